/*
 * Gives the app the web page addresses it opens, one getter each, reached from Java through
 * INSTANCE. Three kinds of result come back: a fixed absolute address, a path appended to
 * NetWorkApi.H5_base, or an empty string. None of the getters has a backing field, so each read
 * builds its value again, and a prefixed address always follows whatever H5_base holds at the
 * moment of the call. No getter depends on another, and they can be read in any order.
 */
package com.lorvofen.liaoba.api

/**
 * Holds the web page addresses opened by the app: one object, whose getters Java reaches through
 * INSTANCE.
 */
object H5constant {
    /**
     * A fixed absolute address that does not use H5_base, so a change to the base leaves it as it
     * is.
     */
    val HINT_ICON_URL: String get() {
        return "https://image.media-host.example/user/default_picture/svip_avatar_hide_def.png";
    }
    /**
     * 邀请
     */
    val URL_INVITATION_NEW: String get() {
        // Returns an empty string, so a caller that opens this value gets no address from it.
        return "";
    }

    /**
     * 公会月活动
     */
    val URL_ACTIVITY_GUILD_MONTH: String get() {
        return "";
    }
    val URL_RANK_WEEK_STAR: String get() {
        return "";
    }
    val URL_GAME_CAMEL_PARK: String get() {
        return "";
    }
    val URL_FAMILY_LEVEL_DETAIL: String get() {
        return "";
    }
    val URL_ANCHOR_DETAIL: String get() {
        return "";
    }

    val URL_CUSTOM_USER_GIFT_GET: String get() {
        return "";
    }
    val URL_RULE_FAMILY_REBATE: String get() {
        return "";
    }
    val URL_RULE_ARENA_SKILL: String get() {
        return "";
    }
    val URL_RULE_CHARM_CALCULATION: String get() {
        return "";
    }

    /**
     * 服务条款协议
     */
    val URL_PRIVACY_TEAMS_OF_SERVICE: String get() {
        // The policy pages use fixed absolute addresses rather than H5_base, so they stay the same
        // whichever base the app runs against.
        return "https://www.app-site.example/help/policy/Terms_of_Service.html";
    }

    /**
     * 版权政策协议
     */
    val URL_POLICY_COPYRIGHT: String get() {
        return "https://www.app-site.example/help/policy/Copyright_Policy.html";
    }

    /**
     * 用户隐私协议
     */
    val URL_POLICY_USER_PRIVACY: String get() {
        return "https://www.app-site.example/help/policy/Privacy_Policy.html";
    }


    /**
     * 直播协议
     */
    val URL_POLICY_LIVING: String get() {
        return "";
    }

    /**
     * app 官方地址
     */
    val URL_APP_OFFICIAL_WEB: String get() {
        return "https://www.app-site.example";
    }

    /**
     * app 加入家族
     */
    val URL_APP_FAMILY_APPLY_WEB: String get() {
        // No separator is added between the base and the path: the path brings its own leading
        // slash, so the result is H5_base's text followed directly by it.
        return NetWorkApi.H5_base+"/action/activity_one/24_07_02_FamilyApply/index.html";
    }

    /**
     * 家族轮盘
     */
    val URL_APP_FAMILY_WHEEL_WEB: String get() {
        return NetWorkApi.H5_base+"/action/activity_one/LiteFamilyTurntable/index.html";
    }
    /**
     * app 家族规则
     */
    val URL_APP_FAMILY_RULE_WEB: String get() {
        return NetWorkApi.H5_base+"/action/activityitem/lite_24_08_07_Family_Rule/index.html";
    }
    val URL_ACTIVITY_FRUIT_GAME_WEB: String get() {
        return NetWorkApi.H5_base+"/action/activity_one/24_07_22_LiteFruitGame/index.html";
    }
    /**
     * 代理邀请
     */
    val URL_AGENT_NEW_WEB: String get() {
        return NetWorkApi.H5_base+"/action/activity_one/24_09_24_Lite_AgentInvite/index.html";
    }
    /**
     * 充值代理
     */
    val URL_RECHARGE_AGENT: String get() {
        return NetWorkApi.H5_base+"/action/starLite/InviteCode/topup_two.html";
    }
    /**
     * 充值代理邀请
     */
    val URL_RECHARGE_AGENT_INVITE: String get() {
        return NetWorkApi.H5_base+"/action/starLite/InviteCode/agent.html";
    }

    /**
     * 充值 - 月首充
     */
    val URL_RECHARGE_MONTH_FIRST: String get() {
        return "";
    }
    /**
     * 充值 - 奖励详情
     */
    val URL_RECHARGE_REWARD: String get() {
        return "";
    }

    /**
     * 充值 - 钻石说明
     */
    val URL_RECHARGE_RUBY_DETAIL: String get() {
        return "";
    }
    /**
     * 房间水晶值——规则说明
     */
    val URL_RULE_CRYSTAL: String get() {
        // Built like the family pages: the value is read from H5_base at the time of the call and
        // the rule page's path is appended.
        return NetWorkApi.H5_base+"/action/starLite/crystalRules/page.html";
    }
    /**
     * 用户登录禁用规则说明
     */
    val URL_RULE_LOGIN_DISABLED: String get() {
        return NetWorkApi.H5_base+"/action/starLite/tickling/page.html";
    }
    /**
     * CP小屋-CP关系规则说明
     */
    val URL_RULE_CP_HOUSE: String get() {
        return NetWorkApi.H5_base+"/action/starLite/cpRule/index.html";
    }

