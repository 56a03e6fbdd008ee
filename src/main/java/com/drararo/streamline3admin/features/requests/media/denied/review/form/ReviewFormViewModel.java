/*
 * Drives the review form. It keeps the reason and row item in MediaRequestReviewFormModelState and
 * exposes bindable values to the layout. On submit it sends one request_review bulk action for the
 * row. The call runs on the io scheduler and reports back on the main thread. There a clean result
 * moves the screen to the submitted step through onReviewSubmitted, and a failure shows a
 * snackbar. Dependencies are created in initialize, and each network subscription is added to the
 * view model's disposables.
 */
package com.drararo.streamline3admin.features.requests.media.denied.review.form;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.common.models.api.ActionResultList;
import com.drararo.streamline3admin.common.models.api.BulkActionRequest;
import com.drararo.streamline3admin.common.network.SaaApiRepository;
import com.drararo.streamline3admin.common.utilities.RequestMessages;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DefaultSchedulerProvider;
import com.drararo.streamline3admin.network.SchedulerProvider;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;
import com.drararo.streamline3admin.features.requests.media.denied.common.MediaDeniedRowModel;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Response;
import io.reactivex.observers.DisposableObserver;

public class ReviewFormViewModel extends
        WeakViewModel<ReviewFormView, MediaRequestReviewFormModelState> {
    /**
     * These four are assigned only in initialize; submitRequest and onSubmitSuccess use them, so
     * they stay null until that runs.
     */
    public ResourceProvider resourceStringProvider;
    public SaaApiRepository requestApi;
    public SchedulerProvider schedulers;
    public ApiErrorParser errorParser;

    public ReviewFormViewModel(ReviewFormView view, MediaRequestReviewFormModelState state) {
        super(view, state);
    }

    public void setRowItem(MediaDeniedRowModel rowItem) {
        state.setRowItem(rowItem);
    }

    @Override
    public void initialize() {
        resourceStringProvider = new AppResourceResolver();
        requestApi = new SaaApiRepository();
        schedulers = new DefaultSchedulerProvider();
        errorParser = new ApiErrorParser();
    }

    @Bindable
    public int getReasonVisibility() {
        // INVISIBLE rather than GONE keeps the row's space in the layout; for example, an empty
        // reason gives INVISIBLE and "wrong category" gives VISIBLE.
        return state.getReasonForReview().isEmpty() ? View.INVISIBLE : View.VISIBLE;
    }

    @Bindable
    public String getReasonForReview() {
        return state.reasonForReview;
    }

    @UiThread
    public void onReasonChanged(CharSequence s, int start, int before, int count) {
        notifyPropertyChanged(BR.confirmationRequestButtonVisibility);
    }

    @UiThread
    public void onSubmitClicked(View clickedView) {
        BulkActionRequest bulkActionRequest = new BulkActionRequest();
        // Wrapped in an ArrayList because Arrays.asList gives a fixed-size list; a row with id 42
        // yields ids [42].
        bulkActionRequest.setIds(new ArrayList<>(Arrays.asList(state.rowItem.getId())));
        bulkActionRequest.setAction("request_review");
        bulkActionRequest.setType(state.rowItem.getType());
        bulkActionRequest.setReason(state.getReasonForReview());
        submitRequest(bulkActionRequest);
    }

    public void submitRequest(BulkActionRequest bulkActionRequest) {
        // Progress is shown before the call, and both onComplete and onError hide it; a stream
        // ends with exactly one of the two.
        view.hideKeyboard();
        showProgress();
        getDisposables().add(
                requestApi.websiteRequestAction(bulkActionRequest)
                        .subscribeOn(schedulers.ioScheduler())
                        .observeOn(schedulers.mainThread())
                        .subscribeWith(
                                new DisposableObserver<Response<ActionResultList>>() {
                                    @Override
                                    public void onNext(
                                            Response<ActionResultList> response) {
                                        // With a Retrofit Response wrapper, an HTTP error status
                                        // arrives here through onNext; onError is for failures
                                        // where no response was received, such as network errors.
                                        if (response.isSuccessful()) {
                                            onSubmitSuccess(response.body());
                                        } else {
                                            String errorMessage =
                                                    errorParser.parseErrorMessage(response,
                                                            true);
                                            onSubmitError(errorMessage.trim());
                                        }
                                    }

                                    @Override
                                    public void onComplete() {
                                        hideProgress();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        hideProgress();
                                        onSubmitFailure(e);
                                    }
                                }
                        )
        );
    }

    public void onSubmitSuccess(ActionResultList response) {
        // A successful response can still list failed items. When the failed count is above zero,
        // the message comes from the first entry of the list; otherwise the view is told the
        // review went through.
        if (
                RequestMessages.countFailedItems(response) > 0
                ) {
            String errorMessage = RequestMessages.formatApiError(
                    response.get(0).getError(),
                    resourceStringProvider
            );
            view.showSnackbar(errorMessage);
        } else {
            view.onReviewSubmitted(state.getRowItem());
        }
    }

    public void onSubmitError(String errorMessage) {
    }

    public void onSubmitFailure(Throwable error) {
        // Throwable.getMessage can be null; toString then still gives at least the exception's
        // class name.
        String message = error.getMessage();
        view.showSnackbar(message != null ? message : error.toString());
    }

    public void setReasonForReview(String reasonForReview) {
        // Stores the text without notifying the binding.
        state.setReasonForReview(reasonForReview);
    }
}
