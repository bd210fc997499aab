package desarrollo.vista360;

import android.app.ProgressDialog;
import android.content.Context;

import desarrollo.maqueta.MaquetaDownload;

/**
 * The esfera counterpart of MaquetaDownload: downloads the tour's zip into desa_esfera, showing
 * its progress in Vista360's dialog, then broadcasts DownloadComplete with respuesta "1".
 */
class EsferaDownload extends MaquetaDownload {

    public EsferaDownload(Context context) {
        super(context);
    }

    @Override
    protected ProgressDialog dialogo() {
        return Vista360.mProgressDialogEsfera;
    }

    @Override
    protected String carpeta() {
        return "desa_esfera";
    }
}
