package family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.luck.picture.lib.entity.LocalMedia;
import com.velrelin.lite.AppTestBase;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.family.FamilyCreateActivity;
import com.velrelin.lite.view.home.family.FamilySquareActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Job 52: a user creates a family with a picture, name and notice; another user finds it on the family square. */
@RunWith(RobolectricTestRunner.class)
public class FamilyCreateTest extends AppTestBase {

    @Test
    public void createsAFamilyThatOthersSeeListed() throws Exception {
        signInByPhone("7052001");
        FamilyCreateActivity create = Robolectric.buildActivity(FamilyCreateActivity.class).setup().get();
        ((EditText) create.findViewById(R.id.name)).setText("Moonlight");
        ((EditText) create.findViewById(R.id.notice)).setText("Night owls");
        create.findViewById(R.id.create).performClick();
        assertEquals(create.getString(R.string.hint_empty), ShadowToast.getTextOfLatestToast()); // no picture yet

        File picture = File.createTempFile("picked", ".png");
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(picture.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        create.getPictureSelector().onResult(result); // the gallery hands back the picked picture
        create.findViewById(R.id.create).performClick();
        ShadowLooper.idleMainLooper();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        withText((dialog != null ? dialog.getWindow() : create.getWindow()).getDecorView(), create.getString(R.string.sure)).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(), await(create::isFinishing));

        signInByPhone("7052002");
        FamilySquareActivity square = Robolectric.buildActivity(FamilySquareActivity.class).setup().get();
        assertTrue(await(() -> withText(square.getWindow().getDecorView(), "Moonlight") != null));
        assertTrue(withText(square.getWindow().getDecorView(), "Night owls") != null);
    }
}
