/*
 * Realm accessor contract for a plan record. Besides plain fields, it links to a RealmList of
 * CMS_Amenidades, so the amenity objects are reached through this list rather than stored by id.
 */
package io.realm;

import modelo.CMS_Amenidades;

public interface CMS_PlanosRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$nombre();
    public void realmSet$nombre(String value);
    public int realmGet$desarrollo();
    public void realmSet$desarrollo(int value);
    public String realmGet$imagen();
    public void realmSet$imagen(String value);
    public int realmGet$imagen_version();
    public void realmSet$imagen_version(int value);
    public RealmList<CMS_Amenidades> realmGet$cms_amenidades();
    public void realmSet$cms_amenidades(RealmList<CMS_Amenidades> value);
    public int realmGet$activo();
    public void realmSet$activo(int value);
}
