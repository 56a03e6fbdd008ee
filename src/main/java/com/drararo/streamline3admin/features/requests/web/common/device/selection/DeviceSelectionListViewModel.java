/*
 * Backs a device-picking screen for one web request. loadDevices fetches the device list, and
 * onDevicesLoaded turns it into row models kept in the shared state. Data-binding getters derive
 * button text, counts, visibility and request details from those rows and from the state's common
 * row model. Changes to a row, the select-all box or the initial target match call
 * notifyPropertyChanged so bound views re-read. onNextClick packs the checked rows and the common
 * model into extras for the navigator. initialize must run before loadDevices or any getter that
 * formats text, and the getters assume the state already holds a common row model.
 */
package com.drararo.streamline3admin.features.requests.web.common.device.selection;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.models.api.PushDevice;
import com.drararo.streamline3admin.common.models.api.TypedItem;
import com.drararo.streamline3admin.common.network.SaaApiRepository;
import com.drararo.streamline3admin.common.utilities.AssociationLabelHelper;
import com.drararo.streamline3admin.common.utilities.DateTimeFormats;
import com.drararo.streamline3admin.common.utilities.IconResolver;
import com.drararo.streamline3admin.common.utilities.RequiredFieldsChecker;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DefaultSchedulerProvider;
import com.drararo.streamline3admin.network.SchedulerProvider;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;
import com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedRowModel;
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel;
import com.drararo.streamline3admin.features.requests.web.denied.common.WebDeniedRowModel;
import com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingRowModel;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.observers.DisposableObserver;
import retrofit2.Response;

/**
 * View model for choosing devices for a web request. Call initialize() before any binding reads
 * it, since the string provider, association formatter, network and schedulers start out null.
 */
public class DeviceSelectionListViewModel extends WeakViewModel<DeviceSelectionNavigator, DeviceSelectionModelState> {
    /**
     * Public, unlike the other collaborators; initialize replaces it, and getAssociationText uses
     * it to label the request's association.
     */
    public AssociationLabelHelper associationFormatter;
    /**
     * Turns an unsuccessful list response into the message passed to onLoadError.
     */
    protected ApiErrorParser errorParser;
    protected ResourceProvider stringProvider;
    protected SaaApiRepository networkApi;
    protected SchedulerProvider schedulers;
    /**
     * Position of the row whose id matches the request's device; it keeps its old value, 0 at
     * first, when no row matches.
     */
    protected int selectedIndex;

    /**
     * The navigator and state are handed to the superclass, and the methods here reach them as
     * view and state.
     */
    public DeviceSelectionListViewModel(DeviceSelectionNavigator view, DeviceSelectionModelState state) {
        super(view, state);
    }

    /**
     * False for an empty list. The loop stops at the first checked row.
     */
    private boolean hasCheckedRows() {
        boolean isChecked = false;
        for(int i=0; i < state.getRowItems().size(); i++) {
            if(state.getRowItems().get(i).isChecked()) {
                isChecked = true;
                break;
            }
        }
        return isChecked;
    }

    /**
     * Replaces rowItems with a new list on every call, so check states from an earlier load are
     * not kept. Rows keep the order of devices, so selectedIndex is a position in both lists.
     */
    private void loadRowItems(List<TypedItem> devices) {
        // Read once, before rowItems is replaced, and compared against every device id below.
        final PushDevice targetDevice = state.getCommonRowModel().getDevice();
        state.rowItems = new ArrayList<>();

        for (int i=0; i < devices.size(); i++) {
            boolean isDeviceTarget = false;
            TypedItem deviceItem = devices.get(i);
            // The required-fields check runs first, so targetDevice.getId() is read only when the
            // checker passes. If several devices share the target id, selectedIndex ends at the
            // last one.
            if(RequiredFieldsChecker.areRequiredFieldsPresent(targetDevice) && deviceItem.getId().equals(targetDevice.getId())) {
                setSelectedIndex(i);
                notifyPropertyChanged(BR.approveAndAddButtonEnabled);
                notifyPropertyChanged(BR.selectedAllChecked);
                notifyPropertyChanged(BR.selectedSize);
                isDeviceTarget = true;
            }
            // Only the row matching the target starts checked. Example: devices with ids 5, 7, 9
            // and target 7 give rows unchecked, checked, unchecked and selectedIndex 1.
            state.rowItems.add(new DeviceSelectionRowModel(
                    deviceItem.getId(), deviceItem.getName(), deviceItem.getType(), isDeviceTarget));
        }

        // The view is told only after the whole list is built.
        view.scrollToSelectedRow();
    }

