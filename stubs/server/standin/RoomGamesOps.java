package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The stand-in's in-room games, answered from this file's state: the room's own emoji list (its
 * dice and other local emojis are the app's) and the gift games of op "turntable" (game_op):
 * game_gift (the gifts a game is played for), the finger guessing duel (start_fist, accept_fist) and
 * the gift turntable (game_type 14: create_game, join_game, start_game, edit_game type 1 cancels),
 * the custom wheels (game_type 15 mic, 16 gift, 17 text: create_game, edit_game type 0 sets the
 * options, start_game turns them, type 1 cancels); and the room's news of a vote that started.
 */
final class RoomGamesOps {

    /** A gift a room game is played for: id, name, price in gold, count. */
    private static final Object[][] GAME_GIFTS = {{1, "Rose", 10, 1}, {2, "Heart", 50, 1}, {3, "Crown", 200, 1}};

    /** A finger guessing duel: its starter's hand and stake, and who took it up. */
    private static final class Duel {
        final int id;
        final int roomId;
        final int starter;
        final int hand;
        final int giftId;
        final int number;
        int opponent;

        Duel(int id, int roomId, int starter, int hand, int giftId, int number) {
            this.id = id;
            this.roomId = roomId;
            this.starter = starter;
            this.hand = hand;
            this.giftId = giftId;
            this.number = number;
        }
    }

    /**
     * A gift turntable (type 14): its creator, its gift (none when free) and the players on the wheel;
     * or a custom wheel (types 15-17) with its title and options. The result is the players' ids, or
     * the options' indexes, in the order the wheel drops them.
     */
    private static final class Wheel {
        final int id;
        final int roomId;
        final int creator;
        final int type;
        final int giftId;
        final int number;
        final List<Integer> players = new ArrayList<>();
        final List<Integer> result = new ArrayList<>();
        int status = 1;
        String title = "";
        JsonArray options = new JsonArray();

        Wheel(int id, int roomId, int creator, int type, int giftId, int number) {
            this.id = id;
            this.roomId = roomId;
            this.creator = creator;
            this.type = type;
            this.giftId = giftId;
            this.number = number;
        }
    }

    /** How many SVIP emojis the SVIP tab lists. */
    private static final int SVIP_EMOJIS = 8;
    private static final Map<Integer, Duel> duels = new LinkedHashMap<>();
    /** The running turntable of each room, and its custom wheel. */
    private static final Map<Integer, Wheel> wheels = new LinkedHashMap<>();
    private static final Map<Integer, Wheel> customWheels = new LinkedHashMap<>();
    private static final Random random = new Random();
    private static int nextWheelId = 1;
    private static int nextDuelId = 1;

    private RoomGamesOps() {
    }

    static void register(ApiHandler h) {
        ApiState state = h.state();
        // No room here uploads emojis of its own, so the room's list (no type) is empty and the app shows its local ones;
        // the SVIP list (type 1) has the SVIP emojis, their pictures and animations (a placeholder: the picture) served as the gifts' are.
        h.userOp("room/face_list", c -> {
            state.room(c);
            JsonArray list = new JsonArray();
            for (int id = 1; c.number("type", 0) == 1 && id <= SVIP_EMOJIS; id++) {
                JsonObject emoji = new JsonObject();
                emoji.addProperty("face_image", RoomOps.picture("emojis/", id));
                emoji.addProperty("face_svga", RoomOps.picture("emojis/svga/", id));
                list.add(emoji);
            }
            return list;
        });
        h.userOp("turntable", c -> {
            switch (c.text("game_op")) {
                case "game_gift": return gameGifts();
                case "start_fist": return startDuel(state, c);
                case "accept_fist": return acceptDuel(state, c);
                case "create_game": return createWheel(state, c);
                case "join_game": return joinWheel(state, c, wheel(state, c));
                case "start_game": return startWheel(state, c, wheel(state, c));
                case "edit_game": return editWheel(state, c, wheel(state, c));
                default: throw new ApiFailure(1404, "unknown game_op " + c.text("game_op"));
            }
        });
    }

