package app.core;

public final class SchemaHolder {
  public static final FullSchema fullSchema;
  
  public static final LiteSchema liteSchema;
  
  static {
    // The full schema is only available when the full protobuf runtime is on the classpath.
    FullSchema schema = null;
    try {
      schema = (FullSchema)Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor().newInstance();
    } catch (Exception exception) {}
    fullSchema = schema;
    liteSchema = new LiteSchema();
  }
}
