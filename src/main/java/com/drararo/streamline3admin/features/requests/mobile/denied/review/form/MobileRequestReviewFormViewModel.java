/*
 * Drives the review form: it keeps the reason and row in its state, and on submit sends a
 * request_review action for the row's package through SaaApiRepository. The call runs on the io
 * scheduler and its result comes back on the main thread, where a response with no failed statuses
 * moves the view to the submitted screen and any failed status shows a snackbar. Unsuccessful HTTP
 * responses and stream errors are routed to onSubmitFailed and onNetworkError.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.review.form;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.models.api.AppApprovalRequest;
import com.drararo.streamline3admin.common.models.api.PackageActionList;
import com.drararo.streamline3admin.common.network.SaaApiRepository;
import com.drararo.streamline3admin.common.utilities.AssociationLabelHelper;
import com.drararo.streamline3admin.common.utilities.RequestMessages;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DefaultSchedulerProvider;
import com.drararo.streamline3admin.network.SchedulerProvider;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;
import com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel;

import java.util.ArrayList;
import java.util.Arrays;

import io.reactivex.observers.DisposableObserver;
import retrofit2.Response;

/**
 * The view model for the MobileRequestReviewFormFragment.
 */
public class MobileRequestReviewFormViewModel extends WeakViewModel<MobileRequestReviewFormView, MobileRequestReviewFormModelState> {

    private ApiErrorParser errorParser;
    /**
     * Fixed origin for this screen, passed along with every submit.
     */
    private ApiCallOrigin apiCallOrigin = new ApiCallOrigin("mobile", "denied");
    public ResourceProvider stringProvider;
    public SaaApiRepository apiClient;
    public SchedulerProvider schedulers;


    /**
     * Creates a new view model instance
     *
     * @param view  The view that contains this model.
     * @param state A model state containing the model's data
     */
    public MobileRequestReviewFormViewModel(MobileRequestReviewFormView view, MobileRequestReviewFormModelState state) {
        super(view, state);
    }

    public void updateReasonForReview(String reason) {
        state.setReasonForReview(reason);
    }

    /**
     * Called by the fragment on each view creation with the row from its arguments.
     */
    public void updateRowItem(MobileDeniedRowModel rowItem) {
        state.setRowItem(rowItem);
    }

    @Override
    public void initialize() {
        // The collaborators below stay null until initialize runs.
        stringProvider = new AppResourceResolver();
        new AssociationLabelHelper();
        apiClient = new SaaApiRepository();
        schedulers = new DefaultSchedulerProvider();
        errorParser = new ApiErrorParser();
    }

    public void submitRequest(ApiCallOrigin origin, AppApprovalRequest current) {
        view.hideKeyboard();
        // Run the API call on the io scheduler and handle the result on the main thread
        showError();
        // Tracked in getDisposables() alongside the view model's other subscriptions.
        getDisposables().add(apiClient.appRequestAction(current)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<PackageActionList>>() {
                    @Override
                    public void onNext(Response<PackageActionList> response) {
                        // A non-2xx reply arrives here as an unsuccessful Response rather than
                        // through onError, so both outcomes are handled in this branch.
                        if (response.isSuccessful()) {
                            onSubmitSucceeded(origin, current, response.body());
                        } else {
                            String message = errorParser.parseErrorMessage(response, true);
                            onSubmitFailed(message.trim());
                        }
                    }

                    @Override
                    public void onComplete() {
                        showLoading();
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Transport failures end here instead of onComplete, so showLoading is
                        // called on this path as well before the error is passed on.
                        showLoading();
                        onNetworkError(error);
                    }
                })
        );
    }

    @UiThread
    public void onReasonTextChanged(CharSequence s, int start, int before, int count) {
        // Signature matches TextWatcher.onTextChanged; it only asks the binding to re-read
        // confirmationRequestButtonVisibility.
        notifyPropertyChanged(BR.confirmationRequestButtonVisibility);
    }

    @Bindable
    public int getReasonErrorVisibility() {
        if (state.getReasonForReview().isEmpty()) {
            return View.INVISIBLE;
        }
        return View.VISIBLE;
    }


    @Bindable
    public String getReasonText() {
        return state.reasonForReview;
    }

    @UiThread
    public void onSubmitClicked(View view) {
        final AppApprovalRequest approvalRequest = new AppApprovalRequest();
        // Request a review for the denied app
        approvalRequest.setPackageNames(new ArrayList<>(Arrays.asList(state.rowItem.getPackageName())));
        approvalRequest.setAction("request_review");
        approvalRequest.setReason(state.getReasonForReview());

        // For example, a row with package com.example.notes and reason "needed for work" sends
        // packageNames [com.example.notes], action request_review and that reason.
        submitRequest(apiCallOrigin, approvalRequest);
    }

    public void onSubmitFailed(String errorMessage) {
    }

    public void onNetworkError(Throwable error) {
    }

    public void onSubmitSucceeded(ApiCallOrigin origin, AppApprovalRequest request, PackageActionList apiSuccessBody) {
        // Inform the user of the status of the request
        int failCount = RequestMessages.countFailedStatuses(apiSuccessBody);
        // Any failed status counts: with one failed entry the snackbar shows the formatted error
        // of the list's first entry; with zero the view moves to the submitted screen with the
        // state's row.
        if (failCount > 0) {
            view.showSnackbar(RequestMessages.formatApiError(apiSuccessBody.get(0).getError(), stringProvider));
        } else {
            view.showSubmittedScreen(state.getRowItem());
        }
    }
}
