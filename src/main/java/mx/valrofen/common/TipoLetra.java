/*
 * Loads the regular and bold Century Gothic faces from the app's font assets and creates a new
 * Typeface on every call.
 */
package mx.valrofen.common;

import android.content.Context;
import android.graphics.Typeface;

public class TipoLetra {

	public  TipoLetra() {
	}

	public Typeface century_bold(Context context){
		return Typeface.createFromAsset(context.getAssets(),
				"font/century_gothic_bold.ttf");
	}

	public Typeface century(Context context){
		return Typeface.createFromAsset(context.getAssets(),
				"font/century_gothic.ttf");
	}

}
