/*
 * Holds typed references to the 14 views of the item_pk_playing layout: backgrounds, two circular
 * avatars, two name-and-id rows, and two SVGA animation views. Compared with
 * ItemPkInviteOrReceiveBinding it has no ivPkTitle, tvAccept, tvInvite or tvStartMatch. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those call inflateInternal or bind with R.layout.item_pk_playing. A
 * concrete subclass supplies the located views to the protected constructor.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemPkPlayingBinding extends ViewDataBinding {
  public final AppCompatImageView ivBgBlue;

  public final AppCompatImageView ivBgRed;

  public final AppCompatImageView ivMidFile;

  public final CircleImageView ivP1Avatar;

  public final CircleImageView ivP2Avatar;

  public final AppCompatImageView ivPkBg;

  /**
   * An SVGAImageView despite its iv prefix, so it can play SVGA animations.
   */
  public final SVGAImageView ivPkIcon;

  public final LinearLayoutCompat llP1NameId;

  public final LinearLayoutCompat llP2NameId;

  public final SVGAImageView svgaP2Anim;

  /**
   * A plain TextView, while tvP2Id is an AppCompatTextView.
   */
  public final TextView tvP1Id;

  public final AppCompatTextView tvP1Name;

  public final AppCompatTextView tvP2Id;

  public final AppCompatTextView tvP2Name;

  /**
   * Takes views already found and cast by a subclass, in this parameter order. _localFieldCount
   * passes through to ViewDataBinding unchanged.
   */
  protected ItemPkPlayingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBgBlue, AppCompatImageView ivBgRed, AppCompatImageView ivMidFile,
      CircleImageView ivP1Avatar, CircleImageView ivP2Avatar, AppCompatImageView ivPkBg,
      SVGAImageView ivPkIcon, LinearLayoutCompat llP1NameId, LinearLayoutCompat llP2NameId,
      SVGAImageView svgaP2Anim, TextView tvP1Id, AppCompatTextView tvP1Name, AppCompatTextView tvP2Id,
      AppCompatTextView tvP2Name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBgBlue = ivBgBlue;
    this.ivBgRed = ivBgRed;
    this.ivMidFile = ivMidFile;
    this.ivP1Avatar = ivP1Avatar;
    this.ivP2Avatar = ivP2Avatar;
    this.ivPkBg = ivPkBg;
    this.ivPkIcon = ivPkIcon;
    this.llP1NameId = llP1NameId;
    this.llP2NameId = llP2NameId;
    this.svgaP2Anim = svgaP2Anim;
    this.tvP1Id = tvP1Id;
    this.tvP1Name = tvP1Name;
    this.tvP2Id = tvP2Id;
    this.tvP2Name = tvP2Name;
  }

  @NonNull
  public static ItemPkPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. A true attachToRoot adds the inflated view to root;
    // otherwise root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPkPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Because inflateInternal picks the generated binding by layout id, the returned object is of
    // this type only for item_pk_playing.
    return ViewDataBinding.<ItemPkPlayingBinding>inflateInternal(inflater, R.layout.item_pk_playing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPkPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPkPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach return a detached view that has no parent layout parameters.
    return ViewDataBinding.<ItemPkPlayingBinding>inflateInternal(inflater, R.layout.item_pk_playing, null, false, component);
  }

  public static ItemPkPlayingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPkPlayingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from item_pk_playing. The cast relies on that layout
    // mapping to this binding type.
    return (ItemPkPlayingBinding)bind(component, view, R.layout.item_pk_playing);}
}
