package platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lorvofen.liaoba.view.common.activity.PhotoViewActivity;
import com.velrelin.lite.AppTestBase;
import com.velrelin.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import pager.RemoteImagePagerAdapter;

/**
 * Job 66: the photo viewer shows a chat's two pictures, a page each, on the phone's screen; a burn-after-reading
 * picture is shown, then the viewer closes itself and reports it seen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class BurnPhotoTest extends AppTestBase {

    @Test
    public void twoPicturesShowAPageEach() throws Exception {
        List<String> pictures = List.of(picture("chat/first.png"), picture("chat/second.png"));
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        PhotoViewActivity.startWithImageList(chat, 0, null, new ArrayList<>(pictures));
        PhotoViewActivity viewer = Robolectric.buildActivity(PhotoViewActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        ViewPager pager = viewer.findViewById(R.id.view_pager);
        RemoteImagePagerAdapter pages = (RemoteImagePagerAdapter) pager.getAdapter();
        assertEquals(2, pages.getCount());
        assertTrue(await(() -> pages.getImageFile(0) != null && shownPage(pager)));

        pager.setCurrentItem(1); // the user swipes to the second picture
        assertTrue(await(() -> pages.getImageFile(1) != null && shownPage(pager)));
    }

    @Test
    public void aBurnAfterReadingPictureClosesAfterShowing() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity.class)
                .putExtra("is_private", true).putExtra("image", picture("chat/burn.png")).putExtra("burn_after_reading", true);
        PhotoViewActivity viewer = Robolectric.buildActivity(PhotoViewActivity.class, open).setup().get();
        assertFalse(viewer.isFinishing());

        assertTrue(await(viewer::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());
    }

    /** The sender's phone puts a picture on the storage: its address. */
    private static String picture(String name) throws Exception {
        byte[] png = android.util.Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", 0);
        new OkHttpClient().newCall(new Request.Builder().url(SERVER + "/upload/" + name)
                .put(RequestBody.create(png, MediaType.get("image/png"))).build()).execute().close();
        return SERVER + "/files/" + name;
    }

    /** The picture of the pager's current page is on the screen, filling its width and most of its height. */
    private static boolean shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            View picture = page.findViewById(R.id.photo_view);
            if (page.getLeft() == pager.getScrollX()) return picture.isShown() && picture.getWidth() == 1080 && picture.getHeight() > 1000;
        }
        return false;
    }
}
