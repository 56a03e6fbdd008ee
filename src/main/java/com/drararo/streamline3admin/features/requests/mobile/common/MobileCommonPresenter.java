/*
 * Drives the shared part of the mobile requests screen. It asks the API whether an app can be
 * approved, then either opens the approval details screen or shows the error as a tab title. It
 * also updates tab counts, badge text and per-tab titles from stored preferences and access
 * permissions. initialize must run before the other methods, because it creates the repository,
 * parser, preferences, resource and scheduler objects they use. Network work runs on the IO
 * scheduler, and its callbacks come back on the main thread, where the view calls are made.
 */
package com.drararo.streamline3admin.features.requests.mobile.common;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState;
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.models.api.PackageNameRequest;
import com.drararo.streamline3admin.common.models.api.PurchaseApproval;
import com.drararo.streamline3admin.common.network.SaaApiRepository;
import com.drararo.streamline3admin.common.utilities.RequestMessages;
import com.drararo.streamline3admin.features.requests.mobile.common.approval.MobileApprovalDetailsModelState;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DefaultSchedulerProvider;
import com.drararo.streamline3admin.network.SchedulerProvider;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.ScreenViewModel;

import io.reactivex.observers.DisposableObserver;
import retrofit2.Response;

public class MobileCommonPresenter extends ScreenViewModel<MobileCommonView, RequestsMobileModelState>
{
    protected SaaApiRepository requestService;

    protected ApiErrorParser errorParser;
    protected UserPreferences accessHolder;
    protected ResourceProvider stringProvider;
    protected SchedulerProvider schedulers;

    public MobileCommonPresenter(MobileCommonView view, RequestsMobileModelState state)
    {
        super(view, state);
    }

    @Override
    public void initialize()
    {
        // Each call creates fresh collaborators. Until this runs, the fields are null, and
        // approveRequest, loadTabCounts, onTabSelected and onBadgeCountChanged all dereference
        // them.
        requestService = new SaaApiRepository();
        errorParser = new ApiErrorParser();
        accessHolder = new UserPreferences();
        stringProvider = new AppResourceResolver();
        schedulers = new DefaultSchedulerProvider();
    }

    /**
     * Performs the approve request
     *
     * @param apiCallOrigin The origin of the api request
     * @param state         The approval details
     */
    public void approveRequest(ApiCallOrigin apiCallOrigin, MobileApprovalDetailsModelState state)
    {
        // showError is called before the request is built. The matching showLoading call is made
        // in onError or in onComplete, so both ways the stream can end reach it.
        showError();

        PackageNameRequest packageNameRequest = new PackageNameRequest();

        // Only the selected row's package name is sent. The caller's state object is kept and
        // passed on to the response handler.
        packageNameRequest.setPackageName(state.getRowItem().getPackageName());

        // The subscription is added to the presenter's disposables so it is tracked with the
        // others. subscribeOn moves the call onto the IO scheduler, and observeOn delivers the
        // callbacks on the main thread.
        getDisposables().add(requestService
                .getAppApproval(packageNameRequest)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<PurchaseApproval>>()
                {
                    @Override
                    public void onNext(Response<PurchaseApproval> response)
                    {
                        // A successful HTTP status passes the body on unchanged. Any other status
                        // is turned into message text by the error parser and trimmed before it is
                        // handed to showErrorMessage.
                        if (response.isSuccessful())
                        {
                            handleApprovalResponse(apiCallOrigin, packageNameRequest, response.body(), state);
                        }
                        else
                        {
                            String error = errorParser.parseErrorMessage(response, true);

                            showErrorMessage(error.trim());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable)
                    {
                        // This path is taken for failures with no HTTP response at all. In RxJava
                        // onComplete never follows onError, so showLoading must be repeated here.
                        showLoading();

                        showNetworkError(throwable);
                    }

                    @Override
                    public void onComplete()
                    {
                        showLoading();
                    }
                }));
    }

