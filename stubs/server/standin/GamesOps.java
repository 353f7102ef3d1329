package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * The ops of the in-room games and the game centre (GameApi's "game_op" sub-operations): room red
 * packets (red_package), the lucky box (prize), lucky fruit (fruit), SUD games in rooms and game
 * matchmaking (third_game), room votes (vote: start_vote, end_vote, and their records room_vote_history and
 * room_vote_list) and game levels (game_level),
 * answered from this file's own state.
 */
public final class GamesOps {

    /** A red packet: its gold is split into number shares when it is sent. */
    private static final class Packet {
        final int id;
        final int roomId;
        final int sender;
        final int type;
        final int target;
        final long totalGold;
        final List<Long> shares = new ArrayList<>();
        final Map<Integer, Long> received = new LinkedHashMap<>();
        /** The receivers whose share went into their gold. */
        final java.util.Set<Integer> paid = new java.util.HashSet<>();
        final long createTime = System.currentTimeMillis() / 1000;

        Packet(int id, int roomId, int sender, int type, int target, long totalGold) {
            this.id = id;
            this.roomId = roomId;
            this.sender = sender;
            this.type = type;
            this.target = target;
            this.totalGold = totalGold;
        }
    }

    private static final Map<Integer, Packet> packets = new LinkedHashMap<>();
    /** The user waiting for an opponent, by game type. */
    private static final Map<Integer, Integer> waiting = new LinkedHashMap<>();
    /** The room each matched user plays in, by game type and user. */
    private static final Map<Integer, Map<Integer, Integer>> matched = new LinkedHashMap<>();
    /** The running vote of each room: its id, gift and the members voted for. */
    private static final Map<Integer, JsonObject> votes = new LinkedHashMap<>();
    /** The games the centre offers: game id and title (an H5 game: its id, title, page and 1 for full screen; its game id is 0). */
    private static final Object[][] catalogue = {
            {22, "Ralsatra"}, {8, "Ludo"}, {20, "Crush"}, {26, "Domino"}, {7, "UNO"}, {25, "Okey 101"},
            {24, "Jackaroo"}, {23, "Mimerex"}, {31, "Lucky Fruit"}, {33, "Lucky Wheel", "/h5/games/wheel.html", 0}, {32, "Greedy", "/h5/games/greedy.html", 1}};
    /** The lucky box prizes: id (a catalogue gift, shown with its picture) and gold value; a draw costs BOX_COST gold and cheaper prizes come more often. */
    private static final int[][] boxPrizes = {{1, 5}, {2, 10}, {3, 50}};
    private static final int BOX_COST = 10;
    /** Each user's lucky box prizes (propName, getTime in seconds), the latest first. */
    private static final Map<Integer, List<JsonObject>> boxRecords = new LinkedHashMap<>();
    /** The lucky box's winners' line: every draw (propName: the winner and the prize, getTime), the latest first. */
    private static final List<JsonObject> boxRounds = new ArrayList<>();
    /** The catalogue's games played in rooms through the game engine; the others are lucky games. */
    private static final java.util.Set<Integer> engineGames = java.util.Set.of(22, 8, 20, 26, 7, 25, 24, 23);
    /** The game levels: level and the game points (gold spent in games) that reach it; a level lasts LEVEL_DAYS. */
    private static final int[][] gameLevels = {{1, 0}, {2, 100}, {3, 500}, {4, 2000}, {5, 5000}, {6, 10000}, {7, 30000}, {8, 60000}};
    private static final int LEVEL_DAYS = 30;
    /** Each user's game points, level and when the level was reached. */
    private static final Map<Integer, long[]> gamePoints = new LinkedHashMap<>();
    /** The users' level-ups, the latest first. */
    private static final List<JsonObject> upgrades = new ArrayList<>();
    private static final Random random = new Random(7);
    private static int nextVoteId = 1;
    /** Every vote started, the oldest first; an ended one carries its end_time. */
    private static final List<JsonObject> voteHistory = new ArrayList<>();
    private static int nextPacketId = 1;
    /** The SUD game opened in each room (third_game create_game). */
    private static final Map<Integer, JsonObject> roomGames = new LinkedHashMap<>();
    private static int nextGameId = 1;

    /** A lucky fruit round (its id is its number): bets until end, then drawn (result: the fruit type won) when its time is up. */
    private static final class FruitRound {
        final int id;
        final long end = System.currentTimeMillis() / 1000 + fruitSeconds;
        String result = "";
        /** Each user's bets: gold by fruit type. */
        final Map<Integer, Map<String, Long>> bets = new LinkedHashMap<>();

        FruitRound(int id) {
            this.id = id;
        }
    }

    /** The rates of fruit types 1 to 8; a round bets fruitSeconds and shows its draw FRUIT_DRAW_SECONDS. */
    private static final int[] fruitRates = {5, 5, 5, 5, 10, 15, 25, 45};
    private static volatile int fruitSeconds = 30;
    private static final int FRUIT_DRAW_SECONDS = 10;
    private static final List<FruitRound> fruitRounds = new ArrayList<>();

    private GamesOps() {
    }

    /** A test's own call: the operators set how long a lucky fruit round takes bets. */
    public static void fruitSeconds(int seconds) {
        fruitSeconds = seconds;
    }

    static void register(ApiHandler h) {
        ApiState state = h.state();
        h.userOp("red_package", c -> {
            switch (c.text("game_op")) {
                case "send_package": return sendPackage(state, c);
                case "get_package": return reserve(state, c, packet(c));
                case "get_gold": return grab(state, c, packet(c));
                case "get_list": return receivers(state, c, packet(c));
                default: throw new ApiFailure(1404, "unknown game_op " + c.text("game_op"));
            }
        });
        h.userOp("room/hot_game", c -> hotGames(h.server()));
        h.userOp("follow_game_user_list", c -> followedPlayers(state, c));
        h.userOp("prize", c -> {
            switch (c.text("game_op")) {
                case "gift_list": return luckyBox();
                case "get_prize": return RoomPlayOps.prizeNotice(state, c, draw(state, c));
                case "record_list": return boxRecords(c);
                case "get_user_info": break;
                default: throw new ApiFailure(1404, "unknown game_op " + c.text("game_op"));
            }
            JsonObject o = new JsonObject();
            o.addProperty("user_id", String.valueOf(c.user.id));
            o.addProperty("credit1", c.user.gold);
            return o;
        });
        h.userOp("fruit", c -> {
            switch (c.text("game_op")) {
                case "fruit_game": return fruitGame(state, c);
                case "fruit_bet": return fruitBet(state, c);
                case "fruit_repeat_bet": return repeatFruitBet(state, c);
                case "bet_record": return fruitRecords(state, c);
                case "fruit_rank_v2": return fruitRank(state);
                default: throw new ApiFailure(1404, "unknown game_op " + c.text("game_op"));
            }
        });
        h.userOp("find", c -> {
            if (!c.text("game_op").equals("room_game_list")) throw new ApiFailure(1404, "unknown game_op " + c.text("game_op"));
            return runningGames(state, c);
        });
        h.userOp("game_level/user_game_level_info", c -> gameLevel(c));
        h.userOp("game_level/upgrade_list", c -> {
            JsonArray list = new JsonArray();
            upgrades.forEach(list::add);
            JsonObject o = new JsonObject();
            o.add("list", list);
            return o;
        });
        h.userOp("start_vote", c -> startVote(state, c));
        h.userOp("end_vote", c -> endVote(state, c));
        h.userOp("room_vote_history", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (int i = voteHistory.size() - 1; i >= 0; i--) {
                JsonObject vote = voteHistory.get(i);
                if (vote.get("room_id").getAsInt() == c.number("room_id", 0)) rows.add(voteRecord(state, vote));
            }
            JsonArray list = new JsonArray();
            ApiHandler.page(rows, c.number("page", 1), 20).forEach(list::add);
            return list;
        });
        h.userOp("room_vote_list", c -> {
            for (JsonObject vote : voteHistory) if (vote.get("id").getAsInt() == c.number("id", 0)) return voteRecord(state, vote);
            throw new ApiFailure(4036, "no such vote");
        });
        h.userOp("camel", c -> {
            if (!c.text("game_op").equals("camel_info")) throw new ApiFailure(1404, "unknown game_op " + c.text("game_op"));
            return camelInfo(state, c);
        });
        h.userOp("third_game", c -> {
            switch (c.text("game_op")) {
                case "create_game": return createRoomGame(state, c);
                case "join_game": return joinRoomGame(state, c);
                case "start_game": return startRoomGame(state, c);
                case "exit_game": return exitRoomGame(state, c);
                case "match_game": return match(state, c);
                case "cancel_match_game": return cancelMatch(c);
                case "game_room_list": return gameRooms(state, c);
                case "game_user_list_new": return gameUsers(state, c);
                default: throw new ApiFailure(1404, "unknown game_op " + c.text("game_op"));
            }
        });
    }

    /** find room_game_list: the games running in a room (its SUD game, its gift turntable and custom wheel), of game_type (0: all). */
    private static Object runningGames(ApiState state, ApiHandler.Call c) throws ApiFailure {
        ApiState.Room room = state.rooms.get(c.number("room_id", 0));
        if (room == null) throw new ApiFailure(1006, "no such room");
        int type = c.number("game_type", 0);
        JsonArray list = new JsonArray();
        JsonObject game = roomGames.get(room.id);
        if (game != null && game.get("status").getAsInt() <= 1 && (type == 0 || type == game.get("game_type").getAsInt())) list.add(game);
        for (JsonObject wheel : RoomGamesOps.runningWheels(state, room.id)) {
            if (type == 0 || type == wheel.get("game_type").getAsInt()) list.add(wheel);
        }
        return list;
    }

    // ---- red packets ----

    private static Object sendPackage(ApiState state, ApiHandler.Call c) throws ApiFailure {
        ApiState.Room room = state.room(c);
        long gold = Long.parseLong(c.text("gold").isEmpty() ? "0" : c.text("gold"));
        int number = c.number("number", 0);
        if (number <= 0 || gold < number) throw new ApiFailure(405, "each share needs at least one gold");
        if (c.user.gold < gold) throw new ApiFailure(402, "not enough gold");
        c.user.gold -= gold;
        Packet p = new Packet(nextPacketId++, room.id, c.user.id, c.number("type", 1), c.number("target", 1), gold);
        // Random cut points split the gold into number shares of at least one gold each.
        long left = gold;
        for (int i = number; i > 1; i--) {
            long share = 1 + (long) (random.nextDouble() * (left - i));
            p.shares.add(share);
            left -= share;
        }
        p.shares.add(left);
        packets.put(p.id, p);
        JsonObject packet = packetJson(state, p, c.user.id);
        // The room hears of it as a SendToPackage frame: type 1 (a new packet) with the packet as its extension.
        JsonObject push = new JsonObject();
        push.addProperty("type", 1);
        push.addProperty("extension", packet.toString());
        SocketHub.pushToRoom(state, room.id, "SendToPackage", push);
        return packet;
    }

    private static Packet packet(ApiHandler.Call c) throws ApiFailure {
        Packet p = packets.get(c.number("game_id", 0));
        if (p == null) throw new ApiFailure(1006, "no such red packet");
        return p;
    }

    private static JsonObject packetJson(ApiState state, Packet p, int userId) {
        ApiState.Account sender = state.accounts.get(p.sender);
        JsonObject o = new JsonObject();
        o.addProperty("game_id", String.valueOf(p.id));
        o.addProperty("room_id", String.valueOf(p.roomId));
        o.addProperty("creator", String.valueOf(p.sender));
        o.addProperty("sender_name", sender == null ? "" : sender.nickname);
        o.addProperty("sender_no", String.valueOf(p.sender));
        o.addProperty("sender_avatar", sender == null ? "" : sender.avatar);
        o.addProperty("type", p.type);
        o.addProperty("target", p.target);
        o.addProperty("total_gold", p.totalGold);
        o.addProperty("number", p.shares.size() + p.received.size());
        o.addProperty("gold", p.received.getOrDefault(userId, 0L));
        o.addProperty("receive", p.received.containsKey(userId) ? 1 : 0);
        o.addProperty("totalReceive", p.received.size());
        o.addProperty("createTime", p.createTime);
        return o;
    }

    /**
     * get_package claims the caller's share ahead (1010 once it was opened): a room packet (type 1)
     * pays it at once, a world packet (type 2) keeps it until get_gold opens it.
     */
    private static Object reserve(ApiState state, ApiHandler.Call c, Packet p) throws ApiFailure {
        if (p.paid.contains(c.user.id)) throw new ApiFailure(1010, "already received");
        if (!p.received.containsKey(c.user.id)) {
            if (p.shares.isEmpty()) throw new ApiFailure(4032, "the red packet is empty");
            p.received.put(c.user.id, p.shares.remove(0));
            if (p.type != 2) pay(c, p);
        }
        return packetJson(state, p, c.user.id);
    }

    private static void pay(ApiHandler.Call c, Packet p) {
        p.paid.add(c.user.id);
        c.user.gold += p.received.get(c.user.id);
    }

    /** get_gold opens the caller's claimed share, or grabs one when none was claimed. */
    private static Object grab(ApiState state, ApiHandler.Call c, Packet p) throws ApiFailure {
        if (p.paid.contains(c.user.id)) throw new ApiFailure(4031, "already received");
        if (!p.received.containsKey(c.user.id)) {
            if (p.shares.isEmpty()) throw new ApiFailure(4032, "the red packet is empty");
            p.received.put(c.user.id, p.shares.remove(0));
        }
        pay(c, p);
        long share = p.received.get(c.user.id);
        JsonObject o = new JsonObject();
        o.addProperty("gold", share);
        o.addProperty("golds", c.user.gold);
        return o;
    }

    private static Object receivers(ApiState state, ApiHandler.Call c, Packet p) {
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, Long> e : p.received.entrySet()) {
            ApiState.Account a = state.accounts.get(e.getKey());
            JsonObject o = new JsonObject();
            o.addProperty("user_id", String.valueOf(e.getKey()));
            o.addProperty("user_no", String.valueOf(e.getKey()));
            o.addProperty("nickname", a == null ? "" : a.nickname);
            o.addProperty("avatar", a == null ? "" : a.avatar);
            o.addProperty("gold", String.valueOf(e.getValue()));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", p.received.size());
        o.addProperty("send_id", String.valueOf(p.sender));
        o.add("list", list);
        return o;
    }

    /** The red packet tiers the app offers (common config treasure_config): gold and share counts of room (1) and world (2) packets, and world banners (3). */
    static JsonArray treasureConfig() {
        JsonArray list = new JsonArray();
        long[][] tiers = {{1, 10, 50}, {2, 10, 30}, {3, 10, 30}};
        for (long[] t : tiers) {
            JsonArray golds = new JsonArray();
            for (int i = 1; i < t.length; i++) {
                JsonObject g = new JsonObject();
                g.addProperty("gold", t[i]);
                g.addProperty("back_type", i);
                JsonArray numbers = new JsonArray();
                numbers.add(5);
                g.add("number_list", numbers);
                golds.add(g);
            }
            JsonObject o = new JsonObject();
            o.addProperty("treasure_type", t[0]);
            o.add("gold_config", golds);
            list.add(o);
        }
        return list;
    }

    // ---- lucky box ----

    private static JsonObject prize(int[] p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p[0]);
        o.addProperty("price", p[1]);
        o.addProperty("showUrl", RoomOps.giftPicture(p[0]));
        return o;
    }

    private static Object luckyBox() {
        JsonArray gifts = new JsonArray();
        for (int[] p : boxPrizes) gifts.add(prize(p));
        JsonObject o = new JsonObject();
        o.add("gift_list", gifts);
        o.addProperty("prize_cost", BOX_COST);
        JsonArray rounds = new JsonArray();
        boxRounds.stream().limit(10).forEach(rounds::add);
        o.add("round_list", rounds);
        return o;
    }

    /** type draws (1 or 10), paid with gold; the prizes won are answered (gifts: this stand-in keeps no backpack of them) and kept in the user's records. */
    private static JsonArray draw(ApiState state, ApiHandler.Call c) throws ApiFailure {
        int times = c.number("type", 0);
        if (times != 1 && times != 10) throw new ApiFailure(405, "draw 1 or 10 times");
        if (c.user.gold < (long) BOX_COST * times) throw new ApiFailure(4005, "not enough gold");
        c.user.gold -= (long) BOX_COST * times;
        double weights = 0;
        for (int[] p : boxPrizes) weights += 1.0 / p[1];
        JsonArray won = new JsonArray();
        long golds = 0;
        for (int i = 0; i < times; i++) {
            double r = random.nextDouble() * weights;
            int[] pick = boxPrizes[boxPrizes.length - 1];
            for (int[] p : boxPrizes) {
                if ((r -= 1.0 / p[1]) < 0) {
                    pick = p;
                    break;
                }
            }
            won.add(prize(pick));
            golds += pick[1];
            JsonObject record = new JsonObject();
            record.addProperty("propName", RoomOps.giftName(pick[0]));
            record.addProperty("getTime", System.currentTimeMillis() / 1000);
            boxRecords.computeIfAbsent(c.user.id, k -> new ArrayList<>()).add(0, record);
            JsonObject round = record.deepCopy();
            round.addProperty("propName", c.user.nickname + " won " + RoomOps.giftName(pick[0]));
            boxRounds.add(0, round);
        }
        RoomExtrasOps.gameWon(state, c.user.id, 0, "Lucky box", golds);
        spent(c, (long) BOX_COST * times);
        return won;
    }

    /** The user's lucky box prizes, the latest first, a page of 10 (page_index from 1). */
    private static JsonArray boxRecords(ApiHandler.Call c) {
        List<JsonObject> mine = boxRecords.getOrDefault(c.user.id, List.of());
        JsonArray list = new JsonArray();
        ApiHandler.page(mine, c.number("page_index", 1), 10).forEach(list::add);
        return list;
    }

    // ---- lucky fruit ----

    /**
     * The round being bet or drawn: a round past its end is drawn (fruits won more seldom the higher
     * their rate, its winners paid), and one past its draw gives way to the next.
     */
    private static FruitRound fruitRound(ApiState state) {
        long now = System.currentTimeMillis() / 1000;
        FruitRound r = fruitRounds.isEmpty() ? null : fruitRounds.get(fruitRounds.size() - 1);
        if (r != null && now > r.end && r.result.isEmpty()) {
            double weights = 0;
            for (int rate : fruitRates) weights += 1.0 / rate;
            double x = random.nextDouble() * weights;
            int pick = 0;
            while (pick < fruitRates.length - 1 && (x -= 1.0 / fruitRates[pick]) >= 0) pick++;
            r.result = String.valueOf(pick + 1);
            for (Map.Entry<Integer, Map<String, Long>> e : r.bets.entrySet()) {
                long won = e.getValue().getOrDefault(r.result, 0L) * fruitRates[pick];
                ApiState.Account a = state.accounts.get(e.getKey());
                if (won <= 0 || a == null) continue;
                a.gold += won;
                RoomExtrasOps.gameWon(state, a.id, 31, "Lucky Fruit", won);
                RoomPlayOps.notice(state, -2, a.nickname + " won " + won + " gold in lucky fruit");
            }
        }
        if (r == null || now > r.end + FRUIT_DRAW_SECONDS) {
            fruitRounds.add(r = new FruitRound(fruitRounds.size() + 1));
            RoomPlayOps.clock.schedule(() -> fruitFrame(state), (r.end + 1) * 1000 - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
            RoomPlayOps.clock.schedule(() -> fruitFrame(state), (r.end + FRUIT_DRAW_SECONDS + 1) * 1000 - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }
        return r;
    }

    /**
     * When a round's bets end it is drawn and every user hears its result (a FruitGame frame of type 2, with the
     * results so far and the round's three top winners); when its draw has been shown, the next round (type 1).
     */
    private static void fruitFrame(ApiState state) {
        synchronized (state) {
            FruitRound r = fruitRound(state);
            JsonObject o = new JsonObject();
            o.addProperty("gameId", String.valueOf(r.id));
            o.addProperty("type", r.result.isEmpty() ? 1 : 2);
            o.addProperty("round", String.valueOf(r.id));
            o.addProperty("nowTime", System.currentTimeMillis() / 1000);
            o.addProperty("endTime", r.end);
            o.addProperty("resultId", r.result);
            JsonArray results = new JsonArray();
            for (int i = fruitRounds.size() - 1; i >= 0; i--) if (!fruitRounds.get(i).result.isEmpty()) results.add(fruitRounds.get(i).result);
            o.add("resultList", results);
            JsonArray winners = new JsonArray();
            if (!r.result.isEmpty()) {
                r.bets.entrySet().stream().filter(e -> e.getValue().getOrDefault(r.result, 0L) > 0)
                        .sorted((a, b) -> Long.compare(b.getValue().get(r.result), a.getValue().get(r.result))).limit(3).forEach(e -> {
                    ApiState.Account a = state.accounts.get(e.getKey());
                    JsonObject w = new JsonObject();
                    w.addProperty("avatar", a == null ? "" : a.avatar);
                    w.addProperty("nickName", a == null ? "" : a.nickname);
                    w.addProperty("winGold", String.valueOf(e.getValue().get(r.result) * fruitRates[Integer.parseInt(r.result) - 1]));
                    winners.add(w);
                });
            }
            o.add("resultUserList", winners);
            for (int userId : state.accounts.keySet()) SocketHub.pushToUser(state, userId, "FruitGame", o);
        }
    }

    /** A user's bets of a round: fruit type, gold, and the gold each won. */
    private static JsonArray fruitBets(FruitRound r, int userId) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Long> b : r.bets.getOrDefault(userId, Map.of()).entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("type", b.getKey());
            o.addProperty("gold", b.getValue());
            o.addProperty("winGold", b.getKey().equals(r.result) ? b.getValue() * fruitRates[Integer.parseInt(r.result) - 1] : 0);
            list.add(o);
        }
        return list;
    }

    /** The user's latest round with bets before this one, or null. */
    private static FruitRound lastFruitBets(int userId, FruitRound current) {
        for (int i = fruitRounds.size() - 1; i >= 0; i--) {
            if (fruitRounds.get(i) != current && fruitRounds.get(i).bets.containsKey(userId)) return fruitRounds.get(i);
        }
        return null;
    }

    /** The round (its times in seconds), the rates, the results so far, the user's bets, last round's bets and wins. */
    private static Object fruitGame(ApiState state, ApiHandler.Call c) {
        FruitRound r = fruitRound(state);
        FruitRound last = lastFruitBets(c.user.id, r);
        JsonObject o = new JsonObject();
        o.addProperty("gameId", String.valueOf(r.id));
        o.addProperty("round", String.valueOf(r.id));
        o.addProperty("nowTime", System.currentTimeMillis() / 1000);
        o.addProperty("endTime", r.end);
        o.addProperty("resultId", r.result);
        JsonArray results = new JsonArray();
        long won = 0;
        for (int i = fruitRounds.size() - 1; i >= 0; i--) {
            if (!fruitRounds.get(i).result.isEmpty()) results.add(fruitRounds.get(i).result);
            for (com.google.gson.JsonElement b : fruitBets(fruitRounds.get(i), c.user.id)) won += b.getAsJsonObject().get("winGold").getAsLong();
        }
        o.add("resultList", results);
        JsonArray rates = new JsonArray();
        for (int i = 0; i < fruitRates.length; i++) {
            JsonObject rate = new JsonObject();
            rate.addProperty("type", String.valueOf(i + 1));
            rate.addProperty("rate", fruitRates[i]);
            rates.add(rate);
        }
        o.add("betRate", rates);
        o.add("betInfo", fruitBets(r, c.user.id));
        o.add("repeat_gold_list", last == null ? new JsonArray() : fruitBets(last, c.user.id));
        o.addProperty("winToday", String.valueOf(won));
        return o;
    }

    /** Bets type's gold of the user on the round, paid from the user's gold. */
    private static void placeFruitBet(ApiHandler.Call c, FruitRound r, String type, long gold) {
        c.user.gold -= gold;
        r.bets.computeIfAbsent(c.user.id, k -> new LinkedHashMap<>()).merge(type, gold, Long::sum);
        spent(c, gold);
    }

    private static FruitRound bettingRound(ApiState state, ApiHandler.Call c) throws ApiFailure {
        FruitRound r = fruitRound(state);
        if (r.id != c.number("game_id", 0) || !r.result.isEmpty()) throw new ApiFailure(4051, "the round takes no more bets");
        return r;
    }

    private static Object fruitBet(ApiState state, ApiHandler.Call c) throws ApiFailure {
        FruitRound r = bettingRound(state, c);
        int gold = c.number("gold", 0);
        if (gold <= 0 || !c.text("type").matches("[1-8]")) throw new ApiFailure(405, "choose a fruit and the gold");
        if (c.user.gold < gold) throw new ApiFailure(4005, "not enough gold");
        placeFruitBet(c, r, c.text("type"), gold);
        JsonObject o = new JsonObject();
        o.addProperty("gold", c.user.gold);
        return o;
    }

    /** Bets again what the user bet in the latest round with bets. */
    private static Object repeatFruitBet(ApiState state, ApiHandler.Call c) throws ApiFailure {
        FruitRound r = bettingRound(state, c);
        FruitRound last = lastFruitBets(c.user.id, r);
        if (last == null) throw new ApiFailure(405, "no bet to repeat");
        long total = 0;
        for (long gold : last.bets.get(c.user.id).values()) total += gold;
        if (c.user.gold < total) throw new ApiFailure(4005, "not enough gold");
        last.bets.get(c.user.id).forEach((type, gold) -> placeFruitBet(c, r, type, gold));
        JsonObject o = new JsonObject();
        o.add("repeat_gold_list", fruitBets(last, c.user.id));
        o.addProperty("gold", c.user.gold);
        return o;
    }

    /** The rounds the user bet in, the latest first, ten a page. */
    private static Object fruitRecords(ApiState state, ApiHandler.Call c) {
        fruitRound(state);
        List<FruitRound> mine = new ArrayList<>();
        for (int i = fruitRounds.size() - 1; i >= 0; i--) if (fruitRounds.get(i).bets.containsKey(c.user.id)) mine.add(fruitRounds.get(i));
        JsonArray list = new JsonArray();
        int from = (Math.max(1, c.number("page_index", 1)) - 1) * 10;
        for (int i = from; i < Math.min(mine.size(), from + 10); i++) {
            JsonObject o = new JsonObject();
            o.addProperty("round", String.valueOf(mine.get(i).id));
            o.add("list", fruitBets(mine.get(i), c.user.id));
            list.add(o);
        }
        return list;
    }

    /** The users who bet, by the gold they won. */
    private static Object fruitRank(ApiState state) {
        fruitRound(state);
        Map<Integer, Long> won = new LinkedHashMap<>();
        for (FruitRound r : fruitRounds) {
            for (int userId : r.bets.keySet()) {
                for (com.google.gson.JsonElement b : fruitBets(r, userId)) won.merge(userId, b.getAsJsonObject().get("winGold").getAsLong(), Long::sum);
            }
        }
        JsonArray list = new JsonArray();
        won.entrySet().stream().sorted(Map.Entry.<Integer, Long>comparingByValue().reversed()).forEach(e -> {
            ApiState.Account a = state.accounts.get(e.getKey());
            JsonObject o = new JsonObject();
            o.addProperty("rank", list.size() + 1);
            o.addProperty("user_id", e.getKey());
            o.addProperty("user_no", String.valueOf(e.getKey()));
            o.addProperty("nickname", a == null ? "" : a.nickname);
            o.addProperty("avatar", a == null ? "" : a.avatar);
            o.addProperty("value", e.getValue());
            list.add(o);
        });
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    /** The family game (silk road) of family_id: its members play it, the list of its players being their avatars. */
    private static Object camelInfo(ApiState state, ApiHandler.Call c) throws ApiFailure {
        ProfileOps.Family f = ProfileOps.families.get(c.number("family_id", 0));
        if (f == null) throw new ApiFailure(1002, "no such family");
        JsonArray playing = new JsonArray();
        for (int id : f.members) playing.add(state.accounts.get(id).avatar);
        JsonObject o = new JsonObject();
        o.addProperty("can_play", f.members.contains(c.user.id) ? 1 : 0);
        o.addProperty("status", 0);
        o.add("playing_list", playing);
        return o;
    }

    // ---- SUD games in a room ----

    /**
     * The owner or an admin opens a game of game_type in the room, one at a time: join_number seats,
     * the creator in the first. The room hears it as a SendToGame frame of type 1 (created). The
     * game's mg_id names it to the game engine, which this stand-in doesn't run.
     */
    private static Object createRoomGame(ApiState state, ApiHandler.Call c) throws ApiFailure {
        ApiState.Room room = state.room(c);
        if (room.creator != c.user.id && !room.admins.contains(c.user.id)) throw new ApiFailure(4034, "only the owner or an admin can open a game");
        int gameType = c.number("game_type", 0);
        int seats = c.number("join_number", 0);
        if (gameType <= 0 || seats < 2) throw new ApiFailure(405, "choose the game and its players");
        JsonObject running = roomGames.get(room.id);
        if (running != null && running.get("status").getAsInt() <= 1) throw new ApiFailure(2015, "a game is open in this room", String.valueOf(room.id));
        JsonArray members = new JsonArray();
        for (int i = 0; i < seats; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("user_id", i == 0 ? c.user.id : 0);
            p.addProperty("nickname", i == 0 ? c.user.nickname : "");
            p.addProperty("avatar", i == 0 ? c.user.avatar : "");
            p.addProperty("seat_index", i);
            members.add(p);
        }
        JsonObject creator = new JsonObject();
        creator.addProperty("user_id", String.valueOf(c.user.id));
        creator.addProperty("name", c.user.nickname);
        creator.addProperty("avatar", c.user.avatar);
        JsonObject game = new JsonObject();
        int id = nextGameId++;
        game.addProperty("game_id", String.valueOf(id));
        game.addProperty("creator", c.user.id);
        game.add("members", members);
        game.addProperty("gold", c.number("gold", 0));
        game.addProperty("status", 0);
        game.addProperty("join_number", seats);
        game.addProperty("mg_id", String.valueOf(gameType * 1000 + id));
        game.addProperty("game_type", gameType);
        game.addProperty("play_type", c.number("type", 1));
        game.addProperty("type", 1);
        game.addProperty("room_id", String.valueOf(room.id));
        game.add("chatRoomUser", creator);
        roomGames.put(room.id, game);
        JsonObject push = new JsonObject();
        push.addProperty("type", 1);
        push.addProperty("game_type", gameType);
        push.addProperty("extension", game.toString());
        SocketHub.pushToRoom(state, room.id, "SendToGame", push);
        return game;
    }

    private static JsonObject roomGame(ApiHandler.Call c) throws ApiFailure {
        JsonObject game = roomGames.get(c.number("room_id", 0));
        if (game == null || !game.get("game_id").getAsString().equals(c.text("game_id"))) throw new ApiFailure(1006, "no such game");
        if (game.get("status").getAsInt() != 0) throw new ApiFailure(2016, "the game has started");
        return game;
    }

    private static void pushGame(ApiState state, JsonObject game, int type) {
        game.addProperty("type", type);
        JsonObject push = new JsonObject();
        push.addProperty("type", type);
        push.addProperty("game_type", game.get("game_type").getAsInt());
        push.addProperty("extension", game.toString());
        SocketHub.pushToRoom(state, game.get("room_id").getAsInt(), "SendToGame", push);
    }

    /** A user takes the free seat seat_index of the waiting game; the room hears it as type 2 (joined). */
    private static Object joinRoomGame(ApiState state, ApiHandler.Call c) throws ApiFailure {
        JsonObject game = roomGame(c);
        JsonArray members = game.getAsJsonArray("members");
        int seat = c.number("seat_index", -1);
        for (int i = 0; i < members.size(); i++) {
            if (members.get(i).getAsJsonObject().get("user_id").getAsInt() == c.user.id) throw new ApiFailure(2015, "already in the game", game.get("room_id").getAsString());
        }
        if (seat < 0 || seat >= members.size() || members.get(seat).getAsJsonObject().get("user_id").getAsInt() != 0) throw new ApiFailure(2017, "the seat is taken");
        JsonObject p = members.get(seat).getAsJsonObject();
        p.addProperty("user_id", c.user.id);
        p.addProperty("nickname", c.user.nickname);
        p.addProperty("avatar", c.user.avatar);
        game.add("member_change_info", p);
        game.addProperty("sender_id", String.valueOf(c.user.id));
        pushGame(state, game, 2);
        return game;
    }

    /** The creator starts the waiting game once two seats are taken; the room hears it as type 3 with status 1 (playing). */
    private static Object startRoomGame(ApiState state, ApiHandler.Call c) throws ApiFailure {
        JsonObject game = roomGame(c);
        if (game.get("creator").getAsInt() != c.user.id) throw new ApiFailure(4034, "only the game's creator can start it");
        int joined = 0;
        for (com.google.gson.JsonElement m : game.getAsJsonArray("members")) if (m.getAsJsonObject().get("user_id").getAsInt() != 0) joined++;
        if (joined < 2) throw new ApiFailure(2018, "wait for another player");
        game.addProperty("status", 1);
        game.remove("member_change_info");
        game.addProperty("sender_id", String.valueOf(c.user.id));
        pushGame(state, game, 3);
        return game;
    }

    /** A player leaves the game game_id, its seat freed; the room hears it as type 6 (left), or as type 4 with status 5 (ended) when no player is left or the creator leaves (cancels) the game before it starts. */
    private static Object exitRoomGame(ApiState state, ApiHandler.Call c) throws ApiFailure {
        for (JsonObject game : roomGames.values()) {
            if (!game.get("game_id").getAsString().equals(c.text("game_id")) || game.get("status").getAsInt() > 1) continue;
            int joined = 0;
            boolean seated = false;
            for (com.google.gson.JsonElement m : game.getAsJsonArray("members")) {
                JsonObject p = m.getAsJsonObject();
                if (p.get("user_id").getAsInt() == c.user.id) {
                    seated = true;
                    p.addProperty("user_id", 0);
                    p.addProperty("nickname", "");
                    p.addProperty("avatar", "");
                } else if (p.get("user_id").getAsInt() != 0) joined++;
            }
            if (!seated) break;
            game.remove("member_change_info");
            game.addProperty("sender_id", String.valueOf(c.user.id));
            game.addProperty("other_id", c.user.id);
            boolean ends = joined == 0 || game.get("status").getAsInt() == 0 && game.get("creator").getAsInt() == c.user.id;
            if (ends) game.addProperty("status", 5);
            pushGame(state, game, ends ? 4 : 6);
            return game;
        }
        throw new ApiFailure(1006, "not in this game");
    }

    // ---- matchmaking ----

    /** The first caller of a game type waits; the next one is matched with it in the waiter's room. */
    private static Object match(ApiState state, ApiHandler.Call c) throws ApiFailure {
        int gameType = c.number("game_type", 0);
        if (gameType <= 0) throw new ApiFailure(405, "game type missing");
        Map<Integer, Integer> rooms = matched.computeIfAbsent(gameType, k -> new LinkedHashMap<>());
        JsonObject o = new JsonObject();
        o.addProperty("game_type", gameType);
        Integer other = waiting.get(gameType);
        if (other == null || other == c.user.id) {
            waiting.put(gameType, c.user.id);
            o.addProperty("status", 0);
            return o;
        }
        waiting.remove(gameType);
        ApiState.Account host = state.accounts.get(other);
        int roomId = host != null && host.roomId > 0 ? host.roomId : c.user.roomId;
        rooms.put(other, roomId);
        rooms.put(c.user.id, roomId);
        o.addProperty("status", 1);
        o.addProperty("room_id", roomId);
        o.addProperty("other_id", other);
        return o;
    }

    private static Object cancelMatch(ApiHandler.Call c) throws ApiFailure {
        int gameType = c.number("game_type", 0);
        Integer w = waiting.get(gameType);
        if (w == null || w != c.user.id) throw new ApiFailure(4033, "not matching");
        waiting.remove(gameType);
        JsonObject o = new JsonObject();
        o.addProperty("game_type", gameType);
        return o;
    }

    /** Rooms where matched players play, one row per room and game type. */
    private static Object gameRooms(ApiState state, ApiHandler.Call c) {
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, Map<Integer, Integer>> g : matched.entrySet()) {
            Map<Integer, JsonArray> players = new LinkedHashMap<>();
            for (Map.Entry<Integer, Integer> e : g.getValue().entrySet()) {
                ApiState.Account a = state.accounts.get(e.getKey());
                JsonObject p = new JsonObject();
                p.addProperty("user_id", e.getKey());
                p.addProperty("avatar", a == null ? "" : a.avatar);
                players.computeIfAbsent(e.getValue(), k -> new JsonArray()).add(p);
            }
            for (Map.Entry<Integer, JsonArray> r : players.entrySet()) {
                ApiState.Room room = state.rooms.get(r.getKey());
                if (room == null) continue;
                JsonObject o = new JsonObject();
                o.addProperty("room_id", room.id);
                o.addProperty("room_name", room.name);
                o.addProperty("room_avatar", room.avatar);
                o.addProperty("country_id", room.countryId);
                o.addProperty("game_type", g.getKey());
                o.addProperty("status", 1);
                o.addProperty("join_number", r.getValue().size());
                o.addProperty("online_num", room.online.size());
                o.add("players", r.getValue());
                list.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    // ---- game centre ----

    private static Object hotGames(StandInServer server) {
        JsonArray list = new JsonArray();
        for (Object[] g : catalogue) list.add(game(g, server));
        return list;
    }

    private static JsonObject game(Object[] g, StandInServer server) {
        JsonObject o = new JsonObject();
        o.addProperty("id", (int) g[0]);
        o.addProperty("game_id", g.length > 2 ? 0 : (int) g[0]);
        o.addProperty("title", (String) g[1]);
        o.addProperty("icon", "");
        o.addProperty("big_game_icon", RoomOps.picture("games/", (int) g[0]));
        o.addProperty("url", g.length > 2 ? server.url((String) g[2]) : "");
        o.addProperty("fullScreen", g.length > 2 ? (int) g[3] : 0);
        o.addProperty("rate", 1);
        return o;
    }

    /** The catalogue's lucky games (neither played through the game engine nor half-screen H5 pages), which the game centre offers (game_recent_list's command_list). */
    static JsonArray luckyGames(StandInServer server) {
        JsonArray list = new JsonArray();
        for (Object[] g : catalogue) {
            if (!engineGames.contains((int) g[0]) && (g.length == 2 || (int) g[3] == 1)) list.add(game(g, server));
        }
        return list;
    }

    private static JsonObject player(ApiState state, int userId, int gameType, int roomId) {
        ApiState.Account a = state.accounts.get(userId);
        JsonObject p = new JsonObject();
        p.addProperty("user_id", userId);
        p.addProperty("user_no", String.valueOf(userId));
        p.addProperty("nickname", a == null ? "" : a.nickname);
        p.addProperty("avatar", a == null ? "" : a.avatar);
        p.addProperty("gender", a == null ? 0 : a.sex);
        p.addProperty("game_type", gameType);
        p.addProperty("room_id", roomId);
        return p;
    }

    /** Users waiting for a match or playing, ten a page. */
    private static Object gameUsers(ApiState state, ApiHandler.Call c) {
        List<JsonObject> all = new ArrayList<>();
        for (Map.Entry<Integer, Integer> w : waiting.entrySet()) all.add(player(state, w.getValue(), w.getKey(), 0));
        for (Map.Entry<Integer, Map<Integer, Integer>> g : matched.entrySet()) {
            for (Map.Entry<Integer, Integer> e : g.getValue().entrySet()) all.add(player(state, e.getKey(), g.getKey(), e.getValue()));
        }
        JsonArray list = new JsonArray();
        int from = (Math.max(1, c.number("page_index", 1)) - 1) * 10;
        for (int i = from; i < Math.min(all.size(), from + 10); i++) list.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    /** The users the caller follows who play in a game room. */
    private static Object followedPlayers(ApiState state, ApiHandler.Call c) {
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, Map<Integer, Integer>> g : matched.entrySet()) {
            for (Map.Entry<Integer, Integer> e : g.getValue().entrySet()) {
                if (c.user.following.contains(e.getKey())) list.add(player(state, e.getKey(), g.getKey(), e.getValue()));
            }
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    // ---- game levels ----

    /** Gold spent in games gives game points; a level-up is kept for the upgrade broadcasts. */
    private static void spent(ApiHandler.Call c, long gold) {
        long[] p = gamePoints.computeIfAbsent(c.user.id, k -> new long[] {0, 1, System.currentTimeMillis() / 1000});
        p[0] += gold;
        int level = 1;
        for (int[] l : gameLevels) if (p[0] >= l[1]) level = l[0];
        if (level <= p[1]) return;
        p[1] = level;
        p[2] = System.currentTimeMillis() / 1000;
        JsonObject o = new JsonObject();
        o.addProperty("user_id", c.user.id);
        o.addProperty("nickname", c.user.nickname);
        o.addProperty("avatar", c.user.avatar);
        o.addProperty("upgrade_level", level);
        upgrades.add(0, o);
    }

    /** The caller's game level and points, until when the level holds, and the levels' points. */
    private static Object gameLevel(ApiHandler.Call c) {
        long[] p = gamePoints.getOrDefault(c.user.id, new long[] {0, 1, System.currentTimeMillis() / 1000});
        JsonArray levels = new JsonArray();
        for (int[] l : gameLevels) {
            JsonObject o = new JsonObject();
            o.addProperty("id", l[0]);
            o.addProperty("level", l[0]);
            o.addProperty("point", l[1]);
            levels.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("level", p[1]);
        o.addProperty("points", p[0]);
        o.addProperty("end_time", p[2] + LEVEL_DAYS * 86400L);
        o.add("game_level_config_list", levels);
        return o;
    }

    // ---- room votes ----

    /** Only the room's owner or an admin starts a vote, on a gift, among at least two members. */
    private static Object startVote(ApiState state, ApiHandler.Call c) throws ApiFailure {
        ApiState.Room room = state.room(c);
        if (room.creator != c.user.id && !room.admins.contains(c.user.id)) throw new ApiFailure(4034, "only the owner or an admin can start a vote");
        if (c.text("gift_id").isEmpty()) throw new ApiFailure(405, "choose a gift");
        JsonArray users = c.data.has("vote_user") && c.data.get("vote_user").isJsonArray() ? c.data.getAsJsonArray("vote_user") : new JsonArray();
        if (users.size() < 2) throw new ApiFailure(405, "choose at least two members");
        if (votes.containsKey(room.id)) throw new ApiFailure(4035, "a vote is running");
        JsonObject vote = new JsonObject();
        vote.addProperty("id", nextVoteId++);
        vote.addProperty("room_id", room.id);
        vote.addProperty("gift_id", c.text("gift_id"));
        vote.addProperty("limit", c.text("limit"));
        vote.add("vote_user", users);
        vote.addProperty("create_time", System.currentTimeMillis() / 1000);
        vote.addProperty("user_id", c.user.id);
        vote.add("numbers", new JsonObject()); // each candidate's votes
        vote.add("given", new JsonObject()); // each voter's votes
        votes.put(room.id, vote);
        voteHistory.add(vote);
        RoomGamesOps.voteStarted(state, c, vote);
        return String.valueOf(vote.get("id").getAsInt());
    }

    /** Ends the room's vote and tells the room its result (VoteHistory type 2, ended). */
    private static Object endVote(ApiState state, ApiHandler.Call c) throws ApiFailure {
        JsonObject vote = votes.get(c.number("room_id", 0));
        if (vote == null || vote.get("id").getAsInt() != c.number("id", 0)) throw new ApiFailure(4036, "no such vote");
        votes.remove(c.number("room_id", 0));
        vote.addProperty("end_time", System.currentTimeMillis() / 1000);
        JsonObject ended = voteRecord(state, vote);
        ended.addProperty("type", 2);
        SocketHub.pushToRoom(state, vote.get("room_id").getAsInt(), "VoteHistory", ended);
        return String.valueOf(c.number("id", 0));
    }

    /**
     * A gift sent in a room: while the room's vote is open, its gift to a candidate counts gift_number votes
     * (up to the voter's limit, none when 0) and the room hears the candidate's count (VoteHistory type 3).
     * Answers the sender's votes in the open vote, 0 when none is open.
     */
    static int voteGift(ApiState state, int roomId, int voter, String giftId, int candidate, int number) {
        JsonObject vote = votes.get(roomId);
        if (vote == null) return 0;
        JsonObject numbers = vote.getAsJsonObject("numbers"), given = vote.getAsJsonObject("given");
        String me = String.valueOf(voter), to = String.valueOf(candidate);
        int mine = given.has(me) ? given.get(me).getAsInt() : 0;
        boolean isCandidate = false;
        for (com.google.gson.JsonElement id : vote.getAsJsonArray("vote_user")) isCandidate |= id.getAsString().equals(to);
        int limit = vote.get("limit").getAsString().matches("\\d+") ? Integer.parseInt(vote.get("limit").getAsString()) : 0;
        int counted = limit > 0 ? Math.min(number, Math.max(0, limit - mine)) : number;
        if (!isCandidate || !vote.get("gift_id").getAsString().equals(giftId) || counted == 0) return mine;
        given.addProperty(me, mine + counted);
        numbers.addProperty(to, (numbers.has(to) ? numbers.get(to).getAsInt() : 0) + counted);
        JsonObject cast = new JsonObject();
        cast.addProperty("id", vote.get("id").getAsInt());
        cast.addProperty("type", 3);
        cast.addProperty("status", 1);
        cast.add("user_info", candidate(state, vote, candidate));
        SocketHub.pushToRoom(state, roomId, "VoteHistory", cast);
        return mine + counted;
    }

    /** A candidate as the vote shows it: name, avatar and votes. */
    private static JsonObject candidate(ApiState state, JsonObject vote, int id) {
        ApiState.Account u = state.accounts.get(id);
        JsonObject numbers = vote.getAsJsonObject("numbers");
        JsonObject user = new JsonObject();
        user.addProperty("user_id", String.valueOf(u.id));
        user.addProperty("nickname", u.nickname);
        user.addProperty("user_avatar", u.avatar);
        user.addProperty("number", numbers.has(String.valueOf(id)) ? numbers.get(String.valueOf(id)).getAsInt() : 0);
        return user;
    }

    /** A vote as its record reads: who started it, its limit, its times (status 1 running, 2 ended) and its candidates. */
    private static JsonObject voteRecord(ApiState state, JsonObject vote) {
        JsonObject o = new JsonObject();
        o.addProperty("id", vote.get("id").getAsInt());
        o.addProperty("type", 1);
        o.addProperty("status", vote.has("end_time") ? 2 : 1);
        o.addProperty("user_id", vote.get("user_id").getAsString());
        o.addProperty("limit_t", vote.get("limit").getAsString());
        o.addProperty("start_time", vote.get("create_time").getAsLong());
        o.addProperty("end_time", vote.has("end_time") ? vote.get("end_time").getAsLong() : 0);
        JsonArray list = new JsonArray();
        for (com.google.gson.JsonElement id : vote.getAsJsonArray("vote_user")) {
            if (state.accounts.get(id.getAsInt()) != null) list.add(candidate(state, vote, id.getAsInt()));
        }
        o.add("list", list);
        return o;
    }
}
