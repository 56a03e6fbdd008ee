/*
 * Binds a ResourceStringModel to a layout and exposes its title text and root ConstraintLayout;
 * the model sits in profileInfo and is read back through getViewModel.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.settings.profile.info.common.ResourceStringModel;

public abstract class ProfileInfoCommonBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected ResourceStringModel profileInfo;
  /**
   * Returns whatever profileInfo holds, which is null until a model has been stored.
   */
  public ResourceStringModel getViewModel() { return profileInfo; }

  protected ProfileInfoCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Guideline firstGuideline, Guideline secondGuideline,
      Guideline thirdGuideline, Guideline fourthGuideline, ConstraintLayout rootLayout) {
    // The four Guideline parameters are accepted but not kept, so only titleText and rootLayout
    // are reachable.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable ResourceStringModel viewModel);
}
