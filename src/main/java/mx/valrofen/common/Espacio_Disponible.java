/*
 * Reports free space on the primary external storage in megabytes, logs the figure and returns it
 * as a whole-number double.
 */
package mx.valrofen.common;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

public class Espacio_Disponible {

    public Espacio_Disponible() {
    }

    public double obtenerEspacioDisponible() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long bytesAvailable;

        // The long getters exist from API 18; older versions cast the int results to long before
        // multiplying so the product cannot overflow.
        if (Build.VERSION.SDK_INT
                >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            bytesAvailable = stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
        } else {
            bytesAvailable = (long) stat.getBlockSize() * (long) stat.getAvailableBlocks();
        }

        // Whole megabytes (integer division)
        double megAvailable = bytesAvailable / (1024L * 1024L);

        Log.e("", "Available_MB : " + megAvailable);

        // For example, 5,000,000 free bytes gives 4.0, because the fraction is dropped before the
        // value widens to double.
        return megAvailable;
    }
}
