/*
 * Realm accessor contract for a housing unit, declaring thirteen field pairs. prototipo and piso
 * are plain int references, not Realm links, so the related objects must be looked up separately.
 */
package io.realm;

public interface CMS_ViviendaRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$prototipo();
    public void realmSet$prototipo(int value);
    public String realmGet$cajon();
    public void realmSet$cajon(String value);
    public int realmGet$piso();
    public void realmSet$piso(int value);
    public int realmGet$recamaras();
    public void realmSet$recamaras(int value);
    /**
     * banos is a double, so fractional counts such as 2.5 fit, while every area field is a whole
     * number of square metres.
     */
    public double realmGet$banos();
    public void realmSet$banos(double value);
    public int realmGet$m2_total();
    public void realmSet$m2_total(int value);
    public int realmGet$m2_habitable();
    public void realmSet$m2_habitable(int value);
    public int realmGet$m2_terraza();
    public void realmSet$m2_terraza(int value);
    public int realmGet$m2_balcon();
    public void realmSet$m2_balcon(int value);
    /**
     * precio_carpinteria is a double, like the price fields in the extra model.
     */
    public double realmGet$precio_carpinteria();
    public void realmSet$precio_carpinteria(double value);
    public String realmGet$coordenadas();
    public void realmSet$coordenadas(String value);
    public int realmGet$es_test();
    public void realmSet$es_test(int value);
}
