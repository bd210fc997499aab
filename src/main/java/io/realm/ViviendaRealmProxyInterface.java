/*
 * Getter and setter pairs that Realm's proxy implements for a stored Vivienda record: numeric
 * keys, price, status, account texts, timestamps and a linked CMS_Vivienda object.
 */
package io.realm;

import java.util.Date;

import modelo.CMS_Vivienda;

public interface ViviendaRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * prototipo_id, cluster_id and desarrollo_id are stored as plain int keys; cms_vivienda is the
     * only field that holds an object link.
     */
    public int realmGet$prototipo_id();
    public void realmSet$prototipo_id(int value);
    public int realmGet$cluster_id();
    public void realmSet$cluster_id(int value);
    public int realmGet$desarrollo_id();
    public void realmSet$desarrollo_id(int value);
    public String realmGet$numero();
    public void realmSet$numero(String value);
    /**
     * precio is a double, so amounts are stored as binary floating point.
     */
    public double realmGet$precio();
    public void realmSet$precio(double value);
    /**
     * bloqueada is held as a String, not a boolean, while estado is an int.
     */
    public String realmGet$bloqueada();
    public void realmSet$bloqueada(String value);
    public int realmGet$estado();
    public void realmSet$estado(int value);
    public CMS_Vivienda realmGet$cms_vivienda();
    public void realmSet$cms_vivienda(CMS_Vivienda value);
    /**
     * cuv, cta_agua and cta_predial are free text Strings.
     */
    public String realmGet$cuv();
    public void realmSet$cuv(String value);
    public String realmGet$cta_agua();
    public void realmSet$cta_agua(String value);
    public String realmGet$cta_predial();
    public void realmSet$cta_predial(String value);
    /**
     * created and modified are stored as java.util.Date values.
     */
    public Date realmGet$created();
    public void realmSet$created(Date value);
    public Date realmGet$modified();
    public void realmSet$modified(Date value);
}
