/*
 * Realm-persisted user keyed by id; of its fields, only the first and last name are read.
 */
package modelo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Usuario extends RealmObject {
    @PrimaryKey
    int id;
    String first_name;
    String last_name;
    String email;
    int profile_id;
    int active;
    String options;

    public Usuario(){
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }
}
