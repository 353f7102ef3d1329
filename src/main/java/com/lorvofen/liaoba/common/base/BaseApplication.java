/*
 * Sets up the app process: in the main process only, it stops a second running copy, loads module
 * classes by reflection, and configures networking, the Tencent IM SDK, Firebase, Facebook and
 * push visibility handling. The community module is set up in every process. Slow work runs on a
 * separate thread started from onCreate: init checks, the RTC worker, the SVGA parser, the
 * advertising id, the socket and the skin manager. Until that thread finishes, advertisingId is
 * null and sdkInitialized is false. The static instance and appContext are shared across the app,
 * while the RTC worker and the upload manager are created on first use.
 */
package com.lorvofen.liaoba.common.base;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.LocalServerSocket;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.facebook.FacebookSdk;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.luck.picture.lib.app.IApp;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.tencentIM.TIMManager;
import com.lorvofen.liaoba.view.chatRoom.view.live.LiveVideoManager;
import com.velrelin.libs.BaseModuleApp;
import com.velrelin.libs.module.ModuleImpl;
import com.velrelin.libs.net.HttpUtils;
import com.velrelin.libs.net.config.NetWorkConfiguration;
import com.velrelin.libs.utils.L;
import com.velrelin.lite.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuicore.util.ThreadHelper;

