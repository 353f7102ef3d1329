package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in ops of the wallet, coin-seller and SVIP jobs beside ProfileOps (which keeps each user's coin-seller
 * stock and SVIP points): diamonds exchanged to coins, the coin sellers of the user's country, a seller's stock
 * bought and its customers' recharges, a seller's invitation to recharge, the SVIP point records (pushing the new
 * level, unicast 34, when it changes), the SVIP privilege switches and the custom medal and banner sent for review
 * (no operator reviews them here, so they stay under review). Its own state: each user's records, switches and
 * custom props.
 */
final class MoneyOps {

    /** Coins one diamond of income becomes (bate_list's real_to_balance). */
    private static final double RATE = 1;
    /** How the app shows a record's time. */
    private static final java.time.format.DateTimeFormatter SHOWN_TIME =
            java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(java.time.ZoneId.systemDefault());
    private static final String[] SWITCHES = {"visitor_hint", "rank_hint", "notify_on", "message_hint", "gift_wall_hint", "go_after_forbid"};
    private static ApiHandler handler;
    private static final Map<Integer, List<JsonObject>> pointRecords = new HashMap<>();
    private static final Map<Integer, List<JsonObject>> stockBought = new HashMap<>();
    private static final Map<Integer, JsonObject> switches = new HashMap<>();
    /** The custom props sent for review, by "user:type" (1 medal, 2 banner). */
    private static final Map<String, JsonObject> customProps = new HashMap<>();
    private static int nextCustomId = 1;

    private MoneyOps() {
    }

    static void register(ApiHandler h) {
        handler = h;
        h.userOp("bate_list", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("real_to_balance", RATE);
            return o;
        });
        h.userOp("to_balance", MoneyOps::toBalance);
        h.userOp("recharge/recharge_agent", MoneyOps::countrySellers);
        // the agent's records: operate chosen by the tab (purchase_history, customer_recharge_history)
        h.userOp("recharge/purchase_history", c -> records(stockBought.getOrDefault(c.user.id, new ArrayList<>()), c));
        h.userOp("recharge/customer_recharge_history", c -> records(ProfileOps.holder(c.user.id).sales, c));
        h.userOp("recharge/get_agent_recharge", MoneyOps::inviteToRecharge);
        h.userOp("recharge/svip_recharge_list", c -> page(pointRecords.getOrDefault(c.user.id, new ArrayList<>()), c));
        h.userOp("recharge/svip_set", MoneyOps::svipSet);
        h.userOp("customized_prop/info", c -> customProp(c.user.id, c.number("type", 0)));
        h.userOp("customized_prop/submit", MoneyOps::submitCustomProp);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static JsonArray page(List<JsonObject> rows, ApiHandler.Call c) {
        JsonArray list = new JsonArray();
        ApiHandler.page(rows, c.number("page_index", 1), 20).forEach(list::add);
        return list;
    }

    /** A page of the agent's records with their times as the app shows them (the rows keep epoch seconds). */
    private static JsonArray records(List<JsonObject> rows, ApiHandler.Call c) {
        JsonArray list = new JsonArray();
        for (com.google.gson.JsonElement e : page(rows, c)) list.add(withShownTime(e.getAsJsonObject()));
        return list;
    }

    /** A copy of a record whose create_time (epoch seconds) reads as the app shows it, yyyy-MM-dd HH:mm. */
    static JsonObject withShownTime(JsonObject record) {
        JsonObject row = record.deepCopy();
        row.addProperty("create_time", SHOWN_TIME.format(java.time.Instant.ofEpochSecond(record.get("create_time").getAsLong())));
        return row;
    }

    /** to_balance: content diamonds of the user's income become coins at the rate. */
    private static Object toBalance(ApiHandler.Call c) throws ApiFailure {
        long diamonds;
        try {
            diamonds = Long.parseLong(c.text("content"));
        } catch (NumberFormatException e) {
            throw new ApiFailure(1003, "amount missing");
        }
        if (diamonds <= 0) throw new ApiFailure(1003, "amount missing");
        if (c.user.diamonds < diamonds) throw new ApiFailure(1011, "insufficient diamonds");
        c.user.diamonds -= diamonds;
        c.user.gold += Math.round(diamonds * RATE);
        JsonObject o = new JsonObject();
        o.addProperty("credit1", c.user.gold);
        o.addProperty("credit2", c.user.diamonds);
        return o;
    }

    /** The coin sellers (with stock) who live in the user's country, the user aside. */
    static List<ApiState.Account> sellers(ApiState.Account u) {
        List<ApiState.Account> found = new ArrayList<>();
        if (u.countryId == 0) return found;
        for (ApiState.Account a : handler.state().accounts.values()) {
            if (a != u && a.countryId == u.countryId && ProfileOps.holder(a.id).agentStock > 0) found.add(a);
        }
        return found;
    }

