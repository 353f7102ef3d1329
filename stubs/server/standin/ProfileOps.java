package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in ops of the profile, store, money, noble, SVIP, couples and family jobs, over their own
 * state: each user's props, levels, agent stock and subscription, active days and profile visitors,
 * the special relationships and the families. Coins are the accounts' gold in ApiState. Play
 * purchases and subscriptions are refused: this server can't verify a store's purchase token.
 * The props keep the order the user gives the medals (medal_show_set), which the profile shows.
 */
public final class ProfileOps {

    /** One thing the shop sells: type 1 mount, 2 medal, 3 headwear, 5 VIP, 9 floating screen, 10 bubble. */
    static final class Item {
        final int id;
        final int type;
        final String name;
        final long price;
        final int days;
        final int level;

        Item(int id, int type, String name, long price, int days, int level) {
            this.id = id;
            this.type = type;
            this.name = name;
            this.price = price;
            this.days = days;
            this.level = level;
        }
    }

    /** One prop in a user's backpack. */
    static final class Prop {
        final int id;
        final Item item;
        long until;
        boolean inUse;

        Prop(int id, Item item, long until) {
            this.id = id;
            this.item = item;
            this.until = until;
        }
    }

    /** What this file keeps per user. */
    static final class Holder {
        final List<Prop> props = new ArrayList<>();
        long wealth;
        int vip;
        long vipTime;
        int svipPoints;
        long agentStock;
        final List<JsonObject> sales = new ArrayList<>();
        long weeklyGiftAt;
        long officialGiftAt;
        long premiumUntil;
        int familyId;
        int familyRole;
        final Set<java.time.LocalDate> activeDays = new LinkedHashSet<>();
        /** Who opened this user's profile: visitor id and {visits, last visit}. */
        final Map<Integer, long[]> visitors = new LinkedHashMap<>();
        /** The user's photo album: id, image_url, status. */
        final List<JsonObject> album = new ArrayList<>();
    }

    static final class Relation {
        final int userId;
        final int otherId;
        final int type;
        final long createTime = now();

        Relation(int userId, int otherId, int type) {
            this.userId = userId;
            this.otherId = otherId;
            this.type = type;
        }
    }

    static final class Income {
        final int id;
        final int userId;
        final long recharge;
        final long reward;
        final long addTime = now();
        boolean received;

        Income(int id, int userId, long recharge, long reward) {
            this.id = id;
            this.userId = userId;
            this.recharge = recharge;
            this.reward = reward;
        }
    }

    static final class Family {
        final int id;
        final int creator;
        String name;
        String avatar;
        String report = "";
        int joinLevel;
        long income;
        final Set<Integer> members = new LinkedHashSet<>();
        final List<Income> incomes = new ArrayList<>();
        final List<JsonObject> distributions = new ArrayList<>();

        Family(int id, int creator, String name, String avatar) {
            this.id = id;
            this.creator = creator;
            this.name = name;
            this.avatar = avatar;
        }
    }

    /** A group chat: a family's own (familyId set, its id the family's) or one a user creates (an id no family has), whose id (its IM group's, and its "id" to the app) is a number. */
    static final class Group {
        final String id;
        final int owner;
        final int familyId;
        String name;
        String introduction;
        String avatar;
        String notification = "";
        int speakType = 1; // all may speak, as the app's group settings show 1
        /** What an applicant answers. */
        JsonArray questions = new JsonArray();
        /** Users who joined on an accepted application. */
        final Set<Integer> members = new LinkedHashSet<>();
        /** Members the owner made admins (family_set). */
        final Set<Integer> admins = new LinkedHashSet<>();
        /** Join applications, newest first, as the owner's list shows them. */
        final List<JsonObject> applies = new ArrayList<>();

        Group(String id, int owner, int familyId, String name, String introduction, String avatar) {
            this.id = id;
            this.owner = owner;
            this.familyId = familyId;
            this.name = name;
            this.introduction = introduction;
            this.avatar = avatar;
        }

        /** The owner first, then the members (a family's group: the family's). */
        Set<Integer> memberIds() {
            Family f = families.get(familyId);
            Set<Integer> ids = new LinkedHashSet<>(List.of(owner));
            ids.addAll(f != null ? f.members : members);
            return ids;
        }

        /** Takes a member out of the group, its admins and its IM group; false when it was not a member. */
        boolean drop(int member) {
            if (!members.remove(member)) return false;
            admins.remove(member);
            com.tencent.imsdk.v2.V2TIMManager.removeGroupMember(id, String.valueOf(member));
            return true;
        }
    }

    private static final List<Item> SHOP = new ArrayList<>();
    private static final int[][] SVIP_LEVELS = {{1, 100}, {2, 500}, {3, 2000}, {4, 5000}, {5, 10000}, {6, 30000}, {7, 60000}, {8, 100000}};
    private static final Map<Integer, Holder> holders = new LinkedHashMap<>();
    static final List<Relation> relations = new ArrayList<>();
    static final Map<Integer, Family> families = new LinkedHashMap<>();
    private static ApiHandler handler;
    private static int nextPropId = 1;
    private static int nextFamilyId = 1;
    private static int nextIncomeId = 1;
    private static int nextAlbumId = 1;
    static final Map<String, Group> groups = new LinkedHashMap<>();
    /** Groups a user may create, by the wealth level reached: {level, groups}. */
    private static final int[][] GROUP_TIERS = {{2, 1}, {24, 2}, {30, 3}};
    private static int nextApplyId = 1;

    static {
        int id = 1;
        for (int type : new int[]{1, 2, 3, 9, 10}) {
            for (int i = 1; i <= 3; i++) SHOP.add(new Item(id++, type, "prop" + type + "_" + i, 500L * i, 7 * i, 0));
        }
        for (int level = 1; level <= 6; level++) SHOP.add(new Item(id++, 5, "vip" + level, 3000L * level, 30, level));
        SHOP.add(new Item(id, 7, "engagement_ring", 520, 30, 0)); // the ring a couple is proposed with
    }

    private ProfileOps() {
    }

