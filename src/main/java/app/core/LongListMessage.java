/*
 * Protobuf lite message with one optional int field and a repeated list of longs. The static
 * setters change a given message in place. setValue also marks presence in a bit mask, which
 * hasValue reads. The repeated list starts as a shared empty list and becomes a mutable copy on
 * the first addAllValues. The protobuf runtime gets instances, builders, the parser and the
 * default instance through dynamicMethod.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.LongList;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

public final class LongListMessage extends GeneratedMessageLite<LongListMessage, LongListMessage.Builder> implements MessageLite {
  /**
   * Built on first request with double-checked locking; volatile lets other threads see the parser
   * once it is stored.
   */
  private static volatile Parser<LongListMessage> parser;
  
  private static final LongListMessage DEFAULT_INSTANCE = new LongListMessage();
  
  /**
   * Bit 0 records that value was set explicitly, so a stored 0 can be told apart from the default.
   */
  private int bitField0;
  
  private int value;
  
  private LongList values = emptyLongList();
  
  static {
    registerDefaultInstance(LongListMessage.class, DEFAULT_INSTANCE);
  }
  
  public static void addAllValues(LongListMessage paramLongListMessage, List paramList) {
    LongList longList = paramLongListMessage.values;
    // Copy the list first if it is still the shared immutable one.
    if (!longList.isModifiable())
      paramLongListMessage.values = mutableCopy(longList); 
    addAll(paramList, paramLongListMessage.values);
  }
  
  public static Builder newBuilder() {
    return (Builder)DEFAULT_INSTANCE.createBuilder();
  }
  
  public static LongListMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  public static void setValue(LongListMessage paramLongListMessage, int paramInt) {
    paramLongListMessage.bitField0 |= 1;
    paramLongListMessage.value = paramInt;
  }
  
  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    // The method kind's ordinal goes through SwitchTable to a case index; any kind without a case
    // throws.
    switch (SwitchTable.methodTypes[method.ordinal()]) {
      default:
        throw new UnsupportedOperationException();
      case 7:
        return null;
      case 6:
        return Byte.valueOf((byte)1);
      case 5:
        Parser<LongListMessage> protoParser = parser;
        if (protoParser == null)
          synchronized (LongListMessage.class) {
            protoParser = parser;
            if (protoParser == null) {
              protoParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              parser = protoParser;
            } 
          }  
        return protoParser;
      case 4:
        return DEFAULT_INSTANCE;
      case 3:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
      case 2:
        return new Builder();
      case 1:
        return new LongListMessage();
    } 
  }
  
  public final int getValue() {
    return this.value;
  }
  
  public final int getValuesCount() {
    return this.values.size();
  }
  
  public final List<Long> getValuesList() {
    return this.values;
  }
  
  public final long getValuesAt(int paramInt) {
    return this.values.getLong(paramInt);
  }
  
  public final boolean hasValue() {
    boolean bool;
    // Only bit 0 counts: after setValue(m, 0), bitField0 is 1, so this returns true while
    // getValue() still returns 0.
    if ((this.bitField0 & 0x1) != 0) {
      bool = true;
    } else {
      bool = false;
    } 
    return bool;
  }
  
  public static final class Builder extends GeneratedMessageLite.Builder<LongListMessage, Builder> implements MessageLiteOrBuilder {
    public Builder() {
      super(LongListMessage.getDefaultInstance());
    }
  }
}
