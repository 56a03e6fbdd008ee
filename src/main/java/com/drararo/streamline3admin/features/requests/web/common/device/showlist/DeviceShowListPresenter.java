/*
 * Loads and shows the devices tied to one web request, holding that request's row model in shared
 * state. requestReview sends the request's id, type and status to the API off the main thread. On
 * success, onDevicesLoaded turns the response's devices into state.rowItems and then asks the view
 * to refresh, which is when the adapter reads them. The @Bindable getters read
 * state.commonRowModel, so it must be set, either by the state passed in or by
 * updateCommonRowModel, before they are bound. initialize must run before requestReview or the
 * text getters, since it creates the repository, resource provider, schedulers and error parser.
 */
package com.drararo.streamline3admin.features.requests.web.common.device.showlist;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.models.api.DeviceStatus;
import com.drararo.streamline3admin.common.models.api.DeviceNoteResponse;
import com.drararo.streamline3admin.common.models.api.TypedItem;
import com.drararo.streamline3admin.common.network.SaaApiRepository;
import com.drararo.streamline3admin.common.utilities.AssociationLabelHelper;
import com.drararo.streamline3admin.common.utilities.DateTimeFormats;
import com.drararo.streamline3admin.common.utilities.ValueChecks;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DefaultSchedulerProvider;
import com.drararo.streamline3admin.network.SchedulerProvider;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;
import com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedRowModel;
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel;
import com.drararo.streamline3admin.features.requests.web.denied.common.WebDeniedRowModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class DeviceShowListPresenter extends WeakViewModel<DeviceShowListView, DeviceShowListModelState> {

    /**
     * These are created in initialize, not the constructor, so they are null until initialize has
     * run.
     */
    protected SaaApiRepository requestApi;
    protected ResourceProvider resourceProvider;
    protected SchedulerProvider schedulerProvider;
    protected ApiErrorParser errorParser;

    public DeviceShowListPresenter(DeviceShowListView view, DeviceShowListModelState state) {
        super(view, state);
    }

    @Override
    public void initialize() {
        requestApi = new SaaApiRepository();
        resourceProvider = new AppResourceResolver();
        schedulerProvider = new DefaultSchedulerProvider();
        errorParser = new ApiErrorParser();

        AssociationLabelHelper helper = new AssociationLabelHelper();
    }

    public void requestReview() {
        showError();

        DeviceStatus status = new DeviceStatus();
        // The request is identified to the API only by the common row model's id, type and status.
        status.setId(state.commonRowModel.id);
        status.setType(state.commonRowModel.type);
        status.setStatus(state.commonRowModel.status);

        // The subscription is registered in getDisposables(). The call runs on the IO scheduler
        // and its results are delivered on the main thread, where the view can be touched.
        getDisposables().add(
            requestApi.getRequestDetails(status)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableObserver<Response<DeviceNoteResponse>>() {
                    @Override
                    public void onNext(Response<DeviceNoteResponse> value) {
                        // A response that is not successful still arrives through onNext, so its
                        // error body is parsed into a message here; only thrown errors reach
                        // onError.
                        if (value.isSuccessful()) {
                            onDevicesLoaded(value.body());
                        } else {
                            String message = errorParser.parseErrorMessage(value, true);
                            onRequestError(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoading();
                        onRequestFailure(e);
                    }

                    @Override
                    public void onComplete() {
                        showLoading();
                    }
                })
        );
    }

    private void populateRows(DeviceNoteResponse response) {
        // rowItems is replaced with a new list on every load, so rows from an earlier response
        // never linger. When the response has no devices, the list stays empty and the adapter
        // shows zero rows.
        state.rowItems = new ArrayList<>();
        if (ValueChecks.isNonEmpty(response.getDevices())) {
            List<TypedItem> items = response.getDevices();
            // Order is kept: device i in the response becomes row i, which is the position later
            // passed to onRowSelected.
            for (int i = 0; i < items.size(); i++) {
                TypedItem item = items.get(i);
                DeviceShowListRowModel showListRowModel = new DeviceShowListRowModel(item.getId(), item.getName(), item.getType());
                state.rowItems.add(showListRowModel);
            }
        }
    }

    public void onRowSelected(int position, DeviceShowListRowModel rowItem) {

    }

    public void onRequestError(String message) {

    }

    public void onRequestFailure(Throwable t) {

    }

    public void onDevicesLoaded(DeviceNoteResponse response) {
        // Rows must be populated before refreshList, because the adapter reads rowItems as soon as
        // the view refreshes.
        populateRows(response);
        view.refreshList();
    }

    @UiThread
    public void onOpenUrlClick(View view) {
        this.view.openUrl(getUrl());
    }

    @Bindable
    public String getFavicon() {
        return state.getCommonRowModel().getFaviconUrl();
    }

    @Bindable
    public int getReviewStatusIcon() {
        return state.getCommonRowModel().canRequestReview ? R.drawable.ic_request_review_status_once : R.drawable.ic_request_review_status_twice;
    }

    @Bindable
    public int getDeniedVisibility() {
        // The view is shown only for denied rows whose status is exactly "tech". Approved rows,
        // other rows and other statuses hide it with GONE, which also frees its layout space.
        return (state.commonRowModel instanceof WebDeniedRowModel && state.getCommonRowModel().getStatus().equals("tech")) ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getIcon() {
        return state.getCommonRowModel().getIconUrl();
    }

    @Bindable
    public String getUrl() {
        return state.getCommonRowModel().getUrl();
    }

    @Bindable
    public String getInfoText() {
        String processorName = state.commonRowModel.getProcessor();
        // Both templates receive the processor name first and the formatted processed time second,
        // so their placeholders must follow that order.
        String dateText = DateTimeFormats.formatDateTime(state.commonRowModel.getProcessedLocalDateTime());

        if (state.commonRowModel instanceof WebApprovedRowModel) {
            return String.format(
                resourceProvider.getString(R.string.requests_approved_info_template),
                processorName,
                dateText
            );
        } else if (state.commonRowModel instanceof WebDeniedRowModel) {
            return String.format(
                resourceProvider.getString(R.string.requests_denied_info_template),
                processorName,
                dateText
            );
        }

        // Row models that are neither approved nor denied get an empty info line.
        return "";
    }

    @Bindable
    public String getRequestedInfo() {
        String dateText = DateTimeFormats.formatDateTime(state.commonRowModel.getRequestedLocalDateTime());
        // This uses the requested time, not the processed time that getInfoText uses.
        return String.format(resourceProvider.getString(R.string.requests_requested_info_template), dateText);
    }

    public void updateCommonRowModel(WebCommonRowModel rowModel) {
        // A null row model keeps the current one, but the notifications below still fire, so those
        // bindings re-read the existing state.
        if (rowModel != null) {
            state.setCommonRowModel(rowModel);
        }
        // trigger change
        notifyPropertyChanged(BR.device);
        notifyPropertyChanged(BR.deviceTypeIcon);
        notifyPropertyChanged(BR.when);
        notifyPropertyChanged(BR.url);
    }
}
