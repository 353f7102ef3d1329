package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.DayOfWeek;
import java.time.ZonedDateTime;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in's room extras: room level, room support programme, room events ("activities"),
 * party moments and the game centre lists, kept in their own state keyed by room and user. A super
 * admin hides an event (activity/hide_active).
 */
final class RoomExtrasOps {

    /** A room's support programme: its admins and the rewards handed out. */
    static final class Support {
        boolean applied;
        boolean rewardTaken;
        final Set<Integer> admins = new LinkedHashSet<>();
        final List<JsonObject> rewardLog = new ArrayList<>();
    }

    static final class Activity {
        final int id;
        final int creator;
        final int roomId;
        String title;
        String desc;
        String url;
        long startTime;
        long endTime;
        int hidden;
        int support;
        int shares;
        final long addTime = System.currentTimeMillis() / 1000;
        final Set<Integer> followers = new LinkedHashSet<>();

        Activity(int id, int creator, int roomId) {
            this.id = id;
            this.creator = creator;
            this.roomId = roomId;
        }
    }

    /** A highlight of a room: type 1-3 rewards (treasure, crystal), else a gift. */
    static final class Moment {
        final int type;
        final int userId;
        final int roomId;
        final String param;

        Moment(int type, int userId, int roomId, String param) {
            this.type = type;
            this.userId = userId;
            this.roomId = roomId;
            this.param = param;
        }
    }

    /** A gift sent in a room: its sender, its worth and when. */
    static final class Contribution {
        final int userId;
        final long value;
        final long time = System.currentTimeMillis() / 1000;

        Contribution(int userId, long value) {
            this.userId = userId;
            this.value = value;
        }
    }

    private static final Map<Integer, List<Contribution>> contributions = new LinkedHashMap<>();
    private static final Map<Integer, Support> supports = new LinkedHashMap<>();
    private static final Map<Integer, Activity> activities = new LinkedHashMap<>();
    private static final Map<Integer, List<Moment>> moments = new LinkedHashMap<>();
    private static final Map<Integer, List<Integer>> recentGames = new LinkedHashMap<>();
    private static final List<JsonObject> gameWins = new ArrayList<>();
    private static int nextActivityId = 1;
    private static final int ADMIN_NUMBER = 3;
    private static final int PAGE = 20;
    private static final long PARTY_GIFT = 1000;

    private RoomExtrasOps() {
    }

    static void register(ApiHandler h) {
        ApiState state = h.state();
        h.userOp("room/room_level", c -> roomLevel(state, c));
        h.userOp("room/room_rank", c -> roomRank(state, c));
        h.userOp("room_support/info", c -> supportInfo(state, c.number("room_id", 0)));
        h.userOp("room_support/apply", c -> apply(state, c));
        h.userOp("room_support/add_admin", c -> addAdmins(state, c));
        h.userOp("room_support/admin_quit", c -> adminQuit(state, c));
        h.userOp("room_support/creator_quit", c -> creatorQuit(state, c));
        h.userOp("room_support/receive_reward", c -> receiveReward(state, c));
        h.userOp("room_support/receive_reward_log", c -> rewardLog(c));
        h.userOp("activity/new_active_list", c -> activityList(state, c));
        h.userOp("activity/recommend_active_list", c -> recommended(state, c));
        h.userOp("activity/active_info", c -> activity(state, c, activityOf(c)));
        h.userOp("activity/create_active", c -> createActivity(state, c));
        h.userOp("activity/active_delete", c -> deleteActivity(c));
        h.userOp("activity/follow_active", c -> followActivity(c));
        h.userOp("activity/share_active", c -> {
            activityOf(c).shares += Math.max(1, c.number("number", 1));
            return new JsonObject();
        });
        h.userOp("activity/active_user_list", c -> activityUsers(state, c));
        h.userOp("activity/hide_active", c -> {
            if (!c.user.superAdmin) throw new ApiFailure(1403, "super admins only");
            activityOf(c).hidden = c.number("is_hide", 0);
            return new JsonObject();
        });
        h.userOp("activity/room_active_style", c -> activityStyle(c));
        h.userOp("get_room_party_moment", c -> partyMoments(state, c));
        h.userOp("game_banner_list", c -> gameRewards(state, c));
        h.userOp("game_recent_list", c -> recent(c, h.server()));
        h.userOp("room/crystal_info", c -> crystalInfo(state, c));
    }

