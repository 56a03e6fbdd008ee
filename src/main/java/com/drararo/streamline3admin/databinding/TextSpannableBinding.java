/*
 * Abstract data-binding class for one secondary TextView, holding a plain String and a
 * SpannableString as @Bindable properties. A concrete subclass implements both setters to bind
 * them.
 */
package com.drararo.streamline3admin.databinding;

import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextSpannableBinding extends ViewDataBinding {
  @NonNull
  public final TextView secondaryText;

  @Bindable
  protected String mText;

  @Bindable
  protected SpannableString mSpannableText;

  protected TextSpannableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondaryText = secondaryText;
  }

  /**
   * Both setters accept null, as their annotations mark.
   */
  public abstract void setText(@Nullable String text);

  public abstract void setSpannableText(@Nullable SpannableString spannableText);
}
