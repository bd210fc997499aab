/*
 * Realm accessor contract for a cluster within a development. It holds a to-one link to
 * CMS_Cluster, lists of Prototipo and CMS_Piso, and created and modified timestamps.
 */
package io.realm;

import java.util.Date;

import modelo.CMS_Cluster;
import modelo.CMS_Piso;
import modelo.Prototipo;

public interface ClustersRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$desarrollo_id();
    public void realmSet$desarrollo_id(int value);
    public String realmGet$referencia();
    public void realmSet$referencia(String value);
    /**
     * A single object link, which may be null when no record is attached, unlike the RealmList
     * fields below.
     */
    public CMS_Cluster realmGet$cms_cluster();
    public void realmSet$cms_cluster(CMS_Cluster value);
    public RealmList<Prototipo> realmGet$prototipos();
    public void realmSet$prototipos(RealmList<Prototipo> value);
    public RealmList<CMS_Piso> realmGet$cms_pisos();
    public void realmSet$cms_pisos(RealmList<CMS_Piso> value);
    /**
     * created and modified are java.util.Date values stored by Realm.
     */
    public Date realmGet$created();
    public void realmSet$created(Date value);
    public Date realmGet$modified();
    public void realmSet$modified(Date value);
}