    static void register(ApiHandler h) {
        handler = h;
        h.userOp("user_center", c -> profile(c.user, c.user));
        h.userOp("user_details", ProfileOps::userDetails);
        h.userOp("visit_me", ProfileOps::visitors);
        h.userOp("upload_album", ProfileOps::uploadAlbum);
        h.userOp("delete_album", ProfileOps::deleteAlbum);
        h.userOp("active", c -> {
            holder(c.user.id).activeDays.add(java.time.LocalDate.now());
            return new JsonObject();
        });
        h.userOp("shop_list_v2", ProfileOps::shop);
        h.userOp("shop_buy", ProfileOps::buy);
        h.userOp("user_prop", c -> use(c, true));
        h.userOp("cancel_use_prop", c -> use(c, false));
        h.userOp("delete_prop", ProfileOps::deleteProp);
        h.userOp("medal_show_set", ProfileOps::sortMedals);
        h.userOp("get_honour", c -> {
            for (Prop p : holder(c.user.id).props) {
                if (p.item.id == c.number("id", 0) && p.item.type == 2 && p.until > now()) {
                    p.inUse = true;
                    return new JsonObject();
                }
            }
            throw new ApiFailure(1002, "no such medal");
        });
        h.userOp("buddy_bind", c -> {
            ApiState.Account friend = other(c, "friend_id");
            if (friend == c.user) throw new ApiFailure(1003, "that is you");
            c.user.friends.add(friend.id);
            friend.friends.add(c.user.id);
            return new JsonObject();
        });
        h.userOp("message/svip_notification", c -> {
            if (svipLevel(c.user) < 7) throw new ApiFailure(6015, "SVIP 7 and above only");
            return new JsonObject();
        });
        h.userOp("message/user_backpack_vip", ProfileOps::useVip);
        h.userOp("cp/special_relationship", ProfileOps::specialRelations);
        h.userOp("cp/special_info", ProfileOps::specialInfo);
        h.userOp("cp/cp_rank", c -> coupleRank());
        h.userOp("recharge/control_recharge", c -> rechargeConfig(c.user));
        h.userOp("pay_list", c -> payList());
        h.userOp("first_recharge_gift_config", c -> firstRechargeOffers());
        h.userOp("recharge/google_pay", c -> {
            throw new ApiFailure(1010, "purchase not verified");
        });
        h.userOp("recharge/google_subscription", c -> {
            throw new ApiFailure(1010, "purchase not verified");
        });
        h.userOp("recharge/get_subscription", c -> subscription(c.user));
        h.userOp("recharge/transfer_info", c -> agentInfo(c.user));
        h.userOp("recharge/transfer_list", c -> transferList());
        h.userOp("recharge/agent_pay", ProfileOps::agentPay);
        h.userOp("transfer_account", ProfileOps::transferAccount);
        h.userOp("recharge/agent_subscription", ProfileOps::agentSubscription);
        h.userOp("recharge/recharge_svip_info", c -> svipInfo(c.user));
        h.userOp("recharge/recharge_month_history", ProfileOps::sales);
        h.userOp("recharge/recharge_detail", ProfileOps::userSales);
        h.userOp("recharge/recharge_record", ProfileOps::rechargeRecords);
        h.userOp("week_svip_gift_config", c -> svipGifts(c.user, true));
        h.userOp("receive_week_svip_gift", c -> receiveSvipGift(c.user, true));
        h.userOp("user_svip_privilege_reward_info", c -> svipGifts(c.user, false));
        h.userOp("user_svip_privilege_reward_receive", c -> receiveSvipGift(c.user, false));
        h.userOp("family/family_list", ProfileOps::familyList);
        h.userOp("family/create_family", ProfileOps::createFamily);
        h.userOp("family/family_info", ProfileOps::familyInfo);
        h.userOp("family/join_family", ProfileOps::joinFamily);
        h.userOp("family/family_treasure_chest_list", c -> treasureChests());
        h.userOp("family/family_room", ProfileOps::familyRooms);
        h.userOp("family/leave_family", ProfileOps::leaveFamily);
        h.userOp("family/family_income_list", ProfileOps::incomeList);
        h.userOp("family/receive_income", ProfileOps::receiveIncome);
        h.userOp("family/distribute_income", ProfileOps::distributeIncome);
        h.userOp("family/create_group_chat", ProfileOps::createGroupChat);
        h.userOp("family/modify_group_chat", ProfileOps::modifyGroupChat);
        h.userOp("family/simple_group_info", ProfileOps::simpleGroupInfo);
        h.userOp("family/group_set_info", ProfileOps::groupSetInfo);
        h.userOp("family/my_group_list", c -> groupList(c, true));
        h.userOp("family/recommend_group_list", c -> groupList(c, false));
        h.userOp("family/apply_join_group", ProfileOps::applyJoinGroup);
        h.userOp("family/group_apply_list", ProfileOps::groupApplyList);
        h.userOp("family/group_apply_operate", ProfileOps::groupApplyOperate);
        h.userOp("user_detail_list", ProfileOps::groupMembers);
    }

    /** A test's own call: gives a user coin-seller stock, as the backend does for its agents. */
    public static void makeAgent(int userId, long stock) {
        synchronized (handler.state()) {
            holder(userId).agentStock += stock;
            MoneyOps.stockBought(userId, stock);
        }
    }

    /** A test's own call: makes a user one of the platform's super admins, as the backend's operators do. */
    public static void makeSuperAdmin(int userId) {
        synchronized (handler.state()) {
            handler.state().accounts.get(userId).superAdmin = true;
        }
    }

    /** A test's own call: makes a user one of the platform's anchors, as the backend's operators do. */
    public static void makeAnchor(int userId) {
        synchronized (handler.state()) {
            handler.state().accounts.get(userId).anchor = true;
        }
    }

    /** A test's own call: the user was active on each of the last days, as its daily use makes it. */
    public static void activeFor(int userId, int days) {
        synchronized (handler.state()) {
            for (int i = 0; i < days; i++) holder(userId).activeDays.add(java.time.LocalDate.now().minusDays(i));
        }
    }

    /** A test's own call: the operators switch the app config's invite entries on or off. */
    public static void switchInvites(boolean on) {
        synchronized (handler.state()) {
            handler.state().invites = on;
        }
    }

    /** A test's own call: the stand-in's clock here and in SupportOps stops at this second (0: runs with the real time again). */
    public static void clockAt(long second) {
        stoppedAt = second;
    }

    private static volatile long stoppedAt;

    static long now() {
        return stoppedAt != 0 ? stoppedAt : System.currentTimeMillis() / 1000;
    }

    static Holder holder(int userId) {
        return holders.computeIfAbsent(userId, k -> new Holder());
    }

    private static ApiState.Account other(ApiHandler.Call c, String key) throws ApiFailure {
        ApiState.Account u = handler.state().accounts.get(c.number(key, 0));
        if (u == null) throw new ApiFailure(1002, "no such user");
        return u;
    }

    /** The profile of ApiHandler with this file's levels, VIP, SVIP and family. */
    static JsonObject profile(ApiState.Account u, ApiState.Account viewer) {
        Holder h = holder(u.id);
        JsonObject o = handler.user(u, viewer);
        addLevels(o, u.id); // wealth level, SVIP and couple, as sign-in answers carry them: the app keeps them from either
        o.addProperty("cost_value", h.wealth);
        o.addProperty("contribution_value", h.wealth);
        o.addProperty("charm_value", u.diamonds);
        o.addProperty("charm_level", level(u.diamonds));
        o.addProperty("active_value", h.activeDays.size());
        o.addProperty("active_level", Math.min(100, h.activeDays.size()));
        o.addProperty("see_number", h.visitors.size());
        JsonArray album = new JsonArray();
        h.album.forEach(album::add);
        o.add("album_list", album);
        o.addProperty("vip", h.vipTime > now() ? h.vip : 0);
        o.addProperty("vip_time", h.vipTime);
        o.addProperty("svip_level", svipLevel(h.svipPoints));
        o.addProperty("credit4", String.valueOf(h.agentStock));
        o.addProperty("agent", h.agentStock > 0 ? 1 : 0);
        o.addProperty("is_premium", h.premiumUntil > now() ? 1 : 0);
        o.addProperty("family_id", h.familyId);
        Family f = families.get(h.familyId);
        if (f != null) o.addProperty("family_name", f.name);
        List<Map.Entry<Integer, Long>> supporters = RoomOps.supporters(handler.state(), u.id, 0);
        JsonArray top = new JsonArray();
        for (Map.Entry<Integer, Long> e : supporters.subList(0, Math.min(3, supporters.size()))) {
            top.add(handler.user(handler.state().accounts.get(e.getKey()), viewer));
        }
        o.add("super_user", top); // the month's three biggest givers, as the profile's supporters row shows them
        o.addProperty("sup_count", supporters.size());
        return o;
    }

