/*
 * Exposes state data, settings and a reset operation; implementers are Cloneable.
 */
package app.model;

import data.StateData;

public interface StateHolder extends Cloneable {
   StateData getState();
   void reset();
   Settings getSettings();
}
