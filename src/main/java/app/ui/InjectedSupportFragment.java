package app.ui;

/**
 * Marks the dialog fragments built on {@link InjectableSupportFragment} whose members the component
 * injects.
 */
public interface InjectedSupportFragment {
}
