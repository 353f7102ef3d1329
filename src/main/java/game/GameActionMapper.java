/*
 * Maps game action strings to integer event codes 1 to 7, and returns 0 for null or any action it
 * does not recognize.
 */
package game;

public final class GameActionMapper {
    /**
     * Single shared instance; the private constructor blocks other instances.
     */
    public static final GameActionMapper INSTANCE = new GameActionMapper();

    private GameActionMapper() {
    }

    public final int getEventCode(String action) {
        if (action != null) {
            // A switch on a String compares with equals, so matching is exact and case-sensitive.
            switch (action) {
                case "game_channel_voice_unmute":
                    return 5;
                case "game_channel_voice_mute":
                    return 4;
                case "game_voice_channel_leave":
                    return 7;
                case "game_slots_share":
                    return 3;
                case "game_slots_exit":
                    return 1;
                case "game_slots_recharge":
                    return 2;
                case "game_voice_channel_join":
                    return 6;
            }
        }
        return 0;
    }
}