    /**
     * This method and showNetworkError have empty bodies in this class, so error responses and
     * network failures display nothing here unless a subclass overrides them.
     */
    public void showErrorMessage(String message)
    {

    }

    public void showNetworkError(Throwable throwable)
    {

    }

    public void handleApprovalResponse(ApiCallOrigin origin, PackageNameRequest request, PurchaseApproval approval, MobileApprovalDetailsModelState state)
    {
        // A non-null approval URL means the flow continues: the URL is stored in the caller's
        // state, and that same object is handed to the details screen. Otherwise the server error
        // is formatted and shown as the pending title when the origin's tab code is exactly
        // "pending", or as the denied title for any other code.
        if (approval.getApprovalUrl() != null)
        {
            state.setApprovalUrl(approval.getApprovalUrl());

            view.openApprovalDetails(state);
        }
        else
        {
            String error = RequestMessages.formatApiError(approval.getError(), stringProvider);

            if (origin.getTabCode().equals("pending"))
            {
                view.showPendingTitle(error);
            }
            else
            {
                view.showDeniedTitle(error);
            }

            // The rows are refreshed only on the error branch, after the title has been set.
            view.refreshRows();
        }
    }

    public void loadTabCounts()
    {
        // Counts are shown only when a permissions model exists and grants some request access.
        // Otherwise nothing is called, so the view keeps whatever counts it showed before.
        AccessPermissionsModelState accessModel = accessHolder.getAccessPermissionsModelState();

        if (accessModel != null && accessModel.isAnyRequestsAccessGranted())
        {
            view.showRequestCounts(
                    accessHolder.getPendingWebsiteRequestsCount(),
                    accessHolder.getPendingMediaRequestsCount(),
                    accessHolder.getPendingAppRequestsCount(),
                    accessModel);
        }
    }

    public void onViewAttached()
    {

    }

    public void onTabSelected(int tabPosition)
    {
        // A position other than 0, 1 or 2 matches no case and has no effect.
        switch (tabPosition)
        {
            // Pending
            case 0:
                view.showPendingList();
                break;

            // Approved
            case 1:
                // When this preference check returns false, "4.2" is written through the
                // approved-tab setter and the approved title is shown. When it returns true, only
                // showCurrentTab is called.
                if (!accessHolder.isMobileApprovedVersion42())
                {
                    accessHolder.setLastMobileApprovedFirstTimeSnackbarShownVersion("4.2");

                    view.showApprovedTitle(stringProvider.getString(R.string.requests_mobile_approved_requests));
                }
                else
                {
                    view.showCurrentTab();
                }
                break;

            // Denied
            case 2:
                // Same pattern as the approved case, using the denied-tab check, setter and title
                // string.
                if (!accessHolder.isMobileDeniedVersion42())
                {
                    accessHolder.setLastMobileDeniedFirstTimeSnackbarShownVersion("4.2");

                    view.showDeniedTitle(stringProvider.getString(R.string.requests_mobile_denied_requests));
                }
                else
                {
                    view.showCurrentTab();
                }
                break;
        }
    }

    public void onBadgeCountChanged(int count)
    {
        // If the count is zero, then hide the indicator
        if (count == 0)
        {
            view.hideBadge();
        }
        else
        {
            String value;

            // Counts of 1000 or more show the limit string instead of the number: 999 shows "999"
            // and 1000 shows the limit text. Negative counts are not special-cased and show as
            // their digits, for example "-3".
            if (count >= 1000)
            {
                value = stringProvider.getString(R.string.pending_requests_popup_badge_limit);
            }
            else
            {
                value = String.valueOf(count);
            }

            // The text is worked out first but shown only when a permissions model exists and
            // grants some request access. Otherwise the badge is hidden, just as for a zero count.
            AccessPermissionsModelState accessModel = accessHolder.getAccessPermissionsModelState();

            if (accessModel != null && accessModel.isAnyRequestsAccessGranted())
            {
                view.showBadgeCount(value);
            }
            else
            {
                view.hideBadge();
            }
        }
    }
}
