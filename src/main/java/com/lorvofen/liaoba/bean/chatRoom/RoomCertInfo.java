package com.lorvofen.liaoba.bean.chatRoom;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Certification of a room and its levels.
 */
public class RoomCertInfo {
    private boolean isCertification;

    public boolean isCertification() {
        return isCertification;
    }

    /**
     * A certification level: support needed from creator and admins, the weekly flow and the reward.
     * itemType 1 is a header row.
     */
    public static class LevelInfo implements MultiItemEntity {
        private int itemType;
        private int level;
        private String creatorSupport;
        private int adminNum;
        private String adminSupport;
        private String weekCost;
        private String reward;

        @Override
        public int getItemType() {
            return itemType;
        }

        public int getLevel() {
            return level;
        }

        public String getCreatorSupport() {
            return creatorSupport;
        }

        public int getAdminNum() {
            return adminNum;
        }

        public String getAdminSupport() {
            return adminSupport;
        }

        public String getWeekCost() {
            return weekCost;
        }

        public String getReward() {
            return reward;
        }
    }

    /**
     * What the room needs to reach the next level.
     */
    public static class UpLevelInfo {
    }
}
