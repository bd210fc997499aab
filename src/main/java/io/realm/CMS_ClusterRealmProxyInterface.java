/*
 * Realm accessor contract for a cluster record, declaring six field pairs; the image path is
 * paired with an int version number.
 */
package io.realm;

public interface CMS_ClusterRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$desarrollo();
    public void realmSet$desarrollo(int value);
    public String realmGet$nombre_app();
    public void realmSet$nombre_app(String value);
    public String realmGet$imagen();
    public void realmSet$imagen(String value);
    public int realmGet$imagen_version();
    public void realmSet$imagen_version(int value);
    public int realmGet$activo();
    public void realmSet$activo(int value);
}
