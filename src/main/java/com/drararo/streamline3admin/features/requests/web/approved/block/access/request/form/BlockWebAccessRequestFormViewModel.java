/*
 * Drives the form for asking that a web address be blocked. It keeps the URL, reason, requester
 * name and email, notify flag, range and device in the model state, exposes them and flags derived
 * from them to data binding, and sends the request through the API repository. initialize()
 * creates the repository, schedulers, user preferences and error parser, so it must run before
 * applyApprovedRequest, submitRequest or loadDevices. Network calls run on the IO scheduler and
 * report back on the main thread, where results update state and the view.
 */
package com.drararo.streamline3admin.features.requests.web.approved.block.access.request.form;

import android.util.Patterns;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.common.models.api.DeviceRef;
import com.drararo.streamline3admin.common.models.api.EmailContact;
import com.drararo.streamline3admin.common.models.api.NotifyRequest;
import com.drararo.streamline3admin.common.models.api.TypedItem;
import com.drararo.streamline3admin.common.network.SaaApiRepository;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DefaultSchedulerProvider;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;
import com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedRowModel;
import com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionRowModel;

import java.util.List;

import retrofit2.Response;

public class BlockWebAccessRequestFormViewModel extends WeakViewModel<BlockWebAccessRequestFormView, BlockWebAccessRequestFormModelState> {

    /**
     * Supplies the user's full name and email for prefilling the form.
     */
    protected UserPreferences service;
    protected SaaApiRepository apiService;
    protected DefaultSchedulerProvider schedulers;
    protected ApiErrorParser errorMessageProvider;

    public BlockWebAccessRequestFormViewModel(BlockWebAccessRequestFormView view, BlockWebAccessRequestFormModelState state) {
        super(view, state);
    }

    @Bindable
    public String getReasonForBlock() {
        return state.reasonForBlock;
    }

    @Bindable
    public String getDeviceModel() {
        // Reads the model of the currently chosen device, so the state's device must be non-null.
        return state.getDevice().getDeviceModel();
    }

    @Bindable
    public String getUrlToBlock() {
        return state.urlToBlock;
    }

    public boolean isFormValid() {
        // The range must not be None and URL, reason and name must be non-empty; the email must
        // match Patterns.EMAIL_ADDRESS even when email notification is off, so a value with no @
        // fails. URL, reason and name must be non-null here because isEmpty is called on them
        // directly.
        return BlockWebAccessRequestFormModelState.RangeType.None != state.getRangeType()
                && !state.urlToBlock.isEmpty() && !state.reasonForBlock.isEmpty()
                && !state.name.isEmpty() && isValidEmail(state.getEmail());
    }

