/*
 * Robolectric tests of the Desarrollo activity's side menu and of the page fragment it shows in
 * R.id.frameLayout. Its static helpers are shared with MediosTest and ProyectoTest: fila builds
 * one menu row from the adapter, tocarFila clicks that row and drains the main looper so the page
 * change is committed, cargada polls for a loaded image, and pagina reads the fragment now shown.
 * Each test starts from entrarADesarrollo in the Prueba base with a development id.
 */
package desarrollo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import desarrollo.galeria.Galeria;
import desarrollo.maqueta.Maqueta;
import desarrollo.proyecto.Proyecto;
import desarrollo.video.Video;
import desarrollo.vista360.Vista360;
import mx.valrofen.urbania.R;
import pruebas.Prueba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DesarrolloTest extends Prueba {

    static View fila(ListView menu, int i) {
        // A null convertView makes the adapter build a fresh row, so the result shows only what
        // position i binds, never leftovers from another row.
        return menu.getAdapter().getView(i, null, menu);
    }

    static void tocarFila(Desarrollo d, int i) {
        ListView menu = d.findViewById(R.id.menu);
        menu.performItemClick(fila(menu, i), i, i);
        // Draining the looper runs the posted fragment transaction or activity start before the
        // caller inspects pagina.
        ShadowLooper.idleMainLooper();
    }

    /** Picasso has put the loaded image in place (not its placeholder); its dispatcher batches on the clock. */
    static boolean cargada(android.widget.ImageView imagen) {
        // Each call moves the clock 250 ms, so esperar, by calling this repeatedly, keeps time
        // advancing until the image arrives; matching the simple class name needs no reference to
        // that class.
        ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS);
        return imagen.getDrawable() != null && imagen.getDrawable().getClass().getSimpleName().equals("PicassoDrawable");
    }

    static Object pagina(Desarrollo d) {
        // This version does not drain the looper, so callers use it after tocarFila has already
        // done so.
        return d.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    @Test
    public void menuMuestraIconosSegunContenidoYAbreCadaPagina() throws Exception {
        Desarrollo d = entrarADesarrollo(102, false, false);
        ListView menu = d.findViewById(R.id.menu);
        String[] textos = {"VOLVER", "PROYECTO", "DPTOS", "AMENIDADES", "GALERÍA", "UBICACIÓN", "VIDEO", "VISTA 360", "MATTERPORT", "MAQUETA"};
        // For development 102 the last three sections have collapsed rows, so only the first seven
        // rows measure taller than zero.
        boolean[] icono = {true, true, true, true, true, true, true, false, false, false};
        for (int i = 0; i < textos.length; i++) {
            assertEquals(textos[i], ((ItemMenu) menu.getAdapter().getItem(i)).getTexto());
            // a section the development lacks has no row to tap
            View f = fila(menu, i);
            // An exact width of 200 with unspecified height gives the row its natural height,
            // which is 0 for a collapsed row.
            f.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            assertEquals(textos[i], icono[i], f.getMeasuredHeight() > 0);
        }
        // a row scrolled in on the view of a hidden one (MAQUETA) shows its own icon
        View reciclada = menu.getAdapter().getView(5, fila(menu, 9), menu);
        assertEquals(View.VISIBLE, reciclada.findViewById(R.id.imgMenu).getVisibility());
        assertTrue(pagina(d) instanceof Proyecto);

        tocarFila(d, 4);
        assertTrue(pagina(d) instanceof Galeria);
        // fila builds rows fresh, so the selection bar follows a selected position the adapter
        // keeps itself, not a flag left on an old view.
        assertEquals(View.VISIBLE, fila(menu, 4).findViewById(R.id.viewSelected).getVisibility());
        assertEquals(View.GONE, fila(menu, 1).findViewById(R.id.viewSelected).getVisibility());
        tocarFila(d, 6);
        assertTrue(pagina(d) instanceof Video);
        tocarFila(d, 0);
        assertTrue(d.isFinishing());
    }

    /** Android ends the app in the background and the user comes back: a new process, its statics at 0. */
    @Test
    public void paginaRestauradaEnOtroProcesoEsDeSuDesarrollo() throws Exception {
        Desarrollo d = entrarADesarrollo(101, false, false);
        tocarFila(d, 9);
        esperar(() -> !Maqueta.mProgressDialogMaqueta.isShowing());
        // Each pair is a page class under desarrollo and the static field holding its development
        // id; zeroing them all imitates a new process, so a restored page must find its id again
        // some other way.
        String[][] estaticos = {{"amenidades.Amenidades", "project_id"}, {"galeria.Galeria", "project_id"},
                {"ubicacion.Ubicacion", "project_id"}, {"video.Video", "project_id"}, {"vista360.Vista360", "id_project_"},
                {"maqueta.Maqueta", "project_id_"}, {"dptos2.Deptos2", "project_id"}};
        // Row 8, MATTERPORT, is skipped because it starts an activity rather than a page, and row
        // 1 is the page shown at entry.
        for (int i : new int[]{2, 3, 4, 5, 6, 7, 9}) {
            ActivityController<Desarrollo> antes = Robolectric.buildActivity(Desarrollo.class, d.getIntent()).setup();
            tocarFila(antes.get(), i);
            Bundle estado = new Bundle();
            antes.pause().stop().saveInstanceState(estado).destroy();
            for (String[] e : estaticos) {
                ReflectionHelpers.setStaticField(Class.forName("desarrollo." + e[0]), e[1], 0);
            }
            // Only create runs here, so the lifecycle callback is registered before start makes
            // the restored fragments build their views.
            ActivityController<Desarrollo> despues = Robolectric.buildActivity(Desarrollo.class, d.getIntent()).create(estado);
            List<View> paginas = new ArrayList<>();
            despues.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle b) {
                    paginas.add(v);
                }
            }, false);
            despues.start().restoreInstanceState(estado).postCreate(estado).resume().visible();
            // Only rows 3 and 4 check content, using the first view created; the other rows pass
            // as long as the restore runs without an exception.
            if (i == 3) {
                assertEquals("Planta baja", ((TextView) paginas.get(0).findViewById(R.id.lblTitleAmenidades)).getText().toString());
            } else if (i == 4) {
                assertEquals(3, ((ViewPager) paginas.get(0).findViewById(R.id.pagerGaleria)).getAdapter().getCount());
            }
        }
    }
}
