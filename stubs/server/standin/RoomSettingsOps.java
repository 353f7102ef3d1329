package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in's room settings kept per room: its themes (op background: the shop's themes,
 * bought with the owner's coins for their days, the room's own ones, the one in use, which the room
 * hears as an info change of type 7, and a custom picture uploaded for review), the room number the
 * owner takes from the owner's id (room/set_room_number), the room's tag (legacy tag_list and
 * setroominfo) and the owner's dismissal of a room older than 30 days (room/dismiss_room).
 */
final class RoomSettingsOps {

    /** One theme the shop sells; a price of 0 is free and never runs out. */
    private static final class Theme {
        final int id;
        final String name;
        final long price;
        final int days;

        Theme(int id, String name, long price, int days) {
            this.id = id;
            this.name = name;
            this.price = price;
            this.days = days;
        }
    }

    /** What this file keeps about a room. */
    private static final class Settings {
        /** The room's themes: theme id to when it runs out (0: never). */
        final Map<Integer, Long> themes = new LinkedHashMap<>();
        int inUse;
        /** The custom picture waiting for review, "" when none. */
        String custom = "";
        String number = "";
        int tag;
    }

    private static final List<Theme> SHOP = new ArrayList<>();
    private static final long CUSTOM_PRICE = 150;
    private static final byte[] PICTURE = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGOw0s8GAAF7ANV31rbpAAAAAElFTkSuQmCC");
    private static final int[] TAGS = {1, 5, 6, 8, 10, 21, 24, 25, 26};
    private static final Map<Integer, Settings> rooms = new LinkedHashMap<>();
    private static ApiHandler handler;

    static {
        SHOP.add(new Theme(1, "Starry night", 0, 0));
        SHOP.add(new Theme(2, "Sunset", 500, 7));
        SHOP.add(new Theme(3, "Ocean", 1000, 30));
    }

    private RoomSettingsOps() {
    }

    static void register(ApiHandler h) {
        handler = h;
        h.userOp("background/background_list", c -> {
            JsonArray list = new JsonArray();
            if (c.number("page_index", 1) == 1) for (Theme t : SHOP) list.add(theme(t));
            return list;
        });
        h.userOp("background/my_background", RoomSettingsOps::myThemes);
        h.userOp("background/buy_background", RoomSettingsOps::buy);
        h.userOp("background/use_background", c -> {
            Settings s = managed(c);
            Long until = s.themes.get(c.number("content", 0));
            if (until == null) throw new ApiFailure(1002, "the room has no such theme");
            if (until != 0 && until <= now()) throw new ApiFailure(1012, "the theme ran out");
            use(c, s, c.number("content", 0));
            return new JsonObject();
        });
        h.userOp("background/del_background", c -> {
            Settings s = settings(c.user.roomId);
            int id = c.number("content", 0);
            if (s.themes.remove(id) == null) throw new ApiFailure(1002, "the room has no such theme");
            if (s.inUse == id) s.inUse = 0;
            return new JsonObject();
        });
        h.userOp("background/background_price", c -> {
            Settings s = settings(h.state().room(c).id);
            JsonObject o = new JsonObject();
            o.addProperty("price", String.valueOf(CUSTOM_PRICE));
            o.addProperty("status", s.custom.isEmpty() ? 0 : 1);
            o.addProperty("url", s.custom);
            return o;
        });
        h.userOp("background/upload_background", c -> {
            Settings s = managed(c);
            long cost = CUSTOM_PRICE * Math.max(1, c.number("use_number", 1));
            pay(c, cost);
            s.custom = c.text("content");
            return new JsonObject();
        });
        h.userOp("room/set_room_number", c -> {
            ApiState.Room room = h.state().room(c);
            if (room.creator != c.user.id) throw new ApiFailure(4001, "only the owner may do this");
            settings(room.id).number = String.valueOf(c.user.id);
            return new JsonObject();
        });
        h.userOp("room/dismiss_room", RoomSettingsOps::dismiss);
        h.userOp("tag_list", c -> {
            JsonArray list = new JsonArray();
            for (int id : TAGS) {
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                list.add(o);
            }
            return list;
        });
        // the tag screen names the room by its voice channel ("room_" and the id)
        h.userOp("setroominfo", c -> {
            ApiState.Room room = h.state().rooms.get(Integer.parseInt("0" + c.text("room_id").replaceAll("\\D", "")));
            if (room == null) throw new ApiFailure(1006, "no such room");
            RoomOps.requireManager(room, c.user);
            settings(room.id).tag = c.number("operation", 0);
            return new JsonObject();
        });
    }

