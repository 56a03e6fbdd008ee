/*
 * Binds a presenter's message into a single title text view. setViewModel, or setVariable with the
 * viewModel id, stores the presenter, registers for its change notifications and sets a dirty bit.
 * onFieldChange sets the same bit when the presenter reports a whole-object change. A later
 * executeBindings pass copies and clears the bits under the object lock, then reads getMessage and
 * writes it through TextViewBindingAdapter. The dirtyFlags field is the only state shared between
 * callers, and every read or write of it is synchronized on this.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.features.settings.notifications.common.ConfirmationUnsubscribedPresenter;

/**
 * Concrete binding that writes the presenter's message into the inherited title view; every change
 * is recorded in dirtyFlags and applied in executeBindings.
 */
public class ConfirmationUnsubscribedBindingImpl extends ConfirmationUnsubscribedBinding {
  private static final SparseIntArray viewIds = null;

  /**
   * Bit 0x1 marks a new or changed presenter and bit 0x2 a full invalidate; starting at -1 keeps
   * hasPendingBindings true until the first pass.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  public ConfirmationUnsubscribedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    // There are two slots: index 0 is the root layout and index 1 is the title. No ids are mapped,
    // so both views are found by their layout tags.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includedLayouts, viewIds));
  }

  private ConfirmationUnsubscribedBindingImpl(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Slot 1 is cast to TextView and passed up as the public title field. The 1 is the count of
    // observed objects, matching the single registration under local field 0 in setViewModel.
    super(bindingComponent, view, 1, (TextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clearing the tags after mapping means a later getTag on the root layout or on title returns
    // null.
    this.rootLayout.setTag(null);
    this.title.setTag(null);
    // Attaches this binding to the root view so it can be looked up from that view later.
    setRootTag(view);
    // Runs last, after every field is set, so the pass it schedules can read title and viewModel.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs; that is harmless, since executeBindings treats both bits
      // alike under mask 0x3.
      dirtyFlags = 0x2L;
    }
    // requestRebind is called outside the lock, after the new flag value is stored.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 421 is the only variable id accepted; any other id returns false and changes nothing.
    if (BR.viewModel == variableId) {
      setViewModel((com.drararo.streamline3admin.features.settings.notifications.common.ConfirmationUnsubscribedPresenter) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable com.drararo.streamline3admin.features.settings.notifications.common.ConfirmationUnsubscribedPresenter ViewModel) {
    // Local field 0 ties the observable presenter to onFieldChange case 0; setting a new presenter
    // moves the listener off the old one.
    updateRegistration(0, ViewModel);
    // The field is written before the dirty bit, so any pass that sees the bit also sees the new
    // presenter.
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Listeners on this binding learn that its viewModel property changed. super.requestRebind
    // then schedules the pass that applies bit 0x1.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onCommonChanged((ConfirmationUnsubscribedPresenter) object, fieldId);
    }
    // Any other local field id returns false, so nothing is rescheduled.
    return false;
  }
  private boolean onCommonChanged(ConfirmationUnsubscribedPresenter Common, int fieldId) {
    // Only field id 0, a whole-object change, marks the binding dirty; a single-property
    // notification returns false and causes no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared under the lock, so a change arriving mid-pass sets fresh bits
    // and schedules another pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Example: flags 0x1 with a presenter whose getMessage returns "Done" set the title to Done.
    // Flags 0 skip both blocks and leave the title as it was.
    java.lang.String viewModelMessage = null;
    com.drararo.streamline3admin.features.settings.notifications.common.ConfirmationUnsubscribedPresenter ViewModel = this.viewModel;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null presenter the message stays null, and setText then clears the title.
        if (ViewModel != null) {
          // read ViewModel.message
          viewModelMessage = ViewModel.getMessage();
        }
    }
    // The read and the write share mask 0x3, so the title is written only in a pass that also read
    // the message.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelMessage);
    }
  }
}
