/*
 * Binds the device list screen to a DevicesListPresenter and hands the same presenter to an
 * included search layout as its search model. Three local fields are observed: the included
 * binding (0), the presenter seen as a search model (1), and the presenter itself (2). Their
 * change handlers set bits in mDirtyFlags, and executeBindings rereads only the presenter values
 * whose masks overlap the taken bits. It writes those values to the header, the filter button and
 * the containers, then runs the included layout's pending bindings in the same pass. Invalidation,
 * pending-work checks and the lifecycle owner are all passed on to the included binding.
 */
package com.drararo.streamline3admin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.search.BaseSearchViewModel;
import com.drararo.streamline3admin.features.devices.DevicesListPresenter;

public class DeviceListBindingImpl extends AbstractDeviceListBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The table has 18 entries, one per slot. The root in slot 0 includes search_view_layout,
    // whose binding goes into slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(0, 
      new String[] {"search_view_layout"},
      new int[] {5},
      new int[] {com.drararo.streamline3admin.R.layout.search_view_layout});
    sViewsWithIds = new SparseIntArray();
    // Views with an id but no bound expression fill slots 6 to 17, which must match the casts in
    // the constructor.
    sViewsWithIds.put(R.id.headerPanel, 6);
    sViewsWithIds.put(R.id.subTitle, 7);
    sViewsWithIds.put(R.id.guidelineBottom, 8);
    sViewsWithIds.put(R.id.guidelineStart, 9);
    sViewsWithIds.put(R.id.guidelineEnd, 10);
    sViewsWithIds.put(R.id.guidelineTop, 11);
    sViewsWithIds.put(R.id.panel, 12);
    sViewsWithIds.put(R.id.userTypeLabel, 13);
    sViewsWithIds.put(R.id.deviceSerialLabelGuideline, 14);
    sViewsWithIds.put(R.id.snackbarPanel, 15);
    sViewsWithIds.put(R.id.devicesRecyclerView, 16);
    sViewsWithIds.put(R.id.progressOverlay, 17);
  }

  /**
   * Created on first use in executeBindings and kept, then rebound to whichever presenter is
   * current.
   */
  private ActionClickListener mPrimaryListener;
  private InfoClickListener mSecondaryListener;
  /**
   * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x100.
   */
  private long mDirtyFlags = -1;
  @NonNull
  private final ConstraintLayout mRootLayout;

  public DeviceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private DeviceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observed local fields, matching the three cases in onFieldChange.
    super(bindingComponent, root, 3
      , (androidx.constraintlayout.widget.Guideline) bindings[14]
      , (android.widget.TextView) bindings[1]
      , (com.google.android.material.button.MaterialButton) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[16]
      , (com.drararo.streamline3admin.common.views.MovableFrameLayout) bindings[3]
      , (androidx.constraintlayout.widget.Guideline) bindings[8]
      , (androidx.constraintlayout.widget.Guideline) bindings[10]
      , (androidx.constraintlayout.widget.Guideline) bindings[9]
      , (androidx.constraintlayout.widget.Guideline) bindings[11]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (com.drararo.streamline3admin.databinding.SearchViewLayoutBinding) bindings[5]
      , (android.widget.FrameLayout) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
      , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[17]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[15]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[13]
      );
    this.emptyText.setTag(null);
    this.actionButton.setTag(null);
    this.movableContainer.setTag(null);
    this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.frameContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x100 is part of every mask in executeBindings, so a full refresh covers this layout, and
      // the included search layout is invalidated as well.
      mDirtyFlags = 0x100L;
    }
    includeSearch.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the included layout also counts, because executeBindings runs it through
    // executeBindingsOn.
    if (includeSearch.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is the included binding, field 1 is the presenter registered as a search model, and
    // field 2 is the presenter registered in setDevice.
    switch (localFieldId) {
      case 0 :
        return onSearchLayoutChanged((com.drararo.streamline3admin.databinding.SearchViewLayoutBinding) object, fieldId);
      case 1 :
        return onSearchChanged((BaseSearchViewModel) object, fieldId);
      case 2 :
        return onDeviceChanged((DevicesListPresenter) object, fieldId);
    }
    return false;
  }
  // In the change handlers below field id 0 stands for all properties.
  private boolean onSearchLayoutChanged(com.drararo.streamline3admin.databinding.SearchViewLayoutBinding SearchLayout, int fieldId) {
    // Only whole-object changes are tracked here. Bit 0x1 is outside every mask that
    // executeBindings tests, so it only causes a pass that ends by running the included layout's
    // bindings.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onSearchChanged(BaseSearchViewModel Search, int fieldId) {
    // Bit 0x2 only reaches mask 0x106, which re-registers the presenter as the search model and
    // hands it to the included layout again.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onDeviceChanged(DevicesListPresenter Device, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.totalDevicesCount) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.openSearchCardVisibility) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BR.filterButtonVisibility) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == BR.filterButtonText) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == BR.filterButtonIcon) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included layout the same lifecycle owner as this one.
    includeSearch.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
    // Only the viewModel variable is accepted and it goes to setDevice. Any other id returns
    // false.
    if (BR.viewModel == variableId) {
      setDevice((DevicesListPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDevice(@Nullable DevicesListPresenter Device) {
    // Registers the presenter as local field 2. Bit 0x4 then makes every presenter-derived value
    // and the listeners refresh.
    updateRegistration(2, Device);
    this.mDevice = Device;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the mask inside the lock, so bits set during this pass lead to another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.drararo.streamline3admin.databinding.DeviceListBindingImpl.ActionClickListener devicesListPresenterActionClickListener = null;
    com.drararo.streamline3admin.databinding.DeviceListBindingImpl.InfoClickListener devicesListPresenterInfoClickListener = null;
    Drawable devicesListPresenterDrawable = null;
    int devicesListPresenterFilterIcon = 0;
    DevicesListPresenter device = mDevice;
    int devicesListPresenterContainerVisibility = 0;
    java.lang.String devicesListPresenterTotalRegisteredText = null;
    java.lang.String devicesListPresenterFilterText = null;
    int devicesListPresenterKeyboardSpacerVisibility = 0;

    // 0x1fe is every bit except 0x1, so changes to the included binding alone skip the presenter
    // reads.
    if ((dirtyFlags & 0x1feL) != 0) {


      if (((dirtyFlags & 0x10cL) != 0)) {
        if (device != null) {
          // read com.drararo.streamline3admin.features.devices.DevicesListPresenter.getTotalRegisteredText()
          devicesListPresenterTotalRegisteredText = device.getTotalRegisteredText();
        }
      }

      if (((dirtyFlags & 0x144L) != 0)) {
        if (device != null) {
          // read com.drararo.streamline3admin.features.devices.DevicesListPresenter.getFilterText()
          devicesListPresenterFilterText = device.getFilterText();
        }
      }


      if (((dirtyFlags & 0x124L) != 0)) {
        if (device != null) {
          // read com.drararo.streamline3admin.features.devices.DevicesListPresenter.getKeyboardSpacerVisibility()
          devicesListPresenterKeyboardSpacerVisibility = device.getKeyboardSpacerVisibility();
        }
      }


      // Listeners depend only on which presenter is bound, so they are rebound after invalidation
      // or a new presenter, not when a property changes.
      if (((dirtyFlags & 0x104L) != 0)) {
        if (device != null) {
          // read com.drararo.streamline3admin.features.devices.DevicesListPresenter.onContainerClicked(android.view.View)
          com.drararo.streamline3admin.databinding.DeviceListBindingImpl.ActionClickListener mPrimaryListener = this.mPrimaryListener;
          if (mPrimaryListener == null) {
            mPrimaryListener = new com.drararo.streamline3admin.databinding.DeviceListBindingImpl.ActionClickListener();
            this.mPrimaryListener = mPrimaryListener;
          }
          // bind gives back the stub itself because device is non-null here.
          devicesListPresenterActionClickListener = mPrimaryListener.bind(device);
          // read com.drararo.streamline3admin.features.devices.DevicesListPresenter.onFilterClicked(android.view.View)
          com.drararo.streamline3admin.databinding.DeviceListBindingImpl.InfoClickListener mSecondaryListener = this.mSecondaryListener;
          if (mSecondaryListener == null) {
            mSecondaryListener = new com.drararo.streamline3admin.databinding.DeviceListBindingImpl.InfoClickListener();
            this.mSecondaryListener = mSecondaryListener;
          }
          devicesListPresenterInfoClickListener = mSecondaryListener.bind(device);
        }
      }

      // Registers the presenter a second time as local field 1. Its change notifications then also
      // come in through onSearchChanged and refresh the search layout.
      if (((dirtyFlags & 0x106L) != 0)) {
        // the presenter also backs the included search layout
        updateRegistration(1, device);
      }


      // frameContainer's visibility is taken from getSearchHintVisibility.
      if (((dirtyFlags & 0x114L) != 0)) {
        if (device != null) {
          // read com.drararo.streamline3admin.features.devices.DevicesListPresenter.getContainerVisibility()
          devicesListPresenterContainerVisibility = device.getSearchHintVisibility();
        }
      }

      // The icon is a drawable resource id, resolved against the root view's context. With no
      // presenter the button gets a null icon.
      if (((dirtyFlags & 0x184L) != 0)) {
        if (device != null) {
          // read com.drararo.streamline3admin.features.devices.DevicesListPresenter.getFilterIcon()
          devicesListPresenterFilterIcon = device.getFilterIcon();
        }


        // read androidx.core.content.ContextCompat.getDrawable(android.content.Context, int)
        devicesListPresenterDrawable = device != null ? ContextCompat.getDrawable(getRoot().getContext(), devicesListPresenterFilterIcon) : null;
      }
    }
    if ((dirtyFlags & 0x104L) != 0) {

      // actionButton opens the filters through InfoClickListener, and frameContainer opens the
      // search through ActionClickListener.
      this.actionButton.setOnClickListener(devicesListPresenterInfoClickListener);
      this.frameContainer.setOnClickListener(devicesListPresenterActionClickListener);
    }
    if ((dirtyFlags & 0x144L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, devicesListPresenterFilterText);
    }
    if ((dirtyFlags & 0x184L) != 0) {

      this.actionButton.setIcon(devicesListPresenterDrawable);
    }
    if ((dirtyFlags & 0x124L) != 0) {

      this.movableContainer.setVisibility(devicesListPresenterKeyboardSpacerVisibility);
    }
    if ((dirtyFlags & 0x106L) != 0) {

      // The included layout's search model is this same presenter.
      this.includeSearch.setSearch(device);
    }
    if ((dirtyFlags & 0x10cL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, devicesListPresenterTotalRegisteredText);
    }
    if ((dirtyFlags & 0x114L) != 0) {

      this.frameContainer.setVisibility(devicesListPresenterContainerVisibility);
    }
    // Runs the included layout's pending bindings after this layout's views are written, within
    // the same pass.
    executeBindingsOn(includeSearch);
  }

    // Listener Stub Implementations
  public static class InfoClickListener implements android.view.View.OnClickListener {
    /**
     * Set by bind. The stub is attached to a view only when this value is non-null.
     */
    private DevicesListPresenter value;

      @Override
      public void onClick(android.view.View arg0) {
          // Forwards the actionButton click to the presenter's openFilters handler.
          this.value.openFilters(arg0);
        }
      public InfoClickListener bind(DevicesListPresenter value) {
      this.value = value;
      return value == null ? null : this;
    }}
  public static class ActionClickListener implements android.view.View.OnClickListener {
    /**
     * Set by bind. executeBindings attaches this stub to frameContainer only after binding a
     * non-null presenter.
     */
    private DevicesListPresenter value;

      @Override
      public void onClick(android.view.View arg0) {
          // Forwards the frameContainer click to the presenter's onSearchOpenClick handler.
          this.value.onSearchOpenClick(arg0);
        }
      public ActionClickListener bind(DevicesListPresenter value) {
      this.value = value;
      return value == null ? null : this;
    }}

}
