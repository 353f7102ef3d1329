/*
 * Adds load-more support and three ways to build a shared empty-state layout for quick-list
 * adapters. Each show method inflates R.layout.empty_view against the given RecyclerView without
 * attaching it. It then fills in the image and text when values are given, wires click handlers on
 * both the image and the text, and hands the view to the base adapter's setEmptyView. The plain
 * variant uses the adapter's clickListener field, and the listener variant uses the caller's
 * listener. The config variant reads every setting from an EmptyViewConfig built with chained
 * setters.
 */
package com.lorvofen.liaoba.view.common.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.velrelin.lite.R;

import app.util2.ResourceUtils;

public abstract class BaseAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> implements LoadMoreModule {

    protected int emptyImageRes = 0;
    protected String emptyText = "";

    public BaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Single callback shared by all empty-view click paths; it receives either the tapped child
     * view or, in showEmptyView, the whole empty view.
     */
    public interface ClickListener {
        void onClick(View v);
    }

    /**
     * 通用 Builder 配置类，用于封装空视图配置
     */
    public static class EmptyViewConfig {
        private int imageRes;
        private int textRes;
        private String text;
        private ClickListener clickListener;
        private int backgroundColor;

        /**
         * The getters are static and package-private and take the config as an argument, so only
         * code in this package reads the settings; setters return this for chaining, e.g. new
         * EmptyViewConfig().setImageRes(r).setClickListener(l).
         */
        static int getImageRes(EmptyViewConfig config) {
            return config.imageRes;
        }

        public EmptyViewConfig setImageRes(int imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        static int getTextRes(EmptyViewConfig config) {
            return config.textRes;
        }

        static String getText(EmptyViewConfig config) {
            return config.text;
        }

        /**
         * Holds a color resource id rather than a color value; 0 means the layout's own background
         * is kept.
         */
        static int getBackgroundColor(EmptyViewConfig config) {
            return config.backgroundColor;
        }

        public EmptyViewConfig setBackgroundColor(@ColorRes int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        static ClickListener getClickListener(EmptyViewConfig config) {
            return config.clickListener;
        }

        public EmptyViewConfig setClickListener(ClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }
    }

    /**
     * Forwards a click to the listener captured when the empty view was built; the view passed on
     * is the tapped text or image view.
     */
    private static void dispatchTextClick(ClickListener listener, View v) {
        listener.onClick(v);
    }

    private static void dispatchImageClick(ClickListener listener, View v) {
        listener.onClick(v);
    }

    /**
     * The listener is looked up from the config at click time, so a listener later set on the same
     * config object is the one used by later clicks.
     */
    private static void dispatchBuilderTextClick(EmptyViewConfig config, View v) {
        EmptyViewConfig.getClickListener(config).onClick(v);
    }

    private static void dispatchBuilderImageClick(EmptyViewConfig config, View v) {
        EmptyViewConfig.getClickListener(config).onClick(v);
    }

    /**
     * Read by showEmptyView; when it is null, that method attaches no click handlers.
     */
    private ClickListener clickListener;

    /**
     * Reports the whole empty view to the listener rather than the tapped child v.
     */
    private void onEmptyTextClick(View emptyView, View v) {
        clickListener.onClick(emptyView);
    }

    private void onEmptyImageClick(View emptyView, View v) {
        clickListener.onClick(emptyView);
    }

    /**
     * Returns without effect for a null RecyclerView; an imageRes of 0 or an empty hint keeps the
     * layout's own image or text.
     */
    public void showEmptyView(RecyclerView recyclerView, int imageRes, String hint) {
        if (recyclerView == null) return;
        // Inflating with the RecyclerView as parent but attachToRoot false gives the layout proper
        // LayoutParams without adding it; setEmptyView then places it.
        View emptyView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.empty_view, recyclerView, false);
        TextView emptyTextView = emptyView.findViewById(R.id.content);
        ImageView emptyImageView = emptyView.findViewById(R.id.image);
        if (imageRes != 0) {
            emptyImageView.setImageResource(imageRes);
        }
        if (!TextUtils.isEmpty(hint)) {
            emptyTextView.setText(hint);
        }
        if (clickListener != null) {
            emptyTextView.setOnClickListener(v -> onEmptyTextClick(emptyView, v));
            emptyImageView.setOnClickListener((v -> onEmptyImageClick(emptyView, v)));
        }
        super.setEmptyView(emptyView);
    }

    /**
     * Unlike showEmptyView, this always sets the text, even to null or empty, and always attaches
     * both click handlers, which call listener on each tap.
     */
    public void showEmptyViewWithListener(RecyclerView recyclerView, int imageRes, String hint,
                                          ClickListener listener) {
        View emptyView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.empty_view, recyclerView, false);
        TextView emptyTextView = emptyView.findViewById(R.id.content);
        ImageView emptyImageView = emptyView.findViewById(R.id.image);
        if (imageRes != 0) {
            emptyImageView.setImageResource(imageRes);
        }
        emptyTextView.setText(hint);
        emptyTextView.setOnClickListener(v -> dispatchTextClick(listener, v));
        emptyImageView.setOnClickListener((v -> dispatchImageClick(listener, v)));
        super.setEmptyView(emptyView);
    }

    /**
     * 通用空视图展示方法
     */
    public void showEmptyViewWithConfig(RecyclerView recyclerView, EmptyViewConfig config) {
        View emptyView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.empty_view, recyclerView, false);
        TextView emptyTextView = emptyView.findViewById(R.id.content);
        View emptyContent = emptyView.findViewById(R.id.empty_content);
        ImageView emptyImageView = emptyView.findViewById(R.id.image);
        // Settings are applied in order: image, text resource, background, then literal text, so a
        // non-empty text replaces textRes when both are set.
        if (EmptyViewConfig.getImageRes(config) != 0) {
            emptyImageView.setImageResource(EmptyViewConfig.getImageRes(config));
        }
        if (EmptyViewConfig.getTextRes(config) != 0) {
            emptyTextView.setText(EmptyViewConfig.getTextRes(config));
        }
        if (EmptyViewConfig.getBackgroundColor(config) != 0) {
            // The color id is resolved to a color value through the application instance.
            emptyContent.setBackgroundColor(ResourceUtils.getColor(BaseApplication.getInstance(), EmptyViewConfig.getBackgroundColor(config)));
        }
        if (!TextUtils.isEmpty(EmptyViewConfig.getText(config))) {
            emptyTextView.setText(EmptyViewConfig.getText(config));
        }
        if (EmptyViewConfig.getClickListener(config) != null) {
            emptyTextView.setOnClickListener(v -> dispatchBuilderTextClick(config, v));
            emptyImageView.setOnClickListener((v -> dispatchBuilderImageClick(config, v)));
        }
        super.setEmptyView(emptyView);
    }

    /**
     * Installs the library's default load-more module for this adapter, which getLoadMoreModule()
     * then returns.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        return LoadMoreModule.DefaultImpls.addLoadMoreModule(this, adapter);
    }
}
