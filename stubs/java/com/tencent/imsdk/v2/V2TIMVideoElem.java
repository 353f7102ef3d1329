// Stand-in for the Tencent IM SDK (imsdk-plus) V2TIMVideoElem. Nothing is uploaded: the video stays the
// local file it was made from, and its "URL" is that file's URI.
package com.tencent.imsdk.v2;

import android.net.Uri;

import java.io.File;
import java.io.Serializable;
import java.util.UUID;

public class V2TIMVideoElem implements Serializable {
    private final String videoPath;
    private final String videoUUID = UUID.randomUUID().toString();

    V2TIMVideoElem(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getVideoUUID() {
        return videoUUID;
    }

    public void getVideoUrl(V2TIMValueCallback<String> callback) {
        if (videoPath != null && new File(videoPath).exists()) {
            V2TIMManager.getInstance().post(() -> callback.onSuccess(Uri.fromFile(new File(videoPath)).toString()));
        } else {
            V2TIMManager.getInstance().post(() -> callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "video file not found"));
        }
    }
}
