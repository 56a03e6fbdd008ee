/*
 * Observes one SearchEmptyStateViewModel and copies its empty-state text into a single TextView.
 * Setting the model, or a property callback from it, ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings later reads and clears those bits under the object lock and writes the
 * text only when one of the three known bits is set. The constructor ends with invalidateAll, so
 * the first pass writes the view even before any model has been set.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.drararo.streamline3admin.BR;

/**
 * Shows the empty-state text of a SearchEmptyStateViewModel in one TextView inside panel.
 */
public class RowNotificationsUsersEmtpyStateBindingImpl extends RowNotificationsUsersEmtpyStateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final TextView textView;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x4 before
   * any pass can run.
   */
  private long mDirtyFlags = -1L;

  public RowNotificationsUsersEmtpyStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two views: index 0 is the LinearLayout panel and index 1 is the text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private RowNotificationsUsersEmtpyStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    // The 1 is the number of observed variables, matching registration slot 0 in
    // setNotificationSettings.
    super(bindingComponent, root, 1
    , (android.widget.LinearLayout) bindings[0]
    );
    this.textView = (TextView) bindings[1];
    // Once the views are held in fields, the layout tags used to find them are cleared, and
    // setRootTag marks the root as belonging to this binding.
    this.textView.setTag(null);
    this.panel.setTag(null);
    setRootTag(root);
    // Must come last, after the fields are assigned, because the pass it schedules writes to
    // textView.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assignment leaves only flag 2 (0x4), rebind all.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the 0x4 left by invalidateAll, means a pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted. Any other id returns false, so the caller learns that the
    // variable does not belong to this layout.
    if (BR.viewModel == variableId) {
      setNotificationSettings((com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.SearchEmptyStateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNotificationSettings(@Nullable com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.SearchEmptyStateViewModel notificationSettings) {
    // Slot 0 is registered before storing, so the model's property changes reach onFieldChange
    // case 0.
    updateRegistration(0, notificationSettings);
    this.mNotificationSettings = notificationSettings;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of the binding itself that its viewModel variable changed. requestRebind
    // then schedules executeBindings instead of running it at once.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }



  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only one ever registered, so any other local field id falls through to false.
    switch (localFieldId) {
      case 0 :
        return onChangeNotificationSettings((com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.SearchEmptyStateViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNotificationSettings(com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.SearchEmptyStateViewModel notificationSettings, int fieldId) {
    // Field id 0 reports that all properties changed, so the whole model is marked dirty.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.message) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // Any other property id returns false and leaves mDirtyFlags as it was, so the change is
    // reported as not handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so bits set during binding are kept for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so the null check and the getter act on the same model reference
    // during this pass.
    com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.SearchEmptyStateViewModel notificationSettings = mNotificationSettings;
    android.text.SpannableString notificationSettingsEmptyStateText = null;

    // 0x7 = model 0x1 | emptyStateText 0x2 | rebind all 0x4. A null model leaves the text null.
    if ((dirtyFlags & 0x7L) != 0) {


        if (notificationSettings != null) {
          // read notificationSettings.emptyStateText
          notificationSettingsEmptyStateText = notificationSettings.getEmptyStateText();
        }
    }
    // Example: a new model sets 0x1. Since 0x1 & 0x7 is non-zero, setText runs, and with a null
    // model it receives null.
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, notificationSettingsEmptyStateText);
    }
  }
  /* flag mapping
      flag 0 (0x1L): notificationSettings
      flag 1 (0x2L): notificationSettings.emptyStateText
      flag 2 (0x4L): rebind all
    flag mapping end*/
}
