package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The ops of home, discovery, search, tasks and invites: new users and the rank
 * top of the home feed, the leaderboards and game ranks, the broadcast hall, nearby people and their
 * greetings, room and user search, following a user into a room, daily sign-in and task rewards,
 * invite codes. Its own state lives here, keyed by user id; accounts and rooms are ApiState's.
 */
final class HomeOps {

    /** One post of the broadcast hall. */
    private static final class Broadcast {
        final int id;
        final int userId;
        final String content;
        final int roomId;
        /** 1 a broadcast, 2-4 a gather of fans, room members or family (the square's types). */
        final int type;
        final long createTime = System.currentTimeMillis() / 1000;

        Broadcast(int id, int userId, String content, int roomId, int type) {
            this.id = id;
            this.userId = userId;
            this.content = content;
            this.roomId = roomId;
            this.type = type;
        }
    }

    /** A greeting (say hi) to a user, pending (1) until its receiver accepts (2) or refuses (3) it. */
    private static final class Greeting {
        final int id;
        final int from;
        final int to;
        final String content;
        final long addTime = System.currentTimeMillis() / 1000;
        int status = 1;

        Greeting(int id, int from, int to, String content) {
            this.id = id;
            this.from = from;
            this.to = to;
            this.content = content;
        }
    }

    private static final int SIGN_GOLD = 10;
    private static final int TASK_SIGN = 1009; // the task screen names a task by its id (task_type_<id>)
    private static final int TASK_ROOM = 1016;

    private final ApiHandler h;
    private final ApiState state;
    private final List<Broadcast> broadcasts = new ArrayList<>();
    private int nextBroadcastId = 1;
    private final Map<Integer, double[]> locations = new HashMap<>();
    private final List<Greeting> greetings = new ArrayList<>();
    private int nextGreetingId = 1;
    private final Map<Integer, List<LocalDate>> signDays = new HashMap<>();
    private final Map<Integer, Map<Integer, Long>> taskReceivedAt = new HashMap<>();
    private final Map<Integer, Integer> invitedBy = new LinkedHashMap<>();

    private HomeOps(ApiHandler h) {
        this.h = h;
        this.state = h.state();
    }

    static void register(ApiHandler h) {
        HomeOps ops = new HomeOps(h);
        h.userOp("new_user_list", ops::newUsers);
        h.userOp("rank_top", ops::rankTop);
        h.userOp("room/global_rank", ops::globalRank);
        h.userOp("broadcast", c -> ops.hallTicker());
        h.userOp("foodie", c -> ops.gameRank(c, "foodie_rank_v2"));
        h.userOp("slots_game", c -> ops.gameRank(c, "game_rank"));
        h.userOp("send_call", ops::sendGreeting);
        h.userOp("call_list", ops::greetingsReceived);
        h.userOp("call_history", ops::greetingsSent);
        h.userOp("call_check", ops::checkGreeting);
        h.userOp("message/get_message", ops::messages);
        h.userOp("message/send_message", ops::sendMessage);
        h.userOp("message/del_message", ops::deleteMessage);
        h.userOp("message/geo_add", ops::geoAdd);
        h.userOp("message/geo_near_find", ops::geoNear);
        h.userOp("room/search_room", ops::searchRoom);
        h.userOp("search_user", ops::searchUser);
        h.userOp("get_room_id", ops::followRoom);
        h.userOp("follow_into_the_room", c -> new JsonObject());
        h.userOp("sign", ops::sign);
        h.userOp("sign_history", ops::signHistory);
        h.userOp("task/task_list", ops::tasks);
        h.userOp("task_list", ops::receivedTasks);
        h.userOp("task/receive", ops::receive);
        h.userOp("task/task_card", ops::taskCard);
        h.userOp("check_invite_code", ops::checkInviteCode);
        h.userOp("inviter_list", ops::invitees);
    }

    // ---- home feed ----

