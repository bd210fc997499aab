/*
 * Declares a getter and setter for each stored field of a Prototipo record, which Realm's proxy
 * classes implement to read and write the database. Beside plain values, the record links to a
 * list of Vivienda objects, one CMS_Prototipo and a set of Clusters.
 */
package io.realm;

import java.util.Date;

import modelo.CMS_Prototipo;
import modelo.Clusters;
import modelo.Vivienda;

public interface PrototipoRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$cluster_id();
    public void realmSet$cluster_id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public double realmGet$metros();
    public void realmSet$metros(double value);
    public double realmGet$otros_metros();
    public void realmSet$otros_metros(double value);
    public Date realmGet$created();
    public void realmSet$created(Date value);
    public Date realmGet$modified();
    public void realmSet$modified(Date value);
    /**
     * viviendas is a RealmList, so it is a stored to-many link that can be replaced with the
     * setter.
     */
    public RealmList<Vivienda> realmGet$viviendas();
    public void realmSet$viviendas(RealmList<Vivienda> value);
    public CMS_Prototipo realmGet$cms_prototipo();
    public void realmSet$cms_prototipo(CMS_Prototipo value);
    /**
     * clusters has a getter only, because it returns RealmResults, a query result rather than a
     * stored list that could be assigned.
     */
    public RealmResults<Clusters> realmGet$clusters();
}
