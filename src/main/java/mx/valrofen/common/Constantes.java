/*
 * Gathers app-wide constants: absolute storage directories for downloaded media, Spanish
 * user-facing messages, a log key, a server base URL and an integer limit. All are public static
 * final, so they are read without an instance.
 */
package mx.valrofen.common;

public class Constantes {

    /**
     * Each directory is an absolute path inside the package's data folder and ends in a slash, so
     * a file name appended to it forms a full path.
     */
    public static final String imagen_banner = "/data/user/0/mx.valrofen.vitea/app_banner/";
    public static final String imagen_logo = "/data/user/0/mx.valrofen.vitea/app_logo/";
    public static final String imagen_portada = "/data/user/0/mx.valrofen.vitea/app_portada/";
    public static final String esfera = "/data/user/0/mx.valrofen.vitea/app_desa_esfera/";
    public static final String imagen_maqueta = "/data/user/0/mx.valrofen.vitea/app_desa_maqueta/";
    public static final String video_urbania = "/data/user/0/mx.valrofen.vitea/app_videos_urbania/";
    public static final String imagen_fachada = "/data/user/0/mx.valrofen.vitea/app_fachada/";
    public static final String imagen_ubicacion = "/data/user/0/mx.valrofen.vitea/app_croquis/";
    public static final String imagen_lugar = "/data/user/0/mx.valrofen.vitea/app_lugares/";
    public static final String imagen_piso = "/data/user/0/mx.valrofen.vitea/app_pisos/";
    public static final String imagen_prototipo = "/data/user/0/mx.valrofen.vitea/app_prototipo/";
    public static final String imagen_plano = "/data/user/0/mx.valrofen.vitea/app_planos/";
    public static final String imagen_amenidades = "/data/user/0/mx.valrofen.vitea/app_planta_amenidad/";
    public static final String imagen_galeria = "/data/user/0/mx.valrofen.vitea/app_galeria/";

    /**
     * These strings are shown to the user as they are; the \n in them splits the message over two
     * lines.
     */
    public static final String error_internet_conexion = "Error en la conexión a Internet";
    public static final String error_descarga = "Oucrrió un problema al descargar la información \n Intentarlo nuevamente más tarde";

    public static final String errores_urbania = "errores_urbania";

    public static final String error_internet_esfera = "No se detectó conexión. \nEs necesario contar con internet para visualizar el recorrido";

    /**
     * The base URL ends in a slash so a relative endpoint path can be appended directly.
     */
    public static final String servidor = "http://app.vendor-server.example/";

    public static final int espacio_memoria = 150;

}
