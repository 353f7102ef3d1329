/*
 * Uploads images, GIFs and videos through one MediaCacheManager, either from a File or from a
 * string handed to its uploadPath. The public methods funnel into uploadRemoteMedia,
 * uploadMediaFile or uploadFile. Each of those builds an UploadRequest with the caller's objectKey
 * as the directory and a generated file name, then turns MediaCacheManager.UploadListener events
 * into calls on the caller's UploadCallback. Progress arrives as whole percentages, and the
 * callback may be null on every path.
 */
package upload;

import android.content.Context;

import java.io.File;

import app.util2.AppUtils;
import app.util2.DateFormatter;
import storage.MediaCacheManager;
import storage.UploadRequest;

public class UploadManager {
    private MediaCacheManager uploader;

    public UploadManager(Context context) {
        initUploader(context);
    }

    /**
     * The constructor calls this, so uploader is set before any upload method can run; every
     * upload below goes through this one MediaCacheManager.
     */
    public void initUploader(Context context) {
        this.uploader = new MediaCacheManager(context);
    }

    public MediaCacheManager getUploader() {
        return uploader;
    }

    public void uploadImageWithKey(String url, String objectKey, UploadCallback callback) {
        uploadImageOrGif(url, objectKey, false, callback);
    }

    public void uploadImageOrGif(String url, String objectKey, boolean isGif, UploadCallback callback) {
        uploadRemoteMedia(url, objectKey, isGif ? UploadRequest.MediaType.GIF : UploadRequest.MediaType.IMAGE, callback);
    }

    /**
     * A null path throws NullPointerException at isEmpty instead of reaching the callback, while
     * an empty string reports failure; new File never returns null, so uploadImageFile's null
     * check does not fire on this route.
     */
    public void uploadImagePath(String localPath, String objectKey, UploadCallback callback) {
        if (localPath.isEmpty()) {
            if (callback != null) {
                callback.onFailure("upload file is null");
            }
            return;
        }
        uploadImageFile(new File(localPath), objectKey, false, callback);
    }

    public void uploadImageFile(File file, String objectKey, boolean isGif, UploadCallback callback) {
        if (file == null) {
            if (callback != null) {
                callback.onFailure("upload file is null");
            }
            return;
        }
        uploadMediaFile(file, objectKey, isGif ? UploadRequest.MediaType.GIF : UploadRequest.MediaType.IMAGE, callback);
    }

