/*
 * Declares the nine kept views of a warning request row and its bindable model. The subclass
 * passes all eleven collected views to the constructor and stores the model in item through
 * setViewModel, and getViewModel returns it.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.requests.web.common.warning.screen.WarningRowViewModel;

/**
 * Binding for one warning row. The header holds an icon, title, warning, close and help icons; the
 * content holds an illustration and a message; the footer holds an action text.
 */
public abstract class RowWebApprovalWarningRequestBinding extends ViewDataBinding {
  /**
   * The subclass sets its image from getReviewIconRes and its visibility from getTechVisibility.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView warningIcon;

  /**
   * The subclass loads the favicon into this view, with a placeholder.
   */
  @NonNull
  public final ImageView closeIcon;

  /**
   * The subclass takes its image resource from getStatusText.
   */
  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView illustrationImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView actionText;

  /**
   * It is named item, but it is the value that setViewModel stores and getViewModel returns.
   */
  @Bindable
  protected WarningRowViewModel item;

  /**
   * Parameters are positional, and five of them are ImageView, so their order must match the
   * caller's. headerLayout and footerLayout are accepted but not kept, while contentLayout is
   * kept.
   */
  protected RowWebApprovalWarningRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText, ConstraintLayout headerLayout,
      ImageView warningIcon, ImageView closeIcon, ImageView helpIcon,
      ConstraintLayout rootLayout, ImageView illustrationImage, TextView messageText,
      ConstraintLayout footerLayout, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.warningIcon = warningIcon;
    this.closeIcon = closeIcon;
    this.helpIcon = helpIcon;
    // contentLayout takes the rootLayout argument, which in the subclass is the root view.
    this.contentLayout = rootLayout;
    this.illustrationImage = illustrationImage;
    this.messageText = messageText;
    this.actionText = actionText;
  }

  /**
   * Accepts null.
   */
  public abstract void setViewModel(@Nullable WarningRowViewModel viewModel);

  /**
   * Returns null until setViewModel is first given a model.
   */
  @Nullable
  public WarningRowViewModel getViewModel() {
    return item;
  }
}