    @Bindable
    public boolean isAnyChecked() {
        // Same result as isSelectionActive; both scan the rows each time they are read.
        return hasCheckedRows();
    }

    /**
     * Checked rows in list order. The list is empty, never null, when nothing is checked.
     */
    private List<DeviceSelectionRowModel> getCheckedRowItems() {
        List<DeviceSelectionRowModel> checkedItems = new ArrayList<>();
        // Reads the rowItems field directly, and the result is what onNextClick packs into the
        // extras.
        for(int i=0; i < state.rowItems.size(); i++) {
            if(!state.rowItems.get(i).isChecked()) continue;
            checkedItems.add(state.rowItems.get(i));
        }
        return checkedItems;
    }

    /**
     * The count is returned as text for the binding, for example "0" when no row is checked.
     */
    @Bindable
    public String getCheckedCount() {
        int checkedCount = 0;
        for(int i=0; i < state.rowItems.size(); i++) {
            if(!state.rowItems.get(i).isChecked()) continue;
            checkedCount++;
        }
        return Integer.toString(checkedCount);
    }

    /**
     * Requests already approved only add devices. Every other request is approved and added.
     */
    @Bindable
    public String getApproveButtonText() {
        // Reads stringProvider, so initialize must already have run.
        String onApproveText = stringProvider.getString(R.string.device_selection_approve_and_add);
        if(state.getCommonRowModel() instanceof WebApprovedRowModel) {
            onApproveText = stringProvider.getString(R.string.device_selection_add);
        }
        return onApproveText;
    }

    @Bindable
    public String getIconUrl() {
        // Taken from the common row model, like the other request details below.
        return state.getCommonRowModel().getIconUrl();
    }

    @Bindable
    public String getFaviconUrl() {
        return state.getCommonRowModel().getFaviconUrl();
    }

    /**
     * Only approved and denied requests get a template. For any other request the template stays
     * "", and String.format("", processor, date) returns "".
     */
    @Bindable
    public String getProcessedInfo() {
        String processor = state.getCommonRowModel().getProcessor();
        String processedTemplate = "";

        if(state.getCommonRowModel() instanceof WebApprovedRowModel) {
            processedTemplate = stringProvider.getString(R.string.requests_approved_info_template);
        } else if(state.getCommonRowModel() instanceof WebDeniedRowModel) {
            processedTemplate = stringProvider.getString(R.string.requests_denied_info_template);
        }

        // The date is formatted even for a pending request, where the empty template drops it.
        String processedDate = DateTimeFormats.formatDateTime(state.getCommonRowModel().getProcessedLocalDateTime());

        // The processor goes first and the date second, so the templates must place their
        // arguments in that order.
        return String.format(processedTemplate, processor, processedDate);
    }

    @Bindable
    public String getUrl() {
        return state.getCommonRowModel().getUrl();
    }

    /**
     * Uses the "by" wording until the request is approved or denied, then the "for" wording.
     */
    @Bindable
    public String getAssociationText() {
        String requestTemplate = stringProvider.getString(R.string.requests_association_by_template);

        if(state.getCommonRowModel() instanceof WebDeniedRowModel || state.getCommonRowModel() instanceof WebApprovedRowModel) {
            requestTemplate = stringProvider.getString(R.string.requests_association_for_template);
        }

        // The formatted association label fills the template's one argument.
        return String.format(requestTemplate, associationFormatter.getAssociationLabel(state.getCommonRowModel().getAssociation()));
    }

    @Bindable
    public int getAssociationVisibility() {
        // The int handed to the view comes unchanged from IconResolver for the current common
        // model.
        return IconResolver.INSTANCE.getWebRowIcon(state.getCommonRowModel(), stringProvider);
    }

    /**
     * Hidden for pending requests and shown for all others.
     */
    @Bindable
    public int getPendingVisibility() {
        // Reads the commonRowModel field directly, where the other getters call getCommonRowModel.
        if(state.commonRowModel instanceof WebPendingRowModel) {
            return View.GONE;
        }
        return View.VISIBLE;
    }

    @Bindable
    public boolean isSelectionActive() {
        return hasCheckedRows();
    }

    @Bindable
    public String getRequestedInfo() {
        String requestTemplate = stringProvider.getString(R.string.requests_requested_info_template);

        String requestedDate = DateTimeFormats.formatDateTime(state.getCommonRowModel().getRequestedLocalDateTime());

        // The requested date is the template's only argument.
        return String.format(requestTemplate, requestedDate);
    }

