/*
 * Holds the server addresses and the api operation names the app uses. The address lists
 * baseUrl_abroads, WEBSOCKET_URLS and H5_base are mutable statics. They start from built-in
 * values, or from LOCAL_SERVER when that property is set. initServer then overwrites them, merging
 * the lists from the cached LiteApiRsp with defaults for the chosen environment. That environment
 * is stored under SP_KEY_SC_LITE_EVN in the app's KeyValueStore, and isTestEvn reads it back. The
 * H5 page links and url/tixian_url further down are built once at class load, and initServer never
 * touches them.
 */
package com.lorvofen.liaoba.api;

import android.text.TextUtils;

import com.lorvofen.liaoba.common.base.BaseApplication;
import com.velrelin.lite.bean.LiteApiRsp;

import app.users.KeyValueStore;
import app.users.UserCache;

import app.util2.AppUtils;

public class NetWorkApi {
    /**
     * Base address of the stand-in servers on this machine (system property lite.server, e.g.
     * http://127.0.0.1:8080), or null. When set, the api, WebSocket, config, community, upload and
     * H5 hosts are all taken from it.
     */
    public static final String LOCAL_SERVER = System.getProperty("lite.server");
    /**
     * The WebSocket address on the stand-in servers.
     */
    private static final String LOCAL_WEBSOCKET = LOCAL_SERVER == null ? null : LOCAL_SERVER.replaceFirst("^http", "ws") + "/ws";
    public static String CHANNEL = "";
    public static final String CLIENT_VERSION = "103203";
    public static final String OFFICIAL_URL = "https://www.download.example";
    /**
     * When LOCAL_SERVER is set, its leading "http" becomes "ws" and "/ws" is appended. A value
     * starting with "https" therefore ends up starting with "wss", because only the first four
     * letters are replaced. Without LOCAL_SERVER the fixed secure socket address is used.
     */
    public static String WEBSOCKET_URL_1 = LOCAL_SERVER != null ? LOCAL_WEBSOCKET : "wss://websocket.service.example";
    /**
     * h5地址前缀
     */
    public static final String real_H5_base = "https://h5.portal.example";
    /**
     * 国外接口地址
     */
    public static final String real_WEBSOCKET_URL_1 = "wss://websocket.backend.example";
    public static final String real_WEBSOCKET_URL_2 = "wss://websocket.service.example";
    public static final String real_WEBSOCKET_URL_3 = "wss://wssv2.backend.example";
    /**
     * The same three api addresses appear again as literals in setReleaseUrl's defaults, so
     * changing these constants alone does not change what setReleaseUrl assigns.
     */
    public static final String real_baseUrl_abroad_1 = "https://api.backend.example";
    public static final String real_baseUrl_abroad_2 = "https://api.service.example";
    public static final String real_baseUrl_abroad_3 = "https://apiv2.backend.example";
    /**
     * Starts with one entry and is replaced as a whole, with a new array, by setDebugUrl or
     * setReleaseUrl. While LOCAL_SERVER is set, initServer returns early and this single entry
     * stays.
     */
    public static String[] WEBSOCKET_URLS = {LOCAL_SERVER != null ? LOCAL_WEBSOCKET : "wss://websocket.service.example"};
    /**
     * 客户端版本号
     */
    public static final String VERSION = "1.32.3";
    /**
     * aws S3包名
     */
    public static final String AWS3_PACKAGE = "lite";

    /**
     * aws S3地址
     */
    public final static String AWS3_BASE_URL = "https://image.portal.example/";

    /**
     * OSS图片存储服务器地址
     */
    public static final String OSS_FILEBASEURL = "https://bucket.storage.example/";
    /**
     * oss bucket
     */
    public static final String OSS_BUCKET_1 = "starvoice";
    public static final String OSS_BUCKET_2 = "starchatimage";

    public static final String OSS_FILEBASEURL_1 = "http://oss.cdn.example/";
    public static final String OSS_FILEBASEURL_2 = "http://oss.cdn.example/";
    /**
     * oss凭证接口地址
     */
    public static final String OSS_STSSERVICE = "/addons/db_play/inc/mobile/third_libs/sts_new/sts_new.php";
    /**
     * 环境：1-测试、2-正式
     */
    public static final int EVN_PRODUCT = 2, EVN_TEST = 1;
    /**
     * Preference key holding EVN_TEST or EVN_PRODUCT. setDebugUrl, setReleaseUrl and switchEvn
     * write it, and isTestEvn reads it.
     */
    private static final String SP_KEY_SC_LITE_EVN = "sc_lite_evn";
    /**
     * 是否为投放市场版本
     */
    public static boolean isReleaseEnv;

