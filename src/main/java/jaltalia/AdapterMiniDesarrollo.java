/*
 * Binds CMS_Desarrollo records to the mini tile layout with short name and municipality, loading
 * the cover only from the local app_portada directory. getView ignores convertView and inflates a
 * fresh row on every call, so no views are recycled.
 */
package jaltalia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

import modelo.CMS_Desarrollo;

import mx.valrofen.common.R;

public class AdapterMiniDesarrollo extends BaseAdapter{

	ArrayList<CMS_Desarrollo> list;
	Context context;
	
	public AdapterMiniDesarrollo(Context context, ArrayList<CMS_Desarrollo> list){
		this.list = list;
		this.context = context;
	}
	
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v =  LayoutInflater.from(context).inflate(R.layout.item_mini_desarrollo, null);
		
		ImageView imgPortadaMini = v.findViewById(R.id.imgPortadaMini);
		TextView lblAbreviatura = v.findViewById(R.id.lblAbreviatura);
		TextView lblDelegacion = v.findViewById(R.id.lblDelegacion);


		lblAbreviatura.setText(list.get(position).getNombre_corto());
		lblDelegacion.setText(list.get(position).getMunicipio());
		
		// A null getPortada leaves the image view as the layout defines it; otherwise only the
		// file name is kept, so "x/y.png" is read as "y.png" from app_portada.
		if(list.get(position).getPortada()!= null){
			Picasso.get().load(new File("/data/user/0/mx.valrofen.urbania/app_portada/"+new File(list.get(position).getPortada()).getName())).into(imgPortadaMini);
		}
	
		
		return v;
	}

}
