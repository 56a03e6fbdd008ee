/*
 * Serves as the binding model for one attachment row and supplies the binding adapter that draws
 * its preview. A remove click is passed to the presenter with the position and URI captured when
 * the row was bound. The preview loader shows the placeholder for a null URI or an empty path, and
 * otherwise loads the image through Glide, center-cropped to a square.
 */
package app.feedback;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import app.databinding.DimenIds;
import app.databinding.DrawableIds;
import app.feedback.resources.AndroidResourceProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import droidninja.filepicker.utils.AndroidLifecycleUtils;

public class  AttachmentItem extends BaseObservable {

    public int position;
    public Uri uri;
    public String name;
    public FeedbackPresenter presenter;

    @BindingAdapter(value = {"attachmentPath", "placeholder"}, requireAll = false)
    public static void bindAttachmentPreview(ImageView imageView, Uri uri, Drawable placeholder) {
        if (uri == null || uri.getPath().isEmpty()) {
            imageView.setImageDrawable(placeholder);
            return;
        }

        // ONE_DP is the pixel size of the margin_vlarge dimension; it is used as both width and
        // height, so every preview is requested as a square of that size.
        int ONE_DP = new AndroidResourceProvider().getDimensionPixelSize(DimenIds.margin_vlarge);
        // Loads only when canLoadImage accepts the view's context. Otherwise the view keeps its
        // current drawable.
        if (AndroidLifecycleUtils.canLoadImage(imageView.getContext())) {
            RequestBuilder<Drawable> request = Glide.with(imageView.getContext())
                    .load(uri)
                    .apply(RequestOptions.centerCropTransform()
                            .override(ONE_DP, ONE_DP)
                            .placeholder(DrawableIds.image_placeholder));

            request.thumbnail(0.5f);
            request.into(imageView);
        }
    }

    /**
     * position must still match the index of uri in the model lists at click time, since
     * onRemoveClicked sends it back for removal.
     */
    public AttachmentItem(int position, Uri uri, String name, FeedbackPresenter presenter) {
        this.position = position;
        this.uri = uri;
        this.name = name;
        this.presenter = presenter;
        // Runs after all fields are set, so an override can read them.
        onInit();
    }

    public void onInit() {

    }

    @UiThread
    public void onRemoveClicked(View v) {
        presenter.notifyAttachmentRemoved(position, uri);
    }

    @Bindable
    public Uri getUri() {
        return uri;
    }

    /**
     * The result includes the dot: "scan.pdf" gives ".pdf". A name with no dot, or an empty path,
     * gives an empty string.
     */
    @Bindable
    public String getFileExtension() {
        int dot = name.lastIndexOf(".");
        return dot < 0 ? "" : name.substring(dot);
    }
}
