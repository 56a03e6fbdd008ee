/*
 * Keeps a deny action dialog in step with a WebDenyActionViewModel. getDenyMessage fills
 * reasonText, isPreventFurtherRequests sets acknowledgeCheckBox, and toggling the box writes back
 * through setPreventFurtherRequests. setDenyAction registers this binding on the model, so
 * reported properties set bits in mDirtyFlags. requestRebind later runs executeBindings, which
 * updates only the views whose masks match. The write-back listener on the box is attached on a
 * full invalidation, not on ordinary property changes.
 */
package com.drararo.streamline3admin.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.features.requests.web.common.deny_action.WebDenyActionViewModel;

/**
 * Binds a WebDenyActionViewModel to a reason text and a two-way acknowledge checkbox. Dirty bits:
 * 0x1 is a new model or any property, 0x2 is fieldId 112, 0x4 is fieldId 283, 0x8 is full
 * invalidation.
 */
public class WebDenyActionDialogBindingImpl extends WebDenyActionDialogBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No view ids are registered, so views are found by position only.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public WebDenyActionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root layout at 0, reasonText at 1, acknowledgeCheckBox at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private WebDenyActionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields: the model, at local field id 0.
    super(bindingComponent, root, 1
      , (TextView) bindings[1]
      , (CheckBox) bindings[2]
      );
    // The layout tags that let mapBindings locate these views are cleared once the array is built.
    this.reasonText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.acknowledgeCheckBox.setTag(null);
    // setRootTag lets the binding be found from its root view, and invalidateAll schedules the
    // first full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 alone suffices: both masks for setText and setChecked include it, and it is the
        // only bit that installs the checkbox listener.
        mDirtyFlags = 0x8L;
    }
    // Runs outside the lock; the bind reads the bits under the lock later.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first executeBindings, because the constructor leaves
        // 0x8 set.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // An object of the wrong type makes the cast throw ClassCastException, while null is passed
    // through.
    boolean variableSet = true;
    // 421 is also the id passed to notifyPropertyChanged when the model is replaced.
    if (BR.viewModel == variableId) {
      setDenyAction((WebDenyActionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDenyAction(@Nullable WebDenyActionViewModel DenyAction) {
    // Registering slot 0 before storing the model routes the new model's property changes to
    // onViewModelChanged.
    updateRegistration(0, DenyAction);
    this.mDenyAction = DenyAction;
    synchronized(this) {
      // Bit 0x1 lies in both 0xb and 0xd, so a new model refreshes both the text and the checked
      // state.
      mDirtyFlags |= 0x1L;
    }
    // Observers learn that the model changed, and requestRebind then schedules executeBindings.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Called by the listener registered in setDenyAction. Only slot 0 exists, and returning true
    // makes ViewDataBinding schedule a rebind.
    switch (localFieldId) {
        case 0 :
            return onViewModelChanged((WebDenyActionViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onViewModelChanged(WebDenyActionViewModel ViewModel, int fieldId) {
      // 0 stands for a change of any property
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      else if (fieldId == BR.description) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
      else if (fieldId == BR.preventFurtherRequestsChecked) {
          synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
      }
      // Other property ids return false and leave the flags unchanged.
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock means changes arriving during this pass mark the
        // binding dirty again instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        boolean denyActionPreventFurtherRequests = false;
        // Read once, so this pass uses one model throughout even if setDenyAction runs meanwhile.
        WebDenyActionViewModel denyAction = mDenyAction;
        SpannableString denyActionDenyMessage = null;

        // 0xf covers every bit, so nothing below runs on an empty set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8: a new model, a 283 change or full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    // With a null model the checkbox is set unchecked.
                    if (denyAction != null) {
                        // read denyAction.preventFurtherRequests
                        denyActionPreventFurtherRequests = denyAction.isPreventFurtherRequests();
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    // With a null model the reason text is set to null.
                    if (denyAction != null) {
                        // read denyAction.denyMessage
                        denyActionDenyMessage = denyAction.getDenyMessage();
                    }
            }
        }
        // 0xb = 0x1 | 0x2 | 0x8: a new model, a 112 change or full invalidation.
        if ((dirtyFlags & 0xbL) != 0) {

            // The SpannableString goes to the view as is, keeping any spans the model attached.
            TextViewBindingAdapter.setText(this.reasonText, denyActionDenyMessage);
        }
        // Example: a change reported as BR.preventFurtherRequestsChecked gives dirtyFlags 0x4.
        // Since 0x4 & 0xb is 0, the text is left alone. Since 0x4 & 0xd is 0x4, only setChecked
        // runs, and 0x4 & 0x8 is 0, so the listener is not reattached.
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter calls setChecked only when the box is in the other state, so writing
            // back a value the user just chose fires no second change.
            CompoundButtonBindingAdapter.setChecked(this.acknowledgeCheckBox, denyActionPreventFurtherRequests);
        }
        // The listener is attached only when 0x8 is set, and only invalidateAll sets that bit.
        if ((dirtyFlags & 0x8L) != 0) {

            // On the first pass setChecked above runs before this line, while no listener is
            // attached yet, so the initial state read from the model is not echoed back into it.
            CompoundButtonBindingAdapter.setListeners(this.acknowledgeCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedListener);
        }
  }
  // Listener Stub Implementations
  private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of denyAction.preventFurtherRequests
            //         is denyAction.setPreventFurtherRequests((boolean) callbackArg_0)
            boolean callbackArg_0 = acknowledgeCheckBox.isChecked();
            // localize variables for thread safety
            // denyAction != null
            boolean denyActionJavaLangObjectNull = false;
            // denyAction
            WebDenyActionViewModel denyAction = mDenyAction;



            // With no model, the user's check is not stored anywhere.
            denyActionJavaLangObjectNull = (denyAction) != (null);
            if (denyActionJavaLangObjectNull) {




                // The box's state overwrites the model value. Any change notification the model
                // sends back marks 0x4, and setChecked then finds the box already in that state.
                denyAction.setPreventFurtherRequests(((boolean) (callbackArg_0)));
            }
        }
    };
}
