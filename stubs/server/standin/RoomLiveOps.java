package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in's video live on seats (module video_live): a room the backend opened for live
 * has a number of live seats; a user on a seat goes live in one (start_live, with the camera or a
 * pushed stream's source) and stops (stop_live). The room's auth carries the live seats, who may go
 * live (the owner and the admins) and who is live. No streaming server stands in: the list of streams
 * pushed to it (live_stream) is empty, and a start's is_gather (calling the user's fans) sends no notice.
 * Each start is kept in the room's live record (live_record).
 */
public final class RoomLiveOps {

    /** A room's live: its live seats and the users live in them, by user id (the stream source, "" for the camera). */
    private static final class Live {
        int seats;
        final Map<Integer, String> members = new LinkedHashMap<>();
    }

    private static final Map<Integer, Live> lives = new LinkedHashMap<>();
    /** Each room's lives, the latest first: who went live, when, with the camera (type 1) or a stream (2). */
    private static final Map<Integer, List<JsonObject>> records = new LinkedHashMap<>();
    private static ApiHandler handler;

    private RoomLiveOps() {
    }

    static void register(ApiHandler h) {
        handler = h;
        h.userOp("start_live", RoomLiveOps::start);
        h.userOp("stop_live", c -> {
            Live live = lives.get(room(c).id);
            if (live == null || live.members.remove(c.user.id) == null) throw new ApiFailure(4002, "you are not live");
            return new JsonObject();
        });
        h.userOp("live_stream", c -> {
            room(c);
            return new JsonArray();
        });
        h.userOp("live_record", c -> {
            List<JsonObject> rows = records.getOrDefault(room(c).id, List.of());
            JsonArray list = new JsonArray();
            ApiHandler.page(rows, c.number("page", 1), 20).forEach(list::add);
            return list;
        });
    }

    /** A test's own call: the backend opens a room's video live with this many live seats (0 closes it), as its operators do. */
    public static void openLive(int roomId, int seats) {
        synchronized (handler.state()) {
            Live live = lives.computeIfAbsent(roomId, k -> new Live());
            live.seats = seats;
            if (seats == 0) live.members.clear();
        }
    }

    /** The live part of a room's auth, as the user sees it. */
    static void addTo(JsonObject auth, ApiState.Room room, ApiState.Account user) {
        Live live = lives.get(room.id);
        if (live == null || live.seats == 0) return;
        auth.addProperty("is_live", 1);
        auth.addProperty("live_number", live.seats);
        auth.addProperty("is_live_auth", room.creator == user.id || room.admins.contains(user.id) ? 1 : 0);
        JsonArray members = new JsonArray();
        for (Map.Entry<Integer, String> e : live.members.entrySet()) {
            JsonObject m = new JsonObject();
            m.addProperty("id", String.valueOf(e.getKey()));
            m.addProperty("userNo", String.valueOf(e.getKey()));
            m.addProperty("liveId", e.getKey());
            m.addProperty("streamSource", e.getValue());
            members.add(m);
        }
        auth.add("live_info", members);
    }

    /** start_live: a user on a seat goes live in a free live seat; one already live changes its stream. */
    private static Object start(ApiHandler.Call c) throws ApiFailure {
        ApiState.Room room = room(c);
        Live live = lives.get(room.id);
        if (live == null || live.seats == 0) throw new ApiFailure(4002, "this room is not a live room");
        if (!room.seats.containsValue(c.user.id)) throw new ApiFailure(4002, "take a seat first");
        if (!live.members.containsKey(c.user.id) && live.members.size() >= live.seats) throw new ApiFailure(4002, "the live seats are full");
        if (!live.members.containsKey(c.user.id)) {
            JsonObject row = ProfileOps.profile(c.user, c.user);
            row.addProperty("type", c.text("stream_source").isEmpty() ? 1 : 2);
            row.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            records.computeIfAbsent(room.id, k -> new ArrayList<>()).add(0, row);
        }
        live.members.put(c.user.id, c.text("stream_source"));
        return new JsonObject();
    }

    private static ApiState.Room room(ApiHandler.Call c) throws ApiFailure {
        ApiState.Room room = handler.state().rooms.get(c.number("room_id", 0));
        if (room == null) throw new ApiFailure(1006, "no such room");
        return room;
    }
}
