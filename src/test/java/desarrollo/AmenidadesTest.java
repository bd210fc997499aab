/*
 * Robolectric tests of the amenities section of Desarrollo, driven through the activity's views
 * and checked against Realm. The first test walks three plans: a list row and a touch on the
 * VistaMapa select amenities, the mini image opens ZoomActivity, and the arrows swap in a single
 * zoomable plan image. The second wraps the default ProxySelector to show that plans from the
 * server load with no request opened on the main thread. The third deactivates every plan of
 * development 101 to get an empty page.
 */
package desarrollo;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import desarrollo.amenidades.VistaMapa;
import io.realm.Realm;
import modelo.CMS_Amenidades;
import modelo.CMS_Planos;
import mx.valrofen.urbania.R;
import pruebas.Prueba;
import utilerias.ZoomActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AmenidadesTest extends Prueba {

    private static String titulo(Desarrollo d) {
        return ((TextView) d.findViewById(R.id.lblTitleAmenidades)).getText().toString();
    }

    /**
     * Reads the flag straight from the default Realm; an id absent from the data makes findFirst
     * return null and the call throw.
     */
    private static boolean seleccionada(int id) {
        return Realm.getDefaultInstance().where(CMS_Amenidades.class).equalTo("id", id).findFirst().isSelected();
    }

    @Test
    public void planosConAmenidadesEnListaYMapa() throws Exception {
        Desarrollo d = abrirDesarrollo(true, false, 3);
        assertEquals("Planta baja", titulo(d));
        ListView lista = d.findViewById(R.id.listViewAmenidades);
        assertEquals(3, lista.getAdapter().getCount());
        ViewGroup plano = d.findViewById(R.id.fachadaLayout);
        assertTrue(plano.getChildAt(0) instanceof VistaMapa);

        // In the test data, row 1 of the first plan is amenity 62.
        lista.performItemClick(lista.getAdapter().getView(1, null, lista), 1, 1);
        assertTrue(seleccionada(62));
        assertEquals(View.VISIBLE, d.findViewById(R.id.imgAmenidadMini).getVisibility());
        tocar(d, R.id.imgAmenidadMini);
        Intent zoom = shadowOf(d).getNextStartedActivity();
        assertEquals(ZoomActivity.class.getName(), zoom.getComponent().getClassName());
        assertTrue(zoom.getStringExtra("imagen").endsWith("app_planta_amenidad/a62.jpg"));

        // the Alberca on the plan (80,80 - 380,280)
        VistaMapa vm = (VistaMapa) plano.getChildAt(0);
        // escala is private, so it is read by reflection; it turns plan coordinates into view
        // pixels, so the touch below lands on the Alberca whatever the view size.
        java.lang.reflect.Field f = VistaMapa.class.getDeclaredField("escala");
        f.setAccessible(true);
        double escala = f.getDouble(vm);
        long t = SystemClock.uptimeMillis();
        // (230, 180) is the centre of the Alberca's rectangle: (80+380)/2 and (80+280)/2. Only
        // ACTION_DOWN is sent, so the map has to select on the finger down.
        vm.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, (float) (230 * escala), (float) (180 * escala), 0));
        // Choosing 61 on the map clears 62, so only one amenity is selected at a time.
        assertTrue(seleccionada(61));
        assertTrue(!seleccionada(62));

        tocar(d, R.id.imgPisoSiguiente);
        assertEquals("Roof garden", titulo(d));
        tocar(d, R.id.imgPisoSiguiente);
        assertEquals("Estacionamiento", titulo(d));
        // The third plan has no amenity list; its image is the last child of relativeAmenidad, a
        // zoomable view.
        assertEquals(View.GONE, lista.getVisibility());
        ViewGroup relative = d.findViewById(R.id.relativeAmenidad);
        assertTrue(relative.getChildAt(relative.getChildCount() - 1).getClass().getSimpleName().contains("Zoom"));
        tocar(d, R.id.imgPisoAtras);
        assertEquals("Roof garden", titulo(d));
        tocar(d, R.id.imgPisoSiguiente);
        // After leaving the third plan and coming back, exactly one TouchImageViewZoom must
        // remain, so returning does not stack another image view.
        int planos = 0;
        for (int i = 0; i < relative.getChildCount(); i++) {
            if (relative.getChildAt(i) instanceof utilerias.TouchImageViewZoom) planos++;
        }
        assertEquals(1, planos);
    }

    /** As Android's StrictMode would: the plans come from the server with no web request on the main thread. */
    @Test
    public void planosDelServidorSinRedEnElHiloPrincipal() throws Exception {
        Desarrollo d = entrarADesarrollo(101, false, false);
        ProxySelector red = ProxySelector.getDefault();
        AtomicBoolean enHiloPrincipal = new AtomicBoolean();
        // Connections that look up a proxy call select on the thread that opens them, so this
        // wrapper sees each such request and still delegates to the saved selector.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // compareAndSet from false latches true: once a main-thread request is seen, later
                // calls from other threads cannot clear it.
                enHiloPrincipal.compareAndSet(false, Looper.getMainLooper().isCurrentThread());
                return red.select(uri);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress direccion, IOException e) {
                red.connectFailed(uri, direccion, e);
            }
        });
        try {
            DesarrolloTest.tocarFila(d, 3);
            tocar(d, R.id.imgPisoSiguiente);
            tocar(d, R.id.imgPisoSiguiente);
            assertEquals("Estacionamiento", titulo(d));
            ViewGroup relative = d.findViewById(R.id.relativeAmenidad);
            ImageView plano = (ImageView) relative.getChildAt(relative.getChildCount() - 1);
            // Each pass runs 250 ms of main-looper work, so callbacks posted by the background
            // load are delivered before the drawable is checked.
            esperar(() -> {
                ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
                return plano.getDrawable() != null;
            });
        } finally {
            // Restored in finally, so a failed assertion does not leave later tests going through
            // the wrapper.
            ProxySelector.setDefault(red);
        }
        assertFalse(enHiloPrincipal.get());
    }

    @Test
    public void desarrolloSinPlanosActivosMuestraLaPaginaVacia() throws Exception {
        Desarrollo d = entrarADesarrollo(101, false, false);
        Realm realm = Realm.getDefaultInstance();
        // Every plan of development 101 is made inactive in one transaction before the amenities
        // row is opened.
        realm.beginTransaction();
        for (CMS_Planos plano : realm.where(CMS_Planos.class).equalTo("desarrollo", 101).findAll()) {
            plano.setActivo(0);
        }
        realm.commitTransaction();
        DesarrolloTest.tocarFila(d, 3);
        assertEquals("", titulo(d));
        assertEquals(View.GONE, d.findViewById(R.id.imgPisoSiguiente).getVisibility());
    }
}
