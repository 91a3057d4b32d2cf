package app.ui;

/**
 * Convenience interface for injecting {@link InjectedFragment}.
 */
public interface FragmentInjector {

   /**
    * Injects the fragment into the object graph and initialises all required dependencies.
    * <p/>
    * Injection is invoked from {@link InjectableFragment#inject()} when the fragment is attached.
    */
   void inject(BindingFragment fragment);
}
