/*
 * View binding for the overlay layout, whose root is itself the BalloonAnchorOverlayView. The
 * binding therefore holds that one view twice, as rootView and as e, and does no child lookups.
 */
package com.skydoves.balloon.x;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.skydoves.balloon.R;

/**
 * View binding for the balloon overlay layout.
 */
public final class b implements ViewBinding {
  @NonNull private final com.skydoves.balloon.overlay.BalloonAnchorOverlayView rootView;

  @NonNull public final com.skydoves.balloon.overlay.BalloonAnchorOverlayView e;

  private b(
      @NonNull com.skydoves.balloon.overlay.BalloonAnchorOverlayView rootView,
      @NonNull com.skydoves.balloon.overlay.BalloonAnchorOverlayView anchorOverlay) {
    this.rootView = rootView;
    this.e = anchorOverlay;
  }

  @Override
  @NonNull
  public com.skydoves.balloon.overlay.BalloonAnchorOverlayView getRoot() {
    return rootView;
  }

  @NonNull
  public static b inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand when attachToParent is true, in which case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.layout_balloon_overlay_library_skydoves, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static b bind(@NonNull View rootView) {
    // Gives a NullPointerException named after the parameter before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so no IDs are looked up; a root of another type fails here with
    // ClassCastException.
    com.skydoves.balloon.overlay.BalloonAnchorOverlayView anchorOverlay = (com.skydoves.balloon.overlay.BalloonAnchorOverlayView) rootView;
    return new b((com.skydoves.balloon.overlay.BalloonAnchorOverlayView) rootView, anchorOverlay);
  }
}
