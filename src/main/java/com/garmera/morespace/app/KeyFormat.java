/*
 * A protobuf-lite message carrying two ints, keySize_ and version_, built from a registered
 * default instance. newBuilder and parseFrom both start from DEFAULT_INSTANCE, and the base class
 * calls dynamicMethod to get message info, new instances, builders and the parser.
 */
package com.garmera.morespace.app;

public final class KeyFormat extends GeneratedMessageLiteBase {
  public static final int KEY_SIZE_FIELD_NUMBER = 2;
  private static volatile ProtoParser PARSER;
  public static final int VERSION_FIELD_NUMBER = 3;
  private static final KeyFormat DEFAULT_INSTANCE;
  private int keySize_;
  private int version_;

  public static KeyFormatBuilder newBuilder() {
    return (KeyFormatBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static KeyFormat parseFrom(ByteString byteString, ProtoExtensions extensionRegistry) {
    return (KeyFormat) parseMessage(DEFAULT_INSTANCE, byteString, extensionRegistry);
  }

  public final void setKeySize(int value) {
    this.keySize_ = value;
  }

  @Override
  public final Object dynamicMethod(int i) {
    // Maps the raw method code to an ordinal; the cases then answer the base class's requests for
    // each ordinal.
    int q = ProtoMethods.ordinal(i);
    switch (q) {
      case 0:
        return (byte) 1;
      case 2:
        // The field-name array tells the runtime which Java fields back the message fields.
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"keySize_", "version_"});
      case 3:
        return new KeyFormat();
      case 4:
        return new KeyFormatBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking builds the parser once; the volatile field lets other threads see
        // the published parser without taking the lock.
        ProtoParser parser = PARSER;
        if (parser == null) {
            synchronized (KeyFormat.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new DefaultProtoParser();
                    PARSER = parser;
                }
            }
        }
        return parser;
      default:
        throw null;
    }
  }

  public final int getKeySize() {
    return this.keySize_;
  }

  public final int getVersion() {
    return this.version_;
  }

  static {
    // Registering the default instance at class load lets the runtime find it whenever this class
    // is parsed or built.
    KeyFormat keyFormat = new KeyFormat();
    DEFAULT_INSTANCE = keyFormat;
    GeneratedMessageLiteBase.registerDefaultInstance(KeyFormat.class, keyFormat);
  }

}
