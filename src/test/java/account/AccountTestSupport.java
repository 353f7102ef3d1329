package account;

import com.lorvofen.liaoba.bean.User;
import com.velrelin.lite.AppTestBase;

import api.LiaobaApi;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/** The account tests' common steps: a phone sign-in through the app's api. */
abstract class AccountTestSupport extends AppTestBase {

    /** Signs in (or up) with a phone number and password hash, as the mobile login screen does. */
    static User signIn(String phone, String password) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(LiaobaApi.INSTANCE.userLogin("mobile", phone, password, null, 4), cont));
    }
}
