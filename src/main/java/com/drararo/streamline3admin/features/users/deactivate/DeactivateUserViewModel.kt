/*
 * Backs the deactivate-user screen. It exposes bindable notes, a button colour and a highlighted
 * confirmation line, records typed notes into the state's user row, and sends a "deactivate"
 * action for that row when confirmed. The request runs on the io scheduler and reports on the ui
 * scheduler. A confirmed success hands the row back to the view as a result bundle, while failures
 * end as snackbar messages. The lateinit collaborators are set only in initialize, so it must run
 * before any request or binding read.
 */
package com.drararo.streamline3admin.features.users.deactivate

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.annotation.UiThread
import androidx.databinding.Bindable

import com.drararo.streamline3admin.BR
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.models.api.ActionRequest
import com.drararo.streamline3admin.common.models.api.ConfirmResult
import com.drararo.streamline3admin.common.network.SaaApiRepository
import com.drararo.streamline3admin.common.utilities.LabelFormatter
import com.drararo.streamline3admin.common.utilities.RequestMessages
import com.drararo.streamline3admin.network.ApiErrorParser
import com.drararo.streamline3admin.network.DefaultSchedulerProvider as AppSchedulerProvider
import com.drararo.streamline3admin.network.SchedulerProvider
import com.drararo.streamline3admin.resources.AppColorResolver
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ColorResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.viewmodel.WeakViewModel

import io.reactivex.observers.DisposableObserver

import org.parceler.Parcels

import retrofit2.Response

class DeactivateUserViewModel(displayView: DeactivateUserView, modelState: DeactivateUserModelState):
    WeakViewModel<DeactivateUserView, DeactivateUserModelState>(displayView, modelState)
{
    protected lateinit var resourcesColor: ColorResolver
    protected lateinit var resources: ResourceProvider
    protected lateinit var interactor: SaaApiRepository
    protected lateinit var schedulers: SchedulerProvider
    protected lateinit var errorMessageProvider: ApiErrorParser

    private fun deactivateUser(userId: Int, notes: String?) {

        showProgress()
        view.clearFocus()
        val input = ActionRequest()
        input.setId(userId)
        input.setNotes(notes)
        input.setAction("deactivate")
        // Kept in disposables, so it can be disposed with the rest of that collection.
        disposables.add(interactor.userAction(input)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribeWith(object: DisposableObserver<Response<ConfirmResult?>>()
            {
                // Network or parsing failure: the progress is hidden and the throwable's localized
                // message is shown, or its toString when that message is null.
                override fun onError(throwable:Throwable)
                {
                    hideProgress()
                    handleError(throwable)

                }

                // Hides the progress after a normal finish as well, since onNext does not.
                override fun onComplete()
                {
                    hideProgress()

                }

                override fun onNext(response: Response<ConfirmResult?>)
                {
                    // isSuccessful means an HTTP code from 200 to 299; other codes are turned into
                    // a message by errorMessageProvider.
                    if (response.isSuccessful) {
                        handleResponse(response.body(), "deactivate")
                    } else {
                        val message = errorMessageProvider.parseErrorMessage(response,true)
                        handleErrorMessage(message)
                    }
                }
            }))
    }

    fun handleError(throwable: Throwable){
        view.showSnackbar(throwable.localizedMessage ?: throwable.toString())
    }

    fun handleErrorMessage(message: String) {
        view.showSnackbar(message)
    }

    fun handleResponse(result: ConfirmResult?,action: String)
    {
        // A null body ends with no message and no result.
        if (result != null) {
            if (result.success) {
                // The row is sent back with the notes the user typed, under the key the activity
                // and fragment use.
                val data = Bundle().apply { putParcelable("user_model_extras", Parcels.wrap(state.userRowModel)) }
                view.sendResult(data)
            } else {
                // The server answered but refused; its error is formatted with the app resources.
                val msg = RequestMessages.formatApiError(result.error, resources)
                view.showSnackbar(msg)
            }
        }
    }

    public override fun initialize() {
        resourcesColor = AppColorResolver()
        resources = AppResourceResolver()
        interactor = SaaApiRepository()
        schedulers = AppSchedulerProvider()
        errorMessageProvider = ApiErrorParser()
    }

    /**
     * Changes the notes without notifying bindings, unlike onNotesChanged.
     */
    fun setNotes(value: String) {
        state.userRowModel.deactivatedInfo.notes = value
    }

    // Event Handlers
    ////////////////////////////////////////////////////////////////////////////////////////////

    @UiThread
    fun onCancelClick(view: View?)
    {
        // Qualified because the view parameter hides the view model's view property.
        this@DeactivateUserViewModel.view.close()
    }

    @UiThread
    fun onDeactivateClick(view: View?)
    {
        deactivateUser(state.userRowModel.id, state.userRowModel.deactivatedInfo.notes)
    }

    @UiThread
    fun onNotesChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Called on each text edit, so the state always holds the current notes.
        state.userRowModel.deactivatedInfo.notes = s.toString()
        // refresh the bindings that depend on the notes
        notifyPropertyChanged(BR.confirmBackgroundColor)
        notifyPropertyChanged(BR.confirmButtonEnabled)
    }
    ////////////////////////////////////////////////////////////////////////////////////////////

    // Binding helpers
    ////////////////////////////////////////////////////////////////////////////////////////////

    @get: Bindable
    val notes: String
        get() = state.userRowModel.deactivatedInfo.notes



    @Bindable
    fun getConfirmationText(): SpannableString
    {
        val userName = state.userRowModel.userFullName
        val label = LabelFormatter.orRequesterEmptyState(userName, resources)
        val text = resources.getString(R.string.deactivate_user_you_are_deactivating)
        val formattedText = String.format(text, label)
        // Offset of the placeholder in the template; it is also where the name starts in the
        // formatted text, as long as nothing before it changes length. With template "Deactivating
        // %1$s?" and name "Ann Lee", start is 13 and the formatted length is 21. The span then
        // covers 13 until 20, which is "Ann Lee", leaving out the final "?".
        val start = text.indexOf("%1\$s")
        val spannable = SpannableString(formattedText)
        spannable.setSpan(ForegroundColorSpan(resourcesColor.getColor(R.color.users_highlight_text))
                , start, formattedText.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannable
    }


    @get: Bindable
    /**
     * Notes made only of whitespace count as no notes.
     */
    val hasNotes: Boolean
        get() = !state.userRowModel.deactivatedInfo.notes.isBlank()

    @get: Bindable
    /**
     * A colour resource id, not a colour value; it switches on the same blank check as hasNotes.
     */
    val buttonColor: Int
        get() = if(!state.userRowModel.deactivatedInfo.notes.isBlank()) R.color.passcode_change_next_button_active else R.color.passcode_change_next_button_inactive
    ////////////////////////////////////////////////////////////////////////////////////////////

}
