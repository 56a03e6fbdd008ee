/*
 * Maps the inflated dialog's views into an array of slots and observes one
 * FilterDevicesDialogViewModel. It copies the model's cancel and apply handlers, label and icon
 * onto the two buttons. setFilter and onFieldChange both set bits in mDirtyFlags and lead to a
 * rebind. executeBindings then takes and clears those bits under the object's lock and writes only
 * the views whose masks they hit. The constructor ends with invalidateAll, so the first pass
 * writes every view, with null values if no model has been set yet.
 */
package com.drararo.streamline3admin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.BR;
import com.google.android.material.button.MaterialButton;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.views.MovableFrameLayout;
import com.drararo.streamline3admin.features.devices.filter.FilterDevicesDialogViewModel;

/**
 * Binds FilterDevicesDialogViewModel to the close and apply buttons. Dirty bits: 1 new model, 2
 * filterLabel, 4 filterIcon, 8 full invalidate.
 */
public class FragmentFilterDevicesDialogBindingImpl extends FragmentFilterDevicesDialogBinding {
  /**
   * No included layouts exist, so mapBindings receives null alongside sViewsWithIds.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    // These ids fill slots 3 to 8. Slot 0 is the root, and slots 1 and 2 are closeButton and
    // applyButton, found without this table.
    sViewsWithIds.put(R.id.filterDevicesTitle, 3);
    sViewsWithIds.put(R.id.subTitle, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.snackbarPanel, 6);
    sViewsWithIds.put(R.id.devicesTypeFilterList, 7);
    sViewsWithIds.put(R.id.fabContainer, 8);
  }

  /**
   * Both listener wrappers are created once and reused. A rebind only swaps the model they forward
   * to.
   */
  private FirstClickListener mFilterOnCancelClicked;

  private SecondClickListener mFilterOnApplyClicked;

