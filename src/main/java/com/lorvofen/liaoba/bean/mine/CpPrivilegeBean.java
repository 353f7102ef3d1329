package com.lorvofen.liaoba.bean.mine;

import java.util.List;

/**
 * Couple privileges: the user's couple, the points of each level and the latest new couples.
 */
public class CpPrivilegeBean {
    private CpInfo cpInfo;
    private List<ConInfo> conInfo;
    private List<Top> topList;

    public CpInfo getCpInfo() {
        return cpInfo;
    }

    public List<ConInfo> getConInfo() {
        return conInfo;
    }

    public List<Top> getTopList() {
        return topList;
    }

    /**
     * The user's couple: both ids, the level, the points and when the level ends.
     */
    public static class CpInfo {
        private String userId;
        private String otherId;
        private String cpLevel;
        private String myPoint;
        private String cpLevelEndTime;

        public String getUserId() {
            return userId;
        }

        public String getOtherId() {
            return otherId;
        }

        public String getCpLevel() {
            return cpLevel;
        }

        public String getMyPoint() {
            return myPoint;
        }

        public String getCpLevelEndTime() {
            return cpLevelEndTime;
        }
    }
}
