package profile;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.lorvofen.core.feature.api.community.impl.ApiCommunityPostsImpl;
import com.velrelin.lite.R;
import com.velrelin.lite.view.user.activity.UserDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The user finds another user by search and opens the posts page of the profile: it shows the post
 * that user made, with the count in its tab; a user who made none shows the empty page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class ProfilePostsTest extends ProfileSupport {

    @Test
    public void theProfilesPostsPageShowsTheUsersPosts() throws Exception {
        String silent = otherPhone("7061201").get("user_id").getAsString();
        String poster = signInByPhone("7061202").getId();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(ApiCommunityPostsImpl.INSTANCE.postsCreate(1, Collections.emptyList(), "a walk by the sea"), cont));
        signInByPhone("7061203");

        View posts = postsPage(profileFromSearch(poster), 1);
        View[] post = new View[1];
        assertTrue(await(() -> (post[0] = withText(posts, "a walk by the sea")) != null && post[0].isShown() && post[0].getHeight() > 0));
        View none = postsPage(profileFromSearch(silent), 0);
        assertTrue(await(() -> none.findViewById(R.id.community_empty_text) != null && none.findViewById(R.id.community_empty_text).isShown()));
    }

    /** Opens the profile's posts tab once its title counts the user's posts: the page shown. */
    private static View postsPage(UserDetailActivity profile, int count) throws InterruptedException {
        TabLayout tabs = profile.findViewById(R.id.tab_layout);
        assertTrue(await(() -> (profile.getString(R.string.plaza) + "(" + count + ")").contentEquals(tabs.getTabAt(2).getText())));
        tabs.getTabAt(2).select();
        View[] page = new View[1];
        assertTrue(await(() -> (page[0] = profile.getSupportFragmentManager().findFragmentByTag("f2") == null ? null
                : profile.getSupportFragmentManager().findFragmentByTag("f2").getView()) != null));
        return page[0];
    }
}
