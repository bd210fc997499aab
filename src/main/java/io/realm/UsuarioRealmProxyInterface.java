/*
 * Getter and setter pairs that Realm's proxy implements for a stored Usuario record's id, names,
 * email, profile and flags.
 */
package io.realm;

public interface UsuarioRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$first_name();
    public void realmSet$first_name(String value);
    public String realmGet$last_name();
    public void realmSet$last_name(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    /**
     * profile_id is a plain int field, not an object link, and active is also held as an int.
     */
    public int realmGet$profile_id();
    public void realmSet$profile_id(int value);
    public int realmGet$active();
    public void realmSet$active(int value);
    public String realmGet$options();
    public void realmSet$options(String value);
}
