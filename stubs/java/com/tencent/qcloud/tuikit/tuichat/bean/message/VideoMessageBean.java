// Stand-in for TUIChat's VideoMessageBean (Tencent TUIKit). The in-process IM stand-in uploads nothing: the video
// is the local file it was sent from, and "downloading" it copies that file.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.imsdk.v2.V2TIMVideoElem;
import com.tencent.qcloud.tuicore.util.ThreadHelper;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoMessageBean extends TUIMessageBean {
    public interface VideoDownloadCallback {
        void onProgress(long currentSize, long totalSize);

        void onSuccess();

        void onError(int code, String desc);
    }

    private String dataPath;
    private String videoUUID;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        V2TIMVideoElem elem = v2TIMMessage.getVideoElem();
        if (elem != null) {
            dataPath = elem.getVideoPath();
            videoUUID = elem.getVideoUUID();
        }
        setExtra(onGetDisplayString());
    }

    @Override
    public String onGetDisplayString() {
        return "[Video]";
    }

    public String getDataPath() {
        return dataPath;
    }

    public String getVideoUUID() {
        return videoUUID;
    }

    public void getVideoUrl(V2TIMValueCallback<String> callback) {
        V2TIMVideoElem elem = getV2TIMMessage() == null ? null : getV2TIMMessage().getVideoElem();
        if (elem == null) {
            callback.onError(-1, "not a video message");
            return;
        }
        elem.getVideoUrl(callback);
    }

    /** Copies the video to path on a worker thread; the callback runs on the main thread. */
    public void downloadVideo(String path, VideoDownloadCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        ThreadHelper.INST.execute(() -> {
            File source = dataPath == null ? null : new File(dataPath);
            // With no local file there is nothing to copy, so this fails with -1, where TUIKit's
            // bean would download the video from the server.
            if (source == null || !source.exists()) {
                main.post(() -> callback.onError(-1, "video file not found"));
                return;
            }
            long total = source.length();
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(path)) {
                byte[] buffer = new byte[64 * 1024];
                long done = 0;
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    done += n;
                    long current = done;
                    main.post(() -> callback.onProgress(current, total));
                }
                main.post(callback::onSuccess);
            } catch (IOException e) {
                main.post(() -> callback.onError(-1, e.getMessage()));
            }
        });
    }
}
