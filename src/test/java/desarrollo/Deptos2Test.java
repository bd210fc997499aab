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
import android.widget.ListView;
import android.widget.TextView;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import anfitrion.Anfitrion;
import desarrollo.deptos.MeInteresaDpto;
import desarrollo.deptos.VistaMapaFachada;
import desarrollo.deptos.VistaMapaPiso;
import desarrollo.dptos2.Deptos2;
import io.realm.Realm;
import jaltalia.Jaltalia;
import login.Login;
import modelo.CMS_Desarrollo;
import mx.valrofen.urbania.MainActivity;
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

    private static final int DPTOS = 2;

    private Desarrollo dptos(boolean descargado, boolean conSesion) throws Exception {
        return abrirDesarrollo(descargado, conSesion, 2);
    }

    private static void tocarEn(View v, double x, double y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, (float) x, (float) y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, (float) x, (float) y, 0));
    }

    /** Taps floor 1 (Piso 1: 100,540 - 500,760) of the tower shown, waits for its plan. */
    private VistaMapaPiso abrirPiso(Desarrollo d) throws Exception {
        ViewGroup fachada = d.findViewById(R.id.gradient);
        esperar(() -> fachada.getChildCount() == 1);
        VistaMapaFachada vf = (VistaMapaFachada) fachada.getChildAt(0);
        tocarEn(vf, 300 * vf.escala, 650 * vf.escala);
        ViewGroup piso = d.findViewById(R.id.seek_bar);
        esperar(() -> piso.getChildCount() == 1);
        VistaMapaPiso vp = (VistaMapaPiso) piso.getChildAt(0);
        dibujar(vp);
        return vp;
    }

    /** A frame of the view, as the screen draws it before the user touches it. */
    private static void dibujar(View v) {
        v.draw(new Canvas(Bitmap.createBitmap(2000, 1200, Bitmap.Config.ARGB_8888)));
    }

    /** Taps unit 101 (60,60 - 440,290) on the floor plan. */
    private static void tocarDpto101(VistaMapaPiso vp) {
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
        long t = SystemClock.uptimeMillis();
        double x = 250 * vp.escala + 100, y = 175 * vp.escala;
        vp.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, (float) x, (float) y, 0));
        vp.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (float) x + 200, (float) y, 0));
        vp.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, (float) x + 200, (float) y, 0));
        dibujar(vp);
        View panel = d.findViewById(R.id.relativeLayout);
        assertEquals(View.GONE, panel.getVisibility());
        tocarEn(vp, x, y);
        assertEquals(View.GONE, panel.getVisibility());
        tocarEn(vp, x + 200, y);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("101 Disponible", texto(d.getWindow().getDecorView(), R.id.lblDptoDisponibilidad));

        // each unit opens its own panel, past the storage room B1 that has no outline on the plan
        String[] numeros = {"101", "102", "103", "104"};
        for (int i = 0; i < numeros.length; i++) {
            tocar(d, R.id.imgCerrarDepa);
            tocarEn(vp, (250 + 400 * (i % 2)) * vp.escala + 300, (175 + 250 * (i / 2)) * vp.escala);
            assertTrue(texto(d.getWindow().getDecorView(), R.id.lblDptoDisponibilidad).startsWith(numeros[i] + " "));
        }

        // a pinch doubles the plan: the corner of 101 at (400, 250) moves to twice its place
        tocar(d, R.id.imgCerrarDepa);
        pellizcar(vp, 300, 700);
        dibujar(vp);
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
        for (int i = 0; i <= pasos.length; i++) {
            MotionEvent.PointerCoords[] puntos = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            puntos[0].x = puntos[0].y = puntos[1].y = 10;
            puntos[1].x = 10 + pasos[Math.min(i, pasos.length - 1)];
            int accion = i == 0 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                    : i == pasos.length ? MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                    : MotionEvent.ACTION_MOVE;
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * (i + 1), accion, 2, dedos, puntos, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 10, 10, 0));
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
        assertEquals("repository/prototipo/t201.png", zoom.getStringExtra("imagen"));

        tocar(d, R.id.imgCerrarDepa);
        assertEquals(View.GONE, d.findViewById(R.id.relativeLayout).getVisibility());
    }

    /** Logged in, downloaded Jardín: unit 101 (available, $2,125,000), the quote dialog. */
    private Dialog cotizacion(Desarrollo d) throws Exception {
        tocarDpto101(abrirPiso(d));
        tocar(d, R.id.imgCotizar);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static void escribir(Dialog c, int id, String texto) {
        ((TextView) c.findViewById(id)).setText(texto);
    }

    private Intent generar(Desarrollo d, Dialog c) throws Exception {
        assertTrue(c.findViewById(R.id.btnGenerarCot).performClick());
        esperar(() -> shadowOf(d).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static int paginas(Intent envio) throws Exception {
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
        for (String cifra : new String[]{"Luis Gómez", "Infonavit", "$2,125,000.00", "$425,000.00",
                "$1,700,000.00", "$21,250.00", "$212,500.00", "$395,000.00", "$32,916.67"}) {
            assertTrue(cifra + " in " + pagina, pagina.contains(cifra));
        }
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
        assertEquals("$39,500.00", texto(c.getWindow().getDecorView(), R.id.lblMensualidades));
        escribir(c, R.id.txtEnganche, "525000");
        assertEquals("$1,600,000.00", texto(c.getWindow().getDecorView(), R.id.txtMontoCredito));
        assertEquals("$495,000.00", texto(c.getWindow().getDecorView(), R.id.lblSaldo));
        assertEquals("$49,500.00", texto(c.getWindow().getDecorView(), R.id.lblMensualidades));
        assertTrue(c.findViewById(R.id.imgFormulas).performClick());
        escribir(c, R.id.txtEnganche, "625000");
        assertEquals("$1,600,000.00", texto(c.getWindow().getDecorView(), R.id.txtMontoCredito));

        // each missing field refuses the quote
        escribir(c, R.id.txtTipoCredito, "Infonavit");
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
        assertNull(shadowOf(d).getNextStartedActivity());
    }

    @Test
    public void meInteresaEnviaElMensajeConElDpto() throws Exception {
        Desarrollo d = dptos(true, false);
        tocarDpto101(abrirPiso(d));
        assertEquals(View.GONE, d.findViewById(R.id.imgCotizar).getVisibility());
        tocar(d, R.id.imgMeInteresa);
        MeInteresaDpto m = abrir(d, MeInteresaDpto.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Departamento: 101 - Torre A", texto(m.getWindow().getDecorView(), R.id.lblDpto));
        assertTrue(((ViewGroup) m.findViewById(R.id.mapUbicacionContacto)).getChildCount() > 0);
        ((EditText) m.findViewById(R.id.txtNombre)).setText("Luis Gómez");
        ((EditText) m.findViewById(R.id.txtCorreo)).setText("luis@correo.example");
        ((EditText) m.findViewById(R.id.txtTelefono)).setText("3311223344");
        ((EditText) m.findViewById(R.id.txtComentario)).setText("Quiero visitarlo");
        tocar(m, R.id.imgAgendar);
        esperar(m::isFinishing);
        java.util.Map<String, String> recibido = servidor.getRecibidos("mensaje").get(0);
        assertEquals("Luis Gómez", recibido.get("nombre"));
        assertEquals("luis@correo.example", recibido.get("correo"));
        assertEquals("3311223344", recibido.get("telefono"));
        assertEquals("Quiero visitarlo", recibido.get("comentario"));
        assertEquals("101", recibido.get("desarrollo"));
        assertEquals("Departamento: 101 - Torre A", recibido.get("vivienda"));
        assertEquals("Mensaje registrado exitosamente", textoToast());
    }
}
