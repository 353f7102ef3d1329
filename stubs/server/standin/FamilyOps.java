package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in ops of the family job beside ProfileOps' families: the applications to join, which the owner or an
 * admin accepts or refuses; the members and their roles, removal, editing and dismissing a family; the daily task
 * (gifts sent by the members, told by send_gift) and its rewards; the owner's distribution log; and leaving,
 * kicking and recalling in a group chat. Its own state lives here (applications, the day's gifts and rewards);
 * families, groups and each user's family and role are ProfileOps'.
 */
final class FamilyOps {

    /** An application to join: status 1 waits, 2 accepted, 3 refused. */
    private static final class Apply {
        final int id;
        final int userId;
        final int familyId;
        final long addTime = now();
        int status = 1;
        ApiState.Account operator;

        Apply(int id, int userId, int familyId) {
            this.id = id;
            this.userId = userId;
            this.familyId = familyId;
        }
    }

    /** How long an application waits for an answer. */
    private static final long APPLY_SECONDS = 3 * 86400L;
    /** The family levels: {level, experience it takes, members, admins}. */
    private static final long[][] LEVELS = {{1, 0, 50, 2}, {2, 10000, 100, 4}, {3, 50000, 200, 6}, {4, 200000, 300, 8}, {5, 1000000, 500, 10}};
    /** The daily task: {task id, gifts each member sends, members needed, member's gold, family's gold}. */
    private static final int[] GIFT_TASK = {1001, 5, 3, 100, 1000};

    private static final List<Apply> applies = new ArrayList<>();
    /** Gifts each user sent today: user id to {epoch day, gifts}. */
    private static final Map<Integer, long[]> giftsToday = new HashMap<>();
    /** Today's task rewards taken, keyed "day/family" (the family's) and "day/family/user" (a member's). */
    private static final Map<String, Boolean> received = new HashMap<>();
    private static ApiHandler handler;
    private static int nextApplyId = 1;

    private FamilyOps() {
    }

    static void register(ApiHandler h) {
        handler = h;
        h.userOp("family/family_apply_list", FamilyOps::applyList);
        h.userOp("family/family_apply_operate", FamilyOps::answerApply);
        h.userOp("family/family_member", FamilyOps::members);
        h.userOp("family/group_member_list", c -> groupMembers(c, ProfileOps.groups.get(c.text("group_id"))));
        h.userOp("family/family_set", FamilyOps::setRole);
        h.userOp("family/remove_member", FamilyOps::removeMember);
        h.userOp("family/edit_family", FamilyOps::edit);
        h.userOp("family/destroy_family", FamilyOps::destroy);
        h.userOp("family/family_task_list", FamilyOps::tasks);
        h.userOp("family/user_receive_family_task", c -> receiveTask(c, false));
        h.userOp("family/patriarch_receive_family_task", c -> receiveTask(c, true));
        h.userOp("family/distribute_income_log", FamilyOps::distributions);
        h.userOp("family/delete_group_member", FamilyOps::leaveGroup);
        h.userOp("family/kick_out_group_chat", FamilyOps::kick);
        h.userOp("family/group_chat_recall_msg", FamilyOps::recall);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static ProfileOps.Family family(ApiHandler.Call c) throws ApiFailure {
        ProfileOps.Family f = ProfileOps.families.get(c.number("family_id", 0));
        if (f == null) throw new ApiFailure(1002, "no such family");
        return f;
    }

    /** The plain (not a family's) group whose id a group's settings send as family_id, or null. */
    private static ProfileOps.Group plainGroup(ApiHandler.Call c) {
        ProfileOps.Group g = ProfileOps.groups.get(c.text("family_id"));
        return g != null && g.familyId == 0 ? g : null;
    }

    /** A user's role in a family: 3 owner, 2 admin, 1 member, 0 none. */
    private static int role(ProfileOps.Family f, int userId) {
        ProfileOps.Holder h = ProfileOps.holder(userId);
        return h.familyId == f.id ? h.familyRole : 0;
    }

    /** The family the caller manages (as its owner, or an admin when admins may). */
    private static ProfileOps.Family managed(ApiHandler.Call c, ProfileOps.Family f, boolean admins) throws ApiFailure {
        if (role(f, c.user.id) < (admins ? 2 : 3)) throw new ApiFailure(1016, admins ? "only the owner or an admin" : "only the owner");
        return f;
    }

    private static Apply waiting(int userId, int familyId) {
        for (Apply a : applies) {
            if (a.userId == userId && a.familyId == familyId && a.status == 1 && now() - a.addTime < APPLY_SECONDS) return a;
        }
        return null;
    }

    /** join_family: the user's application waits for the family's answer (one at a time per family). */
    static void apply(ApiState.Account user, ProfileOps.Family f) {
        if (waiting(user.id, f.id) == null) applies.add(new Apply(nextApplyId++, user.id, f.id));
    }

    /** family_info's parts of this file: how long the viewer's application still waits, the levels, and the daily task. */
    static void addDetail(JsonObject o, ProfileOps.Family f, int viewer) {
        Apply a = waiting(viewer, f.id);
        JsonObject info = o.getAsJsonObject("family_info");
        info.addProperty("remainder_time", a == null ? 0 : APPLY_SECONDS - (now() - a.addTime));
        JsonArray levels = new JsonArray();
        for (long[] l : LEVELS) {
            JsonObject level = new JsonObject();
            level.addProperty("id", l[0]);
            level.addProperty("level", l[0]);
            level.addProperty("point", l[1]);
            level.addProperty("member_ship", l[2]);
            level.addProperty("admin_ship", l[3]);
            levels.add(level);
        }
        info.add("family_level_condition", levels);
        o.add("family_task_info", task(f, viewer));
    }

    /** The applications to the families the caller owns or helps run, the latest first, a page of 20. */
    private static Object applyList(ApiHandler.Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (int i = applies.size() - 1; i >= 0; i--) {
            Apply a = applies.get(i);
            ProfileOps.Family f = ProfileOps.families.get(a.familyId);
            if (f == null || role(f, c.user.id) < 2) continue;
            ApiState.Account u = handler.state().accounts.get(a.userId);
            JsonObject o = ProfileOps.profile(u, c.user);
            o.addProperty("id", a.id);
            o.addProperty("family_id", String.valueOf(f.id));
            o.addProperty("family_name", f.name);
            o.addProperty("type", 1);
            o.addProperty("status", a.status);
            o.addProperty("add_time", String.valueOf(a.addTime));
            if (a.operator != null) {
                o.addProperty("operation_id", String.valueOf(a.operator.id));
                o.addProperty("operation_name", a.operator.nickname);
            }
            list.add(o);
        }
        JsonArray out = new JsonArray();
        ApiHandler.page(list, c.number("page_index", 1), 20).forEach(out::add);
        return out;
    }

    /** The owner or an admin accepts (2) or refuses (3) a waiting application; an accepted applicant becomes a member. */
    private static Object answerApply(ApiHandler.Call c) throws ApiFailure {
        Apply a = null;
        for (Apply i : applies) if (i.id == c.number("id", 0)) a = i;
        ProfileOps.Family f = a == null ? null : ProfileOps.families.get(a.familyId);
        if (f == null) throw new ApiFailure(1002, "no such application");
        managed(c, f, true);
        if (a.status != 1) throw new ApiFailure(491, "already answered");
        int status = c.number("status", 0);
        if (status != 2 && status != 3) throw new ApiFailure(1003, "unknown status " + status);
        if (status == 2) {
            ProfileOps.Holder h = ProfileOps.holder(a.userId);
            if (h.familyId != 0) throw new ApiFailure(1014, "already in a family");
            f.members.add(a.userId);
            h.familyId = f.id;
            h.familyRole = 1;
            if (ProfileOps.groups.containsKey(String.valueOf(f.id))) {
                com.tencent.imsdk.v2.V2TIMManager.addGroupMember(String.valueOf(f.id), String.valueOf(a.userId));
            }
        }
        a.status = status;
        a.operator = c.user;
        return new JsonObject();
    }

    /** family_member: a page (page_index, 20 a page) of the members, or with size 1 every member at once (the bonus's member picker), the owner and admins first; "search" filters by name or id. A group's settings send a group's id: a family's group is the family's, another group's members are its own. */
    private static Object members(ApiHandler.Call c) throws ApiFailure {
        ProfileOps.Group g = plainGroup(c);
        if (g != null) return groupMembers(c, g);
        ProfileOps.Family f = family(c);
        String search = c.text("search");
        List<JsonObject> list = new ArrayList<>();
        for (int id : f.members) {
            ApiState.Account u = handler.state().accounts.get(id);
            if (!search.isEmpty() && !u.nickname.contains(search) && !String.valueOf(id).equals(search)) continue;
            JsonObject o = ProfileOps.profile(u, c.user);
            o.addProperty("role", role(f, id));
            list.add(o);
        }
        list.sort((a, b) -> b.get("role").getAsInt() - a.get("role").getAsInt());
        int size = c.number("size", 0) == 1 ? Math.max(list.size(), 1) : 20;
        JsonArray out = new JsonArray();
        ApiHandler.page(list, c.number("page_index", 1), size).forEach(out::add);
        return out;
    }

    /** group_member_list: a page (page_index, 20 a page) of a group's (group_id) members, the owner first; "search" filters by name or id, type 1 keeps the owner, 2 the other members. */
    private static Object groupMembers(ApiHandler.Call c, ProfileOps.Group g) throws ApiFailure {
        if (g == null) throw new ApiFailure(1002, "no such group");
        String search = c.text("search");
        List<JsonObject> list = new ArrayList<>();
        for (int id : g.memberIds()) {
            ApiState.Account u = handler.state().accounts.get(id);
            if (!search.isEmpty() && !u.nickname.contains(search) && !String.valueOf(id).equals(search)) continue;
            if (c.number("type", 0) == (id == g.owner ? 2 : 1)) continue;
            JsonObject o = ProfileOps.profile(u, c.user);
            o.addProperty("role", ProfileOps.groupRole(g, id));
            list.add(o);
        }
        JsonArray out = new JsonArray();
        ApiHandler.page(list, c.number("page_index", 1), 20).forEach(out::add);
        return out;
    }

    /** family_set: the owner makes a member (other_id) an admin (type 2) or a member again (type 1); a group's settings send a group's id, whose members are its own unless it is a family's. */
    private static Object setRole(ApiHandler.Call c) throws ApiFailure {
        ProfileOps.Group g = plainGroup(c);
        ProfileOps.Family f = g != null ? null : managed(c, family(c), false);
        if (g != null && g.owner != c.user.id) throw new ApiFailure(1016, "only the owner");
        int type = c.number("type", 0);
        if (type != 1 && type != 2) throw new ApiFailure(1003, "unknown setting " + type);
        int member = c.number("other_id", 0);
        if (g != null) {
            if (!g.members.contains(member)) throw new ApiFailure(1002, "not a member");
            if (type == 2) g.admins.add(member);
            else g.admins.remove(member);
            return new JsonObject();
        }
        if (!f.members.contains(member) || member == f.creator) throw new ApiFailure(1002, "not a member");
        ProfileOps.holder(member).familyRole = type;
        return new JsonObject();
    }

    /** remove_member: the owner removes a member (id), an admin a plain member, of a family or of a group (its id, as family_set). */
    private static Object removeMember(ApiHandler.Call c) throws ApiFailure {
        ProfileOps.Group g = plainGroup(c);
        if (g != null) {
            int member = c.number("id", 0);
            if (ProfileOps.groupRole(g, c.user.id) < 2) throw new ApiFailure(1016, "only the owner or an admin");
            if (!g.members.contains(member)) throw new ApiFailure(1002, "not a member");
            if (ProfileOps.groupRole(g, member) >= ProfileOps.groupRole(g, c.user.id)) throw new ApiFailure(1016, "not below you");
            g.drop(member);
            return new JsonObject();
        }
        ProfileOps.Family f = managed(c, family(c), true);
        int member = c.number("id", 0);
        if (!f.members.contains(member)) throw new ApiFailure(1002, "not a member");
        if (role(f, member) >= role(f, c.user.id)) throw new ApiFailure(1016, "not below you");
        leave(f, member);
        return new JsonObject();
    }

    private static void leave(ProfileOps.Family f, int userId) {
        f.members.remove(userId);
        ProfileOps.holder(userId).familyId = 0;
        ProfileOps.holder(userId).familyRole = 0;
        com.tencent.imsdk.v2.V2TIMManager.removeGroupMember(String.valueOf(f.id), String.valueOf(userId));
    }

    /** edit_family: the owner sets the name, the notice (family_report), the join level and, when given, the avatar (url). */
    private static Object edit(ApiHandler.Call c) throws ApiFailure {
        ProfileOps.Family f = managed(c, family(c), false);
        String name = c.text("family_name").trim();
        if (name.isEmpty()) throw new ApiFailure(1003, "family name empty");
        f.name = name;
        f.report = c.text("family_report");
        f.joinLevel = c.number("join_level", 0);
        if (!c.text("url").isEmpty()) f.avatar = c.text("url");
        return new JsonObject();
    }

    /** destroy_family: the owner dismisses the family; every member leaves it and its waiting applications end. */
    private static Object destroy(ApiHandler.Call c) throws ApiFailure {
        ProfileOps.Family f = managed(c, family(c), false);
        for (int id : new ArrayList<>(f.members)) leave(f, id);
        applies.removeIf(a -> a.familyId == f.id);
        ProfileOps.families.remove(f.id);
        return new JsonObject();
    }

    /** send_gift: a user sent this many gifts, counted for the day's family task. */
    static void giftsSent(int userId, int gifts) {
        long day = LocalDate.now().toEpochDay();
        long[] count = giftsToday.computeIfAbsent(userId, k -> new long[2]);
        if (count[0] != day) {
            count[0] = day;
            count[1] = 0;
        }
        count[1] += gifts;
    }

    private static boolean taken(String key) {
        return received.getOrDefault(LocalDate.now().toEpochDay() + "/" + key, false);
    }

    /** The day's gift task of a family as a viewer sees it: the members who sent enough gifts, and the rewards taken. */
    private static JsonObject task(ProfileOps.Family f, int viewer) {
        long day = LocalDate.now().toEpochDay();
        JsonArray done = new JsonArray();
        for (int id : f.members) {
            long[] count = giftsToday.get(id);
            if (count == null || count[0] != day || count[1] < GIFT_TASK[1]) continue;
            ApiState.Account u = handler.state().accounts.get(id);
            JsonObject o = new JsonObject();
            o.addProperty("user_id", id);
            o.addProperty("avatar", u.avatar);
            o.addProperty("user_no", String.valueOf(id));
            done.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("task_id", GIFT_TASK[0]);
        o.addProperty("completed", done.size() >= GIFT_TASK[2] ? 1 : 0);
        o.addProperty("need_user_number", GIFT_TASK[2]);
        o.addProperty("user_gold", GIFT_TASK[3]);
        o.addProperty("family_gold", GIFT_TASK[4]);
        o.addProperty("user_receive", taken(f.id + "/" + viewer) ? 1 : 0);
        o.addProperty("family_receive", taken(String.valueOf(f.id)) ? 1 : 0);
        o.add("completed_users", done);
        return o;
    }

    private static Object tasks(ApiHandler.Call c) throws ApiFailure {
        JsonArray list = new JsonArray();
        list.add(task(family(c), c.user.id));
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    /**
     * A member takes the member's reward of the completed task (being among those who did it), or the owner the
     * family's, into the family's bonus: 6012 when not allowed yet, 6013 when taken.
     */
    private static Object receiveTask(ApiHandler.Call c, boolean family) throws ApiFailure {
        if (c.number("id", 0) != GIFT_TASK[0]) throw new ApiFailure(1002, "no such task");
        ProfileOps.Family f = ProfileOps.families.get(ProfileOps.holder(c.user.id).familyId);
        if (f == null) throw new ApiFailure(6012, "not in a family");
        JsonObject task = task(f, c.user.id);
        boolean mine = false;
        for (JsonElement u : task.getAsJsonArray("completed_users")) mine |= u.getAsJsonObject().get("user_id").getAsInt() == c.user.id;
        String key = family ? String.valueOf(f.id) : f.id + "/" + c.user.id;
        if (taken(key)) throw new ApiFailure(6013, "already received");
        if (task.get("completed").getAsInt() != 1 || (family ? role(f, c.user.id) != 3 : !mine)) throw new ApiFailure(6012, "not allowed");
        received.put(LocalDate.now().toEpochDay() + "/" + key, true);
        if (family) f.income += GIFT_TASK[4];
        else c.user.gold += GIFT_TASK[3];
        return new JsonObject();
    }

    /** distribute_income_log: what the owner of the caller's family handed out of its bonus, the latest first. */
    private static Object distributions(ApiHandler.Call c) throws ApiFailure {
        ProfileOps.Family f = ProfileOps.families.get(ProfileOps.holder(c.user.id).familyId);
        if (f == null) throw new ApiFailure(1002, "not in a family");
        JsonArray out = new JsonArray();
        f.distributions.forEach(out::add);
        return out;
    }

    private static ProfileOps.Group group(ApiHandler.Call c) throws ApiFailure {
        ProfileOps.Group g = ProfileOps.groups.get(c.text("tencent_group_id"));
        if (g == null) throw new ApiFailure(1002, "no such group");
        return g;
    }

    /** delete_group_member: the caller leaves a group it joined (the owner can't; a family's members leave the family). */
    private static Object leaveGroup(ApiHandler.Call c) throws ApiFailure {
        ProfileOps.Group g = group(c);
        if (g.owner == c.user.id) throw new ApiFailure(1015, "the owner can't leave");
        if (!g.drop(c.user.id)) throw new ApiFailure(1002, "not in the group");
        return new JsonObject();
    }

    /** kick_out_group_chat: the owner puts a member (other_id) out of a group. */
    private static Object kick(ApiHandler.Call c) throws ApiFailure {
        ProfileOps.Group g = group(c);
        if (g.owner != c.user.id) throw new ApiFailure(1016, "only the owner");
        if (!g.drop(c.number("other_id", 0))) throw new ApiFailure(1002, "not in the group");
        return new JsonObject();
    }

    /** group_chat_recall_msg: the owner recalls the group's messages of seq_ids. */
    private static Object recall(ApiHandler.Call c) throws ApiFailure {
        ProfileOps.Group g = group(c);
        if (g.owner != c.user.id) throw new ApiFailure(1016, "only the owner");
        JsonElement ids = c.data.get("seq_ids");
        JsonArray seqs = ids.isJsonArray() ? ids.getAsJsonArray() : com.google.gson.JsonParser.parseString(ids.getAsString()).getAsJsonArray();
        for (JsonElement seq : seqs) {
            if (!com.tencent.imsdk.v2.V2TIMManager.revokeGroupMessage(g.id, seq.getAsLong())) throw new ApiFailure(1002, "no such message");
        }
        return new JsonObject();
    }
}
