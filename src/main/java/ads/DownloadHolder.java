/*
 * Wraps a single DownloadManager given at construction, after checking the argument under its
 * parameter name.
 */
package ads;

public final class DownloadHolder {
    public final DownloadManager downloadManager;

    public DownloadHolder(DownloadManager downloadManager) {
        K9.j_2.e(downloadManager, "downloadManager");
        this.downloadManager = downloadManager;
    }
}
