package com.lorvofen.liaoba.common.utils;

/**
 * Video compression before upload. The transcoder itself (a device codec) is not rebuilt here:
 * compress reports start and then failure, and the callers upload the original file.
 */
public final class VideoCompress {

    private VideoCompress() {
    }

    public static final class Compressor {

        private Compressor() {
        }

        public interface Listener {
            void onStart();

            void onSuccess();

            void onFail();

            void onProgress(float percent);
        }

        public static void compress(String srcPath, String destPath, Listener listener) {
            listener.onStart();
            listener.onFail();
        }
    }
}
