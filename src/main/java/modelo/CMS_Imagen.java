/*
 * Realm-persisted image row keyed by id; only its titulo and image path are read.
 */
package modelo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CMS_Imagen extends RealmObject {
    @PrimaryKey
    int id;
    String titulo;
    String imagen;
    int imagen_version;
    int desarrollo;
    int orden;
    int activo;

    /**
     * Realm needs this public no-argument constructor to create its objects.
     */
    public CMS_Imagen(){
    }

    public String getTitulo() {
        return titulo;
    }

    public String getImagen() {
        return imagen;
    }
}
