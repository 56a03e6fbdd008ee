/*
 * Connects one DeviceShowListPresenter to the views of a device list layout. The public
 * constructor has mapBindings collect the views into a slot array. The private constructor hands
 * them to the superclass and requests a full first bind. setViewModel and the presenter's property
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes those
 * bits, calls just the getters they cover and writes just the affected views, and
 * ItemClickListener carries the current presenter to the title's click handler.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowViewModel;
import com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuPresenter;
import com.drararo.streamline3admin.features.requests.web.common.device.showlist.DeviceShowListPresenter;

/**
 * Binds a DeviceShowListPresenter to one device list row. In mDirtyFlags, bit 0x1 is the presenter
 * itself, bits 0x2 to 0x80 are one presenter property each, and 0x100 forces every view to be
 * rewritten.
 */
public class WebDeviceShowListBindingImpl extends WebDeviceShowListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The layout root from slot 0. It has no binding expression and is used here only to clear its
     * tag.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Each value is the slot in the bindings array read by the private constructor. Slots 7 to
        // 11 are views kept by id only, so the array size passed to mapBindings, 12, must stay one
        // above the highest slot.
        viewIds.put(R.id.headerLayout, 7);
        viewIds.put(R.id.urlLayout, 8);
        viewIds.put(R.id.divider, 9);
        viewIds.put(R.id.recyclerView, 10);
        viewIds.put(R.id.progressOverlay, 11);
    }

    /**
     * mapBindings walks root once and returns the views by slot, and the private constructor then
     * unpacks that array.
     */
    public WebDeviceShowListBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12,
                includes, viewIds));
    }

    private WebDeviceShowListBindingImpl(DataBindingComponent bindingComponent,
                                   View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, not slot order. For
        // example, slot 9 (the divider) comes first.
        super(bindingComponent, root, 1, (View) bindings[9],
                (ImageView) bindings[2], (ConstraintLayout) bindings[7],
                (ProgressOverlay) bindings[11], (RecyclerView) bindings[10],
                (ImageView) bindings[4], (ImageView) bindings[1],
                (TextView) bindings[3], (ConstraintLayout) bindings[8],
                (TextView) bindings[5], (TextView) bindings[6]);
        // These views are held in fields from here on, so the tags mapBindings used to locate them
        // are cleared.
        this.logoImage.setTag(null);
        // Slot 0 is cast to RelativeLayout, so a layout whose root is any other type fails here
        // with a ClassCastException.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        this.statusImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        // Stores this binding on root, so the binding can later be looked up from the view.
        setRootTag(root);
        // Without this, nothing would be written to the views until the presenter is set or
        // reports a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Every mask in executeBindings contains 0x100, so this
            // single bit refreshes every view.
            mDirtyFlags = 0x100L;
        }
        // requestRebind schedules a pass instead of binding at once. executeBindings then consumes
        // whatever bits are set by the time it runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, even one whose view will end up with the same value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 421 is the id of the viewModel variable, the same id announced by notifyPropertyChanged
        // below. Any other id returns false so the caller knows it was not consumed.
        if (BR.viewModel == variableId) {
            setViewModel((DeviceShowListPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceShowListPresenter ViewModel) {
        // Slot 0 must match case 0 in onFieldChange, or the presenter's property changes would be
        // ignored.
        updateRegistration(0, ViewModel);
        // executeBindings reads this field, not the argument, so if setViewModel runs twice before
        // a pass the later presenter wins.
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is part of every mask, so swapping the presenter refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed. The views
        // themselves are only updated by the scheduled pass.
        notifyPropertyChanged(BR.viewModel);
        // The pass scheduled here consumes bit 0x1, and that bit is part of every mask in
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, which matches the local field count of 1 given to the
        // superclass. Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((DeviceShowListPresenter) object, fieldId);
        }
        return false;
    }

    /**
     * Turns one presenter property id into a dirty bit and returns true, so the binding framework
     * schedules a rebind. An unrecognised id returns false and sets nothing.
     */
    private boolean onChangeViewModel(DeviceShowListPresenter ViewModel, int fieldId) {
        // Field 0 means all properties changed and maps to the same bit as a new presenter. The
        // others map as 379 to 0x2 (icon), 154 to 0x4 (favicon), 401 to 0x8 (url), 321 to 0x10
        // (denied visibility), 320 to 0x20 (review icon), 432 to 0x40 (info text) and 434 to 0x80
        // (requested info).
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.thumbnailUrl) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.faviconUrl) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.url) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.reviewableIconVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.reviewableIcon) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.whenProcessed) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.whenRequested) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving during binding
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every getter in this pass is called on the same presenter
        // even if setViewModel runs meanwhile.
        DeviceShowListPresenter viewModel = this.viewModel;
        // Each view is written only under the same mask as its getter. These defaults therefore
        // reach the views only when the presenter is null.
        String viewModelRequestedInfo = null;
        String viewModelInfoText = null;
        ItemClickListener viewModelOpenUrlClickListener = null;
        int viewModelDeniedVisibility = 0;
        int viewModelReviewStatusIcon = 0;
        String viewModelFavicon = null;
        String viewModelIcon = null;
        String viewModelUrl11 = null;

        // 0x1ff covers every bit from 0x1 through 0x100.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x103 is the presenter (0x1), icon (0x2) and full rebind (0x100). A change that only
            // sets 0x4 skips this getter.
            if ((dirtyFlags & 0x103L) != 0) {
                // With no presenter, the locals keep null or 0, and those values are written to
                // the views.
                if (viewModel != null) {
                    viewModelIcon = viewModel.getIcon();
                }
            }
            // Mask 0x105 is the presenter, favicon (0x4) and full rebind. For example, a
            // favicon-only change with dirtyFlags 0x4 calls only getFavicon and reloads only
            // logoImage.
            if ((dirtyFlags & 0x105L) != 0) {
                if (viewModel != null) {
                    viewModelFavicon = viewModel.getFavicon();
                }
            }
            // Bit 0x20 is the review icon, read through getReviewStatusIcon and used as
            // iconImage's image.
            if ((dirtyFlags & 0x121L) != 0) {
                if (viewModel != null) {
                    viewModelReviewStatusIcon = viewModel.getReviewStatusIcon();
                }
            }
            // Bit 0x10 comes from getDeniedVisibility and becomes iconImage's visibility.
            if ((dirtyFlags & 0x111L) != 0) {
                if (viewModel != null) {
                    viewModelDeniedVisibility = viewModel.getDeniedVisibility();
                }
            }
            // Bit 0x8 is the url that titleText displays.
            if ((dirtyFlags & 0x109L) != 0) {
                if (viewModel != null) {
                    viewModelUrl11 = viewModel.getUrl();
                }
            }
            // Bit 0x80 comes from getRequestedInfo and is shown in footerText.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    viewModelRequestedInfo = viewModel.getRequestedInfo();
                }
            }
            // Bit 0x40 comes from getInfoText and is shown in subtitleText.
            if ((dirtyFlags & 0x141L) != 0) {
                if (viewModel != null) {
                    viewModelInfoText = viewModel.getInfoText();
                }
            }
        }

        // The click listener depends on which presenter is bound, not on any property, so only 0x1
        // or 0x100 triggers it.
        if ((dirtyFlags & 0x101L) != 0) {
            if (viewModel != null) {
                // the click listener is created once and reused for later bindings
                if (itemClickListener == null) {
                    itemClickListener = new ItemClickListener();
                }
                // When viewModel is null this line is skipped, the local stays null, and the
                // title's click listener is removed.
                viewModelOpenUrlClickListener = itemClickListener.setValue(viewModel);
            }
        }

        if ((dirtyFlags & 0x105L) != 0) {
            // The placeholder drawable is fetched again on every favicon pass and passed to
            // loadIcon with the favicon string, which may be null.
            MobilePendingTechContextMenuPresenter.loadIcon(this.logoImage, viewModelFavicon, AppCompatResources.getDrawable(logoImage.getContext(), R.drawable.ic_img_media_list_placeholder));
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // iconImage takes its visibility and its image from two separate properties, each
            // tracked by its own bit.
            this.iconImage.setVisibility(viewModelDeniedVisibility);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // With a null presenter, this passes resource id 0.
            this.iconImage.setImageResource(viewModelReviewStatusIcon);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            // statusImage shows the icon and logoImage shows the favicon. Both get the same
            // placeholder drawable.
            MediaPendingRowViewModel.loadThumbnail(this.statusImage, viewModelIcon, AppCompatResources.getDrawable(statusImage.getContext(), R.drawable.ic_img_media_list_placeholder));
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // Uses the same 0x101 mask as the listener's creation, so a change to a single
            // property keeps the listener already installed.
            this.titleText.setOnClickListener(viewModelOpenUrlClickListener);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text.
            TextViewBindingAdapter.setText(this.titleText, viewModelUrl11);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelInfoText);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Bit 0x80, or a presenter or full rebind, rewrites the footer. A null presenter
            // leaves it with null text.
            TextViewBindingAdapter.setText(this.footerText, viewModelRequestedInfo);
        }
    }

    /**
     * A single instance is reused across bindings and holds whichever presenter was bound last.
     */
    public static class ItemClickListener implements View.OnClickListener {
        private DeviceShowListPresenter value;

        /**
         * Overwrites the held presenter on every call, so the one shared listener always calls the
         * presenter bound most recently.
         */
        public ItemClickListener setValue(DeviceShowListPresenter value) {
            this.value = value;
            // Returning null for a null presenter means no listener is attached, which is why
            // onClick can read value without a null check.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Passes the clicked view to onOpenUrlClick on whichever presenter is held at click
            // time.
            this.value.onOpenUrlClick(view);
        }
    }

    /**
     * Created lazily in executeBindings, on the first pass that has a non-null presenter. It stays
     * null until then.
     */
    private ItemClickListener itemClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
