/*
 * Shows the 360-degree tour screen for one project row read from Realm, and decides whether to
 * download, unpack or open that tour. onCreate restores the static project id and sets the default
 * Realm configuration. onCreateView then loads the project and builds the buttons. If
 * PreferencesUrbania marks the project as saved and its zip is in app_desa_esfera, onCreateView
 * checks the entries, extracts them into a folder named by the id and opens the tour. The
 * Descargado receiver lives from onCreateView to onDestroyView and unpacks or opens the tour when
 * a DownloadComplete broadcast arrives.
 */
package desarrollo.vista360;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import modelo.CMS_Desarrollo;
import modelo.RealmMigrations;

import mx.valrofen.common.R;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.model.FileHeader;

import utilerias.ConexionInternet;
import utilerias.Descomprimir;
import utilerias.Download;
import utilerias.ListarArchivos;
import utilerias.PreferencesUrbania;
import utilerias.ShowToast;
import utilerias.TipoLetra;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class Vista360 extends Fragment {

    /**
     * Static, so every instance shares one value. entrar sets it, and onSaveInstanceState and
     * onCreate carry it across recreation. 0 means no project was given.
     */
    static int id_project_ = 0;
    /**
     * Row whose id equals id_project_, read in onCreateView. A matching row must exist, because
     * getEsfera_version and getEsfera are read from it without a null check.
     */
    CMS_Desarrollo project;

    public static final String MESSAGE_PROGRESS = "message_progress";
    /**
     * Static, so each new onCreateView replaces the dialog that every instance sees. The download
     * button attaches a cancel listener to it that cancels the running task.
     */
    public static ProgressDialog mProgressDialogEsfera;

    Realm realm;

    private static final int PERMISSION_REQUEST_CODE = 1;

    TextView lblMensajeAndroid5;

    Button btnDescargar;

    IntentFilter intentFilter;
    BroadcastReceiver miReceptor;


    /**
     * Stores the id in the static field and not in the fragment arguments, so the id survives
     * recreation only through onSaveInstanceState.
     */
    public static Vista360 entrar(int id_project) {
        Vista360.id_project_ = id_project;
        return new Vista360();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before onCreateView builds the view, as the static is back to 0 in a new process.
        if (savedInstanceState != null) {
            id_project_ = savedInstanceState.getInt("project");
        }
        Realm.init(getActivity());
        // Version 6 with RealmMigrations upgrades files made with an older schema. Setting this
        // configuration as the default is what lets getDefaultInstance in onCreateView open the
        // same file.
        RealmConfiguration config = new RealmConfiguration.Builder().name("urbania4.realm").schemaVersion(6L).migration(new RealmMigrations()).build();
        Realm.setDefaultConfiguration(config);
        Realm.getInstance(config);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.vista360, container, false);

        // Closed in onDestroyView, or in onDestroy if it is still open there.
        realm = Realm.getDefaultInstance();

        // Default project when none was given
        if (id_project_ == 0) {
            id_project_ = 127;
        }

        Log.e("Projectid:_oncreate", id_project_ + "");

        if (realm == null) {
            Log.e("Realm_isnull", "realmnull");
        } else {
            Log.e("Realm_nonull", "realmnonull");
        }
        project = realm.where(CMS_Desarrollo.class).equalTo("id", id_project_).findFirst();

        btnDescargar = view.findViewById(R.id.btnDescargar);
        lblMensajeAndroid5 = view.findViewById(R.id.lblMensajeAndroid5);


        Button btnVerVista = view.findViewById(R.id.btnVerVista);
        btnVerVista.setTypeface(new TipoLetra().century(getActivity()));
        btnVerVista.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                irActivity();
            }
        });
        btnDescargar.setBackgroundColor(getResources().getColor(mx.valrofen.urbania.R.color.verdeUrbaniaOk));
        mProgressDialogEsfera = new ProgressDialog(getActivity());
        mProgressDialogEsfera.setMessage("Descargando Vista 360...");
        mProgressDialogEsfera.setIndeterminate(true);
        mProgressDialogEsfera.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialogEsfera.setCancelable(false);

        miReceptor = new Descargado();
        intentFilter = new IntentFilter("DownloadComplete");
        // Registered while the view lives, so a download that ends with the app in the background
        // still closes its dialog.
        getActivity().registerReceiver(miReceptor, this.intentFilter);

        // A version of 0 means there is nothing to download, so the button is hidden.
        if (project.getEsfera_version() == 0) {
            btnDescargar.setVisibility(View.GONE);
        }

        // The same three API levels are tested in irActivity, so the button label matches where
        // the tour will open.
        if ((Build.VERSION.SDK_INT == 21) || (Build.VERSION.SDK_INT == 22) || (Build.VERSION.SDK_INT == 26)) {
            btnVerVista.setText("Ver en browser");
            lblMensajeAndroid5.setVisibility(View.VISIBLE);


        } else {
            lblMensajeAndroid5.setVisibility(View.GONE);
        }


        Log.e("Esfera", "/data/user/0/mx.valrofen.urbania/app_desa_esfera/" + project.getId());
        Log.e("getEsfera", "/data/user/0/mx.valrofen.urbania/app_desa_esfera/" + project.getEsfera());
        // The zip name is the last path segment of getEsfera. For example, an esfera of
        // "files/tour.zip" with id 42 looks for app_desa_esfera/tour.zip and unpacks it into
        // app_desa_esfera/42.
        if(new PreferencesUrbania().getDesarrolloGuardadoLocal(getActivity(),id_project_)){
            File esferaFile=new File("/data/user/0/mx.valrofen.urbania/app_desa_esfera/",new File(project.getEsfera()).getName());

            if(esferaFile.exists()){
                Log.e("Esfera","existe el zip , vamos a descomprimir");
                Log.e("Origen","/data/user/0/mx.valrofen.urbania/app_desa_esfera/"+new File(project.getEsfera()).getName());
                Log.e("Destino","/data/user/0/mx.valrofen.urbania/app_desa_esfera/"+id_project_);
                File origen = new File("/data/user/0/mx.valrofen.urbania/app_desa_esfera/"+new File(project.getEsfera()).getName());
                if (origen.exists()) {
                    Log.e("Existe Origen","OKOKOKOKOOK");
                }
                File destino = new File("/data/user/0/mx.valrofen.urbania/app_desa_esfera/"+id_project_);
                if (destino.exists()) {
                    Log.e("Existe destino","OKOKOKOKOOK "+"/data/user/0/mx.valrofen.urbania/app_desa_esfera/"+id_project_);
                }
                // A failure in any step is only logged, and the screen carries on to the
                // virtualtour.html check below.
                try{
                    ZipFile zipFile = new ZipFile("/data/user/0/mx.valrofen.urbania/app_desa_esfera/"+new File(project.getEsfera()).getName());
                    if (zipFile.isEncrypted()) {
                        zipFile.setPassword("");
                    }
                    // extracts all files to destination directory
                    comprobarEntradas(zipFile, "/data/user/0/mx.valrofen.urbania/app_desa_esfera/"+id_project_);
                    // Runs only after comprobarEntradas has accepted every entry. A rejected entry
                    // throws before this line, so nothing is written and the zip is kept.
                    zipFile.extractAll("/data/user/0/mx.valrofen.urbania/app_desa_esfera/"+id_project_);
                    Log.e("unzip","ok"+"/data/user/0/mx.valrofen.urbania/app_desa_esfera/"+id_project_);
                    File file_delete=new File("/data/user/0/mx.valrofen.urbania/app_desa_esfera/"+new File(project.getEsfera()).getName());
                    // Deleted only after a successful extract. Later visits then find no zip, take
                    // the else branch and do not open the tour on their own.
                    if (file_delete.delete()){
                        Log.e("Delete File","Delete");
                    }
                }catch (Exception e) {
                    Log.e("unzip","error"+e.toString());
                }

                ListarArchivos listarArchivos = new ListarArchivos("/data/user/0/mx.valrofen.urbania/app_desa_esfera/" + id_project_);
                // Opens the tour straight away when extraction left virtualtour.html at the root
                // of the project folder.
                File htmlFile_valida = new File("/data/user/0/mx.valrofen.urbania/app_desa_esfera/" + id_project_ + "/" + "virtualtour.html");
                if(htmlFile_valida.exists()){
                    irActivity();
                }
            }else {
                Log.e("Esfera","no existe nada :O ");
            }
        }


        // Each click starts its own EsferaDownload with the project's esfera path and replaces the
        // dialog's cancel listener, so a cancel reaches only the newest task. With no connection,
        // only a toast is shown.
        btnDescargar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConexionInternet conexionInternet = new ConexionInternet();
                if (conexionInternet.isOnlineNet(getActivity())) {
                    EsferaDownload downloadTask = new EsferaDownload(getActivity());
                    downloadTask.execute(project.getEsfera());

                    mProgressDialogEsfera.setOnCancelListener(new DialogInterface.OnCancelListener() {


                        @Override
                        public void onCancel(DialogInterface dialog) {

                            downloadTask.cancel(true);

                        }
                    });

                } else {
                    new ShowToast("Error en la conexión a Internet", getContext(), getActivity(), R.color.verdeVitea, R.color.blanco);
                }

            }
        });


        Typeface century;
        Typeface century_bold;

        century = new TipoLetra().century(getActivity());
        btnDescargar.setTypeface(century);

        century_bold = new TipoLetra().century_bold(getActivity());
        TextView lblVista360 = view.findViewById(R.id.lblVista360);
        lblVista360.setTypeface(century_bold);


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("Resume", "Resume");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("Guardado", "wawawawapause");
    }

    /**
     * show runs the dialog's onCreate, which registers its progress receiver. That happens before
     * the Descarga_Esferas service starts, so the first progress broadcast is not missed. color
     * must be a string that Color.parseColor accepts.
     */
    private void startDownload(String color, CMS_Desarrollo desarrollo) {//inicia la descarga del .zip

        CustomDialogClass customDialogClass;
        customDialogClass = new CustomDialogClass(getActivity(), color);
        customDialogClass.setCancelable(false);
        customDialogClass.show();

        Intent intent = new Intent(getActivity(), Descarga_Esferas.class);
        intent.putExtra("id_project", desarrollo.getId());
        intent.putExtra("ruta_esfera", desarrollo.getEsfera());
        getActivity().startService(intent);
    }


    /**
     * Compares canonical paths so that "..", "." and links are resolved before the check. With a
     * destination of /d/42, the entry "a/b.jpg" becomes /d/42/a/b.jpg and passes, and "../x"
     * becomes /d/x and throws. "../420/x" becomes /d/420/x, which starts with "/d/42" but not with
     * "/d/42/", so the separator makes it throw as well.
     */
    private static void comprobarEntradas(ZipFile zipFile, String destino) throws Exception {
        String base = new File(destino).getCanonicalPath();
        for (Object header : zipFile.getFileHeaders()) {
            String nombre = ((FileHeader) header).getFileName();
            String ruta = new File(destino, nombre).getCanonicalPath();
            if (!ruta.equals(base) && !ruta.startsWith(base + File.separator)) {
                throw new IOException("Entrada fuera del destino: " + nombre);
            }
        }
    }

    //--------METODOS PARA LA DESCARGA DEL ARCHIVO ZIP QUE CONTIENE LOS ARCHIVOS DE LA ESFERA-----
    private void requestPermission() {
        // The result is delivered to the activity with PERMISSION_REQUEST_CODE, not to this
        // fragment.
        ActivityCompat.requestPermissions(getActivity(), new String[]{WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);

    }

    private boolean checkPermission() {
        // Covers both a permission that was never asked for and one that was refused, since either
        // gives a result other than PERMISSION_GRANTED.
        int result = ContextCompat.checkSelfPermission(getActivity(), WRITE_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    private void loadEsfera() {
        // Hides the button so the same esfera cannot be downloaded twice.
        btnDescargar.setVisibility(View.GONE);
        new PreferencesUrbania().getDesarrolloGuardadoLocal(getActivity(), id_project_);
    }

    private boolean isPackageInstalled(String packagename, PackageManager packageManager) {

        try {
            // Flags 0 asks for no extra data. A missing package throws NameNotFoundException,
            // which is the false path.
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /**
     * A title-less dialog that points the user to the Crosswalk core package in the store. The
     * install button closes the dialog first and opens a market search. If no store app handles
     * that URI, it only logs.
     */
    public void mensajeCrossWalk() {
        final Dialog alertDialog = new Dialog(getActivity());
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(mx.valrofen.urbania.R.layout.mensajecross);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView lblTitulo = alertDialog.findViewById(mx.valrofen.urbania.R.id.lblTituloCross);
        TextView lblMensaje = alertDialog.findViewById(mx.valrofen.urbania.R.id.lblMensajeCross);
        ImageView imgAtras = alertDialog.findViewById(mx.valrofen.urbania.R.id.imgAtrasCross);
        Button btnInstalar = alertDialog.findViewById(R.id.btnInstalarCross);

        Typeface century, century_bold;

        century = new TipoLetra().century(getActivity());
        century_bold = new TipoLetra().century_bold(getActivity());

        lblMensaje.setTypeface(century);
        btnInstalar.setTypeface(century);
        lblTitulo.setTypeface(century_bold);

        btnInstalar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                Uri uri = Uri.parse("market://search?q=pname:org.xwalk.core");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Log.e("ERROR", "Google Play Market not found!");
                }
            }
        });

        imgAtras.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });


        alertDialog.show();
    }

    /**
     * Picks where the tour opens. API levels 21, 22 and 26 use a browser on the remote page, and
     * only when online. Other levels open Vista360Activity.
     */
    private void irActivity() {
        Log.e("Build.VERSION.SDK_INT", Build.VERSION.SDK_INT + "");

        if ((Build.VERSION.SDK_INT == 21) || (Build.VERSION.SDK_INT == 22) || (Build.VERSION.SDK_INT == 26)) {


            ConexionInternet conexionInternet = new ConexionInternet();
            if (conexionInternet.isOnlineNet(getActivity())) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://app.example/repository/esfera/"+id_project_+"/virtualtour.html")));
                }catch(ActivityNotFoundException e){
                    Toast.makeText(getActivity(), "No application can handle this request."
                            + " Please install a webbrowser",  Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }else{
                new ShowToast("No se detectó conexión. \nEs necesario contar con internet para visualizar el recorrido", getActivity(),getActivity(), R.color.verdeVitea, R.color.blanco);
            }

        }else {
            // A non-empty esfera URL is passed as liga_url, which Vista360Activity loads directly.
            // Otherwise only the id is passed, and the activity picks the local copy or the remote
            // page from the saved-project flag.
            if (project.getEsfera_url() != null && project.getEsfera_url().length()>0) {
                Intent intent = new Intent(getActivity(),Vista360Activity.class);
                Log.e("getEsfera_url",project.getEsfera_url()+"");
                intent.putExtra( "liga_url",  project.getEsfera_url());
                startActivity(intent);
            }else{
                Intent intent = new Intent(getActivity(),Vista360Activity.class);
                intent.putExtra( "id_project_",  id_project_);
                startActivity(intent);
                Log.e("mostrará","la esfera"+id_project_);
            }
        }
    }

    /**
     * Handles the DownloadComplete broadcast. The respuesta extra must be present, because it is
     * dereferenced. One fixed value is ignored, "1" unpacks the downloaded zip into the project's
     * folder, and any other value opens the tour.
     */
    private class Descargado extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            Log.e("ERROR_BRODSCAST", "" + intent.getStringExtra("respuesta"));


            if (!intent.getStringExtra("respuesta").equalsIgnoreCase("queso")) {

                if (intent.getStringExtra("respuesta").equalsIgnoreCase("1")) {

                    new Descomprimir().unZipFiles
                            ("/data/user/0/mx.valrofen.urbania/app_desa_esfera/",
                                    new File(project.getEsfera()).getName(),
                                    id_project_,
                                    getActivity());

                } else {

                    irActivity();

                }

            }


        }

    }

    /**
     * Progress dialog for a download. It takes its tint from color and follows the progress
     * broadcasts through the receiver it registers in onCreate.
     */
    public class CustomDialogClass extends Dialog {

        public Activity activity;
        public Dialog dialog;
        String color;
        TextView lblProgress;
        ProgressBar mProgressBar, progresZip;


        public CustomDialogClass(Activity activity, String color) {
            super(activity);
            this.activity = activity;
            this.color = color;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(mx.valrofen.urbania.R.layout.proceso_descarga_zip);

            lblProgress = findViewById(mx.valrofen.urbania.R.id.lblProgress);
            mProgressBar = findViewById(mx.valrofen.urbania.R.id.mProgressBar);
            progresZip = findViewById(mx.valrofen.urbania.R.id.progresZip);
            // Kept hidden until progress reaches 100, when unpacking starts.
            progresZip.setVisibility(View.GONE);

            registerReceiver();

            // SRC_IN replaces the bar's colour with the tint. MULTIPLY blends the tint into the
            // spinner's own colours.
            mProgressBar.getProgressDrawable().setColorFilter(
                    Color.parseColor(color), PorterDuff.Mode.SRC_IN);

            progresZip.getIndeterminateDrawable().setColorFilter(
                    Color.parseColor(color), PorterDuff.Mode.MULTIPLY);
        }

        private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onReceive(Context context, Intent intent) {

                // Progress is read as a percentage. -1 means the download or its unpacking failed,
                // which closes the dialog with a notice. At exactly 100 the download has ended and
                // unpacking starts. Below 100 the MB count is shown. Any value above 100 signals
                // completion, which closes the dialog and opens the tour.
                if (intent.getAction().equals(MESSAGE_PROGRESS)) {
                    Download download = intent.getParcelableExtra("download");


                    // The bar is set before the branches, so it also shows the value that closes
                    // the dialog. For example, a progress of 45 with 12 of 27 MB shows
                    // "Descargando (12/27) MB".
                    mProgressBar.setProgress(download.getProgress());
                    if (download.getProgress() == -1) {

                        dismiss();
                        new ShowToast("Error en la descarga", activity, activity, R.color.verdeVitea, R.color.blanco);

                    } else if (download.getProgress() == 100) {

                        lblProgress.setText("Descomprimiendo...");
                        progresZip.setVisibility(View.VISIBLE);

                    } else if (download.getProgress() < 100) {

                        lblProgress.setText(String.format("Descargando (%d/%d) MB",
                                download.getCurrentFileSize(),
                                download.getTotalFileSize()));

                    } else {

                        lblProgress.setText("Finalizado");
                        //Reopen activity
                        dismiss();
                        // Closed before the tour opens, so the dialog does not stay over the new
                        // screen.
                        irActivity();

                        progresZip.setVisibility(View.GONE);
                    }


                }
            }
        };

        /**
         * Through LocalBroadcastManager, only broadcasts sent inside this process with the
         * MESSAGE_PROGRESS action reach the dialog.
         */
        private void registerReceiver() {

            LocalBroadcastManager bManager = LocalBroadcastManager.getInstance(getActivity());
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(MESSAGE_PROGRESS);
            bManager.registerReceiver(broadcastReceiver, intentFilter);

        }

    }



    /**
     * Restores the static id saved in onSaveInstanceState, as onCreate already did before the view
     * was built.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if(savedInstanceState!=null){
            id_project_ = savedInstanceState.getInt("project");
            Log.e("onViewStateRestored",""+id_project_ );
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the static id under "project", where onCreate and onViewStateRestored read it
        // back. It also writes the id as "proyecto" to the errores_urbania preferences, and commit
        // writes that synchronously.
        super.onSaveInstanceState(outState);
        if(outState!=null){
            outState.putInt("project", id_project_);
            SharedPreferences sharedPreferences;
            sharedPreferences = getActivity().getSharedPreferences("errores_urbania", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();

            editor.putInt("proyecto", id_project_);


            editor.commit();
        }
    }
    /**
     * Copies in 1024-byte chunks until read returns -1. For example, a 2500-byte file is written
     * as 1024, 1024 and 452 bytes.
     */
    public void copy(File src, File dst) throws Exception {
        Log.e("Destino",""+dst.toString());
        InputStream in = new FileInputStream(src);
        OutputStream out = new FileOutputStream(dst);

        // Transfer bytes from in to out
        byte[] buf = new byte[1024];
        int len;
        while ((len = in.read(buf)) > 0) {
            out.write(buf, 0, len);
        }
        in.close();
        out.close();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the register in onCreateView. Unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        getActivity().unregisterReceiver(miReceptor);
        // Nulled after closing, so the null check in onDestroy skips a second close.
        if(realm!=null){
            realm.close();
            realm=null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(realm!=null){
            realm.close();
            realm=null;
        }

    }
}
