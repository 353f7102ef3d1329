package standin;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The stand-in's room charm calculation (charm: start_active, end_active, active_info): the owner or
 * an admin starts a counter of the gifts given in the room for a number of minutes, and ends it; the
 * room hears each as a room message (type 9 started, 10 ended) whose ext names the calculation, and a
 * start also as a notice of type -1, whose line opens the calculation's detail.
 */
final class CharmOps {

    /** One charm calculation: the gifts given in its room while it runs, by sender and by receiver. */
    private static final class Calculation {
        final int id;
        final int roomId;
        final String title;
        final int minutes;
        final long start = System.currentTimeMillis() / 1000;
        boolean ended;
        final Map<Integer, Long> spent = new LinkedHashMap<>();
        final Map<Integer, Long> received = new LinkedHashMap<>();

        Calculation(int id, int roomId, String title, int minutes) {
            this.id = id;
            this.roomId = roomId;
            this.title = title;
            this.minutes = minutes;
        }

        long remain() {
            return ended ? 0 : Math.max(0, start + minutes * 60L - System.currentTimeMillis() / 1000);
        }
    }

    private static final Map<Integer, Calculation> calculations = new LinkedHashMap<>();
    private static int nextId = 1;

    private CharmOps() {
    }

    static void register(ApiHandler h) {
        ApiState state = h.state();
        h.userOp("start_active", c -> start(state, c));
        h.userOp("end_active", c -> end(state, c));
        h.userOp("active_info", c -> info(state, calculation(c)));
    }

    /**
     * A gift given in a room counts toward the room's running calculation; the gift's result then
     * carries the receiver's seat (1-based, 0 off the seats), charm and the top receiver as seat_charm_info.
     */
    static void gift(int roomId, int from, int to, long value, int seat, JsonObject result) {
        for (Calculation calc : calculations.values()) {
            if (calc.roomId == roomId && calc.remain() > 0) {
                calc.spent.merge(from, value, Long::sum);
                calc.received.merge(to, value, Long::sum);
                JsonObject info = new JsonObject();
                info.addProperty("seatNumber", seat);
                info.addProperty("charmValue", calc.received.get(to));
                info.addProperty("userId", String.valueOf(to));
                info.addProperty("topUserId", String.valueOf(top(calc.received)));
                result.add("seat_charm_info", info);
            }
        }
    }

    private static ApiState.Room ownRoom(ApiState state, ApiHandler.Call c) throws ApiFailure {
        ApiState.Room room = state.room(c);
        RoomOps.requireManager(room, c.user);
        return room;
    }

    private static Calculation calculation(ApiHandler.Call c) throws ApiFailure {
        Calculation calc = calculations.get(c.number("active_id", 0));
        if (calc == null || calc.roomId != c.number("room_id", 0)) throw new ApiFailure(1006, "no such charm calculation");
        return calc;
    }

    /** active_title for active_time minutes; one calculation runs in a room at a time. */
    private static Object start(ApiState state, ApiHandler.Call c) throws ApiFailure {
        ApiState.Room room = ownRoom(state, c);
        String title = c.text("active_title").trim();
        int minutes = c.number("active_time", 0);
        if (title.isEmpty()) throw new ApiFailure(405, "enter the theme");
        if (minutes <= 0) throw new ApiFailure(405, "choose how long it runs");
        for (Calculation calc : calculations.values()) {
            if (calc.roomId == room.id && calc.remain() > 0) throw new ApiFailure(4051, "a charm calculation is running in this room");
        }
        Calculation calc = new Calculation(nextId++, room.id, title, minutes);
        calculations.put(calc.id, calc);
        push(state, calc, c.user, 9);
        JsonObject notice = new JsonObject();
        notice.addProperty("type", -1);
        notice.addProperty("content", "Charm calculation \"" + title + "\": the charm given on the seats, tap for the details");
        JsonObject broadcast = new JsonObject();
        broadcast.addProperty("type", 12);
        broadcast.addProperty("extension", notice.toString());
        SocketHub.pushToRoom(state, room.id, "Broadcast", broadcast);
        JsonObject o = new JsonObject();
        o.addProperty("active_id", String.valueOf(calc.id));
        return o;
    }

    private static Object end(ApiState state, ApiHandler.Call c) throws ApiFailure {
        ownRoom(state, c);
        Calculation calc = calculation(c);
        if (calc.remain() <= 0) throw new ApiFailure(4052, "the charm calculation has ended");
        calc.ended = true;
        push(state, calc, c.user, 10);
        return new JsonObject();
    }

    /** The room message that tells the room a calculation started (9) or ended (10), and who did it. */
    private static void push(ApiState state, Calculation calc, ApiState.Account by, int type) {
        JsonObject ext = new JsonObject();
        ext.addProperty("room_id", String.valueOf(calc.roomId));
        ext.addProperty("nickname", by.nickname);
        ext.addProperty("total_time", calc.minutes * 60);
        ext.addProperty("top_user_id", String.valueOf(top(calc.received)));
        ext.addProperty("active_id", String.valueOf(calc.id));
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        message.addProperty("sender_id", String.valueOf(by.id));
        message.add("ext", ext);
        SocketHub.pushToRoom(state, calc.roomId, "SendToChatRoom", message);
    }

    /** The user with the most, or 0 when nobody has any. */
    private static int top(Map<Integer, Long> values) {
        int top = 0;
        long most = 0;
        for (Map.Entry<Integer, Long> e : values.entrySet()) {
            if (e.getValue() > most) {
                most = e.getValue();
                top = e.getKey();
            }
        }
        return top;
    }

    /** The detail: the top spender and the top receiver, the charm given, the senders, the length and the time left. */
    private static Object info(ApiState state, Calculation calc) {
        JsonObject o = new JsonObject();
        int spender = top(calc.spent);
        int receiver = top(calc.received);
        JsonObject cost = user(state, spender);
        cost.addProperty("cost_value", calc.spent.getOrDefault(spender, 0L));
        JsonObject charm = user(state, receiver);
        charm.addProperty("charm_value", calc.received.getOrDefault(receiver, 0L));
        long total = 0;
        for (long v : calc.received.values()) total += v;
        o.add("costInfo", cost);
        o.add("charmInfo", charm);
        o.addProperty("activeTitle", calc.title);
        o.addProperty("activeTotalCharm", total);
        o.addProperty("totalUser", calc.spent.size());
        o.addProperty("time", calc.minutes + " min");
        o.addProperty("remainTime", calc.remain());
        return o;
    }

    private static JsonObject user(ApiState state, int id) {
        JsonObject u = new JsonObject();
        ApiState.Account a = state.accounts.get(id);
        if (a == null) return u;
        u.addProperty("user_id", String.valueOf(a.id));
        u.addProperty("nickname", a.nickname);
        u.addProperty("avatar", a.avatar);
        u.addProperty("sex", String.valueOf(a.sex));
        return u;
    }
}
