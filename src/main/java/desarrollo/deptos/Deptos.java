/*
 * Browses a housing development tower by tower, then floor by floor and unit by unit, and turns a
 * selected unit into a price quote that is rendered as a two-page PDF and handed to a share
 * chooser. Realm supplies the data: active clusters for the static project_id feed a facade map
 * view, a floor tap on that view fills viviendas and draws a floor map view, and a unit tap on the
 * floor view sets the shared fields (precio, dpto, tipo, torre, m2, imagen_proto) that the quote
 * dialog and the PDF read later. The order matters: entrar must set project_id before onCreateView
 * runs, vistaMapaEvent must run before vistaMapaEventPiso because it fills viviendas, and a unit
 * must be selected before the quote dialog opens. A floor image that is not yet on disk is
 * downloaded by an AsyncTask, whose completion step builds the floor view that vistaMapaEvent
 * would otherwise have built directly.
 */
package desarrollo.deptos;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.annotation.Nullable;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import com.hendrix.pdfmyxml.PdfDocument;
import com.hendrix.pdfmyxml.viewRenderer.AbstractViewRenderer;
import com.squareup.picasso.Picasso;

import desarrollo.cotizacion.ModeloCotizacion;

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
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import modelo.CMS_Desarrollo;
import modelo.CMS_Piso;
import modelo.Clusters;
import modelo.Prototipo;
import modelo.RequestLogin;
import modelo.Vivienda;

import mx.valrofen.urbania.MainActivity;
import mx.valrofen.urbania.R;

import utilerias.Dispositivo;
import utilerias.FileUtils;
import utilerias.PreferencesUrbania;
import utilerias.ShowToast;
import utilerias.TipoLetra;
import utilerias.ZoomActivity;

/**
 * The fragment is the listener for both map views. vistaMapaEvent receives a floor index from the
 * facade view, and vistaMapaEventPiso receives a unit index from the floor view.
 */
