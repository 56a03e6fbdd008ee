/*
 * Connects a MobileFrequencyViewModel to two CheckedTextViews: their checked states come from
 * isHourly and isNow, and their click and long-click handlers call back into the model. Setting a
 * model, or receiving one of its property callbacks, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes the bits it has gathered, recomputes only the values whose
 * masks match, and writes them to the views. The constructor must end with invalidateAll so the
 * first pass fills every view. The three listener objects are kept in fields and given a new
 * target model instead of being rebuilt.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email.MobileFrequencyViewModel;

/**
 * Binding for two checkable options, hourly and now, plus a title, driven by a
 * MobileFrequencyViewModel. Dirty bits 0x1 to 0x8 decide which parts refresh.
 */
public class MobileFrequencyBindingImpl extends MobileFrequencyBinding {

  /**
   * There are no included layouts, so mapBindings only has to resolve the tagged views and the id
   * listed in viewIndices.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIndices = new SparseIntArray();

  static {
    // The title is found by id and stored at index 3 of the bindings array.
    viewIndices.put(R.id.title, 3);
  }

  /**
   * The outer layout from slot 0 has no field in the base class and is read here only so its tag
   * can be cleared.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Each of these cached listeners stays null until the first pass that runs with a non-null
   * model. After that it is reused, and its target model is swapped on later binds.
   */
  private MobileFrequencyBindingImpl.PrimaryClickListener mViewModelOnHourlyClickedAom;

  private MobileFrequencyBindingImpl.SecondaryClickListener mViewModelOnNowClickedAom;

  private MobileFrequencyBindingImpl.LongClickListener mViewModelOnNowLongClickAom;

