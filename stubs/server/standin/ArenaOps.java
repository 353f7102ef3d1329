package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the AV chat room / arena ops: the room's detail, paid broadcasts (top
 * messages), @-mention notices, and the arena skills: their list, proficiency, upgrade and use on
 * another member. Also who is in a room, its admins (set by a super admin) and the mutes an admin
 * puts on a member, its settings and its weekly statistics; the group-member ops of the family
 * module answer for these rooms. Its own state lives here, keyed by group id and user id; accounts
 * (and their gold) are ApiState's.
 */
final class ArenaOps {

    static final long UPGRADE_GOLD = 500;
    static final long ATTACK_GOLD = 200;
    static final long RESCUE_GOLD = 1000;
    static final int SKILL_TYPES = 5;
    static final int MAX_LEVEL = 5;
    static final int USE_LIMIT = 3;
    static final int HOLD_SECONDS = 600;
    /** The skills as the app names them (props.ArenaProps): 1 freeze, 2 mute, 3 joke, 4 unfreeze, 5 unmute. */
    static final int MUTE = 2;
    static final int UNMUTE = 5;

    /** A mute an admin put on a member: its end (seconds, -1 for ever) and who set it. */
    private static final class Mute {
        final long end;
        final String by;

        Mute(long end, String by) {
            this.end = end;
            this.by = by;
        }
    }

    /** One room: its settings, counters, top messages and the mentions sent in it. */
    private static final class Room {
        final String groupId;
        String title;
        String introduce = "";
        String avatar = "";
        int chatLimit = 4;
        /** Who opened the room, its admins and the members muted by an admin. */
        final Set<Integer> online = new LinkedHashSet<>();
        final Set<Integer> admins = new LinkedHashSet<>();
        final Map<Integer, Mute> mutes = new LinkedHashMap<>();
        /** What members did here ({user id, time}): opening the room and sending top messages. */
        final List<long[]> activity = new ArrayList<>();
        int messageCount;
        final List<String> topMessages = new ArrayList<>();
        final Map<Integer, Integer> skillUses = new LinkedHashMap<>();
        final List<JsonObject> records = new ArrayList<>();

        Room(String groupId) {
            this.groupId = groupId;
            this.title = groupId;
        }
    }

    /** A user's skill of one type: its level and mastery value. */
    private static final class Skill {
        int level = 1;
        int value;
    }

    private final ApiState state;
    private final Map<String, Room> rooms = new HashMap<>();
    private final Map<Integer, Map<Integer, Skill>> skills = new HashMap<>();
    private final Map<String, Integer> usesToday = new HashMap<>();
    /** End (seconds) of the mute a hit puts on a user, keyed by group id + "/" + user id. */
    private final Map<String, Long> mutedUntil = new HashMap<>();
    private final Map<String, String> mutedBy = new HashMap<>();
    private final Map<Integer, List<JsonObject>> mentions = new HashMap<>();

    private ArenaOps(ApiHandler h) {
        this.state = h.state();
    }

