/*
 * Declares the typed binding for one batch request row, holding ten views from the inflated layout
 * and the current batch row view model. The concrete subclass passes every view through the
 * constructor and implements setBatch, which stores the model in the request field and schedules a
 * rebind.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.requests.web.pending.batch.WebPendingBatchRowViewModel;

/**
 * Holds head, address and message text, a check box, container and five icons. The
 * WebPendingBatchRowViewModel is set through setBatch.
 */
public abstract class RowWebPendingBatchBinding extends ViewDataBinding {
  /**
   * The fields keep the constructor's argument order, which is not the layout's slot order; the
   * concrete class maps slots to parameters.
   */
  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  /**
   * Protected so the concrete binding's executeBindings and checkbox listener can read it
   * directly. It stays null until setBatch is called.
   */
  @Bindable
  protected WebPendingBatchRowViewModel request;

  /**
   * batchLayout, viewSpace and checkErrorLayout are accepted but not kept. All other views are
   * stored in argument order.
   */
  protected RowWebPendingBatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconOne, TextView titleText, ConstraintLayout batchLayout, ImageView iconTwo,
      ImageView iconThree, ImageView iconFour, CheckBox checkBox, View viewSpace,
      ConstraintLayout container, ImageView iconFive, TextView labelOne,
      ConstraintLayout checkErrorLayout, TextView labelTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    this.titleText = titleText;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.checkBox = checkBox;
    this.container = container;
    this.iconFive = iconFive;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
  }

  /**
   * Null is allowed here. The concrete binding then writes empty values and null listeners to the
   * bound views.
   */
  public abstract void setBatch(@Nullable WebPendingBatchRowViewModel request);
}
