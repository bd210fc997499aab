/*
 * Declares the realmGet$ and realmSet$ accessor pairs through which Realm reads and writes the
 * eight persisted fields of an amenity record, with one getter and one setter per field.
 */
package io.realm;

public interface CMS_AmenidadesRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$nombre();
    public void realmSet$nombre(String value);
    public String realmGet$imagen();
    public void realmSet$imagen(String value);
    public int realmGet$imagen_version();
    public void realmSet$imagen_version(int value);
    public String realmGet$coordenadas();
    public void realmSet$coordenadas(String value);
    public int realmGet$orden();
    public void realmSet$orden(int value);
    /**
     * selected is the only boolean field; the others are ints and Strings.
     */
    public boolean realmGet$selected();
    public void realmSet$selected(boolean value);
    public int realmGet$es_test();
    public void realmSet$es_test(int value);
}
