/*
 * Drives the feedback form: it validates the entered text, checks attachment sizes, and submits an
 * issue request followed by an attachment upload. Display work goes through FeedbackView, whose
 * fragment also reads and writes the model state this class holds. initialize must run before
 * validation or submission, since it creates the resource, scheduler, client, error and device
 * helpers they use. A submit sends the issue on the I/O scheduler and handles the response on the
 * main thread; when attachments exist, the created issue's key starts uploadAttachments, whose
 * result closes the dialog.
 */
package app.feedback;

import android.net.Uri;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import app.api.jira.IssueFields;
import app.api.jira.IssueInfo;
import app.api.jira.IssueRequest;
import app.api.jira.IssueType;
import app.api.jira.ProjectRef;
import app.build.FileUtilsKt;
import app.cache.EncryptedPreferences;
import app.databinding.BR;
import app.databinding.StringResources;
import app.feedback.resources.AndroidResourceProvider;
import app.network.ApiErrorMessageResolver;
import app.network.DeviceIdentifier;
import app.presenter.BasePresenter;
import com.drararo.feedback.common.network.JiraIssueRepository;
import com.drararo.streamline3admin.network.DefaultSchedulerProvider;
import com.drararo.streamline3admin.network.SchedulerProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.observers.DisposableObserver;
import retrofit2.Response;

public class FeedbackPresenter extends BasePresenter<app.feedback.FeedbackView, FeedbackModelState> {
    /**
     * Sent to onPickerRequested; the fragment opens the photo picker for this value.
     */
    private static final int PHOTOPICKER_REQUEST = 11;

    protected JiraIssueRepository apiClient;
    protected app.feedback.resources.ResourceProvider resources;
    protected SchedulerProvider schedulers;
    protected ApiErrorMessageResolver errorParser;
    public EncryptedPreferences deviceInfo;
    public DeviceIdentifier appInfo;

    private String getSystemInfo() {
        return new DeviceIdentifier().getSerialNumber();
    }

    private boolean validateAttachmentSizes() {
        double totalSizeMb = 0;
        for (String attachment : getModelState().getAttachmentsFilePath()) {
            File file = new File(attachment);
            // The first division is on a long, so whole KB are kept: 3,000,000 bytes gives 2929
            // KB, then 2929 / 1024.0, about 2.86 MB. A path with no file gives 0 bytes.
            double sizeMb = file.length()/1024/1024.0;
            totalSizeMb += sizeMb;
        }

        // Only the total is checked, against 50 MB; the message is formatted with 10 and 50.
        if (totalSizeMb > 50) {
            getDisplayView().showToast(String.format(resources.getString(StringResources.dialog_feedback_limit_file_size),
                    10, 50));
            return false;
        }

        return true;
    }

    private void handleError(Throwable t) {
        showSubmitError(t.getMessage());
    }


    private void showSubmitError(String text) {
        getDisplayView().showToast(text);
    }

    /**
     * The helpers are not set here; initialize creates them.
     */
    public FeedbackPresenter(FeedbackView displayView, FeedbackModelState modelState) {
        super(displayView, modelState);
    }


    private void onSubmitSuccess(IssueInfo info) {
        getDisplayView().showToast(resources.getString(StringResources.dialog_feedback_issue_submitted_successfully));
        getDisplayView().close();
    }

    /**
     * Passes a row's removal to the view, which removes it from the adapter and both model lists.
     */
    public void notifyAttachmentRemoved(int position, Uri uri) {
        getDisplayView().onAttachmentRemoved(position, uri);
    }

    private String buildDescription() {
        // Only the last four characters of the stored token reach the description.
        String deviceToken = maskToken(deviceInfo.getRawToken());
        String deviceId = String.valueOf(deviceInfo.getSavedInt());
        String avatarUrl = deviceInfo.getAvatarUrl();
        String deviceLabel = deviceInfo.getNickname();
        String deviceName = appInfo.getAidLabel();
        String systemInfo = getSystemInfo();

        // The template receives, in order, avatar URL, nickname, device label, masked token, saved
        // number, serial and the user's description.
        return String.format(resources.getString(
        StringResources.dialog_feedback_description_template), avatarUrl, deviceLabel, deviceName, deviceToken, deviceId, systemInfo,
                        getModelState().getDescription());
    }

    /**
     * For example "abcdef12" gives "****ef12"; null or a token of four characters or fewer gives
     * only "****", so a short token is never shown.
     */
    private static String maskToken(String token) {
        if (token == null || token.length() <= 4) {
            return "****";
        }
        return "****" + token.substring(token.length() - 4);
    }

    /**
     * Returns null when valid, so the caller can pass the result straight to the error display.
     */
    public String validateSummary() {
        if (getModelState().getSummary().isEmpty()) {
            return resources.getString(StringResources.dialog_feedback_issue_empty_summary);
        }

        return null;
    }


    public String validateDescription() {
        if (getModelState().getDescription().isEmpty()) {
            return resources.getString(StringResources.dialog_feedback_issue_empty_description);
        }

        return null;
    }


    @UiThread
    public void onAddPhotoClicked(View v) {
        getDisplayView().onPickerRequested(PHOTOPICKER_REQUEST);
    }

