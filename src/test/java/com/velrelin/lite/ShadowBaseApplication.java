package com.velrelin.lite;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.lorvofen.liaoba.common.base.BaseApplication;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Host side of the application's start: Android creates the content providers that the manifest declares (those
 * the libraries bring, such as the Facebook SDK's initialiser) before Application.onCreate; Robolectric doesn't, so
 * they are created here first, in the same order. Each test's application is a new process: the socket names that
 * the one before held are freed first.
 */
@Implements(BaseApplication.class)
public class ShadowBaseApplication extends ShadowApplication {
    @RealObject
    private BaseApplication app;

    @Implementation
    protected void onCreate() throws Exception {
        ShadowLocalServerSocket.reset();
        // the stand-in servers start, and the setting that points the app at them is set, before the app reads it
        Class.forName(AppTestBase.class.getName(), true, ShadowBaseApplication.class.getClassLoader());
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        if (info.providers != null) {
            for (ProviderInfo provider : info.providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class),
                        provider.authority);
            }
        }
        reflector(ApplicationReflector.class, app).onCreate();
    }

    @ForType(BaseApplication.class)
    interface ApplicationReflector {
        @Direct
        void onCreate();
    }
}
