/*
 * Runs a worker thread from construction that sleeps for the interval and, while pending requests
 * exist, takes one queued item and sends it to the handler as Message.obj. enqueue supplies items
 * and incrementPending supplies requests, so two requests with three queued items deliver two
 * messages on two ticks and leave one item queued. stop ends the loop, drops the handler, clears
 * the queue and interrupts the thread.
 */
package app.chatroom.dispatch

import android.os.Handler
import android.os.Message
import java.util.concurrent.LinkedBlockingQueue

/**
 * Hands queued items to a [Handler] on a worker thread, one item per pending request,
 * checking for pending requests once per interval.
 */
class MessagePump<T> {
    private val queue = LinkedBlockingQueue<T>()

    private var running = true

    private var interval = 20L

    @Volatile
    private var pendingCount = 0

    private var handler: Handler? = null

    private val task = Runnable { MessagePump.pumpLoop(this@MessagePump) }

    private val thread = Thread(task)

    /**
     * The thread starts inside the constructor, so the loop already runs with the default 20 ms
     * interval before setInterval or setHandler is called.
     */
    init { thread.start() }

    private fun dispatchNext() {
        try {
            // With no handler the count is raised here and lowered by the loop, leaving the
            // request pending for the next tick.
            if (handler == null) {
                // Nothing could be delivered, so the request stays pending.
                incrementPending()
                return
            }
            // take blocks until an item arrives, so the loop waits here while the queue is empty;
            // the interrupt in stop ends the wait.
            val item = queue.take()
            if (item != null && handler != null) {
                val msg = Message()
                msg.obj = item
                handler?.sendMessage(msg)
            } else {
                // Nothing could be delivered, so the request stays pending.
                incrementPending()
            }
        } catch (_: InterruptedException) {
        } catch (_: NullPointerException) {
        }
    }

    fun stop() {
        running = false
        handler = null
        queue.clear()
        if (thread.isAlive) thread.interrupt()
    }

    fun getQueue(): LinkedBlockingQueue<T> {
        return queue
    }

    fun enqueue(item: T) {
        queue.offer(item)
    }

    fun setInterval(ms: Long) {
        interval = ms
    }

    fun setHandler(handler: Handler) {
        this.handler = handler
    }

    fun incrementPending() {
        synchronized(this) { pendingCount++ }
    }

    companion object {
        @JvmStatic
        private fun pumpLoop(pump: MessagePump<*>) {
            while (pump.running) {
                try {
                    // An interrupt during the sleep leaves the loop through the break below.
                    Thread.sleep(pump.interval)
                    val pending = pump.pendingCount
                    if (pending > 0) {
                        pump.dispatchNext()
                        // The count is lowered under the pump's lock, the same lock
                        // incrementPending uses.
                        synchronized(pump) { pump.pendingCount-- }
                    }
                } catch (_: InterruptedException) {
                    break
                }
            }
        }
    }
}
