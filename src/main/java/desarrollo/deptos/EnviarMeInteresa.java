/*
 * Sends an "interested" registration for a development through the API service and reports the
 * outcome by broadcasting an Intent with action "registroOK" and a "respuesta" extra. All the work
 * starts in the constructor. The request is enqueued, so the broadcast arrives later from the
 * callback, not before the constructor returns.
 */
package desarrollo.deptos;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import login.contacto.DatosContacto;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utilerias.RetroClient;

/**
 * The constructor fires the request, so creating an instance is the whole call.
 */
public class EnviarMeInteresa {
    public EnviarMeInteresa(final Context c, int id_desarrollo, String jsonenvio) {

        final Intent i = new Intent("registroOK");
        RetroClient.getApiService().registraMeInteresa(id_desarrollo,jsonenvio).enqueue(new Callback<DatosContacto>() {
        @Override
        public void onResponse(Call<DatosContacto> mapeoRetrofitCall, Response<DatosContacto> response) {

            Log.e("getStatus","getStatus" + (response.body() == null ? response.code() : response.body().getStatus()));

            // Status 1 maps to "1". Any other status, or an error answer without a body, maps to "2".
            if (response.body() != null && response.body().getStatus()==1){
                i.putExtra("respuesta", "1");
            }else{
                i.putExtra("respuesta", "2");
            }
            c.sendBroadcast(i);

        }

        @Override
        public void onFailure(Call<DatosContacto> mapeoRetrofitCall, Throwable t) {
            // A failed call only logs, so no "registroOK" broadcast is sent for it.
            Log.e("Error en contacto",t.toString() +" " + mapeoRetrofitCall.toString());

        }
    });
}}
