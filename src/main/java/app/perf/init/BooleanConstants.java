/*
 * Holds one shared Boolean.FALSE constant, assigned in a static initializer.
 */
package app.perf.init;

public final class BooleanConstants {
    public static final Boolean FALSE;

    static {
        FALSE = Boolean.FALSE;
    }
}
