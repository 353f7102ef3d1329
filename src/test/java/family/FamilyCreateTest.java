package family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.velrelin.lite.AppTestBase;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.family.FamilyActivity;
import com.velrelin.lite.view.home.family.FamilyCreateActivity;
import com.velrelin.lite.view.home.family.FamilySquareActivity;
import com.velrelin.lite.view.home.main.MainActivity;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Job 52: a user creates a family with a picture, name and notice; another user finds it on the family square. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class FamilyCreateTest extends AppTestBase {

    @Test
    public void createsAFamilyThatOthersSeeListed() throws Exception {
        signInByPhone("7052001");
        FamilyCreateActivity create = Robolectric.buildActivity(FamilyCreateActivity.class).setup().get();
        ((EditText) create.findViewById(R.id.name)).setText("Moonlight");
        ((EditText) create.findViewById(R.id.notice)).setText("Night owls");
        create.findViewById(R.id.create).performClick();
        assertEquals(create.getString(R.string.hint_empty), ShadowToast.getTextOfLatestToast()); // no picture yet

        ArrayList<LocalMedia> result = pickedPicture();
        create.getPictureSelector().onResult(result); // the gallery hands back the picked picture
        create.findViewById(R.id.create).performClick();
        ShadowLooper.idleMainLooper();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        withText((dialog != null ? dialog.getWindow() : create.getWindow()).getDecorView(), create.getString(R.string.sure)).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(), await(create::isFinishing));

        // another user opens the family square from the Me tab, and the family's page from the square
        signInByPhone("7052002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.activity_main_group)).getChildAt(4).performClick();
        ShadowLooper.idleMainLooper();
        main.getSupportFragmentManager().findFragmentByTag("tag4").getView().findViewById(R.id.fragment_mine_family).performClick();
        FamilySquareActivity square = Robolectric.buildActivity(FamilySquareActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View[] row = new View[1];
        assertTrue(await(() -> (row[0] = withText(square.getWindow().getDecorView(), "Moonlight")) != null));
        while (!(row[0].getParent() instanceof RecyclerView)) row[0] = (View) row[0].getParent();
        row[0].performClick();
        FamilyActivity family = Robolectric.buildActivity(FamilyActivity.class, shadowOf(square).getNextStartedActivity()).setup().get();
        assertTrue(await(() -> withText(family.getWindow().getDecorView(), "Night owls") != null));
    }
}
