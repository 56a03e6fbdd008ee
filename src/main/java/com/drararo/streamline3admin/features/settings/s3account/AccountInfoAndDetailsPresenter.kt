/*
 * Loads the account record from the API and turns it into lists of label and value rows that the
 * view draws as sections, gated by the stored access permissions. loadAccountInfo fetches on the
 * IO scheduler and hands a successful body to onAccountInfoLoaded, which stores an
 * AccountInfoModel in modelState and calls the row builders in a fixed order. Every later click
 * handler reads that stored model, so the row labels it matches against depend on the counts from
 * the last load. initialize must run before anything else, because every collaborator is a
 * lateinit field it assigns.
 */
package com.drararo.streamline3admin.features.settings.s3account

import android.view.View
import androidx.databinding.Bindable
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.models.api.AccountDetails
import com.drararo.streamline3admin.common.network.SaaApiRepository
import com.drararo.streamline3admin.common.utilities.CountryCodeRepository
import com.drararo.streamline3admin.common.utilities.DateTimeFormats as DateTimeFormattingHelper
import com.drararo.streamline3admin.common.utilities.IconResolver
import com.drararo.streamline3admin.common.utilities.LabelFormatter
import com.drararo.streamline3admin.network.ApiErrorParser
import com.drararo.streamline3admin.network.DefaultSchedulerProvider
import com.drararo.streamline3admin.network.SchedulerProvider
import com.drararo.streamline3admin.analytics.UserPreferences
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.viewmodel.WeakViewModel
import com.drararo.streamline3admin.features.devices.common.DeviceFilterModel
import com.drararo.streamline3admin.features.settings.profile.info.common.TelephoneNumberModel
import com.drararo.streamline3admin.features.settings.s3account.common.AccountInfoModel
import com.drararo.streamline3admin.features.settings.s3account.common.AccountLogoModel
import com.drararo.streamline3admin.features.settings.s3account.common.AddressLineModel
import com.drararo.streamline3admin.features.settings.s3account.common.SocialMediaProfileModel
import io.reactivex.observers.DisposableObserver
import retrofit2.Response

/**
 * Any use of the lateinit fields below before initialize has run throws
 * UninitializedPropertyAccessException, because nothing else assigns them.
 */
