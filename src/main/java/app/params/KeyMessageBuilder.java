package app.params;

public final class KeyMessageBuilder
extends I6.y
implements I6.Y_2 {
  public KeyMessageBuilder(I6.A_2 defaultInstance) {
    super(defaultInstance);
  }

  @Override
  public final I6.A_2 getDefaultInstanceForType() {
    return b;
  }

  @Override
  public final Object clone() {
    return c_5();
  }
}
