/*
 * Feeds a ListView with menu rows, each an icon plus a selection marker, built from a list of
 * ItemMenu entries. getView recycles row views through ViewHolder tags. It then decides each
 * icon's visibility from the entry's label text and from either the project record or the two
 * flags given to the constructor. The selection marker follows each entry's state string, which
 * the owning screen rewrites before calling notifyDataSetChanged. The adapter keeps the list it
 * was given rather than a copy, so changes to those entries show on the next redraw.
 */
package desarrollo;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import mx.valrofen.common.R;

public class AdapterMenu extends BaseAdapter {
    /**
     * Shared with the caller by reference; entry order fixes row positions and thus the ids
     * returned by getItemId.
     */
    ArrayList<ItemMenu> arrMenu;
    LayoutInflater inflater;
    Context context;
    /**
     * Set once at construction: whether the project has active clusters and active plans, deciding
     * whether the DPTOS and AMENIDADES icons show.
     */
    boolean con_cluster, con_planos;
    /**
     * Queried each time a MAQUETA, VISTA 360, VIDEO, MATTERPORT or GALERÍA row is drawn, so it
     * must be non-null while those rows are on screen.
     */
    modelo.Desarrollo project;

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
        // The position itself serves as id, so ids stay stable only while the list is not
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Only a new row pays for inflation and the three lookups; the holder is stored in the
            // tag so recycled rows skip findViewById.
            convertView = inflater.inflate(R.layout.item_menu, null);
            holder = new ViewHolder();
            holder.imgMenu = convertView.findViewById(R.id.imgMenu);
            holder.viewSelected = convertView.findViewById(R.id.viewSelected);
            holder.relativeMenu = convertView.findViewById(R.id.relativeMenu);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A recycled row may come with its icon hidden; each row shows it unless its entry hides it.
        holder.imgMenu.setVisibility(View.VISIBLE);
        // Labels are matched case-insensitively against fixed strings; a label matching none of
        // them, such as UBICACIÓN, keeps the icon visible from the reset above.
        if(arrMenu.get(position).getTexto().equalsIgnoreCase("MAQUETA")){
            // A maquette version of 0 hides the icon; any other value leaves it visible.
            if(project.getCms_desarrollo().getMaqueta_version()==0){
                holder.imgMenu.setVisibility(View.GONE);
            }
        }


        if(arrMenu.get(position).getTexto().equalsIgnoreCase("VISTA 360")){
            if(project.getCms_desarrollo().getEsfera_version()==0){
                holder.imgMenu.setVisibility(View.GONE);
            }else if(project.getCms_desarrollo().getEsfera_version()>=1){
                holder.imgMenu.setVisibility(View.VISIBLE);
            }else if(project.getCms_desarrollo().getEsfera_url()==null
                    || project.getCms_desarrollo().getEsfera_url().length()==0){
                holder.imgMenu.setVisibility(View.GONE);
            }else if(project.getCms_desarrollo().getEsfera_url()!=null){
                if(project.getCms_desarrollo().getEsfera_url().length()>=1){
                    holder.imgMenu.setVisibility(View.VISIBLE);
                }
            }
        }
        if(arrMenu.get(position).getTexto().equalsIgnoreCase("VIDEO")){
            if(project.getCms_desarrollo().getVideo_version()==0){
                holder.imgMenu.setVisibility(View.GONE);
            }
        }

        if(arrMenu.get(position).getTexto().equalsIgnoreCase("MATTERPORT")){
            // Only a null Matterport value hides the icon; an empty value still shows it.
            if(project.getCms_desarrollo().getMatterport()==null){
                holder.imgMenu.setVisibility(View.GONE);
            }
        }
        if(arrMenu.get(position).getTexto().equalsIgnoreCase("GALERÍA")){
            // The gallery icon shows only when the image list exists and has at least one entry.
            if(project.getCms_imagenes() == null){
                holder.imgMenu.setVisibility(View.GONE);
            }else if(project.getCms_imagenes().size() == 0){
                holder.imgMenu.setVisibility(View.GONE);
            }
        }
        if(arrMenu.get(position).getTexto().equalsIgnoreCase("DPTOS")){
            if(!con_cluster){
                holder.imgMenu.setVisibility(View.GONE);
            }else{
                holder.imgMenu.setVisibility(View.VISIBLE);    
            }

        }
        if(arrMenu.get(position).getTexto().equalsIgnoreCase("AMENIDADES")){
            if(!con_planos){
                holder.imgMenu.setVisibility(View.GONE);
            }
        }
        // PROYECTO and VOLVER always show, whatever the project data.
        if(arrMenu.get(position).getTexto().equalsIgnoreCase("PROYECTO")){
            holder.imgMenu.setVisibility(View.VISIBLE);
        }
        if(arrMenu.get(position).getTexto().equalsIgnoreCase("VOLVER")){
            holder.imgMenu.setVisibility(View.VISIBLE);
        }


        // States other than ON or OFF, in any case, leave the marker as the recycled view had it.
        if (arrMenu.get(position).getEstado().equalsIgnoreCase("OFF")) {
            holder.viewSelected.setVisibility(View.GONE);
            Log.e("position", "OFF " + position);
        } else if (arrMenu.get(position).getEstado().equalsIgnoreCase("ON")) {
            holder.viewSelected.setVisibility(View.VISIBLE);
            Log.e("position", "ON " + position);
        }

        // Picasso loads the image into the icon even when it was hidden, so hiding changes only
        // visibility, not the loaded content.
        Picasso.get().load(arrMenu.get(position).getImagen()).into(holder.imgMenu);
        return convertView;
    }


    public AdapterMenu(Context context, ArrayList<ItemMenu> arrMenu, modelo.Desarrollo project, boolean con_cluster, boolean con_planos) {
        this.arrMenu = arrMenu;
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.con_cluster = con_cluster;
        this.con_planos = con_planos;
        this.project = project;

    }

    public static class ViewHolder {
        ImageView imgMenu;
        View viewSelected;
        RelativeLayout relativeMenu;

    }
}
