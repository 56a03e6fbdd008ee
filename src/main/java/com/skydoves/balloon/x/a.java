/*
 * View binding for the balloon layout. inflate loads layout_balloon_library_skydoves, and bind
 * looks up the arrow, card, content, text and wrapper views by ID. The root frame is kept both as
 * rootView and as e. bind fails with a NullPointerException naming the first ID it cannot find.
 */
package com.skydoves.balloon.x;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.skydoves.balloon.R;
import com.skydoves.balloon.radius.RadiusLayout;
import com.skydoves.balloon.vectortext.VectorTextView;

/**
 * View binding for the balloon body layout.
 */
public final class a implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  /**
   * Holds the same FrameLayout object as rootView.
   */
  @NonNull public final FrameLayout e;
  @NonNull public final AppCompatImageView balloonArrow;
  @NonNull public final RadiusLayout balloonCard;
  @NonNull public final FrameLayout balloonContent;
  @NonNull public final VectorTextView balloonText;
  @NonNull public final FrameLayout balloonWrapper;

  private a(
      @NonNull FrameLayout rootView,
      @NonNull FrameLayout frame,
      @NonNull AppCompatImageView arrow,
      @NonNull RadiusLayout card,
      @NonNull FrameLayout content,
      @NonNull VectorTextView text,
      @NonNull FrameLayout wrapper) {
    this.rootView = rootView;
    this.e = frame;
    this.balloonArrow = arrow;
    this.balloonCard = card;
    this.balloonContent = content;
    this.balloonText = text;
    this.balloonWrapper = wrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static a inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false and added afterwards, so the binding wraps the
    // inflated root and not the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_balloon_library_skydoves, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static a bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException before any ID is checked.
    FrameLayout frame = (FrameLayout) rootView;
    int id;
    // The labelled block lets each failed lookup break out with id still holding the missing ID,
    // which the message below then names.
    missingId: {
      id = R.id.balloon_arrow;
      AppCompatImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }
      id = R.id.balloon_card;
      RadiusLayout card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }
      id = R.id.balloon_content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      id = R.id.balloon_text;
      VectorTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }
      id = R.id.balloon_wrapper;
      FrameLayout wrapper = rootView.findViewById(id);
      if (wrapper == null) {
        break missingId;
      }
      // Reached only when all five lookups found their view.
      return new a((FrameLayout) rootView, frame, arrow, card, content, text, wrapper);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
