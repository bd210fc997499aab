/*
 * Screen where a user leaves contact details about a department of a development. It shows the
 * development's logo and a map marker, both read from the Realm record whose id arrives in the
 * launching Intent. The send button runs three checks in order: required fields, email format,
 * then connectivity. Only when all three pass does it show a blocking progress dialog and hand a
 * DatosContacto to EnviarMensaje. The inner receiver Registro listens for "registroOK" broadcasts
 * while the screen is resumed, closes the dialog, and finishes the screen on a "1" answer.
 */
package desarrollo.deptos;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.squareup.picasso.Picasso;

import desarrollo.proyecto.mensaje.EnviarMensaje;

import io.realm.Realm;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import login.contacto.DatosContacto;

import modelo.Desarrollo;

import mx.valrofen.common.R;

import utilerias.ConexionInternet;
import utilerias.Dispositivo;
import utilerias.ShowToast;
import utilerias.TipoLetra;

public class MeInteresaDpto extends Activity {
    EditText txtNombre,txtCorreo,txtTelefono,txtComentario;
    int project_id;
    Desarrollo project;
    BroadcastReceiver miReceptor;
    IntentFilter intentFilter;
    ProgressDialog progreso;
    /**
     * Starts true and is rewritten by every validar call, so it must be read only after validar
     * has run.
     */
    boolean correoValido = true;

    MapView mMapView;
    GoogleMap googleMap;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
        setContentView(R.layout.mensaje);
        Intent intent = getIntent();
        TextView lblDpto = findViewById(R.id.lblDpto);
        // The string concatenation turns a missing "dpto" extra into the visible text "null"
        // instead of failing.
        lblDpto.setText(""+intent.getStringExtra("dpto"));


        progreso = new ProgressDialog(MeInteresaDpto.this);
        progreso.setMessage("Registrando...");
        progreso.setIndeterminate(true);
        progreso.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The dialog cannot be dismissed by the user. Only Registro dismisses it, on any response.
        progreso.setCancelable(false);
        // Created once here, but only registered between onResume and onPause.
        miReceptor = new Registro();
        intentFilter = new IntentFilter("registroOK");

        // Defaults to 0 when the extra is absent.
        project_id= intent.getIntExtra("id_project", 0);
        Typeface font = new TipoLetra().century_bold(getApplicationContext());
        txtNombre= findViewById(R.id.txtNombre);
        txtCorreo= findViewById(R.id.txtCorreo);
        txtTelefono= findViewById(R.id.txtTelefono);
        txtComentario= findViewById(R.id.txtComentario);
        TextView lblNombre= findViewById(R.id.lblNombre);
        TextView lblComentario= findViewById(R.id.lblComentario);
        TextView lblTelefono= findViewById(R.id.lblTel);
        TextView lblCorreo= findViewById(R.id.lblCorreo);
        lblComentario.setTypeface(font);
        lblTelefono.setTypeface(font);
        lblCorreo.setTypeface(font);
        lblNombre.setTypeface(font);
        TextView lblAgendarcita= findViewById(R.id.lblAgendarCita);
        lblAgendarcita.setTypeface(font);
        txtNombre.setTypeface(font);
        txtCorreo.setTypeface(font);
        txtTelefono.setTypeface(font);
        txtComentario.setTypeface(font);

        // Realm must be initialised before getDefaultInstance is called. The logo and map code
        // below dereference project, so a Desarrollo with this id must already be stored.
        Realm.init(getApplicationContext());
        project =  Realm.getDefaultInstance().where(Desarrollo.class).equalTo("id",project_id).findFirst();
        ImageView imgLogo = findViewById(R.id.imgLogo);

        Dispositivo dispositivo = new Dispositivo();


        // Only the file name of the stored logo path is kept and looked up under the local
        // app_logo folder. For example, "uploads/x/logo.png" becomes app_logo/logo.png. Tablets
        // get a 200x200 image and other devices 75x75.
        if(dispositivo.isTabletDevice(getApplicationContext())){
            Picasso.get().load(new File("/data/user/0/mx.valrofen.urbania/app_logo/" + new File(project.getCms_desarrollo().getLogo()).getName())).resize(200, 200).into(imgLogo);
        }else{

            Picasso.get().load(new File("/data/user/0/mx.valrofen.urbania/app_logo/" + new File(project.getCms_desarrollo().getLogo()).getName())).resize(75, 75).into(imgLogo);
        }

