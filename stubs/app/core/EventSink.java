// Stand-in for Google measurement internals (not served), under the name the files give it: where
// the SDK's calls go.
package app.core;

public interface EventSink {
  void generateEventId(TaskCallback callback);
}
