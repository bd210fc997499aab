/*
 * Returns the free space on the external storage volume in megabytes.
 */
package utilerias;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

public class Espacio_Disponible {
    public double obtenerEspacioDisponible(){
        String path = Environment.getExternalStorageDirectory().getPath();
        StatFs stat = new StatFs(path);
        long Disponible;
        // API 18 added the long getters; older versions use the int ones, cast to long before
        // multiplying so the product cannot overflow int.
        if (Build.VERSION.SDK_INT >= 18) {
            Disponible = stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
        }
        else { //SDK <18
            Disponible = (long) stat.getBlockSize() * stat.getAvailableBlocks();
        }

        // The division is on longs, so the result is whole megabytes: 3,670,016 bytes gives 3.0.
        double Available_MB = Disponible/1048576;
        Log.e("","Available_MB : "+Available_MB);
        return Available_MB;
    }
}
