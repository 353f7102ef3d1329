package home;

import static com.velrelin.lite.Screens.inRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lorvofen.liaoba.view.main.activity.TotalRankingActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.main.MainActivity;
import com.velrelin.lite.view.home.rank.HomeGameRankActivity;
import com.velrelin.lite.view.home.rank.rankItem.RankTopItemView;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the home header the user opens the boards: the charm board lists a user who was given gifts, the
 * tycoon board the giver, the room board a room with people in it, wearing the first super medal for its
 * 10 million gold of gifts, and a touch on each of its top three enters that room; the couples' board has a
 * month's tab; the discovery page's game rank cards show their titles, and the fruit card's lucky fruit rank
 * lists who played. Read off the phone's screen (1080 x 1920 px).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class LeaderboardTest extends HomeTestSupport {

    @Test
    public void theBoardsListTheirUsers() throws Exception {
        JsonObject star = otherPhone("7014201");
        JsonObject fan = otherPhone("7014202");
        String starId = star.get("user_id").getAsString();
        sendCoins("7014204", fan.get("user_id").getAsInt(), 100);
        call(fan, "op", "send_gift", "gift_id", "1", "gift_number", "3", "other_ids", "[" + starId + "]");
        String roomId = call(star, "op", "room", "operate", "create_room").getAsJsonObject("data").get("room_id").getAsString();
        call(star, "op", "room", "operate", "join_room", "room_id", roomId);
        call(fan, "op", "room", "operate", "create_room"); // rooms enough for a top three
        call(otherPhone("7014208"), "op", "room", "operate", "create_room");
        sendCoins("7014204", star.get("user_id").getAsInt(), 10_000_000); // gifts worth 10 million gold in the star's room
        call(star, "op", "send_gift", "type", "1", "room_id", roomId, "gift_id", "3", "gift_number", "10000", "other_ids", "[" + fan.get("user_id").getAsString() + "]");
        signIn("7014203");

        MainActivity main = homePage(1);
        View[] rank = new View[1];
        assertTrue(await(() -> (rank[0] = main.findViewById(R.id.ll_rank)) != null));
        tap(rank[0]);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(TotalRankingActivity.class.getName(), started.getComponent().getClassName());
        TotalRankingActivity board = Robolectric.buildActivity(TotalRankingActivity.class, started).setup().get();
        assertTrue(await(() -> onScreen(board, "User" + starId)));
        tap(tab(board, R.string.ranking_list_tycoon));
        assertTrue(await(() -> onScreen(board, "User" + fan.get("user_id").getAsString())));
        tap(tab(board, R.string.ranking_list_chat_room));
        assertTrue(await(() -> onScreen(board, "User" + starId + "'s room")));
        assertTrue(inRow(board, "User" + starId + "'s room", R.id.room_url_medal).isShown()); // its first super medal (10 million)

        // a touch on each of the top three's pictures enters that room
        View head = (View) inRow(board, "User" + starId + "'s room", R.id.view_top1).getParent();
        for (int top : new int[] {R.id.view_top1, R.id.view_top2, R.id.view_top3}) {
            View podium = head.findViewById(top);
            touch(podium.findViewById(R.id.avatar));
            Intent room = startedScreen(board, ChatRoomActivity.class);
            assertEquals(((TextView) podium.findViewById(R.id.tv_id)).getText().toString(), "ID:" + room.getStringExtra(ChatRoomActivity.EXTRA_ROOM_ID));
        }

        // the couples' board from the home header: its third tab is the month's
        tap(main.findViewById(R.id.ll_cp));
        TotalRankingActivity couples = Robolectric.buildActivity(TotalRankingActivity.class, startedScreen(main, TotalRankingActivity.class)).setup().get();
        assertTrue(await(() -> onScreen(couples, couples.getString(R.string.ranking_list_monthly))));
    }

    @Test
    public void theFruitRankListsItsPlayers() throws Exception {
        JsonObject player = otherPhone("7014205");
        sendCoins("7014206", player.get("user_id").getAsInt(), 100);
        String round = post("/game/gameservice", player.get("user_id").getAsString(), player.get("token").getAsString(),
                "op", "fruit", "game_op", "fruit_game").getAsJsonObject("data").get("gameId").getAsString();
        post("/game/gameservice", player.get("user_id").getAsString(), player.get("token").getAsString(),
                "op", "fruit", "game_op", "fruit_bet", "game_id", round, "type", "1", "gold", "10");
        signIn("7014207");

        // the discovery page's rank cards roll by, each game card with its title on the screen; the fruit card, once it
        // stands whole on the screen, opens the game ranks on lucky fruit from a touch at its centre
        MainActivity main = homePage(2);
        closesReward(main); // the new user's reward, over the screen, closes with the back key
        for (int game : new int[] {R.string.game_foodie, R.string.game_slot}) assertTrue(await(() -> onScreen(main, main.getString(game))));
        ViewPager2 cards = ((Banner<?, ?>) main.findViewById(R.id.banner_rank)).getViewPager2();
        View[] card = new View[1];
        int[] at = new int[2];
        assertTrue(await(() -> {
            if (!onScreen(main, main.getString(R.string.game_fruit)) || cards.getScrollState() != ViewPager2.SCROLL_STATE_IDLE) return false;
            card[0] = withText(main.getWindow().getDecorView(), main.getString(R.string.game_fruit));
            while (!(card[0] instanceof RankTopItemView)) card[0] = (View) card[0].getParent();
            card[0].getLocationOnScreen(at);
            return at[0] >= 0 && at[0] + card[0].getWidth() <= 1080;
        }));
        touch(card[0]);
        HomeGameRankActivity ranks = com.velrelin.lite.Screens.next(main, HomeGameRankActivity.class);
        assertTrue(await(() -> onScreen(ranks, "User" + player.get("user_id").getAsString())));
    }

    /** The board's tab with this word. */
    private static View tab(TotalRankingActivity board, int word) {
        View tab = withText(board.getWindow().getDecorView(), board.getString(word));
        while (!(tab instanceof TabLayout.TabView)) tab = (View) tab.getParent();
        return tab;
    }
}
