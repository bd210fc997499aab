/*
 * Realm accessor contract for a priced extra attached to a development, declaring ten field pairs.
 * It holds the current price and an update price as doubles, created and modified Dates, and
 * String clave and bloqueado fields.
 */
package io.realm;

import java.util.Date;

public interface ExtraRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * desarrollo_id and extra_id are plain ints, not Realm links.
     */
    public int realmGet$desarrollo_id();
    public void realmSet$desarrollo_id(int value);
    public int realmGet$extra_id();
    public void realmSet$extra_id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public double realmGet$precio();
    public void realmSet$precio(double value);
    public double realmGet$precio_update();
    public void realmSet$precio_update(double value);
    public Date realmGet$created();
    public void realmSet$created(Date value);
    public Date realmGet$modified();
    public void realmSet$modified(Date value);
    public String realmGet$clave();
    public void realmSet$clave(String value);
    public String realmGet$bloqueado();
    public void realmSet$bloqueado(String value);
}
