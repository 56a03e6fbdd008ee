/*
 * Keeps the views of a denied web-request card in step with one WebDeniedContextMenuViewModel. A
 * model arrives through setVariable or setContextMenu, which registers it for change events in
 * slot 0, marks it dirty and schedules a rebind. Later property events come in through
 * onFieldChange and onChangeContextMenu, which only set bits in mDirtyFlags. executeBindings then
 * takes and clears those bits under the same lock, reads from the model only what the bits call
 * for, and writes only the matching views. Three small listener classes forward clicks on the
 * close button, the details link and the title to the model.
 */
package com.drararo.streamline3admin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.views.ExpansionLayout;
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowViewModel;
import com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuPresenter;
import com.drararo.streamline3admin.features.requests.web.denied.contextmenu.WebDeniedContextMenuViewModel;

/**
 * Binds one WebDeniedContextMenuViewModel into the denied-request card. Each dirty bit stands for
 * one reason to rebind, and executeBindings updates only the views whose bits are set.
 */
public class WebDeniedContextMenuBindingImpl extends WebDeniedContextMenuBinding {

    /**
     * Null, so mapBindings looks for no included layouts in this card.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that carry no bound expression; it is filled once
     * in the static block and read only by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The three listener fields stay null until executeBindings first runs with a model bound.
     * After that the same objects are reused for every later model.
     */
    private OpenUrlClickListener mOpenUrlClickListener;
    private DetailsClickListener mDetailsClickListener;
    private CloseClickListener mCloseClickListener;
    /**
     * Bits 0x1 to 0x40000 each track the model or one of its properties. Bit 0x80000 is the
     * full-rebind bit set by invalidateAll. The field starts with every bit set, and the
     * constructor's invalidateAll replaces that with 0x80000.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root view, kept only so its binding tag can be cleared; no expression writes to it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The alert row. Its visibility follows bit 0x40 together with alertIcon.
     */
    @NonNull
    private final LinearLayout mboundView12;
    /**
     * The alert message text, refreshed on bit 0x1000 from getApproveWarnMessage.
     */
    @NonNull
    private final TextView mboundView13;

    static {
        // With no includes, every slot in the bindings array is either a tagged view or one of the
        // ids below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no bound expression are found by id and go in slots 20 to 30, after the
        // tagged views in slots 0 to 19. The 31 passed to mapBindings must exceed the highest
        // slot.
        sViewsWithIds.put(R.id.titleLayout, 20);
        sViewsWithIds.put(R.id.barrier, 21);
        sViewsWithIds.put(R.id.divider, 22);
        sViewsWithIds.put(R.id.myProfileLink, 23);
        sViewsWithIds.put(R.id.myProfileHeaderIndicator, 24);
        sViewsWithIds.put(R.id.myProfileExpansionLayout, 25);
        sViewsWithIds.put(R.id.notReviewableIcon, 26);
        sViewsWithIds.put(R.id.notReviewableText, 27);
        sViewsWithIds.put(R.id.requestNotesIcon, 28);
        sViewsWithIds.put(R.id.requestNotesTitle, 29);
        sViewsWithIds.put(R.id.recyclerView, 30);
    }

