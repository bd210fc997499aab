package desarrollo;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import desarrollo.galeria.Galeria;
import desarrollo.maqueta.Maqueta;
import desarrollo.matterport.MatterportActivity;
import desarrollo.proyecto.Proyecto;
import desarrollo.video.Video;
import desarrollo.vista360.Vista360;
import mx.valrofen.urbania.R;
import pruebas.Prueba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DesarrolloTest extends Prueba {

    static View fila(ListView menu, int i) {
        return menu.getAdapter().getView(i, null, menu);
    }

    static void tocarFila(Desarrollo d, int i) {
        ListView menu = d.findViewById(R.id.menu);
        menu.performItemClick(fila(menu, i), i, i);
        ShadowLooper.idleMainLooper();
    }

    /** Picasso has put the loaded image in place (not its placeholder); its dispatcher batches on the clock. */
    static boolean cargada(android.widget.ImageView imagen) {
        ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS);
        return imagen.getDrawable() != null && imagen.getDrawable().getClass().getSimpleName().equals("PicassoDrawable");
    }

    static Object pagina(Desarrollo d) {
        return d.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    @Test
    public void menuMuestraIconosSegunContenidoYAbreCadaPagina() throws Exception {
        Desarrollo d = entrarADesarrollo(102, false, false);
        ListView menu = d.findViewById(R.id.menu);
        String[] textos = {"VOLVER", "PROYECTO", "DPTOS", "AMENIDADES", "GALERÍA", "UBICACIÓN", "VIDEO", "VISTA 360", "MATTERPORT", "MAQUETA"};
        boolean[] icono = {true, true, true, true, true, true, true, false, false, false};
        for (int i = 0; i < textos.length; i++) {
            assertEquals(textos[i], ((ItemMenu) menu.getAdapter().getItem(i)).getTexto());
            // a section the development lacks has no row to tap
            View f = fila(menu, i);
            f.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            assertEquals(textos[i], icono[i], f.getMeasuredHeight() > 0);
        }
        assertTrue(pagina(d) instanceof Proyecto);

        tocarFila(d, 4);
        assertTrue(pagina(d) instanceof Galeria);
        assertEquals(View.VISIBLE, fila(menu, 4).findViewById(R.id.viewSelected).getVisibility());
        assertEquals(View.GONE, fila(menu, 1).findViewById(R.id.viewSelected).getVisibility());
        tocarFila(d, 6);
        assertTrue(pagina(d) instanceof Video);
        tocarFila(d, 0);
        assertTrue(d.isFinishing());
    }
}
