/*
 * Drives the Jaltalia screen against the servidor and Realm data of the base class. It covers the
 * pager and gallery of active developments, the municipality filter, the "Conoce más" download
 * flow with its lifecycle and failure cases, and the map of developments. The helpers open the
 * screen from MainActivity the way a user does, advance the clock while drawing pager frames so
 * animations and image loads progress, read the resource a bitmap came from, and flag a
 * development as downloaded before the screen opens. Jaltalia.estaDescargando is a static flag the
 * tests poll to know when a download has ended.
 */
package jaltalia;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;
import com.google.gson.JsonArray;

import org.junit.Test;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import desarrollo.Desarrollo;
import io.realm.Realm;
import modelo.CMS_Desarrollo;
import mx.valrofen.common.R;
import mx.valrofen.urbania.MainActivity;
import pruebas.Prueba;
import ubicaciones.Ubicaciones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class JaltaliaTest extends Prueba {

    /** From the main screen, as the user does. */
    private Jaltalia abrirJaltalia(MainActivity main) throws Exception {
        tocar(main, mx.valrofen.urbania.R.id.btnJaltalia);
        // Waiting for the pager to have a child means the first page exists, so callers can read
        // pager.getChildAt(0) right away.
        Jaltalia jaltalia = abrir(main, Jaltalia.class);
        ViewPager pager = jaltalia.findViewById(R.id.pagerJaltalia);
        esperar(() -> pager.getChildCount() > 0);
        return jaltalia;
    }

    /** Lets the clock run and draws the pager's frames (the host draws none) until listo holds. */
    private void esperarFotogramas(ViewPager pager, BooleanSupplier listo) throws Exception {
        esperar(() -> {
            // Each poll advances the main looper by 50 ms and then calls computeScroll to step the
            // pager's scroller, because nothing else draws the pager and a smooth scroll would
            // otherwise never move.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            pager.computeScroll();
            return listo.getAsBoolean();
        });
    }

    private static String texto(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static int icono(ImageView iv) {
        // Returns the drawable resource a BitmapDrawable was created from, taken from its
        // Robolectric shadow, or 0 when the view holds no drawable or one of another kind, so
        // callers can poll for a non-zero value.
        return iv.getDrawable() instanceof BitmapDrawable
                ? shadowOf(((BitmapDrawable) iv.getDrawable()).getBitmap()).getCreatedFromResId() : 0;
    }

    private void marcarDescargado(int id) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Must run before the screen opens so the gallery picks up the flag. findFirst returns
        // null when no row has that id, and the call on it would then throw.
        realm.where(CMS_Desarrollo.class).equalTo("id", id).findFirst().setSelectedDownload(true);
        realm.commitTransaction();
    }

    @Test
    public void muestraLosDesarrollosActivosYSeNavega() throws Exception {
        MainActivity main = iniciar();
        // Only 102 is flagged, so the test expects the second tile, Lago, to show icn_downloaded
        // and the first tile icn_download.
        marcarDescargado(102);
        Jaltalia jaltalia = abrirJaltalia(main);
        ViewPager pager = jaltalia.findViewById(R.id.pagerJaltalia);
        Gallery galeria = jaltalia.findViewById(R.id.gallery1);

        // 103 is finished (etapa 2); the rest by orden
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, galeria.getAdapter().getCount());
        View mosaico = galeria.getAdapter().getView(0, null, galeria);
        assertEquals("Jardín", texto(mosaico, R.id.lblAbreviatura));
        assertEquals("Coyoacán", texto(mosaico, R.id.lblDelegacion));
        View mosaico2 = galeria.getAdapter().getView(1, null, galeria);
        assertEquals("Lago", texto(mosaico2, R.id.lblAbreviatura));
        ImageView icono1 = mosaico.findViewById(R.id.imgDescargado), icono2 = mosaico2.findViewById(R.id.imgDescargado);
        View pagina = pager.getChildAt(0);
        ImageView logo = pagina.findViewById(R.id.imgLogoAdapter);
        // Tile icons and the first page's logo load asynchronously, so frames are advanced until
        // all three have drawables.
        esperarFotogramas(pager, () -> icono(icono1) != 0 && icono(icono2) != 0 && logo.getDrawable() != null);
        assertEquals(mx.valrofen.urbania.R.drawable.icn_download, icono(icono1));
        assertEquals(mx.valrofen.urbania.R.drawable.icn_downloaded, icono(icono2));

        // The arrows move the pager one page at a time, and tapping a gallery tile jumps the pager
        // to that tile's position.
        tocar(jaltalia, R.id.imgNext);
        assertEquals(1, pager.getCurrentItem());
        tocar(jaltalia, R.id.imgPrev);
        assertEquals(0, pager.getCurrentItem());
        galeria.performItemClick(mosaico2, 1, 1);
        assertEquals(1, pager.getCurrentItem());

        // Tapping the page toggles a full view. The first tap hides the bar and the Conoce más
        // button, and the second tap brings the bar and the next arrow back.
        assertTrue(pagina.performClick());
        assertEquals(View.GONE, jaltalia.findViewById(R.id.relativeLayoutBarra).getVisibility());
        assertEquals(View.GONE, jaltalia.findViewById(R.id.btnIrDesarrollo).getVisibility());
        assertTrue(pagina.performClick());
        assertEquals(View.VISIBLE, jaltalia.findViewById(R.id.relativeLayoutBarra).getVisibility());
        assertEquals(View.VISIBLE, jaltalia.findViewById(R.id.imgNext).getVisibility());
    }

    @Test
    public void filtraPorMunicipio() throws Exception {
        Jaltalia jaltalia = abrirJaltalia(iniciar());
        ViewPager pager = jaltalia.findViewById(R.id.pagerJaltalia);
        tocar(jaltalia, R.id.imgFiltro);
        assertEquals(View.VISIBLE, jaltalia.findViewById(R.id.menuLugares).getVisibility());
        ListView lista = jaltalia.findViewById(R.id.listViewFiltro);
        int n = lista.getAdapter().getCount();
        assertEquals(4, n); // "Todos" and the three municipios
        assertEquals("Todos", texto(lista.getAdapter().getView(0, null, lista), R.id.lblEstado));

        // The row is found by its text because no order of municipios is assumed. If no row
        // matches, the value stays -1 and the later getView call would fail.
        int miguelHidalgo = -1;
        for (int i = 0; i < n; i++) {
            if ("Miguel Hidalgo".equals(texto(lista.getAdapter().getView(i, null, lista), R.id.lblEstado))) miguelHidalgo = i;
        }
        lista.performItemClick(lista.getAdapter().getView(miguelHidalgo, null, lista), miguelHidalgo, miguelHidalgo);
        // Only one active development lies in Miguel Hidalgo, so the pager shrinks to a single
        // page and the gallery shows only Lago.
        assertEquals(1, pager.getAdapter().getCount());
        // the faded menu is gone, so its rows take no taps
        assertEquals(View.GONE, jaltalia.findViewById(R.id.menuLugares).getVisibility());
        Gallery galeria = jaltalia.findViewById(R.id.gallery1);
        assertEquals("Lago", texto(galeria.getAdapter().getView(0, null, galeria), R.id.lblAbreviatura));
        int verde = jaltalia.getResources().getColor(R.color.verdeVitea);
        assertEquals(verde, ((TextView) lista.getAdapter().getView(miguelHidalgo, null, lista).findViewById(R.id.lblEstado)).getCurrentTextColor());
        assertFalse(verde == ((TextView) lista.getAdapter().getView(0, null, lista).findViewById(R.id.lblEstado)).getCurrentTextColor());

        tocar(jaltalia, R.id.imgFiltro);
        assertEquals(View.VISIBLE, jaltalia.findViewById(R.id.menuLugares).getVisibility());
        lista.performItemClick(lista.getAdapter().getView(0, null, lista), 0, 0);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(verde, ((TextView) lista.getAdapter().getView(0, null, lista).findViewById(R.id.lblEstado)).getCurrentTextColor());
    }

    @Test
    public void conoceMasDescargaYAbreElDesarrolloUnaVez() throws Exception {
        Jaltalia jaltalia = abrirJaltalia(iniciar());
        tocar(jaltalia, R.id.btnIrDesarrollo);
        // The latest dialog is the wait dialog. estaDescargando is already true right after the
        // tap, so the download starts synchronously with the click.
        Dialog espera = ShadowDialog.getLatestDialog();
        assertTrue(espera.isShowing());
        assertTrue(Jaltalia.estaDescargando);

        // Once the flag drops, the dialog must be closed and Desarrollo started for 101, the first
        // page's development. The second getNextStartedActivity returning null proves it was
        // started only once, and Realm must hold both the Desarrollo row and the CMS jsonDownload
        // flag.
        esperar(() -> !Jaltalia.estaDescargando);
        assertFalse(espera.isShowing());
        Intent intent = shadowOf(jaltalia).getNextStartedActivity();
        assertEquals(Desarrollo.class.getName(), intent.getComponent().getClassName());
        assertEquals(101, intent.getIntExtra("id_project", 0));
        assertNull(shadowOf(jaltalia).getNextStartedActivity());
        assertTrue(Realm.getDefaultInstance().where(modelo.Desarrollo.class).equalTo("id", 101).findFirst() != null);
        assertTrue(Realm.getDefaultInstance().where(CMS_Desarrollo.class).equalTo("id", 101).findFirst().isJsonDownload());
    }

    @Test
    public void laDescargaAcabadaConLaPantallaDetenidaSeRecibeUnaVez() throws Exception {
        MainActivity main = iniciar();
        tocar(main, mx.valrofen.urbania.R.id.btnJaltalia);
        // Built through a controller instead of abrir so the test can pause, resume and stop the
        // screen itself.
        ActivityController<Jaltalia> control = Robolectric.buildActivity(Jaltalia.class, shadowOf(main).getNextStartedActivity()).setup();
        Jaltalia jaltalia = control.get();
        ViewPager pager = jaltalia.findViewById(R.id.pagerJaltalia);
        esperar(() -> pager.getChildCount() > 0);
        control.pause().resume(); // a dialog over the screen
        tocar(jaltalia, R.id.btnIrDesarrollo);
        Dialog espera = ShadowDialog.getLatestDialog();

        control.pause().stop(); // the user leaves the screen
        // Even with the screen stopped while downloading, the dialog must close and Desarrollo
        // must be started exactly once.
        esperar(() -> !Jaltalia.estaDescargando);
        assertFalse(espera.isShowing());
        assertEquals(Desarrollo.class.getName(), shadowOf(jaltalia).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(jaltalia).getNextStartedActivity());
    }

    @Test
    public void conoceMasSinRespuestaDelServidorAvisaYNoAbreNada() throws Exception {
        Jaltalia jaltalia = abrirJaltalia(iniciar());
        // With conServidor(false) the download is expected to fail. The test expects the
        // AVISO_DESCARGA toast, no started activity, and a button that stays clickable for a
        // retry.
        conServidor(false);
        tocar(jaltalia, R.id.btnIrDesarrollo);
        Dialog espera = ShadowDialog.getLatestDialog();
        esperar(() -> !Jaltalia.estaDescargando);
        assertFalse(espera.isShowing());
        assertEquals(AVISO_DESCARGA, textoToast());
        assertNull(shadowOf(jaltalia).getNextStartedActivity());
        assertTrue(jaltalia.findViewById(R.id.btnIrDesarrollo).isClickable());

        // the server answers, without that development
        conServidor(true);
        // The desarrollos array is swapped for an empty one and restored in finally, so later
        // tests get the full data even if the wait throws.
        JsonArray todos = servidor.getDatos().getAsJsonArray("desarrollos");
        servidor.getDatos().add("desarrollos", new JsonArray());
        try {
            tocar(jaltalia, R.id.btnIrDesarrollo);
            esperar(() -> !Jaltalia.estaDescargando);
        } finally {
            servidor.getDatos().add("desarrollos", todos);
        }
        // An answer that lacks the development still closes the dialog and opens nothing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(jaltalia).getNextStartedActivity());
    }

    @Test
    public void conoceMasDescargadoAbreEnSeguidaYSinRedAvisa() throws Exception {
        MainActivity main = iniciar();
        // 101 is flagged before the screen opens, so the tap starts Desarrollo at once and never
        // sets estaDescargando.
        marcarDescargado(101);
        Jaltalia jaltalia = abrirJaltalia(main);
        tocar(jaltalia, R.id.btnIrDesarrollo);
        assertFalse(Jaltalia.estaDescargando);
        Intent intent = shadowOf(jaltalia).getNextStartedActivity();
        assertEquals(Desarrollo.class.getName(), intent.getComponent().getClassName());
        assertEquals(101, intent.getIntExtra("id_project", 0));

        // The network is removed and the pager is moved to 102, which is not flagged here, so the
        // tap is expected to stop at the connectivity check with its toast and start no download.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ViewPager pager = jaltalia.findViewById(R.id.pagerJaltalia);
        tocar(jaltalia, R.id.imgNext);
        // Waits until the scroll has covered one full pager width, that is, until the second page
        // is current, so the button acts on 102.
        esperarFotogramas(pager, () -> pager.getScrollX() == pager.getWidth());
        tocar(jaltalia, R.id.btnIrDesarrollo);
        assertEquals("Error en la conexión a Internet", textoToast());
        assertNull(shadowOf(jaltalia).getNextStartedActivity());
        assertFalse(Jaltalia.estaDescargando);
    }

    @Test
    public void mapaDeDesarrollosDescargados() throws Exception {
        Jaltalia jaltalia = abrirJaltalia(iniciar());

        // Ubicaciones is reached from the map button. It is expected to place one pin for each of
        // the three stored developments.
        tocar(jaltalia, R.id.imgVerMapa);
        Ubicaciones ubicaciones = abrir(jaltalia, Ubicaciones.class);
        MapView mapa = ubicaciones.findViewById(R.id.mapUbicaciones);
        // the first-run download stored the data of all three
        esperar(() -> mapa.getChildCount() == 3);
        // the camera opens where the three pins are
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        for (int i = 0; i < 3; i++) {
            View pin = mapa.getChildAt(i);
            // After the camera settles, every pin must lie fully inside the map's bounds.
            assertTrue(pin.getLeft() >= 0 && pin.getTop() >= 0 && pin.getRight() <= mapa.getWidth() && pin.getBottom() <= mapa.getHeight());
        }
        View pin101 = mapa.getChildAt(0), pin102 = mapa.getChildAt(1);
        // Children 0 and 1 are taken as 101 and 102, and their backgrounds tell them apart:
        // pin_green for 101 and pin_gris for 102.
        assertEquals(mx.valrofen.urbania.R.drawable.pin_green, shadowOf(pin101.getBackground()).getCreatedFromResId());
        assertEquals(mx.valrofen.urbania.R.drawable.pin_gris, shadowOf(pin102.getBackground()).getCreatedFromResId());

        View info = ubicaciones.findViewById(R.id.relativeInfo);
        assertEquals(View.GONE, info.getVisibility());
        // A pin tap shows the info panel with labelled address, units and phones, the phones
        // joined by "/". The logo loads asynchronously, so the test waits for it.
        assertTrue(pin101.performClick());
        assertEquals(View.VISIBLE, info.getVisibility());
        assertEquals("Dirección: Av. de los Pinos 1200, Jardines del Valle, Coyoacán, CDMX", texto(ubicaciones, R.id.lblDireccion));
        assertEquals("Unidades: 24 departamentos", texto(ubicaciones, R.id.lblUnidades));
        assertEquals("Teléfonos: 55 1234 5678/55 8765 4321", texto(ubicaciones, R.id.lblTelefono));
        ImageView logo = ubicaciones.findViewById(R.id.imgLogo);
        esperar(() -> logo.getDrawable() != null);

        tocar(ubicaciones, R.id.btnConoceMas);
        // Conoce más in the panel starts Desarrollo with the id of the pin that was tapped.
        Intent intent = shadowOf(ubicaciones).getNextStartedActivity();
        assertEquals(Desarrollo.class.getName(), intent.getComponent().getClassName());
        assertEquals(101, intent.getIntExtra("id_project", 0));

        // a development whose CMS has no phones nor logo yet
        CMS_Desarrollo cms102 = Realm.getDefaultInstance().where(modelo.Desarrollo.class).equalTo("id", 102).findFirst().getCms_desarrollo();
        // Clears telefonos and logo on 102's CMS object by reflection. The phone label must then
        // end right after its prefix, and the logo view must hold no drawable.
        for (String campo : new String[]{"telefonos", "logo"}) {
            java.lang.reflect.Field f = CMS_Desarrollo.class.getDeclaredField(campo);
            f.setAccessible(true);
            f.set(cms102, null);
        }
        assertTrue(pin102.performClick());
        assertEquals("Teléfonos: ", texto(ubicaciones, R.id.lblTelefono));
        assertNull(logo.getDrawable());

        // A tap on the map itself hides the panel.
        assertTrue(mapa.performClick());
        // hidden as it fades, so the button takes no taps
        assertEquals(View.GONE, info.getVisibility());
        // Samples the exit animation well past its start to confirm it ends fully transparent,
        // while the GONE visibility already keeps the button from taking taps.
        Animation salida = info.getAnimation();
        Transformation t = new Transformation();
        salida.setStartTime(0);
        salida.getTransformation(10_000, t);
        assertEquals(0f, t.getAlpha(), 0f);
    }

    /**
     * Overload of texto for labels read straight from an activity, used for the Ubicaciones panel.
     */
    private static String texto(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
