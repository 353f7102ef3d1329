package standin;

import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;

/**
 * The stand-in's ops of the one-to-one video call, module "friends": a user calls another
 * (start_call), the callee answers (accept_call) and either side hangs up (cancel_call). Each change is
 * sent to both phones over the socket as the app reads it (type 1, its video_info: status 0 invite,
 * 1 answered, 2 ended). The channel tokens are this server's own digests (the video service is not
 * rebuilt). Its calls live here, keyed by channel id.
 */
final class VideoCallOps {

    /** The seconds a call may last, as the call screen counts them down. */
    static final int CALL_SECONDS = 60;

    private static final class Call {
        final String channelId;
        final ApiState.Account caller;
        final ApiState.Account callee;
        int status;

        Call(String channelId, ApiState.Account caller, ApiState.Account callee) {
            this.channelId = channelId;
            this.caller = caller;
            this.callee = callee;
        }
    }

    private final ApiState state;
    private final Map<String, Call> calls = new HashMap<>();
    private int nextCall = 1;

    private VideoCallOps(ApiHandler h) {
        this.state = h.state();
    }

    static void register(ApiHandler h) {
        VideoCallOps ops = new VideoCallOps(h);
        h.userOp("friends/start_call", ops::start);
        h.userOp("friends/accept_call", ops::accept);
        h.userOp("friends/cancel_call", ops::cancel);
    }

    private static String token(Call call, ApiState.Account user) {
        return ApiHandler.md5(call.channelId + ":" + user.id + ":" + user.token);
    }

    private JsonObject info(Call call) {
        JsonObject inviter = new JsonObject();
        inviter.addProperty("userId", String.valueOf(call.caller.id));
        inviter.addProperty("nickname", call.caller.nickname);
        inviter.addProperty("avatar", call.caller.avatar);
        JsonObject o = new JsonObject();
        o.addProperty("status", call.status);
        o.addProperty("remainTime", call.status < 2 ? CALL_SECONDS : 0);
        o.addProperty("channelId", call.channelId);
        o.addProperty("userToken", token(call, call.caller));
        o.addProperty("targetToken", token(call, call.callee));
        o.add("inviterInfo", inviter);
        return o;
    }

    /** Tells a phone the call's state, as a private socket message of type 1. */
    private void tell(ApiState.Account user, Call call) {
        JsonObject message = new JsonObject();
        message.addProperty("type", 1);
        message.addProperty("video_info", info(call).toString());
        SocketHub.pushToUser(state, user.id, "SendToPerson", message);
    }

    private Call call(ApiHandler.Call c) throws ApiFailure {
        Call call = calls.get(c.text("channel_id"));
        if (call == null || call.caller != c.user && call.callee != c.user) throw new ApiFailure(1002, "no such call");
        return call;
    }

    private Object start(ApiHandler.Call c) throws ApiFailure {
        ApiState.Account callee = state.accounts.get(c.number("other_id", 0));
        if (callee == null || callee == c.user) throw new ApiFailure(1002, "no such user");
        Call call = new Call("video_" + c.user.id + "_" + nextCall++, c.user, callee);
        calls.put(call.channelId, call);
        tell(callee, call);
        return info(call);
    }

    private Object accept(ApiHandler.Call c) throws ApiFailure {
        Call call = call(c);
        if (call.callee != c.user || call.status != 0) throw new ApiFailure(1002, "the call can't be answered");
        call.status = 1;
        tell(call.caller, call);
        tell(call.callee, call);
        return info(call);
    }

    /** Ends the call (an ended call stays ended). */
    private Object cancel(ApiHandler.Call c) throws ApiFailure {
        Call call = call(c);
        if (call.status == 2) return new JsonObject();
        call.status = 2;
        tell(call.caller, call);
        tell(call.callee, call);
        return new JsonObject();
    }
}
