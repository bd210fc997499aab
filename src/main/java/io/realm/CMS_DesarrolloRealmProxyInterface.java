/*
 * Realm accessor contract for the development record, the widest model here. Most media fields
 * come in pairs of a String plus a version number, and the model also holds contact, location and
 * description text and a set of flags. Realm reads and writes each field only through these
 * realmGet$ and realmSet$ methods.
 */
package io.realm;

public interface CMS_DesarrolloRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$nombre();
    public void realmSet$nombre(String value);
    public String realmGet$nombre_corto();
    public void realmSet$nombre_corto(String value);
    public String realmGet$banner();
    public void realmSet$banner(String value);
    /**
     * Unlike logo_version, croquis_version and the other version fields, banner_version and
     * portada_version are Strings, so any comparison with them must use string rules rather than
     * numbers.
     */
    public String realmGet$banner_version();
    public void realmSet$banner_version(String value);
    public String realmGet$portada();
    public void realmSet$portada(String value);
    public String realmGet$portada_version();
    public void realmSet$portada_version(String value);
    public String realmGet$logo();
    public void realmSet$logo(String value);
    public int realmGet$logo_version();
    public void realmSet$logo_version(int value);
    public String realmGet$croquis();
    public void realmSet$croquis(String value);
    public int realmGet$croquis_version();
    public void realmSet$croquis_version(int value);
    public String realmGet$planta_amenidades();
    public void realmSet$planta_amenidades(String value);
    public int realmGet$planta_amenidades_version();
    public void realmSet$planta_amenidades_version(int value);
    public String realmGet$esfera();
    public void realmSet$esfera(String value);
    public int realmGet$esfera_version();
    public void realmSet$esfera_version(int value);
    public String realmGet$video();
    public void realmSet$video(String value);
    public int realmGet$video_version();
    public void realmSet$video_version(int value);
    public int realmGet$maqueta_version();
    public void realmSet$maqueta_version(int value);
    public String realmGet$maqueta();
    public void realmSet$maqueta(String value);
    public String realmGet$esfera_url();
    public void realmSet$esfera_url(String value);
    /**
     * Latitude and longitude are stored as Strings, so callers must parse them before using them
     * as numbers.
     */
    public String realmGet$lat();
    public void realmSet$lat(String value);
    public String realmGet$lng();
    public void realmSet$lng(String value);
    public String realmGet$telefonos();
    public void realmSet$telefonos(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$direccion();
    public void realmSet$direccion(String value);
    public String realmGet$unidades();
    public void realmSet$unidades(String value);
    public int realmGet$etapa();
    public void realmSet$etapa(int value);
    public String realmGet$municipio();
    public void realmSet$municipio(String value);
    public String realmGet$color();
    public void realmSet$color(String value);
    public String realmGet$descripcion();
    public void realmSet$descripcion(String value);
    /**
     * video_version_actual sits beside video_version as a second int for the same video.
     */
    public int realmGet$video_version_actual();
    public void realmSet$video_version_actual(int value);
    public int realmGet$orden();
    public void realmSet$orden(int value);
    /**
     * selectedDesarrollo, selectedDownload, selected and isJsonDownload are booleans, while
     * es_test, visible_app, visible_web, borrado and activo below are ints.
     */
    public boolean realmGet$selectedDesarrollo();
    public void realmSet$selectedDesarrollo(boolean value);
    public boolean realmGet$selectedDownload();
    public void realmSet$selectedDownload(boolean value);
    public boolean realmGet$selected();
    public void realmSet$selected(boolean value);
    public boolean realmGet$isJsonDownload();
    public void realmSet$isJsonDownload(boolean value);
    public int realmGet$es_test();
    public void realmSet$es_test(int value);
    public int realmGet$visible_app();
    public void realmSet$visible_app(int value);
    public int realmGet$visible_web();
    public void realmSet$visible_web(int value);
    public int realmGet$borrado();
    public void realmSet$borrado(int value);
    public int realmGet$activo();
    public void realmSet$activo(int value);
    public String realmGet$matterport();
    public void realmSet$matterport(String value);
}
