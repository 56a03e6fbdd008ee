/*
 * Backs the social-media edit screen. saveSocialMedia sends the values currently held in the
 * shared AccountSocialMediaEditModelState to the API in list order. When an update fails, the
 * screen names the failing profile by looking up the index returned by the server in that same
 * list, which relies on the sent order matching state order. Progress shown at the start of a save
 * is hidden on completion or error. initialize() must run before the getters or a save, because it
 * creates every collaborator.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.models.api.ProfileContainer;
import com.drararo.streamline3admin.common.models.api.ProfileResult;
import com.drararo.streamline3admin.common.models.api.ValueHolder;
import com.drararo.streamline3admin.common.network.SaaApiRepository;
import com.drararo.streamline3admin.common.utilities.RequestMessages;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DefaultSchedulerProvider;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;
import com.drararo.streamline3admin.features.settings.s3account.common.SocialMediaProfileModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.observers.DisposableObserver;
import retrofit2.Response;

public class SocialMediaEditViewModel extends WeakViewModel<S3AccountMessageView, AccountSocialMediaEditModelState>
{
    protected UserPreferences preferences;
    protected ResourceProvider stringProvider;
    protected SaaApiRepository apiClient;
    protected DefaultSchedulerProvider schedulers;
    protected ApiErrorParser errorParser;


    public SocialMediaEditViewModel(S3AccountMessageView view, AccountSocialMediaEditModelState modelState) {
        super(view, modelState);
    }


    /**
     * Hides progress and shows the exception's localized message in a snackbar, or its toString()
     * when that message is null.
     */
    private void onUpdateFailure(Throwable exception) {
        hideProgress();
        String message = exception.getLocalizedMessage();
        view.showSnackbar(message != null ? message : exception.toString());
    }

    /**
     * On success the screen is closed and the confirmation is then shown. On failure the "[Type]"
     * placeholder in the formatted error is replaced with the failing profile's label.
     */
    private void handleUpdateResponse(ProfileResult result) {

        if (result.getSuccess()) {
            view.onBackPressed();

            String message = stringProvider.getString(R.string.social_media_profiles_updated);
            view.showMessage(message);
        }
        else {

            String error = RequestMessages.formatApiError(result.getError(), stringProvider);

            // Put the label of the failing profile into the message
            int profileId = result.getProfile();
            String label;
            // The index is checked against the state list. With three profiles, index 1 yields the
            // second profile's label, while -1 or 3 replaces the placeholder with an empty string.
            if ((profileId >= 0) && (profileId < state.socialMedia.size())) {
                label = state.socialMedia.get(profileId).getLabel();
            }
            else {
                label = "";
            }

            error = error.replace("[Type]", label);

            this.view.showSnackbar(error);
        }
    }

    private void showError(String message) {

    }


    //region Event Handlers
    @UiThread
    public void onCancelClicked(View button) {
        view.hideKeyboard();
        view.onBackPressed();
    }

    @UiThread
    public void onSaveClicked(View button) {
        // No validation runs before saving, unlike the account-details form; every profile value
        // is sent as it stands.
        saveSocialMedia();
    }
    //endregion


    //region Bindable
    @Bindable
    public String getTitle() {
        return preferences.getCompanyName();
    }

    @Bindable
    public String getHeader() {
        return preferences.getUserFullName();
    }
    //endregion


    //region Setters and Getters
    public void setSocialMedia(List<SocialMediaProfileModel> socialMedia) {
        state.setSocialMedia(socialMedia);
    }
    //endregion


    public void saveSocialMedia() {

        view.hideKeyboard();
        showProgress();

        // Each profile becomes a ValueHolder carrying only its value, in the same order as
        // state.socialMedia, so a profile index in the reply points back into that list.
        List<ValueHolder> socialMedia = new ArrayList<>(state.socialMedia.size());
        for (SocialMediaProfileModel profile : state.socialMedia) {
            ValueHolder holder = new ValueHolder();
            holder.setValue(profile.getValue());
            socialMedia.add(holder);
        }

        ProfileContainer container = new ProfileContainer();
        container.setProfiles(socialMedia);

        getDisposables().add(apiClient.updateAccountSocialMedia(container)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<ProfileResult>>() {


                    @Override
                    public void onNext(Response<ProfileResult> response) {

                        // A 2xx response is read as a ProfileResult; other status codes are parsed
                        // into a message by errorParser.
                        if (response.isSuccessful()) {
                            ProfileResult result = response.body();
                            handleUpdateResponse(result);
                        }
                        else {
                            final boolean stripSymbols = true;
                            String error = errorParser.parseErrorMessage(response, stripSymbols);
                            showError(error);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        onUpdateFailure(error);
                    }

                    @Override
                    public void onComplete() {
                        hideProgress();
                    }
                }));
    }


    //region Dependency Injection
    @Override
    public void initialize() {
        // Collaborators are created here, and the fields stay null until this runs.
        stringProvider = new AppResourceResolver();
        apiClient = new SaaApiRepository();
        schedulers = new DefaultSchedulerProvider();
        errorParser = new ApiErrorParser();
        preferences = new UserPreferences();
    }
    //endregion
}
