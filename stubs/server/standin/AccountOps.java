package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the account, settings and help ops of the app's api: verification codes (SMS and
 * mail, kept here and readable through {@link #lastCode}), password reset and change, account
 * binding, the deletion check, and feedback/help submissions (kept in {@link #feedbacks}).
 */
public final class AccountOps {

    /** What one account has bound, besides the login it was made with. */
    private static final class Binds {
        String mobile = "";
        String region = "";
        String mailbox = "";
        boolean facebook;
        boolean google;
        int passwordChanges;
        boolean followable = true;
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    /** The last code sent to each phone number or mail address. */
    private static final Map<String, String> CODES = new HashMap<>();
    /** How the last code to each phone number went: "SMS" or "WhatsApp" (the request's status 0 or 1). */
    private static final Map<String, String> WAYS = new HashMap<>();
    /** The dialling code (the request's region) the last code to each phone number went with. */
    private static final Map<String, String> REGIONS = new HashMap<>();
    private static final Map<Integer, Binds> BINDS = new HashMap<>();
    private static final List<JsonObject> FEEDBACKS = new ArrayList<>();
    /** The help questions of each FAQ type, in the order they were added. */
    private static final Map<Integer, List<JsonObject>> FAQS = new HashMap<>();
    private static int nextFaqId = 1;
    /** The oldest client_version the server still serves; older apps are told to update (506). */
    private static int oldestVersion;

    private AccountOps() {
    }

    /** The code last sent to this phone number or mail address, or null. */
    public static synchronized String lastCode(String target) {
        return CODES.get(target);
    }

    /** How the last code to this phone number was sent ("SMS" or "WhatsApp"), or null. */
    public static synchronized String lastWay(String target) {
        return WAYS.get(target);
    }

    /** The dialling code the last code to this phone number was sent with, or null. */
    public static synchronized String lastRegion(String target) {
        return REGIONS.get(target);
    }

    /** Every feedback, report and login-help message received so far (op, fields). */
    public static synchronized List<JsonObject> feedbacks() {
        return new ArrayList<>(FEEDBACKS);
    }

    /** Adds a help question of this FAQ type with its answer, as the support staff enter them; returns its id. */
    public static synchronized String addFaq(int type, String question, String reply) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(nextFaqId++));
        o.addProperty("question", question);
        o.addProperty("reply", reply);
        FAQS.computeIfAbsent(type, k -> new ArrayList<>()).add(o);
        return o.get("id").getAsString();
    }

    /** Sets the oldest client_version served, as the operators do when a release must be updated. */
    public static synchronized void serveFromVersion(int version) {
        oldestVersion = version;
    }

    /** Refuses a request of a client older than the oldest one served. */
    static synchronized void checkVersion(ApiHandler.Call c) throws ApiFailure {
        if (c.number("client_version", 0) < oldestVersion) throw new ApiFailure(506, "please update the app");
    }

    static void register(ApiHandler h) {
        ApiState state = h.state();
        h.publicOp("send_sms_code", c -> sendCode(state, c));
        h.publicOp("send_sms_code_v2", c -> sendCode(state, c));
        h.publicOp("send_sms", c -> sendCode(state, c));
        h.publicOp("sendmail", c -> sendCode(state, c));
        h.publicOp("forgot_password", c -> forgotPassword(state, c));
        h.publicOp("login/help", c -> feedback(c, "login/help"));
        h.publicOp("help_tips", c -> feedback(c, "help_tips"));
        h.userOp("sms_confirm", c -> {
            checkCode(binds(c.user).mobile, c.text("cli_token"));
            return new JsonObject();
        });
        h.userOp("bind_list", c -> bindList(c.user));
        h.userOp("set_bind", c -> setBind(state, c));
        h.userOp("bind_account", c -> bindAccount(state, c));
        h.userOp("unbind_account", c -> unbind(state, c));
        h.userOp("change_password", c -> changePassword(c));
        h.userOp("set_is_follow", c -> {
            binds(c.user).followable = c.number("type", 1) == 1;
            return new JsonObject();
        });
        h.userOp("message/destroy_info", c -> destroyInfo(c.user));
        h.userOp("message/feed_back", c -> feedback(c, "message/feed_back"));
        h.userOp("faq", c -> faqPage(c.number("number", 1), c.number("page", 1)));
        h.userOp("getfaqquestion", c -> faq(c.text("qid")));
    }

    private static synchronized Binds binds(ApiState.Account user) {
        Binds b = BINDS.get(user.id);
        if (b == null) {
            b = new Binds();
            if ("facebook".equals(user.kind)) b.facebook = true;
            if ("google".equals(user.kind)) b.google = true;
            if ("mobile".equals(user.kind) || "email".equals(user.kind)) {
                if (user.account.contains("@")) b.mailbox = user.account; else b.mobile = user.account;
            }
            BINDS.put(user.id, b);
        }
        return b;
    }

    /**
     * Sends a new code: type 3 (or the mail op) to the mail address in cli_user_id/mailbox, type 1
     * to the signed-in user's bound phone, any other type to the phone in cli_user_id/mobile; a
     * phone's code goes by WhatsApp when status is 1, by SMS otherwise.
     */
    private static Object sendCode(ApiState state, ApiHandler.Call c) throws ApiFailure {
        String target;
        int type = c.number("type", 0);
        if (type == 1) {
            ApiState.Account user = state.byToken(c.number("user_id", 0), c.text("token"));
            if (user == null) throw new ApiFailure(400, "please sign in again");
            target = binds(user).mobile;
            if (target.isEmpty()) throw new ApiFailure(405, "no phone bound");
        } else {
            target = c.text("cli_user_id");
            if (target.isEmpty()) target = c.text("mobile");
            if (target.isEmpty()) target = c.text("mailbox");
        }
        if (target.isEmpty()) throw new ApiFailure(405, "phone or mail missing");
        if ((type == 3 || c.text("op").equals("sendmail")) && !target.contains("@")) {
            throw new ApiFailure(405, "not a mail address");
        }
        String code = String.valueOf(100000 + RANDOM.nextInt(900000));
        synchronized (AccountOps.class) {
            CODES.put(target, code);
            if (!target.contains("@")) {
                WAYS.put(target, c.number("status", 0) == 1 ? "WhatsApp" : "SMS");
                REGIONS.put(target, c.text("region"));
            }
        }
        return "";
    }

    /** A code is good once: the last one sent to the target. */
    private static synchronized void checkCode(String target, String code) throws ApiFailure {
        if (code.isEmpty() || !code.equals(CODES.get(target))) throw new ApiFailure(405, "wrong verification code");
        CODES.remove(target);
    }

    /** type 4: phone, type 5: mail; cli_user_id the phone or address, cli_token its code. */
    private static Object forgotPassword(ApiState state, ApiHandler.Call c) throws ApiFailure {
        String account = c.text("cli_user_id");
        if (c.text("password").isEmpty()) throw new ApiFailure(405, "password missing");
        ApiState.Account user = state.byLogin.get("mobile:" + account);
        if (user == null) user = state.byLogin.get("email:" + account);
        if (user == null) throw new ApiFailure(405, "no account with " + account);
        checkCode(account, c.text("cli_token"));
        user.password = c.text("password");
        binds(user).passwordChanges++;
        return new JsonObject();
    }

    private static JsonObject bindList(ApiState.Account user) {
        Binds b = binds(user);
        JsonObject o = new JsonObject();
        o.addProperty("facebook", b.facebook ? 1 : 0);
        o.addProperty("google", b.google ? 1 : 0);
        o.addProperty("mailbox", b.mailbox);
        o.addProperty("mobile", b.mobile);
        o.addProperty("region", b.region);
        return o;
    }

    /**
     * type 4 binds the phone in cli_user_id (with region), its code in cli_token; type 5 the mail address, which the
     * app's mail screen sends in cli_token, its code in cli_user_id.
     */
    private static Object setBind(ApiState state, ApiHandler.Call c) throws ApiFailure {
        int type = c.number("type", 0);
        String account = c.text(type == 5 ? "cli_token" : "cli_user_id");
        if (type != 4 && type != 5) throw new ApiFailure(405, "unknown bind type " + type);
        if (account.isEmpty()) throw new ApiFailure(405, "phone or mail missing");
        ApiState.Account other = state.byLogin.get("mobile:" + account);
        if (other != null && other != c.user) throw new ApiFailure(405, account + " is bound to another account");
        checkCode(account, c.text(type == 5 ? "cli_user_id" : "cli_token"));
        Binds b = binds(c.user);
        if (type == 4) {
            b.mobile = account;
            b.region = c.text("region");
        } else {
            b.mailbox = account;
        }
        state.byLogin.put("mobile:" + account, c.user);
        if (!c.text("password").isEmpty()) c.user.password = c.text("password");
        return new JsonObject();
    }

    /** type 1 Facebook, 2 Google: the provider's user id and token. */
    private static Object bindAccount(ApiState state, ApiHandler.Call c) throws ApiFailure {
        int type = c.number("type", 0);
        if (type != 1 && type != 2) throw new ApiFailure(405, "unknown account type " + type);
        if (c.text("cli_user_id").isEmpty() || c.text("cli_token").isEmpty()) throw new ApiFailure(405, "sign-in token missing");
        String key = (type == 1 ? "facebook:" : "google:") + c.text("cli_user_id");
        ApiState.Account other = state.byLogin.get(key);
        if (other != null && other != c.user) throw new ApiFailure(405, "bound to another account");
        state.byLogin.put(key, c.user);
        Binds b = binds(c.user);
        if (type == 1) b.facebook = true; else b.google = true;
        return new JsonObject();
    }

    /** type 1 Facebook, 2 Google, 5 mail; cli_token is the code sent to the bound phone. */
    private static Object unbind(ApiState state, ApiHandler.Call c) throws ApiFailure {
        int type = c.number("type", 0);
        Binds b = binds(c.user);
        checkCode(b.mobile, c.text("cli_token"));
        switch (type) {
            case 1:
                b.facebook = false;
                state.byLogin.entrySet().removeIf(e -> e.getValue() == c.user && e.getKey().startsWith("facebook:"));
                break;
            case 2:
                b.google = false;
                state.byLogin.entrySet().removeIf(e -> e.getValue() == c.user && e.getKey().startsWith("google:"));
                break;
            case 5:
                state.byLogin.remove("mobile:" + b.mailbox);
                b.mailbox = "";
                break;
            default:
                throw new ApiFailure(405, "unknown account type " + type);
        }
        return new JsonObject();
    }

    /** content: the old password, password: the new one (both as the app hashes them). */
    private static Object changePassword(ApiHandler.Call c) throws ApiFailure {
        if (c.text("password").isEmpty()) throw new ApiFailure(405, "password missing");
        if (!c.text("content").equals(c.user.password)) throw new ApiFailure(405, "wrong password");
        c.user.password = c.text("password");
        binds(c.user).passwordChanges++;
        return new JsonObject();
    }

    /** What stands in the way of deleting the account. */
    private static JsonObject destroyInfo(ApiState.Account user) {
        JsonObject o = new JsonObject();
        o.addProperty("credit1", user.gold);
        o.addProperty("credit2", user.diamonds);
        o.addProperty("vip_time", 0);
        o.addProperty("is_svip", 0);
        o.addProperty("ban_number", 0);
        o.addProperty("change_password_number", binds(user).passwordChanges);
        o.addProperty("is_apply", user.deleting ? 1 : 0);
        o.addProperty("is_room", user.roomId != 0 ? 1 : 0);
        o.addProperty("is_family", 0);
        return o;
    }

    private static Object feedback(ApiHandler.Call c, String op) throws ApiFailure {
        String text = c.text("description").isEmpty() ? c.text("content") : c.text("description");
        if (text.isEmpty()) throw new ApiFailure(405, "content missing");
        JsonObject o = c.data.deepCopy();
        o.remove("token");
        o.addProperty("op", op);
        if (c.user != null) o.addProperty("from", c.user.id);
        synchronized (AccountOps.class) {
            FEEDBACKS.add(o);
        }
        return new JsonObject();
    }

    /** One help question with its answer (qid). */
    private static synchronized JsonObject faq(String id) throws ApiFailure {
        for (List<JsonObject> questions : FAQS.values()) {
            for (JsonObject o : questions) if (o.get("id").getAsString().equals(id)) return o;
        }
        throw new ApiFailure(1002, "no such question");
    }

    /** number: the FAQ type, page: ten questions a page from 1. */
    private static synchronized JsonArray faqPage(int type, int page) {
        List<JsonObject> all = FAQS.getOrDefault(type, new ArrayList<>());
        JsonArray list = new JsonArray();
        for (int i = Math.max(page - 1, 0) * 10; i < Math.min(all.size(), Math.max(page, 1) * 10); i++) list.add(all.get(i));
        return list;
    }
}