    /**
     * A null model leaves the current one in place but still refreshes the four bindings.
     */
    public void updateCommonRowModel(WebCommonRowModel commonRowModel) {
        if(commonRowModel != null) {
            state.setCommonRowModel(commonRowModel);
        }
        notifyPropertyChanged(BR.device);
        notifyPropertyChanged(BR.deviceTypeIcon);
        notifyPropertyChanged(BR.when);
        notifyPropertyChanged(BR.url);
    }

    /**
     * Any screen that reads these extras must use the same two keys.
     */
    @UiThread
    public void onNextClick(View view) {
        final Bundle extras = new Bundle();
        // Parcels.wrap turns the checked-row list into a Parcelable, and an empty list is still
        // stored when nothing is checked.
        extras.putParcelable("selected_devices_list_extras", Parcels.wrap(getCheckedRowItems()));
        extras.putParcelable("web_common_model_extras", Parcels.wrap(state.commonRowModel));
        this.view.finishWithResult(extras);
    }

    @UiThread
    public void onCloseClick(View view) {
        this.view.close();
    }

    /**
     * The view must be a CheckBox, or the cast throws. Its state is copied to every row, then the
     * rows are redrawn before the count bindings refresh.
     */
    @UiThread
    public void onSelectAllChanged(View view) {
        final CheckBox checkedView = (CheckBox) view;
        boolean isChecked = checkedView.isChecked();
        for(int i=0; i < state.getRowItems().size(); i++) {
             // Every row gets the box's value, so one tap checks or clears the whole list.
             state.getRowItems().get(i).setChecked(isChecked);
        }
        this.view.refreshAdapter();
        notifyPropertyChanged(BR.approveAndAddButtonEnabled);
        notifyPropertyChanged(BR.selectedSize);
    }

    public void onLoadError(String message) {

    }

    public void onDevicesError(Throwable e) {
        // Any stream error, whatever its Throwable, ends in showError.
        showError();
    }

    /**
     * Refreshes the three bindings that depend on which rows are checked.
     */
    public void onRowChanged(final int i, final DeviceSelectionRowModel row) {
        notifyPropertyChanged(BR.approveAndAddButtonEnabled);
        notifyPropertyChanged(BR.selectedAllChecked);
        notifyPropertyChanged(BR.selectedSize);
    }

    public void onDevicesLoaded(final List<TypedItem> devices) {
        // loadRowItems builds the rows and asks the view to scroll before refreshAdapter redraws
        // the list.
        loadRowItems(devices);
        view.refreshAdapter();
    }

    @UiThread
    public void onFaviconClick(View view) {
        // Opens the same URL that getUrl binds for display.
        this.view.openUrl(getUrl());
    }

    /**
     * Written by loadRowItems when a device matches the target.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * Builds fresh collaborators on each call, replacing any set earlier.
     */
    @Override
    public void initialize() {
        // The collaborators used by the getters and by loadDevices all come from here.
        this.networkApi = new SaaApiRepository();
        this.stringProvider = new AppResourceResolver();
        this.schedulers = new DefaultSchedulerProvider();
        this.errorParser = new ApiErrorParser();
        this.associationFormatter = new AssociationLabelHelper();
    }

    /**
     * The request runs on the io scheduler, and results arrive on the main thread. An unsuccessful
     * HTTP response goes to onLoadError with the parsed message, not to onError.
     */
    public void loadDevices() {
        // showLoading runs before subscribing, so it is visible while the request is in flight.
        showLoading();

        // The request yields Retrofit Responses, so HTTP failures arrive through onNext and only
        // transport or stream errors reach onError.
        DisposableObserver<Response<List<TypedItem>>> devicesListObserver = this.networkApi.getDevicesListRequest()
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<List<TypedItem>>>() {
                    @Override
                    public void onNext(Response<List<TypedItem>> listResponse) {
                        if (listResponse.isSuccessful()) {
                            // A successful response's body becomes the new row list.
                            onDevicesLoaded(listResponse.body());
                        } else {
                            String errMessage = errorParser.parseErrorMessage(listResponse, true);
                            onLoadError(errMessage);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Loading is hidden only when the stream completes.
                        DeviceSelectionListViewModel.this.showError();
                    }

                    @Override
                    public void onError(Throwable e) {
                        DeviceSelectionListViewModel.this.onDevicesError(e);
                    }
                });

        // Kept in getDisposables() together with the model's other subscriptions.
        getDisposables().add(devicesListObserver);
    }

    /**
     * Returns the position set by the last target match, or 0 if no match has happened.
     */
    public int getSelectedIndex() {
        return selectedIndex;
    }
}
