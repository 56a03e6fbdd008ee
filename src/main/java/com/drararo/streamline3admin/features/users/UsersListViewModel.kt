/*
 * Drives a paged, filterable user list screen. It builds a list request from the search text, page
 * and filter flags, runs it through the API repository on an IO scheduler, and applies the result
 * on the main thread to the shared model state. It then pushes rows and page info to the view and
 * notifies data-binding properties. Clicks on rows, page numbers and the filter button pass
 * through a one-second debounce. User actions such as reactivate, password reset and activation
 * email use a second request path that reloads the current page once it completes. initialize()
 * must run before any other call, since every lateinit collaborator is assigned there.
 */
package com.drararo.streamline3admin.features.users

import android.os.SystemClock
import android.util.Log
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import com.drararo.streamline3admin.BR
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.miscellaneous.PageInfo
import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState
import com.drararo.streamline3admin.common.models.api.ActionRequest
import com.drararo.streamline3admin.common.models.api.ConfirmResult
import com.drararo.streamline3admin.common.models.api.UserRoleFlags as UserListRequest
import com.drararo.streamline3admin.common.models.api.UserListResponse
import com.drararo.streamline3admin.common.network.SaaApiRepository
import com.drararo.streamline3admin.common.search.BaseSearchViewModel
import com.drararo.streamline3admin.common.utilities.Clock
import com.drararo.streamline3admin.common.utilities.ElapsedRealtimeClock
import com.drararo.streamline3admin.common.utilities.RequestMessages
import com.drararo.streamline3admin.network.ApiErrorParser
import com.drararo.streamline3admin.network.DefaultSchedulerProvider
import com.drararo.streamline3admin.network.SchedulerProvider
import com.drararo.streamline3admin.analytics.UserPreferences as SharedPreferencesContainer
import com.drararo.streamline3admin.resources.AppColorResolver
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ColorResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.features.users.common.UserFiltersModel
import com.drararo.streamline3admin.features.users.common.UserListModel
import com.drararo.streamline3admin.features.users.common.UserRowModel
import io.reactivex.observers.DisposableObserver
import retrofit2.Response

