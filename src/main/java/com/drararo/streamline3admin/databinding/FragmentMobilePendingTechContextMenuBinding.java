/*
 * Keeps the views of an inflated layout in step with a MobilePendingTechContextMenuPresenter,
 * using the Android data binding library. The constructor maps the layout into 18 view slots and
 * marks everything dirty. setViewModel registers the presenter, so each of its property-change
 * events reaches onViewModelChanged, which turns that property id into one bit of dirtyFlags. When
 * the scheduled rebind runs, executeBindings takes and clears those bits, calls only the presenter
 * getters whose masks match, and then pushes the values into the views. Three small listener
 * classes forward clicks on iconImage, openText and emptyText to the presenter.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuPresenter;

public class FragmentMobilePendingTechContextMenuBinding extends PendingTechContextMenuBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to slots 13 to 17. mapBindings fills
     * slots 0 to 12 from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 13);
        sViewsWithIds.put(R.id.warningLink, 14);
        sViewsWithIds.put(R.id.warningHeaderIndicator, 15);
        sViewsWithIds.put(R.id.warningExpansionLayout, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * These views, together with rootLayout, are held here rather than in the base binding.
     * warningLayout follows the same visibility value as expandIcon.
     */
    @NonNull
    private final android.widget.LinearLayout warningLayout;
    @NonNull
    private final android.widget.TextView unsuitableText;
    @NonNull
    private final android.widget.TextView openText;
    // listeners
    private CancelClickListener cancelListener;
    /**
     * Each listener object is created on first use in executeBindings and then kept, so later
     * rebinds only change the presenter it forwards to.
     */
    private GooglePlayClickListener googlePlayListener;
    private OpenClickListener openListener;
    // runtime
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the root view once and returns an array of 18 slots, indexed as in
     * sViewsWithIds, which the private constructor casts into typed fields.
     */
    public FragmentMobilePendingTechContextMenuBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMobilePendingTechContextMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields this binding can register, which is only
        // local id 0, the presenter. The views follow in the order of the base constructor's
        // parameters.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (com.drararo.streamline3admin.common.views.ExpansionLayout) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        // Views found by a binding tag have that tag cleared once they are found. The id-only
        // views in slots 13 to 17 need no clearing.
        this.expandIcon.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.warningLayout = (android.widget.LinearLayout) bindings[11];
        this.warningLayout.setTag(null);
        this.unsuitableText = (android.widget.TextView) bindings[12];
        this.unsuitableText.setTag(null);
        this.openText = (android.widget.TextView) bindings[9];
        this.openText.setTag(null);
        this.arrowImage.setTag(null);
        this.emptyText.setTag(null);
        this.countText.setTag(null);
        this.footerText.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then marks
        // everything dirty and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x800 is the invalidate-all bit. Every mask in executeBindings contains it,
                // so this one bit re-runs every getter and every view update, and assigning it
                // replaces the -1L start value.
                dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including the -1L start value, and false right after
        // executeBindings has zeroed the flags.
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
        // Only BR.viewModel is accepted; any other id returns false. A value of another type
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuPresenter viewModel) {
        // Registers the presenter as observed local field 0, replacing any earlier registration,
        // so that its property changes arrive in onFieldChange. A null presenter only removes the
        // registration.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 means the presenter object itself changed. Every mask includes it, so a new
            // presenter refreshes all views and rewires the click listeners.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only one registered, in setViewModel; any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuPresenter) object, fieldId);
        }
        return false;
    }
    // each changed property id marks the dirty bit of the bindings that read it
    private boolean onViewModelChanged(com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuPresenter ViewModel, int fieldId) {
        // BR._all sets the same bit as a new presenter, so all views are rebuilt. Returning true
        // asks the base class for a rebind, while an unrecognised property id falls through to
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.iconUrl) {
            // iconUrl sets 0x2. That bit is part of mask 0x803 only, so only the icon is reloaded.
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.hyperlinkColor) {
            // hyperlinkColor sets 0x8, which is part of mask 0x809 only: the block that recomputes
            // emptyText's text color.
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.approveWarnVisibility) {
            // approveWarnVisibility sets 0x10, which re-runs only mask 0x811, the visibility
            // shared by expandIcon and warningLayout.
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.version) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.developer) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.category) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.installedOn) {
            // installedOn sets 0x100, which is part of mask 0x901 only, so it refreshes statusText
            // from getInstallCountText.
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.when) {
            // when sets 0x200, which is part of mask 0xa01 only, so it refreshes footerText from
            // getRequesterText.
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.approveWarnDescription) {
            // approveWarnDescription sets 0x400, which is part of mask 0xc01 and so refreshes
            // unsuitableText only.
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, and the pass then works on the copy. A
        // bit set by a change callback during this pass stays in the field for the next pass
        // instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each value starts as 0 or null, and that is also what the views receive when there is no
        // presenter.
        int viewModelWarningVisibility = 0;
        java.lang.String viewModelInstallCountText = null;
        android.text.SpannableString viewModelUnsuitableText = null;
        CancelClickListener viewModelCancelAndViewmodel = null;
        com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuPresenter viewModel = this.viewModel;
        java.lang.String viewModelDeveloperText = null;
        java.lang.String viewModelIconUrl = null;
        GooglePlayClickListener viewModelGooglePlayAndViewmodel = null;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelCategoryText = null;
        java.lang.String viewModelVersionText = null;
        int viewModelStoreLinkVisibility = 0;
        OpenClickListener viewModelOpenAndViewmodel = null;
        java.lang.String viewModelRequesterText = null;

        // 0xfff covers all twelve bits, so any set bit leads into this block. Each inner mask is
        // 0x801 plus the one property bit that feeds it. Example: an iconUrl change sets 0x2, so
        // 0x2 & 0x803 is nonzero while every other mask gives 0, and only getIconUrl is called.
        if ((dirtyFlags & 0xfffL) != 0) {


            if ((dirtyFlags & 0x841L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.developerText
                        viewModelDeveloperText = viewModel.getDeveloperText();
                    }
            }
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unsuitableText
                        viewModelUnsuitableText = viewModel.getUnsuitableText();
                    }
            }
            // This block runs for hyperlinkColor (0x8). The int returned by getStoreLinkVisibility
            // is passed to ContextCompat.getColor as a color resource id, and with no presenter
            // the result stays 0.
            if ((dirtyFlags & 0x809L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storeLinkVisibility
                        viewModelStoreLinkVisibility = viewModel.getStoreLinkVisibility();
                    }


                    // resolve the color resource
                    viewModelStoreLinkVisibility = viewModel != null ? ContextCompat.getColor(getRoot().getContext(), (viewModelStoreLinkVisibility)) : 0;
            }
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requesterText
                        viewModelRequesterText = viewModel.getRequesterText();
                    }
            }
            if ((dirtyFlags & 0x805L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
            }
            if ((dirtyFlags & 0x811L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.warningVisibility
                        viewModelWarningVisibility = viewModel.getWarningVisibility();
                    }
            }
            if ((dirtyFlags & 0x881L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.categoryText
                        viewModelCategoryText = viewModel.getCategoryText();
                    }
            }
            if ((dirtyFlags & 0x821L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.versionText
                        viewModelVersionText = viewModel.getVersionText();
                    }
            }
            if ((dirtyFlags & 0x803L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconUrl
                        viewModelIconUrl = viewModel.getIconUrl();
                    }
            }
            if ((dirtyFlags & 0x901L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.installCountText
                        viewModelInstallCountText = viewModel.getInstallCountText();
                    }
            }
            // Listeners are rebuilt only for a new presenter or a full rebind, because no property
            // feeds them. setValue returns null for a null presenter, so the views then get a null
            // listener.
            if ((dirtyFlags & 0x801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onCancelClicked
                        viewModelCancelAndViewmodel = (((cancelListener == null) ? (cancelListener = new CancelClickListener()) : cancelListener).setValue(viewModel));
                        // read viewModel::onGooglePlayClicked
                        viewModelGooglePlayAndViewmodel = (((googlePlayListener == null) ? (googlePlayListener = new GooglePlayClickListener()) : googlePlayListener).setValue(viewModel));
                        // read viewModel::onOpenClicked
                        viewModelOpenAndViewmodel = (((openListener == null) ? (openListener = new OpenClickListener()) : openListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x811L) != 0) {

            // Both views take the same int from getWarningVisibility. It is 0, which is
            // View.VISIBLE, when there is no presenter.
            this.expandIcon.setVisibility(viewModelWarningVisibility);
            this.warningLayout.setVisibility(viewModelWarningVisibility);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            // titleText shows the category text. The text from getTitleText goes to emptyText
            // further down.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelCategoryText);
        }
        if ((dirtyFlags & 0x801L) != 0) {

            // A click on iconImage calls onCancelClicked, on openText calls onOpenClicked, and on
            // emptyText calls onGooglePlayClicked. Passing null replaces any earlier listener with
            // none.
            this.iconImage.setOnClickListener(viewModelCancelAndViewmodel);
            this.openText.setOnClickListener(viewModelOpenAndViewmodel);
            this.emptyText.setOnClickListener(viewModelGooglePlayAndViewmodel);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelDeveloperText);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelInstallCountText);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unsuitableText, viewModelUnsuitableText);
        }
        if ((dirtyFlags & 0x803L) != 0) {

            // Hands arrowImage, the icon URL (null with no presenter) and the app_placeholder
            // drawable to the presenter's static loadIcon. The drawable is looked up again each
            // time this block runs.
            MobilePendingTechContextMenuPresenter.loadIcon(this.arrowImage, viewModelIconUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.arrowImage.getContext(), R.drawable.app_placeholder));
        }
        if ((dirtyFlags & 0x805L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, viewModelTitleText);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            // Uses the color resolved in the 0x809 block. With no presenter it is 0, which as an
            // ARGB value is fully transparent.
            this.emptyText.setTextColor(viewModelStoreLinkVisibility);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelVersionText);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelRequesterText);
        }
    }


    /**
     * Forwards a click to onOpenClicked. setValue returns this only for a non-null presenter, so
     * executeBindings attaches an instance only while it holds a presenter.
     */
    public static class OpenClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuPresenter value;
        public OpenClickListener setValue(com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onOpenClicked(arg0);
        }
    }

    /**
     * Same pattern as OpenClickListener, forwarding to onGooglePlayClicked; it is attached to
     * emptyText.
     */
    public static class GooglePlayClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuPresenter value;
        public GooglePlayClickListener setValue(com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onGooglePlayClicked(arg0);
        }
    }

    /**
     * Same pattern, forwarding to onCancelClicked; it is attached to iconImage.
     */
    public static class CancelClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuPresenter value;
        public CancelClickListener setValue(com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onCancelClicked(arg0);
        }
    }
}
