/*
 * Drives a screen that shows one media request's header details and a list of its devices.
 * Bindable getters derive the header text, icons and visibility from the state's common row model.
 * refreshData sends that row's id, type and status to the repository on an IO scheduler and
 * receives the response on the main thread. There, onDataLoaded replaces state.rowItems and asks
 * the view to redraw the list. The adapter reads that same list, and the collaborators created in
 * initialize must exist before any getter or refresh runs.
 */
package com.drararo.streamline3admin.features.requests.media.common.device.showlist;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.models.api.DeviceNoteResponse;
import com.drararo.streamline3admin.common.models.api.DeviceStatus;
import com.drararo.streamline3admin.common.models.api.TypedItem;
import com.drararo.streamline3admin.common.network.SaaApiRepository;
import com.drararo.streamline3admin.common.utilities.AssociationLabelHelper;
import com.drararo.streamline3admin.common.utilities.DateTimeFormats;
import com.drararo.streamline3admin.common.utilities.IconResolver;
import com.drararo.streamline3admin.common.utilities.ValueChecks;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DefaultSchedulerProvider;
import com.drararo.streamline3admin.network.SchedulerProvider;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;
import com.drararo.streamline3admin.features.requests.media.approved.common.MediaApprovedRowModel;
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel;
import com.drararo.streamline3admin.features.requests.media.denied.common.MediaDeniedRowModel;


import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import io.reactivex.observers.DisposableObserver;

public class MediaDeviceShowListPresenter extends WeakViewModel<MediaDeviceShowListView, MediaDeviceShowListModelState> {

    public AssociationLabelHelper formatter;
    protected SaaApiRepository requestService;
    protected SchedulerProvider schedulers;
    protected ApiErrorParser errorParser;
    protected ResourceProvider stringProvider;


    public MediaDeviceShowListPresenter(MediaDeviceShowListView view, MediaDeviceShowListModelState state) {
        super(view, state);
    }


    /**
     * Creates the repository, resource resolver, schedulers, error parser and label helper. Until
     * this runs those fields are null, so getters that use stringProvider or formatter would throw
     * NullPointerException.
     */
    @Override
    public void initialize() {
        this.requestService = new SaaApiRepository();
        this.stringProvider = new AppResourceResolver();
        this.schedulers = new DefaultSchedulerProvider();
        this.errorParser = new ApiErrorParser();
        this.formatter = new AssociationLabelHelper();
    }

    @Bindable
    public String getAssociationText() {
        // Fills the association template with the label the helper returns for the row's
        // association.
        return String.format(
                stringProvider.getString(R.string.requests_association_for_template),
                formatter.getAssociationLabel(state.getCommonRowModel().getAssociation()));
    }

    @Bindable
    public int getStatusBackground() {
        return IconResolver.INSTANCE.getMediaTypeIcon(state.getCommonRowModel(),stringProvider);
    }

    @Bindable
    public String getInfoText() {

        // The processor and the formatted processed time are read for every row type, but only
        // approved and denied rows use them. Any other MediaCommonRowModel subclass gets an empty
        // string.
        String processor = this.state.commonRowModel.getProcessor();
        String processedOn = DateTimeFormats.formatDateTime(this.state.commonRowModel.getProcessedLocalDateTime());

        if(state.commonRowModel instanceof MediaApprovedRowModel) {
            return String.format(stringProvider.getString(R.string.requests_approved_info_template), processor,processedOn);
        } else if (state.commonRowModel instanceof MediaDeniedRowModel) {
            return String.format(stringProvider.getString(R.string.requests_denied_info_template), processor,processedOn);
        } else {
            return "";
        }
    }

    public void showErrorMessage(String message) {
    }

    public void onRequestError(Throwable error) {
    }

    @Bindable
    public int getStatusColor() {
        return IconResolver.INSTANCE.getMediaRowIcon(state.getCommonRowModel(),stringProvider);
    }


    @Bindable
    public int getDeniedVisibility() {
        // Visible only for denied rows whose status equals "tech". A denied row with status "tech"
        // gives VISIBLE, while a denied row with any other status, or any non-denied row, gives
        // GONE.
        if (state.commonRowModel instanceof MediaDeniedRowModel) {
            boolean lookTechnicalIssue = this.state.getCommonRowModel().getStatus().equals("tech");
            return lookTechnicalIssue ? View.VISIBLE : View.GONE;
        } else {
            return View.GONE;
        }
    }

