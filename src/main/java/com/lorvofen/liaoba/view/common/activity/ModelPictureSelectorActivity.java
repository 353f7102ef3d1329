/*
 * Picture-selecting screens extend the float-aware MVP activity. When they are destroyed, they
 * release the upload cache session held by the application's upload manager.
 */
package com.lorvofen.liaoba.view.common.activity;

import android.os.Bundle;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.liaoba.common.base.BaseApplication;

import storage.MediaCacheManager;
import upload.UploadManager;

public abstract class ModelPictureSelectorActivity<M extends BaseModel, P extends BasePresenter<?, ?>>
        extends ModelActivity<M, P>
{


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Adds nothing yet; it only hands the call to the parent, which builds the float
        // controller.
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onDestroy() {
        // Cleanup runs after the parent's onDestroy.
        super.onDestroy();

        // 释放大文件上传会话
        BaseApplication baseApplication = BaseApplication.getInstance();
        // Each link in the chain can be null. release() runs only when the application, its upload
        // manager and that manager's cache manager all exist.
        if (baseApplication != null) {
            UploadManager uploadManager = baseApplication.getImManager();
            if (uploadManager != null) {
                MediaCacheManager mediaCacheManager = uploadManager.getUploader();
                if (mediaCacheManager != null) {
                    mediaCacheManager.release();
                }
            }
        }
    }


}
