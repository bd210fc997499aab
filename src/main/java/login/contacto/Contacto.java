/*
 * Shows a full-screen landscape contact form with name, email, phone and message fields, a spinner
 * of active developments read from Realm, a map with one fixed marker and a call button. The send
 * handler runs validar, which also sets correoValido, then checks that a real development is
 * chosen and that the device is online. If all pass, it shows a blocking progress dialog and
 * starts EnviarContacto. That request answers by broadcasting the "registroOK" action, and the
 * inner Registro receiver clears the form on success and dismisses the dialog. The MapView gets
 * each activity lifecycle call forwarded by hand.
 */
package login.contacto;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import login.llave.LlaveHogar;

import modelo.CMS_Desarrollo;

import mx.valrofen.common.R;
import mx.valrofen.urbania.MainActivity;

import utilerias.ConexionInternet;
import utilerias.Dispositivo;
import utilerias.ShowToast;
import utilerias.TipoLetra;

public class Contacto extends Activity {
    ArrayAdapter<CMS_Desarrollo> addesarrollo;
    EditText txtNombre,txtCorreo,txtTelefono,txtMensaje;
    Spinner spinnerJaltalia;
    BroadcastReceiver miReceptor;
    IntentFilter intentFilter;
    ProgressDialog progreso;
    GoogleMap googleMap;
    MapView mMapView;
    /**
     * Spinner contents; index 0 is a placeholder row, so a spinner position is also the index of
     * the chosen row here.
     */
    ArrayList<CMS_Desarrollo> jaltalia;
    /**
     * Written only by validar, as a side effect kept apart from its return value, so the send
     * handler must call validar before reading it.
     */
    boolean correoValido=true;
    /**
     * Request code passed with the call-permission request.
     */
    private final int MY_PERMISSIONS = 100;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacto);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
        TextView lblContacto=findViewById(R.id.lblContacto);
        spinnerJaltalia=findViewById(R.id.spinnerJaltalia);
        mMapView = findViewById(R.id.mapUbicacionContacto);
        // The MapView must receive onCreate with the saved state before getMapAsync; the same
        // forwarding continues in onResume, onPause, onDestroy and onLowMemory.
        mMapView.onCreate(savedInstanceState);
        mMapView.onResume();
        // Registered here and unregistered in onDestroy, so a result that arrives while the screen
        // is paused still dismisses the dialog.
        miReceptor=new Registro();
        intentFilter=new IntentFilter("registroOK");
        registerReceiver(miReceptor, intentFilter);

        // Not cancelable, so the form cannot be sent again while waiting; Registro dismisses it
        // when the answer arrives.
        progreso=new ProgressDialog(this);
        progreso.setMessage("Registrando...");
        progreso.setIndeterminate(true);
        progreso.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progreso.setCancelable(false);

        Typeface fuenteNegrita=new TipoLetra().century_bold(getApplicationContext());
        new TipoLetra().century(getApplicationContext());

        TextView lblTelefono=findViewById(R.id.lblTelefono);
        TextView lblInformacion=findViewById(R.id.lblInformacion);
        TextView lblCorreo=findViewById(R.id.lblCorreo);
        TextView lblSitio=findViewById(R.id.lblSitio);
        TextView lblPagina=findViewById(R.id.lblPagina);
        TextView lblDireccion=findViewById(R.id.lblDireccion);
        TextView lblLaDireccion=findViewById(R.id.lblLaDireccion);
        txtNombre=findViewById(R.id.txtNombre);
        txtCorreo=findViewById(R.id.txtCorreo);
        txtTelefono=findViewById(R.id.txtTelefono);
        txtMensaje=findViewById(R.id.txtComentario);



        lblCorreo.setTypeface(fuenteNegrita);
        lblSitio.setTypeface(fuenteNegrita);
        lblPagina.setTypeface(fuenteNegrita);
        lblDireccion.setTypeface(fuenteNegrita);
        lblLaDireccion.setTypeface(fuenteNegrita);
        lblInformacion.setTypeface(fuenteNegrita);
        lblTelefono.setTypeface(fuenteNegrita);
        txtNombre.setTypeface(fuenteNegrita);
        txtCorreo.setTypeface(fuenteNegrita);
        txtTelefono.setTypeface(fuenteNegrita);
        txtMensaje.setTypeface(fuenteNegrita);

        ImageView imgLlamar = findViewById(R.id.imgLlamar);

        // On tablets the call icon is hidden, so callPhone cannot be reached from this screen
        // there.
        boolean tablet=new Dispositivo().isTabletDevice(getApplicationContext());

        if(tablet){
            imgLlamar.setVisibility(View.GONE);
        }

        imgLlamar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("Llamar","Llamar");
                callPhone();
            }
        });

        // SRC_IN replaces the colour of each field's background drawable with the green tint.
        txtNombre.getBackground().setColorFilter(getResources().getColor(mx.valrofen.urbania.R.color.verdeUrbaniaOk), PorterDuff.Mode.SRC_IN);
        txtCorreo.getBackground().setColorFilter(getResources().getColor(mx.valrofen.urbania.R.color.verdeUrbaniaOk), PorterDuff.Mode.SRC_IN);
        txtTelefono.getBackground().setColorFilter(getResources().getColor(mx.valrofen.urbania.R.color.verdeUrbaniaOk), PorterDuff.Mode.SRC_IN);
        txtMensaje.getBackground().setColorFilter(getResources().getColor(mx.valrofen.urbania.R.color.verdeUrbaniaOk), PorterDuff.Mode.SRC_IN);

        // Each of the four fields uses the same listener shape: green text and hint while focused,
        // grey once focus leaves.
        txtNombre.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override

            public void onFocusChange(View view, boolean hasFocus) {

                if(hasFocus){
                    txtNombre.setTextColor(getResources().getColor(mx.valrofen.urbania.R.color.verdeUrbaniaOk));
                    txtNombre.setHintTextColor(getResources().getColor(mx.valrofen.urbania.R.color.verdeUrbaniaOk));
                }else{
                    txtNombre.setTextColor(getResources().getColor(R.color.gris));
                    txtNombre.setHintTextColor(getResources().getColor(R.color.gris));
                }

            }

        });

        txtCorreo.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override

            public void onFocusChange(View view, boolean hasFocus) {

                if(hasFocus){
                    txtCorreo.setTextColor(getResources().getColor(mx.valrofen.urbania.R.color.verdeUrbaniaOk));
                    txtCorreo.setHintTextColor(getResources().getColor(mx.valrofen.urbania.R.color.verdeUrbaniaOk));
                }else{
                    txtCorreo.setTextColor(getResources().getColor(R.color.gris));
                    txtCorreo.setHintTextColor(getResources().getColor(R.color.gris));
                }

            }

        });

        txtTelefono.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override

            public void onFocusChange(View view, boolean hasFocus) {

                if(hasFocus){
                    txtTelefono.setTextColor(getResources().getColor(mx.valrofen.urbania.R.color.verdeUrbaniaOk));
                    txtTelefono.setHintTextColor(getResources().getColor(mx.valrofen.urbania.R.color.verdeUrbaniaOk));
                }else{
                    txtTelefono.setTextColor(getResources().getColor(R.color.gris));
                    txtTelefono.setHintTextColor(getResources().getColor(R.color.gris));
                }

            }

        });

        txtMensaje.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override

            public void onFocusChange(View view, boolean hasFocus) {

                if(hasFocus){
                    txtMensaje.setTextColor(getResources().getColor(mx.valrofen.urbania.R.color.verdeUrbaniaOk));
                    txtMensaje.setHintTextColor(getResources().getColor(mx.valrofen.urbania.R.color.verdeUrbaniaOk));
                }else{
                    txtMensaje.setTextColor(getResources().getColor(R.color.gris));
                    txtMensaje.setHintTextColor(getResources().getColor(R.color.gris));
                }

            }

        });

        // Realm.init has to run before getDefaultInstance, or there is no default configuration to
        // open.
        Realm.init( getApplicationContext());
        Realm realm = Realm.getDefaultInstance();

        findViewById(R.id.imgNosotros).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), LlaveHogar.class));
            }
        });

        findViewById(R.id.imgRegresar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
            }
        });
        // Only rows with activo equal to 1, in ascending orden, copied into an ArrayList so a row
        // can be inserted; with three active rows the list ends up with four entries.
        jaltalia = new ArrayList<>( realm.where(CMS_Desarrollo.class).equalTo("activo",1).findAllSorted("orden", Sort.ASCENDING));
        // Primer elemento del spinner: solo indica que hay que elegir un desarrollo
        CMS_Desarrollo des = new CMS_Desarrollo();
        des.setNombre("DESARROLLO DE INTERE\u0301S");
        // Inserting at 0 shifts every real row by one, which is why the send handler treats
        // position 0 as no choice made.
        jaltalia.add(0,des);

        findViewById(R.id.btnEnviar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checks run in a fixed order and only the first failure shows a toast. With every
                // field filled but an email of "a@b", validar returns true, correoValido is false,
                // and "Correo no valido" is shown. An empty email field stops at the first check
                // instead.
                if(validar()){
                    if(correoValido) {
                        if (spinnerJaltalia.getSelectedItemPosition() > 0) {
                            if (new ConexionInternet().isOnlineNet(getApplicationContext())) {
                                progreso.show();
                                // The constructor enqueues the request at once, so the object is
                                // not kept. The id sent is the one from the row at the spinner
                                // position, which position 0 could never reach here.
                                new EnviarContacto(getApplicationContext(), new DatosContacto(txtNombre.getText().toString(), txtTelefono.getText().toString(), txtMensaje.getText().toString(), txtCorreo.getText().toString(), jaltalia.get(spinnerJaltalia.getSelectedItemPosition()).getId()));
                            } else {
                                new ShowToast("Error en la conexión a Internet", getApplicationContext(), Contacto.this, mx.valrofen.urbania.R.color.verdeUrbaniaOk, R.color.blanco);
                            }
                        } else {
                            new ShowToast("Selecciona desarrollo de interes", getApplicationContext(), Contacto.this, mx.valrofen.urbania.R.color.verdeUrbaniaOk, R.color.blanco);
                        }
                    }else{
                        new ShowToast("Correo no valido", getApplicationContext(), Contacto.this, mx.valrofen.urbania.R.color.verdeUrbaniaOk, R.color.blanco);
                    }
                }else{
                    new ShowToast("Revisa la información Capturada", getApplicationContext(), Contacto.this, mx.valrofen.urbania.R.color.verdeUrbaniaOk, R.color.blanco);
                }
            }
        });

        AdapterSpinner adapter =new AdapterSpinner(getApplicationContext(), jaltalia);
        spinnerJaltalia.setAdapter(adapter);

        // Map initialization failure is only logged, so the rest of the screen still loads.
        try {
            MapsInitializer.initialize(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The callback runs once the map is ready; it places one marker at a fixed point and
        // animates the camera there at zoom 16.
        mMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap mMap) {
                googleMap = mMap;
                LatLng vista = new LatLng(19.4252878, -99.1781163);
                googleMap.addMarker(new MarkerOptions().position(vista));


                CameraPosition cameraPosition = new CameraPosition.Builder().target(vista).zoom(16).build();
                googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }
        });

        lblContacto.setTypeface(fuenteNegrita);

    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // Pairs with the registerReceiver call in onCreate; skipping it would leave the receiver
        // registered after the activity is gone.
        unregisterReceiver(miReceptor);

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    /**
     * Builds an ACTION_CALL intent to a fixed number. Without CALL_PHONE permission it only asks
     * for it, so the call is not placed on that tap.
     */
    public void callPhone(){
        Intent myIntent = new Intent(Intent.ACTION_CALL);
        myIntent.setData(Uri.parse("tel:" + "55550100"));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            mayRequestCallPermission();
        }else {
            startActivity(myIntent);
            Log.e("no","no");
        }
    }

    /**
     * Below API 23 it returns true without asking, because permissions are granted at install
     * there. If the permission is already held, it calls callPhone again; otherwise it requests it
     * and returns false. callPhone ignores the returned value.
     */
    private boolean mayRequestCallPermission() {

        if(Build.VERSION.SDK_INT<23)
            return true;

        if(checkSelfPermission(android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED){
            callPhone();
            return true;
        }

        requestPermissions(new String[]{android.Manifest.permission.CALL_PHONE}, MY_PERMISSIONS);

        return false;
    }

    /**
     * Returns true only when none of the four fields is empty; a field holding only spaces counts
     * as filled. It also refreshes correoValido whatever the result.
     */
    public  boolean validar(){

        EditText []text= {txtNombre,txtCorreo,txtTelefono,txtMensaje};
        boolean validado=true;

        for (int i = 0;i<text.length;i++)
        {if (text[i].getText().toString().length() == 0)
        {
            validado = false;
        }
        }

        if(!validaEmail(txtCorreo)){
            Log.e("correo","falso");
            correoValido=false;
        } else{
            Log.e("correo","verdadero");
            correoValido=true;
        }
        return validado;
    }


    public boolean validaEmail(EditText email) {


        String emailCadena=email.getText().toString();

        Pattern pattern = Pattern
                .compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");

        Matcher matcher = pattern.matcher(emailCadena);

        Log.e("correo",""+matcher.matches());

        // matches() restarts from the beginning, so this second call gives the same answer as the
        // logged one.
        return matcher.matches();
    }



    /**
     * Turns the broadcast sent by EnviarContacto into on-screen feedback.
     */
    private class Registro extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The appointment and message forms send the same action; while this screen waits in
            // the back stack, only a reply to its own submission is taken.
            if (!progreso.isShowing()) return;
            // EnviarContacto always sets this extra, to "1" for success and "2" otherwise.
            String respuesta=intent.getStringExtra("respuesta");
            if(respuesta.equalsIgnoreCase("1")){
                new ShowToast("Contacto registrado exitosamente", getApplicationContext(), Contacto.this, mx.valrofen.urbania.R.color.verdeUrbaniaOk, R.color.blanco);
                txtNombre.setText("");
                txtCorreo.setText("");
                txtTelefono.setText("");
                txtMensaje.setText("");
                // Back to the placeholder row, so the next send needs a new choice.
                spinnerJaltalia.setSelection(0);

                // Hints go grey again even if one of the fields still has focus.
                txtMensaje.setHintTextColor(getResources().getColor(R.color.gris));
                txtCorreo.setHintTextColor(getResources().getColor(R.color.gris));
                txtTelefono.setHintTextColor(getResources().getColor(R.color.gris));
                txtNombre.setHintTextColor(getResources().getColor(R.color.gris));

            }
            // Dismissed for both answers; on "2" no toast is shown and the typed data stays, so
            // the user can send again.
            progreso.dismiss();
        }
    }
}
