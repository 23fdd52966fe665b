/*
 * Inflates the exceptions layout and wraps its root LinearLayout. That root is exposed as both
 * rootView and exceptionsLayout, since nothing else is looked up.
 */
package org.mozilla.fenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.immersiveL.firefox.R;

public final class FragmentExceptionsBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout exceptionsLayout;

  public FragmentExceptionsBinding(LinearLayout rootView, LinearLayout exceptionsLayout) {
    this.rootView = rootView;
    this.exceptionsLayout = exceptionsLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExceptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing false keeps the new view detached from parent. parent only supplies layout
    // parameters, so the caller must add the root itself.
    View root = inflater.inflate(R.layout.fragment_exceptions, parent, false);
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout exceptionsLayout = (LinearLayout) root;

    return new FragmentExceptionsBinding(exceptionsLayout, exceptionsLayout);
  }
}
