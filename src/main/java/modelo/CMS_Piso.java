/*
 * Realm record of one floor of a cluster, with its name, image and coordinate text; every getter
 * here is read-only.
 */
package modelo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-persisted row keyed by id.
 */
public class CMS_Piso extends RealmObject {
    @PrimaryKey
    int id;
    /**
     * The owning cluster's id as a plain int, not a Realm link, so reaching the cluster takes a
     * separate query.
     */
    int cluster;
    String nombre;
    /**
     * Kept as the raw text; this class neither splits nor validates it.
     */
    String coordenadas;
    String imagen;
    int imagen_version;
    int orden;
    int activo;
    int es_test;

    /**
     * Realm needs a public no-argument constructor.
     */
    public CMS_Piso(){
    }

    public int getId() {
        return id;
    }

    public int getCluster() {
        return cluster;
    }

    public String getNombre() {
        return nombre;
    }

    public String getCoordenadas() {
        return coordenadas;
    }

    public String getImagen() {
        return imagen;
    }
}
