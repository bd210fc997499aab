/*
 * Supplies the pages of the project gallery pager, one per CMS_Imagen in the list it was given.
 * Each page inflates item_galeria, sets the title in Century Bold and loads the picture with
 * Picasso. The picture comes either from the server or from a saved copy on the device, depending
 * on a per-project preference. The page is wrapped in a full-size LinearLayout, and tapping it
 * starts Galeria_Full with the project id and the page index, so the full-screen view opens on the
 * same picture.
 */
package desarrollo.galeria;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import desarrollo.galeria_full.Galeria_Full;

import java.io.File;
import java.util.ArrayList;

import modelo.CMS_Imagen;

import mx.valrofen.common.R;
import mx.valrofen.urbania.MainActivity;

import utilerias.PreferencesUrbania;
import utilerias.TipoLetra;

public class AdapterGaleria extends PagerAdapter {
    ArrayList<CMS_Imagen> imagenes;
    LayoutInflater inflater;
    Context context;
    ImageView imagen_galeria;
    TextView lblGaleria;
    /**
     * Project whose images are shown; used for the saved-copy lookup and passed on to
     * Galeria_Full.
     */
    int project_id;
    @Override
    public int getCount() {
        return imagenes.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The key object returned by instantiateItem is the wrapper view itself, so comparing the
        // view with it is enough.
        return view.equals(o);
    }

    public AdapterGaleria(Context context, ArrayList<CMS_Imagen> imagenes,int project_id) {
        this.imagenes = imagenes;
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.project_id=project_id;
    }
    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {


        View itemView = inflater.inflate(R.layout.item_galeria, container, false);
        Typeface centuryBold = new TipoLetra().century_bold(context);
        imagen_galeria = itemView.findViewById(R.id.imagen_galeria);
        lblGaleria = itemView.findViewById(R.id.lblGaleria);
        lblGaleria.setTypeface(centuryBold);
        lblGaleria.setText(imagenes.get(position).getTitulo());
        // The local copy is looked up by file name only: an image path such as uploads/2/foto.jpg
        // maps to foto.jpg inside the fixed app gallery folder.
        File  file=new File("/data/user/0/mx.valrofen.urbania/app_galeria/"+new File(imagenes.get(position).getImagen()).getName());
       Log.e("imagen",file.getAbsolutePath());
        Log.e("imagen","/data/user/0/mx.valrofen.urbania/app_galeria/");
        Log.e("imagen",""+imagenes.get(position).getImagen());
        // Checked on each page. When the project has not been saved locally, the image comes from
        // the server with a loading placeholder. Otherwise the local file is decoded at most
        // 1124x868, with centerInside keeping the aspect ratio.
        Boolean guardado=new PreferencesUrbania().getDesarrolloGuardadoLocal(MainActivity.activity,project_id);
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
                        Log.e("touch","toudasdfasdsadf");
                        Intent fullGallery =new Intent(context,Galeria_Full.class);
                        fullGallery.putExtra("idProject",project_id);
                        // position is the index in the list sorted by orden, which Galeria_Full
                        // rebuilds with the same query, so the index points to the same image.
                        fullGallery.putExtra("position",position);
                        context.startActivity(fullGallery);
                        Log.e("touch","toudasdfasdsadf");
                    }
                }
        );
        container.addView(wrapper, 0);
        return wrapper;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