public class Deptos extends Fragment implements VistaMapaEvent,VistaMapaEventPiso{
    /**
     * Facade map view currently inside LinearFachada. It is dropped and rebuilt on every tower
     * change.
     */
    VistaMapaFachada vm;
    /**
     * Floor map view currently inside LinearPiso. It is rebuilt on every floor tap, either
     * directly or after a download.
     */
    VistaMapaPiso vp;
    /**
     * Shared working value that both asignaVistaFachada and vistaMapaEvent overwrite, each with
     * its own margin.
     */
    double screenHeight;
    /**
     * Scale for the most recently built map view. onPostExecute reuses the value that
     * vistaMapaEvent left here when it builds the floor view after a download.
     */
    double escalaImgMap;
    LinearLayout LinearFachada;
    LinearLayout LinearPiso;
    TextView lblPrecio_Dpto,lblIndicacionFlecha;
    TextView lblPlazo_;
    TextView lblPrototipo,lblDescripcionLarga,lblInstruccion,lblDptoDisponibilidad;
    ImageView imgPrototipo,imgCotizar,imgMeInteresa;
    /**
     * Detached copy of the selected tower's floors. Floor indices coming back from the facade view
     * index into this list.
     */
    ArrayList<CMS_Piso> pisos;
    TextView lblMensualidades,lblSaldo;
    /**
     * dpto is the selected unit's number and tipo its prototype name. Both stay null until a unit
     * is tapped.
     */
    String dpto,tipo,nombreDesarrollo;
    /**
     * Units of the last tapped floor. Positions coming back from the floor view index into this
     * list.
     */
    ArrayList<Vivienda> viviendas;
    /**
     * Quote-dialog fields. ShowDialog rebinds them every time the dialog opens, and
     * calculosCotizacion and the watchers read them.
     */
    EditText lblPrecio, txtEnganche,txtMontoCredito,lblReservacion,lblContrato,lblFondoMto,lblGastosNotariales,lblAvaluo;
    /**
     * Price of the selected unit: the base price, plus carpinteria when that option is chosen. The
     * quote dialog seeds all of its amounts from this value.
     */
    double precio;
    String torre;
    /**
     * Static, so the last call to entrar decides the development for every instance of this
     * fragment.
     */
    public static int project_id;
    /**
     * Default quote amounts in pesos. These values seed the contrato, reservación and fondo de
     * mantenimiento fields.
     */
    double contrato=25000,reservacion=5000,fondoMTO=5000;
    /**
     * Full name of the stored login user. It is filled in only when a logged-in user selects an
     * available unit.
     */
    String asesor;
    ProgressBar progressBarPiso;
    /**
     * Image path of the floor being downloaded. onPostExecute uses it to find and draw the file
     * once the download finishes.
     */
    String rutaPiso;
    /**
     * Active clusters (towers) of the development, in Realm result order. torreSeleccionada
     * indexes into this list.
     */
    ArrayList<Clusters> cluster ;
    int torreSeleccionada=0;
    /**
     * Add-on price for the carpintería option of the selected unit.
     */
    double carpinteria;
    RadioButton radioBasico,radioCarpinteria;
    /**
     * Receiver for the "registroOK" broadcast. It is registered in onResume and unregistered in
     * onPause.
     */
    BroadcastReceiver miReceptor;
    IntentFilter intentFilter;
    /**
     * Square metres and terrace square metres from the selected unit's prototype. They stay null
     * until a unit with a stored prototype is selected.
     */
    Double m2,m2terraza;
    /**
     * Factory that records the development id statically and returns a fresh fragment. Nothing is
     * passed through arguments.
     */
    public static Deptos entrar(int project) {
        project_id=project;
        return new Deptos();
    }
    /**
     * Default Realm instance opened in onCreateView. Every query in this class runs on the UI
     * thread through it.
     */
    Realm realm ;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dptos, container, false);

        // Realm.init has to run before Realm.getDefaultInstance below can return an instance.
        Realm.init(getActivity());

        LinearPiso=(LinearLayout) v.findViewById(R.id.seek_bar);
        LinearFachada=(LinearLayout) v.findViewById(R.id.gradient);
        lblPrototipo=(TextView) v.findViewById(R.id.lblPrototipo);
        lblInstruccion=(TextView) v.findViewById(R.id.lblInstruccion);
        lblIndicacionFlecha=(TextView) v.findViewById(R.id.lblIndicacionFlecha);
        lblDescripcionLarga=(TextView) v.findViewById(R.id.lblDescripcionLarga);
        lblPrecio_Dpto=(TextView) v.findViewById(R.id.lblPrecio_Dpto);
        imgPrototipo=(ImageView)v.findViewById(R.id.imgPrototipo);
        imgCotizar=(ImageView)v.findViewById(R.id.imgCotizar);
        imgMeInteresa=(ImageView)v.findViewById(R.id.imgMeInteresa);
        lblDptoDisponibilidad=(TextView) v.findViewById(R.id.lblDptoDisponibilidad);
        radioBasico= (RadioButton) v.findViewById(R.id.radioBasico);
        radioCarpinteria = (RadioButton)v.findViewById(R.id.radioCarpinteria);
        progressBarPiso=(ProgressBar)v.findViewById(R.id.progressBarPiso);

        realm=Realm.getDefaultInstance();

        // The unit-detail widgets start hidden and appear only after a unit is tapped in the floor
        // view.
        lblPrototipo.setVisibility(View.GONE);
        imgPrototipo.setVisibility(View.GONE);
        lblPrecio_Dpto.setVisibility(View.GONE);
        imgCotizar.setVisibility(View.GONE);
        imgMeInteresa.setVisibility(View.GONE);
        radioBasico.setVisibility(View.GONE);
        lblDptoDisponibilidad.setVisibility(View.GONE);
        radioCarpinteria.setVisibility(View.GONE);
        progressBarPiso.setVisibility(View.GONE);

        // The indeterminate drawable is mutated before tinting so that the accent colour filter
        // does not leak into other progress bars that share the same drawable state.
        android.graphics.drawable.Drawable drawable = new ProgressBar(getActivity()).getIndeterminateDrawable().mutate();
        drawable.setColorFilter(ContextCompat.getColor(getActivity(),R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN);
        progressBarPiso.setIndeterminateDrawable(drawable);
        miReceptor= new Deptos.Registro();
        intentFilter=new IntentFilter("registroOK");
        // Assumes a CMS_Desarrollo row with this id exists. findFirst returns null when none
        // matches.
        CMS_Desarrollo desarrollo =   realm.where(CMS_Desarrollo.class).equalTo("id",project_id).findFirst();
        nombreDesarrollo=desarrollo.getNombre();


        // Final so that the click listeners below can capture the tower label.
        final TextView lblTorre=(TextView) v.findViewById(R.id.lblTorre);

        // The Cotizar button becomes visible only for a logged-in user on an available unit, so
        // precio, torre and dpto are set by the time the dialog opens.
        imgCotizar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowDialog();
            }
        });

        // Opens the interest form with a label built from the unit number and the tower label, for
        // example "Departamento: 302 - TORRE 1", along with the development id.
        imgMeInteresa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    Intent regPropiedad=new Intent(getActivity() , MeInteresaDpto.class);
                    Log.e("imgMeInteresa",""+dpto.toString());
                    Log.e("imgMeInteresa",""+lblTorre.getText().toString());
                    regPropiedad.putExtra("dpto","Departamento: "+dpto.toString()+" - "+lblTorre.getText().toString());
                    regPropiedad.putExtra("id_project",project_id);

                    startActivity(regPropiedad);
            }
        });

        // Keeps only the clusters of this development that have a CMS record whose activo flag
        // equals 1. The list is copied into an ArrayList so it can be indexed freely.
        cluster =new     ArrayList<Clusters>(realm.where(Clusters.class)
                .equalTo("desarrollo_id",project_id)
                .isNotNull("cms_cluster")
                .equalTo("cms_cluster.activo",1)
                .findAll());

        final ImageView imgAtras=(ImageView) v.findViewById(R.id.imgAtras);
        final ImageView imgSiguiente=(ImageView)v.findViewById(R.id.imgSiguiente);

        // Both typefaces come from the same TipoLetra method, so every label gets the same font.
        Typeface typeFace= new TipoLetra().century(getActivity());
        Typeface typeFaceAlternativa= new TipoLetra().century(getActivity());
        lblPrecio_Dpto.setTypeface(typeFaceAlternativa);
        radioBasico.setTypeface(typeFaceAlternativa);
        lblDptoDisponibilidad.setTypeface(typeFaceAlternativa);
        radioCarpinteria.setTypeface(typeFaceAlternativa);
        lblTorre.setTypeface(typeFace);
        lblInstruccion.setTypeface(typeFace);
        lblIndicacionFlecha.setTypeface(typeFace);
        lblPrototipo.setTypeface(typeFaceAlternativa);
        lblDescripcionLarga.setTypeface(typeFace);


        // An empty cluster list makes get(0) throw, and the catch block then hides both arrows and
        // the tower label. Otherwise the first tower is drawn with no floor highlighted, which is
        // what -1 means.
        try{

            pisos =(ArrayList) realm.copyFromRealm(cluster.get(0).getCms_pisos());
            lblTorre.setText(cluster.get(0).getCms_cluster().getNombre_app());
            asignaVistaFachada(0,cluster.get(torreSeleccionada).getCms_cluster().getImagen(),-1);
            Log.e("cluster.size()",""+cluster.size());
            // The next arrow is shown only when there are at least two towers. With a single
            // tower, both arrows and the arrow hint are hidden.
            if(cluster.size()>1)
            {
                imgSiguiente.setVisibility(View.VISIBLE);
            }
            else
            {
                imgAtras.setVisibility(View.GONE);
                imgSiguiente.setVisibility(View.GONE);
                lblIndicacionFlecha.setVisibility(View.GONE);
            }

            // A new fragment starts at tower 0, so there is nothing to go back to.
            if (torreSeleccionada==0)
            {
                imgAtras.setVisibility(View.GONE);
            }
        }
        catch (Exception e)
        {
            imgAtras.setVisibility(View.GONE);
            imgSiguiente.setVisibility(View.GONE);
            lblTorre.setVisibility(View.GONE);

            Log.e("cluster","cluster"+cluster.size()+e);
        }
        Log.e("cluster","cluster"+cluster.size());


        // imagen_proto is null when no unit is selected or the unit's prototype has no image. In
        // that case the tap does nothing.
        imgPrototipo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (imagen_proto == null) {
                    return;
                }
                Intent intent=new Intent(getActivity(),ZoomActivity.class);
                intent.putExtra("project_id",project_id);
                intent.putExtra("imagen",imagen_proto);
                startActivity(intent);
            }
        });


        // Moves one tower back and redraws the facade, and re-shows the next arrow because a later
        // tower now exists. With three towers, going from index 1 to 0 also hides the back arrow.
        imgAtras.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgSiguiente.setVisibility(View.VISIBLE);
                if(torreSeleccionada>=1)
                {
                    torreSeleccionada--;
                    lblTorre.setText(cluster.get(torreSeleccionada).getCms_cluster().getNombre_app());
                    asignaVistaFachada(torreSeleccionada,cluster.get(torreSeleccionada).getCms_cluster().getImagen(),-1);
                    if (torreSeleccionada==0)
                    {
                        imgAtras.setVisibility(View.GONE);
                    }
                }

            }
        });
        // Moves one tower forward and redraws the facade. With three towers, going from index 1 to
        // 2 reaches size minus 1, so the next arrow hides.
        imgSiguiente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgAtras.setVisibility(View.VISIBLE);
                if(torreSeleccionada<cluster.size()-1)
                {
                    torreSeleccionada++;
                    lblTorre.setText(cluster.get(torreSeleccionada).getCms_cluster().getNombre_app());
                    asignaVistaFachada(torreSeleccionada,cluster.get(torreSeleccionada).getCms_cluster().getImagen(),-1);
                    Log.e("wa",torreSeleccionada + " cluster"+cluster.size());
                    if(torreSeleccionada==(cluster.size()-1)){
                        imgSiguiente.setVisibility(View.GONE);
                    }
                }
            }
        });



        return  v;
    }


    /**
     * Rebuilds the facade view for the given tower: it drops the old view, reloads pisos for that
     * tower, sizes the container from the screen height, and passes the scale and floor
     * coordinates to a new VistaMapaFachada. pisoSeleccionado is forwarded to the view, and every
     * caller here passes -1.
     */
    public void asignaVistaFachada(int cluster_selected,String image,int pisoSeleccionado)
    {
        // The previous facade view is removed first, so the container never holds more than one
        // map view.
        if(vm!=null)
        {
            LinearFachada.removeAllViews();
            vm=null;
        }
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        ViewGroup.LayoutParams params;


        // pisos is replaced here, so floor indices reported by the new view always refer to this
        // tower's floors.
        pisos =(ArrayList) realm.copyFromRealm(cluster.get(cluster_selected).getCms_pisos());

        Dispositivo  dispositivo=new Dispositivo();
        // Example: a phone whose screen is 1920 px tall gives screenHeight 1920 − 115 = 1805. A
        // tablet whose screen is 1600 px tall gives 1600 − 50 = 1550.
        if(dispositivo.isTabletDevice(getActivity())) {
            screenHeight = (metrics.heightPixels) - 50 ;
        }
        else
        {
            Log.e("dptos","Celular");
            screenHeight = (metrics.heightPixels  )- 115 ;

        }
        Log.e("screenHeigh",""+screenHeight );
        Log.e("metrics.density",""+metrics.density );

        params = LinearFachada.getLayoutParams();
        // The container width follows the height at a fixed ratio. For 1805 px, 1805 × 0.523 =
        // 944.015, which is cast down to 944 px.
        params.width= (int) (screenHeight*0.523);
        LinearFachada.setLayoutParams(params);

        // The scale maps image coordinates onto the screen. On the phone example, 1805 / 1500 ≈
        // 1.203. On the tablet example, 1550 / 1536 ≈ 1.009.
        if(dispositivo.isTabletDevice(getActivity())) {
            escalaImgMap = screenHeight / 1536;
        }
        else
        {
            escalaImgMap = screenHeight / 1500;
        }
        Log.e("escala imag map",""+escalaImgMap );
        Log.e("fachadraw",""+image );

        // Passing this as the listener means floor taps on the facade call vistaMapaEvent. The
        // scale is set before asignaCoordenadas, which receives the floors.
        vm = new VistaMapaFachada(getContext(),this);
        vm.escala=escalaImgMap;
        vm.asignaCoordenadas(pisos,image,pisoSeleccionado);
        LinearFachada.addView(vm);
    }

    /**
     * Handles a floor tap. index points into pisos for the tower currently shown. All unit details
     * are hidden because no unit of the new floor has been chosen yet.
     */
    @Override
    public void vistaMapaEvent(int index) {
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
        radioBasico.setVisibility(View.GONE);
        radioCarpinteria.setVisibility(View.GONE);

        // Clears the previous floor view before a new one is built, either here or after a
        // download.
        if(vp!=null)
        {
            LinearPiso.removeAllViews();
            vp=null;
        }
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);

        ViewGroup.LayoutParams params;

        // The floor view uses its own margin and base. On a screen 1920 px tall this gives 1680 px
        // and a scale of 1680 / 1100 ≈ 1.527.
        screenHeight = (metrics.heightPixels) -240 ;
        Log.e("screenHeigh",""+screenHeight );
        Log.e("metrics.density",""+metrics.density );

        params = LinearPiso.getLayoutParams();
        params.width= (int) (screenHeight*250);
        LinearPiso.setLayoutParams(params);

        escalaImgMap=screenHeight /  1100 ;
        Log.e("escala imag map",""+escalaImgMap );
        Log.e("pisos_clustr",""+pisos.get(index).getCluster() );
        Log.e("pisos_clustr",""+pisos.get(index).getNombre() );
        Log.e("pisos_clustr",""+pisos.get(index).getId() );

        // Units of this development whose CMS record points at the tapped floor's id. Positions
        // reported by the floor view index into this list.
        viviendas=new     ArrayList<Vivienda>(realm.where(Vivienda.class)
                .equalTo("desarrollo_id",project_id)
                .isNotNull("cms_vivienda")
                .equalTo("cms_vivienda.piso",pisos.get(index).getId() )
                .findAll());
        for (int v=0;v<viviendas.size();v++)
        {
            Log.e("Viviendas",viviendas.get(v).getNumero() + " "+viviendas.get(v).getPrecio()+" "+viviendas.get(v).getId()+" "+v);
        }
        // Prototypes of the floor's cluster. The list is only counted for the log.
        ArrayList <Prototipo>prototipos = new ArrayList(realm.where(Prototipo.class)
                .equalTo("cluster_id", pisos.get(index).getCluster()).findAll());
            Log.e("prototipos",""+prototipos.size() );

            vp = new VistaMapaPiso(getContext(), this);
            vp.escala = escalaImgMap;
            File folder;
            // Floor images are cached in the app_pisos folder of the app's private data directory.
            // The file name is the last segment of the floor image path.
            folder = new File("/data/user/0/mx.valrofen.urbania/" + "app_pisos");
                File file = new File(folder + "/" + new File(pisos.get(index).getImagen()).getName());

                // A cached image lets the view be drawn at once. Otherwise the path is kept in
                // rutaPiso and the download task builds the view in onPostExecute, with the
                // spinner left running until then.
                if (file.exists()) {
                    progressBarPiso.setVisibility(View.GONE);
                    Log.e("existe", file.toString());
                    vp.asignaCoordenadas(viviendas, pisos.get(index).getImagen(), -1);
                    LinearPiso.addView(vp);

                } else {
                    rutaPiso = pisos.get(index).getImagen();
                    new DescargaImagenesAsyncTask(getActivity()).execute(pisos.get(index).getImagen());
                }

    }

    String imagen_proto;
    @Override
    public void vistaMapaEventPiso(int position) {
        lblDescripcionLarga.setText("");
        imagen_proto = null;
        Log.e("getprototipo", "" + viviendas.get(position).getPrototipo_id());
        // Every selection starts from the base price, which is the same as having the "básico"
        // option selected.
        precio=viviendas.get(position).getPrecio();
        dpto =viviendas.get(position).getNumero();
        lblPrototipo.setVisibility(View.VISIBLE);
        lblDescripcionLarga.setVisibility(View.VISIBLE);
        // Mexican peso currency format. For example, 1500000 is shown as $1,500,000.00.
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("es", "MX"));
        Log.e("Carpinteria",""+viviendas.get(position).getCms_vivienda().getPrecio_carpinteria());
        Log.e("Carpinteria",""+viviendas.get(position).getEstado());
        lblPrecio_Dpto.setText(""+format.format(precio));
        // The two radio listeners are replaced on every selection and capture this position. Each
        // recomputes from the base price, so repeated taps never stack: with a base of 1,500,000
        // and carpintería of 80,000, carpintería shows 1,580,000 and básico returns to 1,500,000.
        carpinteria=viviendas.get(position).getCms_vivienda().getPrecio_carpinteria();
        radioCarpinteria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                precio=viviendas.get(position).getPrecio();
                Log.e("carpinteria",""+carpinteria);
                precio=precio+carpinteria;
                lblPrecio_Dpto.setText(""+format.format(precio));

            }
        });

        radioBasico.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                precio=viviendas.get(position).getPrecio();
                lblPrecio_Dpto.setText(""+format.format(precio));
            }
        });
            // Cotizar appears only for a logged-in user on a unit whose state maps to
            // "Disponible", which covers codes 0 and 5. The advisor name comes from the first
            // stored RequestLogin.
            if (MainActivity.islogin && obtenerEstado(viviendas.get(position).getEstado()).equalsIgnoreCase("Disponible")) {

                imgCotizar.setVisibility(View.VISIBLE);
                RequestLogin login = realm.where(RequestLogin.class).findFirst();
                asesor = login.getUsuario().getFirst_name() + " " + login.getUsuario().getLast_name();
            }
            else
            {
                // For any other case, both buttons are hidden here. The next check then re-shows
                // Me interesa for every available unit, whether or not the user is logged in.
                imgCotizar.setVisibility(View.GONE);
                imgMeInteresa.setVisibility(View.GONE);
            }
            if(obtenerEstado(viviendas.get(position).getEstado()).equalsIgnoreCase("Disponible"))
            {

                imgMeInteresa.setVisibility(View.VISIBLE);
            }

        // The price and the two price options are shown only to logged-in users.
        if(MainActivity.islogin)
        {
            radioCarpinteria.setVisibility(View.VISIBLE);
            radioBasico.setVisibility(View.VISIBLE);
            lblPrecio_Dpto.setVisibility(View.VISIBLE);

        }
        else
        {
            radioCarpinteria.setVisibility(View.GONE);
            radioBasico.setVisibility(View.GONE);
            lblPrecio_Dpto.setVisibility(View.GONE);
        }

        imgPrototipo.setVisibility(View.VISIBLE);
        lblDptoDisponibilidad.setVisibility(View.VISIBLE);
        // The prototype may be missing from Realm, in which case proto_select is null and the
        // prototype fields below are left as they were.
        Prototipo proto_select = realm.where(Prototipo.class).equalTo("id", viviendas.get(position).getPrototipo_id()).findFirst();
        // Torre is the name of the prototype's first cluster, or of the tower shown for a unit
        // whose prototype is not stored.
        torre= proto_select != null ? proto_select.getClusters().get(0).getName() : cluster.get(torreSeleccionada).getName();
        // Shows the unit number and its state name. For example, number 302 with state 1 shows
        // "302 Apartado".
        lblDptoDisponibilidad.setText(dpto+" "+obtenerEstado(viviendas.get(position).getEstado()));

        Log.e("viviendas",""+viviendas.get(position).getId() );
        Log.e("viviendas",""+viviendas.get(position).getCluster_id() );
        Log.e("viviendas",""+viviendas.get(position).getDesarrollo_id() );
        Log.e("viviendas",""+viviendas.get(position).getPrototipo_id() );
        // Decodes the cached mini image only to log its height and width. The bitmap is not
        // displayed here.
        if(proto_select != null && proto_select.getCms_prototipo()!=null && proto_select.getCms_prototipo().getMini()!=null) {

            File proto = new File("/data/user/0/mx.valrofen.urbania/" + "app_prototipo/"+new File(proto_select.getCms_prototipo().getMini()).getName() );
            Bitmap bitmap = BitmapFactory.decodeFile(proto.toString());

            if (bitmap != null) {
                int height = bitmap.getHeight();
                int width = bitmap.getWidth();
                Log.e("image",""+String.valueOf(height));
                Log.e("image",""+String.valueOf(width));

            }
        }
        if (proto_select != null)
        {
            Log.e("vivi", "no null");
            // These values and tipo are read later by the quote dialog.
            m2=proto_select.getMetros();
            m2terraza=proto_select.getOtros_metros();
            lblPrototipo.setText(proto_select.getName());
            tipo=proto_select.getName();

            if (proto_select.getCms_prototipo() != null) {
                lblDescripcionLarga.setText(proto_select.getCms_prototipo().getDescripcion_larga());
                if (proto_select.getCms_prototipo().getMini() != null) {
                    PreferencesUrbania preference = new PreferencesUrbania();

                    // When the development is not stored locally, Picasso loads the mini image
                    // from the server and shows a placeholder while it loads. Otherwise the cached
                    // file is decoded directly, and Picasso then loads the same file into the view
                    // as well.
                    if(!preference.getDesarrolloGuardadoLocal(getActivity(),project_id)) {
                        Picasso.get().load("http://app.jaltalia.example/" + proto_select.getCms_prototipo().getMini()).placeholder(R.drawable.load).into(imgPrototipo);
                    }
                    else
                    {
                        Bitmap imgEnc = null;
                        try {
                            imgEnc = BitmapFactory.decodeStream(new FileInputStream(new File("/data/user/0/mx.valrofen.urbania/" + "app_prototipo/" + new File(new File(proto_select.getCms_prototipo().getMini()).getName()))));
                            imgPrototipo.setImageBitmap(imgEnc);

                        }
                        catch (Exception e)
                        {
                            Log.e("error",""+e.toString());
                        }

                      Picasso.get().load( new File("/data/user/0/mx.valrofen.urbania/" + "app_prototipo/"+ new File(proto_select.getCms_prototipo().getMini() ).getName())).into(imgPrototipo);
                    }
                    Log.e("Prototipo_Mini", proto_select.getCms_prototipo().getMini());
                }
                // A prototype with no mini image also gets an empty description, which overrides
                // the text set above.
                if (proto_select.getCms_prototipo().getMini() == null) {
                    Log.e("Prototipo_Mini", "es null");
                    lblDescripcionLarga.setText("");
                }

                // imagen_proto feeds both the zoom screen and the PDF. It is set only when the
                // prototype has an image, and is null otherwise.
                if(proto_select.getCms_prototipo().getImagen() !=null)
                {
                    // Stored developments point imagen_proto at the cached file in app_prototipo.
                    // Others keep the CMS path as it is.
                    PreferencesUrbania preference = new PreferencesUrbania();
                    if(!preference.getDesarrolloGuardadoLocal(getActivity(),project_id))
                    {
                        imagen_proto=proto_select.getCms_prototipo().getImagen();

                    }
                    else
                    {
                        imagen_proto="/data/user/0/mx.valrofen.urbania/" + "app_prototipo/"+ new File((proto_select.getCms_prototipo().getImagen())).getName();
                    }
                }
            }
        } else {
            Log.e("Prototipo_Mini", "es null");
            lblDescripcionLarga.setText("");
        }
    }


    /**
     * Opens the full-screen quote dialog. It binds the dialog fields into member fields, seeds
     * every amount from precio and the default fees, and attaches the watchers that keep the
     * amounts consistent while the user edits. Requires a selected unit, because torre, dpto and
     * tipo are read here.
     */
    private void ShowDialog() {
        final Dialog alertDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.cotizacion);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        lblPlazo_ =(TextView)alertDialog. findViewById(R.id.lblPlazo);
        final EditText txtAsesor = (EditText) alertDialog.findViewById(R.id.txtAsesor);
        txtMontoCredito= (EditText) alertDialog.findViewById(R.id.txtMontoCredito);
        final EditText txtTipoCredito= (EditText) alertDialog.findViewById(R.id.txtTipoCredito);
        final EditText txtName = (EditText) alertDialog.findViewById(R.id.txtName);
        final TextView lblDesarrollo = (TextView)alertDialog.findViewById(R.id.lblDesarrollo);
        final TextView lblTipoDepto = (TextView)alertDialog.findViewById(R.id.lblTipoDepto);
        final TextView lblTorre2= (TextView) alertDialog.findViewById(R.id.lblTorre);
        final TextView lblm2 = (TextView) alertDialog.findViewById(R.id.lblm2);
        final TextView lblDpto= (TextView) alertDialog.findViewById(R.id.lblDpto);
         lblMensualidades= (TextView) alertDialog.findViewById(R.id.lblMensualidades);
         lblFondoMto =(EditText)alertDialog.findViewById(R.id.lblFondoMto);
         lblGastosNotariales =(EditText)alertDialog.findViewById(R.id.lblGastosNotariales);
         lblAvaluo= (EditText) alertDialog.findViewById(R.id.lblAvaluo);
        final TextView lblFecha = (TextView) alertDialog.findViewById(R.id.lblFecha);
         lblReservacion= (EditText) alertDialog.findViewById(R.id.lblReservacion);
         lblContrato= (EditText) alertDialog.findViewById(R.id.lblContrato);
         lblSaldo= (TextView ) alertDialog.findViewById(R.id.lblSaldo);

         txtEnganche= (EditText) alertDialog.findViewById(R.id.txtEnganche);

         lblPrecio =(EditText)alertDialog. findViewById(R.id.lblPrecio);

        // The MyInputWatcher instances are attached before any text is set, so the seeding calls
        // below already run through them.
        watcherPrecio = new MyInputWatcher(lblPrecio);
        watcherEnganche = new MyInputWatcher(txtEnganche);
        watcherMontoCredito = new MyInputWatcher(txtMontoCredito);

        lblPrecio.addTextChangedListener(watcherPrecio);
        txtEnganche.addTextChangedListener(watcherEnganche);
        txtMontoCredito.addTextChangedListener(watcherMontoCredito);

        lblDesarrollo.setText(nombreDesarrollo);
        lblTipoDepto.setText(tipo);
        // Removes the word TORRE in either case. For example, "TORRE 2" becomes " 2".
        lblTorre2.setText(torre.replace("TORRE","").replace("torre",""));
        // A prototype with terrace area shows both areas, for example "85.0 m² + 12.0 m²".
        // Otherwise only the main area is shown.
        if(m2terraza!=null && m2terraza>0)
        {
            lblm2.setText(m2+" m²"  + " + "+ m2terraza+" m²");
        }
        else
        {
            lblm2.setText(m2+" m²");
        }
        lblDpto.setText(dpto);
        txtAsesor.setText(asesor);
        Log.e("metros",""+" m² "+m2+" m²");
        DateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy");
        Date date = new Date();
        String fecha = dateFormat.format(date);
        // The month name comes from the default locale. Its first letter is upper-cased for
        // display.
        lblFecha.setText(  fecha.substring(0,1).toUpperCase()+fecha.substring(1));

        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("es", "MX"));

        // With a price of 1,500,000 the seeds are: enganche 300,000 (20%), avalúo 15,000 (1%),
        // gastos notariales 150,000 (10%) and monto de crédito 1,200,000 (80%). Setting enganche
        // and monto also fires their watchers, which rewrite each other from the price; because
        // 20% plus 80% equals 100%, the values end the same.
        txtEnganche.setText(""+format.format(precio *0.20));
        lblPrecio.setText(""+format.format(precio));
        lblAvaluo.setText(""+format.format(precio *0.01));
        lblGastosNotariales.setText(""+format.format(precio *0.10));
        txtMontoCredito.setText(""+format.format(precio *0.80));
        lblReservacion.setText(""+format.format(reservacion));
        lblContrato.setText(""+format.format(contrato));
        lblFondoMto.setText(""+format.format(fondoMTO));

        // The initial saldo takes off the contrato and reservación amounts shown just above.
        // For 1,500,000 it is 300,000 − 25,000 − 5,000 = $270,000.00.
        lblSaldo.setText(""+format.format((precio *0.20)-contrato-reservacion));

        // Recalculates when reservación holds anything after removing "$" and commas. Emptying the
        // field clears saldo and mensualidades instead.
        lblReservacion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                Log.e("Tecleo", "-"+lblReservacion.getText().toString());


                String reserva=lblReservacion.getText().toString();
                reserva=reserva.replace("$","");
                reserva=reserva.replace(",","");


                if(reserva.length()>0)
                {
                    Log.e("reserva", "aa " + reserva);
                    Log.e("reserva", "aa " + reserva);
                    calculosCotizacion();
                }
                else
                {
                    lblSaldo.setText("");
                    lblMensualidades.setText("");
                }

            }
        });

        // Same rule as reservación, applied to the contrato amount.
        lblContrato.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                Log.e("Tecleo", "-"+lblContrato.getText().toString());


                String valorContrato=lblContrato.getText().toString();
                valorContrato=valorContrato.replace("$","");
                valorContrato=valorContrato.replace(",","");


                if(valorContrato.length()>0)
                {
                    Log.e("reserva", "aa " + valorContrato);
                    Log.e("reserva", "aa " + valorContrato);
                    calculosCotizacion();
                }
                else
                {
                    lblSaldo.setText("");
                    lblMensualidades.setText("");
                }

            }
        });





        // A price edit recomputes enganche as price minus the current monto, then sets avalúo,
        // notariales and monto from the new price. Setting monto fires its MyInputWatcher, which
        // sets enganche again. Example: price 2000000 with monto 1,200,000 first gives enganche
        // 800,000, then monto becomes 1,600,000 and enganche becomes 400,000.
        lblPrecio.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                Log.e("Tecleo", "-"+lblPrecio.getText().toString());
                Log.e("modificando","lblPrecio");
                String valor_precio= lblPrecio.getText().toString();
                // Turning "$" into a comma and then removing every comma strips both symbols. For
                // example, "$2,000,000.00" becomes "2000000.00".
                valor_precio=valor_precio.replace("$",",");
                valor_precio=valor_precio.replace(",","");

                String valor_monto= txtMontoCredito.getText().toString();
                valor_monto=valor_monto.replace("$",",");
                valor_monto=valor_monto.replace(",","");

                if(valor_precio.length()>0&valor_monto.length()>0) {
                    Log.e("valor_precio", "" + Double.parseDouble(valor_precio) * 0.20);
                    txtEnganche.setText("" + format.format(Double.parseDouble(valor_precio)-Double.parseDouble( valor_monto)));
                    lblAvaluo.setText("" + format.format(Double.parseDouble(valor_precio) * 0.01));
                    lblGastosNotariales.setText("" + format.format(Double.parseDouble(valor_precio) * 0.10));
                    txtMontoCredito.setText("" + format.format(Double.parseDouble(valor_precio) * 0.80));
                }
                else if(valor_precio.length()>0)
                {
                    lblAvaluo.setText("" + format.format(Double.parseDouble(valor_precio) * 0.01));
                    lblGastosNotariales.setText("" + format.format(Double.parseDouble(valor_precio) * 0.10));
                    txtMontoCredito.setText("" + format.format(Double.parseDouble(valor_precio) * 0.80));

                }
                else{
                    txtEnganche.setText("");
                }

                calculosCotizacion();

            }
        });



        // The payment count must be a positive integer before monthly payments are recomputed.
        // Clearing the field clears mensualidades.
        lblPlazo_.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.e("Tecleo", "-"+lblPlazo_.getText().toString());
                String valor_plazo= lblPlazo_.getText().toString();
                if(valor_plazo.length()>0)
                {
                    if(Integer.parseInt(valor_plazo) > 0)
                    {
                        calculosCotizacion();
                    }
                }
                else
                {
                    lblMensualidades.setText("");
                }

            }
        });

        // Leaving the price field with a positive amount reformats it as currency, for example
        // "250000" becomes "$250,000.00". The setText fires the text watchers again. Every focus
        // listener that follows applies the same rule to its own field.
        lblPrecio.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                if (!hasFocus)
                {
                    String valor= lblPrecio.getText().toString();
                    valor=valor.replace("$","");
                    valor=valor.replace(",","");

                    if(valor.length()>0)
                    {
                        if(Double.parseDouble(valor)>0) {

                            lblPrecio.setText(format.format(Double.parseDouble(valor)));
                        }
                    }

                }

            }
        });

        // Same currency reformatting on focus loss, applied to avalúo.
        lblAvaluo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                if (!hasFocus)
                {
                    String valor= lblAvaluo.getText().toString();
                    valor=valor.replace("$","");
                    valor=valor.replace(",","");

                    if(valor.length()>0)
                    {
                        if(Double.parseDouble(valor)>0) {

                            lblAvaluo.setText(format.format(Double.parseDouble(valor)));
                        }
                    }

                }

            }
        });

        // Same currency reformatting on focus loss, applied to gastos notariales.
        lblGastosNotariales.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                if (!hasFocus)
                {
                    String valor= lblGastosNotariales.getText().toString();
                    valor=valor.replace("$","");
                    valor=valor.replace(",","");

                    if(valor.length()>0)
                    {
                        if(Double.parseDouble(valor)>0) {

                            lblGastosNotariales.setText(format.format(Double.parseDouble(valor)));
                        }
                    }

                }

            }
        });

        // Same currency reformatting on focus loss, applied to fondo de mantenimiento.
        lblFondoMto.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                if (!hasFocus)
                {
                    String valor= lblFondoMto.getText().toString();
                    valor=valor.replace("$","");
                    valor=valor.replace(",","");

                    if(valor.length()>0)
                    {
                        if(Double.parseDouble(valor)>0) {

                            lblFondoMto.setText(format.format(Double.parseDouble(valor)));
                        }
                    }

                }

            }
        });

        // Same reformatting for enganche. Its setText also passes through MyInputWatcher, which
        // rewrites monto.
        txtEnganche.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                if (!hasFocus)
                {
                    String valor= txtEnganche.getText().toString();
                    valor=valor.replace("$","");
                    valor=valor.replace(",","");

                    if(valor.length()>0)
                    {
                        if(Double.parseDouble(valor)>0) {

                            txtEnganche.setText(format.format(Double.parseDouble(valor)));
                        }
                    }

                }

            }
        });

        // Same reformatting for monto de crédito. Its setText also passes through MyInputWatcher,
        // which rewrites enganche.
        txtMontoCredito.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                if (!hasFocus)
                {
                    String valor= txtMontoCredito.getText().toString();
                    valor=valor.replace("$","");
                    valor=valor.replace(",","");

                    if(valor.length()>0)
                    {
                        if(Double.parseDouble(valor)>0) {

                            txtMontoCredito.setText(format.format(Double.parseDouble(valor)));
                        }
                    }

                }

            }
        });

        // Same currency reformatting on focus loss, applied to reservación.
        lblReservacion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                if (!hasFocus)
                {
                    String valor= lblReservacion.getText().toString();
                    valor=valor.replace("$","");
                    valor=valor.replace(",","");

                    if(valor.length()>0)
                    {
                        if(Double.parseDouble(valor)>0) {

                            lblReservacion.setText(format.format(Double.parseDouble(valor)));
                        }
                    }

                }

            }
        });

        // Same currency reformatting on focus loss, applied to contrato.
        lblContrato.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                if (!hasFocus)
                {
                    String valor= lblContrato.getText().toString();
                    valor=valor.replace("$","");
                    valor=valor.replace(",","");

                    if(valor.length()>0)
                    {
                        if(Double.parseDouble(valor)>0) {

                            lblContrato.setText(format.format(Double.parseDouble(valor)));
                        }
                    }

                }

            }
        });



        alertDialog. findViewById(R.id.btnGenerarCot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().getWindow().getDecorView().clearFocus();

                // The quote is built from the text on screen, with currency symbols included, plus
                // the member field torre and the current date.
                ModeloCotizacion cotizacion= new ModeloCotizacion(new Date(),
                                                                  txtName.getText().toString(),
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
                                                                  lblSaldo.getText().toString(),
                                                                  lblPlazo_.getText().toString(),
                                                                  lblMensualidades.getText().toString(),
                                                                  lblFondoMto.getText().toString(),
                                                                  lblGastosNotariales.getText().toString(),
                                                                  lblAvaluo.getText().toString(),
                                                                  txtAsesor.getText().toString()
                                                                  );

                // The PDF is generated only when name, credit type, plazo, monto and enganche are
                // all non-empty, where monto and enganche are measured after stripping "$" and
                // commas. Anything else shows a toast.
                if(txtName.getText().length()>0 && txtTipoCredito.getText().length()>0 && lblPlazo_.getText().length()>0&& txtMontoCredito.getText().toString().replace("$",",").replace(",","").length()>0 && txtEnganche.getText().toString().replace("$",",").replace(",","").length()>0)
                {

                    generarPDF(cotizacion);
                }
                else
                {
                    new ShowToast("Revisa la informació capturada",getContext(),getActivity(), R.color.verdeVitea,R.color.blanco);
                }

            }
        });
        alertDialog. findViewById(R.id.imgSalir).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }
    /**
     * Derives saldo and mensualidades from the dialog fields, always reading the current text
     * rather than member values. Example: enganche 300,000, contrato 25,000 and reserva 5,000 give
     * saldo 270,000. A plazo of 12 then gives mensualidades 22,500.
     */
    public void calculosCotizacion(){
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("es", "MX"));
        //cálculo de saldo final

        String valor_enganche= txtEnganche.getText().toString();
        valor_enganche=valor_enganche.replace("$",",");
        valor_enganche=valor_enganche.replace(",","");


        String reserva=lblReservacion.getText().toString();
        reserva=reserva.replace("$",",");
        reserva=reserva.replace(",","");


        String contratoC=lblContrato.getText().toString();
        contratoC=contratoC.replace("$",",");
        contratoC=contratoC.replace(",","");

        // saldo is rewritten only when enganche is positive and both reserva and contrato are
        // non-empty. Otherwise the previous saldo text stays.
        if (valor_enganche.length()>0)
        {
            if(Double.parseDouble(valor_enganche)>0) {
                if(reserva.length()>0 &contratoC.length()>0)
                {
                    Log.e("valor_enganche", ""+valor_enganche);
                    lblSaldo.setText("" + format.format(Double.parseDouble(valor_enganche)-(Double.parseDouble(contratoC)+(Double.parseDouble(reserva)))));
                }
            }

        }

        //cálculo de mensualidades

        String valor_plazo= lblPlazo_.getText().toString();
        valor_plazo=valor_plazo.replace("$",",");
        valor_plazo=valor_plazo.replace(",","");

        String valor_saldo= lblSaldo.getText().toString();
        valor_saldo=valor_saldo.replace("$",",");
        valor_saldo=valor_saldo.replace(",","");
        // Monthly payments use whatever saldo is currently displayed, including a value left from
        // an earlier calculation.
        if(valor_plazo.length()>0&valor_saldo.length()>0)
        {
            // A plazo of zero or a saldo of zero or less clears mensualidades, which keeps the
            // division from running with a zero plazo.
            if(Integer.parseInt(valor_plazo) > 0 && Double.parseDouble(valor_saldo)> 0)
            {
                lblMensualidades.setText(format.format((Double.parseDouble(valor_saldo)/Double.parseDouble(valor_plazo))));
            }
            else
            {
                lblMensualidades.setText("");
            }
        }
    }
    /**
     * Builds a two-page PDF. The first page places the quote values at absolute positions on a
     * 1000 × 1300 render, and the second page shows the prototype image. When it completes, the
     * file is offered through a share chooser.
     */
    public void generarPDF(final ModeloCotizacion cotizacion)
    {
        AbstractViewRenderer page_Cotizacion = new AbstractViewRenderer(getActivity(), R.layout.diseno_cotizacion) {
            private String _text;

            public void setText(String text)
            {
                _text = text;
            }

            @Override
            protected void initView(View view)
            {
                TextView lblNombreCte = (TextView) view.findViewById(R.id.tv_hello);
                TextView lblDesarrollo = (TextView) view.findViewById(R.id.lblDesarrollo);
                TextView lblTorre = (TextView) view.findViewById(R.id.lblTorre);
                TextView lblTipoDpto = (TextView) view.findViewById(R.id.lblTipoDpto);
                TextView lblFecha = (TextView) view.findViewById(R.id.lblFecha);
                TextView lblSup = (TextView) view.findViewById(R.id.lblSup);
                TextView  txtTipoCredito= (TextView) view.findViewById(R.id.txtTipoCredito);
                TextView  lblPrecio= (TextView) view.findViewById(R.id.lblPrecio);
                TextView lblMontoCredito= (TextView) view.findViewById(R.id.lblMontoCredito);
                TextView lblEnganche= (TextView) view.findViewById(R.id.lblEnganche);
                TextView  lblreservacion= (TextView) view.findViewById(R.id.lblreservacion);
                TextView lblContrato= (TextView) view.findViewById(R.id.lblContrato);
                TextView lblSaldo= (TextView ) view.findViewById(R.id.lblSaldo);
                TextView lblPlazo= (TextView) view.findViewById(R.id.lblPlazo);

                TextView  lblMensualidades= (TextView) view.findViewById(R.id.lblMensualidades);
                TextView  lblFondoMentenimiento =(TextView)view.findViewById(R.id.lblFondoMentenimiento);
                TextView lblGastosNotariales =(TextView)view.findViewById(R.id.lblGastosNotariales);
                TextView lblAvaluo= (TextView) view.findViewById(R.id.lblAvaluo);
                TextView lblAsesor = (TextView) view.findViewById(R.id.lblAsesor);
                TextView lblDpto = (TextView) view.findViewById(R.id.lblDpto);

                lblNombreCte.setText(cotizacion.getNombreCte());
                // Positions are in render pixels of the 1000 × 1300 page set on the document
                // below, so moving a field means changing these coordinates.
                lblNombreCte.setY(300);lblNombreCte.setX(300);

                lblDesarrollo.setText(cotizacion.getDesarrollo());
                lblDesarrollo.setY(330);lblDesarrollo.setX(300);

                // The PDF date uses day-month-year digits, unlike the month-name date shown in the
                // dialog.
                java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("dd-MM-yyyy");
                System.out.println();

                lblFecha.setText(""+sdf.format(cotizacion.getFecha()));
                lblFecha.setY(70);lblFecha.setX(730);

                lblTipoDpto.setText(cotizacion.getTipoDepartamento());
                lblTipoDpto.setY(370);lblTipoDpto.setX(300);

                lblTorre.setText(cotizacion.getTorre());
                lblTorre.setY(400);lblTorre.setX(300);
                // The unit number comes from the fragment field dpto, not from the quote model.
                lblDpto.setText(dpto);
                lblDpto.setY(400);lblDpto.setX(600);


                lblSup.setText(cotizacion.getM2());
                lblSup.setY(370);lblSup.setX(730);

                txtTipoCredito.setText(cotizacion.getTipoCredito());
                txtTipoCredito.setY(470);txtTipoCredito.setX(300);

                lblPrecio.setText(cotizacion.getPrecio());
                lblPrecio.setY(510);lblPrecio.setX(300);

                lblMontoCredito.setText(cotizacion.getMontoCredito());
                lblMontoCredito.setY(540);lblMontoCredito.setX(300);

                lblEnganche.setText(cotizacion.getEnganche());
                lblEnganche.setY(575);lblEnganche.setX(300);

                lblreservacion.setText(cotizacion.getReservacion());
                lblreservacion.setY(605);lblreservacion.setX(300);

                lblContrato.setText(cotizacion.getContrato());
                lblContrato.setY(645);lblContrato.setX(300);

                lblSaldo.setText(cotizacion.getSaldo());
                lblSaldo.setY(680);lblSaldo.setX(300);

                lblPlazo.setText(cotizacion.getPlazo());
                lblPlazo.setY(710);lblPlazo.setX(300);

                lblMensualidades.setText(cotizacion.getMensualidades());
                lblMensualidades.setY(750);lblMensualidades.setX(300);

                lblFondoMentenimiento.setText(cotizacion.getFondoMto());
                lblFondoMentenimiento.setY(810);lblFondoMentenimiento.setX(300);

                lblGastosNotariales.setText(cotizacion.getGastosNotariales());
                lblGastosNotariales.setY(845);lblGastosNotariales.setX(300);

                lblAvaluo.setText(cotizacion.getAvaluo());
                lblAvaluo.setY(885);lblAvaluo.setX(300);


                lblAsesor.setText(cotizacion.getNombreAsesor());
                lblAsesor.setY(1050);lblAsesor.setX(350);

            }

        };

        // Second page, which holds only the prototype image.
        AbstractViewRenderer page_Prototipo = new AbstractViewRenderer(getActivity(), R.layout.prototipo) {

            @Override
            protected void initView(View view)
            {
                ImageView imgPrototipoCot = (ImageView) view.findViewById(R.id.imgPrototipoCot);
                // This holds either a local file path or the CMS image path, or null. The image is
                // drawn only when that path exists as a file; otherwise the page has no image.
                File image = new File(imagen_proto == null ? "" : imagen_proto);
                if (image.exists())
                {
                    Log.e("Existe",""+image.toString());
                    imgPrototipoCot.setImageURI(Uri.fromFile(image));
                }
                else
                {
                    Log.e("NO_Existe",""+image.toString());
                }
            }
        };


        // Both pages are rendered at 1000 × 1300 and placed in portrait A4. The progress title and
        // message are string resources shown while the document renders.
        PdfDocument doc = new PdfDocument(getActivity());



        doc.addPage(page_Cotizacion);
        doc.addPage(page_Prototipo);
        doc.setRenderWidth(1000);
        doc.setRenderHeight(1300);
        doc.setOrientation(PdfDocument.A4_MODE.PORTRAIT);
        doc.setProgressTitle(R.string.gen_please_wait);
        doc.setProgressMessage(R.string.gen_pdf_file);
        doc.setFileName("cotizacion");

        // Views are inflated off the main thread.
        doc.setInflateOnMainThread(false);
        // On completion, the file is sent as application/pdf with a file Uri and the text
        // "Cotización". Errors are only logged.
        doc.setListener(new PdfDocument.Callback() {
            @Override
            public void onComplete(final File file) {
                final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("application/pdf");
                emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                emailIntent.putExtra(Intent.EXTRA_TEXT,    "Cotización");

                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                startActivity(Intent.createChooser(emailIntent, "Compartir Cotización"));

            }

            @Override
            public void onError(Exception e) {
                Log.e("PDF_MY_XML", "Error");
            }
        });

        doc.createPdf(getActivity());

    }

    /**
     * Listens for the registration result. A "respuesta" extra equal to "1" shows a success toast,
     * and any other value is ignored.
     */
    private class Registro extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            String respuesta=intent.getStringExtra("respuesta");
            if (respuesta.equalsIgnoreCase("1"))
            {
                new ShowToast("Registro enviado exitosamente",getActivity(),getActivity(),R.color.verdeVitea,R.color.blanco);
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration here pairs with unregistration in onPause, so the receiver is active only
        // while the fragment is resumed.
        getActivity().registerReceiver(miReceptor, intentFilter);
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(miReceptor);
    }

    /**
     * Maps a unit state code to its label. Codes 0 and 5 both give "Disponible", and any other
     * code outside 0 to 5, such as 7 or -1, gives "Liquidado". Callers compare the result to
     * "Disponible" to decide which buttons to show.
     */
    public String obtenerEstado(int estado)
    {
        String nombre;
        switch (estado)
        {
            case 0: nombre="Disponible";break;
            case 1: nombre="Apartado";
                break;
            case 2: nombre="Contratado";
                break;
            case 3:nombre="Escriturado";
                break;
            case 4: nombre="Entregado";
                break;
            case 5: nombre="Disponible";
                break;
            default:nombre="Liquidado";
                break;
        }
        return nombre;
    }

    /**
     * Downloads one image into a private folder named after the image's parent directory, then
     * builds the floor view on the UI thread. The result type is unused; doInBackground returns
     * null.
     */
    public class DescargaImagenesAsyncTask extends AsyncTask<String, Integer, ArrayList<CMS_Desarrollo>> {
        File myPath;
        private Activity context;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The spinner stays visible until onPostExecute hides it.
            progressBarPiso.setVisibility(View.VISIBLE);
        }

        public DescargaImagenesAsyncTask(Activity context) {
            this.context = context;
        }

        @Override
        protected ArrayList<CMS_Desarrollo> doInBackground(String... imagenes) {
            String imagen = imagenes[0];
            Log.e("arrImagen", "" + imagen);
            downloadImage(imagen);
            return null;
        }

        private void downloadImage(String imagen) {
            // Example: "repository/pisos/p1.png" gives carpeta "pisos". getDir then creates
            // "app_pisos", because Android prefixes "app_" to folders made with getDir, which is
            // the same folder vistaMapaEvent checks.
            String carpeta = new File(imagen.replace("repository/", "")).getParent();
            File file = new File("/data/user/0/mx.valrofen.urbania/app_" + carpeta + "/", new File(imagen).getName());
            if (!new File("/data/user/0/mx.valrofen.urbania/" + carpeta + "/").exists()) {
                new File("/data/user/0/mx.valrofen.urbania/" + carpeta + "/").mkdir();
                Log.e(" Se creo", "" + new File("/data/user/0/mx.valrofen.urbania/" + carpeta + "/"));
            }
            // An image already in the target folder is not downloaded again.
            if (!file.exists()) {
                String nombre = new File(imagen).getName();
                File dir = new ContextWrapper(context).getDir(new File(imagen.replace("repository/", "")).getParent(), Context.MODE_PRIVATE);
                myPath = new File(dir, nombre);
                Log.e("myPath", "Descargado " + myPath + " http://app.jaltalia.example/repository/" + carpeta + "/"
                        + new File(imagen).getName() + "           " + carpeta + nombre + "\n");
                InputStream in = null;
                BufferedOutputStream out = null;
                try {
                    URL url = new URL("http://app.jaltalia.example/repository/" + carpeta + "/" + new File(imagen).getName());
                    url.openConnection().getContentLength();
                    in = new BufferedInputStream(url.openStream());
                    ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
                    out = new BufferedOutputStream(dataStream);
                    // The whole response is buffered in memory in 512-byte reads before it is
                    // decoded.
                    byte[] buffer = new byte[512];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                    out.flush();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 1;
                    byte[] data = dataStream.toByteArray();
                    // Decoding checks that the response really is an image. A null bitmap raises
                    // an IOException, so nothing is written to disk.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
                    if (bitmap == null) {
                        throw new IOException("No es una imagen: " + url);
                    }
                    FileOutputStream fos = new FileOutputStream(myPath);
                    Log.e("myPath", "myPath" + myPath);
                    // Paths ending in "png" are saved as PNG. Everything else is saved as JPEG at
                    // quality 100.
                    if (myPath.toString().endsWith("png")) {
                        Log.e("wa", myPath + "Es PNG");
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    } else {
                        Log.e("wa", myPath + "Es JPEG");
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    }
                    fos.flush();
                    Log.e("Descargada", "Descargada " + new File(imagen).getName() + "Ruta " + myPath + " Current item ");
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    FileUtils.close(in);
                    FileUtils.close(out);
                }
            } else {
                Log.e("Existe , no_descargar", "no_descargar");
            }
        }

        @Override
        protected void onPostExecute(ArrayList<CMS_Desarrollo> result) {
            Log.e("Imagen ", "YA TERMINO");
            // Replaces any floor view already present. The listener is this fragment.
            if (vp != null) {
                LinearPiso.removeAllViews();
                vp = null;
            }
            vp = new VistaMapaPiso(getContext(), Deptos.this);
            // Reuses the scale vistaMapaEvent computed for this floor.
            vp.escala = escalaImgMap;
            progressBarPiso.setVisibility(View.GONE);
            // Draws only if the image is now cached, checking the same app_pisos path as
            // vistaMapaEvent.
            if (new File("/data/user/0/mx.valrofen.urbania/app_pisos/" + new File(rutaPiso).getName()).exists()) {
                Log.e("ImagenWA ", "YA existe");
                vp.asignaCoordenadas(viviendas, rutaPiso, -1);
                LinearPiso.addView(vp);
            } else {
                Log.e("Imagen ", "nO existe");
            }
        }
    }

    /**
     * Kept as fields so each watcher can detach and reattach the other while it writes.
     */
    private MyInputWatcher watcherPrecio;
    private MyInputWatcher watcherEnganche;
    private MyInputWatcher watcherMontoCredito;

    // Keeps enganche and monto de crédito adding up to the price while either one is edited
    class MyInputWatcher implements TextWatcher {

        /**
         * The watched field. Its id selects which counterpart gets rewritten.
         */
        private EditText et;

        private MyInputWatcher(EditText et) {

            this.et = et;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        /**
         * Runs on every keystroke. The raw text is stripped of "$" and commas before use.
         */
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("es", "MX"));
            String valor = charSequence.toString();
            valor=valor.replace("$",",");
            valor=valor.replace(",","");
            // Only the enganche and monto fields are handled. Changes to the price field fall
            // through without any action here.
            switch (et.getId()) {

                case R.id.txtEnganche:
                    // The monto watcher is detached while monto is written, so the write cannot
                    // bounce back and rewrite enganche. Example: price 1,500,000 and enganche
                    // 400000 give monto $1,100,000.00.
                    txtMontoCredito.removeTextChangedListener(watcherMontoCredito);

                    String valor_precio= lblPrecio.getText().toString();
                    valor_precio=valor_precio.replace("$",",");
                    valor_precio=valor_precio.replace(",","");
                    if(valor.length()>0&valor_precio.length()>0) {
                        txtMontoCredito.setText("" + format.format(Double.parseDouble(valor_precio) - Double.parseDouble(valor)));

                    }
                        // Recalculates even when the field was emptied, and then reattaches the
                        // monto watcher.
                        calculosCotizacion();
                    txtMontoCredito.addTextChangedListener(watcherMontoCredito);
                        break;

                    case R.id.txtMontoCredito:
                        // Mirror case: the enganche watcher is detached while enganche is set to
                        // price minus monto. Example: price 1,500,000 and monto 1000000 give
                        // enganche $500,000.00.
                        txtEnganche.removeTextChangedListener(watcherEnganche);
                        valor_precio= lblPrecio.getText().toString();
                        valor_precio=valor_precio.replace("$",",");
                        valor_precio=valor_precio.replace(",","");
                        if(valor_precio.length()>0&valor.length()>0) {
                            Log.e("valor_precio", "" + Double.parseDouble(valor_precio));
                            txtEnganche.setText("" + format.format(Double.parseDouble(valor_precio)-Double.parseDouble( valor)));

                        }
                        calculosCotizacion();
                        txtEnganche.addTextChangedListener(watcherEnganche);
                        break;

            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }
}
