package roomplay;

import room.RoomTestSupport;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The in-room games' common steps beside the room steps of room.RoomTestSupport.
 */
abstract class RoomPlaySupport extends RoomTestSupport {
    /** The first value of one of the app's flows. */
    static <T> T first(Flow<T> flow) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(flow, cont));
    }

    /** Signs the app's user in as the login screen does, logs its socket in, and returns it as seen by the server. */
    static Other signedIn(String phone) throws Exception {
        signIn(phone);
        return me();
    }
}
