package home;

import static com.velrelin.lite.Screens.inRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velrelin.lite.R;
import com.velrelin.lite.Screens;
import com.velrelin.lite.bean.party.BannerData;
import com.velrelin.lite.view.home.main.MainActivity;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The home tab's popular page shows the operators' banners, one of which opens the official room; the Activity
 * page shows the operators' campaign by its picture, whose touch enters its room; the New page shows new users and rooms.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class HomeFeedTest extends HomeTestSupport {

    @Test
    public void aBannerOnThePopularPageOpensItsRoom() throws Exception {
        signIn("7009201");
        MainActivity main = homePage(1);
        Banner<?, ?>[] banner = new Banner[1];
        assertTrue(await(() -> (banner[0] = main.findViewById(R.id.home_recommend_banner)) != null && banner[0].getRealCount() == 2));
        RecyclerView pages = (RecyclerView) banner[0].getViewPager2().getChildAt(0);
        View[] roomBanner = new View[1];
        assertTrue(await(() -> {
            for (int i = 0; i < pages.getChildCount(); i++) {
                int at = pages.getChildAdapterPosition(pages.getChildAt(i));
                if (at >= 0 && ((BannerData) banner[0].getAdapter().getRealData(at)).getJump_type() == 2) roomBanner[0] = pages.getChildAt(i);
            }
            return roomBanner[0] != null;
        }));
        tap(roomBanner[0]);
        Intent room = startedScreen(main, ChatRoomActivity.class);
        assertNotNull(room);
        assertTrue(room.getExtras().toString(), room.getExtras().toString().contains("200000")); // the official room (operator.json)
    }

    @Test
    public void theCampaignOnTheActivityPageEntersItsRoom() throws Exception {
        signIn("7009204");
        MainActivity main = homePage(2);
        closesReward(main); // the new user's reward, over the screen, closes with the back key
        ImageView campaign = (ImageView) inRow(main, main.getString(R.string.event), R.id.activity_image);
        // its picture (not the loader's placeholder) across the page
        assertTrue(await(() -> campaign.getDrawable() instanceof BitmapDrawable && campaign.getWidth() == main.getWindow().getDecorView().getWidth()));
        touch(Screens.onScreen(campaign));
        Intent room = startedScreen(main, ChatRoomActivity.class);
        assertEquals("200000", room.getStringExtra(ChatRoomActivity.EXTRA_ROOM_ID)); // the official room (operator.json)
    }

    @Test
    public void theNewPageShowsNewUsersAndRooms() throws Exception {
        JsonObject owner = otherPhone("7009202");
        call(owner, "op", "room", "operate", "create_room");
        String ownerName = "User" + owner.get("user_id").getAsString();
        signIn("7009203");

        MainActivity main = homePage(3);
        assertTrue(await(() -> onScreen(main, ownerName) && onScreen(main, ownerName + "'s room")));
    }
}
