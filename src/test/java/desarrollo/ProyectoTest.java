/*
 * Tests the Proyecto page and what it opens: the call list, the AgendarCita and Mensaje forms, and
 * the bank quote choices. A form is opened from Proyecto with a button, filled by llenar, and sent
 * with imgAgendar, which sends on both forms; what the test server received is then read through
 * ultimo or servidor.getRecibidos. Here pagina drains the main looper before reading the fragment,
 * so a transaction posted by the last tap is already committed. After a send the tests wait for
 * pagina to return to Proyecto, which marks the end of the form.
 */
package desarrollo;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.webkit.WebView;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import desarrollo.proyecto.Proyecto;
import desarrollo.proyecto.agendar_cita.AgendarCita;
import desarrollo.proyecto.cotizar_banco.CotizarPorBanco;
import desarrollo.proyecto.cotizar_banco.WalkCotizar;
import desarrollo.proyecto.mensaje.Mensaje;
import mx.valrofen.urbania.R;
import pruebas.Prueba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProyectoTest extends Prueba {

    private static Object pagina(Desarrollo d) {
        // Draining first lets a tap's posted fragment replacement finish before the check.
        ShadowLooper.idleMainLooper();
        return d.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    private static void llenar(Desarrollo d, String nombre, String correo, String telefono, String comentario) {
        ((EditText) d.findViewById(R.id.txtNombre)).setText(nombre);
        ((EditText) d.findViewById(R.id.txtCorreo)).setText(correo);
        ((EditText) d.findViewById(R.id.txtTelefono)).setText(telefono);
        ((EditText) d.findViewById(R.id.txtComentario)).setText(comentario);
    }

    private static void elegirFecha(Desarrollo d, int anio, int mes, int dia) {
        CalendarView calendario = d.findViewById(R.id.calendario);
        // CalendarView hands its work to a private delegate; calling the delegate's listener
        // directly works like a user picking a day, without touching the calendar grid.
        Object delegado = ReflectionHelpers.getField(calendario, "mDelegate");
        CalendarView.OnDateChangeListener oyente = ReflectionHelpers.getField(delegado, "mOnDateChangeListener");
        oyente.onSelectedDayChange(calendario, anio, mes, dia);
    }

    private static void elegir(Dialog dialogo, int id, int fila) {
        ListView lista = dialogo.findViewById(id);
        // Row view, position and id are all passed so the dialog's item listener runs as on a real
        // tap.
        lista.performItemClick(lista.getAdapter().getView(fila, null, lista), fila, fila);
        ShadowLooper.idleMainLooper();
    }

    private void verProyecto(Desarrollo d) throws Exception {
        ImageView banner = d.findViewById(R.id.imgPortadaProyecto);
        ImageView logo = d.findViewById(R.id.imgLogo);
        esperar(() -> DesarrolloTest.cargada(banner) && DesarrolloTest.cargada(logo));
    }

    @Test
    public void proyectoMuestraBannerDescripcionCaracteristicasYLlama() throws Exception {
        Desarrollo d = entrarADesarrollo(101, true, false);
        // The server is turned off after entry, so the text and images below come from data
        // already stored for development 101.
        conServidor(false);
        DesarrolloTest.tocarFila(d, 1);
        verProyecto(d);

        TextView descripcion = d.findViewById(R.id.lblDescripcion);
        assertEquals("Dos torres de departamentos entre jardines, a diez minutos del centro. Preventa con precio especial",
                descripcion.getText().toString());
        Spanned texto = (Spanned) descripcion.getText();
        // The spans over the last character are read; the last one found must carry the rosa_texto
        // color, so the end of the description is colored.
        ForegroundColorSpan[] rosa = texto.getSpans(texto.length() - 1, texto.length(), ForegroundColorSpan.class);
        assertEquals(d.getResources().getColor(R.color.rosa_texto), rosa[rosa.length - 1].getForegroundColor());
        String caracteristicas = ((TextView) d.findViewById(R.id.lblCaracteristicas)).getText().toString();
        // Each section is an upper-case heading, lines prefixed with a bullet, and a blank line
        // before the next heading.
        assertEquals("DEPARTAMENTOS\n•Cocina integral\n•Balcón o terraza\n\nAMENIDADES\n•Alberca\n•Gimnasio equipado\n"
                + "\nACABADOS\n•Pisos de porcelanato\n•Cancelería de aluminio\n\nOTROS\n•Seguridad las 24 horas\n", caracteristicas);

        // With the permission granted, the tap leads straight to an ACTION_CALL intent instead of
        // a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        tocar(d, R.id.imgLlamar);
        Dialog telefonos = ShadowDialog.getLatestDialog();
        // The phone dialog uses the list id listaBancos; it holds two numbers, and row 1 dials the
        // second one.
        assertEquals(2, ((ListView) telefonos.findViewById(R.id.listaBancos)).getAdapter().getCount());
        elegir(telefonos, R.id.listaBancos, 1);
        Intent llamada = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, llamada.getAction());
        assertEquals("tel:55 8765 4321", llamada.getData().toString());
    }

    @Test
    public void proyectoNoDescargadoTraeImagenesDelServidor() throws Exception {
        Desarrollo d = entrarADesarrollo(102, false, false);
        verProyecto(d);
        assertTrue(((TextView) d.findViewById(R.id.lblCaracteristicas)).getText().toString().contains("•Vista al lago"));
    }

    @Test
    public void agendarCitaEnviaYRegresaAlProyecto() throws Exception {
        Desarrollo d = entrarADesarrollo(102, false, false);
        // imgAgendar on Proyecto opens the form; on the form the same id sends it.
        tocar(d, R.id.imgAgendar);
        assertTrue(pagina(d) instanceof AgendarCita);
        llenar(d, "Luis Gómez", "luis@correo.example", "3311223344", "Quiero visitar");
        // The calendar month is zero-based, so month 0 is sent one higher in fecha_hora, with no
        // zero padding.
        elegirFecha(d, 2026, 0, 15);
        tocar(d, R.id.imgAgendar);
        esperar(() -> pagina(d) instanceof Proyecto);

        assertEquals("Cita registrada exitosamente", textoToast());
        Map<String, String> cita = ultimo("cita");
        assertEquals("Luis Gómez", cita.get("nombre"));
        assertEquals("luis@correo.example", cita.get("correo"));
        assertEquals("3311223344", cita.get("telefono"));
        assertEquals("Quiero visitar", cita.get("comentario"));
        // The development id is sent as text.
        assertEquals("102", cita.get("desarrollo"));
        assertEquals("2026-1-15", cita.get("fecha_hora"));

        // the calendar's own marked day, left as shown, is the one sent
        tocar(d, R.id.imgAgendar);
        // Draining the looper makes the new form's calendar available before its date is read.
        pagina(d);
        // getDate gives the calendar's marked day, left untouched before the send.
        long marcado = ((CalendarView) d.findViewById(R.id.calendario)).getDate();
        llenar(d, "Luis Gómez", "luis@correo.example", "3311223344", "Otra visita");
        tocar(d, R.id.imgAgendar);
        esperar(() -> pagina(d) instanceof Proyecto);
        // The day is converted in the system time zone and formatted like fecha_hora: year, month
        // from 1, day, unpadded.
        java.time.LocalDate dia = java.time.Instant.ofEpochMilli(marcado).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
        assertEquals(dia.getYear() + "-" + dia.getMonthValue() + "-" + dia.getDayOfMonth(), ultimo("cita").get("fecha_hora"));
    }

    @Test
    public void mensajeEnviaConElMapaDelDesarrollo() throws Exception {
        Desarrollo d = entrarADesarrollo(101, false, false);
        tocar(d, R.id.imgMensaje);
        assertTrue(pagina(d) instanceof Mensaje);
        com.google.android.gms.maps.MapView mapa = d.findViewById(R.id.mapUbicacionContacto);
        // One child means the map has been rendered inside the MapView.
        assertEquals(1, mapa.getChildCount());
        llenar(d, "Luis Gómez", "luis@correo.example", "3311223344", "Informes");
        tocar(d, R.id.imgAgendar);
        esperar(() -> pagina(d) instanceof Proyecto);

        assertEquals("Mensaje registrado exitosamente", textoToast());
        Map<String, String> mensaje = ultimo("mensaje");
        assertEquals("Informes", mensaje.get("comentario"));
        assertEquals("101", mensaje.get("desarrollo"));
    }

    @Test
    public void formulariosRechazanCamposVaciosCorreoMaloYErrorDelServidor() throws Exception {
        Desarrollo d = entrarADesarrollo(102, false, false);
        tocar(d, R.id.imgAgendar);
        pagina(d);
        // An empty email gets the general warning, checked before the email format.
        llenar(d, "Luis", "", "33", "Hola");
        tocar(d, R.id.imgAgendar);
        assertEquals("Revisa la información Capturada", textoToast());
        // An address without a dot after the at sign is rejected as not valid.
        llenar(d, "Luis", "luis@correo", "33", "Hola");
        tocar(d, R.id.imgAgendar);
        assertEquals("Correo no valido", textoToast());

        // a name of spaces only: the server refuses it
        int citas = servidor.getRecibidos("cita").size();
        llenar(d, "  ", "luis@correo.example", "33", "Hola");
        tocar(d, R.id.imgAgendar);
        // The wait needs the server to have counted one more cita and an error dialog with its
        // description field to be showing.
        esperar(() -> servidor.getRecibidos("cita").size() > citas && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.lblDescropcionError) != null);
        assertEquals("Falta el campo nombre",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.lblDescropcionError)).getText().toString());
        // After the server rejects it, the form stays open for correction.
        assertTrue(pagina(d) instanceof AgendarCita);

        int mensajes = servidor.getRecibidos("mensaje").size();
        tocar(d, R.id.imgRegresar);
        pagina(d);
        tocar(d, R.id.imgMensaje);
        pagina(d);
        llenar(d, "Luis", "luis@correo.example", "", "Hola");
        tocar(d, R.id.imgAgendar);
        assertEquals("Revisa la información Capturada", textoToast());
        // An empty phone number stops the send before the server: the count of messages received
        // is unchanged.
        assertEquals(mensajes, servidor.getRecibidos("mensaje").size());
    }

    /** From the project page, the form of button boton sent and not taken: its spinner closes, ver checks what the user sees. */
    private void enviarYVer(Desarrollo d, int boton, String nombre, Runnable ver) throws Exception {
        tocar(d, boton);
        pagina(d);
        llenar(d, nombre, "luis@correo.example", "3311223344", "Hola");
        tocar(d, R.id.imgAgendar);
        // The latest dialog is the wait spinner, open while the request runs.
        Dialog espera = ShadowDialog.getLatestDialog();
        assertTrue(espera.isShowing());
        esperar(() -> !espera.isShowing());
        ver.run();
        // imgRegresar leaves the form, which is still open because the send was not taken.
        tocar(d, R.id.imgRegresar);
        assertTrue(pagina(d) instanceof Proyecto);
    }

    @Test
    public void citaYMensajeAvisanSiElServidorFallaOLosRechaza() throws Exception {
        Desarrollo d = entrarADesarrollo(102, false, false);
        pagina(d);
        // With both endpoints broken, a failed cita shows an error dialog while a failed message
        // shows a connection toast.
        servidor.averiar("cita");
        servidor.averiar("mensaje");
        enviarYVer(d, R.id.imgAgendar, "Luis",
                () -> assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.lblDescropcionError) != null));
        enviarYVer(d, R.id.imgMensaje, "Luis", () -> assertEquals("Error en la conexión a Internet", textoToast()));
        servidor.reparar();
        // With the server working again, a name of spaces is rejected by the server, and Mensaje
        // reports it in a toast.
        enviarYVer(d, R.id.imgMensaje, "  ", () -> assertEquals("Falta el campo nombre", textoToast()));
        conServidor(false);
        // With no server at all, the connection toast is shown again.
        enviarYVer(d, R.id.imgMensaje, "Luis", () -> assertEquals("Error en la conexión a Internet", textoToast()));
    }

    @Test
    public void citaYMensajeTerminanAunqueElUsuarioSalgaMientrasSeEnvian() throws Exception {
        Intent intent = entrarADesarrollo(102, false, false).getIntent();
        for (int boton : new int[]{R.id.imgAgendar, R.id.imgMensaje}) {
            ActivityController<Desarrollo> control = Robolectric.buildActivity(Desarrollo.class, intent).setup();
            Desarrollo d = control.get();
            tocar(d, boton);
            pagina(d);
            llenar(d, "Luis Gómez", "luis@correo.example", "3311223344", "Hola");
            tocar(d, R.id.imgAgendar);
            Dialog espera = ShadowDialog.getLatestDialog();
            // The user leaves after tapping send: the activity is paused, stopped and its state
            // saved while the request is in flight.
            control.pause().stop().saveInstanceState(new Bundle());
            // Waiting for idle background work lets the request finish while the activity is
            // stopped.
            esperar(anfitrion.Anfitrion::enCalma);
            control.restart().resume();
            // On return the page has gone back to Proyecto and the spinner is closed, so the
            // result was applied while the activity was stopped.
            assertTrue(pagina(d) instanceof Proyecto);
            assertFalse(espera.isShowing());
            // The activity is destroyed before the next round builds a new one.
            control.pause().stop().destroy();
        }
    }

    @Test
    public void proyectoCitaYMensajeSeRestauranTrasCerrarseLaApp() throws Exception {
        Intent intent = entrarADesarrollo(102, false, false).getIntent();
        // 0 stands for no button, so the first round restores Proyecto itself.
        for (int boton : new int[]{0, R.id.imgAgendar, R.id.imgMensaje}) {
            ActivityController<Desarrollo> control = Robolectric.buildActivity(Desarrollo.class, intent).setup();
            if (boton != 0) {
                tocar(control.get(), boton);
                pagina(control.get());
            }
            Bundle estado = new Bundle();
            control.pause().stop().saveInstanceState(estado).destroy();
            // a new process: the static ids are back to 0
            Proyecto.project_id = AgendarCita.project_id = Mensaje.project_id = 0;
            // setup with the saved Bundle runs the whole restore cycle.
            Desarrollo d = Robolectric.buildActivity(Desarrollo.class, intent).setup(estado).get();
            // Even when a form was open at save time, the restored page is Proyecto.
            assertTrue(pagina(d) instanceof Proyecto);
            // Development 102's features still load even with the ids reset to 0.
            assertTrue(((TextView) d.findViewById(R.id.lblCaracteristicas)).getText().toString().contains("•Vista al lago"));
        }
    }

    @Test
    public void cotizarPorBancoAbreCadaBancoYRegresa() throws Exception {
        Desarrollo d = entrarADesarrollo(102, false, false);
        tocar(d, R.id.imgCotizar);
        // Row 0 starts the WalkCotizar activity rather than changing the page.
        elegir(ShadowDialog.getLatestDialog(), R.id.listaBancos, 0);
        Intent banco = shadowOf(d).getNextStartedActivity();
        assertEquals(WalkCotizar.class.getName(), banco.getComponent().getClassName());
        ActivityController<WalkCotizar> control = Robolectric.buildActivity(WalkCotizar.class, banco).setup();
        WalkCotizar santander = control.get();
        assertEquals("Santander", ((TextView) santander.findViewById(R.id.lblTituloBanco)).getText().toString());
        WebView web = (WebView) ((android.view.ViewGroup) santander.findViewById(R.id.xwalkWebView)).getChildAt(0);
        // The bank's title and its web address come through the intent that started WalkCotizar.
        assertEquals("https://adquisicion.santanderhipoteca.com/prequalifier", shadowOf(web).getLastLoadedUrl());
        // back from another app, the page runs again
        control.pause().stop().restart().resume();
        // The WebView gets onResume when the activity comes back.
        assertTrue(shadowOf(web).wasOnResumeCalled());
        tocar(santander, R.id.imgVolverCotizacion);
        assertTrue(santander.isFinishing());

        tocar(d, R.id.imgCotizar);
        elegir(ShadowDialog.getLatestDialog(), R.id.listaBancos, 1);
        // Row 1 also starts WalkCotizar, with its bank name in the nombre extra.
        assertEquals("Scotiabank", abrir(d, WalkCotizar.class).getIntent().getStringExtra("nombre"));

        tocar(d, R.id.imgCotizar);
        elegir(ShadowDialog.getLatestDialog(), R.id.listaBancos, 2);
        // Row 2 instead shows CotizarPorBanco as a page inside Desarrollo, with its own WebView.
        assertTrue(pagina(d) instanceof CotizarPorBanco);
        assertEquals("https://www.banorte.com/cms/banorte/hipotecaonline/#/hipotecario",
                shadowOf((WebView) d.findViewById(R.id.webBanco)).getLastLoadedUrl());
        tocar(d, R.id.imgVolverCotizacion);
        // imgVolverCotizacion on that page returns to Proyecto.
        assertTrue(pagina(d) instanceof Proyecto);
    }
}
