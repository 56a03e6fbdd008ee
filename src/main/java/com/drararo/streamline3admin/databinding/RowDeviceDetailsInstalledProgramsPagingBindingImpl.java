/*
 * Drives a page selector row from a PagingModel. The label shows the page-numbers text, the
 * spinner shows and reports the selected page, and each image button gets a tint, a click callback
 * and a clickable flag. setAppsViewModel and the model's property callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings snapshots those bits, calls only the getters
 * whose masks match, and then writes only the matching views with the same masks. Three listener
 * objects are created lazily, reused across rebinds, and re-pointed at the current model whenever
 * that model is non-null.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.devices.details.machine.apps.PagingModel;

/**
 * Binds a PagingModel to a row with two image buttons, a label and a page spinner. Dirty bits: 0x1
 * means the model was replaced or all its properties changed. 0x2 to 0x40 are one property each,
 * and 0x80 is a full invalidation. Every mask below includes 0x1 and 0x80, so a new model or
 * invalidateAll refreshes every view.
 */
public class RowDeviceDetailsInstalledProgramsPagingBindingImpl extends RowDeviceDetailsInstalledProgramsPagingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that are found by id rather than by binding tag, each paired with its slot in
     * the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // textView has an id but no expressions, yet it still takes slot 5. mapBindings is sized 6
        // below so it fills indexes 0 to 5.
        sViewsWithIds.put(R.id.textView, 5);
    }
    // variables
    private RowDeviceDetailsInstalledProgramsPagingBindingImpl.SecondClickListener mSecondClickListener;
    /**
     * Each listener field starts null and is created the first time executeBindings needs it. That
     * one instance per binding then serves every later model.
     */
    private RowDeviceDetailsInstalledProgramsPagingBindingImpl.SpinnerItemListener mSpinnerListener;
    /**
     * Supplies removeButton's click callback, while mSecondClickListener supplies addButton's.
     */
    private RowDeviceDetailsInstalledProgramsPagingBindingImpl.FirstClickListener mFirstClickListener;
    // dirty flag
    private  long mDirtyFlags = -1;

    /**
     * Six slots are filled: 0 container, 1 label, 2 spinner, 3 removeButton, 4 addButton, and 5
     * the id-only subtitle from sViewsWithIds.
     */
    public RowDeviceDetailsInstalledProgramsPagingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 given to super is the number of observed local fields. Only slot 0, the PagingModel,
     * is ever registered.
     */
    private RowDeviceDetailsInstalledProgramsPagingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Spinner) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // mapBindings has already located the views by their layout tags, so the tags are cleared
        // and the views carry no binding marker afterwards.
        this.addButton.setTag(null);
        this.removeButton.setTag(null);
        this.label.setTag(null);
        this.appSpinner.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: a full invalidation replaces any
                // single-property bits already set.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings pass, and again after any
        // setAppsViewModel call or model property callback.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 421 is accepted. Any other id returns false and leaves the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of another type fails this cast into PagingModel.
            setAppsViewModel((PagingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Drops the listener on the old model and subscribes to the new one as local field 0, so its
     * property changes reach onFieldChange. A null model is allowed, and every read value then
     * stays at its default (false, 0 or null).
     */
    @Override
    public void setAppsViewModel(@Nullable PagingModel AppsViewModel) {
        updateRegistration(0, AppsViewModel);
        this.mAppsViewModel = AppsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding hear of the new model at once, but the views change only when
        // executeBindings runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local field 0 is the only observed object; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAppsFieldChange((PagingModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to its dirty bit. Id 0 means every property changed and sets 0x1. Unknown
     * ids return false, so no rebind is requested. Example: id 284 sets 0x8, which the 0x89 mask
     * picks up.
     */
    private boolean onAppsFieldChange(PagingModel AppsViewModel, int fieldId) {
        switch (fieldId) {
            // Each case ORs its bit, so several changes before one pass accumulate. For example,
            // pageNumber followed by selectedItemPosition leaves 0x6, which matches masks 0x83 and
            // 0x85.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.pageNumber: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.selectedItemPosition: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.previousPageClickable: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.previousPageColor: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.nextPageClickable: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.nextPageColor: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        // Property ids this row does not display schedule no rebind.
        return false;
    }

    /**
     * The flags are copied and cleared under the lock. A change that arrives while views are being
     * updated sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at their defaults and are filled only by blocks whose mask matched. The
        // write phase below uses the same masks, so a default never overwrites a view that was not
        // dirty.
        android.view.View.OnClickListener appsViewModelOnNextClickAndroidViewViewOnClickListener = null;
        boolean appsViewModelHasPreviousPage = false;
        int appsViewModelGetNextPageTextColor = 0;
        int appsViewModelPageIndex = 0;
        boolean appsViewModelHasMorePages = false;
        android.view.View.OnClickListener appsViewModelOnPreviousClickAndroidViewViewOnClickListener = null;
        com.drararo.streamline3admin.features.devices.details.machine.apps.PagingModel appsViewModel = mAppsViewModel;
        int appsViewModelGetPreviousPageColor = 0;
        java.lang.String appsViewModelGetPageNumbersText = null;
        androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected appsViewModelOnPageSelectedAndroidWidgetAdapterViewAdapterViewAdapterViewInt0LongAppsViewModelOnPageSelectedAndroidViewViewOnItemSelectedListener = null;

        // 0xff covers every bit, so the read phase runs if anything is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x81L) != 0) {

                    // The listener instance is created once and re-pointed at the current model on
                    // each rebind. It is only built for a non-null model, so a null model leaves
                    // the local null and the spinner gets no listener.
                    if (appsViewModel != null) {
                        // read appsViewModel::onPageSelected
                        appsViewModelOnPageSelectedAndroidWidgetAdapterViewAdapterViewAdapterViewInt0LongAppsViewModelOnPageSelectedAndroidViewViewOnItemSelectedListener = (((mSpinnerListener == null) ? (mSpinnerListener = new RowDeviceDetailsInstalledProgramsPagingBindingImpl.SpinnerItemListener()) : mSpinnerListener).setApps(appsViewModel));
                    }
            }
            // Mask 0x89 is hit by previousPageClickable or a new model. It rereads
            // getHasPreviousPage and re-points the onNextClick listener, and both values feed
            // removeButton.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (appsViewModel != null) {
                        // read appsViewModel.getHasPreviousPage()
                        appsViewModelHasPreviousPage = appsViewModel.getHasPreviousPage();
                        // read appsViewModel::onNextClick
                        appsViewModelOnNextClickAndroidViewViewOnClickListener = (((mFirstClickListener == null) ? (mFirstClickListener = new RowDeviceDetailsInstalledProgramsPagingBindingImpl.FirstClickListener()) : mFirstClickListener).setApps(appsViewModel));
                    }
            }
            // Mask 0x91 is hit by previousPageColor and feeds removeButton's tint.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (appsViewModel != null) {
                        // read appsViewModel.previousPageColor
                        appsViewModelGetPreviousPageColor = appsViewModel.getPreviousPageColor();
                    }
            }
            // Mask 0xa1 is hit by nextPageClickable. It rereads getHasMorePages and re-points the
            // onPreviousClick listener, and both values feed addButton.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (appsViewModel != null) {
                        // read appsViewModel.getHasMorePages()
                        appsViewModelHasMorePages = appsViewModel.getHasMorePages();
                        // read appsViewModel::onPreviousClick
                        appsViewModelOnPreviousClickAndroidViewViewOnClickListener = (((mSecondClickListener == null) ? (mSecondClickListener = new RowDeviceDetailsInstalledProgramsPagingBindingImpl.SecondClickListener()) : mSecondClickListener).setApps(appsViewModel));
                    }
            }
            // Mask 0xc1 is hit by nextPageColor and supplies addButton's tint through
            // getNextPageTextColor.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (appsViewModel != null) {
                        // read appsViewModel.nextPageColor
                        appsViewModelGetNextPageTextColor = appsViewModel.getNextPageTextColor();
                    }
            }
            // Mask 0x85 is hit by selectedItemPosition and rereads getPageIndex for the spinner
            // selection.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (appsViewModel != null) {
                        // read appsViewModel.pageIndex
                        appsViewModelPageIndex = appsViewModel.getPageIndex();
                    }
            }
            // Mask 0x83 is hit by pageNumber and rereads getPageNumbersText for the label.
            // Example: dirtyFlags of 0x2 matches only this mask and the label write below, so no
            // other view is touched.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (appsViewModel != null) {
                        // read appsViewModel.getPageNumbersText()
                        appsViewModelGetPageNumbersText = appsViewModel.getPageNumbersText();
                    }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The color int goes to the static setButtonTint together with addButton. With a null
            // model the value passed is 0.
            com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.PagingViewModel.setButtonTint(this.addButton, appsViewModelGetNextPageTextColor);
        }
        // The third argument sets clickability. addButton is clickable only while hasMorePages is
        // true, and never with a null model.
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.addButton, appsViewModelOnPreviousClickAndroidViewViewOnClickListener, appsViewModelHasMorePages);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // removeButton's tint comes from getPreviousPageColor, or 0 when no model is bound.
            com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.PagingViewModel.setButtonTint(this.removeButton, appsViewModelGetPreviousPageColor);
        }
        // removeButton is clickable only while hasPreviousPage is true, and never with a null
        // model.
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.removeButton, appsViewModelOnNextClickAndroidViewViewOnClickListener, appsViewModelHasPreviousPage);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // A null model passes null text to the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, appsViewModelGetPageNumbersText);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // The spinner is asked for getPageIndex's position, or position 0 when no model is
            // bound.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.appSpinner, appsViewModelPageIndex);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // Only item selection is forwarded. No nothing-selected callback and no inverse
            // listener are attached, so the spinner does not write pageIndex back through the
            // binding.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.appSpinner, appsViewModelOnPageSelectedAndroidWidgetAdapterViewAdapterViewAdapterViewInt0LongAppsViewModelOnPageSelectedAndroidViewViewOnItemSelectedListener, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class FirstClickListener implements android.view.View.OnClickListener{
        /**
         * Set by setApps on each rebind with a non-null model; onClick hands the clicked view to
         * onNextClick.
         */
        private com.drararo.streamline3admin.features.devices.details.machine.apps.PagingModel mApps;

        /**
         * Returns null for a null model, so the view gets no listener rather than one whose
         * onClick would dereference null.
         */
        public RowDeviceDetailsInstalledProgramsPagingBindingImpl.FirstClickListener setApps(com.drararo.streamline3admin.features.devices.details.machine.apps.PagingModel value) {
            mApps = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            mApps.onNextClick(arg0);
        }
    }
    /**
     * Adapts the spinner's item-selected callback to the model's onPageSelected, passing the
     * parent, view, position and id unchanged.
     */
    public static class SpinnerItemListener implements androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected{
        private com.drararo.streamline3admin.features.devices.details.machine.apps.PagingModel mApps;

        /**
         * Stores the model in the shared instance and returns that instance, or null when the
         * model is null.
         */
        public RowDeviceDetailsInstalledProgramsPagingBindingImpl.SpinnerItemListener setApps(com.drararo.streamline3admin.features.devices.details.machine.apps.PagingModel value) {
            mApps = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onItemSelected(android.widget.AdapterView arg0, android.view.View arg1, int arg2, long arg3) {
            mApps.onPageSelected(arg0, arg1, arg2, arg3);
        }
    }
    /**
     * Forwards addButton clicks to the model's onPreviousClick. Like the other listeners, it is
     * created only once a non-null model is bound.
     */
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.devices.details.machine.apps.PagingModel mApps;

        public RowDeviceDetailsInstalledProgramsPagingBindingImpl.SecondClickListener setApps(com.drararo.streamline3admin.features.devices.details.machine.apps.PagingModel value) {
            mApps = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setApps only with a non-null model, and addButton gets no
            // listener otherwise.
            mApps.onPreviousClick(arg0);
        }
    }
}
