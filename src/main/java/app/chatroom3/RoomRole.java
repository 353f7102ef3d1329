/*
 * Ranks room roles by a numeric level, from TOURIST at 1 up to SUPER_ADMIN at 5.
 */
package app.chatroom3;

public enum RoomRole {
    TOURIST(1), MEMBER(2), ADMIN(3), CREATOR(4), SUPER_ADMIN(5);

    RoomRole(int level) {
        this.level = level;
    }

    int level;

    public int getLevel() {
        return level;
    }
}
