/*
 * Draws a floor plan as a custom view: a background image loaded from a file, with one filled
 * polygon over it for each unit in a list, coloured by that unit's state. Each unit's polygon
 * comes from a comma-separated coordinate string that procesaCoordenadas turns into screen-space
 * paths, using the base scale, the pinch zoom and the pan offset. Touch handling pans with one
 * finger, zooms with a pinch, and treats a lift without a drag as a tap. A tap selects the unit
 * whose path bounds contain it, repaints that unit brighter and reports its index to the listener.
 * asignaCoordenadas must run before any unit is drawn, because it supplies the list and background
 * that the other methods read.
 */
package desarrollo.deptos;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;

import modelo.Vivienda;

import mx.valrofen.common.R;

public class VistaMapaPiso extends View {
    /**
     * Pinch zoom factor, kept in the range 0.1 to 10 by ScaleListener; it multiplies both the
     * background image and every unit coordinate.
     */
    private float mScaleFactor = 1.f;
    /**
     * Pixels added to every x, for the background translation and for each path point, so the
     * image and polygons move right together.
     */
    int margenIzquierdo = 100;
    private ScaleGestureDetector mScaleDetector;
    private int mActivePointerId = -1;
    /**
     * Zoom and pan values that the current paths were built with; escala_anterior starts at 0
     * while mScaleFactor starts at 1, so the first background draw always rebuilds the paths.
     */
    float escala_anterior = 0;
    float mPosXanterior = 0;
    float mPosYanterior = 0;
    /**
     * One path per unit, in the same order as mapeo, so a path index is also a unit index for
     * colouring and for taps.
     */
    ArrayList<Path> paths = new ArrayList<>();
    /**
     * Static, so one drag flag is shared by every instance of this view; ACTION_MOVE sets it and
     * ACTION_UP reads and clears it.
     */
    static boolean arrastrar;
    /**
     * Index of the highlighted unit, or -1 when no unit has been tapped yet.
     */
    int select = -1;
    int selectedFondo = 0;
    private float mLastTouchX;
    private float mLastTouchY;
    /**
     * Position where the current finger went down, used to tell a drag from a tap by distance.
     */
    private float mDownX;
    private float mDownY;
    /**
     * Pan offset in pixels, changed by one-finger moves and added to both the background
     * translation and each coordinate.
     */
    private float mPosX;
    private float mPosY;
    /**
     * mapping holds the list given to asignaCoordenadas; procesaCoordenadas copies it into mapeo,
     * which dibujar reads by path index.
     */
    ArrayList<Vivienda> mapeo, mapping;
    private VistaMapaEventPiso vme;
    ArrayList<ArrayList> torres = new ArrayList<>();
    /**
     * Base scale applied to the background size and to every raw coordinate before the pinch zoom.
     */
    public double escala = 1;
    /**
     * Stays null until procesaCoordenadas copies imagenFondo into it; while it is null, onDraw
     * skips the background and the path rebuild.
     */
    public String fondo;
    String imagen = "0", imagenFondo;

    DisplayMetrics metrics;
    Context context;
    int contadorcadena;

    /**
     * Paints come in pairs, one per unit state: the normal one at alpha 100 of 255 and the
     * selected one at alpha 220, with the same colour.
     */
    Paint
            paintnormal_apartado,
            paintselect_apartado,

    paintnormal_entregado,
            paintselect_entregado,

    paintnormal_liquidado,
            paintselect_liquidado,

    paintnormal_escriturado,
            paintselect_escriturado,

    paintnormal_cancelado,
            paintselect_cancelado,

    paintnormal_contratado,
            paintselect_contratado,

    paintnormalNoDisponible,
            paintselectNoDisponible;

