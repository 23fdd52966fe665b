/*
 * Binds the edit-bookmark screen from an inflated LinearLayout tree. bind walks eight child IDs in
 * a fixed order and throws a NullPointerException naming the first one that is not found. It keeps
 * six of those children as public fields next to the root.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import org.immersiveL.firefox.R;
import org.mozilla.fenix.utils.ClearableEditText;

/**
 * Every field is final, so a binding never changes which views it points to after it is created.
 */
public final class FragmentEditBookmarkBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ClearableEditText bookmarkNameEdit;

  public final TextView bookmarkParentFolderSelector;

  public final ClearableEditText bookmarkUrlEdit;

  public final TextView bookmarkUrlLabel;

  public final TextInputLayout inputLayoutBookmarkUrl;

  public final ProgressBar progressBarBookmark;

  /**
   * The constructor does no null checks itself. Only bind guarantees that each argument was found
   * in the view tree.
   */
  public FragmentEditBookmarkBinding(LinearLayout rootView, ClearableEditText bookmarkNameEdit,
      TextView bookmarkParentFolderSelector, ClearableEditText bookmarkUrlEdit,
      TextView bookmarkUrlLabel, TextInputLayout inputLayoutBookmarkUrl,
      ProgressBar progressBarBookmark) {
    this.rootView = rootView;
    this.bookmarkNameEdit = bookmarkNameEdit;
    this.bookmarkParentFolderSelector = bookmarkParentFolderSelector;
    this.bookmarkUrlEdit = bookmarkUrlEdit;
    this.bookmarkUrlLabel = bookmarkUrlLabel;
    this.inputLayoutBookmarkUrl = inputLayoutBookmarkUrl;
    this.progressBarBookmark = progressBarBookmark;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBookmarkBinding bind(@NonNull View rootView) {
    // The folder label must exist but, like the name label below, is not kept in a field. Because
    // it is checked first, a layout missing it always reports this ID, even when other views are
    // also missing.
    if (ViewBindings.findChildViewById(R.id.bookmark_folder_label, rootView) == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bookmark_folder_label)));
    }
    // Each cast assumes the view with this ID has the declared type. A view of another type throws
    // a ClassCastException instead of the missing-view exception.
    ClearableEditText bookmarkNameEdit = (ClearableEditText) ViewBindings.findChildViewById(R.id.bookmarkNameEdit, rootView);
    if (bookmarkNameEdit == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bookmarkNameEdit)));
    }
    if (ViewBindings.findChildViewById(R.id.bookmark_name_label, rootView) == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bookmark_name_label)));
    }
    TextView bookmarkParentFolderSelector = (TextView) ViewBindings.findChildViewById(R.id.bookmarkParentFolderSelector, rootView);
    if (bookmarkParentFolderSelector == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bookmarkParentFolderSelector)));
    }
    ClearableEditText bookmarkUrlEdit = (ClearableEditText) ViewBindings.findChildViewById(R.id.bookmarkUrlEdit, rootView);
    if (bookmarkUrlEdit == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bookmarkUrlEdit)));
    }
    TextView bookmarkUrlLabel = (TextView) ViewBindings.findChildViewById(R.id.bookmarkUrlLabel, rootView);
    if (bookmarkUrlLabel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bookmarkUrlLabel)));
    }
    TextInputLayout inputLayoutBookmarkUrl = (TextInputLayout) ViewBindings.findChildViewById(R.id.inputLayoutBookmarkUrl, rootView);
    if (inputLayoutBookmarkUrl == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.inputLayoutBookmarkUrl)));
    }
    // The resource is progress_bar_bookmark while the field is progressBarBookmark, and the
    // message uses the resource name.
    ProgressBar progressBarBookmark = (ProgressBar) ViewBindings.findChildViewById(R.id.progress_bar_bookmark, rootView);
    if (progressBarBookmark == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.progress_bar_bookmark)));
    }
    // The root is cast to LinearLayout last, so a root of another type fails with a
    // ClassCastException only after every child has been found.
    return new FragmentEditBookmarkBinding((LinearLayout) rootView, bookmarkNameEdit, bookmarkParentFolderSelector, bookmarkUrlEdit, bookmarkUrlLabel, inputLayoutBookmarkUrl, progressBarBookmark);
  }
}
