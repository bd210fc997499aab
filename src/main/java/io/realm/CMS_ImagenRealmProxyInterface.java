/*
 * Realm accessor contract for an image record, declaring seven getter and setter pairs; desarrollo
 * is a plain int, not a link object.
 */
package io.realm;

public interface CMS_ImagenRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$titulo();
    public void realmSet$titulo(String value);
    public String realmGet$imagen();
    public void realmSet$imagen(String value);
    public int realmGet$imagen_version();
    public void realmSet$imagen_version(int value);
    public int realmGet$desarrollo();
    public void realmSet$desarrollo(int value);
    public int realmGet$orden();
    public void realmSet$orden(int value);
    public int realmGet$activo();
    public void realmSet$activo(int value);
}
