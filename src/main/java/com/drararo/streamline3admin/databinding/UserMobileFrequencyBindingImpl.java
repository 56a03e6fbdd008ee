/*
 * Keeps three CheckedTextViews and a NumberPicker in step with a UserMobileFrequencyViewModel.
 * setUser, or setVariable with BR.viewModel, registers the model as observed local field 0 and
 * sets dirty bit 0x1. Property notifications arrive through onFieldChange, which sets one bit per
 * property. executeBindings then snapshots and clears the bits, reads only the properties whose
 * masks match, and writes the matching views. Taps and picker changes travel the other way,
 * through four cached listener objects that call back into the model. All dirty-bit access is
 * guarded by synchronized(this), and a rebind must be requested after bits are set.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.NumberPickerBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

/**
 * Binds a UserMobileFrequencyViewModel to three CheckedTextViews and a NumberPicker, refreshing
 * only the views whose dirty flags are set.
 */
public class UserMobileFrequencyBindingImpl extends UserMobileFrequencyBinding {
  /**
   * Null because this layout has no include tags, so mapBindings has no nested bindings to create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Only views that carry an id but no binding expression need an entry here. Tagged views get
    // their slots from their binding tags, and mapBindings fills the bindings array from both
    // sources.
    sViewsWithIds = new android.util.SparseIntArray();
    // title is found by id into slot 5. Slots 0 to 4 come from the layout's tagged views.
    sViewsWithIds.put(R.id.title, 5);
  }

  /**
   * Held only so its binding tag can be cleared in the constructor; nothing in executeBindings
   * writes to the root.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Listener instances are cached across rebinds, so a new settings object reuses them instead of
   * allocating new ones.
   */
  private com.drararo.streamline3admin.databinding.UserMobileFrequencyBindingImpl.DailyClickListener mFragmentSettingsDailyAndroidXWidgetCheckedTextViewOnClickAndroidViewViewOnClickListener;
  private com.drararo.streamline3admin.databinding.UserMobileFrequencyBindingImpl.NowClickListener mFragmentSettingsNowAndroidXWidgetCheckedTextViewOnClickAndroidViewViewOnClickListener;
  private com.drararo.streamline3admin.databinding.UserMobileFrequencyBindingImpl.HourlyClickListener mFragmentSettingsHourlyAndroidXWidgetCheckedTextViewOnClickAndroidViewViewOnClickListener;
  /**
   * Each of the four caches starts null. It is created on the first executeBindings pass that sees
   * a non-null model with bit 0x1 or 0x20 set, and is re-pointed at later models through setValue.
   */
  private com.drararo.streamline3admin.databinding.UserMobileFrequencyBindingImpl.HourPickedListener mNumberPickerValue;

