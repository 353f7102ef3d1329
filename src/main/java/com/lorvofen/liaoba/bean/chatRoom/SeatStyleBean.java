package com.lorvofen.liaoba.bean.chatRoom;

import java.util.List;

/**
 * A seat count a room can pick and the seat styles offered for it.
 */
public class SeatStyleBean {
    private int number;
    private List<StyleTheme> styleList;

    public int getNumber() {
        return number;
    }

    public List<StyleTheme> getStyleList() {
        return styleList;
    }

    /**
     * A style of the seats: background, preview and title.
     */
    public static class StyleTheme {
        private String id;
        private int type;
        private String title;
        private String roomBgUrl;
        private String previewUrl;
        private boolean isUseRecommend = true;

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getRoomBgUrl() {
            return roomBgUrl;
        }

        public String getPreviewUrl() {
            return previewUrl;
        }

        public boolean isUseRecommend() {
            return isUseRecommend;
        }

        public void setUseRecommend(boolean useRecommend) {
            isUseRecommend = useRecommend;
        }
    }
}
