package home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.velrelin.lite.view.home.main.MainActivity;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 16: a shared (Facebook app) link starlite://open.starlite?room_id=… opens the app on that room. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest extends HomeTestSupport {

    @Test
    public void aRoomLinkOpensTheRoom() throws Exception {
        String roomId = call(otherPhone("7016201"), "op", "room", "operate", "create_room").getAsJsonObject("data").get("room_id").getAsString();
        signIn("7016202");

        String link = "starlite://open.starlite?room_id=" + roomId;
        Bundle appLink = new Bundle();
        appLink.putString("target_url", link);
        Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("al_applink_data", appLink);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, open).setup().get();

        Intent[] room = new Intent[1];
        assertTrue(await(() -> {
            for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && ChatRoomActivity.class.getName().equals(i.getComponent().getClassName())) room[0] = i;
            }
            return room[0] != null;
        }));
        assertTrue(room[0].getExtras().toString(), room[0].getExtras().toString().contains(roomId));
    }
}
