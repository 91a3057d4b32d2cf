// Stand-in for Google measurement internals (not served), under the name the files give it: a
// source of one feature flag's value.
package app.core;

public interface FlagSource {
  boolean isEnabled();

  void reset();
}
