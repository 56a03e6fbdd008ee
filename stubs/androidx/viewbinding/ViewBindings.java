// Stand-in for the unserved androidx view-binding runtime (androidx.databinding:viewbinding):
// the lookup that the Balloon library's view-binding classes call.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public class ViewBindings {
  private ViewBindings() {
  }

  /** The first view with this id below the root's children (the root itself is not matched). */
  public static <T extends View> T findChildViewById(View rootView, int id) {
    if (!(rootView instanceof ViewGroup)) {
      return null;
    }
    ViewGroup group = (ViewGroup) rootView;
    for (int i = 0; i < group.getChildCount(); i++) {
      T view = group.getChildAt(i).findViewById(id);
      if (view != null) {
        return view;
      }
    }
    return null;
  }
}
