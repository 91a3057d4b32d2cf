// Stand-in for Google measurement internals (not served), under the name the files give it: a
// value of the measurement scripting runtime.
package app.core;

public class Value {
  public static final Value UNDEFINED = new Value(null);

  private final Object content;

  public Value(Object content) {
    this.content = content;
  }

  public Object getContent() {
    return content;
  }
}
