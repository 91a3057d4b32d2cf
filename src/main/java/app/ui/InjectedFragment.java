package app.ui;

/**
 * Marks the fragments built on {@link InjectableFragment} whose members the component injects.
 */
public interface InjectedFragment {
}
