// Stand-in for Google measurement internals (not served), under the name the files give it: a
// supplier of a value.
package lazy;

public interface Supplier<T> {
  T get();
}
