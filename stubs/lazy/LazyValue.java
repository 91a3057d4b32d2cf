// Stand-in for Google measurement internals (not served), under the name the files give it: a
// supplier that holds the value it was given.
package lazy;

public final class LazyValue<T> implements Supplier<T> {
  public final T value;

  public LazyValue(T value) {
    this.value = value;
  }

  @Override
  public T get() {
    return value;
  }
}
