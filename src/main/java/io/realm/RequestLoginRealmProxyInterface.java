/*
 * Accessors Realm's proxy implements for a stored login response: an integer status, a message,
 * and linked Usuario and Perfil objects.
 */
package io.realm;

import modelo.Perfil;
import modelo.Usuario;

public interface RequestLoginRealmProxyInterface {
    public int realmGet$status();
    public void realmSet$status(int value);
    public String realmGet$mensaje();
    public void realmSet$mensaje(String value);
    public Usuario realmGet$usuario();
    public void realmSet$usuario(Usuario value);
    public Perfil realmGet$perfil();
    public void realmSet$perfil(Perfil value);
}
