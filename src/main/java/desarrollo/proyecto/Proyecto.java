/*
 * Builds a development's detail screen from the Desarrollo record whose id is in the static
 * project_id, which entrar sets. onCreateView loads the banner and logo, either from the server or
 * from local files depending on a saved preference. It formats the description, which may be split
 * by a "###" marker, and writes the active features of four categories into one styled TextView.
 * It also wires the action buttons. Appointment and message replace the activity's frameLayout
 * with another fragment. Quote offers a bank list, and call offers a phone list on phones.
 * formatoTitulo and formatoItem supply the spans for the features text, and callPhone dials only
 * after the CALL_PHONE permission is granted.
 */
package desarrollo.proyecto;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import desarrollo.proyecto.agendar_cita.AgendarCita;
import desarrollo.proyecto.cotizar_banco.CotizarPorBanco;
import desarrollo.proyecto.cotizar_banco.WalkCotizar;
import desarrollo.proyecto.mensaje.Mensaje;

import io.realm.Realm;
import io.realm.Sort;

import java.io.File;
import java.util.ArrayList;

import modelo.CMS_Caracteristicas;
import modelo.Desarrollo;

import mx.valrofen.common.R;

import utilerias.CustomTypefaceSpan;
import utilerias.Dispositivo;
import utilerias.PreferencesUrbania;
import utilerias.TipoLetra;

public class Proyecto extends Fragment {


    /**
     * The field is static, so every instance shares it. onCreateView, the fragments opened from
     * the buttons and the feature queries all read its value at the moment they run.
     */
    public static int project_id;

    /**
     * The id is passed only through the static field, because no arguments bundle is set. It must
     * therefore be set before the view is created.
     */
    public static Proyecto entrar(  int project_id ) {
        Proyecto.project_id = project_id;
        return new Proyecto();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.proyecto, container, false);

        // Realm is initialised with the activity before the default instance is taken. The managed
        // project is read again later, inside the call button's listener.
        Realm.init( getActivity() );
        Realm realm = Realm.getDefaultInstance();
        final Desarrollo project = realm.where( Desarrollo.class ).equalTo( "id", project_id ).findFirst();


