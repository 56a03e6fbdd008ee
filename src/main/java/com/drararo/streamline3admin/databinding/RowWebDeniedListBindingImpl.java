/*
 * Connects a WebDeniedListItemViewModel to the views of a denied-request row. The constructor maps
 * the layout into a 13-slot array, passes the views to the base class, clears their tags and calls
 * invalidateAll. setDeniedItem, directly or through setVariable, registers the model and sets bit
 * 1. Property callbacks reach onModelChanged through onFieldChange and OR bits into the shared
 * mDirtyFlags under the object lock. executeBindings takes and clears that word, reads the hit
 * properties and writes the views, reusing two listeners that send avatar clicks to onMenuClick
 * and text clicks to onItemClick.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowViewModel;
import com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuPresenter;
import com.drararo.streamline3admin.features.requests.web.denied.list.WebDeniedListItemViewModel;

/**
 * Binds one WebDeniedListItemViewModel to a denied-request row. Each observed property change sets
 * its own bit in mDirtyFlags, and executeBindings then touches only the views whose mask contains
 * a set bit.
 */
public class RowWebDeniedListBindingImpl extends RowWebDeniedListBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These views are found by id rather than by binding tag. The numbers are their slots in
        // the array built by mapBindings.
        sViewsWithIds.put(R.id.rowDivider, 10);
        sViewsWithIds.put(R.id.urlLayout, 11);
        sViewsWithIds.put(R.id.associationLayout, 12);
    }

    /**
     * Both listeners start null and are created on the first pass that has a model. Each later
     * pass that sets bit 1 or 1024 points them at the current model.
     */
    private SecondaryClickListener mSecondaryListener;
    private PrimaryClickListener mPrimaryListener;
    // Bit 1024 requests a full rebind; the lower bits mark changed model properties.
    private long mDirtyFlags;

    /**
     * Public entry point for a row root. The private constructor below casts the mapped slots once
     * mapBindings has filled them.
     */
    public RowWebDeniedListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count. It must cover the highest index read in the next constructor (12).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private RowWebDeniedListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by position. Slot 0, the row root, becomes deniedRoot. Slots 10 and 11
        // come from sViewsWithIds and go to the divider and deniedFooter parameters, and slot 12
        // goes to the root parameter; the base class stores none of those three.
        super(bindingComponent, root, 1, (ImageView) bindings[5], (TextView) bindings[8], (ConstraintLayout) bindings[12], (ImageView) bindings[2], (ImageView) bindings[9], (ImageView) bindings[7], (ImageView) bindings[4], (View) bindings[10], (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[3], (ConstraintLayout) bindings[11], (TextView) bindings[6]);
        // All bits are set until invalidateAll narrows the flags to the full-rebind bit, so
        // nothing counts as clean before the first bind.
        this.mDirtyFlags = -1L;
        // Clears the tags mapBindings used to locate these views, so the views no longer carry
        // them once bound.
        this.deniedIcon.setTag((Object) null);
        this.deniedTitle.setTag((Object) null);
        this.deniedBadge.setTag((Object) null);
        this.deniedAvatar.setTag((Object) null);
        this.deniedImage.setTag((Object) null);
        this.deniedLogo.setTag((Object) null);
        this.deniedRoot.setTag((Object) null);
        this.deniedAction.setTag((Object) null);
        this.deniedText.setTag((Object) null);
        this.deniedStatus.setTag((Object) null);
        // Tags the root with this binding, so DataBindingUtil can later find the binding from the
        // root view.
        setRootTag(root);
        // Called last, so the full-rebind bit replaces the all-ones value only after every view
        // field is assigned and untagged.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 appears in every mask in executeBindings, so this one bit updates every view.
            this.mDirtyFlags = 1024L;
        }
        // This only requests a later pass. Bits set before that pass runs are combined and handled
        // together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one set by a change while a pass was
            // running.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the deniedItem, registered through updateRegistration(0, ...) in
        // setDeniedItem. Any other field id is ignored.
        switch (localFieldId) {
            case 0:
                return onModelChanged((WebDeniedListItemViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onModelChanged(WebDeniedListItemViewModel model, int fieldId) {
        // fieldId 0 means every property changed. It sets bit 1, which every mask also contains.
        // The other ids each map to one bit; for example 379 sets 2, which mask 1027 (1024|2|1)
        // ties to the thumbnail. Unknown ids return false and schedule no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == BR.thumbnailUrl) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == BR.faviconUrl) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == BR.url) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == BR.reviewableIconVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == BR.reviewableIcon) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == BR.approveWarnVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        } else if (fieldId == BR.when) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        } else if (fieldId == BR.deviceTypeIcon) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
            return true;
        } else if (fieldId == BR.association) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setDeniedItem(@Nullable WebDeniedListItemViewModel deniedItem) {
        // Registers the new model for change callbacks before storing it, so later property
        // changes on it reach onModelChanged.
        updateRegistration(0, deniedItem);
        this.deniedItem = deniedItem;
        synchronized (this) {
            // Bit 1 is part of every mask, so a new model, or null, refreshes every view and both
            // listeners.
            this.mDirtyFlags |= 1L;
        }
        // 421 is the variable id that setVariable accepts.
        notifyPropertyChanged(BR.viewModel);
        // This only schedules the pass, so the views still show the old model when this method
        // returns.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable 421 is handled. Returning false tells the caller that this binding has no
        // such variable.
        if (BR.viewModel != variableId) {
            return false;
        }
        // Null passes the cast and clears the row on the next pass. An object of another type
        // throws ClassCastException.
        setDeniedItem((WebDeniedListItemViewModel) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and reset under the lock. A change that arrives while views are being
        // set sets its bit again and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The field is read once, after the flags are taken, so every branch in this pass uses the
        // same model even if the field is replaced meanwhile.
        WebDeniedListItemViewModel webDeniedListItemViewModel = this.deniedItem;
        SecondaryClickListener secondaryClickListener = null;
        PrimaryClickListener primaryClickListener = null;
        int iconVisibility = 0;
        String title = null;
        String iconUrl = null;
        int imageResource = 0;
        int logoVisibility = 0;
        int logoResource = 0;
        String thumbnailUrl = null;
        String text = null;
        String status = null;
        // 2047 is bits 1 through 1024 together. With a null model the locals keep their defaults:
        // visibility 0 (VISIBLE), null strings, resource 0 and null listeners. The updates below
        // then clear the views.
        if ((2047 & dirtyFlags) != 0 && webDeniedListItemViewModel != null) {
            // 1025 is 1024|1, so listeners are rebound only on a full rebind or when the model is
            // replaced. The listener instances are created once and reused.
            if ((dirtyFlags & 1025) != 0) {
                if (this.mSecondaryListener == null) {
                    this.mSecondaryListener = new SecondaryClickListener();
                }
                // bind stores the model and returns the listener itself. The view below receives
                // that return value.
                secondaryClickListener = this.mSecondaryListener.bind(webDeniedListItemViewModel);
                if (this.mPrimaryListener == null) {
                    this.mPrimaryListener = new PrimaryClickListener();
                }
                primaryClickListener = this.mPrimaryListener.bind(webDeniedListItemViewModel);
            }
            if ((dirtyFlags & 1057) != 0) {
                // Each mask is 1024 + 1 + one property bit. Here 1057 = 1024 + 32 + 1 ties
                // getRequestReviewIcon to the deniedLogo image.
                logoResource = webDeniedListItemViewModel.getRequestReviewIcon();
            }
            if ((dirtyFlags & 1153) != 0) {
                status = webDeniedListItemViewModel.getProcessedInfoText();
            }
            if ((dirtyFlags & 1041) != 0) {
                // 1041 = 1024 + 16 + 1 reads the visibility for deniedLogo, separately from its
                // image above.
                logoVisibility = webDeniedListItemViewModel.getTechVisibility();
            }
            if ((dirtyFlags & 1281) != 0) {
                // The value goes to setImageResource on deniedImage, so it is used as a drawable
                // resource id. The default 0 from a null model leaves that view with no drawable.
                imageResource = webDeniedListItemViewModel.getStatusColor();
            }
            if ((dirtyFlags & 1033) != 0) {
                text = webDeniedListItemViewModel.getUrl();
            }
            if ((dirtyFlags & 1089) != 0) {
                iconVisibility = webDeniedListItemViewModel.getApproveWarnVisibility();
            }
            if ((dirtyFlags & 1027) != 0) {
                thumbnailUrl = webDeniedListItemViewModel.getIconUrl();
            }
            if ((dirtyFlags & 1029) != 0) {
                iconUrl = webDeniedListItemViewModel.getFaviconUrl();
            }
            if ((dirtyFlags & 1537) != 0) {
                // 1537 = 1024 + 512 + 1: the association text is what deniedTitle shows.
                title = webDeniedListItemViewModel.getAssociationText();
            }
        }
        // The view updates sit outside the null check so that a null model still resets the row.
        if ((dirtyFlags & 1089) != 0) {
            // The value goes straight to setVisibility, so the model has to return one of the View
            // visibility constants.
            this.deniedIcon.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 1537) != 0) {
            TextViewBindingAdapter.setText(this.deniedTitle, title);
        }
        // Example: a faviconUrl change sets only 4. Since 4 & 1029 is 4, the badge reloads; since
        // 4 & 1027 is 0, deniedAction keeps its image.
        if ((dirtyFlags & 1029) != 0) {
            ImageView imageView = this.deniedBadge;
            // The same placeholder drawable is passed on every badge update, whether or not
            // iconUrl is null.
            MobilePendingTechContextMenuPresenter.loadIcon(imageView, iconUrl, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_img_media_list_placeholder));
        }
        if ((dirtyFlags & 1025) != 0) {
            // The avatar takes the primary click and the text takes the secondary click. A null
            // listener removes any earlier one.
            this.deniedAvatar.setOnClickListener(primaryClickListener);
            this.deniedText.setOnClickListener(secondaryClickListener);
        }
        if ((dirtyFlags & 1281) != 0) {
            this.deniedImage.setImageResource(imageResource);
        }
        // deniedLogo visibility (bit 16) and its image (bit 32) update independently of each
        // other.
        if ((dirtyFlags & 1041) != 0) {
            this.deniedLogo.setVisibility(logoVisibility);
        }
        if ((dirtyFlags & 1057) != 0) {
            this.deniedLogo.setImageResource(logoResource);
        }
        if ((dirtyFlags & 1027) != 0) {
            ImageView imageView2 = this.deniedAction;
            // deniedAction gets the thumbnail through loadThumbnail, a different loader from the
            // badge's, but with the same placeholder drawable.
            MediaPendingRowViewModel.loadThumbnail(imageView2, thumbnailUrl, AppCompatResources.getDrawable(imageView2.getContext(), R.drawable.ic_img_media_list_placeholder));
        }
        if ((dirtyFlags & 1033) != 0) {
            // With a null model the text stays null, so the adapter leaves deniedText empty.
            TextViewBindingAdapter.setText(this.deniedText, text);
        }
        if ((dirtyFlags & 1153) != 0) {
            TextViewBindingAdapter.setText(this.deniedStatus, status);
        }
    }

    /**
     * bind returns null for a null model, so the view gets no listener instead of one that has no
     * model.
     */
    public static class SecondaryClickListener implements View.OnClickListener {
        /**
         * Replaced on every bind, including by null. onClick reads it only on a view that received
         * this listener from a bind with a non-null model.
         */
        private WebDeniedListItemViewModel model;

        public SecondaryClickListener bind(WebDeniedListItemViewModel model2) {
            this.model = model2;
            if (model2 == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View v) {
            this.model.onItemClick(v);
        }
    }

    /**
     * Follows the same null contract as SecondaryClickListener, but forwards clicks to
     * onMenuClick. executeBindings attaches it to deniedAvatar.
     */
    public static class PrimaryClickListener implements View.OnClickListener {
        private WebDeniedListItemViewModel model;

        public PrimaryClickListener bind(WebDeniedListItemViewModel model2) {
            this.model = model2;
            if (model2 == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View v) {
            this.model.onMenuClick(v);
        }
    }
}
