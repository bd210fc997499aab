/*
 * Realm-persisted record of areas in whole numbers, room counts, a floor number, a
 * precio_carpinteria value, a coordenadas string, a cajon string, an int es_test and an int
 * prototipo. Each field is exposed through a getter and setter pair that neither checks nor
 * derives anything.
 */
package modelo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CMS_Vivienda extends RealmObject {
    /**
     * Primary key; Realm keeps id unique among stored CMS_Vivienda objects.
     */
    @PrimaryKey
    int id;
    int es_test;
    String coordenadas;
    /**
     * precio_carpinteria is a double, so amounts carry binary floating-point rounding and should
     * not be compared for exact equality.
     */
    double precio_carpinteria;
    int m2_habitable;
    int m2_balcon;
    int m2_terraza;
    /**
     * m2_total is stored on its own and is not computed from m2_habitable, m2_balcon and
     * m2_terraza; the setters keep no sum consistent, so values of 60, 5 and 10 may sit beside any
     * total.
     */
    int m2_total;
    /**
     * banos is a double while recamaras is an int, so a fractional count such as 1.5 can be stored
     * for banos but not for recamaras.
     */
    double banos;
    int recamaras;
    String cajon;
    int piso;
    /**
     * prototipo is a plain int, not a Realm link, so Realm checks nothing about it when it is set.
     */
    int prototipo;

    public CMS_Vivienda(){
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCoordenadas() {
        return coordenadas;
    }

    public void setCoordenadas(String coordenadas) {
        this.coordenadas = coordenadas;
    }

    public double getPrecio_carpinteria() {
        return precio_carpinteria;
    }

    public void setPrecio_carpinteria(double precio_carpinteria) {
        this.precio_carpinteria = precio_carpinteria;
    }

    public int getM2_habitable() {
        return m2_habitable;
    }

    public void setM2_habitable(int m2_habitable) {
        this.m2_habitable = m2_habitable;
    }

    public int getM2_balcon() {
        return m2_balcon;
    }

    public void setM2_balcon(int m2_balcon) {
        this.m2_balcon = m2_balcon;
    }

    public int getM2_terraza() {
        return m2_terraza;
    }

    public void setM2_terraza(int m2_terraza) {
        this.m2_terraza = m2_terraza;
    }

    public int getM2_total() {
        return m2_total;
    }

    public void setM2_total(int m2_total) {
        this.m2_total = m2_total;
    }

    public int getPiso() {
        return piso;
    }

    public void setPiso(int piso) {
        this.piso = piso;
    }

    public double getBanos() {
        return banos;
    }

    public void setBanos(double banos) {
        this.banos = banos;
    }

    public int getRecamaras() {
        return recamaras;
    }

    public void setRecamaras(int recamaras) {
        this.recamaras = recamaras;
    }

    public String getCajon() {
        return cajon;
    }

    public void setCajon(String cajon) {
        this.cajon = cajon;
    }

    public int getPrototipo() {
        return prototipo;
    }

    public void setPrototipo(int prototipo) {
        this.prototipo = prototipo;
    }

    public int getEs_test() {
        return es_test;
    }

    public void setEs_test(int es_test) {
        this.es_test = es_test;
    }
}
