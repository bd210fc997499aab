package modelo;

/**
 * A file to download: the development it belongs to and its path on the server. Never stored.
 */
public class DescargaContenido {
    int idDesarrollo;
    String path;

    public DescargaContenido(int idDesarrollo, String path){
        this.idDesarrollo = idDesarrollo;
        this.path = path;
    }

    public int getIdDesarrollo() {
        return idDesarrollo;
    }

    public String getPath() {
        return path;
    }
}
