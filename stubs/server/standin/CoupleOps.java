package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in ops of the couples job: a ring bought for someone is a proposal, sent to her over the IM
 * service as the special-relationship message, which she accepts or refuses (cp/invite_special); an accepted
 * one is a couple (ProfileOps' relations, type 1) with its house: the visitors, the blessing messages, the
 * blessing gifts sent there (told by send_gift) that make the couple's points and level, the background and
 * the ring worn. Its own state lives here, keyed by invite and by the
 * couple's proposer; the relations, rings (type 7 props) and accounts are ProfileOps' and ApiState's.
 */
final class CoupleOps {

    /** A proposal: status 0 waits, 1 accepted, 2 refused. */
    private static final class Invite {
        final int id;
        final int from;
        final int to;
        int status;

        Invite(int id, int from, int to) {
            this.id = id;
            this.from = from;
            this.to = to;
        }
    }

    /** What a couple's house keeps, under the proposer's id. */
    private static final class House {
        final Map<Integer, Long> visitors = new LinkedHashMap<>();
        final List<JsonObject> blessings = new ArrayList<>();
        final List<JsonObject> gifts = new ArrayList<>();
        long points;
        String background = "";
        int ring;
    }

    /** The couple's level by the points it holds: {level, points}. */
    private static final int[][] LEVELS = {{1, 0}, {2, 1000}, {3, 5000}, {4, 20000}, {5, 50000}};

    private static final List<Invite> invites = new ArrayList<>();
    private static final Map<Integer, House> houses = new LinkedHashMap<>();
    private static ApiHandler handler;
    private static int nextInviteId = 1;
    private static int nextBlessingId = 1;

    private CoupleOps() {
    }

    static void register(ApiHandler h) {
        handler = h;
        h.userOp("cp/invite_special", CoupleOps::answerInvite);
        h.userOp("cp/special_cabin", CoupleOps::house);
        h.userOp("cp/visit_list", CoupleOps::visitors);
        h.userOp("cp/bless_message", CoupleOps::bless);
        h.userOp("cp/bless_message_list", CoupleOps::blessings);
        h.userOp("cp/bless_message_operate", CoupleOps::operateBlessing);
        h.userOp("cp/bless_list", c -> gifts(c, couple(c.number("other_id", 0))));
        h.userOp("cp/love_list", c -> gifts(c, couple(c.user.id)));
        h.userOp("cp/use_ring", CoupleOps::useRing);
        h.userOp("cp/upload_special_background", CoupleOps::background);
        h.userOp("cp/cp_privilege", CoupleOps::privilege);
        h.userOp("cp/del_special_seat", CoupleOps::deleteSeat);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** The couple (type 1 relation) a user is in, or null. */
    private static ProfileOps.Relation couple(int userId) {
        for (ProfileOps.Relation r : ProfileOps.relations) {
            if (r.type == 1 && (r.userId == userId || r.otherId == userId)) return r;
        }
        return null;
    }

    private static ProfileOps.Relation couple(ApiHandler.Call c) throws ApiFailure {
        ProfileOps.Relation r = couple(c.number("other_id", 0));
        if (r == null) throw new ApiFailure(1002, "no such couple");
        return r;
    }

    private static House house(ProfileOps.Relation r) {
        return houses.computeIfAbsent(r.userId, k -> new House());
    }

    /** shop_buy of a ring for another user: 1016 when either of them has a couple, 1017 when the two are already related. */
    static void checkProposal(int from, int to) throws ApiFailure {
        if (couple(from) != null || couple(to) != null) throw new ApiFailure(1016, "already a couple");
        for (ProfileOps.Relation r : ProfileOps.relations) {
            if (r.userId == from && r.otherId == to || r.userId == to && r.otherId == from) throw new ApiFailure(1017, "already related");
        }
    }

    /** The ring bought: the proposal waits, and the backend sends it to her as the special-relationship message. */
    static void propose(ApiState.Account from, ApiState.Account to) {
        Invite invite = new Invite(nextInviteId++, from.id, to.id);
        invites.add(invite);
        JsonObject content = new JsonObject();
        content.addProperty("type", 1);
        content.addProperty("uid", String.valueOf(invite.id));
        content.addProperty("user_no", String.valueOf(from.id));
        content.addProperty("avatar", from.avatar);
        content.addProperty("url", ""); // the shop's rings have no picture here
        JsonObject message = new JsonObject();
        message.add("content", content);
        message.addProperty("sys_type", "SpecialRelationship");
        com.tencent.imsdk.v2.V2TIMManager.sendC2CCustomMessageFrom(String.valueOf(from.id), String.valueOf(to.id),
                message.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** type 1 accepts the proposal id (572 when either has become a couple meanwhile), 2 refuses it. */
    private static Object answerInvite(ApiHandler.Call c) throws ApiFailure {
        Invite invite = null;
        for (Invite i : invites) if (i.id == c.number("id", 0) && i.to == c.user.id) invite = i;
        if (invite == null) throw new ApiFailure(1002, "no such invite");
        if (invite.status != 0) throw new ApiFailure(1003, "already answered");
        int type = c.number("type", 0);
        if (type == 1) {
            if (couple(invite.from) != null || couple(invite.to) != null) throw new ApiFailure(572, "already a couple");
            ProfileOps.relations.add(new ProfileOps.Relation(invite.from, invite.to, 1));
            invite.status = 1;
        } else if (type == 2) {
            invite.status = 2;
        } else {
            throw new ApiFailure(1003, "unknown answer " + type);
        }
        return new JsonObject();
    }

    /** A user's couple as the profile carries it (cp_info): the user, and the partner as the accepter. */
    static void addCouple(JsonObject o, int userId) {
        ProfileOps.Relation r = couple(userId);
        if (r == null) return;
        ApiState.Account partner = handler.state().accounts.get(r.userId == userId ? r.otherId : r.userId);
        ApiState.Account user = handler.state().accounts.get(userId);
        JsonObject cp = new JsonObject();
        cp.addProperty("type", 1);
        cp.addProperty("user_id", String.valueOf(userId));
        cp.addProperty("nickname", user.nickname);
        cp.addProperty("avatar", user.avatar);
        cp.addProperty("accepter_id", partner.id);
        cp.addProperty("accepter_nickname", partner.nickname);
        cp.addProperty("accepter_avatar", partner.avatar);
        cp.addProperty("accepter_sex", partner.sex);
        cp.addProperty("cp_level", level(r));
        cp.addProperty("createtime", r.createTime);
        o.add("cp_info", cp);
    }

    /** The couple's points: the worth of the blessing gifts sent in its house. */
    private static long points(ProfileOps.Relation r) {
        return house(r).points;
    }

    /** send_gift in a couple's house (type 5): a blessing gift to one of the couple, worth points to it. */
    static void blessed(ApiState.Account from, int toId, int giftId, long worth, int number) {
        ProfileOps.Relation r = couple(toId);
        if (r == null) return;
        JsonObject o = new JsonObject();
        o.addProperty("user_id", String.valueOf(from.id));
        o.addProperty("avatar", from.avatar);
        o.addProperty("nickname", from.nickname);
        o.addProperty("thumb", RoomOps.giftPicture(giftId));
        o.addProperty("number", String.valueOf(number));
        o.addProperty("value", String.valueOf(worth));
        o.addProperty("createTime", String.valueOf(now()));
        o.addProperty("sex", from.sex);
        house(r).gifts.add(0, o);
        house(r).points += worth;
    }

    /** bless_list / love_list: the blessing gifts sent in a couple's house, the latest first, a page of 20. */
    private static Object gifts(ApiHandler.Call c, ProfileOps.Relation r) {
        JsonArray out = new JsonArray();
        if (r != null) ApiHandler.page(house(r).gifts, c.number("page_index", 1), 20).forEach(out::add);
        return out;
    }

    private static int level(ProfileOps.Relation r) {
        int level = 0;
        for (int[] l : LEVELS) if (points(r) >= l[1]) level = l[0];
        return level;
    }

    /** special_cabin: the house of other_id's couple; a visit by someone else counts. */
    private static Object house(ApiHandler.Call c) throws ApiFailure {
        ProfileOps.Relation r = couple(c);
        House house = house(r);
        if (c.user.id != r.userId && c.user.id != r.otherId) house.visitors.put(c.user.id, now());
        ApiState.Account owner = handler.state().accounts.get(r.userId);
        ApiState.Account accepter = handler.state().accounts.get(r.otherId);
        JsonObject info = new JsonObject();
        info.addProperty("user_id", String.valueOf(owner.id));
        info.addProperty("nickname", owner.nickname);
        info.addProperty("avatar", owner.avatar);
        info.addProperty("accepter_id", String.valueOf(accepter.id));
        info.addProperty("accepter_nickname", accepter.nickname);
        info.addProperty("accepter_avatar", accepter.avatar);
        info.addProperty("accepter_sex", String.valueOf(accepter.sex));
        info.addProperty("accepter_no", String.valueOf(accepter.id));
        info.addProperty("value", String.valueOf(points(r)));
        info.addProperty("cp_level", level(r));
        info.addProperty("cp_love", String.valueOf(points(r)));
        info.addProperty("bless_value", String.valueOf(points(r)));
        info.addProperty("comment_value", String.valueOf(house.blessings.size()));
        info.addProperty("createtime", String.valueOf(r.createTime));
        info.addProperty("visit_number", house.visitors.size());
        info.addProperty("is_message", 1);
        info.addProperty("background_url", house.background);
        JsonArray rings = new JsonArray();
        for (int id : new int[] {r.userId, r.otherId}) {
            for (ProfileOps.Prop p : ProfileOps.holder(id).props) {
                if (p.item.type != 7) continue;
                JsonObject ring = new JsonObject();
                ring.addProperty("propId", String.valueOf(p.id));
                ring.addProperty("ringName", p.item.name);
                ring.addProperty("price", p.item.price);
                ring.addProperty("priceText", String.valueOf(p.item.price));
                ring.addProperty("number", 1);
                ring.addProperty("use", house.ring == p.id ? 1 : 0);
                rings.add(ring);
            }
        }
        JsonArray backgrounds = new JsonArray();
        if (!house.background.isEmpty()) backgrounds.add(house.background);
        JsonObject o = new JsonObject();
        o.add("cpInfo", info);
        o.add("ringInfo", rings);
        o.add("backgroundList", backgrounds);
        return o;
    }

    /** visit_list: who visited the house of see_id's couple, the latest first, a page of 20. */
    private static Object visitors(ApiHandler.Call c) throws ApiFailure {
        ProfileOps.Relation r = couple(c.number("see_id", 0));
        if (r == null) throw new ApiFailure(1002, "no such couple");
        List<Map.Entry<Integer, Long>> rows = new ArrayList<>(house(r).visitors.entrySet());
        rows.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        String search = c.text("search");
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<Integer, Long> e : rows) {
            ApiState.Account u = handler.state().accounts.get(e.getKey());
            if (!search.isEmpty() && !u.nickname.contains(search) && !String.valueOf(u.id).equals(search)) continue;
            JsonObject o = handler.user(u, c.user);
            o.addProperty("seetime", String.valueOf(e.getValue()));
            list.add(o);
        }
        JsonArray out = new JsonArray();
        ApiHandler.page(list, c.number("page_index", 1), 20).forEach(out::add);
        return out;
    }

    /** bless_message: a message left in other_id's couple's house; its id. */
    private static Object bless(ApiHandler.Call c) throws ApiFailure {
        ProfileOps.Relation r = couple(c);
        String text = c.text("content").trim();
        if (text.isEmpty()) throw new ApiFailure(1003, "empty message");
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(nextBlessingId++));
        o.addProperty("avatar", c.user.avatar);
        o.addProperty("nickname", c.user.nickname);
        o.addProperty("content", text);
        o.addProperty("createTime", String.valueOf(now()));
        o.addProperty("top", 0);
        o.addProperty("leaveId", String.valueOf(c.user.id));
        house(r).blessings.add(0, o);
        return o.get("id").getAsString();
    }

    /** The house's messages, the pinned first, then the latest; a page of 20. */
    private static Object blessings(ApiHandler.Call c) throws ApiFailure {
        List<JsonObject> list = new ArrayList<>(house(couple(c)).blessings);
        list.sort((a, b) -> b.get("top").getAsInt() - a.get("top").getAsInt());
        JsonArray out = new JsonArray();
        ApiHandler.page(list, c.number("page_index", 1), 20).forEach(out::add);
        return out;
    }

    /** One of the couple pins (1), unpins (0) or deletes (2) a message of its house. */
    private static Object operateBlessing(ApiHandler.Call c) throws ApiFailure {
        ProfileOps.Relation r = couple(c.user.id);
        if (r == null) throw new ApiFailure(1016, "only the couple");
        List<JsonObject> list = house(r).blessings;
        for (JsonObject o : list) {
            if (!o.get("id").getAsString().equals(c.text("message_id"))) continue;
            int operation = c.number("operate_type", -1);
            if (operation == 2) list.remove(o);
            else if (operation == 0 || operation == 1) o.addProperty("top", operation);
            else throw new ApiFailure(1003, "unknown operation " + operation);
            return new JsonObject();
        }
        throw new ApiFailure(1002, "no such message");
    }

    /** One of the couple wears one of the couple's rings (prop_id). */
    private static Object useRing(ApiHandler.Call c) throws ApiFailure {
        ProfileOps.Relation r = couple(c.user.id);
        if (r == null) throw new ApiFailure(1016, "only the couple");
        for (int id : new int[] {r.userId, r.otherId}) {
            for (ProfileOps.Prop p : ProfileOps.holder(id).props) {
                if (p.item.type == 7 && p.id == c.number("prop_id", 0)) {
                    house(r).ring = p.id;
                    return new JsonObject();
                }
            }
        }
        throw new ApiFailure(1002, "no such ring");
    }

    /** One of the couple sets the house's background (a theme or an uploaded picture). */
    private static Object background(ApiHandler.Call c) throws ApiFailure {
        ProfileOps.Relation r = couple(c.user.id);
        if (r == null) throw new ApiFailure(1016, "only the couple");
        if (c.text("background_url").isEmpty()) throw new ApiFailure(1003, "no background");
        house(r).background = c.text("background_url");
        return new JsonObject();
    }

    /** cp_privilege: other_id's couple and its level, the points of each level, and the couples by level. */
    private static Object privilege(ApiHandler.Call c) {
        ProfileOps.Relation mine = couple(c.number("other_id", 0));
        JsonObject o = new JsonObject();
        if (mine != null) {
            JsonObject info = new JsonObject();
            info.addProperty("userId", String.valueOf(mine.userId));
            info.addProperty("otherId", String.valueOf(mine.otherId));
            info.addProperty("cpLevel", String.valueOf(level(mine)));
            info.addProperty("myPoint", String.valueOf(points(mine)));
            info.addProperty("cpLevelEndTime", "0");
            o.add("cpInfo", info);
        }
        JsonArray levels = new JsonArray();
        for (int[] l : LEVELS) {
            JsonObject level = new JsonObject();
            level.addProperty("level", String.valueOf(l[0]));
            level.addProperty("point", String.valueOf(l[1]));
            levels.add(level);
        }
        o.add("conInfo", levels);
        List<ProfileOps.Relation> couples = new ArrayList<>();
        for (ProfileOps.Relation r : ProfileOps.relations) if (r.type == 1) couples.add(r);
        couples.sort((a, b) -> level(b) - level(a));
        JsonArray top = new JsonArray();
        for (ProfileOps.Relation r : couples) {
            JsonObject t = new JsonObject();
            t.addProperty("avatar", handler.state().accounts.get(r.userId).avatar);
            t.addProperty("otherAvatar", handler.state().accounts.get(r.otherId).avatar);
            t.addProperty("level", String.valueOf(level(r)));
            top.add(t);
        }
        o.add("topList", top);
        return o;
    }

    /** del_special_seat: the latest of the user's special relationships other than the couple ends, freeing its seat. */
    private static Object deleteSeat(ApiHandler.Call c) throws ApiFailure {
        for (int i = ProfileOps.relations.size() - 1; i >= 0; i--) {
            ProfileOps.Relation r = ProfileOps.relations.get(i);
            if (r.type != 1 && (r.userId == c.user.id || r.otherId == c.user.id)) {
                ProfileOps.relations.remove(i);
                return new JsonObject();
            }
        }
        throw new ApiFailure(1002, "no special relationship");
    }
}
