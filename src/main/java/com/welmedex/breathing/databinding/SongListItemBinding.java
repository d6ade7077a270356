/*
 * Gives typed access to the views of the song_list_item layout: two image views, a text view, a
 * plain view and the root ConstraintLayout. inflate creates the layout and passes its root to
 * bind. bind looks up the four children by id in a fixed order and throws on the first one
 * missing. songCL and getRoot refer to the same root object.
 */
package com.welmedex.breathing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmedex.breathing.R;

public final class SongListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView playIconIV;

  @NonNull
  public final ImageView selectSongIV;

  @NonNull
  public final ConstraintLayout songCL;

  @NonNull
  public final TextView songNameTV;

  @NonNull
  public final View view12;

  private SongListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView playIconIV,
      @NonNull ImageView selectSongIV, @NonNull ConstraintLayout songCL,
      @NonNull TextView songNameTV, @NonNull View view12) {
    this.rootView = rootView;
    this.playIconIV = playIconIV;
    this.selectSongIV = selectSongIV;
    this.songCL = songCL;
    this.songNameTV = songNameTV;
    this.view12 = view12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SongListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SongListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the view is attached on the next lines. Passing
    // attachToParent true with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.song_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SongListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out after a null result reports that id.
    // Because the order is playIconIV, selectSongIV, songNameTV, view12, the earliest of these is
    // named when several are absent.
    missingId: {
      id = R.id.playIconIV;
      ImageView playIconIV = ViewBindings.findChildViewById(rootView, id);
      if (playIconIV == null) {
        break missingId;
      }

      id = R.id.selectSongIV;
      ImageView selectSongIV = ViewBindings.findChildViewById(rootView, id);
      if (selectSongIV == null) {
        break missingId;
      }

      // songCL is the root itself rather than a looked-up child, so it needs no null check. It
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout songCL = (ConstraintLayout) rootView;

      id = R.id.songNameTV;
      TextView songNameTV = ViewBindings.findChildViewById(rootView, id);
      if (songNameTV == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      return new SongListItemBinding((ConstraintLayout) rootView, playIconIV, selectSongIV, songCL,
          songNameTV, view12);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
