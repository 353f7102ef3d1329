package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The ops of the social graph and the friend-request feed of the message centre:
 * friend requests and their answers, friends and their remarks, follows and fans, and the block list.
 * Its own state lives here, keyed by user id; accounts (whom each follows, each one's friends and remarks) are ApiState's.
 */
final class SocialOps {

    /** One friend request. Status 1 waits for an answer, 2 was agreed, 3 refused. */
    private static final class Apply {
        final int id;
        final int from;
        final int to;
        final String content;
        int status = 1;
        final long addTime = System.currentTimeMillis() / 1000;

        Apply(int id, int from, int to, String content) {
            this.id = id;
            this.from = from;
            this.to = to;
            this.content = content;
        }
    }

    private static final int PAGE_SIZE = 20;

    private final ApiHandler h;
    private final ApiState state;
    private final List<Apply> applies = new ArrayList<>();
    private int nextApplyId = 1;
    private final Map<Integer, Map<Integer, Long>> blocked = new HashMap<>();

    private SocialOps(ApiHandler h) {
        this.h = h;
        this.state = h.state();
    }

    static void register(ApiHandler h) {
        SocialOps ops = new SocialOps(h);
        h.userOp("buddy_apply", ops::apply);
        h.userOp("buddy_apply_list", ops::applyList);
        h.userOp("buddy_check", ops::check);
        h.userOp("buddy_apply_delete", ops::deleteApply);
        h.userOp("buddy_list", c -> ops.users(c, ops.friendsOf(c.user.id)));
        h.userOp("buddy_delete", ops::deleteFriend);
        h.userOp("buddy_remark", c -> {
            c.user.remarks.put(ops.other(c, "friend_id").id, c.text("remark_name"));
            return new JsonObject();
        });
        h.userOp("buddy_remark_delete", c -> {
            c.user.remarks.remove(ops.other(c, "friend_id").id);
            return new JsonObject();
        });
        h.userOp("follow", ops::follow);
        h.userOp("follow_list", c -> ops.users(c, c.user.following));
        h.userOp("fans_list", c -> ops.users(c, ops.fansOf(c.user.id)));
        h.userOp("set_black", ops::setBlack);
        h.userOp("black_list", ops::blackList);
    }

    private Set<Integer> friendsOf(int userId) {
        return state.accounts.get(userId).friends;
    }

    private Map<Integer, Long> blockedBy(int userId) {
        return blocked.computeIfAbsent(userId, k -> new java.util.LinkedHashMap<>());
    }

    private Set<Integer> fansOf(int userId) {
        Set<Integer> fans = new LinkedHashSet<>();
        for (ApiState.Account a : state.accounts.values()) if (a.following.contains(userId)) fans.add(a.id);
        return fans;
    }

    private ApiState.Account other(ApiHandler.Call c, String key) throws ApiFailure {
        ApiState.Account u = state.accounts.get(c.number(key, 0));
        if (u == null || u.id == c.user.id) throw new ApiFailure(1002, "no such user");
        return u;
    }

    /** 465 when either side blocked the other; error data "1" when the caller did. */
    private void checkNotBlocked(int me, int other) throws ApiFailure {
        if (blockedBy(me).containsKey(other)) throw new ApiFailure(465, "blocked", "1");
        if (blockedBy(other).containsKey(me)) throw new ApiFailure(465, "blocked", "0");
    }

    private Object apply(ApiHandler.Call c) throws ApiFailure {
        ApiState.Account other = other(c, "other_id");
        checkNotBlocked(c.user.id, other.id);
        if (friendsOf(c.user.id).contains(other.id)) throw new ApiFailure(491, "already friends");
        for (Apply a : applies) {
            if (a.from == c.user.id && a.to == other.id && a.status == 1) return new JsonObject();
        }
        applies.add(new Apply(nextApplyId++, c.user.id, other.id, c.text("content")));
        return new JsonObject();
    }

    private Object applyList(ApiHandler.Call c) {
        List<Apply> mine = new ArrayList<>();
        for (int i = applies.size() - 1; i >= 0; i--) if (applies.get(i).to == c.user.id) mine.add(applies.get(i));
        JsonArray list = new JsonArray();
        for (Apply a : page(mine, c)) {
            ApiState.Account from = state.accounts.get(a.from);
            JsonObject o = new JsonObject();
            o.addProperty("id", a.id);
            o.addProperty("user_id", String.valueOf(a.to));
            o.addProperty("other_id", String.valueOf(a.from));
            o.addProperty("content", a.content);
            o.addProperty("status", a.status);
            o.addProperty("add_time", String.valueOf(a.addTime));
            o.addProperty("nickname", from.nickname);
            o.addProperty("avatar", from.avatar);
            o.addProperty("sex", from.sex);
            list.add(o);
        }
        return list;
    }

    private Apply myApply(ApiHandler.Call c) throws ApiFailure {
        for (Apply a : applies) if (a.id == c.number("id", 0) && a.to == c.user.id) return a;
        throw new ApiFailure(1002, "no such request");
    }

    /** Answers a request: status 2 agrees, 3 refuses; type 1 also blocks the sender. */
    private Object check(ApiHandler.Call c) throws ApiFailure {
        Apply a = myApply(c);
        if (a.status != 1) throw new ApiFailure(491, "already answered");
        int status = c.number("status", 0);
        if (status != 2 && status != 3) throw new ApiFailure(1002, "bad status");
        if (status == 2) {
            checkNotBlocked(a.to, a.from);
            friendsOf(a.to).add(a.from);
            friendsOf(a.from).add(a.to);
        }
        if (c.number("type", 0) == 1) blockedBy(a.to).put(a.from, System.currentTimeMillis() / 1000);
        a.status = status;
        return new JsonObject();
    }

    private Object deleteApply(ApiHandler.Call c) throws ApiFailure {
        applies.remove(myApply(c));
        return new JsonObject();
    }

    private Object deleteFriend(ApiHandler.Call c) throws ApiFailure {
        ApiState.Account other = other(c, "other_id");
        friendsOf(c.user.id).remove(other.id);
        friendsOf(other.id).remove(c.user.id);
        return new JsonObject();
    }

    /** Type 1 follows the user, 0 stops following. */
    private Object follow(ApiHandler.Call c) throws ApiFailure {
        ApiState.Account other = other(c, "other_id");
        if (c.number("type", 1) == 1) {
            checkNotBlocked(c.user.id, other.id);
            c.user.following.add(other.id);
        } else {
            c.user.following.remove(other.id);
        }
        return new JsonObject();
    }

    /** Type 1 blocks the user (ending friendship and follows both ways), 2 unblocks. */
    private Object setBlack(ApiHandler.Call c) throws ApiFailure {
        ApiState.Account other = other(c, "other_id");
        if (c.number("type", 1) == 1) {
            blockedBy(c.user.id).put(other.id, System.currentTimeMillis() / 1000);
            friendsOf(c.user.id).remove(other.id);
            friendsOf(other.id).remove(c.user.id);
            c.user.following.remove(other.id);
            other.following.remove(c.user.id);
        } else {
            blockedBy(c.user.id).remove(other.id);
        }
        return new JsonObject();
    }

    private Object blackList(ApiHandler.Call c) {
        String search = c.text("search");
        List<Map.Entry<Integer, Long>> rows = new ArrayList<>();
        for (Map.Entry<Integer, Long> e : blockedBy(c.user.id).entrySet()) {
            ApiState.Account u = state.accounts.get(e.getKey());
            if (u != null && (search.isEmpty() || u.nickname.contains(search) || String.valueOf(u.id).equals(search))) rows.add(e);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, Long> e : page(rows, c)) {
            ApiState.Account u = state.accounts.get(e.getKey());
            JsonObject o = new JsonObject();
            o.addProperty("black_id", String.valueOf(u.id));
            o.addProperty("user_id", String.valueOf(u.id));
            o.addProperty("user_no", String.valueOf(u.id));
            o.addProperty("nickname", u.nickname);
            o.addProperty("avatar", u.avatar);
            o.addProperty("sex", u.sex);
            o.addProperty("admin_nickname", c.user.nickname);
            o.addProperty("add_time", String.valueOf(e.getValue()));
            list.add(o);
        }
        return list;
    }

    /** A page of users as the app's user beans read them; "search" filters by name or id. */
    private Object users(ApiHandler.Call c, Set<Integer> ids) {
        String search = c.text("search");
        List<ApiState.Account> rows = new ArrayList<>();
        for (int id : ids) {
            ApiState.Account u = state.accounts.get(id);
            if (u != null && (search.isEmpty() || u.nickname.contains(search) || String.valueOf(u.id).equals(search))) rows.add(u);
        }
        JsonArray list = new JsonArray();
        for (ApiState.Account u : page(rows, c)) list.add(h.user(u, c.user));
        return list;
    }

    private static <T> List<T> page(List<T> rows, ApiHandler.Call c) {
        int page = Math.max(1, c.number("page", 1));
        int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
        return rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE));
    }
}
