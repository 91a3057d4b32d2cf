// Stand-in for Google measurement internals (not served), under the name the files give it: a
// named flag; with no flag service on the device it holds its default value.
package app.core;

public final class Flag<T> {
  public final String name;
  private final T defaultValue;

  Flag(String name, T defaultValue) {
    this.name = name;
    this.defaultValue = defaultValue;
  }

  public T get() {
    return defaultValue;
  }
}
