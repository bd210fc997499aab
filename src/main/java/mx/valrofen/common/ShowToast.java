/*
 * Shows a short, centered toast with a custom layout. The constructor builds and displays it at
 * once, so creating an instance is the whole use.
 */
package mx.valrofen.common;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class ShowToast {

	/**
	 * color and color_texto are color resource ids resolved through getColor, not ARGB values.
	 */
	public ShowToast(String text, Context context, Activity activity, int color, int color_texto)  {

		LayoutInflater inflater = activity.getLayoutInflater();
		View layout = inflater.inflate(R.layout.toastcustom,
				activity.findViewById(R.id.toast_layout_root));

		layout.setBackgroundColor(activity.getResources().getColor(color));
		TextView text_toast = layout.findViewById(R.id.text_toast);
		text_toast.setTextColor(activity.getResources().getColor(color_texto));
		text_toast.setGravity(Gravity.CENTER);
		text_toast.setText(text);

		Toast toast = new Toast(context);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(layout);
		toast.show();
	}


}
