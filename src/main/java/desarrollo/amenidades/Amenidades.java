/*
 * Shows a project's amenities one floor plan at a time. onCreateView loads the project's active
 * plans from Realm into a live result and calls loadPlano for plan 0, and the arrow buttons step
 * plano_seleccionado through the plans. For a plan with amenities, loadPlano lists them and
 * rebuilds a VistaMapa with a scale taken from the screen height; for a plan without amenities, it
 * hides the list and the map and shows the plan picture in a zoomable view. Choosing an amenity in
 * the list or on the map marks it as the only selected one inside a Realm transaction and loads
 * its thumbnail. The thumbnail comes from the server or from local storage, depending on whether
 * the project was saved for offline use; tapping it opens ZoomActivity.
 */
package desarrollo.amenidades;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.util.ArrayList;

import modelo.CMS_Amenidades;
import modelo.CMS_Planos;

import mx.valrofen.urbania.R;

import utilerias.ArgumentosProyecto;
import utilerias.Dispositivo;
import utilerias.PreferencesUrbania;
import utilerias.RoundedCornersTransform;
import utilerias.TipoLetra;
import utilerias.TouchImageViewZoom;
import utilerias.ZoomActivity;

public class Amenidades extends Fragment implements VistaMapaEvent {

    //Interface
    VistaMapa vistaMapa;
    AdapterAmenidades adapter;
    ListView listViewAmenidades;
    TextView lblTitleAmenidades;
    RelativeLayout relativeAmenidad;
    LinearLayout layoutMapa;

    //Bd
    Realm realm;
    /**
     * A live result shared by every instance, replaced on each onCreateView; its size drives the
     * arrows and every index into it comes from plano_seleccionado.
     */
    public static RealmResults<CMS_Planos> planos;
    /**
     * A detached copy of the current plan's amenities, handed to the map; selection writes on the
     * managed objects do not reach it.
     */
    ArrayList<CMS_Amenidades> amenidades;
    ArrayList<CMS_Planos> amenidadesOK;

    //Vars
    int posicionAmenidad = 0;
    /**
     * The index in planos of the plan on screen; the arrow listeners, the list click and
     * vistaMapaEvent all read it.
     */
    int plano_seleccionado = 0;
    static int project_id;
    ImageView imgAmenidadMini;
    ImageView imgPisoAtras;
    ImageView imgPisoSiguiente;
    ImageView imgZoom;
    /**
     * The full plan image view, added to relativeAmenidad only for plans without amenities and
     * hidden again when the user leaves that plan.
     */
    TouchImageViewZoom imagen;
    double screenHeight;
    double escalaImgMap;
    /**
     * True while the current plan has no amenities; asignaVistaMapa copies it into each new map.
     */
    boolean ocultarListado=false;

