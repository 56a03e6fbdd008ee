/*
 * Declares the abstract binding for one category row: a CheckedTextView label inside a
 * RelativeLayout container, both fixed at construction, plus the CategorySelectionRowViewModel
 * variable mCategory. The setter setCategorySelectionViewModel is left to the subclass and accepts
 * null, and the class has no getter.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.requests.web.common.category.selection.CategorySelectionRowViewModel;

/**
 * A single category row: a checkable label inside its container. The row model is optional, and
 * the setter accepts null.
 */
public abstract class RowCategorySelectionBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView checkedLabel;

  @NonNull
  public final RelativeLayout itemContainer;

  @Bindable
  protected CategorySelectionRowViewModel mCategory;

  /**
   * Stores the two views as given and passes the observed-slot count to the base.
   */
  protected RowCategorySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView checkedLabel, RelativeLayout itemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedLabel = checkedLabel;
    this.itemContainer = itemContainer;
  }

  public abstract void setCategorySelectionViewModel(
      @Nullable CategorySelectionRowViewModel mCategory);
}
