// Stand-in for an ad-SDK internal under the name app.board.SoundTask (a merged Runnable) gives it,
// in branches no caller creates; the SDK is not here, so the method does nothing.
package tasks;

import requests.Request;

public class TaskScheduler {
    public static void runPosted(Request request) {
    }
}
