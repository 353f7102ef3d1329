/*
 * Supplies fixed client-side catalogs: ban reasons, room tag labels, FAQ and feedback categories,
 * dynamic emojis, sound effects, a premium subscription product and country records. Text labels
 * are resolved through AppUtils string resources at call time, and every catalog list is built
 * fresh on each call. Country lookup tries a stored country id first, then the SIM or network ISO
 * code from TelephonyManager, then a language-based default, each step falling through when the
 * one before finds no match. Treasure box settings are the only cached part: three static lists
 * are filled from the server common config held by AppStore and refilled on demand whenever a
 * requested list is empty.
 */
package app.config;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.lorvofen.liaoba.bean.BannedType;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.bean.SubProductDetail;
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji;
import com.lorvofen.liaoba.bean.chatRoom.SoundEffectBean;
import com.lorvofen.liaoba.bean.mine.FAQTypeBean;
import com.lorvofen.liaoba.bean.mine.FeedBackType;
import com.velrelin.lite.R;
import com.velrelin.lite.bean.GoldConfig;
import com.velrelin.lite.bean.ServerTreasureConfig;
import com.velrelin.lite.bean.TreasureConfig;
import com.velrelin.lite.bean.TreasureType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.state.AppStore;
import app.util2.AppUtils;

public class ConfigData2 {
    /**
     * Room tag ids in the first group; 8, 10, 21, 24, 25 and 26 have no case in
     * getChatRoomTagStringId, so their label comes from its default branch.
     */
    public static int[] tagIdsPrimary = new int[]{1, 5, 6, 8, 10, 21, 24, 25, 26};

    /**
     * Room tag ids in the second group; 2, 3, 7, 12, 14 to 17 and 19 have their own string, while
     * 9, 13, 18, 20 and 23 fall to the default label.
     */
    public static int[] tagIdsSecondary = new int[]{2, 3, 7, 9, 12, 13, 14, 15, 16, 17, 18, 19, 20, 23};

    /**
     * Builds the ban reason list with ids "1" to "6"; each label is looked up via
     * AppUtils.getStringRes at call time, so it follows the resources active at that moment, and a
     * new list is returned each time.
     */
    public static List<BannedType> getBannedTypes() {
        List<BannedType> list = new ArrayList<>();
        list.add(new BannedType("1", AppUtils.getStringRes(R.string.banned_type1)));
        list.add(new BannedType("2", AppUtils.getStringRes(R.string.banned_type2)));
        list.add(new BannedType("3", AppUtils.getStringRes(R.string.banned_type3)));
        list.add(new BannedType("4", AppUtils.getStringRes(R.string.banned_type4)));
        list.add(new BannedType("5", AppUtils.getStringRes(R.string.banned_type5)));
        list.add(new BannedType("6", AppUtils.getStringRes(R.string.banned_type6)));
        return list;
    }

    /**
     * Maps a room tag id to its string resource id; only 1 to 7, 12, 14 to 17 and 19 have their
     * own text, and any other value, including 18, 0 or a negative number, returns
     * chat_room_tag_type18. For example, key 15 returns chat_room_tag_type15 and key 13 returns
     * chat_room_tag_type18.
     */
    public static int getChatRoomTagStringId(int key) {
        int tagstr = R.string.chat_room_tag_type18;
        switch (key) {
            case 1:
                tagstr = R.string.chat_room_tag_type1;
                break;
            case 2:
                tagstr = R.string.chat_room_tag_type2;
                break;
            case 3:
                tagstr = R.string.chat_room_tag_type3;
                break;
            case 4:
                tagstr = R.string.chat_room_tag_type4;
                break;
            case 5:
                tagstr = R.string.chat_room_tag_type5;
                break;
            case 6:
                tagstr = R.string.chat_room_tag_type6;
                break;
            case 7:
                tagstr = R.string.chat_room_tag_type7;
                break;

            case 12:
                tagstr = R.string.chat_room_tag_type12;
                break;

            case 14:
                tagstr = R.string.chat_room_tag_type14;
                break;
            case 15:
                tagstr = R.string.chat_room_tag_type15;
                break;
            case 16:
                tagstr = R.string.chat_room_tag_type16;
                break;
            case 17:
                tagstr = R.string.chat_room_tag_type17;
                break;

            case 19:
                tagstr = R.string.chat_room_tag_type19;
                break;

            default:
                tagstr = R.string.chat_room_tag_type18;
                break;
        }
        return tagstr;
    }

