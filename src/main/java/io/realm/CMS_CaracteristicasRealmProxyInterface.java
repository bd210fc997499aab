/*
 * Realm accessor contract for a characteristic record: seven getter and setter pairs, with
 * desarrollo stored as a plain int rather than a Realm link.
 */
package io.realm;

public interface CMS_CaracteristicasRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$desarrollo();
    public void realmSet$desarrollo(int value);
    public String realmGet$nombre();
    public void realmSet$nombre(String value);
    public String realmGet$tipo();
    public void realmSet$tipo(String value);
    public int realmGet$activo();
    public void realmSet$activo(int value);
    public int realmGet$orden();
    public void realmSet$orden(int value);
    public int realmGet$es_test();
    public void realmSet$es_test(int value);
}
