/*
 * Declares four named slot states with no fields or behavior.
 */
package chatroom.dialog;

public enum RoomSlotState {
    Empty,
    Fill,
    Ban,
    Close
}
