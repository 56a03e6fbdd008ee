/*
 * Connects a MobileRequestReviewViewModel to the views of the request review screen and keeps them
 * in step as the model changes. The constructor finds the views through mapBindings and calls
 * invalidateAll. setViewModel registers the model in observer slot 0 so its change notices reach
 * onFieldChange. onViewModelChanged turns each notice into a bit in mDirtyFlags. executeBindings
 * copies and clears those bits, calls only the getters whose masks match and writes only the
 * matching views. Two listener stubs forward clicks from requestButton and statusText to the
 * model.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.requests.mobile.denied.review.MobileRequestReviewViewModel;
import com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuPresenter;

/**
 * Binds a MobileRequestReviewViewModel to the review screen. Bit 0x1 means the view model was
 * replaced or changed as a whole. Bits 0x2 to 0x1000 each follow one property id. 0x2000 is the
 * invalidateAll bit, and 0x3fff covers all fourteen bits.
 */
public class MobileRequestReviewBindingImpl extends MobileRequestReviewBinding {

    /**
     * Null means the layout has no included bound layouts, so mapBindings fills only this layout's
     * own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The three views listed here are never written in executeBindings. They are located by their
     * id and only exposed as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.requestReviewScrollView, 12);
        sViewsWithIds.put(R.id.titleLayout, 13);
        sViewsWithIds.put(R.id.progressOverlay, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView00;
    // listeners
    private MobileRequestReviewBindingImpl.PrimaryClickListener primaryListener;
    /**
     * Like primaryListener, this is created the first time a non-null model is bound and then
     * reused, with setValue pointing it at the current model.
     */
    private MobileRequestReviewBindingImpl.SecondaryClickListener secondaryListener;