    /** The levels a user has reached and the couple, as sign-in answers carry them. */
    static void addLevels(JsonObject o, int userId) {
        CoupleOps.addCouple(o, userId);
        o.addProperty("wealth_level", level(holder(userId).wealth));
        int svip = svipLevel(holder(userId).svipPoints);
        o.addProperty("s_vip", svip);
        o.addProperty("s_vip_time", svip == 0 ? 0 : now() + 30 * 86400L);
    }

    /** Wealth (coins spent) and charm (diamonds received) level: one level per 1000, up to 100 (active: one per active day). */
    static int level(long value) {
        return (int) Math.min(100, value / 1000);
    }

    /** Another user's profile; opening it counts as a visit. */
    private static Object userDetails(ApiHandler.Call c) throws ApiFailure {
        ApiState.Account u = other(c, "other_id");
        if (u.id != c.user.id) {
            long[] visit = holder(u.id).visitors.computeIfAbsent(c.user.id, k -> new long[2]);
            visit[0]++;
            visit[1] = now();
        }
        JsonObject o = profile(u, c.user);
        o.addProperty("id", String.valueOf(u.id)); // the user's id under "id" too, as the order hall's search keys the appeal by it
        return o;
    }

    /** upload_album: the uploaded pictures' urls (content, joined by "|") join the user's album; the new entries. */
    private static Object uploadAlbum(ApiHandler.Call c) throws ApiFailure {
        JsonArray added = new JsonArray();
        for (String url : c.text("content").split("\\|")) {
            if (url.isEmpty()) continue;
            JsonObject photo = new JsonObject();
            photo.addProperty("id", String.valueOf(nextAlbumId++));
            photo.addProperty("image_url", url);
            photo.addProperty("status", 1);
            holder(c.user.id).album.add(photo);
            added.add(photo);
        }
        if (added.size() == 0) throw new ApiFailure(1003, "no picture");
        return added;
    }

    /** delete_album: the photo content names leaves other_id's album (the user's own, or any for a super admin). */
    private static Object deleteAlbum(ApiHandler.Call c) throws ApiFailure {
        ApiState.Account owner = other(c, "other_id");
        if (owner.id != c.user.id && !c.user.superAdmin) throw new ApiFailure(1004, "not your album");
        if (!holder(owner.id).album.removeIf(p -> p.get("id").getAsString().equals(c.text("content")))) {
            throw new ApiFailure(1002, "no such photo");
        }
        return new JsonObject();
    }

    /** The users who opened this user's profile, the latest first; "search" filters by name or id. */
    private static Object visitors(ApiHandler.Call c) {
        List<Map.Entry<Integer, long[]>> rows = new ArrayList<>(holder(c.user.id).visitors.entrySet());
        rows.sort((a, b) -> Long.compare(b.getValue()[1], a.getValue()[1]));
        String search = c.text("search");
        int page = Math.max(1, c.number("page", 1));
        JsonArray list = new JsonArray();
        int skip = (page - 1) * 20;
        for (Map.Entry<Integer, long[]> e : rows) {
            ApiState.Account u = handler.state().accounts.get(e.getKey());
            if (!search.isEmpty() && !u.nickname.contains(search) && !String.valueOf(u.id).equals(search)) continue;
            if (skip-- > 0) continue;
            if (list.size() == 20) break;
            JsonObject o = profile(u, c.user);
            o.addProperty("visitor_number", e.getValue()[0]);
            o.addProperty("seetime", String.valueOf(e.getValue()[1]));
            list.add(o);
        }
        return list;
    }

    /** The user's SVIP level, from the points its purchases gave. */
    static int svipLevel(ApiState.Account u) {
        return svipLevel(holder(u.id).svipPoints);
    }

    private static int svipLevel(int points) {
        int level = 0;
        for (int[] l : SVIP_LEVELS) if (points >= l[1]) level = l[0];
        return level;
    }

    private static Item item(int id) throws ApiFailure {
        for (Item i : SHOP) if (i.id == id) return i;
        throw new ApiFailure(1002, "no such item");
    }

