// Stand-in for Google measurement internals (not served), under the name the files give it: a
// named function of the measurement scripting runtime, with its member functions.
package app.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import runtime.ExecutionContext;

public abstract class BaseFunction extends Value {
  public final String name;
  protected final Map<String, BaseFunction> functions = new HashMap<>();

  protected BaseFunction(String name) {
    super(null);
    this.name = name;
  }

  public abstract Value execute(ExecutionContext context, List<Value> args);
}
