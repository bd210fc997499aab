/*
 * Runs the full-screen, landscape home screen: it opens the Realm database, keeps a screen-dim
 * wake lock, and drives downloads by starting the DownloadServicios service with a "metodo" extra
 * and, for selective downloads, a comma-joined id list. Progress and completion come back as
 * broadcasts handled by the inner ProgressReceiver, which updates the progress overlay and
 * re-enables the menu through habilitar. Download state that must survive a restart (pending ids,
 * the "downloadOK" flag and the "potadas" flag) lives in the "jaltaliaParaDescargar" shared
 * preferences, so onCreate can resume or repeat an interrupted download. The receiver is
 * registered in onResume and unregistered in onPause, so broadcasts sent while the screen is
 * paused are not seen here.
 */
package mx.valrofen.urbania;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jaltalia.ClearJaltalia;
import jaltalia.Jaltalia;

import intent_services.DownloadServicios;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.Sort;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import login.Login;
import login.contacto.Contacto;
import login.llave.LlaveHogar;

import modelo.CMS_Desarrollo;
import modelo.RealmMigrations;

import utilerias.ConexionInternet;
import utilerias.DownloadJaltaliaAll;
import utilerias.ListarArchivos;
import utilerias.ShowToast;
import utilerias.TipoLetra;

/**
 * Home screen activity; onCreate wires every listener, while the receiver fields declared near the
 * end are filled in onCreate and used by onResume/onPause.
 */
public class MainActivity extends AppCompatActivity {
    TextView lbltotal, lblPorcentaje;
    /**
     * Acquired in onCreate and onResume, released in onDestroy and onSaveInstanceState; it is not
     * reference counted, so a single release drops it whatever number of acquire calls came
     * before.
     */
    protected PowerManager.WakeLock wakelock;
    long diferenciaMeses;
    TextView lblEspere;

    /**
     * Static, so the login state and these views are shared through the class rather than one
     * instance; mostrarOcultarBoton reads islogin to decide which of imgLogin and btnLogOut is
     * shown.
     */
    public static ImageView imgLogin;
    /**
     * Decides whether PROGRESO broadcasts may reveal the overlay: true for a download the user
     * starts, false for the automatic resume in onCreate, where only the labels and bar are
     * updated behind a hidden overlay.
     */
    Boolean mostrarProgreso=true;
    public static boolean islogin = false;
    public static TextView lblUsuario;

    ProgressBar progresJson_custom;
    RelativeLayout relativefondo,relativeProgress,relativeLimite;
    Button btnRegresar,btnDownload,btnAceptarLimit;
    Button btnAplicaciones;
    /**
     * Tracks whether the download panel is shown; the fade-out keeps its final frame instead of
     * setting GONE, so imgActualizar and btnDownload read this flag rather than the view's
     * visibility.
     */
    boolean visibleMenuDownload=false;

    ImageView imgNosotros,imgContacto,btnJaltalia,imgActualizar;
    ListView listViewJaltalia;
    AdapterJaltaliaDownload adapterDownload;
    boolean descargarJsonYcontenido=false;
    TextView lblSalaVentas,lblDesarrollos;
    public static Activity activity;

    public static Button btnLogOut;
    ProgressBar pbarProgreso;
    RelativeLayout relativeDownload;
    Realm realm;
    public static boolean descargar=true;
    public static boolean descargarok=false;

