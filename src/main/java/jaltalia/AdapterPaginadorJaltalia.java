/*
 * Supplies the pages of a cover pager, each showing a development's cover image and logo, read
 * from local files when the logo file exists and from the network otherwise. Each page is wrapped
 * in a full-size vertical LinearLayout, added to the container and returned as the page key, which
 * isViewFromObject compares against and destroyItem removes. Tapping a page toggles overlay
 * controls held in static fields of Jaltalia, so that screen must have set them before any page is
 * tapped.
 */
package jaltalia;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

import modelo.CMS_Desarrollo;

import mx.valrofen.common.R;

import utilerias.Dispositivo;

public class AdapterPaginadorJaltalia extends PagerAdapter {

	LayoutInflater inflater;
	Context context;
	ArrayList<CMS_Desarrollo> portadas;
	
	/**
	 * Each instantiateItem call overwrites these fields, so they hold only the views of the most
	 * recently created page.
	 */
	ImageView imagen_desarrollo,  imgLogoAdapter;
	
	@Override
	public int getCount() {
		return portadas.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The key returned by instantiateItem is the page view itself, so a plain equality check
		// identifies the page.
		return view.equals(object);
	}

	public AdapterPaginadorJaltalia(Context context, ArrayList<CMS_Desarrollo> portadas){
		this.portadas = portadas;
		this.inflater = LayoutInflater.from(context);
		this.context = context;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
	   	// attachToRoot is false because the layout is added to the wrapper LinearLayout below
	   	// rather than directly to the container.
	   	View view = inflater.inflate(R.layout.galeria_portada,container, false);
        imagen_desarrollo = view.findViewById(R.id.imagen_desarrollo);
		imgLogoAdapter = view.findViewById(R.id.imgLogoAdapter);

        // Images load only when getPortada is non-null; the logo path is read inside this branch,
        // so records reaching it need a logo path as well.
        if(portadas.get(position).getPortada() != null){
			Log.e("Ruta Logo",""+new File("/data/user/0/mx.valrofen.urbania/app_logo/"+new File(portadas.get(position).getLogo()).getName()));
			WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			DisplayMetrics metrics = new DisplayMetrics();
			wm.getDefaultDisplay().getMetrics(metrics);
			float logicalDensity = metrics.density;
			// Logo size: larger only on high-density tablets
			int px = 150;
			// A density of 2.0 on a tablet gives a 300 px logo; a density of 1.0 on a tablet, or
			// any density on a phone, keeps 150 px.
			int tabletPx = logicalDensity > 1 ? 300 : 150;
			if(new Dispositivo().isTabletDevice(context)){
				px = tabletPx;
			}
			Log.e("metrics",logicalDensity+" "+px);
			File logoLocal = new File("/data/user/0/mx.valrofen.urbania/app_logo/"+new File(portadas.get(position).getLogo()).getName());
			// The logo file alone decides the source for both images: when it exists, the cover is
			// also read from the app_portada directory.
			if(logoLocal.exists()) {
				Picasso.get().load(new File("/data/user/0/mx.valrofen.urbania/app_logo/"+new File(portadas.get(position).getLogo()).getName())).resize(px,  px).centerInside().networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).into(imgLogoAdapter);
				Picasso.get().load(new File("/data/user/0/mx.valrofen.urbania/app_portada/"+new File(portadas.get(position).getPortada()).getName())).resize(1124,  868).centerInside().networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).into(imagen_desarrollo);
			}else{
				Picasso.get()
						.load("http://cdn.example/"+(portadas.get(position).getLogo()))
						.placeholder(mx.valrofen.urbania.R.drawable.load)
						.resize(px,  px)
						.centerInside()
						.networkPolicy(NetworkPolicy.NO_CACHE)
						.memoryPolicy(MemoryPolicy.NO_CACHE)
						.into(imgLogoAdapter);
				// Remote loads bypass Picasso's network and memory caches and show the load
				// placeholder; the cover is fitted inside 1124 by 868.
				Picasso.get()
						.load("http://cdn.example/"+(portadas.get(position).getPortada()))
						.placeholder(mx.valrofen.urbania.R.drawable.load)
						.resize(1124,  868)
						.centerInside()
						.networkPolicy(NetworkPolicy.NO_CACHE)
						.memoryPolicy(MemoryPolicy.NO_CACHE)
						.into(imagen_desarrollo);
				Log.e("no existe","no existe");
			}
        }

		LinearLayout linear = new LinearLayout(context);
		linear.setOrientation(LinearLayout.VERTICAL);
		
		linear.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		
		linear.addView(view);
		// Tapping the page toggles the overlay controls unless a download is running
		linear.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View v) {
				// Taps do nothing while Jaltalia.estaDescargando is true. Otherwise the top
				// bar's visibility decides whether all overlay controls are shown or hidden.
				// menuLugares is hidden either way.
				if(!Jaltalia.estaDescargando){
				
					if(Jaltalia.relativeLayoutBarraJaltaliaUp.getVisibility() == View.GONE){
						
						Jaltalia.relativeLayoutBarraJaltaliaUp.setVisibility(View.VISIBLE);
						Jaltalia.imgVerMapa.setVisibility(View.VISIBLE);
						Jaltalia.imgFiltro.setVisibility(View.VISIBLE);
						Jaltalia.imgPrev.setVisibility(View.VISIBLE);
						Jaltalia.imgNext.setVisibility(View.VISIBLE);
						Jaltalia.gallery.setVisibility(View.VISIBLE);
						Jaltalia.view.setVisibility(View.VISIBLE);
						Jaltalia.btnIrDesarrollo.setVisibility(View.VISIBLE);
						Jaltalia.menuLugares.setVisibility(View.GONE);
						
					}else{
						
						Jaltalia.relativeLayoutBarraJaltaliaUp.setVisibility(View.GONE);
						Jaltalia.imgVerMapa.setVisibility(View.GONE);
						Jaltalia.imgFiltro.setVisibility(View.GONE);
						Jaltalia.imgPrev.setVisibility(View.GONE);
						Jaltalia.imgNext.setVisibility(View.GONE);
						Jaltalia.gallery.setVisibility(View.GONE);
						Jaltalia.view.setVisibility(View.GONE);
						Jaltalia.btnIrDesarrollo.setVisibility(View.GONE);
						Jaltalia.menuLugares.setVisibility(View.GONE);
						
					}
					
				}
			Log.e("touch","toudasdfasdsadf");
			}
		});

		container.addView(linear, 0);
		
		return  linear;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
	
		// The cast holds because every key returned by instantiateItem is the wrapper view.
		container.removeView((View) object);
		
	}
	
}
