package pruebas;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import anfitrion.Anfitrion;
import mx.valrofen.urbania.MainActivity;
import mx.valrofen.urbania.R;
import servidor.ServidorWeb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the tests share: the host's part, the app's start, and what the user sees. */
@RunWith(RobolectricTestRunner.class)
public abstract class Prueba {

    /** What the app says when a download from the web server fails. */
    protected static final String AVISO_DESCARGA = "Oucrrió un problema al descargar la información \n Intentarlo nuevamente más tarde";

    protected ServidorWeb servidor;
    protected Application app;

    @Before
    public void prepararAnfitrion() throws Exception {
        servidor = Anfitrion.preparar(4096);
        app = RuntimeEnvironment.getApplication();
        MainActivity.islogin = false;
    }

    /** The app's work left running ends within its test, twice found calm to be sure. */
    @After
    public void esperarCalma() throws Exception {
        esperar(Anfitrion::enCalma);
        Thread.sleep(100);
        esperar(Anfitrion::enCalma);
    }

    /** The app's start: MainActivity, until its first-run download has finished. */
    protected MainActivity iniciar() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        esperar(() -> main.findViewById(R.id.relativeProgress).getVisibility() != View.VISIBLE);
        return main;
    }

    /** The web server answers, or can't be reached (the connection is refused). */
    protected void conServidor(boolean si) {
        System.setProperty("http.proxyPort", String.valueOf(si ? servidor.getPuerto() : 1));
    }

    /** The fields of the last form the web server received at that endpoint. */
    protected java.util.Map<String, String> ultimo(String formulario) {
        java.util.List<java.util.Map<String, String>> recibidos = servidor.getRecibidos(formulario);
        return recibidos.get(recibidos.size() - 1);
    }

    protected void esperar(BooleanSupplier listo) throws Exception {
        assertTrue("timed out", Anfitrion.esperar(listo, 60));
    }

    /** Opens the activity the app has just started, as Android would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T abrir(Activity desde, Class<T> clase) {
        Intent intent = shadowOf(desde).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(clase.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(clase, intent).setup().get();
    }

    protected static String textoToast() {
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull("no toast", toast);
        return ((TextView) toast.getView().findViewById(R.id.text_toast)).getText().toString();
    }

    protected static void tocar(Activity a, int id) {
        assertTrue(a.findViewById(id).performClick());
    }

    /** Desarrollo as the user opens it from the catalogue: signed in, and downloaded first from the update menu, if asked. */
    protected desarrollo.Desarrollo entrarADesarrollo(int id, boolean descargado, boolean conSesion) throws Exception {
        MainActivity main = iniciar();
        if (conSesion) {
            tocar(main, R.id.imgLogin);
            login.Login entrada = abrir(main, login.Login.class);
            ((TextView) entrada.findViewById(R.id.txtLogin)).setText("ana.perez@urbania.example");
            ((TextView) entrada.findViewById(R.id.txtPassword)).setText("jardin2024");
            tocar(entrada, R.id.btnLogin);
            esperar(() -> MainActivity.islogin);
        }
        if (descargado) {
            tocar(main, R.id.imgActualizar);
            android.widget.ListView lista = main.findViewById(R.id.listViewJaltalia);
            esperar(() -> lista.getAdapter() != null && lista.getAdapter().getCount() == 2);
            int fila = id == 101 ? 1 : 0;
            lista.performItemClick(lista.getAdapter().getView(fila, null, lista), fila, fila);
            tocar(main, R.id.btnInstalarCross);
            esperar(() -> main.findViewById(R.id.relativeProgress).getVisibility() == View.GONE
                    && "ok".equals(app.getSharedPreferences("jaltaliaParaDescargar", 0).getString("downloadOK", "")));
        }
        tocar(main, R.id.btnJaltalia);
        jaltalia.Jaltalia catalogo = abrir(main, jaltalia.Jaltalia.class);
        ((android.support.v4.view.ViewPager) catalogo.findViewById(R.id.pagerJaltalia)).setCurrentItem(id == 101 ? 0 : 1);
        tocar(catalogo, R.id.btnIrDesarrollo);
        esperar(() -> shadowOf(catalogo).peekNextStartedActivity() != null);
        return abrir(catalogo, desarrollo.Desarrollo.class);
    }

    /** Jardín's Desarrollo with the page of its menu row fila open. */
    protected desarrollo.Desarrollo abrirDesarrollo(boolean descargado, boolean conSesion, int fila) throws Exception {
        desarrollo.Desarrollo d = entrarADesarrollo(101, descargado, conSesion);
        android.widget.ListView menu = d.findViewById(R.id.menu);
        menu.performItemClick(menu.getAdapter().getView(fila, null, menu), fila, fila);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return d;
    }
}
