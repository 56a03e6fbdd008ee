/*
 * Declares the typed binding for the deactivated-profile layout: five two-line rows and one
 * TextSpannableBinding row kept as final fields, plus a bindable view model that a subclass sets
 * through setProfileInfoViewModel. The constructor assigns each row and registers it as a
 * contained binding in turn, so binding passes on this layout reach every row.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel;

/**
 * The profile screen is built from included rows. avatarRow uses TextSpannableBinding while every
 * other row uses ItemProfileInfoTwoLinesTextBinding. The guidelines and title view are not kept.
 */
public abstract class ItemProfileInfoDeactivatedBinding extends ViewDataBinding {
  @NonNull
  public final ItemProfileInfoTwoLinesTextBinding nameRow;

  @NonNull
  public final ItemProfileInfoTwoLinesTextBinding emailRow;

  @NonNull
  public final ItemProfileInfoTwoLinesTextBinding phoneRow;

  /**
   * Typed as TextSpannableBinding, yet the shown subclass still calls setText and setSpannableText
   * on it as it does on the other rows.
   */
  @NonNull
  public final TextSpannableBinding avatarRow;

  @NonNull
  public final ItemProfileInfoTwoLinesTextBinding roleRow;

  @NonNull
  public final ItemProfileInfoTwoLinesTextBinding passwordRow;

  /**
   * Assigned by the shown subclass's setter and read once at the start of each binding pass; null
   * is allowed.
   */
  @Bindable
  protected ProfileInfoViewModel mProfileInfoViewModel;

  /**
   * This parameter order fixes the order in which the subclass casts its bindings array.
   * Reordering one side without the other would store the wrong row in a field or fail a cast.
   */
  protected ItemProfileInfoDeactivatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemProfileInfoTwoLinesTextBinding nameRow, ItemProfileInfoTwoLinesTextBinding emailRow,
      ItemProfileInfoTwoLinesTextBinding phoneRow, TextSpannableBinding avatarRow, Guideline nameRowTopGuideline,
      Guideline topGuideline, Guideline bottomGuideline, Guideline nameRowBottomGuideline,
      ItemProfileInfoTwoLinesTextBinding roleRow, TextView titleView, Guideline roleRowBottomGuideline,
      Guideline roleRowTopGuideline, Guideline phoneRowBottomGuideline, Guideline topGuideline1,
      ItemProfileInfoTwoLinesTextBinding passwordRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameRow = nameRow;
    // Each included row is registered as contained right after it is assigned, so its rebinds go
    // through this binding. A new row needs the same call.
    setContainedBinding(this.nameRow);
    this.emailRow = emailRow;
    setContainedBinding(this.emailRow);
    this.phoneRow = phoneRow;
    setContainedBinding(this.phoneRow);
    this.avatarRow = avatarRow;
    setContainedBinding(this.avatarRow);
    this.roleRow = roleRow;
    setContainedBinding(this.roleRow);
    this.passwordRow = passwordRow;
    setContainedBinding(this.passwordRow);
  }

  /**
   * The shown subclass registers the new model for change events, stores it and schedules a rebind
   * that refreshes every row text.
   */
  public abstract void setProfileInfoViewModel(
      @Nullable ProfileInfoViewModel mProfileInfoViewModel);
}
