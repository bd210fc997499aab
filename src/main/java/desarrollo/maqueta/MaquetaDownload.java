package desarrollo.maqueta;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MaquetaDownload extends AsyncTask<String, Integer, String> {
    private Context context;
    private PowerManager.WakeLock mWakeLock;
    final Intent intent = new Intent("DownloadComplete");




    public MaquetaDownload(Context context) {
        this.context = context;
    }

    protected ProgressDialog dialogo() {
        return Maqueta.mProgressDialogMaqueta;
    }

    protected String carpeta() {
        return "desa_maqueta";
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // take CPU lock to prevent CPU from going off if the user presses the power button
        // during download
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                getClass().getName());
        mWakeLock.acquire();
        dialogo().show();
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        super.onProgressUpdate(progress);
        // if we get here, length is known, now set indeterminate to false
        dialogo().setIndeterminate(false);
        dialogo().setMax(100);
        dialogo().setProgress(progress[0]);
    }

    @Override
    protected void onPostExecute(String result) {
        mWakeLock.release();
        if (result != null){
            dialogo().dismiss();
            Toast.makeText(context,"Download error: "+result, Toast.LENGTH_LONG).show();
        }
        else{
            intent.putExtra("respuesta","1");
            context.sendBroadcast(intent);
        }

    }

    @Override
    protected String doInBackground(String... sUrl) {


        InputStream input = null;
        OutputStream output = null;
        HttpURLConnection connection = null;
        File mypath = null;
        try {
            URL url = new URL( "http://app.jaltalia.example/"+sUrl[0] );
            Log.e("URL",url.toString());
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();

            // expect HTTP 200 OK, so we don't mistakenly save error report
            // instead of the file
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return "Server returned HTTP " + connection.getResponseCode()
                        + " " + connection.getResponseMessage();
            }

            // this will be useful to display download percentage
            // might be -1: server did not report the length
            int fileLength = connection.getContentLength();

            // download the file
            input = connection.getInputStream();

            ContextWrapper cw = new ContextWrapper(context);
            // app-private directory "app_desa_maqueta"
            File directory = cw.getDir(carpeta(), Context.MODE_PRIVATE);

            mypath=new File(directory,  new File( url.toString() ).getName() );
            output = new FileOutputStream(mypath);

            byte data[] = new byte[4096];
            long total = 0;
            int count;
            Log.e("myPath", ""+ mypath );
            Log.e("myPath", ""+ mypath.getAbsolutePath() );
            Log.e("myPath", ""+ mypath.getParent() );

            while ((count = input.read(data)) != -1) {
                // allow canceling with back button
                if (isCancelled()) {
                    input.close();
                    return null;
                }
                total += count;
                // publishing the progress....
                if (fileLength > 0) // only if total length is known
                    publishProgress((int) (total * 100 / fileLength));
                output.write(data, 0, count);
            }
        } catch (Exception e) {
            // A partial file would pass for the downloaded archive on the next visit.
            if (mypath != null)
                mypath.delete();
            return e.toString();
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
        return null;
    }
}
