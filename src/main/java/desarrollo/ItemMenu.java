package desarrollo;

/**
 * One entry of the development menu: its label, its drawable resource and whether it is the
 * selected one ("ON") or not ("off"/"OFF").
 */
public class ItemMenu {
    String texto;
    int imagen;
    String estado;

    public ItemMenu(String texto, int imagen, String estado) {
        this.texto = texto;
        this.imagen = imagen;
        this.estado = estado;
    }

    public String getTexto() {
        return texto;
    }

    public int getImagen() {
        return imagen;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }
}
