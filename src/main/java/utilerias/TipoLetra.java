/*
 * Loads the regular and bold Century Gothic typefaces from the font folder of the app assets;
 * createFromAsset throws if the file is absent.
 */
package utilerias;

import android.content.Context;
import android.graphics.Typeface;

public class TipoLetra {
    public Typeface century_bold(Context context){

        return Typeface.createFromAsset(context.getAssets(),
                "font/century_gothic_bold.ttf");

    }

    public Typeface century(Context context){

        return Typeface.createFromAsset(context.getAssets(),
                "font/century_gothic.ttf");

    }
}
