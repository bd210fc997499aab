/*
 * Supplies the pages of the full-screen gallery pager, one per CMS_Imagen in the given list. Each
 * page shows the title in Century Bold and the picture loaded by Picasso. The picture comes from
 * the server or from the saved local copy, depending on the project's saved flag. Tapping any page
 * finishes the hosting activity.
 */
package desarrollo.galeria_full;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import desarrollo.proyecto.Proyecto;

import java.io.File;
import java.util.ArrayList;

import modelo.CMS_Imagen;

import mx.valrofen.common.R;
import mx.valrofen.urbania.MainActivity;

import utilerias.PreferencesUrbania;
import utilerias.TipoLetra;

public class AdapterGalleryFull extends PagerAdapter {
    boolean isFullScreen=false;
    ArrayList<CMS_Imagen> imagenes;
    LayoutInflater inflater;

    @Override
    public int getCount() {
        return imagenes.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view.equals(o);
    }

    Context context;
    /**
     * Overwritten by each instantiateItem call, so they only refer to the most recently built
     * page.
     */
    ImageView imagen_galeria;
    TextView lblGaleria;

    public AdapterGalleryFull(Context context, ArrayList<CMS_Imagen> imagenes) {
        this.imagenes = imagenes;
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        View itemView = inflater.inflate(R.layout.item_galeria, container, false);
        Typeface centuryBold = new TipoLetra().century_bold(context);
        imagen_galeria = itemView.findViewById(R.id.imagen_galeria);
        lblGaleria = itemView.findViewById(R.id.lblGaleria);
        lblGaleria.setTypeface(centuryBold);
        lblGaleria.setText(imagenes.get(position).getTitulo());
        // The saved flag is read for the project held in Proyecto.project_id, not for an id passed
        // to this adapter. If it is false, the image is fetched with a placeholder. Otherwise the
        // local file named after the last part of the image path is decoded at most 1124x868.
        Boolean guardado=new PreferencesUrbania().getDesarrolloGuardadoLocal(MainActivity.activity,Proyecto.project_id );
        if (!guardado){
            Picasso.get().load("http://app.gallery-host.example/"+imagenes.get(position).getImagen()).placeholder(mx.valrofen.urbania.R.drawable.load).into(imagen_galeria);
        } else{
            Picasso.get().load(new File("/data/user/0/mx.valrofen.urbania/app_galeria/"+new File(imagenes.get(position).getImagen()).getName()))
                    .resize(1124,868)
                    .centerInside()
                    .into(imagen_galeria);
        }
        LinearLayout wrapper = new LinearLayout(context);
        wrapper.setOrientation(LinearLayout.VERTICAL);
        wrapper.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        );
        wrapper.addView(itemView);
        wrapper.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The context must be an Activity for the cast. Any Throwable, including a
                        // failed cast, is printed and the page stays open.
                        try {
                            System.gc();
                            ((Activity)context).finish();
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
        // Added at index 0; the pager keys the page by this wrapper, which destroyItem later
        // removes.
        container.addView(wrapper, 0);
        return wrapper;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
