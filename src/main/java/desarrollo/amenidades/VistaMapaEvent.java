package desarrollo.amenidades;

/**
 * Called by VistaMapa with the index of the touched amenity, which is its index in the plan's
 * amenity list.
 */
interface VistaMapaEvent {
    void  vistaMapaEvent(int index);
}
