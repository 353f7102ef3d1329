package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lorvofen.liaoba.bean.User;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.mine.activity.PerfectUserDetailsActivity;
import com.velrelin.lite.view.user.activity.CountrySelectActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;

import api.LiaobaApi;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/** Job 4: a new user types a nickname, picks a country from the full list and a gender, and a picture from the gallery. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class OnboardingTest extends AccountTestSupport {

    @Test
    public void newUserCompletesTheProfile() throws Exception {
        signIn("7004001", "pass-hash");
        PerfectUserDetailsActivity screen = Robolectric.buildActivity(PerfectUserDetailsActivity.class).setup().get();
        type(screen.findViewById(R.id.nickname), "Mia");

        tap(screen.findViewById(R.id.country));
        Intent pick = shadowOf(screen).getNextStartedActivity();
        CountrySelectActivity countries = Robolectric.buildActivity(CountrySelectActivity.class, pick).setup().get();
        View all = countries.findViewById(R.id.recycler);
        assertTrue(await(() -> withText(all, "United States") != null));
        tap((View) withText(all, "United States").getParent());
        tap(withText(countries.getWindow().getDecorView(), countries.getString(R.string.sure))); // the change-country dialog
        assertTrue(countries.isFinishing());
        shadowOf(screen).receiveResult(pick, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        assertEquals("United States", ((TextView) screen.findViewById(R.id.country)).getText().toString());

        tap(screen.findViewById(R.id.girl));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the gallery refuses taps closer than 600 ms
        tap(screen.findViewById(R.id.fr_avatar)); // which opens the gallery
        ArrayList<LocalMedia> result = pickedPicture();
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result); // which hands back the picture
        View finish = screen.findViewById(R.id.finish);
        assertTrue(finish.isEnabled());
        tap(finish);
        assertTrue(await(screen::isFinishing));

        User me = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(LiaobaApi.INSTANCE.getUserCenter(), cont));
        assertEquals("Mia", me.getNickname());
        assertEquals(2, me.getSex2());
        assertEquals("46", me.getCountryId());
    }
}
