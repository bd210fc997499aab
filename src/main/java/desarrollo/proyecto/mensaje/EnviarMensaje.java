/*
 * Sends one contact message to the server and reports the outcome as a broadcast with action
 * "registroOK", which the Mensaje fragment's receiver listens for. The constructor does all the
 * work: it builds the Retrofit call from the DatosContacto fields and enqueues it, so the request
 * runs off the calling thread and the constructor returns at once. The callback fills the intent's
 * "respuesta" extra with "1" or "2" and, for "2", an "error" text.
 */
package desarrollo.proyecto.mensaje;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.IOException;

import login.contacto.DatosContacto;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utilerias.RetroClient;

public class EnviarMensaje {
    public EnviarMensaje(final Context context, DatosContacto registro) {
        // One intent is shared by both callback paths; the extras put on it are exactly what the
        // receiver in Mensaje reads.
        final Intent intent = new Intent("registroOK");
        Call<DatosContacto> modeloCall = RetroClient.getApiService().registraMensaje(
                registro.getNombre(),
                registro.getCorreo(),
                registro.getTelefono(),
                registro.getDesarrolloInteres(),
                registro.getMensaje(),
                registro.getFecha());
        modeloCall.enqueue(new Callback<DatosContacto>() {
            @Override
            public void onResponse(Call<DatosContacto> call, Response<DatosContacto> response) {
                // An HTTP error status comes with no body: it is reported as a failure.
                if (response.body() == null) {
                    // Routing through onFailure makes an empty body yield the same "2" broadcast
                    // and connection-error text as a network failure.
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // 1 == Registro exitoso
                Log.e("getStatus", "getStatus" + response.body().getStatus());
                // A status of 1 is sent as "1"; any other status is sent as "2", with the server's
                // reason as "error".
                if (response.body().getStatus() == 1) {
                    intent.putExtra("respuesta", "1");

                } else {
                    intent.putExtra("respuesta", "2");
                    intent.putExtra("error", response.body().getMensaje());
                }
                // Broadcast only after a reply arrives; until then the sender's progress dialog
                // stays up.
                context.sendBroadcast(intent);
            }
            @Override
            public void onFailure(Call<DatosContacto> call, Throwable t) {
                Log.e("Error en contacto", t.toString() + " " + call.toString());
                // Every transport failure, and every bodiless reply, reaches the user as this
                // connection error, whatever the real cause.
                intent.putExtra("respuesta", "2");
                intent.putExtra("error", "Error en la conexión a Internet");
                context.sendBroadcast(intent);
            }
        });
    }
}
