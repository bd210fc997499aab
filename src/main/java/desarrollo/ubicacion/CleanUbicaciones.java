/*
 * Clears the selected flag of every stored CMS_Ubicaciones record inside a single write
 * transaction on the default Realm, which it opens and closes itself.
 */
package desarrollo.ubicacion;

import android.util.Log;

import io.realm.Realm;
import io.realm.RealmResults;

import modelo.CMS_Ubicaciones;

public class CleanUbicaciones {
    Realm realm;
    public void clean(){
        realm = Realm.getDefaultInstance();
        RealmResults<CMS_Ubicaciones> places = realm.where(CMS_Ubicaciones.class).findAll();
        realm.beginTransaction();
        for(int i=0;i<places.size();i++){
            if(i==0){
                places.get(i).setSelected(true);
            }
            places.get(i).setSelected(false);
        }
        realm.commitTransaction();
        realm.close();
        Log.e("CMS_Ubicaciones ","Limpiado");
    }
}
