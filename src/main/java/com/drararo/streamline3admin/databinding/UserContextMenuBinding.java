/*
 * Gives typed access to thirty views of one layout: two switches with their labels, three
 * CheckedTextViews, three Buttons, several dividers and status texts, two ConstraintLayout
 * wrappers, a progress overlay and a snackbar panel. A UsersContextMenuViewModel is held in
 * mViewModel and set through setViewModel, which a concrete subclass implements. The constructor
 * is the only place the fields are filled, and it maps positional parameters straight to fields,
 * so the order of the arguments decides which view each field holds.
 */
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

public abstract class UserContextMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final Switch firstSwitch;

  @NonNull
  public final TextView firstSwitchText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CheckedTextView firstCheckBox;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView deactivatedDidText;

  @NonNull
  public final TextView deactivatedText;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final TextView lastActiveText;

  @NonNull
  public final View failedDeliveryDivider;

  @NonNull
  public final TextView failedDeliveryText;

  /**
   * Holds the ConstraintLayout passed as rootLayout2, not the NestedScrollView parameter that
   * shares this field's name.
   */
  @NonNull
  public final ConstraintLayout firstWrapper;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView firstText;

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
  public final TextView secondText;

  @NonNull
  public final Switch secondSwitch;

  @NonNull
  public final TextView secondSwitchText;

  @NonNull
  public final CoordinatorLayout snackbarPanel;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final ConstraintLayout secondWrapper;

  @Bindable
  protected UsersContextMenuViewModel mViewModel;

  /**
   * Thirty-nine views arrive in a fixed order. Some are not stored: the NestedScrollView
   * rootLayout, secondText2, firstText2, footerDivider (typed as a plain View), both guidelines,
   * divider3, the barrier and thirdText. Many neighbours share a type, so a misordered call still
   * compiles.
   */
  protected UserContextMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, Switch firstSwitch, TextView firstSwitchText,
      View firstDivider, ImageView iconImage,
      CheckedTextView firstCheckBox, Button actionButton, TextView secondText2, TextView deactivatedDidText,
      NestedScrollView firstWrapper, TextView deactivatedText, TextView firstText2,
      View secondDivider, View thirdDivider, TextView lastActiveText,
      View failedDeliveryDivider, TextView failedDeliveryText,  ConstraintLayout rootLayout2,
      View footerDivider, Guideline firstGuideline, Guideline secondGuideline,
      View separator, TextView firstText, CheckedTextView secondCheckBox,
      ProgressOverlay progressOverlay, Button secondButton,
      CheckedTextView thirdCheckBox, Button thirdButton, View divider3,
      TextView secondText, Switch secondSwitch, TextView secondSwitchText,
      CoordinatorLayout snackbarPanel, TextView title, TextView infoText,
      Barrier barrier, TextView detailsText, TextView thirdText, ConstraintLayout secondWrapper) {
    // The base records the binding component, the root view and the count of observed local fields
    // before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.firstSwitch = firstSwitch;
    this.firstSwitchText = firstSwitchText;
    this.firstDivider = firstDivider;
    this.iconImage = iconImage;
    this.firstCheckBox = firstCheckBox;
    this.actionButton = actionButton;
    // secondText2, which comes between actionButton and deactivatedDidText, is skipped, as are the
    // NestedScrollView parameter firstWrapper and firstText2 after deactivatedText.
    this.deactivatedDidText = deactivatedDidText;
    this.deactivatedText = deactivatedText;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.lastActiveText = lastActiveText;
    this.failedDeliveryDivider = failedDeliveryDivider;
    this.failedDeliveryText = failedDeliveryText;
    // The field firstWrapper takes the ConstraintLayout parameter rootLayout2; handing it the
    // NestedScrollView parameter of the same name would not compile, because the types differ.
    this.firstWrapper = rootLayout2;
    // footerDivider and both guidelines, which sit between rootLayout2 and separator, are left
    // unstored.
    this.separator = separator;
    this.firstText = firstText;
    this.secondCheckBox = secondCheckBox;
    this.progressOverlay = progressOverlay;
    this.secondButton = secondButton;
    this.thirdCheckBox = thirdCheckBox;
    this.thirdButton = thirdButton;
    // divider3 is skipped just before; this field is filled from secondText, not from secondText2.
    this.secondText = secondText;
    this.secondSwitch = secondSwitch;
    this.secondSwitchText = secondSwitchText;
    this.snackbarPanel = snackbarPanel;
    this.title = title;
    this.infoText = infoText;
    // barrier and thirdText are dropped around detailsText, leaving thirty stored fields out of
    // the thirty-nine parameters.
    this.detailsText = detailsText;
    this.secondWrapper = secondWrapper;
  }

  /**
   * Null is permitted by the annotation.
   */
  public abstract void setViewModel(@Nullable UsersContextMenuViewModel viewModel);
}
