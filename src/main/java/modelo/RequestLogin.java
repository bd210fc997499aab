/*
 * Holds the status, message, user and profile of the acceso reply; only status, mensaje and
 * usuario have getters.
 */
package modelo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Reply of acceso, stored whole; keyed by status.
 */
public class RequestLogin extends RealmObject {
    @PrimaryKey
    int status;
    String mensaje;
    Usuario usuario;
    Perfil perfil;

    public RequestLogin(){
    }

    public int getStatus() {
        return status;
    }

    public String getMensaje() {
        return mensaje;
    }

    public Usuario getUsuario() {
        return usuario;
    }
}