class UsersListViewModel(
        displayView: UsersListView,
        modelState: UsersListModelState
) : BaseSearchViewModel<UsersListView, UsersListModelState>(displayView, modelState) {

    protected lateinit var sharedPreferencesContainer: SharedPreferencesContainer
    protected lateinit var resources: ResourceProvider
    protected lateinit var resourceColorProvider: ColorResolver
    protected lateinit var interactor: SaaApiRepository
    protected lateinit var schedulers: SchedulerProvider
    protected lateinit var errorMessageProvider: ApiErrorParser
    protected lateinit var accessPermissions: AccessPermissionsModelState

    /**
     * Assigns every lateinit field. Reading any of them before this runs throws
     * UninitializedPropertyAccessException. A missing stored permissions state falls back to a
     * default AccessPermissionsModelState, so later permission checks never see null.
     */
    override fun initialize() {
        sharedPreferencesContainer = SharedPreferencesContainer()
        accessPermissions = sharedPreferencesContainer.getAccessPermissionsModelState() ?: AccessPermissionsModelState()
        resources = AppResourceResolver()
        resourceColorProvider = AppColorResolver()
        interactor = SaaApiRepository()
        schedulers = DefaultSchedulerProvider()
        errorMessageProvider = ApiErrorParser()
        systemClock = ElapsedRealtimeClock()
    }

    /**
     * Pages are 1-based, and each request asks for PAGE_SIZE (20) rows. Each filter flag passes
     * through toFilterValue, so only flags set to true reach the request. For example, consoleUser
     * = false and consoleAdmin = true send guest = true and leave verified out.
     */
    fun fetchUsers(query: String, page: Int, filters: UserFiltersModel) {
        view.hideKeyboardAndClearFocus()
        view.showLoading()

        val requestBody = UserListRequest().apply {
            this.page = page
            this.count = PAGE_SIZE
            this.query = query
            this.active = filters.activePastHour.toFilterValue()
            this.admin = filters.activeLast30Days.toFilterValue()
            this.owner = filters.notActiveLast30Days.toFilterValue()
            this.support = filters.awaitingActivation.toFilterValue()
            this.billing = filters.passwordReset.toFilterValue()
            this.enabled = filters.failedEmailDelivery.toFilterValue()
            this.locked = filters.deactivated.toFilterValue()
            this.verified = filters.consoleUser.toFilterValue()
            this.guest = filters.consoleAdmin.toFilterValue()
            this.trial = filters.requestsAdmin.toFilterValue()
        }

        // The subscription is added to disposables so it can be cancelled with the screen. With a
        // Retrofit Response wrapper, non-2xx replies still arrive in onNext and are turned into a
        // parsed error snackbar. onError only covers failures where no response was produced.
        // Loading is hidden on both completion and error.
        disposables.add(
                interactor.getUserList(requestBody)
                        .subscribeOn(schedulers.ioScheduler())
                        .observeOn(schedulers.mainThread())
                        .subscribeWith(object : DisposableObserver<Response<UserListResponse>>() {
                            override fun onNext(response: Response<UserListResponse>) {
                                if (response.isSuccessful) {
                                    handleUsersResponse(response.body())
                                } else {
                                    val message = errorMessageProvider.parseErrorMessage(response, true)
                                    showErrorMessage(message)
                                }
                            }

                            override fun onComplete() {
                                hideLoading()
                            }

                            override fun onError(throwable: Throwable) {
                                hideLoading()
                                handleError(throwable)
                            }
                        })
        )
    }

    /**
     * A null body keeps the previous list but still refreshes every bound property, the empty
     * state and the rows. The current filters are carried into the new UserListModel so they
     * survive the replacement. Page and total count are read from state after the replacement.
     */
    fun handleUsersResponse(data: UserListResponse?) {
        if (data != null) {
            state.users = UserListModel(data, state.users.filters)
        }

        notifyPropertyChanged(BR.totalUserCount)
        notifyPropertyChanged(BR.totalRegisteredUserCount)
        notifyPropertyChanged(BR.totalAdminCount)
        notifyPropertyChanged(BR.filterButtonIcon)
        notifyPropertyChanged(BR.filterButtonText)
        notifyPropertyChanged(BR.failedEmailDeliveryPanelVisibility)
        notifyPropertyChanged(BR.failedEmailDeliveryCounter)

        updateEmptyState(state.users.rowItems.size)
        view.showRows(state.users.rowItems)
        view.showPageInfo(PageInfo(state.users.page, state.users.totalCount))
    }

    fun reloadCurrentPage() {
        fetchUsers(state.searchText, state.users.page, state.users.filters)
    }

    fun loadPage(page: Int) {
        fetchUsers(state.searchText, page, state.users.filters)
    }

    /**
     * The timestamp is recorded only when the click is accepted, so a rejected click does not
     * extend the debounce window.
     */
    @UiThread
    fun onPageSelected(view: View?, pageNumber: Int) {
        if (isDebounceElapsed(lastPageClickTime)) {
            this.view.showPage(pageNumber)
            lastPageClickTime = SystemClock.elapsedRealtime()
        }
    }
    
    /**
     * The page > 1 guard keeps the request from going below the first page.
     */
    fun loadPreviousPage() {
        if (state.users.page > 1) {
            loadPage(state.users.page - 1)
        }
    }

    fun loadNextPage() {
        loadPage(state.users.page + 1)
    }

    /**
     * Zero rows shows the filtered-empty message; any other count hides it.
     */
    fun updateEmptyState(rowCount: Int) {
        if (rowCount == 0) view.showEmptyState(R.string.users_list_filtered_empty_state) else view.hideEmptyState()
    }

    /**
     * Clearing the text and notifying the binding before fetching makes the box and the request
     * agree. The list restarts from page 1.
     */
    override fun onSearchBoxToggled() {
        state.searchText = ""
        notifyPropertyChanged(BR.searchText)
        onSearchStarted()
    }

    override fun onSearchStarted() {
        fetchUsers(state.searchText, 1, state.users.filters)
    }

    override fun onSearchCleared() {
        notifyPropertyChanged(BR.clearSearchIconVisibility)
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        state.searchBoxFocused = isLoading
        notifyPropertyChanged(BR.clearSearchIconVisibility)
    }

    fun setKeyboardVisible(keyboardVisible: Boolean) {
        state.keyboardVisible = keyboardVisible
        notifyPropertyChanged(BR.filterButtonVisibility)
    }

    /**
     * Returns GONE while the keyboard is showing and VISIBLE otherwise.
     */
    @Bindable
    fun getKeyboardDependentVisibility(): Int = if (!state.isKeyboardVisible) View.VISIBLE else View.GONE

    @Bindable
    fun getFailedEmailDeliveryVisibility(): Int = if (state.users.totalFailedEmailDeliveryCount > 0) View.VISIBLE else View.GONE

    @Bindable
    fun getFailedEmailDeliveryCountText(): String {
        return resources.getFormattedString(R.string.filter_users_failed_email_delivery_count, state.users.totalFailedEmailDeliveryCount)
    }

    /**
     * Replaces the filters with a fresh model so that only the failed-delivery flag is active.
     * applyFilters then resets to page 1 and fetches.
     */
    @UiThread
    fun onFailedEmailDeliveryClick(view: View?) {
        state.users.filters = UserFiltersModel()
        state.users.filters.failedEmailDelivery = true
        applyFilters(state.users.filters)
    }

    @Bindable
    fun getRegisteredCountText(): String {
        return "${state.users.totalRegisteredCount}"
    }

    /**
     * The admin count is located by finding the placeholder in the unformatted template and
     * spanning from there to the end of the formatted text. This assumes the number is the last
     * thing in the string. For example, a template "Admins: %1$d" with 12 admins gives "Admins:
     * 12". start is 8 and end is 10, so "12" becomes clickable and coloured. The second colour
     * span covers index 6 only, which is the colon.
     */
    @Bindable
    fun getAdministratorsSubTitle(): SpannableString {
        val numAdmins = state.users.totalAdministratorCount
        val subTitleString = resources.getString(R.string.users_sub_title)
        val formattedSubTitle = subTitleString.format(numAdmins)
        val SUB_TITLE_PAGE_REPLACEMENT_STRING = "%1\$d"

        val start = subTitleString.indexOf(SUB_TITLE_PAGE_REPLACEMENT_STRING)
        val end = formattedSubTitle.length

        val clickable = object : ClickableSpan() {
            override fun onClick(textView: View) {
                applyAdministratorsFilter()
            }

            // Keeps the link colouring but removes the default underline that ClickableSpan draws.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        val string = SpannableString(formattedSubTitle)
        string.setSpan(clickable, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        var color = resourceColorProvider.getColor(R.color.users_sub_title_admins_counter)
        string.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        color = resourceColorProvider.getColor(R.color.button_border_color)
        string.setSpan(ForegroundColorSpan(color), start - 2, start - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return string
    }

    /**
     * consoleUser = false is dropped by toFilterValue, so only consoleAdmin and requestsAdmin are
     * sent, as guest and trial. The page is reset to 1 because the filtered result set may have
     * fewer pages.
     */
    private fun applyAdministratorsFilter() {
        state.users.filters = UserFiltersModel()
        state.users.filters.consoleUser = false
        state.users.filters.consoleAdmin = true
        state.users.filters.requestsAdmin = true

        state.users.page = 1
        fetchUsers(state.searchText, state.users.page, state.users.filters)
    }

    @Bindable
    fun getCreateUserVisibility(): Int {
        return if (accessPermissions.allowUserCreation) View.VISIBLE else View.GONE
    }

    @UiThread
    fun onCreateUserClick(view: View?) {
        this.view.openCreateUser()
    }


    /**
     * Same debounce as page clicks: a second tap within DEBOUNCE_TIME of an accepted one is
     * ignored.
     */
    @UiThread
    fun onUserRowClick(view: View?, rowModel: UserRowModel, position: Int) {
        if (isDebounceElapsed(lastRowClickTime)) {
            this.view.openUserDetails(rowModel, position)
            lastRowClickTime = SystemClock.elapsedRealtime()
        }
    }

    private var lastRowClickTime: Long = 0
    private var lastPageClickTime: Long = 0

    /**
     * Checks if the given debounce time has elapsed since the last click.
     *
     * @param lastClickTime The last recorded click time in milliseconds.
     * @return true if the debounce time has elapsed since the last click, false otherwise.
     */
    private fun isDebounceElapsed(lastClickTime: Long): Boolean {
        return systemClock.elapsedMillis() - lastClickTime >= DEBOUNCE_TIME
    }

    /**
     * Wraps the id and action name in an ActionRequest. The name is passed along only for the
     * reactivate flows in handleActionResult.
     */
    fun userAction(userId: Int, action: String, userFullName: String = "") {
        performUserAction(
                ActionRequest().apply {
                    id = userId
                    this.action = action
                }, userFullName)
    }

    /**
     * doOnComplete sits after observeOn, so the page reload runs on the main thread. It fires
     * before this observer's onComplete, and only on completion, never on error. The reload reuses
     * the current page and filters.
     */
    fun performUserAction(
            request: ActionRequest,
            userFullName: String
    ) {
        view.hideKeyboardAndClearFocus()
        view.showLoading()

        disposables.add(
                interactor.userAction(request)
                        .subscribeOn(schedulers.ioScheduler())
                        .observeOn(schedulers.mainThread())
                        .doOnComplete { loadPage(state.users.page) }
                        .subscribeWith(object : DisposableObserver<Response<ConfirmResult>>() {
                            override fun onNext(response: Response<ConfirmResult>) {
                                if (response.isSuccessful) {
                                    handleActionResult(response.body(), request, userFullName)
                                } else {
                                    val message = errorMessageProvider.parseErrorMessage(response, true)
                                    showErrorMessage(message)
                                }
                            }

                            override fun onComplete() {
                                hideLoading()
                            }

                            override fun onError(throwable: Throwable) {
                                hideLoading()
                                handleError(throwable)
                            }
                        })
        )
    }

    /**
     * A null body is ignored. On success, reactivate hands off to the view with no snackbar, the
     * two email actions show their confirmation text, and any other or null action shows nothing.
     * On failure, the error text is formatted up front but shown only outside the
     * reactivate-with-confirmation case.
     */
    fun handleActionResult(result: ConfirmResult?, userAction: ActionRequest, userFullName: String) {
        result ?: return


        if (result.success) {
            val resourceId = when (userAction.action ?: return) {
                "reactivate" -> {
                    view.showUserAction("reactivate", userAction.id, userFullName)
                    return
                }
                "reset_password" -> R.string.users_password_reset_email_has_been_sent
                "resend_activation_email" -> R.string.users_account_activation_email_has_been_sent
                else -> return
            }
            view.showSnackbar(resources.getString(resourceId))
        } else {
            val error = RequestMessages.formatApiError(result.error, resources)
            // When reactivation needs confirmation, the existing row with the same id is reused.
            // If there is none, a row is built from the id and the full name.
            if (userAction.action == "reactivate" && result.confirmRequired == true) {
                val rowModel = userAction.id?.let { id -> state.users.rowItems.firstOrNull { it.id == id } } ?: UserRowModel().apply {
                    this.id = userAction.id
                    if (userFullName.isNotEmpty()) {
                        // Splitting a non-empty name on single spaces always yields at least one
                        // part. For example, "First Middle Last" gives firstName "First" and
                        // lastName "Middle Last". A single word leaves lastName unset.
                        userFullName.split(" ").let {
                            if (it.isNotEmpty())
                                firstName = it.first()
                            if (it.size > 1)
                                lastName = it.drop(1).joinToString(separator = " ")
                        }
                    }
                }
                view.addUserRow(rowModel)
            } else {
                view.showSnackbar(error)
            }
        }
    }

    fun showErrorMessage(message: String) {
        view.showSnackbar(message)
    }

    /**
     * The failure is logged with its stack trace. The snackbar falls back to toString() when the
     * throwable carries no localized message.
     */
    fun handleError(throwable: Throwable) {
        Log.e("UsersListViewModel", "Request failed", throwable)
        view.showSnackbar(throwable.localizedMessage ?: throwable.toString())
    }

    /**
     * Asks the server to dismiss the failed email delivery count. Non-2xx replies are shown as
     * parsed errors, as in the list request.
     */
    private fun submitRequest() {
        view.hideKeyboardAndClearFocus()
        disposables.add(
                interactor.dismissFailedEmailDeliveryCount()
                        .subscribeOn(schedulers.ioScheduler())
                        .observeOn(schedulers.mainThread())
                        .subscribeWith(object : DisposableObserver<Response<Void>>() {
                            override fun onNext(response: Response<Void>) {
                                if (response.isSuccessful) {
                                    onFailedEmailsCleared(response.body())
                                } else {
                                    val message = errorMessageProvider.parseErrorMessage(response, true)
                                    showErrorMessage(message)
                                }
                            }

                            override fun onComplete() {
                                hideLoading()
                            }

                            override fun onError(throwable: Throwable) {
                                hideLoading()
                                handleError(throwable)
                            }
                        })
        )
    }

    /**
     * The body is ignored. Zeroing the count and notifying the panel binding hides the panel
     * without refetching the list.
     */
    fun onFailedEmailsCleared(body: Void?) {
        state.users.totalFailedEmailDeliveryCount = 0
        notifyPropertyChanged(BR.failedEmailDeliveryPanelVisibility)
    }

    /**
     * Shows the plain filter icon when no filter is active and the cancel icon when at least one
     * is.
     */
    @get:Bindable
    val filterIconResource: Int
        get() = if ((state.users.filters.getFiltersCount() == 0)) R.drawable.ic_filter_list_light_24dp else R.drawable.ic_cancel_filter_light

    /**
     * With no filters the label is plain text. Otherwise the count serves as both the plural
     * quantity and the format argument, so 3 filters picks the plural form for 3 with "3"
     * substituted.
     */
    @get:Bindable
    val filterButtonText: String
        get() {
            val filtersCount = state.users.filters.getFiltersCount()
            return if (state.users.filters.getFiltersCount() == 0) {
                resources.getString(R.string.users_filter)
            } else {
                resources.getQuantityString(R.plurals.users_filters_applied, filtersCount, filtersCount)
            }
        }

    /**
     * Here the timestamp is stored before opening the filters, so a rapid second tap is rejected
     * even while the first one is still opening.
     */
    @UiThread
    fun onOpenFiltersClick(view: View?) {
        if (isDebounceElapsed(lastFilterClickTime)) {
            lastFilterClickTime = SystemClock.elapsedRealtime()
            this.view.openFilters(state.users.filters)
        }
    }

    private var lastFilterClickTime: Long = 0

    /**
     * Starts from an empty filter model so that only awaiting activation is sent, beginning again
     * at page 1.
     */
    fun applyAwaitingActivationFilter() {
        state.users.filters = UserFiltersModel()
        state.users.page = 1
        state.users.filters.awaitingActivation = true
        fetchUsers(state.searchText, state.users.page, state.users.filters)
    }

    /**
     * The given model becomes the shared filter state, so later page loads and reloads keep using
     * it.
     */
    fun applyFilters(filters: UserFiltersModel) {
        state.users.filters = filters
        state.users.page = 1
        fetchUsers(state.searchText, state.users.page, state.users.filters)
    }

    fun clearFilters() {
        state.users.filters = UserFiltersModel()
        state.users.page = 1
        fetchUsers(state.searchText, state.users.page, state.users.filters)
    }

    /**
     * The view argument is not used; the click only starts the dismiss request.
     */
    @UiThread
    fun onBulkActionClick(view: View?) {
        submitRequest()
    }

    protected lateinit var systemClock: Clock

    // A filter is only sent when it is set; false and null both leave it out of the request.
    private fun Boolean?.toFilterValue(): Boolean? = if (this == true) true else null

    /**
     * PAGE_SIZE is the row count per request. DEBOUNCE_TIME is the minimum gap in milliseconds
     * between accepted clicks.
     */
    companion object {
        private const val PAGE_SIZE = 20
        private const val DEBOUNCE_TIME = 1000
    }
}
