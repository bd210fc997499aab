/*
 * Downloads a list of video paths from one fixed host into the app's private "videos_urbania"
 * folder, one file after another on the background thread. A non-cancellable horizontal progress
 * dialog and a partial wake lock are held from onPreExecute until onPostExecute. doInBackground
 * walks the list through downloadVideo, and onProgressUpdate shows the per-file percentage next to
 * the current index. onPostExecute releases the lock, closes the dialog and broadcasts
 * "DownloadComplete" with respuesta "4" only when no file failed. The fields contador, noOfURLs
 * and fallo carry that state from the worker thread to the UI callbacks.
 */
package utilerias;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.util.Log;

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

import modelo.CMS_Desarrollo;

public class DescargarVideosAsyncTask extends AsyncTask<ArrayList<String>, Integer, ArrayList<CMS_Desarrollo>> {
    private PowerManager.WakeLock mWakeLock;
    private Activity context;
    ProgressDialog progressDialog;
    ArrayList<CMS_Desarrollo> rowItems;
    File myPath;
    int noOfURLs;
    /**
     * Zero-based index of the file being fetched, shown next to noOfURLs, so during the second of
     * three files the dialog reads 1/3.
     */
    int contador = 0;
    /**
     * Set by any failed download and never reset, so one failure among many files suppresses the
     * completion broadcast even though the remaining files are still fetched.
     */
    boolean fallo = false;
    final Intent intent = new Intent("DownloadComplete");

    public DescargarVideosAsyncTask(Activity activity) {
        this.context = activity;
    }

    protected void onPreExecute() {
        super.onPreExecute();
        /*
         * Take CPU lock to prevent CPU from going off if the user
         * presses the power button during download
         */
        PowerManager pm = (PowerManager) this.context.getSystemService(Context.POWER_SERVICE);
        this.mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
        this.mWakeLock.acquire();
        this.progressDialog = new ProgressDialog(this.context);
        this.progressDialog.setTitle("En Progreso...");
        this.progressDialog.setMessage("Descargando...");
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        this.progressDialog.setIndeterminate(false);
        this.progressDialog.setMax(100);
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }

    /**
     * Only the first list passed to execute is read. Null entries are skipped but still counted in
     * noOfURLs, and the result is always null, so onPostExecute relies on fallo rather than on its
     * argument.
     */
    protected ArrayList<CMS_Desarrollo> doInBackground(ArrayList<String>... params) {
        ArrayList<String> urls = params[0];
        this.noOfURLs = urls.size();
        for (int i = 0; i < urls.size(); i++) {
            if (urls.get(i) != null) {
                downloadVideo(urls.get(i), i);
            }
        }
        return null;
    }

