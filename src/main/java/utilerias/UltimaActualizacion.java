/*
 * Counts the whole days since the date saved under ultimaactualizacion in the fechaUltimaAct
 * preferences and turns that count into a message chosen by tipo_mensaje.
 */
package utilerias;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UltimaActualizacion {

    /**
     * tipo_mensaje 0 gives a text with the day count and 1 gives "Modo offline"; any other value,
     * or zero days, gives an empty string.
     */
    public String obtenerUltimaActualizacion(Activity activity, int tipo_mensaje){
        int dias=0;
        SharedPreferences prefs = activity.getSharedPreferences("fechaUltimaAct", Context.MODE_PRIVATE);

        SimpleDateFormat dateFormat = new
                SimpleDateFormat("yyyy-MM-dd");
        prefs.getString("ultimaactualizacion","");


        Log.e("ultimaactualizacclase",""+prefs.getString("ultimaactualizacion",""));
        try{
            // A missing or malformed date makes parse throw, so dias stays 0 and the method
            // returns "".
            Date date1 = dateFormat.parse(prefs.getString("ultimaactualizacion",""));
            Date date2 = new Date();
            // 86,400,000 ms is one day and the cast truncates: 36 hours gives 1 day, 23 hours
            // gives 0.
            dias = (int) ((date2.getTime() - date1.getTime())/86400000);
        }catch (Exception e ){
            Log.e("Exception",""+e.toString());
        }

        Log.e("Diferenciax","Hay "+dias+" dias de diferencia");

        if(dias==0){
            return "";
        }
        if(dias!=0 && tipo_mensaje==0){
            return "Han pasado "+dias+" dias de la ultima Actualización";
        }
        if(dias!=0 && tipo_mensaje==1){
            return "Modo offline";
        }
        return "";

    }

}
