/*
 * Downloads one development's data and media for offline use and reports each stage through
 * broadcasts. An intent carrying id_project starts a Retrofit request; the reply is stored in
 * Realm, the development is flagged as downloaded, and ACTION_FIN_CONTENIDOS_TOTAL is sent, or the
 * same action with an error extra if fetching or storing fails. realmImagenes separately gathers
 * every image path the stored records reference and has descargarVideos queue the video, sphere
 * and model files whose version changed. It then runs the image task, whose completion starts the
 * content task over that queue. Both tasks stop early with ACTION_SIN_MEMORIA_DISPOSITIVO when
 * free space drops under Constantes.espacio_memoria, and they compute their ACTION_PROGRESO_*
 * values from counters kept in the service's fields.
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

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import modelo.CMS_Amenidades;
import modelo.CMS_Cluster;
import modelo.CMS_Desarrollo;
import modelo.CMS_Imagen;
import modelo.CMS_Piso;
import modelo.CMS_Planos;
import modelo.CMS_Prototipo;
import modelo.CMS_Ubicaciones;
import modelo.Clusters;
import modelo.DescargaContenido;
import modelo.MainRequestDesarrollo;
import modelo.Prototipo;
import modelo.Version;

import mx.valrofen.urbania.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utilerias.Constantes;
import utilerias.Espacio_Disponible;
import utilerias.FileUtils;
import utilerias.RetroClient;
import utilerias.ShowToast;

/**
 * IntentService runs onHandleIntent on its own worker thread. The two AsyncTasks are non-static
 * inner classes, so they read and update this service's counters and filesPath and call its
 * sendBroadcast and getSharedPreferences.
 */
public class DownloadDesarrollo extends IntentService {

    /**
     * Receivers filter on the string value, and this one is spelled differently from the
     * constant's name, so register with the constant rather than a typed literal.
     */
    public static final String ACTION_PROGRESO_IMAGENES = "ACTION_PROGRES_IMAGENES";
    public static final String ACTION_PROGRESO_CONTENIDO = "ACTION_PROGRESO_CONTENIDO";
    public static final String ACTION_FIN_CONTENIDOS_TOTAL = "ACTION_FIN_CONTENIDOS_TOTAL";
    public static final String ACTION_FIN_JSON = "ACTION_FIN_JSON";
    public static final String ACTION_SIN_MEMORIA_DISPOSITIVO = "ACTION_SIN_MEMORIA_DISPOSITIVO";

    /**
     * Image counters: total_imagenes is set once per realmImagenes call, and total_descargadas
     * grows by one for every non-null path handled. Content counters: total_contenidos is the
     * queue size, and total_contenidos_descargados counts finished files. None of these is reset
     * in this class.
     */
    int total_descargadas = 0;
    int total_imagenes = 0;
    int total_contenidos = 0;
    int total_contenidos_descargados = 0;

    /**
     * Filled by descargarVideos and handed to the content task. Nothing here clears it, so entries
     * accumulate across calls on the same service instance.
     */
    ArrayList<DescargaContenido> filesPath = new ArrayList<DescargaContenido>();

    public DownloadDesarrollo() {
        super("DownloadDesarrollo");
    }

    @Override
    protected void onHandleIntent(Intent workIntent) {
        // A missing extra yields 0, and the request is then made for project 0.
        int id_project = workIntent.getIntExtra("id_project", 0);
        Log.e("id_project", "" + id_project);
        downloadRequestDesarrollo(getApplicationContext(), id_project);
    }

