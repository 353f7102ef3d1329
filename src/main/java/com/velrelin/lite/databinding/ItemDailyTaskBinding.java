/*
 * Binds the item_daily_task layout, a LinearLayout root with an icon, text views and a nested
 * LinearLayout, to final typed fields. The inflate overloads inflate the layout resource and pass
 * the new root to bind. bind looks up the six required child ids one after another. It returns a
 * binding only when all six are present; otherwise it throws with the name of the first one
 * missing. getRoot returns the same root that bind was given.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemDailyTaskBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView action;

    @NonNull
    public final LinearLayout llTaskReward;

    @NonNull
    public final TextView taskContent;

    @NonNull
    public final ImageView taskIcon;

    @NonNull
    public final TextView taskReward;

    @NonNull
    public final TextView taskRewardGift;

    /**
     * Only reachable from bind, so each argument has already been checked as non-null.
     */
    private ItemDailyTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView action,
            @NonNull LinearLayout llTaskReward, @NonNull TextView taskContent,
            @NonNull ImageView taskIcon, @NonNull TextView taskReward,
            @NonNull TextView taskRewardGift) {
        this.rootView = rootView;
        this.action = action;
        this.llTaskReward = llTaskReward;
        this.taskContent = taskContent;
        this.taskIcon = taskIcon;
        this.taskReward = taskReward;
        this.taskRewardGift = taskRewardGift;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false means the result is the layout's root even when a parent is supplied;
        // the parent only shapes layout params.
        View root = inflater.inflate(R.layout.item_daily_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDailyTaskBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.action;
            TextView action = ViewFinder.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            // ll_task_reward is found by id like the other children, unlike a binding whose
            // LinearLayout field is the root itself, so it must be a separate child with that id.
            id = R.id.ll_task_reward;
            LinearLayout llTaskReward = ViewFinder.findChildViewById(rootView, id);
            if (llTaskReward == null) {
                break missingId;
            }

            id = R.id.task_content;
            TextView taskContent = ViewFinder.findChildViewById(rootView, id);
            if (taskContent == null) {
                break missingId;
            }

            id = R.id.task_icon;
            ImageView taskIcon = ViewFinder.findChildViewById(rootView, id);
            if (taskIcon == null) {
                break missingId;
            }

            id = R.id.task_reward;
            TextView taskReward = ViewFinder.findChildViewById(rootView, id);
            if (taskReward == null) {
                break missingId;
            }

            id = R.id.task_reward_gift;
            TextView taskRewardGift = ViewFinder.findChildViewById(rootView, id);
            if (taskRewardGift == null) {
                break missingId;
            }

            // All six views are present; the root is cast to LinearLayout and a different root
            // type throws ClassCastException here.
            return new ItemDailyTaskBinding((LinearLayout) rootView, action, llTaskReward,
                    taskContent, taskIcon, taskReward, taskRewardGift);
        }
        // Turns the int id back into its resource name for the message. For example, if task_icon
        // is missing, task_reward and task_reward_gift are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
