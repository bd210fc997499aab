package modelo;

import io.realm.RealmObject;

/**
 * Realm-persisted profile of the acceso reply (RequestLogin.perfil). Nothing reads its members.
 */
public class Perfil extends RealmObject {

    /**
     * Realm needs a public no-argument constructor.
     */
    public Perfil(){
    }
}
