/*
 * Connects a SocialMediaEditViewModel to the social media edit screen: the model's title and
 * header text fill two labels, and its save and cancel handlers go to two other labels. setAccount
 * registers the model in observer slot 0 and sets a dirty bit. Property notifications from the
 * model come in through onFieldChange and onS3AccountChanged, which set their own bits.
 * executeBindings then takes a snapshot of the bits and updates only the views whose masks overlap
 * it. After construction, every method changes the shared dirty-flag long under the object's lock.
 * The constructor maps the views, clears their tags and then calls invalidateAll, so the first
 * pass binds everything.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.settings.s3account.SocialMediaEditViewModel;

/**
 * Binds the account model's title, description and two click listeners. Other views are only
 * mapped by id.
 */
public class AccountSocialMediaEditBindingImpl extends AccountSocialMediaEditBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds;
  
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces the value with 0x8 before
   * any pass runs.
   */
  private long mDirtyFlags = -1L;
  
  @NonNull
  private final NestedScrollView rootLayout;
  
  /**
   * Forwards to the model's onCancelClicked; created on the first pass that has a non-null model
   * and reused afterwards.
   */
  private ProfileClickListener profileClickListener;
  
  /**
   * Forwards to the model's onSaveClicked; created lazily and reused in the same way.
   */
  private AccountClickListener accountClickListener;
  
  public AccountSocialMediaEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve view slots: slot 0 is the root, slots 1 to 4 are tagged labels, and slots 5 to 11
    // come from the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  
  private AccountSocialMediaEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must match the superclass constructor. Each cast depends on the slot
    // numbers in sViewsWithIds.
    super(bindingComponent, root, 1, (TextView)bindings[3], (TextView)bindings[2], (ImageView)bindings[5], (ConstraintLayout)bindings[9], (TextView)bindings[7], (ProgressOverlay)bindings[11], (TextView)bindings[4], (ImageView)bindings[6], (CoordinatorLayout)bindings[10], (RecyclerView)bindings[8], (TextView)bindings[1]);
    // These tags only let mapBindings find the views, so they are cleared once the views sit in
    // fields.
    this.primaryLabel.setTag(null);
    this.secondaryLabel.setTag(null);
    this.rootLayout = (NestedScrollView)bindings[0];
    this.rootLayout.setTag(null);
    this.subtitleLabel.setTag(null);
    this.emptyLabel.setTag(null);
    setRootTag(root);
    // Schedules the first full pass; without it the labels keep their layout values until
    // setAccount or a field change requests one.
    invalidateAll();
  }
  
  /**
   * Bits: 0x1 for a new model, 0x2 for field 404 and 0x4 for field 72. Invalidation uses 0x8.
   */
  private boolean onS3AccountChanged(SocialMediaEditViewModel account, int fieldId) {
    // Reached through onFieldChange for slot 0. True makes the framework schedule a pass; any
    // other field id returns false and leaves the flags untouched.
    switch (fieldId) {
      case BR._all:
        synchronized (this) {
          this.mDirtyFlags |= 0x1L;
          return true;
        } 
      case BR.userFullName:
        synchronized (this) {
          this.mDirtyFlags |= 0x2L;
          return true;
        } 
      case BR.companyName:
        synchronized (this) {
          this.mDirtyFlags |= 0x4L;
          return true;
        } 
    } 
    return false;
  }
  
  @Override
  public void setAccount(@Nullable SocialMediaEditViewModel account) {
    // Moves observer slot 0 to the new model, so only the current model's notifications reach
    // onS3AccountChanged; a null model just drops the old registration.
    updateRegistration(0, account);
    this.account = account;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    // Bit 0x1 is in all three masks tested in executeBindings (0xd, 0x9, 0xb), so a new model
    // refreshes the title, the description and both listeners.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      // Copying and clearing under the lock means a notification that arrives during the pass sets
      // bits for the next pass instead of being wiped.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    // Read once, so every value in this pass comes from the same model reference.
    SocialMediaEditViewModel account = this.account;
    String title = null;
    AccountClickListener accountModelOnSaveClickedAndroidViewViewOnClickListener = null;
    String description = null;
    ProfileClickListener accountModelOnCancelClickedAndroidViewViewOnClickListener = null;
    // 0xf is every bit. Nothing is recomputed when no bit is set.
    if ((dirtyFlags & 0xfL) != 0L) {
      // 0xd is 0x8, 0x4 and 0x1. A field 72 change re-reads the title, but a field 404 change does
      // not.
      if ((dirtyFlags & 0xdL) != 0L && 
        account != null)
        title = account.getTitle(); 
      // Listeners depend only on model identity and full rebind (0x9), not on field changes.
      if ((dirtyFlags & 0x9L) != 0L && 
        account != null) {
        // Click listeners are created once and then re-bound to the current account model.
        if (this.profileClickListener == null) {
          ProfileClickListener newValue = new ProfileClickListener();
          this.profileClickListener = newValue;
        } 
        // The same listener objects are reused, and only the model they forward to changes.
        accountModelOnCancelClickedAndroidViewViewOnClickListener = this.profileClickListener.setAccountModel(account);
        if (this.accountClickListener == null) {
          AccountClickListener newValue = new AccountClickListener();
          this.accountClickListener = newValue;
        } 
        accountModelOnSaveClickedAndroidViewViewOnClickListener = this.accountClickListener.setAccountModel(account);
      } 
      // 0xb is 0x8, 0x2 and 0x1: the description follows field 404.
      if ((dirtyFlags & 0xbL) != 0L && 
        account != null)
        description = account.getHeader(); 
    } 
    // With a null model both listeners stay null, and the click handlers are removed.
    if ((dirtyFlags & 0x9L) != 0L) {
      // The primary label triggers cancel and the subtitle label triggers save, not the reverse.
      this.primaryLabel.setOnClickListener(accountModelOnCancelClickedAndroidViewViewOnClickListener);
      this.subtitleLabel.setOnClickListener(accountModelOnSaveClickedAndroidViewViewOnClickListener);
    } 
    // Example: a BR.companyName change sets 0x4. 0x4 & 0xd is non-zero, so the secondary label
    // gets the new title, while 0x4 & 0xb is zero and the empty label is left alone. With a null
    // model the title is null and the label's text is cleared.
    if ((dirtyFlags & 0xdL) != 0L)
      TextViewBindingAdapter.setText(this.secondaryLabel, title); 
    // A BR.userFullName change sets 0x2, which only this mask contains: 0x2 & 0xb is non-zero, but
    // 0x2 & 0xd is zero.
    if ((dirtyFlags & 0xbL) != 0L)
      TextViewBindingAdapter.setText(this.emptyLabel, description); 
  }
  
  @Override
  public boolean hasPendingBindings() {
    // Any set bit counts as pending, including the 0x8 left by invalidateAll.
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    // Assigning instead of OR-ing drops partial bits, and nothing is lost because 0x8 is inside
    // every mask executeBindings tests.
    synchronized (this) {
      // 8 is the full-rebind bit 0x8.
      this.mDirtyFlags = 8L;
    } 
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    // Only slot 0 is registered, so any other local id schedules nothing.
    switch (localFieldId) {
      case 0:
        return onS3AccountChanged((SocialMediaEditViewModel)observable, fieldId);
    } 
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Routed through setAccount so the registration and the dirty bit stay in step with the stored
    // model.
    if (BR.viewModel == variableId) {
      setAccount((SocialMediaEditViewModel)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }
  
  static {
    // Slots 5 to 11 hold views without binding expressions, found by id; the constructor's casts
    // depend on these numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 5);
    sViewsWithIds.put(R.id.settingsLogoImage, 6);
    sViewsWithIds.put(R.id.profileInfoTitle, 7);
    sViewsWithIds.put(R.id.socialMediaProfilesEditList, 8);
    sViewsWithIds.put(R.id.navigationButtonsLayout, 9);
    sViewsWithIds.put(R.id.snackbarPanel, 10);
    sViewsWithIds.put(R.id.progressOverlay, 11);
  }
  
  /**
   * Forwards clicks to onSaveClicked of the model it was last given.
   */
  public static class AccountClickListener implements View.OnClickListener {
    private SocialMediaEditViewModel accountModel;
    
    public AccountClickListener setAccountModel(SocialMediaEditViewModel value) {
      this.accountModel = value;
      // Returns null for a null model so the result can be passed to setOnClickListener to clear
      // the handler.
      return (this.accountModel == null) ? null : this;
    }
    
    @Override
    public void onClick(View arg0) {
      // Only reachable while attached, which only happens after a non-null model was set.
      this.accountModel.onSaveClicked(arg0);
    }
  }
  
  /**
   * Forwards clicks to onCancelClicked of the model it was last given.
   */
  public static class ProfileClickListener implements View.OnClickListener {
    private SocialMediaEditViewModel accountModel;
    
    /**
     * Same contract as AccountClickListener.setAccountModel: a null model returns null, so the
     * cancel label's handler can be removed.
     */
    public ProfileClickListener setAccountModel(SocialMediaEditViewModel value) {
      this.accountModel = value;
      return (this.accountModel == null) ? null : this;
    }
    
    @Override
    public void onClick(View arg0) {
      // Needs a non-null model. executeBindings only calls setAccountModel with a non-null
      // account, so an attached listener always has one.
      this.accountModel.onCancelClicked(arg0);
    }
  }
}
