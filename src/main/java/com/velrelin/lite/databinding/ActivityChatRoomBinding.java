/*
 * Declares the view fields of a screen layout, plus static methods that inflate it or wrap an
 * existing view; the concrete subclass comes from DataBindingUtil. Most fields are single views or
 * containers. The six typed as other bindings, viewActiveContent through viewQuoteContent, belong
 * to included layouts, and each gives access to its own root and views. All fields are final and
 * are set once in the constructor.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.common.widget.KeyboardFrameLayout;
import com.lorvofen.lib.widget.ratioview.RatioFrameLayout;
import com.velrelin.lite.R;
import com.stfalcon.chatkit.messages.MessageInput;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityChatRoomBinding extends ViewDataBinding {
  @NonNull
  public final GifImageView chatRoomBgImg;

  @NonNull
  public final KeyboardFrameLayout chatRoomInputFrame;

  @NonNull
  public final ConstraintLayout chatRoomParent;

  @NonNull
  public final FrameLayout dialogDecor;

  @NonNull
  public final FrameLayout dialogDecorGames;

  @NonNull
  public final FrameLayout effectLayout;

  @NonNull
  public final FrameLayout effectOfSeat;

  @NonNull
  public final FrameLayout fl1v1pkContainer;

  @NonNull
  public final FrameLayout flCountDownEffect;

  @NonNull
  public final FrameLayout flPkContainer;

  @NonNull
  public final FrameLayout frameCrystalSkip;

  @NonNull
  public final TextView frameSvgaHide;

  @NonNull
  public final TextView frameSvgaSkip;

  @NonNull
  public final FrameLayout gameContentView;

  @NonNull
  public final ImageView imageCountdown;

  @NonNull
  public final RatioFrameLayout liveContentView;

  @NonNull
  public final LinearLayoutCompat llFrameSvgaHide;

  @NonNull
  public final FrameLayout mEffectContainer;

  /**
   * MessageInput comes from the ChatKit library, which provides a text input with a send button.
   */
  @NonNull
  public final MessageInput messageInput;

  @NonNull
  public final ImageView messageInputDismiss;

  @NonNull
  public final FrameLayout messagesListContainer2;

  @NonNull
  public final RatioFrameLayout seatContentView;

  /**
   * SVGAImageView from the SVGA player library plays SVGA animations; this layout keeps two
   * separate players.
   */
  @NonNull
  public final SVGAImageView svgaCountdown;

  @NonNull
  public final SVGAImageView svgaTreasureRain;

  /**
   * Nested binding of an included layout. Its views are reached through it, for example through
   * viewBottom's own fields, not through this class.
   */
  @NonNull
  public final ViewChatRoomActiveContentBinding viewActiveContent;

  @NonNull
  public final ViewChatRoomBillboardBinding viewBillboard;

  @NonNull
  public final ViewChatRoomBottomBinding viewBottom;

  @NonNull
  public final ViewChatRoomTopBinding viewHead;

  @NonNull
  public final ViewChatRoomInputToolsBinding viewInputTools;

  @NonNull
  public final ViewChatRoomQuoteContentBinding viewQuoteContent;

  /**
   * Several parameters share a type, such as the FrameLayout run from dialogDecor to
   * frameCrystalSkip. A subclass passing two of them swapped still compiles but binds the wrong
   * views.
   */
  protected ActivityChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView chatRoomBgImg, KeyboardFrameLayout chatRoomInputFrame,
      ConstraintLayout chatRoomParent, FrameLayout dialogDecor, FrameLayout dialogDecorGames,
      FrameLayout effectLayout, FrameLayout effectOfSeat, FrameLayout fl1v1pkContainer,
      FrameLayout flCountDownEffect, FrameLayout flPkContainer, FrameLayout frameCrystalSkip,
      TextView frameSvgaHide, TextView frameSvgaSkip, FrameLayout gameContentView,
      ImageView imageCountdown, RatioFrameLayout liveContentView,
      LinearLayoutCompat llFrameSvgaHide, FrameLayout mEffectContainer, MessageInput messageInput,
      ImageView messageInputDismiss, FrameLayout messagesListContainer2,
      RatioFrameLayout seatContentView, SVGAImageView svgaCountdown, SVGAImageView svgaTreasureRain,
      ViewChatRoomActiveContentBinding viewActiveContent,
      ViewChatRoomBillboardBinding viewBillboard, ViewChatRoomBottomBinding viewBottom,
      ViewChatRoomTopBinding viewHead, ViewChatRoomInputToolsBinding viewInputTools,
      ViewChatRoomQuoteContentBinding viewQuoteContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRoomBgImg = chatRoomBgImg;
    this.chatRoomInputFrame = chatRoomInputFrame;
    this.chatRoomParent = chatRoomParent;
    this.dialogDecor = dialogDecor;
    this.dialogDecorGames = dialogDecorGames;
    this.effectLayout = effectLayout;
    this.effectOfSeat = effectOfSeat;
    this.fl1v1pkContainer = fl1v1pkContainer;
    this.flCountDownEffect = flCountDownEffect;
    this.flPkContainer = flPkContainer;
    this.frameCrystalSkip = frameCrystalSkip;
    this.frameSvgaHide = frameSvgaHide;
    this.frameSvgaSkip = frameSvgaSkip;
    this.gameContentView = gameContentView;
    this.imageCountdown = imageCountdown;
    this.liveContentView = liveContentView;
    this.llFrameSvgaHide = llFrameSvgaHide;
    this.mEffectContainer = mEffectContainer;
    this.messageInput = messageInput;
    this.messageInputDismiss = messageInputDismiss;
    this.messagesListContainer2 = messagesListContainer2;
    this.seatContentView = seatContentView;
    this.svgaCountdown = svgaCountdown;
    this.svgaTreasureRain = svgaTreasureRain;
    this.viewActiveContent = viewActiveContent;
    this.viewBillboard = viewBillboard;
    this.viewBottom = viewBottom;
    this.viewHead = viewHead;
    this.viewInputTools = viewInputTools;
    this.viewQuoteContent = viewQuoteContent;
  }

  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component through the deprecated
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument overload but with the default component. A non-null
    // root supplies layout params, and attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_chat_room and builds the binding through the
    // mapper registered for that layout.
    return ViewDataBinding.<ActivityChatRoomBinding>inflateInternal(inflater, R.layout.activity_chat_room, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null root and false, so the returned view is detached.
    return ViewDataBinding.<ActivityChatRoomBinding>inflateInternal(inflater, R.layout.activity_chat_room, null, false, component);
  }

  public static ActivityChatRoomBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatRoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for the view under this layout id and casts it to this type.
    return (ActivityChatRoomBinding)bind(component, view, R.layout.activity_chat_room);
  }
}
