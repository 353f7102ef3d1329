package roomplay;

import static com.velrelin.lite.Screens.onScreen;
import static com.velrelin.lite.Screens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.chatroom3.ChatRoomManager;
import app.util2.AppUtils;
import com.google.gson.JsonElement;
import com.lorvofen.liaoba.view.chatRoom.games.luckybox.TurnTableMainCommonView;
import com.lorvofen.liaoba.view.chatRoom.games.luckyfruit.LuckyBaseGridView;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import standin.GamesOps;

/**
 * Lucky Fruit opens from its tile in the room's game grid, showing its round, and a tap on a fruit bets
 * gold on it; when the round's countdown ends its result shows over the game, a winning bet is paid, and the result goes at the next round, where Repeat bets the last round's bets again. Another user's lucky box
 * draw is told to the room in a notice line, whose tap opens the lucky box (its controls apart, no result, its winners' line naming that user): a draw without the gold for it is refused; with it, the wheel
 * turns to the prize won and shows it with its picture, and the draw's gold is gone; Back shows the box again (with the server's balance soon after), ten draws show their ten prizes with their pictures,
 * and Again draws ten more.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures decode as they are: a prize's picture is told from the empty box's
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class LuckyBoxTest extends RoomPlaySupport {

    @Test
    public void luckyFruitOpensFromItsTile() throws Exception {
        GamesOps.fruitSeconds(6); // the operators' round time, short for the test
        Other me = signedIn("7038002");
        sendCoins("7038003", me.id, 1000);
        ChatRoomActivity room = openRoom(createRoom(me), "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isInRoom()));

        openGame(room, 31);
        assertTrue(await(() -> room.findViewById(R.id.lucky_view) != null && room.findViewById(R.id.lucky_view).isShown()));
        // The first round takes bets; a tap on a fruit bets the checked 100 gold on it: three bets, on the second to the
        // fourth fruit (each paying five times).
        TextView round = room.findViewById(R.id.tv_round_count);
        assertTrue(await(() -> round.getText().toString().equals(room.getString(R.string.lucky_fruit_round_count, "1"))));
        for (int id : new int[] {R.id.close, R.id.tv_round_count, R.id.tv_balance, R.id.rg_gold, R.id.tv_win_today}) {
            onScreen(room.findViewById(id));
        }
        TextView balance = room.findViewById(R.id.tv_balance);
        for (int i = 1; i <= 3; i++) {
            touch(((LuckyBaseGridView) room.findViewById(R.id.lucky_view)).getItemView(i));
            String left = String.valueOf(1000 - 100 * i);
            assertTrue(await(() -> balance.getText().toString().equals(left)));
        }
        assertEquals(700, coins(), 0);

        // When its countdown ends the round is drawn (the stand-in's first draw falls on the fourth fruit): its result
        // (picture, gold, the winner, round and timer) shows on the screen over the game, and the winning bet is paid.
        View result = shown(room, R.id.view_result_content);
        for (int id : new int[] {R.id.result_image, R.id.result_tv_gold, R.id.result_name1, R.id.result_user_gold1, R.id.result_tv_round, R.id.result_tv_time}) {
            onScreen(room.findViewById(id));
        }
        Rect over = new Rect(), game = new Rect();
        result.getGlobalVisibleRect(over);
        room.findViewById(R.id.lucky_view).getGlobalVisibleRect(game);
        assertTrue(Rect.intersects(over, game));
        assertNotNull(((ImageView) room.findViewById(R.id.result_image)).getDrawable());
        assertEquals("500", ((TextView) room.findViewById(R.id.result_tv_gold)).getText().toString());
        assertEquals("User" + me.id + " 500", ((TextView) room.findViewById(R.id.result_name1)).getText() + " " + ((TextView) room.findViewById(R.id.result_user_gold1)).getText());
        assertEquals(room.getString(R.string.lucky_fruit_round_count, "1"), ((TextView) room.findViewById(R.id.result_tv_round)).getText().toString());
        assertEquals("1200", balance.getText().toString());
        assertEquals(1200, coins(), 0);
        // It goes before the next round takes bets.
        assertTrue(await(() -> !result.isShown()));
        assertTrue(await(() -> round.getText().toString().equals(room.getString(R.string.lucky_fruit_round_count, "2"))));
        // In the still open panel, Repeat (confirmed) bets the last round's three bets again.
        touch(room.findViewById(R.id.tv_repeat_bet));
        touch(shown(room, R.id.confirm));
        assertTrue(await(() -> balance.getText().toString().equals("900")));
        assertEquals(900, coins(), 0);
    }

    @Test
    public void drawsAPrizeFromTheLuckyBoxItsLineOpens() throws Exception {
        Other owner = other("7038000");
        String roomId = createRoom(owner);
        Other me = signedIn("7038001");
        AppUtils.putBoolean("isLogin", true); // as the login screen marks it: only then are notices heard
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isInRoom()));

        call(owner, "/user/userservice", "op", "sign");
        int gold = 0;
        for (JsonElement prize : call(owner, "/game/gameservice", "op", "prize", "game_op", "get_prize", "type", "1").getAsJsonArray("data")) {
            gold += prize.getAsJsonObject().get("price").getAsInt();
        }
        String notice = "User" + owner.id + " won " + gold + " gold from the lucky box";
        View content = room.findViewById(android.R.id.content);
        assertTrue(await(() -> withText(content, notice) != null));
        touch(withText(content, notice));

        TurnTableMainCommonView wheel = room.findViewById(R.id.turn);
        assertTrue(await(() -> wheel.getListData().size() == 3 && wheel.isShown() && wheel.getWidth() > 0 && wheel.getHeight() > 0));
        // It opens with its controls, each on its own spot, and no result.
        int[] controls = {R.id.lb_btn1, R.id.lb_btn2, R.id.tv_balance_gold, R.id.record, R.id.close, R.id.turn};
        for (int a : controls) {
            Rect spot = new Rect(), other = new Rect();
            onScreen(room.findViewById(a)).getGlobalVisibleRect(spot);
            for (int b : controls) {
                room.findViewById(b).getGlobalVisibleRect(other);
                assertTrue(a == b || !Rect.intersects(spot, other));
            }
        }
        assertFalse(room.findViewById(R.id.view_result).isShown());
        // Its winners' line names the latest winner, the owner, with the prize.
        RecyclerView winners = room.findViewById(R.id.marquee_recycler);
        assertTrue(await(() -> winners.getChildCount() > 0
                && ((TextView) winners.getChildAt(0)).getText().toString().matches("User" + owner.id + " won (Rose|Heart|Crown)")));
        touch(room.findViewById(R.id.lb_btn1));
        assertTrue(await(() -> "not enough gold".equals(ShadowToast.getTextOfLatestToast())));

        call(me, "/user/userservice", "op", "sign");
        touch(room.findViewById(R.id.lb_btn1));
        // Gold arrives while the box is open, once the draw has taken the signing's.
        assertTrue(await(() -> coins() == 0));
        sendCoins("7038004", me.id, 200);
        // The result covers the box's controls once the wheel stops on the prize, shown with its picture (not the empty box's).
        View close = room.findViewById(R.id.close);
        assertTrue(await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return close.getVisibility() == View.INVISIBLE;
        }));
        View prize = room.findViewById(R.id.fl_gift_result);
        ImageView picture = room.findViewById(R.id.result_gift_img);
        View title = room.findViewById(R.id.result_tv_title);
        assertTrue(await(() -> prize.isShown() && prize.getWidth() > 0 && prize.getHeight() > 0 && pictured(picture) && title.getWidth() > 0));

        // Back shows the box again, its balance the server's about 5 s after the draw (the gold received with it); ten
        // draws list the ten prizes, each with its picture, and Again draws ten more.
        touch(room.findViewById(R.id.result_lb_btn1));
        assertTrue(close.isShown() && !room.findViewById(R.id.view_result).isShown());
        TextView balance = room.findViewById(R.id.tv_balance_gold);
        assertTrue(await(() -> balance.getText().toString().equals("200")));
        // Record lists the prize drawn in a sheet on the screen, which its back icon closes.
        touch(room.findViewById(R.id.record));
        View drawn = onScreen(shown(room, R.id.tv_prize));
        assertTrue(((TextView) drawn).getText().toString().matches("Rose|Heart|Crown"));
        touch(room.findViewById(R.id.back_icon));
        assertTrue(await(() -> !drawn.isShown()));
        RecyclerView prizes = room.findViewById(R.id.result_gift_recycler);
        for (int id : new int[] {R.id.lb_btn2, R.id.result_lb_btn2}) {
            touch(room.findViewById(id));
            assertTrue(await(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                return prizes.isShown() && prizes.getChildCount() == 10 && pictured(prizes.getChildAt(9).findViewById(R.id.gift_img));
            }));
            onScreen(prizes.getChildAt(9));
        }
        assertEquals(0, coins(), 0);
    }

    /** The prize's picture has loaded: the stand-in's gift picture, not the empty box's. */
    private static boolean pictured(ImageView view) {
        return view.getWidth() > 0 && view.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0) != 0xFFCB4D4F
                && Color.alpha(((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0)) == 255;
    }
}
