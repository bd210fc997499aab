/*
 * Realm record of an extra offered for a development, with prices as doubles and creation and
 * change dates. precio_update and desarrollo_id have no getter, so only same-package code or Realm
 * queries read them.
 */
package modelo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * Realm-persisted row keyed by id.
 */
public class Extra extends RealmObject {
    @PrimaryKey
    int id;
    int desarrollo_id;
    int extra_id;
    String name;
    double precio;
    double precio_update;
    Date created;
    Date modified;
    String clave;
    /**
     * bloqueado is text rather than a boolean, so callers compare its string value.
     */
    String bloqueado;

    /**
     * Realm needs a public no-argument constructor.
     */
    public Extra(){
    }

    public int getExtra_id() {
        return extra_id;
    }

    public String getName() {
        return name;
    }

    public double getPrecio() {
        return precio;
    }

    public Date getCreated() {
        return created;
    }

    public Date getModified() {
        return modified;
    }

    public String getClave() {
        return clave;
    }

    public String getBloqueado() {
        return bloqueado;
    }
}
