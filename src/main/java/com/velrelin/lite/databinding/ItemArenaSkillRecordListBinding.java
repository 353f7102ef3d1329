/*
 * Exposes the six typed views of the item_arena_skill_record_list layout on a ViewDataBinding base
 * and offers static inflate and bind entry points for it. The entry points without a component
 * fill in DataBindingUtil's default component and forward to deprecated overloads. Those overloads
 * call ViewDataBinding with this layout id. Field values come from the Impl subclass, which passes
 * them into the protected constructor.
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

public abstract class ItemArenaSkillRecordListBinding extends ViewDataBinding {

    /**
     * CircleImageView for one avatar; targetAvatar uses the same type.
     */
    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final ImageView iconSkillState;

    @NonNull
    public final ImageView skillIcon;

    @NonNull
    public final CircleImageView targetAvatar;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvContent2;

    /**
     * Parameter order here fixes which mapped view lands in which field; the subclass must pass
     * them in exactly this sequence.
     */
    protected ItemArenaSkillRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatar
        , ImageView iconSkillState
        , ImageView skillIcon
        , CircleImageView targetAvatar
        , TextView tvContent
        , TextView tvContent2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.iconSkillState = iconSkillState;
        this.skillIcon = skillIcon;
        this.targetAvatar = targetAvatar;
        this.tvContent = tvContent;
        this.tvContent2 = tvContent2;
    }

    @NonNull
    public static ItemArenaSkillRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null if none was registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemArenaSkillRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates under root, attaches only when attachToRoot is true, and
        // returns the binding for the new views.
        return ViewDataBinding.<ItemArenaSkillRecordListBinding>inflateInternal(inflater, R.layout.item_arena_skill_record_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemArenaSkillRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is created detached and without container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemArenaSkillRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemArenaSkillRecordListBinding>inflateInternal(inflater, R.layout.item_arena_skill_record_list, null, false, component);
    }

    public static ItemArenaSkillRecordListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemArenaSkillRecordListBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for this layout id on the view through ViewDataBinding's static bind,
        // then narrows it to this type.
        return (ItemArenaSkillRecordListBinding)bind(component, view, R.layout.item_arena_skill_record_list);
    }
}
