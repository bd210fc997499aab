/*
 * Mutable holder bundling a path, a zip name, an int folder name and a Context, with one getter
 * and one setter per field and no validation.
 */
package utilerias;

import android.content.Context;

public class ObjetoDescomprimir {
    String path;
    String zipname;
    int nombreCarpeta;
    /**
     * Holding the Context here keeps it reachable for as long as this object is.
     */
    Context context;



    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getZipname() {
        return zipname;
    }

    public void setZipname(String zipname) {
        this.zipname = zipname;
    }

    public int getNombreCarpeta() {
        return nombreCarpeta;
    }

    public void setNombreCarpeta(int nombreCarpeta) {
        this.nombreCarpeta = nombreCarpeta;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
