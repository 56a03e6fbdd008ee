/*
 * Keeps the email frequency check views and pickers in step with a
 * NotificationsUserEmailFrequencyPresenter. setSettings registers the presenter in observable slot
 * 0 and sets bit 1. Later property changes the presenter reports reach markDirtyForField, which
 * sets one bit for each property. executeBindings takes and clears those bits under the lock,
 * reads only the presenter values whose masks match, and writes check states, picker visibility
 * and listeners. The nested listener classes forward clicks and picker changes to the current
 * presenter and are reused across rebinds.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.NumberPickerBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.NotificationsUserEmailFrequencyPresenter;

/**
 * Binds a NotificationsUserEmailFrequencyPresenter to three check views and two pickers. Dirty
 * bits: 1 new presenter, 2 hourly, 4 daily, 8 weekly, 16 weeklyVisibility, 32 hourlyVisibility, 64
 * full invalidate.
 */
public class NotificationsUserEmailFrequencyBindingImpl extends NotificationsUserEmailFrequencyBinding {
  /**
   * There are no included layouts, so mapBindings receives null for them.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    // Only title is found through this table, at slot 6 of the 7-slot array. Slots 0 to 5 are
    // filled without it.
    sViewsWithIds.put(R.id.title, 6);
  }

  /**
   * The listener wrappers are created once and then reused. A rebind only changes the presenter
   * they forward to.
   */
  private ThirdClickListener mSettingsOnWeeklyClicked;

  private FirstClickListener mSettingsOnDailyClicked;

  private SecondValueListener mSettingsOnDayChanged;

  private FirstValueListener mSettingsOnHourChanged;

  private SecondClickListener mSettingsOnHourlyClicked;

  /**
   * -1 marks every bit dirty until the constructor's invalidateAll resets the flags to 64.
   */
  private long mDirtyFlags = -1L;

  /**
   * The root ConstraintLayout comes from slot 0. It is not passed to the superclass, so this class
   * keeps it itself.
   */
  @NonNull
  private final ConstraintLayout root;

  public NotificationsUserEmailFrequencyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The seven slots, 0 to 6, match the highest index read by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private NotificationsUserEmailFrequencyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the superclass parameter order, not the slot order. hourPicker is slot 5 and
    // minutePicker slot 4, and swapping the two NumberPicker casts would still compile.
    super(bindingComponent, root, 1, (NumberPicker) bindings[5], (CheckedTextView) bindings[2], (CheckedTextView) bindings[1], (TextView) bindings[6], (NumberPicker) bindings[4], (CheckedTextView) bindings[3]);
    // The tags served only to find the views during mapBindings, so they are cleared once every
    // view is stored.
    this.hourPicker.setTag(null);
    this.enabledCheck.setTag(null);
    this.disabledCheck.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.minutePicker.setTag(null);
    this.optionCheck.setTag(null);
    // setRootTag links the root view to this binding, and invalidateAll then queues the first full
    // bind using bit 64.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 64 alone is enough, because every mask in executeBindings includes it.
      mDirtyFlags = 64L;
    }
    // Asks for a pass of executeBindings. Bits set before that pass runs are all handled by the
    // same pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including one set during a running pass, means a rebind is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the viewModel id is accepted. The cast throws ClassCastException for a non-null object
    // of another type, and a null clears the presenter.
    if (BR.viewModel == variableId) {
      setSettings((NotificationsUserEmailFrequencyPresenter) variable);
      }
    else {
      // Returning false tells the caller that this binding has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Slot 0 is the only observed object. A true result makes the base class schedule a rebind.
      case 0:
      return markDirtyForField((NotificationsUserEmailFrequencyPresenter) object, fieldId);
    }
    return false;
  }

  /**
   * Maps presenter property ids to dirty bits. Field id 0 means the whole object changed and sets
   * bit 1, which every mask also contains.
   */
  private boolean markDirtyForField(NotificationsUserEmailFrequencyPresenter object, int fieldId) {
    switch (fieldId) {
      case BR._all:
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
      // For example, hourlySelected sets bit 2, which only mask 67 contains. The next pass then
      // re-reads isHourly and rechecks disabledCheck, and touches nothing else.
      case BR.hourlySelected:
      synchronized(this) {
        mDirtyFlags |= 2L;
      }
      return true;
      case BR.dailySelected:
      synchronized(this) {
        mDirtyFlags |= 4L;
      }
      return true;
      case BR.weeklySelected:
      synchronized(this) {
        mDirtyFlags |= 8L;
      }
      return true;
      // Bit 16 appears only in mask 81, which re-reads getWeeklyVisibility for minutePicker.
      case BR.weeklyNumberPikerVisibility:
      synchronized(this) {
        mDirtyFlags |= 16L;
      }
      return true;
      // Bit 32 appears only in mask 97, which re-reads getHourlyVisibility for hourPicker.
      case BR.dailyNumberPikerVisibility:
      synchronized(this) {
        mDirtyFlags |= 32L;
      }
      return true;
    }
    // An unknown property id returns false and causes no rebind.
    return false;
  }

  @Override
  public void setSettings(@Nullable NotificationsUserEmailFrequencyPresenter settings) {
    // Registering under local field 0 unhooks the previous presenter and routes the new one's
    // change events to onFieldChange case 0.
    updateRegistration(0, settings);
    // The field is stored before bit 1 is set, so the pass that the bit triggers reads the new
    // presenter.
    this.mSettings = settings;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    // Tells observers of this binding that its viewModel variable changed. The view refresh itself
    // comes from requestRebind.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, and the views are updated outside it. A
      // change arriving mid-bind sets fresh bits and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.widget.NumberPicker.OnValueChangeListener settingsViewModelOnDayChangedAttrChanged = null;
    // The presenter is read once into a local. A setSettings call during this pass therefore takes
    // effect in the next pass, which its bit 1 requests.
    com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.NotificationsUserEmailFrequencyPresenter settingsViewModel = mSettings;
    // These defaults apply when the presenter is null: visibility 0, unchecked boxes and no
    // listeners.
    int settingsWeeklyVisibility = 0;
    android.view.View.OnClickListener settingsViewModelOnWeeklyClickedAttrChanged = null;
    boolean settingsWeekly = false;
    int settingsHourlyVisibility = 0;
    android.view.View.OnClickListener settingsViewModelOnHourlyClickedAttrChanged = null;
    boolean settingsHourly = false;
    boolean settingsDaily = false;
    android.view.View.OnClickListener settingsViewModelOnDailyClickedAttrChanged = null;
    android.widget.NumberPicker.OnValueChangeListener settingsViewModelOnHourChangedAttrChanged = null;

    // 127 covers bits 1 through 64, so any pending bit enters this block.
    if ((dirtyFlags & 127) != 0) {


      // 65 = 64 | 1, so the listeners are rebuilt only for a new presenter or a full invalidate.
      if (((dirtyFlags & 65) != 0)) {
        // Each wrapper is created on first need, given the presenter by setValue, and then
        // installed. The presenter is non-null here, so setValue returns the wrapper and never
        // null.
        if (settingsViewModel != null) {
          // read settings::onDayChanged
          settingsViewModelOnDayChangedAttrChanged = (((mSettingsOnDayChanged == null) ? (mSettingsOnDayChanged = new SecondValueListener()) : mSettingsOnDayChanged).setValue(settingsViewModel));
          // read settings::onWeeklyClicked
          settingsViewModelOnWeeklyClickedAttrChanged = (((mSettingsOnWeeklyClicked == null) ? (mSettingsOnWeeklyClicked = new ThirdClickListener()) : mSettingsOnWeeklyClicked).setValue(settingsViewModel));
          // read settings::onHourlyClicked
          settingsViewModelOnHourlyClickedAttrChanged = (((mSettingsOnHourlyClicked == null) ? (mSettingsOnHourlyClicked = new SecondClickListener()) : mSettingsOnHourlyClicked).setValue(settingsViewModel));
          // read settings::onDailyClicked
          settingsViewModelOnDailyClickedAttrChanged = (((mSettingsOnDailyClicked == null) ? (mSettingsOnDailyClicked = new FirstClickListener()) : mSettingsOnDailyClicked).setValue(settingsViewModel));
          // read settings::onHourChanged
          settingsViewModelOnHourChangedAttrChanged = (((mSettingsOnHourChanged == null) ? (mSettingsOnHourChanged = new FirstValueListener()) : mSettingsOnHourChanged).setValue(settingsViewModel));
        }
      }
      // 73 = 64 | 8 | 1. Each read below uses its own property bit plus 1 and 64: daily 69,
      // hourlyVisibility 97, weeklyVisibility 81, hourly 67.
      if (((dirtyFlags & 73) != 0)) {
        if (settingsViewModel != null) {
          // read settings.weekly
          settingsWeekly = settingsViewModel.isWeekly();
        }
      }
      if (((dirtyFlags & 69) != 0)) {
        if (settingsViewModel != null) {
          // read settings.daily
          settingsDaily = settingsViewModel.isDaily();
        }
      }
      if (((dirtyFlags & 97) != 0)) {
        if (settingsViewModel != null) {
          // read settings.hourlyVisibility
          settingsHourlyVisibility = settingsViewModel.getHourlyVisibility();
        }
      }
      if (((dirtyFlags & 81) != 0)) {
        if (settingsViewModel != null) {
          // read settings.weeklyVisibility
          settingsWeeklyVisibility = settingsViewModel.getWeeklyVisibility();
        }
      }
      if (((dirtyFlags & 67) != 0)) {
        if (settingsViewModel != null) {
          // read settings.hourly
          settingsHourly = settingsViewModel.isHourly();
        }
      }
    }
    // Each write uses the same mask as its read. A presenter set to null therefore writes the
    // defaults instead of leaving stale state.
    if ((dirtyFlags & 97) != 0) {
      this.hourPicker.setVisibility(settingsHourlyVisibility);
    }
    if ((dirtyFlags & 65) != 0) {
      // Passing null as the last argument installs no two-way change listener on the picker.
      NumberPickerBindingAdapter.setListeners(this.hourPicker, settingsViewModelOnHourChangedAttrChanged, null);
      // These listeners are replaced only for a new presenter or a full invalidate. With a null
      // presenter all five are null, which removes the earlier handlers.
      this.enabledCheck.setOnClickListener(settingsViewModelOnDailyClickedAttrChanged);
      this.disabledCheck.setOnClickListener(settingsViewModelOnHourlyClickedAttrChanged);
      NumberPickerBindingAdapter.setListeners(this.minutePicker, settingsViewModelOnDayChangedAttrChanged, null);
      this.optionCheck.setOnClickListener(settingsViewModelOnWeeklyClickedAttrChanged);
    }
    if ((dirtyFlags & 69) != 0) {
      // With a null presenter the default false is written, so the check is cleared rather than
      // left as it was.
      this.enabledCheck.setChecked(settingsDaily);
    }
    if ((dirtyFlags & 67) != 0) {
      this.disabledCheck.setChecked(settingsHourly);
    }
    if ((dirtyFlags & 81) != 0) {
      this.minutePicker.setVisibility(settingsWeeklyVisibility);
    }
    if ((dirtyFlags & 73) != 0) {
      this.optionCheck.setChecked(settingsWeekly);
    }
  }
  /**
   * Forwards picker changes to onHourChanged on hourPicker. setValue returns null for a null
   * presenter, and this class installs the listener only after a non-null setValue.
   */
  public static class FirstValueListener implements android.widget.NumberPicker.OnValueChangeListener{
    /**
     * This field is assigned only from executeBindings inside its non-null check, so it holds a
     * presenter whenever this listener is installed.
     */
    private NotificationsUserEmailFrequencyPresenter value;
    public FirstValueListener setValue(NotificationsUserEmailFrequencyPresenter value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onValueChange(android.widget.NumberPicker arg0,int arg1,int arg2) {
      // Passes the picker, its old value and its new value through unchanged.
      this.value.onHourChanged(arg0, arg1, arg2);
    }
  }
  /**
   * Forwards picker changes to onDayChanged on minutePicker. The null handling matches
   * FirstValueListener.
   */
  public static class SecondValueListener implements android.widget.NumberPicker.OnValueChangeListener{
    /**
     * This field follows the same assignment rule as in FirstValueListener.
     */
    private NotificationsUserEmailFrequencyPresenter value;
    public SecondValueListener setValue(NotificationsUserEmailFrequencyPresenter value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onValueChange(android.widget.NumberPicker arg0,int arg1,int arg2) {
      // Passes the picker, its old value and its new value through unchanged.
      this.value.onDayChanged(arg0, arg1, arg2);
    }
  }
  /**
   * Forwards clicks to onDailyClicked on enabledCheck.
   */
  public static class FirstClickListener implements android.view.View.OnClickListener{
    /**
     * There is one reused instance, and each listener rebind only replaces the presenter it holds.
     */
    private NotificationsUserEmailFrequencyPresenter value;
    public FirstClickListener setValue(NotificationsUserEmailFrequencyPresenter value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      this.value.onDailyClicked(arg0);
    }
  }
  /**
   * Forwards clicks to onWeeklyClicked on optionCheck.
   */
  public static class ThirdClickListener implements android.view.View.OnClickListener{
    private NotificationsUserEmailFrequencyPresenter value;
    public ThirdClickListener setValue(NotificationsUserEmailFrequencyPresenter value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      this.value.onWeeklyClicked(arg0);
    }
  }
  /**
   * Forwards clicks to onHourlyClicked on disabledCheck.
   */
  public static class SecondClickListener implements android.view.View.OnClickListener{
    private NotificationsUserEmailFrequencyPresenter value;
    public SecondClickListener setValue(NotificationsUserEmailFrequencyPresenter value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      this.value.onHourlyClicked(arg0);
    }
  }
}
