/*
 * Keeps one text view in step with a ChangeUserAccessTypeViewModel. setAccessType, or a property
 * change reported by the model, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes those bits, reads getDescription and writes the result into descriptionText. The
 * flags are read and written only under the object's lock, so updates made while a pass runs are
 * kept for the next pass. setVariable routes the viewModel variable to setAccessType, and
 * onFieldChange routes observer slot 0 to onAccessTypeChanged.
 */
package com.drararo.streamline3admin.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.features.users.access.type.ChangeUserAccessTypeViewModel;

/**
 * Binds the access type model's description text into descriptionText.
 */
public class AccessTypeBindingImpl extends AccessTypeBinding {
  /**
   * No included layouts, so mapBindings fills the array only from this layout's own tagged views.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * No id map: the two views (root and description) are found through their layout tags alone.
   */
  private static final SparseIntArray sViewsWithIds = null;
  
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before any
   * pass runs.
   */
  private long mDirtyFlags = -1L;
  
  @NonNull
  private final LinearLayout rootLayout;
  
  @NonNull
  private final TextView descriptionText;
  
  public AccessTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 sizes the bindings array: slot 0 holds the root LinearLayout and slot 1 the
    // description view, as the casts in the private constructor expect.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  
  private AccessTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, the slot that setAccessType registers the model in.
    super(bindingComponent, root, 1);
    this.rootLayout = (LinearLayout)bindings[0];
    // Each mapped view's tag is cleared once its reference is stored, so the layout tags are not
    // left on the views.
    this.rootLayout.setTag(null);
    this.descriptionText = (TextView)bindings[1];
    this.descriptionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  /**
   * Bits: 0x1 means a new model or the whole object changed, and 0x2 means field 112 changed.
   * Invalidation uses 0x4.
   */
  private boolean onAccessTypeChanged(ChangeUserAccessTypeViewModel accessType, int fieldId) {
    switch (fieldId) {
      case BR._all:
        synchronized (this) {
          this.mDirtyFlags |= 0x1L;
          return true;
        } 
      case BR.description:
        synchronized (this) {
          this.mDirtyFlags |= 0x2L;
          return true;
        } 
    } 
    // Other property ids return false, so changes to them schedule no rebind.
    return false;
  }
  
  @Override
  public void setAccessType(@Nullable ChangeUserAccessTypeViewModel accessType) {
    // Takes observer slot 0 before the field is assigned, replacing any earlier observable in that
    // slot. Later changes then arrive through onFieldChange.
    updateRegistration(0, accessType);
    this.accessType = accessType;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    // Reports the change under BR.viewModel, the same id that setVariable accepts.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    // Read once, so this pass works from one model even if setAccessType runs meanwhile.
    ChangeUserAccessTypeViewModel accessType = this.accessType;
    SpannableString description = null;
    // Mask 0x7 covers all three bits. Any model change, a field 112 change or a full rebind
    // re-reads the description.
    if ((dirtyFlags & 0x7L) != 0L && 
      accessType != null)
      description = accessType.getDescription(); 
    // With a null model the description stays null, so the text view is cleared.
    if ((dirtyFlags & 0x7L) != 0L)
      TextViewBindingAdapter.setText(this.descriptionText, description); 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags with only the full-rebind bit 0x4.
      this.mDirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onAccessTypeChanged((ChangeUserAccessTypeViewModel)observable, fieldId);
    } 
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other variable id leaves the binding unchanged and returns false.
    if (BR.viewModel == variableId) {
      setAccessType((ChangeUserAccessTypeViewModel)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }
}
