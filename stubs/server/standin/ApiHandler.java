/*
 * Answers one urlencoded form post (Api_name, Api_data, Api_sign) with a JSON envelope of status,
 * info, data, error_data and a timestamp in seconds. The request is refused with 1001 unless
 * Api_sign is the MD5 hex of the raw Api_data followed by that data's own token field, and it is
 * also refused when the client is too old. The op key is the data's op (or Api_name when op is
 * empty), plus "/" and operate when operate is given, and it falls back to op alone when no
 * handler has the longer key. Public ops are looked up before user ops, and a user op first needs
 * the account that matches user_id and token: without a token the answer is 1401, with a wrong one
 * 400. Every handler runs while holding the lock on the shared ApiState. A JSON, String or Number
 * result becomes the envelope's data and any other result becomes null; ApiFailure becomes its own
 * status, and a RuntimeException becomes 1500.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's HTTP api (/user/userservice, /game/gameservice, /gift/giftservice): a signed form
 * (Api_name, Api_data, Api_sign) whose Api_data names the op, answered from ApiState inside the
 * envelope {status, info, data, error_data, timestamp}.
 */
final class ApiHandler {

    interface Op {
        Object run(Call call) throws ApiFailure;
    }

    /** One request: its data, and the signed-in account when the op needs one. */
    static final class Call {
        final JsonObject data;
        ApiState.Account user;

        Call(JsonObject data) {
            this.data = data;
        }

