/*
 * Declares an empty final class, which cannot be subclassed.
 */
package app.vpn;

public final class AppConstants {
}