    private static Object[] gift(int id) throws ApiFailure {
        for (Object[] g : GAME_GIFTS) if ((int) g[0] == id) return g;
        throw new ApiFailure(405, "choose a gift");
    }

    private static JsonArray gameGifts() {
        JsonArray list = new JsonArray();
        for (Object[] g : GAME_GIFTS) {
            JsonObject o = new JsonObject();
            o.addProperty("gift_id", (int) g[0]);
            o.addProperty("gift_name", (String) g[1]);
            o.addProperty("gift_price", (int) g[2]);
            o.addProperty("gift_url", RoomOps.giftPicture((int) g[0]));
            o.addProperty("gift_number", (int) g[3]);
            list.add(o);
        }
        return list;
    }

    /** Takes a player's stake (the gift's price times its count) from the player's gold. */
    private static void stake(ApiState.Account user, Object[] gift, int number) throws ApiFailure {
        long cost = (long) (int) gift[2] * number;
        if (user.gold < cost) throw new ApiFailure(4005, "not enough gold");
        user.gold -= cost;
    }

    private static int hand(ApiHandler.Call c) throws ApiFailure {
        int hand = c.number("content", 0);
        if (hand < 1 || hand > 3) throw new ApiFailure(405, "choose a hand");
        return hand;
    }

    private static Object startDuel(ApiState state, ApiHandler.Call c) throws ApiFailure {
        ApiState.Room room = state.room(c);
        if (RoomOps.offSeatForFist(state, room, c.user.id)) throw new ApiFailure(4004, "the room's finger game is for its seats only");
        int hand = hand(c);
        Object[] gift = gift(c.number("gift_id", 0));
        int number = Math.max(1, c.number("number", 1));
        stake(c.user, gift, number);
        Duel duel = new Duel(nextDuelId++, room.id, c.user.id, hand, (int) gift[0], number);
        duels.put(duel.id, duel);
        SocketHub.pushToRoom(state, room.id, "SendToChatRoom",
                duelMessage(state, duel, c.user.nickname + " starts a finger guessing duel for " + gift[1], null, null));
        JsonObject o = new JsonObject();
        o.addProperty("game_id", String.valueOf(duel.id));
        return o;
    }