    /**
     * 从服务端获取房间宝箱配置
     */
    private static List<ServerTreasureConfig> getServerTreasureConfigs() {
        // Starts from an empty list so callers can test isEmpty() instead of null when no usable
        // config has arrived.
        List<ServerTreasureConfig> list = new ArrayList<>();
        // The server list replaces the empty one only when the common config exists and its
        // treasure list has entries; otherwise the empty list is returned.
        if (AppStore.getInstance().getCommonConfig() != null && AppStore.getInstance().getCommonConfig().getTreasureConfig().isEmpty() == false) {
            list = AppStore.getInstance().getCommonConfig().getTreasureConfig();
        }
        return list;
    }

    /**
     * 使用国家ISO代码作为key获得对象
     */
    private static Map<String, CountryBean> getCountriesByIso() {
        // Builds a new map on every call, keyed by lower-case two-letter ISO country codes in the
        // form TelephonyManager reports them; each CountryBean carries the country id, a display
        // name, the dialing code and an image URL.
        Map<String, CountryBean> map = new HashMap<>();
        map.put("af", new CountryBean("42", "Afghanistan", "93", "http://assets.example/country/Afghanistan.png"));
        map.put("dz", new CountryBean("1", "Algeria", "213", "http://assets.example/country/Algeria.png"));
        map.put("au", new CountryBean("2", "Australia", "61", "http://assets.example/country/Australia.png"));
        map.put("at", new CountryBean("3", "Austria", "43", "http://assets.example/country/Austria.png"));
        map.put("az", new CountryBean("44", "Azerbaijan", "994", "http://assets.example/country/Azerbaijan.png"));
        map.put("bh", new CountryBean("4", "Bahrain", "973", "http://assets.example/country/Bahrain.png"));
        map.put("bd", new CountryBean("5", "Bangladesh", "880", "http://assets.example/country/Bangladesh.png"));
        map.put("ca", new CountryBean("6", "Canada", "1", "http://assets.example/country/Canada.png"));
        map.put("cy", new CountryBean("45", "Cyprus", "357", "http://assets.example/country/Cyprus.png"));
        map.put("eg", new CountryBean("8", "Egypt", "20", "http://assets.example/country/Egypt.png"));
        map.put("et", new CountryBean("9", "Ethiopia", "251", "http://assets.example/country/Ethiopia.png"));
        map.put("fr", new CountryBean("10", "France", "33", "http://assets.example/country/France.png"));
        map.put("de", new CountryBean("11", "Germany", "49", "http://assets.example/country/Germany.png"));
        map.put("in", new CountryBean("12", "India", "91", "http://assets.example/country/India.png"));
        map.put("id", new CountryBean("13", "Indonesia", "62", "http://assets.example/country/Indonesia.png"));
        map.put("ir", new CountryBean("41", "Iran", "98", "http://assets.example/country/Iran.png"));
        map.put("iq", new CountryBean("14", "Iraq", "964", "http://assets.example/country/Iraq.png"));
        map.put("it", new CountryBean("15", "Italy", "39", "http://assets.example/country/Italy.png"));
        map.put("jp", new CountryBean("16", "Japan", "81", "http://assets.example/country/Japan.png"));
        map.put("jo", new CountryBean("17", "Jordan", "962", "http://assets.example/country/Jordan.png"));
        map.put("sa", new CountryBean("18", "KSA", "966", "http://assets.example/country/KSA.png"));
        map.put("kw", new CountryBean("19", "Kuwait", "965", "http://assets.example/country/Kuwait.png"));
        map.put("lb", new CountryBean("20", "Lebanon", "961", "http://assets.example/country/Lebanon.png"));
        map.put("ly", new CountryBean("21", "Libya", "218", "http://assets.example/country/Libya.png"));
        map.put("my", new CountryBean("22", "Malaysia", "60", "http://assets.example/country/Malaysia.png"));
        map.put("ma", new CountryBean("23", "Morocco", "212", "http://assets.example/country/Morocco.png"));
        map.put("nl", new CountryBean("24", "Netherlands", "31", "http://assets.example/country/Netherlands.png"));
        map.put("om", new CountryBean("25", "Oman", "968", "http://assets.example/country/Oman.png"));
        map.put("pk", new CountryBean("26", "Pakistan", "92", "http://assets.example/country/Pakistan.png"));
        map.put("ps", new CountryBean("27", "Palestine", "970", "http://assets.example/country/Palestine.png"));
        map.put("ph", new CountryBean("28", "Philippines", "63", "http://assets.example/country/Philippines.png"));
        map.put("qa", new CountryBean("29", "Qatar", "974", "http://assets.example/country/Qatar.png"));
        map.put("ru", new CountryBean("30", "Russia", "7", "http://assets.example/country/Russia.png"));
        map.put("es", new CountryBean("31", "Spain", "34", "http://assets.example/country/Spain.png"));
        map.put("sd", new CountryBean("32", "Sudan", "249", "http://assets.example/country/Sudan.png"));
        map.put("ch", new CountryBean("43", "Switzerland", "41", "http://assets.example/country/Swiss.png"));
        map.put("sy", new CountryBean("40", "Syria", "963", "http://assets.example/country/Syria.png"));
        map.put("tn", new CountryBean("33", "Tunisia", "216", "http://assets.example/country/Tunisia.png"));
        map.put("tr", new CountryBean("34", "Turkey", "90", "http://assets.example/country/Turkey.png"));
        map.put("ae", new CountryBean("35", "UAE", "971", "http://assets.example/country/UAE.png"));
        map.put("gb", new CountryBean("36", "UK", "44", "http://assets.example/country/UK.png"));
        map.put("ua", new CountryBean("37", "Ukraine", "380", "http://assets.example/country/Ukraine.png"));
        map.put("us", new CountryBean("38", "USA", "1", "http://assets.example/country/USA.png"));
        map.put("ye", new CountryBean("39", "Yemen", "967", "http://assets.example/country/Yemen.png"));
        return map;
    }

