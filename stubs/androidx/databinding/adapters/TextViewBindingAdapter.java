// Stand-in for the unserved androidx data-binding adapters library (androidx.databinding:databinding-adapters):
// the text adapters the binding classes call: text, two-way text watcher, start drawable.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.util.Map;
import java.util.WeakHashMap;

public class TextViewBindingAdapter {
  private static final Map<View, TextWatcher> WATCHERS = new WeakHashMap<>();

  /** Sets the text only when it differs, so a two-way field keeps its cursor and does not loop. */
  public static void setText(TextView view, CharSequence text) {
    CharSequence old = view.getText();
    if (text == old || (text == null && (old == null || old.length() == 0))) {
      return;
    }
    if (text != null && old != null && !(text instanceof Spanned)
        && TextUtils.equals(text.toString(), old.toString())) {
      return;
    }
    if (text instanceof Spanned && text.equals(old)) {
      return;
    }
    view.setText(text);
  }

  /** The text of a two-way field, read back by its InverseBindingListener. */
  public static String getTextString(TextView view) {
    return view.getText().toString();
  }

  public static void setDrawableStart(TextView view, Drawable drawable) {
    if (drawable != null) {
      drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }
    Drawable[] drawables = view.getCompoundDrawablesRelative();
    view.setCompoundDrawablesRelative(drawable, drawables[1], drawables[2], drawables[3]);
  }

  /** Replaces the watcher this adapter put on view earlier with one calling the given listeners. */
  public static void setTextWatcher(TextView view, final BeforeTextChanged before,
      final OnTextChanged on, final AfterTextChanged after,
      final InverseBindingListener textAttrChanged) {
    TextWatcher watcher = null;
    if (before != null || on != null || after != null || textAttrChanged != null) {
      watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
          if (before != null) {
            before.beforeTextChanged(s, start, count, afterCount);
          }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int removed, int count) {
          if (on != null) {
            on.onTextChanged(s, start, removed, count);
          }
          if (textAttrChanged != null) {
            textAttrChanged.onChange();
          }
        }

        @Override
        public void afterTextChanged(Editable s) {
          if (after != null) {
            after.afterTextChanged(s);
          }
        }
      };
    }
    TextWatcher old;
    // The previous watcher is tracked in the static weak map WATCHERS. Androidx keeps it in the
    // view's R.id.textWatcher tag through ListenerUtil.trackListener.
    synchronized (WATCHERS) {
      old = watcher == null ? WATCHERS.remove(view) : WATCHERS.put(view, watcher);
    }
    if (old != null) {
      view.removeTextChangedListener(old);
    }
    if (watcher != null) {
      view.addTextChangedListener(watcher);
    }
  }

  public interface BeforeTextChanged {
    void beforeTextChanged(CharSequence s, int start, int count, int after);
  }

  public interface OnTextChanged {
    void onTextChanged(CharSequence s, int start, int before, int count);
  }

  public interface AfterTextChanged {
    void afterTextChanged(Editable s);
  }
}
