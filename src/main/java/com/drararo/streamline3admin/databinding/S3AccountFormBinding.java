/*
 * Declares the binding for one text input row of the account form, backed by an
 * AddressLineRowViewModel held in mAccountForm and supplied through setAccountForm. It exposes the
 * edit text, its enclosing TextInputLayout and the row container.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drararo.streamline3admin.features.settings.s3account.AddressLineRowViewModel;

public abstract class S3AccountFormBinding extends ViewDataBinding {
  @Bindable
  protected AddressLineRowViewModel mAccountForm;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The four guidelines position the input inside the container and are stored in no field; the
   * three stored views keep their argument names.
   */
  protected S3AccountFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText inputField, TextInputLayout inputLayout, Guideline leftTopGuideline,
      Guideline rightTopGuideline, Guideline rightBottomGuideline, Guideline leftBottomGuideline,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.container = container;
  }

  public abstract void setAccountForm(@Nullable AddressLineRowViewModel accountForm);
}