    @UiThread
    public void onSubmitClicked(View v) {
        // Both errors are passed on before the check, so each field's message is updated on every
        // submit.
        getDisplayView().showDescriptionError(validateDescription());
        getDisplayView().showSummaryError(validateSummary());

        // Submitting needs both fields non-empty and the total size within the limit; otherwise
        // nothing is sent.
        if (!getModelState().getSummary().isEmpty() && !getModelState().getDescription().isEmpty()) {
            if (!validateAttachmentSizes()) {
                return;
            }

            submitReport();
        }
    }

    @UiThread
    public void onCloseClicked(View v) {
        getDisplayView().close();
    }

    @Bindable
    public String getSummary() {
        return getModelState().getSummary();
    }

    @Bindable
    public String getDescription() {
        return getModelState().getDescription();
    }

    @Bindable
    public int getAttachmentVisibility() {
        // setAttachments notifies this property, so the list appears once attachments are picked.
        return getModelState().getAttachments().isEmpty() ? View.GONE : View.VISIBLE;
    }

    public String getEnvironment() {
        return getModelState().getEnvironment();
    }

    public void setAttachments(List<Uri> attachments) {
        getModelState().setAttachments(attachments);
        notifyPropertyChanged(BR.attachmentVisibility);
    }

    public void setSummary(String summary) {
        getModelState().setDescription(summary);
    }

    public void setEnvironment(String environment) {
        getModelState().setEnvironment(environment);
    }

    public void setProductCode(String productCode) {
        getModelState().setProductCode(productCode);
    }

    public void setDescription(String description) {
        getModelState().setSummary(description);
    }

    @Override
    public void initialize() {
        resources = new AndroidResourceProvider();
        schedulers = new DefaultSchedulerProvider();
        apiClient = new JiraIssueRepository();
        errorParser = new ApiErrorMessageResolver();
        deviceInfo = new EncryptedPreferences();
        appInfo = new DeviceIdentifier();
    }

    public void submitReport() {
        getDisplayView().hideKeyboard();
        // Cancelling is blocked and progress shown for the request. A failure restores cancelling.
        getDisplayView().setCancelable(false);
        showView();

        IssueRequest request = new IssueRequest();

        IssueFields fields = new IssueFields();
        // The summary is prefixed with the product code and a space, and the label joins code and
        // environment with an underscore: code "ABC" and environment "prod" give the label
        // "ABC_prod".
        fields.setSummary(getModelState().getProductCode() + " " + getModelState().getSummary());
        fields.setDescription(buildDescription());
        fields.setProject(new ProjectRef("AAS"));
        fields.setIssueType(new IssueType("Bug"));
        String env = getModelState().getProductCode() + "_" + getEnvironment();

        fields.setLabels(Arrays.asList(env));
        request.setFields(fields);

        getDisposables().add(
        apiClient.submitIssue(request)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread())
                .map(response -> {
                    // map runs on the main thread after observeOn; a successful response with
                    // attachments starts the upload with the new issue's key, and the response
                    // passes on unchanged.
                    if (response.isSuccessful()) {
                        if (getModelState().getAttachments().size() > 0) {
                            uploadAttachments(response.body().getKey());
                        }
                    }
                    return response;
                })
                .subscribeWith(new DisposableObserver<Response<IssueInfo>>() {
                    @Override
                    public void onNext(Response<IssueInfo> response) {
                        // With attachments, success is reported by the upload instead, so progress
                        // stays shown and cancelling stays blocked until it ends.
                        if (response.isSuccessful()) {
                            if (getModelState().getAttachments().isEmpty()) {
                                onSubmitSuccess(response.body());
                            }
                        } else {
                            // A failed response shows the parsed message, hides progress and
                            // allows cancelling again.
                            String errorMessage = errorParser.getErrorMessage(response, true);
                            showSubmitError(errorMessage);
                            hideView();
                            getDisplayView().setCancelable(true);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                        hideView();
                        getDisplayView().setCancelable(true);
                    }
                }));
    }

    public void uploadAttachments(String key) {
        getDisplayView().hideKeyboard();
        getDisplayView().setCancelable(false);
        showView();
        List<File> files = new ArrayList<>();

        // Each URI is copied to a cache file first; a URI that yields null is left out of the
        // upload.
        for (Uri attachment : getModelState().getAttachments()) {
            File file = FileUtilsKt.copyUriToCache(attachment);
            if (file != null) {
                files.add(file);
            }
        }

        getDisposables().add(
                apiClient.uploadAttachments(key, files)
                        .subscribeOn(schedulers.ioScheduler())
                        .observeOn(schedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Response<List<Object>>>() {
                            @Override
                            public void onNext(Response<List<Object>> response) {
                                // Success closes the dialog; a failed response only shows its
                                // message, since progress and cancelling are restored in
                                // onComplete.
                                if (response.isSuccessful()) {
                                    onSubmitSuccess(null);
                                } else {
                                    String errorMessage = errorParser.getErrorMessage(response, true);
                                    showSubmitError(errorMessage);
                                }

                            }

                            @Override
                            public void onComplete() {
                                hideView();
                                getDisplayView().setCancelable(true);
                            }

                            @Override
                            public void onError(Throwable e) {
                                handleError(e);
                                hideView();
                                getDisplayView().setCancelable(true);
                            }
                        })
        );
    }
}
