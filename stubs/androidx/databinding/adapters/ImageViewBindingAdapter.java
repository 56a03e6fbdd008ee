// Stand-in for the unserved androidx data-binding adapters library (androidx.databinding:databinding-adapters):
// the image of an ImageView.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {
  public static void setImageDrawable(ImageView view, Drawable drawable) {
    view.setImageDrawable(drawable);
  }
}
