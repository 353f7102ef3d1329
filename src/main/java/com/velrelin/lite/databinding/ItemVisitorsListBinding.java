/*
 * Gives typed access to fifteen views of the item_visitors_list layout through data binding. These
 * include an avatar, a custom nickname view, several badge and level images, a visitor text and a
 * time view. All of them are handed in through a single protected constructor and kept as final
 * fields. Each static inflate and bind overload ends in ViewDataBinding with this layout's id, and
 * those without a component use DataBindingUtil's default one.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.velrelin.lite.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemVisitorsListBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final ImageView chatRoomActive;

    @NonNull
    public final ImageView chatRoomCharm;

    /**
     * chatRoomIsSeat and several fields below are typed only as View, so a caller needs a cast to
     * use any widget-specific method on them.
     */
    @NonNull
    public final View chatRoomIsSeat;

    @NonNull
    public final View chatRoomNiceNum;

    @NonNull
    public final ImageView chatRoomWealth;

    @NonNull
    public final ImageView iconSvip;

    /**
     * Typed as View like the other generic fields, so only View methods are available without a
     * cast.
     */
    @NonNull
    public final View imageRoomState;

    @NonNull
    public final ImageView imageSex;

    @NonNull
    public final View llLevelInfo;

    /**
     * TextViewUserName is a custom widget from another package; this field is the only place the
     * layout's nickname view is typed that precisely.
     */
    @NonNull
    public final TextViewUserName nickname;

    @NonNull
    public final View nicknameMask;

    /**
     * Declared as View, not TextView, even though it is named for time text; setting text on it
     * needs a cast.
     */
    @NonNull
    public final View textTime;

    @NonNull
    public final TextView textVisitor;

    @NonNull
    public final ImageView vipMedal;

    /**
     * The parameters follow the field order, which is alphabetical by name, not the order of the
     * views in the layout; a subclass has to pass each view in the matching position.
     */
    protected ItemVisitorsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatar
        , ImageView chatRoomActive
        , ImageView chatRoomCharm
        , View chatRoomIsSeat
        , View chatRoomNiceNum
        , ImageView chatRoomWealth
        , ImageView iconSvip
        , View imageRoomState
        , ImageView imageSex
        , View llLevelInfo
        , TextViewUserName nickname
        , View nicknameMask
        , View textTime
        , TextView textVisitor
        , ImageView vipMedal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.chatRoomActive = chatRoomActive;
        this.chatRoomCharm = chatRoomCharm;
        this.chatRoomIsSeat = chatRoomIsSeat;
        this.chatRoomNiceNum = chatRoomNiceNum;
        this.chatRoomWealth = chatRoomWealth;
        this.iconSvip = iconSvip;
        this.imageRoomState = imageRoomState;
        this.imageSex = imageSex;
        this.llLevelInfo = llLevelInfo;
        this.nickname = nickname;
        this.nicknameMask = nicknameMask;
        this.textTime = textTime;
        this.textVisitor = textVisitor;
        this.vipMedal = vipMedal;
    }

    @NonNull
    public static ItemVisitorsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the deprecated overload with the same
        // parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVisitorsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and the binding type both come from the layout id passed here.
        return ViewDataBinding.<ItemVisitorsListBinding>inflateInternal(inflater, R.layout.item_visitors_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVisitorsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVisitorsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attaching, so the returned root has no layout params from a
        // container.
        return ViewDataBinding.<ItemVisitorsListBinding>inflateInternal(inflater, R.layout.item_visitors_list, null, false, component);
    }

    public static ItemVisitorsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVisitorsListBinding bind(@NonNull View view, @Nullable Object component) {
        // Gives the library this layout's id so it builds the matching binding class; a view from
        // another layout fails the cast.
        return (ItemVisitorsListBinding)bind(component, view, R.layout.item_visitors_list);
    }
}
