package platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lorvofen.liaoba.view.common.activity.PhotoViewActivity;
import com.velrelin.lite.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Job 66: a burn-after-reading picture from a chat is shown, then the viewer closes itself and reports it seen. */
@RunWith(RobolectricTestRunner.class)
public class BurnPhotoTest extends AppTestBase {

    @Test
    public void aBurnAfterReadingPictureClosesAfterShowing() throws Exception {
        // The sender's phone puts the picture on the storage.
        byte[] png = android.util.Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", 0);
        new OkHttpClient().newCall(new Request.Builder().url(SERVER + "/upload/chat/burn.png")
                .put(RequestBody.create(png, MediaType.get("image/png"))).build()).execute().close();

        Intent open = new Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity.class)
                .putExtra("is_private", true).putExtra("image", SERVER + "/files/chat/burn.png").putExtra("burn_after_reading", true);
        PhotoViewActivity viewer = Robolectric.buildActivity(PhotoViewActivity.class, open).setup().get();
        assertFalse(viewer.isFinishing());

        assertTrue(await(viewer::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());
    }
}