    private static JsonObject item(Item i) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(i.id));
        o.addProperty("prop_name", i.name);
        o.addProperty("type", i.type);
        o.addProperty("price", i.price);
        o.addProperty("discount_price", i.price);
        o.addProperty("effective_time", String.valueOf(i.days));
        o.addProperty("shop_show", RoomOps.picture("props/", i.id));
        o.addProperty("svga", "");
        o.addProperty("level", String.valueOf(i.level));
        return o;
    }

    private static Object shop(ApiHandler.Call c) {
        int type = c.number("type", 1);
        JsonArray list = new JsonArray();
        for (Item i : SHOP) if (i.type == type) list.add(item(i));
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    /**
     * backpack_list without page_index: the props of other_id (0: the caller). The gift backpack
     * (with page_index) shares the op name and is answered by RoomOps, which hands these here.
     */
    static JsonArray props(ApiHandler.Call c) {
        return backpack(c.number("other_id", 0) == 0 ? c.user.id : c.number("other_id", 0));
    }

    private static JsonArray backpack(int userId) {
        JsonArray list = new JsonArray();
        for (Prop p : holder(userId).props) {
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(p.id));
            o.addProperty("prop_id", String.valueOf(p.item.id));
            o.addProperty("prop_name", p.item.name);
            o.addProperty("type", p.item.type);
            o.addProperty("level", String.valueOf(p.item.level));
            o.addProperty("price", p.item.price);
            long left = Math.max(0, p.until - now());
            o.addProperty("effective_time", left);
            o.addProperty("effective_new_time", left);
            o.addProperty("expiredTime", p.until);
            o.addProperty("is_expired", left == 0 ? 1 : 0);
            o.addProperty("is_use", p.inUse ? 1 : 0);
            o.addProperty("svga", "");
            o.addProperty("shop_show", RoomOps.picture("props/", p.item.id));
            list.add(o);
        }
        return list;
    }

    /** shop_buy: pays from the buyer's coins; the prop goes to other_id (or the buyer) for the item's days. */
    private static Object buy(ApiHandler.Call c) throws ApiFailure {
        Item item = item(c.number("id", 0));
        int to = c.number("other_id", 0) == 0 ? c.user.id : other(c, "other_id").id;
        boolean proposal = item.type == 7 && to != c.user.id;
        if (proposal) CoupleOps.checkProposal(c.user.id, to);
        if (c.user.gold < item.price) throw new ApiFailure(411, "insufficient balance");
        c.user.gold -= item.price;
        Holder buyer = holder(c.user.id);
        buyer.wealth += item.price;
        int svip = svipLevel(buyer.svipPoints);
        buyer.svipPoints += (int) (item.price / 100);
        MoneyOps.pointsGained(c.user, (int) (item.price / 100), svip, svipLevel(buyer.svipPoints));
        Holder owner = holder(to);
        Prop prop = null;
        for (Prop p : owner.props) if (p.item == item) prop = p;
        long from = prop != null && prop.until > now() ? prop.until : now();
        if (prop == null) owner.props.add(prop = new Prop(nextPropId++, item, from));
        prop.until = from + item.days * 86400L;
        if (proposal) CoupleOps.propose(c.user, handler.state().accounts.get(to));
        JsonObject o = new JsonObject();
        if (item.type == 5) {
            owner.vip = Math.max(owner.vipTime > now() ? owner.vip : 0, item.level);
            owner.vipTime = Math.max(owner.vipTime, prop.until);
            o.addProperty("vip", owner.vip);
            o.addProperty("vip_time", owner.vipTime);
        }
        o.addProperty("credit1", c.user.gold);
        return o;
    }

    /** The user's prop of the item id names (the app sends a backpack prop's prop_id; a user holds one prop an item). */
    private static Prop prop(ApiHandler.Call c) throws ApiFailure {
        for (Prop p : holder(c.user.id).props) if (p.item.id == c.number("id", 0)) return p;
        throw new ApiFailure(1002, "no such prop");
    }

    /** user_prop / cancel_use_prop: one prop of a type is in use at a time; an expired one can't be. */
    private static Object use(ApiHandler.Call c, boolean use) throws ApiFailure {
        Prop prop = prop(c);
        if (use) {
            if (prop.until <= now()) throw new ApiFailure(1012, "prop expired");
            for (Prop p : holder(c.user.id).props) if (p.item.type == prop.item.type) p.inUse = false;
        }
        prop.inUse = use;
        return new JsonObject();
    }

    /** medal_show_set: the user's props named by ids (their item ids) come first in that order, as the profile shows its medals. */
    private static Object sortMedals(ApiHandler.Call c) throws ApiFailure {
        List<Prop> props = holder(c.user.id).props;
        List<Prop> sorted = new ArrayList<>();
        for (com.google.gson.JsonElement id : c.data.getAsJsonArray("ids")) {
            for (Prop p : props) if (p.item.id == id.getAsInt() && !sorted.contains(p)) sorted.add(p);
        }
        if (sorted.isEmpty()) throw new ApiFailure(1002, "no such medal");
        props.removeAll(sorted);
        props.addAll(0, sorted);
        return new JsonObject();
    }

    private static Object deleteProp(ApiHandler.Call c) throws ApiFailure {
        holder(c.user.id).props.remove(prop(c));
        return new JsonObject();
    }

    /** Uses a VIP prop of the backpack: its level holds until the prop runs out. */
    private static Object useVip(ApiHandler.Call c) throws ApiFailure {
        Prop prop = prop(c);
        if (prop.item.type != 5) throw new ApiFailure(1003, "not a VIP prop");
        if (prop.until <= now()) throw new ApiFailure(1012, "prop expired");
        Holder h = holder(c.user.id);
        h.vip = prop.item.level;
        h.vipTime = prop.until;
        for (Prop p : h.props) p.inUse = p.item.type == 5 && p == prop || p.item.type != 5 && p.inUse;
        return new JsonObject();
    }

    private static JsonObject relationUser(String prefix, ApiState.Account u) {
        JsonObject o = new JsonObject();
        o.addProperty(prefix.isEmpty() ? "user_id" : "other_id", String.valueOf(u.id));
        o.addProperty(prefix.isEmpty() ? "avatar" : "other_avatar", u.avatar);
        o.addProperty(prefix.isEmpty() ? "nickname" : "other_nickname", u.nickname);
        o.addProperty(prefix.isEmpty() ? "sex" : "other_sex", String.valueOf(u.sex));
        return o;
    }

    /** The special relationships of other_id, with the seats it has. */
    private static Object specialRelations(ApiHandler.Call c) throws ApiFailure {
        ApiState.Account who = c.number("other_id", 0) == 0 ? c.user : other(c, "other_id");
        JsonArray list = new JsonArray();
        for (Relation r : relations) {
            if (r.userId != who.id && r.otherId != who.id) continue;
            JsonObject o = relationUser("", handler.state().accounts.get(r.userId));
            for (Map.Entry<String, com.google.gson.JsonElement> e : relationUser("other", handler.state().accounts.get(r.otherId)).entrySet()) {
                o.add(e.getKey(), e.getValue());
            }
            o.addProperty("type", r.type);
            o.addProperty("createtime", String.valueOf(r.createTime));
            o.addProperty("value", "0");
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("seatNumber", 3);
        return o;
    }

    /** cp/special_info: the user's relationships, the ring to propose with, and the couples (type 1) among them. */
    private static Object specialInfo(ApiHandler.Call c) throws ApiFailure {
        JsonObject o = (JsonObject) specialRelations(c);
        for (Item i : SHOP) if (i.type == 7) o.add("propInfo", item(i));
        JsonArray couples = new JsonArray();
        for (com.google.gson.JsonElement e : o.getAsJsonArray("list")) if (e.getAsJsonObject().get("type").getAsInt() == 1) couples.add(e);
        o.add("rollList", couples);
        return o;
    }

    /** cp/cp_rank: the couples (relationships of type 1), the earliest first; no intimacy is kept, as in special_relationship. */
    private static Object coupleRank() {
        JsonArray list = new JsonArray();
        for (Relation r : relations) {
            if (r.type != 1) continue;
            JsonObject o = new JsonObject();
            o.addProperty("rank", list.size() + 1);
            o.addProperty("user_id", String.valueOf(r.userId));
            o.addProperty("other_id", String.valueOf(r.otherId));
            o.add("left_info", relationUser("", handler.state().accounts.get(r.userId)));
            o.add("right_info", relationUser("", handler.state().accounts.get(r.otherId)));
            o.addProperty("value", "0");
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("rankList", list);
        return o;
    }

    // ---- money ----

    /** The recharge config: the agent (country_agent) and official web (is_tap) recharges where a coin seller lives in the user's country. */
    private static Object rechargeConfig(ApiState.Account u) {
        boolean sellers = !MoneyOps.sellers(u).isEmpty();
        JsonObject o = new JsonObject();
        o.addProperty("is_pay", 1);
        o.addProperty("country_agent", sellers ? 1 : 0);
        o.addProperty("is_tap", sellers ? 1 : 0);
        o.addProperty("is_control", 0);
        o.addProperty("freeze", false);
        o.addProperty("url", sellers ? handler.server().url("/h5/recharge.html") : "");
        o.add("auto", new JsonObject());
        return o;
    }

    private static final long[][] PACKAGES = {{1, 99, 7500}, {2, 499, 37500}, {3, 999, 75000}, {4, 4999, 375000}};

    /** The Play packages: id, price in cents, coins. Only Play itself could sell them. */
    private static Object payList() {
        JsonArray list = new JsonArray();
        for (long[] p : PACKAGES) {
            JsonObject o = new JsonObject();
            o.addProperty("id", p[0]);
            o.addProperty("money", p[1] / 100f);
            o.addProperty("result_gold", p[2]);
            o.addProperty("pay_id", "coins_" + p[2]);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    /** The first-recharge offers: one a Play package, at its price, worth and giving its coins. */
    private static Object firstRechargeOffers() {
        JsonArray list = new JsonArray();
        for (long[] p : PACKAGES) {
            JsonObject coins = new JsonObject();
            coins.addProperty("gold", p[2]);
            coins.addProperty("valid_time", 0);
            JsonArray rewards = new JsonArray();
            rewards.add(coins);
            JsonObject o = new JsonObject();
            o.addProperty("id", p[0]);
            o.addProperty("pay_id", "coins_" + p[2]);
            o.addProperty("money", p[1] / 100f);
            o.addProperty("discount_money", p[1] / 100f);
            o.addProperty("worth_gold", p[2]);
            o.add("reward_list", rewards);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    private static Object subscription(ApiState.Account u) {
        JsonObject o = new JsonObject();
        o.addProperty("expired_time", String.valueOf(holder(u.id).premiumUntil));
        return o;
    }

    private static Object agentInfo(ApiState.Account u) throws ApiFailure {
        Holder h = holder(u.id);
        if (h.agentStock <= 0) throw new ApiFailure(1013, "not an agent");
        JsonObject o = new JsonObject();
        o.addProperty("credit_4", String.valueOf(h.agentStock));
        o.addProperty("ratio", 7500);
        o.addProperty("agentType", 1);
        return o;
    }

    private static Object transferList() {
        JsonArray list = new JsonArray();
        for (long[] p : PACKAGES) {
            JsonObject o = new JsonObject();
            o.addProperty("id", p[0]);
            o.addProperty("money", String.valueOf(p[1] / 100f));
            o.addProperty("gold", String.valueOf(p[2]));
            list.add(o);
        }
        return list;
    }

    /** An agent pays a package's coins from its stock to other_id. */
    private static Object agentPay(ApiHandler.Call c) throws ApiFailure {
        ApiState.Account to = other(c, "other_id");
        long[] pack = null;
        for (long[] p : PACKAGES) if (p[0] == c.number("id", 0)) pack = p;
        if (pack == null) throw new ApiFailure(1002, "no such package");
        return moveStock(c.user, to, pack[2], pack[1]);
    }

    /** An agent sends money coins of its stock to target_id, worth its ratio (7500 coins a dollar) in cents rounded up, as the transfer screen shows them. */
    private static Object transferAccount(ApiHandler.Call c) throws ApiFailure {
        long coins = c.number("money", 0);
        if (coins <= 0) throw new ApiFailure(1003, "amount missing");
        return moveStock(c.user, other(c, "target_id"), coins, (coins + 74) / 75);
    }

    /** An agent buys other_id a premium subscription (id 1, 2, 3: one, three, twelve months) from its stock. */
    private static Object agentSubscription(ApiHandler.Call c) throws ApiFailure {
        int[] months = {0, 1, 3, 12};
        int id = c.number("id", 0);
        if (id < 1 || id > 3) throw new ApiFailure(1002, "no such plan");
        ApiState.Account to = other(c, "other_id");
        Holder agent = holder(c.user.id);
        long cost = months[id] * 7500L;
        if (agent.agentStock <= 0) throw new ApiFailure(1013, "not an agent");
        if (agent.agentStock < cost) throw new ApiFailure(1011, "insufficient balance");
        agent.agentStock -= cost;
        Holder h = holder(to.id);
        h.premiumUntil = Math.max(h.premiumUntil, now()) + months[id] * 30 * 86400L;
        return new JsonObject();
    }

    /** The sale records its dollars (cents / 100) and the dollars the agent has sold the user in all. */
    private static Object moveStock(ApiState.Account agent, ApiState.Account to, long coins, long cents) throws ApiFailure {
        Holder h = holder(agent.id);
        if (h.agentStock <= 0) throw new ApiFailure(1013, "not an agent");
        if (h.agentStock < coins) throw new ApiFailure(1011, "insufficient balance");
        h.agentStock -= coins;
        to.gold += coins;
        JsonObject sale = new JsonObject();
        sale.addProperty("type", 2);
        sale.addProperty("other_id", String.valueOf(to.id));
        sale.addProperty("user_no", String.valueOf(to.id));
        sale.addProperty("nickname", to.nickname);
        sale.addProperty("avatar", to.avatar);
        sale.addProperty("gold", String.valueOf(coins));
        java.math.BigDecimal dollars = java.math.BigDecimal.valueOf(cents, 2), total = dollars;
        for (JsonObject s : h.sales) if (s.get("other_id").getAsString().equals(String.valueOf(to.id))) total = total.add(s.get("money").getAsBigDecimal());
        sale.addProperty("money", dollars.toPlainString());
        sale.addProperty("total_money", total.toPlainString());
        sale.addProperty("create_time", String.valueOf(now()));
        h.sales.add(0, sale);
        Family f = families.get(holder(to.id).familyId);
        if (f != null) f.incomes.add(new Income(nextIncomeId++, to.id, coins, coins / 100));
        JsonObject o = new JsonObject();
        o.addProperty("credit_4", String.valueOf(h.agentStock));
        return o;
    }

    /** recharge_month_history: a page of the agent's sales of the month type names (1 this one, 2 the one before) to the buyers with the id content names or a name holding it, with its totals. */
    private static Object sales(ApiHandler.Call c) {
        Holder h = holder(c.user.id);
        String words = c.text("content").toLowerCase();
        java.time.format.DateTimeFormatter yearMonth = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM").withZone(java.time.ZoneOffset.UTC);
        String month = yearMonth.format(java.time.Instant.ofEpochSecond(now()).atZone(java.time.ZoneOffset.UTC).minusMonths(c.number("type", 1) - 1));
        List<JsonObject> sales = new ArrayList<>();
        int[][] days = {{0, 1}, {0, 7}, {7, 14}}; // the last 24 hours, this week, last week
        long[] gold = new long[3];
        java.math.BigDecimal[] money = {java.math.BigDecimal.ZERO, java.math.BigDecimal.ZERO, java.math.BigDecimal.ZERO};
        java.math.BigDecimal total = java.math.BigDecimal.ZERO; // dollars
        for (JsonObject s : h.sales) {
            long at = s.get("create_time").getAsLong(), age = now() - at;
            for (int i = 0; i < 3; i++) {
                if (age < days[i][0] * 86400L || age >= days[i][1] * 86400L) continue;
                gold[i] += s.get("gold").getAsLong();
                money[i] = money[i].add(s.get("money").getAsBigDecimal());
            }
            if (!month.equals(yearMonth.format(java.time.Instant.ofEpochSecond(at)))) continue;
            if (!words.isEmpty() && !s.get("other_id").getAsString().equals(words) && !s.get("nickname").getAsString().toLowerCase().contains(words)) continue;
            sales.add(s);
            total = total.add(s.get("money").getAsBigDecimal());
        }
        int size = c.number("number", 20), page = Math.max(1, c.number("page_index", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(sales.size(), page * size); i++) list.add(sales.get(i));
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("balance", h.agentStock);
        String[] names = {"day", "week", "last_week"};
        for (int i = 0; i < 3; i++) {
            o.addProperty(names[i] + "_sale_gold", gold[i]);
            o.addProperty(names[i] + "_sale_money", money[i].setScale(0, java.math.RoundingMode.HALF_UP).longValue()); // whole dollars, as the app reads them
        }
        o.addProperty("month_number", String.valueOf(sales.size()));
        o.addProperty("month_total", total.toPlainString());
        return o;
    }

    /** recharge_detail: a page (page_index, 20 a page) of the agent's sales to target_id, their times as the app shows them, with the dollars sold it in all. */
    private static Object userSales(ApiHandler.Call c) {
        List<JsonObject> rows = new ArrayList<>();
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        for (JsonObject s : holder(c.user.id).sales) {
            if (!s.get("other_id").getAsString().equals(c.text("target_id"))) continue;
            rows.add(MoneyOps.withShownTime(s));
            total = total.add(s.get("money").getAsBigDecimal());
        }
        JsonArray list = new JsonArray();
        ApiHandler.page(rows, c.number("page_index", 1), 20).forEach(list::add);
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("recharge_total", total.toPlainString());
        return o;
    }

    /**
     * recharge_record: a page (page_index, 20 a page) of the user's recharges, the latest first: type 1 its own
     * (a purchase is never verified here, so none), type 2 the coins agents sent it; with both totals.
     */
    private static Object rechargeRecords(ApiHandler.Call c) {
        List<JsonObject> rows = new ArrayList<>();
        long transferred = 0;
        for (Holder agent : holders.values()) {
            for (JsonObject sale : agent.sales) {
                if (!sale.get("other_id").getAsString().equals(String.valueOf(c.user.id))) continue;
                transferred += sale.get("gold").getAsLong();
                if (c.number("type", 1) != 2) continue;
                JsonObject row = new JsonObject();
                row.addProperty("type", 2);
                row.addProperty("result_gold", sale.get("gold").getAsLong());
                row.addProperty("create_time", sale.get("create_time").getAsLong());
                row.addProperty("type_remark", "agent");
                rows.add(row);
            }
        }
        rows.sort((a, b) -> Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
        JsonArray list = new JsonArray();
        ApiHandler.page(rows, c.number("page_index", 1), 20).forEach(list::add);
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("rechargeTotal", "0");
        o.addProperty("transferTotal", String.valueOf(transferred));
        return o;
    }

    /** The SVIP gifts of each level: weekly as many coins as the level's points, daily a tenth of that (the official gift). */
    private static Object svipGifts(ApiState.Account u, boolean weekly) {
        Holder h = holder(u.id);
        int level = svipLevel(h.svipPoints);
        JsonObject gold = new JsonObject();
        for (int[] l : SVIP_LEVELS) gold.addProperty(String.valueOf(l[0]), weekly ? l[1] : l[1] / 10);
        JsonObject o = new JsonObject();
        o.add("gold_list", gold);
        if (weekly) {
            o.addProperty("receive_status", level == 0 ? 1 : received(h.weeklyGiftAt, 7) ? 2 : 0);
        } else {
            o.addProperty("total_price", level == 0 ? 0 : SVIP_LEVELS[level - 1][1] / 10);
            o.addProperty("receive", received(h.officialGiftAt, 1) ? 1 : 0);
        }
        return o;
    }

    /** The user takes the week's SVIP coins (from level 1) or the day's official gift (from level 3). */
    private static Object receiveSvipGift(ApiState.Account u, boolean weekly) throws ApiFailure {
        Holder h = holder(u.id);
        int level = svipLevel(h.svipPoints);
        if (level < (weekly ? 1 : 3)) throw new ApiFailure(6006, "svip level too low");
        if (received(weekly ? h.weeklyGiftAt : h.officialGiftAt, weekly ? 7 : 1)) throw new ApiFailure(6008, "already received");
        u.gold += SVIP_LEVELS[level - 1][1] / (weekly ? 1 : 10);
        if (weekly) h.weeklyGiftAt = now();
        else h.officialGiftAt = now();
        return new JsonObject();
    }

    private static boolean received(long at, int days) {
        return at > 0 && now() - at < days * 86400L;
    }

    private static Object svipInfo(ApiState.Account u) {
        Holder h = holder(u.id);
        int level = svipLevel(h.svipPoints);
        JsonObject info = new JsonObject();
        info.addProperty("level", level);
        info.addProperty("point", h.svipPoints);
        info.addProperty("state", 1);
        info.addProperty("out_time", level == 0 ? 0 : now() + 30 * 86400L);
        info.add("privilege_info", MoneyOps.privileges(u.id));
        JsonArray levels = new JsonArray();
        for (int[] l : SVIP_LEVELS) {
            JsonObject o = new JsonObject();
            o.addProperty("level", l[0]);
            o.addProperty("point", l[1]);
            levels.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("svip_info", info);
        o.add("level_info", levels);
        o.addProperty("total_point", h.svipPoints);
        o.addProperty("rate", 75); // points per dollar: 7500 coins a dollar, a point per 100 coins spent
        o.add("roll_list", new JsonArray());
        return o;
    }

    // ---- family ----

    private static Family family(ApiHandler.Call c) throws ApiFailure {
        Family f = families.get(c.number("family_id", 0));
        if (f == null) throw new ApiFailure(1002, "no such family");
        return f;
    }

    private static JsonObject familyItem(Family f) {
        JsonObject o = new JsonObject();
        o.addProperty("id", f.id);
        o.addProperty("family_name", f.name);
        o.addProperty("family_avatar", f.avatar);
        o.addProperty("family_report", f.report);
        o.addProperty("join_level", f.joinLevel);
        o.addProperty("member_number", f.members.size());
        return o;
    }

    private static Object familyList(ApiHandler.Call c) {
        JsonArray list = new JsonArray();
        for (Family f : families.values()) list.add(familyItem(f));
        return list;
    }

    /** family_room: a page of the rooms that the family's members own. */
    private static Object familyRooms(ApiHandler.Call c) throws ApiFailure {
        Family f = family(c);
        List<ApiState.Room> rooms = new ArrayList<>();
        for (ApiState.Room r : handler.state().rooms.values()) if (f.members.contains(r.creator)) rooms.add(r);
        return handler.roomList(c, rooms).get("list");
    }

    /** The families' chests: the income each family holds, the richest first. */
    private static Object treasureChests() {
        List<Family> all = new ArrayList<>(families.values());
        all.sort((a, b) -> Long.compare(b.income, a.income));
        JsonArray list = new JsonArray();
        for (Family f : all) {
            JsonObject o = familyItem(f);
            o.addProperty("family_id", f.id);
            o.addProperty("family_member", f.members.size());
            o.addProperty("gold", f.income);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    private static Object createFamily(ApiHandler.Call c) throws ApiFailure {
        String name = c.text("family_name").trim();
        if (name.isEmpty()) throw new ApiFailure(1003, "family name empty");
        Holder h = holder(c.user.id);
        if (h.familyId != 0) throw new ApiFailure(1014, "already in a family");
        Family f = new Family(nextFamilyId++, c.user.id, name, c.text("avatar"));
        f.report = c.text("desc");
        f.joinLevel = c.number("join_level", 0);
        f.members.add(c.user.id);
        families.put(f.id, f);
        h.familyId = f.id;
        h.familyRole = 3;
        JsonObject o = familyItem(f);
        o.addProperty("family_id", f.id);
        return o;
    }

    private static Object familyInfo(ApiHandler.Call c) throws ApiFailure {
        Family f = family(c);
        JsonObject info = familyItem(f);
        info.addProperty("creater", f.creator);
        info.addProperty("level", 1);
        Holder h = holder(c.user.id);
        info.addProperty("role", h.familyId == f.id ? h.familyRole : 0);
        if (groups.containsKey(String.valueOf(f.id))) info.addProperty("tencent_group_id", String.valueOf(f.id));
        info.addProperty("income", f.income);
        int open = 0;
        for (Income i : f.incomes) if (!i.received) open++;
        info.addProperty("no_receive_count", open);
        JsonObject o = new JsonObject();
        o.add("family_info", info);
        o.add("banner_info", new JsonArray());
        FamilyOps.addDetail(o, f, c.user.id);
        return o;
    }

    /** A join waits as an application until the family's owner or an admin answers it (FamilyOps). */
    private static Object joinFamily(ApiHandler.Call c) throws ApiFailure {
        Family f = family(c);
        if (holder(c.user.id).familyId != 0) throw new ApiFailure(1014, "already in a family");
        FamilyOps.apply(c.user, f);
        return new JsonObject();
    }

    private static Object leaveFamily(ApiHandler.Call c) throws ApiFailure {
        Holder h = holder(c.user.id);
        Family f = families.get(h.familyId);
        if (f == null) throw new ApiFailure(1002, "not in a family");
        if (f.creator == c.user.id) throw new ApiFailure(1015, "the owner can't leave");
        f.members.remove(c.user.id);
        h.familyId = 0;
        h.familyRole = 0;
        return new JsonObject();
    }

    private static Object incomeList(ApiHandler.Call c) throws ApiFailure {
        Family f = family(c);
        JsonArray list = new JsonArray();
        for (Income i : f.incomes) {
            ApiState.Account u = handler.state().accounts.get(i.userId);
            JsonObject o = new JsonObject();
            o.addProperty("id", i.id);
            o.addProperty("family_id", f.id);
            o.addProperty("user_id", i.userId);
            o.addProperty("avatar", u.avatar);
            o.addProperty("nickname", u.nickname);
            o.addProperty("reward_gold", i.reward);
            o.addProperty("recharge_gold", i.recharge);
            o.addProperty("add_time", i.addTime);
            o.addProperty("status", i.received ? 1 : 0);
            o.addProperty("type", 1);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("income", f.income);
        o.add("list", list);
        return o;
    }

    /** The owner takes a member's rebate into the family's bonus. */
    private static Object receiveIncome(ApiHandler.Call c) throws ApiFailure {
        Family f = family(c);
        if (f.creator != c.user.id) throw new ApiFailure(1016, "only the owner");
        for (Income i : f.incomes) {
            if (i.id != c.number("id", 0)) continue;
            if (i.received) throw new ApiFailure(1017, "already received");
            i.received = true;
            f.income += i.reward;
            return new JsonObject();
        }
        throw new ApiFailure(1002, "no such income");
    }

    /** The owner hands gold of the family's bonus to a member. */
    private static Object distributeIncome(ApiHandler.Call c) throws ApiFailure {
        Family f = families.get(holder(c.user.id).familyId);
        if (f == null || f.creator != c.user.id) throw new ApiFailure(1016, "only the owner");
        ApiState.Account to = other(c, "other_id");
        if (!f.members.contains(to.id)) throw new ApiFailure(1002, "not a member");
        long gold = c.number("gold", 0);
        if (gold <= 0 || gold > f.income) throw new ApiFailure(1011, "insufficient bonus");
        f.income -= gold;
        to.gold += gold;
        JsonObject record = new JsonObject();
        record.addProperty("id", f.distributions.size() + 1);
        record.addProperty("family_id", f.id);
        record.addProperty("sender_id", c.user.id);
        record.addProperty("receive_id", to.id);
        record.addProperty("avatar", to.avatar);
        record.addProperty("nickname", to.nickname);
        record.addProperty("gold", gold);
        record.addProperty("add_time", now());
        f.distributions.add(0, record);
        return new JsonObject();
    }

    // ---- group chats ----

    /** Type 1: a member opens the family's group chat (the owner's); else a user creates a group within the limit of their level. */
    private static Object createGroupChat(ApiHandler.Call c) throws ApiFailure {
        Group g;
        if (c.number("type", 1) == 1) {
            Family f = family(c);
            if (!f.members.contains(c.user.id)) throw new ApiFailure(1016, "not a member");
            g = new Group(String.valueOf(f.id), f.creator, f.id, f.name, f.report, f.avatar);
        } else {
            String name = c.text("name").trim();
            if (name.isEmpty()) throw new ApiFailure(1003, "group name empty");
            int allowed = 0;
            for (int[] t : GROUP_TIERS) if (level(holder(c.user.id).wealth) >= t[0]) allowed = t[1];
            int owned = 0;
            for (Group o : groups.values()) if (o.owner == c.user.id && o.familyId == 0) owned++;
            if (owned >= allowed) throw new ApiFailure(549, "group limit of your level reached");
            g = new Group(String.valueOf(nextFamilyId++), c.user.id, 0, name, c.text("introduction"), c.text("face_url"));
        }
        if (groups.putIfAbsent(g.id, g) == null) com.tencent.imsdk.v2.V2TIMManager.setGroupProfile(g.id, g.name, g.avatar);
        for (int id : g.memberIds()) com.tencent.imsdk.v2.V2TIMManager.addGroupMember(g.id, String.valueOf(id)); // the owner (and a family's members) are in its IM group from the start
        JsonObject o = new JsonObject();
        o.addProperty("group_chat_id", g.id);
        return o;
    }

    /** A group as its chat, settings and details show it; group_type (and identity) is the viewer's place: 3 owner, 2 admin, 1 member, 0 none. */
    private static Object simpleGroupInfo(ApiHandler.Call c) throws ApiFailure {
        Group g = groups.get(c.text("tencent_group_id"));
        if (g == null) throw new ApiFailure(1002, "no such group");
        return groupItem(g, c.user.id);
    }

    /** group_set_info: simple_group_info with the members (user_list, the owner first), whose avatars the settings show. */
    private static Object groupSetInfo(ApiHandler.Call c) throws ApiFailure {
        JsonObject o = (JsonObject) simpleGroupInfo(c);
        Group g = groups.get(c.text("tencent_group_id"));
        JsonArray list = new JsonArray();
        for (int id : g.memberIds()) list.add(relationUser("", handler.state().accounts.get(id)));
        o.add("user_list", list);
        return o;
    }

    private static JsonObject groupItem(Group g, int viewer) {
        Family f = families.get(g.familyId);
        JsonObject o = new JsonObject();
        o.addProperty("id", g.id);
        o.addProperty("group_id", g.id);
        o.addProperty("name", g.name);
        o.addProperty("introduction", g.introduction);
        o.addProperty("face_url", g.avatar);
        o.addProperty("notification", g.notification);
        o.addProperty("speak_type", g.speakType);
        o.addProperty("group_owner", g.owner);
        o.addProperty("total_number", f != null ? f.members.size() : 1 + g.members.size());
        o.addProperty("max_number", 500);
        o.addProperty("group_type", groupRole(g, viewer));
        o.addProperty("identity", groupRole(g, viewer));
        o.addProperty("join_type", 1); // joining waits for the owner's acceptance (no other join setting is kept)
        o.add("question_list", g.questions);
        boolean applying = false;
        for (JsonObject a : g.applies) applying |= a.get("applyUserId").getAsString().equals(String.valueOf(viewer)) && a.get("status").getAsInt() == 1;
        o.addProperty("is_apply", applying ? 1 : 0);
        return o;
    }

    /** A user's place in a group: 3 owner, 2 admin, 1 member (of its family, or accepted), 0 none. */
    static int groupRole(Group g, int userId) {
        Family f = families.get(g.familyId);
        return g.owner == userId ? 3 : g.admins.contains(userId) ? 2 : g.members.contains(userId) || f != null && f.members.contains(userId) ? 1 : 0;
    }

    /** A page of 10: the viewer's groups (those whose name holds "search", when given), or (recommended) the groups users created that the viewer is not in. */
    private static Object groupList(ApiHandler.Call c, boolean mine) {
        List<JsonObject> list = new ArrayList<>();
        String search = c.text("search").toLowerCase();
        for (Group g : groups.values()) {
            if (mine ? groupRole(g, c.user.id) > 0 && g.name.toLowerCase().contains(search) : g.familyId == 0 && groupRole(g, c.user.id) == 0) list.add(groupItem(g, c.user.id));
        }
        JsonArray out = new JsonArray();
        ApiHandler.page(list, c.number("page_index", 1), 10).forEach(out::add);
        return out;
    }

    /** A join application with the answers to the group's questions; it waits in the owner's list. */
    private static Object applyJoinGroup(ApiHandler.Call c) throws ApiFailure {
        Group g = groups.get(c.text("tencent_group_id"));
        if (g == null) throw new ApiFailure(1002, "no such group");
        if (groupRole(g, c.user.id) > 0) throw new ApiFailure(1016, "already in the group");
        JsonObject a = new JsonObject();
        a.addProperty("id", String.valueOf(nextApplyId++));
        a.addProperty("type", 1);
        a.addProperty("status", 1);
        a.addProperty("groupId", g.id);
        a.addProperty("groupName", g.name);
        a.addProperty("applyUserId", String.valueOf(c.user.id));
        a.addProperty("applyUserName", c.user.nickname);
        a.addProperty("applyUserAvatar", c.user.avatar);
        a.addProperty("addTime", now());
        a.add("content", array(c, "question_list"));
        g.applies.add(0, a);
        return new JsonObject();
    }

    /** The applications to the groups the viewer owns, a page of 20. */
    private static Object groupApplyList(ApiHandler.Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (Group g : groups.values()) if (g.owner == c.user.id) list.addAll(g.applies);
        JsonArray out = new JsonArray();
        ApiHandler.page(list, c.number("page_index", 1), 20).forEach(out::add);
        return out;
    }

    /** The owner accepts (2), ignores (3) or refuses (4) waiting applications: an accepted applicant joins the group and its IM group. */
    private static Object groupApplyOperate(ApiHandler.Call c) throws ApiFailure {
        int status = c.number("status", 0);
        if (status < 2 || status > 4) throw new ApiFailure(1003, "unknown status " + status);
        List<String> ids = new ArrayList<>();
        for (com.google.gson.JsonElement id : array(c, "ids")) ids.add(id.getAsString());
        JsonArray out = new JsonArray();
        for (Group g : groups.values()) {
            for (JsonObject a : g.applies) {
                if (g.owner != c.user.id || !ids.contains(a.get("id").getAsString())) continue;
                if (a.get("status").getAsInt() == 1) {
                    a.addProperty("status", status);
                    a.addProperty("operationName", c.user.nickname);
                    if (status == 2) {
                        g.members.add(a.get("applyUserId").getAsInt());
                        com.tencent.imsdk.v2.V2TIMManager.addGroupMember(g.id, a.get("applyUserId").getAsString());
                    }
                }
                out.add(a);
            }
        }
        return out;
    }

    /** A list the app sends as a JSON array (or its text). */
    private static JsonArray array(ApiHandler.Call c, String key) {
        com.google.gson.JsonElement e = c.data.get(key);
        if (e == null || e.isJsonNull()) return new JsonArray();
        return e.isJsonArray() ? e.getAsJsonArray() : com.google.gson.JsonParser.parseString(e.getAsString()).getAsJsonArray();
    }

    /** user_detail_list: the other_ids' details in the group, each with its role there as simple_group_info gives it. */
    private static Object groupMembers(ApiHandler.Call c) throws ApiFailure {
        Group g = groups.get(c.text("tencent_group_id"));
        if (g == null) throw new ApiFailure(1002, "no such group");
        com.google.gson.JsonElement ids = c.data.get("other_ids");
        JsonArray list = new JsonArray();
        for (com.google.gson.JsonElement id : ids.isJsonArray() ? ids.getAsJsonArray() : com.google.gson.JsonParser.parseString(ids.getAsString()).getAsJsonArray()) {
            ApiState.Account u = handler.state().accounts.get(id.getAsInt());
            if (u == null) continue;
            JsonObject o = relationUser("", u);
            o.addProperty("user_no", String.valueOf(u.id));
            o.addProperty("role", groupRole(g, u.id));
            o.addProperty("svip", svipLevel(holder(u.id).svipPoints));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("user_list", list);
        return o;
    }

    /** group_member_info of a group (an opened room's is ArenaOps'): the member's (other_id) profile, its place there (type: 3 owner, 2 admin, 1 member, 0 none) and the answers it joined with. */
    static Object groupMemberInfo(ApiHandler.Call c) throws ApiFailure {
        Group g = groups.get(c.text("tencent_group_id"));
        if (g == null) throw new ApiFailure(1002, "no such group");
        ApiState.Account u = handler.state().accounts.get(c.number("other_id", 0));
        if (u == null) throw new ApiFailure(1002, "no such user");
        JsonObject o = profile(u, c.user);
        o.addProperty("type", groupRole(g, u.id));
        o.add("join_content", new JsonArray());
        for (JsonObject a : g.applies) if (a.get("applyUserId").getAsInt() == u.id && a.get("status").getAsInt() == 2) o.add("join_content", a.get("content"));
        return o;
    }

    /** The owner sets the notice (type 1), who may speak (2), name, introduction and avatar (3), or the questions to answer (4). */
    static Object modifyGroupChat(ApiHandler.Call c) throws ApiFailure {
        Group g = groups.get(c.text("tencent_group_id"));
        if (g == null) throw new ApiFailure(1002, "no such group");
        if (g.owner != c.user.id) throw new ApiFailure(1016, "only the owner");
        switch (c.number("type", 0)) {
            case 1: g.notification = c.text("content"); break;
            case 2: g.speakType = c.number("speak_type", 0); break;
            case 3:
                if (c.text("name").trim().isEmpty()) throw new ApiFailure(1003, "group name empty");
                g.name = c.text("name").trim();
                g.introduction = c.text("introduction");
                g.avatar = c.text("face_url");
                com.tencent.imsdk.v2.V2TIMManager.setGroupProfile(g.id, g.name, g.avatar);
                break;
            case 4: g.questions = array(c, "question_list"); break;
            default: throw new ApiFailure(1003, "unknown group field " + c.text("type"));
        }
        return new JsonObject();
    }
}
