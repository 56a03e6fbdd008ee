/*
 * Exposes the layout's RecyclerView and binds a MediaApprovalWarningPresenter, held in a field and
 * setter that use view-model names.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.features.requests.media.common.warning.screen.MediaApprovalWarningPresenter;

public abstract class MediaWarningScreenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected MediaApprovalWarningPresenter mViewModel;

  protected MediaWarningScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutChoice, RecyclerView recyclerView) {
    // The LinearLayout layoutChoice is received but not stored, so only the list is reachable from
    // outside.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Takes the presenter type despite its name; null is permitted.
   */
  public abstract void setViewModel(@Nullable MediaApprovalWarningPresenter viewModel);
}
