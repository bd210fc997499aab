/*
 * Fetches desarrollo records over Retrofit into Realm, then downloads their media files into
 * app-private directories and reports each stage by broadcast. The intent's "metodo" extra picks
 * the entry point. Value 1 loads the general request and then only portada and logo images. Values
 * 2 to 4 fetch one desarrollo record per callback, in order, and then flag those records in Realm.
 * When descargarJsonYcontenido is set, the chain runs four AsyncTasks, each started from the
 * previous one's onPostExecute: images, videos, maquetas, then esferas; the last three start only
 * while free space stays above Constantes.espacio_memoria. Service fields carry the id list, the
 * chain position and the counters through these callbacks, and SharedPreferences keys mark
 * unfinished files so a later run queues them again.
 */
package intent_services;

import android.app.Activity;
import android.app.IntentService;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.PowerManager;
import android.os.StatFs;
import android.text.format.Formatter;
import android.util.Log;

import jaltalia.Jaltalia;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import modelo.CMS_Amenidades;
import modelo.CMS_Cluster;
import modelo.CMS_Desarrollo;
import modelo.CMS_Imagen;
import modelo.CMS_Piso;
import modelo.CMS_Planos;
import modelo.CMS_Prototipo;
import modelo.CMS_Ubicaciones;
import modelo.DescargaContenido;
import modelo.MainRequest;
import modelo.MainRequestDesarrollo;
import modelo.Version;

import mx.valrofen.urbania.MainActivity;
import mx.valrofen.urbania.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utilerias.DownloadJaltaliaAll;
import utilerias.DownloadParametros;
import utilerias.Constantes;
import utilerias.Espacio_Disponible;
import utilerias.FileUtils;
import utilerias.RetroClient;
import utilerias.ShowToast;

/**
 * IntentService whose inner classes are non-static, so every task and callback reads and writes
 * this instance's fields and calls sendBroadcast and getSharedPreferences on the service itself.
 */
public class DownloadServicios extends IntentService {

    /**
     * Sent only by the esfera task's onPostExecute, the final step of the full chain, through the
     * task's Activity context.
     */
    public static final String ACTION_DESCARGA_COMPLETA="ACTION_DESCARGA_COMPLETA";
    /**
     * Sent by any media task when the free-space check fails before an item; that task stops its
     * loop at that point.
     */
    public static final String ACTION_SIN_MEMORIA="ACTION_SIN_MEMORIA";

    /**
     * total_imagenes is set before the image task starts and is the divisor of its progress
     * percentage. The other pairs are set or incremented inside their own task and sent as the
     * "total_imagenes" and "total_descargadas" extras.
     */
    int total_imagenes=0;
    int total_descargadas=0;
    int total_videos=0;
    int total_videos_descargadas=0;
    int total_maqueta=0;
    int total_maqueta_descargadas=0;
    int total_esfera=0;
    int total_esfera_descargadas=0;

    /**
     * Context handed to every AsyncTask for getDir, getSystemService and the final broadcast.
     * onHandleIntent sets it from MainActivity.activity, and metodo 4 replaces it with
     * Jaltalia.activityJaltalia.
     */
    Activity activity;
    /**
     * Requested ids as strings. It stays null on the metodo 1 path, and descargarVideos,
     * descargaMaqueta and downloadEsfera do nothing when it is null, so that path ends after the
     * images.
     */
    String[] arrayIDJaltalia;
    /**
     * PROGRESO carries the percentage and counters, and FIN marks the end of a stage. FIN is also
     * sent when a request fails.
     */
    public static final String ACTION_PROGRESO="PROGRESO";
    public static final String ACTION_FIN="FIN";
    /**
     * Only DESCARGA_PORTADAS is sent in this class, after the general request is stored and just
     * before the portada images start.
     */
    public static final String ACTION_LOAD_JALTALIA="ACTION_LOAD_JALTALIA";
    public static final String ACTION_DESCARGA_PORTADAS="ACTION_DESCARGA_PORTADAS";

    public DownloadServicios() {
        super("DownloadServicios");
    }