    /**
     * 使用国家ID作为key获得对象
     */
    private static Map<String, CountryBean> getCountriesById() {
        // Holds the same countries as getCountriesByIso, keyed by each bean's own id string, so a
        // stored id can be turned back into a bean; ids are not contiguous, for example "7" has no
        // entry.
        Map<String, CountryBean> map = new HashMap<>();
        map.put("42", new CountryBean("42", "Afghanistan", "93", "http://assets.example/country/Afghanistan.png"));
        map.put("1", new CountryBean("1", "Algeria", "213", "http://assets.example/country/Algeria.png"));
        map.put("2", new CountryBean("2", "Australia", "61", "http://assets.example/country/Australia.png"));
        map.put("3", new CountryBean("3", "Austria", "43", "http://assets.example/country/Austria.png"));
        map.put("44", new CountryBean("44", "Azerbaijan", "994", "http://assets.example/country/Azerbaijan.png"));
        map.put("4", new CountryBean("4", "Bahrain", "973", "http://assets.example/country/Bahrain.png"));
        map.put("5", new CountryBean("5", "Bangladesh", "880", "http://assets.example/country/Bangladesh.png"));
        map.put("6", new CountryBean("6", "Canada", "1", "http://assets.example/country/Canada.png"));
        map.put("45", new CountryBean("45", "Cyprus", "357", "http://assets.example/country/Cyprus.png"));
        map.put("8", new CountryBean("8", "Egypt", "20", "http://assets.example/country/Egypt.png"));
        map.put("9", new CountryBean("9", "Ethiopia", "251", "http://assets.example/country/Ethiopia.png"));
        map.put("10", new CountryBean("10", "France", "33", "http://assets.example/country/France.png"));
        map.put("11", new CountryBean("11", "Germany", "49", "http://assets.example/country/Germany.png"));
        map.put("12", new CountryBean("12", "India", "91", "http://assets.example/country/India.png"));
        map.put("13", new CountryBean("13", "Indonesia", "62", "http://assets.example/country/Indonesia.png"));
        map.put("41", new CountryBean("41", "Iran", "98", "http://assets.example/country/Iran.png"));
        map.put("14", new CountryBean("14", "Iraq", "964", "http://assets.example/country/Iraq.png"));
        map.put("15", new CountryBean("15", "Italy", "39", "http://assets.example/country/Italy.png"));
        map.put("16", new CountryBean("16", "Japan", "81", "http://assets.example/country/Japan.png"));
        map.put("17", new CountryBean("17", "Jordan", "962", "http://assets.example/country/Jordan.png"));
        map.put("18", new CountryBean("18", "KSA", "966", "http://assets.example/country/KSA.png"));
        map.put("19", new CountryBean("19", "Kuwait", "965", "http://assets.example/country/Kuwait.png"));
        map.put("20", new CountryBean("20", "Lebanon", "961", "http://assets.example/country/Lebanon.png"));
        map.put("21", new CountryBean("21", "Libya", "218", "http://assets.example/country/Libya.png"));
        map.put("22", new CountryBean("22", "Malaysia", "60", "http://assets.example/country/Malaysia.png"));
        map.put("23", new CountryBean("23", "Morocco", "212", "http://assets.example/country/Morocco.png"));
        map.put("24", new CountryBean("24", "Netherlands", "31", "http://assets.example/country/Netherlands.png"));
        map.put("25", new CountryBean("25", "Oman", "968", "http://assets.example/country/Oman.png"));
        map.put("26", new CountryBean("26", "Pakistan", "92", "http://assets.example/country/Pakistan.png"));
        map.put("27", new CountryBean("27", "Palestine", "970", "http://assets.example/country/Palestine.png"));
        map.put("28", new CountryBean("28", "Philippines", "63", "http://assets.example/country/Philippines.png"));
        map.put("29", new CountryBean("29", "Qatar", "974", "http://assets.example/country/Qatar.png"));
        map.put("30", new CountryBean("30", "Russia", "7", "http://assets.example/country/Russia.png"));
        map.put("31", new CountryBean("31", "Spain", "34", "http://assets.example/country/Spain.png"));
        map.put("32", new CountryBean("32", "Sudan", "249", "http://assets.example/country/Sudan.png"));
        map.put("43", new CountryBean("43", "Switzerland", "41", "http://assets.example/country/Swiss.png"));
        map.put("40", new CountryBean("40", "Syria", "963", "http://assets.example/country/Syria.png"));
        map.put("33", new CountryBean("33", "Tunisia", "216", "http://assets.example/country/Tunisia.png"));
        map.put("34", new CountryBean("34", "Turkey", "90", "http://assets.example/country/Turkey.png"));
        map.put("35", new CountryBean("35", "UAE", "971", "http://assets.example/country/UAE.png"));
        map.put("36", new CountryBean("36", "UK", "44", "http://assets.example/country/UK.png"));
        map.put("37", new CountryBean("37", "Ukraine", "380", "http://assets.example/country/Ukraine.png"));
        map.put("38", new CountryBean("38", "USA", "1", "http://assets.example/country/USA.png"));
        map.put("39", new CountryBean("39", "Yemen", "967", "http://assets.example/country/Yemen.png"));
        return map;
    }

