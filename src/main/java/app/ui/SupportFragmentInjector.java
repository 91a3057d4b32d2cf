package app.ui;

/**
 * Implemented by a fragment's component; {@link InjectableSupportFragment#inject()} casts the
 * component to it and hands it the fragment to inject.
 */
public interface SupportFragmentInjector {
   /**
    * Called with the fragment itself; a component that lacks this interface fails at the cast.
    */
   void inject(BindingDialogFragment fragment);
}