  public MobileFrequencyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the size of the bindings array: index 0 is the root, 1 and 2 are the two options, 3 is
    // the title.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIndices));
  }

  private MobileFrequencyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Array indices must line up with the superclass parameters: 1 is firstOption, 2 is
    // secondOption, 3 is the title. Local field count 1 covers the single observed object, the
    // view model in slot 0.
    super(bindingComponent, root, 1, (android.widget.CheckedTextView) bindings[1], (android.widget.CheckedTextView) bindings[2]
        , (android.widget.TextView) bindings[3]);
    // The tagged views have been collected into the bindings array, so their tags are cleared
    // here.
    this.firstOption.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.secondOption.setTag(null);
    // Stores this binding on the root view so it can be looked up again from the inflated root.
    setRootTag(root);
    // The field initializer sets every dirty bit; this call then narrows it to 0x8. Every mask in
    // executeBindings includes 0x8, so the first pass binds everything.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone forces a full rebind because each mask tested (0xf, 0xb, 0xd, 0x9) contains
        // it.
        mDirtyFlags = 0x8L;
    }
    // Only schedules a pass. Several changes made before it runs are merged, because they all OR
    // into the same mDirtyFlags.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit means a pass is still owed. executeBindings resets the flags to zero, and after
    // that this returns false until something new is marked.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // 421 is the binding variable id of the view model
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stays true only when the id matches the view model variable. For any other id it returns
    // false and leaves the binding unchanged.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((MobileFrequencyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MobileFrequencyViewModel ViewModel) {
    // Observes the model in local slot 0 so its property changes reach onFieldChange. Passing null
    // drops the previous registration.
    updateRegistration(0, ViewModel);
    // The field is assigned after the observer is moved, so the model being observed and the model
    // that executeBindings reads are the same one when the rebind runs.
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 marks the whole model as replaced. Every mask contains it, so checked states and
      // listeners all refresh.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding itself that its viewModel property changed. This is separate
    // from refreshing its own views.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed slot, which matches the local field count of 1 given to the
    // superclass. Any other slot returns false and triggers no rebind.
    switch (localFieldId) {
      case 0 :
        return setDirtyFlag((MobileFrequencyViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Maps the model's field ids to dirty bits: 0 (all properties) to 0x1, 176 to 0x2, 256 to 0x4.
   * Unknown ids return false and schedule nothing.
   */
  private boolean setDirtyFlag(MobileFrequencyViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      case BR.hourlyChecked: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
      case BR.onChangeChecked: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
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
      // Snapshot and clear under the lock, so a change arriving during binding sets fresh bits for
      // the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults are what a null model leaves in place: both options unchecked and no
    // listeners.
    boolean viewModelHourly = false;
    boolean viewModelNow = false;
    MobileFrequencyBindingImpl.LongClickListener viewModelOnNowLongClickAom = null;
    MobileFrequencyBindingImpl.PrimaryClickListener viewModelOnHourlyClickedAom = null;
    // Read into a local once, so every read in this pass uses a single model reference.
    com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email.MobileFrequencyViewModel viewModel = this.viewModel;
    MobileFrequencyBindingImpl.SecondaryClickListener viewModelOnNowClickedAom = null;

    // 0xf is the union of all four bits. When none is set, nothing is read from the model.
    if ((dirtyFlags & 0xfL) != 0) {

        // 0xb is 0x8|0x2|0x1, so hourly is re-read on a full rebind, a new model, or a field-176
        // change. For example, dirtyFlags 0x2 passes this test but fails 0xd and 0x9, so only
        // firstOption's checked state is updated.
        if ((dirtyFlags & 0xbL) != 0) {
                // read viewModel != null ? viewModel.isHourly() : false
                viewModelHourly = viewModel != null ? viewModel.isHourly() : false;
        }
        // 0xd is 0x8|0x4|0x1, so isNow is re-read on a full rebind, on a new model, or on the 0x4
        // property change. For example, dirtyFlags 0x4 passes only this test among the inner ones,
        // so only secondOption's checked state is rewritten.
        if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel != null ? viewModel.isNow() : false
                viewModelNow = viewModel != null ? viewModel.isNow() : false;
        }
        // Listeners depend only on which model is bound, not on its properties, so only 0x1 or 0x8
        // (mask 0x9) rebuilds them.
        if ((dirtyFlags & 0x9L) != 0) {

                // Listener objects are created once and reused, with only their target replaced.
                // With no model they stay null, and the setters below remove any earlier handlers
                // from the views.
                if (viewModel != null) {
                    // read viewModel::onHourlyClicked
                    viewModelOnHourlyClickedAom = (((mViewModelOnHourlyClickedAom == null) ? (mViewModelOnHourlyClickedAom = new MobileFrequencyBindingImpl.PrimaryClickListener()) : mViewModelOnHourlyClickedAom).setValue(viewModel));
                    // read viewModel::onNowClicked
                    viewModelOnNowClickedAom = (((mViewModelOnNowClickedAom == null) ? (mViewModelOnNowClickedAom = new MobileFrequencyBindingImpl.SecondaryClickListener()) : mViewModelOnNowClickedAom).setValue(viewModel));
                    // read viewModel::onNowLongClick
                    viewModelOnNowLongClickAom = (((mViewModelOnNowLongClickAom == null) ? (mViewModelOnNowLongClickAom = new MobileFrequencyBindingImpl.LongClickListener()) : mViewModelOnNowLongClickAom).setValue(viewModel));
                }

        }
    }
    // batch finished
    if ((dirtyFlags & 0x9L) != 0) {

        // This uses the same 0x9 mask as the block that built the listeners. The values written
        // are therefore always freshly computed, never the null defaults left from a pass that
        // skipped that block.
        this.firstOption.setOnClickListener(viewModelOnHourlyClickedAom);
        this.secondOption.setOnClickListener(viewModelOnNowClickedAom);
        this.secondOption.setOnLongClickListener(viewModelOnNowLongClickAom);
    }

    if ((dirtyFlags & 0xbL) != 0) {

        // The 0xb guard matters here. If the mask misses, viewModelHourly still holds its false
        // default, and writing it would uncheck the option by mistake.
        this.firstOption.setChecked(viewModelHourly);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // Same rule with 0xd: secondOption is written only when viewModelNow was actually read in
        // this pass.
        this.secondOption.setChecked(viewModelNow);
    }
  }
  // Listener Stub Implementations
  public static class LongClickListener implements android.view.View.OnLongClickListener{
      /**
       * This is the target model, and setValue replaces it on each bind. It is never null while
       * this instance is installed on a view, because setValue returns null in that case.
       */
      private MobileFrequencyViewModel value;
      public LongClickListener setValue(MobileFrequencyViewModel value) {
          this.value = value;
          // Returns null for a null model, so the view gets no listener rather than one that would
          // dereference null when pressed.
          return value == null ? null : this;
      }

      @Override
      public boolean onLongClick(android.view.View arg0) {
          // The model's return value tells the view whether the long press was consumed. True
          // stops further handling of the press.
          return this.value.onNowLongClick(arg0);
      }
  }
  /**
   * Installed on secondOption as its click handler. It shares the null-model rule with
   * LongClickListener.
   */
  public static class SecondaryClickListener implements android.view.View.OnClickListener{
      private MobileFrequencyViewModel value;
      public SecondaryClickListener setValue(MobileFrequencyViewModel value) {
          this.value = value;
          return value == null ? null : this;
      }

      @Override
      public void onClick(android.view.View arg0) {
          this.value.onNowClicked(arg0);
      }
  }
  /**
   * Installed on firstOption. It is rebuilt only when it is first needed and afterwards only
   * retargeted.
   */
  public static class PrimaryClickListener implements android.view.View.OnClickListener{
      private MobileFrequencyViewModel value;
      public PrimaryClickListener setValue(MobileFrequencyViewModel value) {
          this.value = value;
          return value == null ? null : this;
      }

      @Override
      public void onClick(android.view.View arg0) {
          this.value.onHourlyClicked(arg0);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.hourly
      flag 2 (0x4L): viewModel.now
      flag 3 (0x8L): null
    flag mapping end*/
}
