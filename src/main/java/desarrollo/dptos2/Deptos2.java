/*
 * Shows one development's towers, floors and units from the local Realm store, and builds a sales
 * quote for the chosen unit. The facade of the selected tower is drawn by VistaMapaFachada, whose
 * callback vistaMapaEvent picks a floor from pisos and draws it with VistaMapaPiso. That view's
 * callback, vistaMapaEventPiso, picks a unit from viviendas and fills the detail panel. Images are
 * read from the app-private app_fachada, app_pisos and app_prototipo folders; when one is absent,
 * DescargaImagenesAsyncTask fetches it and then redraws the view named by the fachada or rutaPiso
 * field. From the panel, ShowDialog opens a quote form whose watchers keep price, down payment,
 * credit, balance and monthly payment in step, and generarPDF renders the form and shares it.
 * Fields such as torreSeleccionada, pisos, viviendas, dpto and imagen_proto carry state from each
 * step to the next, so the steps must run in this order.
 */
package desarrollo.dptos2;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hendrix.pdfmyxml.PdfDocument;
import com.hendrix.pdfmyxml.viewRenderer.AbstractViewRenderer;
import com.squareup.picasso.Picasso;

import desarrollo.cotizacion.ModeloCotizacion;
import desarrollo.deptos.Deptos;
import desarrollo.deptos.MeInteresaDpto;
import desarrollo.deptos.VistaMapaEvent;
import desarrollo.deptos.VistaMapaEventPiso;
import desarrollo.deptos.VistaMapaFachada;
import desarrollo.deptos.VistaMapaPiso;

import io.realm.Realm;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import modelo.CMS_Desarrollo;
import modelo.CMS_Piso;
import modelo.Clusters;
import modelo.Extra;
import modelo.Prototipo;
import modelo.RequestLogin;
import modelo.Vivienda;

import mx.valrofen.urbania.MainActivity;
import mx.valrofen.urbania.R;

import utilerias.ArgumentosProyecto;
import utilerias.ConexionInternet;
import utilerias.Dispositivo;
import utilerias.FileUtils;
import utilerias.PreferencesUrbania;
import utilerias.ShowToast;
import utilerias.TipoLetra;
import utilerias.ZoomActivity;

/**
 * Both map-event interfaces are implemented here, so each VistaMapa view can be built with this
 * fragment as its listener.
 */
public class Deptos2 extends  Fragment implements VistaMapaEvent,VistaMapaEventPiso {

    LinearLayout LinearPiso,LinearFachada,linearbotones2,linearDatosDepartamento;
    /**
     * Static so that entrar can set it before the instance exists. onCreateView overwrites it from
     * the fragment arguments, and every Realm query, preference lookup and intent in this class
     * reads it.
     */
    static int project_id;
    /**
     * Active towers of the development, in query order. torreSeleccionada indexes into this list,
     * and an empty list is handled by the catch in onCreateView.
     */
    ArrayList<Clusters> cluster;
    VistaMapaPiso vp;
    String nombreDesarrollo,
            tipo,asesor, torre,
            imagen_proto,
            referencia,
            dpto;
    /**
     * Non-null only while a floor-plan download is pending. DescargaImagenesAsyncTask reads it to
     * pick its progress bar and the view to rebuild, then clears it.
     */
    String rutaPiso;
    /**
     * Main area and extra area of the chosen prototype. The quote prints them as "m2 m²", or as
     * "m2 m² + m2terraza m²" when the extra area is above zero.
     */
    Double m2, m2terraza;
    TextView lblPrototipo, lblInstruccion, lblIndicacionFlecha,lblDescripcionLarga,
            lblDptoDisponibilidad, lblPlazo_,lblPrecio_Dpto;
    ImageView imgPrototipo, imgCotizar,imgMeInteresa,imgCerrarDepa;
    ProgressBar progressBarPiso, progresFachada;
    IntentFilter intentFilter;
    Realm realm;
    /**
     * Floors of the selected tower, detached from Realm by copyFromRealm. The facade view is given
     * this list, and vistaMapaEvent uses its position argument as an index into it.
     */
    ArrayList<CMS_Piso> pisos;
    /**
     * Units on the selected floor, passed to VistaMapaPiso. vistaMapaEventPiso uses its position
     * argument as an index into this list.
     */
    ArrayList<Vivienda> viviendas;
    VistaMapaFachada vm;
    /**
     * Facade path waiting for its download. It plays the same role for the facade that rutaPiso
     * plays for floors, and is cleared in onPostExecute.
     */
    String fachada;
    CheckBox checkBoxRoof,checkBoxCarpinteria;
    /**
     * Index into cluster of the tower on screen. The arrow handlers keep it within 0 to
     * cluster.size() - 1.
     */
    int torreSeleccionada = 0;
    BroadcastReceiver miReceptor;
    /**
     * Recomputed from the display height each time a map view is built. escalaImgMap is handed to
     * the new view as its escala.
     */
    double screenHeight;
    double escalaImgMap;
    /**
     * Unit price as read from the store. ShowDialog replaces it with the value parsed from the
     * price label, so any checked extras are included in the quote.
     */
    double precio;
    /**
     * Carpentry add-on price of the current unit. Its checkbox is hidden when this is zero or
     * less.
     */
    double carpinteria;
    double total;
    /**
     * Roof garden price last taken from the matching Extra. Unchecking the roof box subtracts this
     * amount from the shown price.
     */
    double precioRoofGarden = 0;
    /**
     * Decides whether generarPDF adds the prototype page. It is recomputed just before that page
     * is added.
     */
    boolean imagenok = true;

