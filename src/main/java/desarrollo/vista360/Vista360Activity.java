/*
 * Shows the tour full screen in landscape inside a Crosswalk view. onCreate reads the liga_url and
 * id_project_ extras, and loading waits for onXWalkReady. That method loads liga_url when one was
 * given. Otherwise it loads the extracted local virtualtour.html if the project is marked saved,
 * or the remote page if not.
 */
package desarrollo.vista360;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import mx.valrofen.common.R;

import org.xwalk.core.XWalkActivity;
import org.xwalk.core.XWalkView;

import utilerias.PreferencesUrbania;

public class Vista360Activity extends XWalkActivity {

    private XWalkView xWalkWebView;

    int id_project_;
    String liga_url;


    /**
     * Called once the Crosswalk runtime is ready, which is after onCreate has found xWalkWebView.
     */
    @Override
    protected void onXWalkReady() {
        // Now you can use XWalkView
        if(liga_url==null){
            if(! new PreferencesUrbania().getDesarrolloGuardadoLocal(Vista360Activity.this,id_project_) ){
                Log.e("Web","Web");
                xWalkWebView.loadUrl("http://app.example/repository/esfera/"+id_project_+"/virtualtour.html",null);
            }else{
                Log.e("Local","Local");
                // Uses the same folder that Vista360 extracts into. For example, id 42 opens
                // app_desa_esfera/42/virtualtour.html.
                xWalkWebView.loadUrl("file:////data/user/0/mx.valrofen.urbania/app_desa_esfera/"+id_project_+"/virtualtour.html",null);
            }
        }else{
            Log.e("ONLINE","URL");
            xWalkWebView.loadUrl(liga_url,null);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touches that arrive before Crosswalk is ready throw with this exact message. They are
        // dropped and reported as not consumed, and any other RuntimeException is rethrown.
        try {
            return super.dispatchTouchEvent(ev);
        }catch(RuntimeException ex) {
            if(!"Crosswalk's APIs are not ready yet".equals(ex.getMessage())) {
                Log.e("Error_here2",""+ex.toString());
                throw ex;
            }
            Log.e("Error_here", "Crosswalk's APIs are not ready yet");
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // Window features must be requested before setContentView. Any exception in this block
            // is recorded as error_wakl in the errores_urbania preferences, and the activity
            // finishes.
            getWindow().requestFeature(Window.FEATURE_PROGRESS);
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);

            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.vista360activity);

            Intent intent = getIntent();
            // 0 when the extra is absent, which is the case when liga_url is sent instead.
            id_project_ = intent.getIntExtra("id_project_", 0);
            liga_url = intent.getStringExtra("liga_url");
            xWalkWebView = findViewById(R.id.xwalkWebView);
        }catch (Exception e){
            Log.e("trono",""+e.toString() );
            SharedPreferences sharedPreferences;
            sharedPreferences = getSharedPreferences("errores_urbania", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();

            editor.putString("error_wakl", "error");

            editor.commit();
            finish();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (xWalkWebView != null) {
            // Stops the view's JavaScript timers and tells it that it is hidden while the activity
            // is paused.
            xWalkWebView.pauseTimers();
            xWalkWebView.onHide();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (xWalkWebView != null) {
            xWalkWebView.onDestroy();
        }
    }


}
