/*
 * Feeds a list of CMS_Desarrollo items to a list widget, one row per item with its short name, a
 * check icon and a background shade. getView reuses rows through a ViewHolder stored as the view
 * tag. Each time, it rebinds the text, icon and color from the item's two selection flags. The
 * list is held by reference, so the caller changes the flags and then asks the adapter to refresh.
 */
package mx.valrofen.urbania;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import modelo.CMS_Desarrollo;

import utilerias.TipoLetra;

public class AdapterJaltaliaDownload extends BaseAdapter {

    ArrayList<CMS_Desarrollo> arrMenu;
    LayoutInflater inflater = null;
    Context context;

    public AdapterJaltaliaDownload(Context context, ArrayList<CMS_Desarrollo> arrMenu) {
        this.arrMenu = arrMenu;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        return arrMenu.size();
    }

    @Override
    public Object getItem(int position) {
        return arrMenu.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A new Typeface is read from assets on every call, but it is applied only when a row is
        // first inflated.
        Typeface myTypeface = new TipoLetra().century(context);

        if (convertView == null) {

            convertView = inflater.inflate(R.layout.item_desarrollo_download, null);
            holder = new ViewHolder();
            holder.lblNombreDesarrollo = convertView.findViewById(R.id.lblNombreDesarrollo);
            holder.imgDownloaded = convertView.findViewById(R.id.imgDownloaded);
            holder.relative = convertView.findViewById(R.id.relative);

            holder.lblNombreDesarrollo.setTypeface(myTypeface);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.lblNombreDesarrollo.setText(arrMenu.get(position).getNombre_corto());

        // The icon follows isSelectedDownload, and Picasso loads the drawable into the reused
        // ImageView in place of its earlier image.
        if (arrMenu.get(position).isSelectedDownload()) {
            Picasso.get().load(R.drawable.check_selected).into(holder.imgDownloaded);
            holder.relative.setBackgroundColor(context.getResources().getColor(R.color.gris_bajo));
        } else {
            Picasso.get().load(R.drawable.check_unselected).into(holder.imgDownloaded);
            holder.relative.setBackgroundColor(context.getResources().getColor(R.color.blanco));
        }

        // This replaces the background set just above, so the shade depends only on
        // isSelectedDesarrollo. A row selected for download but not as desarrollo shows a checked
        // icon on white.
        if (arrMenu.get(position).isSelectedDesarrollo()) {
            holder.relative.setBackgroundColor(context.getResources().getColor(R.color.gris_bajo));
        } else {
            holder.relative.setBackgroundColor(context.getResources().getColor(R.color.blanco));
        }

        return convertView;
    }

    public static class ViewHolder {
        TextView lblNombreDesarrollo;
        ImageView imgDownloaded;
        RelativeLayout relative;
    }
}
