package modelo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-persisted row keyed by id; one text of the contenidos reply.
 */
public class Parametros extends RealmObject {
    @PrimaryKey
    int id;
    String valor;

    /**
     * Realm needs a public no-argument constructor.
     */
    public Parametros(){
    }

    public String getValor() {
        return valor;
    }
}