    /**
     * Position in arrayIDJaltalia of the next record to request. actualizarJaltaliaDescargados
     * advances it and resets it to 0 once all records are stored.
     */
    int indice=0;
    /**
     * entrarUnaVez is set only by metodo 4. The first downloadRequestDesarrollo call then sets
     * entroUnaVez, which forces the next actualizarJaltaliaDescargados call into its finishing
     * branch after a single record.
     */
    boolean entrarUnaVez=false;
    boolean entroUnaVez=false;
    /**
     * Set by metodos 3 and 4. Without it, the record chain ends with a sound instead of starting
     * the image download.
     */
    boolean descargarJsonYcontenido=false;
    /**
     * Parsed ids used only for logging in descargarImagenes. It is filled for metodos 3 and 4.
     */
    Integer[] arrayIDSJaltaliaInt;
    @Override
    protected void onHandleIntent(Intent intent) {
        // Resets the stored error text to "ok" at the start of every intent. A later failure in
        // downloadRequestDesarrollo's onResponse overwrites it with the exception text.
        SharedPreferences prefs = getSharedPreferences("errores_urbania", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit(); //Creamos un editor
        prefsEditor.putString("error_descarga_desarrollo_json", "ok");
        prefsEditor.commit();

        int metodo=intent.getIntExtra("metodo",0);
        activity=MainActivity.activity;
        if (metodo==1){
            descargaPrimeraVezAbrirLaApp();
        }else if (metodo==2){
            String arrayIDS=intent.getStringExtra("arrayIDS");
            // The id list arrives with a trailing separator, and the last character is cut off
            // before splitting. For example "12,15," becomes "12,15", which splits into
            // ["12","15"]. An empty string throws here because the end index becomes -1.
            arrayIDS=arrayIDS.substring(0,arrayIDS.length()-1);
            Log.e("array", "" + arrayIDS);
            arrayIDJaltalia = arrayIDS.split(",");
            for(int i=0;i<arrayIDJaltalia.length;i++){
                Log.e("array", "" + arrayIDJaltalia[i]);
            }
            actualizarJaltaliaDescargados();
        }else if (metodo==3){
            // Same parsing as metodo 2, plus the flag that continues into media downloads. Each
            // piece must parse as an int or parseInt throws before any request is made.
            descargarJsonYcontenido=true;
            String arrayIDS=intent.getStringExtra("arrayIDS");
            arrayIDS=arrayIDS.substring(0,arrayIDS.length()-1);
            Log.e("array", "" + arrayIDS);
            arrayIDJaltalia = arrayIDS.split(",");
            arrayIDSJaltaliaInt=new Integer[arrayIDJaltalia.length];
            for(int i=0;i<arrayIDJaltalia.length;i++){
                Log.e("array", "" + arrayIDJaltalia[i]);
                arrayIDSJaltaliaInt[i]= Integer.parseInt(arrayIDJaltalia[i]);
            }
            actualizarJaltaliaDescargados();
        }else if (metodo==4){
            // Single-id mode. The whole trimmed string goes to parseInt, so "12," works, but a
            // list such as "12,15," throws. The split still fills arrayIDJaltalia, which the later
            // media steps read.
            arrayIDSJaltaliaInt=new Integer[1];
            entrarUnaVez=true;
            activity= Jaltalia.activityJaltalia;
            descargarJsonYcontenido=true;
            String arrayIDS=intent.getStringExtra("arrayIDS");
            arrayIDS=arrayIDS.substring(0,arrayIDS.length()-1);
            Log.e("array solo es un id ", "" + arrayIDS);
            arrayIDJaltalia = arrayIDS.split(",");
            arrayIDSJaltaliaInt[0]=Integer.parseInt(arrayIDS);
            actualizarJaltaliaDescargados();
        }
    }

    //descarga los json con todo el contenido en Realm
    private void descargaPrimeraVezAbrirLaApp() {
        Log.e("descargap", "descargaPrimeraVezAbrirLaApp");

        new DownloadServicios.DownloadRequest(getApplicationContext());
        new DownloadParametros(getApplicationContext());

    }

    /**
     * Walks arrayIDJaltalia one id per call. Each successful response calls back into this method,
     * so requests run strictly in sequence. Trace for ["12","15"]: call 1 requests 12 and sets
     * indice to 1; its response requests 15 and sets indice to 2; the third call takes the else
     * branch. A failed response ends the walk with indice left where it stopped.
     */
    public void actualizarJaltaliaDescargados(){
        // Realm.init runs before getDefaultInstance, since this method can be reached before
        // DownloadRequest has initialised Realm.
        Realm.init(getApplicationContext());
        Realm realm_=Realm.getDefaultInstance();
        //Lista A
        for (int i=0;i<arrayIDJaltalia.length;i++){
            Log.e("jaltaliaDownloadx" , "jaltaliaDownload "+arrayIDJaltalia[i]);
        }
        Log.e("actualizarJaltalia" , "actualizarJaltaliaDescargados");
        // Besides the index bound, entroUnaVez sends metodo 4 straight to the finishing branch on
        // the second call, after its single record is stored.
        if (indice < arrayIDJaltalia.length && entroUnaVez==false) {
            Log.e("dentro_if" , arrayIDJaltalia[indice]+" indice "+indice);
            downloadRequestDesarrollo(getApplicationContext(), arrayIDJaltalia[indice], 1, indice,arrayIDJaltalia.length);
            // The increment happens after the request is queued but before its response arrives.
            // The callback therefore sees the next position when it re-enters.
            indice++;
        }else{
            //Lista B
            ArrayList<CMS_Desarrollo>  desarrollosdes = new ArrayList<>(realm_.where(CMS_Desarrollo.class).notEqualTo("id",0).findAll());
            for (int i=0;i<desarrollosdes.size();i++){
                Log.e("todosJaltalia" , ""+desarrollosdes.get(i).getEtapa()+" "+desarrollosdes.get(i).getNombre_corto());

            }
            //Busco el desarrollo de la lista A en la lista B
            for (int i=0;i<arrayIDJaltalia.length;i++){
                // One transaction per id. encontrados.get(0) expects a record with that id to
                // already be stored by the responses above, and both flags are written inside the
                // transaction that is committed right after.
                realm_.beginTransaction();
                //gracias al id lo encuentro
                int id=Integer.parseInt(arrayIDJaltalia[i]);
                RealmResults<CMS_Desarrollo> encontrados = realm_.where(CMS_Desarrollo.class).equalTo("id", id).findAll();

                CMS_Desarrollo desarrollo =encontrados.get(0);
                desarrollo.setSelectedDownload(true);
                desarrollo.setJsonDownload(true);
                realm_.copyToRealmOrUpdate(desarrollo);
                realm_.commitTransaction();
            }

            // The constructor is all that runs here. Control goes on to the broadcasts below
            // without waiting on it.
            new DownloadJaltaliaAll(getApplicationContext());
            // Resetting the index lets a later intent on the same service object start again from
            // the first id.
            indice=0;
            Log.e("termino" , "termino");
            Intent i=new Intent();
            i.setAction(ACTION_FIN);
            // FIN here closes the record stage. The image task sends its own FIN later with the
            // "tipo_imagen" extra.
            sendBroadcast(i);

            // metodo 2 stops here with a sound. Metodos 3 and 4 go on to images, and from there
            // through the rest of the media chain.
            if (descargarJsonYcontenido){
                //  ----- ahora las imagenes-----
                Log.e("Descargar_Imagenes" , "Imagenes");
                descargarImagenes();
            }else{
                MediaPlayer ring= MediaPlayer.create(getApplicationContext(),R.raw.sonido);
                ring.start();
            }

        }
    }

    /**
     * Builds one flat list of relative image paths from Realm and hands it to the image task.
     * Every query covers all stored rows of its class, not just the requested ids, so images of
     * records saved earlier are included too. Files that already exist are skipped by the task.
     */
    public void descargarImagenes() {
        Realm realm_=Realm.getDefaultInstance();
        for(int i =0; i<arrayIDSJaltaliaInt.length;i++){
            Log.e("arrayIDSJaltaliaInt"+"", arrayIDSJaltaliaInt[i]+"");
        }
        // Only desarrollos with a non-null croquis are taken. Their logo, portada and banner are
        // added only when set, so these entries are never null.
        ArrayList<CMS_Desarrollo> jaltalia = new ArrayList<>(realm_.where(CMS_Desarrollo.class).isNotNull("croquis").findAll());
        ArrayList<CMS_Amenidades> amenidades = new ArrayList<>(realm_.where(CMS_Amenidades.class).isNotNull("imagen").findAll());
        ArrayList<CMS_Imagen> imagenes = new ArrayList<>(realm_.where(CMS_Imagen.class).isNotNull("imagen").findAll());
        ArrayList<CMS_Planos> planos = new ArrayList<>(realm_.where(CMS_Planos.class).isNotNull("imagen").findAll());
        ArrayList<CMS_Cluster> clusters = new ArrayList<>(realm_.where(CMS_Cluster.class).isNotNull("imagen").findAll());
        ArrayList<CMS_Piso> pisos = new ArrayList<>(realm_.where(CMS_Piso.class).isNotNull("imagen").findAll());
        ArrayList<CMS_Prototipo> prototipos = new ArrayList<>(realm_.where(CMS_Prototipo.class).isNotNull("imagen").findAll());
        ArrayList<CMS_Ubicaciones> ubicaciones = new ArrayList<>(realm_.where(CMS_Ubicaciones.class).isNotNull("imagen").findAll());

        ArrayList<String> imagenPath=new ArrayList<>();
        for (int i=0; i<jaltalia.size();i++){
            Log.e("getCroquis" , ""+jaltalia.get(i).getCroquis());
            imagenPath.add(jaltalia.get(i).getCroquis());

            if (jaltalia.get(i).getLogo()!=null)
                imagenPath.add(jaltalia.get(i).getLogo());

            if (jaltalia.get(i).getPortada()!=null)
                imagenPath.add(jaltalia.get(i).getPortada());

            if (jaltalia.get(i).getBanner()!=null)
                imagenPath.add(jaltalia.get(i).getBanner());
        }
        for(int i=0;i<amenidades.size();i++){
            Log.e("getCroquis" , ""+amenidades.get(i).getImagen());
            imagenPath.add(amenidades.get(i).getImagen());
        }
        for(int i=0;i<imagenes.size();i++){
            Log.e("galeria" , ""+imagenes.get(i).getImagen());
            imagenPath.add(imagenes.get(i).getImagen());
        }
        for(int i=0;i<planos.size();i++){
            Log.e("planos" , ""+planos.get(i).getImagen());
            imagenPath.add(planos.get(i).getImagen());
        }
        for(int i=0;i<clusters.size();i++){
            Log.e("planos" , ""+clusters.get(i).getImagen());
            imagenPath.add(clusters.get(i).getImagen());
        }
        for(int i=0;i<pisos.size();i++){
            Log.e("planos" , ""+pisos.get(i).getImagen());
            imagenPath.add(pisos.get(i).getImagen());
        }
        for(int i=0;i<prototipos.size();i++){
            Log.e("planos" , ""+prototipos.get(i).getImagen());
            imagenPath.add(prototipos.get(i).getImagen());
            // The mini path is added without a null check. Null entries are allowed in the list,
            // and the task's loop skips them.
            imagenPath.add(prototipos.get(i).getMini());
        }
        for(int i=0;i<ubicaciones.size();i++){
            Log.e("planos" , ""+ubicaciones.get(i).getImagen());
            imagenPath.add(ubicaciones.get(i).getImagen());
        }
        Log.e("imagenPath:O","imagenPath"+imagenPath.size());
        // The total counts every entry, including nulls. Null entries never reach downloadImage,
        // so they never add to total_descargadas, and the reported percentage then stays below
        // 100.
        total_imagenes=imagenPath.size();
        // AsyncTask.execute takes a varargs array, so the list arrives as lists[0] in
        // doInBackground.
        new DownloadServicios.DescargaImagenesAsyncTask(activity).execute(imagenPath);

    }

    /**
     * Asks the API for one desarrollo (type 1, given page) and, on success, stores the whole
     * response in Realm before re-entering actualizarJaltaliaDescargados. The posicion and count
     * arguments are only used for logging.
     */
    public void downloadRequestDesarrollo(final Context context, String id_project , int pagina, final int posicion, final int count ){
        // Marks that the single-id request has been sent, so the callback's re-entry goes straight
        // to the finishing branch.
        if (entrarUnaVez){
            entroUnaVez=true;
        }

        Log.e("empieza","1mpieza la descarga 77"+id_project);
        Call<MainRequestDesarrollo> call = RetroClient.getApiService().getMainRequestDesarrollo(Integer.parseInt(id_project), 1, pagina);
        call.enqueue(new Callback<MainRequestDesarrollo>() {
            @Override
            public void onResponse(Call<MainRequestDesarrollo> call, Response<MainRequestDesarrollo> response) {

                try {

                    // This log reads fields through response.body(). A null body, such as an error
                    // status, throws here and ends in the catch below before anything is written.
                    Log.e("empieza","2mpieza la descarga "+response.body().getDesarrollo().getCms_desarrollo().getNombre_corto()+" "+ " etapa "+response.body().getDesarrollo().getCms_desarrollo().getEtapa());
                    Realm realm = Realm.getDefaultInstance();
                    realm.beginTransaction();
                    // copyToRealmOrUpdate replaces objects with the same primary key, so fetching
                    // a desarrollo again updates it instead of duplicating it.
                    realm.copyToRealmOrUpdate(response.body());
                    realm.commitTransaction();
                    Log.e("OKOKOKOK", "se descargo  Desarrollo "+id_project + "   Tamaó"+count+" "+response.body().getDesarrollo().getCms_desarrollo().getNombre_corto());

                    // This is the step that advances the sequence. Without it, only the first id
                    // would ever be requested.
                    actualizarJaltaliaDescargados();

                }catch (Exception ex){
                    //METER EL ERROR EN UN ARCHIVO
                    SharedPreferences prefs = context.getSharedPreferences("errores_urbania", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefsEditor = prefs.edit(); //Creamos un editor
                    prefsEditor.putString("error_descarga_desarrollo_json", ex.toString());
                    prefsEditor.commit();
                    Log.e("onResponse","Error Login 1wreywerth" + ex.toString());
                    ex.printStackTrace();
                    avisarFalloDeDescarga();

                }
            }
            @Override
            public void onFailure(Call<MainRequestDesarrollo> call, Throwable t) {
                avisarFalloDeDescarga();
            }

        });

    }

    /** A download that failed ends the wait (FIN) with the notice of a download problem. */
    private void avisarFalloDeDescarga() {
        // The toast receives MainActivity.activity even on the metodo 4 path, where the task
        // context is the Jaltalia activity.
        new ShowToast("Oucrrió un problema al descargar la información \n Intentarlo nuevamente más tarde",getApplicationContext(),MainActivity.activity, mx.valrofen.common.R.color.blanco, mx.valrofen.common.R.color.verdeVitea);
        Intent i=new Intent();
        i.setAction(ACTION_FIN);
        // "tipo_imagen" = 1 is the same extra the image task sends when it finishes, so listeners
        // treat a failure like the end of that stage.
        i.putExtra("tipo_imagen",1);
        sendBroadcast(i);
    }

    /**
     * Queues only portada and logo of every stored desarrollo with id other than 0, then starts
     * the image task. It does not set arrayIDJaltalia, so the chain stops after these images.
     */
    private void downloadPortadas(Realm realm_) {
        try {

            Log.e("downloadPortadas", "downloadPortadas");
            // The null check only logs. A null realm throws at the query below, and the catch logs
            // it with no broadcast.
            if (realm_ == null) {
                Log.e("Realm IS NULL", "aaa");
            } else {
                Log.e("Realm no NULL", "aaaa");
            }
            ArrayList<CMS_Desarrollo> jaltalia = new ArrayList<>(realm_.where(CMS_Desarrollo.class).notEqualTo("id", 0).findAll());
            ArrayList<String> imagenPath=new ArrayList<>();
            for (int i=0; i<jaltalia.size();i++){
                Log.e("getCroquis" , ""+jaltalia.get(i).getCroquis());

                if (jaltalia.get(i).getPortada()!=null)
                    imagenPath.add(jaltalia.get(i).getPortada());

                // The logo is added even when null, while portada is checked. Null entries are
                // skipped later by the task.
                imagenPath.add(jaltalia.get(i).getLogo());
            }
            // total_imagenes is overwritten here, so a portada run and a descargarImagenes run on
            // the same instance share one counter set.
            total_imagenes=imagenPath.size();
            new DownloadServicios.DescargaImagenesAsyncTask(activity).execute(imagenPath);
        } catch (Exception ex) {
            Log.e("error portadas", "" + ex);
        }
    }


    /**
     * Downloads each image path in order on a background thread and writes it under a getDir
     * directory. It sends PROGRESO after every item and FIN at the end, then starts the video step
     * if there is enough space.
     */
    public class DescargaImagenesAsyncTask extends AsyncTask<ArrayList<String>, Integer, ArrayList<CMS_Desarrollo>> {
        private Activity context;
        int contador=0;

        public DescargaImagenesAsyncTask(Activity context) {
            this.context = context;
        }
        int noOfURLs;
        File myPath;
        final Intent intent = new Intent("DownloadComplete");

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }


        @Override
        protected ArrayList<CMS_Desarrollo> doInBackground(ArrayList<String>... lists) {
            ArrayList<String> imagenes = lists[0];
            noOfURLs = imagenes.size();
            for (int i=0; i<imagenes.size();i++) {
                if (imagenes.get(i) != null) {

                    // Continues only while Constantes.espacio_memoria is at most the value
                    // obtenerEspacioDisponible reports. Both come from utility classes, so their
                    // units are whatever those return.
                    if (!(Constantes.espacio_memoria <= new Espacio_Disponible().obtenerEspacioDisponible())) {
                        Log.e("memoriaLibre", "superada");
                        Intent i2 = new Intent();
                        i2.setAction(ACTION_SIN_MEMORIA);
                        sendBroadcast(i2);
                        break;
                    }
                    Log.e("memoriaLibre", "" + new Espacio_Disponible().obtenerEspacioDisponible());
                    downloadImage(imagenes.get(i),i);
                }
            }
            return null;
        }

        /**
         * Maps a relative path to a local file, skips it if already present, and otherwise
         * downloads, decodes and re-encodes it. It always sends a PROGRESO broadcast at the end,
         * whichever branch ran.
         */
        private void downloadImage(String imagenPath,int posicion) {
            // Example: "repository/galeria/12/foto.jpg" gives archivo "foto.jpg". With every
            // "repository/" removed, the parent is "galeria/12". appContextpath is then the fixed
            // base plus "app_galeria/12/", and appRespoPath is the base plus "galeria/12/".
            String archivo=new File(imagenPath).getName();
            String appContextpath ="/data/user/0/mx.valrofen.urbania/app_"+new File(imagenPath.replace("repository/","")).getParent()+"/";
            String appRespoPath ="/data/user/0/mx.valrofen.urbania/"+new File(imagenPath.replace("repository/","")).getParent()+"/";


            // The "app_" prefix matches how Context.getDir names its directories. This lets
            // file.exists() find an image saved by a previous run through getDir below.
            File file = new File(appContextpath, archivo);
            File baseApp = new File("/data/user/0/mx.valrofen.urbania/");
            // Both derived paths must resolve inside the fixed base after canonicalisation.
            // Segments such as ".." in a path from the server are therefore rejected before any
            // directory or file is created.
            boolean rutaValida = dentroDe(baseApp, new File(appRespoPath)) && dentroDe(baseApp, file);
            // mkdir creates only the last directory level. It returns false without creating
            // anything when the parent is missing, and nothing here checks the result.
            if (rutaValida && ! new File(appRespoPath).exists()) {
                new File(appRespoPath).mkdir();
                Log.e(" Se creo", "" + new File(appRespoPath));
            }
            // A rejected path is neither downloaded nor counted, but the progress broadcast below
            // is still sent.
            if (!rutaValida) {
                Log.e("ruta_invalida", "" + imagenPath);
            } else if (!file.exists()) {
                ContextWrapper cw = new ContextWrapper(context);
                // getDir creates the directory if needed, and the target is then checked once more
                // against that directory's canonical path.
                File directory = cw.getDir(new File(imagenPath.replace("repository/","")).getParent(), Context.MODE_PRIVATE);
                myPath = new File(directory, archivo);
                if (!dentroDe(directory, myPath)) {
                    Log.e("ruta_invalida", "" + myPath);
                    return;
                }
                Log.e("myPath","Descargado "+myPath +" "+ posicion +"http://app.jaltalia.example/repository/"+new File(imagenPath.replace("repository/","")).getParent()+"/"+new File(imagenPath).getName().toString()+"           "+new File(imagenPath.replace("repository/","")).getParent()+archivo+"\n") ;
                InputStream input = null;
                BufferedOutputStream out=null;
                OutputStream fOutputStream = null;
                try {
                    // Rebuilds the remote address from the stripped parent and the file name,
                    // putting "repository/" back exactly once.
                    URL url2 = new URL("http://app.jaltalia.example/repository/"+new File(imagenPath.replace("repository/","")).getParent()+"/"+new File(imagenPath).getName().toString());

                    url2.openConnection().getContentLength();
                    // The whole response is buffered in memory before decoding, in 512-byte reads
                    // until read returns -1 at end of stream.
                    input =  new BufferedInputStream(url2.openStream());
                    ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
                    out  = new BufferedOutputStream(dataStream);
                    byte buffer[] = new byte[512];
                    int count;
                    while ((count = input.read(buffer)) != -1  ) {
                        out.write(buffer, 0, count);
                    }

                    out.flush();

                    BitmapFactory.Options options = new BitmapFactory.Options();

                    // A sample size of 1 decodes at full resolution, so the bitmap needs memory
                    // for every pixel of the source image.
                    options.inSampleSize = 1;
                    byte[] image = dataStream.toByteArray();
                    Bitmap bm = BitmapFactory.decodeByteArray(image, 0, image.length, options);
                    // decodeByteArray returns null for data that is not a decodable image.
                    // Throwing here sends it to the IOException handler, so the file is not
                    // written or counted.
                    if (bm == null) {
                        throw new IOException("No es una imagen: " + imagenPath);
                    }

                    // The file is written only after a successful decode. A failure before this
                    // point leaves no file, so a later run sees file.exists() false and retries
                    // the image.
                    fOutputStream = new FileOutputStream(myPath);
                    Log.e("myPath","myPath"+myPath);
                    // The check is case-sensitive. "foto.png" is saved as PNG, while "foto.PNG" or
                    // any other name is re-encoded as JPEG at quality 100.
                    if (myPath.toString().endsWith("png")){
                        Log.e("wa",myPath+"Es PNG");
                        bm.compress(Bitmap.CompressFormat.PNG, 100,
                                fOutputStream);
                    }else{
                        Log.e("wa",myPath+"Es JPEG");
                        bm.compress(Bitmap.CompressFormat.JPEG, 100,
                                fOutputStream);
                    }

                    fOutputStream.flush();

                    // Counted only after compress and flush complete without throwing.
                    total_descargadas++;
                    this.contador=posicion;



                    Log.e("Descargada" ,"Descargada "+new File(imagenPath).getName().toString()+"Ruta "+myPath+" Current item "+ posicion);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // FileUtils.close receives each stream whether or not it was opened, so it is
                    // given null for streams the try never reached.
                    FileUtils.close(input);
                    FileUtils.close(out);
                    FileUtils.close(fOutputStream);

                }
            }else{
                // Existing files count toward progress just like new downloads.
                total_descargadas++;
                this.contador=posicion;
                Log.e("Existe , no_descargar","no_descargar");

            }

            //update progress
            Intent i=new Intent();
            // Integer percentage of the image total. For example, 3 of 8 gives 300/8 = 37. The
            // division runs only after at least one item, so total_imagenes is not 0 here.
            i.setAction(ACTION_PROGRESO);
            i.putExtra("progreso",(total_descargadas*100)/total_imagenes);
            i.putExtra("total_imagenes",total_imagenes);
            i.putExtra("total_descargadas",total_descargadas);
            i.putExtra("tipo","Imágenes");
            Log.e("porcentaje",""+(total_descargadas*100)/total_imagenes);
            Log.e("porcentaje_descargadas",""+total_descargadas);
            sendBroadcast(i);
        }

        /**
         * Compares canonical paths, with a separator appended to the base. For base "/a/b",
         * "/a/b/x" is accepted but "/a/bc/x" is not. An IOException while resolving counts as
         * outside.
         */
        private boolean dentroDe(File base, File destino) {
            try {
                String rutaBase = base.getCanonicalPath() + File.separator;
                return destino.getCanonicalPath().startsWith(rutaBase);
            } catch (IOException e) {
                return false;
            }
        }



        @Override
        protected void onPostExecute(ArrayList<CMS_Desarrollo> resultado) {


            Log.e("Imagen " , "YA TERMINO");
            Intent i=new Intent();
            i.setAction(ACTION_FIN);
            i.putExtra("tipo_imagen",1);
            sendBroadcast(i);

            if (Constantes.espacio_memoria<=new Espacio_Disponible().obtenerEspacioDisponible()){
                Log.e("memoriaLibre videos", ""+new Espacio_Disponible().obtenerEspacioDisponible());
                descargarVideos();
            }


        }

        /**
         * Decides per requested id whether its video must be fetched, records the new version, and
         * starts the video task with the resulting list. The list may be empty, and the task still
         * runs its onPostExecute, so the chain continues to maquetas.
         */
        public void descargarVideos() {
            Realm realm_=Realm.getDefaultInstance();


            if (arrayIDJaltalia!=null) {
                ArrayList<DescargaContenido> videosDescargar=new ArrayList<>();
                for (int i =0; i<arrayIDJaltalia.length;i++) {
                    Log.e("video","" + arrayIDJaltalia[i]);
                    // Version rows use "V-" plus the id as their key. A missing row gives version
                    // 0, so any desarrollo whose video version is not 0 is queued the first time.
                    Version version_recibida = realm_.where(Version.class).equalTo("id", "V-" + arrayIDJaltalia[i]).findFirst();
                    int version = 0;
                    if (version_recibida != null) {
                        Log.e("version", version_recibida.getId() + " " + version_recibida.getVersion());
                        version = version_recibida.getVersion();
                    }
                    CMS_Desarrollo desarrollo = realm_.where(CMS_Desarrollo.class).equalTo("id", Integer.parseInt(arrayIDJaltalia[i])).findFirst();
                    Log.e("video",desarrollo.getVideo_version()+ " "+version );
                    // The video task stores "no_ok" under the bare id while a video is in progress
                    // and "ok" after it is complete. "ok" is the default when the key was never
                    // written.
                    String  videoDownload=getSharedPreferences("jaltaliaParaDescargar",Context.MODE_PRIVATE).getString(arrayIDJaltalia[i]+"","ok");
                    Log.e("download_video",""+videoDownload);
                    // Example: stored V-12 = 2 and a video_version of 3 means the video is queued
                    // and the row becomes 3. Next time, with equal versions and "ok", it is
                    // skipped. If the earlier download broke, "no_ok" queues it again.
                    if ((desarrollo.getVideo_version()!=version) || videoDownload.equalsIgnoreCase("no_ok")){
                        Log.e("download_video_if",""+videoDownload);
                        // A desarrollo without a video still gets its version row updated, so it
                        // is not re-examined until its version changes.
                        if (desarrollo.getVideo()!=null)
                            videosDescargar.add(new DescargaContenido(desarrollo.getId(),desarrollo.getVideo()));
                        // The version is recorded before the download happens. Only the preference
                        // flag tells a finished file from an unfinished one.
                        realm_.beginTransaction();
                        Version versionNueva = new Version();
                        versionNueva.setId("V-"+desarrollo.getId());
                        versionNueva.setVersion(desarrollo.getVideo_version());
                        realm_.copyToRealmOrUpdate(versionNueva);
                        realm_.commitTransaction();
                        Log.e("video2",desarrollo.getVideo_version()+ " "+desarrollo.getVideo_version_actual());

                    }
                }
                // Uses the outer activity field as the task's context.
                new DownloadServicios.DescargarVideosAsyncTask(activity).execute(videosDescargar);
            }


        }
    }

    /**
     * Plain wrapper whose constructor sends the general request (argument 1), stores the response
     * in Realm, and then starts the portada downloads.
     */
    public class DownloadRequest{
        public DownloadRequest(final Context context){
            Log.e("empieza","1mpieza la descarga 88");
            // Realm is initialised here because this path can run before any other code in the
            // service has initialised it.
            Realm.init(context);
            Call<MainRequest> call = RetroClient.getApiService().getMainRequest(1);
            call.enqueue(new Callback<MainRequest>() {
                @Override
                public void onResponse(Call<MainRequest> call, Response<MainRequest> response) {
                    try {
                        Log.e("empieza","wawawawawawawawawawawawa ");
                        Realm realm = Realm.getDefaultInstance();
                        realm.beginTransaction();
                        // The whole response graph is written in one transaction and committed
                        // before any broadcast, so listeners reacting to DESCARGA_PORTADAS can
                        // read the stored data.
                        realm.copyToRealmOrUpdate(response.body());
                        Log.e("response.toString()", response.toString() );

                        realm.commitTransaction();
                        Log.e("OKOKOKOK", "se descargo galerias json"+response.body().getJaltalia().size());

                        // The broadcast goes through the application context passed to the
                        // constructor, not through the service.
                        Intent i2=new Intent();
                        i2.setAction(ACTION_DESCARGA_PORTADAS);
                        context.sendBroadcast(i2);
                        Log.e("ACTIONPORTADAS", "ACTION_DESCARGA_PORTADAS");
                        // The same Realm instance that just committed is passed in, so
                        // downloadPortadas queries the data written above.
                        downloadPortadas(realm);

                    }catch (Exception ex){
                        // Any exception, including one thrown by the body dereference in the
                        // success log, ends this path with the failure notice and FIN.
                        Log.e("onResponse","Error Login "+ex.toString());
                        ex.printStackTrace();
                        avisarFalloDeDescarga();

                    }
                }
                @Override
                public void onFailure(Call<MainRequest> call, Throwable t) {
                    avisarFalloDeDescarga();
                }
            });

        }
    }

    /**
     * Downloads each queued maqueta into the "desa_maqueta" directory while holding a wake lock.
     * When finished it sends FIN and starts the esfera step if there is still space.
     */
    public class DescargarMaquetasAsyncTask extends AsyncTask<ArrayList<DescargaContenido>, Integer, ArrayList<CMS_Desarrollo>> {
        private Activity context;
        int contador=0;

        public DescargarMaquetasAsyncTask(Activity context) {
            this.context = context;
        }
        /**
         * The partial wake lock keeps the CPU running while the screen is off. It is acquired in
         * onPreExecute and released in onPostExecute, so every run must reach onPostExecute to let
         * it go.
         */
        private PowerManager.WakeLock mWakeLock;
        int noOfURLs;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Uses the Activity context. A null activity field would fail here, before any
            // download starts.
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                    getClass().getName());
            mWakeLock.acquire();
        }


