/*
 * Shows a project's location screen: address and phone text, a sketch image, a map with the
 * project pin and hidden pins for its sub-locations, and a list of nearby places grouped under
 * title rows. onCreateView reads the project and its CMS_Ubicaciones rows from Realm, fills the
 * views and builds lugares, whose order must match the adapter's rows. Clicking a place row marks
 * it selected in Realm, calls mover to show only that place's marker and re-center the camera, and
 * loads its picture into the preview. Clicking the preview or the sketch opens ZoomActivity. The
 * map's lifecycle is forwarded from the fragment's own callbacks.
 */
package desarrollo.ubicacion;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.squareup.picasso.Picasso;

import io.realm.Realm;
import io.realm.Sort;

import java.io.File;
import java.util.ArrayList;

import modelo.CMS_Desarrollo;
import modelo.CMS_Ubicaciones;

import mx.valrofen.common.R;

import utilerias.ArgumentosProyecto;
import utilerias.PreferencesUrbania;
import utilerias.TipoLetra;
import utilerias.ZoomActivity;

public class Ubicacion extends Fragment {
    MapView mMapView;
    GoogleMap googleMap;
    /**
     * Static, so every instance shares one value; onCreateView resets it from the arguments, and
     * the click listeners read it later.
     */
    static int project_id;
    ImageView  imgPreview;
    /**
     * Flattened list: each non-empty group's title row followed by its active places in ascending
     * orden. List positions index it directly.
     */
    ArrayList<CMS_Ubicaciones> lugares;
    CustomAdapter mAdapter;
    /**
     * Markers for sub-locations, each tagged with its row id as an Integer; mover matches ids
     * against these tags.
     */
    ArrayList<Marker> marcadores;
    Realm realm;
    /**
     * Position in lugares of the last clicked place row, read by the preview click. It stays 0
     * until a row is clicked, but the preview is hidden until then.
     */
    int selected=0;
    /**
     * The id goes into a static field, which each instance sets from its arguments when it builds
     * its view: the system keeps them when it restores the fragment in a new process.
     */
    public static Ubicacion entrar(int project) {
        project_id=project;
        return ArgumentosProyecto.con(new Ubicacion(), project);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View ubicacion = inflater.inflate(R.layout.ubicacion, container, false);
        project_id = ArgumentosProyecto.de(this);
        marcadores = new ArrayList<>();
        TextView lblDireccion1 = ubicacion.findViewById(R.id.lblDireccion1);
        TextView lblTelefono1 = ubicacion.findViewById(R.id.lblTelefono1);
        ImageView imgCroquis = ubicacion.findViewById(R.id.imgCroquis);
        // Realm.init must run before the getDefaultInstance call further down.
        Realm.init(getActivity());
        ListView listViewLugares = ubicacion.findViewById(R.id.listViewLugares);
        imgPreview = ubicacion.findViewById(R.id.imgPreview);
        imgPreview.setVisibility(View.GONE);
        mMapView = ubicacion.findViewById(R.id.mapView22);
        // MapView needs its host's lifecycle calls; onCreate must come before getMapAsync, and the
        // override methods at the end forward the rest.
        mMapView.onCreate(savedInstanceState);

        mMapView.onResume();

        realm = Realm.getDefaultInstance();
        // findFirst returns null when no CMS_Desarrollo has this id, and the lines below use
        // project without a check, so the row must exist. It is final so the click listener and
        // the map callback can capture it.
        final CMS_Desarrollo project = realm.where(CMS_Desarrollo.class).equalTo("id",project_id).findFirst();
        TipoLetra tipoLetra=new TipoLetra();
        Typeface century = tipoLetra.century(getActivity());
        Typeface century_bold = tipoLetra.century_bold(getActivity());
        TextView lblUbicacion = ubicacion.findViewById(R.id.lblUbicacion);
        lblDireccion1.setText(project.getDireccion());
        lblTelefono1.setText(project.getTelefonos());

        lblUbicacion.setTypeface(century_bold);
        lblDireccion1.setTypeface(century);
        lblTelefono1.setTypeface(century);

        imgCroquis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "imagen" extra follows the same rule as the thumbnail below: the stored
                // croquis path when the project is not saved locally, otherwise an absolute file
                // path in app_croquis built from the last segment of that path.
                Intent intent = new Intent(getActivity(), ZoomActivity.class);
                intent.putExtra("project_id",project_id);


                //Si no esta almacenado en memoria lo obtiene por url
                if(new PreferencesUrbania().getDesarrolloGuardadoLocal(getActivity(),project_id)==false){
                    intent.putExtra("imagen", project.getCroquis());
                }
                //en caso contrario cargará la imagen de la memoria
                else{
                    intent.putExtra("imagen", "/data/user/0/mx.valrofen.urbania/app_croquis/"+new File(project.getCroquis()).getName());
                }
                startActivity(intent);
            }
        });

        //Si no esta almacenado en memoria lo obtiene por url
        if(new PreferencesUrbania().getDesarrolloGuardadoLocal(getActivity(),project_id)==false){

            Picasso.get()
                    .load("http://app.example/"+project.getCroquis())
                    .placeholder(mx.valrofen.urbania.R.drawable.load)
                    .into(imgCroquis);
        }
        //en caso contrario cargará la imagen de la memoria
        else{
            // getName keeps only the last segment, so a stored croquis "uploads/planos/torre.jpg"
            // becomes "torre.jpg" under the app_croquis directory.
            File file = new File("/data/user/0/mx.valrofen.urbania/app_croquis/"+new File(project.getCroquis()).getName());
            Picasso.get()
                    .load(file)
                    .into(imgCroquis);
        }



        try {
            // BitmapDescriptorFactory, used in the map callback for the pin icons, needs the Maps
            // library initialized first; a failure here is only printed.
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        //Obtener ubicaciones de subdesarrollos
        final ArrayList<CMS_Ubicaciones> ubicaciones = new ArrayList<>(realm.where(CMS_Ubicaciones.class).equalTo("desarrollo",project_id).findAll());
        // Markers are only created once the map is ready. Until then marcadores is empty and
        // mover has nothing to show or hide.
        mMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap mMap) {
                googleMap = mMap;
                googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        Log.e("marker", "" + marker.getPosition().latitude);
                        Log.e("marker", "" + marker.getPosition().longitude);
                        // Returning false keeps the map's default marker click behaviour, which
                        // centers the marker and opens its info window.
                        return false;
                    }
                });
                // Project coordinates are stored as strings; a value that does not parse throws
                // NumberFormatException inside this callback.
                LatLng posicionProyecto = new LatLng(Double.parseDouble(project.getLat()), Double.parseDouble(project.getLng()));
                // The project pin gets no tag and is not added to marcadores, so mover never
                // hides it.
                Marker marcadorProyecto =googleMap.addMarker(new MarkerOptions().position(posicionProyecto));
                marcadorProyecto.setIcon(BitmapDescriptorFactory.fromResource(mx.valrofen.urbania.R.drawable.pin_green));

                // For zooming automatically to the location of the marker
                CameraPosition cameraPosition = new CameraPosition.Builder().target(posicionProyecto).zoom(13).build();
                // Zoom 13 is also used in mover, so selecting a place keeps the same scale and
                // only re-centers.
                googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                //si tiene subdesarrollos los pone en el mapa
                for (int i = 0; i < ubicaciones.size(); i++) {

                    // ubicaciones holds every row of this project whatever its activo or tipo, so
                    // each list row with coordinates has a matching marker. Only rows with both
                    // lat and lng get one.
                    Log.e("Nombre del deste",ubicaciones.get(i).getNombre()+" id:"+ubicaciones.get(i).getId());

                    if(ubicaciones.get(i).getLat()!=null && ubicaciones.get(i).getLng()!=null) {

                        createMarker(
                                Double.parseDouble(ubicaciones.get(i).getLat()),
                                Double.parseDouble(ubicaciones.get(i).getLng()),
                                ubicaciones.get(i).getId()
                        );

                    }
                }
            }
        });
        //agrupar tipo de ubicación
        lugares = new ArrayList<>(realm.where(CMS_Ubicaciones.class).equalTo("activo",1).equalTo("tipo","Transporte").equalTo("desarrollo",project_id).findAllSorted("orden", Sort.ASCENDING));
        // Each group uses the same filters, activo 1 and this project, differing only in tipo, and
        // is sorted by orden ascending. A row whose tipo is none of the six strings appears in no
        // group. lugares itself starts as the transport group.
        ArrayList<CMS_Ubicaciones> plazas = new ArrayList<>(realm.where(CMS_Ubicaciones.class).equalTo("activo",1).equalTo("tipo","Plazas Comerciales").equalTo("desarrollo",project_id).findAllSorted("orden", Sort.ASCENDING));
        ArrayList<CMS_Ubicaciones> escuelas = new ArrayList<>(realm.where(CMS_Ubicaciones.class).equalTo("activo",1).equalTo("tipo","Escuelas").equalTo("desarrollo",project_id).findAllSorted("orden", Sort.ASCENDING));
        ArrayList<CMS_Ubicaciones> hospitales = new ArrayList<>(realm.where(CMS_Ubicaciones.class).equalTo("activo",1).equalTo("tipo","Hospitales").equalTo("desarrollo",project_id).findAllSorted("orden", Sort.ASCENDING));
        ArrayList<CMS_Ubicaciones> otros = new ArrayList<>(realm.where(CMS_Ubicaciones.class).equalTo("activo",1).equalTo("tipo","Otros").equalTo("desarrollo",project_id).findAllSorted("orden", Sort.ASCENDING));
        ArrayList<CMS_Ubicaciones> vialidades = new ArrayList<>(realm.where(CMS_Ubicaciones.class).equalTo("activo",1).equalTo("tipo","Vialidades").equalTo("desarrollo",project_id).findAllSorted("orden", Sort.ASCENDING));

        //si hay transportes agrega el elemento
        CMS_Ubicaciones titulo = new CMS_Ubicaciones();
        // Title rows are new unmanaged objects marked by esTitulo; the adapter setup and the click
        // handler tell them apart from places only by that flag.
        titulo.setTipo("Transporte");
        titulo.setEsTitulo(true);

        if(lugares.size()>0) {
            // The title goes in at index 0 because lugares already holds the transport rows.
            // The later titles are appended after the previous group.
            lugares.add(0, titulo);
        }
        //si hay plazas comerciales agrega el elemento
        titulo = new CMS_Ubicaciones();
        titulo.setTipo("Plazas Comerciales");
        titulo.setEsTitulo(true);
        if(plazas.size()>0) {
            // Example: no transport, two plazas and one school give [Plazas title, plaza, plaza,
            // Escuelas title, escuela], five rows.
            lugares.add(titulo);
        }
        //agregar plazas
        lugares.addAll(plazas);

        //si hay escuelas agrega el elemento a la lista
        titulo = new CMS_Ubicaciones();
        titulo.setTipo("Escuelas");
        titulo.setEsTitulo(true);
        if(escuelas.size()>0) {
            lugares.add(titulo);
        }
        lugares.addAll(escuelas);
        //si hay hostipales agrega el elemento a la lista
        titulo = new CMS_Ubicaciones();
        titulo.setTipo("Hospitales");
        titulo.setEsTitulo(true);
        if(hospitales.size()>0) {
            lugares.add(titulo);
        }
        lugares.addAll(hospitales);

        //si hay vialidades agrega el elemento a la lista
        titulo = new CMS_Ubicaciones();
        titulo.setTipo("Vialidades");
        titulo.setEsTitulo(true);
        if(vialidades.size()>0) {
            lugares.add(titulo);
        }
        lugares.addAll(vialidades);

        //si hay otros agrega el elemento a la lista
        titulo = new CMS_Ubicaciones();
        titulo.setTipo("Otros");
        titulo.setEsTitulo(true);
        if(otros.size()>0) {
            lugares.add(titulo);
        }
        lugares.addAll(otros);


        //Agregar secciones al listview
        try {
            mAdapter = new CustomAdapter(getActivity());
            // The first element is always a title, because every group with rows is preceded by
            // its title. If lugares is empty, get(0) throws, the catch logs it and no adapter is
            // set.
            mAdapter.addSectionHeaderItem(lugares.get(0));
            // Starts at 1 because index 0 was already added as a header.
            for (int i = 1; i < lugares.size(); i++) {
                if (lugares.get(i).isEsTitulo()) {
                    mAdapter.addSectionHeaderItem(lugares.get(i));
                } else {
                    mAdapter.addItem(lugares.get(i));
                }
            }
            listViewLugares.setAdapter(mAdapter);
        }
        catch(Exception e){
            Log.e("Error",""+e);
        }

        // The position indexes lugares directly, so the adapter must show exactly one row per
        // element, in the same order.
        listViewLugares.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Log.e("item",lugares.get(position).getNombre()+" "+lugares.get(position).getImagen());
                // Clicking a title row does nothing.
                if (lugares.get(position).isEsTitulo()) {
                    //Aquí se deberia poner El comportamiento de los titulos
                } else {
                    imgPreview.setVisibility(View.VISIBLE);
                    // The place rows come from Realm queries and are managed objects, so
                    // setSelected on them must run inside a transaction.
                    realm.beginTransaction();
                    //todos como no seleccionado
                    for(int i=0;i<lugares.size();i++){
                        lugares.get(i).setSelected(false);
                    }
                    //el item actual como seleccionado
                    lugares.get(position).setSelected(true);

                    mAdapter.notifyDataSetChanged();
                    realm.commitTransaction();

                   //mover mapa a la ubicación del elemento
                    if(lugares.get(position).getLat()!=null&&lugares.get(position).getLng()!=null) {
                        mover(new LatLng(Double.parseDouble(lugares.get(position).getLat()), Double.parseDouble(lugares.get(position).getLng())), lugares.get(position).getId());
                    }
                    selected = position;
                    try{


                        // Same local-versus-remote rule as the sketch, but in the app_lugares
                        // directory. Any exception while building the request is logged rather
                        // than thrown.
                        if(lugares.get(position).getImagen()!=null){
                            Log.e("Lugar","/data/user/0/mx.valrofen.urbania/app_lugares/"+new File(lugares.get(position).getImagen()).getName());

                            //Si no esta almacenado en memoria lo obtiene por url
                            if(new PreferencesUrbania().getDesarrolloGuardadoLocal(getActivity(),project_id)==false){
                                //obtiene la imagen del url almacenado en CMS_Ubicaciones en el atributo imagen
                                Picasso.get()
                                        .load("http://app.example/"+lugares.get(position).getImagen())
                                        .placeholder(mx.valrofen.urbania.R.drawable.load)
                                        .into(imgPreview);
                            }
                            //en caso contrario cargará la imagen de la memoria
                            else{
                                File file = new File("/data/user/0/mx.valrofen.urbania/app_lugares/"+new File(lugares.get(position).getImagen()).getName());
                                Picasso.get()
                                        .load(file)
                                        .into(imgPreview);
                            }
                        }

                        else{
                            File file = new File("/data/user/0/mx.valrofen.urbania/app_lugares/");
                            Picasso.get()
                                    .load(file)

                                    .into(imgPreview);
                        }
                    }
                    catch(Exception e){
                        Log.e("ERROR",""+e);
                    }


                }
            }
        });

        imgPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The preview only becomes visible after a place row is clicked, so selected
                // points to a place here. Rows without an image open nothing.
                if(lugares.get(selected).getImagen()!=null) {

                    Intent intent = new Intent(getActivity(), ZoomActivity.class);
                    intent.putExtra("project_id",project_id);

                    //Si no esta almacenado en memoria lo obtiene por url
                    if(new PreferencesUrbania().getDesarrolloGuardadoLocal(getActivity(),project_id)==false){
                        intent.putExtra("imagen", lugares.get(selected).getImagen());
                    }
                    //en caso contrario cargará la imagen de la memoria
                    else{
                        intent.putExtra("imagen", "/data/user/0/mx.valrofen.urbania/app_lugares/"+new File(lugares.get(selected).getImagen()).getName());
                    }
                    startActivity(intent);
                }
            }
        });

        return ubicacion;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each lifecycle override passes its event to mMapView, which does not receive them by
        // itself.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }
    /**
     * Called only from the map-ready callback, after googleMap is assigned. Each marker starts
     * hidden and carries the row id as its tag, so mover can reveal it by that id.
     */
    protected Marker createMarker(double latitude, double longitude, int id ) {
        Log.e("latlng","lat"+latitude+"    long"+longitude);
        if(googleMap==null){
            Log.e("googleMap","googleMapnull");
        }
        Marker marker = googleMap.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude)));
        marker.setIcon(BitmapDescriptorFactory.fromResource(mx.valrofen.urbania.R.drawable.pin_naranja2));
        marker.setVisible(false);
        marker.setTag(id);
        marcadores.add(marker);

        return marker;
    }

    /**
     * Shows only the markers whose tag equals id and hides all others, then re-centers the camera
     * on latLng at zoom 13. The camera move goes through getMapAsync, so it runs once the map is
     * ready, whether or not googleMap was set before.
     */
    public void mover(final LatLng latLng, int id){

        Log.e("marker", "" + latLng.latitude);
        Log.e("marker", "" + latLng.longitude);

        for(int i=0;i<marcadores.size();i++){

            // Tags are Integer ids set in createMarker; toString and parseInt turn them back into
            // an int, so tag 42 becomes "42" and then 42 for the comparison.
            if(Integer.parseInt(marcadores.get(i).getTag().toString())==id){
                marcadores.get(i).setVisible(true);
            }
            else{
                marcadores.get(i).setVisible(false);
            }
        }

        mMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap mMap) {

                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                        .target(latLng)
                        .zoom(13)
                        .build()));
                googleMap=mMap;
            }
        });
    }
}
