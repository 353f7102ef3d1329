package com.lorvofen.liaoba.api;

/**
 * Holds the web page addresses opened by the app. It is a final class with a private constructor,
 * so INSTANCE is the only object, and every getter is reached through it.
 */
public final class H5constant {
    /**
     * Created eagerly when the class is initialized, so it is never null once the class is loaded.
     */
    public static final H5constant INSTANCE = new H5constant();

    /**
     * Kept private and exposed only through getHINT_ICON_URL below. It is an absolute address and
     * does not depend on NetWorkApi.H5_base.
     */
    private static final String HINT_ICON_URL = "https://image.media-host.example/user/default_picture/svip_avatar_hide_def.png";

    private H5constant(){
    }

    public final String getHINT_ICON_URL(){
        return HINT_ICON_URL;
    }
    /**
     * 邀请
     */
    public final String getURL_INVITATION_NEW(){
        return "";
    }

    /**
     * 公会月活动
     */
    public final String getURL_ACTIVITY_GUILD_MONTH(){
        return "";
    }
    public final String getURL_RANK_WEEK_STAR(){
        return "";
    }
    public final String getURL_GAME_CAMEL_PARK(){
        return "";
    }
    public final String getURL_FAMILY_LEVEL_DETAIL(){
        return "";
    }
    public final String getURL_ANCHOR_DETAIL(){
        return "";
    }

    public final String getURL_CUSTOM_USER_GIFT_GET(){
        return "";
    }
    public final String getURL_RULE_FAMILY_REBATE(){
        return "";
    }
    public final String getURL_RULE_ARENA_SKILL(){
        return "";
    }
    public final String getURL_RULE_CHARM_CALCULATION(){
        return "";
    }

    /**
     * 服务条款协议
     */
    public final String getURL_PRIVACY_TEAMS_OF_SERVICE(){
        // These policy pages are absolute addresses, so changing NetWorkApi.H5_base does not move
        // them.
        return "https://www.app-site.example/help/policy/Terms_of_Service.html";
    }

    /**
     * 版权政策协议
     */
    public final String getURL_POLICY_COPYRIGHT(){
        return "https://www.app-site.example/help/policy/Copyright_Policy.html";
    }

    /**
     * 用户隐私协议
     */
    public final String getURL_POLICY_USER_PRIVACY(){
        return "https://www.app-site.example/help/policy/Privacy_Policy.html";
    }


    /**
     * 直播协议
     */
    public final String getURL_POLICY_LIVING(){
        return "";
    }

    /**
     * app 官方地址
     */
    public final String getURL_APP_OFFICIAL_WEB(){
        return "https://www.app-site.example";
    }

    /**
     * app 加入家族
     */
    public final String getURL_APP_FAMILY_APPLY_WEB(){
        // From here on, most pages are built as NetWorkApi.H5_base plus a path that starts with
        // "/". H5_base is joined with no separator, so it must not end in "/"; otherwise the
        // result contains "//".
        return NetWorkApi.H5_base+"/action/activity_one/24_07_02_FamilyApply/index.html";
    }

    /**
     * 家族轮盘
     */
    public final String getURL_APP_FAMILY_WHEEL_WEB(){
        return NetWorkApi.H5_base+"/action/activity_one/LiteFamilyTurntable/index.html";
    }
    /**
     * app 家族规则
     */
    public final String getURL_APP_FAMILY_RULE_WEB(){
        return NetWorkApi.H5_base+"/action/activityitem/lite_24_08_07_Family_Rule/index.html";
    }
    public final String getURL_ACTIVITY_FRUIT_GAME_WEB(){
        return NetWorkApi.H5_base+"/action/activity_one/24_07_22_LiteFruitGame/index.html";
    }
    /**
     * 代理邀请
     */
    public final String getURL_AGENT_NEW_WEB(){
        return NetWorkApi.H5_base+"/action/activity_one/24_09_24_Lite_AgentInvite/index.html";
    }
    /**
     * 充值代理
     */
    public final String getURL_RECHARGE_AGENT(){
        return NetWorkApi.H5_base+"/action/starLite/InviteCode/topup_two.html";
    }
    /**
     * 充值代理邀请
     */
    public final String getURL_RECHARGE_AGENT_INVITE(){
        return NetWorkApi.H5_base+"/action/starLite/InviteCode/agent.html";
    }

    /**
     * 充值 - 月首充
     */
    public final String getURL_RECHARGE_MONTH_FIRST(){
        return "";
    }
    /**
     * 充值 - 奖励详情
     */
    public final String getURL_RECHARGE_REWARD(){
        return "";
    }

    /**
     * 充值 - 钻石说明
     */
    public final String getURL_RECHARGE_RUBY_DETAIL(){
        return "";
    }
    /**
     * 房间水晶值——规则说明
     */
    public final String getURL_RULE_CRYSTAL(){
        return NetWorkApi.H5_base+"/action/starLite/crystalRules/page.html";
    }
    /**
     * 用户登录禁用规则说明
     */
    public final String getURL_RULE_LOGIN_DISABLED(){
        return NetWorkApi.H5_base+"/action/starLite/tickling/page.html";
    }
    /**
     * CP小屋-CP关系规则说明
     */
    public final String getURL_RULE_CP_HOUSE(){
        return NetWorkApi.H5_base+"/action/starLite/cpRule/index.html";
    }

