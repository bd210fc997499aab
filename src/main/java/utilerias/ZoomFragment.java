/*
 * Fragment that shows a single image from a local file path kept in its arguments.
 */
package utilerias;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;

import mx.valrofen.urbania.R;

public class ZoomFragment extends Fragment {

    /**
     * Create it through this factory; a fragment built with the constructor alone has no
     * arguments, and onCreateView throws when reading them.
     */
    public static ZoomFragment entrar(String imagen_recibida) {
        // Each fragment keeps its own path in its arguments, which survive its recreation.
        Bundle argumentos = new Bundle();
        argumentos.putString("imagen", imagen_recibida);
        ZoomFragment fragment = new ZoomFragment();
        fragment.setArguments(argumentos);
        return fragment;

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            View view = inflater.inflate(R.layout.zoom_generic, container, false);

            ImageView image= view.findViewById(ir.mahdi.mzip.R.id.image);

        // Picasso loads and decodes off the main thread and sets the image when ready; if the file
        // is missing the load fails and no error image is set.
        Picasso.get().load(new File(getArguments().getString("imagen"))).into(image);




            return view;
    }
}
