/*
 * Message with an int version and a key value, read with parseFrom or made through newBuilder,
 * both of which go through a static default instance. j answers by request code: case 4 makes a
 * KeyMessageBuilder and case 6 a lazily built shared parser. clearVersion and setKeyValue are
 * static and change the given message in place.
 */
package app.params;

import guitar.core.CastHelpers;

public final class KeyMessage
extends I6.A_2 {
  public static final int VERSION_FIELD_NUMBER = 1;
  private int version_;
  public static final int KEY_VALUE_FIELD_NUMBER = 2;
  private I6.k_2 keyValue_ = I6.k_2.c;
  private static final KeyMessage DEFAULT_INSTANCE;
  private static volatile I6.e0_2 PARSER;

  public final int getVersion() {
    return this.version_;
  }

  public static KeyMessageBuilder newBuilder() {
    return (KeyMessageBuilder) DEFAULT_INSTANCE.i();
  }

  public static KeyMessage parseFrom(I6.k_2 byteString, I6.s_2 extensionRegistryLite) throws I6.G_2 {
    return (KeyMessage) KeyMessage.s(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
  }

  public static void clearVersion(KeyMessage message) {
    message.version_ = 0;
  }

  public static void setKeyValue(KeyMessage message, I6.j_2 value) {
    message.keyValue_ = value;
  }

  public final I6.k_2 getKeyValue() {
    return this.keyValue_;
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
        // Field names are given here as strings, so they must stay in step with the declared
        // fields.
        Object[] fieldNames = new Object[]{"version_", "keyValue_"};
        return new I6.i0_2(DEFAULT_INSTANCE, "", fieldNames);
      }
      case 3: {
        return new KeyMessage();
      }
      case 4: {
        return new KeyMessageBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        I6.e0_2 parser = PARSER;
        if (parser == null) {
          // PARSER is read again under the class lock so that only one parser is created when
          // threads race.
          synchronized (KeyMessage.class) {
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

  static {
    // newBuilder, parseFrom and case 5 all read the DEFAULT_INSTANCE set here.
    KeyMessage defaultInstance;
    I6.A_2.u(KeyMessage.class, defaultInstance = new KeyMessage());
    DEFAULT_INSTANCE = defaultInstance;
  }

}
