/*
 * Realm row for one file id with its version number and download flags; only id and version are
 * read or set.
 */
package modelo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Downloaded version of a file, keyed by id (for example "V-101").
 */
public class Version extends RealmObject {
    String orden;
    @PrimaryKey
    String id;
    String nombre;
    int version;
    boolean descargado;
    boolean selectedDesarrollo;
    int etapa;
    int activo;

    public Version(){
    }

    public String getId() {
        return id;
    }

    /**
     * id is the primary key, so Realm lets it be set only on an object not yet stored.
     */
    public void setId(String id) {
        this.id = id;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