    public static String baseUrl_abroad = "https://api.service.example";
    /**
     * The test socket and api addresses here match the literals used as defaults inside
     * setDebugUrl.
     */
    public static final String test_WEBSOCKET_URL_1 = "ws://203.0.113.10:9002";
    public static final String test_baseUrl_abroad = "https://test-api.service.example";
    /**
     * 测试版本的h5地址
     */
    public static String test_H5_base = "https://test.cdn.example";
    /**
     * This starting value is what the H5 page links below are built from when the class loads.
     * Unless LOCAL_SERVER is set, initServer later replaces it with the cached h5 address or the
     * environment's fallback.
     */
    public static String H5_base = LOCAL_SERVER != null ? LOCAL_SERVER : "https://h5.portal.example";

    /**
     * Api base list handled the same way as WEBSOCKET_URLS: each environment setter assigns a
     * fresh array rather than editing this one.
     */
    public static String[] baseUrl_abroads = {LOCAL_SERVER != null ? LOCAL_SERVER : "https://api.service.example"};


    //切换线路
    public static void changeServer() {
        // Flipped before initServer and initNetwork run, so both see the new value. initServer
        // itself decides only from LOCAL_SERVER, isDevPackage and the stored environment.
        isReleaseEnv = !isReleaseEnv;
        //切换地址后初始化地址
        initServer();
        // Runs after initServer, so the address fields are already replaced when the application
        // rebuilds its network setup.
        BaseApplication.getInstance().initNetwork();
    }

    //初始化地址
    public static void initServer() {
        // The stand-in servers keep the addresses set above.
        if (LOCAL_SERVER != null) return;
        // isDevPackage returns false, so when LOCAL_SERVER is not set this test fails and
        // setReleaseUrl runs.
        if (isDevPackage()) {
            // 开发包按保存的环境选择地址
            if (isTestEvn()) {
                setDebugUrl();
            } else {
                setReleaseUrl();
            }
        } else {
            // 投放市场版本只启动外网环境
            setReleaseUrl();
        }
    }

    public static boolean isDevPackage() {
        return false;
    }

    /**
     * A missing key reads as EVN_PRODUCT, so a fresh install counts as production. Only a stored 1
     * (EVN_TEST) returns true.
     */
    public static boolean isTestEvn() {
        return KeyValueStore.getInstance().getAppInfo().getInt(SP_KEY_SC_LITE_EVN, EVN_PRODUCT) == EVN_TEST;
    }

    /**
     * Builds the test address set. Each non-empty list from the cached response goes through
     * AppUtils.mergeValidUrls together with the single test default. An empty list leaves that
     * default on its own.
     */
    private static void setDebugUrl() {
        LiteApiRsp api = UserCache.getLiteApiRsp();
        String[] base_defaults = new String[]{"https://test-api.service.example",};
        String[] socket_defaults = new String[]{"ws://203.0.113.10:9002"};
        String[] base_urls = base_defaults;
        if (api.getBase_api().length != 0) {
            base_urls = AppUtils.mergeValidUrls(api.getBase_api(), base_defaults);
        }
        String[] socket_urls = socket_defaults;
        if (api.getSocket_api().length != 0) {
            socket_urls = AppUtils.mergeValidUrls(api.getSocket_api(), socket_defaults);
        }
        // A null or empty h5 address in the cached response falls back to test_H5_base.
        String h5_base = TextUtils.isEmpty(api.getH5_api()) ? test_H5_base : api.getH5_api();
        NetWorkApi.baseUrl_abroads = base_urls;
        NetWorkApi.WEBSOCKET_URLS = socket_urls;
        NetWorkApi.H5_base = h5_base;
        // isDebugForSudGame follows the environment picked here; setReleaseUrl sets it back to
        // false.
        isDebugForSudGame = true;
        // Storing EVN_TEST makes isTestEvn return true on later calls, including after a restart,
        // until something writes the key again.
        KeyValueStore.getInstance().getAppInfo().putInt(SP_KEY_SC_LITE_EVN, EVN_TEST);
    }

