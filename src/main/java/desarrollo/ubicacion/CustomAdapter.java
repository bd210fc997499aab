/*
 * Backs a ListView that mixes section headers and place rows, all CMS_Ubicaciones items kept in
 * one list. addSectionHeaderItem records the new item's index in sectionHeader, and
 * getItemViewType uses that set to choose between the two row layouts, so items must be added in
 * display order. getView inflates the right layout only when no recycled view is given, caching
 * its TextView in a ViewHolder tag, then binds the name and selection colour for items or the tipo
 * text and top margin for headers.
 */
package desarrollo.ubicacion;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.TreeSet;

import modelo.CMS_Ubicaciones;

import mx.valrofen.common.R;

import utilerias.Dispositivo;
import utilerias.TipoLetra;

public class CustomAdapter extends BaseAdapter {
    /**
     * View-type values must lie in 0..getViewTypeCount()-1, because ListView uses them as indexes
     * into its recycling pools.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_HEADER = 1;
    private ArrayList<CMS_Ubicaciones> mData = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * Indexes into mData of header rows; items are only ever appended, so a recorded index keeps
     * pointing at its header.
     */
    private TreeSet<Integer> sectionHeader = new TreeSet<>();
    Context context;

    public CustomAdapter(Context context) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
    }

    public void addItem(final CMS_Ubicaciones item) {
        mData.add(item);
        // Each add refreshes the list, so adding many items redraws it once per item.
        notifyDataSetChanged();
    }

    public void addSectionHeaderItem(final CMS_Ubicaciones item) {
        mData.add(item);
        // Right after appending, the new item sits at size-1, e.g. the third item added is at
        // index 2.
        sectionHeader.add(mData.size() - 1);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return sectionHeader.contains(position) ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public int getViewTypeCount() {
        // ListView only hands getView a convertView of the same type as the position, so the
        // cached holder matches the layout being bound.
        return 2;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public CMS_Ubicaciones getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if items are inserted before a
        // row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder = null;
        int rowType = getItemViewType(position);
        Typeface tipoLetra = new TipoLetra().century(context);
        Typeface tipoLetraNegrita = new TipoLetra().century_bold(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Fonts and text sizes are set only when a view is inflated; recycled views keep them.
        if (view == null) {
            holder = new ViewHolder();
            switch (rowType) {
                case TYPE_ITEM:
                    // Inflated with a null parent, so the root layout params from row_item are not
                    // applied.
                    view = mInflater.inflate(R.layout.row_item, null);
                    holder.textView = view.findViewById(R.id.txtName);
                    holder.textView.setTypeface(tipoLetra);
                    // Tablets get size 14 for both row kinds; phones get 10 for items and 12 for
                    // headers.
                    if(Dispositivo.isTabletDevice(context)){
                        holder.textView.setTextSize(14);
                    }else{
                        holder.textView.setTextSize(10);
                    }
                    break;
                case TYPE_HEADER:
                    view = mInflater.inflate(R.layout.header_item, null);
                    holder.textView = view.findViewById(
                            R.id.textSeparator);
                    holder.textView.setTypeface(tipoLetraNegrita);
                    if(Dispositivo.isTabletDevice(context)){
                        holder.textView.setTextSize(14);
                    }else{
                        holder.textView.setTextSize(12);
                    }
                    break;
            }

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        switch (rowType) {
            case TYPE_ITEM:

                holder.textView.setText(mData.get(position)
                        .getNombre());
                // The colour is set on every bind, because a recycled view would otherwise keep
                // the last row's selection colour.
                if (mData.get(position).isSelected()) {
                    holder.textView.setTextColor(context.getResources().getColor(R.color.verdeVitea));
                } else {
                    holder.textView.setTextColor(context.getResources().getColor(R.color.gris));
                }
                break;
            case TYPE_HEADER:
                if (position == 0) {
                    params.setMargins(0, 0, 0, 0);//Primer encabezado sin margen superior
                } else {
                    params.setMargins(0, 10, 0, 0);//otros margenSuperior de 10

                }
                holder.textView.setText(mData.get(position)
                        .getTipo());
                // A fresh params object per call replaces the TextView's layout params, so this
                // margin overrides whatever the header layout set.
                holder.textView.setLayoutParams(params);
                break;
        }
        return view;

    }

    /**
     * Holds the single TextView of either row layout so findViewById runs only on inflation.
     */
    public static class ViewHolder {
        public TextView textView;
    }

}
