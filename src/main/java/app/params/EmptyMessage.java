package app.params;

import guitar.core.CastHelpers;

public final class EmptyMessage extends I6.A_2
{
    private static final EmptyMessage DEFAULT_INSTANCE;
    private static volatile I6.e0_2 PARSER;

    public static EmptyMessage getEmptyInstance() {
      return DEFAULT_INSTANCE;
    }

    public static EmptyMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static EmptyMessage parseFrom(I6.k_2 byteString, I6.s_2 extensionRegistryLite) throws I6.G_2
    {
      return (EmptyMessage) I6.A_2.s(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    @Override
    public final Object j(int dynamicMethod)
    {
        switch (CastHelpers.decrementChecked(dynamicMethod)) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
            return new I6.i0_2(DEFAULT_INSTANCE, "\u0000\u0000", null);
            }
            case 3: {
                return new EmptyMessage();
            }
            case 4: {
                return new MessageBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                I6.e0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage.class) {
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
        EmptyMessage defaultInstance;
        I6.A_2.u(EmptyMessage.class, defaultInstance = new EmptyMessage());
        DEFAULT_INSTANCE = defaultInstance;
    }
}