    /**
     * Release version of setDebugUrl with the same merge steps. It uses three api and three socket
     * defaults and falls back to real_H5_base for h5.
     */
    private static void setReleaseUrl() {
        LiteApiRsp api = UserCache.getLiteApiRsp();
        String[] base_defaults = new String[]{
                "https://api.backend.example", "https://api.service.example", "https://apiv2.backend.example",
        };
        String[] socket_defaults = new String[]{
                "wss://websocket.backend.example", "wss://websocket.service.example", "wss://wssv2.backend.example",
        };
        String[] base_urls = base_defaults;
        // Example: if the cached response carries an empty base list, base_urls stays as the three
        // defaults in their listed order.
        if (api.getBase_api().length != 0) {
            base_urls = AppUtils.mergeValidUrls(api.getBase_api(), base_defaults);
        }
        String[] socket_urls = socket_defaults;
        if (api.getSocket_api().length != 0) {
            socket_urls = AppUtils.mergeValidUrls(api.getSocket_api(), socket_defaults);
        }
        // A null or empty h5 address in the cached response falls back to real_H5_base.
        String h5_base = TextUtils.isEmpty(api.getH5_api()) ? real_H5_base : api.getH5_api();
        NetWorkApi.baseUrl_abroads = base_urls;
        NetWorkApi.WEBSOCKET_URLS = socket_urls;
        NetWorkApi.H5_base = h5_base;
        isDebugForSudGame = false;
        // Storing EVN_PRODUCT makes isTestEvn return false after this runs.
        KeyValueStore.getInstance().getAppInfo().putInt(SP_KEY_SC_LITE_EVN, EVN_PRODUCT);
    }

    /**
     * Toggles the stored environment: a stored test value becomes EVN_PRODUCT, and anything else
     * becomes EVN_TEST. It then calls UserCache.saveLiteApiRsp with null. The address fields are
     * left as they are until initServer runs again.
     */
    public static void switchEvn() {
        int evn;
        if (isTestEvn()) {
            evn = EVN_PRODUCT;
        } else {
            evn = EVN_TEST;
        }
        KeyValueStore.getInstance().getAppInfo().putInt(SP_KEY_SC_LITE_EVN, evn);
        UserCache.saveLiteApiRsp(null);
    }


    /**
     * These links are built once during class initialization. H5_base is declared above them, so
     * they use its starting value, and later assignments to H5_base do not change them.
     */
    public static String my_level = H5_base + "/xingkong_html/wealth.html?";
    public static String WEEK_CP_URL = H5_base + "/action/weeklyCP_new.html";
    public static String UNIQUE_ID_RULES = H5_base + "/action/activityhtml/contact.html";
    public static String BANNER_APPLY_RULE2 = H5_base + "/action/activityhtml/discover_room.html";
    public static String INVITATION = H5_base + "/action/activityhtml/InviteCode/page.html";
    public static String COLUMN_RULE = H5_base + "/action/appH5/crystalRules/page.html";
    public static String GAME_LUDO_RANK = H5_base + "/action/activityhtml/game_rank_21_01_20/ludo.html";
    public static String GAME_DOMINO_RANK = H5_base + "/action/activityhtml/game_rank_21_01_20/domino.html";
    public static String GAME_OKEY_RANK = H5_base + "/action/activityhtml/game_rank_21_01_20/okey.html";
    public static String GAME_DRUM_RANK = H5_base + "/action/activityhtml/game_rank_21_01_20/drum.html";
    public static String SPECIAL_CUSTOM_GIFT = H5_base + "/action/activityhtml/appGiftPage/index.html";
    public static String GAME_LUCKY_FRUIT_ACTIVITY = H5_base + "/action/activityhtml/21_8_4/page.html";

    /**
     * 是否是 DEBUG 环境
     */
    public static boolean isDebugForSudGame = false;

    /**
     * Evaluated once at class load through AppUtils.getBaseUrlAbroad, so it keeps whatever that
     * call returned at that moment.
     */
    public static String url = AppUtils.getBaseUrlAbroad() + "/app/index.php?i=6&c=entry&m=db_play&";
    //提现网页地址
    public static String tixian_url = AppUtils.getBaseUrlAbroad() + "/app/index.php?c=site&a=site&do=detail&id=71&i=8";

