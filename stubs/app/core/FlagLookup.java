// Stand-in for Google measurement internals (not served), under the name the files give it: the
// lookup of a numbered operator, 1-based, or 0 for a number that names none.
package app.core;

public final class FlagLookup {
  private FlagLookup() {
  }

  public static int lookup(int number) {
    return number >= 0 && number < LogicalOperator.values().length ? number + 1 : 0;
  }
}
