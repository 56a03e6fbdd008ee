/*
 * Keeps a row of paging controls in step with a PagingViewModel. setUserState, or setVariable,
 * swaps the model and registers it as observable slot 0. The model's property changes come back
 * through onFieldChange and updateUserRegistration, which set bits in mDirtyFlags, and each of
 * these calls schedules a rebind. executeBindings then takes the flags, reads only the getters
 * whose masks are hit and writes the matching views. The three nested listener classes are created
 * once and repointed at the current model, so button clicks and spinner selections become model
 * calls; flag updates happen under the binding's own lock.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;


import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.features.users.PagingViewModel;

/**
 * Binds a PagingViewModel to a row of paging controls: two image buttons, a label, a spinner and a
 * status text. Each model property has its own dirty bit, listed in the flag mapping at the end of
 * the class. Bit 8 forces every binding to refresh.
 */
public class RowUsersListPagingBindingImpl extends RowUsersListPagingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // variables
    private com.drararo.streamline3admin.databinding.RowUsersListPagingBindingImpl.SecondClickListener mFirstClickListener;
    /**
     * Despite its type, this FirstClickListener serves secondButton and forwards to
     * onPreviousPageClicked. Like the other listener fields, it is created on the first bind with
     * a non-null model and then reused.
     */
    private com.drararo.streamline3admin.databinding.RowUsersListPagingBindingImpl.FirstClickListener mSecondClickListener;
    /**
     * The spinner listener is reused the same way, and it is rebuilt only when flag 0 or flag 8 is
     * set, because no property bit feeds it.
     */
    private com.drararo.streamline3admin.databinding.RowUsersListPagingBindingImpl.SpinnerItemSelectedListener mSpinnerListener;

    /**
     * mapBindings collects 6 views into an array indexed by binding tag. Both null tables mean
     * there are no included layouts and no views found only by id.
     */
    public RowUsersListPagingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the row's views and returns a 6-element array, which the private
        // constructor below unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Array slots by view are 0 container, 1 statusText, 2 nameText, 3 pageSpinner, 4 secondButton
     * and 5 firstButton. The super call takes them in the base constructor's parameter order, so
     * changing either order would put views in the wrong fields.
     */
    private RowUsersListPagingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; slot 0 is the model registered in
        // setUserState.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Spinner) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The views' binding tags are cleared once they have been collected. setRootTag then marks
        // the root as owned by this binding.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.nameText.setTag(null);
        this.pageSpinner.setTag(null);
        this.container.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Every binding starts out pending, so the first pass writes all views even if
        // setUserState is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which loses no work: every mask in executeBindings
                // includes 0x100.
                mDirtyFlags = 0x100L;
        }
        // requestRebind asks the base class to run executeBindings, and the 0x100 set just before
        // makes that pass write every view.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check runs under the same lock the writers use, so a flag set on another thread is
        // seen; this layout has no included bindings to ask as well.
        synchronized(this) {
            // Any set bit, including a lone model-swap bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A null variable is accepted for the known id and still returns true, since null clears
        // the model.
        boolean variableSet = true;
        // Only variable id 421 belongs to this layout. Any other id returns false. A non-null
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setUserState((PagingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserState(@Nullable PagingViewModel UserState) {
        // This moves the observation in slot 0 from the old model to the new one, so only the
        // current model's property changes reach onFieldChange.
        updateRegistration(0, UserState);
        // The field is set after re-registration and before the flag, so the pass scheduled below
        // reads the new model.
        this.userState = UserState;
        synchronized(this) {
            // Flag 0 is part of every mask, so a new model, or null, re-reads every derived value.
            mDirtyFlags |= 0x1L;
        }
        // This notifies callbacks registered on the binding itself that the model variable
        // changed, which is separate from the view refresh driven by the dirty flag.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observed model reports a property change, and it schedules
     * a rebind when the result is true.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                // The object is the model registered in slot 0, and fieldId is the property id it
                // reported.
                return updateUserRegistration((PagingViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a changed property id of the model to its dirty bit; for example, 264 sets 0x2
     * (getPagingVisible) and 251 sets 0x80 (getNextButtonTint). Field id 0 sets flag 0, which
     * re-reads everything. An unknown id returns false, so no rebind is scheduled.
     */
    private boolean updateUserRegistration(PagingViewModel UserState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.pageNavigationVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.pageNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.selectedItemPosition) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.previousPageClickable) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.previousPageColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.nextPageClickable) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.nextPageColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. Changes that arrive during this
        // pass set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses one model even if
        // setUserState runs meanwhile.
        PagingViewModel userState = this.userState;
        FirstClickListener mSecondClickListenerGetValue = null;
        SpinnerItemSelectedListener mSpinnerListenerGetValue = null;
        // These defaults are what the views get when the model is null: 0 for the tints and
        // visibility, false for the enables, and null for the text and listeners.
        int nextButtonTint = 0;
        java.lang.String pagesLabelPageLabel = null;
        int previousButtonTint = 0;
        SecondClickListener mFirstClickListenerGetValue = null;
        boolean enableNextPage = false;
        boolean enablePreviousPage = false;
        int pagingVisible = 0;
        int spinnerPosition = 0;

        // only values whose dirty flags are set are read from the model
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Each mask is flag 8 | the property's bit | flag 0. For example, 0x121 = 0x100 | 0x20
            // | 0x1. With a null model, every local keeps its default of 0, false or null.
            if ((dirtyFlags & 0x121L) != 0 && userState != null) {
                previousButtonTint = userState.getPreviousPageTextColor();
            }
            if ((dirtyFlags & 0x141L) != 0 && userState != null) {
                enableNextPage = userState.getHasNextPage();
                // The listener object is reused across passes and only repointed at the current
                // model. With a null model the value stays null, so firstButton gets no click
                // handler.
                mFirstClickListenerGetValue = ((mFirstClickListener == null) ? (mFirstClickListener = new SecondClickListener()) : mFirstClickListener).setValue(userState);
            }
            if ((dirtyFlags & 0x111L) != 0 && userState != null) {
                enablePreviousPage = userState.getHasPreviousPage();
                // This is the previous-page counterpart of the block above: enablePreviousPage and
                // the FirstClickListener both change under 0x10, which the previousPageClickable
                // property sets.
                mSecondClickListenerGetValue = ((mSecondClickListener == null) ? (mSecondClickListener = new FirstClickListener()) : mSecondClickListener).setValue(userState);
            }
            if ((dirtyFlags & 0x103L) != 0 && userState != null) {
                // Mask 0x103 is 0x100 | 0x2 | 0x1; the pageNavigationVisibility property sets 0x2,
                // so that change alone re-reads getPagingVisibility.
                pagingVisible = userState.getPagingVisibility();
            }
            if ((dirtyFlags & 0x109L) != 0 && userState != null) {
                // 0x109 adds 0x8 from selectedItemPosition, so a selection change re-reads only
                // the spinner position.
                spinnerPosition = userState.getSpinnerPosition();
            }
            if ((dirtyFlags & 0x101L) != 0 && userState != null) {
                mSpinnerListenerGetValue = ((mSpinnerListener == null) ? (mSpinnerListener = new SpinnerItemSelectedListener()) : mSpinnerListener).setValue(userState);
            }
            if ((dirtyFlags & 0x181L) != 0 && userState != null) {
                // 0x181 adds 0x80 from nextPageColor, and getNextPageTextColor feeds firstButton's
                // tint.
                nextButtonTint = userState.getNextPageTextColor();
            }
            if ((dirtyFlags & 0x105L) != 0 && userState != null) {
                // 0x105 adds 0x4, which the pageNumber property sets, so a page change re-reads
                // getPageRangeText for nameText.
                pagesLabelPageLabel = userState.getPageRangeText();
            }
        }
        // One visibility value drives four views together. A null model leaves it at 0, which is
        // View.VISIBLE.
        if ((dirtyFlags & 0x103L) != 0) {
            this.firstButton.setVisibility(pagingVisible);
            this.secondButton.setVisibility(pagingVisible);
            this.pageSpinner.setVisibility(pagingVisible);
            this.statusText.setVisibility(pagingVisible);
        }
        // The tint adapter is a static method on a PagingViewModel class in another package, not
        // the one bound here.
        if ((dirtyFlags & 0x181L) != 0) {
            // firstButton takes the next-page tint, the next-page enable flag and the listener
            // that calls onNextPageClicked.
            com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.PagingViewModel.setButtonTint(this.firstButton, nextButtonTint);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // The third argument sets whether the button is clickable, so a disabled page
            // direction ignores taps even though a listener is attached.
            ViewBindingAdapter.setOnClick(this.firstButton, mFirstClickListenerGetValue, enableNextPage);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // secondButton mirrors firstButton for the previous page.
            com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.PagingViewModel.setButtonTint(this.secondButton, previousButtonTint);
        }
        // Under 0x111, secondButton gets the previous-page listener and enable flag. With a null
        // model it gets a null listener and is set not clickable.
        if ((dirtyFlags & 0x111L) != 0) {
            ViewBindingAdapter.setOnClick(this.secondButton, mSecondClickListenerGetValue, enablePreviousPage);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, pagesLabelPageLabel);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // A null model leaves spinnerPosition at 0, so the first item is selected.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.pageSpinner, spinnerPosition);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // Only the selected callback is forwarded. Nothing-selected and the inverse attribute
            // listener stay null.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.pageSpinner, mSpinnerListenerGetValue, null, null);
        }
    }
    // Listener Stub Implementations
    public static class SecondClickListener implements android.view.View.OnClickListener{
        /**
         * SecondClickListener sends firstButton's clicks to onNextPageClicked; value is the model
         * from the latest setValue.
         */
        private PagingViewModel value;
        /**
         * Returning null for a null model lets the binding attach no handler, instead of one that
         * would dereference null in onClick.
         */
        public SecondClickListener setValue(PagingViewModel value) {
                    this.value = value;
                    return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This relies on value being set: executeBindings only hands setValue a non-null
            // model, so any listener it attaches has one.
            this.value.onNextPageClicked(arg0);
        }
    }
    /**
     * Forwards clicks to onPreviousPageClicked. It has the same null rule as SecondClickListener.
     */
    public static class FirstClickListener implements android.view.View.OnClickListener{
        private PagingViewModel value;
        public FirstClickListener setValue(PagingViewModel value) {
                    this.value = value;
                    return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPreviousPageClicked(arg0);
        }
    }
    /**
     * Passes all four selection arguments unchanged to onPageSelected.
     */
    public static class SpinnerItemSelectedListener implements androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected{
        private PagingViewModel value;
        public SpinnerItemSelectedListener setValue(PagingViewModel value) {
                    this.value = value;
                    // A null result makes setOnItemSelectedListener receive no selected callback.
                    return (value == null) ? null : this;
        }
        @Override
        public void onItemSelected(android.widget.AdapterView arg0,android.view.View arg1,int arg2,long arg3) {
            // arg2 is the selected position and arg3 its row id, as AdapterView reports them.
            this.value.onPageSelected(arg0,arg1,arg2,arg3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userState
        flag 1 (0x2L): userState.getPagingVisibility()
        flag 2 (0x4L): userState.getPageRangeText()
        flag 3 (0x8L): userState.getSpinnerPosition()
        flag 4 (0x10L): userState.getHasPreviousPage()
        flag 5 (0x20L): userState.getPreviousPageTextColor()
        flag 6 (0x40L): userState.getHasNextPage()
        flag 7 (0x80L): userState.getNextPageTextColor()
        flag 8 (0x100L): all bindings
    flag mapping end*/
}
