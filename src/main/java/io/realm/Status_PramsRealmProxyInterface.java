/*
 * Accessors for a stored integer status and its RealmList of linked Parametros entries, read
 * through Realm's proxy.
 */
package io.realm;

import modelo.Parametros;

public interface Status_PramsRealmProxyInterface {
    public int realmGet$status();
    public void realmSet$status(int value);
    public RealmList<Parametros> realmGet$contenidos();
    public void realmSet$contenidos(RealmList<Parametros> value);
}
