/*
 * Downloads a list of image paths one after another on a background thread, skips any image whose
 * file is already stored, and saves each decoded image in an app-private folder as PNG or JPEG.
 * onPreExecute shows a non-cancelable horizontal progress dialog. doInBackground walks the list
 * and calls downloadImage for each non-null entry. onProgressUpdate and onPostExecute update and
 * close the dialog on the UI thread, reading contador and noOfURLs, which the background work
 * writes. When the whole list has been handled, a sound plays and a DownloadComplete broadcast is
 * sent.
 */
package utilerias;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import modelo.CMS_Desarrollo;

import mx.valrofen.urbania.R;

/**
 * Tarea asíncrona para realizar la descarga de imágenes.
 */
public class DescargaImagenesAsyncTask extends AsyncTask<ArrayList<String>, Integer, ArrayList<CMS_Desarrollo>> {

    private Activity context;
    ProgressDialog progressDialog;
    /**
     * Zero-based index of the last image handled, whether it was downloaded or already present,
     * shown as the first number of the progress message.
     */
    int contador = 0;
    ArrayList<CMS_Desarrollo> rowItems;
    int noOfURLs;
    final Intent intent = new Intent("DownloadComplete");
    /**
     * Target file of the image being written, replaced on every download.
     */
    File myPath;

    public DescargaImagenesAsyncTask(Activity activity) {
        this.context = activity;
    }

    /**
     * Antes de ejecutar la tarea se muestra un mensaje en la pantalla.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("En Progreso...");
        progressDialog.setMessage("Descargando...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setIndeterminate(false);
        progressDialog.setMax(100);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Durante la ejecución en segundo plano se realiza la descarga de imágenes.
     */
    @Override
    protected ArrayList<CMS_Desarrollo> doInBackground(ArrayList<String>... urls) {

        // Only the first list passed to execute is read; any further arguments are ignored.
        ArrayList<String> url =urls[0];

        // Null entries are counted too, so the total in the progress message is the full list
        // size.
        noOfURLs=url.size();
        for (int i = 0; i < url.size(); i++) {
            if (url.get(i)!=null){
            downloadImage(url.get(i),i);}
        }
        // Nothing is collected, so onPostExecute always receives null.
        return null;
    }

    /**
     * Realiza la descarga de la imagen y la guarda en el almacenamiento local.
     * @param url  URL del recurso que se descargará.
     * @param posicion Índice de la URL en la lista.
     */
    private void downloadImage(String url, int posicion) {
        // Preparar ruta de archivo para conexión
        String ruta = new File(url.replace("repository/", "")).getParent();
        // Checks the spot where getDir places its folder, which getDir names app_ plus the given
        // name; for url "repository/img/casa.png", ruta is "img" and the checked file is
        // .../app_img/casa.png.
        File archivoLocal = new File("/data/user/0/mx.valrofen.urbania/app_"+ruta+"/" , new File(url).getName().toString());
        File carpeta = new File("/data/user/0/mx.valrofen.urbania/"+ruta+"/");
        // The folder is only created when its canonical path stays under the app data directory,
        // so a ruta that climbs out with ".." is refused; mkdir makes just the last level.
        if (!carpeta.exists() && estaDentroDe(new File("/data/user/0/mx.valrofen.urbania/"), carpeta)) {
            carpeta.mkdir();
            Log.e(" Se creo", ""+carpeta);
        }
        //ruta de almacenamiento local para imágenes de galería
        if (!archivoLocal.exists()) {
            String nombre = new File(url).getName();
            ContextWrapper cw = new ContextWrapper(context);
            File directory = cw.getDir(new File(url.replace("repository/", "")).getParent(), Context.MODE_PRIVATE);
            myPath = new File(directory, nombre);
            Log.e("myPath", "Descargado " + myPath + " " + posicion + "http://cms.example/repository/" + ruta + "/" + new File(url).getName().toString() + "           " + ruta + nombre + "\n");
            Bitmap bm = null;
            InputStream input = null;
            BufferedOutputStream output = null;
            try {
                // The URL is rebuilt from ruta and the file name, which puts back the
                // "repository/" prefix that was stripped above.
                URL u = new URL("http://cms.example/repository/" + ruta + "/" + new File(url).getName().toString());
                URLConnection conn = u.openConnection();
                int contentLength = conn.getContentLength();
                input = new BufferedInputStream(u.openStream());

                ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
                output = new BufferedOutputStream(dataStream);

                byte data[] = new byte[512];
                // total is a long so that total * 100 cannot overflow an int on large files; for
                // example, 256 of 1024 bytes gives 25, the percent of this image alone rather than
                // of the list.
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    publishProgress((int) (total * 100 / contentLength));
                    output.write(data, 0, count);
                }
                output.flush();
                BitmapFactory.Options bfo = new BitmapFactory.Options();
                bfo.inSampleSize = 1;
                // The whole image is held in memory before decoding, and inSampleSize 1 keeps full
                // resolution.
                bm = BitmapFactory.decodeByteArray(
                        dataStream.toByteArray(), 0,
                        dataStream.toByteArray().length, bfo);
                // An error page or cut data does not decode; no file is written for it.
                if (bm == null) {
                    throw new IOException("No se pudo decodificar " + u);
                }
                FileOutputStream fOut = new FileOutputStream(myPath);
                Log.e("myPath", "myPath"+myPath);
                // The format follows the file name: a name ending in png is written as PNG, and
                // anything else as JPEG at quality 100.
                if (myPath.toString().endsWith("png")) {
                    Log.e("wa", myPath + "Es PNG");
                    bm.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                } else {
                    Log.e("wa", myPath + "Es JPEG");
                    bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                }
                fOut.flush();
                this.contador = posicion;
                Log.e("Descargada", "Descargada " + new File(url).getName().toString() + "Ruta " + myPath + " Current item " + contador);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                FileUtils.close(input);
                FileUtils.close(output);
            }
        } else {
            // An image that is already on disk still advances contador, so the counter keeps
            // moving.
            this.contador = posicion;
            Log.e("Existe , no_descargar", "no_descargar");
        }
    }

    /**
     * Indica si el archivo queda dentro del directorio base.
     */
    private static boolean estaDentroDe(File base, File archivo) {
        // Canonical paths resolve "." and ".." and links before the comparison; adding the
        // separator keeps a sibling such as base plus "x" from passing as inside, and any
        // IOException counts as outside.
        try {
            String rutaBase = base.getCanonicalPath();
            String rutaArchivo = archivo.getCanonicalPath();
            return rutaArchivo.equals(rutaBase) || rutaArchivo.startsWith(rutaBase + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Se realiza un seguimiento del progreso de la descarga.
     */
    @Override
    protected void onProgressUpdate(Integer... progress) {
        // The bar shows the progress of the current image, while the message shows contador over
        // the list size.
        progressDialog.setProgress(progress[0]);
        progressDialog.setMessage("Descargando Imágenes " + contador + "/" + noOfURLs);
    }

    /**
     * Se muestra un mensaje después de haber completado la tarea.
     */
    @Override
    protected void onPostExecute(ArrayList<CMS_Desarrollo> resultado) {
        Log.e("Imagen ", "YA TERMINO");
        // The sound plays and the broadcast with respuesta 33 is sent whether or not each image
        // succeeded.
        MediaPlayer ring = MediaPlayer.create(this.context, R.raw.sonido);
        ring.start();
        this.intent.putExtra("respuesta", "33");
        context.sendBroadcast(this.intent);
        progressDialog.dismiss();
    }
}
