package com.velrelin.lite;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvofen.liaoba.bean.User;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import api.LiaobaApi;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.ProfileOps;
import standin.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that run the app against the stand-in servers: one server per test JVM, started before
 * any app class reads the setting {@code lite.server} that points the app's hosts at it.
 */
public abstract class AppTestBase {
    protected static final String SERVER;
    /** The other phone's client: another user acts straight on the stand-in servers, as a second phone would. */
    protected static final OkHttpClient HTTP = new OkHttpClient();

    static {
        String url = System.getProperty("lite.server");
        if (url == null) {
            try {
                url = StandInServer.start().url("");
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("lite.server", url);
        }
        SERVER = url;
    }

    /** The device is online: its active network reaches the internet (Robolectric's default network doesn't say so). */
    @Before
    public void connectNetwork() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Another user signs in on its phone: the stand-in's data for it (user_id, token). */
    protected static JsonObject otherPhone(String phone) throws Exception {
        return post("/user/userservice", "", "", "op", "login", "operate", "mobile", "cli_user_id", phone, "password", "secret")
                .getAsJsonObject("data");
    }

    /** A signed form post to the stand-in api, as the app sends it; with a token, by the user it belongs to. */
    protected static JsonObject post(String service, String userId, String token, String... keyValues) throws Exception {
        JsonObject data = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) data.addProperty(keyValues[i], keyValues[i + 1]);
        return post(service, userId, token, data);
    }

    /** post with the data as given, where a value may be a list. */
    protected static JsonObject post(String service, String userId, String token, JsonObject data) throws Exception {
        if (!token.isEmpty()) {
            data.addProperty("user_id", userId);
            data.addProperty("token", token);
        }
        String raw = data.toString();
        byte[] digest = MessageDigest.getInstance("MD5").digest((raw + token).getBytes(StandardCharsets.UTF_8));
        String body = "Api_data=" + URLEncoder.encode(raw, "UTF-8") + "&Api_sign=" + String.format("%032x", new BigInteger(1, digest));
        Request request = new Request.Builder().url(SERVER + service)
                .post(RequestBody.create(body, MediaType.get("application/x-www-form-urlencoded"))).build();
        try (Response response = HTTP.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Another phone puts a picture (a 1-pixel PNG) on the stand-in's storage, as the app uploads one: its address. */
    protected static String picture(String name) throws Exception {
        byte[] png = android.util.Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", 0);
        HTTP.newCall(new Request.Builder().url(SERVER + "/upload/" + name).put(RequestBody.create(png, MediaType.get("image/png"))).build()).execute().close();
        return SERVER + "/files/" + name;
    }

    /** Lets the main looper (its clock moving a frame a round) and the network run until the condition holds (at most 30 s, as a busy machine may need). */
    protected static boolean await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    /** Signs the app's user in (or up) with a phone number, as the mobile login screen does through the app's api. */
    protected static User signInByPhone(String phone) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(LiaobaApi.INSTANCE.userLogin("mobile", phone, "pass-hash", null, 4), cont));
    }

    /** The signed-in user's coins (credit1) as the app's api reads them. */
    protected static double coins() {
        try {
            User me = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                    FlowKt.first(LiaobaApi.INSTANCE.getUserCenter(), cont));
            return me.getCredit1();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A coin seller signs in on its own phone and sends the user coins from its stock. */
    protected static void sendCoins(String sellerPhone, int toUserId, int coins) throws Exception {
        JsonObject seller = otherPhone(sellerPhone);
        int id = seller.get("user_id").getAsInt();
        ProfileOps.makeAgent(id, coins);
        post("/user/userservice", String.valueOf(id), seller.get("token").getAsString(),
                "op", "transfer_account", "target_id", String.valueOf(toUserId), "money", String.valueOf(coins));
    }

    /** What the gallery hands back when the user picks a picture: one small png file. */
    protected static ArrayList<LocalMedia> pickedPicture() throws java.io.IOException {
        File picture = File.createTempFile("picked", ".png");
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(picture.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        return result;
    }

    /** A new user's sign-up reward, over the home once it shows, closes with the back key. */
    protected static void closesReward(Activity main) throws InterruptedException {
        assertTrue(await(() -> main.findViewById(R.id.active_reward) != null));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(await(() -> main.findViewById(R.id.active_reward) == null));
    }

    /** The user taps a view once it is on the screen with a size (its frames laid out), then it is clicked. */
    protected static void tap(View view) throws InterruptedException {
        assertTrue(view + " is not on the screen", await(() -> view.isShown() && view.getWidth() > 0 && view.getHeight() > 0));
        view.performClick();
    }

    /** The user types into a field: an EditText on the screen with a size. */
    protected static void type(View field, String text) throws InterruptedException {
        assertTrue(field + " takes no typing", field instanceof EditText);
        assertTrue(field + " is not on the screen", await(() -> field.isShown() && field.getWidth() > 0 && field.getHeight() > 0));
        ((EditText) field).setText(text);
    }

    /**
     * The user touches a field at its centre and types on the keyboard that opens: the text goes in through the
     * field's input connection, as a keyboard sends it; a closing "\n" is the keyboard's action key (the action the
     * field asks the keyboard for).
     */
    protected static void keyIn(TextView field, String text) throws InterruptedException {
        InputMethodManager keyboard = field.getContext().getSystemService(InputMethodManager.class);
        keyboard.hideSoftInputFromWindow(field.getWindowToken(), 0);
        touch(field);
        assertTrue(field + " opens no keyboard", shadowOf(keyboard).isSoftInputVisible());
        EditorInfo asked = new EditorInfo();
        InputConnection connection = field.onCreateInputConnection(asked);
        assertTrue(field + " gives the keyboard no input connection", connection != null);
        boolean action = text.endsWith("\n");
        connection.commitText(action ? text.substring(0, text.length() - 1) : text, 1);
        if (action) connection.performEditorAction(asked.imeOptions & EditorInfo.IME_MASK_ACTION);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user touches the screen where the view shows: the touch goes to what takes it there (a word over a control reaches the control). */
    protected static void touch(View view) throws InterruptedException {
        assertTrue(view + " is not on the screen", await(() -> view.isShown() && view.getWidth() > 0 && view.getHeight() > 0));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        touchAt(view.getRootView(), at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    /** The user touches the window at this point and lifts the finger. */
    protected static void touchAt(View window, float x, float y) {
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user's finger drags the screen up from y to toY and rests there before it lifts (a scroll, no fling). */
    protected static void swipeUp(View screen, float y, float toY) {
        long down = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 540, y, 0));
        for (int step = 1; step <= 10; step++) {
            screen.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 50, MotionEvent.ACTION_MOVE, 540, y + (toY - y) * step / 10, 0));
        }
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down + 800, MotionEvent.ACTION_MOVE, 540, toY, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down + 850, MotionEvent.ACTION_UP, 540, toY, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** The shown field with this hint. */
    protected static EditText withHint(View view, String hint) {
        if (view instanceof EditText && view.isShown() && hint.contentEquals(String.valueOf(((EditText) view).getHint()))) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = withHint(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The intent of the screen of this class that a screen starts, once it has started it (at most 30 s), or null. */
    protected static Intent startedScreen(Activity from, Class<?> screen) throws InterruptedException {
        Intent[] started = new Intent[1];
        await(() -> {
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) started[0] = i;
            }
            return started[0] != null;
        });
        return started[0];
    }

    /** The topmost shown view with this text (children are searched from the last drawn). */
    protected static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