        @Override
        protected ArrayList<CMS_Desarrollo> doInBackground(ArrayList<DescargaContenido>... lists) {
            ArrayList<DescargaContenido> contenidos = lists[0];
            noOfURLs = contenidos.size();
            for (int i=0; i<contenidos.size();i++) {
                if (contenidos.get(i) != null) {

                    if (!(Constantes.espacio_memoria <= new Espacio_Disponible().obtenerEspacioDisponible())) {
                        Log.e("memoriaLibre", "superada");
                        Intent i2 = new Intent();
                        i2.setAction(ACTION_SIN_MEMORIA);
                        sendBroadcast(i2);
                        break;
                    }

                    total_maqueta=contenidos.size();
                    downloadMaqueta(contenidos.get(i),i);
                }
            }
            return null;
        }

        /**
         * Marks the item unfinished first, streams it to disk, and marks it finished only after
         * reading to end of stream. Any failure leaves the "no_ok" flag, which descargaMaqueta
         * reads on the next run to queue it again.
         */
        private void downloadMaqueta(DescargaContenido contenidos,int posicion) {
                SharedPreferences preferencias = getSharedPreferences("jaltaliaParaDescargar", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferencias.edit();
                // The key is "m" plus the desarrollo id, separate from the video key (bare id) and
                // the esfera key ("e" plus id).
                editor.putString("m"+contenidos.getIdDesarrollo(),"no_ok" );
                editor.commit();

                OutputStream output = null;
                HttpURLConnection connection = null;
                InputStream input = null;
                URL url;

                try {


                    url=new URL("http://app.jaltalia.example/" + contenidos.getPath());
                    //Mostramos en el debbuger la ruta del archivo
                    Log.e("URL", url.toString());
                    //Creamos una conexion con http
                    connection = (HttpURLConnection) url.openConnection();
                    //Conectamos al archivo
                    connection.connect();

                    // The status code is read but not compared. For error statuses,
                    // HttpURLConnection.getInputStream throws, which sends control to the outer
                    // catch.
                    connection.getResponseCode();

                    //tamaño del archivo según el servidor
                    int fileLength = connection.getContentLength();

                    input = connection.getInputStream();


                    ContextWrapper cw = new ContextWrapper(context);
                    // getDir returns the private "app_desa_maqueta" directory, creating it if
                    // absent. An existing file with the same name is overwritten.
                    File directory = cw.getDir("desa_maqueta", Context.MODE_PRIVATE);
                    //Creamos el archivo con el metodo file al cual le pasamos la ruta y el nombre del archivo
                    File file = new File(directory, new File(url.toString()).getName());

                    //Creamos un archivo de salida y se crea con el metodo fileoutput
                    output = new FileOutputStream(file);

                    Log.e("myPath", ""+file);
                    Log.e("myPath", ""+file.getAbsolutePath());
                    Log.e("myPath", ""+file.getParent());

                    byte buffer[] = new byte[4096];
                    long total = 0;
                    //Cuantos bytes lleva el archivo ya descargado
                    int count = 1;
                    //Mientras count sea diferente a -1 quiere decir que el archivo seguirá descargandose
                    //significa que el -1 es un eof.
                    try {
                        // Streams 4096-byte chunks until read returns -1, so memory use does not
                        // grow with file size.
                        while ((count = input.read(buffer)) != -1) {
                            // Closing the stream on cancellation makes the next read throw. That
                            // lands in the inner catch and leaves the "no_ok" mark.
                            if (isCancelled()) {
                                input.close();
                            }
                            total += count;
                            // "progreso" is the percentage of the current file, not of the batch.
                            // For example, 2,048,000 of 8,192,000 bytes gives 25. The counters go
                            // in the other extras.
                            if (fileLength > 0) {

                                Intent i=new Intent();
                                i.setAction(ACTION_PROGRESO);
                                i.putExtra("progreso",(int) (total * 100 / fileLength));
                                i.putExtra("total_imagenes",total_maqueta);
                                i.putExtra("total_descargadas",total_maqueta_descargadas);
                                i.putExtra("tipo","Maquetas");
                                sendBroadcast(i);
                            }
                            this.contador=posicion;
                            //Escribimos y se agrega al total del arhivo
                            output.write(buffer, 0, count);
                        }

                        // Reached only when the stream ends normally, so a partial file keeps
                        // "no_ok".
                        editor.putString("m" +contenidos.getIdDesarrollo(), "ok");
                        editor.commit();
                        total_maqueta_descargadas++;

                    } catch (Exception e) {
                        // la descarga queda marcada como incompleta
                    }

                } catch (Exception e) {
                    // error de conexión: la descarga queda marcada como incompleta
                } finally {
                    // Both streams and the connection are closed on every path. Errors while
                    // closing are ignored.
                    try {
                        if (output != null)
                            output.close();
                        if (input != null)
                            input.close();
                    } catch (IOException ignored) {
                    }

                    if (connection != null)
                        connection.disconnect();
                }

                // Logs free space on the data partition as block size times available blocks. For
                // example, 4096 × 250000 = 1,024,000,000 bytes, which formatFileSize renders in
                // readable units.
                this.contador=posicion;
                StatFs mStatFs = new StatFs(Environment.getDataDirectory().getPath());

                // Obtengo el total de espacio en bytes
                long nBlockSize, nAvailBlock, nSpaceAvailable;
                nBlockSize = mStatFs.getBlockSize();
                // Obtengo el total de bloques disponibles
                nAvailBlock = mStatFs.getAvailableBlocks();

                // Obtengo el espacio disponible en bytes multiplicando el tamaño del bloque
                // por la cantidad de bloques disponibles
                nSpaceAvailable = nBlockSize * nAvailBlock;

                Log.e("Size", "Espacio Disponible M: " + Formatter.formatFileSize(context, nSpaceAvailable));
            }

        @Override
        protected void onPostExecute(ArrayList<CMS_Desarrollo> resultado) {

            mWakeLock.release();
            Log.e("maqueta ", "YA TERMINO");
            Intent i2=new Intent();
            i2.setAction(ACTION_FIN);
            sendBroadcast(i2);

            // The esfera step runs only if space is still above the threshold. Otherwise the chain
            // stops here, with no DESCARGA_COMPLETA broadcast.
            if (Constantes.espacio_memoria<=new Espacio_Disponible().obtenerEspacioDisponible()){
                downloadEsfera();
            }

        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
        }
    }

