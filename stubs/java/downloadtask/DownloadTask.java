// Stand-in for the download library's task type (the library is not served); the app only passes it
// through its listener callbacks.
package downloadtask;

public class DownloadTask {
}
