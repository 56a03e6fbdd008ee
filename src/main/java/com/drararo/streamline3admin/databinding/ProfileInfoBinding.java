/*
 * Declares the binding for a profile info block driven by a ProfileInfoViewModel, which is held in
 * mProfileInfo and supplied through setProfileInfo. The four views it holds are stored under field
 * names that differ from their arguments.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel;

public abstract class ProfileInfoBinding extends ViewDataBinding {
  @Bindable
  protected ProfileInfoViewModel mProfileInfo;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView emailLabel;

  protected ProfileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, TextView infoLabel, View titleDivider, TextView captionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    // Mapping: topDivider goes to divider, infoLabel to nameLabel, titleDivider to separator and
    // captionLabel to emailLabel.
    this.divider = topDivider;
    this.nameLabel = infoLabel;
    this.separator = titleDivider;
    this.emailLabel = captionLabel;
  }

  public abstract void setProfileInfo(@Nullable ProfileInfoViewModel profileInfo);
}
