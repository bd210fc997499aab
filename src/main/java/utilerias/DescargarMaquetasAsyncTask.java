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

/**
 * Tarea asíncrona para realizar la descarga de las maquetas.
 */
public class DescargarMaquetasAsyncTask extends AsyncTask<ArrayList<String>, Integer, ArrayList<CMS_Desarrollo>> {

    private Activity context;
    ProgressDialog progressDialog;
    int contador = 0;
    boolean fallo = false;
    ArrayList<CMS_Desarrollo> rowItems;
    int noOfURLs;

    final Intent intent = new Intent("DownloadComplete");
    File myPath;
    private PowerManager.WakeLock mWakeLock;

    public DescargarMaquetasAsyncTask(Activity activity) {
        this.context = activity;
    }

    /**
     * Muestra un mensaje antes de realizar la descarga.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();

            // Obtenemos un "manejador" del servicio POWER de Android
            PowerManager pm = (PowerManager) this.context.getSystemService(Context.POWER_SERVICE);
            /*
               Con el "manejador" obtenido, llamamos al método "newWakeLock" con los flags configurados.
               En nuestro caso: Mantener la CPU encendida (para que no se duerma).
             */
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
            // Activamos el wake lock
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
     * Realiza la descarga de todas las maquetas.
     * @param ruta_maquetas Lista de rutas donde se alojan las maquetas en el servidor.
     */
    @Override
    protected ArrayList<CMS_Desarrollo> doInBackground(ArrayList<String>... ruta_maquetas) {
        ArrayList<String> url =ruta_maquetas[0];

        noOfURLs=url.size();
        for (int i = 0; i < url.size(); i++) {
            if (url.get(i)!=null){
                downloadMaqueta(url.get(i),i);

            }
        }
        return null;
    }

    /**
     * Realiza la descarga de una maqueta.
     * @param ruta_maqueta La ruta donde se aloja la maqueta.
     * @param posicion La posición que ocupa la ruta en la lista.
     */
    private void downloadMaqueta(String ruta_maqueta, int posicion) {
        int count;
        InputStream input = null;
        OutputStream output = null;
        HttpURLConnection connection = null;
        File myPath = null;

        try {
            URL url = new URL("http://cms.example/" + ruta_maqueta);

            Log.e("URL",""+url.toString());

            connection = (HttpURLConnection) url.openConnection();
            connection.connect();
            // Respuesta del servidor de peticion de conexion
            connection.getResponseCode();

            // Tamaño del archivo a descargar
            int fileLength = connection.getContentLength();
            // se crea un InputStream para obtener archivo
            input = connection.getInputStream();

            // obtencion del archivo en la ruta especificada.
            File n = new File(new File(url.toString()).getName());
            ContextWrapper cw = new ContextWrapper(context);
            File directory = cw.getDir("desa_maqueta", Context.MODE_PRIVATE);
            myPath = new File(directory,n.toString());
            output = new FileOutputStream(myPath);

            Log.e("myPath",""+myPath );
            Log.e("myPath",""+myPath.getAbsolutePath() );
            Log.e("myPath",""+myPath.getParent() );


            byte data[] = new byte[4096];
            long total = 0;
            while ((count = input.read(data)) != -1) {
                // permitir cancelar la descarga
                if (isCancelled()) {
                    input.close();
                }
                total += count;
                if (fileLength > 0) // Informe para que la barra de progreso pueda estar determinar
                    publishProgress((int) (total * 100 / fileLength));
                this.contador = posicion;


                output.write(data, 0, count);
            }
        } catch (Exception e) {
            // Una descarga fallida o cancelada no deja archivo parcial ni se anuncia como terminada.
            fallo = true;
            if (myPath != null) {
                myPath.delete();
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
        this.contador = posicion;
    }

    /**
     * Proporciona información sobre la descarga.
     */
    @Override
    protected void onProgressUpdate(Integer... progress) {
        progressDialog.setProgress(progress[0]);
        progressDialog.setMessage("Descargando Maquetas " +contador + "/" + noOfURLs);
    }

    /**
     * Muestra un mensaje después de haber terminado la descarga.
     */
    @Override
    protected void onPostExecute(ArrayList<CMS_Desarrollo> resultado) {
        mWakeLock.release();
        Log.e("Imagen ", "YA TERMINO");
        if (!fallo) {
            this.intent.putExtra("respuesta", "5");
            context.sendBroadcast(this.intent);
        }
        progressDialog.dismiss();
    }
}
