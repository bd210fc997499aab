/*
 * Realm-persisted prototype keyed by id: its areas, its viviendas, its CMS_Prototipo content and a
 * backlink to the Clusters that list it.
 */
package modelo;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class Prototipo extends RealmObject {
    @PrimaryKey
    int id;
    int cluster_id;
    String name;
    double metros;
    double otros_metros;
    Date created;
    Date modified;
    /**
     * Starts empty, so an object built with the constructor already has a list to add viviendas
     * to.
     */
    RealmList<Vivienda> viviendas = new RealmList<>();
    CMS_Prototipo cms_prototipo;
    /**
     * Backlink: the Clusters whose prototipos list holds this object. Realm fills it.
     */
    @LinkingObjects("prototipos")
    private final RealmResults<Clusters> clusters = null;

    public Prototipo(){
    }

    public String getName() {
        return name;
    }

    public double getMetros() {
        return metros;
    }

    public double getOtros_metros() {
        return otros_metros;
    }

    public CMS_Prototipo getCms_prototipo() {
        return cms_prototipo;
    }

    /**
     * Filled only on an object Realm manages; on one built with the constructor it stays null.
     */
    public RealmResults<Clusters> getClusters() {
        return clusters;
    }
}
