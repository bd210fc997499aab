/*
 * Realm-persisted record holding a name, an int desarrollo value, an image string with an int
 * version, an int activo value and a list of linked CMS_Amenidades objects. Every field is read
 * and written through a plain getter and setter pair that stores the value unchanged.
 */
package modelo;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CMS_Planos extends RealmObject {
    /**
     * Realm keeps id unique among stored CMS_Planos objects; the setter itself checks nothing.
     */
    @PrimaryKey
    int id;
    String nombre;
    int desarrollo;
    String imagen;
    int imagen_version;
    int activo;
    /**
     * Starts as an empty list so a freshly built, unmanaged object returns a usable list instead
     * of null from its getter.
     */
    RealmList<CMS_Amenidades> cms_amenidades = new RealmList<>();

    /**
     * Realm needs this public no-argument constructor to create instances when reading stored
     * data.
     */
    public CMS_Planos(){
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public int getDesarrollo() {
        return desarrollo;
    }

    public void setDesarrollo(int desarrollo) {
        this.desarrollo = desarrollo;
    }

    public String getImagen() {
        return imagen;
    }

    public void setImagen(String imagen) {
        this.imagen = imagen;
    }

    public int getImagen_version() {
        return imagen_version;
    }

    public void setImagen_version(int imagen_version) {
        this.imagen_version = imagen_version;
    }

    public int getActivo() {
        return activo;
    }

    public void setActivo(int activo) {
        this.activo = activo;
    }

    public RealmList<CMS_Amenidades> getCms_amenidades() {
        return cms_amenidades;
    }

    public void setCms_amenidades(RealmList<CMS_Amenidades> cms_amenidades) {
        this.cms_amenidades = cms_amenidades;
    }
}
