// Stand-in for a Google Mobile Ads SDK internal (not served), under the name the files give it:
// holds the SDK's settings.
package app.core;

import lazy.LazyValue;
import lazy.Supplier;

public final class AdsSettingsHolder {
  public static final Supplier<AdsSettings> supplier = new LazyValue<>(new AdsSettings());

  private AdsSettingsHolder() {
  }
}
