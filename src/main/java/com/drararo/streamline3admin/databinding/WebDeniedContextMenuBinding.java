package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.common.views.ExpansionLayout;
import com.drararo.streamline3admin.features.requests.web.denied.contextmenu.WebDeniedContextMenuViewModel;

/**
 * Exposes eighteen of the menu's views plus the contextMenu model. The remaining constructor
 * arguments are not referenced after super returns.
 */
public abstract class WebDeniedContextMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final LinearLayout menuOne;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final LinearLayout menuThree;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ConstraintLayout menuTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final ImageView iconSix;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final ImageView iconSeven;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @Bindable
  protected WebDeniedContextMenuViewModel contextMenu;

  /**
   * barrierOne, viewOne, expansionOne, iconEight, labelEight, iconNine, copyAll, iconTen,
   * labelNine and menuFour are accepted but not kept. Arguments are positional and their order
   * differs from the field order, so callers must pass views exactly as declared here.
   */
  protected WebDeniedContextMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconOne, Barrier barrierOne, ImageView iconTwo, TextView labelOne, View viewOne,
      ImageView iconThree, ExpansionLayout expansionOne, ImageView iconEight, TextView labelEight,
      ImageView iconNine, LinearLayout menuOne, TextView copyAll, ImageView iconFour, ImageView iconFive,
      LinearLayout menuThree, TextView labelTwo, RecyclerView itemList, ImageView iconTen,
      ConstraintLayout menuTwo, TextView labelThree, TextView labelNine, ImageView iconSix,
      TextView labelFour, ImageView iconSeven, ConstraintLayout menuFour, TextView labelFive,
      TextView labelSix, TextView labelSeven) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.labelOne = labelOne;
    this.iconThree = iconThree;
    this.menuOne = menuOne;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.menuThree = menuThree;
    this.labelTwo = labelTwo;
    this.itemList = itemList;
    this.menuTwo = menuTwo;
    this.labelThree = labelThree;
    this.iconSix = iconSix;
    this.labelFour = labelFour;
    this.iconSeven = iconSeven;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
  }

  /**
   * Null is allowed by the annotation.
   */
  public abstract void setContextMenu(@Nullable WebDeniedContextMenuViewModel contextMenu);
}
