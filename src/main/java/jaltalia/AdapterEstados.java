/*
 * Lists CMS_Desarrollo records as filter rows showing each record's municipality, drawing selected
 * records in the green colour and the rest in black. Rows are recycled through a ViewHolder kept
 * in the view's tag.
 */
package jaltalia;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import modelo.CMS_Desarrollo;

import mx.valrofen.common.R;

import utilerias.TipoLetra;

public class AdapterEstados extends BaseAdapter{
	
	
		ArrayList<CMS_Desarrollo>arrMenu;
		LayoutInflater inflater;
		Context context;
		
		@Override
		public int getCount() {
			return arrMenu.size();
		}

		@Override
		public Object getItem(int position) {
			return arrMenu.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
		

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Typeface fuente = new TipoLetra().century_bold(context);
			ViewHolder holder;
			
			if(convertView == null) {
				
				// Only newly inflated rows get the bold typeface; recycled rows already carry it
				// from their first bind.
				convertView = inflater.inflate(R.layout.item_filtro, null);
				holder = new ViewHolder();
				
				holder.lblEstado = convertView.findViewById(R.id.lblEstado);
				holder.lblEstado.setTypeface(fuente);
				
				
				convertView.setTag(holder);
				
			}else holder = (ViewHolder) convertView.getTag();
			
			holder.lblEstado.setText(arrMenu.get(position).getMunicipio());
			
			// The colour is set on every bind, in both branches, so a recycled row never keeps the
			// previous record's highlight.
			if(arrMenu.get(position).isSelected())
				holder.lblEstado.setTextColor(context.getResources().getColor(R.color.verdeVitea));
			else
				holder.lblEstado.setTextColor(context.getResources().getColor(R.color.negro));
			return convertView;
		}

		public static class ViewHolder {
			TextView lblEstado;
		}

		/**
		 * The inflater is built once from the given context, which is also kept for the font and
		 * colour lookups in getView.
		 */
		public AdapterEstados(Context context, ArrayList<CMS_Desarrollo> arrMenu) {
			this.arrMenu = arrMenu;
			inflater = LayoutInflater.from(context);
			this.context= context;
		}
}
