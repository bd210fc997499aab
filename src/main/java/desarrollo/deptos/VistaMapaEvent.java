/*
 * Callback that VistaMapaFachada calls with the index of a touched shape.
 */
package desarrollo.deptos;

public interface VistaMapaEvent {
    void  vistaMapaEvent(int position);
}
