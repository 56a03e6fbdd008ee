/*
 * Drives the logo editor: it fetches the account, uploads a newly picked image, and removes the
 * logo by sending an empty ImageFile through the same update call. Each request shows progress
 * first, runs on the IO scheduler, delivers on the main thread and is added to the disposables. A
 * picked Uri is decoded and resized by Glide, posted back to the main thread, then sent as Base64
 * PNG; on success that bitmap becomes the local model. Every model change goes through
 * setLogoModel, which feeds the bindable getters.
 */
package com.drararo.streamline3admin.features.settings.s3account.account_logo;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.Streamline3AdminApplication;
import com.drararo.streamline3admin.common.models.api.AccountDetails;
import com.drararo.streamline3admin.common.models.api.ImageFile;
import com.drararo.streamline3admin.common.models.api.OperationOutcome;
import com.drararo.streamline3admin.common.network.SaaApiRepository;
import com.drararo.streamline3admin.common.utilities.LabelFormatter;
import com.drararo.streamline3admin.common.utilities.RequestMessages;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DefaultSchedulerProvider;
import com.drararo.streamline3admin.network.SchedulerProvider;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;
import com.drararo.streamline3admin.features.settings.s3account.common.AccountLogoModel;

import app.build.FileUtilsKt;

import java.io.ByteArrayOutputStream;
import java.io.File;

import retrofit2.Response;

public class AccountLogoEditViewModel extends WeakViewModel<AccountLogoEditView, AccountLogoEditModelState> {

    protected ResourceProvider stringProvider;

    protected SchedulerProvider schedulers;

    protected SaaApiRepository apiService;

    protected ApiErrorParser errorParser;

    /**
     * Supplies the company name for the caption shown when there is no logo.
     */
    protected UserPreferences companyInfo;

    public AccountLogoEditViewModel(AccountLogoEditView view, AccountLogoEditModelState modelState) {
        super(view, modelState);
    }

    @Override
    public void initialize() {
        stringProvider = new AppResourceResolver();
        companyInfo = new UserPreferences();

        this.schedulers = new DefaultSchedulerProvider();
        this.apiService = new SaaApiRepository();
        this.errorParser = new ApiErrorParser();
    }

