package anfitrion;

/*
 * The start: Robolectric hosts the app. It starts the web server stand-in, does the host's part,
 * launches the manifest's launcher activity, lets the first-run download finish and prints what
 * the screen shows. Run it with the README's start command.
 */

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void arrancar() throws Exception {
        Anfitrion.preparar(4096);
        Application app = RuntimeEnvironment.getApplication();
        Intent inicio = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(inicio, 0);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> clase = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(clase, inicio).setup().get();
        View fondo = activity.findViewById(mx.valrofen.urbania.R.id.relativeProgress);
        boolean listo = Anfitrion.esperar(() -> fondo.getVisibility() != View.VISIBLE, 120);
        System.out.println("== " + clase.getName() + (listo ? "" : " (the download did not finish in time)"));
        imprimir(activity.getWindow().getDecorView(), "");
    }

    static void imprimir(View v, String sangria) {
        if (!v.isShown()) {
            return;
        }
        String id = v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId());
        String texto = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        if (!id.isEmpty() || !texto.isEmpty()) {
            System.out.println(sangria + v.getClass().getSimpleName() + " " + id + texto);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                imprimir(((ViewGroup) v).getChildAt(i), sangria + "  ");
            }
        }
    }
}
