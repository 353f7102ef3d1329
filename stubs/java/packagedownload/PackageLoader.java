// Stand-in for the package download library's loader (the library is not served): only the load
// callback type that the app implements.
package packagedownload;

public class PackageLoader {

    public interface LoadListener {
        void onStart();

        void onProgress(long currentOffset, long totalLength);
    }
}
