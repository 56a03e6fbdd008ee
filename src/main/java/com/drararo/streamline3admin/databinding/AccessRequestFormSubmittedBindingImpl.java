/*
 * Binds the view model's submitted text to the message TextView and its onCloseClicked to the
 * submit button. Changes are tracked as bits in mDirtyFlags: 0x1 for a new or wholly changed
 * model, 0x2 for a blockedUrl change, and 0x4 for a full invalidation. Setters and change
 * callbacks set bits under the object's lock and request a rebind. executeBindings later takes and
 * clears the bits and applies only the updates those bits need.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.requests.web.approved.block.access.request.form.BlockWebAccessRequestFormSubmittedViewModel;

/**
 * Binding for a submitted-form screen. The message text and submit button are driven by the view
 * model; the scroll view and progress overlay are found by id.
 */
public class AccessRequestFormSubmittedBindingImpl extends AccessRequestFormSubmittedBinding {

  /**
   * There are no included layouts, so mapBindings has no include entries to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIndices = new SparseIntArray();

  static {
    // Views with no binding expression are located by id into slots 3 and 4; slots 1 and 2 are
    // found through their binding tags.
    viewIndices.put(R.id.requestFormScrollView, 3);
    viewIndices.put(R.id.progressOverlay, 4);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  private final Button submitButton;

  /**
   * One ClickListener is created on the first bind and reused, with only its model swapped.
   */
  private AccessRequestFormSubmittedBindingImpl.ClickListener mViewModelOnCloseClickedAndroidViewViewOnClickListener;

  public AccessRequestFormSubmittedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the bindings array size: 0 is the root, 1 the message text, 2 the submit button, 3 the
    // scroll view, 4 the progress overlay.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIndices));
  }

  private AccessRequestFormSubmittedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index order must match the superclass parameters: 1 is the message, 4 the overlay, 3 the
    // scroll view.
    super(bindingComponent, root, 1, (android.widget.TextView) bindings[1], (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[4]
        , (android.widget.ScrollView) bindings[3]);
    // Clearing the tags drops the binding markers once each view is captured.
    this.messageText.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.submitButton = (android.widget.Button) bindings[2];
    this.submitButton.setTag(null);
    // Tags the root with this binding so it can be looked up from the view later.
    setRootTag(root);
    // Schedules the first bind, which sets both the text and the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is in both masks used later (0x7 and 0x5), so this forces both the text and the
        // listener to bind.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a bind is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // 421 is the binding variable id of the view model
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((BlockWebAccessRequestFormSubmittedViewModel) variable);
    }
    else {
      // Unknown ids report false so callers know this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BlockWebAccessRequestFormSubmittedViewModel ViewModel) {
    // Observes the model in local slot 0 so its property changes reach onFieldChange. Passing null
    // drops the previous registration.
    updateRegistration(0, ViewModel);
    // Registration comes before the field assignment and the 0x1 flag, so the next bind sees both
    // the new model and its change notifications.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Lets observers of this binding's own viewModel property react.
    notifyPropertyChanged(BR.viewModel);
    // The rebind is deferred and merged with any other pending changes.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 holds the view model, the only observed object, so every other slot returns
        // false.
        return setDirtyFlag((BlockWebAccessRequestFormSubmittedViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 marks the whole model (0x1). Id 54 marks 0x2, which refreshes only the text. Other
   * ids return false.
   */
  private boolean setDirtyFlag(BlockWebAccessRequestFormSubmittedViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      // _all arrives when the model reports that all its properties changed; it is treated like a
      // new model.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        // True tells the base class to schedule a rebind.
        return true;
      }
      case BR.blockedUrl: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change made during binding lands in the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.text.SpannableString viewModelSubmittedText = null;
    AccessRequestFormSubmittedBindingImpl.ClickListener viewModelOnCloseClickedAndroidViewViewOnClickListener = null;
    // Read once into a local, so the whole pass works with one model reference.
    com.drararo.streamline3admin.features.requests.web.approved.block.access.request.form.BlockWebAccessRequestFormSubmittedViewModel viewModel = this.viewModel;

    // 0x7 is 0x4|0x2|0x1. For example, a field-54 change (0x2) re-reads and sets the text but
    // fails 0x5, so the button's listener is left as it is.
    if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.submittedText

        viewModelSubmittedText = ((viewModel != null) ? viewModel.getSubmittedText() : null);
        // Only a new model (0x1) or a full invalidation (0x4) rebuilds the listener.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null model the listener stays null, and any click handler is removed from
                // submitButton.
                if (viewModel != null) {
                    // read viewModel::onCloseClicked
                    viewModelOnCloseClickedAndroidViewViewOnClickListener = (((mViewModelOnCloseClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnCloseClickedAndroidViewViewOnClickListener = new AccessRequestFormSubmittedBindingImpl.ClickListener()) : mViewModelOnCloseClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {

        // The submit button is wired to the model's onCloseClicked.
        this.submitButton.setOnClickListener(viewModelOnCloseClickedAndroidViewViewOnClickListener);
    }
    // Any of the three bits resets the text.
    if ((dirtyFlags & 0x7L) != 0) {

        // When no model is bound, null text is passed through as is.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelSubmittedText);
    }
  }
  // Listener Stub Implementations
  public static class ClickListener implements android.view.View.OnClickListener{
      private BlockWebAccessRequestFormSubmittedViewModel value;
      public ClickListener setValue(BlockWebAccessRequestFormSubmittedViewModel value) {
          this.value = value;
          // A null model yields a null listener, so no click handler is attached that would
          // dereference a missing model.
          return value == null ? null : this;
      }

      @Override
      public void onClick(android.view.View arg0) {
          // Forwards the clicked view to the model; the listener is attached only after setValue
          // gave it a non-null model.
          this.value.onCloseClicked(arg0);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.submittedText
      flag 2 (0x4L): null
    flag mapping end*/
}
