/*
 * Tests the contact form opened from MainActivity. It covers the development spinner's rows, a
 * successful submission whose fields reach the servidor under "contacto" and whose form is then
 * reset, and the wait dialog closing even while paused or after a server error. It also covers the
 * validation messages that leave the server untouched, and the office map with its call button.
 * llenar sets every field and the spinner position in one call, and fila reads a spinner row's
 * text from its cust_view.
 */
package login;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import login.contacto.Contacto;
import mx.valrofen.urbania.MainActivity;
import mx.valrofen.urbania.R;
import pruebas.Prueba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ContactoTest extends Prueba {

    private Contacto abrirContacto() throws Exception {
        MainActivity main = iniciar();
        tocar(main, R.id.imgContacto);
        return abrir(main, Contacto.class);
    }

    /**
     * Position 0 is the header row, so passing 0 leaves no development chosen, which the
     * validation test relies on.
     */
    private static void llenar(Contacto c, String nombre, String correo, String telefono, String comentario, int desarrollo) {
        ((TextView) c.findViewById(R.id.txtNombre)).setText(nombre);
        ((TextView) c.findViewById(R.id.txtCorreo)).setText(correo);
        ((TextView) c.findViewById(R.id.txtTelefono)).setText(telefono);
        ((TextView) c.findViewById(R.id.txtComentario)).setText(comentario);
        ((Spinner) c.findViewById(R.id.spinnerJaltalia)).setSelection(desarrollo);
    }

    private static String fila(Spinner s, int i) {
        View v = s.getAdapter().getView(i, null, s);
        return ((TextView) v.findViewById(R.id.cust_view)).getText().toString();
    }

    @Test
    public void registraElContactoYLimpiaElFormulario() throws Exception {
        Contacto c = abrirContacto();
        Spinner spinner = c.findViewById(R.id.spinnerJaltalia);
        assertEquals(4, spinner.getAdapter().getCount());
        // The header is written with a combining acute accent after the E, so the expected string
        // must use that same form to compare equal.
        assertEquals("DESARROLLO DE INTERE\u0301S", fila(spinner, 0));
        assertEquals("Torres Jardín", fila(spinner, 1));

        // Spinner position 1 corresponds to development 101, which the server receives as the
        // string "101".
        llenar(c, "Luis Gómez", "luis.gomez@correo.example", "5512345678", "Quiero informes", 1);
        tocar(c, R.id.btnEnviar);
        esperar(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Contacto registrado exitosamente", textoToast());

        Map<String, String> campos = ultimo("contacto");
        assertEquals("Luis Gómez", campos.get("nombre"));
        assertEquals("luis.gomez@correo.example", campos.get("correo"));
        assertEquals("5512345678", campos.get("telefono"));
        assertEquals("Quiero informes", campos.get("comentario"));
        assertEquals("101", campos.get("desarrollo"));
        // After a success the text fields are emptied and the spinner goes back to the header row.
        assertEquals("", ((TextView) c.findViewById(R.id.txtNombre)).getText().toString());
        assertEquals("", ((TextView) c.findViewById(R.id.txtComentario)).getText().toString());
        assertEquals(0, spinner.getSelectedItemPosition());
    }

    @Test
    public void laRespuestaCierraLaEsperaAunEnPausaOConErrorDelServidor() throws Exception {
        MainActivity main = iniciar();
        tocar(main, R.id.imgContacto);
        // Built through a controller so the screen can be paused while the request is in flight.
        ActivityController<Contacto> control = Robolectric.buildActivity(Contacto.class, shadowOf(main).getNextStartedActivity()).setup();
        Contacto c = control.get();
        llenar(c, "Luis Gómez", "luis.gomez@correo.example", "5512345678", "Quiero informes", 1);
        tocar(c, R.id.btnEnviar);
        Dialog espera = ShadowDialog.getLatestDialog();
        assertTrue(espera.isShowing());
        control.pause(); // the screen is locked while it is sent
        esperar(() -> !espera.isShowing());
        assertEquals("Contacto registrado exitosamente", textoToast());
        control.resume();

        // averiar is expected to make the next contacto request fail. The dialog must still close,
        // and the form keeps its data.
        servidor.averiar("contacto");
        llenar(c, "Luis Gómez", "luis.gomez@correo.example", "5512345678", "Quiero informes", 1);
        tocar(c, R.id.btnEnviar);
        assertTrue(espera.isShowing());
        esperar(() -> !espera.isShowing());
        // kept for a retry, also when another form's reply (the same action) comes
        app.sendBroadcast(new Intent("registroOK").putExtra("respuesta", "1"));
        // Drains the main looper so the broadcast is delivered before the name is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Luis Gómez", ((TextView) c.findViewById(R.id.txtNombre)).getText().toString());
    }

    @Test
    public void elFormularioRevisaLosDatos() throws Exception {
        Contacto c = abrirContacto();
        // Records how many contacto requests exist now, so the end can show that none of the
        // rejected attempts reached the server.
        int antes = servidor.getRecibidos("contacto").size();

        // Each check is met in turn: an empty email gives the general message, a malformed address
        // gives the email message, the header row gives the development message, and no network
        // gives the connection error.
        llenar(c, "Luis Gómez", "", "5512345678", "Quiero informes", 1);
        tocar(c, R.id.btnEnviar);
        assertEquals("Revisa la información Capturada", textoToast());

        llenar(c, "Luis Gómez", "luis.gomez@correo", "5512345678", "Quiero informes", 1);
        tocar(c, R.id.btnEnviar);
        assertEquals("Correo no valido", textoToast());

        llenar(c, "Luis Gómez", "luis.gomez@correo.example", "5512345678", "Quiero informes", 0);
        tocar(c, R.id.btnEnviar);
        assertEquals("Selecciona desarrollo de interes", textoToast());

        // The data here is otherwise valid, so only the connectivity check can reject it.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        llenar(c, "Luis Gómez", "luis.gomez@correo.example", "5512345678", "Quiero informes", 2);
        tocar(c, R.id.btnEnviar);
        assertEquals("Error en la conexión a Internet", textoToast());
        assertEquals(antes, servidor.getRecibidos("contacto").size());
    }

    @Test
    public void mapaDeLaOficinaYLlamada() throws Exception {
        Contacto c = abrirContacto();
        ViewGroup mapa = c.findViewById(R.id.mapUbicacionContacto);
        // Waits until the office map holds a single child before the call button is used.
        esperar(() -> mapa.getChildCount() == 1);

        // The CALL_PHONE permission is granted before the button is checked. The call must use
        // ACTION_CALL with a tel: URI holding only the digits.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        assertEquals(View.VISIBLE, c.findViewById(R.id.imgLlamar).getVisibility());
        tocar(c, R.id.imgLlamar);
        Intent llamada = shadowOf(c).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, llamada.getAction());
        assertEquals("tel:55550100", llamada.getDataString());
        // the number shown is the one dialled
        assertEquals("55550100", ((TextView) c.findViewById(R.id.lblTelefono)).getText().toString().replaceAll("\\D", ""));
    }
}
