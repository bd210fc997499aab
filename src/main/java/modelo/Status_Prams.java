package modelo;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Reply of contenidos, stored whole; keyed by status.
 */
public class Status_Prams extends RealmObject {
    @PrimaryKey
    int status;
    RealmList<Parametros> contenidos = new RealmList<>();

    /**
     * Realm needs a public no-argument constructor.
     */
    public Status_Prams(){
    }

    public int getStatus() {
        return status;
    }
}
