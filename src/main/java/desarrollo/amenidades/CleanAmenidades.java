/*
 * Clears the selected flag on every stored amenity, of all projects, in one Realm transaction,
 * using a Realm instance it opens and closes itself.
 */
package desarrollo.amenidades;

import android.util.Log;

import io.realm.Realm;
import io.realm.RealmResults;

import modelo.CMS_Amenidades;

public class CleanAmenidades {

    //Db
    Realm realm;

    public void clean() {

        realm = Realm.getDefaultInstance();
        RealmResults<CMS_Amenidades> amenidades = realm.where(CMS_Amenidades.class).findAll();

        // The writes must happen inside a transaction; each item ends with its flag set to false.
        realm.beginTransaction();
        for (int i = 0; i < amenidades.size(); i++) {


            if (i == 0) {
                amenidades.get(i).setSelected(true);
            }
            amenidades.get(i).setSelected(false);
        }
        realm.commitTransaction();
        // Closing releases the instance opened at the top of this call, so the results must not be
        // used after it.
        realm.close();

        Log.e("CleanAmenidades ", "Limpiado");

    }

}
