/*
 * Listener callback that receives a single int position from its caller.
 */
package desarrollo.deptos;

public interface VistaMapaEventPiso {
    void  vistaMapaEventPiso(int position);
}
