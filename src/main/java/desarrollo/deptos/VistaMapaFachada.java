/*
 * Custom View that draws a facade picture with clickable polygon shapes over it. asignaCoordenadas
 * has to be called first. It turns each CMS_Piso coordinate string into scaled x and y lists,
 * builds one closed Path per entry through crearPath, and requests a redraw. Each onDraw reloads
 * the background, from a URL or a local file depending on whether the development is saved
 * locally, sizes it by escala and screen density, and then dibujar fills the paths over it,
 * highlighting the one at select. A touch selects a path by its bounding box and reports that
 * index to VistaMapaEvent.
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
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.StrictMode;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import modelo.CMS_Piso;

import mx.valrofen.common.R;
import mx.valrofen.urbania.MainActivity;

import utilerias.BitmapFromUrl;
import utilerias.PreferencesUrbania;

public class VistaMapaFachada extends View {

    /**
     * Receives the index of a touched path.
     */
    private VistaMapaEvent vme;
    /**
     * Path i comes from mapeo entry i, so indexes reported to vme match positions in mapeo.
     */
    ArrayList<Path> paths = new ArrayList<>();
    /**
     * All four paints share one colour. The normal ones use alpha 100 and the selected ones 220.
     * Only the NoDisponible pair is used in dibujar.
     */
    Paint paintnormal, paintselect, paintnormalNoDisponible, paintselectNoDisponible;

    /**
     * -1 highlights nothing, since path indexes start at 0.
     */
    int select = -1;

    Context context;
    ArrayList<CMS_Piso> mapeo;
    int contadorcadena;
    public String fondo;
    ArrayList<ArrayList> torres = new ArrayList<>();
    /**
     * Scales coordinates when asignaCoordenadas runs and the background on every draw. A later
     * change reaches the paths only after asignaCoordenadas is called again.
     */
    public double escala = 1.0;


    public VistaMapaFachada(Context context, VistaMapaEvent vme) {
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
        paintselect.setFlags(Paint.ANTI_ALIAS_FLAG);
        paintselect.setStyle(Paint.Style.FILL);

        paintnormalNoDisponible = new Paint();
        paintnormalNoDisponible.setColor(ContextCompat.getColor(context, R.color.verdeVitea));
        paintnormalNoDisponible.setAlpha(100);
        paintnormalNoDisponible.setStyle(Paint.Style.FILL);
        paintnormalNoDisponible.setFlags(Paint.ANTI_ALIAS_FLAG);

        paintselectNoDisponible = new Paint();
        paintselectNoDisponible.setColor(ContextCompat.getColor(context, R.color.verdeVitea));
        paintselectNoDisponible.setAlpha(220);
        paintselectNoDisponible.setFlags(Paint.ANTI_ALIAS_FLAG);
        paintselectNoDisponible.setStyle(Paint.Style.FILL);

    }

    /**
     * Relaxes StrictMode on the calling thread so the blocking download is allowed there. Returns
     * null on any IOException.
     */
    public static Bitmap getBitmapFromURL(String src) {
        try {
            Log.e("getBitmapFromURL", "getBitmapFromURL");
            if (Build.VERSION.SDK_INT > 9) {
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
            }
            URL url = new URL(src);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();

            return BitmapFactory.decodeStream(input);
        } catch (IOException e) {
            Log.e("getBitmapFromURL", "getBitmapFromURL " + e.toString());
            return null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);
        Bitmap bitmapFondo;

        if(fondo!=null) {
            Drawable imagen = null;
            try {
                // The source is chosen on every draw. If the development for Deptos.project_id is
                // not saved locally, the image is fetched from the remote base plus fondo.
                // Otherwise only fondo's file name is looked up under app_fachada, so "img/f1.jpg"
                // becomes app_fachada/f1.jpg.
                if(!new PreferencesUrbania().getDesarrolloGuardadoLocal(MainActivity.activity,Deptos.project_id)){
                    Log.e("ONLINE", "ONLINE");
                    bitmapFondo = new BitmapFromUrl().getBitmapFromURL("http://app.jaltalia.example/" + fondo);
                }else{
                    Log.e("offLINE", "offLINE");
                    File imgFile = new File("/data/user/0/mx.valrofen.urbania/app_fachada/",new File(fondo).getName());
                    FileInputStream is = new FileInputStream(imgFile);
                    bitmapFondo = BitmapFactory.decodeStream(is);
                    is.close();
                }

                imagen = new BitmapDrawable(bitmapFondo);

            } catch (Exception e) {
                Log.e("error", "imagen" + e);
            }

            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            Log.e("metrics.heightPixels",""+metrics.heightPixels);
            Log.e("metrics.widthPixels",""+metrics.widthPixels);
            Log.e("metrics.density",""+metrics.density);

            if (imagen != null) {
                // The size is the intrinsic size times escala times density. For example, width
                // 800 with escala 1.5 and density 2.0 gives 2400 px, anchored at the top-left
                // corner.
                imagen.setBounds(0, 0, (int)((double)imagen.getIntrinsicWidth()*escala*(double)metrics.density), (int)((double)imagen.getIntrinsicHeight()*escala*(double)metrics.density));
                imagen.draw(canvas);
            }
        }
        // Shapes are drawn after the background so they sit on top of it.
        dibujar(canvas);
    }


    /**
     * The select argument sets which shape is highlighted on the next draw.
     */
    public void asignaCoordenadas(ArrayList<CMS_Piso> mapeo,String fondo,int select) {
        this.fondo = fondo;
        this.select = select;

        // Cleared so that each call replaces the old shapes instead of adding to them.
        paths.clear();
        Log.e("escalammm ", " " + escala);
        this.mapeo = mapeo;
        contadorcadena = 0;
        // The coordinate string alternates x and y values
        boolean habilita = true;
        while (contadorcadena < mapeo.size()) {
            String cadena = mapeo.get(contadorcadena).getCoordenadas();
            ArrayList<Float> coordenadas = new ArrayList<>();
            ArrayList<Float> coordenadas2 = new ArrayList<>();
            String[] arrayscoordenadas = cadena.split("\\,");
            Log.i("arreglo", cadena);
            Log.i("numero de arreglo", String.valueOf(contadorcadena));
            for (String ele : arrayscoordenadas) {
                // Each value must parse as a float and is scaled as it is read. For example,
                // "10,20,30,40" with escala 2 gives xs [20,60] and ys [40,80].
                float num = (float) (Float.parseFloat(ele) * escala);
                if (habilita) {
                    coordenadas.add(num);
                    habilita = false;
                } else {
                    coordenadas2.add(num);
                    habilita = true;
                }
            }

            crearPath(coordenadas, coordenadas2);
            contadorcadena++;
        }
        invalidate();
    }


    /**
     * Both lists need at least one point and the same length. The path closes by drawing a line
     * back to its first point.
     */
    public void crearPath(ArrayList<Float> origenxs, ArrayList<Float> origenys) {
        Path pathtorre = new Path();
        // The path is added before it is filled, and the same object then gets the points.
        paths.add(pathtorre);
        pathtorre.moveTo(origenxs.get(0), origenys.get(0));
        for (int i = 1; i < origenxs.size(); i++) {
            pathtorre.lineTo(origenxs.get(i), origenys.get(i));
        }
        pathtorre.lineTo(origenxs.get(0), origenys.get(0));

        Log.i("<<<<<<<<<<<<<<<<<<<<<<", ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
    }


    public void dibujar(Canvas canvas) {
        Log.e("paths.size()",""+paths.size());
        for (int i = 0; i < paths.size(); i++) {
            // Only the selected index gets the more opaque paint.
            if (i == select){
                canvas.drawPath(paths.get(i),paintselectNoDisponible);
            }else{
                canvas.drawPath(paths.get(i),paintnormalNoDisponible);
            }

        }

    }

    /**
     * The hit test uses each path's bounding rectangle, not its exact outline. When rectangles
     * overlap, every match fires the callback and the last match stays selected. Each delivered
     * event, not just the first press, runs the test again.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touchx=event.getX();
        float touchy=event.getY();
        int index=0;
        RectF rectF;
        for(Path path :paths){
            rectF=new RectF();
            path.computeBounds(rectF,true);
            if(rectF.contains(touchx,touchy)){
                Log.e("path","tocado");
                Log.e("touchx",String.valueOf(touchx));
                Log.e("touchy",String.valueOf(touchy));
                select=index;
                vme.vistaMapaEvent(index);
                invalidate();
            }
            index++;
        }
        return super.onTouchEvent(event);
    }
}