  /**
   * Starting at -1 sets every bit, so hasPendingBindings already reports true before the
   * constructor's invalidateAll narrows the flags to 8.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout root;

  public FragmentFilterDevicesDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 9 slots are the root, the two buttons and the six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentFilterDevicesDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Casts follow the superclass parameter order, not the slot order. The two TextViews at slots
    // 3 and 4 could be swapped without a compile error.
    super(bindingComponent, root, 1, (ImageView) bindings[1], (RecyclerView) bindings[7], (View) bindings[5], (MovableFrameLayout) bindings[8], (MaterialButton) bindings[2], (TextView) bindings[3], (CoordinatorLayout) bindings[6], (TextView) bindings[4]
      );
    // Clearing the tags removes the markers mapBindings used to locate these views. setRootTag
    // then tags the root view with this binding.
    this.closeButton.setTag(null);
    this.applyButton.setTag(null);
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // This call comes last so the first rebind sees every field assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 8 is in every mask, so this re-reads every value.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts, including a bit set while executeBindings is running, because that
      // pass has already cleared its own copy.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is accepted. Any other id returns false, telling the caller this binding
    // has no such variable.
    if (BR.viewModel == variableId) {
      setFilter((FilterDevicesDialogViewModel) variable);
      }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Case 0 is the slot that setFilter registers the model under, so only that model's events
    // reach markDirtyForField.
    switch (localFieldId) {
      case 0:
      return markDirtyForField((FilterDevicesDialogViewModel) object, fieldId);
    }
    return false;
  }

  /**
   * Property 157 marks the label and 156 the icon. Field id 0 means the whole model changed.
   */
  private boolean markDirtyForField(FilterDevicesDialogViewModel object, int fieldId) {
    switch (fieldId) {
      // Returning true makes the base class request a rebind. A property this switch does not list
      // returns false and leaves the views as they are.
      case BR._all:
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
      case BR.filterButtonText:
      synchronized(this) {
        mDirtyFlags |= 2L;
      }
      return true;
      case BR.filterButtonIcon:
      synchronized(this) {
        mDirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setFilter(@Nullable FilterDevicesDialogViewModel filter) {
    // Local field 0 links the model's change events to onFieldChange case 0 and drops the previous
    // model's registration.
    updateRegistration(0, filter);
    // The field is written before the dirty bit and rebind request, so the next executeBindings
    // reads the new model.
    this.mFilter = filter;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    // This notifies anyone observing this binding's own viewModel property, separate from the view
    // refresh requested next.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are cleared under the lock before binding. Changes made during binding set new
      // bits for the next pass.
      mDirtyFlags = 0;
    }
    // Icon id 0 skips the drawable lookup and leaves the drawable null, so setIcon removes any
    // icon.
    int filterFilterIcon = 0;
    // The model is read once into a local, so every read in this pass uses the same instance.
    com.drararo.streamline3admin.features.devices.filter.FilterDevicesDialogViewModel filter = mFilter;
    Drawable filterAndroidxDatabindingViewDataBindingGetRootGetCreateFileIcon = null;
    java.lang.String filterFilterLabel = null;
    android.view.View.OnClickListener filterOnApplyClickedAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener filterOnCancelClickedAndroidViewViewOnClickListener = null;

    // Mask 15 covers all four bits. For a label-only change, dirtyFlags is 2: 2 & 9 and 2 & 13 are
    // 0 while 2 & 11 is 2, so only the text is read and written.
    if ((dirtyFlags & 15) != 0) {


      // 9 = 8 | 1, so the listeners change only with a new model or a full invalidate.
      if (((dirtyFlags & 9) != 0)) {
        if (filter != null) {
          // read filter::onCancelClicked
          filterOnCancelClickedAndroidViewViewOnClickListener = (((mFilterOnCancelClicked == null) ? (mFilterOnCancelClicked = new FirstClickListener()) : mFilterOnCancelClicked).setValue(filter));
          // read filter::onApplyClicked
          filterOnApplyClickedAndroidViewViewOnClickListener = (((mFilterOnApplyClicked == null) ? (mFilterOnApplyClicked = new SecondClickListener()) : mFilterOnApplyClicked).setValue(filter));
        }
      }
      // 11 = 8 | 2 | 1 for the label and 13 = 8 | 4 | 1 for the icon, so each refreshes on its own
      // property change.
      if (((dirtyFlags & 11) != 0)) {
        if (filter != null) {
          // read filter.filterLabel
          filterFilterLabel = filter.getFilterLabel();
        }
      }
      if (((dirtyFlags & 13) != 0)) {
        if (filter != null) {
          // read filter.filterIcon
          filterFilterIcon = filter.getFilterIcon();
        }


        // The drawable is resolved through the root's context on every pass that hits mask 13 with
        // a non-zero id. It is not cached between passes.
        if (filterFilterIcon != 0) {
          filterAndroidxDatabindingViewDataBindingGetRootGetCreateFileIcon = ContextCompat.getDrawable(getRoot().getContext(), filterFilterIcon);
        }
      }
    }
    // The writes reuse the read masks, so a model set to null clears the listeners and writes the
    // default label.
    if ((dirtyFlags & 9) != 0) {
      this.closeButton.setOnClickListener(filterOnCancelClickedAndroidViewViewOnClickListener);
      this.applyButton.setOnClickListener(filterOnApplyClickedAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 11) != 0) {
      // The label passes through TextViewBindingAdapter.setText, which skips the write when the
      // new text equals the current text.
      TextViewBindingAdapter.setText(this.applyButton, filterFilterLabel);
    }
    if ((dirtyFlags & 13) != 0) {
      // With a null drawable this call clears the button's icon.
      this.applyButton.setIcon(filterAndroidxDatabindingViewDataBindingGetRootGetCreateFileIcon);
    }
  }
  /**
   * Forwards clicks to onCancelClicked on closeButton. setValue returns null for a null model, so
   * no listener is installed then.
   */
  public static class FirstClickListener implements android.view.View.OnClickListener{
    /**
     * Each rebind that hits mask 9 replaces value, so an installed listener always calls the most
     * recent non-null model.
     */
    private FilterDevicesDialogViewModel value;
    public FirstClickListener setValue(FilterDevicesDialogViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // The listener is installed only when setValue returned this, meaning value was non-null. A
      // null model also removes it from closeButton in that same pass.
      this.value.onCancelClicked(arg0);
    }
  }
  /**
   * Forwards clicks to onApplyClicked on applyButton. The null handling matches
   * FirstClickListener.
   */
  public static class SecondClickListener implements android.view.View.OnClickListener{
    private FilterDevicesDialogViewModel value;
    public SecondClickListener setValue(FilterDevicesDialogViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Reached only while a non-null model is held, on the same terms as FirstClickListener.
      this.value.onApplyClicked(arg0);
    }
  }
}
