package login.trayectoria;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

import modelo.CMS_DesarrolloSerializable;

import mx.valrofen.urbania.R;

import utilerias.ListarArchivos;
import utilerias.TipoLetra;

/**
 * Adapter for one page of the grid. Positions are relative to mImageOffset within the shared list.
 */
public class GridImageAdapterNuestros extends BaseAdapter {

    private Context mContext;   // access to context for LayoutInflator
    private ArrayList<CMS_DesarrolloSerializable> mArrayList;  // list of all photo resources
    private int mImageOffset = 0;   // offset into list of first image for this page
    private int mImageCount = -1;  // *** number of images for this page ***
    private int mNumDesarrollos = 0;    
    private int rowHeight = 0;

    public GridImageAdapterNuestros(Activity activity, ArrayList<CMS_DesarrolloSerializable> desarrollos, int imageOffset, int imageCount, int rowHeight) {
        mArrayList = desarrollos;
        mContext = activity;
        mImageOffset = imageOffset;  // page offset
        mImageCount = imageCount;    // number of images to show on this page
        // A null list counts as zero entries.
        mNumDesarrollos = ( mArrayList != null ? mArrayList.size() : 0);


        this.rowHeight = rowHeight;
    }

    /*
        This adapter should only be used within a single view, and each instance should only serve
        one section (fragment) of the list. I.e., we should never be accessing any position outside
        this page range, so the position is guaranteed to be <= mImageCount.
     */
    public int getCount() {
        int count = mImageCount;  // init to our preset image count

        // but check total image count in case we're in the last page of list
        if (mImageOffset + mImageCount >= mNumDesarrollos){
            // The last page shows only what remains. For example, 20 entries at offset 18 give 2
            // cells.
            count = mNumDesarrollos - mImageOffset;
        }

        return count;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The item id is the absolute index in the full list, not the position on the page.
        return mImageOffset + position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        int cantidadDesarrollos = mArrayList.size();

        //obtenemos la vista ya creado anteriormente este bloque sirve para liberar recursos
        View gridView;

        ViewHolder viewHolder;


        // Views are recycled. A new view is inflated and its holder attached as a tag only when
        // there is nothing to reuse.
        if(convertView == null) {
            //obtenemos el inflater por el mContext de la activity
            LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
            gridView = inflater.inflate(R.layout.item_trayectoria, null);
            TipoLetra miTexto = new TipoLetra();
            miTexto.century(mContext);
            Typeface miLetra2 = miTexto.century_bold(mContext);

            //instanciamos la clas ViewHolder y guardamos las referencias de los controles
            //para evitar las llamadas a los mÃ©todos de localizacion de los controles
            viewHolder = new ViewHolder();
            viewHolder.imgLogo = gridView.findViewById(mx.valrofen.common.R.id.imgLogo);

            viewHolder.imgGridItem = gridView.findViewById(R.id.imagen);
            viewHolder.txtGridItem = gridView.findViewById(R.id.texto);
            viewHolder.description = gridView.findViewById(R.id.description);
            viewHolder.txtGridItem.setTypeface(miLetra2);
            viewHolder.description.setTypeface(miLetra2);
            gridView.setTag(viewHolder);

        } else {
            gridView = convertView;
            viewHolder = (ViewHolder)convertView.getTag();
        }

        if(viewHolder != null) {


            int index = position + mImageOffset;
            // The index is clamped to the list, so a position past the end repeats the last entry.
            // An empty list gives getCount 0, so this point is not reached.
            if(index < 0)
                index = 0;

            if(index >= cantidadDesarrollos)
                index = cantidadDesarrollos - 1;


            // Texto
            viewHolder.txtGridItem.setText(mArrayList.get(index).getDireccion());
            viewHolder.description.setText("Departamentos: " + mArrayList.get(index).getUnidades());



            new ListarArchivos("/data/user/0/mx.valrofen.urbania/app_portada/");
            Log.e("ImagenTrayectoria", "/data/user/0/mx.valrofen.urbania/app_portada/" + new File(mArrayList.get(index).getPortada()).getName());



            // Images are loaded from the app's portada and logo directories by file name only. For
            // example, "a/b/c.jpg" becomes ".../app_portada/c.jpg".
            Picasso.get().load(new File("/data/user/0/mx.valrofen.urbania/app_portada/" + new File(mArrayList.get(index).getPortada()).getName())).into(viewHolder.imgGridItem);
            Picasso.get().load(new File("/data/user/0/mx.valrofen.urbania/app_logo/" + new File(mArrayList.get(index).getLogo()).getName())).into(viewHolder.imgLogo);

        }

        //devolvemos una vista desplegada con toda la informacion
        return gridView;

    }

    /**
     * Caches the cell's subviews so that recycled cells skip findViewById.
     */
    class ViewHolder{
        ImageView imgGridItem;
        TextView txtGridItem;
        TextView description;
        ImageView imgLogo;

    }

}
