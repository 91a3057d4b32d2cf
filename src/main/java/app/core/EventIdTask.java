/*
 * Task inside an OuterTask that either asks the outer task's event sink to generate an event id
 * for its callback, or hands that callback a null result.
 */
package app.core;

import common.EventLogger;

public final class EventIdTask extends OuterTask.BaseTask {
  public final TaskCallback callback;
  public final OuterTask outer;

  public EventIdTask(OuterTask paramOuterTask, TaskCallback paramTaskCallback) {
    // Qualified super call makes the given outer task the enclosing instance.
    paramOuterTask.super(true);
    this.callback = paramTaskCallback;
    this.outer = paramOuterTask;
  }
  
  @Override
  public final void recordEventId() {
    EventSink eventSink = this.outer.eventSink;
    EventLogger.logEvent(eventSink);
    eventSink.generateEventId(this.callback);
  }
  
  @Override
  public final void notifyCallback() {
    this.callback.onResult(null);
  }
}
