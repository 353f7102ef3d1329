// Stand-in for the file download library's downloader (the library is not served): only the progress
// callback type that the app implements.
package filedownload;

public class Downloader {

    public interface ProgressListener {
        void onStart();

        void onProgress(long currentOffset, long totalLength);
    }
}