    /**
     * Reads the stored records of one development and builds a flat list of image paths in a fixed
     * order. It queues changed media through descargarVideos, then starts the image download
     * chain. It expects the Realm data from downloadRequestDesarrollo to be present already.
     */
    public void realmImagenes(Realm realm, int desarrollo) {

        ArrayList<CMS_Desarrollo> arrayJaltalia = new ArrayList<CMS_Desarrollo>(realm.where(CMS_Desarrollo.class).equalTo("id", desarrollo).findAll());
        ArrayList<CMS_Imagen> arrayImagenes = new ArrayList<CMS_Imagen>(realm.where(CMS_Imagen.class).equalTo("desarrollo", desarrollo).findAll());
        ArrayList<CMS_Planos> arrayPlanos = new ArrayList<CMS_Planos>(realm.where(CMS_Planos.class).equalTo("desarrollo", desarrollo).findAll());
        ArrayList<CMS_Cluster> arrayCluster = new ArrayList<CMS_Cluster>(realm.where(CMS_Cluster.class).equalTo("desarrollo", desarrollo).findAll());
        ArrayList<CMS_Ubicaciones> arrayUbicaciones = new ArrayList<CMS_Ubicaciones>(realm.where(CMS_Ubicaciones.class).equalTo("desarrollo", desarrollo).findAll());
        // Clusters is matched on desarrollo_id, while the CMS_* tables use desarrollo.
        ArrayList<Clusters> arrayClusters = new ArrayList<Clusters>(realm.where(Clusters.class).equalTo("desarrollo_id", desarrollo).findAll());
        ArrayList<CMS_Amenidades> arrayAmenidades_ = new ArrayList<CMS_Amenidades>();
        for (int a = 0; a < arrayPlanos.size(); a++) {
            // copyFromRealm returns unmanaged copies of each plan's amenities, so the merged list
            // can be read without the managed RealmList.
            List<CMS_Amenidades> copiedList = realm.copyFromRealm(arrayPlanos.get(a).getCms_amenidades());
            arrayAmenidades_.addAll(copiedList);

        }

        ArrayList<CMS_Piso> arrayCMSPiso = new ArrayList<CMS_Piso>();
        for (int p = 0; p < arrayClusters.size(); p++) {
            List<CMS_Piso> copiedListpisos = realm.copyFromRealm(arrayClusters.get(p).getCms_pisos());
            arrayCMSPiso.addAll(copiedListpisos);
        }

        if (arrayClusters.size() > 0) {
            arrayClusters.get(0).getId();
        }
        ArrayList<Prototipo> arrayPrototipos = new ArrayList<Prototipo>();
        for (int p = 0; p < arrayClusters.size(); p++) {
            List<Prototipo> copiedListPrototipos = realm.copyFromRealm(arrayClusters.get(p).getPrototipos());
            arrayPrototipos.addAll(copiedListPrototipos);
        }
        ArrayList<CMS_Prototipo> arrayCMSPrototipos = new ArrayList<CMS_Prototipo>();
        for (int p = 0; p < arrayPrototipos.size(); p++) {
            // getCms_prototipo may return null; that case is skipped when paths are collected
            // below.
            arrayCMSPrototipos.add(arrayPrototipos.get(p).getCms_prototipo());
        }
        ArrayList<String> filesImagenes = new ArrayList<String>();
        for (int a = 0; a < arrayJaltalia.size(); a++) {
            Log.e("getCroquis", "" + arrayJaltalia.get(a).getCroquis());

            // The sketch path is added even when null, unlike logo, cover and banner. Null entries
            // are counted in total_imagenes but skipped by the task, so they never advance
            // total_descargadas. With 10 entries of which 2 are null, the last progress value is
            // 8*100/10 = 80.
            filesImagenes.add(arrayJaltalia.get(a).getCroquis());

            if (arrayJaltalia.get(a).getLogo() != null) {
                filesImagenes.add(arrayJaltalia.get(a).getLogo());
            }

            if (arrayJaltalia.get(a).getPortada() != null) {
                filesImagenes.add(arrayJaltalia.get(a).getPortada());
            }

            if (arrayJaltalia.get(a).getBanner() != null) {
                filesImagenes.add(arrayJaltalia.get(a).getBanner());
            }
        }

        for (int a = 0; a < arrayAmenidades_.size(); a++) {
            Log.e("amenidades_", "" + arrayAmenidades_.get(a).getImagen());
            filesImagenes.add(arrayAmenidades_.get(a).getImagen());
        }
        for (int a = 0; a < arrayImagenes.size(); a++) {
            Log.e("galeria", "" + arrayImagenes.get(a).getImagen());
            filesImagenes.add(arrayImagenes.get(a).getImagen());
        }

        for (int a = 0; a < arrayPlanos.size(); a++) {
            Log.e("planos", "" + arrayPlanos.get(a).getImagen());
            filesImagenes.add(arrayPlanos.get(a).getImagen());
        }

        for (int c = 0; c < arrayCluster.size(); c++) {
            Log.e("planos", "" + arrayCluster.get(c).getImagen());
            filesImagenes.add(arrayCluster.get(c).getImagen());
        }

        for (int p = 0; p < arrayCMSPiso.size(); p++) {
            Log.e("planos", "" + arrayCMSPiso.get(p).getImagen());
            filesImagenes.add(arrayCMSPiso.get(p).getImagen());
        }

        // Each non-null prototype contributes two entries, its full image and its mini image.
        for (int p = 0; p < arrayCMSPrototipos.size(); p++) {
            if (arrayCMSPrototipos.get(p) != null) {
                Log.e("planos", "" + arrayCMSPrototipos.get(p).getImagen());
                filesImagenes.add(arrayCMSPrototipos.get(p).getImagen());
                filesImagenes.add(arrayCMSPrototipos.get(p).getMini());
            }
        }

        for (int ub = 0; ub < arrayUbicaciones.size(); ub++) {
            Log.e("planos", "" + arrayUbicaciones.get(ub).getImagen());
            filesImagenes.add(arrayUbicaciones.get(ub).getImagen());
        }


        // Must run before the task starts so that filesPath is filled by the time the image task's
        // onPostExecute passes it to the content task.
        descargarVideos(realm, desarrollo);

        Log.e("TOtal_imagenes", "" + filesImagenes.size());
        // Used as the divisor of the image percentage. It includes null and duplicate entries; a
        // duplicate finds its file already saved and is counted without a second download.
        total_imagenes = filesImagenes.size();
        // The static activity is the context for getDir calls and the wake lock later on, so it
        // must be set before this runs.
        new DescargaImagenesAsyncTask(Jaltalia.activityJaltalia).execute(filesImagenes);
    }

