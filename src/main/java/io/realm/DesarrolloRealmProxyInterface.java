/*
 * Realm accessor contract for a development as a whole. It joins scalar address and bank fields
 * with RealmList links to clusters, extras and the CMS_* records, and adds a to-one CMS_Desarrollo
 * link.
 */
package io.realm;

import modelo.CMS_Caracteristicas;
import modelo.CMS_Desarrollo;
import modelo.CMS_Imagen;
import modelo.CMS_Planos;
import modelo.CMS_Ubicaciones;
import modelo.Clusters;
import modelo.Extra;

public interface DesarrolloRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$referencia();
    public void realmSet$referencia(String value);
    public String realmGet$nombre();
    public void realmSet$nombre(String value);
    public String realmGet$alias();
    public void realmSet$alias(String value);
    /**
     * empresa_id is an int, while most other scalar fields here are Strings.
     */
    public int realmGet$empresa_id();
    public void realmSet$empresa_id(int value);
    public String realmGet$en_comercial();
    public void realmSet$en_comercial(String value);
    public String realmGet$calle();
    public void realmSet$calle(String value);
    public String realmGet$colonia();
    public void realmSet$colonia(String value);
    public String realmGet$cie();
    public void realmSet$cie(String value);
    public String realmGet$estado();
    public void realmSet$estado(String value);
    public String realmGet$ciudad();
    public void realmSet$ciudad(String value);
    /**
     * The postal code is a String, which keeps any leading zeros that an int would drop.
     */
    public String realmGet$cp();
    public void realmSet$cp(String value);
    /**
     * Each RealmList getter returns the list Realm holds for that field, so one development can
     * reach many clusters and extras.
     */
    public RealmList<Clusters> realmGet$clusters();
    public void realmSet$clusters(RealmList<Clusters> value);
    public RealmList<Extra> realmGet$extras();
    public void realmSet$extras(RealmList<Extra> value);
    public String realmGet$archivado();
    public void realmSet$archivado(String value);
    public String realmGet$titular();
    public void realmSet$titular(String value);
    public String realmGet$banco();
    public void realmSet$banco(String value);
    public String realmGet$clabe();
    public void realmSet$clabe(String value);
    public String realmGet$cuenta();
    public void realmSet$cuenta(String value);
    public RealmList<CMS_Ubicaciones> realmGet$cms_ubicaciones();
    public void realmSet$cms_ubicaciones(RealmList<CMS_Ubicaciones> value);
    public RealmList<CMS_Imagen> realmGet$cms_imagenes();
    public void realmSet$cms_imagenes(RealmList<CMS_Imagen> value);
    public RealmList<CMS_Planos> realmGet$cms_planos();
    public void realmSet$cms_planos(RealmList<CMS_Planos> value);
    public RealmList<CMS_Caracteristicas> realmGet$cms_caracteristicas();
    public void realmSet$cms_caracteristicas(RealmList<CMS_Caracteristicas> value);
    /**
     * The only to-one link here; the CMS_* relations above are lists.
     */
    public CMS_Desarrollo realmGet$cms_desarrollo();
    public void realmSet$cms_desarrollo(CMS_Desarrollo value);
}