        ImageView imgRegresar = findViewById(R.id.imgRegresar);
        imgRegresar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ImageView btnCancel= findViewById(R.id.imgCancelar);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });



        /*Mapa ubicacion**/
        mMapView = findViewById(R.id.mapUbicacionContacto);
        // The MapView needs the activity's lifecycle calls forwarded by hand. It is resumed here
        // at once and again in onResume.
        mMapView.onCreate(savedInstanceState);
        mMapView.onResume();
        mMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap mMap) {
                googleMap = mMap;
                // Latitude and longitude are stored as text and must parse as decimal numbers.
                LatLng markerxy = new LatLng(Double.parseDouble(project.getCms_desarrollo().getLat()),Double.parseDouble(project.getCms_desarrollo().getLng()));
                googleMap.addMarker(new MarkerOptions().position(markerxy));
                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(markerxy ).zoom(12).build();
                googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }
        });

        ImageView image= findViewById(R.id.imgAgendar);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validar must run before correoValido is read because it sets that flag. When a
                // check fails, only that check's toast is shown and the checks after it are
                // skipped.
                if (validar()){
                    if (correoValido){
                        if (new ConexionInternet().isOnlineNet(getApplicationContext()))
                        {
                            // The dialog is shown before the send and cannot be cancelled, so the
                            // Registro broadcast is what releases the screen.
                            progreso.show();
                            // The department label text is sent along with the typed fields and
                            // the project id.
                            new EnviarMensaje(getApplicationContext(),new DatosContacto(txtNombre.getText().toString(),txtTelefono.getText().toString(),txtComentario.getText().toString(),txtCorreo.getText().toString(),project_id,lblDpto.getText().toString()) );
                        }
                        else {
                            new ShowToast("Error en la conexión a Internet", getApplicationContext(), MeInteresaDpto.this, mx.valrofen.urbania.R.color.verdeUrbaniaOk, R.color.blanco);
                        }
                    }
                    else {
                        new ShowToast("Correo no valido",getApplicationContext(),MeInteresaDpto.this,mx.valrofen.urbania.R.color.verdeUrbaniaOk,R.color.blanco);
                    }


                }
                else {
                    new ShowToast("Revisa la información Capturada",getApplicationContext(),MeInteresaDpto.this,mx.valrofen.urbania.R.color.verdeUrbaniaOk,R.color.blanco);
                }
            }

        });

    }
    /**
     * Returns true only when none of the four fields is empty; "completo" true means nothing is
     * empty. The email check runs on every call and only sets correoValido.
     */
    public boolean validar(){
        EditText vec[] = {txtNombre,txtCorreo,txtTelefono,txtComentario};
        boolean completo=true;
        for (int i=0;i<vec.length;i++){
            EditText txt=vec[i];
            // Text is not trimmed, so a field holding only spaces counts as filled.
            if(txt.getText().toString().length()==0){

                completo=false;
            }
        }

        if (!validaEmail(txtCorreo)){
            Log.e("correo", "falso");
            correoValido=false;
        }
        else {
            Log.e("correo", "verdadero");
            correoValido=true;
        }

        return completo;
    }
    public boolean validaEmail(EditText email) {
        String emailToText = email.getText().toString();
        Pattern pattern = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
                + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
        Matcher matcher = pattern.matcher(emailToText);
        Log.e("correo",""+matcher.matches());
        return matcher.matches();

    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        // Registered here and unregistered in onPause, so the pair stays balanced. A broadcast
        // sent while the screen is paused does not reach Registro.
        registerReceiver(miReceptor, intentFilter);

    }
    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
        unregisterReceiver(miReceptor);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Forwarded so the map releases its resources together with the activity.
        mMapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }
    private class Registro extends BroadcastReceiver {
        @Override
        public void onReceive(Context c, Intent i) {
            // "1" closes the screen. Any other answer keeps it open to try again, with an error.
            if(i.getStringExtra("respuesta").equalsIgnoreCase("1")){

                new ShowToast("Mensaje registrado exitosamente",getApplicationContext(),MeInteresaDpto.this,mx.valrofen.urbania.R.color.verdeUrbaniaOk,R.color.blanco);
                // finish only schedules teardown, so dismissing the dialog right after it still
                // applies.
                finish();
                progreso.dismiss();
            }else{
                new ShowToast("No se pudo registrar el mensaje",getApplicationContext(),MeInteresaDpto.this,mx.valrofen.urbania.R.color.verdeUrbaniaOk,R.color.blanco);
                progreso.dismiss();
            }

        }
    }



}
