/*
 * Holds the shared static values used across the app: the server address, the local folders for
 * downloaded files, user-facing error messages and a few numeric and key settings. Every folder
 * path is absolute and ends in "/", so callers append a bare file name directly. For example,
 * Ubicaciones loads a logo from imagen_logo + "logo.png". Each folder sits under the app's own
 * private data directory.
 */
package utilerias;

/**
 * La clase Constantes es donde se guardan todas las variables estaticas o constantes que se pueden usar durante la aplicacion
 */
public class Constantes {

    public static final String servidor = "http://app.jaltalia.example/";
    public static final String imagen_portada = "/data/user/0/mx.valrofen.urbania/app_portada/";
    public static final String imagen_prototipo = "/data/user/0/mx.valrofen.urbania/app_prototipo/";
    public static final String imagen_ubicacion = "/data/user/0/mx.valrofen.urbania/app_croquis/";
    public static final String imagen_galeria = "/data/user/0/mx.valrofen.urbania/app_galeria/";
    public static final String imagen_logo = "/data/user/0/mx.valrofen.urbania/app_logo/";
    public static final String imagen_amenidades = "/data/user/0/mx.valrofen.urbania/app_planta_amenidad/";
    public static final String imagen_piso = "/data/user/0/mx.valrofen.urbania/app_pisos/";
    public static final String imagen_plano = "/data/user/0/mx.valrofen.urbania/app_planos/";
    public static final String imagen_maqueta = "/data/user/0/mx.valrofen.urbania/app_desa_maqueta/";
    public static final String esfera =        "/data/user/0/mx.valrofen.urbania/app_desa_esfera/";
    public static final String imagen_fachada =        "/data/user/0/mx.valrofen.urbania/app_fachada/";
    public static final String video_urbania =        "/data/user/0/mx.valrofen.urbania/app_videos_urbania/";
    public static final String imagen_lugar =        "/data/user/0/mx.valrofen.urbania/app_lugares/";
    public static final String imagen_banner =        "/data/user/0/mx.valrofen.urbania/app_banner/";
    public static final String error_internet_esfera =        "No se detectó conexión. \nEs necesario contar con internet para visualizar el recorrido";
    /**
     * Shown as a toast by Ubicaciones when no internet connection is detected. The screen then
     * carries on with the stored data.
     */
    public static final String error_internet_conexion =        "Error en la conexión a Internet";
    public static final String error_descarga =        "Oucrrió un problema al descargar la información \n Intentarlo nuevamente más tarde";
    /**
     * Numeric setting kept with the other shared values. Its unit is not stated in this class.
     */
    public static final int espacio_memoria = 150;
    public static final String errores_urbania = "errores_urbania";

}
