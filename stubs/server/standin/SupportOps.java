package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in's ops of support and moderation, kept in their own state: the staff
 * roles (super admins, customer service, area admins), the bans super admins give (super type 1 a user, type 2
 * a device, 4 its broadcasts, 10 its gatherings, 6 a room's place in the recommended list (tab) kept in
 * its owner's record; each action kept in the user's record; an area admin's country_super as super), the game
 * privilege they give (user_game_privilege_set), the appeals users file for them (the order hall:
 * appeal) and an SVIP's unban (user_svip_unban), the users' feedback tickets with their replies and scores
 * (index_center_service: submit, question_detail, replyback, FeedbackScore, refreeback,
 * myfeedback, feedback_history), the service staff's question bank (question_bank,
 * question_bank_detail), a super admin's warning (message_notice, kept in the user's record) and the
 * official account users contact (contact_admin: the first service staff).
 */
public final class SupportOps {

    /** A user's current ban, kept by the banned user's id (which is also the id of its appeal). */
    private static final class Ban {
        final int userId;
        int adminId;
        int reasonId;
        String reason = "";
        String url = "";
        final long createTime = now();
        long endTime;
        boolean device;
        int violations;
        final List<JsonObject> appeals = new ArrayList<>();

        Ban(int userId) {
            this.userId = userId;
        }
    }

    /** One message of a ticket: the user's (type 2) or a service staff's (type 1). */
    private static final class Reply {
        final int id;
        final int from;
        final int type;
        final String content;
        final JsonArray images;
        final String videoTime;
        final long addTime = now();

        Reply(int id, int from, int type, String content, JsonArray images, String videoTime) {
            this.id = id;
            this.from = from;
            this.type = type;
            this.content = content;
            this.images = images;
            this.videoTime = videoTime;
        }
    }

    /** A user's feedback ticket; its first reply is the question. */
    private static final class Ticket {
        final int id;
        final int userId;
        final int type;
        final String orderNumber;
        final long createTime = now();
        final List<Reply> replies = new ArrayList<>();
        /** The service staff who took the ticket up, 0 while none has. */
        int staff;
        boolean closed;
        Integer grade;
        /** Whether the user wrote since the service staff last read it. */
        boolean unreadByStaff = true;

        Ticket(int id, int userId, int type, String orderNumber) {
            this.id = id;
            this.userId = userId;
            this.type = type;
            this.orderNumber = orderNumber;
        }
    }

    private static final int PAGE = 10;
    private static ApiHandler handler;
    private static final Set<Integer> service = new LinkedHashSet<>();
    private static final Set<Integer> areaAdmins = new LinkedHashSet<>();
    private static final Map<Integer, Ban> bans = new LinkedHashMap<>();
    /** The super admins' actions on each user (by its id), in the order they came. */
    private static final Map<Integer, List<JsonObject>> actions = new LinkedHashMap<>();
    private static final Map<Integer, Ticket> tickets = new LinkedHashMap<>();
    private static final Map<Integer, JsonObject> questions = new LinkedHashMap<>();
    private static int nextId = 1;

    private SupportOps() {
    }

    static void register(ApiHandler h) {
        handler = h;
        h.userOp("super", SupportOps::superAction);
        h.userOp("country_super", SupportOps::superAction);
        h.userOp("user_game_privilege_set", SupportOps::gamePrivilege);
        h.userOp("appeal/getOrderHallList", SupportOps::orderHallList);
        h.userOp("appeal/getOrderHallDetail", c -> appeal(ban(c.text("appeal_id"))));
        h.userOp("appeal/bannedId", SupportOps::bannedId);
        h.userOp("appeal/bannedDevice", SupportOps::bannedDevice);
        h.userOp("appeal/orderAppealSubmit", SupportOps::appealSubmit);
        h.userOp("user_svip_unban", SupportOps::svipUnban);
        h.userOp("submit", SupportOps::submit);
        h.userOp("question_detail", SupportOps::ticketDetail);
        h.userOp("replyback", SupportOps::reply);
        h.userOp("FeedbackScore", SupportOps::scoreTicket);
        h.userOp("refreeback", SupportOps::ticketList);
        h.userOp("myfeedback", SupportOps::userHistory);
        h.userOp("feedback_history", SupportOps::staffHistory);
        h.userOp("question_bank", SupportOps::questionBank);
        h.userOp("question_bank_detail", SupportOps::question);
        h.userOp("message_notice", c -> {
            requireSuperAdmin(c);
            record(c);
            return new JsonObject();
        });
        h.userOp("contact_admin", c -> {
            if (service.isEmpty()) throw new ApiFailure(1002, "no official account");
            return handler.user(account(service.iterator().next()), c.user);
        });
    }

