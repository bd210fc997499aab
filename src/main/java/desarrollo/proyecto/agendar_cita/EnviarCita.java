/*
 * Sends an appointment request with Retrofit's registrarCita call and reports the outcome as a
 * "registroOK" broadcast, which AgendarCita's receiver reads. A body with status 1 sends
 * "respuesta" "1". Any other status, a missing body or a network failure sends "2" with an "error"
 * extra. Each outcome is also written through error() to the "error_cita" preferences under
 * "error", replacing the previous entry.
 */
package desarrollo.proyecto.agendar_cita;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.IOException;

import login.contacto.DatosContacto;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utilerias.RetroClient;

public class EnviarCita {

    /**
     * All the work happens in the constructor, which returns as soon as the call is queued.
     */
    public EnviarCita(final Context context, final DatosContacto nuevoContacto) {

        final Intent intent = new Intent("registroOK");

        // Arguments are taken from the getters in the order the API method declares them, which is
        // not the order of the DatosContacto constructor.
        Call<DatosContacto> call = RetroClient.getApiService().registrarCita( nuevoContacto.getNombre(),nuevoContacto.getCorreo(),nuevoContacto.getTelefono(),nuevoContacto.getDesarrolloInteres(),nuevoContacto.getMensaje(),nuevoContacto.getFecha() );

        call.enqueue(new Callback<DatosContacto>() {
            @Override
            public void onResponse(Call<DatosContacto> call, Response<DatosContacto> response) {
                // An HTTP error status comes with no body: it is reported as a failure.
                if (response.body() == null) {
                    // Routing to this callback's own onFailure means one broadcast with
                    // "respuesta" "2" goes out.
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                Log.e("getStatus","getStatus"+response.body().getStatus());
                if(response.body().getStatus()==1){

                    //Exito al ingresar
                    intent.putExtra("respuesta", "1");
                    error( context, "Respuesta 1 , No error" + response.body().toString() );
                }else {
                    intent.putExtra("respuesta", "2");
                    // The server's message becomes the text of the dialog shown by AgendarCita.
                    intent.putExtra("error", response.body().getMensaje());
                    error( context, "Respuesta 2"+response.body().getMensaje() );
                }
                context.sendBroadcast(intent);
            }

            @Override
            public void onFailure(Call<DatosContacto> call, Throwable t) {
                Log.e("Error en contacto", t.toString() + " " + call.toString());
                error( context, "onFailure method wa "+t.toString()+" "+call.toString() );
                intent.putExtra("respuesta", "2");
                // On failure the "error" extra holds the call's string form, not the Throwable.
                intent.putExtra("error", call.toString());
                context.sendBroadcast(intent);
            }
        });

    }
    /**
     * commit writes synchronously, and only the latest message is kept.
     */
    public void error(Context context, String error){
        SharedPreferences.Editor  editor=context.getSharedPreferences( "error_cita",Context.MODE_PRIVATE ).edit();
        editor.putString("error",error);
        editor.commit();
    }
}
