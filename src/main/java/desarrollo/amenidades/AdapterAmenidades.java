/*
 * Adapts a Realm list of amenities to a ListView, with one row per amenity: a bullet, then the
 * amenity name in the typeface from TipoLetra.century_bold. A row's text colour follows the
 * amenity's selected flag, green when it is set and grey when it is not. Rows are recycled by
 * keeping a ViewHolder in each view's tag.
 */
package desarrollo.amenidades;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.realm.RealmList;

import modelo.CMS_Amenidades;

import mx.valrofen.common.R;

import utilerias.TipoLetra;

public class AdapterAmenidades extends BaseAdapter {

    private LayoutInflater l_Inflater;
    /**
     * This is read again on every getCount and getView call, so changes to its items show after
     * notifyDataSetChanged.
     */
    private RealmList<CMS_Amenidades> amenidades;
    Context context;


    public AdapterAmenidades(Context context, RealmList<CMS_Amenidades> amenidades) {
        this.amenidades = amenidades;
        this.context = context;
        l_Inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return amenidades.size();
    }

    public Object getItem(int position) {
        return amenidades.get(position);
    }

    /**
     * The row position serves as the id.
     */
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        // A new row is inflated and given its typeface only once; a recycled row reuses the holder
        // stored in its tag.
        if (convertView == null) {

            convertView = l_Inflater.inflate(R.layout.item_amenidades, null);
            holder = new ViewHolder();

            //TIPO DE LETRA
            Typeface tipoletra = new TipoLetra().century_bold(context);

            holder.lblAmenidad = convertView.findViewById(R.id.lblItemAmenidad);
            holder.lblAmenidad.setTypeface(tipoletra);
            convertView.setTag(holder);


        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // Text and colour are set on every call because a recycled row may still show another
        // amenity's name and state.
        holder.lblAmenidad.setText(("\u2022") + " " + amenidades.get(position).getNombre());
        if (amenidades.get(position).isSelected()) {
            holder.lblAmenidad.setTextColor(context.getResources().getColor(R.color.verdeVitea));
        } else {
            holder.lblAmenidad.setTextColor(context.getResources().getColor(R.color.gris));
        }


        return convertView;

    }

    /**
     * Caches the label lookup so findViewById runs only when a row is first inflated.
     */
    static class ViewHolder {
        TextView lblAmenidad;
    }


}