    /** What the room's info carries of its settings: the theme in use and until when, its number and tag. */
    static void addTo(JsonObject o, ApiState.Room room) {
        Settings s = settings(room.id);
        Long until = s.themes.get(s.inUse);
        boolean shown = until != null && (until == 0 || until > now());
        o.addProperty("background", shown ? url(s.inUse) : "");
        o.addProperty("background_time", shown ? until : 0);
        if (!s.number.isEmpty()) o.addProperty("room_number", s.number);
        o.addProperty("room_tag", s.tag);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static Settings settings(int roomId) {
        return rooms.computeIfAbsent(roomId, k -> new Settings());
    }

    /** The room of room_id, which its owner, an admin or a super admin sets. */
    private static Settings managed(ApiHandler.Call c) throws ApiFailure {
        ApiState.Room room = handler.state().room(c);
        if (!c.user.superAdmin) RoomOps.requireManager(room, c.user);
        return settings(room.id);
    }

    private static void pay(ApiHandler.Call c, long cost) throws ApiFailure {
        if (c.user.gold < cost) throw new ApiFailure(1011, "insufficient balance");
        c.user.gold -= cost;
    }

    /** A theme's picture, served as a file of this server: a plain one-colour placeholder. */
    private static String url(int themeId) {
        return handler.server().putFile("themes/" + themeId + ".png", PICTURE);
    }

    private static JsonObject theme(Theme t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(t.id));
        o.addProperty("name", t.name);
        o.addProperty("title", t.name);
        o.addProperty("thumb", url(t.id));
        o.addProperty("avatar", url(t.id));
        o.addProperty("url", url(t.id));
        o.addProperty("price", t.price);
        o.addProperty("effective_time", t.days);
        return o;
    }

    private static Theme shopTheme(int id) throws ApiFailure {
        for (Theme t : SHOP) if (t.id == id) return t;
        throw new ApiFailure(1002, "no such theme");
    }

    /** The room's themes that haven't run out, with the one in use marked. */
    private static Object myThemes(ApiHandler.Call c) throws ApiFailure {
        Settings s = settings(handler.state().room(c).id);
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, Long> e : s.themes.entrySet()) {
            if (e.getValue() != 0 && e.getValue() <= now()) continue;
            JsonObject o = theme(shopTheme(e.getKey()));
            o.addProperty("is_use", e.getKey() == s.inUse ? 1 : 2);
            o.addProperty("remaintime", e.getValue() == 0 ? 0 : e.getValue() - now());
            list.add(o);
        }
        return list;
    }

    /** The owner pays the theme's price; it runs its days longer when the room has it already, and is put in use. */
    private static Object buy(ApiHandler.Call c) throws ApiFailure {
        Settings s = managed(c);
        Theme t = shopTheme(c.number("content", 0));
        pay(c, t.price);
        long until = 0;
        if (t.days > 0) {
            long from = Math.max(now(), s.themes.getOrDefault(t.id, 0L));
            until = from + t.days * 86400L;
        }
        s.themes.put(t.id, until);
        use(c, s, t.id);
        return String.valueOf(until);
    }

    /** Puts the theme in use; the room hears the new background (an info change of type 7). */
    private static void use(ApiHandler.Call c, Settings s, int themeId) {
        s.inUse = themeId;
        JsonObject change = new JsonObject();
        change.addProperty("type", 7);
        change.addProperty("background", url(themeId));
        infoChange(handler.state(), c.number("room_id", 0), c.user.id, change);
    }

    /** The room hears a change of its info (a room message of type 3 carrying it), sent by senderId. */
    static void infoChange(ApiState state, int roomId, int senderId, JsonObject change) {
        JsonObject message = new JsonObject();
        message.addProperty("type", 3);
        message.addProperty("sender_id", String.valueOf(senderId));
        message.add("info_change_message", change);
        SocketHub.pushToRoom(state, roomId, "SendToChatRoom", message);
    }

    /** The owner dismisses the room once it is 30 days old; it leaves every list. */
    private static Object dismiss(ApiHandler.Call c) throws ApiFailure {
        ApiState state = handler.state();
        ApiState.Room room = state.room(c);
        if (room.creator != c.user.id) throw new ApiFailure(4001, "only the owner may do this");
        if (now() - room.createTime < 30 * 86400L) throw new ApiFailure(4018, "the room is younger than 30 days");
        state.rooms.remove(room.id);
        rooms.remove(room.id);
        c.user.roomId = 0;
        for (ApiState.Account a : state.accounts.values()) {
            a.recentRooms.remove((Integer) room.id);
            a.followedRooms.remove(room.id);
        }
        return new JsonObject();
    }
}
