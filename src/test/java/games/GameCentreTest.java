package games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.users.UserCache;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.drake.brv.BindingAdapter;
import com.google.gson.JsonObject;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean;
import com.velrelin.lite.AppTestBase;
import com.velrelin.lite.R;
import com.velrelin.lite.Screens;
import com.velrelin.lite.view.home.family.FamilyActivity;
import com.velrelin.lite.view.home.game.activity.GameRewardListActivity;
import com.velrelin.lite.view.home.game.activity.GameRoomActivity;
import com.velrelin.lite.view.home.game.activity.LuckyGameActivity;
import com.velrelin.lite.view.home.game.activity.MatchActivity;
import com.velrelin.lite.view.home.main.MainActivity;
import com.velrelin.lite.view.home.party.HomeLitePartyAdapter;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import com.velrelin.lite.view.room.activity.WebViewActivity;
import com.velrelin.lite.view.user.activity.GameLevelDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.stream.IntStream;

/**
 * The Games tab shows the centre's lucky games (and their page, each game with a picture of its own), the
 * players of a match (and the game rooms they play in) and the latest game wins (and their list); the Me tab opens the
 * user's game level; a lucky game's tile opens the user's room with the game's panel, Greedy's (a full-screen H5 game)
 * its page, and the lucky games page's Lucky Wheel (a half-screen one) the user's room with its page. A game's tile opens its match,
 * which pairs the user with a rival waiting for the same game. A family's member opens the family game's page from the
 * Games tab's family row and from the family page's silk road entry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class GameCentreTest extends AppTestBase {

    @Test
    public void theGamesTabShowsLuckyGamesGameRoomsWinsAndTheGameLevel() throws Exception {
        User me = signInByPhone("7004101");
        sendCoins("7004100", Integer.parseInt(me.getId()), 100);
        post("/game/gameservice", me.getId(), me.getToken(), "op", "prize", "game_op", "get_prize", "type", "10"); // ten lucky boxes
        // a rival waits in its room for a Ralsatra match, and another player is paired with it there
        JsonObject rival = otherPhone("7004102");
        String nickname = rival.get("nickname").getAsString();
        as(rival, "/user/userservice", "op", "room", "operate", "create_room");
        as(rival, "/game/gameservice", "op", "third_game", "game_op", "match_game", "game_type", "22");
        as(otherPhone("7004103"), "/game/gameservice", "op", "third_game", "game_op", "match_game", "game_type", "22");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        ViewGroup tabs = main.findViewById(R.id.activity_main_group);
        tap(tabs.getChildAt(2));
        RecyclerView list = main.getSupportFragmentManager().findFragmentByTag("tag2").requireView().findViewById(R.id.recycler_view);
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 3));

        View lucky = row(list, 12);
        assertNotNull(withText(lucky, "Lucky Fruit"));
        assertNotNull(withText(lucky, "Greedy"));
        // a lucky tile, for a user with no room yet: Sure on the prompt makes the user's room, which opens with the
        // game's panel shown
        closesReward(main);
        touch(withText(lucky, "Lucky Fruit"));
        touch(Screens.shownText(main, main.getString(R.string.sure)));
        ChatRoomActivity room = open(ChatRoomActivity.class);
        assertTrue(await(() -> room.findViewById(R.id.lucky_view) != null && room.findViewById(R.id.lucky_view).isShown()));
        // Greedy, a full-screen H5 game, opens its page
        touch(withText(lucky, "Greedy"));
        assertTrue(showsPage(open(WebViewActivity.class), "/h5/games/greedy.html"));
        tap(lucky.findViewById(R.id.item_more));
        LuckyGameActivity luckyPage = open(LuckyGameActivity.class);
        RecyclerView luckyGames = luckyPage.findViewById(R.id.recycler_view);
        assertTrue(await(() -> luckyGames.getChildCount() == 4)); // the title, Lucky Fruit and the two H5 games
        assertNotNull(withText(luckyGames, main.getString(R.string.hot_games)));
        // each game shows a picture of its own
        assertTrue(await(() -> IntStream.range(1, 4).map(i -> centre(luckyGames.getChildAt(i).findViewById(R.id.image))).filter(c -> c != 0).distinct().count() == 3));
        // there Greedy opens its page, and the Lucky Wheel (half screen) the user's room with the wheel's page over it
        touch(tile(luckyGames, "Greedy"));
        assertTrue(showsPage(open(WebViewActivity.class), "/h5/games/greedy.html"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the next touch, past the page's 500 ms guard
        touch(tile(luckyGames, "Lucky Wheel"));
        // the app learns of the room made above only with the user's info, so it asks again; Sure enters that room
        touch(Screens.shownText(luckyPage, main.getString(R.string.sure)));
        ChatRoomActivity wheelRoom = open(ChatRoomActivity.class);
        assertTrue(await(() -> wheelRoom.findViewById(R.id.playing_web) != null && wheelRoom.findViewById(R.id.playing_web).isShown()
                && shadowOf((WebView) wheelRoom.findViewById(R.id.playing_web)).getLastLoadedUrl().equals(SERVER + "/h5/games/wheel.html")));

        View players = row(list, 13);
        assertNotNull(withText(players, nickname));
        tap(players.findViewById(R.id.item_more));
        GameRoomActivity rooms = open(GameRoomActivity.class);
        assertTrue(await(() -> withText(rooms.findViewById(R.id.rv_game_room), nickname + "'s room") != null));

        View wins = row(list, 15);
        assertNotNull(withText(wins, me.getNickname()));
        tap(((ViewGroup) wins.findViewById(R.id.v_marquee)).getChildAt(0));
        GameRewardListActivity rewards = open(GameRewardListActivity.class);
        assertTrue(await(() -> withText(rewards.findViewById(R.id.recycler_view), "Lucky box") != null));

        // the boxes' 100 gold are 100 game points: level 2, 400 points short of level 3
        tap(tabs.getChildAt(4));
        tap(main.findViewById(R.id.group_game_level));
        GameLevelDetailActivity level = open(GameLevelDetailActivity.class);
        View banner = level.findViewById(R.id.banner);
        assertTrue(await(() -> withText(banner, "100") != null && withText(banner, "100").isShown()));
        assertTrue(withText(banner, level.getString(R.string.game_level_to_upgrade_current, "400")).getWidth() > 0);
    }

    @Test
    public void aGameTileOpensItsMatchWhichPairsTheUserWithAWaitingRival() throws Exception {
        User me = signInByPhone("7004111");
        JsonObject rival = otherPhone("7004112");
        as(rival, "/user/userservice", "op", "room", "operate", "create_room");
        as(rival, "/game/gameservice", "op", "third_game", "game_op", "match_game", "game_type", "22");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        tap(((ViewGroup) main.findViewById(R.id.activity_main_group)).getChildAt(2));
        View list = main.findViewById(R.id.activity_main_content).findViewById(R.id.recycler_view);
        assertTrue(await(() -> withText(list, "Ralsatra") != null));
        View tile = withText(list, "Ralsatra");
        while (!(((View) tile.getParent()) instanceof RecyclerView)) tile = (View) tile.getParent(); // the grid's tile
        tap(tile);
        MatchActivity matching = open(MatchActivity.class);
        assertEquals(22, matching.getIntent().getIntExtra("gameType", 0));
        TextView seconds = matching.findViewById(R.id.tv_second);
        assertTrue(await(() -> seconds.getText().toString().endsWith("s")));
        assertTrue(await(() -> {
            try {
                return as(rival, "/game/gameservice", "op", "third_game", "game_op", "game_room_list").toString()
                        .contains("\"user_id\":" + me.getId());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }));
    }

    @Test
    public void theFamilyGameOpensFromTheGamesTabAndTheFamilyPage() throws Exception {
        User me = signInByPhone("7004121");
        post("/user/userservice", me.getId(), me.getToken(), "op", "family", "operate", "create_family", "family_name", "Caravan", "avatar", "", "desc", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        ViewGroup tabs = main.findViewById(R.id.activity_main_group);
        tap(tabs.getChildAt(4)); // the Me tab brings the user's family
        assertTrue(await(() -> UserCache.INSTANCE.getFamilyId() > 0));
        tap(tabs.getChildAt(2));
        RecyclerView list = main.getSupportFragmentManager().findFragmentByTag("tag2").requireView().findViewById(R.id.recycler_view);
        assertTrue(await(() -> list.getAdapter() != null && ((HomeLitePartyAdapter) list.getAdapter()).getData().stream().anyMatch(i -> i.getItemType() == 17)));

        // the new user's sign-up reward, over the screen, closes with the back key; the Games tab's family row opens
        // the family's game page
        closesReward(main);
        touch(row(list, 17));
        FamilyActivity family = open(FamilyActivity.class);
        ViewPager2 pages = family.findViewById(R.id.viewpager);
        assertTrue(await(() -> pages.getCurrentItem() == 1 && web(family.getWindow().getDecorView()) != null));
        assertTrue(shadowOf(web(family.getWindow().getDecorView())).getLastLoadedUrl().contains("/h5/silk_road.html"));
        // the family page's silk road entry goes to it as well
        touch(Screens.shownText(family, family.getString(R.string.family)));
        assertTrue(await(() -> pages.getCurrentItem() == 0));
        touch(Screens.onScreen(family.findViewById(R.id.cl_silk_road)));
        assertTrue(await(() -> pages.getCurrentItem() == 1 && web(family.getWindow().getDecorView()) != null));
        // the family is dismissed on the user's other phone while this one still holds its id: the Games tab, scrolled
        // back to its top and pulled down, shows its sections again (the new users'), without the family row
        post("/user/userservice", me.getId(), me.getToken(), "op", "family", "operate", "destroy_family", "family_id", String.valueOf(UserCache.INSTANCE.getFamilyId()));
        swipeUp(main.getWindow().getDecorView(), 600, 1800); // a drag down: back to the top
        swipeUp(main.getWindow().getDecorView(), 600, 1800); // and the pull
        assertTrue(await(() -> ((HomeLitePartyAdapter) list.getAdapter()).getData().stream().anyMatch(i -> i.getItemType() == 13)
                && ((HomeLitePartyAdapter) list.getAdapter()).getData().stream().noneMatch(i -> i.getItemType() == 17)));
        assertTrue(UserCache.INSTANCE.getFamilyId() > 0);
    }

    /** Whether the screen soon shows a web view loading this page of the stand-in. */
    private static boolean showsPage(Activity screen, String page) throws InterruptedException {
        View window = screen.getWindow().getDecorView();
        return await(() -> web(window) != null && shadowOf(web(window)).getLastLoadedUrl().startsWith(SERVER + page));
    }

    /** The lucky games page's tile (its picture) of this game. */
    private static View tile(RecyclerView page, String title) {
        for (int i = 0; i < page.getChildCount(); i++) {
            Object game = ((BindingAdapter) page.getAdapter()).getModels().get(page.getChildAdapterPosition(page.getChildAt(i)));
            if (game instanceof H5GamesBean && title.equals(((H5GamesBean) game).getTitle())) return page.getChildAt(i).findViewById(R.id.image);
        }
        throw new AssertionError("no tile of " + title);
    }

    /** The shown web view under this view, or null. */
    private static WebView web(View view) {
        if (view instanceof WebView && view.isShown()) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = web(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The colour at the middle of a shown picture; 0 for none yet. */
    private static int centre(ImageView image) {
        if (!(image.getDrawable() instanceof BitmapDrawable)) return 0;
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static JsonObject as(JsonObject who, String service, String... keyValues) throws Exception {
        return post(service, who.get("user_id").getAsString(), who.get("token").getAsString(), keyValues);
    }

    /** The Games tab's section of this type, scrolled onto the screen. */
    private static View row(RecyclerView list, int type) throws InterruptedException {
        int at = 0;
        for (MultiItemEntity item : ((HomeLitePartyAdapter) list.getAdapter()).getData()) {
            if (item.getItemType() == type) break;
            at++;
        }
        int position = at;
        list.scrollToPosition(position);
        assertTrue(await(() -> list.getLayoutManager().findViewByPosition(position) != null));
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The screen that a tap started, on the phone. */
    private static <T extends Activity> T open(Class<T> screen) throws InterruptedException {
        Intent[] started = new Intent[1];
        assertTrue(await(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) started[0] = i;
            }
            return started[0] != null;
        }));
        return Robolectric.buildActivity(screen, started[0]).setup().visible().get();
    }
}
