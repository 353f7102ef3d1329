/*
 * Keeps the backend's accounts, rooms, posts, notices and six seeded countries in memory, with
 * user ids counted from 100001 and room ids from 200001. Sign-in keys an account by kind plus
 * account name and makes one on first use; a non-empty password must then match, and an account
 * being deleted is refused with code 1030 and its frozen time. Every successful sign-in issues a
 * new token, so byToken stops accepting the one before it. Each account gets at most one room:
 * createRoom returns the existing one if the account already has it.
 */
package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in backend state, kept in memory for the life of the server: accounts and their tokens,
 * profiles, rooms with their seats and members, follows and friends, wallets, countries and the app config.
 */
final class ApiState {

    static final class Account {
        final int id;
        final String kind;
        final String account;
        String password;
        String token;
        String nickname;
        String avatar = "";
        int sex;
        int countryId;
        int provinceId;
        String birthday = "";
        String sign = "";
        boolean complete;
        boolean deleting;
        /** When the deletion was applied for (seconds). */
        long frozenTime;
        boolean superAdmin;
        boolean anchor;
        long gold;
        long diamonds;
        final long createTime = System.currentTimeMillis() / 1000;
        final Set<Integer> following = new LinkedHashSet<>();
        /** Friends by an agreed friend request. */
        final Set<Integer> friends = new LinkedHashSet<>();
        /** The remarks (buddy_remark) this user keeps for other users, by their ids. */
        final Map<Integer, String> remarks = new LinkedHashMap<>();
        final Set<Integer> followedRooms = new LinkedHashSet<>();
        final List<Integer> recentRooms = new ArrayList<>();
        int roomId;

        Account(int id, String kind, String account) {
            this.id = id;
            this.kind = kind;
            this.account = account;
            this.nickname = "User" + id;
        }
    }

    static final class Room {
        final int id;
        final int creator;
        String name;
        String avatar = "";
        String notice = "";
        String password = "";
        int countryId;
        int seatNumber = 8;
        int level;
        /** The worth of the gifts sent in the room; its level is the rank of this (RoomExtrasOps.crystalGift). */
        long experience;
        final long createTime = System.currentTimeMillis() / 1000;
        final Set<Integer> members = new LinkedHashSet<>();
        final Set<Integer> admins = new LinkedHashSet<>();
        final Set<Integer> online = new LinkedHashSet<>();
        final Map<Integer, Integer> seats = new LinkedHashMap<>();

        Room(int id, int creator, String name) {
            this.id = id;
            this.creator = creator;
            this.name = name;
        }
    }

    static final class Country {
        final int id;
        final String code;
        /** The dialling code, without its "+". */
        final String area;
        final String name;
        final String region;
        final String[] provinces;

        Country(int id, String code, String area, String name, String region, String... provinces) {
            this.id = id;
            this.code = code;
            this.area = area;
            this.name = name;
            this.region = region;
            this.provinces = provinces;
        }
    }

    static final class Post {
        final int id;
        final int userId;
        final int type;
        final String content;
        final String media;
        final long createTime = System.currentTimeMillis() / 1000;
        final Set<Integer> likes = new LinkedHashSet<>();

        Post(int id, int userId, int type, String content, String media) {
            this.id = id;
            this.userId = userId;
            this.type = type;
            this.content = content;
            this.media = media;
        }
    }

    static final class Notice {
        final int id;
        final int userId;
        final int type;
        final int postId;
        final String content;
        boolean read;

        Notice(int id, int userId, int type, int postId, String content) {
            this.id = id;
            this.userId = userId;
            this.type = type;
            this.postId = postId;
            this.content = content;
        }
    }

    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final List<Post> posts = new ArrayList<>();
    final List<Notice> notices = new ArrayList<>();
    final Map<Integer, Long> followPostsReadAt = new LinkedHashMap<>();
    int communityViews;
    /** The app config's invite switches (inviting new users, entering an invite code), as the operators set them. */
    boolean invites = true;
    int nextPostId = 1;
    int nextNoticeId = 1;
    final Map<String, Account> byLogin = new LinkedHashMap<>();
    final Map<Integer, Room> rooms = new LinkedHashMap<>();
    final List<Country> countries = new ArrayList<>();
    private int nextUserId = 100001;
    private int nextRoomId = 200001;

    ApiState() {
        countries.add(new Country(41, "SA", "966", "Saudi Arabia", "Asia", "Riyadh", "Makkah", "Eastern"));
        countries.add(new Country(42, "AE", "971", "United Arab Emirates", "Asia", "Dubai", "Abu Dhabi"));
        countries.add(new Country(43, "EG", "20", "Egypt", "Africa", "Cairo", "Alexandria"));
        countries.add(new Country(44, "TR", "90", "Turkey", "Europe", "Istanbul", "Ankara"));
        countries.add(new Country(45, "IN", "91", "India", "Asia", "Delhi", "Maharashtra"));
        countries.add(new Country(46, "US", "1", "United States", "America", "California", "New York"));
    }

    /** Finds the account of this sign-in, or makes it; a password sign-in checks the password. */
    synchronized Account signIn(String kind, String account, String password) throws ApiFailure {
        String key = kind + ":" + account;
        Account user = byLogin.get(key);
        if (user == null) {
            user = new Account(nextUserId++, kind, account);
            user.password = password;
            byLogin.put(key, user);
            accounts.put(user.id, user);
        } else if (password != null && !password.isEmpty() && !password.equals(user.password)) {
            throw new ApiFailure(405, "wrong account or password");
        } else if (user.deleting) {
            JsonObject held = new JsonObject();
            held.addProperty("user_id", String.valueOf(user.id));
            held.addProperty("user_no", String.valueOf(user.id));
            held.addProperty("frozen_time", user.frozenTime);
            throw new ApiFailure(1030, "account is being deleted", held.toString());
        }
        user.token = UUID.randomUUID().toString().replace("-", "");
        // the backend imports the account into the IM service with the profile it holds, as each sign-in does
        com.tencent.imsdk.v2.V2TIMManager.setUserProfile(String.valueOf(user.id), user.nickname, user.avatar);
        return user;
    }

    synchronized Account byToken(int userId, String token) {
        Account user = accounts.get(userId);
        return user != null && user.token != null && user.token.equals(token) ? user : null;
    }

    synchronized Room createRoom(Account owner) {
        if (owner.roomId != 0) return rooms.get(owner.roomId);
        Room room = new Room(nextRoomId++, owner.id, owner.nickname + "'s room");
        room.countryId = owner.countryId;
        room.members.add(owner.id);
        rooms.put(room.id, room);
        owner.roomId = room.id;
        return room;
    }

    /** The room of room_id, or 1006. */
    Room room(ApiHandler.Call c) throws ApiFailure {
        Room room = rooms.get(c.number("room_id", 0));
        if (room == null) throw new ApiFailure(1006, "no such room");
        return room;
    }

    Country country(int id) {
        for (Country c : countries) if (c.id == id) return c;
        return null;
    }
}