    static void register(ApiHandler h) {
        ArenaOps ops = new ArenaOps(h);
        h.userOp("arena/room_detail", ops::roomDetail);
        h.userOp("arena/send_broadcast", ops::sendBroadcast);
        h.userOp("arena/at_notify", ops::atNotify);
        h.userOp("arena/props_list", ops::propsList);
        h.userOp("arena/skill_proficiency", ops::proficiency);
        h.userOp("arena/skill_upgrade", ops::upgrade);
        h.userOp("arena/skill_use", ops::use);
        h.userOp("arena/skill_records", ops::records);
        h.userOp("arena/online_members", ops::onlineMembers);
        h.userOp("arena/black_members", ops::blackMembers);
        h.userOp("arena/statistics", ops::statistics);
        h.userOp("family/modify_group_member", ops::modifyMember);
        h.userOp("family/mute_user", ops::muteUsers);
        ApiHandler.Op groupChat = ProfileOps::modifyGroupChat;
        h.userOp("family/modify_group_chat", c -> ops.rooms.containsKey(c.text("tencent_group_id")) ? ops.modifyRoom(c) : groupChat.run(c));
        ApiHandler.Op groupMember = ProfileOps::groupMemberInfo;
        h.userOp("family/group_member_info", c -> ops.rooms.containsKey(c.text("tencent_group_id")) ? ops.memberInfo(c) : groupMember.run(c));
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private Room room(ApiHandler.Call c) throws ApiFailure {
        String id = c.text("tencent_group_id");
        if (id.isEmpty()) throw new ApiFailure(1002, "no room");
        return rooms.computeIfAbsent(id, Room::new);
    }

    /** A room someone has opened, where its admins act; no other group is one of these rooms. */
    private Room openedRoom(ApiHandler.Call c) throws ApiFailure {
        Room r = rooms.get(c.text("tencent_group_id"));
        if (r == null) throw new ApiFailure(1002, "no such room");
        return r;
    }

    private static void checkAdmin(Room r, ApiState.Account user) throws ApiFailure {
        if (!user.superAdmin && !r.admins.contains(user.id)) throw new ApiFailure(1016, "only the room's admins");
    }

    private static void checkSuperAdmin(ApiState.Account user) throws ApiFailure {
        if (!user.superAdmin) throw new ApiFailure(1016, "only a super admin");
    }

    /** The admin's mute on a user, while it lasts. */
    private static Mute mute(Room r, int userId) {
        Mute m = r.mutes.get(userId);
        return m == null || m.end >= 0 && m.end <= now() ? null : m;
    }

    private Skill skill(int userId, int type) throws ApiFailure {
        if (type < 1 || type > SKILL_TYPES) throw new ApiFailure(1002, "no such skill");
        return skills.computeIfAbsent(userId, k -> new HashMap<>()).computeIfAbsent(type, k -> new Skill());
    }

    private JsonObject skillJson(int type, Skill s) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("level", s.level);
        o.addProperty("value", s.value);
        o.addProperty("currentValue", (s.level - 1) * 10);
        o.addProperty("nextValue", s.level >= MAX_LEVEL ? 0 : s.level * 10);
        return o;
    }

    private long muteEnd(String groupId, int userId) {
        Long end = mutedUntil.get(groupId + "/" + userId);
        return end == null || end <= now() ? 0 : end;
    }

    private void pay(ApiState.Account user, long gold) throws ApiFailure {
        if (user.gold < gold) throw new ApiFailure(1003, "not enough gold");
        user.gold -= gold;
    }

