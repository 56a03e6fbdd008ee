/*
 * Declares the two views of a warning description row and the nullable model they show. The
 * subclass stores the model in mWarning through setWarning, and getWarning hands it back.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.requests.web.common.warning.screen.WarningDescriptionRowViewModel;

/**
 * Binding for a warning row: one message text inside a constraint layout, bound to a nullable
 * warning model.
 */
public abstract class RowWebApprovalWarningDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @Bindable
  protected WarningDescriptionRowViewModel mWarning;

  /**
   * The root argument is kept as contentLayout, while _root is the view handed to the base class.
   */
  protected RowWebApprovalWarningDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView warningMessage, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    // messageText is the view passed as warningMessage.
    this.messageText = warningMessage;
    this.contentLayout = root;
  }

  public abstract void setWarning(@Nullable WarningDescriptionRowViewModel mWarning);

  /**
   * Returns null until setWarning is first called.
   */
  @Nullable
  public WarningDescriptionRowViewModel getWarning() {
    return mWarning;
  }
}
