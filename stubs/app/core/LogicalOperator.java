// Stand-in for Google measurement internals (not served), under the name the files give it: the
// logical operators of an audience filter.
package app.core;

public enum LogicalOperator {
  AND,
  NOT,
  OR
}
