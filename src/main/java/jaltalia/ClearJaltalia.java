/*
 * Resets the selection flag on every stored CMS_Desarrollo record inside one Realm transaction.
 * Each record's last write is setSelected(false), so after the commit none remains selected; the
 * Realm instance is closed at the end.
 */
package jaltalia;

import android.content.Context;
import android.util.Log;

import io.realm.Realm;
import io.realm.RealmResults;

import modelo.CMS_Desarrollo;

public class ClearJaltalia {
    Realm realm;
    public void clean(Context context) {
        Realm.init(context);
        realm = Realm.getDefaultInstance();
        RealmResults<CMS_Desarrollo> resultList = realm.where(CMS_Desarrollo.class).findAll();
        realm.beginTransaction();
        for (int i = 0; i < resultList.size(); i++) {
            if (i == 0){
                resultList.get(i).setSelected(true);
            }
            resultList.get(i).setSelected(false);
        }
        realm.commitTransaction();
        realm.close();
        Log.e("filtro ",   "Limpiado");
    }
}