    // ---- room level ----

    /** The room's contribution: the worth of the gifts sent in it (all, today's, the user's own), and members on seats. */
    private static Object roomLevel(ApiState state, ApiHandler.Call c) throws ApiFailure {
        ApiState.Room room = state.room(c);
        JsonObject o = new JsonObject();
        long seatCon = room.seats.size() * 10L;
        long today = ZonedDateTime.now().toLocalDate().atStartOfDay(ZonedDateTime.now().getZone()).toEpochSecond();
        long dailyCon = 0, mine = 0;
        for (Contribution g : contributions.getOrDefault(room.id, new ArrayList<>())) {
            if (g.time >= today) dailyCon += g.value;
            if (g.userId == c.user.id) mine += g.value;
        }
        o.addProperty("daily_con", String.valueOf(dailyCon));
        o.addProperty("total_con", String.valueOf(mine));
        o.addProperty("room_gift_con", String.valueOf(experience(room)));
        o.addProperty("room_seat_con", String.valueOf(seatCon));
        o.addProperty("ontime", String.valueOf(experience(room)));
        o.addProperty("createtime", String.valueOf(room.createTime));
        return o;
    }

    /** The room's experience: the worth of every gift sent in it. */
    static long experience(ApiState.Room room) {
        return room.experience;
    }

    /** The room level of an experience, by the ranks the room's card shows: 1 below 1000, one more each 1000, 4 at most. */
    private static int level(long experience) {
        return (int) Math.min(4, experience / 1000 + 1);
    }

    // ---- room crystal ----

    /** The worth of gifts that fills each crystal level, 1 to 5; a full level 5 starts a new crystal. */
    private static final long[] CRYSTAL_LEVELS = {100, 300, 600, 1000, 2000};

    /** A room's crystal: the worth of the gifts sent into it, and by whom. */
    private static final class Crystal {
        long count;
        final Map<Integer, Long> senders = new LinkedHashMap<>();
    }

    private static final Map<Integer, Crystal> crystals = new LinkedHashMap<>();

    private static int crystalLevel(long count) {
        for (int i = 0; i < CRYSTAL_LEVELS.length - 1; i++) if (count < CRYSTAL_LEVELS[i]) return i + 1;
        return CRYSTAL_LEVELS.length;
    }

