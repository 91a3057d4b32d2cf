// Stand-in for Google measurement internals (not served), under the name the files give it: where
// the runtime reads remote config values.
package measurement.service;

public interface RemoteConfigSource {
  String getValue(String key);
}
