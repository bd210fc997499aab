package desarrollo.proyecto.mensaje;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import login.contacto.DatosContacto;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utilerias.RetroClient;

public class EnviarMensaje {
    public EnviarMensaje(final Context context, DatosContacto registro) {
        // The action "registroOK" must match the IntentFilter that Mensaje registers, and the
        // receiver reads the "respuesta" extra set below.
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
                // 1 == Registro exitoso
                Log.e("getStatus", "getStatus" + response.body().getStatus());
                // A status of 1 is sent as "1"; any other status is sent as "2", which the
                // receiver in Mensaje does not act on.
                if (response.body().getStatus() == 1) {
                    intent.putExtra("respuesta", "1");

                } else {
                    intent.putExtra("respuesta", "2");

                }
                context.sendBroadcast(intent);
            }
            @Override
            public void onFailure(Call<DatosContacto> call, Throwable t) {
                // This path only logs and sends no broadcast.
                Log.e("Error en contacto", t.toString() + " " + call.toString());
            }
        });
    }
}
