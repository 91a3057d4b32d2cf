// Stand-in for the data binding runtime (androidx.databinding, not served): an Observable that
// keeps its property-change callbacks in databinding-common's CallbackRegistry.
package androidx.databinding;

public class BaseObservable implements Observable {
  private static final CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void> NOTIFIER =
      new CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void>() {
        @Override
        public void onNotifyCallback(OnPropertyChangedCallback callback, Observable sender, int propertyId, Void unused) {
          callback.onPropertyChanged(sender, propertyId);
        }
      };

  private transient CallbackRegistry<OnPropertyChangedCallback, Observable, Void> callbacks;

  @Override
  public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    if (callbacks == null) {
      callbacks = new CallbackRegistry<>(NOTIFIER);
    }
    callbacks.add(callback);
  }

  @Override
  public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    if (callbacks != null) {
      callbacks.remove(callback);
    }
  }

  /** Tells every callback that all properties changed (property id 0). */
  public void notifyChange() {
    notifyPropertyChanged(0);
  }

  public void notifyPropertyChanged(int fieldId) {
    CallbackRegistry<OnPropertyChangedCallback, Observable, Void> registry;
    synchronized (this) {
      registry = callbacks;
    }
    if (registry != null) {
      registry.notifyCallbacks(this, fieldId, null);
    }
  }
}
