/*
 * Binds one device row view model to a row made of a title TextView inside a RelativeLayout
 * container. It shows the device model text, a text color and a background drawable, and sets a
 * click handler on the row. setDeviceItem stores the view model, subscribes to its property
 * changes and marks the row dirty. onFieldChange then turns each later property change into one
 * bit of mDirtyFlags, which is the state shared by the setters, the change callbacks and the
 * binding pass. executeBindings takes those bits and re-reads and re-applies only the view
 * properties whose masks match them.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.drararo.streamline3admin.BR;

public class MediaDeviceShowListRowBindingImpl extends MediaDeviceShowListRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Single listener instance reused across binding passes: it is created lazily in
     * executeBindings and pointed at the current view model by setValue instead of being replaced.
     */
    private DeviceClickListener mClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // listener class definitions
    public static class DeviceClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.media.common.device.showlist.MediaDeviceShowListRowViewModel value;
        public DeviceClickListener setValue(com.drararo.streamline3admin.features.requests.media.common.device.showlist.MediaDeviceShowListRowViewModel value) {
            this.value = value;
            // Returning null for a null model lets the result go straight to setOnClickListener
            // and clear the handler, so a view never holds this listener while value is null,
            // which onClick relies on.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to the row view model's onRowClick.
            this.value.onRowClick(arg0);
        }
    }
    public MediaDeviceShowListRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array, slot 0 the RelativeLayout container and slot 1 the
        // title TextView, matching the private constructor's casts; sIncludes and sViewsWithIds
        // are both null, so no included layouts or id-only views are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MediaDeviceShowListRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, slot 0, which setDeviceItem registers the view
        // model in.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The views' layout tags are cleared once the views are found, and setRootTag stores this
        // binding as the root view's tag.
        this.title.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is a bit that no property change sets, and every mask in executeBindings
                // includes it, so an invalidation refreshes all four view properties even with no
                // view model set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, whether from invalidation, a new view model or a property
            // change not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setDeviceItem((com.drararo.streamline3admin.features.requests.media.common.device.showlist.MediaDeviceShowListRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceItem(@Nullable com.drararo.streamline3admin.features.requests.media.common.device.showlist.MediaDeviceShowListRowViewModel DeviceItem) {
        // Moves the slot-0 subscription from the previous view model to this one, so its later
        // property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, DeviceItem);
        this.deviceItem = DeviceItem;
        synchronized(this) {
            // Bit 0x1 appears in every mask, so a new view model causes all of its values to be
            // read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDevice((com.drararo.streamline3admin.features.requests.media.common.device.showlist.MediaDeviceShowListRowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDevice(com.drararo.streamline3admin.features.requests.media.common.device.showlist.MediaDeviceShowListRowViewModel Object, int fieldId) {
        // BR._all means any property may have changed, so it uses the same bit as replacing the
        // view model; each named property gets its own bit, and an unknown id returns false,
        // leaving the flags alone and requesting no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.background) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == BR.deviceModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock means a change recorded while
            // this pass runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int deviceItemTextColorRes = 0;
        android.graphics.drawable.Drawable androidxDatabindingAdaptersViewBindingAdapterSetBackgroundDeviceItemBackgroundResDeviceItemBackgroundRes = null;
        int deviceItemBackgroundRes = 0;
        com.drararo.streamline3admin.features.requests.media.common.device.showlist.MediaDeviceShowListRowViewModel deviceItem = this.deviceItem;
        java.lang.String deviceItemDeviceModel = null;
        DeviceClickListener booleanDeviceItemInstance = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is view model, deviceModel or invalidation. Example: a textColor change sets
            // only 0x8; 0x8 & 0x15 is 0, so the title text is skipped, while 0x8 & 0x19 is 0x8, so
            // the color is updated.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (deviceItem != null) {
                        // read deviceItem.deviceModel
                        deviceItemDeviceModel = deviceItem.getDeviceModel();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    // The resource id is resolved to a color int through the root view's context;
                    // with no view model the color stays 0, which as a color int is fully
                    // transparent.
                    if (deviceItem != null) {
                        // read deviceItem.textColorRes
                        deviceItemTextColorRes = deviceItem.getTextColorRes();
                    }
                // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(),deviceItem.textColorRes)
                deviceItemTextColorRes = deviceItem != null ? androidx.core.content.ContextCompat.getColor(getRoot().getContext(), deviceItemTextColorRes) : 0;
            }
            if ((dirtyFlags & 0x13L) != 0) {


                    // With no view model the drawable stays null, and setBackground below then
                    // removes the container's background.
                    if (deviceItem != null) {
                        // read deviceItem.backgroundRes
                        deviceItemBackgroundRes = deviceItem.getBackgroundRes();
                    }
                // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(),deviceItem.backgroundRes)
                androidxDatabindingAdaptersViewBindingAdapterSetBackgroundDeviceItemBackgroundResDeviceItemBackgroundRes = deviceItem != null ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), deviceItemBackgroundRes) : null;
            }
            // The listener depends on no single property, so it is rebuilt only when the whole
            // view model changes or everything is invalidated.
            if ((dirtyFlags & 0x11L) != 0) {

                    // With a null view model setValue is not called, so the listener stays null
                    // and the container's click handler is cleared below.
                    if (deviceItem != null) {
                        // click listener bound to deviceItem
                        booleanDeviceItemInstance = ((mClickListener == null) ? (mClickListener = new DeviceClickListener()) : mClickListener).setValue(deviceItem);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            // Views are written only after every value has been read, each under the same mask
            // that gated reading its value.
            this.container.setOnClickListener(booleanDeviceItemInstance);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.title.setTextColor(deviceItemTextColorRes);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, androidxDatabindingAdaptersViewBindingAdapterSetBackgroundDeviceItemBackgroundResDeviceItemBackgroundRes);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, deviceItemDeviceModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): deviceItem
        flag 1 (0x2L): deviceItem.backgroundRes
        flag 2 (0x4L): deviceItem.deviceModel
        flag 3 (0x8L): deviceItem.textColorRes
        flag 4 (0x10L): null
    flag mapping end*/
}