    /**
     * Sets up the pinch detector and the paint pairs; the cancelled and unavailable states both
     * use the same white colour resource.
     */
    public VistaMapaPiso(Context context, VistaMapaEventPiso vme) {
        super(context);
        this.context = context;
        this.vme = vme;
        mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        paintnormal_apartado = new Paint();
        paintnormal_apartado.setColor(ContextCompat.getColor(context, R.color.color_apartado));
        paintnormal_apartado.setAlpha(100);
        paintnormal_apartado.setStyle(Paint.Style.FILL);
        paintnormal_apartado.setFlags(Paint.ANTI_ALIAS_FLAG);
        paintselect_apartado = new Paint();
        paintselect_apartado.setColor(ContextCompat.getColor(context, R.color.color_apartado));
        paintselect_apartado.setAlpha(220);
        paintselect_apartado.setFlags(Paint.ANTI_ALIAS_FLAG);
        paintselect_apartado.setStyle(Paint.Style.FILL);

        paintnormal_entregado = new Paint();
        paintnormal_entregado.setColor(ContextCompat.getColor(context, R.color.color_entregado));
        paintnormal_entregado.setAlpha(100);
        paintnormal_entregado.setStyle(Paint.Style.FILL);
        paintnormal_entregado.setFlags(Paint.ANTI_ALIAS_FLAG);
        paintselect_entregado = new Paint();
        paintselect_entregado.setColor(ContextCompat.getColor(context, R.color.color_entregado));
        paintselect_entregado.setAlpha(220);
        paintselect_entregado.setFlags(Paint.ANTI_ALIAS_FLAG);
        paintselect_entregado.setStyle(Paint.Style.FILL);

        paintnormal_liquidado = new Paint();
        paintnormal_liquidado.setColor(ContextCompat.getColor(context, R.color.color_liquidado));
        paintnormal_liquidado.setAlpha(100);
        paintnormal_liquidado.setStyle(Paint.Style.FILL);
        paintnormal_liquidado.setFlags(Paint.ANTI_ALIAS_FLAG);
        paintselect_liquidado = new Paint();
        paintselect_liquidado.setColor(ContextCompat.getColor(context, R.color.color_liquidado));
        paintselect_liquidado.setAlpha(220);
        paintselect_liquidado.setFlags(Paint.ANTI_ALIAS_FLAG);
        paintselect_liquidado.setStyle(Paint.Style.FILL);

        paintnormal_escriturado = new Paint();
        paintnormal_escriturado.setColor(ContextCompat.getColor(context, R.color.color_escriturado));
        paintnormal_escriturado.setAlpha(100);
        paintnormal_escriturado.setStyle(Paint.Style.FILL);
        paintnormal_escriturado.setFlags(Paint.ANTI_ALIAS_FLAG);
        paintselect_escriturado = new Paint();
        paintselect_escriturado.setColor(ContextCompat.getColor(context, R.color.color_escriturado));
        paintselect_escriturado.setAlpha(220);
        paintselect_escriturado.setFlags(Paint.ANTI_ALIAS_FLAG);
        paintselect_escriturado.setStyle(Paint.Style.FILL);


        paintnormal_cancelado = new Paint();
        paintnormal_cancelado.setColor(ContextCompat.getColor(context, R.color.blanco));
        paintnormal_cancelado.setAlpha(100);
        paintnormal_cancelado.setStyle(Paint.Style.FILL);
        paintnormal_cancelado.setFlags(Paint.ANTI_ALIAS_FLAG);
        paintselect_cancelado = new Paint();
        paintselect_cancelado.setColor(ContextCompat.getColor(context, R.color.blanco));
        paintselect_cancelado.setAlpha(220);
        paintselect_cancelado.setFlags(Paint.ANTI_ALIAS_FLAG);
        paintselect_cancelado.setStyle(Paint.Style.FILL);

        paintnormal_contratado = new Paint();
        paintnormal_contratado.setColor(ContextCompat.getColor(context, R.color.color_contrato));
        paintnormal_contratado.setAlpha(100);
        paintnormal_contratado.setStyle(Paint.Style.FILL);
        paintnormal_contratado.setFlags(Paint.ANTI_ALIAS_FLAG);
        paintselect_contratado = new Paint();
        paintselect_contratado.setColor(ContextCompat.getColor(context, R.color.color_contrato));
        paintselect_contratado.setAlpha(220);
        paintselect_contratado.setFlags(Paint.ANTI_ALIAS_FLAG);
        paintselect_contratado.setStyle(Paint.Style.FILL);

        paintnormalNoDisponible = new Paint();
        paintnormalNoDisponible.setColor(ContextCompat.getColor(context, R.color.blanco));
        paintnormalNoDisponible.setAlpha(100);
        paintnormalNoDisponible.setStyle(Paint.Style.FILL);
        paintnormalNoDisponible.setFlags(Paint.ANTI_ALIAS_FLAG);
        paintselectNoDisponible = new Paint();
        paintselectNoDisponible.setColor(ContextCompat.getColor(context, R.color.blanco));
        paintselectNoDisponible.setAlpha(220);
        paintselectNoDisponible.setFlags(Paint.ANTI_ALIAS_FLAG);
        paintselectNoDisponible.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);
        if (fondo != null) {
            // Without its image file the background stays this transparent drawable, and the units
            // are still drawn.
            Drawable drawable = new ColorDrawable(Color.TRANSPARENT);
            try {
                // Only the last name segment of fondo is kept, and the file is opened from a fixed
                // app directory; any failure is logged, and the transparent drawable is kept.
                File path =new File("/data/user/0/mx.valrofen.urbania/app_pisos/",new File(fondo).getName());
                InputStream is = new FileInputStream(path);
                Bitmap bm = BitmapFactory.decodeStream(is);
                is.close();
                drawable = new BitmapDrawable(bm);
            } catch (Exception e) {
                Log.e("error", "imagen" + e);
            }
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            Log.e("metrics", "" + metrics.density);
            // The on-screen size is intrinsic size times escala times display density, for example
            // 400 px wide at escala 1 and density 2 gives 800 px, before the canvas zoom.
            double w = (double) drawable.getIntrinsicWidth() * escala * (double) metrics.density;
            double h = (double) (drawable.getIntrinsicHeight()) * escala * (double) metrics.density;

            canvas.save();
            Log.e("Posicion:", "X: " + mPosX + " Y: " + mPosY);
            Log.e("escala:", "escala: " + mScaleFactor+" escala: " + mScaleFactor);
            // Translating first and then scaling makes the zoom grow from the image's top-left
            // corner at the panned position, not from the view origin.
            canvas.translate(mPosX + margenIzquierdo, mPosY);
            canvas.scale(mScaleFactor, mScaleFactor);
            drawable.setBounds(0, 0, (int) w, (int) h);
            drawable.draw(canvas);
            Log.e("imagen_lista", "downloaded");
            // Paths are rebuilt only when zoom or pan changed since the last build;
            // procesaCoordenadas calls invalidate, and the redraw it causes finds the values
            // equal, so the loop stops.
            if (escala_anterior != mScaleFactor || mPosXanterior != mPosX || mPosYanterior != mPosY) {
                escala_anterior = mScaleFactor;
                mPosXanterior = mPosX;
                mPosYanterior = mPosY;
                procesaCoordenadas();
            }
            canvas.restore();
        }
        // Runs after restore because the paths already hold zoom, pan and margin in screen
        // coordinates, so they must not be scaled a second time.
        dibujar(canvas);

    }

    /**
     * Stores the unit list and background name and builds the paths right away; the select
     * argument does not change the select field here.
     */
    public void asignaCoordenadas(ArrayList<Vivienda> mapeo, String imagenFondo, int select) {
        this.mapping = mapeo;
        this.imagenFondo = imagenFondo;
        procesaCoordenadas();
    }

    /**
     * Needs at least one point, since index 0 is read; the extra line back to the first point
     * closes the polygon for filling.
     */
    public void crearPath(ArrayList<Float> x_paths, ArrayList<Float> y_paths) {
        Path path1 = new Path();

        paths.add(path1);
        path1.moveTo(x_paths.get(0) + margenIzquierdo, y_paths.get(0));
        for (int i = 1; i < x_paths.size(); i++) {
            path1.lineTo(x_paths.get(i) + margenIzquierdo, y_paths.get(i));
        }
        path1.lineTo(x_paths.get(0) + margenIzquierdo, y_paths.get(0));
        Log.i("<<<<<<<<<<<<<<<<<<<<<<", ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
    }

    /**
     * Needs at least as many units in mapeo as paths, which procesaCoordenadas guarantees by
     * adding exactly one path per unit.
     */
    public void dibujar(Canvas canvas) {
        Log.e("paths.size()", paths.size() + "");
        for (int i = 0; i < paths.size(); i++) {
            // State codes map as 1 apartado, 2 contratado, 3 escriturado, 4 entregado, 5 cancelado
            // and 6 liquidado; any other value uses the unavailable paint.
            if (mapeo.get(i).getEstado() == 1) {
                if(i==select){
                    canvas.drawPath(paths.get(i), paintselect_apartado);
                }else{
                    canvas.drawPath(paths.get(i), paintnormal_apartado);
                }
            } else if (mapeo.get(i).getEstado() == 2) {
                if(i==select){
                    canvas.drawPath(paths.get(i), paintselect_contratado);
                }else{
                    canvas.drawPath(paths.get(i), paintnormal_contratado);
                }
            }  else if (mapeo.get(i).getEstado() == 3) {
                if(i==select){
                    canvas.drawPath(paths.get(i), paintselect_escriturado);
                }else{
                    canvas.drawPath(paths.get(i), paintnormal_escriturado);
                }
            } else if (mapeo.get(i).getEstado() == 4) {
                if(i==select){
                    canvas.drawPath(paths.get(i), paintselect_entregado);
                }else{
                    canvas.drawPath(paths.get(i), paintnormal_entregado);
                }
            }else if (mapeo.get(i).getEstado() == 5) {
                if(i==select){
                    canvas.drawPath(paths.get(i), paintselect_cancelado);
                }else{
                    canvas.drawPath(paths.get(i), paintnormal_cancelado);
                }
            }else if (mapeo.get(i).getEstado() == 6) {
                if(i==select){
                    canvas.drawPath(paths.get(i), paintselect_liquidado);
                }else{
                    canvas.drawPath(paths.get(i), paintnormal_liquidado);
                }
            } else {
                if(i==select){
                    canvas.drawPath(paths.get(i), paintselectNoDisponible);
                }else {
                    canvas.drawPath(paths.get(i), paintnormalNoDisponible);
                }
            }
        }
    }

    /**
     * Rebuilds every path from mapping with the current escala, zoom and pan, then requests a
     * redraw; mapping must be set, or the loop fails on null.
     */
    public void procesaCoordenadas() {
        fondo = imagenFondo;
        paths.clear();
        Log.e("escalammm ", " " + escala);
        mapeo = mapping;
        contadorcadena = 0;
        ArrayList<Float> coordenadaX;
        ArrayList<Float> coordenadaY;
        // The x/y toggle is not reset between units, so each coordinate string needs an even count
        // of values for the next unit to start on an x.
        boolean esX = true;
        while (contadorcadena < mapping.size()) {
            String coordenada = mapping.get(contadorcadena).getCms_vivienda().getCoordenadas();
            if (coordenada != null) {
                coordenadaX = new ArrayList<>();
                coordenadaY = new ArrayList<>();
                String[] values = coordenada.split("\\,");
                Log.i("arreglo", coordenada);
                Log.i("numero de arreglo", String.valueOf(contadorcadena));
                for (String value : values) {
                    // For example, a value of 50 with escala 1, zoom 2 and mPosX 30 gives x = 130,
                    // and crearPath adds the 100 margin for a final 230.
                    float v = (float) (Float.parseFloat(value) * escala * mScaleFactor);
                    if (esX) {
                        coordenadaX.add(v + mPosX);
                    } else {
                        coordenadaY.add(v + mPosY);
                    }
                    esX = !esX;
                }
                crearPath(coordenadaX, coordenadaY);
            } else {
                // An empty path keeps path i on unit i, so taps and colours stay with their unit.
                paths.add(new Path());
            }
            contadorcadena++;
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Let the ScaleGestureDetector inspect all events.
        mScaleDetector.onTouchEvent(ev);
        Log.e("Event", "onTouchEvent");
        // Masks off the pointer index bits, so a second finger's down or up reads as the pointer
        // action code.
        final int action = ev.getAction() & 0xff;
        switch (action) {
            case MotionEvent.ACTION_CANCEL:
                Log.e("Event", "ACTION_CANCEL");
                mActivePointerId = -1;
                break;
            case MotionEvent.ACTION_DOWN:
                Log.e("Event", "ACTION_DOWN");
                final float x = ev.getX();
                final float y = ev.getY();

                //Remember where we started
                mLastTouchX = x;
                mLastTouchY = y;
                mDownX = x;
                mDownY = y;
                // Tracks the first finger by id, because its index in later events can change when
                // other fingers come and go.
                mActivePointerId = ev.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE:
                // A pinch, or a finger moved past the touch slop from where it went down, is a drag,
                // on any density: lifting the finger then selects no unit.
                if (mScaleDetector.isInProgress() || Math.hypot(ev.getX() - mDownX, ev.getY() - mDownY) > ViewConfiguration.get(context).getScaledTouchSlop()) {
                    arrastrar = true;
                }
                Log.e("Event", "ACTION_MOVE");
                // Reads the tracked finger's position so that a second finger in the event does
                // not drive the pan.
                final int pointerIndex = ev.findPointerIndex(mActivePointerId);
                final float xx = ev.getX(pointerIndex);
                final float yy = ev.getY(pointerIndex);

                Log.e("Event", "ACTION_MOVE X :" + xx);
                Log.e("Event", "ACTION_MOVE y :" + yy);
                // Only move if the ScaleGestureDetector isn't processing a gesture.
                if (!mScaleDetector.isInProgress()) {
                    // Pan delta since the last move; moving from x 200 to x 215 adds 15 to mPosX,
                    // and the next draw shifts both image and paths by 15.
                    final float dx = xx - mLastTouchX;
                    final float dy = yy - mLastTouchY;
                    mPosX += dx;
                    mPosY += dy;
                    invalidate();
                }
                // Updated during a pinch too, so the first one-finger move after zooming does not
                // jump by the distance covered while pinching.
                mLastTouchX = xx;
                mLastTouchY = yy;
                break;
            case MotionEvent.ACTION_UP:
                Log.e("Event", "ACTION_UP");
                // A lift counts as a tap only if no drag or pinch was flagged since the finger
                // went down; the flag is cleared here for the next gesture.
                boolean seleccionar = true;
                Log.e("Event", "Arrstrar " + arrastrar);
                if (arrastrar) {
                    seleccionar = false;
                    arrastrar = false;
                }
                Log.e("Event", "Arrstrar " + arrastrar);
                pintar(seleccionar, ev);
                mActivePointerId = -1;
                break;

            case MotionEvent.ACTION_POINTER_UP:
                Log.e("Event", "ACTION_POINTER_UP");
                // Pulls the index of the finger that lifted out of the action bits.
                final int pointerIndex1 = (ev.getAction() &
                        MotionEvent.ACTION_POINTER_INDEX_MASK)
                        >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = ev.getPointerId(pointerIndex1);
                if (pointerId == mActivePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex1 == 0 ? 1 : 0;
                    mLastTouchX = ev.getX(newPointerIndex);
                    mLastTouchY = ev.getY(newPointerIndex);
                    mActivePointerId = ev.getPointerId(newPointerIndex);
                }
                break;
            case MotionEvent.ACTION_BUTTON_PRESS:
                Log.e("Event", "ACTION_BUTTON_PRESS");
                break;

        }


        // Always consumes the event, so the view keeps receiving the rest of the gesture.
        return true;

    }

    /**
     * Uses the raw event position, which matches the paths because they already hold zoom, pan and
     * margin.
     */
    public void pintar(boolean seleccionar, MotionEvent ev) {
        Log.e("Event", "seleccionar " + seleccionar);
        if (seleccionar) {
            float x = ev.getX();
            float y = ev.getY();
            int index = 0;

            for (Path path : paths) {
                RectF rectF = new RectF();
                // The hit test uses the path's bounding rectangle, not its exact outline, so a tap
                // near a slanted edge can still select the unit.
                path.computeBounds(rectF, true);
                if (rectF.contains(x, y)) {
                    Log.e("Event", "tocado");
                    Log.e("Event", String.valueOf(x));
                    Log.e("Event", String.valueOf(y));
                    // Every unit whose bounds contain the tap is reported to the listener in
                    // order, and select ends on the last such index.
                    select = index;
                    vme.vistaMapaEventPiso(index);
                    invalidate();

                }
                index++;
            }
        }
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Multiplies in this frame's pinch ratio, so zoom builds up across frames; the change
            // reaches the paths on the next draw through the rebuild check.
            mScaleFactor *= detector.getScaleFactor();
            Log.e("ScaleListener", "ScaleListener");
            // Don't let the object get too small or too large.
            mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 10.0f));
            invalidate();
            return true;
        }
    }

}
