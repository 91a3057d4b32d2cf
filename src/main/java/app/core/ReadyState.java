/*
 * Interface that reports two separate states: whether something is ready, and whether it is
 * active.
 */
package app.core;

public interface ReadyState {
  boolean isReady();
  
  boolean isActive();
}