    /** new_user_list: the newest accounts, other than the asking user. */
    private Object newUsers(ApiHandler.Call c) {
        List<ApiState.Account> users = new ArrayList<>(state.accounts.values());
        users.sort((a, b) -> b.id - a.id);
        JsonArray list = new JsonArray();
        for (ApiState.Account u : users) if (u != c.user) list.add(h.user(u, c.user));
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    /** rank_top: the avatars of the three users with the most diamonds (charm). */
    private Object rankTop(ApiHandler.Call c) {
        List<ApiState.Account> users = new ArrayList<>(state.accounts.values());
        users.sort((a, b) -> Long.compare(b.diamonds, a.diamonds));
        JsonArray charm = new JsonArray();
        for (int i = 0; i < Math.min(3, users.size()); i++) charm.add(users.get(i).avatar);
        JsonObject o = new JsonObject();
        o.add("charm_rank", charm);
        return o;
    }

    // ---- leaderboards ----

    /**
     * global_rank: type 1-4 charm (diamonds received), 5-8 tycoon (gold spent on gifts), 9-12 rooms
     * (most online, cost_money the worth of the gifts sent in each); the hour, day, week and month of a
     * kind are the same list, as the stand-in keeps no history.
     */
    private Object globalRank(ApiHandler.Call c) {
        int type = c.number("type", 0);
        int page = Math.max(1, c.number("page_index", 1));
        JsonArray list = new JsonArray();
        if (page > 1) return list;
        if (type >= 1 && type <= 4) {
            List<ApiState.Account> users = new ArrayList<>(state.accounts.values());
            users.sort((a, b) -> Long.compare(b.diamonds, a.diamonds));
            for (ApiState.Account u : users) {
                if (u.diamonds <= 0) break;
                JsonObject o = h.user(u, c.user);
                o.addProperty("value", u.diamonds);
                list.add(o);
            }
        } else if (type >= 5 && type <= 8) {
            List<ApiState.Account> users = new ArrayList<>(state.accounts.values());
            users.sort((a, b) -> Long.compare(RoomOps.goldSpent(state, b.id), RoomOps.goldSpent(state, a.id)));
            for (ApiState.Account u : users) {
                long spent = RoomOps.goldSpent(state, u.id);
                if (spent <= 0) break;
                JsonObject o = h.user(u, c.user);
                o.addProperty("value", spent);
                o.addProperty("contribution_value", spent);
                list.add(o);
            }
        } else if (type >= 9 && type <= 12) {
            for (ApiState.Room r : h.byHeat()) {
                JsonObject o = new JsonObject();
                o.addProperty("user_id", String.valueOf(r.id));
                o.addProperty("user_no", String.valueOf(r.id));
                o.addProperty("nickname", r.name);
                o.addProperty("avatar", r.avatar);
                o.addProperty("value", r.online.size());
                o.addProperty("cost_money", r.experience);
                list.add(o);
            }
        }
        return list;
    }

    /**
     * The foodie (foodie_rank_v2) and slots (game_rank) ranks, by gold won: no foodie or slots round
     * is played on the stand-in (the foodie game is left out, README), so no one is on them.
     */
    private Object gameRank(ApiHandler.Call c, String op) throws ApiFailure {
        if (!c.text("game_op").equals(op)) throw new ApiFailure(1404, "unknown game_op " + c.text("game_op"));
        JsonObject o = new JsonObject();
        o.add("list", new JsonArray());
        return o;
    }

    // ---- broadcast hall ----

    /** broadcast: the latest hall posts (type 1, as the hall it opens lists them) for the home ticker. */
    private Object hallTicker() {
        JsonArray list = new JsonArray();
        for (int i = broadcasts.size() - 1; i >= 0 && list.size() < 10; i--) {
            Broadcast b = broadcasts.get(i);
            if (b.type != 1) continue;
            ApiState.Account u = state.accounts.get(b.userId);
            JsonObject o = new JsonObject();
            o.addProperty("user_id", b.userId);
            o.addProperty("avatar", u == null ? "" : u.avatar);
            o.addProperty("content", b.content);
            list.add(o);
        }
        return list;
    }

    /** get_message: the posts of one type (1 the hall's and the square's broadcasts, 2-4 a gather), newest first, 20 a page. */
    private Object messages(ApiHandler.Call c) {
        int type = c.number("type", 0);
        int page = Math.max(1, c.number("page_index", 1));
        List<Broadcast> shown = new ArrayList<>();
        for (int i = broadcasts.size() - 1; i >= 0; i--) {
            ApiState.Account u = state.accounts.get(broadcasts.get(i).userId);
            if (u != null && broadcasts.get(i).type == type) shown.add(broadcasts.get(i));
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * 20; i < Math.min(shown.size(), page * 20); i++) list.add(post(shown.get(i)));
        return list;
    }

    /** A post as the square and the hall read it. */
    private JsonObject post(Broadcast b) {
        ApiState.Account u = state.accounts.get(b.userId);
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(b.id));
        o.addProperty("user_id", b.userId);
        o.addProperty("user_no", String.valueOf(b.userId));
        o.addProperty("nickname", u.nickname);
        o.addProperty("avatar", u.avatar);
        o.addProperty("sex", u.sex);
        ProfileOps.Holder poster = ProfileOps.holder(b.userId);
        o.addProperty("vip", poster.vip); // the poster's VIP picks the post's bubble
        o.addProperty("vip_time", poster.vipTime);
        o.addProperty("contribution_value", poster.wealth); // the poster's levels, as its profile has them
        o.addProperty("charm_value", u.diamonds);
        o.addProperty("active_value", poster.activeDays.size());
        o.addProperty("content", b.content);
        o.addProperty("room_id", b.roomId == 0 ? "" : String.valueOf(b.roomId));
        o.addProperty("create_time", String.valueOf(b.createTime));
        return o;
    }

