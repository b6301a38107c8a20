// Stand-in for an ad-SDK internal under the name app.board.SoundTask (a merged Runnable) gives it,
// in branches no caller creates; the SDK is not here, so the method does nothing.
package tasks;

public class ScheduledTask {
    public static void runPosted(ScheduledTask target) {
    }
}
