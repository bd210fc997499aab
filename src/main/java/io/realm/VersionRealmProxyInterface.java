/*
 * Accessor contract Realm's proxy implements for a stored Version record, mixing text, integer and
 * boolean fields.
 */
package io.realm;

public interface VersionRealmProxyInterface {
    public String realmGet$orden();
    public void realmSet$orden(String value);
    /**
     * orden and id are Strings here, while version, etapa and activo are ints.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$nombre();
    public void realmSet$nombre(String value);
    public int realmGet$version();
    public void realmSet$version(int value);
    /**
     * descargado and selectedDesarrollo are true booleans, unlike activo, which is an int.
     */
    public boolean realmGet$descargado();
    public void realmSet$descargado(boolean value);
    public boolean realmGet$selectedDesarrollo();
    public void realmSet$selectedDesarrollo(boolean value);
    public int realmGet$etapa();
    public void realmSet$etapa(int value);
    public int realmGet$activo();
    public void realmSet$activo(int value);
}