    private static String getDefaultCountryIso() {
        String countryCode = "tr";
        // Picks a fallback ISO code from the app language: "id" and "in" both give "id" since both
        // codes can denote Indonesian, "en" gives "us", "tr" gives "tr" and every other language
        // gives "sa". Each result is a key in getCountriesByIso, so a lookup with it always finds
        // a bean.
        switch (AppUtils.getLanguageCode()) {
            case "id":
            case "in":
                countryCode = "id";//印尼
                break;
            case "en":
                countryCode = "us";//美国
                break;
            case "tr":
                countryCode = "tr";//土耳其
                break;
            default:
                countryCode = "sa";//沙特
                break;
        }
        return countryCode;
    }

    /**
     * Returns a new KSA bean equal to the "18" entry of the tables; unlike getDefaultCountryIso it
     * does not consult the app language.
     */
    public static CountryBean getDefaultCountry() {
        return new CountryBean("18", "KSA", "966", "http://assets.example/country/KSA.png");
    }

    public static CountryBean detectCountry(Context context) {
        String countryCode;//校正国家代码
        // Prefers the SIM country and reads the network country only when the SIM value is null or
        // empty; any exception, such as a null context or a null telephony service, switches to
        // the language default.
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (TextUtils.isEmpty(tm.getSimCountryIso())) {
                countryCode = tm.getNetworkCountryIso();
            } else {
                countryCode = tm.getSimCountryIso();
            }
        } catch (Exception e) {
            countryCode = getDefaultCountryIso();
        }

