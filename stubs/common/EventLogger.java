// Stand-in for Google measurement internals (not served), under the name the files give it: checks
// that there is an event sink to call.
package common;

import app.core.EventSink;

public final class EventLogger {
  private EventLogger() {
  }

  public static void logEvent(EventSink eventSink) {
    if (eventSink == null) {
      throw new NullPointerException("null reference");
    }
  }
}
