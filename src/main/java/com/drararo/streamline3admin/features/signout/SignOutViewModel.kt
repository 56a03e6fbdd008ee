/*
 * Drives the sign-out request for SignOutView. initialize must run before any request, because it
 * creates the repository, preferences and schedulers that the lateinit fields hold. A click calls
 * interactor.postUnregister on the IO scheduler and delivers the result on the main thread. A
 * successful response clears the stored backend token and asks the view to navigate to sign-in.
 */
package com.drararo.streamline3admin.features.signout

import android.view.View

import androidx.annotation.UiThread

import com.drararo.streamline3admin.analytics.UserPreferences
import com.drararo.streamline3admin.common.network.SaaApiRepository
import com.drararo.streamline3admin.network.ApiErrorParser
import com.drararo.streamline3admin.network.DefaultSchedulerProvider
import com.drararo.streamline3admin.network.DeviceInfoProvider
import com.drararo.streamline3admin.network.SchedulerProvider
import com.drararo.streamline3admin.viewmodel.WeakViewModel

import io.reactivex.observers.DisposableObserver

import retrofit2.Response

open class SignOutViewModel(
    displayView: SignOutView,
    modelState: SignOutModelState) : WeakViewModel<SignOutView, SignOutModelState>(
    displayView,
    modelState
) {

    /**
     * Reading these lateinit fields before initialize throws UninitializedPropertyAccessException.
     */
    protected lateinit var interactor: SaaApiRepository

    lateinit var sharedPreferencesContainer: UserPreferences

    protected lateinit var schedulers: SchedulerProvider


    override fun initialize() {
        this.interactor =SaaApiRepository()
        this.sharedPreferencesContainer = UserPreferences()
        DeviceInfoProvider()
        ApiErrorParser()
        this.schedulers = DefaultSchedulerProvider()
    }

    @UiThread
   fun onSignOutClicked(clickedView: View?) {
        signOut()
    }


    private fun signOut() {

        put_performSignOut()
    }


    private fun put_performSignOut() {

        showError()

        // The subscription is kept in disposables, so its lifetime follows that container.
        disposables.add(  interactor.postUnregister()
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread())
                .subscribeWith( object: DisposableObserver<Response<Void>>() {
                    override fun onNext(t: Response<Void>) {

                        // Unsuccessful HTTP responses are ignored, so the session stays and the
                        // user stays on the dialog.
                        if( t.isSuccessful){
                            clearSessionData()
                        }
                    }

                    override fun onComplete() {
                        showLoading()
                    }

                    override fun onError(throwable: Throwable) {
                        showLoading()
                    }
                })
        )
    }

    /**
     * on signout request success
     *
     */
    private fun clearSessionData(){
        // The token is cleared before navigation so the sign-in screen starts without a stored
        // backend session.
        sharedPreferencesContainer.backendToken =   null
        view.navigateToSignIn()
    }
}
