/*
 * Holds one public static string constant, wa, for other classes to read.
 */
package mx.valrofen.common;

public class CommonClass {
    public static final String wa = "this is Vitea";
}
