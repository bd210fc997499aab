/*
 * Sends one contact submission through the Retrofit API service and reports the outcome by
 * broadcasting the "registroOK" action with a "respuesta" extra, which Contacto's receiver listens
 * for. The constructor does all the work by enqueueing the call at once, so creating the object is
 * enough.
 */
package login.contacto;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utilerias.RetroClient;

public class EnviarContacto{
    public EnviarContacto(final Context context, DatosContacto cont){
        final Intent intent = new Intent ("registroOK");
        // Arguments go to registrarContacto in the order name, email, phone, development, message,
        // not in the DatosContacto constructor order.
        Call<DatosContacto> call = RetroClient.getApiService().registrarContacto(cont.getNombre(),cont.getCorreo(),cont.getTelefono(),cont.getDesarrolloInteres(),cont.getMensaje());
        call.enqueue(new Callback<DatosContacto>() {

            @Override
            public void onResponse(Call<DatosContacto> call, Response<DatosContacto> response) {
                Log.e("getStatus","getStatus"+ response.code());
                // A status of 1 maps to "1". Any other status, an HTTP error (no body), and
                // onFailure map to "2". The same action is broadcast for both outcomes.
                if(response.body() != null && response.body().getStatus()==1){
                    intent.putExtra("respuesta","1");
                }else {
                    intent.putExtra("respuesta","2");
                }
                // Sent from the context passed in, which Contacto gives as its application
                // context.
                context.sendBroadcast(intent);

            }

            @Override
            public void onFailure(Call<DatosContacto> call, Throwable t) {
                Log.e("Error en contacto",t.toString()+" "+call.toString());
                intent.putExtra("respuesta","2");
                context.sendBroadcast(intent);
            }
        });
    }
}
