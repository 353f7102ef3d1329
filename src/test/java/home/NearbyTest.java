package home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.velrelin.lite.R;
import com.velrelin.lite.bean.party.PartyItem;
import com.velrelin.lite.view.common.activity.CommonFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.home2.NearbyPartyFragment;

/** Job 11: with location allowed, the nearby page lists a user who shared a place close by. */
@RunWith(RobolectricTestRunner.class)
public class NearbyTest extends HomeTestSupport {

    @Test
    public void listsAUserNearby() throws Exception {
        JsonObject near = otherPhone("7011201");
        call(near, "op", "message", "operate", "geo_add", "lat", "24.72", "lon", "46.68");
        signIn("7011202");

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(24.71);
        here.setLongitude(46.67);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), CommonFragmentActivity.class).putExtra("fragment_type", 2);
        CommonFragmentActivity screen = Robolectric.buildActivity(CommonFragmentActivity.class, open).setup().get();
        int nearId = near.get("user_id").getAsInt();
        assertTrue(await(() -> {
            Fragment page = screen.getSupportFragmentManager().findFragmentByTag(NearbyPartyFragment.class.getSimpleName());
            if (page == null || page.getView() == null) return false;
            for (Object item : ((BaseQuickAdapter<?, ?>) ((RecyclerView) page.getView().findViewById(R.id.recycler_view)).getAdapter()).getData()) {
                Object user = item instanceof PartyItem ? ((PartyItem<?>) item).getData() : null;
                if (user instanceof com.velrelin.lite.bean.party.HomeGeoUser && ((com.velrelin.lite.bean.party.HomeGeoUser) user).getUser_id() == nearId) return true;
            }
            return false;
        }));
    }
}
