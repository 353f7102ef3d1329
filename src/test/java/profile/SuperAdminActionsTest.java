package profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.velrelin.lite.R;
import com.velrelin.lite.view.user.activity.UserDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.ProfileOps;
import standin.SupportOps;

/**
 * A super admin finds another user, blocks the user from the profile's menu with a reason and a picture,
 * warns the user the same way, resets the user's avatar with a picture and bans the user's device; the stand-in
 * holds each action for the user. An ordinary user's menu offers none of them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class SuperAdminActionsTest extends ProfileSupport {

    @Test
    public void aSuperAdminBlocksResetsTheAvatarAndBansTheDevice() throws Exception {
        int other = otherPhone("7064101").get("user_id").getAsInt();
        String me = signInByPhone("7064102").getId();
        assertNull(menuRow(profileFromSearch(String.valueOf(other)), R.string.block)); // an ordinary user
        ProfileOps.makeSuperAdmin(Integer.parseInt(me));
        signInByPhone("7064102"); // the profile now says the user is a super admin
        UserDetailActivity profile = profileFromSearch(String.valueOf(other));

        block(profile, 1, "insults in every room", R.id.confirm); // Block
        assertTrue(await(() -> SupportOps.actions(other).size() == 1));
        block(profile, 2, "spam in the hall", R.id.confirm2); // Warning
        assertTrue(await(() -> SupportOps.actions(other).size() == 2));

        menuRow(profile, R.string.super_admin_reset_avatar).performClick();
        Dialog reset = shown(profile, "reset_avatar");
        pick(reset);
        reset.findViewById(R.id.confirm).performClick();
        assertTrue(await(() -> SupportOps.actions(other).size() == 3));

        menuRow(profile, R.string.super_admin_operation_banned_device_hint).performClick();
        assertTrue(await(() -> SupportOps.actions(other).size() == 4));

        List<JsonObject> actions = SupportOps.actions(other);
        assertEquals("1", actions.get(0).get("type").getAsString());
        assertEquals("2", actions.get(0).get("reason_id").getAsString());
        assertEquals("insults in every room", actions.get(0).get("reason_description").getAsString());
        assertTrue(actions.get(0).get("content").getAsString().contains("user/banned/")); // the uploaded picture
        assertEquals("3", actions.get(1).get("reason").getAsString()); // the warning
        assertEquals("spam in the hall", actions.get(1).get("reason_description").getAsString());
        assertTrue(actions.get(1).get("thumb").getAsString().contains("user/banned/"));
        assertEquals("7", actions.get(2).get("reason_id").getAsString()); // the avatar's
        assertTrue(actions.get(2).get("content").getAsString().contains("user/banned/"));
        assertEquals("2", actions.get(3).get("type").getAsString());
        assertTrue(SupportOps.banEnd(other) > System.currentTimeMillis() / 1000);
    }

    /** From the menu's Block the super admin touches the reason at this row, types the reason, picks a picture and touches this button. */
    private static void block(UserDetailActivity profile, int row, String reason, int button) throws Exception {
        menuRow(profile, R.string.block).performClick();
        Dialog block = shown(profile, "block_user");
        RecyclerView reasons = block.findViewById(R.id.recycler);
        assertTrue(await(() -> reasons.getChildCount() > row));
        touch(reasons.getChildAt(row));
        type(block.findViewById(R.id.reason_description), reason);
        pick(block);
        touch(block.findViewById(button));
    }

    /** The super admin's dialog shown under this tag. */
    private static Dialog shown(UserDetailActivity profile, String tag) throws InterruptedException {
        Dialog[] dialog = new Dialog[1];
        assertTrue(await(() -> {
            DialogFragment f = (DialogFragment) profile.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.isResumed() && (dialog[0] = f.getDialog()) != null;
        }));
        return dialog[0];
    }

    /** Taps the dialog's picture and picks one in the gallery; the picked picture shows in its place. */
    private static void pick(Dialog dialog) throws Exception {
        File picture = File.createTempFile("evidence", ".png");
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(picture.getPath());
        picked.setMimeType("image/png");
        ImageView image = dialog.findViewById(R.id.select_img);
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        Drawable placeholder = image.getDrawable();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the gallery refuses taps closer than 600 ms
        touch(image);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result); // the gallery hands it back
        assertTrue(await(() -> image.getDrawable() != placeholder));
    }
}