open class AccountInfoAndDetailsPresenter(displayView: S3AccountView, modelState: AccountInfoAndDetailsModelState) :
    WeakViewModel<S3AccountView, AccountInfoAndDetailsModelState>(displayView, modelState) {
    protected lateinit var sharedPreferencesContainer: UserPreferences
    protected lateinit var resources: ResourceProvider

    protected lateinit var interactor: SaaApiRepository
    protected lateinit var schedulers: SchedulerProvider
    protected lateinit var errorMessageProvider: ApiErrorParser

    /**
     * Returns an empty string rather than null when no company name is stored, so the binding
     * always receives text.
     */
    @Bindable
    fun getStoredTitle(): String {
        return sharedPreferencesContainer.companyName ?: ""
    }

    @Bindable
    fun getStoredValue(): String {
        return sharedPreferencesContainer.userFullName ?: ""
    }

    /**
     * The account section is shown only when a permissions object is stored and its manageAccount
     * flag is true; a missing permissions object hides it just as a false flag does.
     */
    @Bindable
    fun getAccountVisibility(): Int {
        val accessPermissions = sharedPreferencesContainer.getAccessPermissionsModelState()

        if (accessPermissions != null && accessPermissions.manageAccount)
            return View.VISIBLE
        else
            return View.GONE
    }

    /**
     * Titles are compared without regard to case against localized strings, so a title that
     * matches none of the three labels does nothing.
     */
    fun onRowClicked(title: String, rowView: View?) {
        if (title.equals(
                resources.getString(R.string.s3_account_logo),
                ignoreCase = true
            )
        )
            view.showLogo(modelState.accountInfo.logo)
        else if (title.equals(
                resources.getString(R.string.s3_account_details),
                ignoreCase = true
            )
        )
            view.showAccountInfo(modelState.accountInfo)
        else if (title.equals(
                resources.getString(R.string.s3_account_social_media_profiles),
                ignoreCase = true
            )
        )
            view.showSocialMedia(modelState.accountInfo.socialMedia)
    }

    /**
     * The title is compared with plural strings built from the current counts. For example, with
     * machineCount = 3, only the quantity string for 3 matches the PC row, so these labels must
     * stay in step with those built in buildDeviceCountRows.
     */
    fun onDeviceRowClicked(title: String) {
        // The users row leads to a refresh instead of a device filter.
        if (title == resources.getQuantityString(R.plurals.account_users_registered, modelState.accountInfo.userCount))
            view.refresh()
        else {
            val model = DeviceFilterModel()

            // The PC and mobile rows mark both device types as dirty and select exactly one of
            // them, so the filter replaces both settings rather than leaving one unchanged.
            if (title == resources.getQuantityString(R.plurals.account_pc_devices_registered, modelState.accountInfo.machineCount)) {
                model.isDirtyMobiles = true
                model.isDirtyMachines = true
                model.mobiles = false
                model.machines = true
            } else if (title == resources.getQuantityString(R.plurals.account_mobile_devices_registered, modelState.accountInfo.mobileCount)) {
                model.isDirtyMobiles = true
                model.isDirtyMachines = true
                model.mobiles = true
                model.machines = false
            } else if (title == resources.getQuantityString(R.plurals.account_devices_registered_not_billed, modelState.accountInfo.registeredNotBilledCount))
                model.registeredNotBilled = true
            else if (title == resources.getQuantityString(R.plurals.account_devices_billed_not_registered, modelState.accountInfo.billedNotRegisteredCount))
                model.billedNotRegistered = true

            // registered ends up true only when neither billing flag was set by the branches
            // above. For example, the registered-not-billed row gives registered = !true && ... =
            // false.
            model.registered = !model.registeredNotBilled && !model.billedNotRegistered

            view.showDeviceFilter(model)
        }
    }

    /**
     * Builds the concrete collaborators. Every other method relies on these fields being set
     * first.
     */
    override fun initialize() {
        sharedPreferencesContainer = UserPreferences()
        resources = AppResourceResolver()
        interactor = SaaApiRepository()
        schedulers = DefaultSchedulerProvider()
        errorMessageProvider = ApiErrorParser()
    }

    /**
     * Progress is shown before subscribing and is hidden either in onComplete or in showLoadError,
     * since RxJava ends a stream with onError or onComplete but never both.
     */
    fun loadAccountInfo() {
        showProgress()
        val accountObservable = interactor.account

        // The work runs on the IO scheduler and the results are observed on the main thread, so
        // the callbacks can touch the view directly; the subscription is kept in disposables.
        disposables.add(
            accountObservable.subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread()).subscribeWith(object :
                    DisposableObserver<Response<AccountDetails>>() {
                    override fun onComplete() {
                        hideProgress()
                    }

                    override fun onNext(profileInfoResponse: Response<AccountDetails>) {
                        // Only a successful HTTP status reaches onAccountInfoLoaded; its body may
                        // still be null and is passed on as is.
                        if (profileInfoResponse.isSuccessful)
                            onAccountInfoLoaded(profileInfoResponse.body())
                        else {
                            // A non-successful response is turned into a message by the parser and
                            // handed to showError, while network failures arrive separately in
                            // onError.
                            val responseError = errorMessageProvider.parseErrorMessage(
                                profileInfoResponse, true
                            )
                            showError(responseError)
                        }
                    }

                    override fun onError(accountError: Throwable) {
                        showLoadError(accountError)
                    }
                })
        )
    }

    /**
     * The model is replaced before any row is built, because every builder and click handler reads
     * modelState.accountInfo instead of the raw details.
     */
    private fun onAccountInfoLoaded(accountDetails: AccountDetails?) {
        modelState.accountInfo = AccountInfoModel(accountDetails)

        // permissions
        val accessPermissions = sharedPreferencesContainer.getAccessPermissionsModelState()

        // Without stored permissions the model is updated but nothing is cleared or drawn.
        if (accessPermissions != null) {
            // Clearing first keeps rows from an earlier load from piling up under the new ones.
            view.clearAccountDetails()
            // account
            if (accessPermissions.manageAccount) {
                view.showInfoRows(buildAccountRows(accountDetails))
                view.showInfoHeaders(buildDeviceCountRows(modelState.accountInfo))
                // buildSfaRows returns an empty list when there is no enterprise id, and that
                // empty list is what triggers the not-registered message below.
                var titles = buildSfaRows(accountDetails)
                view.showInfoTitles(titles)
                if (titles.isEmpty())
                    view.showMessage(R.string.s3_account_streamline3_not_registered)
                view.hideLoading()
                view.showTitles(buildLogoRows(modelState.accountInfo.logo))
                view.showDetailRows(
                    buildAddressRows(
                        modelState.accountInfo.address,
                        modelState.accountInfo.telephone
                    )
                )
            }

            // Social media rows depend only on allowSocialMedia, so they can appear even when
            // manageAccount is false.
            if (accessPermissions.allowSocialMedia)
                view.showDetails(buildSocialMediaRows(modelState.accountInfo.socialMedia))
        }
    }

    /**
     * Produces five rows, or six when supportProvidedBy is not blank. Each value passes through
     * LabelFormatter.phoneOrNotAvailable before it is paired with its localized label.
     */
    private fun buildAccountRows(accountDetails: AccountDetails?): List<Pair<String, String>> {
        var registeredDateTime = resources.getString(R.string.s3_account_info_date_not_registered)

        // A registration time of zero or less keeps the not-registered text; for example, 0 ms
        // yields that string instead of a formatted date.
        if (modelState.accountInfo.dateRegisteredUtcDateTimeMilliseconds > 0)
            registeredDateTime =
                DateTimeFormattingHelper.formatDateTime(modelState.accountInfo.registeredLocalDateTime)

        val rows = ArrayList<Pair<String, String>>()
        val name =
            LabelFormatter.phoneOrNotAvailable(modelState.accountInfo.accountName, resources)
        val ubtNumber =
            LabelFormatter.phoneOrNotAvailable(modelState.accountInfo.accountNumber, resources)
        val number =
            LabelFormatter.phoneOrNotAvailable(modelState.accountInfo.s3AccountNumber, resources)
        val country = LabelFormatter.phoneOrNotAvailable(modelState.accountInfo.countryName, resources)
        val supportedBy =
            LabelFormatter.phoneOrNotAvailable(modelState.accountInfo.supportProvidedBy, resources)

        rows.add(Pair(resources.getString(R.string.s3_account_info_name), name))
        rows.add(
            Pair(
                resources.getString(R.string.s3_account_info_ubt_number),
                ubtNumber
            )
        )
        rows.add(Pair(resources.getString(R.string.s3_account_info_number), number))
        rows.add(
            Pair(
                resources.getString(R.string.s3_account_info_console_registered),
                registeredDateTime
            )
        )
        rows.add(
            Pair(
                resources.getString(R.string.s3_account_info_date_country),
                country
            )
        )
        // The support value is computed above either way, but its row is added only for a
        // non-blank source value.
        if (!modelState.accountInfo.supportProvidedBy.isNullOrBlank())
            rows.add(
                Pair(
                    resources.getString(R.string.s3_account_info_support_provided_by),
                    supportedBy
                )
            )

        return rows
    }

    /**
     * The PC, mobile and user rows are always present, even with a count of 0. The two billing
     * mismatch rows appear only for counts above zero, so the list holds three to five entries.
     */
    private fun buildDeviceCountRows(model: AccountInfoModel): List<Pair<String, String>> {
        val rows = ArrayList<Pair<String, String>>()

        rows.add(
            Pair(
                resources.getQuantityString(
                    R.plurals.account_pc_devices_registered,
                    model.machineCount
                ), model.machineCount.toString()
            )
        )
        rows.add(
            Pair(
                resources.getQuantityString(
                    R.plurals.account_mobile_devices_registered,
                    model.mobileCount
                ), model.mobileCount.toString()
            )
        )
        rows.add(
            Pair(
                resources.getQuantityString(
                    R.plurals.account_users_registered,
                    model.userCount
                ), model.userCount.toString()
            )
        )

        if (model.registeredNotBilledCount > 0)
            rows.add(
                Pair(
                    resources.getQuantityString(
                        R.plurals.account_devices_registered_not_billed,
                        model.registeredNotBilledCount
                    ), model.registeredNotBilledCount.toString()
                )
            )
        if (model.billedNotRegisteredCount > 0)
            rows.add(
                Pair(
                    resources.getQuantityString(
                        R.plurals.account_devices_billed_not_registered,
                        model.billedNotRegisteredCount
                    ), model.billedNotRegisteredCount.toString()
                )
            )

        return rows
    }

    /**
     * Builds the five registration rows only when hasEnterpriseId is true; otherwise it returns an
     * empty list.
     */
    private fun buildSfaRows(accountDetails: AccountDetails?): List<Pair<String, String>> {
        val rows = ArrayList<Pair<String, String>>()

        if (hasEnterpriseId()) {
            val sfa = modelState.accountInfo.sfa
            var dateRegistered =
                resources.getString(R.string.s3_account_info_date_not_registered)
            // As with the account date, a non-positive timestamp leaves the not-registered text in
            // place.
            if (sfa.dateRegisteredUtcDateTimeMilliseconds > 0)
                dateRegistered = DateTimeFormattingHelper.formatDateTime(sfa.registeredLocalDateTime)
            val accountName = LabelFormatter.phoneOrNotAvailable(sfa.accountName, resources)
            val administrator = LabelFormatter.phoneOrNotAvailable(sfa.administrator, resources)
            val accountType = LabelFormatter.phoneOrNotAvailable(sfa.accountType, resources)
            val enterpriseId = LabelFormatter.phoneOrNotAvailable(sfa.enterpriseId, resources)

            rows.add(
                Pair(
                    resources.getString(R.string.s3_account_streamline3_account_name),
                    accountName
                )
            )
            rows.add(
                Pair(
                    resources.getString(R.string.s3_account_streamline3_administrator),
                    administrator
                )
            )
            rows.add(
                Pair(
                    resources.getString(R.string.s3_account_streamline3_account_type),
                    accountType
                )
            )
            rows.add(
                Pair(
                    resources.getString(R.string.s3_account_streamline3_enterprise_identifier),
                    enterpriseId
                )
            )
            rows.add(
                Pair(
                    resources.getString(R.string.s3_account_streamline3_date_registered),
                    dateRegistered
                )
            )
        }

        return rows
    }

    /**
     * Starts with a section header row, then adds one row per address line in the given order, and
     * ends with the phone row, so an empty address list still yields two entries.
     */
    private fun buildAddressRows(addressLines: List<AddressLineModel>, telephoneNumber: TelephoneNumberModel)
            : List<Triple<Int, String, String>> {
        val titles = ArrayList<Triple<Int, String, String>>()

        titles.add(
            Triple(
                103, // section header row
                resources.getString(R.string.s3_account_details),
                ""
            )
        )

        for (line in addressLines)
            titles.add(Triple(105, line.label, line.value))

        titles.add(
            Triple(
                105,
                resources.getString(R.string.s3_account_phone_number),
                formatPhoneNumber(telephoneNumber)
            )
        )

        return titles
    }

    /**
     * Falls back to the bare number whenever the country code id is not found in
     * CountryCodeRepository; the area code is used only in the formatted case.
     */
    private fun formatPhoneNumber(model: TelephoneNumberModel): String {
        val countryCodeId = model.countryCodeId
        var phoneNumber = model.number
        val areaCode = model.areaCode
        val countryCode = CountryCodeRepository.getInstance()
            .findCountryCodeById(countryCodeId)

        // without a known country code the plain number is shown
        if (countryCode != null) {
            // substring(1) drops the first character of digits, so a found country code must have
            // at least one digit character or this call throws.
            phoneNumber = resources.getFormattedString(
                R.string.profile_info_phone_number_format,
                countryCode.digits.substring(1),
                areaCode,
                phoneNumber
            )
        }

        return phoneNumber
    }

    /**
     * Always returns exactly two entries: the header row and a single row holding the logo's
     * filename and data.
     */
    private fun buildLogoRows(logo: AccountLogoModel): List<Triple<Int, String, String>> {
        val titles = ArrayList<Triple<Int, String, String>>()

        titles.add(
            Triple(
                103, // section header row
                resources.getString(R.string.s3_account_logo),
                ""
            )
        )
        titles.add(
            Triple(
                104, // logo row
                logo.filename,
                logo.data
            )
        )

        return titles
    }

    /**
     * After the header, each profile's row uses the value returned by IconResolver in the first
     * slot, where the other builders put a fixed row code.
     */
    private fun buildSocialMediaRows(socialMedia: List<SocialMediaProfileModel>): List<Triple<Int, String, String>> {
        val titles = ArrayList<Triple<Int, String, String>>()

        titles.add(
            Triple(
                103, // section header row
                resources.getString(R.string.s3_account_social_media_profiles),
                ""
            )
        )

        for (link in socialMedia) {
            val website = link.label
            var lnk = link.website
            var value = link.value
            // The template is filled with the website and value first, then replaced by the
            // missing text when the value is blank. For example, a value of " " shows the missing
            // text, not the template.
            var data = resources.getFormattedString(
                R.string.s3_account_social_media_template,
                lnk,
                value
            )

            if (value.isBlank())
                data = resources.getString(R.string.s3_account_social_media_missing)

            titles.add(
                Triple(
                    IconResolver.getSocialMediaIcon(website, resources),
                    website,
                    data
                )
            )
        }

        return titles
    }

    /**
     * Hides progress here because onComplete does not run after an error. A null localizedMessage
     * falls back to the throwable's toString.
     */
    private fun showLoadError(error: Throwable) {
        hideProgress()
        view.showSnackbar(error.localizedMessage ?: error.toString())
    }

    @Suppress("UNUSED_PARAMETER")
    private fun showError(errorMessage: String) {
    }

    /**
     * The enterprise id counts only when sfa exists and the id is neither null nor blank; this
     * single check decides whether buildSfaRows produces any rows.
     */
    private fun hasEnterpriseId(): Boolean {
        val sfa = modelState.accountInfo.sfa
        return sfa != null && !sfa.enterpriseId.isNullOrBlank()
    }
}
