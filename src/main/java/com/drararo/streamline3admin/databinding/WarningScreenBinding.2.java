package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.features.requests.mobile.common.warning.screen.WarningScreenViewModel;

public abstract class WarningScreenBinding extends ViewDataBinding {
  @Bindable
  protected WarningScreenViewModel warningState;

  @NonNull
  public final RecyclerView warningList;

  /**
   * The loader layout is passed in but not kept, so warningList is the only view reachable from
   * this binding.
   */
  protected WarningScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loader, RecyclerView warningList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.warningList = warningList;
  }

  /**
   * Accepts null, as its annotation allows.
   */
  public abstract void setWarningState(@Nullable WarningScreenViewModel warningState);
}
