package profile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.velrelin.lite.AppTestBase;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.party.activity.SearchActivity;
import com.velrelin.lite.view.user.activity.UserDetailActivity;

import org.robolectric.Robolectric;

import app.search.UserSearchFragment;

/** The profile tests' common steps: the user finds another user by search and opens the profile; its more menu. */
public abstract class ProfileSupport extends AppTestBase {

    /** The search screen's people tab finds the user by id (named "User" + id); a tap on the found row opens the profile. */
    public static UserDetailActivity profileFromSearch(String userId) throws InterruptedException {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((TabLayout) search.findViewById(R.id.tab_layout)).getTabAt(1).select();
        ViewGroup[] results = new ViewGroup[1];
        assertTrue(await(() -> {
            for (Fragment f : search.getSupportFragmentManager().getFragments()) {
                if (f instanceof UserSearchFragment && f.isResumed()) results[0] = f.getView().findViewById(R.id.recycler_search);
            }
            return results[0] != null;
        }));
        EditText field = search.findViewById(R.id.edit_search);
        field.setText(userId);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        View[] row = new View[1];
        assertTrue(await(() -> {
            for (int i = 0; i < results[0].getChildCount(); i++) {
                if (withText(results[0].getChildAt(i), "User" + userId) != null) row[0] = results[0].getChildAt(i);
            }
            return row[0] != null;
        }));
        row[0].performClick();
        return Robolectric.buildActivity(UserDetailActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
    }

    /** Opens the profile's more menu: its row with this name, null when the menu has none. */
    static View menuRow(UserDetailActivity profile, int name) throws InterruptedException {
        View root = profile.findViewById(android.R.id.content);
        assertTrue(await(() -> profile.getViewModelOf(profile).getUserDetailLiveData().getValue() != null));
        profile.findViewById(R.id.toolbar_menu_right).performClick();
        assertTrue(await(() -> withText(root, profile.getString(R.string.add_black_list)) != null));
        View text = withText(root, profile.getString(name));
        return text == null ? null : (View) text.getParent();
    }
}
