/*
 * Realm accessor contract for a prototype record, declaring eight field pairs: a full image and a
 * mini image, each with its own int version, plus a long description and activo and es_test ints.
 */
package io.realm;

public interface CMS_PrototipoRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$imagen();
    public void realmSet$imagen(String value);
    public int realmGet$imagen_version();
    public void realmSet$imagen_version(int value);
    public String realmGet$mini();
    public void realmSet$mini(String value);
    public int realmGet$mini_version();
    public void realmSet$mini_version(int value);
    public int realmGet$activo();
    public void realmSet$activo(int value);
    public String realmGet$descripcion_larga();
    public void realmSet$descripcion_larga(String value);
    public int realmGet$es_test();
    public void realmSet$es_test(int value);
}