    /** A test's own call: makes a user a customer service staff, as the operators do. */
    public static void makeService(int userId) {
        synchronized (handler.state()) {
            service.add(userId);
        }
    }

    /** A test's own call: makes a user an area admin, as the operators do. */
    public static void makeAreaAdmin(int userId) {
        synchronized (handler.state()) {
            areaAdmins.add(userId);
        }
    }

    /** A test's own call: adds an entry to the service staff's question bank; returns its id. */
    public static String addQuestion(int type, String language, String title, String answer) {
        synchronized (handler.state()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(nextId++));
            o.addProperty("type", String.valueOf(type));
            o.addProperty("language", language);
            o.addProperty("title", title);
            o.addProperty("answer", answer);
            o.addProperty("times", "0");
            o.add("images", new JsonArray());
            questions.put(o.get("id").getAsInt(), o);
            return o.get("id").getAsString();
        }
    }

    /** When the user's ban ends (seconds), 0 when the user is not banned. */
    public static long banEnd(int userId) {
        synchronized (handler.state()) {
            Ban b = bans.get(userId);
            return b == null ? 0 : b.endTime;
        }
    }

    /** The super admins' actions on the user: each call's op and values, without the admin's token. */
    public static List<JsonObject> actions(int userId) {
        synchronized (handler.state()) {
            return new ArrayList<>(actions.getOrDefault(userId, new ArrayList<>()));
        }
    }

    /** The score the ticket's user gave, or null while none is given. */
    public static Integer score(int ticketId) {
        synchronized (handler.state()) {
            return tickets.get(ticketId).grade;
        }
    }

    /** The roles the user's profile carries. */
    static void roles(ApiState.Account u, JsonObject o) {
        o.addProperty("is_service", service.contains(u.id) ? "1" : "0");
        o.addProperty("is_admin", areaAdmins.contains(u.id) ? "1" : "0");
    }

    private static long now() {
        return ProfileOps.now();
    }

    private static void requireSuperAdmin(ApiHandler.Call c) throws ApiFailure {
        if (!c.user.superAdmin) throw new ApiFailure(1403, "super admins only");
    }

    private static void requireService(ApiHandler.Call c) throws ApiFailure {
        if (!service.contains(c.user.id)) throw new ApiFailure(1403, "customer service only");
    }

    private static ApiState.Account account(int id) throws ApiFailure {
        ApiState.Account u = handler.state().accounts.get(id);
        if (u == null) throw new ApiFailure(1002, "no such user");
        return u;
    }

    private static JsonArray list(ApiHandler.Call c, String key) {
        JsonElement e = c.data.get(key);
        if (e == null || e.isJsonNull()) return new JsonArray();
        return e.isJsonArray() ? e.getAsJsonArray() : JsonParser.parseString(e.getAsString()).getAsJsonArray();
    }

    // ---- the order hall ----

    /**
     * A super admin's action on a user (other_id), kept in its record: type 1 bans the user for time
     * days (3 when none is given), type 2 bans its device, types 4 and 10 its broadcasts and gatherings.
     * An area admin's country_super is the same action.
     */
    private static Object superAction(ApiHandler.Call c) throws ApiFailure {
        if (!c.text("op").equals("country_super")) requireSuperAdmin(c);
        else if (!areaAdmins.contains(c.user.id)) throw new ApiFailure(1403, "area admins only");
        int type = c.number("type", 0);
        if (type != 1 && type != 2 && type != 4 && type != 6 && type != 10) throw new ApiFailure(405, "unknown super action " + c.text("type"));
        record(c);
        if (type > 2) return new JsonObject();
        Ban b = bans.computeIfAbsent(c.number("other_id", 0), Ban::new);
        b.adminId = c.user.id;
        switch (type) {
            case 1:
                b.reasonId = c.number("reason_id", 0);
                b.reason = c.text("reason_description");
                b.url = c.text("content");
                b.endTime = now() + c.number("time", 3) * 86400L;
                b.violations++;
                break;
            default:
                b.device = true;
                if (b.endTime < now()) b.endTime = now() + 3650 * 86400L;
        }
        return new JsonObject();
    }

    /** A super admin lets the user (other_id) play the games its privilege opens. */
    private static Object gamePrivilege(ApiHandler.Call c) throws ApiFailure {
        requireSuperAdmin(c);
        record(c);
        return new JsonObject();
    }

    private static void record(ApiHandler.Call c) throws ApiFailure {
        account(c.number("other_id", 0));
        JsonObject o = c.data.deepCopy();
        o.remove("token");
        actions.computeIfAbsent(c.number("other_id", 0), k -> new ArrayList<>()).add(o);
    }

    private static Ban ban(String appealId) throws ApiFailure {
        Ban b = bans.get(parse(appealId));
        if (b == null || b.endTime < now()) throw new ApiFailure(1002, "no such appeal");
        return b;
    }

    private static int parse(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** type 1: the bans users appealed, type 2: the users banned most recently; ten a page. */
    private static Object orderHallList(ApiHandler.Call c) throws ApiFailure {
        int type = c.number("type", 0);
        if (type != 1 && type != 2) throw new ApiFailure(405, "unknown order hall list " + c.text("type"));
        if (type == 2) requireSuperAdmin(c);
        List<Ban> shown = new ArrayList<>();
        for (Ban b : bans.values()) if (b.endTime >= now() && (type == 2 || !b.appeals.isEmpty())) shown.add(b);
        shown.sort(Comparator.comparingLong((Ban b) -> b.createTime).reversed());
        JsonArray list = new JsonArray();
        for (Ban b : ApiHandler.page(shown, c.number("page", 1), PAGE)) list.add(appeal(b));
        return list;
    }

    private static JsonObject appeal(Ban b) throws ApiFailure {
        ApiState.Account u = account(b.userId);
        ApiState.Account admin = account(b.adminId);
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(b.userId));
        o.addProperty("user_id", String.valueOf(u.id));
        o.addProperty("user_no", String.valueOf(u.id));
        o.addProperty("nickname", u.nickname);
        o.addProperty("avatar", u.avatar);
        o.addProperty("createtime", String.valueOf(b.createTime));
        o.addProperty("end_time", String.valueOf(b.endTime));
        o.addProperty("frozen_id", String.valueOf(admin.id));
        o.addProperty("frozen_nickname", admin.nickname);
        o.addProperty("frozen_url", b.url);
        o.addProperty("reason_id", String.valueOf(b.reasonId));
        o.addProperty("frozen_reason", b.reason);
        o.addProperty("violation_number", b.violations);
        o.addProperty("complain_number", b.appeals.size());
        JsonArray appeals = new JsonArray();
        b.appeals.forEach(appeals::add);
        o.add("complain_list", appeals);
        JsonArray admins = new JsonArray();
        for (ApiState.Account a : handler.state().accounts.values()) if (a.superAdmin) admins.add(handler.user(a, a));
        o.add("admin_country_list", admins);
        return o;
    }

    /** A super admin bans the appealed user's id for time days from now. */
    private static Object bannedId(ApiHandler.Call c) throws ApiFailure {
        requireSuperAdmin(c);
        Ban b = ban(c.text("appeal_id"));
        int days = c.number("time", 0);
        if (days <= 0) throw new ApiFailure(405, "ban time missing");
        b.adminId = c.user.id;
        b.endTime = now() + days * 86400L;
        b.violations++;
        return new JsonObject();
    }

    private static Object bannedDevice(ApiHandler.Call c) throws ApiFailure {
        requireSuperAdmin(c);
        Ban b = ban(c.text("appeal_id"));
        b.adminId = c.user.id;
        b.device = true;
        return new JsonObject();
    }

    /** A user appeals for a banned user with a text; each user appeals once. */
    private static Object appealSubmit(ApiHandler.Call c) throws ApiFailure {
        Ban b = ban(c.text("appeal_id"));
        String text = c.text("content").trim();
        if (text.isEmpty()) throw new ApiFailure(405, "reason missing");
        for (JsonObject a : b.appeals) {
            if (a.get("user_id").getAsString().equals(String.valueOf(c.user.id))) throw new ApiFailure(405, "already appealed");
        }
        JsonObject o = new JsonObject();
        o.addProperty("user_id", String.valueOf(c.user.id));
        o.addProperty("complain_nickname", c.user.nickname);
        o.addProperty("complain_avatar", c.user.avatar);
        o.addProperty("reason", text);
        o.addProperty("add_time", now());
        b.appeals.add(o);
        return new JsonObject();
    }

    /** An SVIP of level seven lifts a user's ban (other_id). */
    private static Object svipUnban(ApiHandler.Call c) throws ApiFailure {
        if (ProfileOps.svipLevel(c.user) < 7) throw new ApiFailure(6015, "SVIP 7 only");
        bans.remove(ban(c.text("other_id")).userId);
        return new JsonObject();
    }

    // ---- feedback tickets ----

    /** A user opens a ticket: its type, question_des, images, is_video/video_time and order_number. */
    private static Object submit(ApiHandler.Call c) throws ApiFailure {
        String text = c.text("question_des").trim();
        if (text.isEmpty()) throw new ApiFailure(405, "question missing");
        Ticket t = new Ticket(nextId++, c.user.id, c.number("type", 0), c.text("order_number"));
        t.replies.add(new Reply(nextId++, c.user.id, 2, text, list(c, "images"), c.number("is_video", 0) == 1 ? c.text("video_time") : "0"));
        tickets.put(t.id, t);
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(t.id));
        return o;
    }

    private static Ticket ticket(ApiHandler.Call c) throws ApiFailure {
        Ticket t = tickets.get(c.number("qid", 0));
        if (t == null) throw new ApiFailure(1002, "no such feedback");
        return t;
    }

    /** The ticket's user (type 1) or service staff (type 2) reads it; another staff's ticket is being processed (530). */
    private static Object ticketDetail(ApiHandler.Call c) throws ApiFailure {
        Ticket t = ticket(c);
        if (c.number("type", 1) == 1) {
            if (t.userId != c.user.id) throw new ApiFailure(1403, "not your feedback");
        } else {
            requireService(c);
            if (t.staff != 0 && t.staff != c.user.id) throw new ApiFailure(530, "another service staff is processing it");
            t.unreadByStaff = false;
        }
        ApiState.Account u = account(t.userId);
        JsonObject o = handler.user(u, c.user);
        o.addProperty("id", String.valueOf(t.id));
        o.addProperty("qid", String.valueOf(t.id));
        o.addProperty("create_time", String.valueOf(t.createTime));
        o.addProperty("order_number", t.orderNumber);
        o.addProperty("question_des", t.replies.get(0).content);
        o.add("images", t.replies.get(0).images);
        o.addProperty("is_close", t.closed ? 1 : 0);
        if (t.grade != null) o.addProperty("grade", t.grade);
        JsonArray list = new JsonArray();
        for (Reply r : t.replies) {
            JsonObject m = new JsonObject();
            m.addProperty("id", String.valueOf(r.id));
            m.addProperty("qid", String.valueOf(t.id));
            m.addProperty("type", r.type);
            m.addProperty("content", r.content);
            m.addProperty("images", r.images.toString());
            m.addProperty("video_time", r.videoTime);
            m.addProperty("submit_id", String.valueOf(r.from));
            m.addProperty("user_no", String.valueOf(r.from));
            m.addProperty("add_time", String.valueOf(r.addTime));
            list.add(m);
            if (r.type == 1) {
                o.addProperty("reply_id", String.valueOf(r.id));
                o.addProperty("reply_desc", r.content);
                o.addProperty("reply_time", String.valueOf(r.addTime));
            }
        }
        o.add("list", list);
        return o;
    }

    /**
     * The ticket's user or a service staff replies (reply_desc, reply_images, reply_video_time); a
     * staff takes the ticket up and may close it (is_close). Answers the ticket's id, or "0" once
     * the staff closed it.
     */
    private static Object reply(ApiHandler.Call c) throws ApiFailure {
        Ticket t = ticket(c);
        String text = c.text("reply_desc").trim();
        if (text.isEmpty()) throw new ApiFailure(405, "reply missing");
        if (t.closed) throw new ApiFailure(405, "feedback closed");
        boolean staff = t.userId != c.user.id;
        if (staff) {
            requireService(c);
            if (t.staff != 0 && t.staff != c.user.id) throw new ApiFailure(530, "another service staff is processing it");
            t.staff = c.user.id;
            t.closed = c.number("is_close", 0) == 1;
        } else {
            t.unreadByStaff = true;
        }
        t.replies.add(new Reply(nextId++, c.user.id, staff ? 1 : 2, text, list(c, "reply_images"), c.text("reply_video_time")));
        return t.closed ? "0" : String.valueOf(t.id);
    }

    /** The ticket's user scores the answer (score) once. */
    private static Object scoreTicket(ApiHandler.Call c) throws ApiFailure {
        Ticket t = ticket(c);
        if (t.userId != c.user.id) throw new ApiFailure(1403, "not your feedback");
        if (t.grade != null) throw new ApiFailure(405, "already scored");
        int score = c.number("score", 0);
        if (score <= 0) throw new ApiFailure(405, "score missing");
        t.grade = score;
        return "";
    }

    private static boolean answeredBy(Ticket t, int staff) {
        for (Reply r : t.replies) if (r.type == 1 && (staff == 0 || r.from == staff)) return true;
        return false;
    }

    /**
     * The service staff's ticket list: type 5 all, 7 answered, 6 answered by the staff, 8 those of
     * them still open, 9 those closed, any other type the tickets of that feedback type; order desc
     * or asc by time, search in the question or the user's id; ten a page.
     */
    private static Object ticketList(ApiHandler.Call c) throws ApiFailure {
        requireService(c);
        int type = c.number("type", 5);
        String search = c.text("search").trim();
        List<Ticket> shown = new ArrayList<>();
        for (Ticket t : tickets.values()) {
            boolean fits;
            switch (type) {
                case 5: fits = true; break;
                case 7: fits = answeredBy(t, 0); break;
                case 6: fits = answeredBy(t, c.user.id); break;
                case 8: fits = answeredBy(t, c.user.id) && !t.closed; break;
                case 9: fits = answeredBy(t, c.user.id) && t.closed; break;
                default: fits = t.type == type;
            }
            if (fits && !search.isEmpty()) {
                fits = t.replies.get(0).content.contains(search) || String.valueOf(t.userId).equals(search);
            }
            if (fits) shown.add(t);
        }
        Comparator<Ticket> byTime = Comparator.comparingInt(t -> t.id);
        shown.sort("asc".equals(c.text("order")) ? byTime : byTime.reversed());
        JsonArray result = new JsonArray();
        for (Ticket t : ApiHandler.page(shown, c.number("page", 1), PAGE)) {
            ApiState.Account u = account(t.userId);
            JsonObject o = handler.user(u, c.user);
            o.addProperty("id", String.valueOf(t.id));
            o.addProperty("qid", String.valueOf(t.id));
            o.addProperty("question_des", t.replies.get(0).content);
            o.addProperty("create_time", String.valueOf(t.createTime));
            o.addProperty("is_customer_read", t.unreadByStaff ? 1 : 0);
            result.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("count", String.valueOf(shown.size()));
        o.add("result", result);
        return o;
    }

    private static JsonObject history(Ticket t, String reply) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(t.id));
        o.addProperty("type", String.valueOf(t.type));
        o.addProperty("question_des", t.replies.get(0).content);
        o.addProperty("reply_desc", reply);
        o.add("images", t.replies.get(0).images);
        return o;
    }

    /** A user's tickets with their last answer: the caller's own, or other_id's for a service staff; ten a page. */
    private static Object userHistory(ApiHandler.Call c) throws ApiFailure {
        int userId = c.user.id;
        if (!c.text("other_id").isEmpty()) {
            requireService(c);
            userId = account(c.number("other_id", 0)).id;
        }
        List<JsonObject> all = new ArrayList<>();
        for (Ticket t : tickets.values()) {
            if (t.userId != userId) continue;
            String answer = "";
            for (Reply r : t.replies) if (r.type == 1) answer = r.content;
            all.add(0, history(t, answer));
        }
        JsonArray list = new JsonArray();
        ApiHandler.page(all, c.number("page", 1), PAGE).forEach(list::add);
        return list;
    }

    /** The service staff's 25 latest answers, each with its ticket's question. */
    private static Object staffHistory(ApiHandler.Call c) throws ApiFailure {
        requireService(c);
        List<JsonObject> all = new ArrayList<>();
        for (Ticket t : tickets.values()) {
            for (Reply r : t.replies) if (r.type == 1 && r.from == c.user.id) all.add(0, history(t, r.content));
        }
        JsonArray list = new JsonArray();
        if (c.number("page", 1) == 1) all.subList(0, Math.min(25, all.size())).forEach(list::add);
        return list;
    }

    // ---- the question bank ----

    /** The bank's entries of a type (0 all) in a language (select_language), holding search when given; ten a page. */
    private static Object questionBank(ApiHandler.Call c) throws ApiFailure {
        requireService(c);
        int type = c.number("type", 0);
        String language = c.text("select_language");
        String search = c.text("search").trim();
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject q : questions.values()) {
            if (type > 0 && q.get("type").getAsInt() != type) continue;
            if (search.isEmpty() && !language.isEmpty() && !language.equals(q.get("language").getAsString())) continue;
            if (!search.isEmpty() && !(q.get("title").getAsString() + " " + q.get("answer").getAsString()).contains(search)) continue;
            shown.add(q);
        }
        JsonArray list = new JsonArray();
        ApiHandler.page(shown, c.number("page", 1), PAGE).forEach(list::add);
        return list;
    }

    /** One entry of the bank, as a staff's answer quotes it to the user. */
    private static Object question(ApiHandler.Call c) throws ApiFailure {
        JsonObject q = questions.get(c.number("id", 0));
        if (q == null) throw new ApiFailure(1002, "no such question");
        return q;
    }
}
