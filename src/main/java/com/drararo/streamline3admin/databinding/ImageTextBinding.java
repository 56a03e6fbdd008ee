/*
 * Binds an icon Drawable and two strings onto the ImageView and two TextViews of a four-view row.
 * Each setter stores its value in the superclass field, raises dirty bit 0x1 under the lock,
 * notifies observers and schedules a rebind. executeBindings later snapshots and clears the bits
 * and, when any bit is set, writes all three views at once. The constructor's invalidateAll sets
 * bit 0x2, so the first pass runs even before any setter is called.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_profile_details_two_lines_text: an icon, the row's label (subtitle) and its value (title).
 */
public class ImageTextBinding extends IconTitleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView3;

  /**
   * The -1 lasts only until the constructor's invalidateAll replaces it with 0x2. Any nonzero
   * value counts as a pending pass, which hasPendingBindings reports.
   */
  private long mDirtyFlags = -1L;

  public ImageTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a four-slot array: slot 0 is the root layout, 1 the icon, 2 the label and
    // 3 the value text. With no includes and no id-only views, every slot comes from a tagged
    // view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 and 2 go to the superclass as iconView and labelText. Slot 3 stays in this class as
    // mboundView3.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each bound view carries the layout tag that located it. The tag is set to null once the
    // field holds the view.
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.iconView.setTag(null);
    this.labelText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Dispatches by BR id. A value of the wrong type throws ClassCastException at the cast. An
   * unknown id returns false, so the caller can tell the variable was not taken.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (com.drararo.streamline3admin.BR.title == variableId) {
      setTitle((String) variable);
      return true;
    } else if (com.drararo.streamline3admin.BR.icon == variableId) {
      setIcon((android.graphics.drawable.Drawable) variable);
      return true;
    } else if (com.drararo.streamline3admin.BR.subTitle == variableId) {
      setSubtitle((String) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setTitle(@Nullable String value) {
    this.mTitle = value;
    synchronized (this) {
      // All three setters raise the same bit 0x1, so changing any one value rewrites all three
      // views on the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.drararo.streamline3admin.BR.title);
    super.requestRebind();
  }

  @Override
  public void setIcon(@Nullable android.graphics.drawable.Drawable value) {
    this.mIcon = value;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.drararo.streamline3admin.BR.icon);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(@Nullable String value) {
    this.mSubtitle = value;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.drararo.streamline3admin.BR.subTitle);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Marks bit 0x1 for any slot and any field id, and always reports the change as handled.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear happen under the lock. A setter that runs during the pass sets a fresh
    // bit and so gets its own later pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // icon, then the subtitle (what the row is) as its label and the title (its value) below
    if ((dirtyFlags & 0x3L) != 0) {
      // Null values are passed on to the adapters unchanged. Example: after setTitle("x") alone,
      // dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the icon and the label are also reapplied
      // from their current fields.
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, this.mIcon);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, this.mSubtitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, this.mTitle);
    }
  }
}
