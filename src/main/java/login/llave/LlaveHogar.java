/*
 * Shows two text entries stored in Realm as swipeable pages with a circle indicator. onCreate
 * reads the Parametros rows with id 1 and 2, turns their newlines into <BR> so line breaks survive
 * HTML rendering, and picks a "medium" or "small" text size depending on whether Dispositivo
 * reports a tablet. It then passes the list to AdapterSomos and attaches that adapter to the
 * ViewPager. Three image views open Trayectoria or Contacto, or go back to MainActivity.
 */
package login.llave;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.viewpagerindicator.CirclePageIndicator;

import io.realm.Realm;

import java.util.ArrayList;

import login.contacto.Contacto;
import login.trayectoria.Trayectoria;

import modelo.Parametros;

import mx.valrofen.urbania.MainActivity;
import mx.valrofen.urbania.R;

import utilerias.Dispositivo;
import utilerias.TipoLetra;

public class LlaveHogar extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.llave_hogar);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);

        //############################### Cambiar tipo letra ###############################
        TipoLetra miTexto = new TipoLetra();
        TextView lblNosotros = findViewById(mx.valrofen.common.R.id.lblNosotros);
        Typeface miLetra = miTexto.century_bold(getApplicationContext());
        lblNosotros.setTypeface(miLetra);
        //############################ Fin Cambiar tipo letra ##############################


        ArrayList<String> textos = new ArrayList<String>();

        // Realm.init must run before getDefaultInstance. Rows with id 1 and 2 must exist, because
        // findFirst returns null when nothing matches and getValor would then throw.
        Realm.init(getApplicationContext());
        Realm realm = Realm.getDefaultInstance();
        Parametros mision = realm.where(Parametros.class).equalTo("id",1).findFirst();

        // The order of the add calls fixes the page order: id 1 becomes page 0 and id 2 becomes
        // page 1.
        textos.add(mision.getValor().replace("\n", "<BR>"));

        Parametros vision = realm.where(Parametros.class).equalTo("id",2).findFirst();
        textos.add(vision.getValor().replace("\n","<BR>"));

        String textoSize;

        // The chosen size string is passed unchanged to AdapterSomos, which uses it on every page.
        Dispositivo dispositivo = new Dispositivo();
        if (dispositivo.isTabletDevice(getApplicationContext())){
            textoSize = "medium";
        }else{
            textoSize = "small";
        }




        ViewPager viewPager = findViewById(mx.valrofen.common.R.id.pagerSomos);
        AdapterSomos adapter = new AdapterSomos(getApplicationContext(), textos, textoSize);
        viewPager.setAdapter(adapter);

        CirclePageIndicator mIndicatorSomos = findViewById(mx.valrofen.common.R.id.indicator);
        // The indicator must be bound after setAdapter so it can read the page count from the
        // pager.
        mIndicatorSomos.setViewPager(viewPager);


        View imgTrayectoria = findViewById(mx.valrofen.common.R.id.imgTrayectoria);
        imgTrayectoria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getApplicationContext(), Trayectoria.class));

            }
        });

        View imgContacto = findViewById(mx.valrofen.common.R.id.imgContacto);
        imgContacto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), Contacto.class));
            }
        });

        View imgRegresar = findViewById(mx.valrofen.common.R.id.imgRegresar);
        imgRegresar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling finish first removes this screen from the back stack, so Back in
                // MainActivity does not return here.
                finish();
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
            }
        });
    }
}