    /** send_message: a paid post into the hall, optionally calling people to a room. */
    private Object sendMessage(ApiHandler.Call c) throws ApiFailure {
        String content = c.text("content").trim();
        if (content.isEmpty()) throw new ApiFailure(1003, "content empty");
        int roomId = c.number("room_id", 0);
        if (roomId != 0 && !state.rooms.containsKey(roomId)) throw new ApiFailure(1002, "no such room");
        Broadcast b = new Broadcast(nextBroadcastId++, c.user.id, content, roomId, c.number("type", 1));
        broadcasts.add(b);
        if (b.type == 1) {
            // Everyone hears a broadcast as it is posted (type 4): an open square shows it at its top.
            JsonObject push = new JsonObject();
            push.addProperty("type", 4);
            push.addProperty("extension", post(b).toString());
            for (int userId : state.accounts.keySet()) SocketHub.pushToUser(state, userId, "Broadcast", push);
        }
        return new JsonObject();
    }

    /** del_message: the poster or a manager (type above 0) takes a post down. */
    private Object deleteMessage(ApiHandler.Call c) throws ApiFailure {
        int id = c.number("id", 0);
        for (Broadcast b : broadcasts) {
            if (b.id != id) continue;
            if (b.userId != c.user.id && c.number("type", 0) == 0) throw new ApiFailure(1006, "not allowed");
            broadcasts.remove(b);
            return new JsonObject();
        }
        throw new ApiFailure(1002, "no such message");
    }

    // ---- nearby people ----

    private Object geoAdd(ApiHandler.Call c) throws ApiFailure {
        locations.put(c.user.id, new double[] {coordinate(c, "lat"), coordinate(c, "lon")});
        return new JsonObject();
    }