    /** recharge/recharge_agent: the coin sellers the user can buy coins from, each with the recharges it has made. */
    private static Object countrySellers(ApiHandler.Call c) {
        ApiState.Country country = handler.state().country(c.user.countryId);
        JsonArray list = new JsonArray();
        for (ApiState.Account a : sellers(c.user)) {
            JsonObject o = handler.user(a, c.user);
            o.addProperty("credit4", String.valueOf(ProfileOps.holder(a.id).agentStock));
            o.addProperty("number", String.valueOf(ProfileOps.holder(a.id).sales.size()));
            o.addProperty("country_flag", country == null ? "" : handler.server().url("/flags/" + country.code + ".png"));
            if (a.kind.equals("mobile")) o.addProperty("mobile", a.account);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("agentOfficial", "");
        return o;
    }

    /** A test's own call (through ProfileOps.makeAgent): the operators sold the seller this stock. */
    static void stockBought(int userId, long stock) {
        JsonObject o = new JsonObject();
        o.addProperty("type", 1);
        o.addProperty("gold", String.valueOf(stock));
        o.addProperty("result_gold", String.valueOf(stock));
        o.addProperty("create_time", String.valueOf(now()));
        stockBought.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, o);
    }

    /** recharge/get_agent_recharge: a coin seller invites other_id to recharge with it (the app then sends the link). */
    private static Object inviteToRecharge(ApiHandler.Call c) throws ApiFailure {
        if (ProfileOps.holder(c.user.id).agentStock <= 0) throw new ApiFailure(1013, "not an agent");
        if (!handler.state().accounts.containsKey(c.number("other_id", 0))) throw new ApiFailure(1002, "no such user");
        return new JsonObject();
    }

    /** Books the SVIP points a purchase gave; a new level is recorded and pushed to the user (unicast 34). */
    static void pointsGained(ApiState.Account u, int points, int before, int after) {
        List<JsonObject> records = pointRecords.computeIfAbsent(u.id, k -> new ArrayList<>());
        JsonObject gained = new JsonObject();
        gained.addProperty("type", 1);
        gained.addProperty("level", before);
        gained.addProperty("pay_money", String.valueOf(points));
        gained.addProperty("created_at", String.valueOf(now()));
        records.add(0, gained);
        if (after == before) return;
        JsonObject upgraded = new JsonObject();
        upgraded.addProperty("type", 2);
        upgraded.addProperty("level", after);
        upgraded.addProperty("pay_money", "0");
        upgraded.addProperty("created_at", String.valueOf(now()));
        records.add(0, upgraded);
        JsonObject push = new JsonObject();
        push.addProperty("type", 34);
        push.addProperty("user_id", String.valueOf(u.id));
        push.addProperty("s_vip", after);
        push.addProperty("out_time", now() + 30 * 86400L);
        SocketHub.pushToUser(handler.state(), u.id, "Broadcast", push);
    }

    /** The privilege switches the user set (1 on, 2 off; one never set is off), as the SVIP info carries them. */
    static JsonObject privileges(int userId) {
        return switches.getOrDefault(userId, new JsonObject());
    }

    /** recharge/svip_set: content names a privilege, type 1 switches it on, 2 off. */
    private static Object svipSet(ApiHandler.Call c) throws ApiFailure {
        if (!java.util.Arrays.asList(SWITCHES).contains(c.text("content"))) throw new ApiFailure(1003, "unknown privilege");
        int state = c.number("type", 0);
        if (state != 1 && state != 2) throw new ApiFailure(1003, "type is 1 (on) or 2 (off)");
        switches.computeIfAbsent(c.user.id, k -> new JsonObject()).addProperty(c.text("content"), state);
        return new JsonObject();
    }

    private static JsonObject customProp(int userId, int type) {
        JsonObject sent = customProps.get(userId + ":" + type);
        if (sent != null) return sent;
        JsonObject none = new JsonObject();
        none.addProperty("status", 0);
        none.addProperty("image", "");
        return none;
    }

    /** customized_prop/submit: the custom medal (type 1) or banner (2) at image goes for review (status 1). */
    private static Object submitCustomProp(ApiHandler.Call c) throws ApiFailure {
        int type = c.number("type", 0);
        if (type != 1 && type != 2) throw new ApiFailure(1003, "type is 1 (medal) or 2 (banner)");
        if (c.text("image").isEmpty()) throw new ApiFailure(1003, "no picture");
        JsonObject o = new JsonObject();
        o.addProperty("id", nextCustomId++);
        o.addProperty("user_id", c.user.id);
        o.addProperty("level", ProfileOps.svipLevel(c.user));
        o.addProperty("status", 1);
        o.addProperty("image", c.text("image"));
        o.addProperty("create_time", now());
        o.addProperty("type", type);
        customProps.put(c.user.id + ":" + type, o);
        return o;
    }
}
