/*
 * Interface offering one yes-or-no check of whether something is set.
 */
package app.core;

public interface FlagState {
    boolean isSet();
}
