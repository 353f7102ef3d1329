/*
 * Pairs a message string with the operation type it targets; both are fixed at construction and
 * read through getters.
 */
package chatstate;

import app.chatroom.action.OperationType;

public class TargetedMessage {
    private OperationType target;
    private String message;

    public TargetedMessage(OperationType target, String message) {
        this.target = target;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public OperationType getTarget() {
        return target;
    }
}
