/*
 * Realm-persisted cluster row keyed by id; only its app name and image path are read.
 */
package modelo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CMS_Cluster extends RealmObject {
    @PrimaryKey
    int id;
    int desarrollo;
    String nombre_app;
    String imagen;
    int imagen_version;
    int activo;

    /**
     * Realm needs this public no-argument constructor to create its objects.
     */
    public CMS_Cluster(){
    }

    public String getNombre_app() {
        return nombre_app;
    }

    public String getImagen() {
        return imagen;
    }
}
