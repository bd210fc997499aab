/*
 * Shows a contact form for one development project, with its logo and a map marker at its
 * location, and sends the form to the server. entrar stores the project id; onCreateView reads it
 * back, loads the Desarrollo record from Realm, registers a receiver for the "registroOK"
 * broadcast and wires the buttons. Tapping imgAgendar runs validar, checks the network, shows a
 * blocking progress dialog and starts EnviarMensaje; the receiver later closes the dialog and
 * either returns to Proyecto or shows the error. The MapView's lifecycle is forwarded by hand from
 * the fragment callbacks.
 */
package desarrollo.proyecto.mensaje;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import desarrollo.proyecto.Proyecto;

import io.realm.Realm;

import java.io.File;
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

public class Mensaje extends Fragment {
    /**
     * Form inputs, read by validar and when building the DatosContacto to send.
     */
    EditText txtNombre, txtCorreo, txtTelefono, txtComentario;
     /**
      * Realm record found by project_id in onCreateView; the map callback and logo loading read
      * its coordinates and logo path.
      */
     Desarrollo project;
    /**
     * Static, so the id set by entrar is still there when onCreateView runs; every instance shares
     * it, and the last call to entrar wins. entrar also keeps it in the arguments, from which
     * onCreateView sets it again for a fragment the system restores in a new process.
     */
    public static int project_id;
    /**
     * Created in onCreateView, shown just before sending, and dismissed only by Registro.
     */
    ProgressDialog progreso;
    /**
     * Set as a side effect of validar; the click handler reads it right after, so validar must run
     * first.
     */
    boolean correoValido = true;

