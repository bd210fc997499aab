/*
 * Full-screen landscape screen for one development record, chosen by the id_project intent extra,
 * with a side menu and a content frame. onCreate loads the record, checks Realm for active plans
 * and clusters, builds ten fixed menu entries and hands them to AdapterMenu. Tapping a row marks
 * it as the only selected entry, redraws the list and swaps the content frame to the matching
 * fragment. The Matterport row instead starts its own activity. hidelist toggles the menu and
 * adjusts the content's layout weight to match.
 */
package desarrollo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import desarrollo.amenidades.Amenidades;
import desarrollo.amenidades.CleanAmenidades;
import desarrollo.dptos2.Deptos2;
import desarrollo.galeria.Galeria;
import desarrollo.maqueta.Maqueta;
import desarrollo.matterport.MatterportActivity;
import desarrollo.proyecto.Proyecto;
import desarrollo.ubicacion.CleanUbicaciones;
import desarrollo.ubicacion.Ubicacion;
import desarrollo.video.Video;
import desarrollo.vista360.Vista360;

import io.realm.Realm;

import java.util.ArrayList;

import modelo.CMS_Planos;
import modelo.Clusters;

import mx.valrofen.common.R;

public class Desarrollo extends FragmentActivity {
    /**
     * Menu entries in the fixed order whose indices the click switch relies on; adding or
     * reordering entries means updating the cases.
     */
    ArrayList<ItemMenu> arrayItems;
    /**
     * Taken from the intent, defaulting to 0 when the extra is missing; passed to every fragment
     * and to the Matterport activity.
     */
    public int id_project;
    AdapterMenu adaptador;
    LinearLayout contenido;
    View fragmenmenu1;
    /**
     * Opened in onCreate; project below is read from it.
     */
    Realm realm;
    modelo.Desarrollo project;

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("OnResume", "Desarrollo");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
        setContentView(R.layout.desarrollo);
        fragmenmenu1 = findViewById(R.id.fragmenmenu1);
        contenido = findViewById(R.id.frameLayout);
        Intent intent = getIntent();
        id_project = intent.getIntExtra("id_project", 0);

        ListView menu = findViewById(R.id.menu);
        boolean con_cluster = false, con_planos = false;
        // Realm must be initialised before getDefaultInstance; here that happens on every creation
        // of this screen rather than once at application start.
        Realm.init(getApplicationContext());
        realm = Realm.getDefaultInstance();
        // findFirst gives null when no development has this id, and AdapterMenu reads this object
        // when drawing several rows.
        project = realm.where(modelo.Desarrollo.class)
                .equalTo("id", id_project)
                .findFirst();
        // Plans of this development whose activo equals 1; any match at all turns on con_planos,
        // which controls the AMENIDADES icon.
        ArrayList<CMS_Planos> listaPlanos =
                new ArrayList<>(
                        realm.where(CMS_Planos.class)
                                .equalTo("desarrollo", id_project)
                                .equalTo("activo", 1)
                                .findAll()
                );

        if (listaPlanos.size() != 0) {
            con_planos = true;
        }
        // Clusters of this development with a linked cms_cluster marked activo 1; the null check
        // keeps clusters without that link out of the count. Any match turns on con_cluster, which
        // controls the DPTOS icon.
        ArrayList<Clusters> clusters =
                new ArrayList<>(
                        realm.where(Clusters.class)
                                .equalTo("desarrollo_id", id_project)
                                .isNotNull("cms_cluster")
                                .equalTo("cms_cluster.activo", 1)
                                .findAll()
                );

        Log.e("cluster.size()", "" + clusters.size());
        if (clusters.size() != 0) {
            con_cluster = true;
        }

        arrayItems = new ArrayList<ItemMenu>();
        // Only index 1 (PROYECTO) starts as ON; the lowercase "off" still matches the adapter's
        // case-insensitive OFF test.
        arrayItems.add(new ItemMenu("VOLVER", mx.valrofen.urbania.R.drawable.btn_menu_regresar, "off"));
        arrayItems.add(new ItemMenu("PROYECTO", mx.valrofen.urbania.R.drawable.btn_menu_proyecto, "ON"));
        arrayItems.add(new ItemMenu("DPTOS", mx.valrofen.urbania.R.drawable.btn_menu_viviendas, "off"));
        arrayItems.add(new ItemMenu("AMENIDADES", mx.valrofen.urbania.R.drawable.btn_menu_planos, "off"));
        arrayItems.add(new ItemMenu("GALERÍA", mx.valrofen.urbania.R.drawable.btn_menu_galeria, "off"));
        arrayItems.add(new ItemMenu("UBICACIÓN", mx.valrofen.urbania.R.drawable.btn_menu_ubicacion, "off"));
        arrayItems.add(new ItemMenu("VIDEO", mx.valrofen.urbania.R.drawable.btn_menu_video, "off"));
        arrayItems.add(new ItemMenu("VISTA 360", mx.valrofen.urbania.R.drawable.btn_menu_vista, "off"));
        arrayItems.add(new ItemMenu("MATTERPORT", mx.valrofen.urbania.R.drawable.matterport, "off"));
        arrayItems.add(new ItemMenu("MAQUETA",mx.valrofen.urbania.R.drawable.btn_menu_maqueta2,"off"));
        // The adapter keeps this same list, so state changes made on click reach it through
        // notifyDataSetChanged.
        adaptador = new AdapterMenu(getApplicationContext(), arrayItems, project, con_cluster, con_planos);

