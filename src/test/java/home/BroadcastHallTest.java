package home;

import static com.velrelin.lite.Screens.inRow;
import static com.velrelin.lite.Screens.shown;
import static com.velrelin.lite.Screens.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.socket.ChatSocketClient;
import app.users.UserCache;
import app.util2.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;
import com.lorvofen.liaoba.view.chatRoom.activity.BroadcastSquareActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.main.MainActivity;
import com.velrelin.lite.view.home.party.activity.HomeBroadcastActivity;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import com.velrelin.lite.view.room.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;
import standin.ProfileOps;
import standin.SupportOps;

import java.time.Duration;
import java.util.List;

/** An SVIP user posts into the broadcast square its room's broadcast bar opens (blank text is refused); the square and the room's broadcast bar show the post, its words inside the bubble of the poster's VIP level (the square's at its top), the bar's line with the poster's small avatar, over the room's chat, until its scroll ends; the square's Send, Dismiss and More words act as their icons; and the home's marquee shows it and opens the hall, which lists it; once the poster's levels reach 7, a plain user's square shows it too; an area admin bans the poster's broadcasts from the hall. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class BroadcastHallTest extends HomeTestSupport {

    @Test
    public void theSquareAndTheHallShowAPostedBroadcast() throws Exception {
        JsonObject poster = otherPhone("7012202");
        sendCoins("7012201", poster.get("user_id").getAsInt(), 18_000);
        call(poster, "op", "shop_buy", "id", "21"); // 18 000 coins: VIP 6 and the first SVIP level
        String roomId = call(poster, "op", "room", "operate", "create_room").getAsJsonObject("data").get("room_id").getAsString();
        // A gather call to the room (type 3) is no hall post: the home's marquee leaves it out below.
        call(poster, "op", "message", "operate", "send_message", "type", "3", "content", "Gather here 98", "room_id", roomId);
        signIn("7012202");
        ChatSocketClient.Companion.getInstance().login(UserCache.INSTANCE.getId(), UserCache.INSTANCE.getToken());
        AppUtils.putBoolean("isLogin", true); // as the login screen marks it: only then are broadcasts heard

        // The square as the room's broadcast bar opens it (type 1), in the poster's own room, before any broadcast.
        ChatRoomActivity.launcher.start(RuntimeEnvironment.getApplication(), roomId, "", "");
        ChatRoomActivity room = Robolectric.buildActivity(ChatRoomActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        tap(ChatRoomActivity.bindingOf(room).viewActiveContent.broadcastLayout);
        BroadcastSquareActivity square = Robolectric.buildActivity(BroadcastSquareActivity.class, startedScreen(room, BroadcastSquareActivity.class)).setup().get();
        type(square.findViewById(R.id.edit_content), "   ");
        tap(square.findViewById(R.id.btn_send));
        assertEquals(square.getString(R.string.broadcast_send_empty_hint), ShadowToast.getTextOfLatestToast());
        type(square.findViewById(R.id.edit_content), "Come sing with us 99");
        ShadowChoreographer.setPaused(true); // frames come as the clock is stepped, as on a phone (else the bar's scroll ends at once)
        touch(square.findViewById(R.id.send_label)); // the word Send beside the icon posts as the icon does
        // The room's broadcast bar shows it too: its words inside the bubble painted with the fill of VIP 3 and above.
        View[] bar = new View[1];
        assertTrue(await(() -> (bar[0] = ChatRoomActivity.bindingOf(room).viewActiveContent.broadcastLayout.findViewById(R.id.ll_broadcast)) != null
                && bar[0].getHeight() > 0));
        TextView line = bar[0].findViewById(R.id.broadcast_content);
        assertEquals("Come sing with us 99", line.getText().toString());
        assertEquals(room.getColor(R.color.bg_item_chat_room_broadcast_vip), ((GradientDrawable) bar[0].getBackground()).getColor().getDefaultColor());
        assertTrue(line.getHeight() > 0 && line.getTop() >= 0 && line.getRight() <= bar[0].getWidth() && line.getBottom() <= bar[0].getHeight());
        // The poster's small avatar is on the line, inside its bubble; nothing hangs below the line, and the room's chat stays in view under it.
        View avatar = bar[0].findViewById(R.id.user_avatar);
        assertTrue(avatar.isShown() && avatar.getHeight() > 0 && avatar.getTop() >= 0 && avatar.getBottom() <= bar[0].getHeight());
        assertEquals(bar[0].getHeight(), ((View) bar[0].getParent()).getHeight());
        assertTrue(ChatRoomActivity.bindingOf(room).viewActiveContent.messagesListContainer.getHeight() > 0);
        // These words scroll for 7.5 s; frame by frame (16 ms each) the line is still up at 4 s and goes when its scroll ends.
        View lines = ChatRoomActivity.bindingOf(room).viewActiveContent.broadcastLayout;
        for (int frame = 0; frame < 250; frame++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        assertEquals(bar[0], lines.findViewById(R.id.ll_broadcast));
        for (int frame = 0; frame < 350 && lines.findViewById(R.id.ll_broadcast) != null; frame++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        assertNull(lines.findViewById(R.id.ll_broadcast));
        ShadowChoreographer.setPaused(false);
        RecyclerView rows = square.findViewById(R.id.recycler);
        assertTrue(await(() -> rows.getChildCount() == 1 && rows.getChildAt(0).getHeight() > 0));
        assertEquals("Come sing with us 99", ((BroadcastBean) ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().get(0)).getContent());
        int[] title = new int[2], first = new int[2]; // the square's title reads above its first post
        square.findViewById(R.id.tv_title).getLocationOnScreen(title);
        rows.getChildAt(0).getLocationOnScreen(first);
        assertTrue(title[1] + square.findViewById(R.id.tv_title).getHeight() <= first[1]);
        // The poster's VIP 6 (the prop bought) paints the post's bubble, and its white words lie inside it.
        View bubble = rows.getChildAt(0).findViewById(R.id.rl_content), words = rows.getChildAt(0).findViewById(R.id.broadcast_content);
        int[] in = new int[2], at = new int[2];
        bubble.getLocationOnScreen(in);
        words.getLocationOnScreen(at);
        assertEquals(Color.WHITE, ((TextView) words).getCurrentTextColor());
        assertTrue(bubble.getBackground() != null && words.getHeight() > 0 && at[0] >= in[0] && at[1] >= in[1]
                && at[0] + words.getWidth() <= in[0] + bubble.getWidth() && at[1] + words.getHeight() <= in[1] + bubble.getHeight());
        // The words beside the square's icons act as the icons: More opens the broadcast cards' store, Dismiss closes the square.
        touch(square.findViewById(R.id.more_label));
        assertEquals(WebViewActivity.class.getName(), shadowOf(square).getNextStartedActivity().getComponent().getClassName());
        touch(square.findViewById(R.id.close_label));
        assertTrue(square.isFinishing());

        // The home's marquee shows the hall's post, not the gather; tapping it opens the hall, which lists it.
        MainActivity main = homePage(1);
        assertTrue(await(() -> onScreen(main, "Come sing with us 99")));
        assertNull(withText(main.getWindow().getDecorView(), "Gather here 98"));
        touch(withText(main.getWindow().getDecorView(), "Come sing with us 99"));
        HomeBroadcastActivity hall = Robolectric.buildActivity(HomeBroadcastActivity.class, startedScreen(main, HomeBroadcastActivity.class)).setup().get();
        assertTrue(await(() -> !posts(hall).isEmpty()));
        BroadcastBean post = (BroadcastBean) posts(hall).get(0);
        assertEquals("Come sing with us 99", post.getContent());
        assertEquals(poster.get("user_id").getAsInt(), post.getUser_id());

        // The poster's wealth (the prop), charm (7 crowns from a fan) and active (7 days) levels reach 7: a plain user's square shows the post.
        JsonObject fan = otherPhone("7012203");
        sendCoins("7012201", fan.get("user_id").getAsInt(), 7_000);
        post("/gift/giftservice", fan.get("user_id").getAsString(), fan.get("token").getAsString(),
                "op", "send_gift", "gift_id", "3", "gift_number", "7", "other_ids", "[" + poster.get("user_id").getAsInt() + "]");
        ProfileOps.activeFor(poster.get("user_id").getAsInt(), 7);
        signIn("7012204");
        BroadcastSquareActivity plain = Robolectric.buildActivity(BroadcastSquareActivity.class).setup().get();
        shownText(plain, "Come sing with us 99"); // the square (type 1)
        assertEquals(plain.getString(R.string.broadcast_send_cost, "100"), // its price, the config's broadcast_price
                ((TextView) plain.findViewById(R.id.edit_content)).getHint().toString());

        // An area admin touches the poster's avatar in the hall, then Broadcast banned, types a reason, picks a picture and
        // touches Sure: the stand-in holds the ban of the poster's broadcasts (type 4).
        SupportOps.makeAreaAdmin(otherPhone("7012205").get("user_id").getAsInt());
        signIn("7012205");
        HomeBroadcastActivity adminHall = Robolectric.buildActivity(HomeBroadcastActivity.class).setup().get();
        touch(inRow(adminHall, "Come sing with us 99", R.id.user_avatar));
        touch(shownText(adminHall, adminHall.getString(R.string.broadcast_banned)));
        keyIn((TextView) shown(adminHall, R.id.reason_description), "spam in the hall");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the gallery refuses taps closer than 600 ms
        ImageView picture = adminHall.findViewById(R.id.select_img);
        Drawable placeholder = picture.getDrawable();
        touch(picture);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(pickedPicture());
        assertTrue(await(() -> picture.getDrawable() != placeholder)); // the picked picture shows in its place
        touch(shownText(adminHall, adminHall.getString(R.string.sure)));
        assertTrue(await(() -> SupportOps.actions(poster.get("user_id").getAsInt()).stream().anyMatch(a -> "4".equals(a.get("type").getAsString()))));
    }

    private static List<?> posts(HomeBroadcastActivity hall) {
        Fragment page = hall.getSupportFragmentManager().findFragmentByTag("HomeBroadCastFragment2");
        if (page == null || page.getView() == null) return List.of();
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) page.getView().findViewById(R.id.recycler_view)).getAdapter()).getData();
    }
}
