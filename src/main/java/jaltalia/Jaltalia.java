/*
 * Shows a full-screen, landscape browser of the projects stored in Realm. They page through a
 * ViewPager with a matching Gallery strip, and a municipality menu filters them.
 * updateJaltaliaFiltrados rebuilds the shared jaltaliaFiltrados list and both adapters. The click
 * handlers and the page listener index into that list to set id_project and estaDescargadoLocal.
 * The main button opens a project's detail screen directly when it is stored locally. Otherwise it
 * starts the DownloadDesarrollo service, shows a progress dialog and disables navigation until the
 * inner receiver reports completion.
 */
package jaltalia;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import desarrollo.Desarrollo;

import intent_services.DownloadDesarrollo;

import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;

import modelo.CMS_Desarrollo;

import mx.valrofen.common.R;

import ubicaciones.Ubicaciones;

import utilerias.ConexionInternet;
import utilerias.Dispositivo;
import utilerias.ShowToast;
import utilerias.TipoLetra;

/**
 * Activity whose public static fields hold the views and download flag of the most recently
 * created instance, since onCreate overwrites them each time.
 */
public class Jaltalia extends Activity {

    public static Button btnIrDesarrollo;
    ViewPager pagerJaltalia;
    public static ImageView imgPrev, imgNext;
    public static ImageView imgFiltro;
    public static ImageView imgVerMapa;
    public static ImageView imgRegresar;
    public static RelativeLayout menuLugares;
    /**
     * Set to the current instance in onCreate.
     */
    public static Activity activityJaltalia;
    Realm realm;
    /**
     * Id of the project the map and detail screens open. Gallery taps and the main button set it,
     * and each filter change resets it to the first matching project.
     */
    int id_project;
    AdapterEstados adapterFiltro;
    RelativeLayout relativeLimite;
    Button btnAceptarLimit, btnAplicaciones;
    public static Gallery gallery;
    public static View view;

    /**
     * True from the moment a download service is started until ACTION_FIN_CONTENIDOS_TOTAL
     * arrives. While it is true, gallery taps are ignored.
     */
    public static boolean estaDescargando;
    /**
     * Whether the current project is already stored locally, read from isSelectedDownload. It
     * decides between opening the detail screen and starting a download.
     */
    boolean estaDescargadoLocal;

    public static RelativeLayout relativeLayoutBarraJaltaliaUp;
    /**
     * Tracks whether menuLugares is shown. The filter icon toggles it, and choosing a filter
     * clears it.
     */
    boolean visibleMenu = false;
    IntentFilter filter;
    ProgressReceiverJaltalia rcv;


    /**
     * Copy of the current query results. Pager and gallery positions index into this list, so it
     * must be replaced together with their adapters.
     */
    ArrayList<CMS_Desarrollo> jaltaliaFiltrados;

    /**
     * Created anew by customDialogDescarga for each download and dismissed by the receiver. The
     * progress views below belong to it.
     */
    Dialog dialog_descarga;
    //Label
    ProgressBar progresJson_custom;
    TextView lblEspere;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Fullscreen flags are applied before setContentView so the layout is measured without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
        setContentView(R.layout.jaltalia);

        activityJaltalia = Jaltalia.this;

        // Realm must be initialised before getDefaultInstance. Every query and transaction here
        // goes through this instance.
        Realm.init(getApplicationContext());
        realm = Realm.getDefaultInstance();

        btnAplicaciones = findViewById(R.id.btnAplicaciones);
        btnAceptarLimit = findViewById(R.id.btnAceptarLimit);
        relativeLimite = findViewById(R.id.relativeLimite);
        relativeLayoutBarraJaltaliaUp = findViewById(R.id.relativeLayoutBarra);
        view = findViewById(R.id.view);

        pagerJaltalia = findViewById(R.id.pagerJaltalia);
        menuLugares = findViewById(R.id.menuLugares);

