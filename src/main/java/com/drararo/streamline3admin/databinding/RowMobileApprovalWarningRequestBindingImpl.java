/*
 * Binds a RowViewModel to a warning row's icons, visibilities, texts and title click. setWarning
 * and setVariable replace the observed row and set 0x1. Property callbacks from that row go
 * through onFieldChange to onItemFieldChanged, which sets one bit per property, and invalidateAll
 * sets 0x100. executeBindings takes and clears mDirtyFlags under the lock and reads from the row
 * only the getters whose mask matches. It then writes only the views whose masks match, so
 * defaults computed for unmatched bits never reach a view. mDirtyFlags and the single reusable
 * click listener are the state shared across these calls.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

/**
 * Binds one RowViewModel to a warning row. Bits of mDirtyFlags: 0x1 is the whole row, 0x2 through
 * 0x80 are one property each, and 0x100 means everything.
 */
public class RowMobileApprovalWarningRequestBindingImpl extends RowMobileApprovalWarningRequestBinding {

    /**
     * Both tables are built once per class, in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views are found by id and stored in slots 7 to 10 of the 11-entry array.
        // Slots 0 to 6 come from tagged views.
        sViewsWithIds.put(R.id.mainLayout, 7);
        sViewsWithIds.put(R.id.titleLayout, 8);
        sViewsWithIds.put(R.id.associationLayout, 9);
        sViewsWithIds.put(R.id.osImage, 10);
    }
    // listeners
    private RowMobileApprovalWarningRequestBindingImpl.WarningScreenItemClickListener mListener;

    /**
     * The 11 is the highest slot index used, 10 for osImage, plus one.
     */
    public RowMobileApprovalWarningRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowMobileApprovalWarningRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order. The 1 is the count of
        // observed objects, matching local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared on the seven stored views; the four id-mapped views are passed up but
        // are not touched here.
        this.iconView.setTag(null);
        this.firstIcon.setTag(null);
        this.messageText.setTag(null);
        this.bottomIcon.setTag(null);
        this.buttonLayout.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Also called from the constructor, so the first pass always writes every view; assigning
        // 0x100 replaces any bits already set.
        synchronized(this) {
                // Every update mask below includes 0x100, so the next pass re-reads all values and
                // reattaches the title listener.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit remains unconsumed, which includes the time from construction until
        // the first executeBindings.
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
        // Only variable id 421 is set here. Anything else returns false.
        if (BR.viewModel == variableId) {
            setWarning((com.drararo.streamline3admin.features.requests.mobile.common.warning.screen.RowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWarning(@Nullable com.drararo.streamline3admin.features.requests.mobile.common.warning.screen.RowViewModel Warning) {
        // Detaches the observer from the previous row before attaching it to this one, so an old
        // row can no longer mark flags.
        updateRegistration(0, Warning);
        // Stored after registration and read into a local at the start of executeBindings, so one
        // pass sees a single row.
        this.mWarning = Warning;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules the pass; the views are updated when executeBindings runs, not here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, registered by setWarning; other slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onItemFieldChanged((com.drararo.streamline3admin.features.requests.mobile.common.warning.screen.RowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onItemFieldChanged(com.drararo.streamline3admin.features.requests.mobile.common.warning.screen.RowViewModel Warning, int fieldId) {
        // Worked mapping: id 180 sets 0x2, which only mask 0x103 contains, so only firstIcon
        // reloads. Id 313 sets 0x80, which reaches messageText through mask 0x181. Unknown ids
        // return false.
        if (fieldId == BR._all) {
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
        else if (fieldId == BR.reviewableIconVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.reviewableIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.approveWarnVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.when) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.requester) {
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
        // Snapshot and clear under the lock, so a change made during the pass schedules another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the row is null: 0 for the ints and null for the strings
        // and the listener. On a full rebind with a null row they are written as they are, so both
        // visibilities become 0, which is View.VISIBLE, and all three texts are cleared.
        int iconHowLabelIcon = 0;
        com.drararo.streamline3admin.features.requests.mobile.common.warning.screen.RowViewModel warning = mWarning;
        java.lang.String threadMessageText = null;
        java.lang.String threadTitleText = null;
        com.drararo.streamline3admin.databinding.RowMobileApprovalWarningRequestBindingImpl.WarningScreenItemClickListener androidViewViewOnClickWarningOnTitleClickAndroidViewViewJavaLangObjectAndroidViewViewOnClickListener = null;
        int threadTechVisibility = 0;
        java.lang.String threadBodyText = null;
        int threadApproveVisibility = 0;
        java.lang.String threadFirstImage = null;

        // 0x1ff covers all nine bits.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x103 means the image URL is re-read for a new row, a BR.iconUrl change or a
            // full rebind.
            if ((dirtyFlags & 0x103L) != 0) {

                        if (warning != null) {
                            // read warning.getFirstImage
                            threadFirstImage = warning.getIconUrl();
                        }
            }

            // The listener instance is created once and pointed at each row. With a null row it
            // stays null and titleText stops handling clicks.
            if ((dirtyFlags & 0x101L) != 0) {

                    if (warning != null) {
                        // read warning::onTitleClick
                        androidViewViewOnClickWarningOnTitleClickAndroidViewViewJavaLangObjectAndroidViewViewOnClickListener = (mListener == null) ? (mListener = new com.drararo.streamline3admin.databinding.RowMobileApprovalWarningRequestBindingImpl.WarningScreenItemClickListener()) : mListener;
                        androidViewViewOnClickWarningOnTitleClickAndroidViewViewJavaLangObjectAndroidViewViewOnClickListener = androidViewViewOnClickWarningOnTitleClickAndroidViewViewJavaLangObjectAndroidViewViewOnClickListener.withItem(warning);
                    }
            }

            // 0x111 pairs BR.reviewableIcon (0x10) with the row and full bits; getReviewIcon
            // returns an image resource id.
            if ((dirtyFlags & 0x111L) != 0) {

                        if (warning != null) {
                            // read warning.getTechIcon
                            iconHowLabelIcon = warning.getReviewIcon();
                        }
            }

            // 0x141: BR.when (0x40) drives bodyText, which is filled from getRequesterText.
            if ((dirtyFlags & 0x141L) != 0) {

                        if (warning != null) {
                            // read warning.getBodyText
                            threadBodyText = warning.getRequesterText();
                        }
            }

            // 0x109: BR.reviewableIconVisibility (0x8) drives bottomIcon's visibility.
            if ((dirtyFlags & 0x109L) != 0) {

                        if (warning != null) {
                            // read warning.getTechVisibility
                            threadTechVisibility = warning.getTechVisibility();
                        }
            }

            // 0x121: BR.approveWarnVisibility (0x20) drives iconView's visibility.
            if ((dirtyFlags & 0x121L) != 0) {

                        if (warning != null) {
                            // read warning.getApproveVisibility
                            threadApproveVisibility = warning.getApproveVisibility();
                        }
            }

            // 0x105: BR.title (0x4) drives titleText.
            if ((dirtyFlags & 0x105L) != 0) {

                        if (warning != null) {
                            // read warning.getTitleText
                            threadTitleText = warning.getTitleText();
                        }
            }

            // 0x181: BR.requester (0x80) drives messageText, which is filled from
            // getRequestInfoText.
            if ((dirtyFlags & 0x181L) != 0) {

                        if (warning != null) {
                            // read warning.getMessageText
                            threadMessageText = warning.getRequestInfoText();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x121L) != 0) {

            // Worked case: a BR.approveWarnVisibility callback sets 0x20. 0x20 & 0x1ff is
            // non-zero, only the 0x121 read runs, and of the writes below only this one matches,
            // so iconView alone changes.
            this.iconView.setVisibility(threadApproveVisibility);
        }
        // loadIcon receives the URL, which is null when the row is null, and a placeholder
        // drawable resolved from firstIcon's context on every matching pass.
        if ((dirtyFlags & 0x103L) != 0) {

            // firstIcon gets getFirstImage, with app_placeholder passed as the fallback drawable.
            com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuPresenter.loadIcon(this.firstIcon, threadFirstImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.firstIcon.getContext(), R.drawable.app_placeholder));
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, threadMessageText);
        }
        // bottomIcon's visibility and image use separate bits, 0x8 and 0x10, so either can change
        // without the other.
        if ((dirtyFlags & 0x109L) != 0) {

            // Uses the visibility read under 0x109; with a null row it is 0.
            this.bottomIcon.setVisibility(threadTechVisibility);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // Receives the id read by getReviewIcon, or 0 when the row is null.
            this.bottomIcon.setImageResource(iconHowLabelIcon);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // titleText takes its listener from mask 0x101 and its text from 0x105, so a title
            // text change leaves the listener untouched.
            this.titleText.setOnClickListener(androidViewViewOnClickWarningOnTitleClickAndroidViewViewJavaLangObjectAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, threadTitleText);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // bodyText gets the requester text read under mask 0x141.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, threadBodyText);
        }
    }
    // Listener Stub Implementations
    public static class WarningScreenItemClickListener implements android.view.View.OnClickListener{
        /**
         * The row last passed to withItem; it is replaced on each pass that rebuilds the listener.
         */
        private com.drararo.streamline3admin.features.requests.mobile.common.warning.screen.RowViewModel value;
        public RowMobileApprovalWarningRequestBindingImpl.WarningScreenItemClickListener withItem(com.drararo.streamline3admin.features.requests.mobile.common.warning.screen.RowViewModel value) {
            this.value = value;
            // Returning null for a null row lets setOnClickListener remove the handler instead of
            // installing one that holds no row.
            return value == null ? null : this;
        }
        /**
         * Calls onRowClick on the stored row and passes it the clicked view.
         */
        @Override
        public void onClick(android.view.View view) {
            // value is the row from the last withItem call. It is attached only while that row is
            // non-null.
            this.value.onRowClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
