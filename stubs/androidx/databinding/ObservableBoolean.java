// Stand-in for the data binding runtime (androidx.databinding, not served): an observable boolean.
package androidx.databinding;

public class ObservableBoolean extends BaseObservable {
  private boolean value;

  public ObservableBoolean() {
  }

  public ObservableBoolean(boolean value) {
    this.value = value;
  }

  public boolean get() {
    return value;
  }

  /** Stores the value and notifies observers when it differs from the current one. */
  public void set(boolean value) {
    if (value != this.value) {
      this.value = value;
      notifyChange();
    }
  }
}
