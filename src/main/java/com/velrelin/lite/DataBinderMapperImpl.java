/*
 * Maps this module's 393 layouts to their binding classes. getDataBinder turns a layout resource
 * id into a dense local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against that layout's one exact tag string, and constructs the matching BindingImpl. getLayoutId
 * goes from a tag string back to the resource id, and convertBrIdToString names a BR variable id.
 * Layouts not in the tables give null or 0, and collectDependencies lists ten further mappers. The
 * two tables held in nested classes are filled the first time their fields are read.
 */
package com.velrelin.lite;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no state beyond the static tables, so every instance answers the same way. The constants
 * below are used only as switch labels and as values in INTERNAL_LAYOUT_ID_LOOKUP, so they must
 * stay distinct and above 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants run from 1 to 393 with no gaps. 0 is kept free because
   * INTERNAL_LAYOUT_ID_LOOKUP.get answers 0 for a layout id it was never given, and getDataBinder
   * reads 0 as not one of these layouts.
   */
  private static final int LAYOUT_ACTIVITY_ABOUT = 1;
  private static final int LAYOUT_ACTIVITY_ACCOUNT_BIND = 2;
  private static final int LAYOUT_ACTIVITY_ACCOUNT_DEL_CONDITION = 3;
  private static final int LAYOUT_ACTIVITY_ACCOUNT_DEL_CONFIRM = 4;
  private static final int LAYOUT_ACTIVITY_ACCOUNT_DETAIL = 5;
  private static final int LAYOUT_ACTIVITY_ACCOUNT_RECHARGE = 6;
  private static final int LAYOUT_ACTIVITY_ACCOUNT_UN_BIND = 7;
  private static final int LAYOUT_ACTIVITY_ACCOUNT_UN_BIND_VERIFY = 8;
  private static final int LAYOUT_ACTIVITY_ACTIVITY_CREATE = 9;
  private static final int LAYOUT_ACTIVITY_ACTIVITY_DETAIL = 10;
  private static final int LAYOUT_ACTIVITY_ACTIVITY_SQUARE = 11;
  private static final int LAYOUT_ACTIVITY_ACTIVITY_TOPIC = 12;
  private static final int LAYOUT_ACTIVITY_APPLICATION_NOTICE = 13;
  private static final int LAYOUT_ACTIVITY_ARENA_SQUARE = 14;
  private static final int LAYOUT_ACTIVITY_AV_CHAT_GROUP = 15;
  private static final int LAYOUT_ACTIVITY_AV_CHAT_ROOM_PROPS = 16;
  private static final int LAYOUT_ACTIVITY_AV_CHAT_ROOM_SETTING = 17;
  private static final int LAYOUT_ACTIVITY_AV_CHAT_ROOM_USER_LIST = 18;
  private static final int LAYOUT_ACTIVITY_BALANCE_CHANGE = 19;
  private static final int LAYOUT_ACTIVITY_BILL = 20;
  private static final int LAYOUT_ACTIVITY_BILL_DETAILS = 21;
  private static final int LAYOUT_ACTIVITY_BLOCKED_LIST = 22;
  private static final int LAYOUT_ACTIVITY_BROADCAST_BANNER_DEBUG = 23;
  private static final int LAYOUT_ACTIVITY_CHANGE_PWD_NEW = 24;
  private static final int LAYOUT_ACTIVITY_CHAT_ROOM = 25;
  private static final int LAYOUT_ACTIVITY_CHAT_ROOM_GAME_RANKING = 26;
  private static final int LAYOUT_ACTIVITY_CHAT_ROOM_GIFT_LIST_NEW = 27;
  private static final int LAYOUT_ACTIVITY_CHAT_ROOM_LEVEL_RULE = 28;
  private static final int LAYOUT_ACTIVITY_CHAT_ROOM_LIST = 29;
  private static final int LAYOUT_ACTIVITY_CHAT_ROOM_LOCAL_MUSIC_LIST = 30;
  private static final int LAYOUT_ACTIVITY_CHAT_ROOM_MEMBER_LIST = 31;
  private static final int LAYOUT_ACTIVITY_CHAT_ROOM_MUSIC = 32;
  private static final int LAYOUT_ACTIVITY_CHAT_ROOM_ONLINE_LIST = 33;
  private static final int LAYOUT_ACTIVITY_CHAT_ROOM_SEAT_STYLES = 34;
  private static final int LAYOUT_ACTIVITY_CHAT_ROOM_SETTING = 35;
  private static final int LAYOUT_ACTIVITY_CHAT_ROOM_THEMES = 36;
  private static final int LAYOUT_ACTIVITY_CHOSE_LOGIN = 37;
  private static final int LAYOUT_ACTIVITY_CHOSE_USER = 38;
  private static final int LAYOUT_ACTIVITY_COMMON_USER_LIST = 39;
  private static final int LAYOUT_ACTIVITY_COMMON_VIEW = 40;
  private static final int LAYOUT_ACTIVITY_COUNTRY_CHAT_ROOM_LIST_NEW = 41;
  private static final int LAYOUT_ACTIVITY_COUNTRY_LIST = 42;
  private static final int LAYOUT_ACTIVITY_COUNTRY_ROOM_LIST = 43;
  private static final int LAYOUT_ACTIVITY_COUNTRY_STATE_SELECT = 44;
  private static final int LAYOUT_ACTIVITY_COUPLE_HOUSE = 45;
  private static final int LAYOUT_ACTIVITY_COUPLE_PROPOSAL = 46;
  private static final int LAYOUT_ACTIVITY_COUPLE_RING_BOX = 47;
  private static final int LAYOUT_ACTIVITY_CP_RANK_LIST = 48;
  private static final int LAYOUT_ACTIVITY_FAMILY = 49;
  private static final int LAYOUT_ACTIVITY_FAMILY_BONUS = 50;
  private static final int LAYOUT_ACTIVITY_FAMILY_CREATE = 51;
  private static final int LAYOUT_ACTIVITY_FAMILY_MEMBER = 52;
  private static final int LAYOUT_ACTIVITY_FAMILY_REBATE_DISTRIBUTE = 53;
  private static final int LAYOUT_ACTIVITY_FAMILY_TASK = 54;
  private static final int LAYOUT_ACTIVITY_FAQ = 55;
  private static final int LAYOUT_ACTIVITY_FEED_BACK = 56;
  private static final int LAYOUT_ACTIVITY_FOODIE_RESULT_DIALOG = 57;
  private static final int LAYOUT_ACTIVITY_FRAGMENT = 58;
  private static final int LAYOUT_ACTIVITY_FRIEND_GREET_NEW = 59;
  private static final int LAYOUT_ACTIVITY_FRIEND_SQUARE = 60;
  private static final int LAYOUT_ACTIVITY_GAME_LEVEL_RULES = 61;
  private static final int LAYOUT_ACTIVITY_GAME_ROOM = 62;
  private static final int LAYOUT_ACTIVITY_GAME_SHEEP_MATCH = 63;
  private static final int LAYOUT_ACTIVITY_GAMEL_LEVEL_DETAIL = 64;
  private static final int LAYOUT_ACTIVITY_GROUP_APPLY = 65;
  private static final int LAYOUT_ACTIVITY_GROUP_CREATE = 66;
  private static final int LAYOUT_ACTIVITY_GROUP_INFO_DETAIL = 67;
  private static final int LAYOUT_ACTIVITY_GROUP_JOIN_VERIFY = 68;
  private static final int LAYOUT_ACTIVITY_GROUP_MEMBER = 69;
  private static final int LAYOUT_ACTIVITY_GROUP_MEMBER_MANAGER = 70;
  private static final int LAYOUT_ACTIVITY_GROUP_QUESTION = 71;
  private static final int LAYOUT_ACTIVITY_GROUP_QUESTION_CREATE = 72;
  private static final int LAYOUT_ACTIVITY_GROUP_RECOMMEND = 73;
  private static final int LAYOUT_ACTIVITY_GROUP_SETTING = 74;
  private static final int LAYOUT_ACTIVITY_GROUP_SORT_LIST = 75;
  private static final int LAYOUT_ACTIVITY_GUIDE = 76;
  private static final int LAYOUT_ACTIVITY_HOME_BROADCAST = 77;
  private static final int LAYOUT_ACTIVITY_HOME_COUNTRY_LIST = 78;
  private static final int LAYOUT_ACTIVITY_HOME_GAME_RANK = 79;
  private static final int LAYOUT_ACTIVITY_IMAGE_VIDEO_SCAN = 80;
  private static final int LAYOUT_ACTIVITY_INVITE_USER = 81;
  private static final int LAYOUT_ACTIVITY_LIST_SEARCH = 82;
  private static final int LAYOUT_ACTIVITY_LITE_GAME_LIST = 83;
  private static final int LAYOUT_ACTIVITY_LITE_GAME_REWARD_LIST = 84;
  private static final int LAYOUT_ACTIVITY_LIVE_RECORD = 85;
  private static final int LAYOUT_ACTIVITY_LOGIN = 86;
  private static final int LAYOUT_ACTIVITY_LOGIN_FEED_BACK = 87;
  private static final int LAYOUT_ACTIVITY_MAIL_BIND = 88;
  private static final int LAYOUT_ACTIVITY_MAIL_LOGIN = 89;
  /**
   * Worked example used further down: R.layout.activity_main maps to 90 here, and case 90 builds
   * ActivityMainBindingImpl once the root tag reads layout/activity_main_0.
   */
  private static final int LAYOUT_ACTIVITY_MAIN = 90;
  private static final int LAYOUT_ACTIVITY_MALL = 91;
  private static final int LAYOUT_ACTIVITY_MATCH = 92;
  private static final int LAYOUT_ACTIVITY_MEDAL_SORT = 93;
  private static final int LAYOUT_ACTIVITY_MOBILE_BIND_FIRST = 94;
  private static final int LAYOUT_ACTIVITY_MY_ALBUM = 95;
  private static final int LAYOUT_ACTIVITY_MY_INFO = 96;
  private static final int LAYOUT_ACTIVITY_MY_INFO_CHANGE_MORE_COUNTRY = 97;
  private static final int LAYOUT_ACTIVITY_MY_INFO_TEXT_EDIT = 98;
  private static final int LAYOUT_ACTIVITY_NETWORK_TEST = 99;
  private static final int LAYOUT_ACTIVITY_NOBLE_DETAILS = 100;
  private static final int LAYOUT_ACTIVITY_ORDER = 101;
  private static final int LAYOUT_ACTIVITY_PERFECT_USER_DETAILS = 102;
  private static final int LAYOUT_ACTIVITY_POSTER = 103;
  private static final int LAYOUT_ACTIVITY_PRIVILEGE_CP = 104;
  private static final int LAYOUT_ACTIVITY_PROP_OF_MY = 105;
  private static final int LAYOUT_ACTIVITY_RECHARGE_AGENT = 106;
  private static final int LAYOUT_ACTIVITY_RECHARGE_RECORDS = 107;
  private static final int LAYOUT_ACTIVITY_RECYCLER = 108;
  private static final int LAYOUT_ACTIVITY_REGISTER = 109;
  private static final int LAYOUT_ACTIVITY_REWARD_RECORD = 110;
  private static final int LAYOUT_ACTIVITY_ROOM_RECENT = 111;
  private static final int LAYOUT_ACTIVITY_ROOM_SUPPORT_ADMIN_SELECT = 112;
  private static final int LAYOUT_ACTIVITY_ROOM_SUPPORT_HISTORY = 113;
  private static final int LAYOUT_ACTIVITY_ROOM_SUPPORT_NEW = 114;
  private static final int LAYOUT_ACTIVITY_ROOM_WEB = 115;
  private static final int LAYOUT_ACTIVITY_SEARCH = 116;
  private static final int LAYOUT_ACTIVITY_SET = 117;
  private static final int LAYOUT_ACTIVITY_SUBS_VIP_DETAILS = 118;
  private static final int LAYOUT_ACTIVITY_SVIP_DETAIL = 119;
  private static final int LAYOUT_ACTIVITY_SVIP_POINTS_DETAIL = 120;
  private static final int LAYOUT_ACTIVITY_SVIP_PRIVILEGE_DETAIL = 121;
  private static final int LAYOUT_ACTIVITY_SVIP_RULES = 122;
  private static final int LAYOUT_ACTIVITY_SYSTEM_MESSAGE = 123;
  private static final int LAYOUT_ACTIVITY_TASK_AND_PROMOTE = 124;
  private static final int LAYOUT_ACTIVITY_TEXT_INFO_EDIT = 125;
  private static final int LAYOUT_ACTIVITY_TOTAL_RANKING = 126;
  private static final int LAYOUT_ACTIVITY_TRANSFER_ACCOUNTS = 127;
  private static final int LAYOUT_ACTIVITY_TRANSFER_ACCOUNTS_RECORD = 128;
  private static final int LAYOUT_ACTIVITY_TRANSFER_ANALYTIC = 129;
  private static final int LAYOUT_ACTIVITY_TRANSFER_BRANCH_LIST = 130;
  private static final int LAYOUT_ACTIVITY_TRANSFER_PREMIUM_RECORD = 131;
  private static final int LAYOUT_ACTIVITY_TRANSFER_RECORD_NEW = 132;
  private static final int LAYOUT_ACTIVITY_TRANSFER_USER_RECORD = 133;
  private static final int LAYOUT_ACTIVITY_TRANSFER_USER_SEARCH = 134;
  private static final int LAYOUT_ACTIVITY_USER_CHAT = 135;
  private static final int LAYOUT_ACTIVITY_USER_DETAIL = 136;
  private static final int LAYOUT_ACTIVITY_USER_LEVEL = 137;
  private static final int LAYOUT_ACTIVITY_USER_SUPPORT_RANK_LIST = 138;
  private static final int LAYOUT_ACTIVITY_VISITORS_LIST = 139;
  private static final int LAYOUT_ACTIVITY_WALLET = 140;
  private static final int LAYOUT_ACTIVITY_WEB_VIEW = 141;
  /**
   * After the 141 activity layouts the numbering carries straight on with the remaining layouts,
   * so a value says nothing about the kind of layout it stands for.
   */
  private static final int LAYOUT_BILLING_POPUP_WINDOW = 142;
  private static final int LAYOUT_CHAT_ROOM_PK_RESULT_DIALOG = 143;
  private static final int LAYOUT_CHAT_ROOM_PK_SQUARE_DIALOG = 144;
  private static final int LAYOUT_DIALOG_ADD_FRIEND = 145;
  private static final int LAYOUT_DIALOG_AV_CHAT_ROOM_CHAT_LIMIT = 146;
  private static final int LAYOUT_DIALOG_AV_CHAT_ROOM_MEMBER_INFO = 147;
  private static final int LAYOUT_DIALOG_AV_CHAT_ROOM_RECOMMEND = 148;
  private static final int LAYOUT_DIALOG_AV_CHAT_ROOM_USER_LIST = 149;
  private static final int LAYOUT_DIALOG_BROADCAST_DETAILS_VIEW = 150;
  private static final int LAYOUT_DIALOG_CHAT_ROOM_HINT_USER = 151;
  private static final int LAYOUT_DIALOG_CHAT_ROOM_LIVE_PREVIEW = 152;
  private static final int LAYOUT_DIALOG_CHAT_ROOM_LIVE_TOOLS = 153;
  private static final int LAYOUT_DIALOG_CHAT_ROOM_PARTY_MOMENT = 154;
  private static final int LAYOUT_DIALOG_CHAT_ROOM_TO_MEMBER_HINT = 155;
  private static final int LAYOUT_DIALOG_COMMON_TIP = 156;
  private static final int LAYOUT_DIALOG_COMMUNITY_GUIDELINE = 157;
  private static final int LAYOUT_DIALOG_CP_PRIVILEGE = 158;
  private static final int LAYOUT_DIALOG_CP_PRIVILEGE_DESC = 159;
  private static final int LAYOUT_DIALOG_FAMILY_WHEEL_RECORD = 160;
  private static final int LAYOUT_DIALOG_FOODIE_RESULT = 161;
  private static final int LAYOUT_DIALOG_GALDE_TO_CREATE = 162;
  private static final int LAYOUT_DIALOG_GALDE_TO_MATCH = 163;
  /**
   * These three room_pk dialogs sit among the dialog_g names. Their place only fixes their
   * numbers, 164 to 166; their tag strings and R.layout names still say room_pk.
   */
  private static final int LAYOUT_DIALOG_ROOM_PK_RESULT = 164;
  private static final int LAYOUT_DIALOG_ROOM_PK_RULE = 165;
  private static final int LAYOUT_DIALOG_ROOM_PK_SUPPORT_LIST = 166;
  private static final int LAYOUT_DIALOG_GAME_SHEEP_RESULT = 167;
  private static final int LAYOUT_DIALOG_FIRST_RECHARGE = 168;
  private static final int LAYOUT_DIALOG_GROUP_ANNOUNCEMENT_EDIT = 169;
  private static final int LAYOUT_DIALOG_GROUP_CHAT_LIMIT = 170;
  private static final int LAYOUT_DIALOG_GROUP_MEMBER_DELETE_CONFIRM = 171;
  private static final int LAYOUT_DIALOG_GROUP_MEMBER_INFO = 172;
  private static final int LAYOUT_DIALOG_GROUP_MEMBER_JOIN_INFO = 173;
  private static final int LAYOUT_DIALOG_GROUP_MEMBER_MANAGER = 174;
  private static final int LAYOUT_DIALOG_INSUFFICIENT_BALANCE = 175;
  private static final int LAYOUT_DIALOG_LEVEL_REQUIREMENT = 176;
  private static final int LAYOUT_DIALOG_LIVE_COUNT_DETAIL = 177;
  private static final int LAYOUT_DIALOG_MATCH_GAME_END = 178;
  private static final int LAYOUT_DIALOG_ROOM_SUPPORT_ERROR = 179;
  private static final int LAYOUT_DIALOG_ROOM_SUPPORT_REC = 180;
  private static final int LAYOUT_DIALOG_SHARE = 181;
  private static final int LAYOUT_DIALOG_SMS_SELECT = 182;
  private static final int LAYOUT_DIALOG_SUPER_ADMIN_CONFIRM_EDIT2 = 183;
  private static final int LAYOUT_DIALOG_SUPER_ADMIN_RESET_AVATAR = 184;
  private static final int LAYOUT_DIALOG_SVIP_CUSTOM_BANNER = 185;
  private static final int LAYOUT_DIALOG_SVIP_CUSTOM_MEDAL = 186;
  private static final int LAYOUT_DIALOG_TRANSFER_TO_AGENT = 187;
  private static final int LAYOUT_EMPTY_VIEW_FOR_COUPLE_HOUSE = 188;
  private static final int LAYOUT_FRAGMENT_ACTIVITY_LIST = 189;
  private static final int LAYOUT_FRAGMENT_ARENA_SQUARE = 190;
  private static final int LAYOUT_FRAGMENT_AV_CHAT_ROOM_RANKING = 191;
  private static final int LAYOUT_FRAGMENT_AV_CHAT_ROOM_RANKING_SORT = 192;
  private static final int LAYOUT_FRAGMENT_BLOCKED_LIST = 193;
  private static final int LAYOUT_FRAGMENT_CHAT = 194;
  private static final int LAYOUT_FRAGMENT_CHAT_ROOM_DETAIL = 195;
  private static final int LAYOUT_FRAGMENT_CHAT_ROOM_DETAIL_MEMBER = 196;
  private static final int LAYOUT_FRAGMENT_CHAT_ROOM_DETAIL_PROFILE = 197;
  private static final int LAYOUT_FRAGMENT_CHAT_ROOM_LIST_SEARCH = 198;
  private static final int LAYOUT_FRAGMENT_CHAT_ROOM_RANKING_LIST = 199;
  private static final int LAYOUT_FRAGMENT_COMMON_USER_LIST = 200;
  private static final int LAYOUT_FRAGMENT_COUNTRY_CHAT_ROOM_LIST_NEW = 201;
  private static final int LAYOUT_FRAGMENT_COUPLE_PROPOSE = 202;
  private static final int LAYOUT_FRAGMENT_FAMILY_DETAIL = 203;
  private static final int LAYOUT_FRAGMENT_FAMILY_LIST = 204;
  private static final int LAYOUT_FRAGMENT_FAMILY_MEMBERS = 205;
  private static final int LAYOUT_FRAGMENT_FAMILY_TREND = 206;
  /**
   * fragment_room_pk_create and fragment_room_pk_playing_list take 207 and 208, between the family
   * and game ranking fragments. Their switch cases build classes whose names do not follow the
   * layout names.
   */
  private static final int LAYOUT_FRAGMENT_ROOM_PK_CREATE = 207;
  private static final int LAYOUT_FRAGMENT_ROOM_PK_PLAYING_LIST = 208;
  /**
   * fragment_game_ranking2 and 3 come before fragment_game_ranking; each still has its own number
   * and case, so the order here has no effect on lookup.
   */
  private static final int LAYOUT_FRAGMENT_GAME_RANKING2 = 209;
  private static final int LAYOUT_FRAGMENT_GAME_RANKING3 = 210;
  private static final int LAYOUT_FRAGMENT_GAME_RANKING = 211;
  private static final int LAYOUT_FRAGMENT_GROUP_LIST_SEARCH = 212;
  private static final int LAYOUT_FRAGMENT_GROUP_MEMBER_MANAGER = 213;
  private static final int LAYOUT_FRAGMENT_GROUP_NOTICE_LIST = 214;
  private static final int LAYOUT_FRAGMENT_HOME_FAMILY = 215;
  private static final int LAYOUT_FRAGMENT_HOME_GAME_RANK_LIST = 216;
  private static final int LAYOUT_FRAGMENT_HOME_GAME_RANK_TIME_SORT = 217;
  private static final int LAYOUT_FRAGMENT_HOME_GAMES = 218;
  private static final int LAYOUT_FRAGMENT_HOME_GAMES_WITH_TYPE = 219;
  private static final int LAYOUT_FRAGMENT_HOME_NEW_CHAT_ROOM = 220;
  private static final int LAYOUT_FRAGMENT_INVITE_USER = 221;
  private static final int LAYOUT_FRAGMENT_LITE_HOME_COMMON = 222;
  private static final int LAYOUT_FRAGMENT_LITE_HOME_GAME_LIST = 223;
  private static final int LAYOUT_FRAGMENT_LITE_HOME_MESSAGE = 224;
  private static final int LAYOUT_FRAGMENT_LITE_HOME_MINE = 225;
  private static final int LAYOUT_FRAGMENT_LITE_HOME_PARTY = 226;
  private static final int LAYOUT_FRAGMENT_LITE_HOME_POPULAR_LIST = 227;
  private static final int LAYOUT_FRAGMENT_LITE_MESSAGE_LIST = 228;
  private static final int LAYOUT_FRAGMENT_LITE_NEARBY_LIST = 229;
  private static final int LAYOUT_FRAGMENT_MALL_COMMON_2 = 230;
  private static final int LAYOUT_FRAGMENT_MEDALS = 231;
  private static final int LAYOUT_FRAGMENT_MINE_TOP = 232;
  private static final int LAYOUT_FRAGMENT_MULTI_WEB_VIEW = 233;
  private static final int LAYOUT_FRAGMENT_MY_ROOM = 234;
  private static final int LAYOUT_FRAGMENT_NEARBY_LIST = 235;
  private static final int LAYOUT_FRAGMENT_NOBLE_DETAIL = 236;
  private static final int LAYOUT_FRAGMENT_PROP_OF_MY = 237;
  private static final int LAYOUT_FRAGMENT_RECHARGE_RECORDS = 238;
  private static final int LAYOUT_FRAGMENT_RECYCLER_VIEW = 239;
  private static final int LAYOUT_FRAGMENT_SVIP_PRIVILEGE_DETAIL = 240;
  private static final int LAYOUT_FRAGMENT_TASK = 241;
  private static final int LAYOUT_FRAGMENT_TASK_LIST = 242;
  private static final int LAYOUT_FRAGMENT_TOTAL_RANKING_LIST = 243;
  private static final int LAYOUT_FRAGMENT_TOTAL_RANKING_LIST_CP = 244;
  private static final int LAYOUT_FRAGMENT_TOTAL_RANKING_TIME_SORT = 245;
  private static final int LAYOUT_FRAGMENT_TRANSFER_ANALYTIC = 246;
  private static final int LAYOUT_FRAGMENT_USER_DETAIL = 247;
  private static final int LAYOUT_FRAGMENT_USER_LIST = 248;
  private static final int LAYOUT_FRAGMENT_USER_SUPPORT_RANK_LIST = 249;
  private static final int LAYOUT_FRAGMENT_VIEW_PAGER = 250;
  /**
   * Item layouts take 251 to 334.
   */
  private static final int LAYOUT_ITEM_ACTIVITY_SUPPORT_INFO_DETAIL = 251;
  private static final int LAYOUT_ITEM_ARENA_SKILL_RECORD_LIST = 252;
  private static final int LAYOUT_ITEM_AV_CHAT_CHANNEL_DETAIL = 253;
  private static final int LAYOUT_ITEM_AV_CHAT_ROOM_BLACK_LIST = 254;
  private static final int LAYOUT_ITEM_AV_CHAT_ROOM_PROPS = 255;
  private static final int LAYOUT_ITEM_AV_CHAT_ROOM_RANKING_LIST = 256;
  private static final int LAYOUT_ITEM_AV_CHAT_ROOM_RECOMMEND = 257;
  private static final int LAYOUT_ITEM_AV_CHAT_ROOM_STATISTICS = 258;
  private static final int LAYOUT_ITEM_AV_CHAT_ROOM_TOP_MESSAGE = 259;
  private static final int LAYOUT_ITEM_AV_CHAT_ROOM_USER_LIST = 260;
  private static final int LAYOUT_ITEM_AV_CHAT_ROOM_USER_PK_RECORD = 261;
  private static final int LAYOUT_ITEM_BACKPACK_MEDAL = 262;
  private static final int LAYOUT_ITEM_CHAT_ROOM_BACKPACK = 263;
  private static final int LAYOUT_ITEM_CHAT_ROOM_BACKPACK_CHILD = 264;
  private static final int LAYOUT_ITEM_CHAT_ROOM_GAME_RANKING_LIST = 265;
  private static final int LAYOUT_ITEM_CHAT_ROOM_GIFT = 266;
  private static final int LAYOUT_ITEM_CHAT_ROOM_LIVE_STREAM_LIST = 267;
  private static final int LAYOUT_ITEM_CHAT_ROOM_MUSIC_LIST = 268;
  private static final int LAYOUT_ITEM_CHAT_ROOM_ONLINE_LIST_NEW = 269;
  private static final int LAYOUT_ITEM_CHAT_ROOM_PARTY_MOMENT_LIST = 270;
  private static final int LAYOUT_ITEM_COUNTRY_CAROUSEL_BROADCAST_LIST = 271;
  private static final int LAYOUT_ITEM_COUNTRY_STATE_LIST = 272;
  private static final int LAYOUT_ITEM_COUPLE_HOUSE_BLESS_GIFT = 273;
  private static final int LAYOUT_ITEM_COUPLE_HOUSE_BLESS_MESSAGE = 274;
  private static final int LAYOUT_ITEM_COUPLE_HOUSE_RING = 275;
  private static final int LAYOUT_ITEM_COUPLE_HOUSE_THEME = 276;
  private static final int LAYOUT_ITEM_COUPLE_HOUSE_VALUE_INFO = 277;
  private static final int LAYOUT_ITEM_COUPLE_PROPOSE_BROADCAST = 278;
  private static final int LAYOUT_ITEM_CP_RANK_LIST = 279;
  private static final int LAYOUT_ITEM_CP_RANK_LIST_ITEM_MORE = 280;
  private static final int LAYOUT_ITEM_DISCOVER_COUPLE_BLESS_INFO = 281;
  private static final int LAYOUT_ITEM_FAMILY_DETAILS_MEMBER_LIST = 282;
  private static final int LAYOUT_ITEM_FAMILY_DETAILS_TREND_LIST = 283;
  private static final int LAYOUT_ITEM_FAMILY_DIAMOND_RANK = 284;
  private static final int LAYOUT_ITEM_FRIEND_SQUARE = 285;
  private static final int LAYOUT_ITEM_GAME_LEVEL_UPGRADE_BROADCAST = 286;
  private static final int LAYOUT_ITEM_GAME_ROOM = 287;
  private static final int LAYOUT_ITEM_GIFT_LIST = 288;
  private static final int LAYOUT_ITEM_GIFT_WALL = 289;
  private static final int LAYOUT_ITEM_GROUP_INFO_MEM = 290;
  private static final int LAYOUT_ITEM_GROUP_INFO_MEM_RANK = 291;
  private static final int LAYOUT_ITEM_GROUP_NOTICE_LIST_QUESTION = 292;
  private static final int LAYOUT_ITEM_GROUP_NOTICE_LIST_VIEW = 293;
  private static final int LAYOUT_ITEM_GROUP_PROFILE_LIST = 294;
  private static final int LAYOUT_ITEM_GUILD_NOTICE = 295;
  private static final int LAYOUT_ITEM_HOME_DISCOVERY_HOT_GAME = 296;
  private static final int LAYOUT_ITEM_HOME_GAME_RANK_LIST = 297;
  private static final int LAYOUT_ITEM_HOME_GAMES_H5_GAME = 298;
  private static final int LAYOUT_ITEM_HOME_GAMES_LIST = 299;
  private static final int LAYOUT_ITEM_HOME_GAMES_PARTY_GAME = 300;
  private static final int LAYOUT_ITEM_HOME_GAMES_USER_LIST = 301;
  private static final int LAYOUT_ITEM_HOME_NEW_ROOM = 302;
  private static final int LAYOUT_ITEM_HOME_ONLINE = 303;
  private static final int LAYOUT_ITEM_LAYOUT_HOME_GAME = 304;
  private static final int LAYOUT_ITEM_LITE_FRIEND_SQUARE = 305;
  private static final int LAYOUT_ITEM_LITE_HOME_GAMES_LIST = 306;
  private static final int LAYOUT_ITEM_LITE_NEARBY_ROOM_LIST = 307;
  private static final int LAYOUT_ITEM_LIVE_RECORD_LIST = 308;
  private static final int LAYOUT_ITEM_MATCH_GAMES_AVATAR = 309;
  private static final int LAYOUT_ITEM_MEDIA_SCAN = 310;
  private static final int LAYOUT_ITEM_NAMEPLATE_HONOR_MEDAL_LIST = 311;
  private static final int LAYOUT_ITEM_NEARBY_GROUP_LIST = 312;
  private static final int LAYOUT_ITEM_NEARBY_GROUP_LIST_ITEM = 313;
  private static final int LAYOUT_ITEM_NEARBY_ROOM_LIST = 314;
  private static final int LAYOUT_ITEM_NEARBY_ROOM_LIST_ITEM = 315;
  private static final int LAYOUT_ITEM_ORDER_APPEAL_ADMIN_USER = 316;
  private static final int LAYOUT_ITEM_PARTY_SILK_ROAD = 317;
  private static final int LAYOUT_ITEM_PK_INVITE_OR_RECEIVE = 318;
  private static final int LAYOUT_ITEM_PK_PLAYING = 319;
  private static final int LAYOUT_ITEM_PK_SQUARE_SUB_TITLE = 320;
  private static final int LAYOUT_ITEM_RECHARGE_LIST = 321;
  private static final int LAYOUT_ITEM_REWARD_RECORD_LIST = 322;
  private static final int LAYOUT_ITEM_ROOM_LIVE_MEMBER_BLOCK = 323;
  private static final int LAYOUT_ITEM_SKILL_GUARD_HOUSE_LIST = 324;
  private static final int LAYOUT_ITEM_SUB_PREMIUM_LIST = 325;
  private static final int LAYOUT_ITEM_SVIP_PRIVILEGE_DETAIL = 326;
  private static final int LAYOUT_ITEM_TOTAL_RANKING_LIST = 327;
  private static final int LAYOUT_ITEM_TOTAL_RANKING_LIST_CP = 328;
  private static final int LAYOUT_ITEM_TRANSFER_BRANCH_LIST = 329;
  private static final int LAYOUT_ITEM_TRANSFER_BRANCH_RECORD_LIST = 330;
  private static final int LAYOUT_ITEM_TRANSFER_USER_SEARCH = 331;
  private static final int LAYOUT_ITEM_USER_BLACK_LIST = 332;
  private static final int LAYOUT_ITEM_USER_NAMEPLATE = 333;
  private static final int LAYOUT_ITEM_VISITORS_LIST = 334;
  private static final int LAYOUT_LAYOUT_BASE_RECYCLER = 335;
  private static final int LAYOUT_LAYOUT_COUNTRY_CHAT_ROOM_LIST_VIEW1 = 336;
  private static final int LAYOUT_LAYOUT_COUNTRY_CHAT_ROOM_LIST_VIEW2 = 337;
  private static final int LAYOUT_LAYOUT_COUNTRY_CHAT_ROOM_LIST_VIEW3 = 338;
  private static final int LAYOUT_LAYOUT_RECYCLER = 339;
  private static final int LAYOUT_LAYOUT_USER_DATA_BOTTOM = 340;
  private static final int LAYOUT_LOGIN_PROTOCOL = 341;
  private static final int LAYOUT_PK_MATCHING_INVITEING_DIALOG = 342;
  private static final int LAYOUT_PK_RULES_DIALOG = 343;
  private static final int LAYOUT_PK_START_ANIM_DIALOG = 344;
  private static final int LAYOUT_TASK_ITEM_TITLE = 345;
  private static final int LAYOUT_TUI_FRAGMENT_GAME_TOOLS = 346;
  private static final int LAYOUT_USER_BATTLE_RECORD_EMPTY_VIEW = 347;
  /**
   * View layouts take 348 to 392. 348 and 392 are the two whose bindings also have a View[]
   * constructor, used by both getDataBinder overloads.
   */
  private static final int LAYOUT_VIEW_ACTIVITY_NOBLE_DETAILS_BOTTOM = 348;
  private static final int LAYOUT_VIEW_APPLY_NOTICE_COMMON_USER_INFO = 349;
  private static final int LAYOUT_VIEW_AV_CHAT_ROOM_RANKING_LIST_HEADER = 350;
  private static final int LAYOUT_VIEW_CHAT_ROOM_GAME_FRUIT_PLACE_CONFIRM = 351;
  private static final int LAYOUT_VIEW_CHAT_ROOM_MUSIC_PLAYER = 352;
  private static final int LAYOUT_VIEW_CHAT_ROOM_NEW_USER_SEND_GIFT_DIALOG = 353;
  private static final int LAYOUT_VIEW_CHAT_ROOM_SEAT_PK = 354;
  private static final int LAYOUT_VIEW_CHAT_ROOM_SOUND_EFFECT_DIALOG = 355;
  private static final int LAYOUT_VIEW_CHAT_ROOM_TAKE_MIC = 356;
  private static final int LAYOUT_VIEW_CHAT_ROOM_USER_DETAIL2 = 357;
  private static final int LAYOUT_VIEW_CRUSH_DIALOG = 358;
  private static final int LAYOUT_VIEW_CRYSTAL_WINNING = 359;
  private static final int LAYOUT_VIEW_DAILY_CHECK_IN = 360;
  private static final int LAYOUT_VIEW_FAMILY_MEMBERS_HEADER = 361;
  private static final int LAYOUT_VIEW_FOODIE_BIG_REWARD_RULE = 362;
  private static final int LAYOUT_VIEW_FOODIE_DIALOG = 363;
  private static final int LAYOUT_VIEW_FOODIE_INTRO = 364;
  private static final int LAYOUT_VIEW_FOODIE_RANK = 365;
  private static final int LAYOUT_VIEW_FOODIE_RECORD = 366;
  private static final int LAYOUT_VIEW_FRIEND_GREET_DIALOG = 367;
  /**
   * view_room_pk and view_room_pk_float take 368 and 369 among the view_g layouts; their cases
   * build ViewGaldeTo bindings.
   */
  private static final int LAYOUT_VIEW_ROOM_PK = 368;
  private static final int LAYOUT_VIEW_ROOM_PK_FLOAT = 369;
  private static final int LAYOUT_VIEW_GAME_ACTIVITY_WHEELS = 370;
  private static final int LAYOUT_VIEW_GAME_RANK_LIST_HEADER = 371;
  private static final int LAYOUT_VIEW_GAME_SHEEP_H5 = 372;
  private static final int LAYOUT_VIEW_GROUP_INFO_DETAIL_ACTIVE = 373;
  private static final int LAYOUT_VIEW_GROUP_INFO_DETAIL_MEDIA = 374;
  private static final int LAYOUT_VIEW_GROUP_INFO_DETAIL_MEMBER = 375;
  private static final int LAYOUT_VIEW_GROUP_INFO_DETAIL_TOP = 376;
  private static final int LAYOUT_VIEW_NEW_CHAT_ROOM_GIFT_DIALOG = 377;
  private static final int LAYOUT_VIEW_PK_INVITE_DIALOG = 378;
  private static final int LAYOUT_VIEW_PROP_MALL_BUBBLE_PREVIEW = 379;
  private static final int LAYOUT_VIEW_RALSATRA_DIALOG = 380;
  private static final int LAYOUT_VIEW_SEARCH_USER_DIALOG = 381;
  private static final int LAYOUT_VIEW_SUD_DOMINO_DIALOG = 382;
  private static final int LAYOUT_VIEW_SUD_JACKAROO_DIALOG = 383;
  private static final int LAYOUT_VIEW_SUD_LUDO_DIALOG = 384;
  private static final int LAYOUT_VIEW_SUD_MIMEREX_DIALOG = 385;
  private static final int LAYOUT_VIEW_SUD_OKEY101_DIALOG = 386;
  private static final int LAYOUT_VIEW_SVIP_DETAIL_MARQUEE = 387;
  private static final int LAYOUT_VIEW_TOTAL_RANKING_LIST_CP_HEADER = 388;
  private static final int LAYOUT_VIEW_TOTAL_RANKING_LIST_HEADER = 389;
  private static final int LAYOUT_VIEW_UNO_DIALOG = 390;
  private static final int LAYOUT_VIEW_USER_COMMON = 391;
  private static final int LAYOUT_VIEW_USER_DETAIL_HEADER = 392;
  /**
   * 393 is the highest value, equal to the number of constants and to the count of puts into
   * INTERNAL_LAYOUT_ID_LOOKUP below. A further layout needs four things: an unused number, a put,
   * a switch case and a tag key in InnerLayoutIdLookup. Without them its layout id reads 0 and
   * getDataBinder returns null for it.
   */
  private static final int LAYOUT_WIDGET_AVATAR_LOOP_VIEW_ITEM = 393;

  /**
   * Keys are layout resource ids and values the local numbers above. A SparseIntArray keeps its
   * keys sorted and finds them by binary search, and starting it at 393 slots lets the static
   * block fill it without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(393);

  static {
    // Each put pairs one R.layout id with the constant of the same name. If a put named a
    // different constant, that layout would reach another case, its tag would not match there, and
    // an IllegalArgumentException would follow.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITY_ABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_bind, LAYOUT_ACTIVITY_ACCOUNT_BIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_del_condition, LAYOUT_ACTIVITY_ACCOUNT_DEL_CONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_del_confirm, LAYOUT_ACTIVITY_ACCOUNT_DEL_CONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_detail, LAYOUT_ACTIVITY_ACCOUNT_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_recharge, LAYOUT_ACTIVITY_ACCOUNT_RECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_un_bind, LAYOUT_ACTIVITY_ACCOUNT_UN_BIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_un_bind_verify, LAYOUT_ACTIVITY_ACCOUNT_UN_BIND_VERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activity_create, LAYOUT_ACTIVITY_ACTIVITY_CREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activity_detail, LAYOUT_ACTIVITY_ACTIVITY_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activity_square, LAYOUT_ACTIVITY_ACTIVITY_SQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activity_topic, LAYOUT_ACTIVITY_ACTIVITY_TOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_application_notice, LAYOUT_ACTIVITY_APPLICATION_NOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_arena_square, LAYOUT_ACTIVITY_ARENA_SQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_av_chat_group, LAYOUT_ACTIVITY_AV_CHAT_GROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_av_chat_room_props, LAYOUT_ACTIVITY_AV_CHAT_ROOM_PROPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_av_chat_room_setting, LAYOUT_ACTIVITY_AV_CHAT_ROOM_SETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_av_chat_room_user_list, LAYOUT_ACTIVITY_AV_CHAT_ROOM_USER_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_change, LAYOUT_ACTIVITY_BALANCE_CHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill, LAYOUT_ACTIVITY_BILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_details, LAYOUT_ACTIVITY_BILL_DETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blocked_list, LAYOUT_ACTIVITY_BLOCKED_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_broadcast_banner_debug, LAYOUT_ACTIVITY_BROADCAST_BANNER_DEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pwd_new, LAYOUT_ACTIVITY_CHANGE_PWD_NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_room, LAYOUT_ACTIVITY_CHAT_ROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_room_game_ranking, LAYOUT_ACTIVITY_CHAT_ROOM_GAME_RANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_room_gift_list_new, LAYOUT_ACTIVITY_CHAT_ROOM_GIFT_LIST_NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_room_level_rule, LAYOUT_ACTIVITY_CHAT_ROOM_LEVEL_RULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_room_list, LAYOUT_ACTIVITY_CHAT_ROOM_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_room_local_music_list, LAYOUT_ACTIVITY_CHAT_ROOM_LOCAL_MUSIC_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_room_member_list, LAYOUT_ACTIVITY_CHAT_ROOM_MEMBER_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_room_music, LAYOUT_ACTIVITY_CHAT_ROOM_MUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_room_online_list, LAYOUT_ACTIVITY_CHAT_ROOM_ONLINE_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_room_seat_styles, LAYOUT_ACTIVITY_CHAT_ROOM_SEAT_STYLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_room_setting, LAYOUT_ACTIVITY_CHAT_ROOM_SETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_room_themes, LAYOUT_ACTIVITY_CHAT_ROOM_THEMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chose_login, LAYOUT_ACTIVITY_CHOSE_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chose_user, LAYOUT_ACTIVITY_CHOSE_USER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_user_list, LAYOUT_ACTIVITY_COMMON_USER_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_view, LAYOUT_ACTIVITY_COMMON_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_chat_room_list_new, LAYOUT_ACTIVITY_COUNTRY_CHAT_ROOM_LIST_NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_list, LAYOUT_ACTIVITY_COUNTRY_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_room_list, LAYOUT_ACTIVITY_COUNTRY_ROOM_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_state_select, LAYOUT_ACTIVITY_COUNTRY_STATE_SELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_couple_house, LAYOUT_ACTIVITY_COUPLE_HOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_couple_proposal, LAYOUT_ACTIVITY_COUPLE_PROPOSAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_couple_ring_box, LAYOUT_ACTIVITY_COUPLE_RING_BOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cp_rank_list, LAYOUT_ACTIVITY_CP_RANK_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family, LAYOUT_ACTIVITY_FAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_bonus, LAYOUT_ACTIVITY_FAMILY_BONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_create, LAYOUT_ACTIVITY_FAMILY_CREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_member, LAYOUT_ACTIVITY_FAMILY_MEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_rebate_distribute, LAYOUT_ACTIVITY_FAMILY_REBATE_DISTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_task, LAYOUT_ACTIVITY_FAMILY_TASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq, LAYOUT_ACTIVITY_FAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITY_FEED_BACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_foodie_result_dialog, LAYOUT_ACTIVITY_FOODIE_RESULT_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment, LAYOUT_ACTIVITY_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_greet_new, LAYOUT_ACTIVITY_FRIEND_GREET_NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_square, LAYOUT_ACTIVITY_FRIEND_SQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_level_rules, LAYOUT_ACTIVITY_GAME_LEVEL_RULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_room, LAYOUT_ACTIVITY_GAME_ROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_sheep_match, LAYOUT_ACTIVITY_GAME_SHEEP_MATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gamel_level_detail, LAYOUT_ACTIVITY_GAMEL_LEVEL_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_apply, LAYOUT_ACTIVITY_GROUP_APPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_create, LAYOUT_ACTIVITY_GROUP_CREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_info_detail, LAYOUT_ACTIVITY_GROUP_INFO_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_join_verify, LAYOUT_ACTIVITY_GROUP_JOIN_VERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_member, LAYOUT_ACTIVITY_GROUP_MEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_member_manager, LAYOUT_ACTIVITY_GROUP_MEMBER_MANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_question, LAYOUT_ACTIVITY_GROUP_QUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_question_create, LAYOUT_ACTIVITY_GROUP_QUESTION_CREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_recommend, LAYOUT_ACTIVITY_GROUP_RECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_setting, LAYOUT_ACTIVITY_GROUP_SETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_sort_list, LAYOUT_ACTIVITY_GROUP_SORT_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITY_GUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_broadcast, LAYOUT_ACTIVITY_HOME_BROADCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_country_list, LAYOUT_ACTIVITY_HOME_COUNTRY_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_game_rank, LAYOUT_ACTIVITY_HOME_GAME_RANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_video_scan, LAYOUT_ACTIVITY_IMAGE_VIDEO_SCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_user, LAYOUT_ACTIVITY_INVITE_USER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_search, LAYOUT_ACTIVITY_LIST_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lite_game_list, LAYOUT_ACTIVITY_LITE_GAME_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lite_game_reward_list, LAYOUT_ACTIVITY_LITE_GAME_REWARD_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_record, LAYOUT_ACTIVITY_LIVE_RECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITY_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_feed_back, LAYOUT_ACTIVITY_LOGIN_FEED_BACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mail_bind, LAYOUT_ACTIVITY_MAIL_BIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mail_login, LAYOUT_ACTIVITY_MAIL_LOGIN);
    // Trace: getDataBinder(c, v, R.layout.activity_main) reads 90 from this entry, while a layout
    // id belonging to another module is absent and reads 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITY_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall, LAYOUT_ACTIVITY_MALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match, LAYOUT_ACTIVITY_MATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medal_sort, LAYOUT_ACTIVITY_MEDAL_SORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobile_bind_first, LAYOUT_ACTIVITY_MOBILE_BIND_FIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_album, LAYOUT_ACTIVITY_MY_ALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_info, LAYOUT_ACTIVITY_MY_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_info_change_more_country, LAYOUT_ACTIVITY_MY_INFO_CHANGE_MORE_COUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_info_text_edit, LAYOUT_ACTIVITY_MY_INFO_TEXT_EDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_network_test, LAYOUT_ACTIVITY_NETWORK_TEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_noble_details, LAYOUT_ACTIVITY_NOBLE_DETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITY_ORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfect_user_details, LAYOUT_ACTIVITY_PERFECT_USER_DETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poster, LAYOUT_ACTIVITY_POSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privilege_cp, LAYOUT_ACTIVITY_PRIVILEGE_CP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prop_of_my, LAYOUT_ACTIVITY_PROP_OF_MY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_agent, LAYOUT_ACTIVITY_RECHARGE_AGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_records, LAYOUT_ACTIVITY_RECHARGE_RECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recycler, LAYOUT_ACTIVITY_RECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITY_REGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reward_record, LAYOUT_ACTIVITY_REWARD_RECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_recent, LAYOUT_ACTIVITY_ROOM_RECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_support_admin_select, LAYOUT_ACTIVITY_ROOM_SUPPORT_ADMIN_SELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_support_history, LAYOUT_ACTIVITY_ROOM_SUPPORT_HISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_support_new, LAYOUT_ACTIVITY_ROOM_SUPPORT_NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_web, LAYOUT_ACTIVITY_ROOM_WEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITY_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITY_SET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subs_vip_details, LAYOUT_ACTIVITY_SUBS_VIP_DETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_svip_detail, LAYOUT_ACTIVITY_SVIP_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_svip_points_detail, LAYOUT_ACTIVITY_SVIP_POINTS_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_svip_privilege_detail, LAYOUT_ACTIVITY_SVIP_PRIVILEGE_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_svip_rules, LAYOUT_ACTIVITY_SVIP_RULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_message, LAYOUT_ACTIVITY_SYSTEM_MESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_and_promote, LAYOUT_ACTIVITY_TASK_AND_PROMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_info_edit, LAYOUT_ACTIVITY_TEXT_INFO_EDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_total_ranking, LAYOUT_ACTIVITY_TOTAL_RANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_accounts, LAYOUT_ACTIVITY_TRANSFER_ACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_accounts_record, LAYOUT_ACTIVITY_TRANSFER_ACCOUNTS_RECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_analytic, LAYOUT_ACTIVITY_TRANSFER_ANALYTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_branch_list, LAYOUT_ACTIVITY_TRANSFER_BRANCH_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_premium_record, LAYOUT_ACTIVITY_TRANSFER_PREMIUM_RECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_record_new, LAYOUT_ACTIVITY_TRANSFER_RECORD_NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_user_record, LAYOUT_ACTIVITY_TRANSFER_USER_RECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_user_search, LAYOUT_ACTIVITY_TRANSFER_USER_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_chat, LAYOUT_ACTIVITY_USER_CHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_detail, LAYOUT_ACTIVITY_USER_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_level, LAYOUT_ACTIVITY_USER_LEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_support_rank_list, LAYOUT_ACTIVITY_USER_SUPPORT_RANK_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visitors_list, LAYOUT_ACTIVITY_VISITORS_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITY_WALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITY_WEB_VIEW);
    // billing_popup_window is the first layout whose name does not start with activity. From here
    // the puts keep following the constants' order, 142 upward.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.billing_popup_window, LAYOUT_BILLING_POPUP_WINDOW);
    // The two chat_room_pk layouts keep their own names here, while their cases construct
    // ChatGaldeToResultDialogBindingImpl and ChatGaldeToSquareDialogBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_room_pk_result_dialog, LAYOUT_CHAT_ROOM_PK_RESULT_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_room_pk_square_dialog, LAYOUT_CHAT_ROOM_PK_SQUARE_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_friend, LAYOUT_DIALOG_ADD_FRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_av_chat_room_chat_limit, LAYOUT_DIALOG_AV_CHAT_ROOM_CHAT_LIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_av_chat_room_member_info, LAYOUT_DIALOG_AV_CHAT_ROOM_MEMBER_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_av_chat_room_recommend, LAYOUT_DIALOG_AV_CHAT_ROOM_RECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_av_chat_room_user_list, LAYOUT_DIALOG_AV_CHAT_ROOM_USER_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_broadcast_details_view, LAYOUT_DIALOG_BROADCAST_DETAILS_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_room_hint_user, LAYOUT_DIALOG_CHAT_ROOM_HINT_USER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_room_live_preview, LAYOUT_DIALOG_CHAT_ROOM_LIVE_PREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_room_live_tools, LAYOUT_DIALOG_CHAT_ROOM_LIVE_TOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_room_party_moment, LAYOUT_DIALOG_CHAT_ROOM_PARTY_MOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_room_to_member_hint, LAYOUT_DIALOG_CHAT_ROOM_TO_MEMBER_HINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_tip, LAYOUT_DIALOG_COMMON_TIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_community_guideline, LAYOUT_DIALOG_COMMUNITY_GUIDELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cp_privilege, LAYOUT_DIALOG_CP_PRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cp_privilege_desc, LAYOUT_DIALOG_CP_PRIVILEGE_DESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_family_wheel_record, LAYOUT_DIALOG_FAMILY_WHEEL_RECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_foodie_result, LAYOUT_DIALOG_FOODIE_RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_galde_to_create, LAYOUT_DIALOG_GALDE_TO_CREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_galde_to_match, LAYOUT_DIALOG_GALDE_TO_MATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_pk_result, LAYOUT_DIALOG_ROOM_PK_RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_pk_rule, LAYOUT_DIALOG_ROOM_PK_RULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_pk_support_list, LAYOUT_DIALOG_ROOM_PK_SUPPORT_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_sheep_result, LAYOUT_DIALOG_GAME_SHEEP_RESULT);
    // dialog_first_recharge maps to 168; its case builds DialogGarteViaBindingImpl, so searching
    // for a class named after the layout will not find its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_first_recharge, LAYOUT_DIALOG_FIRST_RECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_announcement_edit, LAYOUT_DIALOG_GROUP_ANNOUNCEMENT_EDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_chat_limit, LAYOUT_DIALOG_GROUP_CHAT_LIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_member_delete_confirm, LAYOUT_DIALOG_GROUP_MEMBER_DELETE_CONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_member_info, LAYOUT_DIALOG_GROUP_MEMBER_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_member_join_info, LAYOUT_DIALOG_GROUP_MEMBER_JOIN_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_member_manager, LAYOUT_DIALOG_GROUP_MEMBER_MANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_insufficient_balance, LAYOUT_DIALOG_INSUFFICIENT_BALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_level_requirement, LAYOUT_DIALOG_LEVEL_REQUIREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_count_detail, LAYOUT_DIALOG_LIVE_COUNT_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_match_game_end, LAYOUT_DIALOG_MATCH_GAME_END);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_support_error, LAYOUT_DIALOG_ROOM_SUPPORT_ERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_support_rec, LAYOUT_DIALOG_ROOM_SUPPORT_REC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOG_SHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sms_select, LAYOUT_DIALOG_SMS_SELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_super_admin_confirm_edit2, LAYOUT_DIALOG_SUPER_ADMIN_CONFIRM_EDIT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_super_admin_reset_avatar, LAYOUT_DIALOG_SUPER_ADMIN_RESET_AVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_svip_custom_banner, LAYOUT_DIALOG_SVIP_CUSTOM_BANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_svip_custom_medal, LAYOUT_DIALOG_SVIP_CUSTOM_MEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_transfer_to_agent, LAYOUT_DIALOG_TRANSFER_TO_AGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view_for_couple_house, LAYOUT_EMPTY_VIEW_FOR_COUPLE_HOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_list, LAYOUT_FRAGMENT_ACTIVITY_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_arena_square, LAYOUT_FRAGMENT_ARENA_SQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_av_chat_room_ranking, LAYOUT_FRAGMENT_AV_CHAT_ROOM_RANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_av_chat_room_ranking_sort, LAYOUT_FRAGMENT_AV_CHAT_ROOM_RANKING_SORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blocked_list, LAYOUT_FRAGMENT_BLOCKED_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENT_CHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_room_detail, LAYOUT_FRAGMENT_CHAT_ROOM_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_room_detail_member, LAYOUT_FRAGMENT_CHAT_ROOM_DETAIL_MEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_room_detail_profile, LAYOUT_FRAGMENT_CHAT_ROOM_DETAIL_PROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_room_list_search, LAYOUT_FRAGMENT_CHAT_ROOM_LIST_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_room_ranking_list, LAYOUT_FRAGMENT_CHAT_ROOM_RANKING_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_user_list, LAYOUT_FRAGMENT_COMMON_USER_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_country_chat_room_list_new, LAYOUT_FRAGMENT_COUNTRY_CHAT_ROOM_LIST_NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_couple_propose, LAYOUT_FRAGMENT_COUPLE_PROPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_family_detail, LAYOUT_FRAGMENT_FAMILY_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_family_list, LAYOUT_FRAGMENT_FAMILY_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_family_members, LAYOUT_FRAGMENT_FAMILY_MEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_family_trend, LAYOUT_FRAGMENT_FAMILY_TREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_pk_create, LAYOUT_FRAGMENT_ROOM_PK_CREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_pk_playing_list, LAYOUT_FRAGMENT_ROOM_PK_PLAYING_LIST);
    // The ranking layouts map to 209, 210 and 211 in the order listed, ranking2 first, matching
    // their constants rather than alphabetical order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_ranking2, LAYOUT_FRAGMENT_GAME_RANKING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_ranking3, LAYOUT_FRAGMENT_GAME_RANKING3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_ranking, LAYOUT_FRAGMENT_GAME_RANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_list_search, LAYOUT_FRAGMENT_GROUP_LIST_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_member_manager, LAYOUT_FRAGMENT_GROUP_MEMBER_MANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_notice_list, LAYOUT_FRAGMENT_GROUP_NOTICE_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_family, LAYOUT_FRAGMENT_HOME_FAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_game_rank_list, LAYOUT_FRAGMENT_HOME_GAME_RANK_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_game_rank_time_sort, LAYOUT_FRAGMENT_HOME_GAME_RANK_TIME_SORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_games, LAYOUT_FRAGMENT_HOME_GAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_games_with_type, LAYOUT_FRAGMENT_HOME_GAMES_WITH_TYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_new_chat_room, LAYOUT_FRAGMENT_HOME_NEW_CHAT_ROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_user, LAYOUT_FRAGMENT_INVITE_USER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lite_home_common, LAYOUT_FRAGMENT_LITE_HOME_COMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lite_home_game_list, LAYOUT_FRAGMENT_LITE_HOME_GAME_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lite_home_message, LAYOUT_FRAGMENT_LITE_HOME_MESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lite_home_mine, LAYOUT_FRAGMENT_LITE_HOME_MINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lite_home_party, LAYOUT_FRAGMENT_LITE_HOME_PARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lite_home_popular_list, LAYOUT_FRAGMENT_LITE_HOME_POPULAR_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lite_message_list, LAYOUT_FRAGMENT_LITE_MESSAGE_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lite_nearby_list, LAYOUT_FRAGMENT_LITE_NEARBY_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall_common_2, LAYOUT_FRAGMENT_MALL_COMMON_2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medals, LAYOUT_FRAGMENT_MEDALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_top, LAYOUT_FRAGMENT_MINE_TOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_web_view, LAYOUT_FRAGMENT_MULTI_WEB_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_room, LAYOUT_FRAGMENT_MY_ROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nearby_list, LAYOUT_FRAGMENT_NEARBY_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_noble_detail, LAYOUT_FRAGMENT_NOBLE_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prop_of_my, LAYOUT_FRAGMENT_PROP_OF_MY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_records, LAYOUT_FRAGMENT_RECHARGE_RECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycler_view, LAYOUT_FRAGMENT_RECYCLER_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_svip_privilege_detail, LAYOUT_FRAGMENT_SVIP_PRIVILEGE_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task, LAYOUT_FRAGMENT_TASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_list, LAYOUT_FRAGMENT_TASK_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_total_ranking_list, LAYOUT_FRAGMENT_TOTAL_RANKING_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_total_ranking_list_cp, LAYOUT_FRAGMENT_TOTAL_RANKING_LIST_CP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_total_ranking_time_sort, LAYOUT_FRAGMENT_TOTAL_RANKING_TIME_SORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_analytic, LAYOUT_FRAGMENT_TRANSFER_ANALYTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_detail, LAYOUT_FRAGMENT_USER_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_list, LAYOUT_FRAGMENT_USER_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_support_rank_list, LAYOUT_FRAGMENT_USER_SUPPORT_RANK_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_pager, LAYOUT_FRAGMENT_VIEW_PAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_support_info_detail, LAYOUT_ITEM_ACTIVITY_SUPPORT_INFO_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_arena_skill_record_list, LAYOUT_ITEM_ARENA_SKILL_RECORD_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_av_chat_channel_detail, LAYOUT_ITEM_AV_CHAT_CHANNEL_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_av_chat_room_black_list, LAYOUT_ITEM_AV_CHAT_ROOM_BLACK_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_av_chat_room_props, LAYOUT_ITEM_AV_CHAT_ROOM_PROPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_av_chat_room_ranking_list, LAYOUT_ITEM_AV_CHAT_ROOM_RANKING_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_av_chat_room_recommend, LAYOUT_ITEM_AV_CHAT_ROOM_RECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_av_chat_room_statistics, LAYOUT_ITEM_AV_CHAT_ROOM_STATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_av_chat_room_top_message, LAYOUT_ITEM_AV_CHAT_ROOM_TOP_MESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_av_chat_room_user_list, LAYOUT_ITEM_AV_CHAT_ROOM_USER_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_av_chat_room_user_pk_record, LAYOUT_ITEM_AV_CHAT_ROOM_USER_PK_RECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_backpack_medal, LAYOUT_ITEM_BACKPACK_MEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_room_backpack, LAYOUT_ITEM_CHAT_ROOM_BACKPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_room_backpack_child, LAYOUT_ITEM_CHAT_ROOM_BACKPACK_CHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_room_game_ranking_list, LAYOUT_ITEM_CHAT_ROOM_GAME_RANKING_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_room_gift, LAYOUT_ITEM_CHAT_ROOM_GIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_room_live_stream_list, LAYOUT_ITEM_CHAT_ROOM_LIVE_STREAM_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_room_music_list, LAYOUT_ITEM_CHAT_ROOM_MUSIC_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_room_online_list_new, LAYOUT_ITEM_CHAT_ROOM_ONLINE_LIST_NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_room_party_moment_list, LAYOUT_ITEM_CHAT_ROOM_PARTY_MOMENT_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_carousel_broadcast_list, LAYOUT_ITEM_COUNTRY_CAROUSEL_BROADCAST_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_state_list, LAYOUT_ITEM_COUNTRY_STATE_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_couple_house_bless_gift, LAYOUT_ITEM_COUPLE_HOUSE_BLESS_GIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_couple_house_bless_message, LAYOUT_ITEM_COUPLE_HOUSE_BLESS_MESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_couple_house_ring, LAYOUT_ITEM_COUPLE_HOUSE_RING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_couple_house_theme, LAYOUT_ITEM_COUPLE_HOUSE_THEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_couple_house_value_info, LAYOUT_ITEM_COUPLE_HOUSE_VALUE_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_couple_propose_broadcast, LAYOUT_ITEM_COUPLE_PROPOSE_BROADCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cp_rank_list, LAYOUT_ITEM_CP_RANK_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cp_rank_list_item_more, LAYOUT_ITEM_CP_RANK_LIST_ITEM_MORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_couple_bless_info, LAYOUT_ITEM_DISCOVER_COUPLE_BLESS_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_details_member_list, LAYOUT_ITEM_FAMILY_DETAILS_MEMBER_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_details_trend_list, LAYOUT_ITEM_FAMILY_DETAILS_TREND_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_diamond_rank, LAYOUT_ITEM_FAMILY_DIAMOND_RANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_square, LAYOUT_ITEM_FRIEND_SQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_level_upgrade_broadcast, LAYOUT_ITEM_GAME_LEVEL_UPGRADE_BROADCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_room, LAYOUT_ITEM_GAME_ROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_list, LAYOUT_ITEM_GIFT_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_wall, LAYOUT_ITEM_GIFT_WALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_info_mem, LAYOUT_ITEM_GROUP_INFO_MEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_info_mem_rank, LAYOUT_ITEM_GROUP_INFO_MEM_RANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_notice_list_question, LAYOUT_ITEM_GROUP_NOTICE_LIST_QUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_notice_list_view, LAYOUT_ITEM_GROUP_NOTICE_LIST_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_profile_list, LAYOUT_ITEM_GROUP_PROFILE_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guild_notice, LAYOUT_ITEM_GUILD_NOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_discovery_hot_game, LAYOUT_ITEM_HOME_DISCOVERY_HOT_GAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_game_rank_list, LAYOUT_ITEM_HOME_GAME_RANK_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_games_h5_game, LAYOUT_ITEM_HOME_GAMES_H5_GAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_games_list, LAYOUT_ITEM_HOME_GAMES_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_games_party_game, LAYOUT_ITEM_HOME_GAMES_PARTY_GAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_games_user_list, LAYOUT_ITEM_HOME_GAMES_USER_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_new_room, LAYOUT_ITEM_HOME_NEW_ROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_online, LAYOUT_ITEM_HOME_ONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_home_game, LAYOUT_ITEM_LAYOUT_HOME_GAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lite_friend_square, LAYOUT_ITEM_LITE_FRIEND_SQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lite_home_games_list, LAYOUT_ITEM_LITE_HOME_GAMES_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lite_nearby_room_list, LAYOUT_ITEM_LITE_NEARBY_ROOM_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_record_list, LAYOUT_ITEM_LIVE_RECORD_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_games_avatar, LAYOUT_ITEM_MATCH_GAMES_AVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_scan, LAYOUT_ITEM_MEDIA_SCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nameplate_honor_medal_list, LAYOUT_ITEM_NAMEPLATE_HONOR_MEDAL_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_group_list, LAYOUT_ITEM_NEARBY_GROUP_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_group_list_item, LAYOUT_ITEM_NEARBY_GROUP_LIST_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_room_list, LAYOUT_ITEM_NEARBY_ROOM_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_room_list_item, LAYOUT_ITEM_NEARBY_ROOM_LIST_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_appeal_admin_user, LAYOUT_ITEM_ORDER_APPEAL_ADMIN_USER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_silk_road, LAYOUT_ITEM_PARTY_SILK_ROAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_invite_or_receive, LAYOUT_ITEM_PK_INVITE_OR_RECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_playing, LAYOUT_ITEM_PK_PLAYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_square_sub_title, LAYOUT_ITEM_PK_SQUARE_SUB_TITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_list, LAYOUT_ITEM_RECHARGE_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_record_list, LAYOUT_ITEM_REWARD_RECORD_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_live_member_block, LAYOUT_ITEM_ROOM_LIVE_MEMBER_BLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill_guard_house_list, LAYOUT_ITEM_SKILL_GUARD_HOUSE_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_premium_list, LAYOUT_ITEM_SUB_PREMIUM_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_svip_privilege_detail, LAYOUT_ITEM_SVIP_PRIVILEGE_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_total_ranking_list, LAYOUT_ITEM_TOTAL_RANKING_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_total_ranking_list_cp, LAYOUT_ITEM_TOTAL_RANKING_LIST_CP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transfer_branch_list, LAYOUT_ITEM_TRANSFER_BRANCH_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transfer_branch_record_list, LAYOUT_ITEM_TRANSFER_BRANCH_RECORD_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transfer_user_search, LAYOUT_ITEM_TRANSFER_USER_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_black_list, LAYOUT_ITEM_USER_BLACK_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_nameplate, LAYOUT_ITEM_USER_NAMEPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visitors_list, LAYOUT_ITEM_VISITORS_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_base_recycler, LAYOUT_LAYOUT_BASE_RECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_country_chat_room_list_view1, LAYOUT_LAYOUT_COUNTRY_CHAT_ROOM_LIST_VIEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_country_chat_room_list_view2, LAYOUT_LAYOUT_COUNTRY_CHAT_ROOM_LIST_VIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_country_chat_room_list_view3, LAYOUT_LAYOUT_COUNTRY_CHAT_ROOM_LIST_VIEW3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recycler, LAYOUT_LAYOUT_RECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_data_bottom, LAYOUT_LAYOUT_USER_DATA_BOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_protocol, LAYOUT_LOGIN_PROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_matching_inviteing_dialog, LAYOUT_PK_MATCHING_INVITEING_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_rules_dialog, LAYOUT_PK_RULES_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_start_anim_dialog, LAYOUT_PK_START_ANIM_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_item_title, LAYOUT_TASK_ITEM_TITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tui_fragment_game_tools, LAYOUT_TUI_FRAGMENT_GAME_TOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_battle_record_empty_view, LAYOUT_USER_BATTLE_RECORD_EMPTY_VIEW);
    // view_activity_noble_details_bottom, 348, is one of the two layouts the View[] overload also
    // knows.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_activity_noble_details_bottom, LAYOUT_VIEW_ACTIVITY_NOBLE_DETAILS_BOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_apply_notice_common_user_info, LAYOUT_VIEW_APPLY_NOTICE_COMMON_USER_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_av_chat_room_ranking_list_header, LAYOUT_VIEW_AV_CHAT_ROOM_RANKING_LIST_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_room_game_fruit_place_confirm, LAYOUT_VIEW_CHAT_ROOM_GAME_FRUIT_PLACE_CONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_room_music_player, LAYOUT_VIEW_CHAT_ROOM_MUSIC_PLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_room_new_user_send_gift_dialog, LAYOUT_VIEW_CHAT_ROOM_NEW_USER_SEND_GIFT_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_room_seat_pk, LAYOUT_VIEW_CHAT_ROOM_SEAT_PK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_room_sound_effect_dialog, LAYOUT_VIEW_CHAT_ROOM_SOUND_EFFECT_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_room_take_mic, LAYOUT_VIEW_CHAT_ROOM_TAKE_MIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_room_user_detail2, LAYOUT_VIEW_CHAT_ROOM_USER_DETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_crush_dialog, LAYOUT_VIEW_CRUSH_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_crystal_winning, LAYOUT_VIEW_CRYSTAL_WINNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_daily_check_in, LAYOUT_VIEW_DAILY_CHECK_IN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_family_members_header, LAYOUT_VIEW_FAMILY_MEMBERS_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_foodie_big_reward_rule, LAYOUT_VIEW_FOODIE_BIG_REWARD_RULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_foodie_dialog, LAYOUT_VIEW_FOODIE_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_foodie_intro, LAYOUT_VIEW_FOODIE_INTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_foodie_rank, LAYOUT_VIEW_FOODIE_RANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_foodie_record, LAYOUT_VIEW_FOODIE_RECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_friend_greet_dialog, LAYOUT_VIEW_FRIEND_GREET_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_room_pk, LAYOUT_VIEW_ROOM_PK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_room_pk_float, LAYOUT_VIEW_ROOM_PK_FLOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_game_activity_wheels, LAYOUT_VIEW_GAME_ACTIVITY_WHEELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_game_rank_list_header, LAYOUT_VIEW_GAME_RANK_LIST_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_game_sheep_h5, LAYOUT_VIEW_GAME_SHEEP_H5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_group_info_detail_active, LAYOUT_VIEW_GROUP_INFO_DETAIL_ACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_group_info_detail_media, LAYOUT_VIEW_GROUP_INFO_DETAIL_MEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_group_info_detail_member, LAYOUT_VIEW_GROUP_INFO_DETAIL_MEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_group_info_detail_top, LAYOUT_VIEW_GROUP_INFO_DETAIL_TOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_new_chat_room_gift_dialog, LAYOUT_VIEW_NEW_CHAT_ROOM_GIFT_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pk_invite_dialog, LAYOUT_VIEW_PK_INVITE_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_prop_mall_bubble_preview, LAYOUT_VIEW_PROP_MALL_BUBBLE_PREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ralsatra_dialog, LAYOUT_VIEW_RALSATRA_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_user_dialog, LAYOUT_VIEW_SEARCH_USER_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sud_domino_dialog, LAYOUT_VIEW_SUD_DOMINO_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sud_jackaroo_dialog, LAYOUT_VIEW_SUD_JACKAROO_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sud_ludo_dialog, LAYOUT_VIEW_SUD_LUDO_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sud_mimerex_dialog, LAYOUT_VIEW_SUD_MIMEREX_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sud_okey101_dialog, LAYOUT_VIEW_SUD_OKEY101_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_svip_detail_marquee, LAYOUT_VIEW_SVIP_DETAIL_MARQUEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_total_ranking_list_cp_header, LAYOUT_VIEW_TOTAL_RANKING_LIST_CP_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_total_ranking_list_header, LAYOUT_VIEW_TOTAL_RANKING_LIST_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_uno_dialog, LAYOUT_VIEW_UNO_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_common, LAYOUT_VIEW_USER_COMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_detail_header, LAYOUT_VIEW_USER_DETAIL_HEADER);
    // Last entry, 393; the block adds 393 entries in all, one for each constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_avatar_loop_view_item, LAYOUT_WIDGET_AVATAR_LOOP_VIEW_ITEM);
  }

  /**
   * Binds the root view of one inflated layout. It translates layoutId to the local number,
   * requires a tag on the view, picks the case, then compares the tag with that layout's single
   * string. Example: R.layout.dialog_share gives 181, the tag layout/dialog_share_0 matches, and
   * new DialogShareBindingImpl(component, view) is returned. The same view carrying
   * layout/dialog_common_tip_0 instead ends in an IllegalArgumentException naming dialog_share.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive number is one of this module's layouts; 0 skips straight to the final return
    // null without reading the tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout id on an untagged root view is an error here, not a null result: the
        // RuntimeException stops the binding instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. equals is called on the literal, so a non-String tag simply
      // fails the comparison. Then comes either the constructor or an IllegalArgumentException
      // quoting the received tag. No case falls into the next, since every path returns or throws.
      switch(localizedLayoutId) {
        // Example of the shared shape: a view from activity_about tagged layout/activity_about_0
        // returns ActivityAboutBindingImpl, and with any other non-null tag it throws.
        case  LAYOUT_ACTIVITY_ABOUT: {
          // Each literal compared here is the same string stored as a key in InnerLayoutIdLookup,
          // so getLayoutId and this check agree on it. Changing one of the two strings alone
          // breaks the round trip from tag to layout id to binding.
          if ("layout/activity_about_0".equals(tag)) {
            // The binding class sits in the databinding subpackage. Its name is usually the layout
            // name in camel case plus BindingImpl, as activity_about becomes
            // ActivityAboutBindingImpl; the cases below note where it is not.
            return new com.velrelin.lite.databinding.ActivityAboutBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the tag, so a view tagged
          // layout/activity_bill_0 reaching this case reports "Received: layout/activity_bill_0".
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_ACCOUNT_BIND: {
          if ("layout/activity_account_bind_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityAccountBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_ACCOUNT_DEL_CONDITION: {
          if ("layout/activity_account_del_condition_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityAccountDelConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_del_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_ACCOUNT_DEL_CONFIRM: {
          if ("layout/activity_account_del_confirm_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityAccountDelConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_del_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_ACCOUNT_DETAIL: {
          if ("layout/activity_account_detail_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityAccountDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_ACCOUNT_RECHARGE: {
          if ("layout/activity_account_recharge_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityAccountRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_ACCOUNT_UN_BIND: {
          if ("layout/activity_account_un_bind_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityAccountUnBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_un_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_ACCOUNT_UN_BIND_VERIFY: {
          if ("layout/activity_account_un_bind_verify_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityAccountUnBindVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_un_bind_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_ACTIVITY_CREATE: {
          if ("layout/activity_activity_create_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityActivityCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activity_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_ACTIVITY_DETAIL: {
          if ("layout/activity_activity_detail_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_ACTIVITY_SQUARE: {
          if ("layout/activity_activity_square_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityActivitySquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activity_square is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_ACTIVITY_TOPIC: {
          if ("layout/activity_activity_topic_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityActivityTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activity_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_APPLICATION_NOTICE: {
          if ("layout/activity_application_notice_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityApplicationNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_application_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_ARENA_SQUARE: {
          if ("layout/activity_arena_square_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityArenaSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_arena_square is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_AV_CHAT_GROUP: {
          if ("layout/activity_av_chat_group_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityAvChatGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_av_chat_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_AV_CHAT_ROOM_PROPS: {
          if ("layout/activity_av_chat_room_props_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityAvChatRoomPropsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_av_chat_room_props is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_AV_CHAT_ROOM_SETTING: {
          if ("layout/activity_av_chat_room_setting_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityAvChatRoomSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_av_chat_room_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_AV_CHAT_ROOM_USER_LIST: {
          if ("layout/activity_av_chat_room_user_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityAvChatRoomUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_av_chat_room_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_BALANCE_CHANGE: {
          if ("layout/activity_balance_change_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityBalanceChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_BILL: {
          if ("layout/activity_bill_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_BILL_DETAILS: {
          if ("layout/activity_bill_details_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityBillDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_BLOCKED_LIST: {
          if ("layout/activity_blocked_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityBlockedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blocked_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_BROADCAST_BANNER_DEBUG: {
          if ("layout/activity_broadcast_banner_debug_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityBroadcastBannerDebugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_broadcast_banner_debug is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_CHANGE_PWD_NEW: {
          if ("layout/activity_change_pwd_new_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityChangePwdNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pwd_new is invalid. Received: " + tag);
        }
        // activity_chat_room is 25 and has its own tag; activity_chat_room_list (29) and the other
        // activity_chat_room_ layouts each compare their full tag, so a shared prefix never
        // matches here.
        case  LAYOUT_ACTIVITY_CHAT_ROOM: {
          if ("layout/activity_chat_room_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityChatRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_CHAT_ROOM_GAME_RANKING: {
          if ("layout/activity_chat_room_game_ranking_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityChatRoomGameRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_room_game_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_CHAT_ROOM_GIFT_LIST_NEW: {
          if ("layout/activity_chat_room_gift_list_new_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityChatRoomGiftListNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_room_gift_list_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_CHAT_ROOM_LEVEL_RULE: {
          if ("layout/activity_chat_room_level_rule_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityChatRoomLevelRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_room_level_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_CHAT_ROOM_LIST: {
          if ("layout/activity_chat_room_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityChatRoomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_room_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_CHAT_ROOM_LOCAL_MUSIC_LIST: {
          if ("layout/activity_chat_room_local_music_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityChatRoomLocalMusicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_room_local_music_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_CHAT_ROOM_MEMBER_LIST: {
          if ("layout/activity_chat_room_member_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityChatRoomMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_room_member_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_CHAT_ROOM_MUSIC: {
          if ("layout/activity_chat_room_music_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityChatRoomMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_room_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_CHAT_ROOM_ONLINE_LIST: {
          if ("layout/activity_chat_room_online_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityChatRoomOnlineListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_room_online_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_CHAT_ROOM_SEAT_STYLES: {
          if ("layout/activity_chat_room_seat_styles_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityChatRoomSeatStylesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_room_seat_styles is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_CHAT_ROOM_SETTING: {
          if ("layout/activity_chat_room_setting_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityChatRoomSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_room_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_CHAT_ROOM_THEMES: {
          if ("layout/activity_chat_room_themes_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityChatRoomThemesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_room_themes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_CHOSE_LOGIN: {
          if ("layout/activity_chose_login_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityChoseLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chose_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_CHOSE_USER: {
          if ("layout/activity_chose_user_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityChoseUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chose_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_COMMON_USER_LIST: {
          if ("layout/activity_common_user_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityCommonUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_COMMON_VIEW: {
          if ("layout/activity_common_view_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityCommonViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_COUNTRY_CHAT_ROOM_LIST_NEW: {
          if ("layout/activity_country_chat_room_list_new_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityCountryChatRoomListNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_chat_room_list_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_COUNTRY_LIST: {
          if ("layout/activity_country_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityCountryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_COUNTRY_ROOM_LIST: {
          if ("layout/activity_country_room_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityCountryRoomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_room_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_COUNTRY_STATE_SELECT: {
          if ("layout/activity_country_state_select_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityCountryStateSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_state_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_COUPLE_HOUSE: {
          if ("layout/activity_couple_house_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityCoupleHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_couple_house is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_COUPLE_PROPOSAL: {
          if ("layout/activity_couple_proposal_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityCoupleProposalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_couple_proposal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_COUPLE_RING_BOX: {
          if ("layout/activity_couple_ring_box_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityCoupleRingBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_couple_ring_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_CP_RANK_LIST: {
          if ("layout/activity_cp_rank_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityCpRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cp_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_FAMILY: {
          if ("layout/activity_family_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_FAMILY_BONUS: {
          if ("layout/activity_family_bonus_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityFamilyBonusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_bonus is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_FAMILY_CREATE: {
          if ("layout/activity_family_create_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityFamilyCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_FAMILY_MEMBER: {
          if ("layout/activity_family_member_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityFamilyMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_FAMILY_REBATE_DISTRIBUTE: {
          if ("layout/activity_family_rebate_distribute_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityFamilyRebateDistributeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_rebate_distribute is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_FAMILY_TASK: {
          if ("layout/activity_family_task_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityFamilyTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_FAQ: {
          if ("layout/activity_faq_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_FEED_BACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_FOODIE_RESULT_DIALOG: {
          if ("layout/activity_foodie_result_dialog_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityFoodieResultDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_foodie_result_dialog is invalid. Received: " + tag);
        }
        // LAYOUT_ACTIVITY_FRAGMENT is 58, and its tag layout/activity_fragment_0 belongs to the
        // layout activity_fragment, not to any of the fragment_ layouts.
        case  LAYOUT_ACTIVITY_FRAGMENT: {
          if ("layout/activity_fragment_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_FRIEND_GREET_NEW: {
          if ("layout/activity_friend_greet_new_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityFriendGreetNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_greet_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_FRIEND_SQUARE: {
          if ("layout/activity_friend_square_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityFriendSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_square is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_GAME_LEVEL_RULES: {
          if ("layout/activity_game_level_rules_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityGameLevelRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_level_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_GAME_ROOM: {
          if ("layout/activity_game_room_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityGameRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_GAME_SHEEP_MATCH: {
          if ("layout/activity_game_sheep_match_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityGameSheepMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_sheep_match is invalid. Received: " + tag);
        }
        // activity_gamel_level_detail builds ActivityGamelLevelDetailBindingImpl; the class name
        // follows the layout name exactly as it is spelt.
        case  LAYOUT_ACTIVITY_GAMEL_LEVEL_DETAIL: {
          if ("layout/activity_gamel_level_detail_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityGamelLevelDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gamel_level_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_GROUP_APPLY: {
          if ("layout/activity_group_apply_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityGroupApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_GROUP_CREATE: {
          if ("layout/activity_group_create_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityGroupCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_GROUP_INFO_DETAIL: {
          if ("layout/activity_group_info_detail_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityGroupInfoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_info_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_GROUP_JOIN_VERIFY: {
          if ("layout/activity_group_join_verify_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityGroupJoinVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_join_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_GROUP_MEMBER: {
          if ("layout/activity_group_member_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityGroupMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_GROUP_MEMBER_MANAGER: {
          if ("layout/activity_group_member_manager_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityGroupMemberManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_member_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_GROUP_QUESTION: {
          if ("layout/activity_group_question_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityGroupQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_GROUP_QUESTION_CREATE: {
          if ("layout/activity_group_question_create_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityGroupQuestionCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_question_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_GROUP_RECOMMEND: {
          if ("layout/activity_group_recommend_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityGroupRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_GROUP_SETTING: {
          if ("layout/activity_group_setting_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityGroupSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_GROUP_SORT_LIST: {
          if ("layout/activity_group_sort_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityGroupSortListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_sort_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_GUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_HOME_BROADCAST: {
          if ("layout/activity_home_broadcast_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityHomeBroadcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_broadcast is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_HOME_COUNTRY_LIST: {
          if ("layout/activity_home_country_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityHomeCountryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_country_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_HOME_GAME_RANK: {
          if ("layout/activity_home_game_rank_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityHomeGameRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_game_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_IMAGE_VIDEO_SCAN: {
          if ("layout/activity_image_video_scan_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityImageVideoScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_video_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_INVITE_USER: {
          if ("layout/activity_invite_user_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityInviteUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_LIST_SEARCH: {
          if ("layout/activity_list_search_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityListSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_LITE_GAME_LIST: {
          if ("layout/activity_lite_game_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityLiteGameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lite_game_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_LITE_GAME_REWARD_LIST: {
          if ("layout/activity_lite_game_reward_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityLiteGameRewardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lite_game_reward_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_LIVE_RECORD: {
          if ("layout/activity_live_record_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityLiveRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_LOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_LOGIN_FEED_BACK: {
          if ("layout/activity_login_feed_back_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityLoginFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_MAIL_BIND: {
          if ("layout/activity_mail_bind_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityMailBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mail_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_MAIL_LOGIN: {
          if ("layout/activity_mail_login_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityMailLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mail_login is invalid. Received: " + tag);
        }
        // Worked trace: R.layout.activity_main gives 90 from INTERNAL_LAYOUT_ID_LOOKUP and lands
        // in this case. A tag of layout/activity_main_0 gives ActivityMainBindingImpl; any other
        // tag gives an IllegalArgumentException naming activity_main.
        case  LAYOUT_ACTIVITY_MAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_MALL: {
          if ("layout/activity_mall_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_MATCH: {
          if ("layout/activity_match_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_match is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_MEDAL_SORT: {
          if ("layout/activity_medal_sort_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityMedalSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medal_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_MOBILE_BIND_FIRST: {
          if ("layout/activity_mobile_bind_first_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityMobileBindFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mobile_bind_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_MY_ALBUM: {
          if ("layout/activity_my_album_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityMyAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_MY_INFO: {
          if ("layout/activity_my_info_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityMyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_MY_INFO_CHANGE_MORE_COUNTRY: {
          if ("layout/activity_my_info_change_more_country_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityMyInfoChangeMoreCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_info_change_more_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_MY_INFO_TEXT_EDIT: {
          if ("layout/activity_my_info_text_edit_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityMyInfoTextEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_info_text_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_NETWORK_TEST: {
          if ("layout/activity_network_test_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityNetworkTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_network_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_NOBLE_DETAILS: {
          if ("layout/activity_noble_details_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityNobleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_noble_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_ORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_PERFECT_USER_DETAILS: {
          if ("layout/activity_perfect_user_details_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityPerfectUserDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_perfect_user_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_POSTER: {
          if ("layout/activity_poster_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityPosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_PRIVILEGE_CP: {
          if ("layout/activity_privilege_cp_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityPrivilegeCpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privilege_cp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_PROP_OF_MY: {
          if ("layout/activity_prop_of_my_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityPropOfMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prop_of_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_RECHARGE_AGENT: {
          if ("layout/activity_recharge_agent_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityRechargeAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_RECHARGE_RECORDS: {
          if ("layout/activity_recharge_records_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityRechargeRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_records is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_RECYCLER: {
          if ("layout/activity_recycler_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_REGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_REWARD_RECORD: {
          if ("layout/activity_reward_record_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityRewardRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reward_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_ROOM_RECENT: {
          if ("layout/activity_room_recent_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityRoomRecentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_recent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_ROOM_SUPPORT_ADMIN_SELECT: {
          if ("layout/activity_room_support_admin_select_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityRoomSupportAdminSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_support_admin_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_ROOM_SUPPORT_HISTORY: {
          if ("layout/activity_room_support_history_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityRoomSupportHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_support_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_ROOM_SUPPORT_NEW: {
          if ("layout/activity_room_support_new_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityRoomSupportNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_support_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_ROOM_WEB: {
          if ("layout/activity_room_web_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityRoomWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_SEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_SET: {
          if ("layout/activity_set_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivitySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_SUBS_VIP_DETAILS: {
          if ("layout/activity_subs_vip_details_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivitySubsVipDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subs_vip_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_SVIP_DETAIL: {
          if ("layout/activity_svip_detail_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivitySvipDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_svip_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_SVIP_POINTS_DETAIL: {
          if ("layout/activity_svip_points_detail_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivitySvipPointsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_svip_points_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_SVIP_PRIVILEGE_DETAIL: {
          if ("layout/activity_svip_privilege_detail_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivitySvipPrivilegeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_svip_privilege_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_SVIP_RULES: {
          if ("layout/activity_svip_rules_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivitySvipRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_svip_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_SYSTEM_MESSAGE: {
          if ("layout/activity_system_message_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivitySystemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_TASK_AND_PROMOTE: {
          if ("layout/activity_task_and_promote_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityTaskAndPromoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_and_promote is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_TEXT_INFO_EDIT: {
          if ("layout/activity_text_info_edit_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityTextInfoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_info_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_TOTAL_RANKING: {
          if ("layout/activity_total_ranking_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityTotalRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_total_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_TRANSFER_ACCOUNTS: {
          if ("layout/activity_transfer_accounts_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityTransferAccountsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_accounts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_TRANSFER_ACCOUNTS_RECORD: {
          if ("layout/activity_transfer_accounts_record_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityTransferAccountsRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_accounts_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_TRANSFER_ANALYTIC: {
          if ("layout/activity_transfer_analytic_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityTransferAnalyticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_analytic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_TRANSFER_BRANCH_LIST: {
          if ("layout/activity_transfer_branch_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityTransferBranchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_branch_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_TRANSFER_PREMIUM_RECORD: {
          if ("layout/activity_transfer_premium_record_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityTransferPremiumRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_premium_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_TRANSFER_RECORD_NEW: {
          if ("layout/activity_transfer_record_new_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityTransferRecordNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_record_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_TRANSFER_USER_RECORD: {
          if ("layout/activity_transfer_user_record_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityTransferUserRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_user_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_TRANSFER_USER_SEARCH: {
          if ("layout/activity_transfer_user_search_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityTransferUserSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_user_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_USER_CHAT: {
          if ("layout/activity_user_chat_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityUserChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_USER_DETAIL: {
          if ("layout/activity_user_detail_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityUserDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_USER_LEVEL: {
          if ("layout/activity_user_level_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityUserLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_USER_SUPPORT_RANK_LIST: {
          if ("layout/activity_user_support_rank_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityUserSupportRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_support_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_VISITORS_LIST: {
          if ("layout/activity_visitors_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityVisitorsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visitors_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_WALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        // Last activity case, 141. The cases keep the constants' order, though a switch on int
        // does not depend on that order.
        case  LAYOUT_ACTIVITY_WEB_VIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        // billing_popup_window shows that names outside the activity_, dialog_, fragment_, item_
        // and view_ groups are matched the same way, by their full tag.
        case  LAYOUT_BILLING_POPUP_WINDOW: {
          if ("layout/billing_popup_window_0".equals(tag)) {
            return new com.velrelin.lite.databinding.BillingPopupWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for billing_popup_window is invalid. Received: " + tag);
        }
        // chat_room_pk_result_dialog is the first case whose class name does not follow its layout
        // name: it builds ChatGaldeToResultDialogBindingImpl.
        case  LAYOUT_CHAT_ROOM_PK_RESULT_DIALOG: {
          if ("layout/chat_room_pk_result_dialog_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ChatGaldeToResultDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_room_pk_result_dialog is invalid. Received: " + tag);
        }
        // Likewise chat_room_pk_square_dialog builds ChatGaldeToSquareDialogBindingImpl, while the
        // tag checked is still the layout's own.
        case  LAYOUT_CHAT_ROOM_PK_SQUARE_DIALOG: {
          if ("layout/chat_room_pk_square_dialog_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ChatGaldeToSquareDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_room_pk_square_dialog is invalid. Received: " + tag);
        }
        // Dialog layouts, 145 to 187, start here.
        case  LAYOUT_DIALOG_ADD_FRIEND: {
          if ("layout/dialog_add_friend_0".equals(tag)) {
            return new com.velrelin.lite.databinding.DialogAddFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_AV_CHAT_ROOM_CHAT_LIMIT: {
          if ("layout/dialog_av_chat_room_chat_limit_0".equals(tag)) {
            return new com.velrelin.lite.databinding.DialogAvChatRoomChatLimitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_av_chat_room_chat_limit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_AV_CHAT_ROOM_MEMBER_INFO: {
          if ("layout/dialog_av_chat_room_member_info_0".equals(tag)) {
            return new com.velrelin.lite.databinding.DialogAvChatRoomMemberInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_av_chat_room_member_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_AV_CHAT_ROOM_RECOMMEND: {
          if ("layout/dialog_av_chat_room_recommend_0".equals(tag)) {
            return new com.velrelin.lite.databinding.DialogAvChatRoomRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_av_chat_room_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_AV_CHAT_ROOM_USER_LIST: {
          if ("layout/dialog_av_chat_room_user_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.DialogAvChatRoomUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_av_chat_room_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_BROADCAST_DETAILS_VIEW: {
          if ("layout/dialog_broadcast_details_view_0".equals(tag)) {
            return new com.velrelin.lite.databinding.DialogBroadcastDetailsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_broadcast_details_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_CHAT_ROOM_HINT_USER: {
          if ("layout/dialog_chat_room_hint_user_0".equals(tag)) {
            return new com.velrelin.lite.databinding.DialogChatRoomHintUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_room_hint_user is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_CHAT_ROOM_LIVE_PREVIEW: {
          if ("layout/dialog_chat_room_live_preview_0".equals(tag)) {
            return new com.velrelin.lite.databinding.DialogChatRoomLivePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_room_live_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_CHAT_ROOM_LIVE_TOOLS: {
          if ("layout/dialog_chat_room_live_tools_0".equals(tag)) {
            return new com.velrelin.lite.databinding.DialogChatRoomLiveToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_room_live_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_CHAT_ROOM_PARTY_MOMENT: {
          if ("layout/dialog_chat_room_party_moment_0".equals(tag)) {
            return new com.velrelin.lite.databinding.DialogChatRoomPartyMomentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_room_party_moment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_CHAT_ROOM_TO_MEMBER_HINT: {
          if ("layout/dialog_chat_room_to_member_hint_0".equals(tag)) {
            return new com.velrelin.lite.databinding.DialogChatRoomToMemberHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_room_to_member_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_COMMON_TIP: {
          if ("layout/dialog_common_tip_0".equals(tag)) {
            return new com.velrelin.lite.databinding.DialogCommonTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_COMMUNITY_GUIDELINE: {
          if ("layout/dialog_community_guideline_0".equals(tag)) {
            return new com.velrelin.lite.databinding.DialogCommunityGuidelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_community_guideline is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_CP_PRIVILEGE: {
          if ("layout/dialog_cp_privilege_0".equals(tag)) {
            return new com.velrelin.lite.databinding.DialogCpPrivilegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cp_privilege is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_CP_PRIVILEGE_DESC: {
          if ("layout/dialog_cp_privilege_desc_0".equals(tag)) {
            return new com.velrelin.lite.databinding.DialogCpPrivilegeDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cp_privilege_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_FAMILY_WHEEL_RECORD: {
          if ("layout/dialog_family_wheel_record_0".equals(tag)) {
            return new com.velrelin.lite.databinding.DialogFamilyWheelRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_family_wheel_record is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_FOODIE_RESULT: {
          if ("layout/dialog_foodie_result_0".equals(tag)) {
            return new com.velrelin.lite.databinding.DialogFoodieResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_foodie_result is invalid. Received: " + tag);
        }
        // dialog_galde_to_create and dialog_galde_to_match build classes named after their
        // layouts, unlike the room_pk dialogs that follow.
        case  LAYOUT_DIALOG_GALDE_TO_CREATE: {
          if ("layout/dialog_galde_to_create_0".equals(tag)) {
            return new com.velrelin.lite.databinding.DialogGaldeToCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_galde_to_create is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_GALDE_TO_MATCH: {
          if ("layout/dialog_galde_to_match_0".equals(tag)) {
            return new com.velrelin.lite.databinding.DialogGaldeToMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_galde_to_match is invalid. Received: " + tag);
        }
        // The three dialog_room_pk layouts, 164 to 166, build DialogGaldeToResult,
        // DialogGaldeToRule and DialogGaldeToSupportList bindings.
        case  LAYOUT_DIALOG_ROOM_PK_RESULT: {
          if ("layout/dialog_room_pk_result_0".equals(tag)) {
            return new com.velrelin.lite.databinding.DialogGaldeToResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_pk_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_ROOM_PK_RULE: {
          if ("layout/dialog_room_pk_rule_0".equals(tag)) {
            return new com.velrelin.lite.databinding.DialogGaldeToRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_pk_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_ROOM_PK_SUPPORT_LIST: {
          if ("layout/dialog_room_pk_support_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.DialogGaldeToSupportListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_pk_support_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_GAME_SHEEP_RESULT: {
          if ("layout/dialog_game_sheep_result_0".equals(tag)) {
            return new com.velrelin.lite.databinding.DialogGameSheepResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_sheep_result is invalid. Received: " + tag);
        }
        // dialog_first_recharge builds DialogGarteViaBindingImpl; its tag stays
        // layout/dialog_first_recharge_0.
        case  LAYOUT_DIALOG_FIRST_RECHARGE: {
          if ("layout/dialog_first_recharge_0".equals(tag)) {
            return new com.velrelin.lite.databinding.DialogGarteViaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_first_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_GROUP_ANNOUNCEMENT_EDIT: {
          if ("layout/dialog_group_announcement_edit_0".equals(tag)) {
            return new com.velrelin.lite.databinding.DialogGroupAnnouncementEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_group_announcement_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_GROUP_CHAT_LIMIT: {
          if ("layout/dialog_group_chat_limit_0".equals(tag)) {
            return new com.velrelin.lite.databinding.DialogGroupChatLimitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_group_chat_limit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_GROUP_MEMBER_DELETE_CONFIRM: {
          if ("layout/dialog_group_member_delete_confirm_0".equals(tag)) {
            return new com.velrelin.lite.databinding.DialogGroupMemberDeleteConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_group_member_delete_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_GROUP_MEMBER_INFO: {
          if ("layout/dialog_group_member_info_0".equals(tag)) {
            return new com.velrelin.lite.databinding.DialogGroupMemberInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_group_member_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_GROUP_MEMBER_JOIN_INFO: {
          if ("layout/dialog_group_member_join_info_0".equals(tag)) {
            return new com.velrelin.lite.databinding.DialogGroupMemberJoinInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_group_member_join_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_GROUP_MEMBER_MANAGER: {
          if ("layout/dialog_group_member_manager_0".equals(tag)) {
            return new com.velrelin.lite.databinding.DialogGroupMemberManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_group_member_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_INSUFFICIENT_BALANCE: {
          if ("layout/dialog_insufficient_balance_0".equals(tag)) {
            return new com.velrelin.lite.databinding.DialogInsufficientBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_insufficient_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_LEVEL_REQUIREMENT: {
          if ("layout/dialog_level_requirement_0".equals(tag)) {
            return new com.velrelin.lite.databinding.DialogLevelRequirementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_level_requirement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_LIVE_COUNT_DETAIL: {
          if ("layout/dialog_live_count_detail_0".equals(tag)) {
            return new com.velrelin.lite.databinding.DialogLiveCountDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_count_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_MATCH_GAME_END: {
          if ("layout/dialog_match_game_end_0".equals(tag)) {
            return new com.velrelin.lite.databinding.DialogMatchGameEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_match_game_end is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_ROOM_SUPPORT_ERROR: {
          if ("layout/dialog_room_support_error_0".equals(tag)) {
            return new com.velrelin.lite.databinding.DialogRoomSupportErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_support_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_ROOM_SUPPORT_REC: {
          if ("layout/dialog_room_support_rec_0".equals(tag)) {
            return new com.velrelin.lite.databinding.DialogRoomSupportRecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_support_rec is invalid. Received: " + tag);
        }
        // dialog_share, 181, is the case reached in the worked example at the head of the method.
        case  LAYOUT_DIALOG_SHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new com.velrelin.lite.databinding.DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_SMS_SELECT: {
          if ("layout/dialog_sms_select_0".equals(tag)) {
            return new com.velrelin.lite.databinding.DialogSmsSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sms_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_SUPER_ADMIN_CONFIRM_EDIT2: {
          if ("layout/dialog_super_admin_confirm_edit2_0".equals(tag)) {
            return new com.velrelin.lite.databinding.DialogSuperAdminConfirmEdit2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_super_admin_confirm_edit2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_SUPER_ADMIN_RESET_AVATAR: {
          if ("layout/dialog_super_admin_reset_avatar_0".equals(tag)) {
            return new com.velrelin.lite.databinding.DialogSuperAdminResetAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_super_admin_reset_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_SVIP_CUSTOM_BANNER: {
          if ("layout/dialog_svip_custom_banner_0".equals(tag)) {
            return new com.velrelin.lite.databinding.DialogSvipCustomBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_svip_custom_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_SVIP_CUSTOM_MEDAL: {
          if ("layout/dialog_svip_custom_medal_0".equals(tag)) {
            return new com.velrelin.lite.databinding.DialogSvipCustomMedalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_svip_custom_medal is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_TRANSFER_TO_AGENT: {
          if ("layout/dialog_transfer_to_agent_0".equals(tag)) {
            return new com.velrelin.lite.databinding.DialogTransferToAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_transfer_to_agent is invalid. Received: " + tag);
        }
        // empty_view_for_couple_house, 188, sits between the dialogs and the fragments and is
        // matched by its tag like the rest.
        case  LAYOUT_EMPTY_VIEW_FOR_COUPLE_HOUSE: {
          if ("layout/empty_view_for_couple_house_0".equals(tag)) {
            return new com.velrelin.lite.databinding.EmptyViewForCoupleHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_view_for_couple_house is invalid. Received: " + tag);
        }
        // Fragment layouts, 189 to 250, start here.
        case  LAYOUT_FRAGMENT_ACTIVITY_LIST: {
          if ("layout/fragment_activity_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_ARENA_SQUARE: {
          if ("layout/fragment_arena_square_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentArenaSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_arena_square is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_AV_CHAT_ROOM_RANKING: {
          if ("layout/fragment_av_chat_room_ranking_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentAvChatRoomRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_av_chat_room_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_AV_CHAT_ROOM_RANKING_SORT: {
          if ("layout/fragment_av_chat_room_ranking_sort_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentAvChatRoomRankingSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_av_chat_room_ranking_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_BLOCKED_LIST: {
          if ("layout/fragment_blocked_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentBlockedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blocked_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_CHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_CHAT_ROOM_DETAIL: {
          if ("layout/fragment_chat_room_detail_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentChatRoomDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_room_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_CHAT_ROOM_DETAIL_MEMBER: {
          if ("layout/fragment_chat_room_detail_member_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentChatRoomDetailMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_room_detail_member is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_CHAT_ROOM_DETAIL_PROFILE: {
          if ("layout/fragment_chat_room_detail_profile_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentChatRoomDetailProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_room_detail_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_CHAT_ROOM_LIST_SEARCH: {
          if ("layout/fragment_chat_room_list_search_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentChatRoomListSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_room_list_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_CHAT_ROOM_RANKING_LIST: {
          if ("layout/fragment_chat_room_ranking_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentChatRoomRankingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_room_ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_COMMON_USER_LIST: {
          if ("layout/fragment_common_user_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentCommonUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_COUNTRY_CHAT_ROOM_LIST_NEW: {
          if ("layout/fragment_country_chat_room_list_new_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentCountryChatRoomListNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_country_chat_room_list_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_COUPLE_PROPOSE: {
          if ("layout/fragment_couple_propose_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentCoupleProposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_couple_propose is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_FAMILY_DETAIL: {
          if ("layout/fragment_family_detail_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentFamilyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_family_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_FAMILY_LIST: {
          if ("layout/fragment_family_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentFamilyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_family_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_FAMILY_MEMBERS: {
          if ("layout/fragment_family_members_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentFamilyMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_family_members is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_FAMILY_TREND: {
          if ("layout/fragment_family_trend_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentFamilyTrendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_family_trend is invalid. Received: " + tag);
        }
        // fragment_room_pk_create builds FragmentGaldeToCreateBindingImpl.
        case  LAYOUT_FRAGMENT_ROOM_PK_CREATE: {
          if ("layout/fragment_room_pk_create_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentGaldeToCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_pk_create is invalid. Received: " + tag);
        }
        // fragment_room_pk_playing_list builds FragmentGaldeToPlayingListBindingImpl.
        case  LAYOUT_FRAGMENT_ROOM_PK_PLAYING_LIST: {
          if ("layout/fragment_room_pk_playing_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentGaldeToPlayingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_pk_playing_list is invalid. Received: " + tag);
        }
        // fragment_game_ranking2 (209), fragment_game_ranking3 (210) and fragment_game_ranking
        // (211) are three separate cases; a view from one of them tagged as another throws.
        case  LAYOUT_FRAGMENT_GAME_RANKING2: {
          if ("layout/fragment_game_ranking2_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentGameRanking2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_ranking2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_GAME_RANKING3: {
          if ("layout/fragment_game_ranking3_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentGameRanking3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_ranking3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_GAME_RANKING: {
          if ("layout/fragment_game_ranking_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentGameRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_GROUP_LIST_SEARCH: {
          if ("layout/fragment_group_list_search_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentGroupListSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_list_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_GROUP_MEMBER_MANAGER: {
          if ("layout/fragment_group_member_manager_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentGroupMemberManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_member_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_GROUP_NOTICE_LIST: {
          if ("layout/fragment_group_notice_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentGroupNoticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_notice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_HOME_FAMILY: {
          if ("layout/fragment_home_family_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentHomeFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_family is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_HOME_GAME_RANK_LIST: {
          if ("layout/fragment_home_game_rank_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentHomeGameRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_game_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_HOME_GAME_RANK_TIME_SORT: {
          if ("layout/fragment_home_game_rank_time_sort_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentHomeGameRankTimeSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_game_rank_time_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_HOME_GAMES: {
          if ("layout/fragment_home_games_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentHomeGamesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_games is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_HOME_GAMES_WITH_TYPE: {
          if ("layout/fragment_home_games_with_type_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentHomeGamesWithTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_games_with_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_HOME_NEW_CHAT_ROOM: {
          if ("layout/fragment_home_new_chat_room_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentHomeNewChatRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_new_chat_room is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_INVITE_USER: {
          if ("layout/fragment_invite_user_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentInviteUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_LITE_HOME_COMMON: {
          if ("layout/fragment_lite_home_common_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentLiteHomeCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lite_home_common is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_LITE_HOME_GAME_LIST: {
          if ("layout/fragment_lite_home_game_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentLiteHomeGameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lite_home_game_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_LITE_HOME_MESSAGE: {
          if ("layout/fragment_lite_home_message_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentLiteHomeMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lite_home_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_LITE_HOME_MINE: {
          if ("layout/fragment_lite_home_mine_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentLiteHomeMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lite_home_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_LITE_HOME_PARTY: {
          if ("layout/fragment_lite_home_party_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentLiteHomePartyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lite_home_party is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_LITE_HOME_POPULAR_LIST: {
          if ("layout/fragment_lite_home_popular_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentLiteHomePopularListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lite_home_popular_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_LITE_MESSAGE_LIST: {
          if ("layout/fragment_lite_message_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentLiteMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lite_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_LITE_NEARBY_LIST: {
          if ("layout/fragment_lite_nearby_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentLiteNearbyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lite_nearby_list is invalid. Received: " + tag);
        }
        // fragment_mall_common_2 builds FragmentMallCommon2BindingImpl. The underscore before the
        // digit is dropped in the class name, while the tag keeps it.
        case  LAYOUT_FRAGMENT_MALL_COMMON_2: {
          if ("layout/fragment_mall_common_2_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentMallCommon2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mall_common_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_MEDALS: {
          if ("layout/fragment_medals_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentMedalsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medals is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_MINE_TOP: {
          if ("layout/fragment_mine_top_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentMineTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_MULTI_WEB_VIEW: {
          if ("layout/fragment_multi_web_view_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentMultiWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multi_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_MY_ROOM: {
          if ("layout/fragment_my_room_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentMyRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_room is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_NEARBY_LIST: {
          if ("layout/fragment_nearby_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentNearbyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nearby_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_NOBLE_DETAIL: {
          if ("layout/fragment_noble_detail_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentNobleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_noble_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_PROP_OF_MY: {
          if ("layout/fragment_prop_of_my_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentPropOfMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prop_of_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_RECHARGE_RECORDS: {
          if ("layout/fragment_recharge_records_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentRechargeRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge_records is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_RECYCLER_VIEW: {
          if ("layout/fragment_recycler_view_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SVIP_PRIVILEGE_DETAIL: {
          if ("layout/fragment_svip_privilege_detail_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentSvipPrivilegeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_svip_privilege_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_TASK: {
          if ("layout/fragment_task_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_TASK_LIST: {
          if ("layout/fragment_task_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_TOTAL_RANKING_LIST: {
          if ("layout/fragment_total_ranking_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentTotalRankingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_total_ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_TOTAL_RANKING_LIST_CP: {
          if ("layout/fragment_total_ranking_list_cp_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentTotalRankingListCpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_total_ranking_list_cp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_TOTAL_RANKING_TIME_SORT: {
          if ("layout/fragment_total_ranking_time_sort_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentTotalRankingTimeSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_total_ranking_time_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_TRANSFER_ANALYTIC: {
          if ("layout/fragment_transfer_analytic_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentTransferAnalyticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer_analytic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_USER_DETAIL: {
          if ("layout/fragment_user_detail_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentUserDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_USER_LIST: {
          if ("layout/fragment_user_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_USER_SUPPORT_RANK_LIST: {
          if ("layout/fragment_user_support_rank_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentUserSupportRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_support_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_VIEW_PAGER: {
          if ("layout/fragment_view_pager_0".equals(tag)) {
            return new com.velrelin.lite.databinding.FragmentViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_pager is invalid. Received: " + tag);
        }
        // Item layouts, 251 to 334, start here.
        case  LAYOUT_ITEM_ACTIVITY_SUPPORT_INFO_DETAIL: {
          if ("layout/item_activity_support_info_detail_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemActivitySupportInfoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_support_info_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_ARENA_SKILL_RECORD_LIST: {
          if ("layout/item_arena_skill_record_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemArenaSkillRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_arena_skill_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_AV_CHAT_CHANNEL_DETAIL: {
          if ("layout/item_av_chat_channel_detail_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemAvChatChannelDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_av_chat_channel_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_AV_CHAT_ROOM_BLACK_LIST: {
          if ("layout/item_av_chat_room_black_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemAvChatRoomBlackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_av_chat_room_black_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_AV_CHAT_ROOM_PROPS: {
          if ("layout/item_av_chat_room_props_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemAvChatRoomPropsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_av_chat_room_props is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_AV_CHAT_ROOM_RANKING_LIST: {
          if ("layout/item_av_chat_room_ranking_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemAvChatRoomRankingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_av_chat_room_ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_AV_CHAT_ROOM_RECOMMEND: {
          if ("layout/item_av_chat_room_recommend_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemAvChatRoomRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_av_chat_room_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_AV_CHAT_ROOM_STATISTICS: {
          if ("layout/item_av_chat_room_statistics_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemAvChatRoomStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_av_chat_room_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_AV_CHAT_ROOM_TOP_MESSAGE: {
          if ("layout/item_av_chat_room_top_message_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemAvChatRoomTopMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_av_chat_room_top_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_AV_CHAT_ROOM_USER_LIST: {
          if ("layout/item_av_chat_room_user_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemAvChatRoomUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_av_chat_room_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_AV_CHAT_ROOM_USER_PK_RECORD: {
          if ("layout/item_av_chat_room_user_pk_record_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemAvChatRoomUserPkRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_av_chat_room_user_pk_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_BACKPACK_MEDAL: {
          if ("layout/item_backpack_medal_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemBackpackMedalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_backpack_medal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_CHAT_ROOM_BACKPACK: {
          if ("layout/item_chat_room_backpack_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemChatRoomBackpackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_room_backpack is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_CHAT_ROOM_BACKPACK_CHILD: {
          if ("layout/item_chat_room_backpack_child_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemChatRoomBackpackChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_room_backpack_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_CHAT_ROOM_GAME_RANKING_LIST: {
          if ("layout/item_chat_room_game_ranking_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemChatRoomGameRankingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_room_game_ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_CHAT_ROOM_GIFT: {
          if ("layout/item_chat_room_gift_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemChatRoomGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_room_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_CHAT_ROOM_LIVE_STREAM_LIST: {
          if ("layout/item_chat_room_live_stream_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemChatRoomLiveStreamListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_room_live_stream_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_CHAT_ROOM_MUSIC_LIST: {
          if ("layout/item_chat_room_music_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemChatRoomMusicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_room_music_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_CHAT_ROOM_ONLINE_LIST_NEW: {
          if ("layout/item_chat_room_online_list_new_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemChatRoomOnlineListNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_room_online_list_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_CHAT_ROOM_PARTY_MOMENT_LIST: {
          if ("layout/item_chat_room_party_moment_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemChatRoomPartyMomentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_room_party_moment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_COUNTRY_CAROUSEL_BROADCAST_LIST: {
          if ("layout/item_country_carousel_broadcast_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemCountryCarouselBroadcastListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country_carousel_broadcast_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_COUNTRY_STATE_LIST: {
          if ("layout/item_country_state_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemCountryStateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country_state_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_COUPLE_HOUSE_BLESS_GIFT: {
          if ("layout/item_couple_house_bless_gift_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemCoupleHouseBlessGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_couple_house_bless_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_COUPLE_HOUSE_BLESS_MESSAGE: {
          if ("layout/item_couple_house_bless_message_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemCoupleHouseBlessMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_couple_house_bless_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_COUPLE_HOUSE_RING: {
          if ("layout/item_couple_house_ring_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemCoupleHouseRingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_couple_house_ring is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_COUPLE_HOUSE_THEME: {
          if ("layout/item_couple_house_theme_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemCoupleHouseThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_couple_house_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_COUPLE_HOUSE_VALUE_INFO: {
          if ("layout/item_couple_house_value_info_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemCoupleHouseValueInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_couple_house_value_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_COUPLE_PROPOSE_BROADCAST: {
          if ("layout/item_couple_propose_broadcast_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemCoupleProposeBroadcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_couple_propose_broadcast is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_CP_RANK_LIST: {
          if ("layout/item_cp_rank_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemCpRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cp_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_CP_RANK_LIST_ITEM_MORE: {
          if ("layout/item_cp_rank_list_item_more_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemCpRankListItemMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cp_rank_list_item_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_DISCOVER_COUPLE_BLESS_INFO: {
          if ("layout/item_discover_couple_bless_info_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemDiscoverCoupleBlessInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discover_couple_bless_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_FAMILY_DETAILS_MEMBER_LIST: {
          if ("layout/item_family_details_member_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemFamilyDetailsMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family_details_member_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_FAMILY_DETAILS_TREND_LIST: {
          if ("layout/item_family_details_trend_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemFamilyDetailsTrendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family_details_trend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_FAMILY_DIAMOND_RANK: {
          if ("layout/item_family_diamond_rank_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemFamilyDiamondRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family_diamond_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_FRIEND_SQUARE: {
          if ("layout/item_friend_square_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemFriendSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend_square is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_GAME_LEVEL_UPGRADE_BROADCAST: {
          if ("layout/item_game_level_upgrade_broadcast_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemGameLevelUpgradeBroadcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_level_upgrade_broadcast is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_GAME_ROOM: {
          if ("layout/item_game_room_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemGameRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_GIFT_LIST: {
          if ("layout/item_gift_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemGiftListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_GIFT_WALL: {
          if ("layout/item_gift_wall_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemGiftWallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_wall is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_GROUP_INFO_MEM: {
          if ("layout/item_group_info_mem_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemGroupInfoMemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_info_mem is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_GROUP_INFO_MEM_RANK: {
          if ("layout/item_group_info_mem_rank_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemGroupInfoMemRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_info_mem_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_GROUP_NOTICE_LIST_QUESTION: {
          if ("layout/item_group_notice_list_question_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemGroupNoticeListQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_notice_list_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_GROUP_NOTICE_LIST_VIEW: {
          if ("layout/item_group_notice_list_view_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemGroupNoticeListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_notice_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_GROUP_PROFILE_LIST: {
          if ("layout/item_group_profile_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemGroupProfileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_profile_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_GUILD_NOTICE: {
          if ("layout/item_guild_notice_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemGuildNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guild_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_HOME_DISCOVERY_HOT_GAME: {
          if ("layout/item_home_discovery_hot_game_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemHomeDiscoveryHotGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_discovery_hot_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_HOME_GAME_RANK_LIST: {
          if ("layout/item_home_game_rank_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemHomeGameRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_game_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_HOME_GAMES_H5_GAME: {
          if ("layout/item_home_games_h5_game_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemHomeGamesH5GameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_games_h5_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_HOME_GAMES_LIST: {
          if ("layout/item_home_games_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemHomeGamesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_games_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_HOME_GAMES_PARTY_GAME: {
          if ("layout/item_home_games_party_game_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemHomeGamesPartyGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_games_party_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_HOME_GAMES_USER_LIST: {
          if ("layout/item_home_games_user_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemHomeGamesUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_games_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_HOME_NEW_ROOM: {
          if ("layout/item_home_new_room_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemHomeNewRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_new_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_HOME_ONLINE: {
          if ("layout/item_home_online_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemHomeOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_online is invalid. Received: " + tag);
        }
        // item_layout_home_game keeps the word layout in its class name,
        // ItemLayoutHomeGameBindingImpl.
        case  LAYOUT_ITEM_LAYOUT_HOME_GAME: {
          if ("layout/item_layout_home_game_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemLayoutHomeGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_home_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_LITE_FRIEND_SQUARE: {
          if ("layout/item_lite_friend_square_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemLiteFriendSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lite_friend_square is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_LITE_HOME_GAMES_LIST: {
          if ("layout/item_lite_home_games_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemLiteHomeGamesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lite_home_games_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_LITE_NEARBY_ROOM_LIST: {
          if ("layout/item_lite_nearby_room_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemLiteNearbyRoomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lite_nearby_room_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_LIVE_RECORD_LIST: {
          if ("layout/item_live_record_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemLiveRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_MATCH_GAMES_AVATAR: {
          if ("layout/item_match_games_avatar_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemMatchGamesAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_games_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_MEDIA_SCAN: {
          if ("layout/item_media_scan_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemMediaScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_NAMEPLATE_HONOR_MEDAL_LIST: {
          if ("layout/item_nameplate_honor_medal_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemNameplateHonorMedalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nameplate_honor_medal_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_NEARBY_GROUP_LIST: {
          if ("layout/item_nearby_group_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemNearbyGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nearby_group_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_NEARBY_GROUP_LIST_ITEM: {
          if ("layout/item_nearby_group_list_item_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemNearbyGroupListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nearby_group_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_NEARBY_ROOM_LIST: {
          if ("layout/item_nearby_room_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemNearbyRoomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nearby_room_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_NEARBY_ROOM_LIST_ITEM: {
          if ("layout/item_nearby_room_list_item_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemNearbyRoomListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nearby_room_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_ORDER_APPEAL_ADMIN_USER: {
          if ("layout/item_order_appeal_admin_user_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemOrderAppealAdminUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_appeal_admin_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_PARTY_SILK_ROAD: {
          if ("layout/item_party_silk_road_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemPartySilkRoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_party_silk_road is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_PK_INVITE_OR_RECEIVE: {
          if ("layout/item_pk_invite_or_receive_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemPkInviteOrReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pk_invite_or_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_PK_PLAYING: {
          if ("layout/item_pk_playing_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemPkPlayingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pk_playing is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_PK_SQUARE_SUB_TITLE: {
          if ("layout/item_pk_square_sub_title_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemPkSquareSubTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pk_square_sub_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_RECHARGE_LIST: {
          if ("layout/item_recharge_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemRechargeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_REWARD_RECORD_LIST: {
          if ("layout/item_reward_record_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemRewardRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reward_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_ROOM_LIVE_MEMBER_BLOCK: {
          if ("layout/item_room_live_member_block_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemRoomLiveMemberBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_live_member_block is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_SKILL_GUARD_HOUSE_LIST: {
          if ("layout/item_skill_guard_house_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemSkillGuardHouseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_skill_guard_house_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_SUB_PREMIUM_LIST: {
          if ("layout/item_sub_premium_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemSubPremiumListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_premium_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_SVIP_PRIVILEGE_DETAIL: {
          if ("layout/item_svip_privilege_detail_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemSvipPrivilegeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_svip_privilege_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_TOTAL_RANKING_LIST: {
          if ("layout/item_total_ranking_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemTotalRankingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_total_ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_TOTAL_RANKING_LIST_CP: {
          if ("layout/item_total_ranking_list_cp_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemTotalRankingListCpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_total_ranking_list_cp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_TRANSFER_BRANCH_LIST: {
          if ("layout/item_transfer_branch_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemTransferBranchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transfer_branch_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_TRANSFER_BRANCH_RECORD_LIST: {
          if ("layout/item_transfer_branch_record_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemTransferBranchRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transfer_branch_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_TRANSFER_USER_SEARCH: {
          if ("layout/item_transfer_user_search_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemTransferUserSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transfer_user_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_USER_BLACK_LIST: {
          if ("layout/item_user_black_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemUserBlackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_black_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_USER_NAMEPLATE: {
          if ("layout/item_user_nameplate_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemUserNameplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_nameplate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_VISITORS_LIST: {
          if ("layout/item_visitors_list_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ItemVisitorsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_visitors_list is invalid. Received: " + tag);
        }
        // layout_base_recycler is 335. Its constant doubles the prefix as LAYOUT_LAYOUT_ because
        // each constant is LAYOUT_ plus the layout name in capitals.
        case  LAYOUT_LAYOUT_BASE_RECYCLER: {
          if ("layout/layout_base_recycler_0".equals(tag)) {
            return new com.velrelin.lite.databinding.LayoutBaseRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_base_recycler is invalid. Received: " + tag);
        }
        // The three country_chat_room_list_view layouts differ only in the final digit, 336 to
        // 338, so each needs its exact tag.
        case  LAYOUT_LAYOUT_COUNTRY_CHAT_ROOM_LIST_VIEW1: {
          if ("layout/layout_country_chat_room_list_view1_0".equals(tag)) {
            return new com.velrelin.lite.databinding.LayoutCountryChatRoomListView1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_country_chat_room_list_view1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_COUNTRY_CHAT_ROOM_LIST_VIEW2: {
          if ("layout/layout_country_chat_room_list_view2_0".equals(tag)) {
            return new com.velrelin.lite.databinding.LayoutCountryChatRoomListView2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_country_chat_room_list_view2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_COUNTRY_CHAT_ROOM_LIST_VIEW3: {
          if ("layout/layout_country_chat_room_list_view3_0".equals(tag)) {
            return new com.velrelin.lite.databinding.LayoutCountryChatRoomListView3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_country_chat_room_list_view3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_RECYCLER: {
          if ("layout/layout_recycler_0".equals(tag)) {
            return new com.velrelin.lite.databinding.LayoutRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_USER_DATA_BOTTOM: {
          if ("layout/layout_user_data_bottom_0".equals(tag)) {
            return new com.velrelin.lite.databinding.LayoutUserDataBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_data_bottom is invalid. Received: " + tag);
        }
        // login_protocol, 341, begins the last few names outside the main groups, running through
        // task_item_title and user_battle_record_empty_view.
        case  LAYOUT_LOGIN_PROTOCOL: {
          if ("layout/login_protocol_0".equals(tag)) {
            return new com.velrelin.lite.databinding.LoginProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_protocol is invalid. Received: " + tag);
        }
        // pk_matching_inviteing_dialog builds PkMatchingInviteingDialogBindingImpl, spelt as the
        // layout is.
        case  LAYOUT_PK_MATCHING_INVITEING_DIALOG: {
          if ("layout/pk_matching_inviteing_dialog_0".equals(tag)) {
            return new com.velrelin.lite.databinding.PkMatchingInviteingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pk_matching_inviteing_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PK_RULES_DIALOG: {
          if ("layout/pk_rules_dialog_0".equals(tag)) {
            return new com.velrelin.lite.databinding.PkRulesDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pk_rules_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PK_START_ANIM_DIALOG: {
          if ("layout/pk_start_anim_dialog_0".equals(tag)) {
            return new com.velrelin.lite.databinding.PkStartAnimDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pk_start_anim_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TASK_ITEM_TITLE: {
          if ("layout/task_item_title_0".equals(tag)) {
            return new com.velrelin.lite.databinding.TaskItemTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_item_title is invalid. Received: " + tag);
        }
        case  LAYOUT_TUI_FRAGMENT_GAME_TOOLS: {
          if ("layout/tui_fragment_game_tools_0".equals(tag)) {
            return new com.velrelin.lite.databinding.TuiFragmentGameToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tui_fragment_game_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_BATTLE_RECORD_EMPTY_VIEW: {
          if ("layout/user_battle_record_empty_view_0".equals(tag)) {
            return new com.velrelin.lite.databinding.UserBattleRecordEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_battle_record_empty_view is invalid. Received: " + tag);
        }
        // view_activity_noble_details_bottom is one of two layouts whose binding is built from an
        // array of views. Here the single root is wrapped as new View[]{view}, and the View[]
        // overload below passes a caller's array straight through.
        case  LAYOUT_VIEW_ACTIVITY_NOBLE_DETAILS_BOTTOM: {
          if ("layout/view_activity_noble_details_bottom_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewActivityNobleDetailsBottomBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_activity_noble_details_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_APPLY_NOTICE_COMMON_USER_INFO: {
          if ("layout/view_apply_notice_common_user_info_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewApplyNoticeCommonUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_apply_notice_common_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_AV_CHAT_ROOM_RANKING_LIST_HEADER: {
          if ("layout/view_av_chat_room_ranking_list_header_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewAvChatRoomRankingListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_av_chat_room_ranking_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_CHAT_ROOM_GAME_FRUIT_PLACE_CONFIRM: {
          if ("layout/view_chat_room_game_fruit_place_confirm_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewChatRoomGameFruitPlaceConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_chat_room_game_fruit_place_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_CHAT_ROOM_MUSIC_PLAYER: {
          if ("layout/view_chat_room_music_player_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewChatRoomMusicPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_chat_room_music_player is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_CHAT_ROOM_NEW_USER_SEND_GIFT_DIALOG: {
          if ("layout/view_chat_room_new_user_send_gift_dialog_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewChatRoomNewUserSendGiftDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_chat_room_new_user_send_gift_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_CHAT_ROOM_SEAT_PK: {
          if ("layout/view_chat_room_seat_pk_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewChatRoomSeatPkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_chat_room_seat_pk is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_CHAT_ROOM_SOUND_EFFECT_DIALOG: {
          if ("layout/view_chat_room_sound_effect_dialog_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewChatRoomSoundEffectDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_chat_room_sound_effect_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_CHAT_ROOM_TAKE_MIC: {
          if ("layout/view_chat_room_take_mic_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewChatRoomTakeMicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_chat_room_take_mic is invalid. Received: " + tag);
        }
        // view_chat_room_user_detail2 keeps its digit: ViewChatRoomUserDetail2BindingImpl.
        case  LAYOUT_VIEW_CHAT_ROOM_USER_DETAIL2: {
          if ("layout/view_chat_room_user_detail2_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewChatRoomUserDetail2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_chat_room_user_detail2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_CRUSH_DIALOG: {
          if ("layout/view_crush_dialog_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewCrushDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_crush_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_CRYSTAL_WINNING: {
          if ("layout/view_crystal_winning_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewCrystalWinningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_crystal_winning is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_DAILY_CHECK_IN: {
          if ("layout/view_daily_check_in_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewDailyCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_daily_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_FAMILY_MEMBERS_HEADER: {
          if ("layout/view_family_members_header_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewFamilyMembersHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_family_members_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_FOODIE_BIG_REWARD_RULE: {
          if ("layout/view_foodie_big_reward_rule_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewFoodieBigRewardRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_foodie_big_reward_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_FOODIE_DIALOG: {
          if ("layout/view_foodie_dialog_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewFoodieDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_foodie_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_FOODIE_INTRO: {
          if ("layout/view_foodie_intro_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewFoodieIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_foodie_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_FOODIE_RANK: {
          if ("layout/view_foodie_rank_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewFoodieRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_foodie_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_FOODIE_RECORD: {
          if ("layout/view_foodie_record_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewFoodieRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_foodie_record is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_FRIEND_GREET_DIALOG: {
          if ("layout/view_friend_greet_dialog_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewFriendGreetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_friend_greet_dialog is invalid. Received: " + tag);
        }
        // view_room_pk builds ViewGaldeToBindingImpl, and view_room_pk_float, next, builds
        // ViewGaldeToFloatBindingImpl.
        case  LAYOUT_VIEW_ROOM_PK: {
          if ("layout/view_room_pk_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewGaldeToBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_room_pk is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_ROOM_PK_FLOAT: {
          if ("layout/view_room_pk_float_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewGaldeToFloatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_room_pk_float is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_GAME_ACTIVITY_WHEELS: {
          if ("layout/view_game_activity_wheels_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewGameActivityWheelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_game_activity_wheels is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_GAME_RANK_LIST_HEADER: {
          if ("layout/view_game_rank_list_header_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewGameRankListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_game_rank_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_GAME_SHEEP_H5: {
          if ("layout/view_game_sheep_h5_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewGameSheepH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_game_sheep_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_GROUP_INFO_DETAIL_ACTIVE: {
          if ("layout/view_group_info_detail_active_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewGroupInfoDetailActiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_group_info_detail_active is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_GROUP_INFO_DETAIL_MEDIA: {
          if ("layout/view_group_info_detail_media_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewGroupInfoDetailMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_group_info_detail_media is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_GROUP_INFO_DETAIL_MEMBER: {
          if ("layout/view_group_info_detail_member_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewGroupInfoDetailMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_group_info_detail_member is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_GROUP_INFO_DETAIL_TOP: {
          if ("layout/view_group_info_detail_top_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewGroupInfoDetailTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_group_info_detail_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_NEW_CHAT_ROOM_GIFT_DIALOG: {
          if ("layout/view_new_chat_room_gift_dialog_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewNewChatRoomGiftDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_new_chat_room_gift_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_PK_INVITE_DIALOG: {
          if ("layout/view_pk_invite_dialog_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewPkInviteDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pk_invite_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_PROP_MALL_BUBBLE_PREVIEW: {
          if ("layout/view_prop_mall_bubble_preview_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewPropMallBubblePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_prop_mall_bubble_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_RALSATRA_DIALOG: {
          if ("layout/view_ralsatra_dialog_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewRalsatraDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ralsatra_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_SEARCH_USER_DIALOG: {
          if ("layout/view_search_user_dialog_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewSearchUserDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_user_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_SUD_DOMINO_DIALOG: {
          if ("layout/view_sud_domino_dialog_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewSudDominoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_sud_domino_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_SUD_JACKAROO_DIALOG: {
          if ("layout/view_sud_jackaroo_dialog_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewSudJackarooDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_sud_jackaroo_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_SUD_LUDO_DIALOG: {
          if ("layout/view_sud_ludo_dialog_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewSudLudoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_sud_ludo_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_SUD_MIMEREX_DIALOG: {
          if ("layout/view_sud_mimerex_dialog_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewSudMimerexDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_sud_mimerex_dialog is invalid. Received: " + tag);
        }
        // view_sud_okey101_dialog builds ViewSudOkey101DialogBindingImpl, with the digits joined
        // to the preceding word.
        case  LAYOUT_VIEW_SUD_OKEY101_DIALOG: {
          if ("layout/view_sud_okey101_dialog_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewSudOkey101DialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_sud_okey101_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_SVIP_DETAIL_MARQUEE: {
          if ("layout/view_svip_detail_marquee_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewSvipDetailMarqueeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_svip_detail_marquee is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_TOTAL_RANKING_LIST_CP_HEADER: {
          if ("layout/view_total_ranking_list_cp_header_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewTotalRankingListCpHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_total_ranking_list_cp_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_TOTAL_RANKING_LIST_HEADER: {
          if ("layout/view_total_ranking_list_header_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewTotalRankingListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_total_ranking_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_UNO_DIALOG: {
          if ("layout/view_uno_dialog_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewUnoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_uno_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_USER_COMMON: {
          if ("layout/view_user_common_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewUserCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_common is invalid. Received: " + tag);
        }
        // view_user_detail_header, 392, is the second layout built from a View array, wrapping the
        // single view as at 348.
        case  LAYOUT_VIEW_USER_DETAIL_HEADER: {
          if ("layout/view_user_detail_header_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewUserDetailHeaderBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_user_detail_header is invalid. Received: " + tag);
        }
        // Last case, 393, for widget_avatar_loop_view_item.
        case  LAYOUT_WIDGET_AVATAR_LOOP_VIEW_ITEM: {
          if ("layout/widget_avatar_loop_view_item_0".equals(tag)) {
            return new com.velrelin.lite.databinding.WidgetAvatarLoopViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_avatar_loop_view_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, since every case returns or throws and the cases
    // cover every value the table holds.
    return null;
  }

  /**
   * Overload for bindings built over several root views; only the two layouts whose bindings take
   * a View[] are handled.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of views[0] decides; the tags of later views are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only two layouts have cases here, 348 and 392. Any other positive number, e.g. 90 for
      // activity_main, matches no case and drops through to return null.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEW_ACTIVITY_NOBLE_DETAILS_BOTTOM: {
          if ("layout/view_activity_noble_details_bottom_0".equals(tag)) {
            // The whole array goes on to the constructor, while the single-view overload wraps its
            // one view for these same two classes.
            return new com.velrelin.lite.databinding.ViewActivityNobleDetailsBottomBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_activity_noble_details_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_USER_DETAIL_HEADER: {
          if ("layout/view_user_detail_header_0".equals(tag)) {
            return new com.velrelin.lite.databinding.ViewUserDetailHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_user_detail_header is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: maps the exact tag string to its R.layout id. For example,
   * layout/activity_main_0 gives R.layout.activity_main, which getDataBinder then turns into 90. A
   * null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key, and the null test comes before unboxing, which
    // would otherwise throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a BR id through InnerBrLookup: 22 gives viewModel and 24 gives dialogConfirm. An id with
   * no entry, such as 4 or a negative number, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list of ten new mapper instances on every call; nothing here caches it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 10 matches the ten adds, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // The first entry is the androidx base adapters mapper; the other nine are the
    // DataBinderMapperImpl classes of other packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorvofen.core.basic.DataBinderMapperImpl());
    result.add(new com.lorvofen.core.basic.widget.DataBinderMapperImpl());
    result.add(new com.lorvofen.core.feature.community.DataBinderMapperImpl());
    result.add(new com.lorvofen.galdeto.DataBinderMapperImpl());
    result.add(new com.lorvofen.game.DataBinderMapperImpl());
    result.add(new com.lorvofen.lib.DataBinderMapperImpl());
    result.add(new com.ruffian.library.widget.DataBinderMapperImpl());
    result.add(new com.velrelin.libs.DataBinderMapperImpl());
    result.add(new com.velrelin.lite.community.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built the first time convertBrIdToString touches sKeys, not when
   * DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * 19 entries, with the same ids and names as the BR constants; ids 4, 11 to 14 and 16 have no
     * entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Each name equals its BR field name character for character, so renaming a BR field calls
      // for the same change here.
      sKeys.put(0, "_all");
      sKeys.put(1, "aVChatRoomStats");
      sKeys.put(2, "activity");
      sKeys.put(3, "controller");
      sKeys.put(5, "countryChatRoomListViewModel");
      sKeys.put(6, "coupleHouse");
      sKeys.put(7, "create");
      sKeys.put(8, "dialog");
      sKeys.put(9, "fragment");
      sKeys.put(10, "group");
      sKeys.put(15, "model");
      sKeys.put(17, "question");
      sKeys.put(18, "recommend");
      sKeys.put(19, "setting");
      sKeys.put(20, "transferViewModel");
      sKeys.put(21, "view");
      sKeys.put(22, "viewModel");
      sKeys.put(23, "viewModelChild");
      // dialogConfirm breaks the alphabetical run of names but keeps the numeric one, 24 after 23.
      sKeys.put(24, "dialogConfirm");
    }
  }

  /**
   * Holder class for tag-to-layout-id lookups; it is built on the first getLayoutId call with a
   * non-null tag, since a null tag returns before sKeys is read.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 393 is only an initial capacity, which HashMap rounds up to a 512-slot table. With the
     * default 0.75 load factor that table doubles once while the 393 entries go in.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(393);

    static {
      // Keys are the same literal strings the switch cases compare against; a key that differed
      // from its case literal would make getLayoutId and getDataBinder disagree on that layout.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_account_bind_0", R.layout.activity_account_bind);
      sKeys.put("layout/activity_account_del_condition_0", R.layout.activity_account_del_condition);
      sKeys.put("layout/activity_account_del_confirm_0", R.layout.activity_account_del_confirm);
      sKeys.put("layout/activity_account_detail_0", R.layout.activity_account_detail);
      sKeys.put("layout/activity_account_recharge_0", R.layout.activity_account_recharge);
      sKeys.put("layout/activity_account_un_bind_0", R.layout.activity_account_un_bind);
      sKeys.put("layout/activity_account_un_bind_verify_0", R.layout.activity_account_un_bind_verify);
      sKeys.put("layout/activity_activity_create_0", R.layout.activity_activity_create);
      sKeys.put("layout/activity_activity_detail_0", R.layout.activity_activity_detail);
      sKeys.put("layout/activity_activity_square_0", R.layout.activity_activity_square);
      sKeys.put("layout/activity_activity_topic_0", R.layout.activity_activity_topic);
      sKeys.put("layout/activity_application_notice_0", R.layout.activity_application_notice);
      sKeys.put("layout/activity_arena_square_0", R.layout.activity_arena_square);
      sKeys.put("layout/activity_av_chat_group_0", R.layout.activity_av_chat_group);
      sKeys.put("layout/activity_av_chat_room_props_0", R.layout.activity_av_chat_room_props);
      sKeys.put("layout/activity_av_chat_room_setting_0", R.layout.activity_av_chat_room_setting);
      sKeys.put("layout/activity_av_chat_room_user_list_0", R.layout.activity_av_chat_room_user_list);
      sKeys.put("layout/activity_balance_change_0", R.layout.activity_balance_change);
      sKeys.put("layout/activity_bill_0", R.layout.activity_bill);
      sKeys.put("layout/activity_bill_details_0", R.layout.activity_bill_details);
      sKeys.put("layout/activity_blocked_list_0", R.layout.activity_blocked_list);
      sKeys.put("layout/activity_broadcast_banner_debug_0", R.layout.activity_broadcast_banner_debug);
      sKeys.put("layout/activity_change_pwd_new_0", R.layout.activity_change_pwd_new);
      sKeys.put("layout/activity_chat_room_0", R.layout.activity_chat_room);
      sKeys.put("layout/activity_chat_room_game_ranking_0", R.layout.activity_chat_room_game_ranking);
      sKeys.put("layout/activity_chat_room_gift_list_new_0", R.layout.activity_chat_room_gift_list_new);
      sKeys.put("layout/activity_chat_room_level_rule_0", R.layout.activity_chat_room_level_rule);
      sKeys.put("layout/activity_chat_room_list_0", R.layout.activity_chat_room_list);
      sKeys.put("layout/activity_chat_room_local_music_list_0", R.layout.activity_chat_room_local_music_list);
      sKeys.put("layout/activity_chat_room_member_list_0", R.layout.activity_chat_room_member_list);
      sKeys.put("layout/activity_chat_room_music_0", R.layout.activity_chat_room_music);
      sKeys.put("layout/activity_chat_room_online_list_0", R.layout.activity_chat_room_online_list);
      sKeys.put("layout/activity_chat_room_seat_styles_0", R.layout.activity_chat_room_seat_styles);
      sKeys.put("layout/activity_chat_room_setting_0", R.layout.activity_chat_room_setting);
      sKeys.put("layout/activity_chat_room_themes_0", R.layout.activity_chat_room_themes);
      sKeys.put("layout/activity_chose_login_0", R.layout.activity_chose_login);
      sKeys.put("layout/activity_chose_user_0", R.layout.activity_chose_user);
      sKeys.put("layout/activity_common_user_list_0", R.layout.activity_common_user_list);
      sKeys.put("layout/activity_common_view_0", R.layout.activity_common_view);
      sKeys.put("layout/activity_country_chat_room_list_new_0", R.layout.activity_country_chat_room_list_new);
      sKeys.put("layout/activity_country_list_0", R.layout.activity_country_list);
      sKeys.put("layout/activity_country_room_list_0", R.layout.activity_country_room_list);
      sKeys.put("layout/activity_country_state_select_0", R.layout.activity_country_state_select);
      sKeys.put("layout/activity_couple_house_0", R.layout.activity_couple_house);
      sKeys.put("layout/activity_couple_proposal_0", R.layout.activity_couple_proposal);
      sKeys.put("layout/activity_couple_ring_box_0", R.layout.activity_couple_ring_box);
      sKeys.put("layout/activity_cp_rank_list_0", R.layout.activity_cp_rank_list);
      sKeys.put("layout/activity_family_0", R.layout.activity_family);
      sKeys.put("layout/activity_family_bonus_0", R.layout.activity_family_bonus);
      sKeys.put("layout/activity_family_create_0", R.layout.activity_family_create);
      sKeys.put("layout/activity_family_member_0", R.layout.activity_family_member);
      sKeys.put("layout/activity_family_rebate_distribute_0", R.layout.activity_family_rebate_distribute);
      sKeys.put("layout/activity_family_task_0", R.layout.activity_family_task);
      sKeys.put("layout/activity_faq_0", R.layout.activity_faq);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_foodie_result_dialog_0", R.layout.activity_foodie_result_dialog);
      sKeys.put("layout/activity_fragment_0", R.layout.activity_fragment);
      sKeys.put("layout/activity_friend_greet_new_0", R.layout.activity_friend_greet_new);
      sKeys.put("layout/activity_friend_square_0", R.layout.activity_friend_square);
      sKeys.put("layout/activity_game_level_rules_0", R.layout.activity_game_level_rules);
      sKeys.put("layout/activity_game_room_0", R.layout.activity_game_room);
      sKeys.put("layout/activity_game_sheep_match_0", R.layout.activity_game_sheep_match);
      sKeys.put("layout/activity_gamel_level_detail_0", R.layout.activity_gamel_level_detail);
      sKeys.put("layout/activity_group_apply_0", R.layout.activity_group_apply);
      sKeys.put("layout/activity_group_create_0", R.layout.activity_group_create);
      sKeys.put("layout/activity_group_info_detail_0", R.layout.activity_group_info_detail);
      sKeys.put("layout/activity_group_join_verify_0", R.layout.activity_group_join_verify);
      sKeys.put("layout/activity_group_member_0", R.layout.activity_group_member);
      sKeys.put("layout/activity_group_member_manager_0", R.layout.activity_group_member_manager);
      sKeys.put("layout/activity_group_question_0", R.layout.activity_group_question);
      sKeys.put("layout/activity_group_question_create_0", R.layout.activity_group_question_create);
      sKeys.put("layout/activity_group_recommend_0", R.layout.activity_group_recommend);
      sKeys.put("layout/activity_group_setting_0", R.layout.activity_group_setting);
      sKeys.put("layout/activity_group_sort_list_0", R.layout.activity_group_sort_list);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_home_broadcast_0", R.layout.activity_home_broadcast);
      sKeys.put("layout/activity_home_country_list_0", R.layout.activity_home_country_list);
      sKeys.put("layout/activity_home_game_rank_0", R.layout.activity_home_game_rank);
      sKeys.put("layout/activity_image_video_scan_0", R.layout.activity_image_video_scan);
      sKeys.put("layout/activity_invite_user_0", R.layout.activity_invite_user);
      sKeys.put("layout/activity_list_search_0", R.layout.activity_list_search);
      sKeys.put("layout/activity_lite_game_list_0", R.layout.activity_lite_game_list);
      sKeys.put("layout/activity_lite_game_reward_list_0", R.layout.activity_lite_game_reward_list);
      sKeys.put("layout/activity_live_record_0", R.layout.activity_live_record);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_feed_back_0", R.layout.activity_login_feed_back);
      sKeys.put("layout/activity_mail_bind_0", R.layout.activity_mail_bind);
      sKeys.put("layout/activity_mail_login_0", R.layout.activity_mail_login);
      // layout/activity_main_0 maps to R.layout.activity_main, the start of the round trip traced
      // at getDataBinder.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mall_0", R.layout.activity_mall);
      sKeys.put("layout/activity_match_0", R.layout.activity_match);
      sKeys.put("layout/activity_medal_sort_0", R.layout.activity_medal_sort);
      sKeys.put("layout/activity_mobile_bind_first_0", R.layout.activity_mobile_bind_first);
      sKeys.put("layout/activity_my_album_0", R.layout.activity_my_album);
      sKeys.put("layout/activity_my_info_0", R.layout.activity_my_info);
      sKeys.put("layout/activity_my_info_change_more_country_0", R.layout.activity_my_info_change_more_country);
      sKeys.put("layout/activity_my_info_text_edit_0", R.layout.activity_my_info_text_edit);
      sKeys.put("layout/activity_network_test_0", R.layout.activity_network_test);
      sKeys.put("layout/activity_noble_details_0", R.layout.activity_noble_details);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_perfect_user_details_0", R.layout.activity_perfect_user_details);
      sKeys.put("layout/activity_poster_0", R.layout.activity_poster);
      sKeys.put("layout/activity_privilege_cp_0", R.layout.activity_privilege_cp);
      sKeys.put("layout/activity_prop_of_my_0", R.layout.activity_prop_of_my);
      sKeys.put("layout/activity_recharge_agent_0", R.layout.activity_recharge_agent);
      sKeys.put("layout/activity_recharge_records_0", R.layout.activity_recharge_records);
      sKeys.put("layout/activity_recycler_0", R.layout.activity_recycler);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_reward_record_0", R.layout.activity_reward_record);
      sKeys.put("layout/activity_room_recent_0", R.layout.activity_room_recent);
      sKeys.put("layout/activity_room_support_admin_select_0", R.layout.activity_room_support_admin_select);
      sKeys.put("layout/activity_room_support_history_0", R.layout.activity_room_support_history);
      sKeys.put("layout/activity_room_support_new_0", R.layout.activity_room_support_new);
      sKeys.put("layout/activity_room_web_0", R.layout.activity_room_web);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_set_0", R.layout.activity_set);
      sKeys.put("layout/activity_subs_vip_details_0", R.layout.activity_subs_vip_details);
      sKeys.put("layout/activity_svip_detail_0", R.layout.activity_svip_detail);
      sKeys.put("layout/activity_svip_points_detail_0", R.layout.activity_svip_points_detail);
      sKeys.put("layout/activity_svip_privilege_detail_0", R.layout.activity_svip_privilege_detail);
      sKeys.put("layout/activity_svip_rules_0", R.layout.activity_svip_rules);
      sKeys.put("layout/activity_system_message_0", R.layout.activity_system_message);
      sKeys.put("layout/activity_task_and_promote_0", R.layout.activity_task_and_promote);
      sKeys.put("layout/activity_text_info_edit_0", R.layout.activity_text_info_edit);
      sKeys.put("layout/activity_total_ranking_0", R.layout.activity_total_ranking);
      sKeys.put("layout/activity_transfer_accounts_0", R.layout.activity_transfer_accounts);
      sKeys.put("layout/activity_transfer_accounts_record_0", R.layout.activity_transfer_accounts_record);
      sKeys.put("layout/activity_transfer_analytic_0", R.layout.activity_transfer_analytic);
      sKeys.put("layout/activity_transfer_branch_list_0", R.layout.activity_transfer_branch_list);
      sKeys.put("layout/activity_transfer_premium_record_0", R.layout.activity_transfer_premium_record);
      sKeys.put("layout/activity_transfer_record_new_0", R.layout.activity_transfer_record_new);
      sKeys.put("layout/activity_transfer_user_record_0", R.layout.activity_transfer_user_record);
      sKeys.put("layout/activity_transfer_user_search_0", R.layout.activity_transfer_user_search);
      sKeys.put("layout/activity_user_chat_0", R.layout.activity_user_chat);
      sKeys.put("layout/activity_user_detail_0", R.layout.activity_user_detail);
      sKeys.put("layout/activity_user_level_0", R.layout.activity_user_level);
      sKeys.put("layout/activity_user_support_rank_list_0", R.layout.activity_user_support_rank_list);
      sKeys.put("layout/activity_visitors_list_0", R.layout.activity_visitors_list);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/billing_popup_window_0", R.layout.billing_popup_window);
      sKeys.put("layout/chat_room_pk_result_dialog_0", R.layout.chat_room_pk_result_dialog);
      sKeys.put("layout/chat_room_pk_square_dialog_0", R.layout.chat_room_pk_square_dialog);
      sKeys.put("layout/dialog_add_friend_0", R.layout.dialog_add_friend);
      sKeys.put("layout/dialog_av_chat_room_chat_limit_0", R.layout.dialog_av_chat_room_chat_limit);
      sKeys.put("layout/dialog_av_chat_room_member_info_0", R.layout.dialog_av_chat_room_member_info);
      sKeys.put("layout/dialog_av_chat_room_recommend_0", R.layout.dialog_av_chat_room_recommend);
      sKeys.put("layout/dialog_av_chat_room_user_list_0", R.layout.dialog_av_chat_room_user_list);
      sKeys.put("layout/dialog_broadcast_details_view_0", R.layout.dialog_broadcast_details_view);
      sKeys.put("layout/dialog_chat_room_hint_user_0", R.layout.dialog_chat_room_hint_user);
      sKeys.put("layout/dialog_chat_room_live_preview_0", R.layout.dialog_chat_room_live_preview);
      sKeys.put("layout/dialog_chat_room_live_tools_0", R.layout.dialog_chat_room_live_tools);
      sKeys.put("layout/dialog_chat_room_party_moment_0", R.layout.dialog_chat_room_party_moment);
      sKeys.put("layout/dialog_chat_room_to_member_hint_0", R.layout.dialog_chat_room_to_member_hint);
      sKeys.put("layout/dialog_common_tip_0", R.layout.dialog_common_tip);
      sKeys.put("layout/dialog_community_guideline_0", R.layout.dialog_community_guideline);
      sKeys.put("layout/dialog_cp_privilege_0", R.layout.dialog_cp_privilege);
      sKeys.put("layout/dialog_cp_privilege_desc_0", R.layout.dialog_cp_privilege_desc);
      sKeys.put("layout/dialog_family_wheel_record_0", R.layout.dialog_family_wheel_record);
      sKeys.put("layout/dialog_foodie_result_0", R.layout.dialog_foodie_result);
      sKeys.put("layout/dialog_galde_to_create_0", R.layout.dialog_galde_to_create);
      sKeys.put("layout/dialog_galde_to_match_0", R.layout.dialog_galde_to_match);
      sKeys.put("layout/dialog_room_pk_result_0", R.layout.dialog_room_pk_result);
      sKeys.put("layout/dialog_room_pk_rule_0", R.layout.dialog_room_pk_rule);
      sKeys.put("layout/dialog_room_pk_support_list_0", R.layout.dialog_room_pk_support_list);
      sKeys.put("layout/dialog_game_sheep_result_0", R.layout.dialog_game_sheep_result);
      sKeys.put("layout/dialog_first_recharge_0", R.layout.dialog_first_recharge);
      sKeys.put("layout/dialog_group_announcement_edit_0", R.layout.dialog_group_announcement_edit);
      sKeys.put("layout/dialog_group_chat_limit_0", R.layout.dialog_group_chat_limit);
      sKeys.put("layout/dialog_group_member_delete_confirm_0", R.layout.dialog_group_member_delete_confirm);
      sKeys.put("layout/dialog_group_member_info_0", R.layout.dialog_group_member_info);
      sKeys.put("layout/dialog_group_member_join_info_0", R.layout.dialog_group_member_join_info);
      sKeys.put("layout/dialog_group_member_manager_0", R.layout.dialog_group_member_manager);
      sKeys.put("layout/dialog_insufficient_balance_0", R.layout.dialog_insufficient_balance);
      sKeys.put("layout/dialog_level_requirement_0", R.layout.dialog_level_requirement);
      sKeys.put("layout/dialog_live_count_detail_0", R.layout.dialog_live_count_detail);
      sKeys.put("layout/dialog_match_game_end_0", R.layout.dialog_match_game_end);
      sKeys.put("layout/dialog_room_support_error_0", R.layout.dialog_room_support_error);
      sKeys.put("layout/dialog_room_support_rec_0", R.layout.dialog_room_support_rec);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_sms_select_0", R.layout.dialog_sms_select);
      sKeys.put("layout/dialog_super_admin_confirm_edit2_0", R.layout.dialog_super_admin_confirm_edit2);
      sKeys.put("layout/dialog_super_admin_reset_avatar_0", R.layout.dialog_super_admin_reset_avatar);
      sKeys.put("layout/dialog_svip_custom_banner_0", R.layout.dialog_svip_custom_banner);
      sKeys.put("layout/dialog_svip_custom_medal_0", R.layout.dialog_svip_custom_medal);
      sKeys.put("layout/dialog_transfer_to_agent_0", R.layout.dialog_transfer_to_agent);
      sKeys.put("layout/empty_view_for_couple_house_0", R.layout.empty_view_for_couple_house);
      sKeys.put("layout/fragment_activity_list_0", R.layout.fragment_activity_list);
      sKeys.put("layout/fragment_arena_square_0", R.layout.fragment_arena_square);
      sKeys.put("layout/fragment_av_chat_room_ranking_0", R.layout.fragment_av_chat_room_ranking);
      sKeys.put("layout/fragment_av_chat_room_ranking_sort_0", R.layout.fragment_av_chat_room_ranking_sort);
      sKeys.put("layout/fragment_blocked_list_0", R.layout.fragment_blocked_list);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_chat_room_detail_0", R.layout.fragment_chat_room_detail);
      sKeys.put("layout/fragment_chat_room_detail_member_0", R.layout.fragment_chat_room_detail_member);
      sKeys.put("layout/fragment_chat_room_detail_profile_0", R.layout.fragment_chat_room_detail_profile);
      sKeys.put("layout/fragment_chat_room_list_search_0", R.layout.fragment_chat_room_list_search);
      sKeys.put("layout/fragment_chat_room_ranking_list_0", R.layout.fragment_chat_room_ranking_list);
      sKeys.put("layout/fragment_common_user_list_0", R.layout.fragment_common_user_list);
      sKeys.put("layout/fragment_country_chat_room_list_new_0", R.layout.fragment_country_chat_room_list_new);
      sKeys.put("layout/fragment_couple_propose_0", R.layout.fragment_couple_propose);
      sKeys.put("layout/fragment_family_detail_0", R.layout.fragment_family_detail);
      sKeys.put("layout/fragment_family_list_0", R.layout.fragment_family_list);
      sKeys.put("layout/fragment_family_members_0", R.layout.fragment_family_members);
      sKeys.put("layout/fragment_family_trend_0", R.layout.fragment_family_trend);
      sKeys.put("layout/fragment_room_pk_create_0", R.layout.fragment_room_pk_create);
      sKeys.put("layout/fragment_room_pk_playing_list_0", R.layout.fragment_room_pk_playing_list);
      sKeys.put("layout/fragment_game_ranking2_0", R.layout.fragment_game_ranking2);
      sKeys.put("layout/fragment_game_ranking3_0", R.layout.fragment_game_ranking3);
      sKeys.put("layout/fragment_game_ranking_0", R.layout.fragment_game_ranking);
      sKeys.put("layout/fragment_group_list_search_0", R.layout.fragment_group_list_search);
      sKeys.put("layout/fragment_group_member_manager_0", R.layout.fragment_group_member_manager);
      sKeys.put("layout/fragment_group_notice_list_0", R.layout.fragment_group_notice_list);
      sKeys.put("layout/fragment_home_family_0", R.layout.fragment_home_family);
      sKeys.put("layout/fragment_home_game_rank_list_0", R.layout.fragment_home_game_rank_list);
      sKeys.put("layout/fragment_home_game_rank_time_sort_0", R.layout.fragment_home_game_rank_time_sort);
      sKeys.put("layout/fragment_home_games_0", R.layout.fragment_home_games);
      sKeys.put("layout/fragment_home_games_with_type_0", R.layout.fragment_home_games_with_type);
      sKeys.put("layout/fragment_home_new_chat_room_0", R.layout.fragment_home_new_chat_room);
      sKeys.put("layout/fragment_invite_user_0", R.layout.fragment_invite_user);
      sKeys.put("layout/fragment_lite_home_common_0", R.layout.fragment_lite_home_common);
      sKeys.put("layout/fragment_lite_home_game_list_0", R.layout.fragment_lite_home_game_list);
      sKeys.put("layout/fragment_lite_home_message_0", R.layout.fragment_lite_home_message);
      sKeys.put("layout/fragment_lite_home_mine_0", R.layout.fragment_lite_home_mine);
      sKeys.put("layout/fragment_lite_home_party_0", R.layout.fragment_lite_home_party);
      sKeys.put("layout/fragment_lite_home_popular_list_0", R.layout.fragment_lite_home_popular_list);
      sKeys.put("layout/fragment_lite_message_list_0", R.layout.fragment_lite_message_list);
      sKeys.put("layout/fragment_lite_nearby_list_0", R.layout.fragment_lite_nearby_list);
      sKeys.put("layout/fragment_mall_common_2_0", R.layout.fragment_mall_common_2);
      sKeys.put("layout/fragment_medals_0", R.layout.fragment_medals);
      sKeys.put("layout/fragment_mine_top_0", R.layout.fragment_mine_top);
      sKeys.put("layout/fragment_multi_web_view_0", R.layout.fragment_multi_web_view);
      sKeys.put("layout/fragment_my_room_0", R.layout.fragment_my_room);
      sKeys.put("layout/fragment_nearby_list_0", R.layout.fragment_nearby_list);
      sKeys.put("layout/fragment_noble_detail_0", R.layout.fragment_noble_detail);
      sKeys.put("layout/fragment_prop_of_my_0", R.layout.fragment_prop_of_my);
      sKeys.put("layout/fragment_recharge_records_0", R.layout.fragment_recharge_records);
      sKeys.put("layout/fragment_recycler_view_0", R.layout.fragment_recycler_view);
      sKeys.put("layout/fragment_svip_privilege_detail_0", R.layout.fragment_svip_privilege_detail);
      sKeys.put("layout/fragment_task_0", R.layout.fragment_task);
      sKeys.put("layout/fragment_task_list_0", R.layout.fragment_task_list);
      sKeys.put("layout/fragment_total_ranking_list_0", R.layout.fragment_total_ranking_list);
      sKeys.put("layout/fragment_total_ranking_list_cp_0", R.layout.fragment_total_ranking_list_cp);
      sKeys.put("layout/fragment_total_ranking_time_sort_0", R.layout.fragment_total_ranking_time_sort);
      sKeys.put("layout/fragment_transfer_analytic_0", R.layout.fragment_transfer_analytic);
      sKeys.put("layout/fragment_user_detail_0", R.layout.fragment_user_detail);
      sKeys.put("layout/fragment_user_list_0", R.layout.fragment_user_list);
      sKeys.put("layout/fragment_user_support_rank_list_0", R.layout.fragment_user_support_rank_list);
      sKeys.put("layout/fragment_view_pager_0", R.layout.fragment_view_pager);
      sKeys.put("layout/item_activity_support_info_detail_0", R.layout.item_activity_support_info_detail);
      sKeys.put("layout/item_arena_skill_record_list_0", R.layout.item_arena_skill_record_list);
      sKeys.put("layout/item_av_chat_channel_detail_0", R.layout.item_av_chat_channel_detail);
      sKeys.put("layout/item_av_chat_room_black_list_0", R.layout.item_av_chat_room_black_list);
      sKeys.put("layout/item_av_chat_room_props_0", R.layout.item_av_chat_room_props);
      sKeys.put("layout/item_av_chat_room_ranking_list_0", R.layout.item_av_chat_room_ranking_list);
      sKeys.put("layout/item_av_chat_room_recommend_0", R.layout.item_av_chat_room_recommend);
      sKeys.put("layout/item_av_chat_room_statistics_0", R.layout.item_av_chat_room_statistics);
      sKeys.put("layout/item_av_chat_room_top_message_0", R.layout.item_av_chat_room_top_message);
      sKeys.put("layout/item_av_chat_room_user_list_0", R.layout.item_av_chat_room_user_list);
      sKeys.put("layout/item_av_chat_room_user_pk_record_0", R.layout.item_av_chat_room_user_pk_record);
      sKeys.put("layout/item_backpack_medal_0", R.layout.item_backpack_medal);
      sKeys.put("layout/item_chat_room_backpack_0", R.layout.item_chat_room_backpack);
      sKeys.put("layout/item_chat_room_backpack_child_0", R.layout.item_chat_room_backpack_child);
      sKeys.put("layout/item_chat_room_game_ranking_list_0", R.layout.item_chat_room_game_ranking_list);
      sKeys.put("layout/item_chat_room_gift_0", R.layout.item_chat_room_gift);
      sKeys.put("layout/item_chat_room_live_stream_list_0", R.layout.item_chat_room_live_stream_list);
      sKeys.put("layout/item_chat_room_music_list_0", R.layout.item_chat_room_music_list);
      sKeys.put("layout/item_chat_room_online_list_new_0", R.layout.item_chat_room_online_list_new);
      sKeys.put("layout/item_chat_room_party_moment_list_0", R.layout.item_chat_room_party_moment_list);
      sKeys.put("layout/item_country_carousel_broadcast_list_0", R.layout.item_country_carousel_broadcast_list);
      sKeys.put("layout/item_country_state_list_0", R.layout.item_country_state_list);
      sKeys.put("layout/item_couple_house_bless_gift_0", R.layout.item_couple_house_bless_gift);
      sKeys.put("layout/item_couple_house_bless_message_0", R.layout.item_couple_house_bless_message);
      sKeys.put("layout/item_couple_house_ring_0", R.layout.item_couple_house_ring);
      sKeys.put("layout/item_couple_house_theme_0", R.layout.item_couple_house_theme);
      sKeys.put("layout/item_couple_house_value_info_0", R.layout.item_couple_house_value_info);
      sKeys.put("layout/item_couple_propose_broadcast_0", R.layout.item_couple_propose_broadcast);
      sKeys.put("layout/item_cp_rank_list_0", R.layout.item_cp_rank_list);
      sKeys.put("layout/item_cp_rank_list_item_more_0", R.layout.item_cp_rank_list_item_more);
      sKeys.put("layout/item_discover_couple_bless_info_0", R.layout.item_discover_couple_bless_info);
      sKeys.put("layout/item_family_details_member_list_0", R.layout.item_family_details_member_list);
      sKeys.put("layout/item_family_details_trend_list_0", R.layout.item_family_details_trend_list);
      sKeys.put("layout/item_family_diamond_rank_0", R.layout.item_family_diamond_rank);
      sKeys.put("layout/item_friend_square_0", R.layout.item_friend_square);
      sKeys.put("layout/item_game_level_upgrade_broadcast_0", R.layout.item_game_level_upgrade_broadcast);
      sKeys.put("layout/item_game_room_0", R.layout.item_game_room);
      sKeys.put("layout/item_gift_list_0", R.layout.item_gift_list);
      sKeys.put("layout/item_gift_wall_0", R.layout.item_gift_wall);
      sKeys.put("layout/item_group_info_mem_0", R.layout.item_group_info_mem);
      sKeys.put("layout/item_group_info_mem_rank_0", R.layout.item_group_info_mem_rank);
      sKeys.put("layout/item_group_notice_list_question_0", R.layout.item_group_notice_list_question);
      sKeys.put("layout/item_group_notice_list_view_0", R.layout.item_group_notice_list_view);
      sKeys.put("layout/item_group_profile_list_0", R.layout.item_group_profile_list);
      sKeys.put("layout/item_guild_notice_0", R.layout.item_guild_notice);
      sKeys.put("layout/item_home_discovery_hot_game_0", R.layout.item_home_discovery_hot_game);
      sKeys.put("layout/item_home_game_rank_list_0", R.layout.item_home_game_rank_list);
      sKeys.put("layout/item_home_games_h5_game_0", R.layout.item_home_games_h5_game);
      sKeys.put("layout/item_home_games_list_0", R.layout.item_home_games_list);
      sKeys.put("layout/item_home_games_party_game_0", R.layout.item_home_games_party_game);
      sKeys.put("layout/item_home_games_user_list_0", R.layout.item_home_games_user_list);
      sKeys.put("layout/item_home_new_room_0", R.layout.item_home_new_room);
      sKeys.put("layout/item_home_online_0", R.layout.item_home_online);
      sKeys.put("layout/item_layout_home_game_0", R.layout.item_layout_home_game);
      sKeys.put("layout/item_lite_friend_square_0", R.layout.item_lite_friend_square);
      sKeys.put("layout/item_lite_home_games_list_0", R.layout.item_lite_home_games_list);
      sKeys.put("layout/item_lite_nearby_room_list_0", R.layout.item_lite_nearby_room_list);
      sKeys.put("layout/item_live_record_list_0", R.layout.item_live_record_list);
      sKeys.put("layout/item_match_games_avatar_0", R.layout.item_match_games_avatar);
      sKeys.put("layout/item_media_scan_0", R.layout.item_media_scan);
      sKeys.put("layout/item_nameplate_honor_medal_list_0", R.layout.item_nameplate_honor_medal_list);
      sKeys.put("layout/item_nearby_group_list_0", R.layout.item_nearby_group_list);
      sKeys.put("layout/item_nearby_group_list_item_0", R.layout.item_nearby_group_list_item);
      sKeys.put("layout/item_nearby_room_list_0", R.layout.item_nearby_room_list);
      sKeys.put("layout/item_nearby_room_list_item_0", R.layout.item_nearby_room_list_item);
      sKeys.put("layout/item_order_appeal_admin_user_0", R.layout.item_order_appeal_admin_user);
      sKeys.put("layout/item_party_silk_road_0", R.layout.item_party_silk_road);
      sKeys.put("layout/item_pk_invite_or_receive_0", R.layout.item_pk_invite_or_receive);
      sKeys.put("layout/item_pk_playing_0", R.layout.item_pk_playing);
      sKeys.put("layout/item_pk_square_sub_title_0", R.layout.item_pk_square_sub_title);
      sKeys.put("layout/item_recharge_list_0", R.layout.item_recharge_list);
      sKeys.put("layout/item_reward_record_list_0", R.layout.item_reward_record_list);
      sKeys.put("layout/item_room_live_member_block_0", R.layout.item_room_live_member_block);
      sKeys.put("layout/item_skill_guard_house_list_0", R.layout.item_skill_guard_house_list);
      sKeys.put("layout/item_sub_premium_list_0", R.layout.item_sub_premium_list);
      sKeys.put("layout/item_svip_privilege_detail_0", R.layout.item_svip_privilege_detail);
      sKeys.put("layout/item_total_ranking_list_0", R.layout.item_total_ranking_list);
      sKeys.put("layout/item_total_ranking_list_cp_0", R.layout.item_total_ranking_list_cp);
      sKeys.put("layout/item_transfer_branch_list_0", R.layout.item_transfer_branch_list);
      sKeys.put("layout/item_transfer_branch_record_list_0", R.layout.item_transfer_branch_record_list);
      sKeys.put("layout/item_transfer_user_search_0", R.layout.item_transfer_user_search);
      sKeys.put("layout/item_user_black_list_0", R.layout.item_user_black_list);
      sKeys.put("layout/item_user_nameplate_0", R.layout.item_user_nameplate);
      sKeys.put("layout/item_visitors_list_0", R.layout.item_visitors_list);
      sKeys.put("layout/layout_base_recycler_0", R.layout.layout_base_recycler);
      sKeys.put("layout/layout_country_chat_room_list_view1_0", R.layout.layout_country_chat_room_list_view1);
      sKeys.put("layout/layout_country_chat_room_list_view2_0", R.layout.layout_country_chat_room_list_view2);
      sKeys.put("layout/layout_country_chat_room_list_view3_0", R.layout.layout_country_chat_room_list_view3);
      sKeys.put("layout/layout_recycler_0", R.layout.layout_recycler);
      sKeys.put("layout/layout_user_data_bottom_0", R.layout.layout_user_data_bottom);
      sKeys.put("layout/login_protocol_0", R.layout.login_protocol);
      sKeys.put("layout/pk_matching_inviteing_dialog_0", R.layout.pk_matching_inviteing_dialog);
      sKeys.put("layout/pk_rules_dialog_0", R.layout.pk_rules_dialog);
      sKeys.put("layout/pk_start_anim_dialog_0", R.layout.pk_start_anim_dialog);
      sKeys.put("layout/task_item_title_0", R.layout.task_item_title);
      sKeys.put("layout/tui_fragment_game_tools_0", R.layout.tui_fragment_game_tools);
      sKeys.put("layout/user_battle_record_empty_view_0", R.layout.user_battle_record_empty_view);
      // The tags of the two View[] layouts are looked up here like every other; getLayoutId does
      // not tell them apart.
      sKeys.put("layout/view_activity_noble_details_bottom_0", R.layout.view_activity_noble_details_bottom);
      sKeys.put("layout/view_apply_notice_common_user_info_0", R.layout.view_apply_notice_common_user_info);
      sKeys.put("layout/view_av_chat_room_ranking_list_header_0", R.layout.view_av_chat_room_ranking_list_header);
      sKeys.put("layout/view_chat_room_game_fruit_place_confirm_0", R.layout.view_chat_room_game_fruit_place_confirm);
      sKeys.put("layout/view_chat_room_music_player_0", R.layout.view_chat_room_music_player);
      sKeys.put("layout/view_chat_room_new_user_send_gift_dialog_0", R.layout.view_chat_room_new_user_send_gift_dialog);
      sKeys.put("layout/view_chat_room_seat_pk_0", R.layout.view_chat_room_seat_pk);
      sKeys.put("layout/view_chat_room_sound_effect_dialog_0", R.layout.view_chat_room_sound_effect_dialog);
      sKeys.put("layout/view_chat_room_take_mic_0", R.layout.view_chat_room_take_mic);
      sKeys.put("layout/view_chat_room_user_detail2_0", R.layout.view_chat_room_user_detail2);
      sKeys.put("layout/view_crush_dialog_0", R.layout.view_crush_dialog);
      sKeys.put("layout/view_crystal_winning_0", R.layout.view_crystal_winning);
      sKeys.put("layout/view_daily_check_in_0", R.layout.view_daily_check_in);
      sKeys.put("layout/view_family_members_header_0", R.layout.view_family_members_header);
      sKeys.put("layout/view_foodie_big_reward_rule_0", R.layout.view_foodie_big_reward_rule);
      sKeys.put("layout/view_foodie_dialog_0", R.layout.view_foodie_dialog);
      sKeys.put("layout/view_foodie_intro_0", R.layout.view_foodie_intro);
      sKeys.put("layout/view_foodie_rank_0", R.layout.view_foodie_rank);
      sKeys.put("layout/view_foodie_record_0", R.layout.view_foodie_record);
      sKeys.put("layout/view_friend_greet_dialog_0", R.layout.view_friend_greet_dialog);
      sKeys.put("layout/view_room_pk_0", R.layout.view_room_pk);
      sKeys.put("layout/view_room_pk_float_0", R.layout.view_room_pk_float);
      sKeys.put("layout/view_game_activity_wheels_0", R.layout.view_game_activity_wheels);
      sKeys.put("layout/view_game_rank_list_header_0", R.layout.view_game_rank_list_header);
      sKeys.put("layout/view_game_sheep_h5_0", R.layout.view_game_sheep_h5);
      sKeys.put("layout/view_group_info_detail_active_0", R.layout.view_group_info_detail_active);
      sKeys.put("layout/view_group_info_detail_media_0", R.layout.view_group_info_detail_media);
      sKeys.put("layout/view_group_info_detail_member_0", R.layout.view_group_info_detail_member);
      sKeys.put("layout/view_group_info_detail_top_0", R.layout.view_group_info_detail_top);
      sKeys.put("layout/view_new_chat_room_gift_dialog_0", R.layout.view_new_chat_room_gift_dialog);
      sKeys.put("layout/view_pk_invite_dialog_0", R.layout.view_pk_invite_dialog);
      sKeys.put("layout/view_prop_mall_bubble_preview_0", R.layout.view_prop_mall_bubble_preview);
      sKeys.put("layout/view_ralsatra_dialog_0", R.layout.view_ralsatra_dialog);
      sKeys.put("layout/view_search_user_dialog_0", R.layout.view_search_user_dialog);
      sKeys.put("layout/view_sud_domino_dialog_0", R.layout.view_sud_domino_dialog);
      sKeys.put("layout/view_sud_jackaroo_dialog_0", R.layout.view_sud_jackaroo_dialog);
      sKeys.put("layout/view_sud_ludo_dialog_0", R.layout.view_sud_ludo_dialog);
      sKeys.put("layout/view_sud_mimerex_dialog_0", R.layout.view_sud_mimerex_dialog);
      sKeys.put("layout/view_sud_okey101_dialog_0", R.layout.view_sud_okey101_dialog);
      sKeys.put("layout/view_svip_detail_marquee_0", R.layout.view_svip_detail_marquee);
      sKeys.put("layout/view_total_ranking_list_cp_header_0", R.layout.view_total_ranking_list_cp_header);
      sKeys.put("layout/view_total_ranking_list_header_0", R.layout.view_total_ranking_list_header);
      sKeys.put("layout/view_uno_dialog_0", R.layout.view_uno_dialog);
      sKeys.put("layout/view_user_common_0", R.layout.view_user_common);
      sKeys.put("layout/view_user_detail_header_0", R.layout.view_user_detail_header);
      // Last of the 393 keys, one per layout constant.
      sKeys.put("layout/widget_avatar_loop_view_item_0", R.layout.widget_avatar_loop_view_item);
    }
  }
}
