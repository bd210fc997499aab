/*
 * Shows every stored development that is not archived and has CMS data as a pin on a map, plus an
 * info panel that fades in for the tapped pin. onCreate reads the list from Realm once, binds the
 * views and requests the map asynchronously. When the map is ready, each pin is tagged with its
 * index in that list. A pin tap fills the panel from the same list and records the id that the
 * "conoce más" button passes to the detail screen. A map tap hides the panel, and the lifecycle
 * overrides forward each event to the MapView.
 */
package ubicaciones;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;

import modelo.Desarrollo;

import mx.valrofen.common.R;

import utilerias.ConexionInternet;
import utilerias.Constantes;
import utilerias.ShowToast;
import utilerias.TipoLetra;

/**
 * The screen is locked to landscape and shown fullscreen, and all its state lives in the fields
 * below, set from onCreate and the map callbacks.
 */
public class Ubicaciones extends Activity {

    MapView mMapView;
    GoogleMap googleMap;
    TextView lblDireccion,lblUnidades,lblTelefono;
    Button btnConoceMas;
    ImageView imgLogo,imgLogo2;
    /**
     * Id of the development whose pin was tapped last. It stays 0 until the first pin tap.
     */
    int id_project;

    /**
     * True while the info panel is showing. A pin tap sets it and a map tap clears it.
     */
    boolean esAnimado = false;
    RelativeLayout relativeInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Sets the orientation of Activity to landscape, reverse landscape
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
        setContentView(R.layout.ubicaciones);
        Realm.init(getApplicationContext());
        // Being offline only shows a toast. The screen still loads and shows the data already
        // stored in Realm.
        if (!new ConexionInternet().isOnlineNet(getApplicationContext()))
        {
            new ShowToast(Constantes.error_internet_conexion,getApplicationContext(),this, mx.valrofen.urbania.R.color.verdeUrbaniaOk, R.color.blanco);
        }

