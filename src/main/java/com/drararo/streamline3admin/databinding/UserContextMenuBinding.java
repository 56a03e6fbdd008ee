package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.users.contextmenu.UsersContextMenuViewModel;

/**
 * Base binding for the users context menu. Switches, checkable rows, buttons, dividers and texts
 * are exposed as public final fields.
 */
public abstract class UserContextMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final Switch toggleSwitch;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CheckedTextView firstCheckBox;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final View fourthDivider;

  @NonNull
  public final TextView userName2;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View fifthDivider;

  @NonNull
  public final TextView secondText3;

  @NonNull
  public final CheckedTextView secondCheckBox;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final CheckedTextView thirdCheckBox;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final TextView userName4;

  @NonNull
  public final Switch thirdSwitch;

  @NonNull
  public final TextView firstText3;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView secondText4;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView secondText5;

  @NonNull
  public final ConstraintLayout contentLayout;

  @Bindable
  protected UsersContextMenuViewModel mViewModel;

  /**
   * Thirty-nine views arrive in a fixed order. Some are not stored: the NestedScrollView
   * rootLayout, secondText2, firstText2, userName3 (typed as a plain View), both guidelines,
   * divider3, the barrier and thirdText. Many neighbours share a type, so a misordered call still
   * compiles.
   */
  protected UserContextMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Switch toggleSwitch, TextView firstText,
      View firstDivider, ImageView iconImage,
      CheckedTextView firstCheckBox, Button actionButton, TextView secondText2, TextView secondText,
      NestedScrollView rootLayout, TextView userName, TextView firstText2,
      View secondDivider, View thirdDivider, TextView fifthText,
      View fourthDivider, TextView userName2,  ConstraintLayout rootLayout2,
      View userName3, Guideline firstGuideline, Guideline secondGuideline,
      View fifthDivider, TextView secondText3, CheckedTextView secondCheckBox,
      ProgressOverlay progressOverlay, Button secondButton,
      CheckedTextView thirdCheckBox, Button thirdButton, View divider3,
      TextView userName4, Switch thirdSwitch, TextView firstText3,
      CoordinatorLayout coordinatorLayout, TextView secondText4, TextView contentText,
      Barrier barrier, TextView secondText5, TextView thirdText, ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.toggleSwitch = toggleSwitch;
    this.firstText = firstText;
    this.firstDivider = firstDivider;
    this.iconImage = iconImage;
    this.firstCheckBox = firstCheckBox;
    this.actionButton = actionButton;
    this.secondText = secondText;
    this.userName = userName;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fifthText = fifthText;
    this.fourthDivider = fourthDivider;
    this.userName2 = userName2;
    // This field holds the ConstraintLayout rootLayout2, not the NestedScrollView passed as
    // rootLayout. The scrolling container cannot be reached through this field.
    this.rootLayout = rootLayout2;
    this.fifthDivider = fifthDivider;
    this.secondText3 = secondText3;
    this.secondCheckBox = secondCheckBox;
    this.progressOverlay = progressOverlay;
    this.secondButton = secondButton;
    this.thirdCheckBox = thirdCheckBox;
    this.thirdButton = thirdButton;
    this.userName4 = userName4;
    this.thirdSwitch = thirdSwitch;
    this.firstText3 = firstText3;
    this.coordinatorLayout = coordinatorLayout;
    this.secondText4 = secondText4;
    this.contentText = contentText;
    this.secondText5 = secondText5;
    this.contentLayout = contentLayout;
  }

  /**
   * Accepts null. The subclass decides what the menu shows without a view model.
   */
  public abstract void setViewModel(@Nullable UsersContextMenuViewModel viewModel);
}
