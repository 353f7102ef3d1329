package community;

import static com.velrelin.lite.Screens.next;
import static com.velrelin.lite.Screens.shown;
import static com.velrelin.lite.Screens.shownText;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.community2.StringIds;
import com.lorvofen.core.feature.community.ui.activity.PostsCreateActivity;
import com.lorvofen.liaoba.bean.User;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.velrelin.lite.AppTestBase;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.main.MainActivity;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the plaza tab the user writes a post with one picked picture and sends it; the picture is uploaded,
 * the post is created and the plaza shows it with its author, text and picture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class PostsCreateTest extends AppTestBase {

    @Test
    public void aPostWithAPictureShowsOnThePlazaWithItsAuthor() throws Exception {
        User me = signInByPhone("7006100");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(((ViewGroup) main.findViewById(R.id.activity_main_group)).getChildAt(1));
        tap(shown(main, R.id.mIvPostsCreate));
        PostsCreateActivity create = next(main, PostsCreateActivity.class);
        type(create.findViewById(R.id.m_tv_content), "hello plaza");
        RecyclerView pictures = create.findViewById(R.id.mRVPictures);
        assertTrue(await(() -> pictures.getChildCount() == 1)); // the add tile
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the gallery refuses taps closer than 600 ms
        tap(pictures.getChildAt(0));
        ArrayList<LocalMedia> picked = pickedPicture();
        picked.get(0).setPath(picked.get(0).getRealPath()); // the gallery's path of the picture, which the post takes
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        tap(shownText(create, create.getString(StringIds.send)));
        assertTrue(await(create::isFinishing));

        View row = shownText(main, "hello plaza");
        shownText(row, me.getNickname());
        View picture = row.findViewById(R.id.mIvPostsPic);
        assertTrue(picture.isShown() && picture.getWidth() > 0);
    }
}
