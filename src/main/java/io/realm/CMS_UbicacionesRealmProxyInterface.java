/*
 * Realm accessor contract for a location record, declaring twelve field pairs; every field is a
 * primitive or a String, and desarrollo is an int rather than a link.
 */
package io.realm;

public interface CMS_UbicacionesRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$tipo();
    public void realmSet$tipo(String value);
    /**
     * Coordinates are Strings and need parsing before any map or distance use.
     */
    public String realmGet$lat();
    public void realmSet$lat(String value);
    public String realmGet$lng();
    public void realmSet$lng(String value);
    public String realmGet$imagen();
    public void realmSet$imagen(String value);
    public int realmGet$imagen_version();
    public void realmSet$imagen_version(int value);
    public int realmGet$activo();
    public void realmSet$activo(int value);
    public boolean realmGet$selected();
    public void realmSet$selected(boolean value);
    public int realmGet$orden();
    public void realmSet$orden(int value);
    public int realmGet$desarrollo();
    public void realmSet$desarrollo(int value);
    public int realmGet$es_test();
    public void realmSet$es_test(int value);
    public String realmGet$nombre();
    public void realmSet$nombre(String value);
    /**
     * esTitulo and selected are booleans, while activo and es_test stay ints.
     */
    public boolean realmGet$esTitulo();
    public void realmSet$esTitulo(boolean value);
}
