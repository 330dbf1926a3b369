/*
 * Wraps the video_view layout, whose root is itself a VideoPlayerView. bind performs no child
 * lookups and stores the same root object in both rootView and videoView.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alpha.applock.R;
import com.beldezo.app.theme.video.VideoPlayerView;

public final class VideoViewBinding implements ViewBinding {
  @NonNull
  private final VideoPlayerView rootView;

  @NonNull
  public final VideoPlayerView videoView;

  private VideoViewBinding(@NonNull VideoPlayerView rootView, @NonNull VideoPlayerView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public VideoPlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the player view with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given. Attachment happens only through
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoViewBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only failure path besides the cast.
    // A null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a VideoPlayerView.
    VideoPlayerView videoView = (VideoPlayerView) rootView;

    return new VideoViewBinding((VideoPlayerView) rootView, videoView);
  }
}
