/*
 * Wraps a row root in a binding with no child lookups. bind only rejects a null root and casts it
 * to LinearLayout, so a root of another type throws ClassCastException, and getRoot returns that
 * same view.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the recently closed row of the history list: a LinearLayout root and no further views.
 */
public final class RecentlyClosedNavItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public RecentlyClosedNavItemBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentlyClosedNavItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new RecentlyClosedNavItemBinding((LinearLayout) rootView);
  }
}
