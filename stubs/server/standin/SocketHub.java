package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The app's WebSocket. A client frame is {message_id, time, data, token} with data as JSON text;
 * each answer is {message_id, time, error_code, data} carrying the time of the frame it answers.
 * Login binds the connection to an account, JoinChannel/JoinLive put it in a room's channel, and
 * room chat, private messages and broadcasts are passed on to the connections they are meant for.
 */
final class SocketHub {
    private final ApiState state;
    private final Map<WebSocket, Session> sessions = new ConcurrentHashMap<>();

    private static final class Session {
        int userId;
        int roomId;
    }

    SocketHub(ApiState state) {
        this.state = state;
        HUBS.put(state, this);
    }

    WebSocketListener listener() {
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                sessions.put(socket, new Session());
                // the server's keep-alive: a "ping" frame, which the client answers with "ping"
                socket.send(frame("ping", String.valueOf(System.currentTimeMillis()), 1, null));
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                if (!"ping".equals(text)) receive(socket, text);
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                socket.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                leave(socket);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                leave(socket);
            }
        };
    }

    private void leave(WebSocket socket) {
        Session s = sessions.remove(socket);
        if (s != null && s.roomId != 0) roomEvent(s.roomId, s.userId, 2, socket);
    }

    static String frame(String messageId, String time, int code, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("message_id", messageId);
        o.addProperty("time", time);
        o.addProperty("error_code", code);
        o.addProperty("data", data == null ? "{}" : data.toString());
        return o.toString();
    }

    private void receive(WebSocket socket, String text) {
        Session session = sessions.get(socket);
        JsonObject in;
        JsonObject data;
        try {
            in = JsonParser.parseString(text).getAsJsonObject();
            data = JsonParser.parseString(in.get("data").getAsString()).getAsJsonObject();
        } catch (RuntimeException e) {
            socket.send(frame("error", String.valueOf(System.currentTimeMillis()), 0, null));
            return;
        }
        String id = in.get("message_id").getAsString();
        String time = in.has("time") ? in.get("time").getAsString() : String.valueOf(System.currentTimeMillis());
        if (id.equals("Login")) {
            ApiState.Account user;
            synchronized (state) {
                user = state.byToken(data.get("user_id").getAsInt(), data.get("token").getAsString());
            }
            session.userId = user == null ? 0 : user.id;
            socket.send(frame("LoginRet", time, user == null ? 6 : 1, null));
            return;
        }
        if (session.userId == 0) {
            socket.send(frame(id + "Ret", time, 5, null));
            return;
        }
        switch (id) {
            case "JoinChannel":
            case "JoinLive": {
                int roomId = data.get("room_id").getAsInt();
                int command = data.get("command").getAsInt();
                boolean known;
                synchronized (state) {
                    known = state.rooms.containsKey(roomId);
                }
                JsonObject ret = new JsonObject();
                ret.addProperty("room_id", roomId);
                ret.addProperty("command", known ? command : 0);
                if (known && command == 1) {
                    if (session.roomId != 0 && session.roomId != roomId) roomEvent(session.roomId, session.userId, 2, socket);
                    session.roomId = roomId;
                    roomEvent(roomId, session.userId, 1, socket);
                    synchronized (state) {
                        ret.add("crystal", RoomExtrasOps.crystal(roomId));
                    }
                    JsonObject enter = RoomOps.enterMessage(state, roomId, session.userId);
                    if (enter != null) toRoom(roomId, frame("SendToChatRoom", time, 1, enter), socket);
                } else if (known && command == 2 && session.roomId == roomId) {
                    session.roomId = 0;
                    roomEvent(roomId, session.userId, 2, socket);
                }
                socket.send(frame(id + "Ret", time, known ? 1 : 4, ret));
                // the seats follow the join's answer: the app builds its empty seats on that answer
                if (known && command == 1) {
                    for (JsonObject seat : RoomOps.seatInfos(state, roomId)) socket.send(frame("SeatInfo", time, 1, seat));
                }
                break;
            }
            case "SendToChatRoom":
            case "ChatLive": {
                int roomId = data.get("room_id").getAsInt();
                if (session.roomId != roomId) {
                    socket.send(frame(id + "Ret", time, 4, null));
                    break;
                }
                JsonElement line = parseOrText(data.get("content").getAsString());
                boolean refused;
                synchronized (state) {
                    refused = RoomOps.chatRefused(state, roomId, session.userId, line);
                }
                socket.send(frame(id + "Ret", time, refused ? 3 : 1, null)); // 3: the room's settings keep the line out
                if (refused) break;
                String outId = id.equals("ChatLive") ? "SendLiveHouse" : "SendToChatRoom";
                toRoom(roomId, frame(outId, time, 1, line), null);
                break;
            }
            case "SendToSingle": {
                int to = data.get("receive_user_id").getAsInt();
                socket.send(frame(id + "Ret", time, 1, null));
                for (Map.Entry<WebSocket, Session> e : sessions.entrySet()) {
                    if (e.getValue().userId == to) e.getKey().send(frame("SendToPerson", time, 1, parseOrText(data.get("content").getAsString())));
                }
                break;
            }
            case "SendToChatGroup":
            case "Broadcast":
            case "SingleBroadcast": {
                socket.send(frame(id + "Ret", time, 1, null));
                String out = frame(id.equals("SendToChatGroup") ? "Broadcast" : id, time, 1, parseOrText(data.get("content").getAsString()));
                for (WebSocket s : sessions.keySet()) s.send(out);
                break;
            }
            default:
                socket.send(frame("error", time, 0, null));
        }
    }

    private static JsonElement parseOrText(String content) {
        try {
            return JsonParser.parseString(content);
        } catch (RuntimeException e) {
            JsonObject o = new JsonObject();
            o.addProperty("content", content);
            return o;
        }
    }

    /** Tells the room that a user came (1) or went (2), and sends everyone there the online list with its members. */
    private void roomEvent(int roomId, int userId, int command, WebSocket self) {
        JsonObject change = new JsonObject();
        change.addProperty("command", command);
        change.addProperty("user_id", userId);
        change.addProperty("room_id", roomId);
        String now = String.valueOf(System.currentTimeMillis());
        toRoom(roomId, frame("ChatRoom", now, 1, change), self);
        JsonArray users = new JsonArray();
        List<Integer> ids = new ArrayList<>();
        for (Session s : sessions.values()) if (s.roomId == roomId && !ids.contains(s.userId)) ids.add(s.userId);
        JsonArray members = new JsonArray();
        synchronized (state) {
            for (int id : ids) {
                users.add(String.valueOf(id));
                JsonObject member = RoomGamesOps.user(state.accounts.get(id));
                ProfileOps.Holder h = ProfileOps.holder(id);
                member.addProperty("vip", h.vip);
                member.addProperty("vip_time", h.vipTime);
                member.addProperty("s_vip", ProfileOps.svipLevel(state.accounts.get(id)));
                members.add(member);
            }
        }
        JsonObject online = new JsonObject();
        online.add("online_list", members);
        online.addProperty("online_number", ids.size());
        online.add("online_users", users);
        toRoom(roomId, frame("RoomOnlineList", now, 1, online), null);
    }

    private void toRoom(int roomId, String frame, WebSocket except) {
        for (Map.Entry<WebSocket, Session> e : sessions.entrySet()) {
            if (e.getValue().roomId == roomId && e.getKey() != except) e.getKey().send(frame);
        }
    }

    // ---- pushes of the room ops (RoomOps) ----

    private static final Map<ApiState, SocketHub> HUBS = new ConcurrentHashMap<>();

    /** Sends a frame to everyone in a room's channel, as the server does after a room op. */
    static void pushToRoom(ApiState state, int roomId, String messageId, JsonElement data) {
        SocketHub hub = HUBS.get(state);
        if (hub != null) hub.toRoom(roomId, frame(messageId, String.valueOf(System.currentTimeMillis()), 1, data), null);
    }

    /** Sends a frame to every connection of a user, as the server does after a user op. */
    static void pushToUser(ApiState state, int userId, String messageId, JsonElement data) {
        SocketHub hub = HUBS.get(state);
        if (hub == null) return;
        String out = frame(messageId, String.valueOf(System.currentTimeMillis()), 1, data);
        for (Map.Entry<WebSocket, Session> e : hub.sessions.entrySet()) {
            if (e.getValue().userId == userId) e.getKey().send(out);
        }
    }
}