    /**
     * Api operation names. A few pairs share a value, for example hurdle and getIndexHurdle, or
     * getChatRoomOfCountryList and country_rank.
     */
    public static final String vote = "vote";
    public static final String getLoginInfo = "login_new";
    public static final String userToken = "user_token";
    public static final String getUserDetail = "usercenter";
    public static final String getIndexDiscovery = "index_find";
    public static final String editUserInfo = "change_user";
    public static final String pk = "pk";
    //首页搜索
    public static final String search = "index_query";

    public static final String hurdle = "index_hurdle";
    /**
     * Alias of hurdle, so both names always hold the same string.
     */
    public static final String getIndexHurdle = hurdle;

    //获取首页收藏的房间列表
    public static final String getIndexCollectRoom = "index_collect_room";

    //个人中心-总余额提取
    public static final String putForward = "tixian";

    //支付中心-充值
    public static final String recharge = "recharge";
    public static final String backpack = "backpack";

    //个人中心-收益明细
    public static final String income = "income";
    //个人中心-总余额转入记录
    public static final String balanceChange = "tobalance";
    // 个人中心-记录（提现、转入水晶）
    public static final String getRecord = "record";

    //个人中心-列表（列表、充值记录）
    public static final String getList = "list";
    public static final String chat_room_week_star = "index_active_week_rank";//一周之星

    //个人中心-水晶面板-总计-我的水晶
    public static final String crystal = "crystal";
    // 个人中心-水晶面板-邀请好友
    public static final String invite = "invite";
    // 个人中心-水晶面板-特殊礼物
    public static final String special = "special";

    public static final String audio = "audio";
    public static final String chat_room_operation = "room";//房间接口
    public static final String buddy_operation = "buddy";//关注用户

    public static final String getHomeRecommend = "recommend";
    //群组
    public static final String getGroup = "group";

    //家族
    public static final String getFamily = "family";

    //消息
    public static final String news_message = "message";

    public static final String application = "application";

    public static final String chat_room_gift_give = "gift";
    //游戏
    public static final String domino = "domino";
    public static final String SUD_GAME = "zero";
    public static final String THIRD_GAME = "third_game";
    public static final String VIDEO_LIVE = "video_live";
    public static final String chat_room_backpack_give_new = "BackpackGift"; //聊天室背包送礼 接口 聊天
    public static final String chat_room_gift_give_new = "SendGift"; //聊天室送礼 接口 聊天
    public static final String chat_room_game_finger = "fist"; //猜拳游戏 接口  聊天
    public static final String chat_room_ranking_list = "index_room_rank";  //房间热度排行接口 聊天

    public static final String getUsers = "";

    public static final String changeInfo = "change_info";

    public static final String ludo = "ludo";


    public static final String getStarUserList = "index_new_superman";

    public static final String getStarList = "index_new_room";

    public static final String getHomeNewRoom = "index_new_user_room";

    public static final String task_manager = "task";
    public static final String roomTask = "room_task";

    public static final String getCode_new = "send_sms";


    public static final String chat_room_background = "background"; //直播间背景 聊天

    //排行榜
    public final static String activity = "index_active_rank";
    public final static String getRankingList = "index_rank";

    //关注 粉丝
    public static final String friends_operation = "friends";
    public static final String chat_room_gift_list = "gift_list";

    public static final String order_hall = "appeal";
    public static final String room_support = "room_support";//房间支援
    public static final String room_game = "room_game";
    public static final String news_chat = "chat";//聊天记录

    public static final String mall = "shop";//商城

    public static final String getFingerGuessingRoom = "index_finger_guessing_room"; //猜拳房间列表
    public static final String getFingerGuessingSuperman = "index_finger_guessing_superman"; //猜拳人列表

    public static final String getRedPacketRoom = "index_red_packet_room"; //红包房间列表
    public static final String getRedPacketSuperman = "index_red_packet_superman"; //红包人列表

    public static final String treasure = "red_package";

    public static final String charm = "charm";

    public static final String getRankingCPList = "index_cp_rank";

    /**
     * Same string as country_rank below; either constant names the same operation.
     */
    public static final String getChatRoomOfCountryList = "index_rank_country";

    //城市榜
    public static final String country_rank = "index_rank_country";

}
