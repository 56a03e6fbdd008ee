/*
 * Declares the warning-list views and presenter variable that a subclass binds. The subclass
 * implements setWarningState, and the constructor passes the binding component, the root and the
 * count of observed fields to the base class.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.features.requests.mobile.common.warning.screen.MobileApprovalWarningPresenter;

public abstract class FragmentMobileApprovalWarningBinding extends ViewDataBinding {
  /**
   * Holds the presenter last passed to setWarningState. It stays null until one is set, and the
   * subclass reads it during each binding pass.
   */
  @Bindable
  protected MobileApprovalWarningPresenter mWarningState;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The loader layout is passed in but not kept, so recyclerView is the only view reachable from
   * this binding.
   */
  protected FragmentMobileApprovalWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loader, RecyclerView warningList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = warningList;
  }

  /**
   * Accepts null, as its annotation allows.
   */
  public abstract void setWarningState(@Nullable MobileApprovalWarningPresenter warningState);
}
