/*
 * Holds the values of one quotation: a Date and eighteen strings, each set once by the constructor
 * and read back through the getter of the same name. There are no setters, so after construction
 * only code in the same package can change a field. Nothing here checks, parses or formats a
 * value. The money, area and term fields therefore carry whatever text the caller built, null
 * included.
 */
package desarrollo.cotizacion;

import java.util.Date;

/**
 * The texts of a quotation form, as the PDF prints them, and the date it was made.
 */
public class ModeloCotizacion {
    Date fecha;
    String nombreCte;
    String desarrollo;
    String tipoDepartamento;
    String m2;
    String torre;
    String tipoCredito;
    /**
     * precio through avaluo are plain text. Nothing here sums or compares them, so for example
     * saldo is never derived from precio and enganche; callers must keep them consistent.
     */
    String precio;
    String montoCredito;
    String enganche;
    String reservacion;
    String contrato;
    String saldo;
    String plazo;
    String mensualidades;
    String fondoMto;
    String gastosNotariales;
    String avaluo;
    String nombreAsesor;

    /**
     * Arguments map to fields only by position, and eighteen of the nineteen parameters are
     * String. Swapping two of them, say precio and enganche, still compiles, so call sites must
     * follow this exact order.
     */
    public ModeloCotizacion(Date fecha, String nombreCte, String desarrollo, String tipoDepartamento, String m2, String torre, String tipoCredito, String precio, String montoCredito, String enganche, String reservacion, String contrato, String saldo, String plazo, String mensualidades, String fondoMto, String gastosNotariales, String avaluo, String nombreAsesor) {
        this.fecha = fecha;
        this.nombreCte = nombreCte;
        this.desarrollo = desarrollo;
        this.tipoDepartamento = tipoDepartamento;
        this.m2 = m2;
        this.torre = torre;
        this.tipoCredito = tipoCredito;
        this.precio = precio;
        this.montoCredito = montoCredito;
        this.enganche = enganche;
        this.reservacion = reservacion;
        this.contrato = contrato;
        this.saldo = saldo;
        this.plazo = plazo;
        this.mensualidades = mensualidades;
        this.fondoMto = fondoMto;
        this.gastosNotariales = gastosNotariales;
        this.avaluo = avaluo;
        this.nombreAsesor = nombreAsesor;
    }

    /**
     * Returns the stored Date itself, not a copy. A caller that calls setTime on it changes this
     * quotation's date as well.
     */
    public Date getFecha() {
        return fecha;
    }

    public String getNombreCte() {
        return nombreCte;
    }

    public String getDesarrollo() {
        return desarrollo;
    }

    public String getTipoDepartamento() {
        return tipoDepartamento;
    }

    public String getM2() {
        return m2;
    }

    public String getTorre() {
        return torre;
    }

    public String getTipoCredito() {
        return tipoCredito;
    }

    public String getPrecio() {
        return precio;
    }

    public String getMontoCredito() {
        return montoCredito;
    }

    public String getEnganche() {
        return enganche;
    }

    public String getReservacion() {
        return reservacion;
    }

    public String getContrato() {
        return contrato;
    }

    public String getSaldo() {
        return saldo;
    }

    public String getPlazo() {
        return plazo;
    }

    public String getMensualidades() {
        return mensualidades;
    }

    public String getFondoMto() {
        return fondoMto;
    }

    public String getGastosNotariales() {
        return gastosNotariales;
    }

    public String getAvaluo() {
        return avaluo;
    }

    public String getNombreAsesor() {
        return nombreAsesor;
    }
}
