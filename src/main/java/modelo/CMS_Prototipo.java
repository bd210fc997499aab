/*
 * Realm-persisted record of an image string and a mini string, each paired with an int version,
 * plus int activo and es_test values and a long description text. Fields are only reached through
 * paired getters and setters that store whatever they are given.
 */
package modelo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CMS_Prototipo extends RealmObject {
    /**
     * Realm enforces uniqueness of id across stored CMS_Prototipo objects.
     */
    @PrimaryKey
    int id;
    String imagen;
    int imagen_version;
    /**
     * activo and es_test are plain ints rather than booleans, so nothing here limits them to two
     * values.
     */
    int activo;
    int es_test;
    String mini;
    int mini_version;
    String descripcion_larga;

    /**
     * Realm needs this public no-argument constructor to create instances when reading stored
     * data.
     */
    public CMS_Prototipo(){
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getEs_test() {
        return es_test;
    }

    public void setEs_test(int es_test) {
        this.es_test = es_test;
    }

    public String getMini() {
        return mini;
    }

    public void setMini(String mini) {
        this.mini = mini;
    }

    public int getMini_version() {
        return mini_version;
    }

    public void setMini_version(int mini_version) {
        this.mini_version = mini_version;
    }

    public String getDescripcion_larga() {
        return descripcion_larga;
    }

    public void setDescripcion_larga(String descripcion_larga) {
        this.descripcion_larga = descripcion_larga;
    }
}
