/*
 * Callback contract that reports a finished download's file, length, tag and a progress marker
 * object.
 */
package app.download;

import java.io.File;

public interface DownloadListener {

    interface DownloadProgress {
    }

    /**
     * 下载完成回调
     */
    void onDownloadComplete(File file, long length, Object tag, DownloadProgress download);

}
