/*
 * Realm record of one housing unit. It names its prototype, cluster and development by int ids,
 * holds its price as a double and its lock flag as text, and links to its CMS_Vivienda content.
 * cuv, the two account numbers and the dates have no getter.
 */
package modelo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * Realm-persisted row keyed by id.
 */
public class Vivienda extends RealmObject {
    @PrimaryKey
    int id;
    /**
     * These ids are plain ints, not Realm links, so they keep their value even if the referenced
     * row is deleted.
     */
    int prototipo_id;
    int cluster_id;
    int desarrollo_id;
    String numero;
    double precio;
    /**
     * bloqueada is text, so callers compare its string value.
     */
    String bloqueada;
    int estado;
    /**
     * A single link that may be null, so callers of getCms_vivienda must check it before reading
     * its fields.
     */
    CMS_Vivienda cms_vivienda;
    String cuv;
    String cta_agua;
    String cta_predial;
    Date created;
    Date modified;

    /**
     * Realm needs a public no-argument constructor.
     */
    public Vivienda(){
    }

    public int getId() {
        return id;
    }

    public int getPrototipo_id() {
        return prototipo_id;
    }

    public int getCluster_id() {
        return cluster_id;
    }

    public int getDesarrollo_id() {
        return desarrollo_id;
    }

    public String getNumero() {
        return numero;
    }

    public double getPrecio() {
        return precio;
    }

    public String getBloqueada() {
        return bloqueada;
    }

    public int getEstado() {
        return estado;
    }

    public CMS_Vivienda getCms_vivienda() {
        return cms_vivienda;
    }
}
