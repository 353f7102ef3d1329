package games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvofen.liaoba.bean.User;
import com.velrelin.lite.AppTestBase;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.game.GameAdapter;
import com.velrelin.lite.view.home.game.activity.MatchActivity;
import com.velrelin.lite.view.home.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 41: the Games tab lists the centre's games from the server; tapping one opens its match screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class GameCentreTest extends AppTestBase {

    @Test
    public void theGamesTabListsGamesAndOpensOne() throws Exception {
        User me = signInByPhone("7004101");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.activity_main_group)).getChildAt(2).performClick();

        RecyclerView[] games = new RecyclerView[1];
        assertTrue(await(() -> {
            Fragment tab = main.getSupportFragmentManager().findFragmentByTag("tag2");
            games[0] = tab == null || tab.getView() == null ? null : gameGrid(tab.getView());
            return games[0] != null && games[0].getAdapter().getItemCount() > 0;
        }));
        GameAdapter adapter = (GameAdapter) games[0].getAdapter();
        assertEquals(22, adapter.getItem(0).getGameId());

        games[0].measure(0, 0);
        games[0].layout(0, 0, 1080, 2000);
        View tile = games[0].getLayoutManager().findViewByPosition(0);
        assertEquals("Ralsatra", ((TextView) tile.findViewById(R.id.tv_game_name)).getText().toString());
        tile.performClick();
        Intent[] match = new Intent[1];
        assertTrue(await(() -> {
            for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && MatchActivity.class.getName().equals(i.getComponent().getClassName())) match[0] = i;
            }
            return match[0] != null;
        }));
        assertEquals(22, match[0].getIntExtra("gameType", 0));

        // a rival with a room waits for the same game; the match screen counts down and pairs the user with the rival
        JsonObject rival = otherPhone("7004102");
        rivalPost(rival, "/user/userservice", "op", "room", "operate", "create_room");
        rivalPost(rival, "/game/gameservice", "op", "third_game", "game_op", "match_game", "game_type", "22");
        MatchActivity matching = Robolectric.buildActivity(MatchActivity.class, match[0]).setup().get();
        TextView seconds = matching.findViewById(R.id.tv_second);
        assertTrue(await(() -> seconds.getText().toString().endsWith("s")));
        assertTrue(await(() -> rivalPost(rival, "/game/gameservice", "op", "third_game", "game_op", "game_room_list")
                .toString().contains("\"user_id\":" + me.getId())));
    }

    private static JsonObject rivalPost(JsonObject rival, String service, String... keyValues) {
        try {
            return post(service, rival.get("user_id").getAsString(), rival.get("token").getAsString(), keyValues);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static RecyclerView gameGrid(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof GameAdapter) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = gameGrid(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }
}