    /**
     * Factory for this fragment. It stores the id in both static fields at once, because Deptos
     * reads its own copy, and attaches the id as an argument through ArgumentosProyecto so it
     * survives recreation.
     */
    public static Deptos2 entrar(int project_id) {
        Deptos2.project_id = project_id;
        Deptos.project_id = project_id;


        return ArgumentosProyecto.con(new Deptos2(), project_id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dptos2, container, false);
        // The arguments keep the id when the system restores the fragment in a new process.
        Deptos2.project_id = Deptos.project_id = ArgumentosProyecto.de(this);

        // Realm has to be initialised before Realm.getDefaultInstance below, or the default
        // instance cannot be opened.
        Realm.init(getActivity());

        linearbotones2 = root.findViewById(R.id.linearbotones2);
        linearDatosDepartamento = root.findViewById(R.id.relativeLayout);

        LinearPiso = root.findViewById(R.id.seek_bar);
        LinearFachada = root.findViewById(R.id.gradient);


        lblPrototipo = root.findViewById(R.id.lblPrototipo);
        lblInstruccion = root.findViewById(R.id.lblInstruccion);
        lblIndicacionFlecha = root.findViewById(R.id.lblIndicacionFlecha);
        lblDescripcionLarga = root.findViewById(R.id.lblDescripcionLarga);
        lblPrecio_Dpto = root.findViewById(R.id.lblPrecio_Dpto);
        imgPrototipo = root.findViewById(R.id.imgPrototipo);
        imgCotizar = root.findViewById(R.id.imgCotizar);
        imgMeInteresa = root.findViewById(R.id.imgMeInteresa);
        lblDptoDisponibilidad = root.findViewById(R.id.lblDptoDisponibilidad);
        progressBarPiso = root.findViewById(R.id.progressBarPiso);
        imgCerrarDepa = root.findViewById(R.id.imgCerrarDepa);
        progresFachada = root.findViewById(R.id.progresFechada);
        checkBoxRoof = root.findViewById(R.id.checkBoxRoof);
        checkBoxCarpinteria = root.findViewById(R.id.checkBoxCarpinteria);
        realm = Realm.getDefaultInstance();

        // The detail widgets start hidden. vistaMapaEventPiso shows the ones that apply once a
        // unit is tapped.
        lblPrototipo.setVisibility(View.GONE);
        imgPrototipo.setVisibility(View.GONE);
        lblPrecio_Dpto.setVisibility(View.GONE);
        imgCotizar.setVisibility(View.GONE);
        imgMeInteresa.setVisibility(View.GONE);
        checkBoxRoof.setVisibility(View.GONE);
        checkBoxCarpinteria.setVisibility(View.GONE);
        lblDptoDisponibilidad.setVisibility(View.GONE);
        progressBarPiso.setVisibility(View.GONE);


        // Each bar gets its own mutated drawable taken from a throwaway ProgressBar. Without
        // mutate, tinting it would also tint the drawable state shared with other progress bars.
        Drawable indeterminateDrawable = new ProgressBar(getActivity()).getIndeterminateDrawable().mutate();
        indeterminateDrawable.setColorFilter(ContextCompat.getColor(getActivity(), R.color.verdeVitea), android.graphics.PorterDuff.Mode.SRC_IN);
        progressBarPiso.setIndeterminateDrawable(indeterminateDrawable);

        progresFachada.setVisibility(View.GONE);

        Drawable indeterminateDrawable2 = new ProgressBar(getActivity()).getIndeterminateDrawable().mutate();
        indeterminateDrawable2.setColorFilter(ContextCompat.getColor(getActivity(), R.color.verdeVitea), android.graphics.PorterDuff.Mode.SRC_IN);
        progresFachada.setIndeterminateDrawable(indeterminateDrawable2);


        // Created here, but registered only in onResume and unregistered in onPause.
        miReceptor = new Registro();
        intentFilter = new IntentFilter("registroOK");
        // The development row must already be in Realm, because findFirst returns null when no row
        // has this id.
        CMS_Desarrollo desarrollo = realm.where(CMS_Desarrollo.class)
                .equalTo("id", project_id)
                .findFirst();
        nombreDesarrollo = desarrollo.getNombre();
        final TextView lblTorre = root.findViewById(R.id.lblTorre);


        // Opens the quote form. The button is shown only to a logged-in user looking at an
        // available unit.
        imgCotizar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ShowDialog();

            }
        });

        imgMeInteresa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // dpto and the tower label come from the last unit tap. With unit 101, the extra
                // reads "Departamento: 101 - " followed by the tower label text.
                Intent intent = new Intent(getActivity(), MeInteresaDpto.class);

                Log.e("imgMeInteresa", "" + dpto.toString());
                Log.e("imgMeInteresa", "" + lblTorre.getText().toString());


                intent.putExtra("dpto", "Departamento: " +
                        dpto.toString() + " - " +
                        lblTorre.getText().toString());

                intent.putExtra("id_project", project_id);

                startActivity(intent);

            }

        });

        // Lists only towers whose cms_cluster link exists and is marked active (1). The results
        // are wrapped in an ArrayList for index access by torreSeleccionada.
        cluster = new ArrayList<>(realm.where(Clusters.class)
                .equalTo("desarrollo_id", project_id)
                .isNotNull("cms_cluster")
                .equalTo("cms_cluster.activo",1)
                .findAll());

        final ImageView imgAtras = root.findViewById(R.id.imgAtras);
        final ImageView imgSiguiente = root.findViewById(R.id.imgSiguiente);


        Typeface centuryGothic = new TipoLetra().century(getActivity());
        Typeface centuryGothicDatos = new TipoLetra().century(getActivity());

        lblPrecio_Dpto.setTypeface(centuryGothicDatos);
        lblDptoDisponibilidad.setTypeface(centuryGothicDatos);

        lblTorre.setTypeface(centuryGothic);
        lblInstruccion.setTypeface(centuryGothic);
        lblIndicacionFlecha.setTypeface(centuryGothic);
        lblPrototipo.setTypeface(centuryGothicDatos);
        lblDescripcionLarga.setTypeface(centuryGothic);

        // When no tower is active, cluster.get(0) throws IndexOutOfBoundsException. The catch then
        // hides both arrows and the tower label, and no facade is drawn.
        try {
            pisos = new ArrayList<>(realm.copyFromRealm(cluster.get(0).getCms_pisos()));
            lblTorre.setText(cluster.get(0).getCms_cluster().getNombre_app());

            // torreSeleccionada is still 0 here, so both indexes refer to the first tower.
            asignaVistaFachada(0, cluster.get(torreSeleccionada).getCms_cluster().getImagen(), -1);

            Log.e("cluster.size()", "" + cluster.size());

            // With several towers only the forward arrow starts visible. With a single tower, both
            // arrows and the arrow hint are hidden.
            if (cluster.size() > 1) {
                imgSiguiente.setVisibility(View.VISIBLE);
            } else {
                imgAtras.setVisibility(View.GONE);
                imgSiguiente.setVisibility(View.GONE);
                lblIndicacionFlecha.setVisibility(View.GONE);
            }

            if (torreSeleccionada == 0)
                imgAtras.setVisibility(View.GONE);

        } catch (Exception e) {

            imgAtras.setVisibility(View.GONE);
            imgSiguiente.setVisibility(View.GONE);
            lblTorre.setVisibility(View.GONE);

            Log.e("cluster", "cluster" + cluster.size() + e);

        }

        Log.e("cluster", "cluster" + cluster.size());

        imgPrototipo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // imagen_proto is set only when the tapped unit's prototype has a full image, so
                // taps before that do nothing.
                if (imagen_proto == null) {
                    return;
                }
                Intent intent = new  Intent(getActivity(), ZoomActivity.class);
                intent.putExtra("project_id", project_id);

                // When the development is not stored locally, ZoomActivity gets the stored path.
                // Otherwise it gets the copy in app_prototipo with the same file name.
                if (!new PreferencesUrbania().getDesarrolloGuardadoLocal(getActivity(), project_id)) {
                    intent.putExtra("imagen", imagen_proto);
                } else {
                    File file = new File(imagen_proto);
                    intent.putExtra("imagen","/data/user/0/mx.valrofen.urbania/app_prototipo/" + file.getName());
                }

                startActivity(intent);

            }

        });

        imgAtras.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Going back always makes forward possible again. The index drops only while it is
                // above 0, and the back arrow hides on reaching the first tower.
                imgSiguiente.setVisibility(View.VISIBLE);

                if (torreSeleccionada >= 1) {
                    torreSeleccionada--;

                    lblTorre.setText(cluster.get(torreSeleccionada).getCms_cluster().getNombre_app());

                    asignaVistaFachada(torreSeleccionada, cluster.get(torreSeleccionada).getCms_cluster().getImagen(), -1);

                    if (torreSeleccionada == 0) {
                        imgAtras.setVisibility(View.GONE);
                    }


                }
            }
        });

        imgSiguiente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Mirror of the back arrow. The index rises only while it is below the last
                // position, and the forward arrow hides on reaching the last tower.
                imgAtras.setVisibility(View.VISIBLE);

                if (torreSeleccionada < cluster.size() - 1) {
                    torreSeleccionada++;

                    lblTorre.setText(cluster.get(torreSeleccionada).getCms_cluster().getNombre_app());
                    asignaVistaFachada(torreSeleccionada, cluster.get(torreSeleccionada).getCms_cluster().getImagen(), -1);

                    Log.e("wa", torreSeleccionada + " cluster" + cluster.size());

                    if (torreSeleccionada == cluster.size() - 1) {
                       imgSiguiente.setVisibility(View.GONE);
                    }

                }
            }
        });

        imgCerrarDepa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closing the panel is what lets a new unit be shown, because vistaMapaEventPiso
                // ignores taps while the panel is visible.
                imgCerrarDepa.setVisibility(View.GONE);
                linearDatosDepartamento.setVisibility(View.GONE);
                linearbotones2.setVisibility(View.GONE);

            }
        });

        return root;

    }

    /**
     * Rebuilds the facade for tower index torre. It drops the old view, hides the unit panel,
     * reloads pisos for that tower and sizes the container from the display height. It then either
     * draws at once from the local file, or starts a download whose onPostExecute calls this
     * method again for torreSeleccionada.
     */
    public void asignaVistaFachada(int torre, String rutaFachada, int pisoSeleccionado) {

        if (vm != null) {
            LinearFachada.removeAllViews();
            vm = null;
        }

        imgCerrarDepa.setVisibility(View.GONE);
        linearDatosDepartamento.setVisibility(View.GONE);
        linearbotones2.setVisibility(View.GONE);

        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // pisos is replaced before the view is built, so later vistaMapaEvent positions index this
        // tower's floors.
        pisos = new ArrayList<>(realm.copyFromRealm(cluster.get(torre).getCms_pisos()));
        Dispositivo dispositivo = new Dispositivo();

        // Tablet example: heightPixels 1600 gives screenHeight 1550, container width (int)(1550 ×
        // 0.523) = 810 and escala 1550 / 1536 ≈ 1.009. Phones subtract 115 and divide by 1500
        // instead, so 1920 gives 1805, width 944 and escala ≈ 1.203.
        if (dispositivo.isTabletDevice(getActivity())) {

            screenHeight = metrics.heightPixels - 50;

            Log.e("screenHeigh", "" + screenHeight);
            Log.e("metrics.density", "" + metrics.density);

            ViewGroup.LayoutParams layoutParams = LinearFachada.getLayoutParams();
            layoutParams.width = (int) (screenHeight * 0.523);
            LinearFachada.setLayoutParams(layoutParams);

            escalaImgMap = screenHeight / (1536d);

            Log.e("escala imag map", "" + escalaImgMap);

        } else {

            Log.e("dptos", "Celular");

            screenHeight = metrics.heightPixels - 115;

            Log.e("screenHeigh", "" + screenHeight);
            Log.e("metrics.density", "" + metrics.density);

            ViewGroup.LayoutParams layoutParams = LinearFachada.getLayoutParams();
            layoutParams.width = (int) (screenHeight * 0.523);
            LinearFachada.setLayoutParams(layoutParams);

            escalaImgMap = screenHeight / (1500d);

            Log.e("escala imag map", "" + escalaImgMap);

        }


        Log.e("fachadraw", "" + rutaFachada);

        vm = new VistaMapaFachada(getContext(), this);
        vm.escala = escalaImgMap;

        // Only the file name of rutaFachada is used, and the file is looked for in app_fachada.
        // The downloader stores files under app_ plus the path's parent folder, so the two agree
        // only when that folder is named fachada.
        File file = new File("/data/user/0/mx.valrofen.urbania/app_fachada/" + new File(rutaFachada).getName());
        Log.e("fachada", "/data/user/0/mx.valrofen.urbania/app_fachada/" + file.getName());


        if (file.exists()) {

            vm.asignaCoordenadas(pisos, rutaFachada, pisoSeleccionado);
            LinearFachada.addView(vm);

        } else {

            // fachada is set before execute because onPreExecute and onPostExecute read it to pick
            // the progress bar and the redraw.
            fachada = rutaFachada;
            new DescargaImagenesAsyncTask(getActivity()).execute(rutaFachada);

        }

    }

    /**
     * Called from the facade view with the index of the tapped floor in pisos. It hides the unit
     * panel, clears the floor area, loads that floor's units and draws its plan, downloading the
     * plan first when it is not stored locally.
     */
    @Override
    public void vistaMapaEvent(int position) {

        imgCerrarDepa.setVisibility(View.GONE);
        linearDatosDepartamento.setVisibility(View.GONE);
        linearbotones2.setVisibility(View.GONE);

        progressBarPiso.setVisibility(View.VISIBLE);
        lblIndicacionFlecha.setVisibility(View.GONE);
        lblInstruccion.setVisibility(View.GONE);
        lblPrototipo.setVisibility(View.GONE);
        lblDescripcionLarga.setVisibility(View.GONE);
        imgPrototipo.setVisibility(View.GONE);
        lblPrecio_Dpto.setVisibility(View.GONE);
        imgCotizar.setVisibility(View.GONE);
        imgMeInteresa.setVisibility(View.GONE);
        lblDptoDisponibilidad.setVisibility(View.GONE);
        checkBoxRoof.setVisibility(View.GONE);
        checkBoxCarpinteria.setVisibility(View.GONE);

       // Removes the previous floor plan so only one VistaMapaPiso sits in the container.
       if (vp != null) {
            LinearPiso.removeAllViews();
            vp = null;
        }
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // Example: heightPixels 1920 gives screenHeight 1820 and escala 1820 / 1100 ≈ 1.655.
        screenHeight = metrics.heightPixels - 100;

        Log.e("screenHeigh", "" + screenHeight);
        Log.e("metrics.density", "" + metrics.density);
        ViewGroup.LayoutParams layoutParams = LinearPiso.getLayoutParams();
        layoutParams.width = (int) (screenHeight * 350);
        LinearPiso.setLayoutParams(layoutParams);
        escalaImgMap = screenHeight / (1100d);

        Log.e("escala imag map", "" + escalaImgMap);

        Log.e("pisos_clustr", "" + pisos.get(position).getCluster());
        Log.e("pisos_clustr", "" + pisos.get(position).getNombre());
        Log.e("pisos_clustr", "" + pisos.get(position).getId());

        // Units of this development whose cms_vivienda.piso equals the tapped floor's id.
        // vistaMapaEventPiso later treats its position as an index into this list.
        viviendas = new ArrayList<>(realm.where(Vivienda.class)
                .equalTo("desarrollo_id", project_id)
                .isNotNull("cms_vivienda")
                .equalTo("cms_vivienda.piso", pisos.get(position).getId())
                .findAll());


        for (int ic = 0; ic < viviendas.size(); ic++) {

            Log.e("Viviendas", viviendas.get(ic).getNumero() + " " + viviendas.get(ic).getPrecio() + " " + viviendas.get(ic).getId() + " " + ic);

        }

        ArrayList<Prototipo> prototipos = new ArrayList<>(realm.where(Prototipo.class).equalTo("cluster_id", pisos.get(position).getCluster()).findAll());
        Log.e("prototipos", "" + prototipos.size());
        this.vp = new VistaMapaPiso(getContext(), this);
        vp.escala = escalaImgMap;

        // As with the facade, only the file name is kept, and the plan is looked for in app_pisos.
        File file = new File("/data/user/0/mx.valrofen.urbania/app_pisos/" + new File(pisos.get(position).getImagen()).getName());

        if (file.exists()) {

            // The progress bar was shown at the start of this method and is hidden again because
            // no download is needed.
            progressBarPiso.setVisibility(View.GONE);

            Log.e("existe", "/data/user/0/mx.valrofen.urbania/app_pisos/" + new File(pisos.get(position).getImagen()).getName());

            vp.asignaCoordenadas(viviendas, pisos.get(position).getImagen(), -1);
            LinearPiso.addView(vp);

        } else {
            // rutaPiso must be set before execute. The task's onPostExecute rebuilds the floor
            // view from it and then clears it.
            rutaPiso = pisos.get(position).getImagen();
            new DescargaImagenesAsyncTask(getActivity()).execute(pisos.get(position).getImagen());
        }

    }


    /**
     * Fills the unit panel for viviendas[position]: prototype, price, extras, status, and the
     * buttons that apply. It runs only while the panel is hidden. A second tap is ignored until
     * imgCerrarDepa, a tower change or a floor change hides the panel.
     */
    @Override
    public void vistaMapaEventPiso(int position) {

        if(linearDatosDepartamento.getVisibility() == View.GONE) {

            // Reset so a previous unit's checked extras do not leak into this unit's price.
            // setChecked does not fire the click listeners set below.
            checkBoxRoof.setChecked(false);
            checkBoxCarpinteria.setChecked(false);
            imagen_proto = null;

            Prototipo p = realm.where(Prototipo.class)
                    .equalTo("id", viviendas.get(position).getPrototipo_id())
                    .findFirst();
            // referencia comes from the first cluster linked to the prototype, or from the tower
            // on screen when the prototype is missing. It forms part of the roof garden key below.
            referencia = p != null ? p.getClusters().get(0).getReferencia() : cluster.get(torreSeleccionada).getReferencia();

            linearDatosDepartamento.setVisibility(View.VISIBLE);
            imgCerrarDepa.setVisibility(View.VISIBLE);
            linearbotones2.setVisibility(View.VISIBLE);

            lblDescripcionLarga.setText("");

            Log.e("getprototipo", "" + viviendas.get(position).getPrototipo_id());
            Log.e("getprototipo1", "" + viviendas.get(position).getEstado());
            Log.e("ID_DPTO", viviendas.get(position).getId() + "Desarrollo" + project_id);
            Log.e("getprototipo3", "" + viviendas.get(position).getBloqueada());
            Log.e("getprototipo4", "" + viviendas.get(position).getNumero());

            // Price and unit number are stored in fields because the quote dialog, the interest
            // screen and the PDF read them later.
            precio = viviendas.get(position).getPrecio();
            dpto = viviendas.get(position).getNumero();


            lblPrototipo.setVisibility(View.VISIBLE);
            lblDescripcionLarga.setVisibility(View.VISIBLE);

            // es-MX currency format, so 1000000 shows as $1,000,000.00. The listeners strip "$"
            // and "," to parse the value back.
            final NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("es", "MX"));
            Log.e("Carpinteria", ""+viviendas.get(position).getCms_vivienda().getPrecio_carpinteria());
            Log.e("Carpinteria", ""+viviendas.get(position).getEstado());
            lblPrecio_Dpto.setText("" + format.format(precio));

            // The roof garden add-on is an Extra keyed "RG" + referencia + "-" + unit number; for
            // example, referencia A and unit 101 give "RGA-101". Only an Extra whose bloqueado is
            // "0" is found.
            final Extra extra = realm.where(Extra.class)
                    .equalTo("desarrollo_id",project_id)
                    .equalTo("clave","RG"+referencia+"-"+dpto)
                    .equalTo("bloqueado","0")
                    .findFirst();
            Log.e("ROOF","RG"+referencia+"-"+dpto);

            carpinteria = viviendas.get(position).getCms_vivienda().getPrecio_carpinteria();
            // The price label acts as the running total: each click parses it back, then adds or
            // subtracts carpinteria. With 1,000,000 and carpinteria 30,000, checking shows
            // $1,030,000.00 and unchecking returns $1,000,000.00.
            checkBoxCarpinteria.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                if (checkBoxCarpinteria.isChecked()) {
                    Log.e("checkBoxCarpinteria","true");
                    Log.e("carpinteria",""+carpinteria);
                    total = Double.parseDouble(lblPrecio_Dpto.getText().toString().replace("$", "").replace(",", ""));
                    lblPrecio_Dpto.setText("" + format.format(total+carpinteria));
                }
                else {
                    Log.e("carpinteria",""+carpinteria);
                    Log.e("checkBoxCarpinteria","false");
                    total = Double.parseDouble(lblPrecio_Dpto.getText().toString().replace("$", "").replace(",", ""));
                    lblPrecio_Dpto.setText("" + format.format(total-carpinteria));
                }
                }
            });

            // Checking adds the Extra price only when an Extra exists. Unchecking subtracts
            // precioRoofGarden, which is already set to that price further down. With roof 50,000
            // and carpentry 30,000 both checked on 1,000,000, the label reads 1,080,000, and
            // unchecking roof leaves 1,030,000.
            checkBoxRoof.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkBoxRoof.isChecked()) {
                        Log.e("checkBoxRoof","true");
                        if (extra!=null){
                            total = Double.parseDouble(lblPrecio_Dpto.getText().toString().replace("$", "").replace(",", ""));
                            lblPrecio_Dpto.setText("" + format.format(total+extra.getPrecio()));

                            precioRoofGarden = extra.getPrecio();

                            Log.e("extra",""+extra.getClave());
                            Log.e("extra",""+extra.getBloqueado());
                            Log.e("extra",""+extra.getName());
                            Log.e("getPrecio",""+precioRoofGarden);
                            Log.e("extra",""+extra.getExtra_id());
                            Log.e("extra",""+extra.getModified());
                            Log.e("extra",""+extra.getCreated());


                        }else {
                            Log.e("roff","null");
                        }
                    }
                    else{
                        Log.e("getPrecio",""+precioRoofGarden);
                        Log.e("checkBoxCarpinteria","false");
                        total = Double.parseDouble(lblPrecio_Dpto.getText().toString().replace("$", "").replace(",", ""));
                        lblPrecio_Dpto.setText("" + format.format(total-precioRoofGarden));
                        Log.e("checkBoxRoof","false");
                    }

                }
            });


            // Quoting needs a logged-in user and a unit whose status label is "Disponible" (codes
            // 0 and 5). The adviser name for the quote comes from the first stored RequestLogin.
            if (MainActivity.islogin && obtenerEstado(viviendas.get(position).getEstado()).equalsIgnoreCase("Disponible")) {

                imgCotizar.setVisibility(View.VISIBLE);

                RequestLogin rl = realm.where(RequestLogin.class).findFirst();

                asesor = rl.getUsuario().getFirst_name() + " " + rl.getUsuario().getLast_name();
            } else {
                imgCotizar.setVisibility(View.GONE);
                imgMeInteresa.setVisibility(View.GONE);
            }

            // Shown for any available unit, logged in or not, even when the branch above has just
            // hidden it.
            if (obtenerEstado(viviendas.get(position).getEstado()).equalsIgnoreCase("Disponible")) {
                imgMeInteresa.setVisibility(View.VISIBLE);
            }

            // Prices and add-on boxes are shown only to logged-in users. The two checks further
            // down can still hide either box.
            if (MainActivity.islogin){
                checkBoxRoof.setVisibility(View.VISIBLE);
                checkBoxCarpinteria.setVisibility(View.VISIBLE);
                lblPrecio_Dpto.setVisibility(View.VISIBLE);

            }else{
                checkBoxRoof.setVisibility(View.GONE);
                checkBoxCarpinteria.setVisibility(View.GONE);
                lblPrecio_Dpto.setVisibility(View.GONE);

            }



            imgPrototipo.setVisibility(View.VISIBLE);
            lblDptoDisponibilidad.setVisibility(View.VISIBLE);

            // Uses the same fallback as referencia. The quote dialog shows this name with "TORRE"
            // and "torre" removed.
            torre = p != null ? p.getClusters().get(0).getName() : cluster.get(torreSeleccionada).getName();
            lblDptoDisponibilidad.setText(dpto + " " + obtenerEstado(viviendas.get(position).getEstado()));

            Log.e("viviendas", "" + viviendas.get(position).getId());
            Log.e("viviendas", "" + viviendas.get(position).getCluster_id());
            Log.e("viviendas", "" + viviendas.get(position).getDesarrollo_id());
            Log.e("viviendas", "" + viviendas.get(position).getPrototipo_id());

            // Decodes the local mini image only to log its size. The image actually shown is set
            // further down.
            if (p != null && p.getCms_prototipo() != null && p.getCms_prototipo().getMini() != null) {

                File file = new File("/data/user/0/mx.valrofen.urbania/app_prototipo/" + new File(p.getCms_prototipo().getMini()).getName());

                Bitmap bitmap;
                bitmap = BitmapFactory.decodeFile(file.toString());

                if (bitmap != null) {
                    int imageHeight = bitmap.getHeight();
                    int imageWidth = bitmap.getWidth();
                    Log.e("image", "" + imageHeight);
                    Log.e("image", "" + imageWidth);
                }

            }

            if (p != null) {
                Log.e("vivi", "no null");
                m2 = p.getMetros();
                m2terraza = p.getOtros_metros();
                lblPrototipo.setText(p.getName());
                tipo = p.getName();

                if (p.getCms_prototipo() != null) {
                    lblDescripcionLarga.setText(p.getCms_prototipo().getDescripcion_larga());

                    if (p.getCms_prototipo().getMini() != null) {

                        // When the development is not stored locally, Picasso fetches the mini
                        // image from the server with a placeholder. Otherwise the file in
                        // app_prototipo is decoded directly and then also handed to Picasso.
                        if (!new PreferencesUrbania().getDesarrolloGuardadoLocal(getActivity(), project_id)) {
                            Picasso.get().load("http://app.jaltalia.example/" + p.getCms_prototipo().getMini()).placeholder(R.drawable.load).into(imgPrototipo);
                        } else {

                            try {
                                Bitmap b = BitmapFactory.decodeStream(new FileInputStream(new File("/data/user/0/mx.valrofen.urbania/app_prototipo/" + new File(new File(p.getCms_prototipo().getMini()).getName()))));

                                imgPrototipo.setImageBitmap(b);

                            } catch (Exception e) {
                                Log.e("error", "" + e.toString());
                            }
                            Picasso.get().load(new File("/data/user/0/mx.valrofen.urbania/app_prototipo/" + new File(p.getCms_prototipo().getMini()).getName())).into(imgPrototipo);
                        }
                        Log.e("Prototipo_Mini", p.getCms_prototipo().getMini());
                    }
                    // Without a mini image, the long description set just above is cleared again.
                    if (p.getCms_prototipo().getMini() == null) {
                        Log.e("Prototipo_Mini", "es null");
                        lblDescripcionLarga.setText("");
                    }


                    // imagen_proto drives the zoom tap, the prototype download in ShowDialog and
                    // the second page of the PDF.
                    if (p.getCms_prototipo().getImagen() != null) {
                        imagen_proto = p.getCms_prototipo().getImagen();
                    }

                }


            } else {
                Log.e("Prototipo_Mini", "es null");
                lblDescripcionLarga.setText("");
            }


            // The carpentry box stays visible only when the add-on price is above zero.
            if(carpinteria>0){}
            else checkBoxCarpinteria.setVisibility(View.GONE);

            // The roof box stays visible only when a matching Extra exists and its price is above
            // zero. Setting precioRoofGarden here makes an uncheck subtract this unit's amount.
            if(extra!=null){
                Log.e("roff",""+extra.getPrecio());
                precioRoofGarden = extra.getPrecio();
                if(precioRoofGarden>0){}
                else checkBoxRoof.setVisibility(View.GONE);
            }else {
                Log.e("roff","nul");
                checkBoxRoof.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fixed quote amounts used for the initial figures in ShowDialog: reservation 5,000, contract
     * 25,000 and maintenance fund 5,000.
     */
    double reservacion = 5000;
    double contrato = 25000;
    double fondoMTO = 5000;
    /**
     * When false, the quote fields are edited by hand and no formula runs. It is a fragment field,
     * so its value carries over into the next dialog opened here.
     */
    boolean formulaActiva = true;

    /**
     * Builds the full-screen quote form for the current unit and fills its defaults from the price
     * label and the fixed amounts. It wires watchers that recompute figures while formulaActiva is
     * true. The generate button validates the form and passes it to generarPDF.
     */
    private void ShowDialog() {

        // Fetches the full prototype image in the background when online, so generarPDF can add it
        // as a second page. Without it, the PDF has only the quote page.
        if (imagen_proto != null && new ConexionInternet().isOnlineNet(getActivity())) {
            new DescargaImagenesAsyncTask(getActivity()).execute(imagen_proto);
        }


        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.cotizacion_2);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        final ImageView imgCerrarDialog,        imgFormulas;
        final EditText txtName, txtAsesor, txtTipoCredito;


        TextView lblTorre, lblFecha, lblDpto;
        final TextView lblDesarrollo, lblTipoDepto, lblm2;
        final TextView textFormulas;

        imgCerrarDialog = dialog.findViewById(R.id.imgSalir);
        imgFormulas = dialog.findViewById(R.id.imgFormulas);
        textFormulas = dialog.findViewById(R.id.textFormulas);

        txtName = dialog.findViewById(R.id.txtName);
        txtAsesor = dialog.findViewById(R.id.txtAsesor);
        lblFecha = dialog.findViewById(R.id.lblFecha);

        lblPlazo_ = dialog.findViewById(R.id.lblPlazo);

        // The form's money fields are fragment fields so that MyInputWatcher and
        // calculosCotizacion can reach them outside this method.
        txtMontoCredito = dialog.findViewById(R.id.txtMontoCredito);
        txtTipoCredito = dialog.findViewById(R.id.txtTipoCredito);

        lblDesarrollo = dialog.findViewById(R.id.lblDesarrollo);
        lblTipoDepto = dialog.findViewById(R.id.lblTipoDepto);

        lblTorre = dialog.findViewById(R.id.lblTorre);
        lblm2 = dialog.findViewById(R.id.lblm2);
        lblDpto = dialog.findViewById(R.id.lblDpto);
        lblFondoMto = dialog.findViewById(R.id.lblFondoMto);

        lblGastosNotariales = dialog.findViewById(R.id.lblGastosNotariales);
        lblAvaluo = dialog.findViewById(R.id.lblAvaluo);


        lblReservacion = dialog.findViewById(R.id.lblReservacion);
        lblContrato = dialog.findViewById(R.id.lblContrato);
        txtEnganche = dialog.findViewById(R.id.txtEnganche);
        lblPrecio = dialog.findViewById(R.id.lblPrecio);
        lblMensualidades = dialog.findViewById(R.id.lblMensualidades);
        lblSaldo = dialog.findViewById(R.id.lblSaldo);


        // Turning formulas off detaches the three MyInputWatcher instances and unlocks balance and
        // monthly payment for manual entry. Turning them on reattaches the watchers and locks
        // those fields again. The anonymous watchers stay attached either way and check
        // formulaActiva themselves.
        imgFormulas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (formulaActiva) {

                    formulaActiva = false;

                    imgFormulas.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.check_unselected));

                    lblPrecio.removeTextChangedListener(watcherPrecio);

                    txtEnganche.removeTextChangedListener(watcherEnganche);

                    txtMontoCredito.removeTextChangedListener(watcherMontoCredito);

                    lblSaldo.setTextColor(getActivity().getResources().getColor(R.color.gris));
                    lblSaldo.setEnabled(true);

                    textFormulas.setText("Fórmulas\nDesactivadas");

                    lblMensualidades.setEnabled(true);
                    lblMensualidades.setTextColor(getActivity().getResources().getColor(R.color.gris));

                } else {  // no activas

                    imgFormulas.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.check_selected));
                    textFormulas.setText("Fórmulas\nActivas");

                    formulaActiva = true;
                    lblPrecio.addTextChangedListener(watcherPrecio);
                    txtEnganche.addTextChangedListener(watcherEnganche);
                    txtMontoCredito.addTextChangedListener(watcherMontoCredito);


                    lblSaldo.setEnabled(false);
                    lblSaldo.setTextColor(getActivity().getResources().getColor(R.color.negro));
                    lblMensualidades.setEnabled(false);
                    lblMensualidades.setTextColor(getActivity().getResources().getColor(R.color.negro));
                }
            }
        });

        // New watchers are made each time the dialog opens, bound to this dialog's fields.
        watcherPrecio = new MyInputWatcher(lblPrecio);
        watcherEnganche = new MyInputWatcher(txtEnganche);
        watcherMontoCredito = new MyInputWatcher(txtMontoCredito);

        // lblPrecio ends up with two listeners: watcherPrecio, whose switch has no case for its
        // id, and the anonymous watcher further down that runs the price formulas.
        lblPrecio.addTextChangedListener(watcherPrecio);
        txtEnganche.addTextChangedListener(watcherEnganche);
        txtMontoCredito.addTextChangedListener(watcherMontoCredito);

        float density = getActivity().getResources().getDisplayMetrics().density;


        lblDesarrollo.setText(nombreDesarrollo);
        lblTipoDepto.setText(tipo);
        // Strips "TORRE" and "torre" so only the rest of the tower name is shown.
        lblTorre.setText(torre.replace("TORRE", "").replace("torre", ""));

        if (m2terraza != null && m2terraza > 0) {
            lblm2.setText(m2 + " m² + " + m2terraza + " m²");
        }
        else
            lblm2.setText(m2 + " m²");

        lblDpto.setText(dpto);
        txtAsesor.setText(asesor);

        Log.e("metros", " m² " + m2 + " m²");

        // The pattern "MMMM dd, yyyy" uses the default locale's month name, and the first letter
        // is then uppercased.
        SimpleDateFormat formatterdate = new SimpleDateFormat("MMMM dd, yyyy");
        String date = formatterdate.format(new Date());

        lblFecha.setText(date.substring(0, 1).toUpperCase() + date.substring(1));

        final NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("es", "MX"));

        // precio is parsed again from the label, so checked extras are part of the quote. With
        // 1,000,000: down payment 200,000 (20%), credit 800,000 (80%), appraisal 10,000 (1%),
        // notary fees 100,000 (10%), and balance 200,000 − 25,000 − 5,000 = 170,000.
        precio = Double.parseDouble(lblPrecio_Dpto.getText().toString().replace("$", "").replace(",", ""));

        txtEnganche.setText("" + format.format(precio * 0.2));
        lblPrecio.setText("" + format.format(precio));
        lblAvaluo.setText("" + format.format(precio * 0.01));
        lblGastosNotariales.setText("" + format.format(precio * 0.1));
        // The watchers are already attached, so setting the credit fires watcherMontoCredito. That
        // resets the down payment to price minus credit, which matches the 20% set above.
        txtMontoCredito.setText("" + format.format(precio * .80));
        lblReservacion.setText("" + format.format((long) reservacion));
        lblContrato.setText("" + format.format((long) contrato));
        lblFondoMto.setText("" + format.format((long) fondoMTO));
        // This first balance subtracts contract and maintenance fund. calculosCotizacion later
        // subtracts contract and reservation; with the default amounts both reach 170,000 for a
        // 1,000,000 price.
        lblSaldo.setText("" + format.format((precio * 0.2) - contrato - fondoMTO));

        // A reservation edit recomputes balance and monthly payment. Clearing the field blanks
        // both.
        lblReservacion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {

                Log.e("Tecleo", "-" + lblReservacion.getText().toString());


                if (formulaActiva) {

                    String valor_reservacion = lblReservacion.getText().toString()
                            .replace("$", "")
                            .replace(",", "");


                    if (valor_reservacion.length() > 0) {
                        Log.e("reserva", "aa " + valor_reservacion);
                        Log.e("reserva", "aa " + valor_reservacion);
                        calculosCotizacion();
                    } else {
                        lblSaldo.setText("");
                        lblMensualidades.setText("");
                    }
                } else
                    Log.e("lblReservacion", "aa " + formulaActiva);

            }


        });

        lblContrato.addTextChangedListener(new TextWatcher() {
            @Override

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {

                Log.e("Tecleo", "-" + lblContrato.getText().toString());


                if (formulaActiva) {

                    String valor_contrato = lblContrato.getText().toString()
                            .replace("$", "")
                            .replace(",", "");


                    if (valor_contrato.length() > 0) {
                        Log.e("reserva", "aa " + valor_contrato);
                        Log.e("reserva", "aa " + valor_contrato);
                        calculosCotizacion();
                    } else {
                        lblSaldo.setText("");
                        lblMensualidades.setText("");
                    }
                } else
                    Log.e("lblContrato", "aa " + formulaActiva);

            }


        });


        // The focus-loss handlers turn a plain typed number into currency, so typing 5000 shows
        // $5,000.00. An empty value or one of zero or less is left as typed.
        lblSaldo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String valor = lblSaldo.getText().toString()
                            .replace("$", "")
                            .replace(",", "");


                    if (valor.length() > 0) {

                        if (Double.parseDouble(valor) > 0)

                            lblSaldo.setText("" + format.format(Double.parseDouble(valor)));

                    }

                }
            }
        });

        lblMensualidades.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String valor = lblMensualidades.getText().toString()
                            .replace("$", "")
                            .replace(",", "");


                    if (valor.length() > 0) {

                        if (Double.parseDouble(valor) > 0)

                            lblMensualidades.setText("" + format.format(Double.parseDouble(valor)));

                    }

                }
            }
        });

        // On a price edit with formulas on, the down payment is first set to price minus the
        // current credit, which fires watcherEnganche. Then credit is set to 80%, which fires
        // watcherMontoCredito and resets the down payment to price minus credit. For 2,000,000 the
        // fields settle at credit 1,600,000, down payment 400,000, appraisal 20,000 and notary
        // fees 200,000.
        lblPrecio.addTextChangedListener(new TextWatcher() {
            @Override

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {

                Log.e("Tecleo", "-" + lblPrecio.getText().toString());

                if (formulaActiva) {

                    // "$" is first turned into "," and then every comma is removed, so "$1,234.50"
                    // becomes "1234.50".
                    String valor_precio = lblPrecio.getText().toString()
                            .replace("$", ",")
                            .replace(",", "");

                    String valor_credito = txtMontoCredito.getText().toString()
                            .replace("$", ",")
                            .replace(",", "");


                    if (valor_precio.length() > 0 && valor_credito.length() > 0) {
                        Log.e("valor_precio", "" + (Double.parseDouble(valor_precio) * 0.2));
                        txtEnganche.setText("" + format.format(Double.parseDouble(valor_precio) - Double.parseDouble(valor_credito)));

                        lblAvaluo.setText("" + format.format(Double.parseDouble(valor_precio) * 0.01));
                        lblGastosNotariales.setText("" + format.format(Double.parseDouble(valor_precio) * 0.1));
                        txtMontoCredito.setText("" + format.format(Double.parseDouble(valor_precio) * 0.80));
                    } else if (valor_precio.length() > 0) {

                        lblAvaluo.setText("" + format.format(Double.parseDouble(valor_precio) * 0.01));
                        lblGastosNotariales.setText("" + format.format(Double.parseDouble(valor_precio) * 0.1));
                        txtMontoCredito.setText("" + format.format(Double.parseDouble(valor_precio) * 0.80));
                    } else {
                        txtEnganche.setText("");
                    }
                    calculosCotizacion();
                } else
                    Log.e("formulaActiva", "formulaActiva " + formulaActiva);


            }


        });

        // The term must be a whole number. A positive value triggers the monthly calculation, an
        // empty field clears the payment, and zero changes nothing.
        lblPlazo_.addTextChangedListener(new TextWatcher() {
            @Override

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {


                if (formulaActiva) {

                    Log.e("Tecleo", "-" + lblPlazo_.getText().toString());

                    String valor_plazo = lblPlazo_.getText().toString();


                    if (valor_plazo.length() > 0) {

                        if (Integer.parseInt(valor_plazo) > 0) {

                            calculosCotizacion();

                        }
                    } else {
                        lblMensualidades.setText("");
                    }
                }

            }


        });

        lblPrecio.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String valor_precio = lblPrecio.getText().toString()
                            .replace("$", "")
                            .replace(",", "");


                    if (valor_precio.length() > 0) {

                        if (Double.parseDouble(valor_precio) > 0)

                            lblPrecio.setText("" + format.format(Double.parseDouble(valor_precio)));

                    }

                }
            }
        });

        lblAvaluo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String valor = lblAvaluo.getText().toString()
                            .replace("$", "")
                            .replace(",", "");


                    if (valor.length() > 0) {

                        if (Double.parseDouble(valor) > 0)

                            lblAvaluo.setText("" + format.format(Double.parseDouble(valor)));

                    }

                }
            }
        });

        lblGastosNotariales.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String valor = lblGastosNotariales.getText().toString()
                            .replace("$", "")
                            .replace(",", "");


                    if (valor.length() > 0) {

                        if (Double.parseDouble(valor) > 0)

                            lblGastosNotariales.setText("" + format.format(Double.parseDouble(valor)));

                    }

                }
            }
        });

        lblFondoMto.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String valor = lblFondoMto.getText().toString()
                            .replace("$", "")
                            .replace(",", "");


                    if (valor.length() > 0) {

                        if (Double.parseDouble(valor) > 0)

                            lblFondoMto.setText("" + format.format(Double.parseDouble(valor)));

                    }

                }
            }
        });

        txtEnganche.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String valor = txtEnganche.getText().toString()
                            .replace("$", "")
                            .replace(",", "");


                    if (valor.length() > 0) {

                        if (Double.parseDouble(valor) > 0)

                            txtEnganche.setText("" + format.format(Double.parseDouble(valor)));

                    }

                }
            }
        });

        txtMontoCredito.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String valor = txtMontoCredito.getText().toString()
                            .replace("$", "")
                            .replace(",", "");


                    if (valor.length() > 0) {

                        if (Double.parseDouble(valor) > 0)

                            txtMontoCredito.setText("" + format.format(Double.parseDouble(valor)));

                    }

                }
            }
        });

        lblReservacion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String valor = lblReservacion.getText().toString()
                            .replace("$", "")
                            .replace(",", "");


                    if (valor.length() > 0) {

                        if (Double.parseDouble(valor) > 0)

                            lblReservacion.setText("" + format.format(Double.parseDouble(valor)));

                    }

                }
            }
        });

        lblContrato.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String valor = lblContrato.getText().toString()
                            .replace("$", "")
                            .replace(",", "");


                    if (valor.length() > 0) {

                        if (Double.parseDouble(valor) > 0)

                            lblContrato.setText("" + format.format(Double.parseDouble(valor)));

                    }

                }
            }
        });

        View btnGenerarCot = dialog.findViewById(R.id.btnGenerarCot);

        // Builds the quote model from the form first. Client name, credit type, term, credit and
        // down payment must all be non-empty before rendering; otherwise a toast asks the user to
        // check the data.
        btnGenerarCot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getActivity().getWindow().getDecorView().clearFocus();

                final ModeloCotizacion cot = new ModeloCotizacion(new Date(), txtName.getText().toString(),
                        lblDesarrollo.getText().toString(),
                        lblTipoDepto.getText().toString(),
                        lblm2.getText().toString(),
                        torre,
                        txtTipoCredito.getText().toString(),
                        lblPrecio.getText().toString(),
                        txtMontoCredito.getText().toString(),
                        txtEnganche.getText().toString(),
                        lblReservacion.getText().toString(),
                        lblContrato.getText().toString(),
                        lblSaldo.getText().toString(), lblPlazo_.getText().toString(),
                        lblMensualidades.getText().toString(),
                        lblFondoMto.getText().toString(),
                        lblGastosNotariales.getText().toString(), lblAvaluo.getText().toString(),

                        txtAsesor.getText().toString());

                if (txtName.getText().toString().length() > 0 &&
                        txtTipoCredito.getText().toString().length() > 0 &&
                        lblPlazo_.getText().toString().length() > 0 &&
                        txtMontoCredito.getText().toString().replace("$", ",").replace(",", "").length() > 0
                        && txtEnganche.getText().toString().replace("$", ",").replace(",", "").length() > 0) {


                    generarPDF(cot);

                } else {

                    new ShowToast("Revisa la informació capturada", getContext(), getActivity(), R.color.verdeVitea, R.color.blanco);

                }

            }

        });


        imgCerrarDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });


        dialog.show();

    }

    // inicia rutina de calculos
    EditText lblPrecio,
            txtEnganche, txtMontoCredito, lblMensualidades,
            lblSaldo, lblFondoMto,
            lblGastosNotariales, lblAvaluo, lblReservacion, lblContrato;

    /**
     * Recomputes balance as down payment minus contract minus reservation, then monthly payment as
     * balance divided by term, each only when its inputs are present. Example: down payment
     * 200,000, contract 25,000 and reservation 5,000 give balance 170,000; with a term of 24, the
     * payment is 7,083.33.
     */
    public void calculosCotizacion() {

        if (formulaActiva) {

            final NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("es", "MX"));

            String valor_enganche = txtEnganche.getText().toString()
                    .replace("$", ",")
                    .replace(",", "");

            String valor_reservacion = lblReservacion.getText().toString()
                    .replace("$", ",")
                    .replace(",", "");

            String valor_contrato = lblContrato.getText().toString()
                    .replace("$", ",")
                    .replace(",", "");

            // The balance is recomputed only when the down payment is above zero and both
            // reservation and contract are non-empty; otherwise the old balance stays.
            if (valor_enganche.length() > 0 &&
                    Double.parseDouble(valor_enganche) > 0 &&
                    valor_reservacion.length() > 0 &&
                    valor_contrato.length() > 0) {

                Log.e("valor_enganche", "" + valor_enganche);

                lblSaldo.setText("" + format.format(Double.parseDouble(valor_enganche) -
                        Double.parseDouble(valor_contrato) - Double.parseDouble(valor_reservacion)));


            }
            //calculos mensualidades


            String valor_plazo = lblPlazo_.getText().toString()
                    .replace("$", ",")
                    .replace(",", "");

            String valor_saldo = lblSaldo.getText().toString()
                    .replace("$", ",")
                    .replace(",", "");

            // A term or balance of zero or less blanks the payment. If either field is empty, the
            // payment is left unchanged.
            if (valor_plazo.length() > 0 && valor_saldo.length() > 0) {

                if (Integer.parseInt(valor_plazo) > 0 &&
                        Double.parseDouble(valor_saldo) > 0) {

                    lblMensualidades.setText(format.format(Double.parseDouble(valor_saldo) / (Double.parseDouble(valor_plazo))));


                } else {
                    lblMensualidades.setText("");
                }

            }

        }
    }

    // finaliza rutina


    private MyInputWatcher watcherPrecio,
            watcherEnganche, watcherMontoCredito;

    /**
     * Keeps down payment and credit summing to the price. A change in one sets the other to price
     * minus it, then recalculates balance and payment. The other field's watcher is detached
     * around that setText so the two fields do not keep calling each other.
     */
    class MyInputWatcher implements TextWatcher {

        private EditText et;
        /**
         * The EditText passed here decides which case of the switch runs.
         */
        private MyInputWatcher(EditText et){
            this.et = et;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            final NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("es", "MX"));
            // Works on the new text s, which may still be unformatted while the user types.
            String valor = s.toString().replace("$", ",").replace(",", "");

            switch (et.getId()) {

                case R.id.txtEnganche:

                    // The credit watcher is detached before setText and reattached after. Without
                    // this, setting the credit would fire it and overwrite the down payment being
                    // typed.
                    txtMontoCredito.removeTextChangedListener(watcherMontoCredito);

                    String valor_precio = lblPrecio.getText().toString()
                            .replace("$", ",")
                            .replace(",", "");

                    if (valor.length() > 0 && valor_precio.length() > 0) {

                        // Example: price 1,000,000 and a typed down payment of 250000 give credit
                        // $750,000.00.
                        txtMontoCredito.setText("" + format.format(Double.parseDouble(valor_precio) - Double.parseDouble(valor)));

                    }
                    calculosCotizacion();

                    txtMontoCredito.addTextChangedListener(watcherMontoCredito);

                    break;

                case R.id.txtMontoCredito:

                    txtEnganche.removeTextChangedListener(watcherEnganche);

                    String valor_precio_2 = lblPrecio.getText().toString()
                            .replace("$", ",")
                            .replace(",", "");

                    if (valor.length() > 0 && valor_precio_2.length() > 0) {
                        Log.e("valor_precio", "" + Double.parseDouble(valor_precio_2));
                        // Example: price 1,000,000 and a typed credit of 900000 give down payment
                        // $100,000.00.
                        txtEnganche.setText("" + format.format(Double.parseDouble(valor_precio_2) - Double.parseDouble(valor)));
                    }

                    calculosCotizacion();

                    txtEnganche.addTextChangedListener(watcherEnganche);

                    break;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Renders the quote as a PDF with pdfmyxml. The first page comes from diseno_cotizacion with
     * the model's text at fixed positions, and a prototype page is added when the full image is in
     * app_prototipo. When rendering completes, the file is offered through a share chooser.
     */
    public void generarPDF(ModeloCotizacion mc) {

        final AbstractViewRenderer pageone = new AbstractViewRenderer(getActivity(), R.layout.diseno_cotizacion) {

            private String _text;

            public void setText(String text) {
                _text = text;
            }

            // The positions are absolute coordinates within the 1000 × 1600 render size set below.
            // The unit number comes from the dpto field, not from the model.
            @Override
            protected void initView(View view) {

                TextView textNombreCte = view.findViewById(R.id.tv_hello);
                TextView textDesarrollo = view.findViewById(R.id.lblDesarrollo);
                TextView textTorre = view.findViewById(R.id.lblTorre);
                TextView textTipoDepa = view.findViewById(R.id.lblTipoDpto);
                TextView textFecha = view.findViewById(R.id.lblFecha);
                TextView textSup = view.findViewById(R.id.lblSup);
                TextView textTipoCredito = view.findViewById(R.id.txtTipoCredito);
                TextView textPrecio = view.findViewById(R.id.lblPrecio);
                TextView textMontoCredito = view.findViewById(R.id.lblMontoCredito);
                TextView textEnganche = view.findViewById(R.id.lblEnganche);
                TextView textReservacion = view.findViewById(R.id.lblreservacion);
                TextView textContrato = view.findViewById(R.id.lblContrato);
                TextView textSaldo = view.findViewById(R.id.lblSaldo);
                TextView textPlazo = view.findViewById(R.id.lblPlazo);
                TextView textMensualidades = view.findViewById(R.id.lblMensualidades);
                TextView textFondoMto = view.findViewById(R.id.lblFondoMentenimiento);
                TextView textGastosNotariales = view.findViewById(R.id.lblGastosNotariales);
                TextView textAvaluo = view.findViewById(R.id.lblAvaluo);
                TextView textAsesor = view.findViewById(R.id.lblAsesor);
                TextView textDpto = view.findViewById(R.id.lblDpto);


                textNombreCte.setText(mc.getNombreCte());
                textNombreCte.setY(300);
                textNombreCte.setX(300);


                textDesarrollo.setText(mc.getDesarrollo());
                textDesarrollo.setY(330);
                textDesarrollo.setX(300);

                // The PDF date uses day-month-year digits, unlike the month-name date shown in the
                // dialog.
                SimpleDateFormat dt = new SimpleDateFormat("dd-MM-yyyy");
                System.out.println();


                textFecha.setText("" + dt.format(mc.getFecha()));
                textFecha.setY(70);
                textFecha.setX(730);

                textTipoDepa.setText(mc.getTipoDepartamento());
                textTipoDepa.setY(370);
                textTipoDepa.setX(300);


                textTorre.setText(mc.getTorre());
                textTorre.setY(400);
                textTorre.setX(300);

                textDpto.setText(dpto);
                textDpto.setY(400);
                textDpto.setX(600);

                textSup.setText(mc.getM2());
                textSup.setY(370);
                textSup.setX(730);

                textTipoCredito.setText(mc.getTipoCredito());
                textTipoCredito.setY(470);
                textTipoCredito.setX(300);

                textPrecio.setText(mc.getPrecio());
                textPrecio.setY(510);
                textPrecio.setX(300);

                textMontoCredito.setText(mc.getMontoCredito());
                textMontoCredito.setY(540);
                textMontoCredito.setX(300);

                textEnganche.setText(mc.getEnganche());
                textEnganche.setY(575);
                textEnganche.setX(300);

                textReservacion.setText(mc.getReservacion());
                textReservacion.setY(605);
                textReservacion.setX(300);

                textContrato.setText(mc.getContrato());
                textContrato.setY(645);
                textContrato.setX(300);

                textSaldo.setText(mc.getSaldo());
                textSaldo.setY(680);
                textSaldo.setX(300);

                textPlazo.setText(mc.getPlazo());
                textPlazo.setY(710);
                textPlazo.setX(300);

                textMensualidades.setText(mc.getMensualidades());
                textMensualidades.setY(750);
                textMensualidades.setX(300);

                textFondoMto.setText(mc.getFondoMto());
                textFondoMto.setY(810);
                textFondoMto.setX(300);

                textGastosNotariales.setText(mc.getGastosNotariales());
                textGastosNotariales.setY(845);
                textGastosNotariales.setX(300);

                textAvaluo.setText(mc.getAvaluo());
                textAvaluo.setY(885);
                textAvaluo.setX(300);

                textAsesor.setText(mc.getNombreAsesor());
                textAsesor.setY(1050);
                textAsesor.setX(350);

            }
        };

        // Second page, showing the full prototype image from app_prototipo. It is added to the
        // document only when that file exists.
        final AbstractViewRenderer page = new AbstractViewRenderer(getActivity(), R.layout.prototipo) {
            @Override
            protected void initView(View view) {

                ImageView imgPrototipoCot = view.findViewById(R.id.imgPrototipoCot);
                Log.e("colocar esta", "/data/user/0/mx.valrofen.urbania/app_prototipo/" + imagen_proto);

                File file = new File(imagen_proto);

                File fileToGo = new File("/data/user/0/mx.valrofen.urbania/app_prototipo/" + file.getName());

                if (fileToGo.exists()) {
                    Log.e("NO_Existe", "" + fileToGo);
                    imgPrototipoCot.setImageURI(Uri.fromFile(fileToGo));
                } else {
                    imagenok = false;
                    Log.e("no existe", "sta gacjp");
                }

            }
        };

        PdfDocument doc = new PdfDocument(getActivity());

        doc.addPage(pageone);
        // Decided here from imagen_proto and the local file, before the page is added. A null
        // imagen_proto leaves the PDF with the quote page only.
        imagenok = imagen_proto != null && new File("/data/user/0/mx.valrofen.urbania/app_prototipo/" + new File(imagen_proto).getName()).exists();
        if (imagenok){
            doc.addPage(page);
        }

        // Pages render at 1000 × 1600 in portrait, the size the text coordinates in initView are
        // placed against.
        doc.setRenderWidth(1000);
        doc.setRenderHeight(1600);
        doc.setOrientation(PdfDocument.A4_MODE.PORTRAIT);
        doc.setProgressTitle(R.string.gen_please_wait);
        doc.setProgressMessage(R.string.gen_pdf_file);
        doc.setFileName("cotizacion");
        doc.setInflateOnMainThread(false);
        doc.setListener(new PdfDocument.Callback() {
            @Override
            public void onComplete(File file) {


                // Shares the file as a file Uri with type application/pdf and the text
                // "Cotización".
                Intent sh = new Intent(Intent.ACTION_SEND);
                sh.setType("application/pdf");
                sh.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                sh.putExtra(Intent.EXTRA_TEXT, "Cotización");
                // The VM policy is replaced with one built with no detections before
                // startActivity, so the platform's file-Uri exposure check does not stop the
                // share.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                startActivity(Intent.createChooser(sh, "Compartir Cotización"));



            }

            @Override
            public void onError(Exception e) {
                Log.e("PDF_MY_XML", "Error");

            }
        });

        doc.createPdf(getActivity());

    }

    /**
     * Listens for "registroOK" broadcasts. It shows a success toast when the "respuesta" extra
     * equals "1", ignoring case; other values are ignored.
     */
    private class Registro extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            String respuesta = intent.getStringExtra("respuesta");

            if (respuesta.equalsIgnoreCase("1")) {

                new ShowToast("Registro enviado exitosamente", getActivity(), getActivity(), R.color.verdeVitea, R.color.blanco);

            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is paired with the unregister in onPause, so the receiver is active only
        // while the fragment is resumed.
        getActivity().registerReceiver(miReceptor, intentFilter);
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(miReceptor);
    }

    /**
     * Maps a unit status code to its label: 0 and 5 both give "Disponible", 1 to 4 have their own
     * labels, and any other code gives "Liquidado". Callers compare the label, not the code, to
     * decide availability.
     */
    public String obtenerEstado(int status) {
        String estado;

        switch (status) {
            case 0:
                estado = "Disponible";
                break;
            case 1:
                estado = "Apartado";
                break;
            case 2:
                estado = "Contratado";
                break;
            case 3:
                estado = "Escriturado";
                break;
            case 4:
                estado = "Entregado";
                break;
            case 5:
                estado = "Disponible";
                break;
            default:
                estado = "Liquidado";
                break;
        }

        return estado;

    }

    /**
     * Downloads one image path into app-private storage off the main thread, then, on the main
     * thread, redraws the floor or facade view waiting for it. It does not track what it
     * downloaded; the fachada and rutaPiso fields, set before execute, say which view to refresh.
     */
    public class DescargaImagenesAsyncTask extends AsyncTask<String, Integer, ArrayList<CMS_Desarrollo>> {

        private Activity context;

        /**
         * Local file being written by the current download.
         */
        File myPath;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // The facade bar is chosen when both fields are set, matching neither the order nor
            // the result of onPostExecute, which checks rutaPiso first.
            if (fachada != null)
                progresFachada.setVisibility(View.VISIBLE);
            else if (rutaPiso != null)
                progressBarPiso.setVisibility(View.VISIBLE);

        }

        public DescargaImagenesAsyncTask(Activity context) {
            this.context = context;
        }

        @Override
        protected ArrayList<CMS_Desarrollo> doInBackground(String... strings) {

            // Only the first argument is used. The task's result is always null, so onPostExecute
            // relies on fields, not on its parameter.
            String rutaImagen = strings[0];
            Log.e("arrImagen", "" + rutaImagen);

            downloadImage(rutaImagen);

            return null;
        }

        /**
         * Maps a stored path to a local file and fetches it from the server repository when
         * absent. Example: "repository/pisos/p1.png" gives prefijo "pisos", the local file
         * app_pisos/p1.png, and the URL repository/pisos/p1.png on the server.
         */
        private void downloadImage(String src) {

            File file = new File(src.replace("repository" + "/", ""));
            String prefijo = file.getParent();
            File f = new File("/data/user/0/mx.valrofen.urbania/app_" + prefijo + "/", new File(src).getName());

            // Also makes a directory named by prefijo alone. The image itself goes into the app_
            // directory returned by getDir below.
            if (!new File("/data/user/0/mx.valrofen.urbania/" + prefijo + "/").exists()) {
                new File("/data/user/0/mx.valrofen.urbania/" + prefijo + "/").mkdir();
                Log.e(" Se creo", "" + new File("/data/user/0/mx.valrofen.urbania/" + prefijo + "/"));
            }

            Log.e("Ruta_imagen", "" + f.toString());

            // An existing file is kept as is, and nothing is downloaded.
            if (!f.exists()) {

                String nombreArchivo = new File(src).getName();
                ContextWrapper cw = new ContextWrapper(context);
                src = src.replace("repository" + "/", "");
                // getDir returns, creating it if needed, a private directory named "app_" plus the
                // given name. That is the folder the existence checks in this class look in.
                File directory = cw.getDir(new File(src).getParent(), Context.MODE_PRIVATE);
                myPath = new File(directory, nombreArchivo);
                Log.e("myPath", "Descargado " + myPath + " " + "http://app.jaltalia.example/repository/" + prefijo + "/" + new File(src).getName() + "           " + prefijo + nombreArchivo + "\n");

                InputStream input = null;
                BufferedOutputStream output = null;

                try {
                    URL url = new URL("http://app.jaltalia.example/repository/" + prefijo + "/" + new File(src).getName());
                    int count;
                    URLConnection connection = url.openConnection();
                    connection.getContentLength();

                    // download the file
                    input = new BufferedInputStream(url.openStream());

                    // The whole response is buffered in memory so it can be decoded before
                    // anything is written.
                    ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
                    output = new BufferedOutputStream(dataStream);

                    byte data[] = new byte[512];

                    while ((count = input.read(data)) != -1) {
                        output.write(data, 0, count);
                    }

                    output.flush();


                    // Convert the image in bits
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 1;
                    byte[] bufferImage = dataStream.toByteArray();
                    // A body that does not decode as a bitmap raises IOException before the output
                    // file is created. No file appears, so a later visit tries again.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bufferImage, 0, bufferImage.length, options);
                    if (bitmap == null) {
                        throw new IOException("No es una imagen: " + url);
                    }
                    // We finally create the stream
                    FileOutputStream fileStream = new FileOutputStream(myPath);
                    Log.e("myPath", "myPath" + myPath);


                    // Re-encoded at quality 100: PNG when the name ends in "png", JPEG for
                    // anything else.
                    if (myPath.toString().endsWith("png")) {
                        Log.e("wa", myPath + "Es PNG");
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileStream);
                    } else {
                        Log.e("wa", myPath + "Es JPEG");
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileStream);
                    }
                    fileStream.flush();
                    Log.e("Descargada", "Descargada " + new File(src).getName() + "Ruta " + myPath + " Current item ");


                } catch (MalformedURLException e) {
                    // Errors are only printed. onPostExecute still runs and finds no file, so the
                    // waiting view is not drawn.
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // The streams are closed after a failure as well; errors while closing are
                    // only printed.
                    try {
                        FileUtils.close(input);
                        FileUtils.close(output);

                    } catch (Throwable e) {
                        e.printStackTrace();
                    }


                }
            } else {
                Log.e("Existe , no_descargar", "no_descargar");

            }
        }


        /**
         * Runs on the main thread after every download, whether or not it succeeded.
         */
        @Override
        protected void onPostExecute(ArrayList<CMS_Desarrollo> s) {

            Log.e("Imagen ", "YA TERMINO");
            // The user may have left the page before its image arrived.
            if (!isAdded()) return;
            // The facade bar is hidden on every completion, whichever view was waiting.
            progresFachada.setVisibility(View.GONE);

            // rutaPiso is checked first, so a pending floor download takes priority over a pending
            // facade.
            if (rutaPiso != null) {

                if (vp != null) {
                    LinearPiso.removeAllViews();
                    vp = null;
                }
                // The floor view is rebuilt with the escala last computed, so the plan matches the
                // size set in vistaMapaEvent.
                vp = new VistaMapaPiso(getContext(), Deptos2.this);
                vp.escala = escalaImgMap;
                progressBarPiso.setVisibility(View.GONE);

                File file = new File("/data/user/0/mx.valrofen.urbania/app_pisos/" + new File(rutaPiso).getName());

                if (file.exists()) {
                    Log.e("ImagenWA ", "YA existe");
                    vp.asignaCoordenadas(viviendas, rutaPiso, -1);
                    LinearPiso.addView(vp);
                } else {
                    Log.e("Imagen ", "nO existe");
                }
                // Cleared so that later downloads are not taken for floor downloads.
                rutaPiso = null;

            } else if (fachada != null) {

                // Calls asignaVistaFachada for the tower now on screen, which draws the facade
                // once the file is present.
                asignaVistaFachada(torreSeleccionada, cluster.get(torreSeleccionada).getCms_cluster().getImagen(), -1);

                // Cleared so a later prototype download does not trigger another facade redraw.
                fachada = null;
            } else {
                // With neither field set, this was the prototype image fetched by ShowDialog,
                // which needs no redraw.
                Log.e("DescargaProto","proto");
            }


        }
    }

}