    /** The room's crystal as a user joining its channel gets it (JoinChannelRet's crystal). */
    static JsonObject crystal(int roomId) {
        long count = crystals.computeIfAbsent(roomId, k -> new Crystal()).count;
        int level = crystalLevel(count);
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(roomId));
        o.addProperty("type", level);
        o.addProperty("count_down_time", 0);
        o.addProperty("crystal_current_count", count);
        o.addProperty("crystal_total_count", CRYSTAL_LEVELS[level - 1]);
        return o;
    }

    /**
     * A gift sent in a room fills its crystal and adds to the room's experience, whose rank is the room's level;
     * the room gets the crystal's level and count (RoomCrystal type 2).
     */
    static void crystalGift(ApiState state, int roomId, int userId, long worth) {
        ApiState.Room room = state.rooms.get(roomId);
        room.experience += worth;
        room.level = level(room.experience);
        Crystal crystal = crystals.computeIfAbsent(roomId, k -> new Crystal());
        crystal.count += worth;
        crystal.senders.merge(userId, worth, Long::sum);
        int level = crystalLevel(crystal.count);
        long total = CRYSTAL_LEVELS[level - 1];
        JsonObject content = new JsonObject();
        content.addProperty("room_id", String.valueOf(roomId));
        content.addProperty("crystal_level", level);
        content.addProperty("crystal_current_count", Math.min(crystal.count, total));
        content.addProperty("crystal_total_count", total);
        JsonObject push = new JsonObject();
        push.addProperty("type", "2");
        push.addProperty("message_content", content.toString());
        SocketHub.pushToRoom(state, roomId, "RoomCrystal", push);
        if (crystal.count >= total && level == CRYSTAL_LEVELS.length) crystals.remove(roomId);
    }

    /** room/crystal_info: each level of the room's crystal, with the crystal's three biggest senders. */
    private static Object crystalInfo(ApiState state, ApiHandler.Call c) throws ApiFailure {
        ApiState.Room room = state.room(c);
        Crystal crystal = crystals.computeIfAbsent(room.id, k -> new Crystal());
        List<Map.Entry<Integer, Long>> senders = new ArrayList<>(crystal.senders.entrySet());
        senders.sort(Map.Entry.<Integer, Long>comparingByValue().reversed());
        JsonArray top = new JsonArray();
        for (Map.Entry<Integer, Long> e : senders.subList(0, Math.min(3, senders.size()))) {
            ApiState.Account a = state.accounts.get(e.getKey());
            JsonObject u = new JsonObject();
            u.addProperty("user_id", String.valueOf(e.getKey()));
            u.addProperty("nickname", a == null ? "" : a.nickname);
            u.addProperty("avatar", a == null ? "" : a.avatar);
            top.add(u);
        }
        JsonArray levels = new JsonArray();
        for (int i = 0; i < CRYSTAL_LEVELS.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("crystal_type", i + 1);
            o.addProperty("crystal_current_count", crystal.count);
            o.addProperty("crystal_total_count", CRYSTAL_LEVELS[i]);
            o.add("top_user_info", crystalLevel(crystal.count) == i + 1 ? top : new JsonArray());
            o.add("prize_info", RoomOps.crystalPrizes(CRYSTAL_LEVELS[i]));
            levels.add(o);
        }
        return levels;
    }

    // ---- room contribution ranking ----

    /** Records a gift sent in a room (the gift op calls it). */
    static void contributed(int roomId, int userId, long value) {
        contributions.computeIfAbsent(roomId, k -> new ArrayList<>()).add(new Contribution(userId, value));
    }

    /** The room's senders by the worth of their gifts: type 1 today, 2 this week, 3 this month. */
    private static Object roomRank(ApiState state, ApiHandler.Call c) {
        int type = c.number("type", 1);
        ZonedDateTime from = ZonedDateTime.now().toLocalDate().atStartOfDay(ZonedDateTime.now().getZone());
        if (type == 2) from = from.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        if (type == 3) from = from.withDayOfMonth(1);
        long since = from.toEpochSecond();
        Map<Integer, Long> sums = new LinkedHashMap<>();
        for (Contribution g : contributions.getOrDefault(c.number("room_id", 0), new ArrayList<>())) {
            if (g.time >= since) sums.merge(g.userId, g.value, Long::sum);
        }
        List<Map.Entry<Integer, Long>> sorted = new ArrayList<>(sums.entrySet());
        sorted.sort(Map.Entry.<Integer, Long>comparingByValue().reversed());
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<Integer, Long> e : sorted) {
            ApiState.Account a = state.accounts.get(e.getKey());
            JsonObject o = new JsonObject();
            o.addProperty("user_id", String.valueOf(e.getKey()));
            o.addProperty("user_no", String.valueOf(e.getKey()));
            o.addProperty("nickname", a == null ? "" : a.nickname);
            o.addProperty("avatar", a == null ? "" : a.avatar);
            o.addProperty("value", (double) e.getValue());
            o.addProperty("contribution_value", e.getValue());
            list.add(o);
        }
        return page(list, c.number("page_index", 1));
    }

    // ---- room support programme ----

    private static ApiState.Room ownRoom(ApiState state, ApiHandler.Call c) throws ApiFailure {
        ApiState.Room room = state.rooms.get(c.user.roomId);
        if (room == null || room.creator != c.user.id) throw new ApiFailure(4023, "only a room owner can apply");
        return room;
    }

    private static Support support(int roomId) {
        return supports.computeIfAbsent(roomId, k -> new Support());
    }

    private static JsonObject member(ApiState state, int userId, int role) {
        ApiState.Account a = state.accounts.get(userId);
        JsonObject o = new JsonObject();
        o.addProperty("avatar", a == null ? "" : a.avatar);
        o.addProperty("nickname", a == null ? "" : a.nickname);
        o.addProperty("user_no", String.valueOf(userId));
        o.addProperty("user_id", userId);
        o.addProperty("role", role);
        o.addProperty("receive", role == 1);
        return o;
    }

    private static Object supportInfo(ApiState state, int roomId) throws ApiFailure {
        ApiState.Room room = state.rooms.get(roomId);
        if (room == null) throw new ApiFailure(1006, "no such room");
        Support s = support(roomId);
        JsonObject o = new JsonObject();
        o.addProperty("status", s.applied && !s.admins.isEmpty() ? "Receive" : "Apply");
        o.addProperty("is_get", s.rewardTaken);
        o.addProperty("visitors", room.members.size());
        o.addProperty("room_number", String.valueOf(room.id));
        o.addProperty("prev_cost", 0.0);
        o.addProperty("week_cost", 0.0);
        JsonObject config = new JsonObject();
        config.addProperty("admin_number", ADMIN_NUMBER);
        config.addProperty("level", 1);
        config.addProperty("admin", 1000.0);
        config.addProperty("room_owner", 3000.0);
        o.add("room_support_config", config);
        JsonArray admins = new JsonArray();
        if (s.applied) admins.add(member(state, room.creator, 2));
        for (int id : s.admins) admins.add(member(state, id, 1));
        o.add("admin_list", admins);
        return o;
    }

    private static Object apply(ApiState state, ApiHandler.Call c) throws ApiFailure {
        Support s = support(ownRoom(state, c).id);
        if (s.applied) throw new ApiFailure(4024, "already applied");
        s.applied = true;
        return new JsonObject();
    }

    /** Adds the chosen members as admins; those who are not members, or already admins, come back. */
    private static Object addAdmins(ApiState state, ApiHandler.Call c) throws ApiFailure {
        ApiState.Room room = ownRoom(state, c);
        Support s = support(room.id);
        if (!s.applied) throw new ApiFailure(4023, "apply first");
        JsonArray already = new JsonArray();
        JsonArray refused = new JsonArray();
        for (JsonElement e : ids(c.data.get("other_ids"))) {
            int id = e.getAsInt();
            if (s.admins.contains(id)) already.add(id);
            else if (!room.members.contains(id) || id == room.creator) refused.add(id);
            else if (s.admins.size() >= ADMIN_NUMBER) throw new ApiFailure(4026, "too many admins");
            else s.admins.add(id);
        }
        JsonObject o = new JsonObject();
        o.add("already_user_no", already);
        o.add("freeze_user_no", refused);
        o.add("frozen_user_no", new JsonArray());
        o.add("ip_limit_user_no", new JsonArray());
        return o;
    }

    private static JsonArray ids(JsonElement e) {
        if (e == null || e.isJsonNull()) return new JsonArray();
        if (e.isJsonArray()) return e.getAsJsonArray();
        return JsonParser.parseString(e.getAsString()).getAsJsonArray();
    }

    private static Object adminQuit(ApiState state, ApiHandler.Call c) throws ApiFailure {
        for (Support s : supports.values()) {
            if (s.admins.remove(c.user.id)) return new JsonObject();
        }
        throw new ApiFailure(4028, "not an admin of a supported room");
    }

    private static Object creatorQuit(ApiState state, ApiHandler.Call c) throws ApiFailure {
        Support s = support(ownRoom(state, c).id);
        if (!s.applied) throw new ApiFailure(4028, "not in the programme");
        supports.remove(c.user.roomId);
        return new JsonObject();
    }

    /** The owner takes the room's reward once its admins are in place; each admin gets a share. */
    private static Object receiveReward(ApiState state, ApiHandler.Call c) throws ApiFailure {
        int roomId = c.number("room_id", 0);
        Support s = supports.get(roomId);
        if (s == null || !s.applied || s.admins.isEmpty()) throw new ApiFailure(4023, "no reward yet");
        if (s.rewardTaken) throw new ApiFailure(4030, "reward already taken");
        s.rewardTaken = true;
        ApiState.Room room = state.rooms.get(roomId);
        JsonObject entry = new JsonObject();
        entry.add("owner", logMember(room.creator, 3000.0));
        JsonArray admins = new JsonArray();
        for (int id : s.admins) admins.add(logMember(id, 1000.0));
        entry.add("admins", admins);
        s.rewardLog.add(0, entry);
        ApiState.Account owner = state.accounts.get(room.creator);
        if (owner != null) owner.gold += 3000;
        for (int id : s.admins) {
            ApiState.Account a = state.accounts.get(id);
            if (a != null) a.gold += 1000;
        }
        return new JsonObject();
    }

    private static JsonObject logMember(int userId, double gold) {
        JsonObject o = new JsonObject();
        o.addProperty("create_time", System.currentTimeMillis() / 1000);
        o.addProperty("gold", gold);
        o.addProperty("level", 1);
        o.addProperty("status", 1);
        o.addProperty("user_id", userId);
        o.addProperty("user_no", String.valueOf(userId));
        return o;
    }

    private static Object rewardLog(ApiHandler.Call c) {
        Support s = supports.get(c.number("room_id", 0));
        List<JsonObject> log = s == null ? new ArrayList<>() : s.rewardLog;
        JsonObject o = new JsonObject();
        o.add("list", page(log, c.number("page_index", 1)));
        return o;
    }

    private static JsonArray page(List<JsonObject> items, int page) {
        JsonArray a = new JsonArray();
        for (int i = (Math.max(page, 1) - 1) * PAGE; i < items.size() && a.size() < PAGE; i++) a.add(items.get(i));
        return a;
    }

    // ---- room events ----

    private static Activity activityOf(ApiHandler.Call c) throws ApiFailure {
        Activity a = activities.get(c.number("active_id", 0));
        if (a == null) throw new ApiFailure(1404, "no such activity");
        return a;
    }

    private static JsonObject activity(ApiState state, ApiHandler.Call c, Activity a) {
        ApiState.Room room = state.rooms.get(a.roomId);
        ApiState.Account creator = state.accounts.get(a.creator);
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(a.id));
        o.addProperty("title", a.title);
        o.addProperty("description", a.desc);
        o.addProperty("content", a.desc);
        o.addProperty("url", a.url);
        o.addProperty("start_time", a.startTime);
        o.addProperty("end_time", a.endTime);
        o.addProperty("is_hide", a.hidden);
        o.addProperty("is_support", a.support);
        o.addProperty("is_follow", a.followers.contains(c.user.id) ? 1 : 0);
        o.addProperty("number", a.followers.size());
        o.addProperty("share_number", a.shares);
        o.addProperty("add_time", String.valueOf(a.addTime));
        o.addProperty("creater", String.valueOf(a.creator));
        JsonObject info = new JsonObject();
        info.addProperty("id", String.valueOf(a.creator));
        info.addProperty("nickname", creator == null ? "" : creator.nickname);
        info.addProperty("avatar", creator == null ? "" : creator.avatar);
        o.add("create_info", info);
        o.addProperty("room_id", String.valueOf(a.roomId));
        o.addProperty("room_number", String.valueOf(a.roomId));
        o.addProperty("room_name", room == null ? "" : room.name);
        o.addProperty("room_avatar", room == null ? "" : room.avatar);
        o.addProperty("online_num", String.valueOf(room == null ? 0 : room.online.size()));
        return o;
    }

    /** Type 2 lists the followed events; a room id lists that room's; else the coming ones. */
    private static Object activityList(ApiState state, ApiHandler.Call c) {
        int roomId = c.number("room_id", 0);
        int type = c.number("type", 1);
        long now = System.currentTimeMillis() / 1000;
        List<JsonObject> list = new ArrayList<>();
        for (Activity a : activities.values()) {
            boolean show;
            if (roomId != 0) show = a.roomId == roomId;
            else if (type == 2) show = a.followers.contains(c.user.id);
            else show = a.hidden == 0 && a.endTime >= now;
            if (show) list.add(activity(state, c, a));
        }
        return page(list, c.number("page", 1));
    }

    /** recommend_active_list: the events on show that haven't ended, the most followed first. */
    private static Object recommended(ApiState state, ApiHandler.Call c) {
        long now = System.currentTimeMillis() / 1000;
        List<Activity> shown = new ArrayList<>();
        for (Activity a : activities.values()) if (a.hidden == 0 && a.endTime >= now) shown.add(a);
        shown.sort((a, b) -> b.followers.size() - a.followers.size());
        JsonArray list = new JsonArray();
        for (Activity a : shown) {
            JsonObject o = activity(state, c, a);
            o.addProperty("online_number", o.get("online_num").getAsInt());
            list.add(o);
        }
        return list;
    }

    private static Object createActivity(ApiState state, ApiHandler.Call c) throws ApiFailure {
        if (c.text("title").trim().isEmpty()) throw new ApiFailure(405, "the event needs a title");
        if (c.text("url").isEmpty()) throw new ApiFailure(405, "the event needs a poster");
        long start = Long.parseLong(c.text("start_time").isEmpty() ? "0" : c.text("start_time"));
        long end = Long.parseLong(c.text("end_time").isEmpty() ? "0" : c.text("end_time"));
        if (end <= start) throw new ApiFailure(405, "the event ends before it starts");
        int roomId = c.number("room_id", c.user.roomId);
        ApiState.Room room = state.rooms.get(roomId);
        if (room == null) throw new ApiFailure(1006, "no such room");
        if (room.creator != c.user.id && !room.admins.contains(c.user.id)) throw new ApiFailure(403, "not your room");
        Activity a = new Activity(nextActivityId++, c.user.id, roomId);
        a.title = c.text("title");
        a.desc = c.text("desc");
        a.url = c.text("url");
        a.startTime = start;
        a.endTime = end;
        a.hidden = c.number("is_hide", 0);
        a.support = c.number("is_support", 0);
        activities.put(a.id, a);
        // The room hears of its new event: a chat line with the event's card (activityDetail).
        JsonObject content = new JsonObject();
        content.addProperty("message_type", 2);
        content.add("chatRoomUser", RoomGamesOps.user(c.user));
        content.add("activityDetail", activity(state, c, a));
        JsonObject message = new JsonObject();
        message.addProperty("type", 2);
        message.addProperty("sender_id", String.valueOf(c.user.id));
        message.add("message_content", content);
        SocketHub.pushToRoom(state, roomId, "SendToChatRoom", message);
        return String.valueOf(a.id);
    }

    private static Object deleteActivity(ApiHandler.Call c) throws ApiFailure {
        Activity a = activityOf(c);
        if (a.creator != c.user.id) throw new ApiFailure(403, "not your event");
        activities.remove(a.id);
        return new JsonObject();
    }

    private static Object followActivity(ApiHandler.Call c) throws ApiFailure {
        Activity a = activityOf(c);
        if (c.number("type", 1) == 1) a.followers.add(c.user.id);
        else a.followers.remove(c.user.id);
        return new JsonObject();
    }

    private static Object activityUsers(ApiState state, ApiHandler.Call c) throws ApiFailure {
        List<JsonObject> users = new ArrayList<>();
        for (int id : activityOf(c).followers) {
            ApiState.Account a = state.accounts.get(id);
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(id));
            o.addProperty("nickname", a == null ? "" : a.nickname);
            o.addProperty("avatar", a == null ? "" : a.avatar);
            users.add(o);
        }
        return page(users, c.number("page", 1));
    }

    /** Support slots: one a week for the user's room, taken by a created event asking support. */
    private static Object activityStyle(ApiHandler.Call c) {
        int used = 0;
        for (Activity a : activities.values()) if (a.creator == c.user.id && a.support == 1) used++;
        JsonObject o = new JsonObject();
        o.addProperty("support_num", Math.max(0, 1 - used));
        o.addProperty("support_total", 1);
        o.addProperty("support_end_time", System.currentTimeMillis() / 1000 + 7 * 86400);
        return o;
    }

    // ---- party moments ----

    /** Records a highlight of a room (called by the other ops of the stand-in when rewards fall). */
    static void addMoment(int roomId, int type, int userId, String param) {
        moments.computeIfAbsent(roomId, k -> new ArrayList<>()).add(0, new Moment(type, userId, roomId, param));
    }

    /** A gift worth at least PARTY_GIFT coins is a party moment (type 4, its count): recorded, and its room message says so. */
    static void giftSent(int roomId, int userId, long worth, int number, JsonObject gift) {
        if (worth < PARTY_GIFT) return;
        addMoment(roomId, 4, userId, String.valueOf(number));
        gift.addProperty("show_party", 1);
    }

    /** Type 1 (the "All" tab): the moments of every room; type 2 (the "Chat room" tab): this room's moments. */
    private static Object partyMoments(ApiState state, ApiHandler.Call c) {
        int roomId = c.number("room_id", 0);
        List<JsonObject> list = new ArrayList<>();
        for (List<Moment> roomMoments : moments.values()) {
            for (Moment m : roomMoments) {
                if (c.number("type", 1) == 2 && m.roomId != roomId) continue;
                ApiState.Account a = state.accounts.get(m.userId);
                JsonObject o = new JsonObject();
                o.addProperty("type", m.type);
                o.addProperty("param", m.param);
                o.addProperty("giftNum", m.param);
                o.addProperty("avatar", a == null ? "" : a.avatar);
                o.addProperty("userId", String.valueOf(m.userId));
                o.addProperty("roomId", String.valueOf(m.roomId));
                list.add(o);
            }
        }
        return page(list, c.number("page", 1));
    }

    // ---- game centre ----

    /** Rewards marquee: the latest game wins, newest first. */
    private static Object gameRewards(ApiState state, ApiHandler.Call c) {
        JsonObject o = new JsonObject();
        o.add("list", page(gameWins, c.number("page_index", 1)));
        return o;
    }

    /** Records a win for the marquee (the game ops call it when a game is settled). */
    static void gameWon(ApiState state, int userId, int gameType, String gameName, long golds) {
        ApiState.Account a = state.accounts.get(userId);
        JsonObject o = new JsonObject();
        o.addProperty("user_id", userId);
        o.addProperty("nickname", a == null ? "" : a.nickname);
        o.addProperty("user_avatar", a == null ? "" : a.avatar);
        o.addProperty("game_type", gameType);
        o.addProperty("game_name", gameName);
        o.addProperty("golds", golds);
        gameWins.add(0, o);
    }

    static void playedGame(int userId, int gameType) {
        List<Integer> games = recentGames.computeIfAbsent(userId, k -> new ArrayList<>());
        games.remove(Integer.valueOf(gameType));
        games.add(0, gameType);
    }

    private static Object recent(ApiHandler.Call c, StandInServer server) {
        JsonArray list = new JsonArray();
        for (int type : recentGames.getOrDefault(c.user.id, new ArrayList<>())) {
            JsonObject o = new JsonObject();
            o.addProperty("id", type);
            o.addProperty("game_id", type);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.add("command_list", GamesOps.luckyGames(server));
        return o;
    }
}