    /**
     * The URL is the fixed host plus sUrl, and the local name is the last path segment of that
     * URL, so "videos/a.mp4" is saved as a.mp4 in the videos folder and replaces any earlier file
     * of that name.
     */
    private void downloadVideo(String sUrl, int i) {
        InputStream input = null;
        OutputStream output = null;
        HttpURLConnection connection = null;
        File file = null;
        try {
            URL url = new URL("http://app.jaltalia.example/" + sUrl);
            Log.e("URL", url.toString());
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();
            // The status code itself is discarded, but an error status makes getInputStream throw,
            // which lands in the catch and counts as a failure.
            connection.getResponseCode();
            int fileLength = connection.getContentLength();
            input = connection.getInputStream();

            ContextWrapper contextWrapper = new ContextWrapper(this.context);
            // getDir creates the folder when it is missing, and Android stores it with an "app_"
            // prefix.
            File directory = contextWrapper.getDir("videos_urbania", Context.MODE_PRIVATE);

            file = new File(directory, new File(url.toString()).getName());
            output = new FileOutputStream(file);

            Log.e("myPath", "" + file);
            Log.e("myPath", "" + file.getAbsolutePath());
            Log.e("myPath", "" + file.getParent());
            byte[] buffer = new byte[4096];
            long total = 0;
            while (true) {
                int count = input.read(buffer);
                if (count == -1) {
                    break;
                }
                // Closing the stream does not leave the loop by itself; the next read throws,
                // which routes a cancelled task into the failure path.
                if (isCancelled()) {
                    input.close();
                }
                total += count;
                // getContentLength is -1 when the server omits the length, so progress is
                // published only for a known size; 4096 of 8192 bytes gives 50.
                if (fileLength > 0) {
                    publishProgress((int) ((100 * total) / fileLength));
                }
                this.contador = i;
                output.write(buffer, 0, count);
            }
        } catch (Exception e) {
            // A failed or cancelled download keeps no partial file and is not announced as done.
            fallo = true;
            if (file != null) {
                file.delete();
            }
        } finally {
            try {
                if (output != null) {
                    output.close();
                }
                if (input != null) {
                    input.close();
                }
            } catch (IOException e2) {
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Set again after the attempt, so the counter reaches this index even when the loop never
        // ran or the download failed early.
        this.contador = i;
    }

    private void downloadImage(String sUrl, int current_item) {
        String parts = new File(sUrl.replace("repository/", "")).getParent();
        File file = new File("/data/user/0/com.example.jaltalia/app_" + parts + "/",
                new File(sUrl).getName().toString());
        if (!new File("/data/user/0/com.example.jaltalia/" + parts + "/").exists()) {
            new File("/data/user/0/com.example.jaltalia/" + parts + "/").mkdir();
            Log.e(" Se creo", "" + new File("/data/user/0/com.example.jaltalia/" + parts + "/"));
        }
        if (file.exists()) {
            this.contador = current_item;
            Log.e("Existe , no_descargar", "no_descargar");
            return;
        }
        File directory = new File(sUrl);
        String fileName = directory.getName();
        ContextWrapper cw = new ContextWrapper(this.context);
        this.myPath = new File(cw.getDir(new File(sUrl.replace("repository/", "")).getParent(), Context.MODE_PRIVATE), fileName);
        Log.e("myPath", "Descargado " + this.myPath + " " + current_item + parts + "/" + new File(sUrl).getName().toString()
                + "           " + parts + fileName + "\n");
        InputStream input = null;
        BufferedOutputStream out = null;
        try {
            URL url = new URL(parts + "/" + new File(sUrl).getName().toString());
            int lenghtOfFile = url.openConnection().getContentLength();
            input = new BufferedInputStream(url.openStream());

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            out = new BufferedOutputStream(baos);
            byte[] data = new byte[512];
            long lenghtOfFile2 = 0;
            while (true) {
                int count = input.read(data);
                if (count == -1) {
                    break;
                }
                lenghtOfFile2 += count;
                publishProgress((int) (100 * lenghtOfFile2 / lenghtOfFile));
                out.write(data, 0, count);
            }
            out.flush();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            byte[] imageData = baos.toByteArray();
            BitmapFactory.decodeByteArray(imageData, 0, imageData.length, options);
            FileOutputStream fos = new FileOutputStream(this.myPath);
            Log.e("myPath", "myPath" + this.myPath);
            fos.flush();
            this.contador = current_item;
            Log.e("Descargada", "Descargada " + new File(sUrl).getName().toString() + "Ruta " + this.myPath + "" +
                    " Current item " + current_item);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        } finally {
            FileUtils.close(input);
            FileUtils.close(out);
        }
    }

    protected void onProgressUpdate(Integer... progress) {
        // progress[0] is a percentage from 0 to 100, matching setMax(100), and the message is
        // rebuilt on each update from the current contador.
        this.progressDialog.setProgress(progress[0]);
        this.progressDialog.setMessage("Descargando Videos " + this.contador + "/" + this.noOfURLs);
    }

    /**
     * Runs on the UI thread only for a task that was not cancelled. The unzip step sends the same
     * "DownloadComplete" action with "2", so the respuesta extra is what sets this completion
     * apart.
     */
    protected void onPostExecute(ArrayList<CMS_Desarrollo> temp) {
        this.mWakeLock.release();
        Log.e("Imagen ", "YA TERMINO");
        if (!this.fallo) {
            this.intent.putExtra("respuesta", "4");
            this.context.sendBroadcast(this.intent);
        }
        this.progressDialog.dismiss();
    }

}
