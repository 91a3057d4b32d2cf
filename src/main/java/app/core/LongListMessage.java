package app.core;

import java.util.List;

public final class LongListMessage extends ProtoMessageBase<LongListMessage, LongListMessage.Builder> implements MessageLite {
  private static volatile ProtoParser<LongListMessage> parser;
  
  private static final LongListMessage DEFAULT_INSTANCE = new LongListMessage();
  
  private int bitField0;
  
  private int value;
  
  private LongList values = LongArrayList.EMPTY;
  
  static {
    ProtoMessageBase.registerDefaultInstance(LongListMessage.class, DEFAULT_INSTANCE);
  }
  
  public static void addAllValues(LongListMessage paramLongListMessage, List paramList) {
    LongList longList = paramLongListMessage.values;
    // Copy the list first if it is still the shared immutable one.
    if (!((MutableFlag)longList).mutable)
      paramLongListMessage.values = ProtoMessageBase.mutableCopy(longList); 
    ListUtil.addAll(paramList, paramLongListMessage.values);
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
  public final Object dynamicMethod(int paramInt) {
    switch (SwitchTable.methodTypes[paramInt - 1]) {
      default:
        throw new UnsupportedOperationException();
      case 7:
        return null;
      case 6:
        return Byte.valueOf((byte)1);
      case 5:
        ProtoParser<LongListMessage> protoParser = parser;
        if (protoParser == null)
          synchronized (LongListMessage.class) {
            protoParser = parser;
            if (protoParser == null) {
              protoParser = new ProtoMessageBase.DefaultInstanceBasedParser<>();
              parser = protoParser;
            } 
          }  
        return protoParser;
      case 4:
        return DEFAULT_INSTANCE;
      case 3:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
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
    return ((LongArrayList)this.values).size;
  }
  
  public final List<Long> getValuesList() {
    return this.values;
  }
  
  public final long getValuesAt(int paramInt) {
    LongArrayList longArrayList = (LongArrayList)this.values;
    longArrayList.ensureIndexInRange(paramInt);
    return longArrayList.array[paramInt];
  }
  
  public final boolean hasValue() {
    boolean bool;
    if ((this.bitField0 & 0x1) != 0) {
      bool = true;
    } else {
      bool = false;
    } 
    return bool;
  }
  
  public static final class Builder extends ProtoMessageBase.ProtoBuilderBase<LongListMessage, Builder> implements MessageLite {
    public Builder() {
      super(LongListMessage.getDefaultInstance());
    }
  }
}
