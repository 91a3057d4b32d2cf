package app.core;

public final class OperatorMap {
  // Maps each operator's ordinal to its case index in a switch.
  public static final int[] operatorSwitchMap = new int[LogicalOperator.values().length];

  static {
    try {
      operatorSwitchMap[LogicalOperator.AND.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      operatorSwitchMap[LogicalOperator.NOT.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      operatorSwitchMap[LogicalOperator.OR.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
  }
}
