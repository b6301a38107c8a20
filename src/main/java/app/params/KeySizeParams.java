/*
 * Message holding an int version and a key size, obtained through parseFrom or newBuilder, both
 * built on a static default instance. j dispatches by request code as the other messages here do:
 * case 4 gives a KeySizeParamsBuilder and case 6 a lazily created shared parser.
 */
package app.params;

import guitar.core.CastHelpers;

public final class KeySizeParams
extends I6.A_2 {
  /**
   * Has no accessor in this class; only keySize_ has a getter and a setter.
   */
  private int version_;
  public static final int VERSION_FIELD_NUMBER = 1;
  private int keySize_;
  public static final int KEY_SIZE_FIELD_NUMBER = 2;
  private static final KeySizeParams DEFAULT_INSTANCE;
  private static volatile I6.e0_2 PARSER;

  public final int getKeySize() {
    return this.keySize_;
  }

  public static KeySizeParams parseFrom(I6.k_2 byteString, I6.s_2 extensionRegistryLite) throws I6.G_2 {
    return (KeySizeParams)KeySizeParams.s(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
  }

  public static KeySizeParamsBuilder newBuilder() {
    return (KeySizeParamsBuilder) DEFAULT_INSTANCE.i();
  }

  @Override
  public final Object j(int dynamicMethod) {
    switch (CastHelpers.decrementChecked(dynamicMethod)) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        // These string names must match the declared field names.
        Object[] fieldNames = new Object[]{"version_", "keySize_"};
        return new I6.i0_2(DEFAULT_INSTANCE, "", fieldNames);
      }
      case 3: {
        return new KeySizeParams();
      }
      case 4: {
        return new KeySizeParamsBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        I6.e0_2 parser = PARSER;
        if (parser == null) {
          synchronized (KeySizeParams.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new I6.z_2();
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  /**
   * Static, so it can write the private field of any instance; it changes that message in place.
   */
  public static void setKeySize(KeySizeParams message, int value) {
    message.keySize_ = value;
  }

  static {
    KeySizeParams defaultInstance;
    I6.A_2.u(KeySizeParams.class, defaultInstance = new KeySizeParams());
    DEFAULT_INSTANCE = defaultInstance;
  }

}
