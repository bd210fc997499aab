package modelo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Reply of desarrollo, stored whole; keyed by usuario.
 */
public class MainRequestDesarrollo extends RealmObject {
    @PrimaryKey
    String usuario;
    Desarrollo desarrollo;
    int status;

    /**
     * Realm needs a public no-argument constructor.
     */
    public MainRequestDesarrollo(){
    }

    public Desarrollo getDesarrollo() {
        return desarrollo;
    }
}
