/*
 * Serializable holder for five display texts of a development, so they can travel in a Bundle
 * between screens. It is filled through setters and read through getters. nombre_corto has a
 * setter but no getter, so a receiver cannot read it through this class.
 */
package modelo;

import java.io.Serializable;

/**
 * Plain copy of the CMS_Desarrollo texts a Bundle carries between screens.
 */
public class CMS_DesarrolloSerializable implements Serializable {
    String portada;
    String nombre_corto;
    String logo;
    String unidades;
    String direccion;

    /**
     * Leaves all five fields null until their setters run, so a reader gets null for any field
     * that was not set.
     */
    public CMS_DesarrolloSerializable(){
    }

    public String getPortada() {
        return portada;
    }

    public void setPortada(String portada) {
        this.portada = portada;
    }

    public void setNombre_corto(String nombre_corto) {
        this.nombre_corto = nombre_corto;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getUnidades() {
        return unidades;
    }

    public void setUnidades(String unidades) {
        this.unidades = unidades;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }
}