        TextView lblCaracteristicas = view.findViewById(R.id.lblCaracteristicas);
        TextView lblDescripcion = view.findViewById(R.id.lblDescripcion);
        ImageView imgLogo = view.findViewById(R.id.imgLogo);
        ImageView imgPortadaProyecto = view.findViewById(R.id.imgPortadaProyecto);


        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displaymetrics);
        // Logo size: 150 on phones, larger on high-density tablets
        float dpWidth = 150;
        // dpWidthTablet is 300 when the display density exceeds 1 and 150 otherwise, and it is
        // used only when Dispositivo reports a tablet. For example, a tablet with density 2 gets a
        // 300x300 logo resize, and any phone gets 150x150.
        float dpWidthTablet = (displaymetrics.density > 1) ? 300 : 150;
        Dispositivo dispositivo = new Dispositivo();
        if ( dispositivo.isTabletDevice( getActivity() ) ) {
            dpWidth = dpWidthTablet;
        }

        // If the preference says this development is not stored locally, the banner and logo are
        // fetched from the server by their CMS paths. Picasso's memory and network caches are
        // bypassed, so each visit downloads them again.
        if ( !new PreferencesUrbania().getDesarrolloGuardadoLocal( getActivity(), project_id ) ) {
            File file = new File( "/data/user/0/mx.valrofen.urbania/app_banner/" + new File(project.getCms_desarrollo().getLogo()).getName());
            Log.e("server", "server"+file);

            // The banner is resized to 1124x868, and centerInside keeps its aspect ratio inside
            // that box. The load placeholder shows until the image arrives.
            Picasso.get().load("http://app.jaltalia.example/" + project.getCms_desarrollo().getBanner()).placeholder(mx.valrofen.urbania.R.drawable.load).resize(1124,868).centerInside().networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).into(imgPortadaProyecto);
            Picasso.get().load("http://app.jaltalia.example/" + project.getCms_desarrollo().getLogo()).placeholder(mx.valrofen.urbania.R.drawable.load).resize((int) dpWidth,(int) dpWidth).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).into(imgLogo);
        } else {
            Log.e("Local" , "Local" );
            // Local files are named after the last segment of the CMS path. For example, a banner
            // path "img/b/torre.jpg" maps to torre.jpg in the app_banner directory, and the logo
            // is looked up the same way in app_logo.
            File file = new File( "/data/user/0/mx.valrofen.urbania/app_banner/" + new File(project.getCms_desarrollo().getBanner()).getName());
            Picasso.get().load( file ).resize(1124, 868).centerInside().networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).into(imgPortadaProyecto);
            File fileLogo = new File( "/data/user/0/mx.valrofen.urbania/app_logo/" + new File(project.getCms_desarrollo().getLogo()).getName());
            Picasso.get().load( fileLogo ).resize((int) dpWidth,(int) dpWidth).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).into(imgLogo);
            }


        Typeface tipoLetra = new TipoLetra().century(getActivity());
        Typeface tipoLetraNegrita = new TipoLetra().century_bold(getActivity());


        String sDescripcion = project.getCms_desarrollo().getDescripcion();
        // The phone field holds several numbers separated by "/". For example, "555 1/555 2" gives
        // two entries.
        final String[] arr_telefonos = project.getCms_desarrollo().getTelefonos().split("/");

        // The label is cleared first because the styled parts are appended to it.
        lblDescripcion.setText("");
        // Text before the first "###" is shown in black. The text after it, minus the last three
        // characters, is shown in the rosa_texto color. For example, "Intro###Highlight###" shows
        // "Intro" in black: indexOf is 5 and the length is 20, so substring(8, 17) gives
        // "Highlight" in color.
        if (sDescripcion.contains("###")) {

            final SpannableString s1 = new SpannableString(sDescripcion.substring(0, sDescripcion.indexOf("###")));
            s1.setSpan(new ForegroundColorSpan(Color.BLACK), 0, s1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            s1.setSpan(new RelativeSizeSpan(1f), 0, s1.length(), 0);
            s1.setSpan(new CustomTypefaceSpan("", tipoLetra), 0, s1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            lblDescripcion.append(s1);


            final SpannableString s2 = new SpannableString(sDescripcion.substring(sDescripcion.indexOf("###") + 3, sDescripcion.length() - 3));
            s2.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.rosa_texto)), 0, s2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            s2.setSpan(new RelativeSizeSpan(1f), 0, s2.length(), 0);
            s2.setSpan(new CustomTypefaceSpan("", tipoLetra), 0, s2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            lblDescripcion.append(s2);
        } else {
            // Without the marker, the whole description is set with the regular typeface and no
            // color span.
            lblDescripcion.setTypeface(tipoLetra);
            lblDescripcion.setText(project.getCms_desarrollo().getDescripcion());
        }



        for (int i = 0; i < arr_telefonos.length; i++) {
            Log.e("Telefono ", i + "    " + arr_telefonos[i]);
        }




        // Each action button replaces the contents of the activity's frameLayout with a new
        // fragment built from the current static project_id. The transaction is committed without
        // being added to the back stack.
        view.findViewById(R.id.imgAgendar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.frameLayout, AgendarCita.entrar( project_id )).commit();

            }
        });

        view.findViewById(R.id.imgMensaje).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.frameLayout, Mensaje.entrar( project_id )).commit();

            }
        });

        // Opens an untitled dialog with a transparent window background that lists three fixed
        // bank names. The tapped position picks both the URL and which screen shows it.
        view.findViewById(R.id.imgCotizar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View view) {


                final Dialog dialog_ = new Dialog(getActivity());
                dialog_.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_.setContentView(R.layout.listado_bancos);

                dialog_.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                ListView listaBancos = dialog_.findViewById(R.id.listaBancos);

                final ArrayList<String> bancos = new ArrayList<String>();
                bancos.add("Santander");
                bancos.add("Scotiabank");
                bancos.add("Banorte");

                ArrayAdapter adp = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, bancos);

                listaBancos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick( AdapterView<?> adapterView, View view, int i, long l ) {

                        String url;
                        boolean walk = true;


                        // Positions 0 and 1 keep walk true and start WalkCotizar with the URL and
                        // the bank name as extras. Position 2 sets walk false and opens
                        // CotizarPorBanco inside frameLayout instead. The default branch would
                        // also take the fragment path, with an empty URL.
                        switch ( i ) {
                            case 0:
                                url = "https://adquisicion.santanderhipoteca.com/prequalifier";

                                break;

                            case 1:
                                url = "http://www.scotiabank.com.mx/es-mx/personas/creditos/hipotecarios/default.aspx";
                                break;

                            case 2:

                                walk = false;
                                url = "https://www.banorte.com/cms/banorte/hipotecaonline/#/hipotecario";
                                break;

                            default:
                                walk = false;
                                url = "";
                        }
                        // The dialog is dismissed in both branches before navigating.
                        dialog_.dismiss();

                        if ( walk ) {

                            startActivity( new Intent( getActivity(), WalkCotizar.class )
                                    .putExtra( "url", url )
                                    .putExtra( "nombre", bancos.get( i ) )
                            );

                        } else {
                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .replace(R.id.frameLayout, CotizarPorBanco.entrar( url, project_id, bancos.get( i ))).commit();
                        }

                    }
                });
                listaBancos.setAdapter(adp);
                dialog_.show();
            }
        });

        // On tablets the call button is hidden. On phones it opens a dialog listing the
        // development's numbers.
        ImageView imgLlamar = view.findViewById(R.id.imgLlamar);
        if ( dispositivo.isTabletDevice(getActivity())) {
            imgLlamar.setVisibility(View.GONE);
        }
        imgLlamar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                final Dialog dialog = new Dialog(getActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.listado_telefonos);

                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                // The phone dialog's layout also uses the listaBancos id for its list.
                final ListView listaTelefonos = dialog.findViewById(R.id.listaBancos);

                // The phone field is split again when the dialog opens, from the live project.
                // Tapping entry i dials arrayTelefonos[i] and closes the dialog.
                final String[] arrayTelefonos = project.getCms_desarrollo().getTelefonos().split("/");

                for (int i = 0; i < arrayTelefonos.length; i++) {
                    Log.e("Telefono ", i + "    " + arrayTelefonos[i]);
                }

                ArrayAdapter adpTelefonos = new ArrayAdapter( getActivity(), android.R.layout.simple_list_item_1, arrayTelefonos );

                listaTelefonos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        callPhone( arrayTelefonos[i] );
                        dialog.dismiss();
                    }
                });
                listaTelefonos.setAdapter(adpTelefonos);

                dialog.show();

            }
        });

        TextView lblProyecto = view.findViewById(R.id.lblProyecto);
        TextView lblProyectoTitulo = view.findViewById(R.id.lblTitulo);
        lblProyectoTitulo.setTypeface( tipoLetra );
        lblProyecto.setTypeface( tipoLetraNegrita );


        // Each of the four queries fetches this development's active features of one tipo, sorted
        // by orden ascending. The results are copied into ArrayLists so that a header entry can be
        // inserted at the front.
        ArrayList<CMS_Caracteristicas> caracteristicasDeptos = new ArrayList<>( realm.where(CMS_Caracteristicas.class).equalTo("activo", 1)
                .equalTo("desarrollo", project_id)
                .equalTo("tipo", "Departamentos")
                .findAllSorted( "orden", Sort.ASCENDING) );
        ArrayList<CMS_Caracteristicas> caracteristicasAmenidades = new ArrayList<>( realm.where(CMS_Caracteristicas.class).equalTo("activo", 1)
                .equalTo("desarrollo", project_id)
                .equalTo("tipo", "Amenidades")
                .findAllSorted( "orden", Sort.ASCENDING) );
        ArrayList<CMS_Caracteristicas> caracteristicasAcabados = new ArrayList<>( realm.where(CMS_Caracteristicas.class).equalTo("activo", 1)
                .equalTo("desarrollo", project_id)
                .equalTo("tipo", "Acabados")
                .findAllSorted( "orden", Sort.ASCENDING) );
        ArrayList<CMS_Caracteristicas> caracteristicasOtros = new ArrayList<>( realm.where(CMS_Caracteristicas.class).equalTo("activo", 1)
                .equalTo("desarrollo", project_id)
                .equalTo("tipo", "Otros")
                .findAllSorted( "orden", Sort.ASCENDING) );

        // An unsaved CMS_Caracteristicas that carries only the upper-case tipo serves as the
        // section header at index 0. It is added only when the category has items, so an empty
        // category gets no heading.
        CMS_Caracteristicas departamentos = new CMS_Caracteristicas();
        departamentos.setTipo( "DEPARTAMENTOS" );
        if ( caracteristicasDeptos .size() > 0) {
            caracteristicasDeptos.add( 0, departamentos );
        }

        CMS_Caracteristicas amenidades = new CMS_Caracteristicas();
        amenidades.setTipo( "AMENIDADES" );
        if ( caracteristicasAmenidades.size() > 0 ) {
            caracteristicasAmenidades.add( 0, amenidades );
        }

        CMS_Caracteristicas acabados = new CMS_Caracteristicas();
        acabados.setTipo( "ACABADOS" );
        if ( caracteristicasAcabados.size() > 0 ) {
            caracteristicasAcabados.add( 0, acabados );
        }

        CMS_Caracteristicas otros = new CMS_Caracteristicas();
        otros.setTipo( "OTROS" );
        if ( caracteristicasOtros.size() > 0 ) {
            caracteristicasOtros.add( 0, otros );
        }



        // Each loop renders index 0 as a title and every later index as a bullet item. Multi-line
        // names get a bullet after each newline, indented with five spaces on tablets. For
        // example, on a phone the name "Pool\nGym" becomes "•Pool\n•Gym" followed by a line
        // separator.
        lblCaracteristicas.setText("");
        for ( int i = 0; i < caracteristicasDeptos.size(); i++ ) {
            Log.e("caracteristasxx", caracteristicasDeptos.get( i ).getTipo()+" "+caracteristicasDeptos.get( i ).getNombre() );


            if ( i == 0 ) {
                lblCaracteristicas.append( formatoTitulo( caracteristicasDeptos.get( i ).getTipo() + System.getProperty("line.separator")) );
            }


            if ( i > 0 ) {

                if (dispositivo.isTabletDevice(getActivity())) {
                    lblCaracteristicas.append(formatoItem("     \u2022" + caracteristicasDeptos.get(i).getNombre().replace("\n", "\n     \u2022") + System.getProperty("line.separator")));
                } else {
                    lblCaracteristicas.append(formatoItem("\u2022" + caracteristicasDeptos.get(i).getNombre().replace("\n", "\n\u2022") + System.getProperty("line.separator")));
                }

            }
        }
        for ( int i = 0; i < caracteristicasAmenidades.size(); i++ ) {
            Log.e("caracteristasxx", caracteristicasAmenidades.get( i ).getTipo()+" "+caracteristicasAmenidades.get( i ).getNombre() );
            if ( i == 0 ) {
                // Sections after departments start their title with a line separator to leave a
                // blank line. When the departments list is empty, this separator becomes the first
                // line of the text.
                lblCaracteristicas.append( formatoTitulo( System.getProperty("line.separator") + caracteristicasAmenidades.get( i ).getTipo() + System.getProperty("line.separator") ) );
            }
            if ( i > 0 ) {

                if (dispositivo.isTabletDevice(getActivity())) {
                    lblCaracteristicas.append(formatoItem("     \u2022" + caracteristicasAmenidades.get(i).getNombre().replace("\n", "\n     \u2022") + System.getProperty("line.separator")));
                } else {
                    lblCaracteristicas.append(formatoItem("\u2022" + caracteristicasAmenidades.get(i).getNombre().replace("\n", "\n\u2022") + System.getProperty("line.separator")));
                }

            }
        }
        // Unlike the first two sections, the last two loops do not log their entries.
        for ( int i = 0; i < caracteristicasAcabados.size(); i++ ) {
            if ( i == 0 ) {
                lblCaracteristicas.append( formatoTitulo( System.getProperty("line.separator") + caracteristicasAcabados.get( i ).getTipo() + System.getProperty("line.separator") ) );
            }
            if ( i > 0 ) {

                if (dispositivo.isTabletDevice(getActivity())) {
                    lblCaracteristicas.append(formatoItem("     \u2022" + caracteristicasAcabados.get(i).getNombre().replace("\n", "\n     \u2022") + System.getProperty("line.separator")));
                } else {
                    lblCaracteristicas.append(formatoItem("\u2022" + caracteristicasAcabados.get(i).getNombre().replace("\n", "\n\u2022") + System.getProperty("line.separator")));
                }

            }
        }
        for ( int i = 0; i < caracteristicasOtros.size(); i++ ) {
            if ( i == 0 ) {
                lblCaracteristicas.append( formatoTitulo( System.getProperty("line.separator") + caracteristicasOtros.get( i ).getTipo() + System.getProperty("line.separator") ) );
            }
            if ( i > 0 ) {

                if (dispositivo.isTabletDevice(getActivity())) {
                    lblCaracteristicas.append(formatoItem("     \u2022" + caracteristicasOtros.get(i).getNombre().replace("\n", "\n     \u2022") + System.getProperty("line.separator")));
                } else {
                    lblCaracteristicas.append(formatoItem("\u2022" + caracteristicasOtros.get(i).getNombre().replace("\n", "\n\u2022") + System.getProperty("line.separator")));
                }

            }
        }

        return view;
    }


    /**
     * Spans the whole string with a 1.5x size on tablets or 1.1x on phones, plus the gris color,
     * the century typeface and bold style. The caller includes the line separators in textoTitulo,
     * so they are styled too.
     */
    public SpannableString formatoTitulo( String textoTitulo ) {

        Typeface tipoLetra = new TipoLetra().century(getActivity());

        SpannableString titulo = new SpannableString(textoTitulo);
        if (Dispositivo.isTabletDevice(getActivity())) {
            titulo.setSpan(new RelativeSizeSpan(1.5f), 0, textoTitulo.length(), 0);
        } else {
            titulo.setSpan(new RelativeSizeSpan(1.1f), 0, textoTitulo.length(), 0);
        }

        titulo.setSpan(new ForegroundColorSpan( getActivity().getResources().getColor(R.color.gris)), 0,textoTitulo.length(),0);
        titulo.setSpan(new CustomTypefaceSpan("", tipoLetra), 0, textoTitulo.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        titulo.setSpan(new StyleSpan(Typeface.BOLD), 0, titulo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return titulo;
    }

    /**
     * Items use a 0.9x size, the gris color and the century typeface, without bold, so they read
     * smaller and lighter than titles.
     */
    public SpannableString formatoItem( String textoItem ) {

        Typeface tipoLetra = new TipoLetra().century( getActivity() );

        SpannableString texto = new SpannableString(textoItem);
        texto.setSpan(new RelativeSizeSpan(0.9f), 0,textoItem.length(),0);
        texto.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.gris)), 0,textoItem.length(),0);
        texto.setSpan(new CustomTypefaceSpan("", tipoLetra), 0, textoItem.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        return texto;
    }


    /**
     * Request code sent with the CALL_PHONE permission request.
     */
    private final int MY_PERMISSIONS = 100;
    /**
     * Builds an ACTION_CALL intent for "tel:" plus the number, and starts it only when CALL_PHONE
     * is already granted. Otherwise it requests the permission, and this call does not place the
     * call afterwards.
     */
    public void callPhone( String phoneNumber ) {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + phoneNumber));
        if (ActivityCompat.checkSelfPermission( getActivity(),
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            mayRequestCallPermission();
        } else {
            startActivity(callIntent);
            Log.e("no", "no");
        }
    }

    /**
     * Returns true without asking below Android M, where permissions are granted at install, or
     * when CALL_PHONE is already held. Otherwise it requests the permission through the fragment
     * with MY_PERMISSIONS and returns false.
     */
    private boolean mayRequestCallPermission() {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return true;

        if ( getActivity().checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED)
            return true;

        requestPermissions( new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS);

        return false;
    }


}
