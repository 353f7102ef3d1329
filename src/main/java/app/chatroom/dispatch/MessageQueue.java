/*
 * Hands queued items one at a time to an Android Handler. enqueue offers into an unbounded
 * LinkedBlockingQueue. Each startDrain starts a new thread that blocks until an item arrives, then
 * sends it as a Message's obj. Once a message is sent the thread ends without draining again, so
 * the receiver must call startDrain for each further item.
 */
package app.chatroom.dispatch;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.LinkedBlockingQueue;

import toast.ToastUtils;

public class MessageQueue<T> {
    private Handler handler;
    private LinkedBlockingQueue queue = new LinkedBlockingQueue<>();


    private Runnable drainTask = new Runnable() {
        @Override
        public void run() {
            drain();
        }
    };

    private void drain() {
        try {
            T t = (T) queue.take();
            // If no handler is set, the taken item is not sent and a fresh drain thread is started
            // instead.
            if (t != null && handler != null) {
                Message msg = new Message();
                msg.obj = t;
                handler.sendMessage(msg);
                return;
            }
            startDrain();
        } catch (InterruptedException | NullPointerException e) {
            ToastUtils.error(e);
            startDrain();
        }
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * 释放占用的资源，与handler解除引用
     */
    public void release(){
        // Clearing the handler makes any blocked drain thread skip sending when it next wakes.
        handler = null;
        queue.clear();
    }


    public LinkedBlockingQueue getQueue() {
        return queue;
    }

    public void enqueue(T t) {
        queue.offer(t);
    }


    /**
     * Blocks the calling thread until an item is available; returns null if interrupted.
     */
    public T take() {
        try {
            return (T) queue.take();
        } catch (InterruptedException | NullPointerException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 开启新线程，从队列中取出一条消息交给handler
     */
    public void startDrain() {
        new Thread(drainTask).start();
    }

}
