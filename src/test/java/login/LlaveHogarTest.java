/*
 * Covers the Nosotros screen (LlaveHogar) and the Trayectoria screen of finished developments
 * reached from it, including the shared bar that leads to Contacto, LlaveHogar and back to
 * MainActivity. buscar walks a view tree to collect the WebViews and GridViews that the pagers
 * create. terminados adds finished developments to Realm so paging by nine can be checked at its
 * boundary.
 */
package login;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.viewpagerindicator.CirclePageIndicator;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import login.contacto.Contacto;
import login.llave.LlaveHogar;
import login.trayectoria.Trayectoria;
import modelo.CMS_Desarrollo;
import mx.valrofen.urbania.MainActivity;
import mx.valrofen.urbania.R;
import pruebas.Prueba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LlaveHogarTest extends Prueba {

    private LlaveHogar abrirNosotros(MainActivity main) {
        tocar(main, R.id.imgNosotros);
        return abrir(main, LlaveHogar.class);
    }

    /**
     * Visits each parent before its children and adds matches to the list it is given and returns.
     * Only views currently in the tree are found, so any page the pager has not created is missed.
     */
    private static <T extends View> List<T> buscar(View v, Class<T> clase, List<T> hallados) {
        if (clase.isInstance(v)) {
            hallados.add(clase.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                buscar(((ViewGroup) v).getChildAt(i), clase, hallados);
            }
        }
        return hallados;
    }

    @Test
    public void nosotrosMuestraMisionYVision() throws Exception {
        MainActivity main = iniciar();
        LlaveHogar llave = abrirNosotros(main);

        ViewPager pager = llave.findViewById(R.id.pagerSomos);
        assertEquals(2, pager.getAdapter().getCount());
        StringBuilder textos = new StringBuilder();
        for (WebView w : buscar(pager, WebView.class, new ArrayList<>())) {
            // Reads each WebView's HTML from the shadow's last loadDataWithBaseURL call. The texts
            // are concatenated so mission and vision are found whichever page holds each.
            textos.append(shadowOf(w).getLastLoadDataWithBaseURL().data);
        }
        assertTrue(textos.toString().contains("Misión<BR>Construir vivienda de calidad"));
        assertTrue(textos.toString().contains("Visión<BR>Ser la desarrolladora"));
        ((CirclePageIndicator) llave.findViewById(R.id.indicator)).setCurrentItem(1);
        assertEquals(1, pager.getCurrentItem());

        // From the bar, Contacto is started. Then Regresar finishes this screen and MainActivity
        // is expected to be started.
        tocar(llave, R.id.imgContacto);
        abrir(llave, Contacto.class);
        tocar(llave, R.id.imgRegresar);
        assertTrue(llave.isFinishing());
        abrir(llave, MainActivity.class);
    }

    private static void terminados(int cuantos) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (int i = 1; i <= cuantos; i++) {
            // Ids start at 201, and activo 1 with etapa 2 makes each one an active finished
            // development with its own street. copyToRealmOrUpdate lets a repeated id replace the
            // row instead of failing.
            realm.copyToRealmOrUpdate(new Gson().fromJson("{\"id\":" + (200 + i) + ",\"activo\":1,\"etapa\":2,"
                    + "\"nombre_corto\":\"T" + i + "\",\"portada\":\"repository/portada/p103.jpg\","
                    + "\"logo\":\"repository/logo/l103.png\",\"direccion\":\"Calle " + i + "\",\"unidades\":\"10 casas\"}",
                    CMS_Desarrollo.class));
        }
        realm.commitTransaction();
    }

    private Trayectoria abrirTrayectoria(MainActivity main) {
        LlaveHogar llave = abrirNosotros(main);
        tocar(llave, R.id.imgTrayectoria);
        return abrir(llave, Trayectoria.class);
    }

    @Test
    public void trayectoriaPaginaLosTerminadosDeNueveEnNueve() throws Exception {
        MainActivity main = iniciar();
        // Nine are added to 103, which is already finished, giving 10, so the pager should show 9
        // on the first page and 1 on the second.
        terminados(9);
        Trayectoria t = abrirTrayectoria(main);

        ViewPager pager = t.findViewById(R.id.viewPaggerNuestros);
        assertEquals(2, pager.getAdapter().getCount());
        List<GridView> grids = buscar(pager, GridView.class, new ArrayList<>());
        esperar(() -> grids.size() == 2 && grids.get(0).getAdapter() != null && grids.get(1).getAdapter() != null);
        // The pager may create its pages in either order, so the grid whose first item has id 0 is
        // taken as the first page.
        GridView primera = grids.get(0).getAdapter().getItemId(0) == 0 ? grids.get(0) : grids.get(1);
        GridView segunda = primera == grids.get(0) ? grids.get(1) : grids.get(0);
        assertEquals(9, primera.getAdapter().getCount());
        assertEquals(1, segunda.getAdapter().getCount());

        // The first cell is a finished development from the base data, not one of the added ones.
        // Its units get the "Departamentos: " prefix, and its cover and logo load asynchronously.
        View celda = primera.getAdapter().getView(0, null, primera);
        assertEquals("Calle Encino 80, Bosques de Tlalpan, Tlalpan, CDMX", ((TextView) celda.findViewById(R.id.texto)).getText().toString());
        assertEquals("Departamentos: 40 casas", ((TextView) celda.findViewById(R.id.description)).getText().toString());
        ImageView portada = celda.findViewById(R.id.imagen);
        ImageView logo = celda.findViewById(R.id.imgLogo);
        esperar(() -> portada.getDrawable() != null && logo.getDrawable() != null);

        // Prev on the first page leaves the pager at 0, while next and prev each move one page.
        tocar(t, R.id.btnPreNuestros);
        assertEquals(0, pager.getCurrentItem());
        tocar(t, R.id.btnNextNuestros);
        assertEquals(1, pager.getCurrentItem());
        tocar(t, R.id.btnPreNuestros);
        assertEquals(0, pager.getCurrentItem());

        // The same bar works here: Nosotros opens LlaveHogar, and Regresar finishes the screen and
        // returns to MainActivity.
        tocar(t, R.id.imgContacto);
        abrir(t, Contacto.class);
        tocar(t, R.id.imgNosotros);
        abrir(t, LlaveHogar.class);
        tocar(t, R.id.imgRegresar);
        assertTrue(t.isFinishing());
        abrir(t, MainActivity.class);
    }

    @Test
    public void unaSolaPaginaNoMuestraAnteriorNiSiguiente() throws Exception {
        MainActivity main = iniciar();
        // Eight added plus 103 make nine, exactly one page, so both arrows are hidden.
        terminados(8);
        Trayectoria t = abrirTrayectoria(main);

        assertEquals(1, ((ViewPager) t.findViewById(R.id.viewPaggerNuestros)).getAdapter().getCount());
        assertEquals(View.GONE, t.findViewById(R.id.btnPreNuestros).getVisibility());
        assertEquals(View.GONE, t.findViewById(R.id.btnNextNuestros).getVisibility());
    }
}
