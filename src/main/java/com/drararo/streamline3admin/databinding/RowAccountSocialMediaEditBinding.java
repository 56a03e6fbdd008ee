/*
 * Declares the views of the editable social media row and a bindable slot for its
 * SocialMediaRowViewModel. A concrete binding finds the views and passes them in. It then binds
 * them both ways to whatever setAccount receives, so text typed into emailInput can flow back into
 * the model.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.settings.s3account.SocialMediaRowViewModel;

/**
 * Holds view references for an account row bound to a SocialMediaRowViewModel.
 */
public abstract class RowAccountSocialMediaEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  /**
   * This is the only editable view. The concrete binding both writes the model's value into it and
   * reads user edits back out.
   */
  @NonNull
  public final EditText emailInput;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Written only through setAccount in a subclass. Null leaves the row with no model.
   */
  @Bindable
  protected SocialMediaRowViewModel account;

  /**
   * Each argument is stored one-to-one in this order, so callers must pass views in exactly this
   * sequence.
   */
  protected RowAccountSocialMediaEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, EditText emailInput, ConstraintLayout rootLayout, TextView titleText,
      TextView subtitleText) {
    // The local field count tells the base class how many observable objects the subclass
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.emailInput = emailInput;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Null is accepted. The concrete binding decides what a null row model shows.
   */
  public abstract void setAccount(@Nullable SocialMediaRowViewModel account);
}
