/*
 * Holds the integer ids for chat-room game types and the gold tiers used to pick a default game
 * stake. getGoldDefIndex reads a configured tier index and the user's gold balance from UserCache.
 * It returns the highest tier, at or below the configured one, whose threshold the balance
 * exceeds.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces

import app.users.UserCache

class ChatRoomGameContract  {



    /**
     * Each game id below is distinct, and the numbers do not follow declaration order.
     */
    companion object{
        const val luckyWheel = 6

        const val pk = 12

        const val duck = 11

        // 糖果传送带
        const val crush = 20

        // 水果机一代
        const val fruit = 5

        const val uno = 7

        const val fist = 18

        //宝藏
        const val treasure = 19

        const val foodie = 21

        const val sheep = 9

        //神秘蛇
        const val snake = 10


        const val magicLudo = 8

        const val wheelLucky = 14

        const val wheelSpecial = 15

        //庆典转盘
        const val wheelGift = 16

        //定制转盘
        const val wheelCustomize = 17

        /**
         * 弹球台
         *
         */
        const val ralsatra = 22

        /**
         * 棋牌游戏
         */
        const val mimerex = 23
        const val jackaroo = 24
        const val okey101 = 25
        const val domino = 26


        /**     游戏金币配置         **/
        val gameGoldArray = arrayOf(0, 500, 2000, 10000, 50000, 100000, 200000, 500000, 1000000)

        const val KEY_GAME_CACHE = "game_cache"




        /**原创游戏金币默认档位
         * , 0为服务器默认,或者 h5游戏
         **/
        const val h5Type = 0

        // 默认金币档位
        const val goldDefIndex = 3


        @JvmStatic
        fun getGoldDefIndex(): Int {
                // gameGoldArray has indices 0 to 8, so the cached index must fall in that range
                // for the lookups below.
                val configIndex = UserCache.getInt("social_game_gold_index" , goldDefIndex)
                val coin = UserCache.getLong("user_credit_gold",0L);

                //从某档起到 0的判定
                when (coin > gameGoldArray[configIndex]) {
                    true -> {
                        return configIndex
                    }

                    else -> {
                        // Walks down from the tier below the configured one, using a strict
                        // comparison. With index 3 and 2000 gold, 2000 > 10000 and 2000 > 2000
                        // both fail, and index 1 (500) is returned.
                        for (index in (configIndex - 1 downTo 0)) {
                            if (coin > gameGoldArray[index]) {
                                return index
                            }else {
                                continue
                            }
                        }
                        // Reached only when the balance is 0 or less, since tier 0's threshold is
                        // 0.
                        return 0
                    }
                }
            }


    }

}