    /**
     * root must be the inflated root of this layout. If a slot holds a different view type, the
     * casts in the private constructor throw ClassCastException.
     */
    public MobileRequestReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 15 slots. Indices 0 to 11 are bound views, and indices 12 to 14 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MobileRequestReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array index decides which view lands in which field, not the parameter position. For
        // example, bindings[6] becomes messageFooterText and bindings[11] becomes requestButton,
        // so a change to the layout's tag numbering must be mirrored here.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[14]
            , (android.widget.Button) bindings[11]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Index 0, the root layout, is kept here and is not passed to the base class.
        this.mboundView00 = (android.widget.RelativeLayout) bindings[0];
        // Only the views found by index get their tag reset. progressOverlay,
        // requestReviewScrollView and titleLayout, found by id, are not touched.
        this.mboundView00.setTag(null);
        this.messageFooterText.setTag(null);
        this.detailText.setTag(null);
        this.submissionInfoText.setTag(null);
        this.heroImage.setTag(null);
        this.requestButton.setTag(null);
        this.developerText.setTag(null);
        this.statusIcon.setTag(null);
        this.statusText.setTag(null);
        this.buttonFooterText.setTag(null);
        this.noteText.setTag(null);
        this.deploymentInfoText.setTag(null);
        // Stores this binding on the root view so the data binding library can look it up from the
        // view later.
        setRootTag(root);
        // This replaces the all-ones start value of mDirtyFlags with 0x2000, so the first pass
        // writes every view once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same monitor guards every read and write of mDirtyFlags, in the change handlers and
        // in executeBindings.
        synchronized(this) {
                // Every mask in executeBindings includes 0x2000, so this one bit rebinds all
                // views.
                mDirtyFlags = 0x2000L;
        }
        // Schedules a binding pass instead of binding now, so several changes made before the pass
        // runs are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value. Bits are cleared
            // only at the start of executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 421 is accepted, and any other id returns false. A value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            // Goes through setViewModel, so the observer registration and dirty bit change exactly
            // as for a direct call.
            setViewModel((MobileRequestReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MobileRequestReviewViewModel ViewModel) {
        // Observer slot 0 must match case 0 in onFieldChange, or property changes on the view
        // model are dropped.
        updateRegistration(0, ViewModel);
        // After a null model, the next pass writes null text, image resource 0 and visibility 0,
        // which is View.VISIBLE, and clears both click listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings contains 0x1, so replacing the model refreshes all
            // views and both listeners, not only the properties that differ.
            mDirtyFlags |= 0x1L;
        }
        // The binding is itself observable, so code observing it learns that its viewModel
        // property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot setViewModel registers. Returning true lets the base
                // class schedule a rebind.
                return onViewModelChanged((MobileRequestReviewViewModel) object, fieldId);
        }
        return false;
    }
    // each observed property id marks its own dirty bit; id 0 marks the whole object
    private boolean onViewModelChanged(MobileRequestReviewViewModel Object, int fieldId) {
        // Ids map to the getters their bit feeds. 180 feeds iconUrl, 383 statusText, 178
        // statusTextColorRes, 320 statusIconRes, 321 statusIconVisibility and 419
        // reviewButtonFooter. 114 feeds detailText, 61 reviewMessageFooter, 187
        // submissionInfoText, 431 submissionNote, 434 deploymentInfoText and 313 developerText.
        // Any other id returns false and causes no rebind.
        if (fieldId == BR._all) {
            // BR._all sets the same bit as setViewModel, so every getter is read and every view
            // rewritten.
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
            // Trace: a BR.title notice sets only 0x4. The only mask in executeBindings holding 0x4
            // is 0x2005, so only getTitleText is called and only statusText's text is written.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.hyperlinkColor) {
            // 0x8 drives the 0x2009 path, where getStoreLinkVisibility is called and its value is
            // resolved as a color resource for statusText.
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
        else if (fieldId == BR.reviewableIconVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.version) {
            // 0x40 is matched by 0x2041, which reads getRequestedInfo into buttonFooterText.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.developer) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.category) {
            // The remaining bits follow the same pattern. 0x100 feeds messageFooterText through
            // 0x2101, 0x200 submissionInfoText through 0x2201, 0x400 noteText through 0x2401,
            // 0x800 deploymentInfoText through 0x2801 and 0x1000 developerText through 0x3001.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.installedOn) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.whenDenied) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.whenRequested) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.requester) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Returning false tells the base class this notice needs no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change during binding then sets bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or 0. A view is written only when its mask matched, so these
        // defaults reach a view only when the model is null.
        android.view.View.OnClickListener viewModelOpenStoreAndroidViewViewOnClickListener = null;
        java.lang.String viewModelReviewButtonFooter = null;
        java.lang.String viewModelReviewMessageFooter = null;
        java.lang.String viewModelDeveloperText = null;
        android.view.View.OnClickListener viewModelReviewClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelDetailText = null;
        java.lang.String viewModelIconUrl = null;
        // The field is read once, so the whole pass works with one model even if setViewModel runs
        // meanwhile.
        com.drararo.streamline3admin.features.requests.mobile.denied.review.MobileRequestReviewViewModel viewModel = mViewModel;
        java.lang.String viewModelSubmissionInfoText = null;
        java.lang.String viewModelDeploymentInfoText = null;
        java.lang.String viewModelSubmissionNote = null;
        java.lang.String viewModelStatusText = null;
        int viewModelStatusIconRes = 0;
        int viewModelStatusIconVisibility = 0;
        int viewModelStatusTextColorRes = 0;
        int viewModelStatusTextColor = 0;

        // Each inner mask joins the invalidateAll bit, the whole-object bit and one property bit.
        // For example, 0x2081 = 0x2000 | 0x80 | 0x1 gates detailText.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // The listeners depend only on the view model reference, so no single property bit
            // refreshes them.
            if ((dirtyFlags & 0x2001L) != 0) {
                // Each listener is created on first use and then reused. setValue points it at
                // this model and returns the same instance, so the view keeps the same listener
                // object across passes.
                if (viewModel != null) {
                    // read viewModel::openStore
                    viewModelOpenStoreAndroidViewViewOnClickListener = (((primaryListener == null) ? (primaryListener = new MobileRequestReviewBindingImpl.PrimaryClickListener()) : primaryListener).setValue(viewModel));
                    // read viewModel::onReviewClick
                    viewModelReviewClickAndroidViewViewOnClickListener = (((secondaryListener == null) ? (secondaryListener = new MobileRequestReviewBindingImpl.SecondaryClickListener()) : secondaryListener).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0x2081L) != 0) {
                if (viewModel != null) {
                    // read viewModel.detailText
                    viewModelDetailText = viewModel.getVersionText();
                }
            }
            // 0x2003 includes 0x2, so a change to property id 180 alone reloads the hero image.
            if ((dirtyFlags & 0x2003L) != 0) {
                if (viewModel != null) {
                    // read viewModel.iconUrl
                    viewModelIconUrl = viewModel.getIconUrl();
                }
            }
            if ((dirtyFlags & 0x2401L) != 0) {
                if (viewModel != null) {
                    // read viewModel.submissionNote
                    viewModelSubmissionNote = viewModel.getCategoryText();
                }
            }
            if ((dirtyFlags & 0x2011L) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusIconRes
                    viewModelStatusIconRes = viewModel.getStatusIcon();
                }
            }
            if ((dirtyFlags & 0x2021L) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusIconVisibility
                    viewModelStatusIconVisibility = viewModel.getStatusVisibility();
                }
            }
            if ((dirtyFlags & 0x2101L) != 0) {
                if (viewModel != null) {
                    // read viewModel.reviewMessageFooter
                    viewModelReviewMessageFooter = viewModel.getProcessedInfo();
                }
            }
            if ((dirtyFlags & 0x2041L) != 0) {
                if (viewModel != null) {
                    // read viewModel.reviewButtonFooter
                    viewModelReviewButtonFooter = viewModel.getRequestedInfo();
                }
            }
            if ((dirtyFlags & 0x2801L) != 0) {
                if (viewModel != null) {
                    // read viewModel.deploymentInfoText
                    viewModelDeploymentInfoText = viewModel.getInstalledText();
                }
            }
            if ((dirtyFlags & 0x2201L) != 0) {
                if (viewModel != null) {
                    // read viewModel.submissionInfoText
                    viewModelSubmissionInfoText = viewModel.getAssociationText();
                }
            }
            if ((dirtyFlags & 0x2005L) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusText
                    viewModelStatusText = viewModel.getTitleText();
                }
            }
            if ((dirtyFlags & 0x3001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.developerText
                    viewModelDeveloperText = viewModel.getDeveloperText();
                }
            }
            // The color resource is resolved here, so a change to property id 178 recolors
            // statusText without re-reading its text.
            if ((dirtyFlags & 0x2009L) != 0) {
                // With a null model the resource id stays 0, the color lookup is skipped, and
                // statusText gets color 0, which is fully transparent.
                if (viewModel != null) {
                    // read viewModel.statusTextColorRes
                    viewModelStatusTextColorRes = viewModel.getStoreLinkVisibility();
                }
                // resolve the color resource
                if (viewModelStatusTextColorRes != 0) {
                    // Resolved against the root view's context, so the color follows that
                    // context's theme and configuration.
                    viewModelStatusTextColor = ContextCompat.getColor(getRoot().getContext(), viewModelStatusTextColorRes);
                }
            }
        }
        // A view is written only when its mask matched. Views whose properties did not change keep
        // what they show.
        if ((dirtyFlags & 0x2101L) != 0) {
            TextViewBindingAdapter.setText(this.messageFooterText, viewModelReviewMessageFooter);
        }
        if ((dirtyFlags & 0x2081L) != 0) {
            TextViewBindingAdapter.setText(this.detailText, viewModelDetailText);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            TextViewBindingAdapter.setText(this.submissionInfoText, viewModelSubmissionInfoText);
        }
        if ((dirtyFlags & 0x2003L) != 0) {
            // The app_placeholder drawable is fetched and passed to loadIcon on every icon reload.
            MobilePendingTechContextMenuPresenter.loadIcon(this.heroImage, viewModelIconUrl, AppCompatResources.getDrawable(this.heroImage.getContext(), R.drawable.app_placeholder));
        }
        // statusText gets the openStore listener and requestButton gets onReviewClick. With a null
        // view model both are set to null.
        if ((dirtyFlags & 0x2001L) != 0) {
            this.requestButton.setOnClickListener(viewModelReviewClickAndroidViewViewOnClickListener);
            this.statusText.setOnClickListener(viewModelOpenStoreAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(this.developerText, viewModelDeveloperText);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
            this.statusIcon.setImageResource(viewModelStatusIconRes);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
            // A null model writes 0 here, which is View.VISIBLE, so the icon is shown rather than
            // hidden.
            this.statusIcon.setVisibility(viewModelStatusIconVisibility);
        }
        if ((dirtyFlags & 0x2005L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, viewModelStatusText);
        }
        if ((dirtyFlags & 0x2009L) != 0) {
            // setTextColor with an int replaces any color state list the layout gave statusText,
            // so pressed or disabled colors are lost once this runs.
            this.statusText.setTextColor(viewModelStatusTextColor);
        }
        if ((dirtyFlags & 0x2041L) != 0) {
            TextViewBindingAdapter.setText(this.buttonFooterText, viewModelReviewButtonFooter);
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            TextViewBindingAdapter.setText(this.noteText, viewModelSubmissionNote);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            TextViewBindingAdapter.setText(this.deploymentInfoText, viewModelDeploymentInfoText);
        }
    }
    // Listener Stub Implementations
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        /**
         * One instance is reused across passes, so a later setValue redirects clicks on a view
         * that already holds this listener.
         */
        private MobileRequestReviewViewModel value;
        /**
         * Returning null for a null value clears the view's listener. onClick dereferences value,
         * so the instance is handed out only while it holds one.
         */
        public PrimaryClickListener setValue(MobileRequestReviewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // arg0 is statusText, the only view executeBindings gives this listener.
            this.value.onOpenStore(arg0); 
        }
    }
    /**
     * Works like PrimaryClickListener, but clicks go to onReviewClick and it is attached only to
     * requestButton.
     */
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        private MobileRequestReviewViewModel value;
        public SecondaryClickListener setValue(MobileRequestReviewViewModel value) {
            this.value = value;
            // A null model returns null, so requestButton's listener is cleared and onClick never
            // runs with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // arg0 is requestButton.
            this.value.onReviewClick(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
