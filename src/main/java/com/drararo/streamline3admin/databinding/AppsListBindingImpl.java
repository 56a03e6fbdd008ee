/*
 * Keeps the installed-apps screen bound to a MachineDeviceDetailsInstalledProgramsViewModel: the
 * search field's text and hint, clearIcon's visibility, and the click handlers of clearIcon and
 * refreshIcon. setApp stores the model in app, observes it in slot 0 and sets bit 0x1.
 * onViewModelFieldChanged then adds one bit per known property, and executeBindings consumes the
 * bits under the lock and writes only the views whose masks match. Data also flows back: a text
 * watcher, attached only on a full rebind, runs mInverseBindingListener, which copies
 * searchField's text into the model through setSearchText.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.devices.details.machine.apps.MachineDeviceDetailsInstalledProgramsViewModel;

/**
 * Binds the installed-apps layout to a MachineDeviceDetailsInstalledProgramsViewModel held in the
 * inherited app field. Dirty bits: 0x1 means the model was replaced or fully changed, 0x2 property
 * 332, 0x4 property 334, 0x8 property 67, and 0x10 a full rebind.
 */
public class AppsListBindingImpl extends AppsListBinding {

    /**
     * null, so mapBindings gets no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Both are created on the first pass that has a model, then reused and pointed at each new
     * model.
     */
    private RemoveClickListener mRemoveListener;
    private EditClickListener mEditListener;
    // Pushes edits made in the search field back into the view model
    private InverseBindingListener mInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each edit of searchField. With no view model set, the edit is not stored
            // anywhere.
            String value = TextViewBindingAdapter.getTextString(searchField);
            // The field is read when the edit happens, so the text goes to whichever model is
            // current at that moment.
            MachineDeviceDetailsInstalledProgramsViewModel app = AppsListBindingImpl.this.app;

