/*
 * Binds a mobile-device information presenter to a screen that shows a name, serial text, type and
 * subtype icons, and four included sections. Changes are recorded as bits in dirtyFlags. The
 * constructor and invalidateAll set every bit, setViewModel and the onChange handlers set single
 * bits, and executeBindings reads and clears them in one pass. That pass re-reads only the
 * presenter getters whose masks match, writes the results to the views, hands the presenter to the
 * includes, and then runs the includes' own bindings.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.views.ProgressOverlay;

public class DeviceDetailsMobileBinding extends FragmentDeviceDetailsMobileInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // mapBindings fills a 12-slot array. Index 0 is the root layout, 2 is the side layout, and
        // 1, 3 and 4 are tagged views. Slots 5–8 hold the included bindings and 9–11 hold views
        // found by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        // The four included layouts sit inside the view at index 2, and their bindings land at
        // indices 5, 6, 7 and 8, in the same order as the names and layout ids.
        includedLayouts.setIncludes(2, new String[] {"item_device_details_mobile_device_information", "item_device_details_mobile_status_information", "item_device_details_mobile_system_information", "item_device_details_mobile_sim_card_information"}, new int[] {5, 6, 7, 8}, new int[] {R.layout.item_device_details_mobile_device_information, R.layout.item_device_details_mobile_status_information, R.layout.item_device_details_mobile_system_information, R.layout.item_device_details_mobile_sim_card_information});
        // These views have ids but no binding tags, so they are found by id; slots 9–11 go to the
        // superclass as the banner image, the snackbar panel and the progress overlay.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.bannerImageView, 9);
        viewIdMap.put(R.id.snackbarPanel, 10);
        viewIdMap.put(R.id.progressOverlay, 11);
    }

    @NonNull
    private final ConstraintLayout mainLayout;
    @NonNull
    private final ConstraintLayout sideLayout;

    /**
     * Bit meanings: 0x1–0x8 mark changes in local slots 0–3, 0x10 marks a new presenter or a
     * whole-object change, 0x20–0x400 mark single presenter properties, and 0x800 marks full
     * invalidation. Starting at -1 marks everything dirty until the constructor's invalidateAll
     * narrows it to 0x800.
     */
    private long dirtyFlags = -1L;

    public DeviceDetailsMobileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    private DeviceDetailsMobileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots (0–4), which matches the cases in
        // onFieldChange.
        super(bindingComponent, root, 5
, (ImageView) bindings[9]
, (DeviceInfoBinding) bindings[5]
, (ItemDeviceDetailsMobileSimCardInformationBinding) bindings[8]
, (DeviceInformationTabsBinding) bindings[6]
, (ItemDeviceDetailsMobileSystemInformationBinding) bindings[7]
, (TextView) bindings[3]
, (TextView) bindings[4]
, (ImageView) bindings[1]
, (ProgressOverlay) bindings[11]
, (CoordinatorLayout) bindings[10]
);
        // Clearing the tags that mapBindings used to locate these views keeps them from being
        // matched again.
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        this.iconImage.setTag(null);
        this.mainLayout = (ConstraintLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.sideLayout = (ConstraintLayout) bindings[2];
        this.sideLayout.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can be looked up from
        // that view.
        setRootTag(root);
        // This schedules the first full bind; without it, nothing is written to the views until a
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 falls inside every mask that executeBindings tests, so the next pass
                // recomputes every expression.
                dirtyFlags = 2048L;
        }
        // The includes keep their own dirty state and bind through executeBindingsOn, so they must
        // be invalidated separately.
        headerSection.invalidateAll();
        tabsSection.invalidateAll();
        footerSection.invalidateAll();
        detailsSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are read under the lock; the includes are then asked in turn, and any
            // one with pending work makes the result true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        if (tabsSection.hasPendingBindings()) {
            return true;
        }
        if (footerSection.hasPendingBindings()) {
            return true;
        }
        if (detailsSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.drararo.streamline3admin.features.devices.details.mobile.information.MobileDeviceInformationPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drararo.streamline3admin.features.devices.details.mobile.information.MobileDeviceInformationPresenter ViewModel) {
        // Registering the presenter in slot 4 replaces whatever was there before and routes its
        // property callbacks to onFieldChange case 4.
        updateRegistration(4, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every presenter mask, so a new presenter causes every expression to be
            // re-read.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The owner is passed on so the included layouts observe the same lifecycle as this one.
        headerSection.setLifecycleOwner(owner);
        tabsSection.setLifecycleOwner(owner);
        footerSection.setLifecycleOwner(owner);
        detailsSection.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0–3 are included bindings and slot 4 is the presenter. A true result means a bit
        // was set, and the base class then schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusBinding((DeviceInformationTabsBinding) object, fieldId);
            case 1 :
                return onChangeSimCardBinding((ItemDeviceDetailsMobileSimCardInformationBinding) object, fieldId);
            case 2 :
                return onChangeSystemBinding((ItemDeviceDetailsMobileSystemInformationBinding) object, fieldId);
            case 3 :
                return onChangeDeviceInfoBinding((DeviceInfoBinding) object, fieldId);
            case 4 :
                return onChangeMobileInformation((com.drararo.streamline3admin.features.devices.details.mobile.information.MobileDeviceInformationPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceInfoBinding(DeviceInfoBinding ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) from this include is tracked; any other field id
        // returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimCardBinding(ItemDeviceDetailsMobileSimCardInformationBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSystemBinding(ItemDeviceDetailsMobileSystemInformationBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusBinding(DeviceInformationTabsBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMobileInformation(com.drararo.streamline3admin.features.devices.details.mobile.information.MobileDeviceInformationPresenter ViewModel, int fieldId) {
        // Each presenter property maps to one bit. For example, BR.name sets 0x100, which only the
        // 0xff0 and 0x910 masks include, so the next pass re-reads only getName and updates only
        // nameText.
        if (fieldId == BR.deviceSubTypeIcon) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.systemInformationVisibility) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.simCardInformationVisibility) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.deviceTypeIcon) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.serialNumberWithSubType) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, and the pass then works from the local
        // copy. A change that arrives mid-pass sets fresh bits in the field and leads to another
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.drararo.streamline3admin.features.devices.details.mobile.information.MobileDeviceInformationPresenter viewModel = this.viewModel;
        // With a null presenter, these defaults stay in place: 0 for ints and null for text and
        // drawables. A visibility of 0 is View.VISIBLE, so both include roots are shown.
        int viewModelSubTypeIconRes = 0;
        java.lang.String viewModelSerialNumberAndSubTypeText = null;
        int viewModelDeviceStatusVisibility = 0;
        android.graphics.drawable.Drawable viewModelTypeImageResGetDrawableDataBindingUtilSelfGetRootGetContext = null;
        java.lang.String viewModelName = null;
        int viewModelSimCardsVisibility = 0;
        android.graphics.drawable.Drawable viewModelSubTypeIconResGetDrawableDataBindingUtilSelfGetRootGetContext = null;
        int viewModelTypeImageRes = 0;

        // 0xff0 is the union of bits 0x10–0x800, so a pass triggered only by include bits 0x1–0x8
        // skips every getter.
        if ((dirtyFlags & 0xff0L) != 0) {


            // 0x830 is 0x800 | 0x20 | 0x10, meaning full invalidation, a new presenter, or a
            // deviceSubTypeIcon change.
            if ((dirtyFlags & 0x830L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.subTypeIconRes
                        viewModelSubTypeIconRes = viewModel.getSubTypeIconRes();
                    }


                    // The resource id is turned into a Drawable through the root view's context; a
                    // null presenter yields null, which clears the icon.
                    viewModelSubTypeIconResGetDrawableDataBindingUtilSelfGetRootGetContext = viewModel != null ? ContextCompat.getDrawable(getRoot().getContext(), viewModelSubTypeIconRes) : null;
            }
            if ((dirtyFlags & 0x890L) != 0) {

                    if(viewModel != null) {
                        // read viewModel.simCardsVisibility
                        viewModelSimCardsVisibility = viewModel.getSimCardsVisibility();
                    }
            }
            // 0x850 is 0x800 | 0x40 | 0x10, and the 0x40 bit is the one set for
            // BR.systemInformationVisibility in onChangeMobileInformation.
            if ((dirtyFlags & 0x850L) != 0) {

                    if(viewModel != null) {
                        // read viewModel.deviceStatusVisibility
                        viewModelDeviceStatusVisibility = viewModel.getDeviceStatusVisibility();
                    }
            }
            // 0xa10 is 0x800 | 0x200 | 0x10; the 0x200 bit comes from BR.deviceTypeIcon.
            if ((dirtyFlags & 0xa10L) != 0) {


                    if(viewModel != null) {
                        // read viewModel.typeImageRes
                        viewModelTypeImageRes = viewModel.getTypeImageRes();
                    }


                    viewModelTypeImageResGetDrawableDataBindingUtilSelfGetRootGetContext = viewModel != null ? ContextCompat.getDrawable(getRoot().getContext(), viewModelTypeImageRes) : null;
            }
            if ((dirtyFlags & 0x910L) != 0) {


                    if(viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
            }
            // 0xc10 is 0x800 | 0x400 | 0x10; the 0x400 bit comes from BR.serialNumberWithSubType.
            if ((dirtyFlags & 0xc10L) != 0) {


                    if(viewModel != null) {
                        // read viewModel.serialNumberAndSubTypeText
                        viewModelSerialNumberAndSubTypeText = viewModel.getSerialNumberAndSubTypeText();
                    }
            }
        }
        // 0x810 matches only full invalidation or a new presenter, so single-property changes do
        // not hand the presenter to the includes again.
        if ((dirtyFlags & 0x810L) != 0) {

            this.headerSection.setViewModel(viewModel);
            this.detailsSection.setDeviceInformation(viewModel);
            this.tabsSection.setViewModel(viewModel);
            this.footerSection.setInformation(viewModel);
        }
        if ((dirtyFlags & 0x890L) != 0) {

            // This hides or shows the whole included section, not a view inside it.
            this.detailsSection.getRoot().setVisibility(viewModelSimCardsVisibility);
        }
        if ((dirtyFlags & 0x850L) != 0) {

            this.footerSection.getRoot().setVisibility(viewModelDeviceStatusVisibility);
        }
        if ((dirtyFlags & 0x910L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelName);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            // valueText gets its start drawable under 0xa10 and its text under 0xc10, so either
            // one can update without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.valueText, viewModelTypeImageResGetDrawableDataBindingUtilSelfGetRootGetContext);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelSerialNumberAndSubTypeText);
        }
        if ((dirtyFlags & 0x830L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, viewModelSubTypeIconResGetDrawableDataBindingUtilSelfGetRootGetContext);
        }
        // The includes already received the presenter above, so binding them here reflects it in
        // the same pass.
        executeBindingsOn(headerSection);
        executeBindingsOn(tabsSection);
        executeBindingsOn(footerSection);
        executeBindingsOn(detailsSection);
    }
}