    /**
     * Last stage of the chain. It downloads esfera files into "desa_esfera" with the same stream,
     * flag and wake-lock handling as the maqueta task, and ends the whole chain in onPostExecute.
     */
    public class DownloadEsferasAsyncTask extends AsyncTask<ArrayList<DescargaContenido>, Integer, ArrayList<CMS_Desarrollo>> {
        private Activity context;
        int contador=0;

        public DownloadEsferasAsyncTask(Activity context) {
            this.context = context;
        }
        private PowerManager.WakeLock mWakeLock;
        int noOfURLs;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                    getClass().getName());
            mWakeLock.acquire();
        }


        @Override
        protected ArrayList<CMS_Desarrollo> doInBackground(ArrayList<DescargaContenido>... lists) {
            ArrayList<DescargaContenido> contenidos = lists[0];
            noOfURLs = contenidos.size();
            for (int i=0; i<contenidos.size();i++) {
                if (contenidos.get(i) != null) {

                    if (!(Constantes.espacio_memoria <= new Espacio_Disponible().obtenerEspacioDisponible())) {
                        Log.e("memoriaLibre", "superada");
                        Intent i2 = new Intent();
                        i2.setAction(ACTION_SIN_MEMORIA);
                        sendBroadcast(i2);

                        break;
                    }
                    Log.e("memoriaLibre", ""+new Espacio_Disponible().obtenerEspacioDisponible());
                    total_esfera=contenidos.size();
                    downloadEsfera(contenidos.get(i),i);

                }
            }
            return null;
        }

        /**
         * Same sequence as downloadMaqueta, using the "e" preference prefix and the "Vistas 360"
         * label in progress broadcasts.
         */
        private void downloadEsfera(DescargaContenido contenidos,int posicion) {

                SharedPreferences preferencias = getSharedPreferences("jaltaliaParaDescargar", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferencias.edit();
                // "e" plus the id stays "no_ok" unless the full file is read. downloadEsfera reads
                // that key to queue the item again.
                editor.putString("e"+contenidos.getIdDesarrollo(),"no_ok" );
                editor.commit();

                OutputStream output = null;
                HttpURLConnection connection = null;
                InputStream input = null;
                URL url;

                try {


                    url=new URL("http://app.jaltalia.example/" + contenidos.getPath());
                    //Mostramos en el debbuger la ruta del archivo
                    Log.e("URL", url.toString());
                    //Creamos una conexion con http
                    connection = (HttpURLConnection) url.openConnection();
                    //Conectamos al archivo
                    connection.connect();

                    connection.getResponseCode();

                        //tamaño del archivo según el servidor
                        int fileLength = connection.getContentLength();

                        input = connection.getInputStream();


                        ContextWrapper cw = new ContextWrapper(context);
                        // Files go to the private "app_desa_esfera" directory, named by the last
                        // segment of the URL.
                        File directory = cw.getDir("desa_esfera", Context.MODE_PRIVATE);
                        //Creamos el archivo con el metodo file al cual le pasamos la ruta y el nombre del archivo
                        File file = new File(directory, new File(url.toString()).getName());

                        //Creamos un archivo de salida y se crea con el metodo fileoutput
                        output = new FileOutputStream(file);

                        Log.e("myPath", ""+file);
                        Log.e("myPath", ""+file.getAbsolutePath());
                        Log.e("myPath", ""+file.getParent());

                        byte buffer[] = new byte[4096];
                        long total = 0;
                        //Cuantos bytes lleva el archivo ya descargado
                        int count = 1;
                        //Mientras count sea diferente a -1 quiere decir que el archivo seguirá descargandose
                        //significa que el -1 es un eof.
                        try {
                            while ((count = input.read(buffer)) != -1) {
                                if (isCancelled()) {
                                    input.close();
                                }
                                total += count;
                                if (fileLength > 0) {

                                    Intent i=new Intent();
                                    i.setAction(ACTION_PROGRESO);
                                    i.putExtra("progreso",(int) (total * 100 / fileLength));
                                    i.putExtra("total_imagenes",total_esfera);
                                    i.putExtra("total_descargadas",total_esfera_descargadas);
                                    i.putExtra("tipo","Vistas 360");
                                    sendBroadcast(i);

                                }
                                this.contador=posicion;
                                //Escribimos y se agrega al total del arhivo
                                output.write(buffer, 0, count);
                            }

                            // The file is marked complete and counted only after end of stream.
                            editor.putString("e" +contenidos.getIdDesarrollo(), "ok");
                            editor.commit();
                            total_esfera_descargadas++;


                        } catch (Exception e) {
                            // la descarga queda marcada como incompleta
                        }

                } catch (Exception e) {
                    // error de conexión: la descarga queda marcada como incompleta
                } finally {
                    try {
                        if (output != null)
                            output.close();
                        if (input != null)
                            input.close();
                    } catch (IOException ignored) {
                    }

                    if (connection != null)
                        connection.disconnect();
                }

                this.contador=posicion;
                StatFs mStatFs = new StatFs(Environment.getDataDirectory().getPath());

                // Obtengo el total de espacio en bytes
                long nBlockSize, nAvailBlock, nSpaceAvailable;
                nBlockSize = mStatFs.getBlockSize();
                // Obtengo el total de bloques disponibles
                nAvailBlock = mStatFs.getAvailableBlocks();

                // Obtengo el espacio disponible en bytes multiplicando el tamaño del bloque
                // por la cantidad de bloques disponibles
                nSpaceAvailable = nBlockSize * nAvailBlock;

                Log.e("Size", "Espacio Disponible E: " + Formatter.formatFileSize(context, nSpaceAvailable));


        }

        @Override
        protected void onPostExecute(ArrayList<CMS_Desarrollo> resultado) {

            mWakeLock.release();
            MainActivity.descargarok=true;
            Log.e("Vistas_360 ", "YA TERMINO");
            Intent i=new Intent();
            i.setAction(ACTION_DESCARGA_COMPLETA);
            // Sent through the task's Activity context rather than the service.
            context.sendBroadcast(i);

            SharedPreferences preferencias = getSharedPreferences("jaltaliaParaDescargar", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferencias.edit();
            // "downloadOK" is written as "ok" whether or not individual esferas succeeded.
            // Per-item state lives only in the "e" keys.
            editor.putString("downloadOK","ok" );
            editor.commit();


            // MediaPlayer.create returns null when the resource cannot be prepared, and start
            // would then throw on the main thread.
            MediaPlayer ring= MediaPlayer.create(context,R.raw.sonido);
            ring.start();


        }
    }

    /**
     * Downloads each queued video into "videos_urbania" with a wake lock held. When finished it
     * sends FIN and starts the maqueta step if there is still space.
     */
    public class DescargarVideosAsyncTask extends AsyncTask<ArrayList<DescargaContenido>, Integer, ArrayList<CMS_Desarrollo>> {
        private Activity context;
        int contador=0;

        public DescargarVideosAsyncTask(Activity context) {
            this.context = context;
        }
        private PowerManager.WakeLock mWakeLock;
        int noOfURLs;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                    getClass().getName());
            mWakeLock.acquire();
        }


        @Override
        protected ArrayList<CMS_Desarrollo> doInBackground(ArrayList<DescargaContenido>... lists) {
            ArrayList<DescargaContenido> contenidos = lists[0];
            noOfURLs = contenidos.size();
            for (int i=0; i<contenidos.size();i++) {
                if (contenidos.get(i) != null) {

                    if (!(Constantes.espacio_memoria <= new Espacio_Disponible().obtenerEspacioDisponible())) {
                        Log.e("memoriaLibre", "superada");
                        Intent i2 = new Intent();
                        i2.setAction(ACTION_SIN_MEMORIA);
                        sendBroadcast(i2);

                        break;
                    }
                    Log.e("memoriaLibre", ""+new Espacio_Disponible().obtenerEspacioDisponible());
                    total_videos=contenidos.size();
                    downloadVideo(contenidos.get(i),i);
                }
            }
            return null;
        }

        /**
         * Same stream and flag handling as the other content tasks. The preference key is the bare
         * desarrollo id, which descargarVideos reads.
         */
        private void downloadVideo(DescargaContenido contenidos, int posicion) {

                SharedPreferences preferencias = getSharedPreferences("jaltaliaParaDescargar", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferencias.edit();
                // Written before connecting, so a crash or error at any later point leaves the
                // video queued for the next run.
                editor.putString(contenidos.getIdDesarrollo()+"","no_ok" );
                editor.commit();

                OutputStream output = null;
                HttpURLConnection connection = null;
                InputStream input = null;
                URL url;

                try {


                    url=new URL("http://app.jaltalia.example/" + contenidos.getPath());
                    //Mostramos en el debbuger la ruta del archivo
                    Log.e("URL", url.toString());
                    //Creamos una conexion con http
                    connection = (HttpURLConnection) url.openConnection();
                    //Conectamos al archivo
                    connection.connect();

                    connection.getResponseCode();

                    //tamaño del archivo según el servidor
                    int fileLength = connection.getContentLength();

                    input = connection.getInputStream();


                    ContextWrapper cw = new ContextWrapper(context);
                    // getDir returns the private "app_videos_urbania" directory. A later download
                    // with the same file name replaces the earlier file.
                    File directory = cw.getDir("videos_urbania", Context.MODE_PRIVATE);
                    //Creamos el archivo con el metodo file al cual le pasamos la ruta y el nombre del archivo
                    File file = new File(directory, new File(url.toString()).getName());

                    //Creamos un archivo de salida y se crea con el metodo fileoutput
                    output = new FileOutputStream(file);

                    Log.e("myPath", ""+file);
                    Log.e("myPath", ""+file.getAbsolutePath());
                    Log.e("myPath", ""+file.getParent());

                    byte buffer[] = new byte[4096];
                    long total = 0;
                    //Cuantos bytes lleva el archivo ya descargado
                    int count = 1;
                    //Mientras count sea diferente a -1 quiere decir que el archivo seguirá descargandose
                    //significa que el -1 es un eof.
                    try {
                        while ((count = input.read(buffer)) != -1) {
                            if (isCancelled()) {
                                input.close();
                            }
                            total += count;
                            if (fileLength > 0) {

                                Intent i=new Intent();
                                i.setAction(ACTION_PROGRESO);
                                i.putExtra("progreso",(int) (total * 100 / fileLength));
                                i.putExtra("total_imagenes",total_videos);
                                i.putExtra("total_descargadas",total_videos_descargadas);
                                i.putExtra("tipo","Videos");
                                sendBroadcast(i);

                            }
                            this.contador=posicion;
                            //Escribimos y se agrega al total del arhivo
                            output.write(buffer, 0, count);
                        }

                            // "ok" is stored only after the whole stream has been read.
                            editor.putString(contenidos.getIdDesarrollo()+"", "ok");
                            editor.commit();
                            total_videos_descargadas++;

                    } catch (Exception e) {
                        // la descarga queda marcada como incompleta
                    }

                } catch (Exception e) {
                    // error de conexión: la descarga queda marcada como incompleta
                } finally {
                    try {
                        if (output != null)
                            output.close();
                        if (input != null)
                            input.close();
                    } catch (IOException ignored) {
                    }

                    if (connection != null)
                        connection.disconnect();
                }

                this.contador=posicion;
                StatFs mStatFs = new StatFs(Environment.getDataDirectory().getPath());

                // Obtengo el total de espacio en bytes
                long nBlockSize, nAvailBlock, nSpaceAvailable;
                nBlockSize = mStatFs.getBlockSize();
                // Obtengo el total de bloques disponibles
                nAvailBlock = mStatFs.getAvailableBlocks();

                // Obtengo el espacio disponible en bytes multiplicando el tamaño del bloque
                // por la cantidad de bloques disponibles
                nSpaceAvailable = nBlockSize * nAvailBlock;

                Log.e("Size", "Espacio Disponible V: " + Formatter.formatFileSize(context, nSpaceAvailable));


        }

        @Override
        protected void onPostExecute(ArrayList<CMS_Desarrollo> resultado) {
            mWakeLock.release();
            Log.e("video ", "YA TERMINO");

            Intent i2=new Intent();
            i2.setAction(ACTION_FIN);
            sendBroadcast(i2);

            // Maquetas follow videos only while free space stays above Constantes.espacio_memoria.
            if (Constantes.espacio_memoria<=new Espacio_Disponible().obtenerEspacioDisponible()){
                Log.e("memoriaLibre videos", ""+new Espacio_Disponible().obtenerEspacioDisponible());
                descargaMaqueta();
            }

        }




    }

    /**
     * Builds the maqueta queue the same way descargarVideos builds the video queue, using "M-"
     * version rows and "m" preference keys, then starts the maqueta task. Nothing runs when
     * arrayIDJaltalia is null.
     */
    public void descargaMaqueta() {
        if (arrayIDJaltalia!=null) {
            Realm realm_=Realm.getDefaultInstance();

            ArrayList<DescargaContenido> maquetasDownload=new ArrayList<>();


            for (int i =0; i<arrayIDJaltalia.length;i++) {
                Log.e("Maqueta", "" + arrayIDJaltalia[i]);
                // Without an "M-" row the stored version is 0, so the first run queues every
                // desarrollo whose maqueta version is not 0.
                Version version_recibida = realm_.where(Version.class).equalTo("id", "M-" + arrayIDJaltalia[i]).findFirst();
                int version = 0;
                if (version_recibida != null) {
                    Log.e("version", version_recibida.getId() + " " + version_recibida.getVersion());
                    version = version_recibida.getVersion();
                }
                CMS_Desarrollo desarrollo = realm_.where(CMS_Desarrollo.class).equalTo("id", Integer.parseInt(arrayIDJaltalia[i])).findFirst();
                String  maquetaDownload=getSharedPreferences("jaltaliaParaDescargar",Context.MODE_PRIVATE).getString("m"+arrayIDJaltalia[i]+"","ok");
                Log.e("download_maqueta",""+maquetaDownload);
                Log.e("maqueta",desarrollo.getMaqueta_version()+ " "+version );
                // An item is queued again either when its version changed or when its last
                // download never reached "ok".
                if ((desarrollo.getMaqueta_version()!=version) || maquetaDownload.equalsIgnoreCase("no_ok")){
                    if (desarrollo.getMaqueta()!=null)
                        maquetasDownload.add(new DescargaContenido(desarrollo.getId(),desarrollo.getMaqueta()));
                    // The new version is stored even when the maqueta path is null, so the record
                    // is skipped until its version changes.
                    realm_.beginTransaction();
                    Version versionNueva = new Version();
                    versionNueva.setId("M-"+desarrollo.getId());
                    versionNueva.setVersion(desarrollo.getMaqueta_version());
                    realm_.copyToRealmOrUpdate(versionNueva);
                    realm_.commitTransaction();
                }
            }
            // The task runs even with an empty list. Its onPostExecute then moves straight on to
            // the esfera step.
            new DownloadServicios.DescargarMaquetasAsyncTask(activity).execute(maquetasDownload);
        }


    }

    /**
     * Builds the esfera queue from "E-" version rows and "e" preference keys, then starts the
     * final task. The Realm instance is obtained before the null check, unlike descargaMaqueta.
     */
    public void downloadEsfera() {
        Realm realm_=Realm.getDefaultInstance();
        if (arrayIDJaltalia!=null) {
            ArrayList<DescargaContenido> videosEsfericosDownload=new ArrayList<>();

            for (int i =0; i<arrayIDJaltalia.length;i++) {
                Log.e("vista","" + arrayIDJaltalia[i]);
                Version version_recibida = realm_.where(Version.class).equalTo("id", "E-" + arrayIDJaltalia[i]).findFirst();
                int version = 0;
                if (version_recibida != null) {
                    Log.e("version", version_recibida.getId() + " " + version_recibida.getVersion());
                    version = version_recibida.getVersion();
                }
                CMS_Desarrollo desarrollo = realm_.where(CMS_Desarrollo.class).equalTo("id", Integer.parseInt(arrayIDJaltalia[i])).findFirst();
                String  esferaDownload=getSharedPreferences("jaltaliaParaDescargar",Context.MODE_PRIVATE).getString("e"+arrayIDJaltalia[i]+"","ok");
                Log.e("download_esfera",""+esferaDownload);
                Log.e("esfera",desarrollo.getEsfera_version()+ " "+version );
               // Example: no "E-15" row (so 0), an esfera version of 1, and flag "ok" means the
               // esfera is queued, and "E-15" becomes 1.
               if ((desarrollo.getEsfera_version()!=version) || esferaDownload.equalsIgnoreCase("no_ok")){
                   if (desarrollo.getEsfera()!=null)
                        videosEsfericosDownload.add(new DescargaContenido(Integer.parseInt(arrayIDJaltalia[i]),desarrollo.getEsfera()));
                    realm_.beginTransaction();
                    Version versionNueva = new Version();
                    versionNueva.setId("E-"+desarrollo.getId());
                    versionNueva.setVersion(desarrollo.getEsfera_version());
                    realm_.copyToRealmOrUpdate(versionNueva);
                    realm_.commitTransaction();
                }
            }
            // This task ends the chain. Its onPostExecute sends DESCARGA_COMPLETA even when the
            // list is empty.
            new DownloadServicios.DownloadEsferasAsyncTask(activity).execute(videosEsfericosDownload);
        }

    }
    }
