package utilerias;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.StrictMode;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches and decodes an image from a URL on the calling thread (the callers use the main thread).
 */
public class BitmapFromUrl {

    /**
     * @return the decoded image, or null when it cannot be fetched.
     */
    public Bitmap getBitmapFromURL(String src) {
        try {
            // The callers run on the main thread, where the network is otherwise refused.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
            URL url = new URL(src);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            input.close();
            return bitmap;
        } catch (IOException e) {
            Log.e("getBitmapFromURL", "getBitmapFromURL " + e.toString());
            return null;
        }
    }
}
