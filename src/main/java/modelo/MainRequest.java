/*
 * Holds the developments of the reply in jaltalia, which starts as an empty list, so getJaltalia
 * on a new object returns no null.
 */
package modelo;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Reply of listaJaltalia, stored whole; keyed by usuario.
 */
public class MainRequest extends RealmObject {
    @PrimaryKey
    String usuario;
    RealmList<Desarrollo> jaltalia = new RealmList<>();
    int status;

    public MainRequest(){
    }

    public RealmList<Desarrollo> getJaltalia() {
        return jaltalia;
    }
}