import attach.AttachHelper;
import app.community.CommunityModule;
import http.HttpClientManager;
import image.ImageLoader;
import app.utils.AppMonitor;
import app.picture.PictureSelectorEngineImpl;
import presenters.ModuleConfig;
import presenters.PushManager;
import presenters.Tagged;
import rtc.RtcManager;
import rx.RxErrorHandler;
import app.state.SkinManager;
import app.chat.socket.ChatSocketClient;
import app.chat.socket.SocketManager;
import startup.InitChecker;
import tools.EventReporter;
import toast.ToastUtils;
import upload.UploadManager;
import app.users.UserCache;
import app.util2.AppUtils;
import app.util2.GlideUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class BaseApplication extends MultiDexApplication implements IApp {
    static {
        // 动态引入 智能刷新控件
        initSmartRefresh();
    }

    /**
     * Written by the background thread from InitChecker.check, so it reads false until that thread
     * has run.
     */
    public static boolean sdkInitialized;
    public static Context appContext;
    /**
     * Filled by initInBackground; stays null until then, and also if the advertising id lookup
     * throws.
     */
    public static String advertisingId;
    public static boolean limitAdTracking = false;
    private static BaseApplication instance;
    private RtcManager workerThread;
    private UploadManager imManager;
    /**
     * While this socket stays bound to its name, any other process that tries to bind the same
     * name fails, and that failure is how a second copy is detected.
     */
    private volatile LocalServerSocket instanceSocket;


    public BaseApplication() {
        // Assigned in the constructor, so getInstance works before attachBaseContext and onCreate
        // run.
        instance = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * A static entry point that the anonymous Tagged listener in onCreate uses to reach the
     * private updateOfflinePush.
     */
    static void applyOfflinePush(BaseApplication app, boolean visible) {
        app.updateOfflinePush(visible);
    }

    /**
     * 防止App开启多开
     *
     * @param singleKey 传递单独APP依据的路径，请以包名开头
     * @return true:多开成功，执行关闭程序
     */
    private boolean ensureSingleInstance(String singleKey) {
        // If a socket is already held, this process has already claimed the name and is not the
        // duplicate.
        if (instanceSocket != null) return false;

        try {
            // Binding a LocalServerSocket uses the abstract socket namespace, so an IOException
            // here means another process already holds singleKey.
            instanceSocket = new LocalServerSocket(singleKey);
            return false;
        } catch (IOException ignore) {
            L.d("double_app-应用多开了");
            EventReporter.report("应用多开", "");
            System.exit(0);
            // System.exit ends the process first, so this return is only there to satisfy the
            // boolean signature.
            return true;
        }
    }

    private String readProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            // cmdline ends the name with NUL bytes that readLine keeps; trim strips them because
            // NUL is below the space character.
            if (!TextUtils.isEmpty(processName)) processName = processName.trim();

            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        // Reached only after an exception; with null, isMainProcess compares the package name
        // against null and reports false.
        return null;
    }

    /**
     * Called from the static initializer, so the default header creator is in place before any
     * SmartRefreshLayout is built.
     */
    private static void initSmartRefresh() {
        // 全局设置（优先级最低）
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> createRefreshHeader(context, layout));
    }

    private void loadModules(Application application) {
        for (String clazz : ModuleConfig.appClassNames) {
            try {
                // A missing class or one that cannot be instantiated is logged and skipped, so the
                // remaining modules still load; classes that are not ModuleImpl are ignored.
                Class<?> aClass = Class.forName(clazz);
                if (aClass.newInstance() instanceof ModuleImpl) {
                    ModuleImpl app = (ModuleImpl) aClass.newInstance();
                    app.onLoad(application);
                    app.onLoadApplicationId("com.velrelin.lite");
                }
            } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    private void initSvgaPlayer() {
        com.opensource.svgaplayer.SVGAParser.Companion.shareParser().init(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext so that the base context exists when AttachHelper
        // uses this application.
        AttachHelper.attach(this);
    }

    public void clearImManager() {
        // After this, getImManager returns null and the next obtainImManager call builds a new
        // UploadManager.
        if (imManager != null) {
            imManager = null;
        }
    }

    @Override
    public PictureSelectorEngine getPictureSelectorEngine() {
        return new PictureSelectorEngineImpl();
    }

    @Override
    public Resources getResources() {//禁止用户改变系统字体大小
        // When the system font scale is not 1.0, the shared Resources get a default Configuration;
        // for example, at a scale of 1.3 the first call resets the scale and later calls see 1.0
        // and skip the update.
        Resources resources = super.getResources();
        // 禁止用户改变系统字体大小

        if (resources.getConfiguration().fontScale != 1.0f) {
            //重置配置为1
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    public UploadManager obtainImManager() {
        // Creates the manager lazily, whereas getImManager never creates one and may return null.
        if (null == imManager) {
            imManager = new UploadManager(this);
        }
        return imManager;
    }

    public UploadManager getImManager() {
        return imManager;
    }


    /**
     * Synchronized on this, the same lock that ensureWorkerThread uses, so the main and background
     * threads cannot both create an RtcManager.
     */
    public synchronized RtcManager getWorkerThread() {
        if (workerThread == null) {
            ensureWorkerThread();
        }

        return workerThread;
    }

    public synchronized void runBackgroundInit() {
        // Only queues the SVGA parser setup on ThreadHelper's executor and returns at once.
        ThreadHelper.executeTask(this::initSvgaPlayer);

    }

    public void initNetwork() {
        HttpUtils.setConfiguration(new NetWorkConfiguration(this)
                .baseUrls(NetWorkApi.baseUrl_abroads)
                .isCache(true));

        HttpClientManager.getInstance(this).setConfiguration(new NetWorkConfiguration(this)
                .baseUrls(NetWorkApi.baseUrl_abroads)
                .isCache(true)
                .isDiskCache(true)
                .isMemoryCache(true)
        );

        // Called after setConfiguration, so HttpClientManager ends up with caching switched off.
        HttpClientManager.getInstance(this).setCacheEnabled(false);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Reapplies the font scale reset in getResources before the framework handles the new
        // configuration.
        if (newConfig.fontScale != 1) {//非默认值
            getResources();
        }
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs in every process, before the main process check.
        MMKV.initialize(this);
        appContext = this;
        PictureAppMaster.getInstance().setApp(this);
        NetWorkApi.initServer();
        // Other processes skip this whole block and only reach the community module setup at the
        // end.
        if (isMainProcess()) {
            // ensureSingleInstance already calls System.exit on a duplicate, so this return is
            // only a fallback.
            if (ensureSingleInstance("com.velrelin.lite_only")) {
                return;
            }
            loadModules(this);
            if (!NetWorkApi.isDevPackage()) {
                ToastUtils.setLogLevel(0);
                L.init();
            }
            initNetwork();
            AppUtils.updateLocale();

            TIMManager.Companion.getINSTANCE().initSdk(this);

            //注意：这行代码只是配置生效，请勿用于跟踪用户事件。跟踪用户事件，请改用 logEvent() 方法
            FirebaseApp.initializeApp(this);
            FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true);
            // Crash reports are collected only when the build is not a dev package.
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(!NetWorkApi.isDevPackage());

            FacebookSdk.setAutoLogAppEventsEnabled(true);
            FacebookSdk.setAutoInitEnabled(true);
            FacebookSdk.fullyInitialize();

            FirebaseRemoteConfig.getInstance().fetchAndActivate();
            // Once FCM returns a token, logFirebaseToken stores it in UserCache.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(BaseApplication::logFirebaseToken);

            // 注册socket消息体
            ChatSocketClient.Companion.getInstance().registerMessageTypes();

            //同步登录 信息
            BaseModuleApp.defaultUrl = UserCache.getToken();

            PushManager pushManager = PushManager.INSTANCE;
            // The listener tagged "IMOnOffPush" passes each visibility change to
            // updateOfflinePush, which switches IM offline push and the live video state.
            pushManager.init();
            pushManager.addTaggedListener(new Tagged() {
                @Override
                public void onVisibilityChanged(boolean visible) {

                    applyOfflinePush(BaseApplication.this, visible);
                }

                @Override
                public String getTag() {
                    return "IMOnOffPush";
                }
            });

            //耗时放线程中
            new Thread(this::initInBackground).start();

            AppMonitor.getInstance().attach(this).setEnabled(false);

            RxErrorHandler.setErrorConsumer(Throwable::printStackTrace);
        }
        // Runs in every process; the test environment flag from NetWorkApi is passed along.
        CommunityModule.INSTANCE.init(this, NetWorkApi.isTestEvn());
    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();
        GlideUtils.clearMemoryCache();
        ToastUtils.debug("=====", "onLowMemory");
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // UI_HIDDEN means the app's UI is no longer visible, so Glide's memory cache is cleared;
        // every level, this one included, is also passed to ImageLoader.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            GlideUtils.clearMemoryCache();
            ToastUtils.debug("=====", "onTrimMemory1");
        }
        ImageLoader.init(this).trimMemory(level);
        ToastUtils.debug("=====", "onTrimMemory2");
    }

    private static RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        // Blocks touches on the content while a refresh runs; the theme color comes from the lite
        // module's resources.
        layout.setDisableContentWhenRefresh(true);
        MaterialHeader materialHeader = new MaterialHeader(context);
        materialHeader.setColorSchemeResources(R.color.theme_color);
        return materialHeader;
    }

    private static void logFirebaseToken(Task<String> task) {

        // A failed token request is ignored, and any stored token stays as it was.
        if (task.isSuccessful()) {
            String token = task.getResult();
            Log.d("FirebaseToken","---"+token);
            UserCache.setGooglePushToken(token);
        }
    }

    private void initInBackground() {
        sdkInitialized = InitChecker.check(this, null);

        // Creating the RTC worker here means getWorkerThread usually finds it ready instead of
        // building it on the caller's thread.
        ensureWorkerThread();
        runBackgroundInit();
        //获得谷歌广告id
        try {
            // AdvertisingIdClient blocks and must not run on the main thread, which is why this is
            // on the background thread. The info is fetched twice, and if the first call throws,
            // limitAdTracking stays false and ImageLoader.init is not reached here.
            advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(BaseApplication.getInstance()).getId();
            limitAdTracking = AdvertisingIdClient.getAdvertisingIdInfo(BaseApplication.getInstance()).isLimitAdTrackingEnabled();
            ImageLoader.init(this);
        } catch (Exception e) {
            e.printStackTrace();

        }
        // Runs whether or not the advertising id lookup succeeded.
        SocketManager.Companion.getInstance().init(this);

        // 初始化主题
        SkinManager.Companion.getInstance();
    }

    private void updateOfflinePush(boolean visible) {
        if (visible) {
            // Visible means foreground push mode; otherwise background mode with an unread count
            // of 0; both pass a null callback.
            V2TIMManager.getOfflinePushManager().doForeground(null);
        } else {
            V2TIMManager.getOfflinePushManager().doBackground(0, null);
        }
        LiveVideoManager.notifyVideoState(visible);
    }

    public synchronized void ensureWorkerThread() {
        // Start then init, done once under the lock; later calls find workerThread set and do
        // nothing.
        if (workerThread == null) {
            workerThread = new RtcManager(getApplicationContext());
            workerThread.start();
            workerThread.init();
        }
    }

    public boolean isMainProcess() {
        // From API 28 the name comes from Application.getProcessName; older versions read /proc.
        // Only the main process name equals the package name, so a process such as
        // "package:remote" gives false.
        int pid = android.os.Process.myPid();// 处理进程的PID
        // From API 28 the framework knows the name; /proc is not readable on every host.
        String processName = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                ? Application.getProcessName() : readProcessName(pid);// 获取进程的processName

        // 获取app包名
        String packgeName = getPackageName();
        // 根据包名来判断是否是主进程
        return packgeName.equals(processName);
    }

    @Override
    public Context getAppContext() {
        return this;
    }
}
