package app.ui;

/**
 * Implemented by an activity's component; {@link InjectableActivity#inject()} casts the component
 * to it to inject the activity.
 */
public interface ActivityInjector {
   /**
    * Called with the activity itself; a component that lacks this interface fails at the cast.
    */
   void inject(BackHandlingActivity activity);
}
