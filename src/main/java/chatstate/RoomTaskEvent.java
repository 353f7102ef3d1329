package chatstate;

/**
 * Tells MainActivity what to do with the room's foreground service: 1 bind it (the user entered a
 * room), 2 keep it alive, 3 unbind it (the user left).
 */
public class RoomTaskEvent {
    public final int type;

    public RoomTaskEvent(int type) {
        this.type = type;
    }
}
