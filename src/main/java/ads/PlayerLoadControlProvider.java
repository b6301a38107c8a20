/*
 * Builds a new F4.k_2 on each invoke from fixed buffer figures of 500 and 50000, first passing
 * each related pair of figures with their names to F4.k_2.a.
 */
package ads;

public final class PlayerLoadControlProvider extends K9.k_2 implements J9.a_2 {
    public static final PlayerLoadControlProvider INSTANCE = new PlayerLoadControlProvider(0);

    @Override
    public final Object invoke() {
        F4.k_2.a(500, 0, "bufferForPlaybackMs", "0");
        F4.k_2.a(500, 0, "bufferForPlaybackAfterRebufferMs", "0");
        F4.k_2.a(500, 500, "minBufferMs", "bufferForPlaybackMs");
        F4.k_2.a(500, 500, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        F4.k_2.a(50000, 500, "maxBufferMs", "minBufferMs");
        // These literals repeat the ones in the checks above, so changing a figure here means
        // changing its matching check too.
        return new F4.k_2(new t5.q_2(), 500, 50000, 500, 500);
    }

    public PlayerLoadControlProvider(int i) {
        super(i);
    }
}
