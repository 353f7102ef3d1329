/*
 * Models one entry of a gold or diamond transaction history that Gson parses from JSON, with
 * create_time and type_remark mapped by @SerializedName. The integer type drives two separate
 * label lookups: getDiamondsType for diamond records and getGoldType for gold records. Each is a
 * switch that resolves a string resource, either directly or by putting a game name into a cost,
 * refund or reward template. flow_type separately gives the direction of an entry through two
 * pairs of matching checks. Neither label method caches its result, so each call looks the
 * resources up again.
 */
package com.lorvofen.liaoba.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.velrelin.lite.R;

import app.util2.StringFormatter;
import app.util2.AppUtils;

public class Record {

    /**
     * Gson fills this from the create_time key; getTime and setTime read and write it under the
     * name time.
     */
    @SerializedName("create_time")
    private long    createtime;
    private double  result_gold;
    /**
     * Both getDiamondsType and getGoldType choose their label from this field, but the two tables
     * differ: type 9 gives chat_room_reward in one and chat_room_gather_fans in the other.
     */
    private int     type;          //类型
    private double  money;
    private String  id;
    public String pay_time;
    public String pay_money;
    /**
     * income_time and income_money start as empty strings, while pay_time and pay_money stay null
     * when the JSON lacks them. The defaults survive parsing because Gson runs the implicit no-arg
     * constructor, but an explicit JSON null still overwrites them.
     */
    public String income_time = "";
    public String income_money = "";
    /**
     * getGoldType returns this server-supplied label as is when it is non-empty; the default empty
     * string means a missing key falls through to the type switch.
     */
    @SerializedName("type_remark")
    private String  goldType = "";
    /**
     * A value of 2 makes diamondsAdd and isGoldAdd true, and 1 makes diamondsDel and isGoldDel
     * true. Any other value, including the default 0, makes all four false.
     */
    public int flow_type;

    public int goldStatus = 0;

    /**
     * Same test as isGoldAdd; both names read the one flow_type field, so diamond and gold lists
     * agree on direction.
     */
    public boolean diamondsAdd() {
        return flow_type == 2;
    }
    public boolean diamondsDel() {
        return flow_type == 1;
    }

    /**
     * Maps type to a diamond record label. There is no case 7, so type 7, zero, negatives and
     * anything above 10 all get the other_reward label.
     */
    public String getDiamondsType() {
        String label;
        switch (type) {
            case 1:
                label = AppUtils.getStringRes(R.string.record_diamonds_type1);
                break;
            case 2:
                label = AppUtils.getStringRes(R.string.record_diamonds_type2);
                break;
            case 3:
                label = AppUtils.getStringRes(R.string.record_diamonds_type3);
                break;
            case 4:
                label = AppUtils.getStringRes(R.string.record_diamonds_type4);
                break;
            case 5:
                label = AppUtils.getStringRes(R.string.record_diamonds_type5);
                break;
            case 6:
                label = AppUtils.getStringRes(R.string.record_diamonds_type6);
                break;
            // Type 8 reads the resource named record_diamonds_type7, so the number in a resource
            // name is not the case value.
            case 8:
                label = AppUtils.getStringRes(R.string.record_diamonds_type7);
                break;
            case 9:
                label = AppUtils.getStringRes(R.string.chat_room_reward);
                break;
            case 10:
                label = AppUtils.getStringRes(R.string.record_gold_type53);
                break;
            default:
                //其他
                label = AppUtils.getStringRes(R.string.other_reward);
                break;
        }
        return label;
    }

