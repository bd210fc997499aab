/*
 * Robolectric tests of the units section of a development: switching towers, tapping a floor on
 * the facade, choosing units on the floor plan under drags, pinches and a denser screen, file
 * descriptors left open while drawing, broken or missing images, price options and the prototype
 * zoom, the quote dialog with its shared PDF, and the "me interesa" form sent to the test server.
 * The helpers build raw MotionEvents in view pixels by multiplying plan coordinates by the view's
 * escala and adding the plan's horizontal offset. Each test opens the section through dptos and
 * uses esperar to wait for background loads.
 */
package desarrollo;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import anfitrion.Anfitrion;
import desarrollo.deptos.MeInteresaDpto;
import desarrollo.deptos.VistaMapaFachada;
import desarrollo.deptos.VistaMapaPiso;
import io.realm.Realm;
import modelo.CMS_Piso;
import mx.valrofen.urbania.R;
import pruebas.Prueba;
import utilerias.ZoomActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Native graphics: the quote's prototype page decodes its image from a file URI. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Deptos2Test extends Prueba {

    /**
     * The third argument passed to abrirDesarrollo by every test here.
     */
    private static final int DPTOS = 2;

    private Desarrollo dptos(boolean descargado, boolean conSesion) throws Exception {
        return abrirDesarrollo(descargado, conSesion, DPTOS);
    }

    /**
     * Both events share the down time t, and the up comes 50 ms later at the same point, so the
     * view sees a tap and not a drag.
     */
    private static void tocarEn(View v, double x, double y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, (float) x, (float) y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, (float) x, (float) y, 0));
    }

    /** A finger down at (x, y), moved by dx and lifted there. */
    private static void arrastrar(View v, double x, double y, double dx) {
        // The move is only along x; the tests use dx = 200, well past any touch slop, so the
        // gesture counts as a drag.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, (float) x, (float) y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (float) (x + dx), (float) y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, (float) (x + dx), (float) y, 0));
    }

    /** Taps floor 1 (Piso 1: 100,540 - 500,760) of the tower shown: the facade takes the finger down alone. */
    private void tocarPiso1(Desarrollo d) throws Exception {
        ViewGroup fachada = d.findViewById(R.id.gradient);
        // The facade view is added to R.id.gradient only once it has loaded, so the wait keeps the
        // cast below from failing on an empty container.
        esperar(() -> fachada.getChildCount() == 1);
        VistaMapaFachada vf = (VistaMapaFachada) fachada.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // (300, 650) is the centre of Piso 1: (100+500)/2 and (540+760)/2. No ACTION_UP follows,
        // since the facade acts on the finger down.
        vf.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, (float) (300 * vf.escala), (float) (650 * vf.escala), 0));
    }

    /** Taps floor 1 of the tower shown, waits for its plan. */
    private VistaMapaPiso abrirPiso(Desarrollo d) throws Exception {
        tocarPiso1(d);
        ViewGroup piso = d.findViewById(R.id.seek_bar);
        // The floor plan view appears in R.id.seek_bar once its data has loaded.
        esperar(() -> piso.getChildCount() == 1);
        VistaMapaPiso vp = (VistaMapaPiso) piso.getChildAt(0);
        // The plan is drawn once before any touch; tests that change its matrix by a drag or pinch
        // draw it again before tapping.
        dibujar(vp);
        return vp;
    }

    /** A frame of the view, as the screen draws it before the user touches it. */
    private static void dibujar(View v) {
        // The bitmap is large enough to hold the whole plan; its pixels are never read.
        v.draw(new Canvas(Bitmap.createBitmap(2000, 1200, Bitmap.Config.ARGB_8888)));
    }

    /** Taps unit 101 (60,60 - 440,290) on the floor plan. */
    private static void tocarDpto101(VistaMapaPiso vp) {
        // (250, 175) is the centre of unit 101, (60+440)/2 and (60+290)/2. The +100 is the plan's
        // horizontal offset in view pixels before any drag; the drag test adds its 200 to get 300.
        tocarEn(vp, 250 * vp.escala + 100, 175 * vp.escala);
    }

    private static String texto(View raiz, int id) {
        return ((TextView) raiz.findViewById(id)).getText().toString();
    }

    @Test
    public void torresFachadaYPisoConDesplazamiento() throws Exception {
        Desarrollo d = dptos(true, false);
        assertEquals("Torre A", texto(d.getWindow().getDecorView(), R.id.lblTorre));
        tocar(d, R.id.imgSiguiente);
        assertEquals("Torre B", texto(d.getWindow().getDecorView(), R.id.lblTorre));
        tocar(d, R.id.imgAtras);
        assertEquals("Torre A", texto(d.getWindow().getDecorView(), R.id.lblTorre));

        VistaMapaPiso vp = abrirPiso(d);
        // a drag of the plan moves the units and selects none
        double x = 250 * vp.escala + 100, y = 175 * vp.escala;
        // The drag starts on 101 and moves the plan 200 px to the right.
        arrastrar(vp, x, y, 200);
        dibujar(vp);
        View panel = d.findViewById(R.id.relativeLayout);
        assertEquals(View.GONE, panel.getVisibility());
        // The old spot of 101 now misses, because the plan has moved.
        tocarEn(vp, x, y);
        assertEquals(View.GONE, panel.getVisibility());
        // 200 px to the right is where 101 now lies, so this tap opens it.
        tocarEn(vp, x + 200, y);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("101 Disponible", texto(d.getWindow().getDecorView(), R.id.lblDptoDisponibilidad));

        // each unit opens its own panel, past the storage room B1 that has no outline on the plan
        String[] numeros = {"101", "102", "103", "104"};
        for (int i = 0; i < numeros.length; i++) {
            tocar(d, R.id.imgCerrarDepa);
            // Units sit on a 2x2 grid, 400 apart in x and 250 in y: i = 0 gives (250, 175) for
            // 101, i = 1 gives (650, 175) for 102, i = 2 gives (250, 425) for 103 and i = 3 gives
            // (650, 425) for 104; the +300 is the offset after the drag.
            tocarEn(vp, (250 + 400 * (i % 2)) * vp.escala + 300, (175 + 250 * (i / 2)) * vp.escala);
            assertTrue(texto(d.getWindow().getDecorView(), R.id.lblDptoDisponibilidad).startsWith(numeros[i] + " "));
        }

        // a pinch doubles the plan: the corner of 101 at (400, 250) moves to twice its place
        tocar(d, R.id.imgCerrarDepa);
        // The second finger goes from 300 to 350 and then to 700 from the first, so once past the
        // slop the span grows from 350 to 700, a factor of 2.
        pellizcar(vp, 300, 700);
        dibujar(vp);
        // The point is (400, 250) scaled by 2, with the same 300 px offset, and it still has to
        // fall inside 101.
        tocarEn(vp, 400 * vp.escala * 2 + 300, 250 * vp.escala * 2);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("101 Disponible", texto(d.getWindow().getDecorView(), R.id.lblDptoDisponibilidad));
    }

    /** Two fingers, the first still at (10, 10), the second moving from distance desde, past the slop, to hasta. */
    private static void pellizcar(View v, int desde, int hasta) {
        long t = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] dedos = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        dedos[0].id = 0;
        dedos[1].id = 1;
        int[] pasos = {desde, desde + 50, hasta};
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // With desde 300 and hasta 700, the second finger's x runs 310, 360, 710, 710: i = 0 is
        // its POINTER_DOWN, i = 1 and 2 are moves, and i = 3 lifts it at the last step, which
        // Math.min keeps in range.
        for (int i = 0; i <= pasos.length; i++) {
            MotionEvent.PointerCoords[] puntos = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            puntos[0].x = puntos[0].y = puntos[1].y = 10;
            puntos[1].x = 10 + pasos[Math.min(i, pasos.length - 1)];
            // The pointer index 1 is shifted into the action so that the down and up refer to the
            // second finger, not the first.
            int accion = i == 0 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                    : i == pasos.length ? MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                    : MotionEvent.ACTION_MOVE;
            // Each event comes 20 ms after the previous one, so the detector sees time moving
            // forward; the final ACTION_UP at t + 200 lifts the first finger.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * (i + 1), accion, 2, dedos, puntos, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    @Test
    @Config(qualifiers = "+xhdpi")
    public void arrastrarEnPantallaDensaNoEligeDpto() throws Exception {
        // At xhdpi the same 200 px drag still has to count as a drag and select no unit.
        Desarrollo d = dptos(true, false);
        VistaMapaPiso vp = abrirPiso(d);
        // from 101 onto 102, at twice the density
        arrastrar(vp, 250 * vp.escala + 100, 175 * vp.escala, 200);
        assertEquals(View.GONE, d.findViewById(R.id.relativeLayout).getVisibility());
    }

    @Test
    public void planoSinDescriptoresAbiertosNiSuImagen() throws Exception {
        Desarrollo d = dptos(true, false);
        VistaMapaPiso vp = abrirPiso(d);
        // each frame of the plan and of the facade reads its image and closes it
        View fachada = ((ViewGroup) d.findViewById(R.id.gradient)).getChildAt(0);
        Canvas lienzo = new Canvas(Bitmap.createBitmap(2000, 1200, Bitmap.Config.ARGB_8888));
        // Background loads are allowed to settle first, so that their own descriptors do not enter
        // the count.
        esperar(Anfitrion::enCalma);
        // /proc/self/fd lists the process's open file descriptors.
        int abiertos = new File("/proc/self/fd").list().length;
        for (int i = 0; i < 20; i++) {
            vp.draw(lienzo);
            fachada.draw(lienzo);
        }
        // Twenty frames of each view may add fewer than 20 descriptors, so a frame cannot leave
        // its image file open each time.
        assertTrue(new File("/proc/self/fd").list().length < abiertos + 20);
        // with its image gone the plan still draws, and its units still open
        assertTrue(new File(Anfitrion.DATOS_APP + "/app_pisos/p11.png").delete());
        dibujar(vp);
        tocarDpto101(vp);
        assertEquals("101 Disponible", texto(d.getWindow().getDecorView(), R.id.lblDptoDisponibilidad));
    }

    @Test
    public void pisoConImagenDanadaNoSeQuedaCargando() throws Exception {
        // With the data not downloaded, images come from the server.
        Desarrollo d = dptos(false, false);
        esperar(Anfitrion::enCalma);
        // Torre B's Piso 1 names as its image a page of the server, not an image
        ReflectionHelpers.setField(Realm.getDefaultInstance().where(CMS_Piso.class).equalTo("id", 21).findFirst(),
                "imagen", "repository/matterport/101.html");
        tocar(d, R.id.imgSiguiente);
        tocarPiso1(d);
        esperar(Anfitrion::enCalma);
        // The spinner has to be hidden again and no plan view added, instead of the load waiting
        // forever.
        assertEquals(View.GONE, d.findViewById(R.id.progressBarPiso).getVisibility());
        assertEquals(0, ((ViewGroup) d.findViewById(R.id.seek_bar)).getChildCount());
    }

    @Test
    public void dptosSinPrototipoOSinSuImagen() throws Exception {
        List<Throwable> caidas = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler previo = Thread.getDefaultUncaughtExceptionHandler();
        // Exceptions that escape any thread are collected, so a crash on a background thread fails
        // the check at the end instead of going unnoticed; the previous handler is restored in
        // finally.
        Thread.setDefaultUncaughtExceptionHandler((hilo, e) -> caidas.add(e));
        try {
            Desarrollo d = dptos(true, true);
            tocar(d, R.id.imgSiguiente);
            VistaMapaPiso vp = abrirPiso(d);
            View v = d.getWindow().getDecorView();
            // Torre B's 104 names a prototype that is not stored
            tocarEn(vp, 650 * vp.escala + 100, 425 * vp.escala);
            assertEquals("104 Contratado", texto(v, R.id.lblDptoDisponibilidad));
            // 103's prototype has no pictures: after 101's, neither the zoom nor the quote shows 101's
            tocar(d, R.id.imgCerrarDepa);
            // Opening 101 first lets the following checks catch images carried over from 101 to
            // 103.
            tocarDpto101(vp);
            tocar(d, R.id.imgCerrarDepa);
            tocarEn(vp, 250 * vp.escala + 100, 425 * vp.escala);
            assertEquals("103 Disponible", texto(v, R.id.lblDptoDisponibilidad));
            tocar(d, R.id.imgPrototipo);
            // No activity is started, so the zoom does not open with 101's prototype image.
            assertNull(shadowOf(d).getNextStartedActivity());
            tocar(d, R.id.imgCotizar);
            shadowOf(Looper.getMainLooper()).idle();
            Dialog c = ShadowDialog.getLatestDialog();
            escribir(c, R.id.txtName, "Luis Gómez");
            escribir(c, R.id.txtTipoCredito, "Infonavit");
            escribir(c, R.id.lblPlazo, "12");
            // One page means the quote has no prototype page for 103, whereas a prototype image
            // gives a second page.
            assertEquals(1, paginas(generar(d, c)));
            esperar(Anfitrion::enCalma);
            assertEquals("[]", caidas.toString());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previo);
        }
    }

    @Test
    public void dptoConPrecioOpcionesYZoomDelPrototipo() throws Exception {
        Desarrollo d = dptos(false, true);
        tocarDpto101(abrirPiso(d));
        View v = d.getWindow().getDecorView();
        assertEquals(View.VISIBLE, d.findViewById(R.id.relativeLayout).getVisibility());
        assertEquals("Tipo A1", texto(v, R.id.lblPrototipo));
        assertEquals("Dos recámaras, dos baños, cocina integral y balcón.", texto(v, R.id.lblDescripcionLarga));
        assertEquals("101 Disponible", texto(v, R.id.lblDptoDisponibilidad));
        // Then the carpentry option adds 35,000: 2,160,000 − 2,125,000. A second click takes it
        // off again.
        assertEquals("$2,125,000.00", texto(v, R.id.lblPrecio_Dpto));
        CheckBox carpinteria = d.findViewById(R.id.checkBoxCarpinteria);
        assertEquals(View.VISIBLE, carpinteria.getVisibility());
        assertTrue(carpinteria.performClick());
        assertEquals("$2,160,000.00", texto(v, R.id.lblPrecio_Dpto));
        assertTrue(carpinteria.performClick());
        assertEquals("$2,125,000.00", texto(v, R.id.lblPrecio_Dpto));

        tocar(d, R.id.imgPrototipo);
        Intent zoom = shadowOf(d).getNextStartedActivity();
        assertEquals(ZoomActivity.class.getName(), zoom.getComponent().getClassName());
        // With the data not downloaded, the extra is the server-relative path of the prototype
        // image.
        assertEquals("repository/prototipo/t201.png", zoom.getStringExtra("imagen"));

        tocar(d, R.id.imgCerrarDepa);
        assertEquals(View.GONE, d.findViewById(R.id.relativeLayout).getVisibility());
    }

    /** Logged in, downloaded Jardín: unit 101 (available, $2,125,000), the quote dialog. */
    private Dialog cotizacion(Desarrollo d) throws Exception {
        tocarDpto101(abrirPiso(d));
        tocar(d, R.id.imgCotizar);
        // The dialog appears only after the main looper runs its posted work.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static void escribir(Dialog c, int id, String texto) {
        ((TextView) c.findViewById(id)).setText(texto);
    }

    private Intent generar(Desarrollo d, Dialog c) throws Exception {
        assertTrue(c.findViewById(R.id.btnGenerarCot).performClick());
        // Generating is followed by an activity start; the chooser wraps the SEND intent in
        // EXTRA_INTENT, which is returned.
        esperar(() -> shadowOf(d).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static int paginas(Intent envio) throws Exception {
        // The page count is read from the file that EXTRA_STREAM points to.
        return new PdfReader(((Uri) envio.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).getNumberOfPages();
    }

    @Test
    public void cotizacionGeneraYComparteElPdf() throws Exception {
        Desarrollo d = dptos(true, true);
        Dialog c = cotizacion(d);
        escribir(c, R.id.txtName, "Luis Gómez");
        escribir(c, R.id.txtTipoCredito, "Infonavit");
        escribir(c, R.id.lblPlazo, "12");
        Intent envio = generar(d, c);

        assertEquals(Intent.ACTION_SEND, envio.getAction());
        assertEquals("application/pdf", envio.getType());
        File pdf = new File(((Uri) envio.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals(new File(d.getExternalFilesDir(null), "cotizacion.pdf"), pdf);
        PdfReader lector = new PdfReader(pdf.getPath());
        assertEquals(2, lector.getNumberOfPages());
        String pagina = new PdfTextExtractor(lector).getTextFromPage(1);
        // The figures follow from the price of 2,125,000: down payment 425,000 (20%), credit
        // 1,700,000 (price minus the down payment), 21,250 and 212,500 (1% and 10%), balance
        // 395,000, and monthly 395,000 / 12 = 32,916.67.
        for (String cifra : new String[]{"Luis Gómez", "Infonavit", "$2,125,000.00", "$425,000.00",
                "$1,700,000.00", "$21,250.00", "$212,500.00", "$395,000.00", "$32,916.67"}) {
            assertTrue(cifra + " in " + pagina, pagina.contains(cifra));
        }
        // The file is removed, so the next generation can be checked on its own.
        pdf.delete();

        // a second quote keeps its prototype page; without the prototype's image there is none
        assertEquals(2, paginas(generar(d, c)));
        assertTrue(new File(Anfitrion.DATOS_APP + "/app_prototipo/t201.png").delete());
        assertEquals(1, paginas(generar(d, c)));
    }

    @Test
    public void cotizacionEnlazaLasCifrasYRechazaLoQueFalta() throws Exception {
        Desarrollo d = dptos(true, true);
        Dialog c = cotizacion(d);
        assertEquals("$425,000.00", texto(c.getWindow().getDecorView(), R.id.txtEnganche));
        assertEquals("$1,700,000.00", texto(c.getWindow().getDecorView(), R.id.txtMontoCredito));
        escribir(c, R.id.lblPlazo, "10");
        // 395,000 over 10 months is 39,500.
        assertEquals("$39,500.00", texto(c.getWindow().getDecorView(), R.id.lblMensualidades));
        escribir(c, R.id.txtEnganche, "525000");
        // A down payment of 525,000 gives a credit of 2,125,000 − 525,000 = 1,600,000, a balance
        // of 495,000 (525,000 − 30,000, the same difference as 425,000 and 395,000), and 495,000 /
        // 10 = 49,500 a month.
        assertEquals("$1,600,000.00", texto(c.getWindow().getDecorView(), R.id.txtMontoCredito));
        assertEquals("$495,000.00", texto(c.getWindow().getDecorView(), R.id.lblSaldo));
        assertEquals("$49,500.00", texto(c.getWindow().getDecorView(), R.id.lblMensualidades));
        // After imgFormulas is clicked, a new down payment of 625,000 no longer changes the
        // credit, so the link between them is off.
        assertTrue(c.findViewById(R.id.imgFormulas).performClick());
        escribir(c, R.id.txtEnganche, "625000");
        assertEquals("$1,600,000.00", texto(c.getWindow().getDecorView(), R.id.txtMontoCredito));

        // each missing field refuses the quote
        escribir(c, R.id.txtTipoCredito, "Infonavit");
        // Each pass fills all five fields and blanks one, so every required field is tested alone;
        // the click is handled, but the toast rejects the quote.
        for (int falta : new int[]{R.id.txtName, R.id.txtTipoCredito, R.id.lblPlazo, R.id.txtMontoCredito, R.id.txtEnganche}) {
            escribir(c, R.id.txtName, "Luis Gómez");
            escribir(c, R.id.txtTipoCredito, "Infonavit");
            escribir(c, R.id.lblPlazo, "10");
            escribir(c, R.id.txtMontoCredito, "1600000");
            escribir(c, R.id.txtEnganche, "525000");
            escribir(c, falta, "");
            assertTrue(c.findViewById(R.id.btnGenerarCot).performClick());
            assertEquals("Revisa la informació capturada", textoToast());
        }
        shadowOf(Looper.getMainLooper()).idle();
        // After the looper has run, nothing was started, so no quote was produced for any of the
        // five.
        assertNull(shadowOf(d).getNextStartedActivity());
    }

    /** Unit 101's "me interesa" form, as the user opens it, filled with nombre and the rest, sent. */
    private MeInteresaDpto meInteresa(String nombre) throws Exception {
        Desarrollo d = dptos(true, false);
        tocarDpto101(abrirPiso(d));
        // Without a session, the quote button is hidden.
        assertEquals(View.GONE, d.findViewById(R.id.imgCotizar).getVisibility());
        tocar(d, R.id.imgMeInteresa);
        // abrir returns the MeInteresaDpto that the tap started, so the form's fields can be
        // filled.
        MeInteresaDpto m = abrir(d, MeInteresaDpto.class);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) m.findViewById(R.id.txtNombre)).setText(nombre);
        ((EditText) m.findViewById(R.id.txtCorreo)).setText("luis@correo.example");
        ((EditText) m.findViewById(R.id.txtTelefono)).setText("3311223344");
        ((EditText) m.findViewById(R.id.txtComentario)).setText("Quiero visitarlo");
        tocar(m, R.id.imgAgendar);
        return m;
    }

    @Test
    public void meInteresaEnviaElMensajeConElDpto() throws Exception {
        MeInteresaDpto m = meInteresa("Luis Gómez");
        assertEquals("Departamento: 101 - Torre A", texto(m.getWindow().getDecorView(), R.id.lblDpto));
        assertTrue(((ViewGroup) m.findViewById(R.id.mapUbicacionContacto)).getChildCount() > 0);
        // After a successful send, the activity finishes.
        esperar(m::isFinishing);
        // The last "mensaje" request the test server received, as a map of its fields.
        java.util.Map<String, String> recibido = ultimo("mensaje");
        assertEquals("Luis Gómez", recibido.get("nombre"));
        assertEquals("luis@correo.example", recibido.get("correo"));
        assertEquals("3311223344", recibido.get("telefono"));
        assertEquals("Quiero visitarlo", recibido.get("comentario"));
        assertEquals("101", recibido.get("desarrollo"));
        assertEquals("Departamento: 101 - Torre A", recibido.get("vivienda"));
        assertEquals("Mensaje registrado exitosamente", textoToast());
    }

    @Test
    public void meInteresaRechazadoAvisaYQuitaLaEspera() throws Exception {
        // Messages already received are counted, so the wait below detects the new one.
        int mensajes = servidor.getRecibidos("mensaje").size();
        // a name of blanks passes the form's checks, and the server turns it down
        MeInteresaDpto m = meInteresa("   ");
        Dialog espera = ShadowDialog.getLatestDialog();
        // A waiting dialog stays up while the request is in flight.
        assertTrue(espera.isShowing());
        esperar(() -> servidor.getRecibidos("mensaje").size() > mensajes);
        esperar(Anfitrion::enCalma);
        // On rejection the waiting dialog is closed, a toast is shown, and the form stays open so
        // it can be corrected.
        assertFalse(espera.isShowing());
        assertEquals("No se pudo registrar el mensaje", textoToast());
        assertFalse(m.isFinishing());
    }
}
