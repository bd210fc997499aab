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
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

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

public class Deptos2Test extends Prueba {

    private static final int DPTOS = 2;

    /** MainActivity → (download of Jardín) → Jaltalia → "CONOCE MÁS" → Desarrollo → DPTOS. */
    private Desarrollo dptos(boolean descargado, boolean conSesion) throws Exception {
        MainActivity main = iniciar();
        if (conSesion) {
            tocar(main, R.id.imgLogin);
            Login login = abrir(main, Login.class);
            ((TextView) login.findViewById(R.id.txtLogin)).setText("ana.perez@urbania.example");
            ((TextView) login.findViewById(R.id.txtPassword)).setText("jardin2024");
            tocar(login, R.id.btnLogin);
            esperar(() -> MainActivity.islogin);
        }
        if (descargado) {
            tocar(main, R.id.imgActualizar);
            ListView lista = main.findViewById(R.id.listViewJaltalia);
            esperar(() -> lista.getAdapter() != null && lista.getAdapter().getCount() == 2);
            lista.performItemClick(lista.getAdapter().getView(1, null, lista), 1, 1);
            tocar(main, R.id.btnInstalarCross);
            esperar(() -> Realm.getDefaultInstance().where(CMS_Desarrollo.class).equalTo("id", 101).findFirst().isSelectedDownload()
                    && main.findViewById(R.id.relativeProgress).getVisibility() == View.GONE);
        }
        tocar(main, R.id.btnJaltalia);
        Jaltalia jaltalia = abrir(main, Jaltalia.class);
        tocar(jaltalia, R.id.btnIrDesarrollo);
        esperar(() -> shadowOf(jaltalia).peekNextStartedActivity() != null);
        Desarrollo d = abrir(jaltalia, Desarrollo.class);
        ListView menu = d.findViewById(R.id.menu);
        menu.performItemClick(menu.getAdapter().getView(DPTOS, null, menu), DPTOS, DPTOS);
        shadowOf(Looper.getMainLooper()).idle();
        return d;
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
    }
}