        // Index 1 is PROYECTO, matching the fragment placed in the content frame just below.
        arrayItems.get(1).setEstado("ON");
        menu.setAdapter(adaptador);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Initial content is the Proyecto fragment for this id, so the frame and the highlighted
        // row agree on first display.
        fragmentManager.beginTransaction().replace(R.id.frameLayout, Proyecto.entrar(id_project)).commit();

        menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Log.e("position", " " + position);

                // finish only schedules closing; the code below still runs, so position 0 reaches
                // case 0 and also commits the Proyecto fragment.
                if (position == 0) {
                    Desarrollo.this.finish();
                }

                // Clearing every entry first leaves exactly one ON state once the tapped entry is
                // set.
                for (int i = 0; i < arrayItems.size(); i++) {
                    arrayItems.get(i).setEstado("OFF");
                }
                arrayItems.get(position).setEstado("ON");
                adaptador.notifyDataSetChanged();
                FragmentManager fragmentManager = getSupportFragmentManager();

                // Each case index must match the arrayItems order built in onCreate, e.g. 2 is
                // DPTOS and 9 is MAQUETA.
                switch (position) {
                    case 0:
                    case 1:
                        fragmentManager.beginTransaction().replace(R.id.frameLayout, Proyecto.entrar(id_project)).commit();
                        break;
                    case 2:
                        fragmentManager.beginTransaction().replace(R.id.frameLayout, Deptos2.entrar(id_project)).commit();
                        break;
                    case 3:
                        fragmentManager.beginTransaction().replace(R.id.frameLayout, Amenidades.entrar(id_project)).commit();
                        break;
                    case 4:
                        // The clean call runs before the Galeria transaction is committed.
                        new CleanAmenidades().clean();
                        fragmentManager.beginTransaction().replace(R.id.frameLayout, Galeria.entrar(id_project)).commit();
                        break;
                    case 5:
                        fragmentManager.beginTransaction().replace(R.id.frameLayout, Ubicacion.entrar(id_project)).commit();
                        break;
                    case 6:
                        // Same order here: clean first, then Video replaces the frame.
                        new CleanUbicaciones().clean();
                        fragmentManager.beginTransaction().replace(R.id.frameLayout, Video.entrar(id_project)).commit();
                        break;
                    case 7:
                        fragmentManager.beginTransaction().replace(R.id.frameLayout, Vista360.entrar(id_project)).commit();
                        // Writes "ok" under error_wakl in the errores_urbania preferences after
                        // scheduling the Vista360 fragment; commit writes synchronously.
                        SharedPreferences preferences_error = getSharedPreferences("errores_urbania", MODE_PRIVATE);
                        SharedPreferences.Editor editor_error = preferences_error.edit();
                        editor_error.putString("error_wakl", "ok");
                        editor_error.commit();
                        break;
                    case 8:
                        // Matterport opens as a separate activity with the same id, so the content
                        // frame keeps its previous fragment while the menu already shows
                        // MATTERPORT as selected.
                        Intent intent = new Intent(getApplicationContext(), MatterportActivity.class);
                        intent.putExtra("id_project", id_project);
                        startActivity(intent);
                        break;
                    case 9:
                        fragmentManager.beginTransaction().replace(R.id.frameLayout, Maqueta.entrar(id_project)).commit();
                        break;
                }
            }
        });

    }


    /**
     * Toggles the menu view and resizes the content. If the menu is visible it is hidden and the
     * content weight becomes 4; otherwise the menu is shown and the weight becomes 3.
     */
    public void hidelist() {
        Log.e("su\u00a1iii", "    c   OUKTAR OTI");
        // Copying the current params first means only the weight changes; width and height carry
        // over.
        LinearLayout.LayoutParams params_fragmen = new LinearLayout.LayoutParams(contenido.getLayoutParams());
        if (fragmenmenu1.getVisibility() == View.VISIBLE) {
            params_fragmen.weight = 4;
        } else {
            params_fragmen.weight = 3;
        }
        contenido.setLayoutParams(params_fragmen);

        fragmenmenu1.setVisibility(fragmenmenu1.getVisibility() == View.VISIBLE
                ? View.GONE
                : View.VISIBLE);

    }


    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Stores four fixed values alongside the framework state; none of them depend on what the
        // screen shows.
        savedInstanceState.putBoolean("MyBoolean", true);
        savedInstanceState.putDouble("myDouble", 1.9);
        savedInstanceState.putInt("MyInt", 1);
        savedInstanceState.putString("MyString", "Welcome back to Android");

    }




    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Reads back the four values written in onSaveInstanceState and only logs them; no screen
        // state is rebuilt from them.
        boolean myBoolean = savedInstanceState.getBoolean("MyBoolean");
        double myDouble = savedInstanceState.getDouble("myDouble");
        int myInt = savedInstanceState.getInt("MyInt");
        String myString = savedInstanceState.getString("MyString");
        Log.e("onRestoreInstanceState",myBoolean+"");
        Log.e("onRestoreInstanceState",myDouble+"");
        Log.e("onRestoreInstanceState",myInt+"");
        Log.e("onRestoreInstanceState",myString+"");
    }

}