    /**
     * 抽奖-规则说明
     */
    public final String getURL_RULE_LOTTERY(){
        return "";
    }

    /**
     * 幸运礼盒-规则说明
     */
    public final String getURL_RULE_LUCKY_LOTTERY_BOX(){
        return "";
    }

    /**
     * 用户等级说明
     */
    public final String getURL_RULE_USER_LEVEL(){
        return NetWorkApi.H5_base+"/action/starLite/levelDetails/index.html";
    }

    /**
     * The game rule pages live under different folders, some under
     * "/action/ActiveFolder/22_05_06_SPA" and one under "/action/activity_one". Each path has to
     * be changed individually.
     */
    public final String getURL_DOMINO_RULE_WEB(){
        return NetWorkApi.H5_base+"/action/ActiveFolder/22_05_06_SPA/startLite/250227_Domino_rule.html";
    }

    public final String getURL_JACKAROO_RULE_WEB(){
        return NetWorkApi.H5_base+"/action/ActiveFolder/22_05_06_SPA/SC_SL_jackaroo_rule.html";
    }


    public final String getURL_RALSATRA_RULE_WEB(){
        return NetWorkApi.H5_base+"/action/ActiveFolder/22_05_06_SPA/202408301419_Ralsatra_rule.html";
    }


    public final String getURL_MIMEREX_RULE_WEB(){
        return NetWorkApi.H5_base+"/action/activity_one/24_05_20_MimerexRule/index.html";
    }

    public final String getURL_OKEY101_RULE_WEB(){
        return NetWorkApi.H5_base+"/action/ActiveFolder/22_05_06_SPA/startLite/250227_Okey101_rule.html";
    }


    public final String getURL_CHAT_ROOM_GAME_TASK(){
        return "";
    }

    public final String getURL_SHARE_FALLBACK_URL_ROOM(){
        return "";
    }

    public final String getURL_SHARE_FALLBACK_URL_INVITATION(){
        return "";
    }

    public final String getURL_SHARE_FALLBACK_URL_ACTIVITY(){
        return "";
    }

    public final String getURL_RULE_CHAT_ROOM_SUPPORT(){
        return NetWorkApi.H5_base+"/action/activity_one/24_09_13/index.html";
    }

    /**
     * 房间活动报名介绍
     */
    public final String getURL_RULE_ACTIVITY_SUPPORT_APPLY(){
        return NetWorkApi.H5_base+"/action/starLite/24619_rule/activitySupport.html";
    }

    public final String getURL_RULE_SPECIAL_RELATIONSHIP(){
        return NetWorkApi.H5_base+"/action/starLite/specialRelationRule/page.html";
    }

    /**
     * Crush 游戏规则
     */
    public final String getURL_RULE_GAME_CRUSH(){
        return NetWorkApi.H5_base+"/action/starLite/24_03_28_monsterMatch/index.html";
    }

    /**
     * Ludo 游戏规则
     */
    public final String getURL_RULE_GAME_LUDO(){
        return NetWorkApi.H5_base+"/action/starLite/rule/page.html";
    }

    /**
     * Magic Ludo 游戏规则
     */
    public final String getURL_RULE_GAME_MAGIC_LUDO(){
        return NetWorkApi.H5_base+"/action/starLite/MagicLudoRule/index.html";
    }

    /**
     * UNO 游戏规则
     */
    public final String getURL_RULE_GAME_UNO(){
        return NetWorkApi.H5_base+"/action/starLite/UNO_rules/index.html";
    }

    /**
     * Same responsibility page in four languages, picked by the file suffix: _ar, _en, _id and
     * _tr.
     */
    public final String getURL_RULE_RESPONSIBILITY_AR(){
        return NetWorkApi.H5_base+"/action/starLite/game/Management_ar.html";
    }

    public final String getURL_RULE_RESPONSIBILITY_EN(){
        return NetWorkApi.H5_base+"/action/starLite/game/Management_en.html";
    }

    /**
     * The IN getter returns the "_id" file, not a file named "_in".
     */
    public final String getURL_RULE_RESPONSIBILITY_IN(){
        return NetWorkApi.H5_base+"/action/starLite/game/Management_id.html";
    }

    public final String getURL_RULE_RESPONSIBILITY_TR(){
        return NetWorkApi.H5_base+"/action/starLite/game/Management_tr.html";
    }

    /**
     * 宝箱规则说明
     */
    public final String getURL_RULE_TREASURE(){
        return NetWorkApi.H5_base+"/action/starLite/treasure_rules/page.html";
    }

    public final String getURL_STORE_BROADCAST_CARD(){
        return NetWorkApi.H5_base+"/action/starLite/IOSbuyVIP/page.html";
    }

    /**
     * SVIP 规则
     */
    public final String getURL_SVIP_RULE(){
        return NetWorkApi.H5_base+"/action/activity_one/LiteSvipRule/index.html";
    }
}