    /**
     * The id is kept in a static field, which each instance sets from its arguments when it builds
     * its view: the system keeps them when it restores the fragment in a new process.
     */
    public static Amenidades entrar(int id) {
        project_id = id;
        return ArgumentosProyecto.con(new Amenidades(), id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.amenidades, container, false);
        project_id = ArgumentosProyecto.de(this);
        Realm.init(getActivity());

        //Asignar layouts
        listViewAmenidades = v.findViewById(mx.valrofen.common.R.id.listViewAmenidades);

        imgAmenidadMini = v.findViewById(mx.valrofen.common.R.id.imgAmenidadMini);
        imgPisoSiguiente = v.findViewById(mx.valrofen.common.R.id.imgPisoSiguiente);
        imgPisoAtras = v.findViewById(mx.valrofen.common.R.id.imgPisoAtras);
        imgZoom = v.findViewById(mx.valrofen.common.R.id.imgZoom);
        layoutMapa = v.findViewById(mx.valrofen.common.R.id.fachadaLayout);

        //Descar planos
        Realm.init(getActivity());
        realm = Realm.getDefaultInstance();
        // Only this project's plans whose activo is 1 are kept; the result is live, so its order
        // is the order the arrows step through.
        planos = realm.where(CMS_Planos.class).equalTo("desarrollo", project_id).equalTo("activo", 1).findAll();


        relativeAmenidad = v.findViewById(mx.valrofen.common.R.id.relativeAmenidad);

        //TIPO DE LETRA
        Typeface tipoletra = new TipoLetra().century_bold(getActivity());
        // The title, relativeAmenidad and layoutMapa must be found before loadPlano(0) runs, since
        // it writes the plan name into the title and adds or hides views in the other two.
        lblTitleAmenidades = v.findViewById(mx.valrofen.common.R.id.lblTitleAmenidades);
        lblTitleAmenidades.setTypeface(tipoletra);

        //Carga de amenidades
        loadPlano(0);

        //Imagenes
        imgAmenidadMini.setVisibility(View.GONE);
        imgZoom.setVisibility(View.GONE);


        //Estado de flechas
        if (planos.size() > 1) {
            // With more than one plan, the forward arrow is shown so plan 1 can be reached.
            imgPisoSiguiente.setVisibility(View.VISIBLE);
        } else {
            imgPisoAtras.setVisibility(View.GONE);
            imgPisoSiguiente.setVisibility(View.GONE);

        }
        // Display starts at plan 0, so the back arrow is hidden whichever branch ran above.
        imgPisoAtras.setVisibility(View.GONE);

        //Acción para retroceder de piso
        imgPisoAtras.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The full image belongs to the plan being left; loadPlano adds a new one if the
                // plan it loads needs it.
                if (imagen != null) {
                    imagen.setVisibility(View.GONE);
                }
                imgAmenidadMini.setVisibility(View.GONE);
                imgPisoSiguiente.setVisibility(View.VISIBLE);

                // This guard keeps the index at 0 or above; from plan 1, for example, it moves to
                // 0, loads that plan and hides this arrow.
                if (plano_seleccionado >= 1) {

                    plano_seleccionado--;
                    loadPlano(plano_seleccionado);

                    //Validar
                    if (plano_seleccionado == 0) {
                        imgPisoAtras.setVisibility(View.GONE);
                    }


                }

            }
        });
        //Acción para siguiente piso
        imgPisoSiguiente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imagen != null) {
                    imagen.setVisibility(View.GONE);
                }
                imgAmenidadMini.setVisibility(View.GONE);
                imgZoom.setVisibility(View.GONE);
                imgPisoAtras.setVisibility(View.VISIBLE);

                // This guard stops at the last index; with 3 plans, going from 1 to 2 loads plan 2
                // and then hides the forward arrow.
                if (plano_seleccionado < planos.size() - 1) {

                    plano_seleccionado++;

                    loadPlano(plano_seleccionado);


                    Log.e("wa", plano_seleccionado + " piso_seleccionado" + planos.size());
                    if (plano_seleccionado == planos.size() - 1) {
                        imgPisoSiguiente.setVisibility(View.GONE);
                    }

                }

            }
        });

        //Vista Mapa
        listViewAmenidades.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Writes to managed amenity objects must happen inside a Realm transaction;
                // clearing every flag first leaves exactly one amenity selected, and the adapter
                // paints it green.
                realm.beginTransaction();

                for (int j = 0; j < planos.get(plano_seleccionado).getCms_amenidades().size(); j++) {
                    planos.get(plano_seleccionado).getCms_amenidades().get(j).setSelected(false);
                }

                planos.get(plano_seleccionado).getCms_amenidades().get(i).setSelected(true);
                adapter.notifyDataSetChanged();
                realm.commitTransaction();

                // Remembered so that a tap on the thumbnail opens this amenity's image.
                posicionAmenidad = i;

                //**** La imagen en grande o mini de la descripcion
                imgAmenidadMini.setVisibility(View.VISIBLE);
                imgZoom.setVisibility(View.VISIBLE);

                // Without an image path the zoom button is hidden; with one, the project's offline
                // flag decides where the thumbnail comes from.
                if (planos.get(plano_seleccionado).getCms_amenidades().get(i).getImagen() != null) {

                    // Not saved locally: the image is fetched from the server with a loading
                    // placeholder. Saved: it is read from the local amenity folder by the last
                    // segment of the stored path.
                    if (!new PreferencesUrbania().getDesarrolloGuardadoLocal(getActivity(), project_id)) {
                        Log.e("online", "online");
                        Picasso.get().load("http://app.inmobiliaria.example/" + planos.get(plano_seleccionado).getCms_amenidades().get(i).getImagen()).transform(new RoundedCornersTransform(50, 4)).placeholder(R.drawable.load).into(imgAmenidadMini);


                    } else {
                        Log.e("offline", "offline");
                        Picasso.get().load(new File("/data/user/0/mx.valrofen.urbania/app_planta_amenidad/" + new File(planos.get(plano_seleccionado).getCms_amenidades().get(i).getImagen()).getName())).transform(new RoundedCornersTransform(50, 4)).into(imgAmenidadMini);

                    }

                } else {

                    Picasso.get().load(new File("/data/user/0/mx.valrofen.urbania/app_planta_amenidad/")).transform(new RoundedCornersTransform(50, 4)).into(imgAmenidadMini);

                    imgZoom.setVisibility(View.GONE);

                }


                //Generar la asignación de la vista de mapa
                asignaVistaMapa(amenidades, planos.get(plano_seleccionado).getImagen(), i);
            }
        });

        //Acción de zoom de la imagen
        imgAmenidadMini.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The zoom screen opens only for an amenity with an image; offline it receives a
                // local file path, online it receives the stored path together with the project
                // id.
                if (planos.get(plano_seleccionado).getCms_amenidades().get(posicionAmenidad).getImagen() != null) {

                    Intent intent = new Intent(getActivity(), ZoomActivity.class);
                    intent.putExtra("project_id", project_id);

                    if (!new PreferencesUrbania().getDesarrolloGuardadoLocal(getActivity(), project_id)) {
                        intent.putExtra("imagen", planos.get(plano_seleccionado).getCms_amenidades().get(posicionAmenidad).getImagen());

                    } else {
                        intent.putExtra("imagen", "/data/user/0/mx.valrofen.urbania/app_planta_amenidad/" + new File(planos.get(plano_seleccionado).getCms_amenidades().get(posicionAmenidad).getImagen()).getName());
                    }
                    startActivity(intent);

                }


            }
        });


        return v;
    }

    /**
     * Rebuilds everything tied to one plan index: the list adapter, the title, the full image or
     * the map, and the map scale. The parameter shadows the field, so callers pass the field's
     * current value; it runs with 0 from onCreateView and after each arrow step.
     */
    public void loadPlano(final int plano_seleccionado) {



        Log.e("loadPlano", "loadPlano");
        // A project without active plans leaves the page empty.
        if (planos != null && planos.size() > 0) {
            Log.e("loadPlano", "diferente");

            //Carga el adaptador para el listview
            amenidades = (ArrayList<CMS_Amenidades>) realm.copyFromRealm(planos.get(plano_seleccionado).getCms_amenidades());
            adapter = new AdapterAmenidades(getActivity(), planos.get(plano_seleccionado).getCms_amenidades());
            lblTitleAmenidades.setText(planos.get(plano_seleccionado).getNombre());

            //ocultar el listview si no hay amenidades
            if(planos.get(plano_seleccionado).getCms_amenidades().size()==0){


                // The flag set here reaches the map through the asignaVistaMapa call at the end of
                // this method.
                Log.e("loadPlano", "no amenidades");
                ocultarListado=true;
                //ocultar listviewamenidades
                layoutMapa.setVisibility(View.GONE);
                listViewAmenidades.setVisibility(View.GONE);


                // The local copy is looked up in the app's plans folder by the last segment of the
                // plan's stored image path.
                File imgFile = new  File("/data/user/0/mx.valrofen.urbania/app_planos/"+new File(planos.get(plano_seleccionado).getImagen()).getName());

                // The view is built when the project is not saved locally, or when it is saved and
                // the file exists; offline with no file, no plan image is added.
                if(imgFile.exists()|| !new PreferencesUrbania().getDesarrolloGuardadoLocal(getActivity(), project_id)){

                    // BitmapFactory.decodeFile returns null when the file cannot be decoded; this
                    // bitmap is used only in the offline branch.
                    Bitmap imagenBit = BitmapFactory.decodeFile(imgFile.getAbsolutePath());

                    // The image of the plan shown before gives way to this one.
                    relativeAmenidad.removeView(imagen);
                    imagen = new TouchImageViewZoom(getActivity());

                    imagen.setVisibility(View.VISIBLE);
                    imagen.setBackgroundColor(Color.parseColor("#ffffff"));
                    imagen.setScaleType(ImageView.ScaleType.CENTER_CROP);


                    // Online, the server image, fetched off the main thread, replaces the locally
                    // decoded one.
                    if (!new PreferencesUrbania().getDesarrolloGuardadoLocal(getActivity(), project_id)) {
                        Log.e("imagen_online", "online");
                        Picasso.get().load("http://app.inmobiliaria.example/" + planos.get(plano_seleccionado).getImagen()).into(imagen);

                    } else {
                        imagen.setImageBitmap(imagenBit);
                    }

                    // Filling the parent below the title keeps the plan image from covering the
                    // heading.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    params.addRule(RelativeLayout.BELOW, lblTitleAmenidades.getId());
                    imagen.setLayoutParams(params);

                    relativeAmenidad.addView(imagen);


                }



            }else{

                Log.e("loadPlano", "si amenidades");
                ocultarListado=false;
                listViewAmenidades.setVisibility(View.VISIBLE);
                // The adapter is attached only here; for a plan without amenities the list is
                // hidden and keeps its previous adapter.
                listViewAmenidades.setAdapter(adapter);

                if (imagen != null) {
                    imagen.setVisibility(View.GONE);
                }

                layoutMapa.setVisibility(View.VISIBLE);
                Log.e("loadPlano", "si amenidades2");

            }



            Log.e("loadPlano", "si WindowManager");
            WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);

            // The scale comes from the usable screen height. Tablet: (heightPixels - 450) / (700 ×
            // density); 1600 px at density 2 gives 1150 / 1400 ≈ 0.82. Phone: (heightPixels - 115)
            // / 1500; 1920 px gives 1805 / 1500 ≈ 1.20.
            if (Dispositivo.isTabletDevice(getActivity())) {
                screenHeight = (metrics.heightPixels) - 450;
                Log.e("screenHeigh", screenHeight + "");
                Log.e("metrics.density", metrics.density + "");
                escalaImgMap = (screenHeight / (700.0 * metrics.density));
            } else {
                Log.e("Amenidades ", "Dispositivo Celular");
                Log.e("Amenidades ", "screenHeigh " + screenHeight);
                Log.e("Amenidades ", "heightPixels " + metrics.heightPixels);
                screenHeight = metrics.heightPixels - 115;
                Log.e("Amenidades", " screenHeigh " + screenHeight);
                Log.e("Amenidades ", "metrics.density " + metrics.density);

                //Ajusta el tamaño del linear layout
                ViewGroup.LayoutParams layoutParams = layoutMapa.getLayoutParams();
                layoutParams.width = (int) (250 * screenHeight);
                layoutMapa.setLayoutParams(layoutParams);

                escalaImgMap = (screenHeight / 1500);
                Log.e("Amenidades", " escalaImgMap " + escalaImgMap);
            }

            // The map is rebuilt with position 0 on every plan load, after escalaImgMap and
            // ocultarListado are set, because asignaVistaMapa copies both into the new view.
            Log.e("escala imag map", escalaImgMap + "");

            for (int j = 0; j < amenidades.size(); j++) {
                Log.e("Nombre" , ""+amenidades.get(j).getNombre());
            }

            //Genera vista mapa
            asignaVistaMapa(amenidades, planos.get(plano_seleccionado).getImagen(), 0);
        }

    }

    /**
     * Replaces the map view in layoutMapa with a new one for the given plan image. It takes the scale
     * and list flag computed by the last loadPlano.
     */
    public void asignaVistaMapa(ArrayList<CMS_Amenidades> amenidades, String imagenPlano, int position) {
        Log.e("Event", "Selected asigna " + imagenPlano);

        // The first call finds no map yet; later calls drop the previous map before its
        // replacement is added.
        if (vistaMapa != null) {
            // This clears every child of layoutMapa, so layoutMapa holds only the map.
            layoutMapa.removeAllViews();
            vistaMapa = null;
        }

        // Scale and list flag are set on the new view before asignaCoordenadas receives the
        // amenities, the plan image and the initially selected position.
        vistaMapa = new VistaMapa(getContext(), this);
        vistaMapa.escala = escalaImgMap;
        vistaMapa.ocultarListado = ocultarListado;
        vistaMapa.asignaCoordenadas(amenidades, imagenPlano, position);
        layoutMapa.addView(vistaMapa);
    }

    //Acción cuando se selecciona un icono del mapa
    @Override
    public void vistaMapaEvent(int index) {

        // VistaMapa calls this with the index of the tapped icon. That index is used in both the
        // detached copy and the plan's managed list, which match because the copy keeps the list's
        // order.
        imgAmenidadMini.setVisibility(View.VISIBLE);
        imgZoom.setVisibility(View.VISIBLE);

        Log.e("datos", "" + amenidades.get(index).getId());
        Log.e("datos", "" + amenidades.get(index).getCoordenadas());
        Log.e("datos", "" + amenidades.get(index).getImagen());
        Log.e("datos", "" + amenidades.get(index).getNombre());
        Log.e("datos", "" + amenidades.get(index).getOrden());

        // Any exception while choosing the thumbnail source is logged and only hides the zoom
        // button.
        try {

            if (planos.get(plano_seleccionado).getCms_amenidades().get(index).getImagen() != null) {


                if (!new PreferencesUrbania().getDesarrolloGuardadoLocal(getActivity(), project_id)) {

                    Picasso.get().load("http://app.inmobiliaria.example/" + planos.get(plano_seleccionado).getCms_amenidades().get(index).getImagen()).transform(new RoundedCornersTransform(50, 4)).placeholder(R.drawable.load).into(imgAmenidadMini);

                } else {
                    // Offline, the image is read from the local amenity folder by the last segment
                    // of the stored path, as in the list click.
                    Picasso.get().load(new File("/data/user/0/mx.valrofen.urbania/app_planta_amenidad/" + new File(planos.get(plano_seleccionado).getCms_amenidades().get(index).getImagen()).getName())).transform(new RoundedCornersTransform(50, 4)).into(imgAmenidadMini);

                }

            } else {

                Picasso.get().load(new File("/data/user/0/mx.valrofen.urbania/app_planta_amenidad/")).transform(new RoundedCornersTransform(50, 4)).into(imgAmenidadMini);

                imgZoom.setVisibility(View.GONE);

            }

        } catch (Exception e) {
            imgZoom.setVisibility(View.GONE);
            Log.e("Error_error", "" + e);
        }


        // Mirrors the list click: it stores the position, then in one transaction clears every
        // flag and selects this amenity so the list highlights it. Unlike the list click, it does
        // not rebuild the map.
        posicionAmenidad = index;


        realm.beginTransaction();

        for (int j = 0; j < planos.get(plano_seleccionado).getCms_amenidades().size(); j++) {
            planos.get(plano_seleccionado).getCms_amenidades().get(j).setSelected(false);
        }

        planos.get(plano_seleccionado).getCms_amenidades().get(index).setSelected(true);
        adapter.notifyDataSetChanged();
        realm.commitTransaction();

    }


}
