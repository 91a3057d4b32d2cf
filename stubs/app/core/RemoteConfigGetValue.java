// Stand-in for Google measurement internals (not served), under the name the files give it: the
// runtime function that reads a remote config value by its key (the first argument).
package app.core;

import java.util.List;
import measurement.service.RemoteConfigSource;
import runtime.ExecutionContext;

public final class RemoteConfigGetValue extends BaseFunction {
  private final RemoteConfigSource source;

  public RemoteConfigGetValue(RemoteConfigSource source) {
    super("getValue");
    this.source = source;
  }

  @Override
  public Value execute(ExecutionContext context, List<Value> args) {
    if (args.isEmpty()) {
      return Value.UNDEFINED;
    }
    String value = source.getValue(String.valueOf(args.get(0).getContent()));
    return value == null ? Value.UNDEFINED : new Value(value);
  }
}
