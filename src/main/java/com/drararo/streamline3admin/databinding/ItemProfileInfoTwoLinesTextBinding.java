/*
 * Declares the abstract data binding for a layout with a root ConstraintLayout and two text views.
 * It holds a plain String and a styled SpannableString as two separate bindable properties, which
 * a concrete subclass sets through the two abstract setters.
 */
package com.drararo.streamline3admin.databinding;

import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with two text views and two independent bindable properties, a plain String and a
 * SpannableString. Either property may be null.
 */
public abstract class ItemProfileInfoTwoLinesTextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @Bindable
  protected String text;

  @Bindable
  protected SpannableString spannableText;

  protected ItemProfileInfoTwoLinesTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextView textView, TextView textViewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    // primaryText gets the view passed as textView, and secondaryText gets the one passed as
    // textViewTwo.
    this.primaryText = textView;
    this.secondaryText = textViewTwo;
  }

  public abstract void setText(@Nullable String text);

  public abstract void setSpannableText(@Nullable SpannableString spannableText);
}
