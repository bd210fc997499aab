/*
 * Realm record of a development feature; name and tipo can be read, and tipo can also be written.
 */
package modelo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-persisted row keyed by id.
 */
public class CMS_Caracteristicas extends RealmObject {
    @PrimaryKey
    int id;
    int desarrollo;
    String nombre;
    String tipo;
    int activo;
    int orden;
    int es_test;

    /**
     * Realm needs a public no-argument constructor.
     */
    public CMS_Caracteristicas(){
    }

    public String getNombre() {
        return nombre;
    }

    public String getTipo() {
        return tipo;
    }

    /**
     * On a managed instance this setter only works inside an open Realm write transaction.
     */
    public void setTipo(String tipo) {
        this.tipo = tipo;
    }
}
