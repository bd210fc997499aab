/*
 * Shows a project's virtual tour full screen in user-landscape orientation. It reads the project
 * id from the launching intent and looks up the matching CMS_Desarrollo in the default Realm. It
 * then loads that record's getMatterport() value as a URL into a WebView. The back image only
 * finishes the activity.
 */
package desarrollo.matterport;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import io.realm.Realm;

import modelo.CMS_Desarrollo;

import mx.valrofen.urbania.R;

public class MatterportActivity extends AppCompatActivity {

    @Override
    protected void onCreate( Bundle savedInstanceState ) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matterport);

        getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN );
        setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE );

        // If the intent carries no "id_project" extra, the id defaults to 0 and that value is used
        // for the Realm lookup.
        int project_id = getIntent().getIntExtra("id_project", 0);

        Realm realm = Realm.getDefaultInstance();
        final CMS_Desarrollo project = realm.where(CMS_Desarrollo.class).equalTo("id", project_id).findFirst();
        Log.e("project", project.getMatterport()+"");

        findViewById(R.id.imgBak).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        Log.e("project", "project.getMatterport()"+ project.getMatterport());
        WebView webViewMatterport = findViewById(R.id.webViewMatterport);
        // JavaScript is enabled for the tour page, and built-in zoom controls are shown. Pages
        // loaded from file URLs may not reach other file or universal origins.
        webViewMatterport.getSettings().setJavaScriptEnabled(true);
        webViewMatterport.getSettings().setBuiltInZoomControls(true);
        webViewMatterport.getSettings().setAllowFileAccess(true);
        webViewMatterport.getSettings().setAllowContentAccess(true);
        webViewMatterport.getSettings().setAllowFileAccessFromFileURLs(false);
        webViewMatterport.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webViewMatterport.loadUrl(project.getMatterport());
        // Returning false lets the WebView itself load any link the page navigates to, instead of
        // handing it to another app.
        webViewMatterport.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url ) {
                return false;
            }
        });
        // Nothing reads the project after this.
        realm.close();
    }




}
