/*
 * Lists active development entries in stage 2 as paged grids of nine. onCreate queries Realm for
 * CMS_Desarrollo rows with activo 1 and etapa 2 and copies the fields the grid shows into
 * CMS_DesarrolloSerializable objects so they can travel in fragment arguments. It then hands those
 * copies to AdapterTrayectoria in a ViewPager. Previous and next buttons move the pager one page
 * and are hidden when everything fits on one page. Image views open Contacto or LlaveHogar, or
 * return to MainActivity. The static currentPageNuestros follows the page as the pager scrolls and
 * as the buttons move it.
 */
package login.trayectoria;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import login.contacto.Contacto;
import login.llave.LlaveHogar;

import modelo.CMS_Desarrollo;
import modelo.CMS_DesarrolloSerializable;

import mx.valrofen.urbania.MainActivity;
import mx.valrofen.urbania.R;

import utilerias.TipoLetra;

public class Trayectoria extends FragmentActivity {

    /**
     * Static, so the value is shared by all instances and outlives a single activity while the
     * process lives. It starts at 1 before any scroll event arrives.
     */
    public static int currentPageNuestros = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trayectoria);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);

        //############################### Cambiar tipo letra ###############################
        TipoLetra miTexto = new TipoLetra();
        TextView lblTrayectoria = findViewById(R.id.lblTrayectoria);
        Typeface miLetra = miTexto.century_bold(getApplicationContext());
        lblTrayectoria.setTypeface(miLetra);
        //############################ Fin Cambiar tipo letra ##############################

        //--------------------- Obteniendo jaltalia de Realm, colocandolos en una lista --------------------------------

        Realm.init(getApplicationContext());
        Realm realm = Realm.getDefaultInstance();
        // Rows must match both filters. An empty result gives the pager zero pages and hides both
        // buttons further down.
        RealmResults<CMS_Desarrollo> resultado = realm.where(CMS_Desarrollo.class).equalTo("activo",1).equalTo("etapa",2).findAll();
        // Copying into an ArrayList gives indexed access for the loop below.
        final ArrayList<CMS_Desarrollo> desarrollos  = new ArrayList<CMS_Desarrollo>(resultado);

        final ArrayList<CMS_DesarrolloSerializable> desarrollosSerializables = new ArrayList<>();
        // Only portada, nombre_corto, logo, unidades and direccion are copied; the grid reads
        // direccion, unidades, portada and logo from these objects.
        for (int i = 0; i < desarrollos.size(); i ++){


            CMS_DesarrolloSerializable desarrollo = new CMS_DesarrolloSerializable();


            desarrollo.setPortada(desarrollos.get(i).getPortada().toString());
            desarrollo.setNombre_corto(desarrollos.get(i).getNombre_corto().toString());
            desarrollo.setLogo(desarrollos.get(i).getLogo().toString());
            desarrollo.setUnidades(desarrollos.get(i).getUnidades());
            desarrollo.setDireccion(desarrollos.get(i).getDireccion());

            desarrollosSerializables.add(desarrollo);

        }




        //---------------------------------- Llamada al adaptador -------------------------------------

        Log.e("arrTrayectorias" , "" + desarrollosSerializables.size());
        // The support fragment manager matches the support-library FragmentStatePagerAdapter that
        // AdapterTrayectoria extends.
        AdapterTrayectoria adapter = new AdapterTrayectoria(getSupportFragmentManager() , desarrollosSerializables);

        final ViewPager mPagerNuestros = findViewById(R.id.viewPaggerNuestros);
        mPagerNuestros.setAdapter(adapter);

        mPagerNuestros.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int position, float arg1, int arg2) {
                // During a swipe this fires repeatedly with the index of the leftmost visible
                // page, so the counter follows the pager.
                currentPageNuestros = position;
            }

            @Override
            public void onPageSelected(int position) {

            }
        });


        View imgContacto = findViewById(mx.valrofen.common.R.id.imgContacto);

        imgContacto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), Contacto.class));
            }
        });


        Button nextNuestros = findViewById(R.id.btnNextNuestros);
        nextNuestros.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps from the page shown, so taps past either end do not shift the counter.
                currentPageNuestros = mPagerNuestros.getCurrentItem() + 1;
                mPagerNuestros.setCurrentItem(currentPageNuestros);
            }
        });


        Button preNuestros = findViewById(R.id.btnPreNuestros);
        preNuestros.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From page 0 the counter becomes -1; ViewPager clamps the index, so the pager
                // stays on page 0.
                currentPageNuestros = mPagerNuestros.getCurrentItem() - 1;
                mPagerNuestros.setCurrentItem(currentPageNuestros);

            }
        });



        // One page holds nine entries.
        if (desarrollos.size() <= 9){
            // With exactly nine entries there is one page and both buttons are hidden; ten entries
            // give two pages and the buttons stay visible.
            preNuestros.setVisibility(View.GONE);
            nextNuestros.setVisibility(View.GONE);
        }


        View imgNosotros = findViewById(mx.valrofen.common.R.id.imgNosotros);
        imgNosotros.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts LlaveHogar without finishing this activity, so Back returns here.
                startActivity(new Intent(getApplicationContext(), LlaveHogar.class));
            }
        });


        View imgRegresar = findViewById(mx.valrofen.common.R.id.imgRegresar);
        imgRegresar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling finish first removes this screen from the back stack before MainActivity
                // opens.
                finish();
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
            }
        });



    }
}