        // Matching is exact against lower-case keys, so a code not in the table, or a null or
        // empty network value, falls back to the language default; for example SIM "" with network
        // "eg" yields the Egypt bean, while network "br" yields the default country.
        Map<String, CountryBean> mapCountries = getCountriesByIso();
        if (mapCountries.containsKey(countryCode)) {
            return mapCountries.get(countryCode);
        }
        // This lookup always hits, because every code getDefaultCountryIso can return is present
        // in the map.
        return mapCountries.get(getDefaultCountryIso());
    }

    /**
     * Resolves a country from a stored id first: "8" returns Egypt, while an empty id or one
     * absent from the table, such as "7", falls through to device-based detection in
     * detectCountry.
     */
    public static CountryBean resolveCountry(Context context, String countryId) {
        if (!TextUtils.isEmpty(countryId)) {
            Map<String, CountryBean> map = getCountriesById();
            if (map.containsKey(countryId)) {
                return map.get(countryId);
            }
        }
        return detectCountry(context);
    }

    /**
     * Returns FAQ categories in a fixed order, each pairing its id string with an icon and a label
     * resource; the ids are not sequential and the hot category, id "4", comes first.
     */
    public static List<FAQTypeBean> getFaqTypes() {
        List<FAQTypeBean> list = new ArrayList<>();
        list.add(new FAQTypeBean("4", R.drawable.faq_type_hot, R.string.faq_type_hot));
        list.add(new FAQTypeBean("1", R.drawable.faq_type_room, R.string.faq_type_room));
        list.add(new FAQTypeBean("5", R.drawable.faq_type_friends, R.string.faq_type_friend));
        list.add(new FAQTypeBean("3", R.drawable.faq_type_account, R.string.account));
        list.add(new FAQTypeBean("6", R.drawable.faq_type_recharge, R.string.feed_back_type3));
        list.add(new FAQTypeBean("7", R.drawable.faq_type_others, R.string.feed_back_type8));
        return list;
    }

    /**
     * Lists feedback types in a fixed order; ids and string resources are paired by hand and do
     * not share numbers, for example id "4" uses feed_back_type8, and id "10" here uses
     * feed_back_type10 whereas getFilteredFeedBackTypes gives id "10" the feed_back_type9 text.
     */
    public static List<FeedBackType> getFeedBackTypes() {
        List<FeedBackType> list = new ArrayList<>();
        list.add(new FeedBackType("1", R.string.feed_back_type1));
        list.add(new FeedBackType("2", R.string.feed_back_type2));
        list.add(new FeedBackType("3", R.string.feed_back_type3));
        list.add(new FeedBackType("4", R.string.feed_back_type8));
        list.add(new FeedBackType("10", R.string.feed_back_type10));
        list.add(new FeedBackType("12", R.string.feed_back_type12));
        list.add(new FeedBackType("11", R.string.feed_back_type11));
        list.add(new FeedBackType("13", R.string.feed_back_type13));
        return list;
    }

    /**
     * Builds a second feedback list whose entry "9", labelled with mine_recharge, is added only
     * when bindEmail is false; with bindEmail true the list has five entries, otherwise six with
     * "9" placed just before "10".
     */
    public static List<FeedBackType> getFilteredFeedBackTypes(boolean bindEmail) {
        List<FeedBackType> list = new ArrayList<>();
        list.add(new FeedBackType("4", R.string.feed_back_type4));
        list.add(new FeedBackType("5", R.string.feed_back_type5));
        list.add(new FeedBackType("6", R.string.feed_back_type6));
        list.add(new FeedBackType("7", R.string.feed_back_type7));
        if (!bindEmail) {
            list.add(new FeedBackType("9", R.string.mine_recharge));
        }
        list.add(new FeedBackType("10", R.string.feed_back_type9));
        return list;
    }

    /**
     * Returns the dynamic emoji set with numeric ids 1 to 5, each tied to a drawable resource; a
     * new list is built on each call.
     */
    public static List<DynamicEmoji> getDynamicEmojis() {
        List<DynamicEmoji> list = new ArrayList<>();
        list.add(new DynamicEmoji(1, R.drawable.chat_room_emoji_dice));
        list.add(new DynamicEmoji(2, R.drawable.chat_room_emoji_lucky));
        list.add(new DynamicEmoji(3, R.drawable.chat_room_emoji_truth));
        list.add(new DynamicEmoji(4, R.drawable.chat_room_emoji_finger));
        list.add(new DynamicEmoji(5, R.drawable.chat_room_emoji_brand));
        return list;
    }

    /**
     * Builds the premium subscription product locally with three plans whose ids, price texts,
     * period labels and discount texts are fixed strings; the discount text is empty for the
     * one-month plan.
     */
    public static SubProductDetail getPremiumSubProduct() {
        SubProductDetail subProductDetail = new SubProductDetail();
        subProductDetail.setProductId("g_litechat_premium");
        List<SubProductDetail.PlanDetail> planDetails = new ArrayList<>();
        planDetails.add(new SubProductDetail.PlanDetail("1m-premium-lite", "$19.99", "1 Month", ""));
        planDetails.add(new SubProductDetail.PlanDetail("3months-premium-lite", "$39.99", "3 Months", "33% off"));
        planDetails.add(new SubProductDetail.PlanDetail("1year-premium-lite2", "$119.99", "1 Year", "50% off"));
        subProductDetail.setPlans(planDetails);
        return subProductDetail;
    }

    /**
     * Returns twelve sound effects with ids 1 to 12; names are resolved from string resources at
     * call time and each carries an asset path string for its audio file.
     */
    public static List<SoundEffectBean> getSoundEffects() {
        List<SoundEffectBean> list = new ArrayList<>();
        list.add(new SoundEffectBean(1, AppUtils.getStringRes(R.string.chat_room_sound_effect_clap), "/assets/sound_effect/clap.mp3"));
        list.add(new SoundEffectBean(2, AppUtils.getStringRes(R.string.chat_room_sound_effect_cheer), "/assets/sound_effect/cheer.mp3"));
        list.add(new SoundEffectBean(3, AppUtils.getStringRes(R.string.chat_room_sound_effect_whistle), "/assets/sound_effect/whistle.mp3"));
        list.add(new SoundEffectBean(4, AppUtils.getStringRes(R.string.chat_room_sound_effect_laugh), "/assets/sound_effect/laugh.mp3"));
        list.add(new SoundEffectBean(5, AppUtils.getStringRes(R.string.chat_room_sound_effect_kiss), "/assets/sound_effect/kiss.mp3"));
        list.add(new SoundEffectBean(6, AppUtils.getStringRes(R.string.chat_room_sound_effect_hit), "/assets/sound_effect/hit.mp3"));
        list.add(new SoundEffectBean(7, AppUtils.getStringRes(R.string.win), "/assets/sound_effect/win.mp3"));
        list.add(new SoundEffectBean(8, AppUtils.getStringRes(R.string.chat_room_sound_effect_fail), "/assets/sound_effect/fail.mp3"));
        list.add(new SoundEffectBean(9, AppUtils.getStringRes(R.string.chat_room_sound_effect_award), "/assets/sound_effect/award.mp3"));
        list.add(new SoundEffectBean(10, AppUtils.getStringRes(R.string.chat_room_sound_effect_romantic), "/assets/sound_effect/romantic.mp3"));
        list.add(new SoundEffectBean(11, AppUtils.getStringRes(R.string.chat_room_sound_effect_awkward), "/assets/sound_effect/awkward.mp3"));
        list.add(new SoundEffectBean(12, AppUtils.getStringRes(R.string.chat_room_sound_effect_crafty), "/assets/sound_effect/crafty.mp3"));
        return list;
    }

    /**
     * Wraps getPremiumSubProduct in a new single-element list.
     */
    public static List<SubProductDetail> getSubProductList() {
        List<SubProductDetail> list = new ArrayList<>();
        list.add(getPremiumSubProduct());
        return list;
    }

    /**
     * Cache for treasure configs whose server type is neither 2 nor 3; filled only by
     * loadTreasureConfigs, and the same list instance is handed to callers, so a later load clears
     * and refills the list they already hold.
     */
    private static List<TreasureConfig> defaultTreasures = new ArrayList<>();
    /**
     * Cache for server type 2 entries, returned by getTreasureConfigs for any argument other than
     * the room type.
     */
    private static List<TreasureConfig> secondTreasures = new ArrayList<>();
    /**
     * Cache for server type 3 entries, returned only by getThirdTreasureConfigs.
     */
    private static List<TreasureConfig> thirdTreasures = new ArrayList<>();

    /**
     * 获取宝箱配置
     *
     * @param treasureType 1 为普通宝箱，其它返回类型 2 的配置
     */
    public static List<TreasureConfig> getTreasureConfigs(int treasureType) {
        // An empty cache triggers a load on each call, so if the server sends no entries of the
        // requested type the caller gets an empty list and every later call tries the load again.
        if (treasureType == TreasureType.TREASURE_TYPE_ROOM) {
            if (defaultTreasures.isEmpty()) {
                loadTreasureConfigs();
            }
            return defaultTreasures;
        } else {
            if (secondTreasures.isEmpty()) {
                loadTreasureConfigs();
            }
            return secondTreasures;
        }
    }

    /**
     * Loads on demand the same way as getTreasureConfigs, but always answers from the type 3
     * cache.
     */
    public static List<TreasureConfig> getThirdTreasureConfigs() {
        if (thirdTreasures.isEmpty()) {
            loadTreasureConfigs();
        }
        return thirdTreasures;
    }

    /**
     * Rebuilds all three caches from the server list. It returns before clearing anything when
     * that list is empty, so values from an earlier load survive; otherwise every cache is cleared
     * first, including any that receive no new entries.
     */
    public static void loadTreasureConfigs() {
        List<ServerTreasureConfig> listConfigs = getServerTreasureConfigs();
        if (listConfigs.isEmpty()) {
            return;
        }
        thirdTreasures.clear();
        secondTreasures.clear();
        defaultTreasures.clear();
        for (int i = 0; i < listConfigs.size(); i++) {
            ServerTreasureConfig serverTreasureConfig = listConfigs.get(i);
            // Entries go to the first cache unless redirected for type 3 or type 2, so any other
            // type value, such as 1 or 0, lands in defaultTreasures.
            List<TreasureConfig> treasureConfigs = defaultTreasures;
            if (serverTreasureConfig.getTreasure_type() == 3) {
                treasureConfigs = thirdTreasures;
            } else if (serverTreasureConfig.getTreasure_type() == 2) {
                treasureConfigs = secondTreasures;
            }
            // A server entry with a null or empty gold list contributes no TreasureConfig, and the
            // loop moves on to the next entry.
            if (serverTreasureConfig.getGold_config() == null || serverTreasureConfig.getGold_config().isEmpty()) {
                continue;
            }
            // Each gold setting becomes one TreasureConfig in the chosen cache, added in server
            // order.
            for (int j = 0; j < serverTreasureConfig.getGold_config().size(); j++) {
                GoldConfig goldConfig = serverTreasureConfig.getGold_config().get(j);
                // 倍数取 number_list 的最后一项，缺省为 30
                int x = 30;
                // For example, number_list [5, 10, 20] gives x = 20.
                if (goldConfig.getNumber_list() != null && !goldConfig.getNumber_list().isEmpty()) {
                    x = goldConfig.getNumber_list().get(goldConfig.getNumber_list().size() - 1);
                }
                // Type 2 entries take their 1-based position in the gold list, so the third gold
                // setting gets select 3; all other types use 1.
                int select = 1;
                if (serverTreasureConfig.getTreasure_type() == 2) {
                    select = j + 1;
                }
                // The drawable passed is R.drawable.x30 for every entry, whatever the computed x.
                treasureConfigs.add(new TreasureConfig(serverTreasureConfig.getTreasure_type(), goldConfig.getGold(), goldConfig.getBack_type(), x, R.drawable.x30, select));
            }
        }
    }

}
