/*
 * Binds a MachineDeviceDetailsInformationViewModel to a layout of two labels, two images and three
 * included child bindings (header, details, status). Each observable change sets one bit in
 * mDirtyFlags and requests a rebind, and executeBindings later snapshots those bits and refreshes
 * only the views whose mask matches. Bit 0x8 (new view model) and bit 0x800 (full rebind) are part
 * of every view mask, so either one refreshes everything. The included bindings get the view
 * model, lifecycle owner, invalidation and pending-binding checks from this binding, and they are
 * executed after its own views.
 */
package com.drararo.streamline3admin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.devices.details.machine.information.MachineDeviceDetailsInformationViewModel;

public class MachineInformationBinding extends MachineInfoBinding {
  /**
   * Describes the three layouts included inside the view at binding index 2, which mapBindings
   * places at indices 6, 7 and 8.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  /**
   * Maps layout ids that have no binding expressions to their slot in the bindings array, here 9
   * to 11.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  /**
   * Bit set of pending changes, guarded by synchronized(this); it starts with all bits set and is
   * replaced by 0x800 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;
  
  @NonNull
  private final ConstraintLayout rootLayout;
  
  @NonNull
  private final ConstraintLayout secondaryLayout;
  
  /**
   * mapBindings walks the view tree under root and returns 12 slots, indexed as in sIncludes and
   * sViewsWithIds, which the private constructor casts into fields.
   */
  public MachineInformationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  
  private MachineInformationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observable slots used by updateRegistration, matching local field ids
    // 0 to 3 in onFieldChange.
    super(bindingComponent, root, 4, (ImageView)bindings[9], (MachineInfoDetailBinding)bindings[6], (ItemDeviceDetailsStatusInformationBinding)bindings[7], (ItemDeviceDetailsPcSystemInformationBinding)bindings[8], (TextView)bindings[3], (TextView)bindings[5], (ImageView)bindings[4], (ImageView)bindings[1], (ProgressOverlay)bindings[11], (CoordinatorLayout)bindings[10]);
    this.nameLabel.setTag(null);
    this.serialLabel.setTag(null);
    this.iconImage.setTag(null);
    this.thumbnailImage.setTag(null);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.secondaryLayout = (ConstraintLayout)bindings[2];
    this.secondaryLayout.setTag(null);
    // Stores this binding on the root view, then invalidateAll schedules the first full bind.
    setRootTag(root);
    invalidateAll();
  }
  
  /**
   * A whole-object change of this included binding sets bit 0x4, which keeps hasPendingBindings
   * true; any other field id returns false and schedules nothing.
   */
  private boolean onDeviceInformationChanged(MachineInfoDetailBinding deviceInformation, int fieldId) {
    switch (fieldId) {
      case BR._all:
        synchronized (this) {
          this.mDirtyFlags |= 0x4L;
          return true;
        } 
    } 
    return false;
  }
  
  private boolean onStatusInformationChanged(ItemDeviceDetailsStatusInformationBinding statusInformation, int fieldId) {
    switch (fieldId) {
      case BR._all:
        synchronized (this) {
          this.mDirtyFlags |= 0x1L;
          return true;
        } 
    } 
    return false;
  }
  
  private boolean onPcSystemInformationChanged(ItemDeviceDetailsPcSystemInformationBinding pcSystemInformation, int fieldId) {
    switch (fieldId) {
      case BR._all:
        synchronized (this) {
          this.mDirtyFlags |= 0x2L;
          return true;
        } 
    } 
    return false;
  }
  
  /**
   * Maps each view-model property id to its own bit: deviceSubTypeIcon 0x10,
   * systemInformationVisibility 0x20, name 0x40, deviceStatusIcon 0x80, deviceStatusIconVisibility
   * 0x100, deviceTypeIcon 0x200, serialNumberWithSubType 0x400; returning true makes the base
   * class request a rebind.
   */
  private boolean onMachineInformationChanged(MachineDeviceDetailsInformationViewModel machineInformation, int fieldId) {
    switch (fieldId) {
      case BR._all:
        synchronized (this) {
          this.mDirtyFlags |= 0x8L;
          return true;
        } 
      case BR.deviceSubTypeIcon:
        synchronized (this) {
          this.mDirtyFlags |= 0x10L;
          return true;
        } 
      case BR.systemInformationVisibility:
        synchronized (this) {
          this.mDirtyFlags |= 0x20L;
          return true;
        } 
      case BR.name:
        synchronized (this) {
          this.mDirtyFlags |= 0x40L;
          return true;
        } 
      case BR.deviceStatusIcon:
        synchronized (this) {
          this.mDirtyFlags |= 0x80L;
          return true;
        } 
      case BR.deviceStatusIconVisibility:
        synchronized (this) {
          this.mDirtyFlags |= 0x100L;
          return true;
        } 
      case BR.deviceTypeIcon:
        synchronized (this) {
          this.mDirtyFlags |= 0x200L;
          return true;
        } 
      case BR.serialNumberWithSubType:
        synchronized (this) {
          this.mDirtyFlags |= 0x400L;
          return true;
        } 
    } 
    return false;
  }
  
  @Override
  public void setMachineInfo(@Nullable MachineDeviceDetailsInformationViewModel machineInfo) {
    // Registers a property listener under local field id 3 and drops the one on the previous view
    // model, so notifications reach onFieldChange case 3.
    updateRegistration(3, machineInfo);
    this.machineInfo = machineInfo;
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
    } 
    // Bit 0x8 alone refreshes every view in executeBindings, because each mask includes it.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  
  /**
   * Example: the view model notifies deviceStatusIcon, so bit 0x80 is set; here 0x80 & 0x888 is
   * nonzero, so the status drawable is reloaded into iconImage, while 0x80 & 0x848 is zero and
   * nameLabel is left alone.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    // Taking and clearing the flags under the lock means a change that arrives during binding sets
    // fresh bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    MachineDeviceDetailsInformationViewModel machineInfo = this.machineInfo;
    // With a null view model these defaults remain: text and drawables become null and
    // visibilities become 0, which is View.VISIBLE.
    Drawable typeDrawable = null;
    Drawable overallStatusDrawable = null;
    int statusVisibility = 0;
    Drawable subTypeDrawable = null;
    String name = null;
    int overallStatusVisibility = 0;
    String serialNumber = null;
    // Bit 0x800 is the full rebind requested by invalidateAll(); bit 0x8 a new view model.
    if ((dirtyFlags & 0xff8L) != 0L) {
      // Each mask is 0x808 plus one property bit (for example 0x818 for the thumbnail), so a
      // single property change recomputes only its own value.
      if ((dirtyFlags & 0x818L) != 0L) {
        int typeResId = (machineInfo != null) ? machineInfo.getTypeResId() : 0;
        // Resource ids are resolved against the root view's context, and a null view model gives a
        // null drawable instead of loading id 0.
        typeDrawable = machineInfo != null ? ContextCompat.getDrawable(getRoot().getContext(), typeResId) : null;
      } 
      if ((dirtyFlags & 0x888L) != 0L) {
        int overallStatusResId = (machineInfo != null) ? machineInfo.getOverallStatus() : 0;
        overallStatusDrawable = machineInfo != null ? ContextCompat.getDrawable(getRoot().getContext(), overallStatusResId) : null;
      } 
      if ((dirtyFlags & 0x828L) != 0L && 
        machineInfo != null)
        statusVisibility = machineInfo.getStatusVisibility(); 
      if ((dirtyFlags & 0xa08L) != 0L) {
        int subTypeResId = (machineInfo != null) ? machineInfo.getSubTypeResId() : 0;
        subTypeDrawable = machineInfo != null ? ContextCompat.getDrawable(getRoot().getContext(), subTypeResId) : null;
      } 
      if ((dirtyFlags & 0x848L) != 0L && 
        machineInfo != null)
        name = machineInfo.getName(); 
      if ((dirtyFlags & 0x908L) != 0L && 
        machineInfo != null)
        overallStatusVisibility = machineInfo.getStatusDetailsVisibility(); 
      if ((dirtyFlags & 0xc08L) != 0L && 
        machineInfo != null)
        serialNumber = machineInfo.getSerialNumberAndSubType(); 
    } 
    // Child bindings get the view model only when it is replaced or on a full rebind.
    if ((dirtyFlags & 0x808L) != 0L) {
      this.header.setMachineInfo(machineInfo);
      this.details.setViewModel(machineInfo);
      this.status.setMachine(machineInfo);
    } 
    if ((dirtyFlags & 0x828L) != 0L)
      this.status.getRoot().setVisibility(statusVisibility); 
    if ((dirtyFlags & 0x848L) != 0L)
      TextViewBindingAdapter.setText(this.nameLabel, name); 
    // serialLabel takes its start drawable from bit 0x200 and its text from bit 0x400, so the two
    // update independently.
    if ((dirtyFlags & 0xa08L) != 0L)
      TextViewBindingAdapter.setDrawableStart(this.serialLabel, subTypeDrawable); 
    if ((dirtyFlags & 0xc08L) != 0L)
      TextViewBindingAdapter.setText(this.serialLabel, serialNumber); 
    if ((dirtyFlags & 0x888L) != 0L)
      ImageViewBindingAdapter.setImageDrawable(this.iconImage, overallStatusDrawable); 
    if ((dirtyFlags & 0x908L) != 0L)
      this.iconImage.setVisibility(overallStatusVisibility); 
    if ((dirtyFlags & 0x818L) != 0L)
      ImageViewBindingAdapter.setImageDrawable(this.thumbnailImage, typeDrawable); 
    // Children run after this binding's own views, so they bind the view model just passed to them
    // in the same pass.
    executeBindingsOn(this.header);
    executeBindingsOn(this.details);
    executeBindingsOn(this.status);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    if (this.header.hasPendingBindings())
      return true; 
    if (this.details.hasPendingBindings())
      return true; 
    if (this.status.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 2048 is bit 0x800, the full-rebind bit contained in every mask; it replaces any bits
      // already pending rather than adding to them.
      this.mDirtyFlags = 2048L;
    } 
    this.header.invalidateAll();
    this.details.invalidateAll();
    this.status.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    // Local field ids follow the registration slots: 0 status, 1 pc system, 2 device information,
    // 3 the view model; id 0 leaves the switch through break and reaches the status handler.
    switch (localFieldId) {
      default:
        return false;
      case 3:
        return onMachineInformationChanged((MachineDeviceDetailsInformationViewModel)observable, fieldId);
      case 2:
        return onDeviceInformationChanged((MachineInfoDetailBinding)observable, fieldId);
      case 1:
        return onPcSystemInformationChanged((ItemDeviceDetailsPcSystemInformationBinding)observable, fieldId);
      case 0:
        break;
    } 
    return onStatusInformationChanged((ItemDeviceDetailsStatusInformationBinding)observable, fieldId);
  }
  
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.header.setLifecycleOwner(lifecycleOwner);
    this.details.setLifecycleOwner(lifecycleOwner);
    this.status.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setMachineInfo((MachineDeviceDetailsInformationViewModel)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }
  
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // Index 2 is secondaryLayout, the parent of the three includes in slots 6 to 8, each paired
    // with its layout resource.
    sIncludes.setIncludes(2,
        new String[] {"item_device_details_device_information", "item_device_details_status_information",
            "item_device_details_pc_system_information"}, new int[] {6, 7, 8},
        new int[] {R.layout.item_device_details_device_information,
            R.layout.item_device_details_status_information, R.layout.item_device_details_pc_system_information});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bannerImageView, 9);
    sViewsWithIds.put(R.id.snackbarPanel, 10);
    sViewsWithIds.put(R.id.progressOverlay, 11);
  }
}
