/*
 * An empty class with no fields or methods.
 */
package utilerias;

public class ServiceGenerator {
}
