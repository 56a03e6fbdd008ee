/*
 * Data-binding wrapper around one pending media row. It exposes text, icons and visibility flags
 * derived from a MediaPendingRowModel, loads the thumbnail through Glide, and forwards taps to the
 * list presenter along with the row's position. Resource lookups and association labels come from
 * helpers created in initResources, which the constructor calls, so every getter can use them
 * right away.
 */
package com.drararo.streamline3admin.features.requests.media.pending.common;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.utilities.AssociationLabelHelper;
import com.drararo.streamline3admin.common.utilities.DateTimeFormats;
import com.drararo.streamline3admin.common.utilities.IconResolver;
import com.drararo.streamline3admin.common.utilities.ValueChecks;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;

public class MediaPendingRowViewModel extends BaseObservable {
    public int position;
    public MediaPendingRowModel model;

    public MediaPendingBaseListPresenter presenter;

    public ResourceProvider resources;
    public AssociationLabelHelper associationFormatter;

    public MediaPendingRowViewModel(int position, MediaPendingRowModel model, MediaPendingBaseListPresenter packagesPresenter) {
        this.position = position;
        this.model = model;
        this.presenter = packagesPresenter;

        initResources();
    }

    @Bindable
    public boolean isSelected() {
        return model.isSelected();
    }

    /**
     * With requireAll false, either attribute may be left out of the layout and the missing one
     * arrives as null. A null or empty url then shows the given placeholder, or clears the image
     * if the placeholder is null too.
     */
    @BindingAdapter(
            requireAll = false,
            value = {"thumbnailImageUrl", "placeholder"}
    )
    public static void loadThumbnail(ImageView productImage, String url, Drawable placeholder) {
        if (url == null || url.isEmpty()) {
            productImage.setImageDrawable(placeholder);
        } else {
            // Loaded images are center-cropped and then rounded with a corner radius equal to the
            // margin_tiny dimension in pixels, showing a fixed placeholder drawable while loading.
            Glide.with(productImage.getContext())
                    .load(url)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_img_media_list_placeholder)
                            .transform(new CenterCrop(), new RoundedCorners(productImage.getContext().getResources().getDimensionPixelSize(R.dimen.margin_tiny))))
                    .into(productImage);
        }
    }

    @Bindable
    public int getWarnVisibility() {
        return model.approveWarn ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getAssociationText() {
        // Status picks the template: admin uses the by template, while tech and any other value
        // use the for template. status must be non-null, since equals is called on it.
        String resource = resources.getString(R.string.requests_association_for_template);
        if (model.status.equals("admin")) {
            resource = resources.getString(R.string.requests_association_by_template);
        } else if (model.status.equals("tech")) {
            resource = resources.getString(R.string.requests_association_for_template);
        }
        return String.format(resource, associationFormatter.getAssociationLabel(model.getAssociation()));
    }

    @Bindable
    public int getStatusTint() {
        return IconResolver.INSTANCE.getMediaRowIcon(model, resources);
    }

    @Bindable
    public int getStatusIcon() {
        return IconResolver.INSTANCE.getMediaTypeIcon(model, resources);
    }

    @Bindable
    public int getNotesVisibility() {
        // Notes are shown only when ValueChecks.isNotBlank accepts them; otherwise the view is
        // removed from layout with GONE.
        return ValueChecks.isNotBlank(model.notes) ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getIconUrl() {
        return model.getIconUrl();
    }

    @Bindable
    public String getTitle() {
        return model.getTitle();
    }

    @Bindable
    public String getRequestedText() {
        // The requested local time is turned into relative wording and inserted into the
        // requested-info template.
        String requested = DateTimeFormats.formatRelativeDate(model.getRequestedLocalDateTime(), resources);

        return String.format(resources.getString(R.string.requests_requested_info_template), requested);
    }

    public void initResources() {
        resources = new AppResourceResolver();
        associationFormatter = new AssociationLabelHelper();
    }

    @UiThread
    public void onDetailsClicked(View view) {
        // Handled by the presenter's onRowClicked, which in the base presenter opens the row URL.
        presenter.onRowClicked(position, model);
    }

    @UiThread
    public void onActionClicked(View view) {
        // Forwards to onRowActionSelected, which each concrete presenter must implement.
        presenter.onRowActionSelected(position, model);
    }
}
