/*
 * Holds app-wide in-memory state behind a lazily created singleton: the signed-in user, per-type
 * gift lists with their cache times, per-room emoji lists, the H5 game list, the common config and
 * keyed int and long maps. The common config is read from KvStorage under "get_config_rule" on
 * first request and written back there when set. List and string caches go through DataCache,
 * bound to the application when the store is built. setGames registers each game's ids in
 * GamesControllerCompat, and clearGames empties those registries.
 */
package app.state;

import app.config.ConfigData2;

import android.net.Uri;
import android.text.TextUtils;

import com.lorvofen.liaoba.bean.CommonConfigBean;
import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji;
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.bean.mine.UserAlbumBean;
import com.lorvofen.liaoba.common.base.BaseApplication;

import app.chatroom.game.GamesControllerCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.users.KeyValueStore;

import app.util2.DateFormatter;
import app.util2.KvStorage;
import app.util2.DataCache;

public class AppStore {
    private Uri linkUri;
    private androidx.collection.ArraySet<String> tagSet = null;
    private CommonConfigBean commonConfig;
    private Map<String, List<Gift>> giftCache = new HashMap<>();
    private Map<String, Long> timestampCache = new HashMap<>();
    private Map<String, List<DynamicEmoji>> emojiCache = new HashMap<>();
    private Map<String, Integer> intCache = new HashMap<>();
    private Map<String, Long> longCache = new HashMap<>();
    private int status = 0;
    private User user;
    public List<H5GamesBean> games;
    public boolean hasVerifiedAlbum = false;
    /**
     * Resolved while the singleton is constructed, so BaseApplication.getInstance() must already
     * be usable on the first getInstance call.
     */
    private DataCache dataCache = DataCache.get(BaseApplication.getInstance());
    public String sourceTag = "";
    public String targetTag = "";


    private static AppStore INSTANCE;

    /**
     * The whole method runs under the class lock. The first call creates the instance, and later
     * calls return the same one.
     */
    public static synchronized AppStore getInstance() {
        if (INSTANCE == null) {
            synchronized (AppStore.class) {
                INSTANCE = new AppStore();
            }
        }
        return INSTANCE;
    }


    private AppStore() {

    }

    /**
     * A null list is ignored and leaves any earlier entry and its timestamp in place. Otherwise
     * the list replaces the old one, and getTimestamp for that type returns this
     * DateFormatter.now() value.
     */
    public void cacheGifts(List<Gift> gifts, String gift_type) {
        if (gifts == null) return;
        timestampCache.put(gift_type, DateFormatter.now());
        giftCache.put(gift_type, gifts);
    }


    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The caller's list is kept as is, so clearGames later empties that same list object. Both
     * getGameId() and getId() of each entry are registered.
     */
    public void setGames(List<H5GamesBean> games) {
        this.games = games;
        if (games != null) {
            for (H5GamesBean item : games) {
                GamesControllerCompat.getGameIdSet().add(item.getGameId());
                GamesControllerCompat.cache.add(item.getId());
            }
        }
    }

    /**
     * The flag is reset first, so a null user or a user without albums never inherits the previous
     * value. It turns true at the first album with status 2. Example: statuses [1, 2, 0] stop at
     * the second entry with true.
     */
    public void setUser(User user) {
        this.user = user;
        hasVerifiedAlbum = false;
        if (user != null && user.getAlbum_list() != null && user.getAlbum_list().size() > 0) {
            for (UserAlbumBean t : user.getAlbum_list()) {
                if (t.getStatus() == 2) {
                    hasVerifiedAlbum = true;
                    return;
                }
            }
        }
    }

    public void putLongValue(String cacheKey, long value) {
        longCache.put(cacheKey, value);
    }

    /**
     * Leaves timestamps, the int and long maps and the GamesControllerCompat registries untouched;
     * clearGames is what empties those registries.
     */
    public void clearCaches() {
        giftCache.clear();
        emojiCache.clear();
        games = null;
    }

    public void clearGames() {
        if (games != null)
            games.clear();
        GamesControllerCompat.getGameIdSet().clear();
        GamesControllerCompat.cache.clear();
    }


    public void removeCacheEntry(String s) {
        dataCache.remove(s);
    }

    public <T> List<T> getCachedObject(String key, Class<T> gifts) {
        return dataCache.getList(key, gifts);
    }

    public Uri getLinkUri() {
        return linkUri;
    }

    public CommonConfigBean getCommonConfig() {
        if (commonConfig == null) {
            commonConfig = KvStorage.getInstance().getObject("get_config_rule", CommonConfigBean.class);
        }
        return commonConfig;
    }

