/*
 * Tests the media pages reached from Desarrollo's menu (gallery, model, 360 view, Matterport and
 * video) and the Descarga_Maqueta download service. Files are fetched from the test server and
 * land under Anfitrion.DATOS_APP, and the tests wait for them with esperar and, when the activity
 * is in the background, with Anfitrion.enCalma. Helpers find a gallery page by its title, name the
 * file a shown bitmap was decoded from, send horizontal touch events and read the last URL a
 * WebView loaded. Row numbers passed to DesarrolloTest.tocarFila follow the menu order checked
 * there.
 */
package desarrollo;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import anfitrion.Anfitrion;
import desarrollo.galeria_full.Galeria_Full;
import desarrollo.maqueta.Descarga_Maqueta;
import desarrollo.matterport.MatterportActivity;
import desarrollo.vista360.Vista360;
import desarrollo.vista360.Vista360Activity;
import io.realm.Realm;
import modelo.CMS_Desarrollo;
import mx.valrofen.urbania.R;
import pruebas.Prueba;
import utilerias.Download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MediosTest extends Prueba {

    /**
     * Only pages the ViewPager has created are children, and child index does not match page
     * position, so the page is found by its title label.
     */
    private static View paginaConTitulo(ViewGroup pager, String titulo) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView lbl = pager.getChildAt(i).findViewById(R.id.lblGaleria);
            if (lbl != null && titulo.equals(lbl.getText().toString())) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page " + titulo);
    }

    private static String cuadro(ImageView imagen) {
        // Robolectric's bitmap shadow records the path a bitmap was decoded from, so the file
        // name, such as m0.jpg, tells which model frame is on screen.
        String ruta = shadowOf(((BitmapDrawable) imagen.getDrawable()).getBitmap()).getCreatedFromPath();
        return new File(ruta).getName();
    }

    private static void arrastrar(View vista, int accion, float x) {
        // Down time 0, y fixed at 100 and meta state 0; only action and x vary, so every drag is
        // horizontal.
        vista.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), accion, x, 100, 0));
    }

    private static String url(android.app.Activity a, int id) {
        // The id names a container whose first child is the WebView the activity adds.
        WebView web = (WebView) ((ViewGroup) a.findViewById(id)).getChildAt(0);
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void galeriaMuestraLasImagenesActivasYAbreLaCompleta() throws Exception {
        Desarrollo d = entrarADesarrollo(101, false, false);
        DesarrolloTest.tocarFila(d, 4);
        ViewPager pager = d.findViewById(R.id.pagerGaleria);
        assertEquals(3, pager.getAdapter().getCount());
        // The indicator's private mViewPager must be this same pager, or its dots would follow no
        // page.
        assertSame(pager, ReflectionHelpers.getField(d.findViewById(R.id.indicator), "mViewPager"));
        pager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        View lobby = paginaConTitulo(pager, "Lobby");
        // The page is clicked only after its image has loaded.
        esperar(() -> DesarrolloTest.cargada(lobby.findViewById(R.id.imagen_galeria)));

        assertTrue(lobby.performClick());
        Galeria_Full completa = abrir(d, Galeria_Full.class);
        ViewPager pagerCompleto = completa.findViewById(R.id.pagerGaleria);
        // The full gallery opens at the tapped position, 1, with the same three images.
        assertEquals(1, pagerCompleto.getCurrentItem());
        assertEquals(3, pagerCompleto.getAdapter().getCount());
        assertTrue(paginaConTitulo(pagerCompleto, "Lobby").performClick());
        // Tapping a page of the full gallery closes it.
        assertTrue(completa.isFinishing());
    }

    @Test
    public void maquetaSeDescargaMuestraElCuadroCeroYAvanzaAlArrastrar() throws Exception {
        Desarrollo d = entrarADesarrollo(101, false, false);
        DesarrolloTest.tocarFila(d, 9);
        Dialog progreso = ShadowDialog.getLatestDialog();
        assertEquals("Descargando Maqueta...", shadowOf((android.app.ProgressDialog) progreso).getMessage().toString());
        esperar(() -> !progreso.isShowing());
        // The presence of frame m70.jpg shows the whole zip was unpacked, not just its first
        // entries.
        assertTrue(new File(Anfitrion.DATOS_APP + "/app_desa_maqueta/101/m70.jpg").exists());

        ImageView maqueta = d.findViewById(R.id.imgMaqueta);
        assertEquals("m0.jpg", cuadro(maqueta));
        arrastrar(maqueta, MotionEvent.ACTION_DOWN, 190);
        // Trace: starting at x 190, three moves of 30 px to the left take the model from m0.jpg to
        // m2.jpg.
        arrastrar(maqueta, MotionEvent.ACTION_MOVE, 160);
        arrastrar(maqueta, MotionEvent.ACTION_MOVE, 130);
        arrastrar(maqueta, MotionEvent.ACTION_MOVE, 100);
        assertEquals("m2.jpg", cuadro(maqueta));
        // A move of 0 px and then one of 5 px leave the frame at m2.jpg.
        arrastrar(maqueta, MotionEvent.ACTION_MOVE, 100);
        arrastrar(maqueta, MotionEvent.ACTION_MOVE, 95);
        assertEquals("m2.jpg", cuadro(maqueta));
        // Three moves of 30 px back to the right end on m1.jpg, one frame back, not at m0.jpg.
        arrastrar(maqueta, MotionEvent.ACTION_MOVE, 130);
        arrastrar(maqueta, MotionEvent.ACTION_MOVE, 160);
        arrastrar(maqueta, MotionEvent.ACTION_MOVE, 190);
        assertEquals("m1.jpg", cuadro(maqueta));
    }

    @Test
    public void maquetaQueTerminaDeBajarseConLaAppEnSegundoPlanSeVeAlVolver() throws Exception {
        Desarrollo d = entrarADesarrollo(101, false, false);
        // A second activity is built from the same intent so the test can drive its lifecycle step
        // by step.
        ActivityController<Desarrollo> sala = Robolectric.buildActivity(Desarrollo.class, d.getIntent()).setup();
        // the user leaves before the download, fast here, can end
        sala.pause();
        // The tap comes after pause, so the download starts while the activity is no longer in the
        // foreground.
        DesarrolloTest.tocarFila(sala.get(), 9);
        Dialog progreso = ShadowDialog.getLatestDialog();
        sala.stop();
        String carpeta = Anfitrion.DATOS_APP + "/app_desa_maqueta/";
        // The wait ends once background work is idle and either the zip or its first frame is on
        // disk, so the download has ended while the activity was stopped.
        esperar(() -> Anfitrion.enCalma() && (new File(carpeta + "101.zip").exists() || new File(carpeta + "101/m0.jpg").exists()));
        // After restart and resume the dialog must close and frame m0.jpg must show, so the page
        // picks up a download that finished while it was away.
        sala.restart().resume();
        esperar(() -> !progreso.isShowing());
        assertEquals("m0.jpg", cuadro(sala.get().findViewById(R.id.imgMaqueta)));
    }

    @Test
    public void maquetaQueNoEstaEnElServidorCierraElAvisoYLoDice() throws Exception {
        Desarrollo d = entrarADesarrollo(101, false, false);
        // Points development 101's model at a zip the test server does not have, so the download
        // gets a 404.
        ReflectionHelpers.setField(Realm.getDefaultInstance().where(CMS_Desarrollo.class).equalTo("id", 101).findFirst(),
                "maqueta", "repository/maqueta/m101.zip");
        DesarrolloTest.tocarFila(d, 9);
        Dialog progreso = ShadowDialog.getLatestDialog();
        esperar(() -> !progreso.isShowing());
        // The toast carries the download error text, and the progress dialog is closed rather than
        // left open.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Download error: Server returned HTTP 404"));
    }

    /** The model's download service, as Vista360's download starts its esfera counterpart. */
    @Test
    public void servicioDeDescargaAvisaSusFallosYExtraeCarpetas() throws Exception {
        // Each local broadcast on message_progress carries a Download whose progress value is
        // collected here.
        List<Integer> avances = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                avances.add(((Download) intent.getParcelableExtra("download")).getProgress());
            }
        }, new IntentFilter("message_progress"));
        String[] rutas = {"repository/maqueta/m101.zip", "repository/maqueta/cortada.zip", "repository/maqueta/carpetas.zip"};
        // A missing zip and a truncated zip both end at progress -1; a good zip ends at 101.
        int[] finales = {-1, -1, 101};
        for (int i = 0; i < rutas.length; i++) {
            avances.clear();
            app.startService(new Intent(app, Descarga_Maqueta.class).putExtra("ruta_maqueta", rutas[i]).putExtra("project_id", 901));
            // The loop waits for either final value, then checks that the last one reported is the
            // expected one.
            esperar(() -> avances.contains(-1) || avances.contains(101));
            assertEquals(rutas[i], finales[i], (int) avances.get(avances.size() - 1));
        }
        // The third zip holds nested folders, and both a deep file and a top-level file land under
        // project 901.
        assertTrue(new File(Anfitrion.DATOS_APP + "/app_desa_maqueta/901/panos/p1/tile.txt").exists());
        assertTrue(new File(Anfitrion.DATOS_APP + "/app_desa_maqueta/901/tour.xml").exists());
    }

    @Test
    public void vista360SeDescargaYSeAbreDelServidor() throws Exception {
        Desarrollo d = entrarADesarrollo(101, false, false);
        DesarrolloTest.tocarFila(d, 7);
        tocar(d, R.id.btnDescargar);
        // The tour activity starting is the sign that the download has finished.
        esperar(() -> shadowOf(d).peekNextStartedActivity() != null);
        assertTrue(new File(Anfitrion.DATOS_APP + "/app_desa_esfera/101/virtualtour.html").exists());
        // the zip lists tour/tour.xml with no entry for its folder
        assertTrue(new File(Anfitrion.DATOS_APP + "/app_desa_esfera/101/tour/tour.xml").exists());
        Vista360Activity tour = abrir(d, Vista360Activity.class);
        // Right after the download, the tour loads from the server address, not from the local
        // copy.
        assertEquals("http://app.example/repository/esfera/101/virtualtour.html", url(tour, R.id.xwalkWebView));

        tocar(d, R.id.btnVerVista);
        // btnVerVista opens the tour with the same extras as the one started after the download.
        assertEquals(tour.getIntent().getExtras().toString(), abrir(d, Vista360Activity.class).getIntent().getExtras().toString());
    }

    @Test
    public void vista360QueTerminaDeBajarseConLaAppEnSegundoPlanSeAbre() throws Exception {
        Desarrollo d = entrarADesarrollo(101, false, false);
        ActivityController<Desarrollo> sala = Robolectric.buildActivity(Desarrollo.class, d.getIntent()).setup();
        DesarrolloTest.tocarFila(sala.get(), 7);
        sala.pause();
        tocar(sala.get(), R.id.btnDescargar);
        sala.stop();
        // The wait needs background work to be idle and the tour activity to be queued, though the
        // activity was stopped while the download ran.
        esperar(() -> Anfitrion.enCalma() && shadowOf(sala.get()).peekNextStartedActivity() != null);
        // Vista360's static progress dialog must be closed even though the activity was stopped
        // when the download ended.
        assertFalse(Vista360.mProgressDialogEsfera.isShowing());
    }

    @Test
    public void vista360DescargadaAbreElArchivoLocal() throws Exception {
        // With true, development 101 counts as downloaded, so the tour opens from the file under
        // app_desa_esfera.
        Desarrollo d = entrarADesarrollo(101, true, false);
        DesarrolloTest.tocarFila(d, 7);
        Vista360Activity tour = abrir(d, Vista360Activity.class);
        assertEquals("file:////data/user/0/mx.valrofen.urbania/app_desa_esfera/101/virtualtour.html", url(tour, R.id.xwalkWebView));
        assertTrue(new File(Anfitrion.DATOS_APP + "/app_desa_esfera/101/virtualtour.html").exists());
    }

    @Test
    public void vista360ConLigaAbreEsaDireccion() throws Exception {
        // Development 102 has no local tour, so btnVerVista opens the server address directly.
        Desarrollo d = entrarADesarrollo(102, false, false);
        DesarrolloTest.tocarFila(d, 7);
        tocar(d, R.id.btnVerVista);
        assertEquals("http://app.example/repository/esfera/102/virtualtour.html",
                url(abrir(d, Vista360Activity.class), R.id.xwalkWebView));
    }

    @Test
    public void matterportAbreElRecorridoDelDesarrollo() throws Exception {
        Desarrollo d = entrarADesarrollo(101, false, false);
        DesarrolloTest.tocarFila(d, 8);
        MatterportActivity recorrido = abrir(d, MatterportActivity.class);
        assertEquals("http://app.example/repository/matterport/101.html",
                shadowOf((WebView) recorrido.findViewById(R.id.webViewMatterport)).getLastLoadedUrl());
        tocar(recorrido, R.id.imgBak);
        assertTrue(recorrido.isFinishing());
    }

    @Test
    public void videoDescargadoLocal() throws Exception {
        Desarrollo d = entrarADesarrollo(101, true, false);
        DesarrolloTest.tocarFila(d, 6);
        VideoView video = d.findViewById(R.id.videoView);
        // The local file in app_videos_urbania is played, and the START state shows playback was
        // started.
        assertEquals("/data/user/0/mx.valrofen.urbania/app_videos_urbania/v101.mp4", shadowOf(video).getVideoPath());
        assertEquals(org.robolectric.shadows.ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
    }

    @Test
    public void videoNoDescargadoDelServidor() throws Exception {
        Desarrollo d = entrarADesarrollo(102, false, false);
        DesarrolloTest.tocarFila(d, 6);
        VideoView video = d.findViewById(R.id.videoView);
        // An undownloaded video plays from the server path built from Constantes.servidor.
        assertEquals(utilerias.Constantes.servidor + "repository/video/v102.mp4", shadowOf(video).getVideoPath());
    }
}
