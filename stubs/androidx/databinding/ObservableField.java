// Stand-in for the data binding runtime (androidx.databinding, not served): an observable value.
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {
  private T value;

  public ObservableField() {
  }

  public ObservableField(T value) {
    this.value = value;
  }

  public T get() {
    return value;
  }

  /** Stores the value and notifies observers when it is another object than the current one. */
  public void set(T value) {
    if (value != this.value) {
      this.value = value;
      notifyChange();
    }
  }
}
