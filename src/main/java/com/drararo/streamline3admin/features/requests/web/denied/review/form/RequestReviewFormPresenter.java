/*
 * Drives the review form: it keeps the typed reason and the chosen row in the state, builds a
 * single-item request_review bulk action on submit and sends it on an IO thread. The reply comes
 * back on the main thread, where a success hands the row to the view's onSubmitted and any failure
 * is shown as a snackbar. initialize must run before a submit, because the repository, schedulers
 * and error parser are only created there.
 */
package com.drararo.streamline3admin.features.requests.web.denied.review.form;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.common.models.api.ActionResultList;
import com.drararo.streamline3admin.common.models.api.BulkActionRequest;
import com.drararo.streamline3admin.common.network.SaaApiRepository;
import com.drararo.streamline3admin.common.utilities.AssociationLabelHelper;
import com.drararo.streamline3admin.common.utilities.RequestMessages;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DefaultSchedulerProvider;
import com.drararo.streamline3admin.network.SchedulerProvider;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;
import com.drararo.streamline3admin.features.requests.web.denied.common.WebDeniedRowModel;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Response;

public class RequestReviewFormPresenter
    extends WeakViewModel<RequestReviewFormView, RequestReviewFormModelState> {
  private ApiErrorParser errorParser;
  public ResourceProvider resourceProvider;
  public SaaApiRepository requestApi;
  public SchedulerProvider schedulers;

  public RequestReviewFormPresenter(RequestReviewFormView view, RequestReviewFormModelState state) {
    super(view, state);
  }

  /**
   * Stores the reason that onSubmitClick sends and getHintVisibility checks.
   */
  public void updateReason(String s) {
    state.setReasonForReview(s);
  }

  public void updateRowItem(WebDeniedRowModel rowItem) {
    state.setRowItem(rowItem);
  }

  @Override
  public void initialize() {
    resourceProvider = new AppResourceResolver();
    new AssociationLabelHelper();
    requestApi = new SaaApiRepository();
    schedulers = new DefaultSchedulerProvider();
    errorParser = new ApiErrorParser();
  }

  /**
   * The signature matches TextWatcher.onTextChanged so the layout can bind to it; it only raises a
   * property change and leaves the stored reason to updateReason.
   */
  @UiThread
  public void onReasonChanged(CharSequence s, int start, int before, int count) {
    // Data binding id of the bound reason property
    notifyPropertyChanged(BR.confirmationRequestButtonVisibility);
  }

  /**
   * Example: an empty reason gives INVISIBLE, which hides the hint but keeps its space; any text,
   * even a single space, gives VISIBLE.
   */
  @Bindable
  public int getHintVisibility() {
    if (state.getReasonForReview().isEmpty()) {
      return View.INVISIBLE;
    } else {
      return View.VISIBLE;
    }
  }

  @Bindable
  public String getReason() {
    return state.reasonForReview;
  }

  @UiThread
  public void onSubmitClick(View clickedView) {
    BulkActionRequest actionRequest = new BulkActionRequest();
    // The id list is copied into an ArrayList so it can grow; with one id the request covers
    // exactly this row.
    actionRequest.setIds(new ArrayList<>(Arrays.asList(state.rowItem.getId())));
    actionRequest.setAction("request_review");
    actionRequest.setType(state.rowItem.getType());
    actionRequest.setReason(state.getReasonForReview());
    submitReview(actionRequest);
  }

  public void onSubmitMessage(String message) {
    view.showSnackbar(message);
  }

  public void onRequestError(Throwable e) {
    String message = e.getMessage();
    // A Throwable without a message falls back to toString, which then gives just the class name.
    view.showSnackbar(message != null ? message : e.toString());
  }

  public void submitReview(BulkActionRequest actionRequest) {
    // showError runs before subscribing, and showLoading in onError or onComplete undoes it once
    // the request ends.
    view.hideKeyboard();
    showError();
    // Adding the subscription to the presenter's disposables ties its lifetime to the presenter.
    getDisposables().add(requestApi.websiteRequestAction(actionRequest).subscribeOn(schedulers.ioScheduler())
        .observeOn(schedulers.mainThread()).subscribeWith(
            new io.reactivex.observers.DisposableObserver<Response<ActionResultList>>() {
              @Override
              public void onNext(Response<ActionResultList> response) {
                if (response.isSuccessful()) {
                  onSubmitResponse(response.body());
                } else {
                  // A reply outside the 2xx range still arrives in onNext; its error body is
                  // parsed into text and trimmed for the snackbar.
                  String e = errorParser.parseErrorMessage(response, true).trim();
                  onSubmitMessage(e);
                }
              }

              @Override
              public void onError(Throwable e) {
                RequestReviewFormPresenter.this.showLoading();
                onRequestError(e);
              }

              @Override
              public void onComplete() {
                RequestReviewFormPresenter.this.showLoading();
              }
            }));
  }

  public void onSubmitResponse(ActionResultList result) {
    // Example: if the one row fails, errorCount is 1 and the first result's error is shown; with 0
    // failures the view moves to the confirmation screen.
    int errorCount = RequestMessages.countFailedItems(result);
    if (errorCount > 0) {
      String errorMessage = RequestMessages.formatApiError(result.get(0).getError(), resourceProvider);
      view.showSnackbar(errorMessage);
    } else {
      view.onSubmitted(state.getRowItem());
    }
  }

}
