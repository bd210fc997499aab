/*
 * Realm accessor contract for a floor record, declaring nine field pairs. cluster is held as an
 * int, and coordenadas as a String that callers must parse themselves.
 */
package io.realm;

public interface CMS_PisoRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$cluster();
    public void realmSet$cluster(int value);
    public String realmGet$nombre();
    public void realmSet$nombre(String value);
    public String realmGet$coordenadas();
    public void realmSet$coordenadas(String value);
    public String realmGet$imagen();
    public void realmSet$imagen(String value);
    public int realmGet$imagen_version();
    public void realmSet$imagen_version(int value);
    public int realmGet$orden();
    public void realmSet$orden(int value);
    public int realmGet$activo();
    public void realmSet$activo(int value);
    public int realmGet$es_test();
    public void realmSet$es_test(int value);
}
