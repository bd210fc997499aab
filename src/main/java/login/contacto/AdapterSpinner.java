/*
 * Supplies spinner rows for a list of CMS_Desarrollo entries, showing each entry's name in a bold
 * Century typeface at 15sp. The spinner asks getCount for the number of rows and getView for each
 * row. getItem and getItemId give no per-item data, so a selected entry is found by its position
 * in the list passed in.
 */
package login.contacto;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import modelo.CMS_Desarrollo;

import mx.valrofen.common.R;

import utilerias.TipoLetra;

public class AdapterSpinner extends BaseAdapter {

    Context context;
    ArrayList<CMS_Desarrollo> desarrollos;
    LayoutInflater inflater;
    Typeface fuenteNegrita;
    /**
     * Keeps a reference to the given list, not a copy, so later changes to it show up when the
     * spinner redraws; the bold typeface is loaded once here and reused for every row.
     */
    public AdapterSpinner(Context applicationContext, ArrayList<CMS_Desarrollo> desarrollos) {
        this.desarrollos = desarrollos;
        inflater = LayoutInflater.from(applicationContext);
        fuenteNegrita = new TipoLetra().century_bold(applicationContext);
    }

    @Override
    public int getCount() {
        // A null list would throw here, so the constructor needs a non-null list.
        return this.desarrollos.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Each call inflates a new row from item_spinner and overwrites the view passed in for
        // reuse.
        view = inflater.inflate(R.layout.item_spinner, null);
        TextView lblNombre = view.findViewById(R.id.cust_view);
        lblNombre.setTypeface(fuenteNegrita);
        // Position i indexes directly into desarrollos, so it must be below getCount.
        lblNombre.setText(desarrollos.get(i).getNombre());
        lblNombre.setTextSize(15f);
        return view;
    }
}
