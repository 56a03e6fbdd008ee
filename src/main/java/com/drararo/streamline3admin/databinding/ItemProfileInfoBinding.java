/*
 * Declares the typed binding for the profile info layout: five nested two-line row bindings held
 * as final fields, and a bindable view-model field that a subclass fills through setProfileInfo.
 * The constructor stores each row and registers it as a contained binding before any binding pass
 * can run, so rebinding this layout always reaches the rows.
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
 * Layout binding for the profile info screen; its five panels are nested ItemProfileInfoTwoLinesTextBinding
 * bindings, and the model arrives later through setProfileInfo.
 */
public abstract class ItemProfileInfoBinding extends ViewDataBinding {
  @NonNull
  public final ItemProfileInfoTwoLinesTextBinding actionPanel;

  @NonNull
  public final ItemProfileInfoTwoLinesTextBinding contentPanel;

  @NonNull
  public final ItemProfileInfoTwoLinesTextBinding detailsPanel;

  @NonNull
  public final ItemProfileInfoTwoLinesTextBinding footerPanel;

  @NonNull
  public final ItemProfileInfoTwoLinesTextBinding headerPanel;

  /**
   * The shown subclass assigns this field in setProfileInfo and reads it once at the start of each
   * binding pass; null is allowed.
   */
  @Bindable
  protected ProfileInfoViewModel mProfileInfo;

  /**
   * The four Guideline arguments and phoneNumberText are accepted but never stored. Only the five
   * row bindings become fields, so the subclass must cast its bindings array in exactly this
   * parameter order.
   */
  protected ItemProfileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemProfileInfoTwoLinesTextBinding actionPanel, ItemProfileInfoTwoLinesTextBinding contentPanel,
      Guideline helpersBottomGuideline, Guideline helpersLeftGuideline,
      Guideline helpersMiddleGuideline, Guideline helpersRightGuideline,
      ItemProfileInfoTwoLinesTextBinding detailsPanel, TextView phoneNumberText,
      ItemProfileInfoTwoLinesTextBinding footerPanel, ItemProfileInfoTwoLinesTextBinding headerPanel) {
    // _localFieldCount sizes the superclass's table of observed slots; the shown subclass passes
    // 6.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionPanel = actionPanel;
    // Each panel is registered as a contained binding, so rebinding this layout also runs that
    // panel's pending bindings; a panel stored without this call would not refresh with its
    // parent.
    setContainedBinding(this.actionPanel);
    this.contentPanel = contentPanel;
    setContainedBinding(this.contentPanel);
    this.detailsPanel = detailsPanel;
    setContainedBinding(this.detailsPanel);
    this.footerPanel = footerPanel;
    setContainedBinding(this.footerPanel);
    this.headerPanel = headerPanel;
    setContainedBinding(this.headerPanel);
  }

  /**
   * Null is accepted; the concrete subclass decides what the panels show then.
   */
  public abstract void setProfileInfo(@Nullable ProfileInfoViewModel mProfileInfo);
}
