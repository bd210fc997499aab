/*
 * A form for booking an appointment for one project: the user fills in name, email, phone and a
 * comment and picks a day, then the data goes out through EnviarCita. The project id comes from
 * the arguments and is used to find the project in Realm for its logo, and again to return to the
 * Proyecto screen. The reply is not returned directly. It arrives as a "registroOK" broadcast,
 * which the inner Registro receiver handles: a toast and a return to the project on "1", an error
 * dialog otherwise, with the progress dialog dismissed in both cases. The receiver is registered
 * in onCreateView and unregistered in onDestroy.
 */
package desarrollo.proyecto.agendar_cita;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import desarrollo.proyecto.Proyecto;

import io.realm.Realm;

import java.io.File;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import login.contacto.DatosContacto;

import modelo.Desarrollo;

import mx.valrofen.common.R;

import utilerias.ArgumentosProyecto;
import utilerias.ConexionInternet;
import utilerias.Dispositivo;
import utilerias.ShowToast;
import utilerias.TipoLetra;

public class AgendarCita extends Fragment
{
    /**
     * Read when the user submits, both by validar and by the click handler that builds the
     * DatosContacto.
     */
    EditText      txtNombre, txtCorreo, txtTelefono, txtComentario;
    ProgressDialog progreso;
    /**
     * A "year-month-day" string with no zero padding. It is set from the calendar when the view is
     * built and replaced on each date change, so it always holds a day.
     */
    String         fechaFormato;
    /**
     * Static, so the value from the latest entrar call applies to every instance. entrar sets it
     * before the fragment is created, and keeps it in the arguments, from which onCreateView sets
     * it again for a fragment the system restores in a new process.
     */
    public static int project_id=0;
    /**
     * Stores the id in the static field and in the fragment's arguments through
     * ArgumentosProyecto.
     */
    public static AgendarCita entrar(int projectId){
        project_id=projectId;
        return ArgumentosProyecto.con(new AgendarCita(), projectId);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        final View view = inflater.inflate( R.layout.agendar_cita, container, false );
        project_id=ArgumentosProyecto.de(this);
        // Realm.init has to run before getDefaultInstance.
        Realm.init(getActivity());
        Realm realm = Realm.getDefaultInstance();
        // The logo code below dereferences this result, so a Desarrollo with this id must exist in
        // Realm.
        Desarrollo desarrolloRealm=realm.where(Desarrollo.class).equalTo("id",project_id).findFirst();

        miReceptor = new Registro();
        // The action has to match the Intent action that EnviarCita broadcasts.
        intentFilter = new IntentFilter( "registroOK" );
        // Registered until onDestroy, so a reply that arrives while the user is away still
        // reaches Registro.
        getActivity().registerReceiver(miReceptor,intentFilter);

        // The dialog cannot be cancelled and is dismissed only in Registro, so the form stays
        // blocked until a broadcast arrives.
        progreso=new ProgressDialog(getActivity());
        progreso.setMessage("Registrando...");
        progreso.setIndeterminate(true);
        progreso.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progreso.setCancelable(false);
        Typeface face = new TipoLetra().century_bold( getActivity() );
        txtNombre = view.findViewById( R.id.txtNombre );
        txtCorreo = view.findViewById( R.id.txtCorreo );
        txtTelefono = view.findViewById( R.id.txtTelefono );
        txtComentario = view.findViewById( R.id.txtComentario );
        CalendarView calendarView = view.findViewById( R.id.calendario );
        TextView lblNombre = view.findViewById( R.id.lblNombre );
        TextView lblComentario = view.findViewById( R.id.lblComentario );
        TextView lblTel = view.findViewById( R.id.lblTel );
        TextView lblCorreo= view.findViewById( R.id.lblCorreo);
        lblComentario.setTypeface(face);
        lblTel.setTypeface(face);
        lblCorreo.setTypeface(face);
        lblNombre.setTypeface(face);
        txtNombre.setTypeface(face);
        txtCorreo.setTypeface( face );
        txtTelefono.setTypeface( face );
        txtComentario.setTypeface( face );
        // Back and cancel do the same thing: they replace this screen with the project screen and
        // add nothing to the back stack.
        view.findViewById( R.id.imgRegresar ).setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, Proyecto.entrar(project_id)).commit();
            }
        } );
        view.findViewById( R.id.imgCancelar ).setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, Proyecto.entrar(project_id)).commit();
            }
        } );
        calendarView.setOnDateChangeListener( new CalendarView.OnDateChangeListener()
        {
            @Override
            public void onSelectedDayChange(CalendarView calendarView, int anio, int mes, int dia)
            {
                // CalendarView months are zero-based, hence the +1. Month index 0 and day 5 give
                // "-1-5" with no zero padding.
                fechaFormato = "" + anio + "-" + (mes + 1) + "-" + dia;
            }
        } );
        // Until the user picks another day, the day the calendar marks is the one sent.
        Calendar marcado=Calendar.getInstance();
        // getDate gives the calendar's selected day in milliseconds.
        marcado.setTimeInMillis( calendarView.getDate() );
        fechaFormato = "" + marcado.get( Calendar.YEAR ) + "-" + (marcado.get( Calendar.MONTH ) + 1) + "-" + marcado.get( Calendar.DAY_OF_MONTH );
        TextView lblTitulo = view.findViewById( R.id.lblAgendarCita );
        lblTitulo.setTypeface( face );
        ImageView imgLogo=view.findViewById(R.id.imgLogo);
        Dispositivo dispositivo=new Dispositivo();
        // Tablets get a 200x200 logo and other devices 75x75. Only the last path segment of the
        // stored logo path is kept, so "a/b/logo.png" loads "logo.png" from the local logo folder.
        if(dispositivo.isTabletDevice(getActivity()))
            Picasso.get().load(new File("/data/user/0/mx.valrofen.urbania/app_logo/"+new File(desarrolloRealm.getCms_desarrollo().getLogo()).getName())).resize(200,200).into(imgLogo);
        else
            Picasso.get().load(new File("/data/user/0/mx.valrofen.urbania/app_logo/"+new File(desarrolloRealm.getCms_desarrollo().getLogo()).getName())).resize(75,75).into(imgLogo);
        view.findViewById( R.id.imgAgendar ).setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // validar must run first because it refreshes correoValido. The checks then go:
                // empty fields, email format, connectivity. For example, all fields filled with
                // the email "ana@mail" gives validar true and correoValido false, so the "Correo
                // no valido" toast shows.
                if( validar() ){
                    if( correoValido ){
                        if( new ConexionInternet().isOnlineNet( getActivity() ) ){
                            progreso.show();
                            // The constructor starts the request and the object is not kept. The
                            // outcome comes back only through the "registroOK" broadcast.
                            new EnviarCita( getActivity(), new DatosContacto( txtNombre.getText().toString(), txtTelefono.getText().toString(), txtComentario.getText().toString(), txtCorreo.getText().toString(), project_id, fechaFormato ) );
                        }else {
                            new ShowToast( "Error en la conexión a Internet", getActivity(), getActivity(), mx.valrofen.urbania.R.color.verdeUrbaniaOk, R.color.blanco );
                        }
                    }else {
                        new ShowToast( "Correo no valido", getActivity(), getActivity(), mx.valrofen.urbania.R.color.verdeUrbaniaOk, R.color.blanco );
                    }
                }else {
                    new ShowToast( "Revisa la información Capturada", getActivity(), getActivity(), mx.valrofen.urbania.R.color.verdeUrbaniaOk, R.color.blanco );
                }
            }
        } );
        return view;
    }
    /**
     * Starts true and is overwritten by every validar call.
     */
    boolean correoValido=true;
    /**
     * Returns false if any of the four fields has length 0; a field holding only spaces counts as
     * filled. The email format is not part of the return value and only sets correoValido.
     */
    public boolean validar(){
        boolean valido=true;
        EditText[] editTexts={txtNombre, txtCorreo, txtTelefono, txtComentario};
        for( int i=0; i<editTexts.length; i++ )
        {
            if( editTexts[ i ].getText().toString().length()==0 ) {
                valido = false;
            }
        }
        if( !validaEmail( txtCorreo ) ) {
            Log.e("correo","falso" );
            correoValido=false;
        }else{
            Log.e("correo","verdadero" );
            correoValido=true;
        }
        return valido;
    }
    public boolean validaEmail(final EditText edt){
        String email=edt.getText().toString();
        Pattern pattern= Pattern.compile( "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$" );
        Matcher matcher = pattern.matcher(email);
        Log.e("correo",""+matcher.matches() );
        return matcher.matches();
    }
    /**
     * Despliegue en caso de mensaje de error
     */
    public void errorMensaje(String error){
        // The dialog has no title and a transparent window background, so only the error layout's
        // own shape shows. It holds the server's message.
        final Dialog dialogo = new Dialog( getActivity() );
        dialogo.requestWindowFeature( Window.FEATURE_NO_TITLE );
        dialogo.setContentView( mx.valrofen.urbania.R.layout.mensaje_error );
        dialogo.getWindow().setBackgroundDrawable( new ColorDrawable( Color.TRANSPARENT ) );
        TextView  lblDescropcionError = dialogo.findViewById( mx.valrofen.urbania.R.id.lblDescropcionError );
        lblDescropcionError.setText(error);
        dialogo.show();

    }
    @Override
    public void onDestroy() {

        super.onDestroy();
        // Pairs with the registration in onCreateView.
        getActivity().unregisterReceiver(miReceptor);
    }
    BroadcastReceiver miReceptor;
    IntentFilter intentFilter;

    /**
     * Reads the "respuesta" extra. Only "1", in any letter case, counts as success; any other
     * value shows the "error" extra in a dialog.
     */
    private class Registro extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String respuesta = intent.getStringExtra("respuesta");
            if (respuesta.equalsIgnoreCase("1")) {
                new ShowToast( "Cita registrada exitosamente", getActivity(), getActivity(), mx.valrofen.urbania.R.color.verdeUrbaniaOk, R.color.blanco );
                // commitAllowingStateLoss is used because the broadcast can arrive after the
                // activity has saved its state, when a plain commit throws IllegalStateException.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, Proyecto.entrar(project_id)).commitAllowingStateLoss();
                progreso.dismiss();
            }else{
                String error=intent.getStringExtra("error");
                errorMensaje(error);
                progreso.dismiss();
            }
        }
    }
}
