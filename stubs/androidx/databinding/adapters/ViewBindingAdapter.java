// Stand-in for the unserved androidx data-binding adapters library (androidx.databinding:databinding-adapters):
// background and click listener of any view.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
  public static void setBackground(View view, Drawable drawable) {
    view.setBackground(drawable);
  }

  public static void setOnClick(View view, View.OnClickListener listener, boolean clickable) {
    view.setOnClickListener(listener);
    view.setClickable(clickable);
  }
}
