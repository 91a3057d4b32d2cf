// Stand-in for Google measurement internals (not served), under the name the files give it: the
// measurement SDK, which runs its calls as tasks on the event sink.
package app.core;

public class OuterTask {
  public final EventSink eventSink;

  public OuterTask(EventSink eventSink) {
    this.eventSink = eventSink;
  }

  /** A call on the SDK: recordEventId does it; if it throws, notifyCallback answers instead. */
  public abstract class BaseTask implements Runnable {
    public final boolean reportsErrors;

    public BaseTask(boolean reportsErrors) {
      this.reportsErrors = reportsErrors;
    }

    public abstract void recordEventId();

    public abstract void notifyCallback();

    @Override
    public void run() {
      try {
        recordEventId();
      } catch (RuntimeException e) {
        if (reportsErrors) {
          android.util.Log.w("OuterTask", "Task failed", e);
        }
        notifyCallback();
      }
    }
  }
}
