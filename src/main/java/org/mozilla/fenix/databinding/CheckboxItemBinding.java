/*
 * Wraps an already-inflated view as a checkbox item binding: bind confirms that the checkmark
 * child exists, then exposes the same root FrameLayout under two field names.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.immersiveL.firefox.R;

public final class CheckboxItemBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout selectedMask;

  public CheckboxItemBinding(FrameLayout rootView, FrameLayout selectedMask) {
    this.rootView = rootView;
    this.selectedMask = selectedMask;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxItemBinding bind(@NonNull View rootView) {
    // The checkmark is only checked for presence and no field keeps it. The lookup searches the
    // descendants of the root's children, not the root itself.
    if (ViewBindings.findChildViewById(R.id.checkmark, rootView) == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.checkmark)));
    }
    FrameLayout selectedMask = (FrameLayout) rootView;

    return new CheckboxItemBinding(selectedMask, selectedMask);
  }
}
