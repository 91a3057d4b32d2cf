/*
 * Maps each protobuf MethodToInvoke ordinal to a case number from 1 to 7, so a message's
 * dynamicMethod switch can dispatch on it.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class SwitchTable {
  // Maps each protobuf method's ordinal to its case index in a message's dynamicMethod switch.
  public static final int[] methodTypes = new int[MethodToInvoke.values().length];

  static {
    // Any constant not listed here keeps 0 and matches none of these cases.
    methodTypes[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
    methodTypes[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
    methodTypes[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
    methodTypes[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
    methodTypes[MethodToInvoke.GET_PARSER.ordinal()] = 5;
    methodTypes[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
    methodTypes[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
  }
}
