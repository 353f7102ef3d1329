/*
 * Implements the downloader's progress listener with empty start and progress callbacks, so every
 * report is ignored.
 */
package app.download;

import filedownload.Downloader;

public class EmptyProgressListener implements Downloader.ProgressListener {
    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(long currentOffset, long totalLength) {

    }
}