    /**
     * Factory to use when showing this fragment: it stores the id both in the static field and,
     * through ArgumentosProyecto, in the fragment's arguments.
     */
    public static Mensaje entrar(int project) {
        project_id = project;
        return ArgumentosProyecto.con(new Mensaje(), project);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View vista = inflater.inflate(R.layout.mensaje, container, false);
        // Reading the id back from the arguments makes each instance use the id it was created
        // with, whatever a later entrar put in the static field.
        project_id = ArgumentosProyecto.de(this);
        // Realm.init must precede getDefaultInstance.
        Realm.init(getActivity());
        Realm realm ;
        realm = Realm.getDefaultInstance();
        // Looks up by the "id" field; the map and logo code below need the record to exist.
        project = realm.where(Desarrollo.class).equalTo("id", project_id).findFirst();

        progreso = new ProgressDialog(getActivity());
        progreso.setMessage("Registrando...");
        progreso.setIndeterminate(true);
        progreso.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The dialog cannot be dismissed by the user; only the receiver dismisses it, after any
        // reply.
        progreso.setCancelable(false);
        // The receiver stays registered until onDestroy, so a reply that arrives while the user
        // is away still closes the dialog.
        miReceptor = new Registro();
        intentFilter = new IntentFilter("registroOK");
        // Registered on the activity rather than the fragment, and paired with unregisterReceiver
        // in onDestroy.
        getActivity().registerReceiver(miReceptor, intentFilter);
        Typeface tipoLetra = new TipoLetra().century_bold(getActivity());
        txtNombre = vista.findViewById(R.id.txtNombre);
        txtCorreo = vista.findViewById(R.id.txtCorreo);
        txtTelefono = vista.findViewById(R.id.txtTelefono);
        txtComentario = vista.findViewById(R.id.txtComentario);
        TextView lblNombre = vista.findViewById(R.id.lblNombre);
        TextView lblComentario = vista.findViewById(R.id.lblComentario);
        TextView lblTel = vista.findViewById(R.id.lblTel);
        TextView lblCorreo = vista.findViewById(R.id.lblCorreo);
        TextView lblAgendarCita = vista.findViewById(R.id.lblAgendarCita);
        lblComentario.setTypeface(tipoLetra);
        lblTel.setTypeface(tipoLetra);
        lblCorreo.setTypeface(tipoLetra);
        lblNombre.setTypeface(tipoLetra);
        lblAgendarCita.setTypeface(tipoLetra);
        txtNombre.setTypeface(tipoLetra);
        txtCorreo.setTypeface(tipoLetra);
        txtTelefono.setTypeface(tipoLetra);
        txtComentario.setTypeface(tipoLetra);

        // Back and cancel do the same thing: replace this fragment with the project screen for the
        // same id, discarding the form.
        vista.findViewById(R.id.imgRegresar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, Proyecto.entrar(project_id)).commit();
            }
        });
        vista.findViewById(R.id.imgCancelar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, Proyecto.entrar(project_id)).commit();
            }
        });
        mMapView = vista.findViewById(R.id.mapUbicacionContacto);
        // MapView needs the host to forward lifecycle calls; onCreate and onResume are called here
        // so the map starts at once, and the overrides below forward the rest.
        mMapView.onCreate(savedInstanceState);
        mMapView.onResume();
        mMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap mMap) {
                googleMap = mMap;
                // Coordinates are stored as strings and parsed here; a non-numeric value throws
                // NumberFormatException on the main thread.
                LatLng latLng = new LatLng(Double.parseDouble(project.getCms_desarrollo().getLat()), Double.parseDouble(project.getCms_desarrollo().getLng()));
                googleMap.addMarker(new MarkerOptions().position(latLng));
                // Zoom 12 centres the view on the marker; animateCamera moves there smoothly
                // instead of jumping.
                CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(12).build();
                googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }
        });
        ImageView imgLogo = vista.findViewById(R.id.imgLogo);
        Dispositivo dispositivo = new Dispositivo();
        // The logo is loaded from a local app_logo folder by the bare file name of the stored
        // path, e.g. ".../logos/a.png" becomes ".../app_logo/a.png"; tablets get 200x200, other
        // devices 75x75.
        if (dispositivo.isTabletDevice(getActivity())) {
            Picasso.get()
                    .load(new File("/data/user/0/mx.valrofen.urbania/app_logo/" + new File(project.getCms_desarrollo().getLogo()).getName())).resize(200, 200).into(imgLogo);
        } else {
            Picasso.get()
                    .load(new File("/data/user/0/mx.valrofen.urbania/app_logo/" + new File(project.getCms_desarrollo().getLogo()).getName())).resize(75, 75).into(imgLogo);
        }
        vista.findViewById(R.id.imgAgendar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: empty fields, then the email pattern (correoValido, set by
                // validar), then connectivity; only when all pass is the dialog shown and the
                // request sent.
                if (validar()) {
                    if (correoValido) {
                        if (new ConexionInternet().isOnlineNet(getActivity())) {
                            // The non-cancelable dialog blocks further taps, so the form cannot be
                            // submitted twice while a request is pending.
                            progreso.show();
                            //Correo valido
                            new EnviarMensaje(getActivity(), new DatosContacto(txtNombre.getText().toString(), txtTelefono.getText().toString(), txtComentario.getText().toString(), txtCorreo.getText().toString(), project_id));
                        } else {
                            // Offline: nothing is sent and no dialog is shown.
                            new ShowToast("Error en la conexión a Internet", getActivity(), getActivity(), mx.valrofen.urbania.R.color.verdeUrbaniaOk, R.color.blanco);
                        }
                    } else {
                        new ShowToast("Correo no valido", getActivity(), getActivity(), mx.valrofen.urbania.R.color.verdeUrbaniaOk, R.color.blanco);
                    }
                } else {
                    // The empty-field message wins over an invalid email, because correoValido is
                    // only checked when validar returns true.
                    new ShowToast("Revisa la información Capturada", getActivity(), getActivity(), mx.valrofen.urbania.R.color.verdeUrbaniaOk, R.color.blanco);
                }
            }
        });
        return vista;
    }

    /**
     * Set in onMapReady; null until the map has loaded asynchronously.
     */
    GoogleMap googleMap;

    MapView mMapView;
    //Broadcast


    IntentFilter intentFilter;
    BroadcastReceiver miReceptor;


    /**
     * Forwards each lifecycle step to the MapView, which does not follow the fragment's lifecycle
     * on its own.
     */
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
        // After this, a late reply from EnviarMensaje is no longer received here.
        getActivity().unregisterReceiver(miReceptor);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    /**
     * Receives EnviarMensaje's result broadcast and acts through the enclosing fragment's
     * activity, dialog and project_id.
     */
    private class Registro extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // On "1" the fragment returns to Proyecto; otherwise the error is shown. The dialog is
            // closed either way.
            if (intent.getStringExtra("respuesta").equalsIgnoreCase("1")) {
                /*Registro Exitoso*/
                new ShowToast("Mensaje registrado exitosamente", getActivity(), getActivity(), mx.valrofen.urbania.R.color.verdeUrbaniaOk, R.color.blanco);
                // commitAllowingStateLoss because the broadcast may arrive after the activity has
                // saved its state, where commit would throw.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, Proyecto.entrar(project_id)).commitAllowingStateLoss();
                progreso.dismiss();
            } else {
                // The text is either the server's mensaje or the fixed connection message set by
                // EnviarMensaje.
                new ShowToast(intent.getStringExtra("error"), getActivity(), getActivity(), mx.valrofen.urbania.R.color.verdeUrbaniaOk, R.color.blanco);
                progreso.dismiss();
            }
        }
    }

    /**
     * Returns false if any of the four fields is empty; separately stores in correoValido whether
     * the email passes validaEmail, so that result is recorded even when this returns false.
     */
    public boolean validar() {
        boolean valido = true;
        EditText text[] = {txtNombre, txtCorreo, txtTelefono, txtComentario};
        for (int i = 0; i < text.length; i++) {
            // Only zero length counts as empty; a field holding only spaces passes.
            if (text[i].getText().toString().length() == 0) {
                valido = false;
            }
        }
        if (!validaEmail(txtCorreo)) {
            Log.e("correo", "falso");
            correoValido = false;
        } else {
            Log.e("correo", "verdadero");
            correoValido = true;
        }
        return valido;
    }

    public boolean validaEmail(EditText editText) {
        String correo = editText.getText().toString();
        Pattern pattern = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
        Matcher matcher = pattern.matcher(correo);
        Log.e("correo", "" + matcher.matches());
        // matches() runs twice, once for the log and once for the result; each call resets the
        // matcher and gives the same answer.
        return matcher.matches();
    }
}
