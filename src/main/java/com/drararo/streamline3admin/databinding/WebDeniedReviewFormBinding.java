/*
 * Declares the binding for a denied web request review form, bound to a RequestReviewFormPresenter
 * given through setReviewForm. It exposes the progress overlay, the text input and the root
 * coordinator, and receives five views from its caller.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.requests.web.denied.review.form.RequestReviewFormPresenter;

public abstract class WebDeniedReviewFormBinding extends ViewDataBinding {
  @Bindable
  protected RequestReviewFormPresenter reviewForm;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final CoordinatorLayout rootCoordinator;

  /**
   * The inputLayout and scrollView arguments are stored in no field.
   */
  protected WebDeniedReviewFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressOverlay progressOverlay, TextInputLayout inputLayout, TextInputEditText inputField,
      ScrollView scrollView, CoordinatorLayout snackbarPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressOverlay = progressOverlay;
    this.inputField = inputField;
    // rootCoordinator holds the CoordinatorLayout passed as snackbarPanel, so it is the same view
    // under a different field name.
    this.rootCoordinator = snackbarPanel;
  }

  public abstract void setReviewForm(@Nullable RequestReviewFormPresenter reviewForm);
}
