package utilerias;

import android.graphics.Bitmap;

import desarrollo.deptos.VistaMapaFachada;

/**
 * Fetches and decodes an image from a URL on the calling thread (the callers use the main
 * thread), as VistaMapaFachada.getBitmapFromURL does; null when it cannot be fetched.
 */
public class BitmapFromUrl {

    public Bitmap getBitmapFromURL(String src) {
        return VistaMapaFachada.getBitmapFromURL(src);
    }
}