  /**
   * Used when the caller already has an inflated root. mapBindings walks that view tree once and
   * returns the slot array, which the private constructor casts into typed fields.
   */
  public UserMobileFrequencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots, indices 0 through 5, matching the highest slot used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  /**
   * Forwards clicks to settings.onDailyClicked. setValue returns null for a null model, so the
   * view gets no listener rather than one whose onClick would dereference null.
   */
  public static class DailyClickListener implements android.view.View.OnClickListener{
    private com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.UserMobileFrequencyViewModel value;
    public DailyClickListener setValue(com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.UserMobileFrequencyViewModel value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // value is non-null while this listener is attached. executeBindings installs only the
      // instance that setValue returned for a non-null model, and installs null otherwise.
      this.value.onDailyClicked(arg0); 
    }
  }
  /**
   * Same reuse pattern as DailyClickListener, calling onNowClicked; executeBindings attaches it to
   * smsCheck.
   */
  public static class NowClickListener implements android.view.View.OnClickListener{
    private com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.UserMobileFrequencyViewModel value;
    public NowClickListener setValue(com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.UserMobileFrequencyViewModel value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onNowClicked(arg0); 
    }
  }
  /**
   * Same reuse pattern, calling onHourlyClicked; executeBindings attaches it to pushCheck.
   */
  public static class HourlyClickListener implements android.view.View.OnClickListener{
    private com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.UserMobileFrequencyViewModel value;
    public HourlyClickListener setValue(com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.UserMobileFrequencyViewModel value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onHourlyClicked(arg0); 
    }
  }
  /**
   * Forwards picker changes (picker, old value, new value) to settings.onHourPicked.
   */
  public static class HourPickedListener implements android.widget.NumberPicker.OnValueChangeListener{
    private com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.UserMobileFrequencyViewModel value;
    /**
     * Returns this only for a non-null model, so a null model leaves the picker with no
     * value-change listener.
     */
    public HourPickedListener setValue(com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.UserMobileFrequencyViewModel value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onValueChange(android.widget.NumberPicker arg0, int arg1, int arg2) {
      this.value.onHourPicked(arg0, arg1, arg2); 
    }
  }
  /**
   * The casts must match the slots that mapBindings produced: bindings[1] becomes pushCheck, [2]
   * emailCheck, [3] smsCheck, [4] numberPicker and [5] the title. If a view changes slot in the
   * layout while these indices stay the same, views are swapped or the cast throws.
   */
  private UserMobileFrequencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field, slot 0, which holds the settings object.
    super(bindingComponent, root, 1
        , (android.widget.NumberPicker) bindings[4]
        , (android.widget.CheckedTextView) bindings[2]
        , (android.widget.CheckedTextView) bindings[1]
        , (android.widget.CheckedTextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the tag that mapBindings used to find each view, freeing it for other use.
    this.numberPicker.setTag(null);
    this.emailCheck.setTag(null);
    this.pushCheck.setTag(null);
    // Slot 0 is the root layout, kept here because the parent class does not expose it.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.smsCheck.setTag(null);
    // Attaches this binding to the root view so it can be retrieved from that view later.
    setRootTag(root);
    // Called last, after every field is assigned, so the first pass finds all views in place when
    // it writes them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Assigning rather than OR-ing is enough here, because 0x20 already selects every view and any
    // finer bits pending at that moment add nothing.
    synchronized(this) {
        // 0x20 is the full-rebind flag. Every mask in executeBindings includes it, so all views
        // refresh on the next pass.
        mDirtyFlags = 0x20L;
    }
    // Asks for a later executeBindings pass instead of binding here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit counts as pending, including one set by a property notification that has not
    // been bound yet. executeBindings clears all of them at once.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Entry point for callers that set variables by id. Only BR.viewModel is accepted, and the cast
   * throws ClassCastException if an object of another type is passed under that id.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.viewModel == variableId) {
        setUser((com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.UserMobileFrequencyViewModel) variable);
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.UserMobileFrequencyViewModel User) {
    // Registers the model as local field 0 so its property changes reach onFieldChange.
    updateRegistration(0, User);
    // Stored before the dirty bit is set, so the pass triggered below reads this model from mUser.
    this.mUser = User;
    synchronized(this) {
      // Flag 0x1 refreshes everything derived from settings: listeners, checked states and picker
      // visibility.
      mDirtyFlags |= 0x1L;
    }
    // 421 is the same id that setVariable accepts.
    notifyPropertyChanged(BR.viewModel);
    // Without this request, the new model would not be bound until some other change scheduled a
    // pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is ever registered, through setUser, so every other id falls through to
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeSettings((com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.UserMobileFrequencyViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSettings(com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.UserMobileFrequencyViewModel Settings, int fieldId) {
    // Each field id sets one flag from the mapping below: 0 → 0x1 (whole object), 177 → 0x2
    // isHourly, 99 → 0x4 isDaily, 257 → 0x8 isNow, 98 → 0x10 dailyVisibility. Other ids return
    // false and cause no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Returning true tells the base class to schedule a rebind. Because each branch ORs in a
      // single bit, two different notifications before one pass combine, and both sets of views
      // refresh.
      return true;
    }
    else if (fieldId == BR.hourlySelected) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.dailySelected) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.onChangeSelected) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.dailyNumberPikerVisibility) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear the flags under the lock. A change arriving mid-bind then sets fresh
    // flags and is bound on the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults apply when settings is null: visible (0), unchecked, and null listeners that
    // clear the views' handlers.
    int dailyVisibility = 0;
    // Copied to a local once, so every read in this pass uses the same object even if setUser
    // replaces mUser meanwhile.
    com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.UserMobileFrequencyViewModel settings = mUser;
    boolean isDaily = false;
    boolean isNow = false;
    boolean isHourly = false;
    DailyClickListener dailyListener = null;
    NowClickListener nowListener = null;
    HourPickedListener hourPickedListener = null;
    HourlyClickListener hourlyListener = null;

    // 0x3f is the union of all six flags.
    if ((dirtyFlags & 0x3fL) != 0) {
        // 0x21 is settings replaced (0x1) or a full rebind (0x20). Listeners depend only on which
        // object is bound.
        if ((dirtyFlags & 0x21L) != 0) {
            if (settings != null) {
                // listener instances are reused and bound to the current settings
                dailyListener = ((mFragmentSettingsDailyAndroidXWidgetCheckedTextViewOnClickAndroidViewViewOnClickListener == null) ? (mFragmentSettingsDailyAndroidXWidgetCheckedTextViewOnClickAndroidViewViewOnClickListener = new DailyClickListener()) : mFragmentSettingsDailyAndroidXWidgetCheckedTextViewOnClickAndroidViewViewOnClickListener).setValue(settings);
                nowListener = ((mFragmentSettingsNowAndroidXWidgetCheckedTextViewOnClickAndroidViewViewOnClickListener == null) ? (mFragmentSettingsNowAndroidXWidgetCheckedTextViewOnClickAndroidViewViewOnClickListener = new NowClickListener()) : mFragmentSettingsNowAndroidXWidgetCheckedTextViewOnClickAndroidViewViewOnClickListener).setValue(settings);
                hourPickedListener = ((mNumberPickerValue == null) ? (mNumberPickerValue = new HourPickedListener()) : mNumberPickerValue).setValue(settings);
                hourlyListener = ((mFragmentSettingsHourlyAndroidXWidgetCheckedTextViewOnClickAndroidViewViewOnClickListener == null) ? (mFragmentSettingsHourlyAndroidXWidgetCheckedTextViewOnClickAndroidViewViewOnClickListener = new HourlyClickListener()) : mFragmentSettingsHourlyAndroidXWidgetCheckedTextViewOnClickAndroidViewViewOnClickListener).setValue(settings);
            }
        }
        // 0x25 adds the isDaily flag 0x4, so a change to isDaily alone rereads only that value.
        // The other masks follow the same pattern.
        if ((dirtyFlags & 0x25L) != 0) {
            if (settings != null) {
                // read settings.isDaily()
                isDaily = settings.isDaily();
            }
        }
        // 0x31 = 0x10 (dailyVisibility) | 0x20 | 0x1, so the picker visibility is reread when that
        // property changes, the model is replaced, or everything is invalidated.
        if ((dirtyFlags & 0x31L) != 0) {
                if (settings != null) {
                    // read settings.getDailyVisibility()
                    dailyVisibility = settings.getDailyVisibility();
                }
        }
        // 0x29 = 0x8 (isNow) | 0x20 | 0x1.
        if ((dirtyFlags & 0x29L) != 0) {
            if (settings != null) {
                // read settings.isNow()
                isNow = settings.isNow();
            }
        }
        // 0x23 = 0x2 (isHourly) | 0x20 | 0x1.
        if ((dirtyFlags & 0x23L) != 0) {
            if (settings != null) {
                // read settings.isHourly()
                isHourly = settings.isHourly();
            }
        }
    }
    // Worked example: a dailyNumberPikerVisibility notification sets only 0x10. This block and the
    // matching read above then run, while the listeners and checked states keep their current
    // values.
    if ((dirtyFlags & 0x31L) != 0) {
        // The value is applied directly, so getDailyVisibility must return View.VISIBLE, INVISIBLE
        // or GONE.
        this.numberPicker.setVisibility(dailyVisibility);
    }
    if ((dirtyFlags & 0x21L) != 0) {
        // emailCheck pairs with daily, pushCheck with hourly and smsCheck with now. The checked
        // states below follow the same pairing.
        NumberPickerBindingAdapter.setListeners(this.numberPicker, hourPickedListener, null);
        this.emailCheck.setOnClickListener(dailyListener);
        this.pushCheck.setOnClickListener(hourlyListener);
        this.smsCheck.setOnClickListener(nowListener);
    }
    if ((dirtyFlags & 0x25L) != 0) {
        // With a null model, isDaily stays false and the box is unchecked; the same holds for the
        // two boxes below.
        this.emailCheck.setChecked(isDaily);
    }
    if ((dirtyFlags & 0x23L) != 0) {
        this.pushCheck.setChecked(isHourly);
    }
    if ((dirtyFlags & 0x29L) != 0) {
        this.smsCheck.setChecked(isNow);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): settings
      flag 1 (0x2L): settings.isHourly
      flag 2 (0x4L): settings.isDaily
      flag 3 (0x8L): settings.isNow
      flag 4 (0x10L): settings.dailyVisibility
      flag 5 (0x20L): null
    flag mapping end*/
}