    /**
     * A non-empty type_remark wins outright. TextUtils.isEmpty also treats a null sent explicitly
     * in the JSON as empty, so the switch still runs in that case.
     */
    public String getGoldType() {

        if (!TextUtils.isEmpty(goldType)) {
            return goldType;
        }
        String label;
        // Labels take three shapes: a plain resource, a cost, refund or reward template filled
        // with a game-name resource, or the same template filled with a fixed English name. Cases
        // are not in numeric order, for example 34 and 35 come after 4. The switch matches by
        // value, so moving a case does not change the result.
        switch (type) {
            case 1:
                label = AppUtils.getStringRes(R.string.record_gold_type1);
                break;
            case 2:
                label = AppUtils.getStringRes(R.string.record_gold_type2);
                break;
            case 3:
                // Types 3 and 4 are the cost entries whose refunds are 34 and 35. Each pair uses
                // the same game-name resource, so both labels name the same game.
                label = StringFormatter.format(R.string.record_gold_game_cost,
                                             AppUtils.getStringRes(R.string.game_mora));
                break;
            case 4:
                label = StringFormatter.format(R.string.record_gold_game_cost,
                                             AppUtils.getStringRes(R.string.turntable));
                break;
            case 34:
                label = StringFormatter.format(R.string.record_gold_game_refund,
                                             AppUtils.getStringRes(R.string.game_mora));
                break;
            case 35:
                label = StringFormatter.format(R.string.record_gold_game_refund,
                                             AppUtils.getStringRes(R.string.turntable));
                break;
            // Resource numbers here do not follow case values either: type 5 reads
            // record_gold_type23 and type 8 reads record_gold_type7, so search by case value when
            // changing a label.
            case 5:
                label = AppUtils.getStringRes(R.string.record_gold_type23);
                break;
            case 6:
                label = AppUtils.getStringRes(R.string.record_gold_type19);
                break;
            case 7:
                label = AppUtils.getStringRes(R.string.record_gold_type18);
                break;
            case 8:
                label = AppUtils.getStringRes(R.string.record_gold_type7);
                break;
            case 9:
                label = AppUtils.getStringRes(R.string.chat_room_gather_fans);
                break;
            case 10:
                label = AppUtils.getStringRes(R.string.record_gold_type15);
                break;
            // 11 and 12 are cost and refund, and the reward for the same game is 37. Likewise 13
            // and 14 pair with 38, and 15 and 16 pair with 39.
            case 11:
                label = StringFormatter.format(R.string.record_gold_game_cost,
                                             AppUtils.getStringRes(R.string.game_magic_ludo));
                break;
            case 12:
                label = StringFormatter.format(R.string.record_gold_game_refund,
                                             AppUtils.getStringRes(R.string.game_magic_ludo));
                break;
            case 13:
                label = StringFormatter.format(R.string.record_gold_game_cost,
                                             AppUtils.getStringRes(R.string.domino));
                break;
            case 14:
                label = StringFormatter.format(R.string.record_gold_game_refund,
                                             AppUtils.getStringRes(R.string.domino));
                break;
            case 15:
                label = StringFormatter.format(R.string.record_gold_game_cost,
                                             AppUtils.getStringRes(R.string.game_uno));
                break;
            case 16:
                label = StringFormatter.format(R.string.record_gold_game_refund,
                                             AppUtils.getStringRes(R.string.game_uno));
                break;
            // 17 and 18 are a cost and reward pair for game_slot, with no refund case.
            case 17:
                label = StringFormatter.format(R.string.record_gold_game_cost,
                                             AppUtils.getStringRes(R.string.game_slot));
                break;
            case 18:
                label = StringFormatter.format(R.string.record_gold_game_reward,
                                             AppUtils.getStringRes(R.string.game_slot));
                break;
            // 19 to 28 form five cost and reward pairs, with cost on the odd value and reward on
            // the next even one. Each passes a fixed English name, so only the template around the
            // name comes from resources.
            case 19:
                label = StringFormatter.format(R.string.record_gold_game_cost,
                                             "Candy Crush");
                break;
            case 20:
                label = StringFormatter.format(R.string.record_gold_game_reward,
                                             "Candy Crush");
                break;
            case 21:
                label = StringFormatter.format(R.string.record_gold_game_cost,
                                             "Greedy");
                break;
            case 22:
                label = StringFormatter.format(R.string.record_gold_game_reward,
                                             "Greedy");
                break;
            case 23:
                label = StringFormatter.format(R.string.record_gold_game_cost,
                                             "Fortune Slots");
                break;
            case 24:
                label = StringFormatter.format(R.string.record_gold_game_reward,
                                             "Fortune Slots");
                break;
            case 25:
                label = StringFormatter.format(R.string.record_gold_game_cost,
                                             "Pyramid Slot");
                break;
            case 26:
                label = StringFormatter.format(R.string.record_gold_game_reward,
                                             "Pyramid Slot");
                break;
            case 27:
                label = StringFormatter.format(R.string.record_gold_game_cost,
                                             "Fishing Game");
                break;
            case 28:
                label = StringFormatter.format(R.string.record_gold_game_reward,
                                             "Fishing Game");
                break;
            // 29 to 33 are plain resource labels with no game template.
            case 29:
                label = AppUtils.getStringRes(R.string.activity_create);
                break;
            case 30:
                label = AppUtils.getStringRes(R.string.record_gold_type10);
                break;
            case 31:
                label = AppUtils.getStringRes(R.string.record_gold_type5);
                break;
            case 32:
                label = AppUtils.getStringRes(R.string.record_gold_type50);
                break;
            case 33:
                label = AppUtils.getStringRes(R.string.record_gold_type51);
                break;
            // 37 to 39 are the reward partners of the cost and refund pairs at 11 to 16, matched
            // by the same game-name resource.
            case 37:
                label = StringFormatter.format(R.string.record_gold_game_reward,
                                             AppUtils.getStringRes(R.string.game_magic_ludo));
                break;
            case 38:
                label = StringFormatter.format(R.string.record_gold_game_reward,
                                             AppUtils.getStringRes(R.string.domino));
                break;
            case 39:
                label = StringFormatter.format(R.string.record_gold_game_reward,
                                             AppUtils.getStringRes(R.string.game_uno));
                break;
            case 40:
                label = AppUtils.getStringRes(R.string.record_gold_type26);
                break;
            case 41:
                label = AppUtils.getStringRes(R.string.record_gold_type38);
                break;
            case 42:
                label = AppUtils.getStringRes(R.string.record_gold_type42);
                break;
            case 43:
                label = AppUtils.getStringRes(R.string.record_gold_type43);
                break;
            case 44:
                label = AppUtils.getStringRes(R.string.record_gold_type72);
                break;
            case 45:
                label = AppUtils.getStringRes(R.string.record_gold_type61);
                break;
            // 46 and 47 are a cost and reward pair for game_lucky_wheel, with no refund.
            case 46:
                label = StringFormatter.format(R.string.record_gold_game_cost,
                                             AppUtils.getStringRes(R.string.game_lucky_wheel));
                break;
            case 47:
                label = StringFormatter.format(R.string.record_gold_game_reward,
                                             AppUtils.getStringRes(R.string.game_lucky_wheel)
                );
                break;
            case 48:
                label = AppUtils.getStringRes(R.string.record_gold_type41);
                break;
            case 49:
                label = AppUtils.getStringRes(R.string.lite_noble_privilege_name2);
                break;
            case 51:
                label = AppUtils.getStringRes(R.string.record_gold_type6);
                break;
            // 52 puts the generic activity resource into the reward template instead of a game
            // name.
            case 52:
                label = StringFormatter.format(R.string.record_gold_game_reward,
                                             AppUtils.getStringRes(R.string.activity));
                break;
            case 54:
                label = AppUtils.getStringRes(R.string.record_gold_type96);
                break;
            // 55 to 57 run cost, refund, reward for game_crush, one value apart.
            case 55:
                label = StringFormatter.format(R.string.record_gold_game_cost,
                                             AppUtils.getStringRes(R.string.game_crush));
                break;
            case 56:
                label = StringFormatter.format(R.string.record_gold_game_refund,
                                             AppUtils.getStringRes(R.string.game_crush));
                break;
            case 57:
                label = StringFormatter.format(R.string.record_gold_game_reward,
                                             AppUtils.getStringRes(R.string.game_crush));
                break;
            // 58 and 59 are a cost and reward pair that passes a fixed lowercase name instead of a
            // resource.
            case 58:
                label = StringFormatter.format(R.string.record_gold_game_cost,
                        "football slot");
                break;
            case 59:
                label = StringFormatter.format(R.string.record_gold_game_reward,
                        "football slot");
                break;
            // 60 to 65 are plain labels drawn from task, record and family resources, with no
            // template.
            case 60:
                label = AppUtils.getStringRes(R.string.task_type_1032);
                break;
            case 61:
                label = AppUtils.getStringRes(R.string.record_gold_type9);
                break;
            case 62:
                label = AppUtils.getStringRes(R.string.record_gold_type8);
                break;
            case 63:
                label = AppUtils.getStringRes(R.string.record_gold_type98);
                break;
            case 64:
                label = AppUtils.getStringRes(R.string.family_bonus);
                break;
            case 65:
                label = AppUtils.getStringRes(R.string.record_gold_type99);
                break;
            // 66 to 73 are four cost and reward pairs: cost on the even value and reward on the
            // odd one after it.
            case 66:
                label = StringFormatter.format(R.string.record_gold_game_cost,
                        AppUtils.getStringRes(R.string.game_foodie));
                break;
            case 67:
                label = StringFormatter.format(R.string.record_gold_game_reward,
                        AppUtils.getStringRes(R.string.game_foodie));
                break;
            case 68:
                label = StringFormatter.format(R.string.record_gold_game_cost,
                        AppUtils.getStringRes(R.string.game_super_car));
                break;
            case 69:
                label = StringFormatter.format(R.string.record_gold_game_reward,
                        AppUtils.getStringRes(R.string.game_super_car));
                break;
            case 70:
                label = StringFormatter.format(R.string.record_gold_game_cost,
                        AppUtils.getStringRes(R.string.game_alchemy));
                break;
            case 71:
                label = StringFormatter.format(R.string.record_gold_game_reward,
                        AppUtils.getStringRes(R.string.game_alchemy));
                break;
            case 72:
                label = StringFormatter.format(R.string.record_gold_game_cost,
                        AppUtils.getStringRes(R.string.game_devil_bank));
                break;
            case 73:
                label = StringFormatter.format(R.string.record_gold_game_reward,
                        AppUtils.getStringRes(R.string.game_devil_bank));
                break;
            // 75 to 77 run cost, refund, reward for game_ralsatra. No case 74 exists, so type 74
            // gets the default label.
            case 75:
                label = StringFormatter.format(R.string.record_gold_game_cost,
                        AppUtils.getStringRes(R.string.game_ralsatra));
                break;
            case 76:
                label = StringFormatter.format(R.string.record_gold_game_refund,
                        AppUtils.getStringRes(R.string.game_ralsatra));
                break;
            case 77:
                label = StringFormatter.format(R.string.record_gold_game_reward,
                        AppUtils.getStringRes(R.string.game_ralsatra));
                break;
            // 78 is a plain label between the game groups.
            case 78:
                label = AppUtils.getStringRes(R.string.room_support);
                break;
            // Mimerex orders its triple differently: 79 is the cost, 80 the reward and 81 the
            // refund.
            case 79:
                label = StringFormatter.format(R.string.record_gold_game_cost,
                        AppUtils.getStringRes(R.string.game_mimerex));
                break;
            case 80:
                label = StringFormatter.format(R.string.record_gold_game_reward,
                        AppUtils.getStringRes(R.string.game_mimerex));
                break;
            case 81:
                label = StringFormatter.format(R.string.record_gold_game_refund,
                        AppUtils.getStringRes(R.string.game_mimerex));
                break;
            // 82 puts the family_treasure resource into the reward template. It has no cost
            // partner, while 83 and 84 form a cost and reward pair.
            case 82:
                label = StringFormatter.format(R.string.record_gold_game_reward,
                        AppUtils.getStringRes(R.string.family_treasure));
                break;
            case 83:
                label = StringFormatter.format(R.string.record_gold_game_cost,
                        AppUtils.getStringRes(R.string.game_sphinx_magic));
                break;
            case 84:
                label = StringFormatter.format(R.string.record_gold_game_reward,
                        AppUtils.getStringRes(R.string.game_sphinx_magic));
                break;
            // 85 to 87 are plain resource labels.
            case 85:
                label = AppUtils.getStringRes(R.string.family_daily_task_reward);
                break;
            case 86:
                label = AppUtils.getStringRes(R.string.game_level_recharge_reward);
                break;
            case 87:
                label = AppUtils.getStringRes(R.string.game_wheel_rewards);
                break;
            // 88 to 90 and 93 to 98 follow the cost, refund, reward order, like ralsatra.
            case 88:
                label = StringFormatter.format(R.string.record_gold_game_cost,
                                             AppUtils.getStringRes(R.string.game_jackaroo));
                break;
            case 89:
                label = StringFormatter.format(R.string.record_gold_game_refund,
                        AppUtils.getStringRes(R.string.game_jackaroo));
                break;
            case 90:
                label = StringFormatter.format(R.string.record_gold_game_reward,
                                             AppUtils.getStringRes(R.string.game_jackaroo));
                break;
            // 91 and 92 are plain labels that sit between the game_jackaroo and game_okey triples.
            case 91:
                label = AppUtils.getStringRes(R.string.new_user_invite);
                break;
            case 92:
                label = AppUtils.getStringRes(R.string.my_invitation);
                break;
            case 93:
                label = StringFormatter.format(R.string.record_gold_game_cost,
                        AppUtils.getStringRes(R.string.game_okey));
                break;
            case 94:
                label = StringFormatter.format(R.string.record_gold_game_refund,
                        AppUtils.getStringRes(R.string.game_okey));
                break;
            case 95:
                label = StringFormatter.format(R.string.record_gold_game_reward,
                        AppUtils.getStringRes(R.string.game_okey));
                break;
            // 96 to 98 use R.string.game_domino, which is a different resource from
            // R.string.domino used by 13, 14 and 38.
            case 96:
                label = StringFormatter.format(R.string.record_gold_game_cost,
                        AppUtils.getStringRes(R.string.game_domino));
                break;
            case 97:
                label = StringFormatter.format(R.string.record_gold_game_refund,
                        AppUtils.getStringRes(R.string.game_domino));
                break;
            case 98:
                label = StringFormatter.format(R.string.record_gold_game_reward,
                        AppUtils.getStringRes(R.string.game_domino));
                break;
            // 99 is a plain label. 100 puts room_theme into the refund template and has no cost or
            // reward partner.
            case 99:
                label = AppUtils.getStringRes(R.string.cash_to_coins_exchange);
                break;
            case 100:
                label = StringFormatter.format(R.string.record_gold_game_refund,
                        AppUtils.getStringRes(R.string.room_theme));
                break;
            // From 101 to 112 the pair order flips: the odd value is the reward and the next even
            // value the cost, for example 101 reward and 102 cost for game_crash.
            case 101:
                label = StringFormatter.format(R.string.record_gold_game_reward,
                        AppUtils.getStringRes(R.string.game_crash));
                break;
            case 102:
                label = StringFormatter.format(R.string.record_gold_game_cost,
                        AppUtils.getStringRes(R.string.game_crash));
                break;
            case 103:
                label = StringFormatter.format(R.string.record_gold_game_reward,
                        AppUtils.getStringRes(R.string.game_fishingstar));
                break;
            case 104:
                label = StringFormatter.format(R.string.record_gold_game_cost,
                        AppUtils.getStringRes(R.string.game_fishingstar));
                break;
            case 105:
                label = StringFormatter.format(R.string.record_gold_game_reward,
                        AppUtils.getStringRes(R.string.game_lavaslot));
                break;
            case 106:
                label = StringFormatter.format(R.string.record_gold_game_cost,
                        AppUtils.getStringRes(R.string.game_lavaslot));
                break;
            case 107:
                label = StringFormatter.format(R.string.record_gold_game_reward,
                        AppUtils.getStringRes(R.string.game_greedypro));
                break;
            case 108:
                label = StringFormatter.format(R.string.record_gold_game_cost,
                        AppUtils.getStringRes(R.string.game_greedypro));
                break;
            case 109:
                label = StringFormatter.format(R.string.record_gold_game_reward,
                        AppUtils.getStringRes(R.string.game_roulette));
                break;
            case 110:
                label = StringFormatter.format(R.string.record_gold_game_cost,
                        AppUtils.getStringRes(R.string.game_roulette));
                break;
            case 111:
                label = StringFormatter.format(R.string.record_gold_game_reward,
                        AppUtils.getStringRes(R.string.game_magicslot));
                break;
            case 112:
                label = StringFormatter.format(R.string.record_gold_game_cost,
                        AppUtils.getStringRes(R.string.game_magicslot));
                break;
            // 113 is a reward with no cost partner, which shifts the parity. From 114 on, the even
            // value is the reward and the odd value after it the cost, as in 114 and 115 or 116
            // and 117.
            case 113:
                label = StringFormatter.format(R.string.record_gold_game_reward,
                        AppUtils.getStringRes(R.string.silk_road));
                break;
            case 114:
                label = StringFormatter.format(R.string.record_gold_game_reward,
                        AppUtils.getStringRes(R.string.game_rich_slot));
                break;
            case 115:
                label = StringFormatter.format(R.string.record_gold_game_cost,
                        AppUtils.getStringRes(R.string.game_rich_slot));
                break;
            case 116:
                label = StringFormatter.format(R.string.record_gold_game_reward,
                        AppUtils.getStringRes(R.string.game_air_war));
                break;
            case 117:
                label = StringFormatter.format(R.string.record_gold_game_cost,
                        AppUtils.getStringRes(R.string.game_air_war));
                break;
            // No case 118 or 119 exists; 120 and 121 go back to reward then cost for game_bingo.
            case 120:
                label = StringFormatter.format(R.string.record_gold_game_reward,
                        AppUtils.getStringRes(R.string.game_bingo));
                break;
            case 121:
                label = StringFormatter.format(R.string.record_gold_game_cost,
                        AppUtils.getStringRes(R.string.game_bingo));
                break;
            // Reached by 36, 50, 53, 74, 118 and 119, and by zero, negatives and anything above
            // 121.
            default:
                //其他
                label = AppUtils.getStringRes(R.string.record_gold_type11);
                break;
        }
        return label;
    }

    public String getId() {
        return id;
    }



    public double getMoney() {
        return money;
    }

    public double getResult_gold() {
        return result_gold;
    }


    /**
     * Returns createtime, which Gson reads from the create_time key.
     */
    public long getTime() {
        return createtime;
    }

    public int getType() {
        return type;
    }

    /**
     * Same test as diamondsAdd; only a flow_type of exactly 2 counts as an addition.
     */
    public boolean isGoldAdd() {
        return flow_type == 2;
    }
    public boolean isGoldDel() {
        return flow_type == 1;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setResult_gold(double result_gold) {
        this.result_gold = result_gold;
    }

    public void setTime(long time) {
        this.createtime = time;
    }

    public void setType(int type) {
        this.type = type;
    }
}
