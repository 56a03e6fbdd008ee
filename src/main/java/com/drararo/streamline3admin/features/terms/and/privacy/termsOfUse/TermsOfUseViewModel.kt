/*
 * Holds the agreement shown by TermsOfUseFragment and posts its acceptance to the API.
 * setAgreement must come first: it stores the Agreement and publishes it through
 * agreementLiveData. accept then builds an AgreementAccept from the agreement's id and sends it on
 * the IO scheduler. It reports back through progressLiveData and finishEvent, which the fragment
 * observes.
 */
package com.drararo.streamline3admin.features.terms.and.privacy.termsOfUse

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.drararo.streamline3admin.common.models.api.Agreement
import com.drararo.streamline3admin.common.models.api.AgreementAccept
import com.drararo.streamline3admin.common.network.SaaApiRepository
import com.drararo.streamline3admin.network.ApiErrorParser
import com.drararo.streamline3admin.network.DefaultSchedulerProvider
import com.drararo.streamline3admin.network.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import retrofit2.Response

open class TermsOfUseViewModel : ViewModel() {

    /**
     * These are visible to subclasses of this open class and are assigned in init through
     * initDependencies.
     */
    protected lateinit var schedulers: SchedulerProvider
    protected lateinit var interactor: SaaApiRepository
    protected lateinit var errorMessageProvider: ApiErrorParser

    /**
     * Unset until setAgreement runs. accept reads its id and throws
     * UninitializedPropertyAccessException if called earlier.
     */
    private lateinit var agreement: Agreement
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val finishData = MutableLiveData<Boolean>()
    val finishEvent: LiveData<Boolean> = finishData

    private val progressData = MutableLiveData<Boolean>()
    val progressLiveData: LiveData<Boolean> = progressData

    /**
     * The getter reads dismissible on each access, so it reflects the field's current value.
     */
    val isDismissible get() = dismissible

    private var dismissible = true

    private val agreementData = MutableLiveData<Agreement>()
    val agreementLiveData: LiveData<Agreement> = agreementData

    init {
        initDependencies()
    }

    /**
     * Calling this again replaces all three dependencies with new default instances.
     */
    fun initDependencies() {
        schedulers = DefaultSchedulerProvider()
        interactor = SaaApiRepository()
        errorMessageProvider = ApiErrorParser()
    }

    fun accept() {
        // postValue can be called from any thread; observers get the value on a later main-thread
        // pass.
        progressData.postValue(true)
        val agreement = AgreementAccept()

        agreement.apply {
            id = this@TermsOfUseViewModel.agreement.id
            result = "accept"
            // Seconds since the epoch as an Int, e.g. 1,234,567 ms becomes 1,234.
            captured = (System.currentTimeMillis() / 1000).toInt()
        }

        val agreementRequest = interactor.postAgreement(agreement)
        disposables.add(
            agreementRequest.subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Response<Void>>() {
                    override fun onNext(registrationInfoResponse: Response<Void>) {
                        // Non-2xx responses still arrive in onNext rather than onError. HTTP
                        // failures therefore take the error-message path while the activity stays
                        // open.
                        if (registrationInfoResponse.isSuccessful) {
                            finishData.postValue(true)
                        } else {
                            val errorMsg = errorMessageProvider.parseErrorMessage(registrationInfoResponse, true)
                            showErrorMessage(errorMsg)
                        }
                    }

                    // Runs after onNext for both successful and failed HTTP responses, so the
                    // overlay is hidden in either case.
                    override fun onComplete() {
                        progressData.postValue(false)
                    }

                    override fun onError(throwable: Throwable) {
                        // Transport failures skip onComplete, so progress must be hidden here as
                        // well.
                        progressData.postValue(false)
                        logError(throwable)
                    }
                })
        )
    }

    fun setAgreement(agreement: Agreement) {
        this.agreement = agreement

        // Delivery is asynchronous, so the fragment receives the agreement on a later main-thread
        // pass.
        agreementData.postValue(this.agreement)
    }

    private fun logError(throwable: Throwable?) {
    }

    private fun showErrorMessage(msg: String) {
    }
}