    /**
     * Fetches the full development JSON, stores it in Realm and signals the end of the wait. It
     * does not start any image or media download.
     */
    public void downloadRequestDesarrollo(final Context c, final int id_project) {

        Log.e("empieza", "1mpieza la descarga 99"+id_project);
        // enqueue is asynchronous, so onHandleIntent returns as soon as the call is queued and the
        // result arrives in the callbacks below.
        RetroClient.getApiService().getMainRequestDesarrollo(id_project, 1, 1).enqueue(new Callback<MainRequestDesarrollo>() {
            @Override
            public void onResponse(Call<MainRequestDesarrollo> call, Response<MainRequestDesarrollo> response) {

                try {
                    // For a non-2xx reply Retrofit's body() is null, so this line throws and the
                    // catch below takes the failure path.
                    Log.e("empieza", "2mpieza la descarga " + response.body().getDesarrollo().getCms_desarrollo().getNombre_corto() + " etapa " + response.body().getDesarrollo().getCms_desarrollo().getEtapa());
                    Realm realm = Realm.getDefaultInstance();
                    realm.beginTransaction();
                    // copyToRealmOrUpdate merges the whole object graph by primary key, replacing
                    // earlier copies of the same records.
                    realm.copyToRealmOrUpdate(response.body());
                    realm.commitTransaction();

                    Log.e("OKOKOKOK", "se descargo  Desarrollo " + id_project + "   " +
                            response.body().getDesarrollo().getCms_desarrollo().getNombre_corto());

                    // Marcar el json del desarrollo como descargado
                    realm.beginTransaction();
                    // The record is found by id_project, so the reply must contain a development
                    // with that id; otherwise desarrollo is null, the call throws, and the failure
                    // path runs.
                    CMS_Desarrollo desarrollo = realm.where(CMS_Desarrollo.class).equalTo("id", id_project).findFirst();
                    desarrollo.setJsonDownload(true);
                    realm.copyToRealmOrUpdate(desarrollo);
                    realm.commitTransaction();

                    Log.e("contenidos ", "YA TERMINO");

                    // downloadOK in jaltaliaParaDescargar is the shared completion flag; the
                    // content task's onPostExecute writes the same key.
                    SharedPreferences preferences = c.getSharedPreferences("jaltaliaParaDescargar", MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("downloadOK", "ok");

                    editor.commit();
                    Intent m = new Intent();
                    // Sent without the error extra, which is how receivers tell this success apart
                    // from avisarFalloDeDescarga.
                    m.setAction(ACTION_FIN_CONTENIDOS_TOTAL);
                    sendBroadcast(m);
                } catch (Exception e) {

                    // Only the latest exception text is kept, under a fixed key in
                    // errores_urbania.
                    SharedPreferences preferences = c.getSharedPreferences("errores_urbania", MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("error_descarga_desarrollo_json", e.toString());
                    editor.commit();

                    Log.e("onResponse", "Error Login 2wreywerth" + e.toString());

                    e.printStackTrace();
                    avisarFalloDeDescarga(c);
                }
            }

            @Override
            public void onFailure(Call<MainRequestDesarrollo> call, Throwable t) {
                Log.e("onResponse arch", "Error " + t.toString());
                avisarFalloDeDescarga(c);
            }
        });

    }

    /** Data that could not be fetched or stored ends the wait with a notice; Jaltalia then opens nothing. */
    private void avisarFalloDeDescarga(Context c) {
        // Shows a toast through ShowToast, using both the given context and the static activity.
        new ShowToast("Oucrrió un problema al descargar la información \n Intentarlo nuevamente más tarde", c, Jaltalia.activityJaltalia, R.color.verdeUrbaniaOk, R.color.blanco);
        Intent m = new Intent();
        m.setAction(ACTION_FIN_CONTENIDOS_TOTAL);
        // error=true marks the failure; the action itself is the same one sent on success.
        m.putExtra("error", true);
        sendBroadcast(m);
    }

    /**
     * Downloads the collected image paths one after another on a background thread. Each saved
     * image is re-encoded into an app-private folder, one progress broadcast is sent per handled
     * path, and when the loop ends the content task is started.
     */
    public class DescargaImagenesAsyncTask extends AsyncTask<ArrayList<String>, Integer, ArrayList<CMS_Desarrollo>> {

        int noOfURLs;
        int contador = 0;
        File myPath;
        private Activity context;

        public DescargaImagenesAsyncTask(Activity context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected ArrayList<CMS_Desarrollo> doInBackground(final ArrayList<String>... params) {
            noOfURLs = params[0].size();
            for (int i = 0; i < params[0].size(); i++) {

                // Null paths are skipped silently, with no counter change and no broadcast.
                if (params[0].get(i) != null) {
                    Espacio_Disponible espacioLibre = new Espacio_Disponible();
                    // Free space is checked again before every image. Returning null stops the
                    // remaining downloads, but onPostExecute still runs, so the content task
                    // starts anyway and repeats the same check.
                    if (Constantes.espacio_memoria > espacioLibre.obtenerEspacioDisponible()) {

                        Log.e("memoriaLibre", "superada");
                        Intent m = new Intent();
                        m.setAction(ACTION_SIN_MEMORIA_DISPOSITIVO);

                        sendBroadcast(m);
                        return null;
                    }
                        Log.e("memoriaLibre", "" + espacioLibre.obtenerEspacioDisponible());
                    downloadImage(params[0].get(i), i);
                }
            }

            return null;
        }

        /**
         * Resolves where pathFinal is stored locally and downloads it only if that file is
         * missing. Success, a failed download and an already present file all add one to
         * total_descargadas, so the percentage can reach 100 even when some images failed.
         */
        private void downloadImage(String pathFinal, int currentItem) {

            // For a path such as repository/galeria/foto.jpg, the prefix is dropped, giving the
            // parent galeria. The existence check then looks in app_galeria, the folder
            // getDir("galeria") uses, because getDir prefixes app_ under the app data directory.
            File file_ = new File(pathFinal.replace("repository/", ""));
            String parentFolder = file_.getParent();
            File file = new File("/data/user/0/mx.valrofen.urbania/app_" + parentFolder + "/", new File(pathFinal).getName().toString());
            File folderExistente = new File("/data/user/0/mx.valrofen.urbania/" + parentFolder + "/");
            if (!folderExistente.exists()) {

                // mkdir creates a single directory level and fails quietly if the parent folder is
                // missing.
                folderExistente.mkdir();
                Log.e(" Se creo", "" + folderExistente);
            }
            if (!file.exists()) {

                String imageName = new File(pathFinal).getName();

                ContextWrapper cw = new ContextWrapper(context);
                // The folder name here is the same parent value computed above, so the existence
                // check and the write point at one place.
                File directory = cw.getDir(new File(pathFinal.replace("repository/", "")).getParent(), Context.MODE_PRIVATE);

                myPath = new File(directory, imageName);

                Log.e("myPath", "Descargado " + myPath + " " + currentItem + "http://app.contenidos.example/repository/" + parentFolder + "/" + new File(pathFinal).getName().toString() + "           " + parentFolder + imageName + "\n");

                BufferedOutputStream bo = null;
                InputStream input = null;
                FileOutputStream fo = null;
                try {

                    // The URL is rebuilt from the repository base, the parent and the file name
                    // rather than from pathFinal as written.
                    URL urlTemp = new URL("http://app.contenidos.example/repository/" + parentFolder + "/" + new File(pathFinal).getName().toString());
                    URLConnection connection = urlTemp.openConnection();
                    connection.getContentLength();

                    input = new BufferedInputStream(urlTemp.openStream());

                    // The whole image is held in memory before decoding, so very large files cost
                    // their full size in heap.
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bo = new BufferedOutputStream(baos);
                    byte[] buffer = new byte[512];
                    int count;
                    while ((count = input.read(buffer)) != -1) {
                        bo.write(buffer, 0, count);
                    }
                    bo.flush();

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 1;
                    byte[] bytes = baos.toByteArray();
                    // inSampleSize 1 decodes at full resolution. BitmapFactory returns null for
                    // data it cannot decode, and that case is turned into an IOException so it
                    // reaches the catch and writes nothing.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                    if (bitmap == null) {
                        throw new IOException("No es una imagen: " + pathFinal);
                    }

                    fo = new FileOutputStream(myPath);
                    Log.e("myPath", "myPath" + myPath);

                    // The suffix test is case-sensitive: "x.png" is saved as PNG, while "x.PNG" or
                    // any other ending is saved as JPEG at quality 100.
                    if (myPath.toString().endsWith("png")) {
                        Log.e("wa", "" + myPath + "Es PNG");
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fo);
                    } else {
                        Log.e("wa", "" + myPath + "Es JPEG");
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fo);
                    }

                    fo.flush();
                    total_descargadas++;
                    contador = currentItem;
                    Log.e("Descargada", "Descargada " +
                            "" + new File(pathFinal).getName().toString() + "Ruta " + myPath + " Current item " + currentItem);
                } catch (Exception e) {
                    // A failed image still counts as handled so that progress keeps moving and the
                    // loop continues with the next path.
                    total_descargadas++;
                    Log.e("Error_imagen", "" + e.toString());
                } finally {

                    FileUtils.close(input);
                    FileUtils.close(bo);
                    FileUtils.close(fo);
                }
            } else {
                total_descargadas++;
                contador = currentItem;
                Log.e("Existe , no_descargar", "no_descargar");
            }
            Intent m = new Intent();
            m.setAction(ACTION_PROGRESO_IMAGENES);
            // Integer percentage of handled paths: 3 of 8 gives 3*100/8 = 37. This is only reached
            // after a non-null path, so total_imagenes is at least 1 and the division is safe.
            m.putExtra("progreso", total_descargadas * 100 / total_imagenes);
            m.putExtra("total_imagenes", total_imagenes);
            m.putExtra("total_descargadas", total_descargadas);
            m.putExtra("tipo", "Imágenes");
            Log.e("porcentaje", "" + (total_descargadas * 100 / total_imagenes));
            Log.e("porcentaje_descargadas", "" + total_descargadas);
            sendBroadcast(m);
        }

        @Override
        protected void onPostExecute(ArrayList<CMS_Desarrollo> arrayDesarrollo) {

            Log.e("Imagen ", "YA TERMINO");

            /*
                Descargar los contenidos que contienen URL
                Ejemplo Video y modelo de esfera
             */
            new DescargarContenidosAsyncTask(Jaltalia.activityJaltalia).execute(filesPath);
        }
    }


