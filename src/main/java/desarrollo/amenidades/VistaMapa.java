package desarrollo.amenidades;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.util.ArrayList;

import modelo.CMS_Amenidades;

import mx.valrofen.urbania.R;

import utilerias.Constantes;
import utilerias.PreferencesUrbania;

/**
 * Draws a plan image with one round icon per amenity, centred on the points of its coordenadas.
 * Touching an icon selects it and reports the amenity's index.
 */
public class VistaMapa extends View {

    private VistaMapaEvent vme;
    Paint paintnormal, paintselect;

    /**
     * -1 means no amenity is selected. Otherwise it is an index into the amenity list.
     */
    int select = -1;

    Context context;
    Drawable fondo;
    /**
     * One centre per amenity, in the same order as the list; null when the amenity has no
     * coordinates.
     */
    ArrayList<PointF> centros = new ArrayList<>();
    /**
     * Scales the parsed coordinates, the icons and the plan image.
     */
    double escala = 1.0;
    /**
     * True when the plan has no amenities; Amenidades then hides the container of this view.
     */
    boolean ocultarListado = false;

    /**
     * Draws the server's plan once Picasso has fetched it off the main thread. Held here, as
     * Picasso keeps only a weak reference to its targets.
     */
    private final Target objetivo = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            fondo = new BitmapDrawable(bitmap);
            invalidate();
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    };

    public VistaMapa(Context context, VistaMapaEvent vme) {
        super(context);
        this.context = context;
        this.vme = vme;
        paintnormal = new Paint();
        paintnormal.setColor(ContextCompat.getColor(context, R.color.verdeVitea));
        paintnormal.setAlpha(100);
        paintnormal.setStyle(Paint.Style.FILL);
        paintnormal.setFlags(Paint.ANTI_ALIAS_FLAG);

        paintselect = new Paint();
        paintselect.setColor(ContextCompat.getColor(context, R.color.verdeVitea));
        paintselect.setAlpha(220);
        paintselect.setStyle(Paint.Style.FILL);
        paintselect.setFlags(Paint.ANTI_ALIAS_FLAG);
    }


    /**
     * Loads the plan (the local app_planos copy when the project is saved locally, otherwise the
     * server's) and the icon centres. position marks the selected amenity.
     */
    public void asignaCoordenadas(ArrayList<CMS_Amenidades> amenidades, String imagenPlano, int position) {
        this.select = position;

        Bitmap plano;
        if (new PreferencesUrbania().getDesarrolloGuardadoLocal((Activity) context, Amenidades.project_id)) {
            plano = BitmapFactory.decodeFile(Constantes.imagen_plano + new File(imagenPlano).getName());
        } else {
            plano = null;
            Picasso.get().load("http://app.inmobiliaria.example/" + imagenPlano).into(objetivo);
        }
        // Keeps a plan objetivo may have set already, from Picasso's memory cache.
        fondo = plano == null ? fondo : new BitmapDrawable(plano);

        centros.clear();
        for (CMS_Amenidades amenidad : amenidades) {
            if (amenidad.getCoordenadas() == null) {
                centros.add(null);
                continue;
            }
            // The string alternates x and y; the icon goes at the mean of its points.
            String[] valores = amenidad.getCoordenadas().split("\\,");
            float x = 0, y = 0;
            for (int i = 0; i + 1 < valores.length; i += 2) {
                x += Float.parseFloat(valores[i].trim());
                y += Float.parseFloat(valores[i + 1].trim());
            }
            int puntos = valores.length / 2;
            centros.add(new PointF((float) (x / puntos * escala), (float) (y / puntos * escala)));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (fondo != null) {
            // intrinsic size × escala × density gives bitmap px × escala, the scale of the icons.
            float density = getResources().getDisplayMetrics().density;
            fondo.setBounds(0, 0, (int) (fondo.getIntrinsicWidth() * escala * density), (int) (fondo.getIntrinsicHeight() * escala * density));
            fondo.draw(canvas);
        }
        for (int i = 0; i < centros.size(); i++) {
            if (centros.get(i) != null) {
                canvas.drawCircle(centros.get(i).x, centros.get(i).y, radio(), i == select ? paintselect : paintnormal);
            }
        }
    }

    private float radio() {
        return (float) (30 * escala);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            for (int i = 0; i < centros.size(); i++) {
                PointF centro = centros.get(i);
                if (centro != null && Math.hypot(event.getX() - centro.x, event.getY() - centro.y) <= radio()) {
                    select = i;
                    invalidate();
                    vme.vistaMapaEvent(i);
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
