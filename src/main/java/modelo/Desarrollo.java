/*
 * Realm record of a development as a whole: address and bank texts, lists of clusters, extras,
 * locations, images, plans and features, and a link to its CMS_Desarrollo content. Every RealmList
 * field starts empty. An instance built with the constructor therefore never has a null list until
 * something replaces it.
 */
package modelo;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-persisted row keyed by id.
 */
public class Desarrollo extends RealmObject {
    @PrimaryKey
    int id;
    String referencia;
    String nombre;
    String alias;
    int empresa_id;
    String en_comercial;
    String calle;
    String colonia;
    String cie;
    String estado;
    String ciudad;
    String cp;
    RealmList<Clusters> clusters = new RealmList<>();
    RealmList<Extra> extras = new RealmList<>();
    String archivado;
    String titular;
    String banco;
    String clabe;
    String cuenta;
    RealmList<CMS_Ubicaciones> cms_ubicaciones = new RealmList<>();
    RealmList<CMS_Imagen> cms_imagenes = new RealmList<>();
    RealmList<CMS_Planos> cms_planos = new RealmList<>();
    RealmList<CMS_Caracteristicas> cms_caracteristicas = new RealmList<>();
    /**
     * A single link that may be null, so callers of getCms_desarrollo must check it before reading
     * its fields.
     */
    CMS_Desarrollo cms_desarrollo;

    /**
     * Realm needs a public no-argument constructor.
     */
    public Desarrollo(){
    }

    public int getId() {
        return id;
    }

    public String getNombre() {
        return nombre;
    }

    public String getAlias() {
        return alias;
    }

    public String getEn_comercial() {
        return en_comercial;
    }

    /**
     * Returns the live list, not a copy. On a managed object, adding or removing entries needs a
     * write transaction.
     */
    public RealmList<CMS_Imagen> getCms_imagenes() {
        return cms_imagenes;
    }

    public CMS_Desarrollo getCms_desarrollo() {
        return cms_desarrollo;
    }
}