    /**
     * Compares each media type's version on the development with the last version stored in the
     * Version table and queues changed, non-null paths into filesPath. The development record must
     * already be in Realm, or the lookup below returns null.
     */
    public void descargarVideos(Realm realm, int idDesarrollo) {

        CMS_Desarrollo desarrollo;
        Version version;
        int versionVideo = 0;

        int versionMaqueta = 0;

        int versionEsfera = 0;

        // Marcar los contenidos del desarrollo como pendientes
        SharedPreferences preferences = getSharedPreferences("jaltaliaParaDescargar", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        // The prefixes m, e and none correspond to model, sphere and video. downloadContenido sets
        // the same keys back to ok, so a key becomes ok only when its content finishes downloading
        // in this run.
        editor.putString("m" + idDesarrollo, "no_ok");
        editor.putString("e" + idDesarrollo, "no_ok");
        editor.putString("" + idDesarrollo, "no_ok");
        editor.commit();

        // Version ids are the type letter plus the development id, for example V-12. A missing
        // record counts as version 0, so content with version 0 is never queued.
        version = realm.where(Version.class).equalTo("id", "V-" + idDesarrollo).findFirst();
        if (version != null) {
            Log.e("version", version.getId() + " " + version.getVersion());
            versionVideo = version.getVersion();
        }

        desarrollo = realm.where(CMS_Desarrollo.class).equalTo("id", idDesarrollo).findFirst();
        Log.e("video", desarrollo.getVideo_version() + " " + versionVideo);
        // For example, a stored V-12 of 3 and a video_version of 4 queue the video and store 4.
        if (desarrollo.getVideo_version() != versionVideo) {

            if (desarrollo.getVideo() != null) {
                filesPath.add(new DescargaContenido(desarrollo.getId(), desarrollo.getVideo()));
            }

            // The new version is written as soon as the path is queued, before any byte is
            // fetched.
            realm.beginTransaction();
            Version versionNueva = new Version();
            versionNueva.setId("V-" + desarrollo.getId());
            versionNueva.setVersion(desarrollo.getVideo_version());
            realm.copyToRealmOrUpdate(versionNueva);
            realm.commitTransaction();
            Log.e("video2", desarrollo.getVideo_version() + " " + desarrollo.getVideo_version_actual());
        }

        version = realm.where(Version.class).equalTo("id", "E-" + idDesarrollo).findFirst();
        if (version != null) {
            Log.e("version", version.getId() + " " + version.getVersion());

            versionEsfera = version.getVersion();
        }

        Log.e("esfera", desarrollo.getEsfera_version() + " " + versionEsfera);
        if (desarrollo.getEsfera_version() != versionEsfera) {

            if (desarrollo.getEsfera() != null) {
                filesPath.add(new DescargaContenido(desarrollo.getId(), desarrollo.getEsfera()));
            }

            realm.beginTransaction();
            Version versionNueva = new Version();
            versionNueva.setId("E-" + desarrollo.getId());
            versionNueva.setVersion(desarrollo.getEsfera_version());
            realm.copyToRealmOrUpdate(versionNueva);
            realm.commitTransaction();
        }

        Log.e("Maqueta", "Maqueta");
        version = realm.where(Version.class).equalTo("id", "M-" + idDesarrollo).findFirst();
        if (version != null) {
            Log.e("version", version.getId() + " " + version.getVersion());
            versionMaqueta = version.getVersion();
        }

        Log.e("maqueta", desarrollo.getMaqueta_version() + " " + versionMaqueta);
        if (desarrollo.getMaqueta_version() != versionMaqueta) {


            if (desarrollo.getMaqueta() != null) {
                filesPath.add(new DescargaContenido(desarrollo.getId(), desarrollo.getMaqueta()));
            }

            realm.beginTransaction();
            Version versionNueva = new Version();
            versionNueva.setId("M-" + desarrollo.getId());
            versionNueva.setVersion(desarrollo.getMaqueta_version());
            realm.copyToRealmOrUpdate(versionNueva);
            realm.commitTransaction();
        }

        for (int q = 0; q < filesPath.size(); q++) {

            Log.e("filesPath", "" + filesPath.get(q));
        }

    }

    /**
     * Downloads the queued video, sphere and model files into folders chosen by path content,
     * while holding a partial wake lock. At the end it sets the completion flag, plays a sound and
     * broadcasts the end of all downloads.
     */
    public class DescargarContenidosAsyncTask extends AsyncTask<ArrayList<DescargaContenido>, Integer, ArrayList<CMS_Desarrollo>> {

        int contador = 0;
        int noOfURLs;
        private Activity context;
        private PowerManager.WakeLock mWakeLock;

        public DescargarContenidosAsyncTask(Activity context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // take CPU lock to prevent CPU from going off if the user
            // presses the power button during download
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // A partial wake lock keeps the CPU running with the screen off. It is released only
            // in onPostExecute.
            mWakeLock = pm.newWakeLock(android.os.PowerManager.PARTIAL_WAKE_LOCK,
                    getClass().getName());
            mWakeLock.acquire();

        }

        @Override
        protected ArrayList<CMS_Desarrollo> doInBackground(final ArrayList<DescargaContenido>... params) {
            noOfURLs = params[0].size();
            for (int i = 0; i < params[0].size(); i++) {
                if (params[0].get(i) != null) {
                    Espacio_Disponible espacioLibre = new Espacio_Disponible();
                    // The same free-space check as the image task is made before each file; an
                    // early return still runs onPostExecute, which reports completion.
                    if (Constantes.espacio_memoria > espacioLibre.obtenerEspacioDisponible()) {


                        Log.e("memoriaLibre", "superada");
                        Intent m = new Intent();
                        m.setAction(ACTION_SIN_MEMORIA_DISPOSITIVO);

                        sendBroadcast(m);
                        return null;
                    }


                    Log.e("memoriaLibre", "" + espacioLibre.obtenerEspacioDisponible());
                    // Reassigned with the same value on every iteration; it is the total sent with
                    // each progress broadcast.
                    total_contenidos = params[0].size();
                    downloadContenido(params[0].get(i), i);
                }
            }
            return null;
        }

        /**
         * Streams one file to disk and then marks its type as done in preferences. Any exception
         * is swallowed, so a failed file leaves its key at no_ok and the loop moves on.
         */
        private void downloadContenido(DescargaContenido desar, int currentItem) {

            InputStream input = null;
            OutputStream output = null;
            HttpURLConnection connection = null;
            SharedPreferences preferences = getSharedPreferences("jaltaliaParaDescargar", MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            try {
                // getPath is appended to the content base URL as stored, without the repository
                // rewriting used for images.
                URL url = new URL("http://app.contenidos.example/" + desar.getPath());
                Log.e("URL", "" + url.toString());
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();

                connection.getResponseCode();
                // might be -1: server did not report the length
                int fileLength = connection.getContentLength();

                // download the file
                input = connection.getInputStream();
                try {
                    // Guardar el contenido en internal storage según su tipo

                    ContextWrapper cw = new ContextWrapper(context);
                    File directory = null;
                    // The checks run in order maqueta, esfera, video, so a path containing more
                    // than one of these words goes to the first match. A path with none of them
                    // leaves directory null.
                    if (desar.getPath().contains("maqueta")) {
                        directory = cw.getDir("desa_maqueta", Context.MODE_PRIVATE);
                    } else if (desar.getPath().contains("esfera")) {
                        directory = cw.getDir("desa_esfera", Context.MODE_PRIVATE);
                    } else if (desar.getPath().contains("video")) {
                        directory = cw.getDir("videos_urbania", Context.MODE_PRIVATE);
                    }

                    File imageName = new File(url.toString());
                    // The local name is the last URL segment, and an existing file with that name
                    // is overwritten.
                    File file = new File(directory, imageName.getName());

                    output = new FileOutputStream(file);
                    Log.e("myPath", "" + file);
                    Log.e("myPath", "" + file.getAbsolutePath());
                    Log.e("myPath", "" + file.getParent());

                    byte data[] = new byte[4096];
                    long total = 0;
                    int count;
                    while ((count = input.read(data)) != -1) {
                        // allow canceling with back button
                        if (isCancelled()) {
                            input.close();

                        }
                        total += count;
                        // publishing the progress....
                        if (fileLength > 0) // only if total length is known
                        {
                            Intent m = new Intent();
                            m.setAction(ACTION_PROGRESO_CONTENIDO);
                            // total is a long, so the product does not overflow for large files.
                            // 1,048,576 of 4,194,304 bytes gives 25. When the length is unknown
                            // (-1), no progress is sent for this file.
                            m.putExtra("progreso", (int) (total * 100 / fileLength));
                            m.putExtra("total_imagenes", total_contenidos);
                            // This counts files completed before the current one, because it is
                            // incremented only after the loop.
                            m.putExtra("total_descargadas", total_contenidos_descargados);
                            m.putExtra("tipo", "Contenido");
                            sendBroadcast(m);
                        }
                        contador = currentItem;
                        output.write(data, 0, count);
                    }
                    total_contenidos_descargados++;
                    if (desar.getPath().contains("maqueta")) {

                        editor.putString("m" + desar.getIdDesarrollo(), "ok");
                    } else if (desar.getPath().contains("esfera")) {

                        editor.putString("e" + desar.getIdDesarrollo(), "ok");
                    } else if (desar.getPath().contains("video")) {

                        editor.putString("" + desar.getIdDesarrollo(), "ok");
                    }
                    // commit writes synchronously on this background thread before the next file
                    // starts.
                    editor.commit();
                } catch (Exception e) {
                }


            } catch (Exception e) {
            } finally {
                // Streams and the connection are closed on every path, including after a swallowed
                // exception.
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

            contador = currentItem;

            File path = Environment.getDataDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();

            long availableBlocks = stat.getAvailableBlocks();
            // Available blocks times block size of the data partition, formatted only for the log.
            String size = Formatter.formatFileSize(context, availableBlocks * blockSize);
            Log.e("Size", "Espacio Disponible M: " + size);
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {

        }

        @Override
        protected void onPostExecute(ArrayList<CMS_Desarrollo> arrayDesarrollo) {
            // Releases the lock taken in onPreExecute; this is the only release.
            mWakeLock.release();
            SharedPreferences preferences = context.getSharedPreferences("jaltaliaParaDescargar", MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            // Written even if some files failed or the loop stopped for lack of space.
            editor.putString("downloadOK", "ok");

            editor.commit();
            // The raw resource plays through MediaPlayer.create and start.
            MediaPlayer mp = MediaPlayer.create(context, R.raw.sonido);
            mp.start();

            Log.e("contenidos ", "YA TERMINO");
            Intent m = new Intent();
            // Sent without an error extra, the same signal the JSON request uses on success.
            m.setAction(ACTION_FIN_CONTENIDOS_TOTAL);
            sendBroadcast(m);
        }


    }
}
