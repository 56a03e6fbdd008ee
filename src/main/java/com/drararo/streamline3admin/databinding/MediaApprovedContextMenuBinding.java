/*
 * Declares the binding for an approved media request context menu, bound to a
 * MediaApprovedContextMenuViewModel held in the bindable item field. The constructor receives
 * twenty-two views and keeps fifteen of them in public final fields under their argument names.
 * There are no nested bindings, so setContainedBinding is not called. A subclass supplies the view
 * model through setContextMenu.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.common.views.ExpansionLayout;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.requests.media.approved.contextmenu.MediaApprovedContextMenuViewModel;

public abstract class MediaApprovedContextMenuBinding extends ViewDataBinding {
  /**
   * setContextMenu is the only way shown to supply this field, even though its parameter is named
   * contextMenu rather than item.
   */
  @Bindable
  protected MediaApprovedContextMenuViewModel item;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  /**
   * The arguments are positional and many share the ImageView or TextView type, so swapping two of
   * the same type still compiles but binds the wrong views.
   */
  protected MediaApprovedContextMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconOne, ImageView iconTwo, TextView labelOne,
      ImageView iconThree, TextView labelTwo, Barrier labelBarrier, ExpansionLayout body,
      ImageView footerIcon, TextView footerLabel, ImageView iconFour,
      ProgressOverlay progressOverlay, RecyclerView recyclerView, ImageView headerIcon,
      ConstraintLayout footerLayout, TextView labelThree, TextView headerLabel,
      TextView labelFour, ImageView iconFive, TextView labelFive, ConstraintLayout headerLayout,
      TextView labelSix, TextView labelSeven) {
    super(_bindingComponent, _root, _localFieldCount);
    // The barrier, the body ExpansionLayout, footerIcon, footerLabel, headerIcon, headerLabel and
    // headerLayout are accepted here and stored in no field.
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.labelOne = labelOne;
    this.iconThree = iconThree;
    this.labelTwo = labelTwo;
    this.iconFour = iconFour;
    this.progressOverlay = progressOverlay;
    this.recyclerView = recyclerView;
    this.footerLayout = footerLayout;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.iconFive = iconFive;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
  }

  public abstract void setContextMenu(@Nullable MediaApprovedContextMenuViewModel contextMenu);
}
