/*
 * Binds a list of CMS_Desarrollo records to small cover tiles, each showing a cover image, the
 * short name, the municipality and a download-state icon. getView recycles rows through the
 * ViewHolder kept in the row's tag, so view lookups and font setup run only when a row is first
 * inflated. The cover is read from a local file when one exists and is fetched from the network
 * otherwise.
 */
package jaltalia;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

import modelo.CMS_Desarrollo;

import mx.valrofen.common.R;

import utilerias.TipoLetra;

public class AdaptadorPortadaMini extends BaseAdapter {
	
	ArrayList<CMS_Desarrollo> arrProyecto;
	private Activity activity;

	public AdaptadorPortadaMini(Activity activity, ArrayList<CMS_Desarrollo> arrProyecto){
		this.activity = activity;
		this.arrProyecto = arrProyecto;
	}
	
	@Override
	public int getCount() {
		return arrProyecto.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the record, so callers of getItem receive an Integer
		// index.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		LayoutInflater inflater = activity.getLayoutInflater();
		Typeface tf = new TipoLetra().century_bold(activity);
		
		if(convertView == null){			
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_mini_desarrollo, null);
			
		
			holder.imgPortadaMini  = convertView.findViewById(R.id.imgPortadaMini);
			holder.lblAbreviatura  = convertView.findViewById(R.id.lblAbreviatura);
			holder.lblDelegacion   = convertView.findViewById(R.id.lblDelegacion);
			holder.imgDescargado   = convertView.findViewById(R.id.imgDescargado);
			
			holder.lblAbreviatura.setTypeface(tf);
			holder.lblDelegacion.setTypeface(tf);
			
			// Storing the holder in the tag lets later calls with a recycled convertView skip
			// findViewById and the typeface setup.
			convertView.setTag(holder);
		}

		else holder = (ViewHolder) convertView.getTag();
		
		// Use the locally stored cover if present, otherwise load it from the server
		File portadaLocal = new File("/data/user/0/mx.valrofen.urbania/app_portada/"+new File(arrProyecto.get(position).getPortada()).getName());
		if(portadaLocal.exists()) {
			// Only the file-name part of getPortada is kept, so a cover recorded as "img/a.jpg" is
			// looked up as "a.jpg" in the app_portada directory.
			Picasso.get().load(new File("/data/user/0/mx.valrofen.urbania/app_portada/"+new File(arrProyecto.get(position).getPortada()).getName())).into(holder.imgPortadaMini);
		}else{

			// The remote load bypasses Picasso's network and memory caches, so each bind fetches
			// again, showing the load placeholder until the image arrives, fitted inside 150 by
			// 150.
			Picasso.get()
					.load("http://cdn.example/"+(arrProyecto.get(position).getPortada()))
					.placeholder(mx.valrofen.urbania.R.drawable.load)
					.resize(150, 150)
					.centerInside()
					.networkPolicy(NetworkPolicy.NO_CACHE)
					.memoryPolicy(MemoryPolicy.NO_CACHE)
					.into(holder.imgPortadaMini);
			Log.e("no existe","no existe");
		}

		holder.lblAbreviatura.setText(arrProyecto.get(position).getNombre_corto());
		holder.lblDelegacion.setText(arrProyecto.get(position).getMunicipio());
		
		// Both branches load an icon, so a recycled row never keeps the previous record's download
		// state.
		if(arrProyecto.get(position).isSelectedDownload()) Picasso.get().load(mx.valrofen.urbania.R.drawable.icn_downloaded).into(holder.imgDescargado);
		
		else Picasso.get().load(mx.valrofen.urbania.R.drawable.icn_download).into(holder.imgDescargado);
		
		return convertView;
	}
	
	public static class ViewHolder {
			
		public ImageView imgPortadaMini;
		public TextView lblAbreviatura, lblDelegacion;
		public ImageView imgDescargado;
		
	}

}
