/*
 * Carries one form's fields to the server and receives the reply's status into the same class. The
 * two constructors differ only in whether fecha is set. Only getters are public, so after
 * construction the values change only through same-package code or deserialization.
 */
package login.contacto;

/**
 * The values of a contact, appointment or message form, and the server's {status, mensaje}
 * reply, which Gson fills into the same class.
 */
public class DatosContacto {
    String nombre;
    String telefono;
    String mensaje;
    String correo;
    int desarrolloInteres;
    String fecha;
    /**
     * Neither constructor sets status, so an object built for sending reads 0 here until a reply
     * is deserialized into it.
     */
    int status;

    public DatosContacto(String nombre, String telefono, String mensaje, String correo, int desarrolloInteres) {
        this.nombre = nombre;
        this.telefono = telefono;
        this.mensaje = mensaje;
        this.correo = correo;
        this.desarrolloInteres = desarrolloInteres;
    }

    /**
     * Delegates to the five-argument constructor first, so both paths set the same fields; without
     * this overload fecha stays null.
     */
    public DatosContacto(String nombre, String telefono, String mensaje, String correo, int desarrolloInteres, String fecha) {
        this(nombre, telefono, mensaje, correo, desarrolloInteres);
        this.fecha = fecha;
    }

    public String getNombre() {
        return nombre;
    }

    public String getTelefono() {
        return telefono;
    }

    public String getMensaje() {
        return mensaje;
    }

    public String getCorreo() {
        return correo;
    }

    public int getDesarrolloInteres() {
        return desarrolloInteres;
    }

    public String getFecha() {
        return fecha;
    }

    public int getStatus() {
        return status;
    }
}
