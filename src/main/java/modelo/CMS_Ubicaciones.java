/*
 * Realm-persisted record with a name, an int orden, a tipo string, image data with a version,
 * coordinates kept as text, an int desarrollo, an int es_test and two boolean markers. Each field
 * has a getter and setter that store the value unchanged. No field is marked to be ignored, so the
 * selected and esTitulo flags are stored along with the rest.
 */
package modelo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CMS_Ubicaciones extends RealmObject {
    /**
     * id is the Realm primary key, unique among stored CMS_Ubicaciones objects.
     */
    @PrimaryKey
    int id;
    String nombre;
    /**
     * orden is only stored here; this class applies no sorting by it.
     */
    int orden;
    String tipo;
    int activo;
    String imagen;
    int imagen_version;
    /**
     * selected is persisted like any other field, so changing it on a stored object goes through a
     * Realm write like the data fields.
     */
    boolean selected;
    /**
     * lat and lng are strings, so callers must parse them before using them as numbers and handle
     * text that is not numeric.
     */
    String lat;
    String lng;
    int desarrollo;
    int es_test;
    boolean esTitulo;

    /**
     * Realm needs this public no-argument constructor to create instances when reading stored
     * data.
     */
    public CMS_Ubicaciones(){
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

    public int getOrden() {
        return orden;
    }

    public void setOrden(int orden) {
        this.orden = orden;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public int getActivo() {
        return activo;
    }

    public void setActivo(int activo) {
        this.activo = activo;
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

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public int getDesarrollo() {
        return desarrollo;
    }

    public void setDesarrollo(int desarrollo) {
        this.desarrollo = desarrollo;
    }

    public int getEs_test() {
        return es_test;
    }

    public void setEs_test(int es_test) {
        this.es_test = es_test;
    }

    public boolean isEsTitulo() {
        return esTitulo;
    }

    public void setEsTitulo(boolean esTitulo) {
        this.esTitulo = esTitulo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
