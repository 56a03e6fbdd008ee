/*
 * Supplies the logo row's image data and empty message, and turns a Base64 string into an image
 * through a static binding adapter. The constructor calls init, which creates the resource
 * resolver that getEmptyMessage needs.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;

/**
 * Binds the logo row. The image data is item.getThird(), and an empty value yields a message that names
 * the account.
 */
public class AccountLogoViewModel extends BaseObservable {
    private ResourceProvider stringProvider;
    public AccountInfoAndDetailsPresenter presenter;
    public kotlin.Triple<Integer, String, String> item;

    public AccountLogoViewModel(int position, AccountInfoAndDetailsPresenter presenter,

                                 kotlin.Triple<Integer, String, String> item) {
        this.presenter= presenter;
        this.item= item;
        init();
    }

    // The logo arrives as Base64-encoded image data
    @BindingAdapter(value = {"accountImage"}, requireAll = false)
    public static void loadAccountImage(final ImageView imageView, final String urlString)
    {
        // A null or empty value hides the image but, being INVISIBLE rather than GONE, keeps its
        // space in the layout.
        if (urlString == null || urlString.length() == 0)
        {
            imageView.setVisibility(View.INVISIBLE);
            return;
        }

        // Set again on every load because a recycled view may still be hidden from an earlier
        // empty value.
        imageView.setVisibility(View.VISIBLE);

        try
        {
            Glide.with(imageView.getContext()).load(Base64.decode(urlString, Base64.DEFAULT))
                    .apply(com.bumptech.glide.request.RequestOptions.noTransformation())
                    .into(imageView);

        }
        catch (Exception exception)
        {
            // Invalid Base64 makes decode throw; the error is only printed, and the view stays
            // visible with whatever it showed before.
            exception.printStackTrace();
        }

    }

    @Bindable
    public String getImageData() {
        return item.getThird();
    }

    @Bindable
    public String getEmptyMessage() {
        if (item.getThird().isEmpty()) {
            // Needs presenter.getModelState() to return an account whose account info is present.
            return stringProvider.getFormattedString(R.string.s3_account_logo_empty_message, presenter.getModelState().getAccountInfo().getAccountName());
        }
        // Any non-empty image data gives an empty message.
        return "";
    }

    public void init() {
        stringProvider = new AppResourceResolver();
    }

}