    /**
     * The second hand decides: 2 beats 1, 3 beats 2, 1 beats 3; the result names the winner, the
     * loser and (as the app draws it) the losing hand, or on a draw the hand both showed. The
     * loser's stake is the gift the loser gives the winner, the winner's stake goes back; on a draw
     * both stakes go back.
     */
    private static Object acceptDuel(ApiState state, ApiHandler.Call c) throws ApiFailure {
        Duel duel = duels.get(c.number("game_id", 0));
        if (duel == null || duel.roomId != c.number("room_id", 0)) throw new ApiFailure(1006, "no such duel");
        if (duel.opponent != 0) throw new ApiFailure(4037, "this duel is over");
        if (duel.starter == c.user.id) throw new ApiFailure(4038, "you can't take up your own duel");
        if (RoomOps.offSeatForFist(state, state.room(c), c.user.id)) throw new ApiFailure(4004, "the room's finger game is for its seats only");
        int hand = hand(c);
        Object[] gift = gift(duel.giftId);
        stake(c.user, gift, duel.number);
        duel.opponent = c.user.id;
        ApiState.Account starter = state.accounts.get(duel.starter);
        JsonObject result = new JsonObject();
        long cost = (long) (int) gift[2] * duel.number;
        JsonObject given = null;
        if (hand == duel.hand) {
            starter.gold += cost;
            c.user.gold += cost;
            result.addProperty("winner", "");
            result.addProperty("loser", "");
            result.addProperty("win_result", String.valueOf(hand));
        } else {
            boolean starterWins = beats(duel.hand, hand);
            ApiState.Account winner = starterWins ? starter : c.user;
            ApiState.Account loser = starterWins ? c.user : starter;
            winner.gold += cost;
            given = new JsonObject();
            given.addProperty("sender_id", String.valueOf(loser.id));
            given.addProperty("sender", loser.nickname);
            given.addProperty("sender_avatar", loser.avatar);
            given.addProperty("beneficiary", String.valueOf(winner.id));
            given.addProperty("accepter", winner.nickname);
            given.addProperty("accepter_avatar", winner.avatar);
            given.addProperty("gift_id", String.valueOf(duel.giftId));
            given.addProperty("gift_name", (String) gift[1]);
            given.addProperty("gift_url", RoomOps.giftPicture(duel.giftId));
            given.addProperty("effect_url", "");
            given.addProperty("gift_number", duel.number);
            given.addProperty("room_id", String.valueOf(duel.roomId));
            result.addProperty("winner", String.valueOf(starterWins ? duel.starter : c.user.id));
            result.addProperty("loser", String.valueOf(starterWins ? c.user.id : duel.starter));
            result.addProperty("win_result", String.valueOf(starterWins ? hand : duel.hand));
        }
        SocketHub.pushToRoom(state, duel.roomId, "SendToChatRoom",
                duelMessage(state, duel, starter.nickname + " and " + c.user.nickname + " played their finger guessing duel", result, given));
        JsonObject o = new JsonObject();
        o.addProperty("game_id", String.valueOf(duel.id));
        return o;
    }

