package room;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.chatroom3.ChatRoomManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.fragment.app.DialogFragment;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean;
import com.velrelin.lite.R;

import com.google.gson.JsonObject;
import com.lorvofen.liaoba.bean.User;
import com.velrelin.lite.AppTestBase;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import com.velrelin.lite.view.room.activity.RoomOnlineListActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import api.ApiUserServiceImp;
import app.chat.socket.ChatSocketClient;
import app.users.UserCache;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The voice room tests' common steps: the app's user signs in through the app; another user acts
 * straight on the stand-in server (its api and socket) as a second phone would.
 */
public abstract class RoomTestSupport extends AppTestBase {
    /** Another user: its id, token and, once opened, its socket's frames. */
    protected static final class Other {
        public final int id;
        public final String token;
        public final LinkedBlockingQueue<String> frames = new LinkedBlockingQueue<>();
        public WebSocket socket;

        public Other(int id, String token) {
            this.id = id;
            this.token = token;
        }
    }

    /** Signs the app's user in with a phone number, as the login screen does, and logs its socket in as the home screen then does. */
    protected static User signIn(String phone) throws Exception {
        User user = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(ApiUserServiceImp.INSTANCE.userLogin("mobile", "secret", "", phone, 1), cont));
        ChatSocketClient.Companion.getInstance().login(UserCache.INSTANCE.getId(), UserCache.INSTANCE.getToken());
        return user;
    }

    /** Loads the app's settings (room_top: a pin hour's price, 1000), as the home screen does once signed in. */
    protected static void loadConfig() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(ApiUserServiceImp.INSTANCE.getAppConfig(), cont));
    }

    protected static Other other(String phone) throws Exception {
        JsonObject data = otherPhone(phone);
        return new Other(data.get("user_id").getAsInt(), data.get("token").getAsString());
    }

    /** The app's signed-in user, as the server sees it. */
    protected static Other me() {
        return new Other(UserCache.INSTANCE.getId(), UserCache.INSTANCE.getToken());
    }

    /** A signed form post to the stand-in api, as the app sends it, by the given user (or none). */
    protected static JsonObject call(Other who, String service, String... keyValues) throws Exception {
        return who == null ? post(service, "", "", keyValues) : post(service, String.valueOf(who.id), who.token, keyValues);
    }

    /** call to the user service, for a condition awaited while the room's requests go on. */
    protected static JsonObject answer(Other who, String... keyValues) {
        try {
            return call(who, "/user/userservice", keyValues);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    protected static String createRoom(Other owner) throws Exception {
        return call(owner, "/user/userservice", "op", "room", "operate", "create_room")
                .getAsJsonObject("data").get("room_id").getAsString();
    }

    /**
     * The other user enters the room and its channel, and keeps the frames the room sends it; it returns once the channel's
     * join is answered, so the room's later frames reach it.
     */
    protected static void enter(Other who, String roomId) throws Exception {
        call(who, "/user/userservice", "op", "room", "operate", "join_room", "room_id", roomId);
        who.socket = HTTP.newWebSocket(new Request.Builder().url(SERVER.replaceFirst("^http", "ws") + "/ws").build(),
                new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket socket, String text) {
                        who.frames.add(text);
                    }
                });
        who.socket.send(frame("Login", "user_id", String.valueOf(who.id), "token", who.token));
        who.socket.send(frame("JoinChannel", "room_id", roomId, "command", "1"));
        assertTrue(await(() -> who.frames.stream().anyMatch(f -> f.contains("JoinChannelRet") && f.contains("room_id\\\":" + roomId))));
    }

    protected static String frame(String id, String... keyValues) {
        JsonObject data = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) data.addProperty(keyValues[i], keyValues[i + 1]);
        JsonObject o = new JsonObject();
        o.addProperty("message_id", id);
        o.addProperty("time", String.valueOf(System.currentTimeMillis()));
        o.addProperty("data", data.toString());
        return o.toString();
    }

    /**
     * The app is in the room's socket channel: the room is current and the channel's join was answered. Only then do the
     * room's frames reach the app and its own lines reach the room.
     */
    protected static boolean inChannel(String roomId) {
        return ChatRoomManager.getInstance().isCurrentRoom(roomId) && ChatRoomManager.isChannelJoining;
    }

    /** Opens the room screen the way the app starts it (ChatRoomActivity.launcher) and returns it set up; it does not wait for the room. */
    protected static ChatRoomActivity openRoom(String roomId, String password) {
        Application app = RuntimeEnvironment.getApplication();
        ChatRoomActivity.launcher.start(app, roomId, "", password);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(ChatRoomActivity.class, intent).setup().get();
    }

    /** The user taps the room's bottom-bar tools button, then the menu's tile with this name. */
    protected static void openTool(ChatRoomActivity room, int name) throws InterruptedException {
        tap(ChatRoomActivity.bindingOf(room).viewBottom.chatRoomBottomTool);
        tapName(room, name);
    }

    /** The user taps the view shown with this name over the room (a menu's tile), once it is laid out. */
    protected static void tapName(ChatRoomActivity room, int name) throws InterruptedException {
        View[] found = new View[1];
        assertTrue(await(() -> (found[0] = shown(room.findViewById(android.R.id.content), room.getString(name))) != null));
        tap(found[0]);
    }

    /** The topmost view shown with a size with this text, or null. */
    private static View shown(View view, String text) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the room's bottom-bar tools button, then the tools menu's tile with this name. */
    protected static void tapTool(ChatRoomActivity room, int name) {
        ChatRoomActivity.bindingOf(room).viewBottom.chatRoomBottomTool.performClick();
        tapTile(room, name);
    }

    /** Taps the tile with this name in the menu shown over the screen. */
    protected static void tapTile(Activity screen, int name) {
        View content = screen.findViewById(android.R.id.content);
        layOut(content);
        withText(content, screen.getString(name)).performClick();
    }

    /** Taps the row with this name in the menu shown over the screen. */
    protected static void tapMenu(Activity screen, int name) throws InterruptedException {
        View content = screen.findViewById(android.R.id.content);
        assertTrue(await(() -> withText(content, screen.getString(name)) != null));
        tap((View) withText(content, screen.getString(name)).getParent());
    }

    /** In the online list the room just opened, the user taps this user's row; the choice goes back to the room. */
    protected static void pickOnline(ChatRoomActivity room, Other who) throws InterruptedException {
        ShadowActivity.IntentForResult started = shadowOf(room).getNextStartedActivityForResult();
        RoomOnlineListActivity online = Robolectric.buildActivity(RoomOnlineListActivity.class, started.intent).setup().get();
        RecyclerView list = online.findViewById(R.id.online_list_recycler);
        View[] row = new View[1];
        assertTrue(await(() -> {
            List<?> users = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
            for (int i = 0; i < users.size(); i++) {
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                if (holder != null && String.valueOf(who.id).equals(((ChatRoomOnlineMember) users.get(i)).getUser_id())) row[0] = holder.itemView;
            }
            return row[0] != null;
        }));
        tap(row[0]);
        shadowOf(room).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(online).getResultIntent());
    }

    /** The user's card, reached from the room's online list, once it has loaded (it shows the user's number). */
    protected static View card(ChatRoomActivity room, Other who) throws InterruptedException {
        tap(ChatRoomActivity.bindingOf(room).viewBillboard.llOnline);
        pickOnline(room, who);
        View[] card = new View[1];
        assertTrue(await(() -> {
            DialogFragment dialog = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("UserDetailDialog");
            card[0] = dialog == null || dialog.getDialog() == null ? null : dialog.getDialog().getWindow().getDecorView();
            return card[0] != null && ((TextView) card[0].findViewById(R.id.user_no)).getText().toString().contains(String.valueOf(who.id));
        }));
        return card[0];
    }

    /** Taps the room's title: the room's card opens on its profile tab, whose column this returns. */
    protected static View roomCard(ChatRoomActivity room) throws InterruptedException {
        tap(ChatRoomActivity.bindingOf(room).viewHead.rlTitle);
        View screen = room.getWindow().getDecorView();
        assertTrue(await(() -> screen.findViewById(R.id.ll_room_level) != null && screen.findViewById(R.id.ll_room_level).isShown()));
        return (View) screen.findViewById(R.id.ll_room_level).getParent();
    }

    /** Taps the room's bottom-bar game button, then the game grid's tile of this game. */
    protected static void tapGame(ChatRoomActivity room, int gameId) throws InterruptedException {
        ChatRoomActivity.bindingOf(room).viewBottom.chatRoomBottomGame.performClick();
        RecyclerView games = room.findViewById(R.id.recycler_game);
        assertTrue(await(() -> games.getAdapter().getItemCount() > 0));
        layOut(room.findViewById(android.R.id.content));
        List<?> data = ((BaseQuickAdapter<?, ?>) games.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (((H5GamesBean) data.get(i)).getGameId() == gameId) games.getLayoutManager().findViewByPosition(i).performClick();
        }
    }

    /** This view of the first line of the room's chat that shows one (laid out on the phone's screen), or null. */
    protected static View chatView(ChatRoomActivity room, int id) {
        layOut(room.findViewById(android.R.id.content));
        ViewGroup list = (ViewGroup) ChatRoomActivity.bindingOf(room).viewActiveContent.messagesListContainer.getChildAt(0);
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            if (view != null && view.getVisibility() == View.VISIBLE) return view;
        }
        return null;
    }

    /** The avatar of this seat (0-based) in the room's seat grid, which the user taps. */
    protected static View seatAvatar(ChatRoomActivity room, int index) {
        List<View> avatars = new ArrayList<>();
        collect(ChatRoomActivity.bindingOf(room).seatContentView, R.id.seat_member_avatar, avatars);
        return avatars.get(index);
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, found);
        }
    }

    /** Measures and lays the view out on the phone's 1080 x 1920 screen, as a frame would. */
    protected static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Words read where their colour and the nearest solid colour drawn behind them (up their parents) contrast at least 4.5 to 1. */
    protected static boolean readable(TextView words) {
        View behind = ground(words);
        int back = behind.getBackground() instanceof ColorDrawable ? ((ColorDrawable) behind.getBackground()).getColor() : Color.WHITE;
        double a = Color.luminance(words.getCurrentTextColor()), b = Color.luminance(back);
        return (Math.max(a, b) + 0.05) / (Math.min(a, b) + 0.05) >= 4.5;
    }

    /** Words read on a panel's own ground: readable, on a ground that doesn't hold the view with this id, which lies behind the panel. */
    protected static boolean readableOnOwnGround(TextView words, int behind) {
        return readable(words) && ground(words).findViewById(behind) == null;
    }

    /** The nearest view up the parents (the view itself first) drawn in a solid colour, or the top view. */
    protected static View ground(View view) {
        while (!(view.getBackground() instanceof ColorDrawable && ((ColorDrawable) view.getBackground()).getAlpha() == 255) && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }
}
