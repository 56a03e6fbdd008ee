/*
 * Binds a pending tech row layout to a MobilePendingTechRow, writing a visibility, two click
 * handlers, an icon, three texts and a text color. setViewModel or setVariable installs the row
 * and registers it as observed slot 0. Property callbacks reach onChangeViewModel through
 * onFieldChange, and each sets one bit of mDirtyFlags. executeBindings copies and clears the bits
 * under the lock, calls only the getters whose masks are hit, then writes only the matching views.
 * Two listener objects are created once and re-pointed at each new row, and invalidateAll in the
 * constructor triggers the first full pass.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drararo.streamline3admin.BR;

public class RowMobilePendingTechBindingImpl extends RowMobilePendingTechBinding  {

    /**
     * There are no included layouts, so sIncludes stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a layout id to a bindings slot. These five views are found by id, not by
        // binding tag, so their tags are not cleared later.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.rowDivider, 7);
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.mainLayout, 8);
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.titleLayout, 9);
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.associationLayout, 10);
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.osImage, 11);
    }
    // listeners, created once and reused across bindings
    private com.drararo.streamline3admin.databinding.RowMobilePendingTechBindingImpl.ActionClickListener mActionClickListener;
    private com.drararo.streamline3admin.databinding.RowMobilePendingTechBindingImpl.DetailsClickListener mDetailsClickListener;

    public RowMobilePendingTechBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 12 slots for views indexed 0 to 11. Views 7 to 11 are found through
        // sViewsWithIds, the rest by their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The array positions were fixed by mapBindings. A layout whose view types differ at any slot
     * fails these casts.
     */
    private RowMobilePendingTechBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed field count 1 matches the only registration slot, 0. Slots 7 to 11 go to
        // constructor parameters that the base class does not keep.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used to locate these views.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.titleText.setTag(null);
        this.listLayout.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        // Stores this binding as a tag on the root view, where the data binding library looks it
        // up.
        setRootTag(root);
        // Runs last, so every view field is set before the first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x80 alone matches every mask in executeBindings,
                // so all views are rebound. When called from the constructor it also replaces the
                // all-ones initial value.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as every writer. The all-ones initial value also reads as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 421 is the only variable id accepted. Any other id returns false and changes no state.
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException. null is accepted and empties the
            // row.
            setViewModel((com.drararo.streamline3admin.features.requests.mobile.pending.tech.MobilePendingTechRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drararo.streamline3admin.features.requests.mobile.pending.tech.MobilePendingTechRow ViewModel) {
        // Local field 0 is the only observed slot. This matches the count of 1 passed to the super
        // constructor and case 0 in onFieldChange.
        updateRegistration(0, ViewModel);
        // Stored before the bit is set, so the pass that follows reads the new row.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes every bound view, since each mask includes it.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so other ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drararo.streamline3admin.features.requests.mobile.pending.tech.MobilePendingTechRow) object, fieldId);
        }
        return false;
    }
    /**
     * Bits follow the check order: iconUrl 0x2, title 0x4, hyperlinkColor 0x8,
     * approveWarnVisibility 0x10, when 0x20 and requester 0x40. Returning true lets the base class
     * schedule a pass. The views are read from mViewModel, not from the object passed in.
     */
    private boolean onChangeViewModel(com.drararo.streamline3admin.features.requests.mobile.pending.tech.MobilePendingTechRow ViewModel, int fieldId) {
        // _all means any property may have changed. Setting only bit 0x1 is enough because every
        // mask includes it.
        if (fieldId == com.drararo.streamline3admin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.iconUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.hyperlinkColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.approveWarnVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.when) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.requester) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Any other property id returns false and marks nothing dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock the setters use. A change that arrives while
        // views are being updated then sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // firstLabelColor stays 0 unless a nonzero resource id is resolved, and 0 as a color int
        // is fully transparent.
        int viewModelFirstLabelColorRes = 0;
        int firstLabelColor = 0;
        int viewModelFirstImageVisibility = 0;
        com.drararo.streamline3admin.databinding.RowMobilePendingTechBindingImpl.ActionClickListener viewModelOnActionClickAndroidViewViewOnClickListener = null;
        com.drararo.streamline3admin.databinding.RowMobilePendingTechBindingImpl.DetailsClickListener viewModelOnDetailsClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelFirstLabel = null;
        java.lang.String viewModelSecondLabel = null;
        java.lang.String viewModelThirdImageUrl = null;
        // Read once, so the pass uses a single row even if setViewModel runs meanwhile.
        com.drararo.streamline3admin.features.requests.mobile.pending.tech.MobilePendingTechRow viewModel = mViewModel;

        // Each mask combines 0x80 (invalidateAll), 0x1 (whole view model) and one property bit.
        // For example, 0x83 = 0x80|0x02|0x01 selects thirdImageUrl. 0xff covers all eight flags,
        // so any pending bit enters this block.
        if ((dirtyFlags & 0xffL) != 0) {
            // Example: an iconUrl notification sets 0x2. Because 0x2 & 0x83 is nonzero, getIconUrl
            // is read and loadIcon runs, while every other mask misses.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdImageUrl
                        viewModelThirdImageUrl = viewModel.getIconUrl();
                    }
            }
            if ((dirtyFlags & 0x81L) != 0) {

                    // With a null row both locals stay null and no listener object is created.
                    if (viewModel != null) {
                        if (mActionClickListener == null) {
                            mActionClickListener = new ActionClickListener();
                        }
                        // setValue points the one cached listener at the current row. For a
                        // non-null row it returns the listener itself, so the view keeps the same
                        // instance across rebinds.
                        viewModelOnActionClickAndroidViewViewOnClickListener = mActionClickListener.setValue(viewModel);
                        if (mDetailsClickListener == null) {
                            mDetailsClickListener = new DetailsClickListener();
                        }
                        viewModelOnDetailsClickAndroidViewViewOnClickListener = mDetailsClickListener.setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondLabel
                        viewModelSecondLabel = viewModel.getRequestedText();
                    }
            }
            // A null row leaves visibility at 0, which equals View.VISIBLE, so firstImage stays
            // shown.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstImageVisibility
                        viewModelFirstImageVisibility = viewModel.getApproveVisibility();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstLabel
                        viewModelFirstLabel = viewModel.getRequesterText();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitleText();
                    }
            }
            // The getter's value is used as a color resource id and resolved through the root
            // view's context. getColor throws Resources.NotFoundException for an id that names no
            // color.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstLabelColorRes
                        viewModelFirstLabelColorRes = viewModel.getStoreLinkVisibility();
                    }
                // read androidx.core.content.ContextCompat.getColor(viewModel.firstLabelColorRes)
                if (viewModelFirstLabelColorRes != 0) {
                    firstLabelColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), viewModelFirstLabelColorRes);
                }
            }
        }
        // When the view model is null, the values computed above keep their defaults: null text,
        // zero visibility and a null icon URL.
        if ((dirtyFlags & 0x91L) != 0) {

            // The int is passed straight through, so the row must return View.VISIBLE, INVISIBLE
            // or GONE.
            this.firstImage.setVisibility(viewModelFirstImageVisibility);
        }
        // 0x81 holds no property bit, so the click listeners change only on invalidateAll or a new
        // view model. A null view model leaves both locals null, which removes the click handlers.
        if ((dirtyFlags & 0x81L) != 0) {

            this.secondImage.setOnClickListener(viewModelOnDetailsClickAndroidViewViewOnClickListener);
            this.firstLabel.setOnClickListener(viewModelOnActionClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // The placeholder is fetched from resources each time this mask is hit. With no row,
            // loadIcon receives a null URL.
            com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuPresenter.loadIcon(this.thirdImage, viewModelThirdImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.thirdImage.getContext(), com.drararo.streamline3admin.R.drawable.app_placeholder));
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so repeated
            // passes do not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLabel, viewModelFirstLabel);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // When the resource id was 0, this sets color int 0, which makes the text transparent.
            this.firstLabel.setTextColor(firstLabelColor);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabel, viewModelSecondLabel);
        }
    }
    // Listener Stub Implementations
    public static class ActionClickListener implements android.view.View.OnClickListener{
        /**
         * The current target row. It is overwritten on every bind, so one instance serves each row
         * this binding shows.
         */
        private com.drararo.streamline3admin.features.requests.mobile.pending.tech.MobilePendingTechRow value;
        public ActionClickListener setValue(com.drararo.streamline3admin.features.requests.mobile.pending.tech.MobilePendingTechRow value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This runs only if the view was given this listener, and setValue hands it out only
            // for a non-null row.
            this.value.onActionClick(arg0); 
        }
    }
    /**
     * Follows the same pattern as ActionClickListener, but is attached to secondImage and forwards
     * clicks to onItemClick.
     */
    public static class DetailsClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.mobile.pending.tech.MobilePendingTechRow value;
        public DetailsClickListener setValue(com.drararo.streamline3admin.features.requests.mobile.pending.tech.MobilePendingTechRow value) {
            this.value = value;
            // Returns null for a null row, so secondImage ends up with no handler.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through secondImage, which gets this listener only after setValue
            // received a non-null row.
            this.value.onItemClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.thirdImageUrl
        flag 2 (0x4L): viewModel.firstLabel
        flag 3 (0x8L): viewModel.firstLabelColorRes
        flag 4 (0x10L): viewModel.firstImageVisibility
        flag 5 (0x20L): viewModel.secondLabel
        flag 6 (0x40L): viewModel.title
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
