/*
 * Shows a bank's quote page in a WebView under the bank's name, with a button back to the project
 * screen. The URL, title and project id live in static fields set by entrar just before creation.
 * The latest entrar call therefore applies to every instance, and nothing is kept in the
 * fragment's arguments.
 */
package desarrollo.proyecto.cotizar_banco;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import desarrollo.proyecto.Proyecto;

import mx.valrofen.common.R;

import utilerias.TipoLetra;

public class CotizarPorBanco extends Fragment
{
    public static String url, nombre;
    public static int project_id;
    ProgressBar progressBar;
    /**
     * Sets the static fields read later by onCreateView.
     */
    public static CotizarPorBanco entrar(String DireccionWeb,  int projectId, String nombreBanco){
        url=DireccionWeb;
        nombre=nombreBanco;
        project_id=projectId;
        return new CotizarPorBanco();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        View view = inflater.inflate( R.layout.cotizarxbanco, container, false );
        progressBar=view.findViewById(R.id.progressBar);
        WebView webBanco = view.findViewById( R.id.webBanco );
        WebSettings webSettings=webBanco.getSettings();
        // JavaScript and the built-in zoom controls are turned on for the bank's page.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webBanco.loadUrl(url);
        webBanco.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Returning false keeps link navigation inside this WebView instead of handing it
                // to another app.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url)
            {
                // The spinner is hidden after the first page finishes loading and is never shown
                // again for later pages.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
            {
                super.onReceivedError( view, request, error );
                // Load errors are only logged. The page area shows whatever the WebView renders,
                // and the spinner still hides when onPageFinished fires.
                Log.e("ErrorwEB",error.toString()+"");
            }
        });
        view.findViewById( R.id.imgVolverCotizacion ).setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Replaces this screen with the project screen and adds nothing to the back stack.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, Proyecto.entrar(project_id)).commit();
            }
        } );
        TextView lblTitulo = view.findViewById( R.id.lblTituloBanco );
        lblTitulo.setText(nombre);
        lblTitulo.setTypeface( new TipoLetra().century_bold( getActivity() ) );
        return view;
    }

}
