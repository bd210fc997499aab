/*
 * Refreshes the locally stored developments from the server as soon as it is constructed, using an
 * asynchronous Retrofit call. On a response it first hides every stored development by setting
 * visible_app to 0. For each returned item that carries a development, it then updates the stored
 * copy's activo, etapa and visible_app, or stores the returned item when no stored copy has that
 * id. Finally it broadcasts "ACTION_LOAD_JALTALIA", so developments absent from the response stay
 * hidden. A failed call only logs.
 */
package utilerias;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import io.realm.Realm;
import io.realm.RealmResults;

import modelo.CMS_Desarrollo;
import modelo.MainRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadJaltaliaAll {
    /**
     * Realm.init must run before getDefaultInstance is used in the callback. The constructor
     * returns at once, and the work happens when Retrofit delivers the response.
     */
    public DownloadJaltaliaAll(final Context context) {
        Realm.init(context);
        RetroClient.getApiService().getMainRequestAll(1).enqueue(new Callback<MainRequest>() {
            @Override
            public void onResponse(Call<MainRequest> call, final Response<MainRequest> response) {
                try {
                    Log.e("wa", "VEAMOS SI HAY NUEVOS");
                    Realm realm = Realm.getDefaultInstance();
                    final RealmResults<CMS_Desarrollo> jaltalia = realm.where(CMS_Desarrollo.class).findAll();
                    // Each record is reset in its own transaction, so these writes are already
                    // committed if a later step throws.
                    for (int i = 0; i < jaltalia.size(); i++) {
                        realm.beginTransaction();
                        jaltalia.get(i).setVisible_app(0);
                        realm.commitTransaction();
                        Log.e("wawawawawawawawawaw", jaltalia.get(i).getNombre_corto() + " visible app ceros");
                    }

                    Log.e("DownloadJaltaliaAll", "aaa abajo" + response.body().getJaltalia().size());
                    if (!response.body().getJaltalia().isEmpty()) {
                        Log.e("DownloadJaltaliaAll", "aaa " + response.body().getJaltalia().get(0).getNombre());
                    }


                    // Items without a development are skipped, and matching against stored records
                    // is by the development's id only.
                    for (int i = 0; i < response.body().getJaltalia().size(); i++) {

                        if (response.body().getJaltalia().get(i).getCms_desarrollo() != null) {
                            Log.e("DownloadJaltaliaAll", "" + response.body().getJaltalia().get(i).getCms_desarrollo().getNombre_corto() + " " + response.body().getJaltalia().get(i).getCms_desarrollo().getEtapa() + "  visible app:" + response.body().getJaltalia().get(i).getCms_desarrollo().getVisible_app());
                            CMS_Desarrollo desarrollo = realm.where(CMS_Desarrollo.class).equalTo("id", response.body().getJaltalia().get(i).getCms_desarrollo().getId()).findFirst();
                            if (desarrollo != null) {
                                //Se actualiza
                                realm.beginTransaction();
                                Log.e("oReporte", "No null");
                                // Only these three fields are copied onto an existing record; its
                                // other stored fields keep their local values.
                                desarrollo.setActivo(response.body().getJaltalia().get(i).getCms_desarrollo().getActivo());
                                desarrollo.setEtapa(response.body().getJaltalia().get(i).getCms_desarrollo().getEtapa());
                                desarrollo.setVisible_app(response.body().getJaltalia().get(i).getCms_desarrollo().getVisible_app());
                                realm.copyToRealmOrUpdate(desarrollo);
                                realm.commitTransaction();
                            } else {
                                //Se agrega
                                Log.e("DownloadJaltaliaAll", "_agregar " + response.body().getJaltalia().get(i).getCms_desarrollo().getNombre_corto() + " " + response.body().getJaltalia().get(i).getCms_desarrollo().getEtapa());
                                realm.beginTransaction();
                                // Stores the whole returned item, not only its development.
                                realm.copyToRealmOrUpdate(response.body().getJaltalia().get(i));
                                realm.commitTransaction();
                                Log.e("oReporte", "es null");
                            }
                        }
                    }

                    Log.e("ACTION_LOAD_JALTALIA", "ACTION_LOAD_JALTALIA");
                    Intent dialogIntent = new Intent();
                    dialogIntent.setAction("ACTION_LOAD_JALTALIA");
                    context.sendBroadcast(dialogIntent);
                } catch (Exception e) {
                    Log.e("onResponse", "Error Actualiza Jaltalia " + e.toString());
                    e.printStackTrace();
                }
            }

            // No broadcast is sent on failure, so stored data stays unchanged and
            // ACTION_LOAD_JALTALIA never arrives for this call.
            @Override
            public void onFailure(Call<MainRequest> call, Throwable t) {
                Log.e("DownloadJaltaliaAll", "aaa abajosdfsadf" + t.toString());
            }
        });
    }
}
