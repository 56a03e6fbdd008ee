/*
 * Binds a PasscodeLaterPresenter to an inflated layout through the Android data binding library;
 * the only bound behaviour is the click handler of confirmButton. mapBindings fills 13 slots: the
 * root at 0, confirmButton at 1 and the id-only views at 2 to 12. setViewModel registers the
 * presenter and marks bit 0x1. executeBindings then points a reused LaterClickListener at the
 * presenter's onLaterClicked and sets it on the button.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

public class FragmentPasscodeLaterBinding extends PasscodeLaterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views go to slots 2 to 12. Slots 0 and 1, the root and confirmButton, come from the
     * layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.guidelineStart, 3);
        sViewsWithIds.put(R.id.guidelineEnd, 4);
        sViewsWithIds.put(R.id.guidelineTop, 5);
        sViewsWithIds.put(R.id.guidelineBannerBottom, 6);
        sViewsWithIds.put(R.id.guidelineBottom, 7);
        sViewsWithIds.put(R.id.titleImage, 8);
        sViewsWithIds.put(R.id.titleGap, 9);
        sViewsWithIds.put(R.id.titleLabel, 10);
        sViewsWithIds.put(R.id.subtitleLabel, 11);
        sViewsWithIds.put(R.id.progressOverlay, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private LaterClickListener laterClickListener;
    // runtime
    private long dirtyFlags = -1L;

    public FragmentPasscodeLaterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPasscodeLaterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Only confirmButton and the root carry binding tags to clear. The guidelines and the
        // other id-only views are handed to the base class as found.
        this.confirmButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. The 0x3 mask in executeBindings accepts it as
                // well as the new-presenter bit 0x1, so both lead to the listener being reset.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drararo.streamline3admin.features.passcode.PasscodeLaterPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drararo.streamline3admin.features.passcode.PasscodeLaterPresenter viewModel) {
        // Registers the presenter as observed local field 0, so a change on it reaches
        // onViewModelChanged. A null presenter only removes the registration.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.drararo.streamline3admin.features.passcode.PasscodeLaterPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.drararo.streamline3admin.features.passcode.PasscodeLaterPresenter ViewModel, int fieldId) {
        // Only BR._all is handled, because no single presenter property is bound. Any other
        // property id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a flag set during this pass is kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LaterClickListener viewModelLaterAndViewmodel = null;
        com.drararo.streamline3admin.features.passcode.PasscodeLaterPresenter viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
        // With a null presenter the listener stays null and the button loses its click handler.
        // Otherwise the one cached listener is pointed at the current presenter.
        if (viewModel != null) {
            // read viewModel::onLaterClicked
            viewModelLaterAndViewmodel = (((laterClickListener == null) ? (laterClickListener = new LaterClickListener()) : laterClickListener).setValue(viewModel));
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

            this.confirmButton.setOnClickListener(viewModelLaterAndViewmodel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public static class LaterClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.passcode.PasscodeLaterPresenter value;
        public LaterClickListener setValue(com.drararo.streamline3admin.features.passcode.PasscodeLaterPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                // value is non-null whenever this instance is attached, because setValue hands it
                // out only for a non-null presenter.
                this.value.onLaterClicked(arg0);
        }
    }
}
