package social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import api.ApiUserServiceImp;
import app.users.UserCache;
import com.google.gson.JsonObject;
import com.lorvofen.liaoba.tencentIM.ChatActivity;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.liaoba.view.mine.activity.TextInfoEditActivity;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.velrelin.lite.AppTestBase;
import com.velrelin.lite.R;
import com.velrelin.lite.Screens;
import com.velrelin.lite.view.home.main.MainActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import standin.ProfileOps;

/**
 * The messaging tests' common steps: the app's user signs in through the app and lands on the main screen
 * (which signs it in to IM); another user acts on its own phone: the stand-in api, and the IM service
 * signed in with the UserSig the api gives it.
 */
public abstract class MessagingSupport extends AppTestBase {
    /** Signs in through the app's api, opens the main screen and waits until it has signed in to IM. */
    public static MainActivity signInToMain(String phone) throws Exception {
        signIn(phone);
        return openMain();
    }

    public static void signIn(String phone) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(ApiUserServiceImp.INSTANCE.userLogin("mobile", "secret", "", phone, 1), cont));
    }

    /** Opens the main screen and waits until it has signed the app's user in to IM. */
    public static MainActivity openMain() throws Exception {
        String me = String.valueOf(UserCache.INSTANCE.getId());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (!await(() -> me.equals(V2TIMManager.getInstance().getLoginUser()))) throw new AssertionError("no IM sign-in");
        return main;
    }

    /** Another user signs in on its phone: its id and token. */
    public static String[] other(String phone) throws Exception {
        JsonObject data = otherPhone(phone);
        return new String[] {data.get("user_id").getAsString(), data.get("token").getAsString()};
    }

    /** Two users become friends: the first asks, the second agrees (as each one's phone does on the api). */
    public static void befriend(String[] asker, String[] friend) throws Exception {
        call(asker, "op", "buddy_apply", "other_id", friend[0], "content", "hi");
        agrees(friend);
    }

    /** The user agrees, on its phone, to the first friend request in its list. */
    public static void agrees(String[] friend) throws Exception {
        String id = call(friend, "op", "buddy_apply_list", "page", "1").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        call(friend, "op", "buddy_check", "id", id, "status", "2");
    }

    /** The app's signed-in user, as its own phone's api calls carry it. */
    public static String[] me() {
        return new String[] {String.valueOf(UserCache.INSTANCE.getId()), UserCache.INSTANCE.getToken()};
    }

    /** That user's phone signs in to IM with the UserSig from the api. */
    public static void imSignIn(String[] who) throws Exception {
        String sig = call(who, "op", "genUserSig").get("data").getAsString();
        boolean[] done = new boolean[1];
        V2TIMManager.getInstance().login(who[0], sig, new V2TIMCallback() {
            @Override public void onSuccess() { done[0] = true; }
            @Override public void onError(int code, String desc) { }
        });
        if (!await(() -> done[0])) throw new AssertionError("IM sign-in of " + who[0] + " failed");
    }

    /** The IM-signed-in phone sends a text line to a user (userId) or a group (groupId) and sees it sent. */
    public static void sendText(String words, String userId, String groupId) throws Exception {
        boolean[] sent = new boolean[1];
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage(words),
                userId, groupId, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override public void onProgress(int progress) { }
                    @Override public void onSuccess(V2TIMMessage message) { sent[0] = true; }
                    @Override public void onError(int code, String desc) { }
                });
        assertTrue(await(() -> sent[0]));
    }

    /** That user's phone signs in to IM and finds its latest conversation. */
    public static V2TIMConversation latestConversation(String[] who) throws Exception {
        imSignIn(who);
        V2TIMConversation[] found = new V2TIMConversation[1];
        V2TIMManager.getConversationManager().getConversationList(0, 10, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override public void onSuccess(V2TIMConversationResult result) { found[0] = result.getConversationList().get(0); }
            @Override public void onError(int code, String desc) { }
        });
        if (!await(() -> found[0] != null)) throw new AssertionError("no conversation of " + who[0]);
        return found[0];
    }

    /** A signed form post to the stand-in api, as the app sends it, by the given user (or none). */
    public static JsonObject call(String[] who, String... keyValues) throws Exception {
        return who == null ? post("/user/userservice", "", "", keyValues) : post("/user/userservice", who[0], who[1], keyValues);
    }

    /** The user reaches wealth level 2, which allows a group: a coin seller sends 3 000 coins, spent in the shop. */
    public static void reachWealthLevel2(String[] user, String sellerPhone) throws Exception {
        String[] seller = other(sellerPhone);
        ProfileOps.makeAgent(Integer.parseInt(seller[0]), 3000);
        call(seller, "op", "transfer_account", "target_id", user[0], "money", "3000");
        call(user, "op", "shop_buy", "id", "16");
    }

    /** The remark editor the screen opened shows the remark (or name) it had; the user clears it, types this one and touches Sure, and the screen gets the result. */
    public static void editRemark(android.app.Activity from, String had, String typed) throws Exception {
        TextInfoEditActivity remark = Screens.next(from, TextInfoEditActivity.class);
        EditText field = ((InputLayoutView) remark.findViewById(R.id.info_edit)).getEditText();
        assertTrue(await(() -> had.equals(field.getText().toString())));
        touch(remark.findViewById(R.id.clear));
        if (!typed.isEmpty()) keyIn(field, typed);
        assertEquals(typed, field.getText().toString());
        touch(Screens.shownText(remark, remark.getString(R.string.sure)));
        assertTrue(remark.isFinishing());
        shadowOf(from).receiveResult(remark.getIntent(), shadowOf(remark).getResultCode(), shadowOf(remark).getResultIntent());
    }

    /** The chat screen the app asked for (the activity its action resolves to), brought up. */
    public static ChatActivity startedChat(android.app.Activity from) throws Exception {
        Intent[] chat = new Intent[1];
        if (!await(() -> {
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if ("com.velrelin.lite.tim_start_chat".equals(i.getAction())) chat[0] = i;
            }
            return chat[0] != null;
        })) throw new AssertionError("no chat started");
        String target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(chat[0], 0).activityInfo.name;
        if (!ChatActivity.class.getName().equals(target)) throw new AssertionError("the chat action opens " + target);
        return Robolectric.buildActivity(ChatActivity.class, chat[0]).setup().get();
    }

    /** The first view of a kind under a view. */
    public static <T extends View> T find(View view, Class<T> kind) {
        if (kind.isInstance(view)) return kind.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), kind);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** All text shown under a view. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && !(view instanceof android.widget.EditText) && view.isShown()) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

}
