/*
 * Realm record of one amenity: name, image, coordinate text and order, with selected as the only
 * value that has a setter.
 */
package modelo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-persisted row keyed by id.
 */
public class CMS_Amenidades extends RealmObject {
    @PrimaryKey
    int id;
    String nombre;
    String imagen;
    int imagen_version;
    /**
     * Comma-separated numbers alternating x and y. VistaMapa averages the pairs to centre the
     * icon, and a null value means no icon is drawn.
     */
    String coordenadas;
    int orden;
    boolean selected;
    int es_test;

    /**
     * Realm needs a public no-argument constructor.
     */
    public CMS_Amenidades(){
    }

    public int getId() {
        return id;
    }

    public String getNombre() {
        return nombre;
    }

    public String getImagen() {
        return imagen;
    }

    public String getCoordenadas() {
        return coordenadas;
    }

    public int getOrden() {
        return orden;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
