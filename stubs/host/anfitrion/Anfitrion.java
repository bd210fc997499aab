package anfitrion;

/*
 * The host's part, which a device does for the app and Robolectric does not: the start and the
 * tests call it, never the app's code.
 * - the builder's web server is the stand-in servidor.ServidorWeb, reached through the JVM's
 *   http proxy settings, so the host names in the code stay as they are;
 * - /data/user/0/mx.valrofen.urbania (the folder the code reads its downloads from) is linked to
 *   the app's data dir under Robolectric (where getDir() writes them);
 * - the external storage reports its free space (StatFs), and the app's sound has media info;
 * - the content providers of the manifest are created, and the services the app starts are run,
 *   as Android would do.
 */

import android.app.Application;
import android.app.Service;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import mx.valrofen.urbania.R;
import servidor.ServidorWeb;

import static org.robolectric.Shadows.shadowOf;

public class Anfitrion {

    public static final String DATOS_APP = "/data/user/0/mx.valrofen.urbania";
    private static ServidorWeb servidor;

    /** Prepares the host for a new app process; megasLibres is the free space of the external storage. */
    public static ServidorWeb preparar(long megasLibres) throws Exception {
        if (servidor == null) {
            servidor = ServidorWeb.iniciar();
        }
        servidor.reparar();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(servidor.getPuerto()));
        System.setProperty("http.nonProxyHosts", "");
        Application app = RuntimeEnvironment.getApplication();
        Path liga = Paths.get(DATOS_APP);
        Files.createDirectories(liga.getParent());
        Files.deleteIfExists(liga);
        Files.createSymbolicLink(liga, app.getDataDir().toPath());
        for (ProviderInfo proveedor : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            @SuppressWarnings("unchecked")
            Class<? extends ContentProvider> clase = (Class<? extends ContentProvider>) Class.forName(proveedor.name);
            Robolectric.setupContentProvider(clase, proveedor.authority);
        }
        espacioLibre(megasLibres);
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.sonido),
                new ShadowMediaPlayer.MediaInfo(300, 0));
        return servidor;
    }

    public static void espacioLibre(long megas) {
        File externo = Environment.getExternalStorageDirectory();
        ShadowStatFs.registerStats(externo, (int) (megas * 256 + 256), (int) (megas * 256), (int) (megas * 256));
    }

    /** Runs the main looper, and each service the app starts, until listo holds or segundos pass. */
    public static boolean esperar(BooleanSupplier listo, int segundos) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long fin = System.currentTimeMillis() + segundos * 1000L;
        while (System.currentTimeMillis() < fin) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent servicio = shadowOf(app).getNextStartedService();
            if (servicio != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Service> clase =
                        (Class<? extends Service>) Class.forName(servicio.getComponent().getClassName());
                Robolectric.buildService(clase, servicio).create().startCommand(0, 1);
                continue;
            }
            if (listo.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /**
     * Whether the app has no work left: no AsyncTask or web request running, and no looper (the
     * main one, or a service's) with a message due. Work left over would go on in the next test.
     */
    public static boolean enCalma() {
        ThreadPoolExecutor tareas = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        return tareas.getActiveCount() == 0 && tareas.getQueue().isEmpty()
                && Thread.getAllStackTraces().keySet().stream().noneMatch(h -> h.getName().startsWith("OkHttp http"))
                && ShadowLooper.getAllLoopers().stream().allMatch(l -> shadowOf(l).isIdle());
    }
}
