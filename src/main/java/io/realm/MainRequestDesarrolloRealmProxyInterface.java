/*
 * Realm accessor contract for a response wrapper carrying a user String, an int status and one
 * linked Desarrollo.
 */
package io.realm;

import modelo.Desarrollo;

public interface MainRequestDesarrolloRealmProxyInterface {
    public String realmGet$usuario();
    public void realmSet$usuario(String value);
    public Desarrollo realmGet$desarrollo();
    public void realmSet$desarrollo(Desarrollo value);
    public int realmGet$status();
    public void realmSet$status(int value);
}
