/*
 * Builds any of six message kinds from one class. The int passed to the main constructor chooses
 * which default instance goes to the I6.y superclass and is kept in messageType. The typed
 * constructors map their argument's static type to a kind. buildPartial and clone switch on
 * messageType, but every branch calls the same inherited method.
 */
package app.params;

import app.common.SecondKindMarker;

public final class MessageBuilder
        extends I6.y
        implements I6.Y_2
    {
    // Selects which message type this builder creates.
    public int messageType;

    /**
     * Kinds 1 to 5 pick those messages' default instances; 0 or any other value falls back to
     * EmptyMessage.
     */
    public MessageBuilder(int which) {
    super(
    (which == 1) ? FirstKindMessage.getDefaultInstance() :
    (which == 2) ? SecondKindMessage.getDefaultInstance() :
    (which == 3) ? ThirdKindMessage.getDefaultInstance() :
    (which == 4) ? FourthKindMessage.getDefaultInstance() :
    (which == 5) ? FifthKindMessage.getDefaultInstance() :
                        EmptyMessage.getEmptyInstance()
                  );
  messageType = which;
    }

    public MessageBuilder(FourthKindMarker value) {
    this(4);
    messageType = 4;
    }

    public MessageBuilder(FifthKindMarker value) {
    this(5);
    messageType = 5;
    }

    public MessageBuilder(SecondKindMarker value) {
    this(2);
    messageType = 2;
    }

    public MessageBuilder(DisplayMeasurement value) {
    this(3);
    messageType = 3;
    }

    /**
     * Chosen for any argument whose static type matches no other overload; as in every typed
     * constructor, the value itself is ignored.
     */
    public MessageBuilder(Object value) {
    this(1);
    messageType = 1;
    }

    public MessageBuilder() {
      this(0);
      messageType = 0;
    }

    @Override
    public final I6.A_2 buildPartial() {
        // Each branch calls the same inherited b(), so the result does not depend on messageType.
        switch (messageType) {
            case 0: {
                return b();
            }
            case 1: {
                return b();
            }
            case 2: {
                return b();
            }
            case 3: {
                return b();
            }
            case 4: {
                return b();
            }
            case 5: {
                return b();
            }
        }
        return b();
    }
    @Override
    public final I6.A_2 getDefaultInstanceForType() {
        return b;
    }
    @Override
    public final Object clone() {
        switch (messageType) {
            case 0: {
                return c_5();
            }
            case 1: {
                return c_5();
            }
            case 2: {
                return c_5();
            }
            case 3: {
                return c_5();
            }
            case 4: {
                return c_5();
            }
            case 5: {
                return c_5();
            }
        }
        return c_5();
    }
}