    /**
     * PNG is lossless, so quality 100 has no effect. Flag 2 is Base64.NO_WRAP, which yields a
     * single line without newlines; that string is both sent in ImageFile and kept as local data.
     */
    private String encodeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        return Base64.encodeToString(byteArray, 2);
    }

    /**
     * The name comes from the cached copy that copyUriToCache makes of the Uri; when no copy
     * results, an empty string is returned.
     */
    private String getFileName(Uri uri) {
        File file = FileUtilsKt.copyUriToCache(uri);

        if (file != null) {
            return file.getName();
        }

        return "";
    }

    private boolean hasLogo() {
        // A logo counts as present when either the data or the filename is non-blank, so a model
        // holding only a name still reports a logo to the action label, isLogoSet and the
        // visibility.
        return (!LabelFormatter.isBlank(state.accountLogo.getData()) || !LabelFormatter.isBlank(state.accountLogo.getFilename()));
    }

    private void showError(String message) {
    }

    /**
     * The snackbar shows the throwable's localized message, falling back to toString when there is
     * none, so it never receives null.
     */
    private void handleError(Throwable throwable) {
        Log.e("AccountLogoEditViewModel", "Account logo request failed", throwable);
        String message = throwable.getLocalizedMessage();
        view.showSnackbar(message != null ? message : throwable.toString());
    }

    /**
     * Called when new logo is fetched from the server.
     */
    private void onLogoFetched(AccountDetails accountDetails) {
        // Replaces the whole model with the server's logo and discards any local one.
        setLogoModel(new AccountLogoModel(accountDetails.getLogo()));
    }

    /**
     * Called when new logo is uploaded successfully or failed.
     */
    private void onLogoUploaded(OperationOutcome outcome, Bitmap logoBitmap) {
        String message;

        if (outcome.getSuccess()) {
            // build a new message for successful add/update
            message = stringProvider.getString(R.string.account_logo_updated_message);

            // An empty filename before the upload means there was no logo yet, so the "added"
            // message replaces the "updated" one.
            if (LabelFormatter.isBlank(state.accountLogo.getFilename())) {
                message = stringProvider.getString(R.string.account_logo_added_message);
            }

            // The local model is rebuilt from the uploaded bitmap instead of being fetched again,
            // so the screen updates without a second request. The filename comes from the same
            // cache copy as the upload.
            AccountLogoModel accountLogo = new AccountLogoModel();
            accountLogo.setData(encodeBitmap(logoBitmap));
            accountLogo.setFilename(getFileName(state.newLogoPath));
            setLogoModel(accountLogo);
        } else {
            // use the message from server response in case of failure
            message = RequestMessages.formatApiError(outcome.getError(), stringProvider);
        }

        view.showSnackbar(message);
    }

    private void onLogoRemoved(OperationOutcome outcome) {
        if (outcome.getSuccess()) {
            // Success sets data and filename to empty strings, which hasLogo treats as no logo.
            AccountLogoModel accountLogo = new AccountLogoModel();
            accountLogo.setData("");
            accountLogo.setFilename("");

            setLogoModel(accountLogo);
            view.hideSnackbar();
        } else {
            // use the message from server response in case of failure
            String message = RequestMessages.formatApiError(outcome.getError(), stringProvider);
            view.showSnackbar(message);
        }
    }

    /**
     * Custom data-binding adapter for setting the imageView's source
     *
     * @param imageView    imageView that image will be set to
     *
     * @param accountLogo base64 encoded logo data
     */
    @BindingAdapter(value = { "accountLogoImage" }, requireAll = false)
    public static void loadLogoImage(ImageView imageView, String accountLogo) {
        // Null or empty data shows the add-photo icon. Anything else is decoded from Base64 and
        // drawn fitted into the configured logo width and height, with that icon as placeholder.
        if ((accountLogo == null) || (accountLogo.length() == 0)) {
            imageView.setImageResource(R.drawable.ic_add_photo_48px);
        } else {
            // Base64.decode throws IllegalArgumentException on bad input. The catch keeps a
            // corrupt value from crashing the binding and leaves the current image as it is.
            try {
                Glide.with(imageView.getContext())
                     .load(Base64.decode(accountLogo, Base64.DEFAULT))
                     .apply(RequestOptions.fitCenterTransform()
                             .override(imageView.getResources().
                                     getDimensionPixelSize(R.dimen.s3_account_logo_width),
                                     imageView.getResources()
                                             .getDimensionPixelSize(R.dimen.s3_account_logo_height))
                             .placeholder(R.drawable.ic_add_photo_48px))
                     .into(imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Raw Base64 string that the accountLogoImage adapter above decodes.
     */
    @Bindable
    public String getLogoData() {
        return state.accountLogo.getData();
    }

    @Bindable
    public String getLogoName() {
        // Without a filename, the caption is a formatted "no logo" string that includes the
        // company name.
        if (LabelFormatter.isBlank(state.accountLogo.getFilename())) {
            return stringProvider.getFormattedString(R.string.account_logo_no_company_logo, companyInfo.getCompanyName());
        }

        return state.accountLogo.getFilename();
    }

    @Bindable
    public String getLogoActionLabel() {
        if (hasLogo()) {
            return stringProvider.getString(R.string.account_logo_change_logo);
        }

        return stringProvider.getString(R.string.account_logo_add_logo);
    }

    @Bindable
    public boolean isLogoSet() {
        // isLogoSet and getLogoVisibility both follow hasLogo, so they always change together.
        return hasLogo();
    }

    @Bindable
    public int getLogoVisibility() {
        // INVISIBLE rather than GONE keeps the space reserved, so the layout does not shift when a
        // logo is added or removed.
        if (hasLogo()) {
            return View.VISIBLE;
        }

        return View.INVISIBLE;
    }

    /**
     * Click handler that opens the image picker to change the logo
     *
     * @param view clicked view
     */
    @UiThread
    public void onChangeLogoClick(View view) {
        this.view.pickLogoImage();
    }

    /**
     * Click handler that opens the image picker to add a logo
     *
     * @param view clicked view
     */
    @UiThread
    public void onAddLogoClick(View view) {
        // Adding and changing open the same picker; the upload path does not tell them apart.
        this.view.pickLogoImage();
    }

    /**
     * Click handler that asks for confirmation before removing the logo
     *
     * @param view clicked view
     */
    @UiThread
    public void onRemoveLogoClick(View view) {
        // Removal happens only after the dialog's positive button, which calls deleteLogo.
        this.view.showRemoveConfirmDialog();
    }

    public void onNewLogoSelected(Uri imageUri) {
        // The application context is used so the load is not tied to the fragment's lifecycle.
        RequestBuilder<Bitmap> glideRequest = Glide.with(Streamline3AdminApplication.getInstance().getApplicationContext())
                                                              .asBitmap();

        glideRequest = glideRequest.load(imageUri);

        // The decoded bitmap is scaled to fit the real logo dimensions; uploadLogo sends the
        // resulting width and height.
        glideRequest = glideRequest.apply(RequestOptions.noTransformation()
                                              .fitCenter()
                                              .override(stringProvider.getDimension(R.dimen.account_logo_real_width), stringProvider.getDimension(
                                                      R.dimen.account_logo_real_height)));

        Handler mainThread = new Handler(Looper.getMainLooper());
        // The main-thread Handler is created here and captured by both callbacks, which Glide may
        // invoke on another thread.
        glideRequest.listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                // A failed decode shows a message, and no upload is attempted. Glide calls back on
                // its own thread, so the view is reached on the main one.
                mainThread.post(() -> view.showSnackbar(stringProvider.getString(R.string.account_logo_error_message)));

                // Returning false lets Glide carry on with its normal handling; with submit there
                // is no view target to update.
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                // A successful decode starts the upload with the resized bitmap, on the main thread.
                mainThread.post(() -> uploadLogo(resource));

                return false;
            }
        });

        // submit starts the load asynchronously, and the result arrives only through the listener
        // above.
        glideRequest.submit();
    }

    /**
     * Updates company logo to server
     */
    public void uploadLogo(Bitmap logoBitmap) {
        // The width and height are the bitmap's size after Glide's resize, and the filename comes
        // from state.newLogoPath, which the fragment sets before onNewLogoSelected.
        showProgress();

        ImageFile imageFile = new ImageFile();
        imageFile.setData(encodeBitmap(logoBitmap));
        imageFile.setFilename(getFileName(state.newLogoPath));
        imageFile.setHeight(logoBitmap.getHeight());
        imageFile.setWidth(logoBitmap.getWidth());

        // With a Response-wrapped result, onNext receives both HTTP success and HTTP error
        // responses, and only a transport failure reaches onError. Progress is hidden in
        // onComplete or in onError.
        getDisposables().add(apiService.updateAccountLogo(imageFile)
                              .subscribeOn(schedulers.ioScheduler())
                              .observeOn(schedulers.mainThread())
                              .subscribeWith(new io.reactivex.observers.DisposableObserver<Response<OperationOutcome>>() {
                                  @Override
                                  public void onNext(Response<OperationOutcome> response) {
                                      if (response.isSuccessful()) {
                                          // The bitmap captured from the caller is reused, so the
                                          // local model matches exactly what was sent.
                                          onLogoUploaded(response.body(), logoBitmap);
                                      } else {
                                          // message returned from server
                                          String serverErrorMessage = errorParser.parseErrorMessage(response, true);
                                          showError(serverErrorMessage);
                                      }
                                  }

                                  @Override
                                  public void onError(Throwable throwable) {
                                      handleError(throwable);
                                      hideProgress();
                                  }

                                  @Override
                                  public void onComplete() {
                                      hideProgress();
                                  }
                              }));
    }

    /**
     * Removes the company logo from server
     */
    public void deleteLogo() {
        showProgress();

        // Removal is an update with empty data and filename and zero size; the server's outcome
        // decides in onLogoRemoved whether the local model is cleared.
        ImageFile imageFile = new ImageFile();
        imageFile.setData("");
        imageFile.setFilename("");
        imageFile.setHeight(0);
        imageFile.setWidth(0);

        getDisposables().add(apiService.updateAccountLogo(imageFile)
                              .subscribeOn(schedulers.ioScheduler())
                              .observeOn(schedulers.mainThread())
                              .subscribeWith(new io.reactivex.observers.DisposableObserver<Response<OperationOutcome>>() {
                                  @Override
                                  public void onNext(Response<OperationOutcome> response) {
                                      if (response.isSuccessful()) {
                                          onLogoRemoved(response.body());
                                      } else {
                                          // message returned from server
                                          String serverErrorMessage = errorParser.parseErrorMessage(response, true);
                                          showError(serverErrorMessage);
                                      }
                                  }

                                  @Override
                                  public void onError(Throwable throwable) {
                                      handleError(throwable);
                                      hideProgress();
                                  }

                                  @Override
                                  public void onComplete() {
                                      hideProgress();
                                  }
                              }));
    }

    /**
     * Fetches company logo from server
     */
    public void loadLogo() {
        showProgress();

        // Fetches the whole account and keeps only its logo, through onLogoFetched.
        getDisposables().add(apiService.getAccount()
                              .subscribeOn(schedulers.ioScheduler())
                              .observeOn(schedulers.mainThread())
                              .subscribeWith(new io.reactivex.observers.DisposableObserver<Response<AccountDetails>>() {
                                  @Override
                                  public void onNext(Response<AccountDetails> response) {
                                      if (response.isSuccessful()) {
                                          onLogoFetched(response.body());
                                      } else {
                                          // message returned from server
                                          String serverErrorMessage = errorParser.parseErrorMessage(response, true);
                                          showError(serverErrorMessage);
                                      }
                                  }

                                  @Override
                                  public void onError(Throwable throwable) {
                                      handleError(throwable);
                                      hideProgress();
                                  }

                                  @Override
                                  public void onComplete() {
                                      hideProgress();
                                  }
                              }));
    }

    /**
     * Each notified ID makes the binding reread that property, so any bindable value that depends
     * on the model must be listed here to refresh.
     */
    public void setLogoModel(AccountLogoModel accountLogoModel) {
        state.setAccountLogo(accountLogoModel);
        notifyPropertyChanged(BR.changeLogoButtonText);
        notifyPropertyChanged(BR.logoName);
        notifyPropertyChanged(BR.logoDataBase64);
        notifyPropertyChanged(BR.removeLogoEnabled);
        notifyPropertyChanged(BR.removeLogoVisibility);
    }
}
