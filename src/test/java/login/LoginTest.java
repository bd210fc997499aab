/*
 * Drives the login screen from the main screen under Robolectric, with the shared base's helpers:
 * tocar clicks a view, abrir builds the activity that click started, and esperar runs the looper
 * and started services until a condition holds. Each test starts MainActivity and waits out its
 * first download, opens Login from the login icon, fills both fields and taps the login button. It
 * then checks the toast, whether Login finished, and what MainActivity shows or Login prefills
 * afterwards. The demo account instead makes Login start Informacion, whose device data is checked
 * label by label.
 */
package login;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import informacion.Informacion;
import mx.valrofen.urbania.MainActivity;
import mx.valrofen.urbania.R;
import pruebas.Prueba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends Prueba {

    /**
     * Clicking imgLogin must have started Login; abrir fails the test if the next started activity
     * is another class, and returns an instance already set up from that intent.
     */
    private Login abrirLogin(MainActivity main) {
        tocar(main, R.id.imgLogin);
        return abrir(main, Login.class);
    }

    /**
     * Sets both fields outright, replacing anything Login prefilled from a kept session.
     */
    private static void escribir(Login login, String usuario, String clave) {
        ((TextView) login.findViewById(R.id.txtLogin)).setText(usuario);
        ((TextView) login.findViewById(R.id.txtPassword)).setText(clave);
    }

    /**
     * Works for any activity; a missing id or a view that is not a TextView makes the test fail
     * with an exception rather than an assertion.
     */
    private static String texto(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void iniciaSesionYMuestraAlUsuario() throws Exception {
        MainActivity main = iniciar();
        Login login = abrirLogin(main);

        // A wrong password first: the server rejects it, so Login must stay open and show the
        // error toast.
        escribir(login, "ana.perez@urbania.example", "mala");
        // Clearing toasts before the click lets the wait below see only the toast this login
        // produces, not one left from start-up.
        ShadowToast.reset();
        tocar(login, R.id.btnLogin);
        esperar(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Usuario o contraseña incorrectos", textoToast());
        assertFalse(login.isFinishing());

        escribir(login, "ana.perez@urbania.example", "jardin2024");
        tocar(login, R.id.btnLogin);
        // On success Login finishes itself, so the welcome toast and the static islogin flag are
        // checked only after that.
        esperar(login::isFinishing);
        assertEquals("Bienvenid@ Ana Pérez", textoToast());
        assertTrue(MainActivity.islogin);
        // MainActivity swaps the login icon for the logout button and puts the user's name in its
        // label.
        assertEquals(View.VISIBLE, main.findViewById(R.id.btnLogOut).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.imgLogin).getVisibility());
        assertTrue(texto(main, R.id.lblUsuario).contains("Ana Pérez"));
    }

    @Test
    public void mantenerSesionGuardaOBorraLosDatos() throws Exception {
        MainActivity main = iniciar();
        Login login = abrirLogin(main);
        // The keep-session switch is left as Login shows it, so this successful login stores the
        // credentials, as the prefill after logout proves.
        escribir(login, "ana.perez@urbania.example", "jardin2024");
        tocar(login, R.id.btnLogin);
        esperar(login::isFinishing);

        tocar(main, R.id.btnLogOut);
        login = abrirLogin(main);
        assertEquals("ana.perez@urbania.example", texto(login, R.id.txtLogin));
        assertEquals("jardin2024", texto(login, R.id.txtPassword));
        Switch mantener = login.findViewById(R.id.switch1);
        assertTrue(mantener.isChecked());

        // Turning the switch off before logging in again erases the stored values, so the next
        // Login opens with empty fields and the switch off.
        mantener.setChecked(false);
        tocar(login, R.id.btnLogin);
        esperar(login::isFinishing);

        tocar(main, R.id.btnLogOut);
        login = abrirLogin(main);
        assertEquals("", texto(login, R.id.txtLogin));
        assertEquals("", texto(login, R.id.txtPassword));
        assertFalse(((Switch) login.findViewById(R.id.switch1)).isChecked());
    }

    @Test
    public void usuarioDemoAbreElDiagnostico() throws Exception {
        // Registering an accelerometer and no gyroscope fixes the expected "Si" and "No" of the
        // two sensor labels at the end.
        SensorManager sensores = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensores).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        MainActivity main = iniciar();
        // Written after start-up so Informacion reads it; nothing is written for the appointment
        // error, whose label must then show "no error".
        app.getSharedPreferences("errores_urbania", Context.MODE_PRIVATE).edit()
                .putString("error_descarga_desarrollo_json", "java.net.SocketTimeoutException").commit();
        Login login = abrirLogin(main);

        // the account matches exactly; otherwise it is a server login like any other
        escribir(login, "USUARIO_DEMO", "USUARIO_DEMO");
        ShadowToast.reset();
        tocar(login, R.id.btnLogin);
        esperar(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Usuario o contraseña incorrectos", textoToast());
        // The rejected login must not have started Informacion alongside its error toast.
        assertNull(shadowOf(login).getNextStartedActivity());

        escribir(login, "usuario_demo", "usuario_demo");
        tocar(login, R.id.btnLogin);
        // No wait is needed here: abrir reads the intent the click has already started.
        Informacion info = abrir(login, Informacion.class);

        // Each label shows the matching Build value as text; the two memory labels are only
        // checked as non-empty because their numbers vary.
        assertEquals(Build.MANUFACTURER, texto(info, R.id.lblManufacturado));
        assertEquals(Build.MODEL, texto(info, R.id.lblModel));
        assertEquals(Build.VERSION.RELEASE, texto(info, R.id.lblVersionRelease));
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), texto(info, R.id.lblVersionSDK));
        assertFalse(texto(info, R.id.lblLibre).isEmpty());
        assertFalse(texto(info, R.id.lblTotalMemori).isEmpty());
        // Compared with the pixel width from Informacion's own display metrics.
        assertEquals(String.valueOf(info.getResources().getDisplayMetrics().widthPixels), texto(info, R.id.lblAncho));
        assertEquals("Si", texto(info, R.id.lblacele));
        assertEquals("No", texto(info, R.id.lblgiro));
        assertEquals("java.net.SocketTimeoutException", texto(info, R.id.lblerror_descarga_desarrollo_json));
        assertEquals("no error", texto(info, R.id.error_cita));
    }
}
