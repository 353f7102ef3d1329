/*
 * Extends the download library's task listener and overrides the connection, task-start and
 * trial-response events with empty bodies. Those three stages therefore pass through without any
 * side effects from this class.
 */
package app.download;

import java.util.List;
import java.util.Map;

import downloadlistener.TaskListener;
import downloadtask.DownloadTask;

public class DownloadTaskListener extends TaskListener {
    @Override
    public void onConnected(DownloadTask task, int responseCode, int contentLength, Map<String, List<String>> responseHeaders) {

    }

    @Override
    public void onTaskStarted(DownloadTask task) {
    }

    @Override
    public void onTrialResponse(DownloadTask task, int responseCode, Map<String, List<String>> responseHeaders) {
    }
}
