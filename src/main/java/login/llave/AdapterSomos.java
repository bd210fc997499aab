/*
 * Pages a list of HTML text strings through a ViewPager, one page per string. Each page inflates
 * item_somos, renders its string in a WebView after formatting it with JustificarWebView and the
 * given text size, and wraps the result in a full-size vertical LinearLayout. That wrapper is the
 * view added to the container and also the key object returned, so isViewFromObject and
 * destroyItem can work with it directly.
 */
package login.llave;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import mx.valrofen.common.R;

import utilerias.JustificarWebView;
import utilerias.TipoLetra;

public class AdapterSomos extends PagerAdapter {

    String textoSize;
    Context context;
    ArrayList<String> textos;
    LayoutInflater inflater;


    /**
     * Holds only the WebView of the page instantiated most recently; each instantiateItem call
     * overwrites it, so it does not refer to the visible page.
     */
    WebView lblSomos;


    @Override
    public int getCount() {
        return textos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison is enough because instantiateItem returns the same LinearLayout it
        // adds to the container.
        return  view.equals(object);
    }

    public AdapterSomos (Context context, ArrayList<String> textos, String textoSize){
        this.textos = textos;
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.textoSize = textoSize;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        View convertView = inflater.inflate(R.layout.item_somos, container, false);

        TipoLetra miTexto = new TipoLetra();
        miTexto.century_bold(context);

        lblSomos =  convertView.findViewById(R.id.lblSomos);
        lblSomos.loadDataWithBaseURL(null, new JustificarWebView().parrafo(textos.get(position), "000000", textoSize), "text/html", "utf-8", null);
        // A fully transparent background lets the page layout show behind the text.
        lblSomos.setBackgroundColor(0x00000000);


        LinearLayout linear = new LinearLayout(context);
        linear.setOrientation(LinearLayout.VERTICAL);
        linear.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        linear.addView(convertView);

        linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("touch","toudasdfasdsadf");
            }
        });

        // The page is inserted at index 0 of the container; ViewPager positions pages itself, so
        // child order does not decide which page appears.
        container.addView(linear,0);


        return linear;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object cast here is the LinearLayout wrapper returned by instantiateItem, not the
        // inflated item_somos view.
        container.removeView((View) object);

    }
}
