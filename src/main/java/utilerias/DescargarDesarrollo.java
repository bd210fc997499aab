/*
 * Fetches each development by id through the web service and stores every answer in Realm, then
 * reports completion with a broadcast. doInBackground enqueues one asynchronous call per id and
 * blocks on a CountDownLatch until every call has either answered or failed. Each response is
 * written to Realm in its own transaction. guardados counts the successful saves, and
 * onPostExecute sends DownloadComplete with respuesta 2 only when guardados equals the number of
 * ids.
 */
package utilerias;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import modelo.CMS_Desarrollo;
import modelo.MainRequestDesarrollo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Tarea asíncrona para realizar la descarga de un desarrollo.
 */
public class DescargarDesarrollo extends AsyncTask<ArrayList<Integer>, Integer, ArrayList<CMS_Desarrollo>> {
    private Activity context;
    ProgressDialog progressDialog;
    int contador = 0;
    /**
     * Number of responses committed to Realm, compared with noOfURLs at the end.
     */
    int guardados;
    ArrayList<CMS_Desarrollo> rowItems;
    int noOfURLs;

    Intent intent;

    public DescargarDesarrollo(Activity activity) {
        this.context=activity;
    }

    /**
     * Antes de realizar la descarga se muestra un mensaje.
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
     * Realiza la descarga del desarrollo. Se utiliza el servicio web para obtener cada desarrollo
     * y Realm para almacenar los datos localmente.
     * @param ids_jaltalia Lista de identificadores del desarrollo.
     */
    @Override
    protected ArrayList<CMS_Desarrollo> doInBackground(ArrayList<Integer>... ids_jaltalia) {
        ArrayList<Integer> ids = ids_jaltalia[0];
        noOfURLs=ids.size();
        // Created here and used in onPostExecute, which runs only after doInBackground returns.
        intent = new Intent("DownloadComplete");
        // La tarea termina cuando cada petición tuvo respuesta o falló.
        final CountDownLatch respuestas = new CountDownLatch(ids.size());
        for (int i = 0; i < ids.size(); i++) {
            Log.e("OKOKOKOK ",i+" "+ids.get(i));
            Log.e("empieza", "1mpieza la descarga 22"+ids.get(i));
            Call<MainRequestDesarrollo> call = RetroClient.getApiService().getMainRequestDesarrollo(ids.get(i),1,1);
            call.enqueue(new Callback<MainRequestDesarrollo>() {
                @Override
                public void onResponse(Call<MainRequestDesarrollo> call, Response<MainRequestDesarrollo> response) {
                    Realm realm = null;
                    try {
                        Log.e("empieza", "2mpieza la descarga ");
                        realm = Realm.getDefaultInstance();
                        realm.beginTransaction();
                        // Any exception from here until guardados++ leaves that id uncounted, so
                        // the final broadcast is withheld.
                        realm.copyToRealmOrUpdate(response.body());
                        realm.commitTransaction();
                        Log.e("OKOKOKOK", "se descargo  Desarrollo " + response.body().getDesarrollo().getId()+ " wa " + ids.size() +" Position"+guardados);
                        guardados++;
                        realm.close();
                    } catch (Exception e) {
                        // The open transaction is rolled back before closing so that nothing
                        // partial is committed.
                        if (realm != null) {
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }
                            realm.close();
                        }
                        Log.e("onResponse OKOKOKOK", "Error Login " + e.toString());
                        e.printStackTrace();
                    }
                    // The count goes down after both a success and a caught error, so a failed
                    // save never leaves await waiting.
                    respuestas.countDown();
                }
                @Override
                public void onFailure(Call<MainRequestDesarrollo> call, Throwable t) {
                    // Network failures also count down, so the latch reaches zero once every call
                    // has finished.
                    respuestas.countDown();
                }
            });
        }
        try {
            // Only the background thread waits here; if it is interrupted, the task returns early
            // and onPostExecute may see fewer saves.
            respuestas.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void downloadImage(int i, int y) {
    }




    /**
     * Proporciona información sobre el progreso de la descarga.
     */
    @Override
    protected void onProgressUpdate(Integer... progress) {
        progressDialog.setProgress(progress[0]);
        progressDialog.setMessage("Descargando Jaltalia " +contador + "/" + noOfURLs);
    }

    /**
     * Muestra un mensaje al terminar la descarga. El fin se anuncia sólo si se guardaron todos.
     */
    @Override
    protected void onPostExecute(ArrayList<CMS_Desarrollo> resultado) {
        Log.e("OKOKOKOK ", "YA TERMINO");
        progressDialog.dismiss();
        // For example, three ids where one response fails to save give guardados 2 against
        // noOfURLs 3, so no broadcast is sent.
        if (guardados == noOfURLs) {
            this.intent.putExtra("respuesta", "2");
            context.sendBroadcast(this.intent);
        }
    }
}
