/*
 * Implements the package loader's load listener with empty start and progress callbacks,
 * discarding every event.
 */
package app.download;

import packagedownload.PackageLoader;

public class NoOpDownloadListener implements PackageLoader.LoadListener {
    @Override
    public void onStart() {

    }

    @Override
    public void onProgress(long currentOffset, long totalLength) {

    }
}
