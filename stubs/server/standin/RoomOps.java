package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The voice room's ops beyond entering it: the role a user has in the room, the seats and their
 * mics (each change pushed to the room as SeatInfo), admins, the black list, following, the room's
 * settings, and gifts (a catalogue, gold, the backpack; a room gift is pushed as a room message; who
 * gave each user what ranks its supporters, support_rank). Also: a user's paid pin of a room
 * (room_top), becoming a member (room_member_active_entry, paying the room's fee) and giving a role up,
 * the users on seats (mic_users), the recent rooms, the official room the operators name, the busiest
 * room a task sends the user to (task/get_room_id) and an operators' activity as its topic page shows it
 * (activity/hurdle_info).
 */
public final class RoomOps {

    /** What this file keeps about one room beside ApiState.Room. */
    private static final class RoomExtra {
        final Set<Integer> lockedSeats = new LinkedHashSet<>();
        final Set<Integer> closedMics = new LinkedHashSet<>();
        final Set<Integer> silenced = new LinkedHashSet<>();
        final Map<Integer, Long> blackList = new LinkedHashMap<>();
        /** Who put each user of the black list there, and when (seconds). */
        final Map<Integer, Integer> blackBy = new HashMap<>();
        final Map<Integer, Long> blackAt = new HashMap<>();
        final Map<Integer, Long> charm = new HashMap<>();
        String welcome = "";
        String memberGold = "0";
        int craps = 1;
        /** Emojis shown in the room's chat: 1 on, 2 off (update_room type 11); a new room's are off. */
        int emoji = 2;
        /** Tourists' seats (type 6), text (7; 3 and 4 ask wealth level 5 and 10) and pictures (8): 1 allowed, 2 not; the finger game for the seated only (-8) and entry for members only (10): 1 on, 2 off. */
        int seatAuth = 1, textAuth = 1, pictureAuth = 1, fist = 2, memberOn = 2;
        /** The users a manager invited to a seat (room/mic type 9), whom seats closed to tourists still take. */
        final Set<Integer> seatInvites = new LinkedHashSet<>();
        /** Who invited each user to be an admin, and to be a member, until the user accepts. */
        final Map<Integer, Integer> adminInvites = new HashMap<>();
        final Map<Integer, Integer> memberInvites = new HashMap<>();
        /** A super admin's marks: put first in the lists, locked to all but super admins, closed. */
        boolean pinned;
        boolean locked;
        boolean frozen;
        /** Until when a user's paid pin (room/room_top) keeps the room first. */
        long toppedUntil;
    }

    private static final class Gift {
        final int id;
        final String name;
        final int price;

        Gift(int id, String name, int price) {
            this.id = id;
            this.name = name;
            this.price = price;
        }
    }

    private static final List<Gift> GIFTS = new ArrayList<>();
    private static final Map<ApiState, Map<Integer, RoomExtra>> EXTRAS = new HashMap<>();
    /** Per account: gift id to count. A new account starts with the welcome pack. */
    private static final Map<ApiState, Map<Integer, Map<Integer, Integer>>> BACKPACKS = new HashMap<>();
    /** Per account: the gifts it received (its gift wall), gift id to count. */
    private static final Map<ApiState, Map<Integer, Map<Integer, Integer>>> WALLS = new HashMap<>();
    /** Per account, the latest first: its diamond income (gifts received) and its gold spending (gifts sent). */
    /** The H5 activities the operators run, shown as every room's banners. */
    private static final Map<ApiState, JsonArray> CAMPAIGNS = new HashMap<>();
    private static ApiHandler handler;
    private static final Map<ApiState, Map<Integer, List<JsonObject>>> INCOMES = new HashMap<>(), PAYS = new HashMap<>();
    /** Per account: the gifts it received, {sender, worth, time}, by which its supporters rank. */
    private static final Map<ApiState, Map<Integer, List<long[]>>> SUPPORTS = new HashMap<>();
    /** The room the operators made the official one. */
    private static final Map<ApiState, Integer> OFFICIAL = new HashMap<>();
    /** What a user's pin of a room (room/room_top) costs an hour, as the app's config says (room_top). */
    private static final long TOP_PRICE = 1000;

    static {
        GIFTS.add(new Gift(1, "Rose", 10));
        GIFTS.add(new Gift(2, "Heart", 100));
        GIFTS.add(new Gift(3, "Crown", 1000));
    }

    private RoomOps() {
    }

    static void register(ApiHandler h) {
        ApiState state = h.state();
        handler = h;
        h.userOp("room/join_room", c -> join(h, c));
        h.userOp("room/room_info", c -> roomJson(h, c, state.room(c)));
        h.userOp("room/mic", c -> mic(h, c));
        h.userOp("room/operate_admin", c -> admin(h, c));
        h.userOp("room/operate_black", c -> black(h, c));
        h.userOp("room/black_list", c -> blackList(h, c));
        h.userOp("room/room_user", c -> roomUsers(h, c));
        h.userOp("room/room_role", c -> roomRole(h, c));
        h.userOp("room/operate_favorite", c -> {
            ApiState.Room room = state.room(c);
            if (c.number("type", 0) == 2) c.user.followedRooms.remove(room.id);
            else c.user.followedRooms.add(room.id);
            return new JsonObject();
        });
        h.userOp("room/update_room", c -> update(h, c));
        h.userOp("room/room_member_invite", c -> inviteMember(h, c));
        h.userOp("room/room_member_accept_invite", c -> {
            ApiState.Room room = state.room(c);
            if (extra(state, room).memberInvites.remove(c.user.id) == null) throw new ApiFailure(4008, "no invitation to accept");
            room.members.add(c.user.id);
            return new JsonObject();
        });
        h.userOp("StickRoom", c -> {
            superRoom(h, c).pinned = true;
            return "the room is put first";
        });
        h.userOp("ClosureUser", c -> {
            if (c.number("type", 0) != 3) throw new ApiFailure(405, "unknown closure type");
            superRoom(h, c).locked = true;
            return "the room is locked";
        });
        h.userOp("room/frozen_room", c -> {
            superRoom(h, c).frozen = true;
            ApiState.Room room = state.room(c);
            room.online.clear();
            room.seats.clear();
            return new JsonObject();
        });
        h.userOp("room/room_top", c -> {
            RoomExtra extra = extra(state, state.room(c));
            long hours = Math.max(1, c.number("use_number", 1));
            if (c.user.gold < TOP_PRICE * hours) throw new ApiFailure(1011, "insufficient balance");
            c.user.gold -= TOP_PRICE * hours;
            extra.toppedUntil = Math.max(extra.toppedUntil, System.currentTimeMillis() / 1000) + hours * 3600;
            return new JsonObject();
        });
        h.userOp("room/room_member_active_entry", c -> {
            ApiState.Room room = state.room(c);
            if (role(room, c.user.id) > 1) throw new ApiFailure(583, "you are a member already");
            long fee = parseLong(extra(state, room).memberGold);
            if (c.user.gold < fee) throw new ApiFailure(3000, "insufficient balance");
            c.user.gold -= fee;
            room.members.add(c.user.id);
            return new JsonObject();
        });
        h.userOp("room/remove_room_identity", c -> {
            ApiState.Room room = state.room(c);
            if (room.creator == c.user.id) throw new ApiFailure(4001, "the owner keeps the room");
            room.admins.remove(c.user.id);
            room.members.remove(c.user.id);
            return new JsonObject();
        });
        h.userOp("room/mic_users", c -> micUsers(state, c));
        h.userOp("room/del_recent", c -> {
            c.user.recentRooms.remove((Integer) c.number("id", 0));
            return new JsonObject();
        });
        h.userOp("room/user_seat_data", c -> { // the room's heartbeat, every 5 minutes in a room
            if (!state.room(c).online.contains(c.user.id)) throw new ApiFailure(4003, "you are not in this room");
            return new JsonObject();
        });
        h.userOp("get_official_room", c -> {
            Integer id = OFFICIAL.get(state);
            if (id == null || !state.rooms.containsKey(id)) throw new ApiFailure(1006, "no official room");
            JsonObject o = new JsonObject();
            o.addProperty("room_id", id);
            return o;
        });
        h.userOp("task/get_room_id", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("room_id", 0);
            for (ApiState.Room r : h.byHeat()) {
                if (r.creator != c.user.id && !extra(state, r).locked && !extra(state, r).frozen) {
                    o.addProperty("room_id", r.id);
                    break;
                }
            }
            return o;
        });
        h.userOp("activity/hurdle_info", RoomOps::hurdle);
        h.userOp("support_rank", c -> {
            JsonArray list = new JsonArray();
            int month = c.number("type", 1) == 2 ? 1 : 0;
            for (Map.Entry<Integer, Long> e : ApiHandler.page(supporters(state, c.number("other_id", 0), month), c.number("page", 1), 20)) {
                JsonObject o = h.user(state.accounts.get(e.getKey()), c.user);
                o.addProperty("value", e.getValue());
                list.add(o);
            }
            return list;
        });
        h.userOp("gift_list", c -> giftList());
        h.userOp("send_gift", c -> sendGift(h, c, false));
        h.userOp("SendGift", c -> sendGift(h, c, false));
        h.userOp("send_backpack", c -> sendGift(h, c, true));
        h.userOp("hall_list", c -> giftWall(h.state(), c));
        h.userOp("income_list", c -> records(INCOMES, state, c));
        h.userOp("pay_log_list", c -> records(PAYS, state, c));
        h.userOp("backpack_list", c -> {
            if (!c.data.has("page_index")) return ProfileOps.props(c); // my props (the shop's), not the gift backpack
            JsonArray list = new JsonArray();
            if (c.number("page_index", 1) > 1) return list;
            for (Map.Entry<Integer, Integer> e : backpack(state, c.user).entrySet()) {
                if (e.getValue() <= 0) continue;
                Gift g = gift(e.getKey());
                JsonObject o = giftJson(g);
                o.addProperty("name", g.name); // a backpack row reads name and price
                o.addProperty("price", String.valueOf(g.price));
                o.addProperty("num", e.getValue());
                o.addProperty("number", e.getValue());
                list.add(o);
            }
            return list;
        });
    }

    /** A test's own call: the operators make the room the official one, which the Me tab opens. */
    public static void makeOfficial(String roomId) {
        synchronized (handler.state()) {
            OFFICIAL.put(handler.state(), Integer.parseInt(roomId));
        }
    }

    /** A test's own call: the operators run an H5 activity, which every room shows as a banner. */
    public static void runCampaign(String title) {
        synchronized (handler.state()) {
            JsonArray campaigns = CAMPAIGNS.computeIfAbsent(handler.state(), k -> new JsonArray());
            JsonObject o = new JsonObject();
            o.addProperty("id", campaigns.size() + 1);
            o.addProperty("title", title);
            o.addProperty("show_url", handler.server().url("/campaign/" + (campaigns.size() + 1) + ".png"));
            o.addProperty("jump_url", handler.server().url("/campaign/" + (campaigns.size() + 1) + ".html"));
            campaigns.add(o);
        }
    }

    // ---- rooms and roles ----

    private static RoomExtra extra(ApiState state, ApiState.Room room) {
        return EXTRAS.computeIfAbsent(state, k -> new HashMap<>()).computeIfAbsent(room.id, k -> new RoomExtra());
    }

    /** 4 creator, 3 admin, 2 member, 1 visitor. */
    private static int role(ApiState.Room room, int userId) {
        return userId == room.creator ? 4 : room.admins.contains(userId) ? 3 : room.members.contains(userId) ? 2 : 1;
    }

    static void requireManager(ApiState.Room room, ApiState.Account user) throws ApiFailure {
        if (role(room, user.id) < 3) throw new ApiFailure(4001, "only the owner or an admin may do this");
    }

    /** Whether a super admin put the room first in the lists. */
    static boolean pinned(ApiState state, ApiState.Room room) {
        return extra(state, room).pinned || extra(state, room).toppedUntil > System.currentTimeMillis() / 1000;
    }

    /** The room of room_id, for a super admin's action on it. */
    private static RoomExtra superRoom(ApiHandler h, ApiHandler.Call c) throws ApiFailure {
        if (!c.user.superAdmin) throw new ApiFailure(1403, "super admins only");
        return extra(h.state(), h.state().room(c));
    }

    /** The room as the room screen reads it: the api's room plus the user's role (5 a super admin), notice and seat rules. */
    private static JsonObject roomJson(ApiHandler h, ApiHandler.Call c, ApiState.Room room) {
        RoomExtra extra = extra(h.state(), room);
        JsonObject o = h.room(c, room);
        o.addProperty("user_type", c.user.superAdmin && role(room, c.user.id) < 4 ? 5 : role(room, c.user.id));
        o.addProperty("room_report", room.notice);
        o.addProperty("on_time", String.valueOf(RoomExtrasOps.experience(room)));
        o.addProperty("welcome_text", extra.welcome);
        o.addProperty("member_gold", extra.memberGold);
        o.addProperty("room_emo", extra.emoji);
        o.addProperty("is_crystal_room", 1); // every room's gifts fill its crystal (RoomExtrasOps)
        o.add("rank_list", JsonParser.parseString("[100, 1000, 10000, 100000]")); // the charm a calculation's top seat needs for each of its four headers
        JsonObject auth = new JsonObject();
        auth.addProperty("seat_number", room.seatNumber);
        auth.addProperty("seat_auth", extra.seatAuth);
        auth.addProperty("text_auth", extra.textAuth);
        auth.addProperty("picture_auth", extra.pictureAuth);
        auth.addProperty("room_fist", extra.fist);
        auth.addProperty("member_on", extra.memberOn);
        auth.addProperty("craps", extra.craps);
        RoomLiveOps.addTo(auth, room, c.user);
        RoomSettingsOps.addTo(o, room);
        RoomPlayOps.addTo(o, h.state(), room.id);
        o.add("auth", auth);
        o.add("active_banner_info", CAMPAIGNS.computeIfAbsent(h.state(), k -> new JsonArray())); // the room's official H5 activity banners
        return o;
    }

    private static Object join(ApiHandler h, ApiHandler.Call c) throws ApiFailure {
        ApiState.Room room = h.state().room(c);
        Long until = extra(h.state(), room).blackList.get(c.user.id);
        if (until != null && (until == 0 || until > System.currentTimeMillis() / 1000)) {
            throw new ApiFailure(4003, "you were removed from this room");
        }
        if (!room.password.isEmpty() && room.creator != c.user.id && !room.password.equals(c.text("password"))) {
            throw new ApiFailure(1005, "wrong room password");
        }
        if (extra(h.state(), room).frozen) throw new ApiFailure(4003, "the room is closed");
        if (extra(h.state(), room).locked && !c.user.superAdmin) throw new ApiFailure(4006, "the room is locked");
        if (extra(h.state(), room).memberOn == 1 && role(room, c.user.id) == 1 && !c.user.superAdmin) throw new ApiFailure(4003, "the room lets its members in only");
        for (ApiState.Room other : h.state().rooms.values()) {
            other.online.remove(c.user.id);
            if (other.seats.values().remove(c.user.id)) pushSeats(h.state(), other);
        }
        room.online.add(c.user.id);
        c.user.recentRooms.remove((Integer) room.id);
        c.user.recentRooms.add(0, room.id);
        return roomJson(h, c, room);
    }

    /** What a room's channel hears of a user who came in: an enter operation (type 1, operation 2) with the user, or null for no such user. */
    static JsonObject enterMessage(ApiState state, int roomId, int userId) {
        synchronized (state) {
            ApiState.Account user = state.accounts.get(userId);
            if (user == null) return null;
            JsonObject u = RoomGamesOps.user(user);
            u.addProperty("createtime", user.createTime);
            JsonObject operation = new JsonObject();
            operation.addProperty("operation", 2);
            operation.addProperty("user_name", user.nickname);
            operation.addProperty("room_id", String.valueOf(roomId));
            JsonObject content = new JsonObject();
            content.addProperty("message_type", 1);
            content.add("chatRoomUser", u);
            JsonObject message = operationMessage(user.id, operation);
            message.add("message_content", content);
            return message;
        }
    }

    /** room/room_role: the roles other_id has in the room, and whether the caller follows it. */
    private static Object roomRole(ApiHandler h, ApiHandler.Call c) throws ApiFailure {
        ApiState.Room room = h.state().room(c);
        int other = c.number("other_id", 0);
        ApiState.Account user = h.state().accounts.get(other);
        JsonObject o = new JsonObject();
        o.addProperty("is_super", user != null && user.superAdmin);
        o.addProperty("is_creator", other == room.creator);
        o.addProperty("is_admin", room.admins.contains(other));
        o.addProperty("is_member", room.members.contains(other));
        o.addProperty("is_favorite", c.user.following.contains(other));
        return o;
    }

    // ---- seats ----

    /** The SeatInfo of every seat of a room, as sent to a user joining its channel. */
    static List<JsonObject> seatInfos(ApiState state, int roomId) {
        List<JsonObject> list = new ArrayList<>();
        synchronized (state) {
            ApiState.Room room = state.rooms.get(roomId);
            if (room == null) return list;
            for (int seat = 1; seat <= room.seatNumber; seat++) list.add(seatInfo(state, room, seat));
        }
        return list;
    }

    private static JsonObject seatInfo(ApiState state, ApiState.Room room, int seat) {
        RoomExtra extra = extra(state, room);
        JsonObject member = new JsonObject();
        Integer userId = room.seats.get(seat);
        ApiState.Account user = userId == null ? null : state.accounts.get(userId);
        if (user != null) {
            JsonObject u = new JsonObject();
            u.addProperty("user_id", String.valueOf(user.id));
            u.addProperty("name", user.nickname);
            u.addProperty("nickname", user.nickname);
            u.addProperty("avatar", user.avatar);
            u.addProperty("sex", user.sex);
            u.addProperty("cp_headwear", ""); // no couple's headwear art here; the seat reads it as a string
            member.add("user", u);
            member.addProperty("status", 1);
            member.addProperty("voice_status", extra.silenced.contains(user.id) ? 1 : 0);
            member.addProperty("charm_value", extra.charm.getOrDefault(user.id, 0L));
        } else {
            member.addProperty("status", extra.lockedSeats.contains(seat) ? 2 : 0);
        }
        member.addProperty("seat_voice_status", extra.closedMics.contains(seat) ? 1 : 0);
        member.addProperty("room_id", String.valueOf(room.id));
        JsonObject o = new JsonObject();
        o.addProperty("position", seat);
        o.addProperty("data", member.toString());
        return o;
    }

    private static void pushSeat(ApiState state, ApiState.Room room, int seat) {
        SocketHub.pushToRoom(state, room.id, "SeatInfo", seatInfo(state, room, seat));
    }

    private static void pushSeats(ApiState state, ApiState.Room room) {
        for (int seat = 1; seat <= room.seatNumber; seat++) pushSeat(state, room, seat);
    }

    private static int seatOf(ApiState.Room room, int userId) {
        for (Map.Entry<Integer, Integer> e : room.seats.entrySet()) if (e.getValue() == userId) return e.getKey();
        return 0;
    }

    /** room/mic: type 1 take a seat, 2 leave it, 3/4 unlock/lock it, 5/6 close/open its mic, 7/8 silence/let speak a user, 9 invite a user to it, 10 move a user off it. */
    private static Object mic(ApiHandler h, ApiHandler.Call c) throws ApiFailure {
        ApiState state = h.state();
        ApiState.Room room = state.room(c);
        RoomExtra extra = extra(state, room);
        int seat = c.number("seat_number", 0);
        int other = c.number("other_id", 0);
        if (seat < 1 || seat > room.seatNumber) throw new ApiFailure(4002, "no such seat");
        switch (c.number("type", 0)) {
            case 1: {
                if (!room.online.contains(c.user.id)) throw new ApiFailure(4002, "join the room first");
                if (extra.lockedSeats.contains(seat)) throw new ApiFailure(4004, "the seat is locked");
                if (extra.seatAuth != 1 && role(room, c.user.id) == 1 && !c.user.superAdmin && !extra.seatInvites.remove(c.user.id)) {
                    throw new ApiFailure(4004, "the room's seats are closed to tourists");
                }
                Integer taken = room.seats.get(seat);
                if (taken != null && taken != c.user.id) throw new ApiFailure(4004, "the seat is taken");
                int old = seatOf(room, c.user.id);
                if (old != 0) {
                    room.seats.remove(old);
                    pushSeat(state, room, old);
                }
                room.seats.put(seat, c.user.id);
                break;
            }
            case 2:
                if (room.seats.getOrDefault(seat, 0) != c.user.id) throw new ApiFailure(4002, "not on this seat");
                room.seats.remove(seat);
                break;
            case 3:
            case 4:
                requireManager(room, c.user);
                if (c.number("type", 0) == 4) {
                    extra.lockedSeats.add(seat);
                    room.seats.remove(seat);
                } else {
                    extra.lockedSeats.remove(seat);
                }
                break;
            case 5:
            case 6:
                requireManager(room, c.user);
                if (c.number("type", 0) == 5) extra.closedMics.add(seat);
                else extra.closedMics.remove(seat);
                break;
            case 7:
            case 8:
                if (other != c.user.id) requireManager(room, c.user);
                if (c.number("type", 0) == 7) extra.silenced.add(other);
                else extra.silenced.remove(other);
                break;
            case 9: {
                requireManager(room, c.user);
                if (!room.online.contains(other)) throw new ApiFailure(4002, "the user is not in the room");
                if (room.seats.containsKey(seat) || extra.lockedSeats.contains(seat)) throw new ApiFailure(4004, "the seat is not free");
                extra.seatInvites.add(other);
                // the invited user hears it as a room operation of type 4 naming it and the seat
                JsonObject operation = new JsonObject();
                operation.addProperty("operation", 4);
                operation.addProperty("target_id", String.valueOf(other));
                operation.addProperty("seat", seat);
                operation.addProperty("sender_name", c.user.nickname);
                operation.addProperty("room_id", String.valueOf(room.id));
                SocketHub.pushToRoom(state, room.id, "SendToChatRoom", operationMessage(c.user.id, operation));
                return new JsonObject();
            }
            case 10:
                requireManager(room, c.user);
                if (room.seats.getOrDefault(seat, 0) != other) throw new ApiFailure(4002, "the user is not on this seat");
                room.seats.remove(seat);
                break;
            default:
                throw new ApiFailure(4002, "unknown seat action");
        }
        pushSeat(state, room, seat);
        return new JsonObject();
    }

    // ---- members ----

    /**
     * operate_admin: type 1 makes other_id an admin, 2 takes it back, 3 invites other_id to be one
     * (heard as InviteChangeRole 6); type 1 by an invited user with its inviter as other_id accepts, and the room
     * hears the new admin as a room operation (operation 3) naming it.
     */
    private static Object admin(ApiHandler h, ApiHandler.Call c) throws ApiFailure {
        ApiState.Room room = h.state().room(c);
        int other = c.number("other_id", 0);
        Map<Integer, Integer> invites = extra(h.state(), room).adminInvites;
        if (c.number("type", 0) == 1 && c.user.id != room.creator && invites.containsKey(c.user.id)) {
            if (invites.get(c.user.id) != other) throw new ApiFailure(4008, "no invitation from this user");
            invites.remove(c.user.id);
            room.admins.add(c.user.id);
            room.members.add(c.user.id);
            JsonObject operation = new JsonObject();
            operation.addProperty("operation", 3);
            operation.addProperty("target_id", String.valueOf(c.user.id));
            operation.addProperty("room_id", String.valueOf(room.id));
            SocketHub.pushToRoom(h.state(), room.id, "SendToChatRoom", operationMessage(c.user.id, operation));
            return new JsonObject();
        }
        if (c.user.id != room.creator) throw new ApiFailure(4001, "only the owner may name admins");
        if (!h.state().accounts.containsKey(other) || other == room.creator) throw new ApiFailure(4002, "no such user");
        if (c.number("type", 0) == 2) {
            room.admins.remove(other);
        } else if (c.number("type", 0) == 3) {
            invites.put(other, c.user.id);
            inviteChangeRole(h.state(), c.user, other, 6);
        } else {
            room.admins.add(other);
            room.members.add(other);
        }
        return new JsonObject();
    }

    /** room_member_invite: a manager invites other_id to be a member, heard as InviteChangeRole 7; room_member_accept_invite accepts. */
    private static Object inviteMember(ApiHandler h, ApiHandler.Call c) throws ApiFailure {
        ApiState.Room room = h.state().room(c);
        requireManager(room, c.user);
        int other = c.number("other_id", 0);
        if (!h.state().accounts.containsKey(other) || role(room, other) > 1) throw new ApiFailure(583, "the user can't be invited");
        extra(h.state(), room).memberInvites.put(other, c.user.id);
        inviteChangeRole(h.state(), c.user, other, 7);
        return new JsonObject();
    }

    private static void inviteChangeRole(ApiState state, ApiState.Account from, int to, int operation) {
        JsonObject o = new JsonObject();
        o.addProperty("operation", operation);
        o.addProperty("sender_id", String.valueOf(from.id));
        o.addProperty("sender_name", from.nickname);
        o.addProperty("target_id", String.valueOf(to));
        SocketHub.pushToUser(state, to, "InviteChangeRole", o);
    }

    /** operate_black: type 1 removes other_id from the room for kickout_time seconds (0 for good) and tells the room; 2 lets the user back. */
    private static Object black(ApiHandler h, ApiHandler.Call c) throws ApiFailure {
        ApiState state = h.state();
        ApiState.Room room = state.room(c);
        RoomExtra extra = extra(state, room);
        int other = c.number("other_id", 0);
        if (c.number("type", 0) == 2) {
            requireManager(room, c.user);
            extra.blackList.remove(other);
            return new JsonObject();
        }
        requireManager(room, c.user);
        if (other == room.creator || role(room, other) >= role(room, c.user.id)) {
            throw new ApiFailure(4001, "this user cannot be removed");
        }
        long seconds = c.number("kickout_time", 0);
        extra.blackList.put(other, seconds <= 0 ? 0 : System.currentTimeMillis() / 1000 + seconds);
        extra.blackBy.put(other, c.user.id);
        extra.blackAt.put(other, System.currentTimeMillis() / 1000);
        room.online.remove(other);
        int seat = seatOf(room, other);
        if (seat != 0) {
            room.seats.remove(seat);
            pushSeat(state, room, seat);
        }
        ApiState.Account target = state.accounts.get(other);
        JsonObject operation = new JsonObject();
        operation.addProperty("operation", 6);
        operation.addProperty("target_id", String.valueOf(other));
        operation.addProperty("target_name", target == null ? "" : target.nickname);
        operation.addProperty("sender_name", c.user.nickname);
        operation.addProperty("room_id", String.valueOf(room.id));
        SocketHub.pushToRoom(state, room.id, "SendToChatRoom", operationMessage(c.user.id, operation));
        return new JsonObject();
    }

    /** A room message (type 1) by the sender that carries a room operation, as the room's members hear it. */
    private static JsonObject operationMessage(int senderId, JsonObject operation) {
        JsonObject message = new JsonObject();
        message.addProperty("type", 1);
        message.addProperty("sender_id", String.valueOf(senderId));
        message.add("operation_message", operation);
        return message;
    }

    /** room/room_user: the room's owner (type 3), its admins (2) or its members (1), 20 a page. */
    private static Object roomUsers(ApiHandler h, ApiHandler.Call c) throws ApiFailure {
        ApiState.Room room = h.state().room(c);
        int type = c.number("type", 1);
        List<Integer> ids = new ArrayList<>(type == 3 ? List.of(room.creator) : type == 2 ? room.admins : room.members);
        JsonArray list = new JsonArray();
        for (int id : ApiHandler.page(ids, c.number("page_index", 1), 20)) {
            ApiState.Account u = h.state().accounts.get(id);
            JsonObject o = new JsonObject();
            o.addProperty("user_id", String.valueOf(u.id));
            o.addProperty("user_no", String.valueOf(u.id));
            o.addProperty("nickname", u.nickname);
            o.addProperty("avatar", u.avatar);
            o.addProperty("sex", u.sex);
            list.add(o);
        }
        return list;
    }

    /** Who gave the user gifts in a month (0 this one, 1 the one before), the most given first: id to worth. */
    static List<Map.Entry<Integer, Long>> supporters(ApiState state, int userId, int monthsAgo) {
        java.time.YearMonth month = java.time.YearMonth.now().minusMonths(monthsAgo);
        Map<Integer, Long> sums = new LinkedHashMap<>();
        for (long[] g : SUPPORTS.getOrDefault(state, new HashMap<>()).getOrDefault(userId, new ArrayList<>())) {
            if (java.time.YearMonth.from(java.time.Instant.ofEpochSecond(g[2]).atZone(java.time.ZoneId.systemDefault())).equals(month)) {
                sums.merge((int) g[0], g[1], Long::sum);
            }
        }
        List<Map.Entry<Integer, Long>> rows = new ArrayList<>(sums.entrySet());
        rows.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        return rows;
    }

    /** Whether the room keeps a tourist's chat line (a room message of type 2) out: its picture (message_type 3) or its text (2) that the room's settings forbid. */
    static boolean chatRefused(ApiState state, int roomId, int userId, JsonElement line) {
        ApiState.Room room = state.rooms.get(roomId);
        if (room == null || role(room, userId) > 1 || !line.isJsonObject()) return false;
        JsonObject o = line.getAsJsonObject();
        JsonElement content = o.get("message_content");
        int type = o.has("type") && o.get("type").getAsInt() == 2 && content != null && content.isJsonObject() && content.getAsJsonObject().has("message_type")
                ? content.getAsJsonObject().get("message_type").getAsInt() : 0;
        RoomExtra extra = extra(state, room);
        if (type == 3) return extra.pictureAuth == 2;
        return type == 2 && (extra.textAuth == 2 || extra.textAuth > 2 && ProfileOps.level(ProfileOps.holder(userId).wealth) < (extra.textAuth == 3 ? 5 : 10));
    }

    /** Whether the room keeps its finger game to its seats (update_room type -8) and the user is on none. */
    static boolean offSeatForFist(ApiState state, ApiState.Room room, int userId) {
        return extra(state, room).fist == 1 && seatOf(room, userId) == 0;
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The users on a seat of room_id (of every room for 0) whose id or name holds search, 20 a page. */
    private static Object micUsers(ApiState state, ApiHandler.Call c) {
        int roomId = c.number("room_id", 0);
        String search = c.text("search").toLowerCase();
        List<ApiState.Account> seated = new ArrayList<>();
        for (ApiState.Room r : state.rooms.values()) {
            if (roomId != 0 && r.id != roomId) continue;
            for (int id : r.seats.values()) {
                ApiState.Account u = state.accounts.get(id);
                if (search.isEmpty() || String.valueOf(id).contains(search) || u.nickname.toLowerCase().contains(search)) seated.add(u);
            }
        }
        JsonArray list = new JsonArray();
        for (ApiState.Account u : ApiHandler.page(seated, c.number("page_index", 1), 20)) {
            JsonObject o = new JsonObject();
            o.addProperty("user_id", u.id);
            o.addProperty("user_no", String.valueOf(u.id));
            o.addProperty("nickname", u.nickname);
            o.addProperty("avatar", u.avatar);
            o.addProperty("sex", u.sex);
            o.addProperty("on_seat", 1);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    /** An operators' activity (runCampaign) as its topic page shows it: its banner, its page and the rooms that show it. */
    private static Object hurdle(ApiHandler.Call c) throws ApiFailure {
        JsonArray campaigns = CAMPAIGNS.computeIfAbsent(handler.state(), k -> new JsonArray());
        int id = c.number("id", 0);
        if (id < 1 || id > campaigns.size()) throw new ApiFailure(1002, "no such topic");
        JsonObject campaign = campaigns.get(id - 1).getAsJsonObject();
        JsonObject o = new JsonObject();
        o.addProperty("url", campaign.get("show_url").getAsString());
        o.addProperty("jumpUrl", campaign.get("jump_url").getAsString());
        JsonArray rooms = new JsonArray();
        if (c.number("page", 1) == 1) for (ApiState.Room r : handler.byHeat()) rooms.add(handler.room(c, r));
        o.add("roomList", rooms);
        return o;
    }

    private static Object blackList(ApiHandler h, ApiHandler.Call c) throws ApiFailure {
        ApiState.Room room = h.state().room(c);
        requireManager(room, c.user);
        String search = c.text("content").toLowerCase();
        JsonArray list = new JsonArray();
        RoomExtra extra = extra(h.state(), room);
        for (Map.Entry<Integer, Long> e : extra.blackList.entrySet()) {
            ApiState.Account u = h.state().accounts.get(e.getKey());
            if (u == null || !search.isEmpty() && !String.valueOf(u.id).contains(search) && !u.nickname.toLowerCase().contains(search)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("user_id", String.valueOf(u.id));
            o.addProperty("user_no", String.valueOf(u.id));
            o.addProperty("nickname", u.nickname);
            o.addProperty("avatar", u.avatar);
            o.addProperty("end_time", e.getValue());
            o.addProperty("open_time", String.valueOf(extra.blackAt.get(u.id)));
            o.addProperty("admin_nickname", h.state().accounts.get(extra.blackBy.get(u.id)).nickname);
            list.add(o);
        }
        return list;
    }

    // ---- settings ----

    /** The seat counts a room may take (update_room type 4), each with one plain style (type 0: the seat grid). */
    private static final int[] SEAT_COUNTS = {5, 8, 10};

    /** room_config's seatList: each seat count with its styles. */
    static JsonArray seatStyles() {
        JsonArray list = new JsonArray();
        for (int number : SEAT_COUNTS) {
            JsonObject style = new JsonObject();
            style.addProperty("id", "1");
            style.addProperty("type", 0);
            style.addProperty("title", "Classic");
            JsonArray styles = new JsonArray();
            styles.add(style);
            JsonObject o = new JsonObject();
            o.addProperty("number", number);
            o.add("styleList", styles);
            list.add(o);
        }
        return list;
    }

    /** update_room: type 2 name, 3 password ("" removes it), 4 seat count (the seats empty; the room hears an info change of type 6), 5 notice, 6, 7, 8, -8 and 10 the tourists' rights and the members' entry (RoomExtra), 9 dice count, 11 emojis in the chat (1 on, 2 off), 16 membership fee, 17 welcome text. */
    private static Object update(ApiHandler h, ApiHandler.Call c) throws ApiFailure {
        ApiState.Room room = h.state().room(c);
        requireManager(room, c.user);
        RoomExtra extra = extra(h.state(), room);
        String content = c.text("content");
        switch (c.number("type", 0)) {
            case 2:
                if (content.trim().isEmpty()) throw new ApiFailure(4002, "the name is empty");
                room.name = content.trim();
                break;
            case 3:
                room.password = content;
                break;
            case 4:
                int seats = c.number("seat_number", 0);
                if (java.util.Arrays.stream(SEAT_COUNTS).noneMatch(n -> n == seats)) throw new ApiFailure(4002, "no such seat count");
                room.seatNumber = seats;
                room.seats.clear();
                JsonObject change = new JsonObject();
                change.addProperty("type", 6);
                change.addProperty("seat_number", seats);
                change.addProperty("seat_style_type", 0);
                RoomSettingsOps.infoChange(h.state(), room.id, c.user.id, change);
                break;
            case 5:
                room.notice = content;
                break;
            case 6:
                extra.seatAuth = c.number("content", 1) == 2 ? 2 : 1;
                break;
            case 7:
                extra.textAuth = Math.max(1, Math.min(4, c.number("content", 1)));
                break;
            case 8:
                extra.pictureAuth = c.number("content", 1) == 2 ? 2 : 1;
                break;
            case -8:
                extra.fist = c.number("content", 2) == 1 ? 1 : 2;
                break;
            case 10:
                extra.memberOn = c.number("content", 2) == 1 ? 1 : 2;
                break;
            case 9:
                extra.craps = Math.max(1, Math.min(5, c.number("content", 1)));
                break;
            case 11:
                extra.emoji = c.number("content", 2) == 1 ? 1 : 2;
                break;
            case 16:
                extra.memberGold = content;
                break;
            case 17:
                extra.welcome = content;
                break;
            default:
                throw new ApiFailure(4002, "unknown room setting");
        }
        return new JsonObject();
    }

    // ---- gifts ----

    private static Gift gift(int id) {
        for (Gift g : GIFTS) if (g.id == id) return g;
        return null;
    }

    private static JsonObject giftJson(Gift g) {
        JsonObject o = new JsonObject();
        o.addProperty("id", g.id);
        o.addProperty("gift_name", g.name);
        o.addProperty("gold_price", String.valueOf(g.price));
        o.addProperty("thumb", giftPicture(g.id));
        return o;
    }

    /** Each gift's (and prop's) picture as a PNG, made once: gift and prop lists ask for every picture each time. */
    private static final Map<Integer, byte[]> giftPictures = new java.util.concurrent.ConcurrentHashMap<>();

    /** A gift's picture, served as a file of this server: a plain square of the gift's own colour. */
    static String giftPicture(int giftId) {
        return picture("gifts/", giftId);
    }

    /** The picture of a gift, prop or game (by folder), served as a file of this server: a plain square of its id's own colour. */
    static String picture(String folder, int id) {
        byte[] picture = giftPictures.computeIfAbsent(id, key -> {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) image.setRGB(x, y, java.awt.Color.HSBtoRGB(id * 0.27f, 0.7f, 0.9f));
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(image, "png", png);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return png.toByteArray();
        });
        return handler.server().putFile(folder + id + ".png", picture);
    }

    /** A catalogue gift's price in gold; 0 for no such gift. */
    static int giftPrice(int giftId) {
        Gift g = gift(giftId);
        return g == null ? 0 : g.price;
    }

    /** A catalogue gift's name; "" for no such gift. */
    static String giftName(int giftId) {
        Gift g = gift(giftId);
        return g == null ? "" : g.name;
    }

    /** A room crystal level's prizes: the catalogue's gifts worth at most what fills the level, the dearest first. */
    static JsonArray crystalPrizes(long worth) {
        JsonArray list = new JsonArray();
        for (int i = GIFTS.size() - 1; i >= 0; i--) {
            Gift g = GIFTS.get(i);
            if (g.price > worth) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(g.id));
            o.addProperty("prop_name", g.name);
            o.addProperty("price", g.price);
            o.addProperty("crystal_url", giftPicture(g.id));
            list.add(o);
        }
        return list;
    }

    private static Object giftList() {
        JsonArray list = new JsonArray();
        for (Gift g : GIFTS) list.add(giftJson(g));
        return list;
    }

    private static Map<Integer, Integer> backpack(ApiState state, ApiState.Account user) {
        return BACKPACKS.computeIfAbsent(state, k -> new HashMap<>()).computeIfAbsent(user.id, k -> {
            Map<Integer, Integer> pack = new LinkedHashMap<>();
            pack.put(1, 5);
            return pack;
        });
    }

    /** hall_list: the gifts the user other_id received, each with its count; one page holds them all. */
    private static Object giftWall(ApiState state, ApiHandler.Call c) {
        JsonArray list = new JsonArray();
        if (c.number("page", 1) > 1) return list;
        WALLS.computeIfAbsent(state, k -> new HashMap<>()).getOrDefault(c.number("other_id", 0), new LinkedHashMap<>()).forEach((id, n) -> {
            JsonObject o = giftJson(gift(id));
            o.addProperty("number", n);
            list.add(o);
        });
        return list;
    }

    /** income_list and pay_log_list: a page (page_index, 20 a page) of the caller's records. */
    private static Object records(Map<ApiState, Map<Integer, List<JsonObject>>> book, ApiState state, ApiHandler.Call c) {
        List<JsonObject> rows = book.computeIfAbsent(state, k -> new HashMap<>()).getOrDefault(c.user.id, new ArrayList<>());
        JsonArray list = new JsonArray();
        ApiHandler.page(rows, c.number("page_index", 1), 20).forEach(list::add);
        return list;
    }

    /** The gold an account spent on gifts: the sum of its pay_log_list. */
    static long goldSpent(ApiState state, int userId) {
        long spent = 0;
        for (JsonObject row : PAYS.computeIfAbsent(state, k -> new HashMap<>()).getOrDefault(userId, new ArrayList<>())) spent += row.get("money").getAsLong();
        return spent;
    }

    /** Adds a gift's record to an account's book: flow_type 2 an income, 1 a spending. */
    private static void book(Map<ApiState, Map<Integer, List<JsonObject>>> book, ApiState state, int userId, Gift gift, long amount, int flow) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject row = new JsonObject();
        row.addProperty("type", 1);
        row.addProperty("type_remark", gift.name);
        row.addProperty("flow_type", flow);
        row.addProperty("money", amount);
        row.addProperty("create_time", now);
        row.addProperty("pay_money", String.valueOf(amount));
        row.addProperty("pay_time", String.valueOf(now));
        book.computeIfAbsent(state, k -> new HashMap<>()).computeIfAbsent(userId, k -> new ArrayList<>()).add(0, row);
    }

    /**
     * send_gift (paid with gold) and send_backpack (from the backpack): gift_number of gift_id to
     * each of other_ids (or to beneficiary, as a lottery's SendGift names it). Type 1 is in room room_id, whose members see it as a room message; there it counts
     * in the room's open vote (GamesOps.voteGift), and the answer's my_number is the sender's votes.
     */
    private static Object sendGift(ApiHandler h, ApiHandler.Call c, boolean fromBackpack) throws ApiFailure {
        ApiState state = h.state();
        Gift gift = gift(c.number("gift_id", 0));
        int number = c.number("gift_number", 0);
        if (gift == null || number <= 0) throw new ApiFailure(4002, "choose a gift");
        List<ApiState.Account> targets = new ArrayList<>();
        // the app sends the ids as a json array inside Api_data; a text "[..]" is read as well
        JsonElement ids = c.data.get("other_ids");
        if (ids == null || !ids.isJsonArray()) ids = JsonParser.parseString(c.text("other_ids").isEmpty() ? "[" + c.text("beneficiary") + "]" : c.text("other_ids"));
        for (JsonElement e : ids.getAsJsonArray()) {
            ApiState.Account u = state.accounts.get(e.getAsInt());
            if (u != null) targets.add(u);
        }
        if (targets.isEmpty()) throw new ApiFailure(4002, "choose who gets the gift");
        int total = number * targets.size();
        if (fromBackpack) {
            Map<Integer, Integer> pack = backpack(state, c.user);
            if (pack.getOrDefault(gift.id, 0) < total) throw new ApiFailure(4005, "not enough in the backpack");
            pack.put(gift.id, pack.get(gift.id) - total);
        } else {
            long cost = (long) gift.price * total;
            if (c.user.gold < cost) throw new ApiFailure(4005, "not enough gold");
            c.user.gold -= cost;
            ProfileOps.holder(c.user.id).wealth += cost;
            book(PAYS, state, c.user.id, gift, cost, 1);
        }
        FamilyOps.giftsSent(c.user.id, total);
        if (c.number("type", 0) == 5) for (ApiState.Account to : targets) CoupleOps.blessed(c.user, to.id, gift.id, (long) gift.price * number, number);
        ApiState.Room room = c.number("type", 0) == 1 ? state.rooms.get(c.number("room_id", 0)) : null;
        if (room != null) RoomPlayOps.lotteryGift(room.id, c.user.id, String.valueOf(gift.id), total);
        JsonObject result = null;
        for (ApiState.Account to : targets) {
            to.diamonds += (long) gift.price * number;
            book(INCOMES, state, to.id, gift, (long) gift.price * number, 2);
            SUPPORTS.computeIfAbsent(state, k -> new HashMap<>()).computeIfAbsent(to.id, k -> new ArrayList<>())
                    .add(new long[] {c.user.id, (long) gift.price * number, System.currentTimeMillis() / 1000});
            WALLS.computeIfAbsent(state, k -> new HashMap<>()).computeIfAbsent(to.id, k -> new LinkedHashMap<>()).merge(gift.id, number, Integer::sum);
            result = new JsonObject();
            result.addProperty("sender_id", String.valueOf(c.user.id));
            result.addProperty("sender", c.user.nickname);
            result.addProperty("sender_avatar", c.user.avatar);
            result.addProperty("beneficiary", String.valueOf(to.id));
            result.addProperty("accepter", to.nickname);
            result.addProperty("accepter_avatar", to.avatar);
            result.addProperty("gift_id", String.valueOf(gift.id));
            result.addProperty("gift_name", gift.name);
            result.addProperty("gift_url", giftPicture(gift.id));
            result.addProperty("effect_url", "");
            result.addProperty("gift_number", number);
            result.addProperty("combo", 1);
            result.addProperty("send_type", 1);
            result.addProperty("cost_money", (double) gift.price * number);
            if (room != null) {
                result.addProperty("room_id", String.valueOf(room.id));
                RoomExtra extra = extra(state, room);
                extra.charm.merge(to.id, (long) gift.price * number, Long::sum);
                RoomExtrasOps.contributed(room.id, c.user.id, (long) gift.price * number);
                CharmOps.gift(room.id, c.user.id, to.id, (long) gift.price * number, seatOf(room, to.id), result);
                RoomPlayOps.pkGift(state, room.id, c.user, (long) gift.price * number);
                RoomExtrasOps.giftSent(room.id, c.user.id, (long) gift.price * number, number, result);
                RoomExtrasOps.crystalGift(state, room.id, c.user.id, (long) gift.price * number);
                JsonObject content = new JsonObject();
                content.addProperty("message_type", 7);
                content.add("chatRoomUser", RoomGamesOps.user(c.user));
                content.add("gift", result);
                JsonObject message = new JsonObject();
                message.addProperty("type", 2);
                message.addProperty("sender_id", String.valueOf(c.user.id));
                message.add("message_content", content);
                SocketHub.pushToRoom(state, room.id, "SendToChatRoom", message);
                int seat = seatOf(room, to.id);
                if (seat != 0) pushSeat(state, room, seat);
                result.addProperty("my_number", GamesOps.voteGift(state, room.id, c.user.id, String.valueOf(gift.id), to.id, number));
            }
        }
        return result;
    }
}
