/*
 * Base for one download of a URI into a cache file. Subclasses implement runTask and may override
 * createResult, onCompleted, onProgressUpdate and createDigest, whose defaults return fixed values
 * or do nothing. The status sits in an AtomicReference that starts at QUEUED, so tryCancel's
 * compare-and-set can only win while the task is still queued. Priority starts at UI, and the byte
 * counters and lastUpdate start at 0.
 */
package ads;

import digest.Digest;
import errors.AdError2;
import java.io.File;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public abstract class MediaDownloadTask {
    public final AdRequestContext source;
    public final String uri;
    public final BidTimer listener;
    public final File cacheFile;
    public final AtomicReference status;
    public long totalBytes;
    public long bytesRead;
    public TaskPriority priority;
    public long lastUpdate;

    public MediaDownloadTask(AdRequestContext source, String uri, BidTimer listener, File cacheFile) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.source = source;
        this.uri = uri;
        this.listener = listener;
        this.cacheFile = cacheFile;
        this.status = new AtomicReference(TaskStatus.QUEUED);
        this.priority = TaskPriority.UI;
    }

    /**
     * The default ignores the response and returns a result with both fields null.
     */
    public BidResult createResult(ServerResponse serverResponse) {
        return new BidResult(null, null);
    }

    public void onCompleted(Object result, ServerResponse serverResponse) {
    }

    public void onProgressUpdate(String uri, long bytes) {
        Intrinsics.checkNotNullParameter(uri, "uri");
    }

    public Digest createDigest() throws NoSuchAlgorithmException {
        return new Digest(null, null, null, 23);
    }

    public abstract void runTask(AdError2 adError2, ServerResponse serverResponse);

    // Moves the task from QUEUED to CANCELED; fails once it has left the queue
    public final boolean tryCancel() {
        AtomicReference atomicReference = this.status;
        TaskStatus taskStatus = TaskStatus.QUEUED;
        TaskStatus taskStatus2 = TaskStatus.CANCELED;
        // It retries only when the failed compare-and-set still reads QUEUED. Any other status,
        // including CANCELED from an earlier call, returns false, so a second cancel returns
        // false.
        while (!atomicReference.compareAndSet(taskStatus, taskStatus2)) {
            if (atomicReference.get() != taskStatus) {
                return false;
            }
        }
        return true;
    }
}
