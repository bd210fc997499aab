/*
 * Full-screen landscape activity showing one image: from a local file when the desarrollo given by
 * project_id is marked as selected for download in Realm, otherwise from the server, using the
 * same imagen extra as a relative path. The intent must carry imagen.
 */
package utilerias;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;

import mx.valrofen.common.R;

public class ZoomActivity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flags are set before setContentView so the layout is measured without the status
        // bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,

                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
        setContentView(R.layout.zoom_activity);
        ImageView image;
        image = findViewById(ir.mahdi.mzip.R.id.image);

        Log.e("Imagen Mostrar",""+getIntent().getStringExtra("imagen"));
        // new File with a null path throws a NullPointerException, so a missing imagen extra ends
        // onCreate here.
        Log.e("Imagen Mostrar",""+new File(getIntent().getStringExtra("imagen")));
        if(new File(getIntent().getStringExtra("imagen")).exists()){
            Log.e("existe","existe");
        }else{
            Log.e("no eciste","mp exite");
        }
        // A missing project_id defaults to 0, and if no desarrollo has that id the lookup throws.
        if( new PreferencesUrbania().getDesarrolloGuardadoLocal(this,getIntent().getIntExtra("project_id",0))){
            Picasso.get().load( new File(getIntent().getStringExtra("imagen"))).into(image);
        }else{
            // The same string serves as the file path above and as the URL suffix here; the load
            // drawable shows until the download finishes.
            Picasso.get().load("http://app.jaltalia.example/"+getIntent().getStringExtra("imagen")).placeholder( mx.valrofen.urbania.R.drawable.load).into(image);
        }

    }




}