        imgFiltro = findViewById(R.id.imgFiltro);
        imgPrev = findViewById(R.id.imgPrev);
        imgNext = findViewById(R.id.imgNext);
        final ListView menuFiltro = findViewById(R.id.listViewFiltro);
        imgVerMapa = findViewById(R.id.imgVerMapa);

        Typeface face = new TipoLetra().century_bold(getApplicationContext());

        btnIrDesarrollo = findViewById(R.id.btnIrDesarrollo);
        btnIrDesarrollo.setTypeface(face);
        gallery = findViewById(R.id.gallery1);
        gallery.setEnabled(false);
        pagerJaltalia.setEnabled(false);
        pagerJaltalia.setClickable(false);
        gallery.setClickable(false);

        // Gap between gallery thumbnails, in pixels.
        gallery.setSpacing(10);

        gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {

                // Ignoring taps during a download keeps id_project on the project being fetched,
                // which is the id the receiver opens when the download ends.
                if (!Jaltalia.estaDescargando) {
                    pagerJaltalia.setCurrentItem(position);
                    id_project = jaltaliaFiltrados.get(position).getId();
                }
            }
        });


        //Animacion de desaparición para el menu que despliega los lugares
        final Animation aparicion = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.aparicion);
        // fillAfter keeps the end state of each animation. The fade-out also sets the menu GONE, so
        // its hidden rows take no taps.
        aparicion.setFillAfter(true);
        final Animation desaparicion = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.desaparicion);
        desaparicion.setFillAfter(true);

        imgVerMapa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes whichever id_project was last set, for example the first filtered project
                // right after a filter change.
                Intent mIntent = new Intent(getApplicationContext(), Ubicaciones.class);
                mIntent.putExtra("id", id_project);
                startActivity(mIntent);

            }
        });

        // One entry per distinct non-null municipio. These objects come from Realm, which is why
        // the filter click handler changes their selected flag inside a write transaction.
        final ArrayList<CMS_Desarrollo> opcionesFiltro = new ArrayList<CMS_Desarrollo>(realm.where(CMS_Desarrollo.class)
                .isNotNull("municipio")
                .distinct("municipio"));

        CMS_Desarrollo todos = new CMS_Desarrollo();
        todos.setMunicipio("Todos");
        todos.setSelected(true);
        opcionesFiltro.add(0, todos);
        adapterFiltro = new AdapterEstados(getApplicationContext(), opcionesFiltro);
        menuFiltro.setAdapter(adapterFiltro);


        pagerJaltalia.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Looks up the project at page index i by id to read its download flag. ViewPager
                // calls this repeatedly while scrolling, with i being the first page currently
                // displayed.
                CMS_Desarrollo desarrollo = realm.where(CMS_Desarrollo.class).equalTo("id", jaltaliaFiltrados.get(i).getId()).findFirst();
                Log.e("Hola", "" + desarrollo.getNombre());
                estaDescargadoLocal = desarrollo.isSelectedDownload();

                btnIrDesarrollo.setText("CONOCE M\u00c1S");
                Log.e("Hola", "getCms_caracteristicas  no Null");

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        menuFiltro.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Clears every selected flag and then sets the tapped one, so exactly one option
                // is marked. The write transaction is needed because the distinct entries are
                // Realm-managed.
                realm.beginTransaction();
                for (int x = 0; x < opcionesFiltro.size(); x++) {

                    opcionesFiltro.get(x).setSelected(false);
                }

                opcionesFiltro.get(position).setSelected(true);
                adapterFiltro.notifyDataSetChanged();
                realm.commitTransaction();

                // Rebuilding the list also resets the pager, the gallery, id_project and
                // estaDescargadoLocal to the first match.
                updateJaltaliaFiltrados(opcionesFiltro.get(position).getMunicipio());
                menuLugares.startAnimation(desaparicion);
                menuLugares.setVisibility(View.GONE);
                visibleMenu = false;
                for (int m = 0; m < opcionesFiltro.size(); m++) {
                    Log.e("selected", "ma " + opcionesFiltro.get(m).isSelected() + " " + opcionesFiltro.get(m).getMunicipio());
                }

            }
        });

        btnAplicaciones.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system list of installed applications.
                startActivityForResult(new Intent(Settings.ACTION_APPLICATION_SETTINGS), 0);

            }
        });

        btnAceptarLimit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the panel that ACTION_SIN_MEMORIA_DISPOSITIVO shows.
                relativeLimite.setVisibility(View.GONE);

            }
        });

        // Starts hidden, matching visibleMenu being false.
        menuLugares.setVisibility(View.GONE);

        //Evento de click de la imagen para aparecer el menu
        imgFiltro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (visibleMenu) {
                    menuLugares.startAnimation(desaparicion);
                    menuLugares.setVisibility(View.GONE);
                    visibleMenu = false;
                } else {
                    // The menu is made visible before the fade-in starts so the animation is
                    // drawn. When hiding, the fade-out starts first and the menu is then set GONE.
                    menuLugares.setVisibility(View.VISIBLE);
                    menuLugares.startAnimation(aparicion);
                    visibleMenu = true;
                }

            }
        });


        imgRegresar = findViewById(R.id.imgRegresar);
        imgRegresar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        btnIrDesarrollo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the pager's current page so the id matches the project on screen,
                // whichever control moved the pager there.
                id_project = jaltaliaFiltrados.get(pagerJaltalia.getCurrentItem()).getId();

                // Projects already stored locally open directly. Others are fetched by
                // DownloadDesarrollo, which reports back through ProgressReceiverJaltalia.
                if (estaDescargadoLocal) {
                    Intent dintent = new Intent(getApplicationContext(), Desarrollo.class);
                    dintent.putExtra("id_project", id_project);
                    startActivity(dintent);
                } else {

                    if (new ConexionInternet().isOnlineNet(getApplicationContext())) {

                        estaDescargando = true;
                        // On phones the button and filter icon are hidden during the download.
                        // Tablets keep them visible, but habilitar(false) makes them unclickable.
                        if (!new Dispositivo().isTabletDevice(getApplicationContext())) {
                            btnIrDesarrollo.setVisibility(View.GONE);
                            imgFiltro.setVisibility(View.GONE);
                        }

                        // The dialog must exist before progress broadcasts arrive, because the
                        // receiver writes to its views.
                        customDialogDescarga();
                        habilitar(false);
                        Intent intent = new Intent(Jaltalia.this, DownloadDesarrollo.class);
                        intent.putExtra("id_project", id_project);
                        startService(intent);

                    } else {
                        new ShowToast("Error en la conexión a Internet", getApplicationContext(), Jaltalia.this, mx.valrofen.urbania.R.color.verdeUrbaniaOk, R.color.blanco);
                    }
                }
            }
        });

        imgPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pageCurrent = pagerJaltalia.getCurrentItem();
                // Moves back only from page 1 or later, so page 0 stays put.
                if (pageCurrent >= 1) {
                    pagerJaltalia.setCurrentItem(pagerJaltalia.getCurrentItem() - 1);
                }

            }
        });

        imgNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pageCurrent = pagerJaltalia.getCurrentItem();
                if (pageCurrent >= 0) {
                    // ViewPager clamps the index to its last page, so pressing next on the last
                    // project leaves it in place.
                    pagerJaltalia.setCurrentItem(pagerJaltalia.getCurrentItem() + 1);
                }

            }
        });

        // These are the actions that ProgressReceiverJaltalia handles. An action left out here
        // is never delivered to it.
        filter = new IntentFilter();
        filter.addAction("ACTION_FIN_JSON");
        filter.addAction("ACTION_PROGRES_IMAGENES");
        filter.addAction("ACTION_FIN_CONTENIDOS_TOTAL");
        filter.addAction("ACTION_PROGRESO_CONTENIDO");
        filter.addAction("ACTION_SIN_MEMORIA_DISPOSITIVO");


        rcv = new ProgressReceiverJaltalia();
        // Registered until onDestroy, so a download that ends while the screen is stopped is
        // still received.
        registerReceiver(rcv, filter);

        // The first load shows all projects. If none qualify, the activity finishes at once.
        updateJaltaliaFiltrados("Todos");


    }

    public void updateJaltaliaFiltrados(String filtro) {

        Log.e("filtro", "filtro " + filtro);


        if (filtro.equalsIgnoreCase("Todos")) {
            if (realm == null) Log.e("Realm", "Realm null");
            jaltaliaFiltrados = new ArrayList<CMS_Desarrollo>(realm.where(CMS_Desarrollo.class)
                    .equalTo("activo", 1).equalTo("etapa", 1).equalTo("visible_app", 1).findAllSorted("orden", Sort.ASCENDING));
        } else {
            jaltaliaFiltrados = new ArrayList<CMS_Desarrollo>(realm.where(CMS_Desarrollo.class)
                    .equalTo("activo", 1).equalTo("etapa", 1).equalTo("municipio", filtro).equalTo("visible_app", 1).findAllSorted("orden", Sort.ASCENDING));

        }

        Log.e("jaltaliaSize", "" + jaltaliaFiltrados.size());

        if (jaltaliaFiltrados != null) {

            if (jaltaliaFiltrados.size() > 0) {
                Log.e("jaltaliaSizeif", "" + jaltaliaFiltrados.size());

                id_project = jaltaliaFiltrados.get(0).getId();
                estaDescargadoLocal = jaltaliaFiltrados.get(0).isSelectedDownload();


                pagerJaltalia.setAdapter(new AdapterPaginadorJaltalia(getApplicationContext(), jaltaliaFiltrados));
                gallery.setAdapter(new AdaptadorPortadaMini(Jaltalia.this, jaltaliaFiltrados));
                Log.e("PARsize", "PAR     " + jaltaliaFiltrados.size());
                // Centres the gallery on the middle item. With 6 projects it selects 6/2-1 = 2;
                // with 5 it selects 5/2 = 2 by integer division; with 1 or 2 it selects 0.
                if (jaltaliaFiltrados.size() % 2 == 0) {

                    System.out.println(jaltaliaFiltrados.size() + " es par");
                    Log.e("PAR", "PAR     " + (jaltaliaFiltrados.size() / 2 - 1));
                    gallery.setSelection((jaltaliaFiltrados.size() / 2 - 1));
                } else {
                    Log.e("INPAR", "INPAR    " + (jaltaliaFiltrados.size() / 2));
                    gallery.setSelection((jaltaliaFiltrados.size() / 2));
                    System.out.println(jaltaliaFiltrados.size() + " es impar");
                }
            } else {
                // An empty result closes the screen, so choosing a municipality with no qualifying
                // projects exits the activity.
                finish();

            }

        } else {
            finish();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.e("onResume", "onResume");
        // Replaces realm with the default instance each time the activity resumes. Later queries
        // and transactions use this instance.
        Realm.init(getApplicationContext());
        realm = Realm.getDefaultInstance();


    }


    @Override
    public void onPause() {
        super.onPause();


    }

    @Override
    protected void onDestroy() {
        // Matches the registerReceiver call in onCreate and runs before super.onDestroy.
        unregisterReceiver(rcv);

        super.onDestroy();
    }

    /**
     * Sets clickability for the six navigation controls. The gallery is not among them, which is
     * why its tap handler checks estaDescargando instead.
     */
    public void habilitar(Boolean valor) {
        btnIrDesarrollo.setClickable(valor);
        imgFiltro.setClickable(valor);
        imgVerMapa.setClickable(valor);
        imgRegresar.setClickable(valor);
        imgNext.setClickable(valor);
        imgPrev.setClickable(valor);

    }

    /**
     * Builds an untitled, full-width dialog with a transparent background. It assigns
     * progresJson_custom and lblEspere, which the receiver then updates.
     */
    private void customDialogDescarga() {
        dialog_descarga = new Dialog(Jaltalia.this, android.R.style.Theme_Dialog);
        dialog_descarga.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_descarga.setContentView(R.layout.custom_dialog_descarga);
        dialog_descarga.setCanceledOnTouchOutside(true);

        progresJson_custom = dialog_descarga.findViewById(R.id.progresJson);
        lblEspere = dialog_descarga.findViewById(R.id.lblEspere);

        // A throwaway ProgressBar only supplies the indeterminate drawable. mutate() gives it its
        // own state, so the accent tint does not spread to other progress bars sharing that
        // drawable.
        ProgressBar progressBar = new ProgressBar(Jaltalia.this);
        Drawable progressDrawable = progressBar.getIndeterminateDrawable().mutate();
        progressDrawable.setColorFilter(ContextCompat.getColor(Jaltalia.this, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
        progresJson_custom.setIndeterminateDrawable(progressDrawable);

        Typeface face = new TipoLetra().century(getApplicationContext());
        lblEspere.setTypeface(face);

        // Overrides the earlier true, so a tap outside the dialog does not close it. The receiver
        // dismisses it when the download ends.
        dialog_descarga.setCanceledOnTouchOutside(false);
        dialog_descarga.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog_descarga.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog_descarga.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_descarga.show();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("onRestart", "onRestart");
        Realm.init(getApplicationContext());
        realm = Realm.getDefaultInstance();

    }


    /**
     * Inner receiver, so it can update this activity's views and fields directly. It handles the
     * actions registered in onCreate, matching each by its exact action string.
     */
    public class ProgressReceiverJaltalia extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACTION_PROGRES_IMAGENES")) {

                // The progress counts and type are read from the extras, but only the message text
                // and spinner visibility change.
                int prog = intent.getIntExtra("progreso", 0);

                Log.e("prog", "" + prog);
                int total_imagenes = intent.getIntExtra("total_imagenes", 0);
                int total_descargadas = intent.getIntExtra("total_descargadas", 0);
                String tipo = intent.getStringExtra("tipo");

                lblEspere.setText("Espere un momento...");
                // The spinner is hidden once the first image-progress broadcast arrives.
                progresJson_custom.setVisibility(View.GONE);


            } else if (intent.getAction().equals("ACTION_FIN_JSON")) {


            } else if (intent.getAction().equals("ACTION_FIN_CONTENIDOS_TOTAL")) {
                Log.e("fin total", "ACTION_FIN_CONTENIDOS_TOTAL");

                // Restores the controls hidden on phones when the download started.
                if (!new Dispositivo().isTabletDevice(getApplicationContext())) {
                    btnIrDesarrollo.setVisibility(View.VISIBLE);
                    imgFiltro.setVisibility(View.VISIBLE);
                }

                estaDescargando = false;
                btnIrDesarrollo.setText("CONOCE MÁS");

                // Closes the dialog made by customDialogDescarga for this download.
                dialog_descarga.dismiss();

                // When the download completes, the detail screen opens for the project that was
                // downloaded; when its data could not be fetched, nothing opens.
                if (!intent.getBooleanExtra("error", false)) {
                    Intent dintent = new Intent(getApplicationContext(), Desarrollo.class);
                    dintent.putExtra("id_project", id_project);
                    startActivity(dintent);
                }
                // Re-enables the controls disabled when the download started, whether or not it
                // succeeded.
                habilitar(true);


            } else if (intent.getAction().equals("ACTION_PROGRESO_CONTENIDO")) {
                int prog = intent.getIntExtra("progreso", 0);
                Log.e("fin total", "ACTION_PROGRESO_CONTENIDO");
                Log.e("prog", "" + prog);
                int total_imagenes = intent.getIntExtra("total_imagenes", 0);
                int total_descargadas = intent.getIntExtra("total_descargadas", 0);
                String tipo = intent.getStringExtra("tipo");

                lblEspere.setText("Espere un momento...");
            }
            else if (intent.getAction().equals("ACTION_SIN_MEMORIA_DISPOSITIVO")){
                Log.e("ACTION_SIN_MEMORIA", "ACTION_SIN_MEMORIA_DISPOSITIVO");
                // Shows the storage-limit panel, which btnAceptarLimit hides again.
                relativeLimite.setVisibility(View.VISIBLE);
            }
        }
    }

}
