/*
 * Singleton int predicate that passes a value when FlagLookup maps it to anything but zero.
 */
package app.core;

import java.util.function.IntPredicate;

public final class NonZeroCheck implements IntPredicate {
  public static final NonZeroCheck INSTANCE = new NonZeroCheck();

  @Override
  public final boolean test(int paramInt) {
    return FlagLookup.lookup(paramInt) != 0;
  }
}
