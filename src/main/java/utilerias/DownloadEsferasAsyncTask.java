/*
 * Downloads a list of 360-view files from one fixed host into the app's private "desa_esfera"
 * folder, sequentially on the background thread. It holds a partial wake lock and shows a
 * non-cancellable percentage dialog from onPreExecute until onPostExecute. The worker updates
 * contador and noOfURLs, which onProgressUpdate reads on the UI thread to show which file is in
 * progress. Unlike the video task there is no failure flag and no broadcast: a failed file is only
 * removed, and the task ends the same way whether or not any download succeeded.
 */
package utilerias;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import modelo.CMS_Desarrollo;

public class DownloadEsferasAsyncTask extends AsyncTask<ArrayList<String>, Integer, ArrayList<CMS_Desarrollo>> {
    private PowerManager.WakeLock mWakeLock;
    private Activity context;
    ProgressDialog progressDialog;
    ArrayList<CMS_Desarrollo> rowItems;
    File myPath;
    /**
     * Size of the input list including null entries, set once in doInBackground before any
     * progress is published.
     */
    int noOfURLs;
    /**
     * Zero-based, so with four files the last one shows as 3/4.
     */
    int contador = 0;
    final Intent intent = new Intent("DownloadComplete");

    public DownloadEsferasAsyncTask(Activity context) {
        this.context = context;
    }


    protected void onPreExecute() {
        super.onPreExecute();
        /*
         * Take CPU lock to prevent CPU from going off if the user
         * presses the power button during download
         */
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
        mWakeLock.acquire();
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
     * Reads only the first list. Downloads run one at a time in list order, and the null result is
     * ignored by onPostExecute.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected ArrayList<CMS_Desarrollo> doInBackground(ArrayList<String>... listas) {

        ArrayList<String> rutas = listas[0];
        noOfURLs = rutas.size();
        for (int i = 0; i < rutas.size(); i++) {
            if (rutas.get(i) != null) {
                downloadEsfera(rutas.get(i), i);
            }
        }
        return null;
    }


    /**
     * The local name is the last segment of the full URL, so "esferas/s1.jpg" is saved as s1.jpg
     * in the esfera folder, replacing any existing file of that name. An error status from the
     * server makes getInputStream throw and ends in the catch.
     */
    private void downloadEsfera(String sUrl, int current_item) {
        InputStream input = null;
        OutputStream output = null;
        HttpURLConnection connection = null;
        File file = null;
        try {

            final URL url = new URL("http://app.jaltalia.example/" + sUrl);
            Log.e("URL", url.toString());
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();
            connection.getResponseCode();

            // this will be useful to display download percentage
            // might be -1: server did not report the length
            int fileLength = connection.getContentLength();

            // download the file
            input = connection.getInputStream();

            ContextWrapper cw = new ContextWrapper(context);
            File directory = cw.getDir("desa_esfera", Context.MODE_PRIVATE);
            file = new File(directory, new File(url.toString()).getName());
            output = new FileOutputStream(file);

            Log.e("myPath", "" + file);
            Log.e("myPath", "" + file.getAbsolutePath());
            Log.e("myPath", "" + file.getParent());


            byte data[] = new byte[4096];
            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                // a cancelled task closes its input, so the next read fails
                if (isCancelled()) {
                    input.close();

                }
                total += count;
                // publishing the progress....
                if (fileLength > 0) // only if total length is known
                    publishProgress((int) (total * 100 / fileLength));
                contador = current_item;
                output.write(data, 0, count);

            }
        } catch (Exception e) {
            // A failed or cancelled download keeps no truncated file.
            if (file != null) {
                file.delete();
            }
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
        // Runs after every attempt, successful or not, so the counter reaches this index even when
        // the body was empty or the download failed early.
        contador = current_item;
    }


    @Override
    protected void onProgressUpdate(Integer... progress) {
        progressDialog.setProgress(progress[0]);
        progressDialog.setMessage("Descargando Vistas 360 " + contador + "/" + noOfURLs);
    }

    /**
     * Runs on the UI thread only when the task was not cancelled, releasing the lock taken in
     * onPreExecute and closing the dialog.
     */
    @Override
    protected void onPostExecute(ArrayList<CMS_Desarrollo> resultado) {
        mWakeLock.release();
        Log.e("Imagen ", "YA TERMINO");
        progressDialog.dismiss();
    }
}