    /**
     * isGif only picks GIF or IMAGE for the generated extension; this listener has no onProgress
     * override, so this route never calls callback.onProgress.
     */
    public void uploadFile(File file, String objectKey, boolean isGif, UploadCallback callback) {
        if (file == null) {
            if (callback != null) {
                callback.onFailure("upload file is null");
            }
            return;
        }
        UploadRequest request = new UploadRequest()
                .setDirectory(objectKey)
                .setFileName(buildObjectKey(isGif ? UploadRequest.MediaType.GIF : UploadRequest.MediaType.IMAGE));
        this.uploader.uploadFile(file, request, new MediaCacheManager.UploadListener() {
            @Override
            public void onSuccess(String remoteUrl) {
                if (callback != null) {
                    // objectKey is passed as an empty string on every success path in this class,
                    // so callers must take the stored location from url alone.
                    callback.onSuccess(remoteUrl, "");
                }
            }

            @Override
            public void onError(int errCode, String msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }
            }
        });
    }

    public void uploadVideoUrl(String url, String objectKey, UploadCallback callback) {
        uploadRemoteMedia(url, objectKey, UploadRequest.MediaType.VIDEO, callback);
    }

    public void uploadVideoPath(String localPath, String objectKey, UploadCallback callback) {
        if (localPath.isEmpty()) {
            if (callback != null) {
                callback.onFailure("upload file is null");
            }
            return;
        }
        uploadVideoFile(new File(localPath), objectKey, callback);
    }

    public void uploadVideoFile(File file, String objectKey, UploadCallback callback) {
        if (file == null) {
            if (callback != null) {
                callback.onFailure("upload file is null");
            }
            return;
        }
        uploadMediaFile(file, objectKey, UploadRequest.MediaType.VIDEO, callback);
    }

    public void uploadRemoteMedia(String remoteUrl, String objectKey, UploadRequest.MediaType mediaType, UploadCallback callback) {
        UploadRequest request = new UploadRequest()
                .setDirectory(objectKey)
                .setFileName(buildObjectKey(mediaType));
        this.uploader.uploadPath(remoteUrl, request, new MediaCacheManager.UploadListener() {
            @Override
            public void onSuccess(String url) {
                if (callback != null) {
                    callback.onSuccess(url, "");
                }
            }

            @Override
            public void onProgress(int type, long progress, long total) {
                // Skips reports while total is zero, since the division below would otherwise
                // divide by zero.
                if (total == 0) {
                    return;
                }
                // Multiplying before dividing keeps integer precision: progress 512 of 2048 gives
                // 51200 / 2048 = 25, reported as onProgress(25), and 2047 of 2048 gives 99.
                long percentage = (progress * 100) / total;
                if (callback != null) {
                    callback.onProgress((int) percentage);
                }
            }

            @Override
            public void onError(int errCode, String msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }
            }
        });
    }

    public void uploadMediaFile(File file, String objectKey, UploadRequest.MediaType mediaType, UploadCallback callback) {
        UploadRequest request = new UploadRequest()
                .setDirectory(objectKey)
                .setFileName(buildObjectKey(mediaType));
        this.uploader.uploadFile(file, request, new MediaCacheManager.UploadListener() {
            @Override
            public void onSuccess(String url) {
                if (callback != null) {
                    callback.onSuccess(url, "");
                }
            }

            @Override
            public void onProgress(int type, long progress, long total) {
                if (total == 0) {
                    return;
                }
                long percentage = (progress * 100) / total;
                if (callback != null) {
                    callback.onProgress((int) percentage);
                }
            }

            @Override
            public void onError(int errCode, String msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }
            }
        });
    }

    /**
     * Goes through uploadImageWithKey, so this always uploads as IMAGE with a .png name and
     * chatroom/image/ as the directory value.
     */
    public void uploadChatRoomImage(String url, UploadCallback callback) {
        uploadImageWithKey(url, "chatroom/image/", callback);
    }

    /**
     * release does not clear or replace the field; initUploader is the only method here that
     * installs a new MediaCacheManager.
     */
    public void release() {
        if (this.uploader != null) {
            this.uploader.release();
        }
    }

    /**
     * Joins DateFormatter.format("yyyy/MM/dd/"), the user id, a slash,
     * DateFormatter.generateName() and an extension chosen by type; for user id 1001 and GIF the
     * result ends in 1001/ followed by the generated name and .gif. A null type throws
     * NullPointerException at the switch, and AUDIO is reachable only through uploadRemoteMedia or
     * uploadMediaFile.
     */
    private String buildObjectKey(UploadRequest.MediaType type) {
        switch (type) {
            case IMAGE:
                return DateFormatter.format("yyyy/MM/dd/") + AppUtils.getUserId() + "/" + DateFormatter.generateName() + ".png";
            case VIDEO:
                return DateFormatter.format("yyyy/MM/dd/") + AppUtils.getUserId() + "/" + DateFormatter.generateName() + ".mp4";
            case AUDIO:
                return DateFormatter.format("yyyy/MM/dd/") + AppUtils.getUserId() + "/" + DateFormatter.generateName() + ".aac";
            case GIF:
                return DateFormatter.format("yyyy/MM/dd/") + AppUtils.getUserId() + "/" + DateFormatter.generateName() + ".gif";
            default:
                return "";
        }
    }

    /**
     * onProgress has an empty default, so implementers may supply only onSuccess and onFailure;
     * when it is called, the value is a whole percentage computed by the listeners above.
     */
    public interface UploadCallback {
        void onSuccess(String url, String objectKey);

        void onFailure(String error);

        default void onProgress(int progress) {
        }
    }
}
