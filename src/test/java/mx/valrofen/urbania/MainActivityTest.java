/*
 * Exercises MainActivity's first-run download, its update menu, the download of selected
 * developments, and its buttons, against the host the base class prepares. iniciar, or iniciarCon
 * to swap the server's development list for one start, waits until the progress overlay is hidden.
 * The tests then read the Realm records the download wrote, the files under the app's data folder,
 * and the "jaltaliaParaDescargar" preferences, where "downloadOK" holds "ok" or "no_ok" and "ids"
 * holds the pending development ids. Several tests edit those preferences or Realm and then build
 * a second MainActivity, which plays a later start of the app.
 */
package mx.valrofen.urbania;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import anfitrion.Anfitrion;
import io.realm.Realm;
import jaltalia.Jaltalia;
import login.Login;
import login.contacto.Contacto;
import login.llave.LlaveHogar;
import modelo.CMS_Desarrollo;
import modelo.Parametros;
import pruebas.Prueba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends Prueba {

    /**
     * Root the downloaded files are checked under; the host links this path to the app's data
     * directory.
     */
    private static final String DATOS = Anfitrion.DATOS_APP;

    /**
     * Queries the default Realm on each call, so a test sees changes made since; returns null if
     * no development with that id was stored.
     */
    private CMS_Desarrollo desarrollo(int id) {
        return Realm.getDefaultInstance().where(CMS_Desarrollo.class).equalTo("id", id).findFirst();
    }

    /**
     * Holds "downloadOK" and "ids", a comma-terminated id list such as "102,".
     */
    private SharedPreferences descargas() {
        return app.getSharedPreferences("jaltaliaParaDescargar", Context.MODE_PRIVATE);
    }

    /**
     * The menu fills its list asynchronously; waiting for both developments of the server's data
     * keeps a test from touching a half-filled list.
     */
    private ListView abrirMenu(MainActivity main) throws Exception {
        tocar(main, R.id.imgActualizar);
        ListView lista = main.findViewById(R.id.listViewJaltalia);
        esperar(() -> lista.getAdapter() != null && lista.getAdapter().getCount() == 2);
        return lista;
    }

    /**
     * Builds the row view and passes it to performItemClick so the list's item listener runs as
     * for a tap, with position and id both set to fila.
     */
    private void seleccionar(ListView lista, int fila) {
        lista.performItemClick(lista.getAdapter().getView(fila, null, lista), fila, fila);
    }

    /** The start, with the server answering these developments instead of the data file's. */
    private MainActivity iniciarCon(JsonArray desarrollos) throws Exception {
        // The original array is restored in finally, so later tests get the full list even if the
        // start fails.
        JsonArray todos = servidor.getDatos().getAsJsonArray("desarrollos");
        servidor.getDatos().add("desarrollos", desarrollos);
        try {
            return iniciar();
        } finally {
            servidor.getDatos().add("desarrollos", todos);
        }
    }

    @Test
    public void primerInicioDescargaCatalogoTextosYPortadas() throws Exception {
        // A first start with empty storage fills Realm with the catalogue and parameters and saves
        // covers and logos, then hides the overlay and enables the buttons.
        MainActivity main = iniciar();

        assertEquals(View.GONE, main.findViewById(R.id.relativefondo).getVisibility());
        assertTrue(main.findViewById(R.id.imgActualizar).isEnabled());
        assertTrue(main.findViewById(R.id.btnJaltalia).isEnabled());
        assertEquals("Jardín", desarrollo(101).getNombre_corto());
        assertEquals(2, desarrollo(103).getEtapa());
        assertNotNull(Realm.getDefaultInstance().where(Parametros.class).equalTo("id", 2).findFirst().getValor());
        assertTrue(new File(DATOS + "/app_portada/p101.jpg").exists());
        assertTrue(new File(DATOS + "/app_logo/l102.png").exists());
    }

    @Test
    public void unCatalogoDeUnSoloDesarrolloCargaSuPortada() throws Exception {
        // Only the first development, id 101, is served: the list gets one row and its cover still
        // downloads.
        JsonArray uno = new JsonArray();
        uno.add(servidor.getDatos().getAsJsonArray("desarrollos").get(0));
        MainActivity main = iniciarCon(uno);

        assertTrue(new File(DATOS + "/app_portada/p101.jpg").exists());
        assertEquals(1, ((ListView) main.findViewById(R.id.listViewJaltalia)).getAdapter().getCount());
    }

    @Test
    public void unaPortadaQueNoEsImagenNoDetieneLaCarga() throws Exception {
        ShadowBitmapFactory.setAllowInvalidImageData(false); // as on a device: no bitmap from other bytes
        // A deep copy, so editing the cover leaves the server's own data untouched for later
        // tests.
        JsonArray desarrollos = servidor.getDatos().getAsJsonArray("desarrollos").deepCopy();
        // The cover now points at an HTML page; decoding it fails, yet the loop must go on to the
        // next development's logo and leave no copy of the page in app_matterport.
        desarrollos.get(0).getAsJsonObject().getAsJsonObject("cms_desarrollo").addProperty("portada", "repository/matterport/101.html");
        iniciarCon(desarrollos);

        assertFalse(new File(DATOS + "/app_matterport/101.html").exists());
        assertTrue(new File(DATOS + "/app_logo/l103.png").exists());
    }

    @Test
    public void sinServidorLaEsperaTerminaConUnAviso() throws Exception {
        // With the proxy port refused the start-up download fails; the app must still end the
        // wait, enable the catalogue button and show the download notice.
        conServidor(false);
        MainActivity main = iniciar();
        assertTrue(main.findViewById(R.id.btnJaltalia).isEnabled());
        assertEquals(AVISO_DESCARGA, textoToast());

        // The server answers while the menu loads, then is cut before install, so the selected
        // download fails midway and its flag stays "no_ok".
        conServidor(true);
        ListView lista = abrirMenu(main);
        esperar(() -> main.findViewById(R.id.relativeProgress).getVisibility() == View.GONE);
        seleccionar(lista, 1);
        conServidor(false);
        // Clearing toasts makes textoToast read the new notice, not the one from start-up.
        ShadowToast.reset();
        tocar(main, R.id.btnInstalarCross);
        esperar(() -> main.findViewById(R.id.relativeProgress).getVisibility() == View.GONE);
        assertTrue(main.findViewById(R.id.btnJaltalia).isEnabled());
        assertEquals(AVISO_DESCARGA, textoToast());
        assertEquals("no_ok", descargas().getString("downloadOK", ""));
    }

    @Test
    public void unDesarrolloQueElServidorYaNoTieneNoDejaLaEspera() throws Exception {
        iniciar();
        // Records an unfinished download of id 999, which the server's list lacks.
        descargas().edit().putString("downloadOK", "no_ok").putString("ids", "999,").commit();

        // Right after setup the overlay is up because the pending download was found; it must come
        // down once that download fails.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.relativeProgress).getVisibility());
        esperar(() -> main.findViewById(R.id.relativeProgress).getVisibility() == View.GONE);
        assertTrue(main.findViewById(R.id.btnJaltalia).isEnabled());
        assertEquals(AVISO_DESCARGA, textoToast());
    }

    @Test
    public void menuDeActualizacionMarcaLaSeleccion() throws Exception {
        MainActivity main = iniciar();
        ListView lista = abrirMenu(main);

        assertEquals(View.VISIBLE, main.findViewById(R.id.relativeDownload).getVisibility());
        assertFalse(main.findViewById(R.id.btnJaltalia).isEnabled());
        // sorted by orden, descending
        View fila = lista.getAdapter().getView(0, null, lista);
        assertEquals("Lago", ((TextView) fila.findViewById(R.id.lblNombreDesarrollo)).getText().toString());

        // In the descending order row 0 is development 102; the first tap flags it selected in
        // Realm and greys its row, the second clears the flag, so each tap toggles.
        seleccionar(lista, 0);
        assertTrue(desarrollo(102).isSelectedDesarrollo());
        fila = lista.getAdapter().getView(0, null, lista);
        assertEquals(main.getResources().getColor(R.color.gris_bajo),
                ((ColorDrawable) fila.findViewById(R.id.relative).getBackground()).getColor());

        seleccionar(lista, 0);
        assertFalse(desarrollo(102).isSelectedDesarrollo());
    }

    @Test
    public void descargaElDesarrolloSeleccionado() throws Exception {
        MainActivity main = iniciar();
        List<ShadowMediaPlayer> sonidos = new ArrayList<>();
        // Collects the shadow of every MediaPlayer the app creates, to check afterwards that its
        // sound was started rather than only prepared.
        ShadowMediaPlayer.setCreateListener((reproductor, sombra) -> sonidos.add(sombra));
        ListView lista = abrirMenu(main);
        // Row 1 is development 101.
        seleccionar(lista, 1);
        tocar(main, R.id.btnInstalarCross);

        // The tap sets the flag to "no_ok" and shows the overlay at once; the download then runs
        // in the service esperar starts, until the flag turns "ok".
        assertEquals("no_ok", descargas().getString("downloadOK", ""));
        assertEquals(View.VISIBLE, main.findViewById(R.id.relativeProgress).getVisibility());
        esperar(() -> "ok".equals(descargas().getString("downloadOK", "")));
        esperar(() -> main.findViewById(R.id.relativeProgress).getVisibility() == View.GONE);

        assertTrue(desarrollo(101).isSelectedDownload());
        assertEquals(100, ((android.widget.ProgressBar) main.findViewById(R.id.pbarProgreso)).getProgress());
        // Facade image, video, model archive and sphere archive of 101 must all be saved.
        assertTrue(new File(DATOS + "/app_fachada/f1.png").exists());
        assertTrue(new File(DATOS + "/app_videos_urbania/v101.mp4").exists());
        assertTrue(new File(DATOS + "/app_desa_maqueta/101.zip").exists());
        assertTrue(new File(DATOS + "/app_desa_esfera/101.zip").exists());
        assertTrue(sonidos.stream().anyMatch(s -> s.getSourceResId() == R.raw.sonido
                && s.getState() != ShadowMediaPlayer.State.PREPARED));
    }

    @Test
    public void unaDescargaCortadaSigueEnElSiguienteInicio() throws Exception {
        iniciar();
        // A download cut off after recording "102,": the next start finds "no_ok" and downloads
        // 102 without any selection.
        descargas().edit().putString("downloadOK", "no_ok").putString("ids", "102,").commit();

        Robolectric.buildActivity(MainActivity.class).setup();
        esperar(() -> "ok".equals(descargas().getString("downloadOK", "")));

        assertTrue(desarrollo(102).isSelectedDownload());
        assertTrue(new File(DATOS + "/app_videos_urbania/v102.mp4").exists());
    }

    @Test
    public void nadaSeleccionadoNoCubreLaPantalla() throws Exception {
        MainActivity main = iniciar();
        abrirMenu(main);
        // With nothing selected, install leaves the menu open, shows neither overlay and starts no
        // service.
        tocar(main, R.id.btnInstalarCross);

        assertEquals(View.GONE, main.findViewById(R.id.relativefondo).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.relativeProgress).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.relativeDownload).getVisibility());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void unInicioPosteriorRefrescaLaListaYRedescarga() throws Exception {
        iniciar();
        Realm realm = Realm.getDefaultInstance();
        // Marks 101 as downloaded and changes 102's stage locally, so the next start must both
        // refresh the list from the server and start the service again for 101.
        realm.beginTransaction();
        desarrollo(101).setSelectedDownload(true);
        desarrollo(102).setEtapa(2);
        realm.commitTransaction();
        boolean[] completa = {false};
        // Sets the flag when the download service announces completion.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                completa[0] = true;
            }
        }, new IntentFilter("ACTION_DESCARGA_COMPLETA"));

        Robolectric.buildActivity(MainActivity.class).setup();
        // Peeking leaves the intent queued, so esperar still finds and runs the service;
        // getNextStartedService would remove it.
        Intent servicio = shadowOf(app).peekNextStartedService();
        // The service reads these extras: method 3 with the ids of developments already
        // downloaded, in the same comma-terminated form as the preferences.
        assertEquals(3, servicio.getIntExtra("metodo", 0));
        assertEquals("101,", servicio.getStringExtra("arrayIDS"));
        // The refreshed list restores 102's stage to the server's value of 1.
        esperar(() -> desarrollo(102).getEtapa() == 1);
        esperar(() -> completa[0]);
    }

    @Test
    public void pocoEspacioMuestraElAviso() throws Exception {
        // Registered before the start: 100 megabytes, against the 4096 the base prepares, is low
        // enough for the limit panel to appear.
        Anfitrion.espacioLibre(100);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View limite = main.findViewById(R.id.relativeLimite);
        esperar(() -> limite.getVisibility() == View.VISIBLE);

        // The applications button opens the system's application settings; accept then hides the
        // panel.
        tocar(main, R.id.btnAplicaciones);
        assertEquals(Settings.ACTION_APPLICATION_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        tocar(main, R.id.btnAceptarLimit);
        assertEquals(View.GONE, limite.getVisibility());
    }

    @Test
    public void respaldaElAlmacenEnPrivado() throws Exception {
        iniciar();
        // The Realm file must be backed up, non-empty, into the app's private files folder and not
        // onto external storage.
        File respaldo = new File(app.getFilesDir(), "default_Urbania.realm");
        assertTrue(respaldo.exists());
        assertTrue(respaldo.length() > 0);
        assertFalse(new File(Environment.getExternalStorageDirectory(), "default_Urbania.realm").exists());
    }

    @Test
    public void laPantallaEncendidaSeSueltaAlCerrar() throws Exception {
        // The start takes a screen wake lock, a pause and resume keep it, and only the full pause,
        // stop and destroy releases it.
        ActivityController<MainActivity> control = Robolectric.buildActivity(MainActivity.class).setup();
        esperar(() -> control.get().findViewById(R.id.relativeProgress).getVisibility() != View.VISIBLE);
        PowerManager.WakeLock pantalla = ShadowPowerManager.getLatestWakeLock();
        assertTrue(pantalla.isHeld());
        control.pause().resume();
        assertTrue(pantalla.isHeld());
        control.pause().stop().destroy();
        assertFalse(pantalla.isHeld());
    }

    @Test
    public void navegacionYSalida() throws Exception {
        MainActivity main = iniciar();
        tocar(main, R.id.imgLogin);
        abrir(main, Login.class);
        // The llave icon opens LlaveHogar; abrir checks the class of each started activity.
        tocar(main, R.id.imgNosotros);
        abrir(main, LlaveHogar.class);

        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // The catalogue button clears this selected flag before starting Jaltalia.
        desarrollo(101).setSelected(true);
        realm.commitTransaction();
        tocar(main, R.id.btnJaltalia);
        assertFalse(desarrollo(101).isSelected());
        abrir(main, Jaltalia.class);

        // Sets a signed-in state through MainActivity's static fields; logout must bring back the
        // login icon and empty the name label.
        MainActivity.islogin = true;
        MainActivity.lblUsuario.setText("Ana Pérez");
        MainActivity.btnLogOut.setVisibility(View.VISIBLE);
        tocar(main, R.id.btnLogOut);
        assertEquals(View.VISIBLE, main.findViewById(R.id.imgLogin).getVisibility());
        assertEquals("", MainActivity.lblUsuario.getText().toString());

        // With no active network the update icon shows the connection toast instead of opening the
        // menu.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tocar(main, R.id.imgActualizar);
        assertEquals("Error en la conexión a Internet", textoToast());

        // The contact icon finishes MainActivity as it starts Contacto.
        tocar(main, R.id.imgContacto);
        assertTrue(main.isFinishing());
        abrir(main, Contacto.class);
    }
}
