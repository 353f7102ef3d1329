package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The stand-in's in-room play: room lotteries (room_lottery: lottery_create, lottery_list), answered
 * from this file's state (a new lottery is pushed to its room as a RoomLottery frame once it is answered, and so are its
 * winners at its end; its gift sent in the room joins it), room PKs by
 * invitation (new_pk: invite_pk, accept_pk, heard as PkMessage frames; pk_list, the PK square;
 * room_pk_info, a room's PK; a gift sent in a playing room scores for its side, and the PK's result
 * comes when its time is up), the group game menu's games (group_hot_game), and the notices of a
 * lucky box draw (GamesOps' prize) and a lucky fruit win to every user, whose lines open the game.
 */
public final class RoomPlayOps {

    /** A room lottery: type 1 gold, 2 gift, 3 custom reward, for rewardNum winners among those who send the gift. */
    private static final class Lottery {
        final int id;
        final int roomId;
        final int creator;
        final int type;
        final int minutes;
        final int rewardNum;
        final String giftId;
        final String param;
        final int paramNum;
        final String customize;
        final long createTime = System.currentTimeMillis() / 1000;
        /** Gifts sent to join, by user. */
        final Map<Integer, Integer> joins = new LinkedHashMap<>();
        /** The winners, drawn at the end. */
        final List<Integer> lucky = new ArrayList<>();

        Lottery(int id, int roomId, int creator, int type, int minutes, int rewardNum, String giftId, String param, int paramNum, String customize) {
            this.id = id;
            this.roomId = roomId;
            this.creator = creator;
            this.type = type;
            this.minutes = minutes;
            this.rewardNum = rewardNum;
            this.giftId = giftId;
            this.param = param;
            this.paramNum = paramNum;
            this.customize = customize;
        }

        int remain() {
            return (int) Math.max(0, createTime + minutes * 60L - System.currentTimeMillis() / 1000);
        }
    }

    /** A room PK (new_pk) between an inviting room and the invited one: 2 inviting, 3 playing, 4 over. */
    private static final class Pk {
        final int id;
        final int[] rooms;
        int status = 2;
        long start;
        long end;
        /** Each side's score (the gold of the gifts sent in its room while the PK plays) and its senders' gold. */
        final long[] scores = new long[2];
        final List<Map<Integer, Long>> senders = List.of(new LinkedHashMap<>(), new LinkedHashMap<>());
        /** The winning room's owner once the PK is over; 0 for a draw. */
        int winner;

        Pk(int id, int inviter, int invited) {
            this.id = id;
            this.rooms = new int[] {inviter, invited};
        }
    }

    private static final Map<Integer, Lottery> lotteries = new LinkedHashMap<>();
    private static final Map<Integer, Pk> pks = new LinkedHashMap<>();
    private static int nextPkId = 1;
    private static final int PK_SECONDS = 300;
    /** Ends the timed rounds when their time is up: PKs, lotteries, and GamesOps' lucky fruit rounds. */
    static final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "standin-clock");
        t.setDaemon(true);
        return t;
    });
    private static int nextLotteryId = 1;
    private static ApiHandler handler;

    private RoomPlayOps() {
    }

    static void register(ApiHandler h) {
        ApiState state = h.state();
        handler = h;
        h.userOp("lottery_create", c -> createLottery(state, c));
        h.userOp("group_hot_game", c -> h5Games(h.server()));
        h.userOp("new_pk", c -> {
            switch (c.text("game_op")) {
                case "invite_pk": return invitePk(state, c);
                case "start_pk": return startPk(state, c);
                case "accept_pk": return acceptPk(state, c);
                case "pk_list": return pkSquare(state, c);
                case "room_pk_info": return roomPk(state, c);
                default: throw new ApiFailure(1404, "unknown game_op " + c.text("game_op"));
            }
        });
        h.userOp("lottery_list", c -> {
            Lottery l = lotteries.get(c.number("id", 0));
            if (l == null) throw new ApiFailure(1006, "no such lottery");
            return lotteryJson(state, l);
        });
    }

    // ---- room PK ----

    private static boolean inPk(int roomId) {
        for (Pk p : pks.values()) {
            if ((p.rooms[0] == roomId || p.rooms[1] == roomId) && (p.status == 2 || System.currentTimeMillis() / 1000 < p.end)) return true;
        }
        return false;
    }

    /** The owner of room_id invites the room of user other_id; the invited room hears it as a PkMessage of type 2. */
    private static Object invitePk(ApiState state, ApiHandler.Call c) throws ApiFailure {
        ApiState.Room room = state.room(c);
        RoomOps.requireManager(room, c.user);
        ApiState.Account invited = state.accounts.get(c.number("other_id", 0));
        ApiState.Room other = invited == null ? null : state.rooms.get(invited.roomId);
        if (other == null || other.id == room.id) throw new ApiFailure(1006, "no such room to invite");
        if (inPk(room.id) || inPk(other.id)) throw new ApiFailure(4043, "a room is already in a PK");
        Pk pk = new Pk(nextPkId++, room.id, other.id);
        pks.put(pk.id, pk);
        JsonObject invite = new JsonObject();
        invite.addProperty("pk_id", pk.id);
        invite.addProperty("other_id", room.id);
        invite.addProperty("user_id", c.user.id);
        invite.addProperty("sex", c.user.sex);
        invite.addProperty("nickname", c.user.nickname);
        invite.addProperty("user_no", String.valueOf(c.user.id));
        invite.addProperty("avatar", c.user.avatar);
        pkMessage(state, other.id, 2, invite);
        JsonObject o = new JsonObject();
        o.addProperty("pk_id", pk.id);
        return o;
    }

    /**
     * The owner of room_id starts a PK open to any room (invited room 0); everyone hears it as a
     * broadcast of type 4 carrying its pk_id, whose tap accepts it.
     */
    private static Object startPk(ApiState state, ApiHandler.Call c) throws ApiFailure {
        ApiState.Room room = state.room(c);
        RoomOps.requireManager(room, c.user);
        if (inPk(room.id)) throw new ApiFailure(4043, "a room is already in a PK");
        Pk pk = new Pk(nextPkId++, room.id, 0);
        pks.put(pk.id, pk);
        JsonObject bean = new JsonObject();
        bean.addProperty("pk_id", String.valueOf(pk.id));
        bean.addProperty("room_id", String.valueOf(room.id));
        bean.addProperty("user_id", String.valueOf(c.user.id));
        bean.addProperty("nickname", c.user.nickname);
        bean.addProperty("avatar", c.user.avatar);
        bean.addProperty("content", room.name);
        JsonObject push = new JsonObject();
        push.addProperty("type", 4);
        push.addProperty("extension", bean.toString());
        for (int userId : state.accounts.keySet()) SocketHub.pushToUser(state, userId, "Broadcast", push);
        JsonObject o = new JsonObject();
        o.addProperty("pk_id", pk.id);
        return o;
    }

    /** A test's own call: the operators end the playing PKs now, as when their time is up (endPk). */
    public static void endPks() {
        synchronized (handler.state()) {
            for (Pk pk : pks.values()) {
                if (pk.status != 3) continue;
                pk.end = System.currentTimeMillis() / 1000;
                endPk(handler.state(), pk);
            }
        }
    }

    /**
     * The invited room's owner, or any other room's owner for an open PK, accepts: the PK plays for PK_SECONDS and
     * both rooms hear its start (type 3), and at its end its result (endPk).
     */
    private static Object acceptPk(ApiState state, ApiHandler.Call c) throws ApiFailure {
        ApiState.Room room = state.room(c);
        RoomOps.requireManager(room, c.user);
        Pk pk = pks.get(c.number("id", 0));
        if (pk != null && pk.rooms[1] == 0 && pk.rooms[0] != room.id && !inPk(room.id)) pk.rooms[1] = room.id;
        if (pk == null || pk.rooms[1] != room.id || pk.status != 2) throw new ApiFailure(4044, "no such invitation");
        pk.status = 3;
        pk.start = System.currentTimeMillis() / 1000;
        pk.end = pk.start + PK_SECONDS;
        clock.schedule(() -> endPk(state, pk), pk.end - pk.start, TimeUnit.SECONDS);
        JsonArray users = pkUsers(state, pk);
        JsonObject start = new JsonObject();
        start.addProperty("pk_id", pk.id);
        start.addProperty("current_time", pk.start);
        start.addProperty("end_time", pk.end);
        start.add("pk_users", users);
        for (int roomId : pk.rooms) pkMessage(state, roomId, 3, start);
        JsonObject o = new JsonObject();
        o.addProperty("id", pk.id);
        o.addProperty("start_time", pk.start);
        o.addProperty("current_time", pk.start);
        o.addProperty("end_time", pk.end);
        o.addProperty("status", pk.status);
        o.add("info", users);
        return o;
    }

    /** The rooms' owners in a PK (the inviting room's first; an open PK has only it). */
    private static JsonArray pkUsers(ApiState state, Pk pk) {
        JsonArray users = new JsonArray();
        for (int i = 0; i < 2 && pk.rooms[i] != 0; i++) {
            ApiState.Account owner = state.accounts.get(state.rooms.get(pk.rooms[i]).creator);
            JsonObject u = new JsonObject();
            u.addProperty("user_id", owner.id);
            u.addProperty("room_id", pk.rooms[i]);
            u.addProperty("room_number", String.valueOf(pk.rooms[i]));
            u.addProperty("user_no", String.valueOf(owner.id));
            u.addProperty("avatar", owner.avatar);
            u.addProperty("nickname", owner.nickname);
            u.addProperty("attacker", i == 0);
            u.addProperty("score", pk.scores[i]);
            u.add("send_user", pkSenders(state, pk, i));
            users.add(u);
        }
        return users;
    }

    /** A side's three top senders. */
    private static JsonArray pkSenders(ApiState state, Pk pk, int side) {
        JsonArray list = new JsonArray();
        pk.senders.get(side).entrySet().stream().sorted(Map.Entry.<Integer, Long>comparingByValue().reversed()).limit(3).forEach(e -> {
            ApiState.Account a = state.accounts.get(e.getKey());
            JsonObject o = new JsonObject();
            o.addProperty("user_id", e.getKey());
            o.addProperty("user_no", String.valueOf(e.getKey()));
            o.addProperty("avatar", a == null ? "" : a.avatar);
            o.addProperty("nickname", a == null ? "" : a.nickname);
            list.add(o);
        });
        return list;
    }

    /** A gift of this gold sent in a room: in the room's playing PK it scores for the room's side, and both rooms hear the score (type 1). */
    static void pkGift(ApiState state, int roomId, ApiState.Account sender, long gold) {
        for (Pk pk : pks.values()) {
            int side = pk.rooms[0] == roomId ? 0 : pk.rooms[1] == roomId ? 1 : -1;
            if (side < 0 || pk.status != 3 || System.currentTimeMillis() / 1000 >= pk.end) continue;
            pk.scores[side] += gold;
            pk.senders.get(side).merge(sender.id, gold, Long::sum);
            JsonObject score = new JsonObject();
            score.addProperty("user_id", state.rooms.get(roomId).creator);
            score.addProperty("other_id", state.rooms.get(pk.rooms[1 - side]).creator);
            score.addProperty("avatar", state.accounts.get(state.rooms.get(roomId).creator).avatar);
            score.addProperty("room_id", roomId);
            score.addProperty("score", pk.scores[side]);
            score.addProperty("result_score", pk.scores[0] + pk.scores[1]);
            score.addProperty("send_score", gold);
            score.add("send_user", pkSenders(state, pk, side));
            for (int r : pk.rooms) pkMessage(state, r, 1, score);
        }
    }

    /**
     * A PK's time is up: the side with the higher score wins, and both rooms hear the result (type 4) with each
     * owner's wins, the gold of all their PKs and their best PK.
     */
    private static void endPk(ApiState state, Pk pk) {
        synchronized (state) {
            if (pk.status != 3) return;
            pk.status = 4;
            pk.winner = pk.scores[0] == pk.scores[1] ? 0 : state.rooms.get(pk.rooms[pk.scores[0] > pk.scores[1] ? 0 : 1]).creator;
            JsonArray users = pkUsers(state, pk);
            for (JsonElement e : users) {
                JsonObject u = e.getAsJsonObject();
                int owner = u.get("user_id").getAsInt();
                int wins = 0;
                long gold = 0;
                long best = 0;
                for (Pk p : pks.values()) {
                    for (int i = 0; i < 2 && p.status == 4; i++) {
                        if (state.rooms.get(p.rooms[i]).creator != owner) continue;
                        if (p.winner == owner) wins++;
                        gold += p.scores[i];
                        best = Math.max(best, p.scores[i]);
                    }
                }
                u.addProperty("wins", wins);
                u.addProperty("pk_summary_score", gold);
                u.addProperty("pk_history_max_gold", best);
            }
            JsonObject result = new JsonObject();
            result.add("pk_users", users);
            result.addProperty("win_user_id", pk.winner);
            result.addProperty("pk_id", pk.id);
            for (int roomId : pk.rooms) pkMessage(state, roomId, 4, result);
        }
    }

    /** The PK square of room_id: the PKs waiting for it (open to any room, or inviting it) and those playing. */
    private static Object pkSquare(ApiState state, ApiHandler.Call c) throws ApiFailure {
        ApiState.Room room = state.room(c);
        JsonArray invitations = new JsonArray();
        JsonArray currently = new JsonArray();
        for (Pk pk : pks.values()) {
            boolean waiting = pk.status == 2 && pk.rooms[0] != room.id && (pk.rooms[1] == 0 || pk.rooms[1] == room.id);
            if (!waiting && (pk.status != 3 || System.currentTimeMillis() / 1000 >= pk.end)) continue;
            (waiting ? invitations : currently).add(pkJson(state, pk));
        }
        JsonObject o = new JsonObject();
        o.add("invitations", invitations);
        o.add("currently", currently);
        return o;
    }

    /** The room's running PK, and the PK it started waiting for a rival (each absent when there is none). */
    private static Object roomPk(ApiState state, ApiHandler.Call c) throws ApiFailure {
        ApiState.Room room = state.room(c);
        JsonObject o = new JsonObject();
        for (Pk pk : pks.values()) {
            if (pk.status == 3 && System.currentTimeMillis() / 1000 < pk.end && (pk.rooms[0] == room.id || pk.rooms[1] == room.id)) o.add("currently_room_pk", pkJson(state, pk));
            if (pk.status == 2 && pk.rooms[0] == room.id) o.add("currently_match", pkJson(state, pk));
        }
        return o;
    }

    private static JsonObject pkJson(ApiState state, Pk pk) {
        JsonObject o = new JsonObject();
        o.addProperty("id", pk.id);
        o.addProperty("start_time", pk.start);
        o.addProperty("current_time", System.currentTimeMillis() / 1000);
        o.addProperty("end_time", pk.end);
        o.addProperty("status", pk.status);
        o.add("info", pkUsers(state, pk));
        return o;
    }

    private static void pkMessage(ApiState state, int roomId, int type, JsonObject extension) {
        JsonObject push = new JsonObject();
        push.addProperty("type", type);
        push.addProperty("extension", extension.toString());
        SocketHub.pushToRoom(state, roomId, "PkMessage", push);
    }

    /** Answers a lucky box draw, whose win every user is told in a notice of type 9 (its line opens the lucky box). */
    static JsonArray prizeNotice(ApiState state, ApiHandler.Call c, JsonArray won) {
        int gold = 0;
        for (JsonElement prize : won) gold += prize.getAsJsonObject().get("price").getAsInt();
        notice(state, 9, c.user.nickname + " won " + gold + " gold from the lucky box");
        return won;
    }

    /** Tells every user a notice (a unicast Broadcast of type 12, shown in the room the user is in): type 9 opens the lucky box, -2 lucky fruit. */
    static void notice(ApiState state, int type, String content) {
        JsonObject notice = new JsonObject();
        notice.addProperty("type", type);
        notice.addProperty("content", content);
        JsonObject push = new JsonObject();
        push.addProperty("type", 12);
        push.addProperty("extension", notice.toString());
        for (int userId : state.accounts.keySet()) SocketHub.pushToUser(state, userId, "Broadcast", push);
    }

    /** The games a group's game menu offers: H5 games (game_id 0) half or full screen, and a SUD game by its id. */
    private static Object h5Games(StandInServer server) {
        Object[][] games = {{0, "Lucky Wheel", "/h5/games/wheel.html", 0}, {0, "Greedy", "/h5/games/greedy.html", 1}, {8, "Ludo", "", 0}};
        JsonArray list = new JsonArray();
        for (Object[] g : games) {
            JsonObject o = new JsonObject();
            o.addProperty("game_id", (int) g[0]);
            o.addProperty("title", (String) g[1]);
            o.addProperty("url", ((String) g[2]).isEmpty() ? "" : server.url((String) g[2]));
            o.addProperty("icon", "");
            o.addProperty("fullScreen", (int) g[3]);
            o.addProperty("rate", 1);
            list.add(o);
        }
        return list;
    }

    /** One running lottery a room; a gold reward is 10 to 200 gold a winner, a gift one needs its gift, a custom one its text. */
    private static Object createLottery(ApiState state, ApiHandler.Call c) throws ApiFailure {
        ApiState.Room room = state.room(c);
        if (running(room.id) != null) throw new ApiFailure(4041, "a lottery is running in this room");
        int type = c.number("type", 0);
        int gold = c.number("param", 0);
        if (c.number("gift_id", 0) <= 0) throw new ApiFailure(405, "choose the gift to join with");
        if (type == 1 && (gold < 10 || gold > 200)) throw new ApiFailure(405, "the gold reward is 10 to 200");
        if (type == 2 && c.number("param", 0) <= 0) throw new ApiFailure(405, "choose the reward gift");
        if (type == 3 && c.text("customize").trim().isEmpty()) throw new ApiFailure(405, "write the reward");
        if (type < 1 || type > 3) throw new ApiFailure(405, "unknown lottery type");
        Lottery l = new Lottery(nextLotteryId++, room.id, c.user.id, type, Math.max(1, c.number("time", 3)),
                Math.max(1, c.number("total_num", 1)), c.text("gift_id"), c.text("param"), Math.max(1, c.number("num", 1)), c.text("customize"));
        lotteries.put(l.id, l);
        // The room hears the new lottery after its creator has the answer, as a server pushes after it answers:
        // the push closes the creator's create dialog, which would drop an answer still on its way.
        clock.schedule(() -> {
            synchronized (state) {
                SocketHub.pushToRoom(state, room.id, "RoomLottery", lotteryJson(state, l));
            }
        }, 1, TimeUnit.SECONDS);
        clock.schedule(() -> {
            synchronized (state) {
                drawLottery(state, l);
            }
        }, l.minutes, TimeUnit.MINUTES);
        return String.valueOf(l.id);
    }

    /** A gift sent in a room by someone other than its lottery's creator joins the running lottery whose gift it is. */
    static void lotteryGift(int roomId, int from, String giftId, int number) {
        Lottery l = running(roomId);
        if (l != null && l.giftId.equals(giftId) && l.creator != from) l.joins.merge(from, number, Integer::sum);
    }

    /** The room's running lottery, or null. */
    private static Lottery running(int roomId) {
        for (Lottery l : lotteries.values()) if (l.roomId == roomId && l.remain() > 0) return l;
        return null;
    }

    /** At its end, rewardNum of those who joined win (a gold reward is paid to each), and the room hears the result. */
    private static void drawLottery(ApiState state, Lottery l) {
        List<Integer> joined = new ArrayList<>(l.joins.keySet());
        Collections.shuffle(joined);
        l.lucky.addAll(joined.subList(0, Math.min(l.rewardNum, joined.size())));
        for (int id : l.lucky) {
            ApiState.Account a = state.accounts.get(id);
            if (l.type == 1 && a != null) a.gold += Integer.parseInt(l.param);
        }
        SocketHub.pushToRoom(state, l.roomId, "RoomLottery", lotteryJson(state, l));
    }

    /** The room answer's lottery_info: the room's running lottery, as its RoomLottery frame carries it. */
    static void addTo(JsonObject room, ApiState state, int roomId) {
        Lottery l = running(roomId);
        if (l != null) room.add("lottery_info", lotteryJson(state, l));
    }

    private static JsonObject lotteryJson(ApiState state, Lottery l) {
        ApiState.Account creator = state.accounts.get(l.creator);
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(l.id));
        o.addProperty("status", l.remain() > 0 ? 1 : 2);
        o.addProperty("type", l.type);
        o.addProperty("creater", String.valueOf(l.creator));
        o.addProperty("userName", creator == null ? "" : creator.nickname);
        o.addProperty("userAvatar", creator == null ? "" : creator.avatar);
        o.addProperty("sendGiftId", l.giftId);
        o.addProperty("sendGiftThumb", RoomOps.giftPicture(Integer.parseInt(l.giftId)));
        o.addProperty("sendGiftGold", RoomOps.giftPrice(Integer.parseInt(l.giftId)));
        o.addProperty("remainTime", l.remain());
        o.addProperty("rewardMemNum", l.rewardNum);
        if (l.type == 1) o.addProperty("goldNum", Integer.parseInt(l.param));
        if (l.type == 2) o.addProperty("rewardGiftNum", l.paramNum);
        o.addProperty("customize", l.customize);
        JsonArray list = new JsonArray();
        JsonArray lucky = new JsonArray();
        int gifts = 0;
        for (Map.Entry<Integer, Integer> e : l.joins.entrySet()) {
            ApiState.Account a = state.accounts.get(e.getKey());
            JsonObject m = new JsonObject();
            m.addProperty("userId", String.valueOf(e.getKey()));
            m.addProperty("nickname", a == null ? "" : a.nickname);
            m.addProperty("avatar", a == null ? "" : a.avatar);
            m.addProperty("userNo", String.valueOf(e.getKey()));
            m.addProperty("number", e.getValue());
            list.add(m);
            if (l.lucky.contains(e.getKey())) lucky.add(m);
            gifts += e.getValue();
        }
        o.addProperty("joinMemNum", l.joins.size());
        o.addProperty("giftReceivedNum", gifts);
        o.add("list", list);
        o.addProperty("luckNum", lucky.size());
        o.add("luckyList", lucky);
        return o;
    }
}
