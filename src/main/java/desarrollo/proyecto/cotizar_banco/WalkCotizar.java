/*
 * A full-screen landscape activity that shows a bank URL in a Crosswalk XWalkView. onCreate reads
 * the "url" and "nombre" extras and finds the view, but loading waits until onXWalkReady, which
 * XWalkActivity calls once the runtime is ready. The pause, resume and destroy overrides pass
 * through to the view only when it exists, since a failed onCreate can leave it null.
 */
package desarrollo.proyecto.cotizar_banco;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import mx.valrofen.urbania.R;

import org.xwalk.core.XWalkActivity;
import org.xwalk.core.XWalkView;

import utilerias.TipoLetra;

public class WalkCotizar extends XWalkActivity {

    String liga_url;

    private XWalkView xWalkWebView;
    @Override
    protected void onXWalkReady() {

        Log.e("ONLINE","URL");
        // Runs after onCreate has stored liga_url. With null content, the URL itself is loaded.
        xWalkWebView.loadUrl(liga_url,  null);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touches that arrive before the Crosswalk runtime is ready throw a RuntimeException with
        // that exact message. Those touches are dropped by returning false, and any other
        // RuntimeException is rethrown.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (RuntimeException e) {
            if (e.getMessage().compareTo("Crosswalk's APIs are not ready yet") == 0) {

                Log.e("Error_here", "Crosswalk's APIs are not ready yet");

                return false;
            } else {
                Log.e("Error_here2", e.toString() + "");

                throw e;
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // Window features have to be requested before setContentView, so these calls come
            // first, before super.onCreate as well.
            getWindow().requestFeature(Window.FEATURE_PROGRESS);
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Locks the screen to landscape; either landscape direction is allowed, following the
            // user's rotation setting.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_walk_cotizar);
            Intent intent = getIntent();
            liga_url = intent.getStringExtra("url");
            findViewById(mx.valrofen.common.R.id.imgVolverCotizacion).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            TextView lblTitulo = findViewById(mx.valrofen.common.R.id.lblTituloBanco);
            lblTitulo.setText(intent.getStringExtra("nombre"));
            lblTitulo.setTypeface(new TipoLetra().century_bold(getApplicationContext()));
            xWalkWebView = findViewById(mx.valrofen.common.R.id.xwalkWebView);
        }catch (Exception e){
            // Any setup exception is only logged, so the activity stays open and xWalkWebView may
            // be null, which the lifecycle methods check.
            Log.e("trono",""+e.toString());
        }
    }
    protected void onPause() {
        super.onPause();
        if (xWalkWebView != null)
        {
            // Stops JavaScript timers and marks the view hidden while the activity is paused.
            // onResume undoes both.
            xWalkWebView.pauseTimers();
            xWalkWebView.onHide();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (xWalkWebView != null)
        {
            xWalkWebView.resumeTimers();
            xWalkWebView.onShow();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (xWalkWebView != null) {
            // Releases the Crosswalk view after the activity's own teardown.
            xWalkWebView.onDestroy();

        }

    }

}
