/*
 * Fetches the parameters from the contenidos endpoint asynchronously and upserts the reply into
 * Realm in one transaction. A transport failure is ignored, and an error while writing rolls the
 * transaction back and closes the Realm.
 */
package utilerias;

import android.content.Context;
import android.util.Log;

import io.realm.Realm;

import modelo.Status_Prams;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadParametros {

    public DownloadParametros(final Context context) {
        Realm.init(context);
        WS servicio = RetroClient.getApiService();
        Call<Status_Prams> call = servicio.getParametros();

        call.enqueue(new Callback<Status_Prams>() {
            @Override
            public void onResponse(Call<Status_Prams> call, Response<Status_Prams> response) {
                Realm realm = null;
                try {

                    realm  = Realm.getDefaultInstance();
                    realm.beginTransaction();
                    // copyToRealmOrUpdate replaces the stored row with the same primary key
                    // instead of adding another, so repeated downloads keep a single copy.
                    realm.copyToRealmOrUpdate(response.body());
                    realm.commitTransaction();
                    Log.e("OKOKOKOK","getStatus params"+ response.body().getStatus());
                    realm.close();


                }catch (Exception e) {
                    // A failed write does not leave the transaction open or the Realm unclosed.
                    if (realm != null) {
                        if (realm.isInTransaction()) {
                            realm.cancelTransaction();
                        }
                        realm.close();
                    }
                    Log.e("onResponse", "Error Login " + e.toString()); e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<Status_Prams> call, Throwable t) {

            }
        });
    }
}