    public void onRowSelected(int position, MediaDeviceShowListRowModel dataItem){

    }



    @Bindable
    public int getReviewIconRes() {
        // Boolean.TRUE.equals treats a null canRequestReview like false, so a missing value
        // selects the second icon.
        return Boolean.TRUE.equals(this.state.getCommonRowModel().canRequestReview) ?
                R.drawable.ic_request_review_status_once :
                R.drawable.ic_request_review_status_twice;
    }


    public void updateCommonRowModel(MediaCommonRowModel data){
        // A null argument keeps the current row model, but the property-change notifications below
        // still fire.
        if (data!=null){
            this.state.setCommonRowModel(data);
        }
        // refresh the bound header properties by their generated binding ids
        notifyPropertyChanged(BR.device);
        notifyPropertyChanged(BR.deviceTypeIcon);
        notifyPropertyChanged(BR.when);
        notifyPropertyChanged(BR.url);

    }


    public void refreshData() {
        showError();

        // The request key is built from the current row's id, type and status, so commonRowModel
        // must be set before this call.
        DeviceStatus requestId = new DeviceStatus();
        requestId.setId(this.state.commonRowModel.id);
        requestId.setType(this.state.commonRowModel.type);
        requestId.setStatus(this.state.commonRowModel.status);


        // The network call runs on the IO scheduler and callbacks arrive on the main thread, so
        // onDataLoaded and the view calls happen on the main thread.
        getDisposables().add(this.requestService.getRequestDetails(requestId)
                .subscribeOn(this.schedulers.ioScheduler())
                .observeOn(this.schedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<DeviceNoteResponse>>() {
                    @Override
                    public void onNext(Response<DeviceNoteResponse> response) {
                        // A successful response hands its body to onDataLoaded. Any other response
                        // has its error body parsed into a message for showErrorMessage and leaves
                        // rowItems untouched.
                        if (response.isSuccessful()) {
                            onDataLoaded(response.body());
                        } else {
                            String errorMessage = errorParser.parseErrorMessage(response, true);
                            showErrorMessage(errorMessage);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // In RxJava, onComplete does not follow onError, so showLoading runs once
                        // on either ending path.
                        showLoading();
                        onRequestError(error);
                    }

                    @Override
                    public void onComplete() {
                        showLoading();
                    }
                }));

    }

    /**
     * The list is rebuilt before refreshList is called.
     */
    public void onDataLoaded(DeviceNoteResponse data) {
        // The adapter reads state.rowItems directly in getItemCount and onBindViewHolder, so the
        // new list must be in place when refreshList runs.
        this.populateRowItems(data);
        this.view.refreshList();
    }


    private void populateRowItems(DeviceNoteResponse response) {
        // A fresh list is assigned first, so a response whose devices fail isNonEmpty clears the
        // rows instead of keeping the old ones.
        this.state.rowItems = new ArrayList<>();

        if (ValueChecks.isNonEmpty(response.getDevices())) {
            List<TypedItem> partNumbers = response.getDevices();

            for (int i = 0; i < partNumbers.size(); i++) {
                TypedItem item = partNumbers.get(i);
                // Each TypedItem becomes one row in the same order, with its name stored as the
                // device model. For example, three devices yield three rows.
                this.state.rowItems.add(new MediaDeviceShowListRowModel(
                        item.getId(),
                        item.getName(),
                        item.getType()
                ));
            }


        }
    }


    @Bindable
    public String getTitle() {
        return state.getCommonRowModel().getTitle();
    }

    @Bindable
    public String getUrl() {
        return state.getCommonRowModel().getUrl();
    }

    @Bindable
    public String getIconUrl() {
        return state.getCommonRowModel().getIconUrl();
    }

    @UiThread
    public void onOpenUrlClicked(View view) {
        // The URL is read from the common row model at click time, so it reflects the latest
        // updateCommonRowModel.
        this.view.showMessage(getUrl());
    }

}
