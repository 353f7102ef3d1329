package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.socket.ChatSocketClient;
import app.users.UserCache;
import app.util2.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;
import com.lorvofen.liaoba.view.chatRoom.activity.BroadcastSquareActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.party.activity.HomeBroadcastActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Job 12: an SVIP user posts into the broadcast square (blank text is refused); the square shows the post at its top, and the home hall lists it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class BroadcastHallTest extends HomeTestSupport {

    @Test
    public void theSquareAndTheHallShowAPostedBroadcast() throws Exception {
        JsonObject poster = otherPhone("7012202");
        sendCoins("7012201", poster.get("user_id").getAsInt(), 18_000);
        call(poster, "op", "shop_buy", "id", "21"); // 18 000 coins: the first SVIP level
        signIn("7012202");
        ChatSocketClient.Companion.getInstance().login(UserCache.INSTANCE.getId(), UserCache.INSTANCE.getToken());
        AppUtils.putBoolean("isLogin", true); // as the login screen marks it: only then are broadcasts heard

        // The square as the room's broadcast bar opens it (type 1).
        BroadcastSquareActivity square = Robolectric.buildActivity(BroadcastSquareActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BroadcastSquareActivity.class).putExtra("type", 1)).setup().get();
        type(square.findViewById(R.id.edit_content), "   ");
        tap(square.findViewById(R.id.btn_send));
        assertEquals(square.getString(R.string.broadcast_send_empty_hint), ShadowToast.getTextOfLatestToast());
        type(square.findViewById(R.id.edit_content), "Come sing with us 99");
        tap(square.findViewById(R.id.btn_send));
        RecyclerView rows = square.findViewById(R.id.recycler);
        assertTrue(await(() -> rows.getChildCount() == 1 && rows.getChildAt(0).getHeight() > 0));
        assertEquals("Come sing with us 99", ((BroadcastBean) ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().get(0)).getContent());

        HomeBroadcastActivity hall = Robolectric.buildActivity(HomeBroadcastActivity.class).setup().get();
        assertTrue(await(() -> !posts(hall).isEmpty()));
        BroadcastBean post = (BroadcastBean) posts(hall).get(0);
        assertEquals("Come sing with us 99", post.getContent());
        assertEquals(poster.get("user_id").getAsInt(), post.getUser_id());
    }

    private static List<?> posts(HomeBroadcastActivity hall) {
        Fragment page = hall.getSupportFragmentManager().findFragmentByTag("HomeBroadCastFragment2");
        if (page == null || page.getView() == null) return List.of();
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) page.getView().findViewById(R.id.recycler_view)).getAdapter()).getData();
    }
}
