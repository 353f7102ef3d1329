/*
 * Binds layout_home_game, a ConstraintLayout holding an ll_game container, nine tag views (seven
 * RatioImageView, two FrameLayout) and a text_tag_create caption. Instances come from bind,
 * reached directly or through the inflate overloads. bind resolves each child in declaration order
 * and builds the binding only when all are found. The parent field needs no lookup because it is
 * the root itself, so it and getRoot return the same object.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class LayoutHomeGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llGame;

  /**
   * The same view as rootView, exposed as a public field; bind sets it by casting the root, not by
   * an id lookup.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final FrameLayout tagCreate;

  @NonNull
  public final RatioImageView tagDomino;

  @NonNull
  public final RatioImageView tagDrum;

  @NonNull
  public final RatioImageView tagLudo;

  @NonNull
  public final RatioImageView tagMagicLudo;

  @NonNull
  public final RatioImageView tagOkey;

  @NonNull
  public final FrameLayout tagQuick;

  @NonNull
  public final RatioImageView tagTable;

  @NonNull
  public final RatioImageView tagUno;

  @NonNull
  public final TextView textTagCreate;

  /**
   * Only bind calls this. Many parameters share the RatioImageView type, so a change in argument
   * order would swap views without any compile error.
   */
  private LayoutHomeGameBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llGame,
      @NonNull ConstraintLayout parent, @NonNull FrameLayout tagCreate,
      @NonNull RatioImageView tagDomino, @NonNull RatioImageView tagDrum,
      @NonNull RatioImageView tagLudo, @NonNull RatioImageView tagMagicLudo,
      @NonNull RatioImageView tagOkey, @NonNull FrameLayout tagQuick,
      @NonNull RatioImageView tagTable, @NonNull RatioImageView tagUno,
      @NonNull TextView textTagCreate) {
    this.rootView = rootView;
    this.llGame = llGame;
    this.parent = parent;
    this.tagCreate = tagCreate;
    this.tagDomino = tagDomino;
    this.tagDrum = tagDrum;
    this.tagLudo = tagLudo;
    this.tagMagicLudo = tagMagicLudo;
    this.tagOkey = tagOkey;
    this.tagQuick = tagQuick;
    this.tagTable = tagTable;
    this.tagUno = tagUno;
    this.textTagCreate = textTagCreate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * This parent parameter is unrelated to the parent field; it is only the container used for
   * inflation and the optional attach. Passing attachToParent true with a null parent fails at
   * addView.
   */
  @NonNull
  public static LayoutHomeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("unused")
  @NonNull
  public static LayoutHomeGameBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. Example: if every view through tag_okey is found but tag_quick
    // is absent, id is R.id.tag_quick when the break runs, so the exception names tag_quick.
    int id;
    missingId: {
      id = R.id.ll_game;
      LinearLayout llGame = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llGame == null) {
        break missingId;
      }

      // No null check or id update here: the field is the root cast to ConstraintLayout, which
      // throws ClassCastException for any other root type.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tag_create;
      FrameLayout tagCreate = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (tagCreate == null) {
        break missingId;
      }

      id = R.id.tag_domino;
      RatioImageView tagDomino = (RatioImageView) ViewFinder.findChildViewById(rootView, id);
      if (tagDomino == null) {
        break missingId;
      }

      id = R.id.tag_drum;
      RatioImageView tagDrum = (RatioImageView) ViewFinder.findChildViewById(rootView, id);
      if (tagDrum == null) {
        break missingId;
      }

      id = R.id.tag_ludo;
      RatioImageView tagLudo = (RatioImageView) ViewFinder.findChildViewById(rootView, id);
      if (tagLudo == null) {
        break missingId;
      }

      id = R.id.tag_magic_ludo;
      RatioImageView tagMagicLudo = (RatioImageView) ViewFinder.findChildViewById(rootView, id);
      if (tagMagicLudo == null) {
        break missingId;
      }

      id = R.id.tag_okey;
      RatioImageView tagOkey = (RatioImageView) ViewFinder.findChildViewById(rootView, id);
      if (tagOkey == null) {
        break missingId;
      }

      id = R.id.tag_quick;
      FrameLayout tagQuick = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (tagQuick == null) {
        break missingId;
      }

      id = R.id.tag_table;
      RatioImageView tagTable = (RatioImageView) ViewFinder.findChildViewById(rootView, id);
      if (tagTable == null) {
        break missingId;
      }

      id = R.id.tag_uno;
      RatioImageView tagUno = (RatioImageView) ViewFinder.findChildViewById(rootView, id);
      if (tagUno == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all eleven looked-up views are present.
      id = R.id.text_tag_create;
      TextView textTagCreate = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textTagCreate == null) {
        break missingId;
      }

      return new LayoutHomeGameBinding((ConstraintLayout) rootView, llGame, parent, tagCreate,
          tagDomino, tagDrum, tagLudo, tagMagicLudo, tagOkey, tagQuick, tagTable, tagUno,
          textTagCreate);
    }
    // Converts the failing id to its resource name so the exception identifies the exact absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
