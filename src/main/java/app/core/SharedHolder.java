/*
 * Process-wide supplier that returns the value held by a LazyValue built around a ConfigFactory,
 * cast to Config.
 */
package app.core;

import lazy.LazyValue;
import lazy.Supplier;

public final class SharedHolder implements Supplier {
  public static SharedHolder INSTANCE = new SharedHolder();
  
  public final LazyValue lazyValue;
  
  public SharedHolder() {
    ConfigFactory object = new ConfigFactory();
    LazyValue lazyValue = new LazyValue(object);
    this.lazyValue = lazyValue;
  }
  
  @Override
  public final Object get() {
    return (Config)this.lazyValue.value;
  }
}
