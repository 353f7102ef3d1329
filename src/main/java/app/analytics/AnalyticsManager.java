/*
 * Sends analytics events to Firebase, and custom events to Facebook app events, through one lazily
 * created shared instance. trackScreen, trackBundleEvent, logRoomEvent and trackByType all end in
 * logEvent. logEvent shows a debug toast in dev packages and, when the caller passes no bundle,
 * supplies one holding the current room id. trackCustomEvent goes only to the Facebook logger.
 * That logger exists only if the Facebook SDK was already initialized when the instance was built.
 */
package app.analytics;

import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.common.base.BaseApplication;

import app.chatroom3.ChatRoomManager;
import toast.ToastUtils;
import com.facebook.appevents.AppEventsLogger;
import app.util2.AppUtils;

public class AnalyticsManager {

    private static AnalyticsManager instance;
    /**
     * Facebook app-events logger read only by trackCustomEvent; it is assigned at most once, in
     * the constructor.
     */
    private AppEventsLogger sessionManager;


    /**
     * Double-checked creation: the unlocked null test skips the lock once the instance exists, and
     * the second test inside the lock stops two threads that both saw null from building two
     * instances.
     */
    public static AnalyticsManager getInstance() {
        if (instance == null) {
            synchronized (AnalyticsManager.class) {
                if (instance == null) {
                    instance = new AnalyticsManager();
                }
            }
        }
        return instance;
    }

    private FirebaseAnalytics firebaseAnalytics;

    private AnalyticsManager() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(BaseApplication.getInstance());
        // sessionManager stays null unless FacebookSdk.isInitialized() returns true.
        if (FacebookSdk.isInitialized()) {
            this.sessionManager = AppEventsLogger.newLogger(BaseApplication.getInstance());
        }

    }



    /**
     * Example: trackScreen("home") arrives here with null params, so Firebase receives event
     * "home" with a bundle holding only room_id. A non-null bundle is sent exactly as given, with
     * no room_id added.
     */
    public void logEvent(String event, Bundle params) {


        if (NetWorkApi.isDevPackage()) {
            StringBuilder builder = new StringBuilder(" event = ").append(event);




            ToastUtils.debug("AnalyticManager", builder.toString());
        }


        getFirebaseAnalytics().logEvent(event,
                params == null ? newParams().toBundle() : params);



    }



    /**
     * Creates event params pre-filled with the current room id.
     */
    public EventParams newParams() {
        EventParams params = new EventParams();
        params.putString("room_id", ChatRoomManager.getInstance().getRoomId());
        return params;
    }

    /**
     * Recreates the Firebase handle only if it is null; the constructor already sets it, so this
     * normally returns that same object.
     */
    public FirebaseAnalytics getFirebaseAnalytics() {
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(BaseApplication.getInstance());

        }
        return firebaseAnalytics;
    }

    public void trackScreen(String event) {
        logEvent(event, null);
    }

    public void trackBundleEvent(String event, Bundle params) {
        logEvent(event, params);
    }

    /**
     * Logs the room and its position in the list it was picked from.
     */
    public void logRoomEvent(String event, ChatRoom chatRoom, int pos) {
        logEvent(event, new EventParams().putString("room_id", chatRoom.getRoom_id())
                .putString("position", String.valueOf(pos)).toBundle());
    }

    /**
     * Chooses between two event names from the value of AppUtils.getSex(): 1 logs value_a, 2 logs
     * value_b, and any other value logs nothing.
     */
    public void trackByType(String value_a, String value_b) {
        int t = AppUtils.getSex();

        switch (t) {
            case 1:
                trackScreen(value_a);
                break;
            case 2:
                trackScreen(value_b);
                break;
            default:
                break;
        }
    }


    /**
     * Logs to Facebook's app events; nothing is logged while the Facebook SDK is not initialized.
     */
    public void trackCustomEvent(String key, Bundle value) {
        if (sessionManager != null) {
            sessionManager.logEvent(key, value);
        }
    }


}