        String text(String key) {
            JsonElement e = data.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        int number(String key, int fallback) {
            try {
                return Integer.parseInt(text(key));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    private final ApiState state;
    private final StandInServer server;
    private final Map<String, Op> publicOps = new HashMap<>();
    private final Map<String, Op> userOps = new HashMap<>();

    /** Ops of other jobs live in their own files (keeping their own state) and register here. */
    void publicOp(String name, Op op) {
        publicOps.put(name, op);
    }

    void userOp(String name, Op op) {
        userOps.put(name, op);
    }

    ApiState state() {
        return state;
    }

    StandInServer server() {
        return server;
    }

    ApiHandler(ApiState state, StandInServer server) {
        this.state = state;
        this.server = server;
        publicOps.put("login", this::login);
        publicOps.put("start_up_list", c -> splash());
        publicOps.put("getCommonConfig", c -> config());
        publicOps.put("get_config_rule", c -> config());
        publicOps.put("country_list", c -> countries());
        publicOps.put("province_list", this::provinces);
        publicOps.put("getAgentCountryIds", c -> agentCountries());
        publicOps.put("destroy_cancel", this::cancelDeletion);
        userOps.put("user_center", c -> user(c.user, c.user));
        userOps.put("user_details", this::userDetails);
        userOps.put("searchUser", this::searchUser);
        userOps.put("change_user", this::changeUser);
        userOps.put("new_user", this::newUser);
        userOps.put("genUserSig", c -> md5(c.user.id + ":" + c.user.token));
        userOps.put("active", c -> new JsonObject());
        userOps.put("message/destroy_apply", c -> {
            c.user.deleting = true;
            c.user.frozenTime = System.currentTimeMillis() / 1000;
            return new JsonObject();
        });
        userOps.put("new_room_list", this::newRooms);
        userOps.put("index_new_user_room", this::newUserRoom);
        userOps.put("room/hot_data", c -> hotData());
        userOps.put("room/hot_country_v2", this::countryRooms);
        userOps.put("get_country_room_list", this::countryRooms);
        userOps.put("room/my_room", this::myRooms);
        userOps.put("room/create_room", this::createRoom);
        userOps.put("room/join_room", this::joinRoom);
        userOps.put("room/room_info", c -> room(c, state.room(c)));
        userOps.put("room/room_config", this::roomConfig);
        userOps.put("room/RoomAgoraToken", this::channel);
        userOps.put("room/leave_room", this::leaveRoom);
        userOps.put("room/room_online", this::onlineMembers);
        // the ops of the other jobs, one line per file (XxxOps.register(this);)
        AccountOps.register(this);
        SupportOps.register(this);
        RoomOps.register(this);
        ProfileOps.register(this);
        HomeOps.register(this);
        RoomExtrasOps.register(this);
        GamesOps.register(this);
        SocialOps.register(this);
        ArenaOps.register(this);
        RoomGamesOps.register(this);
        RoomPlayOps.register(this);
        RoomMediaOps.register(this);
        CharmOps.register(this);
        VideoCallOps.register(this);
        RoomMusicOps.register(this);
        RoomLiveOps.register(this);
        MoneyOps.register(this);
        RoomSettingsOps.register(this);
        CoupleOps.register(this);
        FamilyOps.register(this);
        ProfileEditOps.register(this);
        OperatorOps.register(this);
    }

    /** Answers one form post with its envelope. */
    String handle(String body) {
        Map<String, String> form = parseForm(body);
        String rawData = form.getOrDefault("Api_data", "");
        try {
            JsonObject data = rawData.isEmpty() ? new JsonObject() : JsonParser.parseString(rawData).getAsJsonObject();
            Call call = new Call(data);
            if (!md5(rawData + call.text("token")).equals(form.get("Api_sign"))) {
                throw new ApiFailure(1001, "bad sign");
            }
            AccountOps.checkVersion(call);
            String op = call.text("op").isEmpty() ? form.getOrDefault("Api_name", "") : call.text("op");
            String operate = call.text("operate");
            String key = operate.isEmpty() ? op : op + "/" + operate;
            Op handler = publicOps.containsKey(key) ? publicOps.get(key) : publicOps.get(op);
            if (handler == null) {
                handler = userOps.containsKey(key) ? userOps.get(key) : userOps.get(op);
                if (handler == null) {
                    System.err.println("standin: unknown op " + key);
                    throw new ApiFailure(1404, "unknown op " + key);
                }
                synchronized (state) {
                    call.user = state.byToken(call.number("user_id", 0), call.text("token"));
                }
                if (call.user == null && call.text("token").isEmpty()) throw new ApiFailure(1401, "not signed in");
                if (call.user == null) throw new ApiFailure(400, "please sign in again");
            }
            Object result;
            synchronized (state) {
                result = handler.run(call);
            }
            return envelope(200, "ok", toJson(result), "");
        } catch (ApiFailure f) {
            return envelope(f.status, f.getMessage(), JsonNull.INSTANCE, f.errorData);
        } catch (RuntimeException e) {
            return envelope(1500, "bad request: " + e, JsonNull.INSTANCE, "");
        }
    }

    static String envelope(int status, String info, JsonElement data, String errorData) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("info", info);
        o.add("data", data);
        o.addProperty("error_data", errorData);
        o.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        return o.toString();
    }

    private static JsonElement toJson(Object value) {
        if (value instanceof JsonElement) return (JsonElement) value;
        if (value instanceof String) return new JsonPrimitive((String) value);
        if (value instanceof Number) return new JsonPrimitive((Number) value);
        return JsonNull.INSTANCE;
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return form;
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- accounts and profiles ----

    private Object login(Call c) throws ApiFailure {
        String kind = c.text("operate");
        String account = c.text("cli_user_id");
        if (account.isEmpty()) throw new ApiFailure(405, "account missing");
        switch (kind) {
            case "mobile":
            case "email":
                if (c.text("password").isEmpty()) throw new ApiFailure(405, "password missing");
                break;
            case "facebook":
            case "google":
                if (c.text("cli_token").isEmpty()) throw new ApiFailure(405, "sign-in token missing");
                break;
            default:
                throw new ApiFailure(405, "unknown sign-in " + kind);
        }
        ApiState.Account user = state.signIn(kind, account, c.text("password"));
        JsonObject json = user(user, user);
        ProfileOps.addLevels(json, user.id);
        json.addProperty("token", user.token);
        return json;
    }

    private Object cancelDeletion(Call c) throws ApiFailure {
        other(c, "other_id").deleting = false;
        return new JsonObject();
    }

    /** A page (from 1) of a list, size rows a page; a page past its end is empty. */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(page - 1, 0) * size;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }

    JsonObject user(ApiState.Account u, ApiState.Account viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", String.valueOf(u.id));
        o.addProperty("user_no", String.valueOf(u.id));
        o.addProperty("nickname", u.nickname);
        o.addProperty("avatar", u.avatar);
        o.addProperty("sex", String.valueOf(u.sex));
        o.addProperty("sign", u.sign);
        o.addProperty("birth_year", u.birthday);
        o.addProperty("country_id", String.valueOf(u.countryId));
        ApiState.Country country = state.country(u.countryId);
        if (country != null) {
            o.addProperty("country_name", country.name);
            o.addProperty("region", country.region);
            o.addProperty("country_url", server.url("/flags/" + country.code + ".png"));
            if (u.provinceId > 0 && u.provinceId <= country.provinces.length) {
                o.addProperty("province_name", country.provinces[u.provinceId - 1]);
            }
        }
        o.addProperty("is_complete", u.complete ? 1 : 0);
        o.addProperty("is_super", u.superAdmin ? 1 : 0);
        o.addProperty("is_anchor", u.anchor ? 1 : 0);
        o.addProperty("create_time", u.createTime);
        o.addProperty("credit1", u.gold);
        o.addProperty("credit2", u.diamonds);
        o.addProperty("my_room_id", u.roomId);
        SupportOps.roles(u, o);
        o.addProperty("follow_number", u.following.size());
        int fans = 0;
        for (ApiState.Account a : state.accounts.values()) if (a.following.contains(u.id)) fans++;
        o.addProperty("fans_number", fans);
        if (viewer != u) {
            o.addProperty("is_favorite", viewer.following.contains(u.id));
            o.addProperty("other_follow", u.following.contains(viewer.id));
            o.addProperty("is_friend", viewer.following.contains(u.id) && u.following.contains(viewer.id)
                    || viewer.friends.contains(u.id) ? 1 : 0);
            if (viewer.remarks.containsKey(u.id)) o.addProperty("remark_name", viewer.remarks.get(u.id)); // the viewer's remark for the user
        } else if (u.kind.equals("mobile")) {
            o.addProperty("mobile", u.account);
        }
        return o;
    }

    private ApiState.Account other(Call c, String key) throws ApiFailure {
        ApiState.Account u = state.accounts.get(c.number(key, 0));
        if (u == null) throw new ApiFailure(1002, "no such user");
        return u;
    }

    private Object userDetails(Call c) throws ApiFailure {
        return user(other(c, "other_id"), c.user);
    }

    private Object searchUser(Call c) throws ApiFailure {
        JsonArray list = new JsonArray();
        String key = c.text("user_id_encode");
        for (ApiState.Account u : state.accounts.values()) {
            if (String.valueOf(u.id).equals(key) || u.nickname.equalsIgnoreCase(key)) list.add(user(u, c.user));
        }
        if (list.size() == 0) throw new ApiFailure(1002, "no such user");
        return list.size() == 1 ? list.get(0) : list;
    }

    /** change_user: type 1 avatar, 2 nickname, 3 country, 4 sex, 5 province, 6 birthday, 8 sign. */
    private Object changeUser(Call c) throws ApiFailure {
        String value = c.text("content");
        ApiState.Account u = c.user;
        switch (c.number("type", 0)) {
            case 1: u.avatar = value; break;
            case 2:
                if (value.trim().isEmpty()) throw new ApiFailure(1003, "nickname empty");
                u.nickname = value.trim();
                break;
            case 3: u.countryId = parse(value); u.provinceId = 0; break;
            case 4: u.sex = parse(value); break;
            case 5: u.provinceId = parse(value); break;
            case 6: u.birthday = value; break;
            case 8: u.sign = value; break;
            default: throw new ApiFailure(1003, "unknown profile field " + c.text("type"));
        }
        return value;
    }

    private Object newUser(Call c) throws ApiFailure {
        ApiState.Account u = c.user;
        if (c.text("nickname").trim().isEmpty()) throw new ApiFailure(1003, "nickname empty");
        u.nickname = c.text("nickname").trim();
        u.avatar = c.text("avatar");
        u.sex = c.number("sex", 0);
        u.countryId = c.number("country", 0);
        u.provinceId = c.number("province_id", 0);
        u.complete = true;
        return new JsonObject();
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- start-up ----

    private Object splash() {
        JsonObject o = new JsonObject();
        o.add("screen_list", new JsonArray());
        o.addProperty("time", 3);
        return o;
    }

    private Object config() {
        JsonObject o = new JsonObject();
        o.addProperty("jump_url", server.url("/h5/activity.html"));
        o.addProperty("family_jump_url", server.url("/h5/family.html"));
        o.addProperty("invite_on_off", state.invites ? 1 : 0);
        o.addProperty("check_invite_code_switch", state.invites ? 1 : 0);
        o.addProperty("invite_url", server.url("/h5/invite.html"));
        o.addProperty("check_invite_code_url", server.url("/h5/invite_code.html"));
        o.addProperty("invite_landing_url", server.url("/h5/invite_landing.html"));
        o.addProperty("agent_invite_url", server.url("/h5/agent_invite.html"));
        o.addProperty("share_url_router", server.url("/h5/share.html"));
        o.addProperty("family_game_switch", 1);
        o.addProperty("family_game_url", server.url("/h5/silk_road.html"));
        o.addProperty("exchange_level", 5);
        o.addProperty("broadcast_price", 100);
        o.addProperty("room_top", 1000);
        o.add("treasure_config", GamesOps.treasureConfig());
        return o;
    }

    private JsonObject country(ApiState.Country c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(c.id));
        o.addProperty("country_id", String.valueOf(c.id));
        o.addProperty("country_code", c.code);
        o.addProperty("country_name", c.name);
        o.addProperty("country_area", c.area);
        o.addProperty("region", c.region);
        o.addProperty("country_url", server.url("/flags/" + c.code + ".png"));
        o.addProperty("have_province", c.provinces.length > 0 ? 1 : 0);
        return o;
    }

    private Object countries() {
        JsonArray list = new JsonArray();
        for (ApiState.Country c : state.countries) list.add(country(c));
        return list;
    }

    private Object provinces(Call c) throws ApiFailure {
        ApiState.Country country = state.country(c.number("country", 0));
        if (country == null) throw new ApiFailure(1002, "no such country");
        JsonArray list = new JsonArray();
        for (int i = 0; i < country.provinces.length; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("id", i + 1);
            p.addProperty("stateName", country.provinces[i]);
            list.add(p);
        }
        return list;
    }

    private Object agentCountries() {
        JsonObject o = new JsonObject();
        JsonArray ids = new JsonArray();
        for (ApiState.Country c : state.countries) ids.add(String.valueOf(c.id));
        o.add("country_ids", ids);
        return o;
    }

    // ---- rooms ----

    JsonObject room(Call c, ApiState.Room r) {
        ApiState.Account owner = state.accounts.get(r.creator);
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(r.id));
        o.addProperty("room_id", String.valueOf(r.id));
        o.addProperty("room_number", String.valueOf(r.id));
        o.addProperty("room_name", r.name);
        o.addProperty("room_avatar", r.avatar.isEmpty() && owner != null ? owner.avatar : r.avatar);
        o.addProperty("content", r.notice);
        o.addProperty("creator", String.valueOf(r.creator));
        o.addProperty("user_avatar", owner == null ? "" : owner.avatar);
        o.addProperty("is_creator", r.creator == c.user.id);
        o.addProperty("is_admin", r.admins.contains(c.user.id));
        o.addProperty("is_member", r.members.contains(c.user.id));
        o.addProperty("is_favorite", c.user.followedRooms.contains(r.id));
        o.addProperty("password", r.password.isEmpty() ? "" : "1");
        o.addProperty("online_number", r.online.size());
        o.addProperty("member_number", r.members.size());
        o.addProperty("favorite_number", String.valueOf(state.accounts.values().stream().filter(a -> a.followedRooms.contains(r.id)).count()));
        o.addProperty("room_admins", r.admins.size());
        o.addProperty("seat_number", r.seatNumber);
        o.addProperty("room_level", String.valueOf(r.level));
        o.addProperty("create_time", r.createTime);
        ApiState.Country country = state.country(r.countryId);
        if (country != null) {
            o.addProperty("country_name", country.name);
            o.addProperty("country_url", server.url("/flags/" + country.code + ".png"));
        }
        return o;
    }

    JsonObject roomList(Call c, List<ApiState.Room> rooms) {
        int size = c.number("size", 20);
        int page = Math.max(1, c.number("page_index", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rooms.size(), page * size); i++) list.add(room(c, rooms.get(i)));
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("count", rooms.size());
        return o;
    }

    List<ApiState.Room> byHeat() {
        List<ApiState.Room> rooms = new ArrayList<>(state.rooms.values());
        rooms.sort((a, b) -> b.online.size() != a.online.size() ? b.online.size() - a.online.size() : Long.compare(b.createTime, a.createTime));
        rooms.sort((a, b) -> Boolean.compare(RoomOps.pinned(state, b), RoomOps.pinned(state, a)));
        return rooms;
    }

    private Object newRooms(Call c) {
        List<ApiState.Room> rooms = new ArrayList<>(state.rooms.values());
        rooms.sort((a, b) -> b.id - a.id);
        return roomList(c, rooms);
    }

    /** The room the sign-up reward sends a new user to: the liveliest open room not its own, or none. */
    private Object newUserRoom(Call c) {
        for (ApiState.Room r : byHeat()) if (r.creator != c.user.id && r.password.isEmpty()) return room(c, r);
        return new JsonObject();
    }

    private Object hotData() {
        JsonArray countries = new JsonArray();
        for (ApiState.Country country : state.countries) {
            int count = 0;
            for (ApiState.Room r : state.rooms.values()) if (r.countryId == country.id) count++;
            if (count == 0) continue;
            JsonObject o = country(country);
            o.addProperty("room_count", count);
            countries.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("country_recommend", countries);
        return o;
    }

    private Object countryRooms(Call c) {
        int countryId = c.number("country_id", 0);
        List<ApiState.Room> rooms = new ArrayList<>();
        for (ApiState.Room r : byHeat()) if (countryId == 0 || r.countryId == countryId) rooms.add(r);
        return roomList(c, rooms);
    }

    /** my_room: type 0 owned, 1 and 2 joined as member, 3 and 4 followed, 5 recent, of other_id. */
    private Object myRooms(Call c) throws ApiFailure {
        ApiState.Account who = c.number("other_id", 0) == 0 ? c.user : other(c, "other_id");
        List<ApiState.Room> rooms = new ArrayList<>();
        int type = c.number("type", 0);
        for (ApiState.Room r : state.rooms.values()) {
            if (type == 0 && r.creator == who.id
                    || (type == 1 || type == 2) && r.members.contains(who.id) && r.creator != who.id
                    || (type == 3 || type == 4) && who.followedRooms.contains(r.id)) {
                rooms.add(r);
            }
        }
        if (type == 5) {
            for (int id : who.recentRooms) rooms.add(state.rooms.get(id));
        }
        return roomList(c, rooms).get("list");
    }

    private Object createRoom(Call c) {
        ApiState.Room room = state.createRoom(c.user);
        JsonObject o = new JsonObject();
        o.addProperty("room_id", room.id);
        o.addProperty("room_number", String.valueOf(room.id));
        return o;
    }

    private Object joinRoom(Call c) throws ApiFailure {
        ApiState.Room room = state.room(c);
        if (!room.password.isEmpty() && room.creator != c.user.id && !room.password.equals(c.text("password"))) {
            throw new ApiFailure(1005, "wrong room password");
        }
        for (ApiState.Room other : state.rooms.values()) other.online.remove(c.user.id);
        room.online.add(c.user.id);
        c.user.recentRooms.remove((Integer) room.id);
        c.user.recentRooms.add(0, room.id);
        return room(c, room);
    }

    private Object leaveRoom(Call c) throws ApiFailure {
        ApiState.Room room = state.room(c);
        room.online.remove(c.user.id);
        room.seats.values().remove(c.user.id);
        return new JsonObject();
    }

    /** The users online in a room, those whose id or nickname holds content when it is given. */
    private Object onlineMembers(Call c) throws ApiFailure {
        ApiState.Room room = state.room(c);
        String filter = c.text("content").toLowerCase();
        JsonArray list = new JsonArray();
        for (int id : room.online) {
            ApiState.Account u = state.accounts.get(id);
            if (!filter.isEmpty() && !String.valueOf(id).contains(filter) && !u.nickname.toLowerCase().contains(filter)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("user_id", String.valueOf(u.id));
            o.addProperty("user_no", String.valueOf(u.id));
            o.addProperty("nickname", u.nickname);
            o.addProperty("avatar", u.avatar);
            o.addProperty("sex", u.sex);
            o.addProperty("on_line", 1);
            o.addProperty("on_seat", room.seats.containsValue(u.id) ? 1 : 0);
            o.addProperty("user_type", u.id == room.creator ? 1 : room.admins.contains(u.id) ? 2 : room.members.contains(u.id) ? 3 : 0);
            list.add(o);
        }
        return list;
    }

    private Object roomConfig(Call c) throws ApiFailure {
        ApiState.Room room = state.room(c);
        JsonObject o = new JsonObject();
        o.addProperty("room_id", room.id);
        o.addProperty("seat_number", room.seatNumber);
        o.addProperty("is_password", room.password.isEmpty() ? 0 : 1);
        o.add("seatList", RoomOps.seatStyles());
        return o;
    }

    /** The voice channel of a room; the token is this server's own digest (the voice service is not rebuilt). */
    private Object channel(Call c) throws ApiFailure {
        ApiState.Room room = state.room(c);
        JsonObject o = new JsonObject();
        o.addProperty("channel", "room_" + room.id);
        o.addProperty("agoraToken", md5("room_" + room.id + ":" + c.user.id + ":" + c.user.token));
        o.addProperty("uid", c.user.id);
        return o;
    }
}
