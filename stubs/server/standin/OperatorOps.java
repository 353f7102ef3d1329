package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

/**
 * The operators' content: the banners (banner_list), the operation popups
 * (message/pop_list), the home's campaigns (activity/hurdle_list) and the system and activity
 * notices (message/message_list). Seeded at start from operator.json beside this file, with the
 * official account and room that the content points to, the agent recharge's contact (whom the sellers'
 * Apply writes to) and the pictures it shows (plain one-colour placeholders); a value starting with "/" is
 * a path on this server.
 */
final class OperatorOps {

    private final ApiHandler h;
    private final JsonObject content;
    private final String publishedAt = String.valueOf(System.currentTimeMillis() / 1000);
    private boolean picturesPut;

    private OperatorOps(ApiHandler h, JsonObject content) {
        this.h = h;
        this.content = content;
    }

    static void register(ApiHandler h) {
        JsonObject content;
        try (Reader in = new InputStreamReader(OperatorOps.class.getResourceAsStream("operator.json"), StandardCharsets.UTF_8)) {
            content = JsonParser.parseReader(in).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        OperatorOps ops = new OperatorOps(h, content);
        ops.seedOfficialRoom();
        h.userOp("banner_list", ops::banners);
        h.userOp("message/pop_list", ops::popups);
        h.userOp("activity/hurdle_list", c -> ops.list("hurdles"));
        h.userOp("message/message_list", ops::notices);
    }

    /** The official account and its room, which the banners, popup and campaign open, and the agent recharge's contact. */
    private void seedOfficialRoom() {
        JsonObject o = content.getAsJsonObject("official");
        ApiState state = h.state();
        ApiState.Account official = account("official");
        account("recharge");
        ApiState.Room room = new ApiState.Room(o.get("room_id").getAsInt(), official.id, o.get("room_name").getAsString());
        room.members.add(official.id);
        state.rooms.put(room.id, room);
        official.roomId = room.id;
    }

    /** An operators' account of the data file (its user_id and nickname), complete. */
    private ApiState.Account account(String name) {
        JsonObject o = content.getAsJsonObject(name);
        ApiState.Account a = new ApiState.Account(o.get("user_id").getAsInt(), "official", name);
        a.nickname = o.get("nickname").getAsString();
        a.complete = true;
        h.state().accounts.put(a.id, a);
        return a;
    }

    /** The entries of a list in the data file, each path made this server's address. */
    private JsonArray list(String name) {
        if (!picturesPut) {
            // the pictures (plain one-colour placeholders) are files of this server from the first answer on
            for (Map.Entry<String, JsonElement> p : content.getAsJsonObject("pictures").entrySet()) {
                h.server().putFile(p.getKey(), Base64.getDecoder().decode(p.getValue().getAsString()));
            }
            picturesPut = true;
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : content.getAsJsonArray(name)) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            for (Map.Entry<String, JsonElement> field : o.entrySet()) {
                if (field.getValue().isJsonPrimitive() && field.getValue().getAsString().startsWith("/")) {
                    field.setValue(new com.google.gson.JsonPrimitive(h.server().url(field.getValue().getAsString())));
                }
            }
            list.add(o);
        }
        return list;
    }

    /** banner_list: the banners of a placement and type (1 and 1: the home's popular tab). */
    private Object banners(ApiHandler.Call c) {
        JsonArray shown = new JsonArray();
        for (JsonElement e : list("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("placement").getAsInt() == c.number("placement", 1) && b.get("type").getAsInt() == c.number("type", 1)) shown.add(b);
        }
        return shown;
    }

    /**
     * pop_list: the popups aimed at the user. level_type 4 aims at a wealth level above level
     * (the numbering of LevelHelper.checkLevelCondition), 0 at everyone.
     */
    private Object popups(ApiHandler.Call c) {
        JsonObject levels = new JsonObject();
        ProfileOps.addLevels(levels, c.user.id);
        JsonArray shown = new JsonArray();
        for (JsonElement e : list("popups")) {
            JsonObject p = e.getAsJsonObject();
            int type = p.get("level_type").getAsInt();
            if (type == 0 || type == 4 && levels.get("wealth_level").getAsInt() > p.get("level").getAsInt()) shown.add(p);
        }
        return shown;
    }

    /** message_list: the notices of a type (1 system, 2 activity), one page, dated when the server started. */
    private Object notices(ApiHandler.Call c) {
        JsonArray shown = new JsonArray();
        if (c.number("page", 1) > 1) return shown;
        for (JsonElement e : list("notices")) {
            JsonObject n = e.getAsJsonObject();
            if (n.get("type").getAsInt() != c.number("type", 1)) continue;
            n.addProperty("push_time", publishedAt);
            shown.add(n);
        }
        return shown;
    }
}
