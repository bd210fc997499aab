/*
 * Realm record of one development's public content: names, file paths with their version numbers,
 * map position, contact texts and the flags screens use to mark it chosen. Getters return the
 * stored values unchanged. Setters exist only for nombre, etapa, municipio, visible_app, activo,
 * the three selection flags and isJsonDownload. On a managed instance, any setter call must happen
 * inside a Realm write transaction.
 */
package modelo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-persisted row keyed by id.
 */
public class CMS_Desarrollo extends RealmObject {
    @PrimaryKey
    int id;
    String nombre;
    String nombre_corto;
    /**
     * banner_version and portada_version are strings, while every other *_version field is an int,
     * so any numeric comparison on these two needs parsing first.
     */
    String banner;
    String banner_version;
    String portada;
    String portada_version;
    String logo;
    int logo_version;
    String croquis;
    int croquis_version;
    String planta_amenidades;
    int planta_amenidades_version;
    String esfera;
    int esfera_version;
    /**
     * A server-relative path. When the project is saved locally, Video plays
     * Constantes.video_urbania plus only its last path segment, so a/b/tour.mp4 plays as
     * video_urbania plus tour.mp4. Otherwise it plays Constantes.servidor plus the whole text.
     */
    String video;
    int video_version;
    int maqueta_version;
    String maqueta;
    String esfera_url;
    /**
     * Latitude and longitude are kept as text, and nothing here checks that they are numeric.
     */
    String lat;
    String lng;
    String telefonos;
    String email;
    String direccion;
    String unidades;
    int etapa;
    String municipio;
    String color;
    String descripcion;
    int video_version_actual;
    int orden;
    /**
     * Three independent selection flags, each with its own setter; setting one leaves the other
     * two as they were.
     */
    boolean selectedDesarrollo;
    boolean selectedDownload;
    boolean selected;
    boolean isJsonDownload;
    /**
     * es_test, borrado and visible_web have no accessor here, so only Realm queries or
     * same-package code read them.
     */
    int es_test;
    int visible_app;
    int visible_web;
    int borrado;
    int activo;
    String matterport;

    /**
     * Realm needs a public no-argument constructor.
     */
    public CMS_Desarrollo(){
    }

    /**
     * The primary key, which Video matches with equalTo on id to find this record.
     */
    public int getId() {
        return id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getNombre_corto() {
        return nombre_corto;
    }

    public String getBanner() {
        return banner;
    }

    public String getPortada() {
        return portada;
    }

    public String getLogo() {
        return logo;
    }

    public String getCroquis() {
        return croquis;
    }

    public String getEsfera() {
        return esfera;
    }

    public int getEsfera_version() {
        return esfera_version;
    }

    public String getVideo() {
        return video;
    }

    public int getVideo_version() {
        return video_version;
    }

    public int getMaqueta_version() {
        return maqueta_version;
    }

    public String getMaqueta() {
        return maqueta;
    }

    public String getEsfera_url() {
        return esfera_url;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getTelefonos() {
        return telefonos;
    }

    public String getDireccion() {
        return direccion;
    }

    public String getUnidades() {
        return unidades;
    }

    public int getEtapa() {
        return etapa;
    }

    public void setEtapa(int etapa) {
        this.etapa = etapa;
    }

    public String getMunicipio() {
        return municipio;
    }

    public void setMunicipio(String municipio) {
        this.municipio = municipio;
    }

    public String getColor() {
        return color;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public int getVideo_version_actual() {
        return video_version_actual;
    }

    public boolean isSelectedDesarrollo() {
        return selectedDesarrollo;
    }

    public void setSelectedDesarrollo(boolean selectedDesarrollo) {
        this.selectedDesarrollo = selectedDesarrollo;
    }

    public boolean isSelectedDownload() {
        return selectedDownload;
    }

    public void setSelectedDownload(boolean selectedDownload) {
        this.selectedDownload = selectedDownload;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isJsonDownload() {
        return isJsonDownload;
    }

    public void setJsonDownload(boolean isJsonDownload) {
        this.isJsonDownload = isJsonDownload;
    }

    public int getVisible_app() {
        return visible_app;
    }

    public void setVisible_app(int visible_app) {
        this.visible_app = visible_app;
    }

    public int getActivo() {
        return activo;
    }

    public void setActivo(int activo) {
        this.activo = activo;
    }

    public String getMatterport() {
        return matterport;
    }
}
