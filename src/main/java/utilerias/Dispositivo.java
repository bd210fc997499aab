/*
 * Reports whether the screen size class is large or bigger, read from the size bits of the
 * configuration's screenLayout.
 */
package utilerias;

import android.content.Context;
import android.content.res.Configuration;

public class Dispositivo {
    public static boolean isTabletDevice(Context activityContext) {
        return (activityContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