    private boolean isValidEmail(CharSequence target) {
        // A null email is rejected here instead of reaching the matcher.
        return target != null && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    @UiThread
    public void onUrlTextChanged(CharSequence s, int start, int before, int count) {
        // Only signals BR.confirmationRequestEnabled so bindings re-evaluate; the typed text
        // itself is not stored here but reaches state through setUrlToBlock.
        notifyPropertyChanged(BR.confirmationRequestEnabled);
    }

    @UiThread
    public void onNotifyByEmailChanged(View view, boolean isChecked) {
        // The flag is read only in submitRequest, where it decides whether a notify contact is
        // sent.
        state.setNotifyByEmailEnabled(isChecked);
    }

    @UiThread
    public void onCompanyRangeClicked(View view) {
        changeRangeType(BlockWebAccessRequestFormModelState.RangeType.Company);
    }

    @UiThread
    public void onSubmitClicked(View view) {
        // Invalid forms never reach submitRequest, so a click with a missing field does nothing.
        if (isFormValid())
            submitRequest();
    }

    public void showError(String error) {

    }

    public void handleError(Throwable e) {
        showLoading();
    }

    @UiThread
    public void onGlobalRangeClicked(View view) {
        changeRangeType(BlockWebAccessRequestFormModelState.RangeType.Global);
    }

    @UiThread
    public void onDeviceRangeClicked(View view) {
        // Opens selection only when the range is already Device, passing the current device id;
        // otherwise the click does nothing here.
        if (BlockWebAccessRequestFormModelState.RangeType.Device == state.getRangeType()) {
            this.view.openDeviceSelection(state.getDevice().getId());
        }
    }

    @UiThread
    public void onSelectDeviceClicked(View view) {
        this.view.showPopup(view);
    }

    public void onSubmitSuccess() {
        // Drops the header elevation before switching to the submitted screen with the URL that
        // was sent.
        view.setHeaderElevation(0);
        view.showSubmitted(state.getUrlToBlock());
    }

    public void onDevicesLoaded(List<TypedItem> typedItems) {
        // Preselect the first device when none has been chosen yet
        if (state.getDevice().getId() == -1 && typedItems.size() > 0) {
            // Example: with no device chosen (id -1) and items [id 3, id 5], the item with id 3
            // becomes the device; an empty list leaves the device unchanged.
            TypedItem typedItem = typedItems.get(0);
            setDevice(new DeviceSelectionRowModel(typedItem.getId(), typedItem.getName(), typedItem.getType(), false));
            notifyPropertyChanged(BR.selectedDeviceName);
        }
    }

    public void setDevice(DeviceSelectionRowModel row) {
        // Every device change goes through here so the selected name binding is refreshed.
        state.setDevice(row);
        notifyPropertyChanged(BR.selectedDeviceName);
    }

    public void setEmail(String email) {
        this.state.setEmail(email);
    }

    public void setName(String name) {
        this.state.setName(name);
    }

    @Bindable
    public boolean isCompanyRange() {
        return BlockWebAccessRequestFormModelState.RangeType.Company == state.getRangeType();
    }

    @Bindable
    public boolean isSubmitEnabled() {
        return isFormValid();
    }

    @Bindable
    public boolean isDeviceRange() {
        return BlockWebAccessRequestFormModelState.RangeType.Device == state.getRangeType();
    }

    public void changeRangeType(BlockWebAccessRequestFormModelState.RangeType rangeType) {
        this.state.setRangeType(rangeType);
        // All three checked properties are signalled because picking one range clears the other
        // two, and BR.confirmationRequestEnabled because isFormValid depends on the range.
        notifyPropertyChanged(BR.companyChecked);
        notifyPropertyChanged(BR.globalChecked);
        notifyPropertyChanged(BR.deviceChecked);
        notifyPropertyChanged(BR.confirmationRequestEnabled);
    }

    public void setReasonForBlock(String reasonForBlock) {
        this.state.setReasonForBlock(reasonForBlock);
    }

    public void setUrlToBlock(String urlToBlock) {
        this.state.setUrlToBlock(urlToBlock);
    }

    public void applyApprovedRequest(WebApprovedRowModel approvedRequest) {
        // Name and email come from user preferences and the URL from the approved request, so the
        // form opens prefilled; the setters write state only, hence the explicit notifications
        // below.
        setName(service.getUserFullName());
        setEmail(service.getUserEmail());
        setUrlToBlock(approvedRequest.getUrl());
        notifyPropertyChanged(BR.name);
        notifyPropertyChanged(BR.urlToBlock);
    }


    @Bindable
    public String getEmail() {
        return state.email;
    }

    @Bindable
    public boolean isGlobalRange() {
        return BlockWebAccessRequestFormModelState.RangeType.Global == state.getRangeType();
    }

    @Bindable
    public String getName() {
        return state.name;
    }

    @Override
    public void initialize() {
        this.apiService = new SaaApiRepository();
        this.schedulers = new DefaultSchedulerProvider();
        this.service = new UserPreferences();
        this.errorMessageProvider =  new ApiErrorParser();
    }

    public void submitRequest() {
        // The payload is built from state at the moment of submission, so later edits do not
        // change a request already sent.
        NotifyRequest payload = new NotifyRequest();
        payload.setUrl(state.getUrlToBlock());
        payload.setReason(state.getReasonForBlock());
        // Target is the range's enum name in lower case, e.g. Company gives "company" and Device
        // gives "device".
        payload.setTarget(state.rangeType.name().toLowerCase());
        // Device id and type are sent only for the Device range.
        if (state.getRangeType() == BlockWebAccessRequestFormModelState.RangeType.Device) {
            DeviceRef deviceRef = new DeviceRef();
            deviceRef.setId(state.device.getId());
            deviceRef.setType(state.device.getType());
            payload.setDevice(deviceRef);
        }
        // The contact is attached only when the notify switch is on; its email and name were
        // already checked in isFormValid.
        if (state.isNotifyByEmailEnabled()) {
            EmailContact contact = new EmailContact();
            contact.setEmail(state.getEmail());
            contact.setName(state.getName());
            payload.setNotify(contact);
        }
        view.hideKeyboard();
        showError();
        // Work runs on the IO scheduler and callbacks on the main thread, so the view can be
        // touched in them; the subscription is kept in getDisposables() with the view model's
        // others.
        getDisposables().add(apiService.blockRequest(payload)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        // A non-2xx response is not an exception: it arrives here, and its error
                        // text is parsed and passed to showError(String).
                        if (response.isSuccessful()) {
                            onSubmitSuccess();
                        } else {
                            String error = errorMessageProvider.parseErrorMessage(response, true);
                            showError(error);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Transport failures and exceptions end up here instead of in onNext.
                        handleError(error);
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext on normal completion, never after onError.
                        showLoading();
                    }
                }));
    }

    public void loadDevices() {
        showError();
        // Same pipeline as submitRequest; on success the list goes to onDevicesLoaded, which fills
        // the device only if none is chosen.
        getDisposables().add(apiService.getDevicesListRequest()
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableObserver<Response<List<TypedItem>>>() {
                    @Override
                    public void onNext(Response<List<TypedItem>> response) {
                        if (response.isSuccessful()) {
                            onDevicesLoaded(response.body());
                        } else {
                            String error = errorMessageProvider.parseErrorMessage(response, true);
                            showError(error);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        handleError(error);
                    }

                    @Override
                    public void onComplete() {
                        showLoading();
                    }
                }));

    }
}
