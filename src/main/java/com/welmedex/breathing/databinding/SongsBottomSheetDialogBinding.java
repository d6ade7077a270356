/*
 * Declares the data-binding type for the songs_bottom_sheet_dialog layout. It holds the close
 * image, the song RecyclerView, a text view and one bindable SongsBSF variable. Every inflate and
 * bind overload ends in a ViewDataBinding helper with this layout id, using DataBindingUtil's
 * default component unless the caller passes one. SongsBottomSheetDialogBindingImpl supplies the
 * variable setter and the dirty-flag handling.
 */
package com.welmedex.breathing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmedex.breathing.R;
import com.welmedex.breathing.fragment.SongsBSF;

public abstract class SongsBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelIV;

  @NonNull
  public final RecyclerView songsRV;

  @NonNull
  public final TextView textView18;

  /**
   * Written only through setSongsBottomSheetDialog. It stays null until a caller sets it, and
   * getSongsBottomSheetDialog returns it unchanged.
   */
  @Bindable
  protected SongsBSF mSongsBottomSheetDialog;

  protected SongsBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancelIV, RecyclerView songsRV, TextView textView18) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelIV = cancelIV;
    this.songsRV = songsRV;
    this.textView18 = textView18;
  }

  public abstract void setSongsBottomSheetDialog(@Nullable SongsBSF songsBottomSheetDialog);

  @Nullable
  public SongsBSF getSongsBottomSheetDialog() {
    return mSongsBottomSheetDialog;
  }

  @NonNull
  public static SongsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads always forward the default component, so a custom component can
    // be supplied only through the deprecated ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SongsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SongsBottomSheetDialogBinding>inflateInternal(inflater, R.layout.songs_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SongsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SongsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return ViewDataBinding.<SongsBottomSheetDialogBinding>inflateInternal(inflater, R.layout.songs_bottom_sheet_dialog, null, false, component);
  }

  @NonNull
  public static SongsBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SongsBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build for view, and the result is cast to
    // this abstract type.
    return (SongsBottomSheetDialogBinding)bind(component, view, R.layout.songs_bottom_sheet_dialog);
  }
}