            if (app != null) {
                // If setSearchText notifies searchText, bit 0x4 re-applies the text to
                // searchField. The adapter leaves equal text untouched, so this does not feed back
                // into another edit.
                app.setSearchText(value);
            }
        }
    };

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root (slot 0) is not passed to the superclass constructor, so it is kept here.
     */
    @NonNull
    private final ConstraintLayout mRoot;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchBox, 4);
        sViewsWithIds.put(R.id.appNamesList, 5);
        sViewsWithIds.put(R.id.snackbarPanel, 6);
        sViewsWithIds.put(R.id.progressOverlay, 7);
    }

    public AppsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 is the root, 1 to 3 are the tagged views, and 4 to 7 are the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AppsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the view model.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[5]
                , (ImageView) bindings[3]
                , (ProgressOverlay) bindings[7]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[4]
                , (EditText) bindings[1]
                , (CoordinatorLayout) bindings[6]
        );
        // mapBindings has already read these tags, so they are cleared before setRootTag stores
        // the binding on root.
        this.clearIcon.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.refreshIcon.setTag(null);
        this.searchField.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x10 is in every mask executeBindings tests, so no
            // pending work is lost.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 421 is the id also passed to notifyPropertyChanged in setApp. Other ids return false, so
        // the caller knows the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            // null is accepted and clears the model. A non-null value of another type fails this
            // cast.
            setApp((MachineDeviceDetailsInstalledProgramsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setApp(@Nullable MachineDeviceDetailsInstalledProgramsViewModel app) {
        // Moves observer slot 0 to the new model, so its property changes arrive in onFieldChange
        // with localFieldId 0. A null model just drops the old one.
        updateRegistration(0, app);
        // executeBindings copies this field into a local once per pass, so one pass never mixes
        // two models.
        this.app = app;
        synchronized (this) {
            // Bit 0x1 is in every mask except the text-watcher one, so a new model refreshes all
            // values and both listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind directly, rather than invalidateAll, keeps pending bits. It also avoids
        // setting 0x10, which would attach the text watcher again.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast holds because slot 0 is only registered with the model given to setApp.
                return onViewModelFieldChanged((MachineDeviceDetailsInstalledProgramsViewModel) object, fieldId);
        }
        return false;
    }

    // Maps changed view model properties to dirty flag bits
    private boolean onViewModelFieldChanged(MachineDeviceDetailsInstalledProgramsViewModel ViewModel, int fieldId) {
        // Property id 0 means the whole model changed and is handled like a new model.
        // Unrecognised ids return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.searchBoxHint) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.searchText) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.clearSearchIconVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // 0 is View.VISIBLE, so with no model clearIcon stays visible.
        int listVisibilityViewModel = 0;

        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving while binding set bits for
            // the next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String searchTextViewModel = null;
        String searchHintViewModel = null;
        // One read of the field for the whole pass.
        MachineDeviceDetailsInstalledProgramsViewModel app = this.app;
        RemoveClickListener ViewModelRefreshOnRefreshClickAndroidViewViewOnClickListener = null;
        EditClickListener ViewModelClearSearchOnClearSearchClickAndroidViewViewOnClickListener = null;
        // With a null model every value keeps its default: visibility 0, null text and hint, and
        // null listeners.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 + 0x8 + 0x1: a full rebind, a clearSearchIconVisibility change or a new
            // model. The value comes from getListVisibility.
            if (((dirtyFlags & 0x19L) != 0)
                    && (app != null)) {
                listVisibilityViewModel = app.getListVisibility();
            }
            // 0x15 = 0x10 + 0x4 + 0x1: full rebind, searchText change or new model.
            if (((dirtyFlags & 0x15L) != 0)
                    && (app != null)) {
                searchTextViewModel = app.getSearchText();
            }
            // 0x11 carries no property bit, so the listeners are rebuilt only for a new model or a
            // full rebind, never for a single property change.
            if (((dirtyFlags & 0x11L) != 0)
                    && (app != null)) {

                // Listener objects are reused across rebinds. setViewModel yields null for a null
                // model, which removes the click handler.
                ViewModelRefreshOnRefreshClickAndroidViewViewOnClickListener = ((mRemoveListener == null) ? (mRemoveListener = new RemoveClickListener()) : mRemoveListener).setViewModel(app);


                ViewModelClearSearchOnClearSearchClickAndroidViewViewOnClickListener = ((mEditListener == null) ? (mEditListener = new EditClickListener()) : mEditListener).setViewModel(app);
            }
            // 0x13 = 0x10 + 0x2 + 0x1: full rebind, searchBoxHint change or new model.
            if (((dirtyFlags & 0x13L) != 0)
                    && (app != null)) {
                searchHintViewModel = app.getSearchHint();
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // clearIcon gets the listener that calls onClearSearch, and refreshIcon gets the one
            // that calls onRefresh.
            this.clearIcon.setOnClickListener(ViewModelClearSearchOnClearSearchClickAndroidViewViewOnClickListener);
            // With no model both listeners are null, which removes both click handlers.
            this.refreshIcon.setOnClickListener(ViewModelRefreshOnRefreshClickAndroidViewViewOnClickListener);
        }
        // Property 67 drives clearIcon's visibility. The default 0 with no model is View.VISIBLE.
        if ((dirtyFlags & 0x19L) != 0) {

            this.clearIcon.setVisibility(listVisibilityViewModel);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // A null hint, from a missing model, removes the hint from searchField.
            this.searchField.setHint(searchHintViewModel);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.searchField, searchTextViewModel);
        }
        // Only a full rebind sets 0x10, so the watcher is attached once rather than on every model
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

            // The three null callbacks leave mInverseBindingListener as the only code run after
            // each text change.
            TextViewBindingAdapter.setTextWatcher(this.searchField, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mInverseBindingListener);
        }
    }


    /**
     * Click handler for refreshIcon that forwards to onRefresh. onClick assumes a model, and it is
     * only attached when setViewModel returned this.
     */
    public static class RemoveClickListener implements android.view.View.OnClickListener {
        /**
         * The model the click forwards to. setViewModel replaces it on each pass that has a model.
         */
        private MachineDeviceDetailsInstalledProgramsViewModel value;

        public RemoveClickListener setViewModel(MachineDeviceDetailsInstalledProgramsViewModel value) {
            this.value = value;
            // Returning null for a null model lets the result go straight to setOnClickListener
            // and clear the handler.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRefresh(arg0);
        }
    }

    /**
     * Click handler for clearIcon that forwards to onClearSearch. It has the same non-null
     * assumption as RemoveClickListener.
     */
    public static class EditClickListener implements android.view.View.OnClickListener {
        private MachineDeviceDetailsInstalledProgramsViewModel value;

        public EditClickListener setViewModel(MachineDeviceDetailsInstalledProgramsViewModel value) {
            this.value = value;
            // Same rule as RemoveClickListener: null in, null out, so no handler is attached
            // without a model.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClearSearch(arg0);
        }
    }
}
