package app.chatroom.dispatch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Shows queued items (gift combos, room entrances, broadcasts) in a container, at most maxSize at
 * a time, the newest on top. Each item stays for the delay its controller sets, then makes room
 * for the next one; with none set (the broadcast line) it stays until its holder removes it.
 */
public abstract class GiftEffectController<T> {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ViewGroup container;
    private long delay;
    private boolean circular = false;

    protected final int maxSize;
    protected final List<ItemHolder> items = new ArrayList<>();
    protected final ItemQueue queue = new ItemQueue();
    protected boolean active = true;

    public GiftEffectController(Context context, int maxSize) {
        this.context = context;
        this.maxSize = maxSize;
    }

    public Context getContext() {
        return context;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public void setDurationMs(long duration) {
        setDelay(duration);
    }

    /** A circular controller puts each item back in the queue once it has been shown. */
    public void setCircular(boolean circular) {
        this.circular = circular;
    }

    protected boolean isSameItem(T first, T second) {
        return false;
    }

    protected boolean isSameGift(T first, T second) {
        return isSameItem(first, second);
    }

    protected abstract ItemHolder createViewHolder(ViewGroup parent);

    /** Queues an item, or counts it into the one on screen that is the same. */
    public void showGift(T item) {
        if (!active || item == null) return;
        for (ItemHolder holder : items) {
            if (isSameGift(holder.data, item)) {
                holder.update(item, true);
                moveToTop(holder);
                return;
            }
        }
        queue.enqueue(item);
    }

    public void attach(Context context, ViewGroup container) {
        this.container = container;
        active = true;
        pump();
    }

    public void pause() {
        active = false;
    }

    public void stop() {
        active = false;
        queue.items.clear();
        for (ItemHolder holder : new ArrayList<>(items)) {
            removeItem(holder);
        }
    }

    public void release() {
        stop();
        container = null;
    }

    public void onDestroy() {
        release();
    }

    protected void onItemAdded(ItemHolder holder) {
        if (delay > 0) handler.postDelayed(holder.expire, delay);
    }

    protected void moveToTop(ItemHolder holder) {
        if (container == null) return;
        container.removeView(holder.itemView);
        container.addView(holder.itemView, 0);
        handler.removeCallbacks(holder.expire);
        if (delay > 0) handler.postDelayed(holder.expire, delay);
    }

    public void removeItem(ItemHolder holder) {
        handler.removeCallbacks(holder.expire);
        items.remove(holder);
        if (container != null) {
            container.removeView(holder.itemView);
        }
        if (circular && active && holder.data != null) {
            queue.items.add(holder.data);
        }
        pump();
    }

    private void pump() {
        while (active && container != null && items.size() < maxSize && !queue.items.isEmpty()) {
            T data = queue.items.poll();
            ItemHolder holder = createViewHolder(container);
            items.add(holder);
            container.addView(holder.itemView, 0);
            holder.update(data, false);
            onItemAdded(holder);
        }
    }

    /** The items waiting for a free place. */
    public class ItemQueue {
        private final LinkedList<T> items = new LinkedList<>();

        public void enqueue(T item) {
            items.add(item);
            pump();
        }

        /** Tells the controller to look at the queue again, e.g. after its places were used up. */
        public void notifyQueueEmpty() {
            pump();
        }
    }

    /** One item on screen. */
    public abstract class ItemHolder {
        public final View itemView;
        public final View tag;
        public T data;
        private final Runnable expire = () -> removeItem(this);

        public ItemHolder(View itemView) {
            this.itemView = itemView;
            this.tag = itemView;
        }

        public abstract void bind(T data, boolean isUpdate);

        public void update(T data, boolean isUpdate) {
            this.data = data;
            bind(data, isUpdate);
        }
    }
}
