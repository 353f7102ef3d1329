package standin;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in's ops of room sharing: the room's task events a user reports (type 4 when the
 * room is shared), kept in their own state.
 */
final class RoomMediaOps {

    /** One reported task event: who, in which room, of which type, about whom. */
    static final class TaskEvent {
        final int userId;
        final int roomId;
        final int type;
        final int otherId;

        TaskEvent(int userId, int roomId, int type, int otherId) {
            this.userId = userId;
            this.roomId = roomId;
            this.type = type;
            this.otherId = otherId;
        }
    }

    private static final List<TaskEvent> events = new ArrayList<>();

    static void register(ApiHandler h) {
        ApiState state = h.state();
        h.userOp("task/task_event_reporting", c -> report(state, c));
    }

    /** Records the event; answers how often the user reported this type in this room. */
    private static Object report(ApiState state, ApiHandler.Call c) throws ApiFailure {
        int roomId = state.room(c).id;
        int type = c.number("type", 0);
        events.add(new TaskEvent(c.user.id, roomId, type, c.number("other_id", 0)));
        int count = 0;
        for (TaskEvent e : events) if (e.userId == c.user.id && e.roomId == roomId && e.type == type) count++;
        JsonObject o = new JsonObject();
        o.addProperty("count", count);
        return o;
    }
}
