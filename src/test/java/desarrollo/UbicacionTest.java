/*
 * Exercises a development's location screen under Robolectric. It checks that the address and
 * phone labels are filled and that tapping the sketch starts ZoomActivity. It then checks that the
 * places list is grouped under six type headers in a fixed order, and that picking a place leaves
 * one marker visible and shows a preview that opens that place's image.
 */
package desarrollo;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

import mx.valrofen.urbania.R;
import pruebas.Prueba;
import utilerias.ZoomActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UbicacionTest extends Prueba {

    @Test
    public void direccionCroquisMapaYLugaresPorTipo() throws Exception {
        Desarrollo d = abrirDesarrollo(false, false, 5);
        // Runs the pending main-looper tasks so the labels and list rows filled by posted work
        // exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((TextView) d.findViewById(R.id.lblDireccion1)).getText().length() > 0);
        assertTrue(((TextView) d.findViewById(R.id.lblTelefono1)).getText().length() > 0);
        tocar(d, R.id.imgCroquis);
        Intent zoom = shadowOf(d).getNextStartedActivity();
        assertEquals(ZoomActivity.class.getName(), zoom.getComponent().getClassName());

        ListView lista = d.findViewById(R.id.listViewLugares);
        ArrayList<String> tipos = new ArrayList<>();
        // Builds every row and keeps only those that have a textSeparator view, so place rows are
        // skipped and only the headers are collected, in list order.
        for (int i = 0; i < lista.getAdapter().getCount(); i++) {
            TextView t = lista.getAdapter().getView(i, null, lista).findViewById(R.id.textSeparator);
            if (t != null) tipos.add(t.getText().toString());
        }
        assertEquals(Arrays.asList("Transporte", "Plazas Comerciales", "Escuelas", "Hospitales", "Vialidades", "Otros"), tipos);

        ViewGroup mapa = d.findViewById(R.id.mapView22);
        int marcadores = mapa.getChildCount();
        assertTrue(marcadores > 1);
        // Position 1 is the first row after the first header, so a Transporte place is selected,
        // which matches the image path checked at the end.
        lista.performItemClick(lista.getAdapter().getView(1, null, lista), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        int visibles = 0;
        // Child 0 is left out of the count, in line with the earlier check that expects more than
        // one child; after the selection exactly one of the remaining children must stay visible.
        for (int i = 1; i < mapa.getChildCount(); i++) {
            if (mapa.getChildAt(i).getVisibility() == View.VISIBLE) visibles++;
        }
        assertEquals(1, visibles);
        View preview = d.findViewById(R.id.imgPreview);
        assertEquals(View.VISIBLE, preview.getVisibility());
        assertTrue(preview.performClick());
        assertEquals("repository/lugares/transporte.png", shadowOf(d).getNextStartedActivity().getStringExtra("imagen"));
    }
}
