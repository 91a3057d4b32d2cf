package app.ui;

/**
 * Implemented by a fragment's component; {@link InjectableSupportFragment#inject()} casts the
 * component to it to inject the fragment the component was built for.
 */
public interface SupportFragmentInjector {
   void inject();
}
