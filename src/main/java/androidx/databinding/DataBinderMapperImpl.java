/*
 * Converts between the songs_bottom_sheet_dialog layout id and its view tag, and binds root views
 * of that layout. Every other layout id, view array, tag or BR id gets null or 0, so nothing else
 * is bound here.
 */
package androidx.databinding;

import android.view.View;

import com.welmedex.breathing.R;
import com.welmedex.breathing.databinding.SongsBottomSheetDialogBindingImpl;

/**
 * Maps the app's only data-binding layout, songs_bottom_sheet_dialog, to its binding class.
 * DataBindingUtil creates this class by name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String SONGS_BOTTOM_SHEET_DIALOG_TAG = "layout/songs_bottom_sheet_dialog_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.songs_bottom_sheet_dialog) {
      // A root whose tag differs, or is null, throws rather than binding views from another
      // layout.
      if (!SONGS_BOTTOM_SHEET_DIALOG_TAG.equals(view.getTag())) {
        throw new IllegalArgumentException("The tag for songs_bottom_sheet_dialog is invalid. Received: " + view.getTag());
      }
      return new SongsBottomSheetDialogBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return SONGS_BOTTOM_SHEET_DIALOG_TAG.equals(tag) ? R.layout.songs_bottom_sheet_dialog : 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
