package home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.velrelin.lite.R;
import com.velrelin.lite.view.home.main.MainActivity;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import com.velrelin.lite.view.room.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A shared (Facebook app) link starlite://open.starlite?room_id=… opens the app on that room, one with MainDeepPage on that page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class DeepLinkTest extends HomeTestSupport {

    @Test
    public void aRoomLinkOpensTheRoom() throws Exception {
        String roomId = call(otherPhone("7016201"), "op", "room", "operate", "create_room").getAsJsonObject("data").get("room_id").getAsString();
        signIn("7016202");

        MainActivity main = Robolectric.buildActivity(MainActivity.class, link("starlite://open.starlite?room_id=" + roomId)).setup().get();

        Intent room = startedScreen(main, ChatRoomActivity.class);
        assertNotNull(room);
        // The extras' text is the failure message, so a failing run shows what the room intent
        // carried.
        assertTrue(room.getExtras().toString(), room.getExtras().toString().contains(roomId));
    }

    @Test
    public void aMainDeepPageLinkOpensThatPage() throws Exception {
        signIn("7016203");

        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class, link("starlite://open.starlite?MainDeepPage=7")).setup();
        assertTrue(await(() -> shown(app.get(), "tag2"))); // 7 names the games tab (as main_preview keeps it), the third

        // the app running on the home tab gets a link (singleTask: a new intent); 10 names the second tab
        tap(((ViewGroup) app.get().findViewById(R.id.activity_main_group)).getChildAt(0));
        // Going back to the home tab first means the tag1 check below can't pass on the state left
        // by an earlier link.
        assertTrue(await(() -> shown(app.get(), "tag0")));
        // newIntent hands the link to the running activity instead of building a new one.
        app.newIntent(link("starlite://open.starlite?MainDeepPage=10"));
        assertTrue(await(() -> shown(app.get(), "tag1")));
    }

    @Test
    public void aPageLinkOpensTheAppsOwnPagesOnly() throws Exception {
        signIn("7016204");
        String page = SERVER + "/action/starLite/levelDetails/index.html";

        // a link to another site, then one to the app's event page
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class, link("starlite://open.starlite?url=https://www.example.org/index.html")).setup();
        // Both links reach the same screen before any check, so the foreign link has had its
        // chance to start a web screen too.
        app.newIntent(link("starlite://open.starlite?url=" + page));
        java.util.List<String> opened = new java.util.ArrayList<>();
        assertTrue(await(() -> {
            // Each poll drains every started intent and keeps only the url extras of web screens,
            // so none is missed between polls.
            for (Intent i; (i = shadowOf(app.get()).getNextStartedActivity()) != null; ) {
                if (WebViewActivity.class.getName().equals(i.getComponent().getClassName())) opened.add(i.getStringExtra("url"));
            }
            return opened.contains(page);
        }));
        // Every web screen opened must show the app's page; the list's text is the failure
        // message.
        assertTrue(opened.toString(), opened.stream().allMatch(page::equals));
    }

    private static boolean shown(MainActivity main, String tab) {
        Fragment page = main.getSupportFragmentManager().findFragmentByTag(tab);
        // isVisible is false for a fragment that is added but hidden, so only the tab in front
        // counts.
        return page != null && page.isVisible();
    }

    /** A shared link as the Facebook app hands it to the main screen. */
    private static Intent link(String link) {
        Bundle appLink = new Bundle();
        appLink.putString("target_url", link);
        // The class is set explicitly so the intent resolves to MainActivity without matching the
        // link's scheme.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("al_applink_data", appLink);
    }
}
