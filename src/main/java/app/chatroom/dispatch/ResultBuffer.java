/*
 * Collects items into a MessageQueue only while enabled and hands them to a callback one at a
 * time, one per flush call. Items added while disabled are dropped. setEnabled(false) also
 * releases the queue, while setEnabledFlag changes only the flag.
 */
package app.chatroom.dispatch;

import callback.ResultCallback;

public class ResultBuffer<T> {

    private String tag = "";

    private MessageQueue<T> queue;

    private ResultCallback<T> callback;

    private boolean enabled = false;

    /**
     * Enabling does nothing else; disabling also calls release on the queue.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled && this.queue != null) {
            this.queue.release();
        }
    }

    /**
     * Toggles the flag without releasing the queue, so queued items stay for the next flush.
     */
    public void setEnabledFlag(boolean flag) {
        this.enabled = flag;
    }

    /**
     * While disabled, the item is discarded rather than kept for later.
     */
    public void add(T t) {
        if (this.enabled) {
            this.queue.enqueue(t);
        }
    }

    public void setCallback(ResultCallback<T> callback) {
        this.callback = callback;
    }

    /**
     * Delivers at most one item per call, and only when enabled, a callback is set and the queue
     * is not empty; a null from take is skipped without calling back.
     */
    public void flush() {
        if (this.enabled && this.callback != null && !this.queue.getQueue().isEmpty()) {
            T t = this.queue.take();
            if (t != null) {
                this.callback.onResult(t);
            }
        }
    }

    /**
     * Treats a missing queue or missing backing collection as empty instead of failing.
     */
    public boolean isEmpty() {
        return this.queue == null
                || this.queue.getQueue() == null
                || this.queue.getQueue().isEmpty();
    }

    public void clear() {
        this.queue.getQueue().clear();
    }

    public ResultBuffer(String tag) {
        this.tag = tag;
        this.queue = new MessageQueue<T>();
    }

    public ResultBuffer() {
        this.queue = new MessageQueue<T>();
    }

}