    private Object roomDetail(ApiHandler.Call c) throws ApiFailure {
        Room r = room(c);
        JsonObject o = new JsonObject();
        r.online.add(c.user.id);
        r.activity.add(new long[]{c.user.id, now()});
        o.addProperty("groupId", r.groupId);
        o.addProperty("groupTitle", r.title);
        o.addProperty("groupAvatar", r.avatar);
        o.addProperty("groupIntroduce", r.introduce);
        o.addProperty("messageCount", r.messageCount);
        o.addProperty("role", r.admins.contains(c.user.id) ? 2 : 3);
        o.addProperty("chatLimit", r.chatLimit);
        o.addProperty("upgradeGold", UPGRADE_GOLD);
        o.addProperty("attackGold", ATTACK_GOLD);
        o.addProperty("rescueGold", RESCUE_GOLD);
        JsonArray ranks = new JsonArray();
        r.skillUses.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).limit(3).forEach(e -> {
            ApiState.Account a = state.accounts.get(e.getKey());
            if (a != null) ranks.add(a.avatar);
        });
        o.add("rankAvatarList", ranks);
        return o;
    }

    private Object sendBroadcast(ApiHandler.Call c) throws ApiFailure {
        Room r = room(c);
        String text = c.text("text").trim();
        if (text.isEmpty()) throw new ApiFailure(1002, "empty message");
        if (muteEnd(r.groupId, c.user.id) > 0) throw new ApiFailure(1004, "you are muted");
        r.messageCount++;
        r.topMessages.add(text);
        r.activity.add(new long[]{c.user.id, now()});
        JsonObject o = new JsonObject();
        o.addProperty("text", text);
        o.addProperty("messageCount", r.messageCount);
        return o;
    }

    private Object atNotify(ApiHandler.Call c) throws ApiFailure {
        Room r = room(c);
        int sent = 0;
        com.google.gson.JsonElement ids = c.data.get("user_ids");
        if (ids == null || !ids.isJsonArray()) throw new ApiFailure(1002, "no users");
        for (com.google.gson.JsonElement e : ids.getAsJsonArray()) {
            int to = Integer.parseInt(e.getAsString());
            if (to == c.user.id || !state.accounts.containsKey(to)) continue;
            JsonObject m = new JsonObject();
            m.addProperty("groupId", r.groupId);
            m.addProperty("from", c.user.id);
            m.addProperty("text", c.text("text"));
            mentions.computeIfAbsent(to, k -> new ArrayList<>()).add(m);
            sent++;
        }
        return sent;
    }

    private Object propsList(ApiHandler.Call c) throws ApiFailure {
        Room r = room(c);
        int other = c.number("other_id", 0);
        String day = String.valueOf(now() / 86400);
        JsonArray list = new JsonArray();
        for (int type = 1; type <= SKILL_TYPES; type++) {
            JsonObject p = new JsonObject();
            p.add("mineInfo", skillJson(type, skill(c.user.id, type)));
            JsonObject otherInfo = other > 0 ? skillJson(type, skill(other, type)) : new JsonObject();
            otherInfo.addProperty("endTime", type == MUTE && other > 0 ? muteEnd(r.groupId, other) : 0);
            p.add("otherInfo", otherInfo);
            p.addProperty("useNumber", usesToday.getOrDefault(c.user.id + "/" + type + "/" + day, 0));
            p.addProperty("limitNumber", USE_LIMIT);
            p.addProperty("holdTime", HOLD_SECONDS / 60);
            boolean low = other > 0 && skill(other, type).level > skill(c.user.id, type).level;
            p.addProperty("hitRate", low ? "50%" : "100%");
            p.addProperty("lowHitRateTip", low ? 1 : 0);
            list.add(p);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("user_status", other > 0 && muteEnd(r.groupId, other) > 0 ? 2 : 0);
        long myEnd = muteEnd(r.groupId, c.user.id);
        JsonObject buff = new JsonObject();
        buff.addProperty("status", myEnd > 0);
        buff.addProperty("endTime", myEnd * 1000);
        buff.addProperty("user", mutedBy.getOrDefault(r.groupId + "/" + c.user.id, ""));
        o.add("buff", buff);
        return o;
    }

    private Object proficiency(ApiHandler.Call c) throws ApiFailure {
        room(c);
        Skill s = skill(c.user.id, c.number("type", 0));
        if (s.level >= MAX_LEVEL) throw new ApiFailure(1002, "skill at top level");
        if (s.value >= s.level * 10) throw new ApiFailure(1002, "upgrade the skill first");
        s.value++;
        return s.value;
    }

    private Object upgrade(ApiHandler.Call c) throws ApiFailure {
        room(c);
        int type = c.number("type", 0);
        Skill s = skill(c.user.id, type);
        if (s.level >= MAX_LEVEL) throw new ApiFailure(1002, "skill at top level");
        if (s.value < s.level * 10) throw new ApiFailure(1002, "not enough proficiency");
        pay(c.user, UPGRADE_GOLD);
        s.level++;
        return skillJson(type, s);
    }

    /** Type 1 lists the room's skill uses, type 2 only this user's; search matches a user no or name. */
    private Object records(ApiHandler.Call c) throws ApiFailure {
        Room r = room(c);
        String search = c.text("search");
        String me = String.valueOf(c.user.id);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject rec : r.records) {
            if (c.number("type", 1) == 2 && !me.equals(rec.get("userId").getAsString()) && !me.equals(rec.get("opId").getAsString())) continue;
            if (!search.isEmpty() && !search.equals(rec.get("userNo").getAsString())
                    && !rec.get("nickname").getAsString().contains(search)) continue;
            found.add(rec);
        }
        JsonArray page = new JsonArray();
        int from = (Math.max(c.number("page", 1), 1) - 1) * 20;
        for (int i = from; i < Math.min(from + 20, found.size()); i++) page.add(found.get(i));
        return page;
    }

    /** Code 2 is a hit; 1 a miss. A hit of skill 2 mutes the target in the room for HOLD_SECONDS, of skill 5 lifts the mute. */
    private Object use(ApiHandler.Call c) throws ApiFailure {
        Room r = room(c);
        int type = c.number("type", 0);
        int other = c.number("other_id", 0);
        if (!state.accounts.containsKey(other) || other == c.user.id) throw new ApiFailure(1002, "no target");
        String useKey = c.user.id + "/" + type + "/" + (now() / 86400);
        int used = usesToday.getOrDefault(useKey, 0);
        if (used >= USE_LIMIT) throw new ApiFailure(1002, "no uses left today");
        if (type == MUTE && muteEnd(r.groupId, other) > 0) throw new ApiFailure(1002, "target is protected");
        Skill mine = skill(c.user.id, type);
        pay(c.user, ATTACK_GOLD);
        usesToday.put(useKey, used + 1);
        r.skillUses.merge(c.user.id, 1, Integer::sum);
        boolean hit = mine.level >= skill(other, type).level;
        if (hit && type == MUTE) {
            mutedUntil.put(r.groupId + "/" + other, now() + HOLD_SECONDS);
            mutedBy.put(r.groupId + "/" + other, c.user.nickname);
        } else if (hit && type == UNMUTE) {
            mutedUntil.remove(r.groupId + "/" + other);
        }
        ApiState.Account target = state.accounts.get(other);
        JsonObject rec = new JsonObject();
        rec.addProperty("type", type);
        rec.addProperty("level", mine.level);
        rec.addProperty("isHit", hit);
        rec.addProperty("addTime", now());
        rec.addProperty("endTime", hit && type == MUTE ? muteEnd(r.groupId, other) : 0);
        rec.addProperty("userId", String.valueOf(c.user.id));
        rec.addProperty("userNo", String.valueOf(c.user.id));
        rec.addProperty("nickname", java.util.Objects.toString(c.user.nickname, ""));
        rec.addProperty("avatar", c.user.avatar);
        rec.addProperty("opId", String.valueOf(other));
        rec.addProperty("opNickname", java.util.Objects.toString(target.nickname, ""));
        rec.addProperty("opAvatar", target.avatar);
        r.records.add(0, rec);
        JsonObject o = new JsonObject();
        o.addProperty("code", hit ? 2 : 1);
        o.add("info", skillJson(type, mine));
        return o;
    }

    // ---- members, admins and mutes ----

    /** A member as the room's lists show it. */
    private JsonObject member(Room r, ApiState.Account u, ApiState.Account viewer) {
        JsonObject o = ProfileOps.profile(u, viewer);
        o.addProperty("is_admin", r.admins.contains(u.id) ? 1 : 0);
        o.addProperty("on_line", r.online.contains(u.id) ? 1 : 0);
        return o;
    }

    /** A page (20 a page) of the users whose id or nickname holds the search text, when one is given. */
    private List<ApiState.Account> page(ApiHandler.Call c, Iterable<Integer> ids) {
        String search = c.text("search").toLowerCase();
        List<ApiState.Account> found = new ArrayList<>();
        for (int id : ids) {
            ApiState.Account u = state.accounts.get(id);
            if (u != null && (search.isEmpty() || String.valueOf(id).equals(search) || u.nickname.toLowerCase().contains(search))) found.add(u);
        }
        int from = (Math.max(c.number("page", 1), 1) - 1) * 20;
        return found.subList(Math.min(from, found.size()), Math.min(from + 20, found.size()));
    }

    /** Type 0: the users who opened the room; 1: its admins. */
    private Object onlineMembers(ApiHandler.Call c) throws ApiFailure {
        Room r = room(c);
        JsonArray list = new JsonArray();
        for (ApiState.Account u : page(c, c.number("type", 0) == 1 ? r.admins : r.online)) list.add(member(r, u, c.user));
        return list;
    }

    /** The members an admin muted, while the mute lasts: openTime is its end. */
    private Object blackMembers(ApiHandler.Call c) throws ApiFailure {
        Room r = room(c);
        List<Integer> muted = new ArrayList<>();
        for (int id : r.mutes.keySet()) if (mute(r, id) != null) muted.add(id);
        JsonArray list = new JsonArray();
        for (ApiState.Account u : page(c, muted)) {
            Mute m = mute(r, u.id);
            JsonObject o = new JsonObject();
            o.addProperty("user_id", String.valueOf(u.id));
            o.addProperty("userNo", String.valueOf(u.id));
            o.addProperty("nickname", u.nickname);
            o.addProperty("avatar", u.avatar);
            o.addProperty("sex", u.sex);
            o.addProperty("openTime", m.end);
            o.addProperty("opNickname", m.by);
            list.add(o);
        }
        return list;
    }

    /** A member's card: type 2 for the room's admins, is_admin for a super admin, and their mutes. */
    private Object memberInfo(ApiHandler.Call c) throws ApiFailure {
        Room r = openedRoom(c);
        ApiState.Account u = state.accounts.get(c.number("other_id", 0));
        if (u == null) throw new ApiFailure(1002, "no such user");
        JsonObject o = ProfileOps.profile(u, c.user);
        o.addProperty("type", r.admins.contains(u.id) ? 2 : 3);
        o.addProperty("is_admin", u.superAdmin ? 1 : 0);
        o.addProperty("is_mute", mute(r, u.id) != null);
        o.addProperty("is_fun_mute", muteEnd(r.groupId, u.id) > 0 ? 1 : 0);
        return o;
    }

    /** A super admin makes a member an admin (type 2) or takes it back (1). */
    private Object modifyMember(ApiHandler.Call c) throws ApiFailure {
        Room r = openedRoom(c);
        checkSuperAdmin(c.user);
        ApiState.Account u = state.accounts.get(c.number("other_id", 0));
        if (u == null) throw new ApiFailure(1002, "no such user");
        if (c.number("type", 0) == 2) r.admins.add(u.id);
        else r.admins.remove(u.id);
        return new JsonObject();
    }

    /** An admin mutes members for mute_time seconds (below 0 for ever); 0 lifts their mutes. */
    private Object muteUsers(ApiHandler.Call c) throws ApiFailure {
        Room r = openedRoom(c);
        checkAdmin(r, c.user);
        long seconds = c.number("mute_time", 0);
        com.google.gson.JsonElement ids = c.data.get("other_ids");
        if (ids == null || !ids.isJsonArray()) throw new ApiFailure(1002, "no users");
        for (com.google.gson.JsonElement e : ids.getAsJsonArray()) {
            int id = e.getAsInt();
            if (!state.accounts.containsKey(id)) throw new ApiFailure(1002, "no such user");
            if (seconds == 0) r.mutes.remove(id);
            else r.mutes.put(id, new Mute(seconds < 0 ? -1 : now() + seconds, c.user.nickname));
        }
        return new JsonObject();
    }

    // ---- settings and statistics ----

    /** A super admin sets who may speak (type 2) or the name, introduction and avatar that are given (3). */
    private Object modifyRoom(ApiHandler.Call c) throws ApiFailure {
        Room r = openedRoom(c);
        checkSuperAdmin(c.user);
        switch (c.number("type", 0)) {
            case 2:
                int limit = c.number("speak_type", 0);
                if (limit < 1 || limit > 4) throw new ApiFailure(1003, "unknown speak type");
                r.chatLimit = limit;
                break;
            case 3:
                if (!c.text("name").trim().isEmpty()) r.title = c.text("name").trim();
                if (!c.text("introduction").isEmpty()) r.introduce = c.text("introduction");
                if (!c.text("face_url").isEmpty()) r.avatar = c.text("face_url");
                break;
            default:
                throw new ApiFailure(1003, "unknown room field " + c.text("type"));
        }
        return new JsonObject();
    }

    /**
     * The week's statistics, type 1 this week and 2 last week (from Monday): the users active in the
     * room (who opened it or sent a top message), the skills used, and a page of the admins with theirs.
     */
    private Object statistics(ApiHandler.Call c) throws ApiFailure {
        Room r = openedRoom(c);
        long monday = java.time.ZonedDateTime.now().toLocalDate().with(java.time.temporal.TemporalAdjusters.previousOrSame(java.time.DayOfWeek.MONDAY))
                .atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        long from = c.number("type", 1) == 2 ? monday - 7 * 86400 : monday;
        long to = from + 7 * 86400;
        Set<Integer> active = new LinkedHashSet<>();
        Map<Integer, Integer> activePoints = new HashMap<>();
        for (long[] a : r.activity) {
            if (a[1] < from || a[1] >= to) continue;
            active.add((int) a[0]);
            activePoints.merge((int) a[0], 1, Integer::sum);
        }
        Map<Integer, Integer> skillPoints = new HashMap<>();
        int skills = 0;
        for (JsonObject rec : r.records) {
            long time = rec.get("addTime").getAsLong();
            if (time < from || time >= to) continue;
            skills++;
            skillPoints.merge(rec.get("userId").getAsInt(), 1, Integer::sum);
        }
        JsonArray admins = new JsonArray();
        for (ApiState.Account u : page(c, r.admins)) {
            JsonObject o = member(r, u, c.user);
            o.addProperty("active_point", activePoints.getOrDefault(u.id, 0));
            o.addProperty("skill_point", skillPoints.getOrDefault(u.id, 0));
            admins.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("page", Math.max(c.number("page", 1), 1));
        o.addProperty("activeValue", active.size());
        o.addProperty("skillValue", skills);
        o.add("adminList", admins);
        return o;
    }
}
