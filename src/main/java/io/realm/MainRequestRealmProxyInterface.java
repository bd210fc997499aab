/*
 * Realm accessor contract for a response wrapper carrying a user String, an int status and a
 * RealmList of Desarrollo named jaltalia.
 */
package io.realm;

import modelo.Desarrollo;

public interface MainRequestRealmProxyInterface {
    public String realmGet$usuario();
    public void realmSet$usuario(String value);
    public RealmList<Desarrollo> realmGet$jaltalia();
    public void realmSet$jaltalia(RealmList<Desarrollo> value);
    public int realmGet$status();
    public void realmSet$status(int value);
}
