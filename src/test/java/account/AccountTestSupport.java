package account;

import com.lorvofen.liaoba.bean.User;
import com.velrelin.lite.AppTestBase;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import api.LiaobaApi;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/** The account tests' common steps: a phone sign-in through the app's api, and waiting on the looper. */
abstract class AccountTestSupport extends AppTestBase {

    /** Signs in (or up) with a phone number and password hash, as the mobile login screen does. */
    static User signIn(String phone, String password) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(LiaobaApi.INSTANCE.userLogin("mobile", phone, password, null, 4), cont));
    }

    /** Lets the main looper and the network run until the condition holds (at most 10 s). */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }
}