    /**
     * 抽奖-规则说明
     */
    val URL_RULE_LOTTERY: String get() {
        return "";
    }

    /**
     * 幸运礼盒-规则说明
     */
    val URL_RULE_LUCKY_LOTTERY_BOX: String get() {
        return "";
    }

    /**
     * 用户等级说明
     */
    val URL_RULE_USER_LEVEL: String get() {
        return NetWorkApi.H5_base+"/action/starLite/levelDetails/index.html";
    }

    /**
     * The game rule pages under this folder share the H5_base prefix, and the file names differ
     * per game, so each game needs its own getter.
     */
    val URL_DOMINO_RULE_WEB: String get() {
        return NetWorkApi.H5_base+"/action/ActiveFolder/22_05_06_SPA/startLite/250227_Domino_rule.html";
    }

    val URL_JACKAROO_RULE_WEB: String get() {
        return NetWorkApi.H5_base+"/action/ActiveFolder/22_05_06_SPA/SC_SL_jackaroo_rule.html";
    }


    val URL_RALSATRA_RULE_WEB: String get() {
        return NetWorkApi.H5_base+"/action/ActiveFolder/22_05_06_SPA/202408301419_Ralsatra_rule.html";
    }


    val URL_MIMEREX_RULE_WEB: String get() {
        return NetWorkApi.H5_base+"/action/activity_one/24_05_20_MimerexRule/index.html";
    }

    val URL_OKEY101_RULE_WEB: String get() {
        return NetWorkApi.H5_base+"/action/ActiveFolder/22_05_06_SPA/startLite/250227_Okey101_rule.html";
    }


    val URL_CHAT_ROOM_GAME_TASK: String get() {
        return "";
    }

    val URL_SHARE_FALLBACK_URL_ROOM: String get() {
        return "";
    }

    val URL_SHARE_FALLBACK_URL_INVITATION: String get() {
        return "";
    }

    val URL_SHARE_FALLBACK_URL_ACTIVITY: String get() {
        return "";
    }

    val URL_RULE_CHAT_ROOM_SUPPORT: String get() {
        return NetWorkApi.H5_base+"/action/activity_one/24_09_13/index.html";
    }

    /**
     * 房间活动报名介绍
     */
    val URL_RULE_ACTIVITY_SUPPORT_APPLY: String get() {
        return NetWorkApi.H5_base+"/action/starLite/24619_rule/activitySupport.html";
    }

    val URL_RULE_SPECIAL_RELATIONSHIP: String get() {
        return NetWorkApi.H5_base+"/action/starLite/specialRelationRule/page.html";
    }

    /**
     * Crush 游戏规则
     */
    val URL_RULE_GAME_CRUSH: String get() {
        return NetWorkApi.H5_base+"/action/starLite/24_03_28_monsterMatch/index.html";
    }

    /**
     * Ludo 游戏规则
     */
    val URL_RULE_GAME_LUDO: String get() {
        return NetWorkApi.H5_base+"/action/starLite/rule/page.html";
    }

    /**
     * Magic Ludo 游戏规则
     */
    val URL_RULE_GAME_MAGIC_LUDO: String get() {
        return NetWorkApi.H5_base+"/action/starLite/MagicLudoRule/index.html";
    }

    /**
     * UNO 游戏规则
     */
    val URL_RULE_GAME_UNO: String get() {
        return NetWorkApi.H5_base+"/action/starLite/UNO_rules/index.html";
    }

    /**
     * The four responsibility pages differ only in the language suffix of the file name; the
     * caller picks the getter for its language, because none is chosen here.
     */
    val URL_RULE_RESPONSIBILITY_AR: String get() {
        return NetWorkApi.H5_base+"/action/starLite/game/Management_ar.html";
    }

    val URL_RULE_RESPONSIBILITY_EN: String get() {
        return NetWorkApi.H5_base+"/action/starLite/game/Management_en.html";
    }

    val URL_RULE_RESPONSIBILITY_IN: String get() {
        return NetWorkApi.H5_base+"/action/starLite/game/Management_id.html";
    }

    val URL_RULE_RESPONSIBILITY_TR: String get() {
        return NetWorkApi.H5_base+"/action/starLite/game/Management_tr.html";
    }

    /**
     * 宝箱规则说明
     */
    val URL_RULE_TREASURE: String get() {
        return NetWorkApi.H5_base+"/action/starLite/treasure_rules/page.html";
    }

    val URL_STORE_BROADCAST_CARD: String get() {
        return NetWorkApi.H5_base+"/action/starLite/IOSbuyVIP/page.html";
    }

    /**
     * SVIP 规则
     */
    val URL_SVIP_RULE: String get() {
        // Like every prefixed getter above, this builds its string on each read, so no value is
        // cached between calls.
        return NetWorkApi.H5_base+"/action/activity_one/LiteSvipRule/index.html";
    }
}
