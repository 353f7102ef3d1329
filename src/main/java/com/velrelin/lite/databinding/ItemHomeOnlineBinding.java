/*
 * Declares the eleven typed view fields of the data-binding layout item_home_online, several of
 * them from the ruffian widget library, while the runtime supplies the concrete subclass.
 * Inflation goes through ViewDataBinding.inflateInternal with this layout id, and binding goes
 * through the runtime's bind; each falls back to DataBindingUtil's default component when the
 * caller gives none. Once built, the fields give callers typed access to the avatar, the avatar
 * list, the game and status icons, the user name and the online count.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.velrelin.lite.R;

public abstract class ItemHomeOnlineBinding extends ViewDataBinding {
  @NonNull
  public final RImageView avatar;

  @NonNull
  public final RecyclerView avatarList;

  @NonNull
  public final ImageView bgGame;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final ImageView iconGame;

  @NonNull
  public final ImageView iconSvip;

  @NonNull
  public final ImageView isLive;

  @NonNull
  public final TextViewUserName nickname;

  @NonNull
  public final RTextView tvOnlineNum;

  @NonNull
  public final RConstraintLayout viewContent;

  @NonNull
  public final LinearLayoutCompat viewName;

  /**
   * The subclass passes the mapped views in this parameter order along with its count of observed
   * local fields; each argument is stored unchanged.
   */
  protected ItemHomeOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RImageView avatar, RecyclerView avatarList, ImageView bgGame, ImageView countryFlag,
      ImageView iconGame, ImageView iconSvip, ImageView isLive,
      TextViewUserName nickname, RTextView tvOnlineNum, RConstraintLayout viewContent,
      LinearLayoutCompat viewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarList = avatarList;
    this.bgGame = bgGame;
    this.countryFlag = countryFlag;
    this.iconGame = iconGame;
    this.iconSvip = iconSvip;
    this.isLive = isLive;
    this.nickname = nickname;
    this.tvOnlineNum = tvOnlineNum;
    this.viewContent = viewContent;
    this.viewName = viewName;
  }

  @NonNull
  public static ItemHomeOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form below, and both pass this
    // layout id so the runtime builds the matching binding.
    return ViewDataBinding.<ItemHomeOnlineBinding>inflateInternal(inflater, R.layout.item_home_online, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeOnlineBinding>inflateInternal(inflater, R.layout.item_home_online, null, false, component);
  }

  @NonNull
  public static ItemHomeOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the runtime's general result to this type.
    return (ItemHomeOnlineBinding)bind(component, view, R.layout.item_home_online);
  }
}
