/*
 * Tells tablets from phones by the screen size class in the current configuration.
 */
package mx.valrofen.common;

import android.content.Context;
import android.content.res.Configuration;

public class Dispositivo {

	/**
	 * Masks screenLayout down to its size bits; both LARGE and XLARGE pass the comparison.
	 */
	public static boolean isTabletDevice(Context context) {
		return (context.getResources().getConfiguration().screenLayout
				&  Configuration.SCREENLAYOUT_SIZE_MASK) >=
				Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

}
