/*
 * Forwards the context-ready callback to the owning activity, so injection runs once a context
 * becomes available.
 */
package app.ui;

import listener.ContextReadyListener;

public final class ActivityInjectCallback implements ContextReadyListener {
   public final InjectableActivity activity;

   public ActivityInjectCallback(InjectableActivity activity) {
      this.activity = activity;
   }

   @Override public final void onContextReady() {
      activity.inject();
   }
}