    /**
     * jaltaliaMenuDescarga is the list loadJaltalia hands to the adapter, so list-item positions
     * index into it directly; jaltaliaPorDescargar holds the rows picked for one download request.
     */
    ArrayList<CMS_Desarrollo> jaltaliaMenuDescarga,jaltaliaPorDescargar;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen and user-landscape are set before setContentView so the first layout pass
        // already uses them.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
        setContentView(R.layout.activity_main);


        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE); //se aplica un watcLook para eliminar el modo ahorro




        // Keeps the screen from sleeping while long downloads run; the tag is only a label for the
        // lock.
        wakelock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "etiqueta");
        wakelock.setReferenceCounted(false);
        wakelock.acquire();

        activity =  this;


        relativefondo = findViewById(R.id.relativefondo);
        relativefondo.setVisibility(View.GONE);
        relativeProgress = findViewById(R.id.relativeProgress);
        relativeProgress.setVisibility(View.GONE);

        lbltotal = findViewById(R.id.lbltotal);
        lblPorcentaje = findViewById(R.id.lblPorcentaje);
        pbarProgreso = findViewById(R.id.pbarProgreso);

        progresJson_custom = findViewById(R.id.progresJson);

        lblEspere = findViewById(R.id.lblEspere);


         btnLogOut = findViewById(R.id.btnLogOut);
         btnRegresar = findViewById(R.id.btnRegresar);
         btnDownload = findViewById(R.id.btnInstalarCross);
         lblSalaVentas = findViewById(R.id.textView9);
         lblDesarrollos = findViewById(R.id.textView14);

        String date = new SimpleDateFormat("yy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());
        Log.e("Fecha",""+date.toString());
        diferencia();




        btnAplicaciones = findViewById(R.id.btnAplicaciones);
        btnAceptarLimit = findViewById(R.id.btnAceptarLimit);

        relativeLimite = findViewById(R.id.relativeLimite);

        relativeDownload =  findViewById(R.id.relativeDownload);
        listViewJaltalia = findViewById(R.id.listViewJaltalia);
        imgContacto = findViewById(R.id.imgContacto);
        imgNosotros = findViewById(R.id.imgNosotros);
        imgActualizar = findViewById(R.id.imgActualizar);
        imgLogin = findViewById(R.id.imgLogin);
        btnJaltalia =  findViewById(R.id.btnJaltalia);

        ListarArchivos listarArchivos = new ListarArchivos("/data/user/0/mx.valrofen.urbania/app_lugares/");
        ListarArchivos listarArchivos2 = new ListarArchivos("/data/user/0/mx.valrofen.urbania/app_planta_amenidad/");

        relativeDownload.setVisibility(View.GONE);

        // setFillAfter keeps each animation's last frame, so after the fade-out the panel stays
        // laid out but invisible, and after the fade-in it stays shown.
        final Animation aparicion = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.aparicion);
        aparicion.setFillAfter(true);
        final Animation desaparicion = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.desaparicion);
        desaparicion.setFillAfter(true);

        Realm.init(getApplicationContext());


        // Changing a CMS_Desarrollo or other model class needs a higher schemaVersion and a
        // matching step in RealmMigrations, or opening this file fails; the name also fixes which
        // file the backup below copies.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name("urbania4.realm")
                .schemaVersion(6)
                .migration(new RealmMigrations())
                .build();
        Realm.setDefaultConfiguration(config);
        Realm.getInstance(config);
        // getDefaultInstance uses the configuration set just above, so setDefaultConfiguration
        // must stay before it.
        realm = Realm.getDefaultInstance();



        desaparicion.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation animation) {}

            // The faded panel is still laid out, so its buttons are made non-clickable here to
            // keep invisible buttons from taking taps.
            @Override
            public void onAnimationEnd(Animation animation) {
                Log.e("Finish","Animation");

                btnRegresar.setClickable(false);
                btnDownload.setClickable(false);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });

        aparicion.setAnimationListener(new Animation.AnimationListener()
        {
            // Clickability comes back as soon as the fade-in starts, undoing the end-of-fade-out
            // step.
            @Override
            public void onAnimationStart(Animation animation) {
                btnRegresar.setClickable(true);
                btnDownload.setClickable(true);
            }

            @Override
            public void onAnimationEnd(Animation animation) {}

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });



        // Resumes an interrupted user download: btnDownload writes "no_ok" and the ids before
        // starting the service, so any value other than "ok" here means that request was not
        // marked finished. A missing key reads as "ok", so a first launch does nothing.
        SharedPreferences pref = getSharedPreferences("jaltaliaParaDescargar",MODE_PRIVATE);
        String downloadok = pref.getString("downloadOK","ok");
        String ids = pref.getString("ids","0");
        Log.e("downloadok",""+downloadok);
        Log.e("downloadok ids",""+ids);
        if(downloadok.equalsIgnoreCase("ok"))
        {
            Log.e("downloadok","dentro if"+ids+" "+downloadok);
        }
        else
        {
            if (new ConexionInternet().isOnlineNet(getApplicationContext()))
            {

                descargarJsonYcontenido=true;
                relativefondo.setVisibility(View.VISIBLE);
                relativeProgress.setVisibility(View.VISIBLE);
                habilitar(false);
                String valor = pref.getString("127","ok");
                Log.e("VIDEO_ok",""+valor);


                // The stored ids are passed exactly as saved, for example "4,9," with its trailing
                // comma, together with metodo 3, the same extras btnDownload sends.
                Intent intent = new Intent(this, DownloadServicios.class);
                intent.putExtra("metodo", 3);
                intent.putExtra("arrayIDS",ids);
                startService(intent);


                Log.e("downloadok","dentro else"+ids+" "+downloadok);
            }
            else
            {
                // Offline: no retry is scheduled; the flag stays "no_ok", so the next launch tries
                // again.
                new ShowToast("Error en la conexión a Internet", getApplicationContext(), this, R.color.blanco, R.color.verdeVitea);
            }
        }






        lblUsuario = findViewById(R.id.lblUsuario);
        TextView lblVersion = findViewById(R.id.textView3);

        // Both typefaces are built once here and shared by all the labels and buttons below.
        Typeface century = new TipoLetra().century(getApplicationContext());
        Typeface century_bold = new TipoLetra().century_bold(getApplicationContext());

        btnAplicaciones.setTypeface(century);
        btnAceptarLimit.setTypeface(century);
        lblSalaVentas.setTypeface(century);
        lblDesarrollos.setTypeface(century);
        lblVersion.setTypeface(century);


        btnRegresar.setTypeface(century_bold);
        btnDownload.setTypeface(century_bold);
        btnLogOut.setTypeface(century);

        btnAplicaciones.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                startActivityForResult(new Intent(Settings.ACTION_APPLICATION_SETTINGS), 0);
            }
        });


        // Closes the storage-limit notice that the ACTION_SIN_MEMORIA broadcast opens.
        btnAceptarLimit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {

                relativeLimite.setVisibility(View.GONE);
            }
        });

        // Hides the download panel and gives the menu back; the panel's own buttons are disabled
        // by the fade-out listener.
        btnRegresar.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                relativeDownload.startAnimation(desaparicion);
                visibleMenuDownload =false;
                habilitar(true);
            }
        });



        btnLogOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logging out only clears the static flag and swaps the buttons; nothing else is
                // reset here.
                islogin = false;

                mostrarOcultarBoton();
            }
        });

        btnDownload.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                mostrarProgreso=true;
                // Picks rows with a non-zero id whose selectedDesarrollo flag is set by tapping
                // items in the list; with no selection the tap does nothing.
                jaltaliaPorDescargar = new ArrayList<>(realm.where(CMS_Desarrollo.class).notEqualTo("id", 0).equalTo("selectedDesarrollo", true).findAll());


                if(jaltaliaPorDescargar.size()>0)
                {
                descargarJsonYcontenido=true;
                // The panel is faded out when open, and the menu stays disabled because the
                // overlay takes over until a completion broadcast calls habilitar(true).
                if(visibleMenuDownload)
                {
                    relativeDownload.startAnimation(desaparicion);
                    visibleMenuDownload =false;
                    habilitar(false);
                }


                progresJson_custom.setVisibility(View.VISIBLE);

                relativefondo.setVisibility(View.VISIBLE);
                relativeProgress.setVisibility(View.VISIBLE);

                // Resets the bar and labels so numbers from an earlier run are not shown before
                // the first PROGRESO broadcast.
                pbarProgreso.setProgress(0);
                lbltotal.setText("0 de 0 Imágenes");
                lblPorcentaje.setText("0%");

                String idsJoin = "";

                // Builds the id list with a trailing comma: ids 4 and 9 give "4,9,".
                for(int i=0;i<jaltaliaPorDescargar.size();i++)
                {
                    idsJoin+=jaltaliaPorDescargar.get(i).getId()+",";
                }


                    // commit writes synchronously, so the ids and the "no_ok" flag are on disk
                    // before the service starts; if the app is killed mid-download, onCreate finds
                    // them and restarts the request.
                    SharedPreferences.Editor editor = getSharedPreferences("jaltaliaParaDescargar", MODE_PRIVATE).edit();
                    Log.e("Descargar IDS",""+idsJoin);
                    editor.putString("ids",idsJoin);
                    editor.putString("downloadOK","no_ok");
                    editor.commit();

                    Intent intent = new Intent(MainActivity.this, DownloadServicios.class);
                    intent.putExtra("metodo", 3);
                    intent.putExtra("arrayIDS",idsJoin);
                    startService(intent);

                }


            }
        });




        // Sets the login/logout buttons from the static flag before the user can interact.
        mostrarOcultarBoton();
        imgContacto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), Contacto.class));
                // finish() removes this screen from the back stack, so returning from Contacto
                // does not land here, unlike the LlaveHogar button below which keeps it.
                finish();
            }
        });

        imgNosotros.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), LlaveHogar.class));
            }
        });

        imgActualizar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Acts as a toggle: a second tap closes the open panel and re-enables the menu.
                if(visibleMenuDownload)
                {
                    relativeDownload.startAnimation(desaparicion);
                    visibleMenuDownload =false;
                    habilitar(true);

                }
                else
                {
                    if (new ConexionInternet().isOnlineNet(getApplicationContext())) {

                        // With no active rows of etapa 1 stored yet, actualizar fetches the data
                        // through the service; otherwise DownloadJaltaliaAll is created directly.
                        // The panel opens in both cases, filled later by the ACTION_LOAD_JALTALIA
                        // or ACTION_DESCARGA_PORTADAS broadcasts.
                        jaltaliaMenuDescarga = new ArrayList<>(realm.where(CMS_Desarrollo.class).equalTo("activo", 1).equalTo("etapa", 1).findAllSorted("orden", Sort.DESCENDING));

                        if(jaltaliaMenuDescarga.size()==0)
                        {
                            actualizar();
                        }
                        else
                        {

                            new DownloadJaltaliaAll(getApplicationContext());
                        }


                        relativeDownload.setVisibility(View.VISIBLE);
                        relativeDownload.startAnimation(aparicion);
                        visibleMenuDownload =true;
                        habilitar(false);
                    }
                    else
                        {
                            new ShowToast("Error en la conexión a Internet", getApplicationContext(), MainActivity.this, R.color.blanco, R.color.verdeVitea);
                        }



                }





            }
        });

        listViewJaltalia.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l)
            {
                // Rows copied from RealmResults into the ArrayList are still managed objects, so
                // changing selectedDesarrollo must happen inside a write transaction or Realm
                // throws.
                realm.beginTransaction();

                // Flips the selection of the tapped row; btnDownload later collects every row with
                // this flag set.
                if (jaltaliaMenuDescarga.get(position).isSelectedDesarrollo())
                {
                    jaltaliaMenuDescarga.get(position).setSelectedDesarrollo(false);
                }
                else
                {
                    jaltaliaMenuDescarga.get(position).setSelectedDesarrollo(true);
                }

                adapterDownload.notifyDataSetChanged();
                realm.commitTransaction();


                for(int i=0;i<jaltaliaMenuDescarga.size();i++)
                {
                    Log.e("selected","ma "+jaltaliaMenuDescarga.get(i).isSelected()+" "+jaltaliaMenuDescarga.get(i).getMunicipio());
                }
            }
        });


        Realm.init(getApplicationContext());
        Realm realm = Realm.getDefaultInstance();


        // Counts every stored row to choose between the first-time fetch and the automatic resume
        // below.
        ArrayList<CMS_Desarrollo> jaltalia_realm = new ArrayList<CMS_Desarrollo>(realm.where(CMS_Desarrollo.class).findAll());

        Log.e("jaltalia",""+jaltalia_realm.size());

        SharedPreferences preferences = getSharedPreferences("jaltaliaParaDescargar", Context.MODE_PRIVATE);
        String descarga_portadas = preferences.getString("potadas","ok");

        Log.e("potadas",""+descarga_portadas);


        // A "no_ok" value of "potadas" means the earlier fetch was not confirmed: the panel is
        // opened and actualizar runs again. The FIN handler for tipo_imagen 1 writes "ok" back.
        if(descarga_portadas.equalsIgnoreCase("no_ok"))
        {

            SharedPreferences.Editor editor = getSharedPreferences("jaltaliaParaDescargar", MODE_PRIVATE).edit();
            editor.putString("potadas","no_ok");
            editor.commit();
            relativeDownload.setVisibility(View.VISIBLE);
            relativeDownload.startAnimation(aparicion);
            visibleMenuDownload =true;
            actualizar();

        }

        else
        {

            // An empty database always triggers the full fetch with metodo 1.
            if(jaltalia_realm.size()==0)
            {
                actualizar();

            }
            else if(jaltalia_realm.size()>0)
            {
                if (new ConexionInternet().isOnlineNet(getApplicationContext())) {

                    // The automatic resume selects on selectedDownload, a different field from the
                    // selectedDesarrollo flag the list taps toggle.
                    descargar=false;
                    jaltaliaPorDescargar =  new ArrayList<>(realm.where(CMS_Desarrollo.class).notEqualTo("id", 0).equalTo("selectedDownload", true).findAll());

                    String idsJoin = "";

                    for(int i=0;i<jaltaliaPorDescargar.size();i++)
                    {
                        idsJoin+=jaltaliaPorDescargar.get(i).getId()+",";
                    }

                    if(jaltaliaPorDescargar.size()>0)
                    {
                        // Runs in the background: with mostrarProgreso false, PROGRESO broadcasts
                        // update the labels without showing the overlay, and the menu stays
                        // enabled.
                        mostrarProgreso=false;
                        Log.e("Download automatico",""+jaltaliaPorDescargar.size()+" "+idsJoin);
                        Intent intent = new Intent(this, DownloadServicios.class);
                        intent.putExtra("metodo", 3);
                        intent.putExtra("arrayIDS",idsJoin);
                        startService(intent);

                    }


                }
                else
                {
                    new ShowToast("Error en la conexión a Internet", getApplicationContext(), this, R.color.blanco, R.color.verdeVitea);
                }
            }
        }

        // Constructed on every launch, after whichever branch ran above.
        new DownloadJaltaliaAll(getApplicationContext());


        //inicio del codigo para respaldar la base de datos

        File realmFile = new File(realm.getPath());
        Log.e("path",""+realmFile.toString());

        // Copies the open database file into the app's files directory on every start, overwriting
        // the previous copy; a failed copy is only logged and startup continues.
        if(realmFile.exists())
        {
            try
            {
                File copyLocation = new File(getFilesDir(), "default_Urbania.realm");
                copy(realmFile, copyLocation);
                Log.e("Excelente","Excelente"+realmFile.toString());

            }
            catch (Exception e)
            {
                e.printStackTrace();
                Log.e("error",""+e);
            }
        }

        //final del codigo para crear los respaldos

        imgLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), Login.class));
            }
        });

        btnJaltalia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // ClearJaltalia.clean runs before Jaltalia is started, on every tap.
                new ClearJaltalia().clean(getApplicationContext());

                startActivity(new Intent(getApplicationContext(), Jaltalia.class));

            }
        });

        /************** inicio de broadcast receiver *****************/

        try {
            // The filter and receiver are created here because onResume, which runs after
            // onCreate, registers them; each action string must match what the service broadcasts.
            filter = new IntentFilter();
            filter.addAction("PROGRESO");
            filter.addAction("FIN");
            filter.addAction("ACTION_DESCARGA_COMPLETA");
            filter.addAction("ACTION_SIN_MEMORIA");
            filter.addAction("ACTION_DESCARGA_PORTADAS");
            filter.addAction("ACTION_LOAD_JALTALIA");
            rcv = new ProgressReceiver();
        }
        catch ( Exception e)
        {
            Log.e("IntentFilter",""+e.toString());
        }

        /************** final de broadcast receiver *****************/
    }





    /**
     * Exactly one of btnLogOut and imgLogin is visible; when logged out the user label is also
     * emptied.
     */
    private void mostrarOcultarBoton(){

        if(islogin){
            btnLogOut.setVisibility(View.VISIBLE);
            imgLogin.setVisibility(View.GONE);

        }
        else
            {

            btnLogOut.setVisibility(View.GONE);
            imgLogin.setVisibility(View.VISIBLE);
            lblUsuario.setText("");
        }


    }

    /**
     * Rebuilds the list from active rows of etapa 1, highest orden first, and creates a new
     * adapter over that same list so item positions match jaltaliaMenuDescarga.
     */
    private void loadJaltalia()
    {


        jaltaliaMenuDescarga = new ArrayList<>(realm.where(CMS_Desarrollo.class).equalTo("activo", 1).equalTo("etapa", 1).findAllSorted("orden", Sort.DESCENDING));

        adapterDownload = new AdapterJaltaliaDownload(getApplicationContext(),jaltaliaMenuDescarga);
        listViewJaltalia.setAdapter(adapterDownload);

    }

    /**
     * Starts the service with metodo 1 and no ids while showing the overlay with the indeterminate
     * spinner, which the first PROGRESO broadcast hides; offline, only a toast is shown and
     * nothing is retried.
     */
    private void actualizar()
    {

        if (new ConexionInternet().isOnlineNet(getApplicationContext()))
        {
            relativeProgress.setVisibility(View.VISIBLE);
            progresJson_custom.setVisibility(View.VISIBLE);
            relativefondo.setVisibility(View.VISIBLE);
            habilitar(false);
            Intent intent = new Intent(this, DownloadServicios.class);
            intent.putExtra("metodo", 1);
            startService(intent);
        }
        else
        {
            new ShowToast("Error en la conexión a Internet", getApplicationContext(), this, R.color.verdeUrbaniaOk, R.color.blanco);

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        wakelock.release();
    }


    /**
     * The release here is undone when onResume acquires the lock again.
     */
    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        wakelock.release();
    }

    /**
     * Registration here and unregistration in onPause must stay paired; both methods use the same
     * rcv and filter built in onCreate.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        registerReceiver(rcv, filter);
        wakelock.acquire();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        unregisterReceiver(rcv);


    }

    /**
     * Streams the file in 1 KB chunks until read returns -1; FileOutputStream truncates dst first,
     * so an existing copy is replaced, not appended to.
     */
    public void copy(File src, File dst) throws Exception {
        Log.e("Destino",""+dst.toString());
        FileInputStream inStream = new FileInputStream(src);
        FileOutputStream outStream = new FileOutputStream(dst);
        byte[] buff = new byte[1024];
        int i = 0;
        while ((i = inStream.read(buff)) > 0) {
            outStream.write(buff, 0, i);
        }

        inStream.close();
        outStream.close();
    }

    /**
     * Registered without a handler, so onReceive runs on the main thread and can change views
     * directly.
     */
    public class ProgressReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            Log.e("mmmmmm",""+intent.getStringExtra("fin_total"));


            if (intent.getAction().equals("PROGRESO"))
            {


                // The service supplies the percentage itself: with progreso 25, total_descargadas
                // 10 and total_imagenes 40, the labels read "25%  " and "10 de 40 " followed by
                // the tipo text.
                final int progreso = intent.getIntExtra("progreso", 0);

                if(mostrarProgreso)
                {
                    relativefondo.setVisibility(View.VISIBLE);
                }

                Log.e("prog",""+progreso);

                int total_img = intent.getIntExtra("total_imagenes",0);
                int total_descargadas = intent.getIntExtra("total_descargadas",0);
                String tipo = intent.getStringExtra("tipo");


                lblEspere.setText("Espere un momento...");
                // Once real numbers arrive, the indeterminate spinner is swapped for the
                // determinate bar.
                progresJson_custom.setVisibility(View.GONE);

                //progreso

                    lblPorcentaje.setText(progreso + "%  ");
                    lbltotal.setText(total_descargadas+" de "+total_img+" "+tipo);
                    pbarProgreso.setProgress(progreso);

                    // The progress box is only revealed for user-started downloads, matching the
                    // mostrarProgreso check above.
                    if(relativeProgress.getVisibility()== View.GONE && mostrarProgreso)
                    {
                        relativeProgress.setVisibility(View.VISIBLE);
                    }

                Log.e("termino","descargo ACTION_FIN_total");

            }
            else if (intent.getAction().equals("FIN"))
            {

                // adapterDownload is null until loadJaltalia has run, so the check guards the
                // first download.
                if(adapterDownload!=null)
                {
                    adapterDownload.notifyDataSetChanged();
                }

                int tipo = intent.getIntExtra("tipo_imagen",0);

                // Only tipo_imagen 1 closes the overlay, re-enables the menu and sets "potadas"
                // back to "ok"; other values leave the overlay as it is.
                if(tipo==1)
                {
                    relativeProgress.setVisibility(View.GONE);
                    relativefondo.setVisibility(View.GONE);
                    habilitar(true);

                    SharedPreferences pref = getSharedPreferences("jaltaliaParaDescargar", MODE_PRIVATE);
                    String descarga_portadas = pref.getString("potadas","ok");

                    if(descarga_portadas.equalsIgnoreCase("no_ok"))
                    {
                        SharedPreferences.Editor editor = getSharedPreferences("jaltaliaParaDescargar", MODE_PRIVATE).edit();
                        editor.putString("potadas","ok");
                        editor.commit();

                    }
                }

                Log.e("descargarok",""+descargarok);

                if(descargarok) {

                    Log.e("descargarok", "actualizar fecha");

                }

                Log.e("termino","descargo todo");

            }
            else if(intent.getAction().equals("ACTION_DESCARGA_COMPLETA"))
            {


                Log.e("termino","descargo ACTION_DESCARGA_COMPLETA");

                // Hides the overlay if it is showing and re-enables the menu in either case, so
                // this broadcast also ends the silent automatic download.
                if(relativefondo.getVisibility()==View.VISIBLE)
                {
                    relativefondo.setVisibility(View.GONE);
                    relativeProgress.setVisibility(View.GONE);

                }

                habilitar(true);
            }
            else if(intent.getAction().equals("ACTION_SIN_MEMORIA"))
            {

                Log.e("ACTION_SIN_MEMORIA","descargo ACTION_SIN_MEMORIA");

                // Shows the storage-limit notice over the current screen; btnAceptarLimit closes
                // it.
                relativeLimite.setVisibility(View.VISIBLE);

            }
            else if(intent.getAction().equals("ACTION_DESCARGA_PORTADAS"))
            {
                Log.e("aaaaaaa","ACTION_DESCARGA_PORTADAS");


                // Both this action and ACTION_LOAD_JALTALIA reload the list from the database.
                loadJaltalia();

            }
            else if(intent.getAction().equals("ACTION_LOAD_JALTALIA"))
            {
                Log.e("waaa","ACTION_LOAD_JALTALIA");
                loadJaltalia();

            }
        }
    }

    /**
     * Assigned in onCreate and used by onResume and onPause.
     */
    ProgressReceiver rcv;
    IntentFilter filter;


    /**
     * Enables or disables the six main-menu controls together; the panel's own buttons are handled
     * by the animation listeners instead.
     */
    public void habilitar(boolean b){
        imgLogin.setEnabled(b);
        btnJaltalia.setEnabled(b);
        imgContacto.setEnabled(b);
        imgNosotros.setEnabled(b);
        imgActualizar.setEnabled(b);
        btnLogOut.setEnabled(b);
    }



    public void diferencia()
    {
    }
}
