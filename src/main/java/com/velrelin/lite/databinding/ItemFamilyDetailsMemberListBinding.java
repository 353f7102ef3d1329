/*
 * Declares the view fields of the item_family_details_member_list layout for the data-binding
 * library, which fills them through a concrete subclass. The static inflate and bind methods
 * contain no lookups of their own. They pass the layout id and a binding component to
 * ViewDataBinding, which creates the subclass registered for that layout. The overloads without a
 * component use DataBindingUtil's default one, while the deprecated overloads let a caller supply
 * it.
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
import com.velrelin.lite.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemFamilyDetailsMemberListBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final ImageView chatRoomActive;

    @NonNull
    public final ImageView chatRoomCharm;

    /**
     * Typed as plain View, as are imageRoomState and viewUserInfo, so only View methods reach
     * these three through their fields.
     */
    @NonNull
    public final View chatRoomNiceNum;

    @NonNull
    public final ImageView chatRoomWealth;

    @NonNull
    public final ImageView iconSvip;

    @NonNull
    public final ImageView imageRole;

    @NonNull
    public final View imageRoomState;

    @NonNull
    public final ImageView imageSex;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final TextView textRole;

    @NonNull
    public final View viewUserInfo;

    @NonNull
    public final ImageView vipMedal;

    /**
     * _localFieldCount tells the base class how many observable fields it must track; the subclass
     * passes 0, so none are watched.
     */
    protected ItemFamilyDetailsMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatar
        , ImageView chatRoomActive
        , ImageView chatRoomCharm
        , View chatRoomNiceNum
        , ImageView chatRoomWealth
        , ImageView iconSvip
        , ImageView imageRole
        , View imageRoomState
        , ImageView imageSex
        , TextView nickname
        , TextView textRole
        , View viewUserInfo
        , ImageView vipMedal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.chatRoomActive = chatRoomActive;
        this.chatRoomCharm = chatRoomCharm;
        this.chatRoomNiceNum = chatRoomNiceNum;
        this.chatRoomWealth = chatRoomWealth;
        this.iconSvip = iconSvip;
        this.imageRole = imageRole;
        this.imageRoomState = imageRoomState;
        this.imageSex = imageSex;
        this.nickname = nickname;
        this.textRole = textRole;
        this.viewUserInfo = viewUserInfo;
        this.vipMedal = vipMedal;
    }

    @NonNull
    public static ItemFamilyDetailsMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not supply one; the result is the same as
        // the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFamilyDetailsMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it. attachToRoot
        // true adds the item to root, which is then required.
        return ViewDataBinding.<ItemFamilyDetailsMemberListBinding>inflateInternal(inflater, R.layout.item_family_details_member_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFamilyDetailsMemberListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFamilyDetailsMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the item is inflated detached and without container
        // layout params.
        return ViewDataBinding.<ItemFamilyDetailsMemberListBinding>inflateInternal(inflater, R.layout.item_family_details_member_list, null, false, component);
    }

    public static ItemFamilyDetailsMemberListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFamilyDetailsMemberListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already exists rather than inflating; the layout id lets the library
        // choose the class to build, and the result is cast to this type.
        return (ItemFamilyDetailsMemberListBinding)bind(component, view, R.layout.item_family_details_member_list);
    }
}