    /**
     * For an empty key or unknown room, returns a new empty list that is not stored, so adding to
     * it does not change the cache. For a known room, returns the stored list itself.
     */
    public List<DynamicEmoji> getEmojis(String giftType) {
        if (TextUtils.isEmpty(giftType)) return new ArrayList<>();
        return emojiCache.containsKey(giftType) ? emojiCache.get(giftType) : new ArrayList<>();
    }

    /**
     * Returns 0 when cacheGifts has never stored this type.
     */
    public long getTimestamp(String gift_type) {
        Long t = timestampCache.get(gift_type);
        return t == null ? 0 : t;
    }







    /**
     * Unlike getEmojis, returns null rather than an empty list for an unknown type.
     */
    public List<Gift> getGifts(String gift_type) {
        return giftCache.containsKey(gift_type) ? giftCache.get(gift_type) : null;
    }



    public int getStatus2() {
        return status;
    }



    /**
     * With gameId 0 the match is on getId() == id. Any other gameId matches on getGameId() and
     * ignores id. The first match in list order wins, and null is returned when nothing matches or
     * no games are set.
     */
    public H5GamesBean findGame(int gameId, int id) {
        if (games != null && !games.isEmpty()) {
            for (H5GamesBean t : games) {
                if (gameId == 0) {
                    if (t.getId() == id) {
                        return t;
                    }
                } else {
                    if (t.getGameId() == gameId) {
                        return t;
                    }
                }
            }
        }
        return null;
    }

    public androidx.collection.ArraySet<String> getTagSet() {
        return tagSet;
    }







    /**
     * A missing entry yields "" rather than null.
     */
    public String getCachedString(String key) {
        String result = dataCache.getString(key);
        return result == null ? "" : result;
    }

    public User getUser() {
        return user;
    }


    /**
     * Reads the stored back packet list on every call and keeps the medal entries whose region
     * equals direction; a null direction is treated as "". Returns null when nothing is stored,
     * but an empty list when packets exist and none match.
     */
    public List<BackPacket> getMedalPackets(String direction) {
        if (direction == null) direction = "";
        List<BackPacket> packets = KeyValueStore.getInstance().getList("user_back_packet", BackPacket.class);
        if (packets == null || packets.size() == 0) {
            return null;
        }
        List<BackPacket> packets1 = new ArrayList<>();
        for (BackPacket t : packets) {
            if (t == null) continue;
            if (t.isMedal()) {
                if (direction.equals(t.getRegion())) {
                    packets1.add(t);
                }
            }
        }
        return packets1;
    }

    /**
     * Returns the live map, so callers' changes go straight into the store.
     */
    public Map<String, Long> getLongCache() {
        return longCache;
    }

    public boolean hasGame21() {
        if (games != null && !games.isEmpty()) {
            for (H5GamesBean t : games) {
                if (t.getGameId() == 21) {
                    return true;
                }
            }
        }
        return false;
    }



    public boolean hasGame5() {
        if (games != null && !games.isEmpty()) {
            for (H5GamesBean t : games) {
                if (t.getGameId() == 5) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Follows the same selection rule as findGame, but only reports whether a match exists.
     */
    public boolean hasGame(int gameId, int id) {
        if (games != null && !games.isEmpty()) {
            for (H5GamesBean t : games) {
                if (gameId == 0) {
                    if (t.getId() == id) {
                        return true;
                    }
                } else {
                    if (t.getGameId() == gameId) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void cacheList(String Types_of_games, List list) {
        if (dataCache != null) {
            dataCache.putList(Types_of_games, list);
        }
    }

    /**
     * Any nonzero time, including a negative one, is passed to DataCache unchanged.
     */
    public void cacheListWithExpiry(String key, List list, int time) {
        // Default expiry of seven days, in seconds
        if (time == 0) {
            time = 604800;
        }
        if (dataCache != null) {
            dataCache.putListWithExpiry(key, list, time);
        }
    }

    public void cacheString(String key, String access_token, int time) {
        dataCache.putString(key, access_token, time);
    }

    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    /**
     * The bean is kept in memory before the treasure configs are reloaded. It is then persisted
     * under the same key getCommonConfig reads when its field is null.
     */
    public void setCommonConfig(CommonConfigBean bean) {
        this.commonConfig = bean;
        ConfigData2.loadTreasureConfigs();
        KvStorage.getInstance().putObject("get_config_rule", commonConfig);
    }

    /**
     * A null list or empty room id is ignored, so this method cannot remove an existing entry.
     */
    public void setEmojis(String room_id, List<DynamicEmoji> emojis) {
        if (emojis != null && !TextUtils.isEmpty(room_id)) {
            emojiCache.put(room_id, emojis);
        }
    }









}
