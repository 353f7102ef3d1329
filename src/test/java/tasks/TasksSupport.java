/*
 * Blocking phone sign-in for the task tests: runBlocking runs each Flow call to its first value,
 * so signIn returns only after the server has answered all three requests in order.
 */
package tasks;

import com.lorvofen.liaoba.bean.User;

import api.LiaobaApi;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/** The task tests' common steps: a phone sign-in of a user whose profile is filled in. */
final class TasksSupport {

    static User signIn(String phone) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(LiaobaApi.INSTANCE.userLogin("mobile", phone, "pass-hash", null, 4), cont));
        // Sets the nickname to "U" plus the phone, so phone 7059001 gives U7059001.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(LiaobaApi.INSTANCE.setNewUserInfo("a.png", "U" + phone, 1, 1, 0, ""), cont));
        // Logs in again after the profile update and returns that login's User, whose id tests
        // read.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(LiaobaApi.INSTANCE.userLogin("mobile", phone, "pass-hash", null, 4), cont));
    }
}