        final Animation aparicion = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.aparicion);
        // Fill-after keeps the panel at the animation's end state once the animation finishes.
        aparicion.setFillAfter(true);

        final Animation desaparicion = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.desaparicion);
        desaparicion.setFillAfter(true);

        Realm.init(getApplicationContext());
        // This instance backs the query below, and the copied list keeps reading through it inside
        // the later callbacks.
        final Realm realm = Realm.getDefaultInstance();

        Typeface fuenteNegrita = new TipoLetra().century_bold(getApplicationContext());

        // Keeps developments whose archivado field is the string "0" and that have a linked CMS
        // record. It is copied into an ArrayList so each index stays fixed, because marker tags
        // store these indexes.
        final ArrayList<Desarrollo> jaltalia = new ArrayList<>(realm.where(Desarrollo.class).equalTo("archivado","0").isNotNull("cms_desarrollo").findAll());
        for (int i = 0; i < jaltalia.size(); i++) {
            Log.e("ubicacion",""+jaltalia.get(i).getNombre());
        }
        btnConoceMas = findViewById(R.id.btnConoceMas);
        relativeInfo = findViewById(R.id.relativeInfo);
        lblDireccion = findViewById(R.id.lblDireccion);
        lblUnidades = findViewById(R.id.lblUnidades);
        lblTelefono = findViewById(R.id.lblTelefono);
        imgLogo = findViewById(R.id.imgLogo);
        // The panel starts hidden. Only a pin tap shows it.
        relativeInfo.setVisibility(View.GONE);
        imgLogo2 = findViewById(R.id.imgLogo2);
        // *** IMPORTANT ***
        // MapView requires that the Bundle you pass contain _ONLY_ MapView SDK
        // objects or sub-Bundles.
        mMapView = findViewById(R.id.mapUbicaciones);
        // The MapView has to receive onCreate with the saved state before any other call to it,
        // including the onResume just below.
        mMapView.onCreate(savedInstanceState);

        mMapView.onResume(); // needed to get the map to display immediately

        btnConoceMas.setTypeface(fuenteNegrita);
        lblDireccion.setTypeface(fuenteNegrita);
        lblUnidades.setTypeface(fuenteNegrita);
        lblTelefono.setTypeface(fuenteNegrita);

        findViewById(R.id.imgRegresar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The button sits inside the panel, which is only visible after a pin tap, so id_project
        // already holds that pin's development.
        btnConoceMas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), desarrollo.Desarrollo.class);
                i.putExtra("id_project",id_project);
                startActivity(i);
            }
        });

        // An initialisation failure is only printed. The map is still requested below.
        try {
            MapsInitializer.initialize(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Everything that needs the map happens in this callback, which runs once the map is
        // ready. The listeners and markers are set up only after that point.
        mMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap mMap) {
                googleMap = mMap;
                googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                    @Override
                    public void onMapClick(LatLng latLng) {
                        // esAnimado makes sure the fade-out plays only while the panel is shown.
                        // The panel is set GONE as it fades, so its button takes no taps.
                        if (esAnimado) {
                            esAnimado = false;
                            relativeInfo.startAnimation(desaparicion);
                            relativeInfo.setVisibility(View.GONE);
                        }
                    }
                });

                googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        // The tag is the list index that createMarker stored, not a project id. It
                        // is valid only while jaltalia keeps the order it had when the markers
                        // were built.
                        int position = (Integer) marker.getTag();
                        //Using position get Value from arraylist
                        relativeInfo.setVisibility(View.VISIBLE);
                        relativeInfo.startAnimation(aparicion);
                        esAnimado = true;
                        // Saved here so that the "conoce más" button opens this development.
                        id_project = jaltalia.get(position).getId();
                        // Each label is a bold green title followed by its black value. setText
                        // puts the title first, and append adds the value while both spans stay in
                        // place.
                        lblDireccion.setText(formatoTitulo("Dirección: "));
                        lblDireccion.append(formatoItem(jaltalia.get(position).getCms_desarrollo().getDireccion()));
                        lblUnidades.setText(formatoTitulo("Unidades: "));
                        lblUnidades.append(formatoItem(jaltalia.get(position).getCms_desarrollo().getUnidades()));
                        lblTelefono.setText(formatoTitulo("Teléfonos: "));
                        lblTelefono.append(formatoItem(jaltalia.get(position).getCms_desarrollo().getTelefonos()));
                        // Only the file name of the stored logo path is kept and looked up in the
                        // local logo folder. For example, "uploads/7/logo.png" loads
                        // Constantes.imagen_logo + "logo.png". With no logo path, both logos are cleared.
                        String logo = jaltalia.get(position).getCms_desarrollo().getLogo();
                        Picasso.get().load(logo == null ? null : new File(Constantes.imagen_logo+new File(logo).getName())).into(imgLogo);
                        Picasso.get().load(logo == null ? null : new File( Constantes.imagen_logo+new File(logo).getName())).into(imgLogo2);

                        Log.e("position","position "+position+" " +
                                jaltalia.get(position).getCms_desarrollo().getNombre()+" "+jaltalia.get(position).getCms_desarrollo().getId());
                        // Returning false lets the map's default marker handling, such as moving
                        // the camera to the pin, still run after the panel is filled.
                        return false;
                    }
                });
                // The camera animates to a fixed starting point at zoom 10 before the markers are
                // added.
                LatLng inicio = new LatLng(19.4224939, -99.1312742);
                CameraPosition cameraPosition = new CameraPosition.Builder().target(inicio).zoom(10).build();
                googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                // The loop index i is passed as the marker tag. Even when entries are skipped,
                // each tag still matches the right jaltalia index.
                for (int i = 0; i < jaltalia.size(); i++) {

                    // A development without CMS data gets no pin, and only its id is logged.
                    if (jaltalia.get(i).getCms_desarrollo()==null) {
                        Log.e("1", "ES NULO "+jaltalia.get(i).getId());
                    }else {
                        try {
                            Log.e("1", "" + jaltalia.get(i).getId());
                            Log.e("2", "" + jaltalia.get(i).getAlias());
                            Log.e("3", "" + jaltalia.get(i).getCms_desarrollo().getLat());
                            Log.e("4", "" + jaltalia.get(i).getCms_desarrollo().getLng());
                            Log.e("5", "" + jaltalia.get(i).getCms_desarrollo().getNombre());
                            Log.e("6", "" + jaltalia.get(i).getEn_comercial());

                            // If lat or lng is missing or not a number, parseDouble throws. The
                            // catch below then logs the id and skips that development, and the
                            // other pins are still drawn.
                            createMarker(Double.parseDouble(jaltalia.get(i).getCms_desarrollo().getLat()), Double.parseDouble(jaltalia.get(i).getCms_desarrollo().getLng()),
                                    jaltalia.get(i).getNombre(),
                                    jaltalia.get(i).getEn_comercial(),
                                    jaltalia.get(i).getAlias(),
                                    jaltalia.get(i).getId(), i);

                        } catch (Exception e) {
                            Log.e("1", "ES NULO "+jaltalia.get(i).getId());
                        }
                    }

                }
            }
        });
    }

    /**
     * Adds a pin at the given coordinates, tagged with its list position so the marker-click
     * listener can find its development. The pin is grey when enComercial equals "0" in any letter
     * case and green otherwise. For example, "1" or "2" both give green. enComercial must not be
     * null, because equalsIgnoreCase is called on it.
     */
    protected Marker createMarker(double latitude, double longitude, String title, String enComercial, String snippet,int id,int position) {
        Marker marker = googleMap.addMarker(new MarkerOptions()
                .position(new LatLng(latitude, longitude)));
        marker.setTag(position);
        // Changing marker icon
        if (enComercial.equalsIgnoreCase("0"))
        {
            marker.setIcon(BitmapDescriptorFactory.fromResource(mx.valrofen.urbania.R.drawable.pin_gris));
        }else {
            marker.setIcon(BitmapDescriptorFactory.fromResource(mx.valrofen.urbania.R.drawable.pin_green));
        }

        return marker;
    }


    /**
     * Colours the whole text in the green colour and makes it bold. For example, "Dirección: "
     * gets both spans over all 11 characters.
     */
    public SpannableString formatoTitulo(String text) {

        SpannableString ss1 = new SpannableString(text);
        ss1.setSpan(new ForegroundColorSpan(getApplicationContext().getResources().getColor(mx.valrofen.urbania.R.color.verdeUrbaniaOk)), 0, text.length(), 0);
        ss1.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss1;
    }
    /**
     * Colours the whole text. A missing CMS field (null) gives an empty text.
     */
    public SpannableString formatoItem(String text) {

        SpannableString ss1 = new SpannableString(text == null ? "" : text);
        // The span ends at ss1.length() rather than text.length(), so a null text gives an empty
        // span instead of an exception.
        ss1.setSpan(new ForegroundColorSpan(getApplicationContext().getResources().getColor(R.color.negro)), 0, ss1.length(), 0);
        return ss1;
    }

    /**
     * MapView does not follow the activity lifecycle by itself, so this override and the three
     * after it forward each event to it.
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
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }
}