    /**
     * Tells a room that a vote started (VoteHistory type 1, open): its candidates with no votes
     * yet, and the time left of its minutes (none when unlimited). GamesOps keeps the vote.
     */
    static void voteStarted(ApiState state, ApiHandler.Call c, JsonObject vote) {
        JsonArray list = new JsonArray();
        for (JsonElement id : vote.getAsJsonArray("vote_user")) {
            ApiState.Account u = state.accounts.get(id.getAsInt());
            if (u == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("user_id", String.valueOf(u.id));
            o.addProperty("nickname", u.nickname);
            o.addProperty("user_avatar", u.avatar);
            o.addProperty("number", 0);
            list.add(o);
        }
        JsonObject history = new JsonObject();
        history.addProperty("id", vote.get("id").getAsInt());
        history.addProperty("type", 1);
        history.addProperty("status", 1);
        history.addProperty("user_id", String.valueOf(c.user.id));
        history.addProperty("limit_t", vote.get("limit").getAsString());
        history.addProperty("gift_avatar", "");
        history.addProperty("start_time", vote.get("create_time").getAsLong());
        history.addProperty("remain_time", Math.max(0, c.number("type", 0)) * 60_000L);
        history.addProperty("my_number", 0); // the votes each of the room has given: none yet, as the candidates' numbers
        history.add("list", list);
        SocketHub.pushToRoom(state, vote.get("room_id").getAsInt(), "VoteHistory", history);
    }

    // ---- the gift turntable and the custom wheels ----

    private static Object createWheel(ApiState state, ApiHandler.Call c) throws ApiFailure {
        ApiState.Room room = state.room(c);
        int type = c.number("game_type", 0);
        if (type < 14 || type > 17) throw new ApiFailure(1404, "unknown game type " + c.text("game_type"));
        if (room.creator != c.user.id && !room.admins.contains(c.user.id)) throw new ApiFailure(4034, "only the owner or an admin can start the turntable");
        Map<Integer, Wheel> kind = type == 14 ? wheels : customWheels;
        Wheel running = kind.get(room.id);
        // A custom wheel that has turned (4) is over, as a cancelled one (3).
        if (running != null && running.status < 3) throw new ApiFailure(4039, "a turntable is running");
        int giftId = c.number("gift_id", 0);
        int number = giftId == 0 ? 0 : Math.max(1, c.number("number", 1));
        if (giftId != 0) gift(giftId);
        Wheel wheel = new Wheel(nextWheelId++, room.id, c.user.id, type, giftId, number);
        kind.put(room.id, wheel);
        if (c.number("is_join", 0) == 1) wheel.players.add(c.user.id);
        pushWheel(state, wheel);
        JsonObject o = new JsonObject();
        o.addProperty("game_id", String.valueOf(wheel.id));
        return o;
    }

    private static Wheel wheel(ApiState state, ApiHandler.Call c) throws ApiFailure {
        ApiState.Room room = state.room(c);
        for (Wheel wheel : new Wheel[] {wheels.get(room.id), customWheels.get(room.id)}) {
            if (wheel != null && wheel.id == c.number("game_id", 0) && wheel.status != 3) return wheel;
        }
        throw new ApiFailure(1006, "no such turntable");
    }

    private static Object joinWheel(ApiState state, ApiHandler.Call c, Wheel wheel) throws ApiFailure {
        if (wheel.type != 14) throw new ApiFailure(1404, "a custom wheel has no players");
        if (wheel.status != 1) throw new ApiFailure(4037, "the turntable has started");
        if (wheel.players.contains(c.user.id)) throw new ApiFailure(4040, "you are on the turntable");
        if (wheel.players.size() >= 10) throw new ApiFailure(4041, "the turntable is full");
        wheel.players.add(c.user.id);
        pushWheel(state, wheel);
        return new JsonObject();
    }

    /**
     * The wheel drops the players (a custom wheel its options, and it turns once: status 4) one by
     * one in a random order; the last one left wins (and the gift).
     */
    private static Object startWheel(ApiState state, ApiHandler.Call c, Wheel wheel) throws ApiFailure {
        if (wheel.creator != c.user.id) throw new ApiFailure(4034, "only the turntable's creator can start it");
        if (wheel.type == 14 ? wheel.status != 1 : wheel.status == 4) throw new ApiFailure(4037, "the turntable has started");
        if (wheel.type != 14) {
            if (wheel.options.size() < 2) throw new ApiFailure(4042, "the wheel needs two options");
            for (int i = 0; i < wheel.options.size(); i++) wheel.result.add(i);
        } else {
            if (wheel.players.size() < 2) throw new ApiFailure(4042, "the turntable needs two players");
            wheel.result.addAll(wheel.players);
        }
        Collections.shuffle(wheel.result, random);
        wheel.status = wheel.type == 14 ? 2 : 4;
        pushWheel(state, wheel);
        return wheelJson(state, wheel);
    }

    /** Type 1 cancels; type 0 gives a custom wheel its title and options (content), each named by its mId (status 2). */
    private static Object editWheel(ApiState state, ApiHandler.Call c, Wheel wheel) throws ApiFailure {
        if (wheel.creator != c.user.id) throw new ApiFailure(4034, "only the turntable's creator can change it");
        if (c.number("type", 0) == 1) {
            wheel.status = 3;
        } else {
            if (wheel.type == 14) throw new ApiFailure(1404, "the gift turntable has no options");
            if (wheel.status == 4) throw new ApiFailure(4037, "the turntable has started");
            JsonArray options = JsonParser.parseString(c.text("content")).getAsJsonArray();
            if (options.size() < 2) throw new ApiFailure(4042, "the wheel needs two options");
            for (JsonElement option : options) option.getAsJsonObject().add("id", option.getAsJsonObject().get("mId"));
            wheel.options = options;
            wheel.title = c.text("title");
            wheel.status = 2;
        }
        pushWheel(state, wheel);
        return new JsonObject();
    }

    /** The room's turntable and custom wheel while they run, as the start answers them. */
    static List<JsonObject> runningWheels(ApiState state, int roomId) throws ApiFailure {
        List<JsonObject> list = new ArrayList<>();
        for (Wheel wheel : new Wheel[] {wheels.get(roomId), customWheels.get(roomId)}) {
            if (wheel != null && wheel.status != 3) list.add(wheelJson(state, wheel));
        }
        return list;
    }

    /** The turntable as the room hears it (SendGameMsg) and the start answers it. */
    private static JsonObject wheelJson(ApiState state, Wheel wheel) throws ApiFailure {
        JsonArray users = new JsonArray();
        for (int id : wheel.players) users.add(user(state.accounts.get(id)));
        JsonArray result = new JsonArray();
        for (int id : wheel.result) result.add(wheel.type == 14 ? String.valueOf(id) : wheel.options.get(id).getAsJsonObject().get("id").getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("room_id", String.valueOf(wheel.roomId));
        o.addProperty("creator", String.valueOf(wheel.creator));
        o.addProperty("game_id", String.valueOf(wheel.id));
        o.addProperty("game_type", wheel.type);
        o.addProperty("status", wheel.status);
        o.addProperty("title", wheel.title);
        o.addProperty("content", wheel.options.toString());
        o.add("user", users);
        o.add("members", users);
        o.add("result", result);
        if (wheel.giftId != 0) {
            Object[] g = gift(wheel.giftId);
            JsonObject gift = new JsonObject();
            gift.addProperty("gift_id", wheel.giftId);
            gift.addProperty("gift_name", (String) g[1]);
            gift.addProperty("gift_price", String.valueOf(g[2]));
            gift.addProperty("gift_number", wheel.number);
            gift.addProperty("thumb", RoomOps.giftPicture(wheel.giftId));
            o.add("gift", gift);
            o.add("gift_info", gift);
        }
        return o;
    }

    private static void pushWheel(ApiState state, Wheel wheel) throws ApiFailure {
        JsonObject o = wheelJson(state, wheel);
        // The room's game message carries the result as the text of its list: the players' ids, or a custom wheel's options.
        JsonArray result = o.getAsJsonArray("result");
        if (wheel.type != 14) {
            result = new JsonArray();
            for (int i : wheel.result) result.add(wheel.options.get(i));
        }
        o.addProperty("result", result.toString());
        SocketHub.pushToRoom(state, wheel.roomId, "SendGameMsg", o);
    }

    private static boolean beats(int a, int b) {
        return a == b % 3 + 1;
    }

    /** A user as a room chat line names it. */
    static JsonObject user(ApiState.Account u) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", String.valueOf(u.id));
        o.addProperty("name", u.nickname);
        o.addProperty("nickname", u.nickname);
        o.addProperty("avatar", u.avatar);
        o.addProperty("sex", u.sex);
        return o;
    }

    /** A room chat message (message_type 5) of a duel: step 1 offered, step 2 played with its result (and the gift won). */
    private static JsonObject duelMessage(ApiState state, Duel duel, String text, JsonObject result, JsonObject given) throws ApiFailure {
        Object[] gift = gift(duel.giftId);
        JsonObject game = new JsonObject();
        game.addProperty("step", result == null ? 1 : 2);
        game.addProperty("id", String.valueOf(duel.id));
        game.addProperty("gift_number", duel.number);
        game.addProperty("gift_url", RoomOps.giftPicture(duel.giftId));
        if (result != null) {
            game.add("other_user", user(state.accounts.get(duel.opponent)));
            game.add("result", result);
            if (given != null) game.add("giftGiveResult", given);
        }
        JsonObject content = new JsonObject();
        content.addProperty("id", "duel_" + duel.id + "_" + (result == null ? 1 : 2));
        content.addProperty("message_type", 5);
        content.addProperty("text", text);
        content.add("chatRoomUser", user(state.accounts.get(duel.starter)));
        content.add("finger_guessing", game);
        JsonObject message = new JsonObject();
        message.addProperty("type", 2);
        message.addProperty("sender_id", String.valueOf(duel.starter));
        message.add("message_content", content);
        return message;
    }
}
