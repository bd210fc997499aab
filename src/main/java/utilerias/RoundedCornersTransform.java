/*
 * Picasso transformation that redraws the image into a new bitmap as a rounded rectangle inset by
 * margin on each side, then strokes a red 2 px circle over it.
 */
package utilerias;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class RoundedCornersTransform implements Transformation {

    private final int radius;
    private final int margin;

    public RoundedCornersTransform(final int radius, final int margin) {
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    public Bitmap transform(final Bitmap source) {
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        // CLAMP extends the edge pixels, so the shader paints the rounded shape with the source
        // image at its own coordinates.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        canvas.drawRoundRect(new RectF(margin, margin, source.getWidth() - margin, source.getHeight() - margin), radius, radius, paint);

        // output is always a newly created bitmap, so the source is recycled here, as Picasso
        // expects when a transform returns a different bitmap.
        if (source != output) {
            source.recycle();
        }

        Paint paint2 = new Paint();
        paint2.setColor(0xFFFF0000);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setAntiAlias(true);
        paint2.setStrokeWidth(2);
        // Integer division places the centre: with a 200 by 200 source, margin 10 and radius 40,
        // the circle is centred at (95, 95) with radius 38.
        canvas.drawCircle((source.getWidth() - margin) / 2, (source.getHeight() - margin) / 2, radius-2, paint2);


        return output;
    }

    @Override
    public String key() {
        // Picasso uses this key in its cache keys, and every instance returns the same one
        // whatever its radius and margin.
        return "rounded";
    }
}
