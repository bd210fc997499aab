/*
 * Sends a login request asynchronously and, when the reply's status is 1, replaces the stored
 * login record in Realm, shows a welcome toast, updates MainActivity's static login flag and
 * widgets, finishes the calling activity and saves or blanks the credentials in the "login"
 * preferences. Any other status shows the server's message and puts the widgets back into the
 * logged-out state. All of this runs inside the Retrofit callback, so the constructor returns
 * before any of it happens.
 */
package utilerias;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import io.realm.Realm;

import modelo.RequestLogin;

import mx.valrofen.urbania.MainActivity;
import mx.valrofen.urbania.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadLogin {

    /**
     * The constructor itself starts the request and the object keeps no state, so callers need not
     * hold it; mantenerSesion decides whether the credentials are saved for later.
     */
    public DownloadLogin(final Context context, final String usuario, final String password, final Activity activity, final boolean mantenerSesion) {

    // Realm must be initialised before the callback calls getDefaultInstance.
    Realm.init(context);
    WS servicio = RetroClient.getApiService();
    // "raw" is sent as the modo field of the acceso form.
    Call<RequestLogin> call = servicio.getLogin(usuario, password,"raw");

    call.enqueue(new Callback<RequestLogin>() {
            @Override
            public void onResponse(Call<RequestLogin> call, Response<RequestLogin> response) {
                try {
                    // A null body throws here and the catch below ends the callback, so nothing is
                    // stored and no widget changes.
                    if (response.body().getStatus()==1){

                        Realm realm  = Realm.getDefaultInstance();
                        realm.beginTransaction();
                        // Deleting every RequestLogin row first leaves the new login as the only
                        // stored one.
                        realm.delete(RequestLogin.class);
                        realm.copyToRealmOrUpdate(response.body());
                        realm.commitTransaction();
                        realm.close();
                        }

                    Log.e("OKOKOKOK","getStatus"+ response.body().getStatus());
                        if(response.body().getStatus()==1){
                            new ShowToast("Bienvenid@ "+response.body().getUsuario().getFirst_name()+" "+response.body().getUsuario().getLast_name(), context,activity,R.color.verdeUrbaniaOk, mx.valrofen.common.R.color.blanco);
                            MainActivity.islogin=true;
                            MainActivity.btnLogOut.setVisibility(View.VISIBLE);
                            MainActivity.imgLogin.setVisibility(View.GONE);
                            MainActivity.lblUsuario.setText("Bienvenid@ "+response.body().getUsuario().getFirst_name()+" "+response.body().getUsuario().getLast_name());

                            // Finishing the activity does not stop this block, so the preferences
                            // below are still written through it.
                            activity.finish();

                            SharedPreferences pref = activity.getSharedPreferences("login", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = pref.edit();
                            // When the session is not kept, empty strings overwrite any earlier
                            // saved credentials rather than removing the keys.
                            if (mantenerSesion==true){
                              editor.putString("usuario", usuario);
                              editor.putString("password", password);
                               }
                            else{
                                editor.putString("usuario", "");
                                editor.putString("password", "");

                            }

                            // commit writes the preferences synchronously before returning.
                            editor.commit();

                        }else{
                            MainActivity.btnLogOut.setVisibility(View.GONE);
                            MainActivity.imgLogin.setVisibility(View.VISIBLE);
                            MainActivity.islogin=false;
                            // On rejection the server's mensaje is shown with the same colours as
                            // the welcome.
                            new ShowToast(response.body().getMensaje(), context,activity,R.color.verdeUrbaniaOk, mx.valrofen.common.R.color.blanco);

                        }

                    }catch (Exception e) { Log.e("onResponse", "Error Login " + e.toString()); e.printStackTrace(); }

            }

            @Override
            public void onFailure(Call<RequestLogin> call, Throwable t) {

            }
        });
    }
}
