/*
 * Function named internal.remoteConfig that registers a getValue member backed by the given
 * RemoteConfigSource. Calling the function itself does nothing and returns undefined.
 */
package app.core;

import java.util.List;
import measurement.service.RemoteConfigSource;
import runtime.ExecutionContext;

public final class RemoteConfigFunction extends BaseFunction {
  public RemoteConfigFunction(RemoteConfigSource paramRemoteConfigSource) {
    super("internal.remoteConfig");
    this.functions.put("getValue", new RemoteConfigGetValue(paramRemoteConfigSource));
  }
  
  @Override
  public final Value execute(ExecutionContext paramExecutionContext, List<Value> paramList) {
    return Value.UNDEFINED;
  }
}
