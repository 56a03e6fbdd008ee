/*
 * Declares the view fields and the bindable account model for the account details edit screen. A
 * concrete subclass fills them from its mapped bindings array and drives them through setAccount.
 * Views passed to the constructor but not stored are not reachable through this class.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.settings.s3account.AccountDetailsEditViewModel;

/**
 * Base binding for the account details edit screen. Only views stored as public fields can be
 * reached through it. The constructor's argument order must match the order in which the concrete
 * subclass passes its bindings slots.
 */
public abstract class AccountDetailsEditBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView hintText;

  /**
   * Set by the subclass's setAccount and read by its executeBindings and inverse listeners. It
   * stays null until a model is bound.
   */
  @Bindable
  protected AccountDetailsEditViewModel mAccount;

  protected AccountDetailsEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badgeText, RecyclerView addressLinesList, TextView primaryText, TextView secondaryText,
      Guideline guideline2, Guideline guideline1, Guideline guideline, Guideline guideline3,
      ImageView imageView, ConstraintLayout constraintLayout, TextInputEditText nameInput,
      TextInputLayout nameLayout, TextInputEditText emailInput, TextInputLayout emailLayout,
      TextInputEditText phoneInput, TextInputLayout phoneLayout, TextView textView,
      ProgressOverlay progressOverlay, TextView labelText, NestedScrollView nestedScrollView,
      ImageView clearButton, TextView hintText) {
    // _localFieldCount is handed to ViewDataBinding as the number of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // recyclerView holds the view passed as addressLinesList.
    this.recyclerView = addressLinesList;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    // Only eleven of the twenty-two views are kept. badgeText, the four guidelines, imageView,
    // constraintLayout, emailLayout, textView, nestedScrollView and clearButton are accepted but
    // not stored.
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
    this.progressOverlay = progressOverlay;
    this.labelText = labelText;
    this.hintText = hintText;
  }

  /**
   * Accepts null.
   */
  public abstract void setAccount(@Nullable AccountDetailsEditViewModel mAccount);
}
