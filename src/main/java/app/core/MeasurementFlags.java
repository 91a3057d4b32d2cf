/*
 * Creates session flags from a factory bound to a content URI for the measurement package. Only
 * the reset-and-enable check flag is kept, and its value is the enabled state.
 */
package app.core;

import android.net.Uri;

public final class MeasurementFlags implements FlagSource {
  public static final Flag sessionCheckFlag;
  
  static {
    Uri uri = FlagUris.contentUri("com.google.android.gms.measurement");
    FlagFactory flagFactory = new FlagFactory(null, uri, "", "", true, false, true, false, null);
    sessionCheckFlag = flagFactory.createFlag("measurement.client.sessions.check_on_reset_and_enable2", true);
    // Registered only; their values are not read here.
    flagFactory.createFlag("measurement.client.sessions.check_on_startup", true);
    flagFactory.createFlag("measurement.client.sessions.start_session_before_view_screen", true);
  }
  
  @Override
  public final boolean isEnabled() {
    return ((Boolean)sessionCheckFlag.get()).booleanValue();
  }
  
  @Override
  public final void reset() {}
}
