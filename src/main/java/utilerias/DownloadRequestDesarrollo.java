/*
 * Downloads one desarrollo by id, stores the reply in Realm and then broadcasts a
 * "DownloadComplete" intent with respuesta "2" so a receiver knows this item finished. indice and
 * tamano only feed the log, letting a caller that loops over many desarrollos trace its position.
 * The broadcast is sent only after the commit, so a receiver can already read the new data; on any
 * exception or transport failure nothing is broadcast.
 */
package utilerias;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import intent_services.DownloadServicios;

import io.realm.Realm;

import modelo.MainRequestDesarrollo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadRequestDesarrollo {


    public static final String ACTION_FIN_DOWNLOAD = "FIN";

    public DownloadServicios delegatecot;

    /**
     * This constructor starts no download.
     */
    public DownloadRequestDesarrollo() { }

    public DownloadRequestDesarrollo(final Context context, final int id, int arbol, final int indice, final int tamano) {
        final Intent bcIntent = new Intent("DownloadComplete");
        Log.e("empieza","1mpieza la descarga 11"+id);
        Realm.init(context);
        WS servicio = RetroClient.getApiService();

        // The form sends id as desarrollo, 1 as arbol_completo and arbol as incluir_viviendas.
        Call<MainRequestDesarrollo> call = servicio.getMainRequestDesarrollo(id,1,arbol);

        call.enqueue(new Callback<MainRequestDesarrollo>() {
            @Override
            public void onResponse(Call<MainRequestDesarrollo> call, Response<MainRequestDesarrollo> response) {
                try {
                        // A null body is only logged; the next line then throws and the catch ends
                        // the callback, so nothing is stored or broadcast.
                        if(response.body()==null){
                            Log.e("Null",",nULL RESPONSE");
                        }
                    Log.e("empieza","2mpieza la descarga "+response.body().getDesarrollo().getCms_desarrollo().getNombre_corto()+" etapa "+response.body().getDesarrollo().getCms_desarrollo().getEtapa());

                    Realm realm  = Realm.getDefaultInstance();
                    realm.beginTransaction();
                    realm.copyToRealmOrUpdate(response.body());
                    realm.commitTransaction();

                    Log.e("OKOKOKOK","se descargo  Desarrollo "+id+" Indice "+indice+" Tamaó"+tamano+" "+ response.body().getDesarrollo().getCms_desarrollo().getNombre_corto());
                    realm.close();


                    bcIntent.putExtra("respuesta", "2");
                    context.sendBroadcast(bcIntent);

                }catch (Exception e) { Log.e("onResponse", "Error Login " + e.toString()); e.printStackTrace();}
            }

            @Override
            public void onFailure(Call<MainRequestDesarrollo> call, Throwable t) {

            }
        });
    }


}
