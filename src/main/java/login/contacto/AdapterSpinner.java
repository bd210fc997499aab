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
    ArrayList<CMS_Desarrollo> countryNames;
    LayoutInflater inflter;
    Typeface cb;
    public AdapterSpinner(Context applicationContext, ArrayList<CMS_Desarrollo> countryNames) {
        this.countryNames = countryNames;
        inflter = (LayoutInflater.from(applicationContext));
        cb = new TipoLetra().century_bold(applicationContext);
    }

    @Override
    public int getCount() {
        return this.countryNames.size();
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
        view = inflter.inflate(R.layout.item_spinner, null);
        TextView names = (TextView) view.findViewById(R.id.cust_view);
        names.setTypeface(cb);
        names.setText(countryNames.get(i).getNombre());
        names.setTextSize(15f);
        return view;
    }
}