    /**
     * mapBindings walks the view tree under root once and returns 31 slots: tagged views by their
     * tag number and the views listed in sViewsWithIds by id. That array is then handed to the
     * private constructor.
     */
    public WebDeniedContextMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31,
                        WebDeniedContextMenuBindingImpl.sIncludes, WebDeniedContextMenuBindingImpl.sViewsWithIds)
        );
    }

    /**
     * Takes the mapped array and assigns each slot to a typed field. The cast for each slot must
     * match the view type in the layout, or construction throws ClassCastException.
     */
    private WebDeniedContextMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields. Slot 0 holds the view model, matching
        // updateRegistration(0, …) and case 0 in onFieldChange. The arguments must follow the
        // superclass parameter order, or a cast fails or the wrong view gets wired.
        super(bindingComponent, root, 1
                , (ImageView) bindings[5]
                , (Barrier) bindings[21]
                , (ImageView) bindings[11]
                , (TextView) bindings[9]
                , (View) bindings[22]
                , (ImageView) bindings[2]
                , (ExpansionLayout) bindings[25]
                , (ImageView) bindings[24]
                , (TextView) bindings[23]
                , (ImageView) bindings[26]
                , (LinearLayout) bindings[17]
                , (TextView) bindings[27]
                , (ImageView) bindings[8]
                , (ImageView) bindings[15]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[16]
                , (RecyclerView) bindings[30]
                , (ImageView) bindings[28]
                , (ConstraintLayout) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[29]
                , (ImageView) bindings[4]
                , (TextView) bindings[10]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[20]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        // Clears the layout tags used to find the bound views, once those views have been mapped.
        this.alertIcon.setTag(null);
        this.closeButton.setTag(null);
        this.descriptionText.setTag(null);
        this.favicon.setTag(null);
        // These three views get fields in this class only, because the superclass declares no
        // field for them.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.notReviewableLayout.setTag(null);
        this.platformIcon.setTag(null);
        this.reasonIcon.setTag(null);
        this.reasonLayout.setTag(null);
        this.reasonText.setTag(null);
        this.requestNotesLayout.setTag(null);
        this.requestNotesText.setTag(null);
        this.statusIcon.setTag(null);
        this.detailsLink.setTag(null);
        this.thumbnail.setTag(null);
        this.titleText.setTag(null);
        this.urlText.setTag(null);
        this.userNameText.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view.
        invalidateAll();
    }

    /**
     * Maps a property id reported by the model to its own dirty bit. Id 0 means every property
     * changed; it sets 0x1, which every view mask includes, so all views refresh. Any other
     * unknown id returns false and requests no rebind.
     */
    private boolean onChangeContextMenu(WebDeniedContextMenuViewModel obj, int fieldId) {
        // Each branch ORs in one bit under the binding's lock, the same lock executeBindings
        // takes, so a bit set here is never lost when executeBindings clears the flags.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.thumbnailUrl) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.faviconUrl) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.url) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.reviewableIconVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.reviewableIcon) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.approveWarnVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.whenDenied) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.whenRequested) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.deviceTypeIcon) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.association) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == BR.showListVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == BR.approveWarningMessage) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == BR.reasonVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == BR.reasonIcon) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == BR.reason) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == BR.notReviewableVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == BR.requestNotesVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == BR.requestNotes) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setContextMenu(@Nullable WebDeniedContextMenuViewModel Value) {
        // Moves change observation in slot 0 from the previous model to this one. A null model is
        // observed by nothing.
        updateRegistration(0, Value);
        // The superclass field that executeBindings reads. It is set after registration, so a
        // change event for the new model finds it already in place.
        this.contextMenu = Value;
        // Bit 0x1 is part of every mask, so swapping the model refreshes every view and listener.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it now, so several changes made close
        // together are bound in one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under one lock. A property change that arrives while
        // views are being updated sets a fresh bit and is bound on the next pass, instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The model is read into a local once, so every value in this pass comes from the same
        // model even if setContextMenu runs on another thread meanwhile.
        WebDeniedContextMenuViewModel contextMenu = this.contextMenu;
        Drawable contextMenuPlatformIcon;
        DetailsClickListener detailsClickListener;
        String contextMenuRequestNotes;
        OpenUrlClickListener openUrlClickListener;
        String contextMenuTitle;
        String contextMenuUserName;
        String contextMenuAlertText;
        int contextMenuAlertVisibility;
        String contextMenuReason;
        int contextMenuReasonIcon;
        String contextMenuThumbnailUrl;
        String contextMenuDescription;
        String contextMenuUrl;
        int contextMenuStatusIconVisibility;
        int contextMenuDetailsLinkVisibility;
        int contextMenuStatusIcon;
        CloseClickListener closeClickListener;
        int contextMenuRequestNotesVisibility;
        String contextMenuFaviconUrl;
        int contextMenuNotReviewableVisibility;
        int contextMenuReasonVisibility;

        // 0xfffff covers all twenty bits; with none set, no getter runs. Each mask below is
        // 0x80000 | 0x1 | the property's own bit. For example, title uses 0x80009: a full rebind,
        // a model swap, or property 401 (0x8).
        if ((dirtyFlags & 0xfffffL) != 0L) {
            // With no model bound, visibilities default to 0 (View.VISIBLE) and texts to null,
            // which clears the text views.
            contextMenuDetailsLinkVisibility = (dirtyFlags & 0x80801L) != 0L && contextMenu != null
                    ? contextMenu.getMultipleDevicesVisibility() : 0;
            // Listeners depend only on which model is bound, not on its properties. So they
            // refresh only on a full rebind or a model swap (0x80001). Each listener object is
            // created once and reused; only the model it wraps changes.
            if ((dirtyFlags & 0x80001L) != 0L && contextMenu != null) {
                CloseClickListener closeListener = this.mCloseClickListener;
                if (closeListener == null) {
                    closeListener = new CloseClickListener();
                    this.mCloseClickListener = closeListener;
                }
                // setValue returns null when given null, but contextMenu is non-null here, so each
                // listener gets the listener object itself back.
                closeClickListener = closeListener.setValue(contextMenu);
                OpenUrlClickListener openUrlListener = this.mOpenUrlClickListener;
                if (openUrlListener == null) {
                    openUrlListener = new OpenUrlClickListener();
                    this.mOpenUrlClickListener = openUrlListener;
                }
                openUrlClickListener = openUrlListener.setValue(contextMenu);
                DetailsClickListener detailsListener = this.mDetailsClickListener;
                if (detailsListener == null) {
                    detailsListener = new DetailsClickListener();
                    this.mDetailsClickListener = detailsListener;
                }
                detailsClickListener = detailsListener.setValue(contextMenu);
            } else {
                // With no model, all three views are left without click listeners.
                detailsClickListener = null;
                closeClickListener = null;
                openUrlClickListener = null;
            }
            // Resource id for statusIcon's image, read on bit 0x20 or a full rebind.
            contextMenuStatusIcon = (dirtyFlags & 0x80021L) != 0L && contextMenu != null
                    ? contextMenu.getReviewStatusIconRes() : 0;
            // The icon resource id is turned into a Drawable using the root view's context.
            // getDrawable is called only with a model bound; with no model the drawable is null,
            // which clears platformIcon.
            if ((dirtyFlags & 0x80201L) != 0L) {
                int platformIconRes = contextMenu != null ? contextMenu.getAssociationIconRes() : 0;
                contextMenuPlatformIcon = contextMenu != null
                        ? ContextCompat.getDrawable(getRoot().getContext(), platformIconRes) : null;
            } else {
                contextMenuPlatformIcon = null;
            }
            // Mask 0xc0001 is 0x80000 plus 0x40000 plus 0x1, the bit for notes text.
            contextMenuRequestNotes = (dirtyFlags & 0xc0001L) != 0L && contextMenu != null
                    ? contextMenu.getNotes() : null;
            // The title text comes from getUrl, read when bit 0x8 is set.
            contextMenuTitle = (dirtyFlags & 0x80009L) != 0L && contextMenu != null
                    ? contextMenu.getUrl() : null;
            contextMenuUserName = (dirtyFlags & 0x80101L) != 0L && contextMenu != null
                    ? contextMenu.getRequestedInfoText() : null;
            contextMenuAlertVisibility = (dirtyFlags & 0x80041L) != 0L && contextMenu != null
                    ? contextMenu.getApproveWarnVisibility() : 0;
            contextMenuReason = (dirtyFlags & 0x88001L) != 0L && contextMenu != null
                    ? contextMenu.getReason() : null;
            contextMenuReasonIcon = (dirtyFlags & 0x84001L) != 0L && contextMenu != null
                    ? contextMenu.getWarningIconRes() : 0;
            // The thumbnail URL comes from getIconUrl, read on bit 0x2.
            contextMenuThumbnailUrl = (dirtyFlags & 0x80003L) != 0L && contextMenu != null
                    ? contextMenu.getIconUrl() : null;
            contextMenuFaviconUrl = (dirtyFlags & 0x80005L) != 0L && contextMenu != null
                    ? contextMenu.getFaviconUrl() : null;
            contextMenuDescription = (dirtyFlags & 0x80401L) != 0L && contextMenu != null
                    ? contextMenu.getAssociationText() : null;
            // Mask 0x90001 picks out bit 0x10000, notReviewableVisibility, for the not-reviewable
            // row.
            contextMenuNotReviewableVisibility = (dirtyFlags & 0x90001L) != 0L && contextMenu != null
                    ? contextMenu.getRequestReviewVisibility() : 0;
            // urlText shows getProcessedInfoText, read on bit 0x80.
            contextMenuUrl = (dirtyFlags & 0x80081L) != 0L && contextMenu != null
                    ? contextMenu.getProcessedInfoText() : null;
            contextMenuReasonVisibility = (dirtyFlags & 0x82001L) != 0L && contextMenu != null
                    ? contextMenu.getReasonVisibility() : 0;
            contextMenuStatusIconVisibility = (dirtyFlags & 0x80011L) != 0L && contextMenu != null
                    ? contextMenu.getTechStatusVisibility() : 0;
            // Mask 0xa0001 picks out bit 0x20000 for the visibility of the notes layout.
            contextMenuRequestNotesVisibility = (dirtyFlags & 0xa0001L) != 0L && contextMenu != null
                    ? contextMenu.getNotesVisibility() : 0;
            contextMenuAlertText = (dirtyFlags & 0x81001L) != 0L && contextMenu != null
                    ? contextMenu.getApproveWarnMessage() : null;
        } else {
            // Reached only when no bit is set. The defaults are there only so that every local is
            // assigned; no write below can run, since every mask lies within 0xfffff.
            contextMenuAlertVisibility = 0;
            contextMenuNotReviewableVisibility = 0;
            contextMenuReasonIcon = 0;
            contextMenuReasonVisibility = 0;
            contextMenuDetailsLinkVisibility = 0;
            contextMenuStatusIcon = 0;
            contextMenuStatusIconVisibility = 0;
            contextMenuRequestNotesVisibility = 0;
            contextMenuPlatformIcon = null;
            contextMenuAlertText = null;
            contextMenuFaviconUrl = null;
            contextMenuDescription = null;
            detailsClickListener = null;
            openUrlClickListener = null;
            closeClickListener = null;
            contextMenuReason = null;
            contextMenuRequestNotes = null;
            contextMenuThumbnailUrl = null;
            contextMenuTitle = null;
            contextMenuUrl = null;
            contextMenuUserName = null;
        }

        // The alert icon and the alert row share one visibility value, so they show or hide
        // together.
        if ((dirtyFlags & 0x80041L) != 0L) {
            this.alertIcon.setVisibility(contextMenuAlertVisibility);
            this.mboundView12.setVisibility(contextMenuAlertVisibility);
        }
        if ((dirtyFlags & 0x80001L) != 0L) {
            // Tapping the title opens the URL. The close button and the details link call their
            // own handlers on the model.
            this.closeButton.setOnClickListener(closeClickListener);
            this.detailsLink.setOnClickListener(detailsClickListener);
            this.titleText.setOnClickListener(openUrlClickListener);
        }
        if ((dirtyFlags & 0x80401L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, and
            // a null text clears it.
            TextViewBindingAdapter.setText(this.descriptionText, contextMenuDescription);
        }
        if ((dirtyFlags & 0x80005L) != 0L) {
            // The favicon goes through MobilePendingTechContextMenuPresenter.loadIcon with the
            // media placeholder drawable, resolved again from the favicon's context on each call.
            MobilePendingTechContextMenuPresenter.loadIcon(this.favicon, contextMenuFaviconUrl,
                    AppCompatResources.getDrawable(this.favicon.getContext(),
                            R.drawable.ic_img_media_list_placeholder));
        }
        if ((dirtyFlags & 0x81001L) != 0L) {
            // Alert message text goes to the view held in this class's own field, not a superclass
            // field.
            TextViewBindingAdapter.setText(this.mboundView13, contextMenuAlertText);
        }
        if ((dirtyFlags & 0x90001L) != 0L) {
            this.notReviewableLayout.setVisibility(contextMenuNotReviewableVisibility);
        }
        if ((dirtyFlags & 0x80201L) != 0L) {
            // A null drawable, as when no model is bound, clears the platform icon.
            ImageViewBindingAdapter.setImageDrawable(this.platformIcon, contextMenuPlatformIcon);
        }
        if ((dirtyFlags & 0x84001L) != 0L) {
            // The reason icon is set from a resource id, refreshed on bit 0x4000.
            this.reasonIcon.setImageResource(contextMenuReasonIcon);
        }
        if ((dirtyFlags & 0x82001L) != 0L) {
            this.reasonLayout.setVisibility(contextMenuReasonVisibility);
        }
        if ((dirtyFlags & 0x88001L) != 0L) {
            TextViewBindingAdapter.setText(this.reasonText, contextMenuReason);
        }
        if ((dirtyFlags & 0xa0001L) != 0L) {
            this.requestNotesLayout.setVisibility(contextMenuRequestNotesVisibility);
        }
        if ((dirtyFlags & 0xc0001L) != 0L) {
            TextViewBindingAdapter.setText(this.requestNotesText, contextMenuRequestNotes);
        }
        // The status icon takes its visibility (bit 0x10) and its image (bit 0x20) from separate
        // bits, so a change to one leaves the other as it is.
        if ((dirtyFlags & 0x80011L) != 0L) {
            this.statusIcon.setVisibility(contextMenuStatusIconVisibility);
        }
        if ((dirtyFlags & 0x80021L) != 0L) {
            this.statusIcon.setImageResource(contextMenuStatusIcon);
        }
        if ((dirtyFlags & 0x80801L) != 0L) {
            this.detailsLink.setVisibility(contextMenuDetailsLinkVisibility);
        }
        if ((dirtyFlags & 0x80003L) != 0L) {
            // The thumbnail uses MediaPendingRowViewModel.loadThumbnail with the same placeholder
            // drawable as the favicon.
            MediaPendingRowViewModel.loadThumbnail(this.thumbnail, contextMenuThumbnailUrl,
                    AppCompatResources.getDrawable(this.thumbnail.getContext(),
                            R.drawable.ic_img_media_list_placeholder));
        }
        if ((dirtyFlags & 0x80009L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, contextMenuTitle);
        }
        if ((dirtyFlags & 0x80081L) != 0L) {
            // urlText and userNameText are refreshed on bits 0x80 and 0x100 and show the processed
            // and requested info texts.
            TextViewBindingAdapter.setText(this.urlText, contextMenuUrl);
        }
        if ((dirtyFlags & 0x80101L) != 0L) {
            TextViewBindingAdapter.setText(this.userNameText, contextMenuUserName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still waiting for executeBindings.
        synchronized (this) {
            // Right after construction this is true because invalidateAll set 0x80000, and it
            // stays true until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x80000 is in every mask, so this bit alone makes every view
        // rebind.
        synchronized (this) {
            mDirtyFlags = 0x80000L;
        }
        // Schedules the pass that performs the full rebind.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is observed; changes reported for any other slot are
        // ignored.
        switch (localFieldId) {
            case 0:
                // Slot 0 is registered only in setContextMenu with a
                // WebDeniedContextMenuViewModel, so this cast matches what was registered.
                return onChangeContextMenu((WebDeniedContextMenuViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        boolean tmpVariableSet = true;
        // 421 is the only variable id this layout accepts, and setContextMenu announces the same
        // id. Any other id is ignored and reported as false.
        if (BR.viewModel == variableId) {
            // Passing null here unbinds the model. The next pass then clears the texts and removes
            // the three click listeners.
            this.setContextMenu((WebDeniedContextMenuViewModel) variable);
        } else {
            tmpVariableSet = false;
        }
        variableSet = tmpVariableSet;
        // variableSet simply carries tmpVariableSet, so the result is true only for the viewModel
        // id.
        return variableSet;
    }

    /**
     * Reused across rebinds and holds the model currently bound.
     */
    public static class DetailsClickListener implements View.OnClickListener {
        /**
         * Replaced on each model swap through setValue, so clicks always go to the model bound
         * last.
         */
        private WebDeniedContextMenuViewModel mValue;

        // Returns null when no view model is bound, so the view gets no listener.
        @Nullable
        public DetailsClickListener setValue(@Nullable WebDeniedContextMenuViewModel value) {
            this.mValue = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View value) {
            // Attached to a view only after setValue was given a non-null model, so mValue is set
            // whenever this runs.
            mValue.onDetailsClicked(value);
        }
    }

    /**
     * Works like DetailsClickListener. It is attached to titleText and forwards a click to
     * onOpenUrlClicked on the bound model.
     */
    public static class OpenUrlClickListener implements View.OnClickListener {
        private WebDeniedContextMenuViewModel mValue;

        @Nullable
        public OpenUrlClickListener setValue(@Nullable WebDeniedContextMenuViewModel value) {
            this.mValue = value;
            // A null return leaves titleText with no click listener when no model is bound.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View value) {
            mValue.onOpenUrlClicked(value);
        }
    }

    /**
     * Works like the other two listeners. It is attached to closeButton and forwards a click to
     * onCloseClicked.
     */
    public static class CloseClickListener implements View.OnClickListener {
        private WebDeniedContextMenuViewModel mValue;

        @Nullable
        public CloseClickListener setValue(@Nullable WebDeniedContextMenuViewModel value) {
            this.mValue = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View value) {
            // mValue is non-null whenever this listener is attached, because setValue returns this
            // only for a non-null model.
            mValue.onCloseClicked(value);
        }
    }
}
