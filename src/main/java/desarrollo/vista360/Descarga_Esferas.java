package desarrollo.vista360;

import android.content.Intent;

import desarrollo.maqueta.Descarga_Maqueta;

/**
 * The esfera counterpart of Descarga_Maqueta: downloads the zip at ruta_esfera into desa_esfera
 * for the project id_project, with the same notification and progress broadcasts.
 */
public class Descarga_Esferas extends Descarga_Maqueta {

    @Override
    protected void onHandleIntent(Intent intent) {
        super.onHandleIntent(new Intent(intent)
                .putExtra("ruta_maqueta", intent.getStringExtra("ruta_esfera"))
                .putExtra("project_id", intent.getIntExtra("id_project", 0)));
    }

    @Override
    protected String carpeta() {
        return "desa_esfera";
    }
}
