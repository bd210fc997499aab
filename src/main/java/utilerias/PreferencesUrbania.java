/*
 * Reports whether the CMS_Desarrollo with a given id is marked as selected for download in Realm.
 */
package utilerias;

import android.app.Activity;
import android.util.Log;

import io.realm.Realm;

import modelo.CMS_Desarrollo;

public class PreferencesUrbania {

    public boolean getDesarrolloGuardadoLocal(Activity activity, int id) {

        Realm.init(activity);
        Realm realm = Realm.getDefaultInstance();
        // findFirst returns null when no row has this id, and the next line then throws a
        // NullPointerException to the caller.
        CMS_Desarrollo leer = realm.where(CMS_Desarrollo.class).equalTo("id", id).findFirst();
        Log.e("isSelectedDownload",leer.isSelectedDownload()+"          id: "+id);
        return leer.isSelectedDownload();
    }

}
