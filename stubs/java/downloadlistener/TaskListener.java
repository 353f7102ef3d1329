// Stand-in for the download library's task listener (the library is not served): the callbacks that
// the app's listeners override.
package downloadlistener;

import java.util.List;
import java.util.Map;

import downloadtask.DownloadTask;

public abstract class TaskListener {
    public abstract void onConnected(DownloadTask task, int responseCode, int contentLength, Map<String, List<String>> responseHeaders);

    public abstract void onTaskStarted(DownloadTask task);

    public abstract void onTrialResponse(DownloadTask task, int responseCode, Map<String, List<String>> responseHeaders);
}
