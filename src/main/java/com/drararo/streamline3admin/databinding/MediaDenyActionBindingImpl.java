/*
 * Binds a MediaDenyActionPresenter to a description text and a confirm checkbox, and writes the
 * checkbox state back into the presenter. setDenyAction stores and observes the presenter,
 * onFieldChange turns its property notices into dirty bits, and executeBindings reads only the
 * matching getters and updates the views. When the user toggles the checkbox, checkedListener
 * copies the new state into setPreventFurtherRequests. If the presenter then reports that change,
 * bit 0x4 is set and the next pass writes the same value back to the checkbox.
 */
package com.drararo.streamline3admin.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.drararo.streamline3admin.features.requests.media.common.deny_action.MediaDenyActionPresenter;

/**
 * Binds a MediaDenyActionPresenter to a message text and a checkbox, two-way for the checkbox.
 * Dirty bits are 0x1 for the presenter, 0x2 for denyMessage, 0x4 for preventFurtherRequests and
 * 0x8 for a full rebind.
 */
public class MediaDenyActionBindingImpl extends MediaDenyActionBinding  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // With no included layouts and no id-only views, mapBindings finds all three views by their
    // binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Index 0 of the mapped array. The base class does not take it, so it is kept here.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Writes the checkbox state back into preventFurtherRequests. If no presenter is set, the change
   * is dropped.
   */
  private InverseBindingListener checkedListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of denyAction.preventFurtherRequests
      //         is denyAction.setPreventFurtherRequests((boolean) callbackArg_0)
      boolean callbackArg_0 = confirmCheckBox.isChecked();
      // localize variables for thread safety
      MediaDenyActionPresenter denyAction = mDenyAction;
      boolean denyActionJavaLangObjectNull = false;

      // The null check is made on a local copy, so a presenter cleared on another thread after the
      // read is not dereferenced.
      denyActionJavaLangObjectNull = (denyAction) != (null);
      if (denyActionJavaLangObjectNull) {
        denyAction.setPreventFurtherRequests(((boolean) callbackArg_0));
      }
    }
  };

  /**
   * Starts as all ones, so pending bindings report true until the constructor's invalidateAll
   * narrows it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public MediaDenyActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are mapped: index 0 is the root layout, 1 the message text, 2 the checkbox.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MediaDenyActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field: the presenter, registered as local field 0.
    super(bindingComponent, root, 1
      , (TextView) bindings[1]
      , (CheckBox) bindings[2]
      );
    // Clears the binding tags left by mapBindings on each mapped view.
    this.descriptionText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.confirmCheckBox.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 0x8 alone is enough. Both masks 0xb and 0xd include it, so every value is re-read
      // and the listener is attached again.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 421 is the same id that setDenyAction notifies. Any other id returns false.
    if (BR.viewModel == variableId) {
      // An object of another type for this id throws ClassCastException. A null value unbinds the
      // presenter.
      setDenyAction((MediaDenyActionPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDenyAction(@Nullable MediaDenyActionPresenter DenyAction) {
    // Observes the new presenter as local field 0 in place of the old one, so its changes reach
    // onFieldChange case 0.
    updateRegistration(0, DenyAction);
    this.mDenyAction = DenyAction;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The cast holds because slot 0 is only ever registered with a presenter, by
        // setDenyAction.
        return updateDenyActionFlags((MediaDenyActionPresenter) object, fieldId);
    }
    return false;
  }
  private boolean updateDenyActionFlags(MediaDenyActionPresenter denyAction, int fieldId) {
    // A fieldId of 0 means the whole presenter changed. 112 marks only the message and 283 only
    // the checkbox state.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.description) {
      synchronized(this) {
        // Bit 0x2 matches mask 0xb only, so the text is re-read and the checkbox is not.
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
    // Other property ids that the presenter reports are ignored and cause no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change that arrives during binding
      // schedules another pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean denyActionPreventFurtherRequests = false;
    SpannableString denyActionDenyMessage = null;

    // The presenter is read once into a local, so both getters in this pass see the same
    // presenter.
    MediaDenyActionPresenter denyAction = mDenyAction;

    // For example, a preventFurtherRequests change sets 0x4. That matches 0xd but not 0xb, so only
    // the checkbox is updated.
    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xdL) != 0) {
        // With no presenter, the checkbox falls back to unchecked and the text to null.
        if (denyAction != null) {
          // read denyAction.preventFurtherRequests
          denyActionPreventFurtherRequests = denyAction.isPreventFurtherRequests();
        }
      }
      if ((dirtyFlags & 0xbL) != 0) {
        if (denyAction != null) {
          // read denyAction.getDenyMessage()
          denyActionDenyMessage = denyAction.getDenyMessage();
        }
      }
    }
    if ((dirtyFlags & 0xbL) != 0) {
      // Receives null when no presenter is set or when bit 0xb did not trigger a read; the write
      // itself is skipped in the latter case.
      TextViewBindingAdapter.setText(this.descriptionText, denyActionDenyMessage);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // The adapter changes the box only when the value differs, so the inverse listener does not
      // loop back.
      CompoundButtonBindingAdapter.setChecked(this.confirmCheckBox, denyActionPreventFurtherRequests);
    }
    // Passing null as the first argument means no other check-change listener is attached, so
    // checkedListener receives every later toggle on its own.
    if ((dirtyFlags & 0x8L) != 0) {
      // The listener is attached only on a full rebind (0x8), never on an ordinary value change.
      CompoundButtonBindingAdapter.setListeners(this.confirmCheckBox, (CompoundButton.OnCheckedChangeListener)null, checkedListener);
    }
  }
    /* flag mapping
        flag 0 (0x1L): denyAction
        flag 1 (0x2L): denyAction.denyMessage
        flag 2 (0x4L): denyAction.preventFurtherRequests
        flag 3 (0x8L): null
    flag mapping end*/
}
