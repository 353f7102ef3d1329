/*
 * Three Robolectric tests sign in by phone and reach each screen from the intent the previous
 * screen started. A child screen's result goes back to its parent by hand: the finished child's
 * result code and intent go to receiveResult along with the original request intent. The nickname
 * and album tests then read the user center once through a blocking coroutine, so they check what
 * the server now holds and not only what is drawn.
 */
package profile;

import static com.velrelin.lite.Screens.next;
import static com.velrelin.lite.Screens.shown;
import static com.velrelin.lite.Screens.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.bean.User;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.velrelin.lite.AppTestBase;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.main.MainActivity;
import com.velrelin.lite.view.home.mine.activity.ChangeMoreCountryActivity;
import com.velrelin.lite.view.home.mine.activity.MyInfoActivity;
import com.velrelin.lite.view.home.mine.activity.MyInfoTextEditActivity;
import com.velrelin.lite.view.user.activity.CountrySelectActivity;
import com.velrelin.lite.view.user.activity.MyAlbumActivity;
import com.velrelin.lite.view.user.activity.UserDetailActivity;
import com.youth.banner.Banner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import api.LiaobaApi;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The Me tab's header shows the user's nickname and id and opens the own profile; its edit entry opens
 * the my-info screen, where the user edits the nickname; a blank nickname is refused. From the my-info screen's
 * country the user asks to move to another country, with a reason. The user adds a photo to the album from the own
 * profile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class EditProfileTest extends AppTestBase {

    @Test
    public void editsTheNickname() throws Exception {
        User signedIn = signInByPhone("7049001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.activity_main_group)).getChildAt(4).performClick(); // the Me tab
        View header = main.findViewById(R.id.view_mine_top);
        // contentEquals compares the String with the CharSequence from getText, and await polls
        // because the header fills only after setup.
        assertTrue(await(() -> signedIn.getNickname().contentEquals(((TextView) header.findViewById(R.id.user_nickname)).getText())));
        assertTrue(((TextView) header.findViewById(R.id.user_no)).getText().toString().contains(signedIn.getUser_no()));

        header.performClick();
        Intent own = shadowOf(main).getNextStartedActivity();
        // The profile must receive the id as an int extra; with the default of 0, a missing extra
        // fails the check, while "123" parses to 123.
        assertEquals(Integer.parseInt(signedIn.getUser_id()), own.getIntExtra("target_id", 0));
        ActivityController<UserDetailActivity> profile = Robolectric.buildActivity(UserDetailActivity.class, own).setup();
        TextView title = profile.get().findViewById(R.id.toolbar).findViewById(R.id.toolbar_title);
        assertTrue(await(() -> signedIn.getNickname().contentEquals(title.getText())));
        // Driving the profile to destroy acts as pressing back, so that main's header can be used
        // again.
        profile.pause().stop().destroy(); // back to the Me tab

        header.findViewById(R.id.tv_edit).performClick();
        MyInfoActivity screen = Robolectric.buildActivity(MyInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextLay nickname = screen.findViewById(R.id.user_nickname);

        nickname.performClick();
        // Kept so that the editor's result can be paired with this request at the hand-off below.
        Intent started = shadowOf(screen).getNextStartedActivity();
        MyInfoTextEditActivity edit = Robolectric.buildActivity(MyInfoTextEditActivity.class, started).setup().get();
        ((EditText) edit.findViewById(R.id.info_edit)).setText("  ");
        edit.findViewById(R.id.toolbar_text_right).performClick();
        // A text of only spaces counts as blank, so the save is refused with the hint toast and
        // the editor stays open.
        assertEquals(edit.getString(R.string.user_edit_nickname_hint), ShadowToast.getTextOfLatestToast());

        ((EditText) edit.findViewById(R.id.info_edit)).setText("Luna");
        edit.findViewById(R.id.toolbar_text_right).performClick();
        // Finishing shows that the editor took the new name.
        assertTrue(edit.isFinishing());
        // Robolectric does not carry results between activities that were built apart, so the
        // result is delivered here with the original intent.
        shadowOf(screen).receiveResult(started, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());

        assertTrue(await(() -> "Luna".equals(nickname.getContent())));
        // runBlocking together with FlowKt.first takes one value from the user-center flow and
        // waits for it, so the check reads the saved nickname.
        User me = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(LiaobaApi.INSTANCE.getUserCenter(), cont));
        assertEquals("Luna", me.getNickname());
    }

    @Test
    public void sendsARequestToChangeTheCountry() throws Exception {
        signInByPhone("7049003");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(((ViewGroup) main.findViewById(R.id.activity_main_group)).getChildAt(4)); // the Me tab
        tap(shown(main, R.id.tv_edit));
        MyInfoActivity info = next(main, MyInfoActivity.class);
        tap(shown(info, R.id.user_country));
        CountrySelectActivity countries = next(info, CountrySelectActivity.class);
        tap(shown(countries, R.id.change_more));
        ChangeMoreCountryActivity change = next(countries, ChangeMoreCountryActivity.class);
        tap(shown(change, R.id.view_select));
        // The area picker is started for a result, so its request is read from the for-result
        // queue, and .intent is the intent sent.
        Intent pick = shadowOf(change).getNextStartedActivityForResult().intent;
        // The same selection screen serves as the picker here, built from the request intent.
        CountrySelectActivity area = Robolectric.buildActivity(CountrySelectActivity.class, pick).setup().get();
        tap(shownText(area, "Egypt"));
        // The chosen area goes back to the change screen by hand, the same way as the nickname.
        shadowOf(change).receiveResult(pick, shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        type(change.findViewById(R.id.et_reason), "I moved to Cairo");
        tap(change.findViewById(R.id.btn_apply));
        // The apply button first asks for confirmation, and the request is sent only after this
        // tap.
        tap(shownText(change, change.getString(R.string.confirm_to_change)));
        // Finishing is awaited because the request completes asynchronously.
        assertTrue(await(change::isFinishing));
        assertEquals(change.getString(R.string.action_success_tips), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addsAPhotoToTheAlbumFromTheOwnProfile() throws Exception {
        String me = signInByPhone("7049002").getId();
        Application app = RuntimeEnvironment.getApplication();
        // Started from the application context, so the intent is read from the application's
        // shadow.
        UserDetailActivity.start(app, me);
        UserDetailActivity profile = Robolectric.buildActivity(UserDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Banner<?, ?> banner = profile.findViewById(R.id.images_banner);
        // The first child of ViewPager2 is its internal RecyclerView, which holds the banner's
        // pages.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        assertTrue(await(() -> banner.isShown() && pages.getChildCount() > 0)); // the empty album's placeholder page
        touch(pages.getChildAt(0));
        Intent started = shadowOf(profile).getNextStartedActivity();
        MyAlbumActivity album = Robolectric.buildActivity(MyAlbumActivity.class, started).setup().get();

        // Built ahead of time and handed back at the gallery step below.
        ArrayList<LocalMedia> result = pickedPicture();
        RecyclerView grid = album.findViewById(R.id.recycler);
        // A single child means the album is empty and shows only its footer.
        assertTrue(await(() -> grid.getChildCount() == 1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the gallery refuses taps closer than 600 ms
        View tile = grid.getChildAt(0); // the list's footer holds the add tile
        while (!tile.hasOnClickListeners()) tile = ((ViewGroup) tile).getChildAt(0);
        tile.performClick(); // which opens the gallery
        // The gallery screen is never driven; its result is injected straight into the listener
        // the selector config holds.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result); // which hands back the picture
        View save = album.findViewById(R.id.toolbar_text_right);
        // The test waits until the save action shows before tapping it.
        assertTrue(await(save::isShown));
        save.performClick();
        // The result is set asynchronously after saving, so the test waits for it.
        assertTrue(await(() -> shadowOf(album).getResultIntent() != null));
        shadowOf(profile).receiveResult(started, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());

        // getRealCount leaves out any extra pages the banner adds for looping, so one picture
        // counts as 1.
        assertEquals(1, banner.getAdapter().getRealCount());
        assertTrue(!((String) banner.getAdapter().getRealData(0)).isEmpty());
        User mine = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(LiaobaApi.INSTANCE.getUserCenter(), cont));
        // The server's album list must hold exactly the one saved picture.
        assertEquals(1, mine.getAlbum_list().size());
    }
}