    /** geo_near_find: the users with a known place, nearest first; sex 1 or 2 keeps one sex. */
    private Object geoNear(ApiHandler.Call c) throws ApiFailure {
        double lat = coordinate(c, "lat");
        double lon = coordinate(c, "lon");
        int sex = c.number("sex", 0);
        List<ApiState.Account> near = new ArrayList<>();
        for (Map.Entry<Integer, double[]> e : locations.entrySet()) {
            ApiState.Account u = state.accounts.get(e.getKey());
            if (u != null && u != c.user && (sex == 0 || u.sex == sex)) near.add(u);
        }
        near.sort((a, b) -> Double.compare(km(lat, lon, locations.get(a.id)), km(lat, lon, locations.get(b.id))));
        JsonArray users = new JsonArray();
        for (ApiState.Account u : near) {
            JsonObject o = h.user(u, c.user);
            o.addProperty("user_id", u.id);
            o.addProperty("sex", u.sex);
            o.addProperty("country", u.countryId);
            o.addProperty("is_online", isOnline(u.id));
            o.addProperty("room_id", roomOf(u.id));
            o.addProperty("distance", String.format("%.1fkm", km(lat, lon, locations.get(u.id))));
            List<String> photos = ProfileOps.holder(u.id).album.stream().map(p -> p.get("image_url").getAsString()).toList();
            JsonArray photoList = new JsonArray(); // the album's pictures: photoList, and photo their urls joined by "|"
            photos.forEach(photoList::add);
            o.add("photoList", photoList);
            o.addProperty("photo", String.join("|", photos));
            users.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("geo_room", new JsonArray());
        o.add("geo_user", users);
        return o;
    }

    private static double coordinate(ApiHandler.Call c, String key) throws ApiFailure {
        try {
            return Double.parseDouble(c.text(key));
        } catch (NumberFormatException e) {
            throw new ApiFailure(1003, key + " missing");
        }
    }

    private static double km(double lat, double lon, double[] other) {
        double dLat = Math.toRadians(other[0] - lat);
        double dLon = Math.toRadians(other[1] - lon);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(other[0])) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private boolean isOnline(int userId) {
        return roomOf(userId) != 0;
    }

    private int roomOf(int userId) {
        for (ApiState.Room r : state.rooms.values()) if (r.online.contains(userId)) return r.id;
        return 0;
    }

    /** send_call: a greeting of content to other_id. */
    private Object sendGreeting(ApiHandler.Call c) throws ApiFailure {
        ApiState.Account to = state.accounts.get(c.number("other_id", 0));
        if (to == null || to == c.user) throw new ApiFailure(1002, "no such user");
        String content = c.text("content").trim();
        if (content.isEmpty()) throw new ApiFailure(1003, "content empty");
        Greeting g = new Greeting(nextGreetingId++, c.user.id, to.id, content);
        greetings.add(g);
        return String.valueOf(g.id);
    }

    /** call_list: the users whose greetings to the caller wait for an answer, the latest first, 20 a page; count: how many. */
    private Object greetingsReceived(ApiHandler.Call c) {
        Map<Integer, JsonObject> bySender = new LinkedHashMap<>();
        for (int i = greetings.size() - 1; i >= 0; i--) {
            Greeting g = greetings.get(i);
            if (g.to != c.user.id || g.status != 1) continue;
            JsonObject o = bySender.get(g.from);
            if (o == null) {
                ApiState.Account u = state.accounts.get(g.from);
                o = greeting(g);
                o.addProperty("nickname", u.nickname);
                o.addProperty("userNo", String.valueOf(u.id));
                o.addProperty("avatar", u.avatar);
                o.addProperty("sex", u.sex);
                o.addProperty("sign", u.sign);
                o.add("messageList", new JsonArray());
                bySender.put(g.from, o);
            }
            o.getAsJsonArray("messageList").add(g.content);
            o.addProperty("messageSize", o.getAsJsonArray("messageList").size());
        }
        JsonArray list = new JsonArray();
        ApiHandler.page(new ArrayList<>(bySender.values()), c.number("page", 1), 20).forEach(list::add);
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("count", bySender.size());
        return o;
    }

    /** call_history: the caller's greetings to other_id, in the order sent. */
    private Object greetingsSent(ApiHandler.Call c) {
        JsonArray list = new JsonArray();
        for (Greeting g : greetings) if (g.from == c.user.id && g.to == c.number("other_id", 0)) list.add(greeting(g));
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("count", list.size());
        return o;
    }

    /**
     * call_check: the receiver of greeting id accepts (status 2) or refuses (3) its sender's waiting
     * greetings; accepted, the two are friends.
     */
    private Object checkGreeting(ApiHandler.Call c) throws ApiFailure {
        int status = c.number("status", 0);
        if (status != 2 && status != 3) throw new ApiFailure(1003, "status must be 2 or 3");
        Greeting checked = null;
        for (Greeting g : greetings) if (g.id == c.number("id", 0) && g.to == c.user.id) checked = g;
        if (checked == null) throw new ApiFailure(1002, "no such greeting");
        for (Greeting g : greetings) if (g.from == checked.from && g.to == c.user.id && g.status == 1) g.status = status;
        if (status == 2) {
            c.user.friends.add(checked.from);
            state.accounts.get(checked.from).friends.add(c.user.id);
        }
        return new JsonObject();
    }

    private static JsonObject greeting(Greeting g) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(g.id));
        o.addProperty("content", g.content);
        o.addProperty("addTime", String.valueOf(g.addTime));
        return o;
    }

    // ---- search and following into a room ----

    /** search_room: by room number, else by name. */
    private Object searchRoom(ApiHandler.Call c) throws ApiFailure {
        String key = c.text("content").trim();
        if (key.isEmpty()) throw new ApiFailure(1003, "search text empty");
        for (ApiState.Room r : state.rooms.values()) if (String.valueOf(r.id).equals(key)) return h.room(c, r);
        for (ApiState.Room r : h.byHeat()) if (r.name != null && r.name.toLowerCase().contains(key.toLowerCase())) return h.room(c, r);
        throw new ApiFailure(1002, "no such room");
    }

    /** search_user: by user number, else by nickname. */
    private Object searchUser(ApiHandler.Call c) throws ApiFailure {
        String key = c.text("content").trim();
        if (key.isEmpty()) throw new ApiFailure(1003, "search text empty");
        for (ApiState.Account u : state.accounts.values()) if (String.valueOf(u.id).equals(key)) return h.user(u, c.user);
        for (ApiState.Account u : state.accounts.values()) if (u.nickname.equalsIgnoreCase(key)) return h.user(u, c.user);
        throw new ApiFailure(1002, "no such user");
    }

    /** get_room_id: the room that other_id is in now, 0 when none. */
    private Object followRoom(ApiHandler.Call c) {
        JsonObject o = new JsonObject();
        o.addProperty("room_id", roomOf(c.number("other_id", 0)));
        return o;
    }

    // ---- daily sign-in and tasks ----

    private List<LocalDate> days(int userId) {
        return signDays.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    private boolean signedToday(int userId) {
        List<LocalDate> days = days(userId);
        return !days.isEmpty() && days.get(days.size() - 1).equals(LocalDate.now());
    }

    /** The run of days in a row that ends today or yesterday. */
    private int streak(int userId) {
        List<LocalDate> days = days(userId);
        int n = 0;
        LocalDate expected = signedToday(userId) ? LocalDate.now() : LocalDate.now().minusDays(1);
        for (int i = days.size() - 1; i >= 0 && days.get(i).equals(expected); i--, n++) expected = expected.minusDays(1);
        return n;
    }

    private Object sign(ApiHandler.Call c) throws ApiFailure {
        if (signedToday(c.user.id)) throw new ApiFailure(1010, "already signed in today");
        days(c.user.id).add(LocalDate.now());
        c.user.gold += SIGN_GOLD;
        JsonObject o = new JsonObject();
        o.addProperty("gold", SIGN_GOLD);
        return o;
    }

    private Object signHistory(ApiHandler.Call c) {
        JsonObject o = new JsonObject();
        o.addProperty("days", streak(c.user.id));
        o.addProperty("is_sign", signedToday(c.user.id) ? 1 : 0);
        o.addProperty("gold", SIGN_GOLD);
        return o;
    }

    /**
     * A task's kind: 1 the check-in, 2 the room. It is the task's group on the task screen (new user, daily), its name
     * in the check-in dialog (task_type29, task_type2) and its gold in tens.
     */
    private static int kind(int taskId) {
        return taskId == TASK_SIGN ? 1 : 2;
    }

    /** The progress of a task from the account: the check-in signed in today, the room task owns a room. */
    private boolean completed(ApiState.Account u, int taskId) {
        if (taskId == TASK_SIGN) return signedToday(u.id);
        for (ApiState.Room r : state.rooms.values()) if (r.creator == u.id) return true;
        return false;
    }

    private Object tasks(ApiHandler.Call c) {
        JsonArray list = new JsonArray();
        for (int taskId : new int[] {TASK_SIGN, TASK_ROOM}) {
            boolean done = completed(c.user, taskId);
            Long received = taskReceivedAt.getOrDefault(c.user.id, new HashMap<>()).get(taskId);
            JsonObject stage = new JsonObject();
            stage.addProperty("task_id", taskId);
            stage.addProperty("stage_id", taskId);
            stage.addProperty("config_progress", 1);
            stage.addProperty("progress", done ? 1 : 0);
            stage.addProperty("completed_at", done ? System.currentTimeMillis() / 1000 : 0);
            stage.addProperty("gold", SIGN_GOLD * kind(taskId));
            stage.addProperty("receive_at", received == null ? 0 : received);
            JsonArray stages = new JsonArray();
            stages.add(stage);
            JsonObject task = new JsonObject();
            task.addProperty("task_id", taskId);
            task.addProperty("task_type", kind(taskId));
            task.addProperty("end_time", LocalDate.now().plusDays(1).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond()); // the tasks start over each day
            task.addProperty("progress", done ? 1 : 0);
            // Go: the home's page where the task is done, Popular (1) with its check-in or Related (0) with My room
            task.addProperty("jump", "{\"jump_type\":11,\"jump_param\":\"" + (taskId == TASK_SIGN ? 1 : 0) + "\"}");
            task.add("task_stage", stages);
            list.add(task);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    /** task/task_card: how many completed tasks wait for their reward, and the first task still open. */
    private Object taskCard(ApiHandler.Call c) {
        Map<Integer, Long> received = taskReceivedAt.getOrDefault(c.user.id, new HashMap<>());
        JsonObject o = new JsonObject();
        int waiting = 0;
        for (int taskId : new int[] {TASK_SIGN, TASK_ROOM}) {
            if (!completed(c.user, taskId)) {
                if (!o.has("task_info")) {
                    JsonObject info = new JsonObject();
                    info.addProperty("task_id", taskId);
                    info.addProperty("have_number", 0);
                    info.addProperty("total_number", 1);
                    o.add("task_info", info);
                }
            } else if (!received.containsKey(taskId)) {
                waiting++;
            }
        }
        o.addProperty("can_receive_count", waiting);
        return o;
    }

    /** task_list: the day's tasks (task/task_list's, as rows of the check-in dialog) and the task rewards that users received, the latest first. */
    private Object receivedTasks(ApiHandler.Call c) {
        List<long[]> rewards = new ArrayList<>(); // user, task, received at
        for (Map.Entry<Integer, Map<Integer, Long>> u : taskReceivedAt.entrySet()) {
            for (Map.Entry<Integer, Long> t : u.getValue().entrySet()) rewards.add(new long[] {u.getKey(), t.getKey(), t.getValue()});
        }
        rewards.sort((a, b) -> Long.compare(b[2], a[2]));
        JsonArray list = new JsonArray();
        for (long[] r : rewards) {
            JsonObject o = new JsonObject();
            o.addProperty("user_id", String.valueOf(r[0]));
            o.addProperty("avatar", state.accounts.get((int) r[0]).avatar);
            o.addProperty("gold", String.valueOf(SIGN_GOLD * kind((int) r[1])));
            list.add(o);
        }
        JsonArray today = new JsonArray();
        for (com.google.gson.JsonElement e : ((JsonObject) tasks(c)).getAsJsonArray("list")) {
            JsonObject stage = e.getAsJsonObject().getAsJsonArray("task_stage").get(0).getAsJsonObject();
            boolean done = stage.get("progress").getAsInt() >= stage.get("config_progress").getAsInt();
            JsonObject t = new JsonObject();
            t.add("task_type", e.getAsJsonObject().get("task_type"));
            t.addProperty("type", 1); // daily
            t.add("task_gold", stage.get("gold"));
            t.addProperty("number", stage.get("config_progress").getAsString());
            t.addProperty("finish_number", stage.get("progress").getAsString());
            t.addProperty("status", stage.get("receive_at").getAsLong() > 0 ? 2 : done ? 1 : 0); // done, get, go
            today.add(t);
        }
        JsonObject o = new JsonObject();
        o.add("received_list", list);
        o.add("task_list", today);
        return o;
    }

    /** task/receive: the gold of a completed task, once. */
    private Object receive(ApiHandler.Call c) throws ApiFailure {
        int taskId = c.number("task_id", 0);
        if (taskId != TASK_SIGN && taskId != TASK_ROOM) throw new ApiFailure(1002, "no such task");
        if (!completed(c.user, taskId)) throw new ApiFailure(1011, "task not completed");
        Map<Integer, Long> received = taskReceivedAt.computeIfAbsent(c.user.id, k -> new HashMap<>());
        if (received.containsKey(taskId)) throw new ApiFailure(1012, "reward already received");
        received.put(taskId, System.currentTimeMillis() / 1000);
        c.user.gold += SIGN_GOLD * kind(taskId);
        JsonObject o = new JsonObject();
        o.addProperty("golds", SIGN_GOLD * kind(taskId));
        return o;
    }

    // ---- invites ----

    /** check_invite_code: the code is the inviter's user number; each account is invited once. */
    private Object checkInviteCode(ApiHandler.Call c) throws ApiFailure {
        int inviterId;
        try {
            inviterId = Integer.parseInt(c.text("code").trim());
        } catch (NumberFormatException e) {
            throw new ApiFailure(1003, "invite code invalid");
        }
        ApiState.Account inviter = state.accounts.get(inviterId);
        if (inviter == null || inviter == c.user) throw new ApiFailure(1003, "invite code invalid");
        if (invitedBy.containsKey(c.user.id)) throw new ApiFailure(1012, "already invited");
        invitedBy.put(c.user.id, inviterId);
        c.user.gold += SIGN_GOLD;
        JsonObject o = new JsonObject();
        o.addProperty("gold", SIGN_GOLD);
        o.addProperty("inviter_id", inviterId);
        o.addProperty("avatar", inviter.avatar);
        return o;
    }

    /** inviter_list: the users that the asking user invited. */
    private Object invitees(ApiHandler.Call c) {
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, Integer> e : invitedBy.entrySet()) {
            if (e.getValue() == c.user.id) list.add(h.user(state.accounts.get(e.getKey()), c.user));
        }
        return list;
    }
}
