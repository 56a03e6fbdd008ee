/*
 * Declares the abstract binding for one approved web request list row. A subclass finds the
 * inflated views and passes them to the constructor, which keeps nine of them as public final
 * fields for the subclass to update later. The bound row model sits in a bindable field that
 * setApprovedItem fills and getApprovedItem returns. Every view reference is assigned once here
 * and stays fixed for the life of the binding.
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

import com.drararo.streamline3admin.features.requests.web.approved.list.WebApprovedListRowViewModel;

public abstract class RowWebApprovedListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @Bindable
  protected WebApprovedListRowViewModel approvedItem;

  /**
   * statusLayout, dividerOne and bottomLayout are accepted but not kept.
   */
  protected RowWebApprovedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView nameText, ConstraintLayout statusLayout, ImageView iconImage,
      ImageView secondaryIcon, ImageView tertiaryIcon, View dividerOne, ConstraintLayout rootLayout,
      ImageView quaternaryIcon, TextView dateText, ConstraintLayout bottomLayout,
      TextView statusText) {
    // The local field count tells ViewDataBinding how many observable slots it tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.iconImage = iconImage;
    // The icons are renumbered. firstIcon holds secondaryIcon, secondIcon holds tertiaryIcon and
    // thirdIcon holds quaternaryIcon, while iconImage keeps the primary one.
    this.firstIcon = secondaryIcon;
    this.secondIcon = tertiaryIcon;
    this.rootLayout = rootLayout;
    this.thirdIcon = quaternaryIcon;
    this.dateText = dateText;
    this.statusText = statusText;
  }

  public abstract void setApprovedItem(@Nullable WebApprovedListRowViewModel approvedItem);

  @Nullable
  public WebApprovedListRowViewModel getApprovedItem() {
    // RowWebApprovedListBindingImpl stores whatever item it is given, so this can be null.
    return approvedItem;
  }
}
