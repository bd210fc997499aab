/*
 * Shows a short, centred toast built from the toastcustom layout, applying the given background
 * and text colours to the layout and its text view.
 */
package utilerias;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import mx.valrofen.urbania.R;

public class ShowToast {
    /**
     * The toast appears as a side effect of construction; color_fondo and color_letra are colour
     * resource ids, not colour values.
     */
    public ShowToast(String mensaje, Context context, Activity activity, int color_fondo, int color_letra){
        LayoutInflater inflater = activity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastcustom,
                activity.findViewById(R.id.toast_layout_root));

        layout.setBackgroundColor(activity.getResources().getColor(color_fondo));
        TextView text = layout.findViewById(R.id.text_toast);
        text.setTextColor(activity.getResources().getColor(color_letra));
        text.setGravity(Gravity.CENTER);
        text.setText(mensaje);

        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }
}
