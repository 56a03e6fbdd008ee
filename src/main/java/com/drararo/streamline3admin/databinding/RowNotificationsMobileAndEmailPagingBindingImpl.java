/*
 * Keeps a pagination bar in step with a PaginationViewModel. addButton acts as next, removeButton
 * as previous, labelText shows the page numbers and typeSpinner the current page. setViewModel
 * registers the model at local slot 0 and sets 0x1, and each model property change sets its own
 * bit in onItemChanged. executeBindings then snapshots and clears the bits, calls only the getters
 * whose masks match, and writes only the matching views. Three listener objects are created
 * lazily, rebound to the current model on each matching pass, and yield null when no model is set.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.drararo.streamline3admin.BR;

/**
 * Binds a PaginationViewModel to previous and next buttons, a page label and a page spinner. Dirty
 * bits: 0x1 is the view model, 0x2 to 0x40 are one property each, and 0x80 means rebind
 * everything.
 */
public class RowNotificationsMobileAndEmailPagingBindingImpl extends RowNotificationsMobileAndEmailPagingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // textView fills slot 5 by id and has no binding expression, so the constructor leaves its
        // tag alone.
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.textView, 5);
    }
    /**
     * Created on the first pass that matches 0x81 with a model, then reused; setItem only swaps
     * the model it forwards to.
     */
    private SpinnerItemListener mSpinnerListener;
    /**
     * mDeleteClickListener holds an EditClickListener, which forwards to onPreviousClicked.
     * mEditClickListener holds a DeleteClickListener, which forwards to onNextClicked. Go by the
     * class, not the field name.
     */
    private EditClickListener mDeleteClickListener;
    private DeleteClickListener mEditClickListener;

    public RowNotificationsMobileAndEmailPagingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 rootLayout, 1 labelText, 2 typeSpinner, 3 removeButton, 4 addButton, 5 the
        // id-only text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowNotificationsMobileAndEmailPagingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order: addButton, removeButton,
        // labelText, typeSpinner, rootLayout, then the slot-5 view. Swapping the two ImageButton
        // slots still compiles.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Spinner) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // Binding tags are cleared once the views have been located and stored.
        this.addButton.setTag(null);
        this.removeButton.setTag(null);
        this.labelText.setTag(null);
        this.typeSpinner.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags becomes
        // 0x80 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x80 is in every mask read below, so the next pass
                // rewrites every view.
                mDirtyFlags = 0x80L;
        }
        // The pass is requested after the lock is released, with 0x80 already set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction the flags are 0x80, so this returns true until the
            // first pass clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 421 is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email.PaginationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email.PaginationViewModel ViewModel) {
        // Registers the view model as local field 0 so its property changes reach onFieldChange.
        // Passing null drops the previous registration.
        updateRegistration(0, ViewModel);
        // executeBindings reads this field, not the argument, so it is stored before the rebind
        // request below.
        this.item = ViewModel;
        synchronized(this) {
            // 0x1 is in every mask, so swapping the model, even to null, rewrites every view on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the swap under the shared view-model id.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; any other id returns false and triggers no pass.
        switch (localFieldId) {
            case 0 :
                return onItemChanged((com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email.PaginationViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A property id with no case falls out of the switch and returns false, so a property this
     * layout does not show schedules nothing.
     */
    private boolean onItemChanged(com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email.PaginationViewModel item, int fieldId) {
        switch (fieldId) {
            // Field id 0 means any property may have changed, so it sets 0x1, which every mask
            // contains.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field 265 sets 0x2, which only the 0x83 masks read, so it refreshes the page label
            // alone.
            case BR.pageNumber: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // 0x4 is read only by the 0x85 masks, which feed the spinner position.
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
            // 284 and 285 both concern the previous button: 0x8 rewires its click state and 0x10
            // its tint.
            case BR.previousPageColor: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // nextPageClickable and nextPageColor both drive addButton: 0x20 its click state under
            // 0xa1, and 0x40 its tint under 0xc1.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so changes made during binding set
            // new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are written when the model is null: colors 0, enabled false, page 0, and
        // text and listeners null.
        int viewModelPreviousColor = 0;
        android.view.View.OnClickListener viewModelOnNextClickedAddButtonAndroidViewViewOnClickListenerViewModelOnNextClickedRemoveButtonViewModelOnNextClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnPreviousClickedRemoveButtonAndroidViewViewOnClickListener = null;
        boolean viewModelNextEnabled = false;
        androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected viewModelOnPageItemSelectedTypeSpinnerAndroidWidgetAdapterViewOnItemSelectedListenerNull = null;
        // Read once into a local, so every null check and getter in this pass sees the same model.
        com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email.PaginationViewModel viewModel = item;
        int viewModelCurrentPage = 0;
        java.lang.String viewModelPageNumbers = null;
        boolean viewModelPreviousEnabled = false;
        int viewModelNextColor = 0;

        // 0xff covers all eight bits. Each mask below is 0x81 plus one property bit, e.g. 0xa1 =
        // 0x80 | 0x20 | 0x1 for nextEnabled.
        if ((dirtyFlags & 0xffL) != 0) {

                // 0x91 is invalidate, previousPageColor and model; the color read here tints
                // removeButton.
                if ((dirtyFlags & 0x91L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.previousColor
                            viewModelPreviousColor = viewModel.getPreviousColor();
                        }
                }
                if ((dirtyFlags & 0xa1L) != 0) {

                        // nextEnabled and the next-click listener share bit 0x20, so they are
                        // always refreshed together and reach setOnClick as a pair.
                        if (viewModel != null) {
                            // read viewModel.nextEnabled
                            viewModelNextEnabled = viewModel.isNextEnabled();
                            // read viewModel::onNextClicked
                            viewModelOnNextClickedAddButtonAndroidViewViewOnClickListenerViewModelOnNextClickedRemoveButtonViewModelOnNextClickedAndroidViewViewOnClickListener = (((mEditClickListener == null) ? (mEditClickListener = new DeleteClickListener()) : mEditClickListener).setItem(viewModel));
                        }
                }
                // Mirrors the next-page pair: previousEnabled and the previous listener share mask
                // 0x89 and reach removeButton together.
                if ((dirtyFlags & 0x89L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.previousEnabled
                            viewModelPreviousEnabled = viewModel.isPreviousEnabled();
                            // read viewModel::onPreviousClicked
                            viewModelOnPreviousClickedRemoveButtonAndroidViewViewOnClickListener = (((mDeleteClickListener == null) ? (mDeleteClickListener = new EditClickListener()) : mDeleteClickListener).setItem(viewModel));
                        }
                }
                // 0x85 covers selectedItemPosition; getCurrentPage supplies the spinner position.
                if ((dirtyFlags & 0x85L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.currentPage
                            viewModelCurrentPage = viewModel.getCurrentPage();
                        }
                }
                // The spinner listener depends on no property, only on which view model is set.
                if ((dirtyFlags & 0x81L) != 0) {

                        if (viewModel != null) {
                            // read viewModel::onPageItemSelected
                            viewModelOnPageItemSelectedTypeSpinnerAndroidWidgetAdapterViewOnItemSelectedListenerNull = (((mSpinnerListener == null) ? (mSpinnerListener = new SpinnerItemListener()) : mSpinnerListener).setItem(viewModel));
                        }
                }
                // nextColor is read under 0xc1 and becomes addButton's tint.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nextColor
                            viewModelNextColor = viewModel.getNextColor();
                        }
                }
                // A null result, or a null model, leaves this null, and labelText is set to null.
                if ((dirtyFlags & 0x83L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pageNumbers
                            viewModelPageNumbers = viewModel.getPageNumbers();
                        }
                }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Tinting goes through the static PagingViewModel.setButtonTint helper; with a null
            // model it receives 0.
            com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.PagingViewModel.setButtonTint(this.addButton, viewModelNextColor);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // setOnClick also sets clickable from nextEnabled, so a disabled direction keeps its
            // listener but ignores taps. A null view model gives a null listener and clickable
            // false.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.addButton, viewModelOnNextClickedAddButtonAndroidViewViewOnClickListenerViewModelOnNextClickedRemoveButtonViewModelOnNextClickedAndroidViewViewOnClickListener, viewModelNextEnabled);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // Example: a previousPageColor change sets 0x10. Only the 0x91 masks match, so
            // removeButton is re-tinted and no other view is written.
            com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.PagingViewModel.setButtonTint(this.removeButton, viewModelPreviousColor);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // removeButton gets the previous-page listener and is clickable only when
            // previousEnabled is true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.removeButton, viewModelOnPreviousClickedRemoveButtonAndroidViewViewOnClickListener, viewModelPreviousEnabled);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so a full
            // rebind does not reset an equal label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelPageNumbers);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // The adapter calls setSelection only when the position differs, so an unchanged page
            // is not selected again. A null view model gives position 0.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.typeSpinner, viewModelCurrentPage);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // Only the item-selected callback is attached. The nothing-selected and
            // attribute-changed slots are null.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.typeSpinner, viewModelOnPageItemSelectedTypeSpinnerAndroidWidgetAdapterViewOnItemSelectedListenerNull, null, null);
        }
    }
    // Listener Stub Implementations
    public static class EditClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the model from the last pass that matched 0x89; clicks on removeButton are
         * forwarded to it.
         */
        private com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email.PaginationViewModel value;
        public EditClickListener setItem(com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email.PaginationViewModel value) {
            this.value = value;
            // Returns null for a null item, so no listener is installed rather than one with no
            // target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This dereference relies on the listener being installed only after setItem with a
            // non-null model, since setItem returns null otherwise.
            this.value.onPreviousClicked(arg0);
        }
    }
    public static class DeleteClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the model from the last pass that matched 0xa1; clicks on addButton are forwarded
         * to it.
         */
        private com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email.PaginationViewModel value;
        public DeleteClickListener setItem(com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email.PaginationViewModel value) {
            this.value = value;
            // Same null rule as EditClickListener, so setOnClick gets no listener when there is no
            // model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClicked(arg0);
        }
    }
    public static class SpinnerItemListener implements androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected{
        /**
         * Holds the model from the last pass that matched 0x81, the mask that has no property bit.
         */
        private com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email.PaginationViewModel value;
        public SpinnerItemListener setItem(com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email.PaginationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemSelected(android.widget.AdapterView arg0, android.view.View arg1, int arg2, long arg3) {
            // Forwards the parent, the selected view, the position and the row id unchanged to the
            // model.
            this.value.onPageItemSelected(arg0, arg1, arg2, arg3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
