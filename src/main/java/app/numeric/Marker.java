/*
 * Empty final class that declares no fields, methods or constructors.
 */
package app.numeric;

public final class Marker {
}
