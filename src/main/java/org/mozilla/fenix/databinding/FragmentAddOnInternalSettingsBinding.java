/*
 * Binds an existing view tree that holds an engine view. bind looks up the addonSettingsEngineView
 * child and throws a NullPointerException naming its resource if it is absent. Otherwise it pairs
 * that child with the root cast to CoordinatorLayout.
 */
package org.mozilla.fenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mozilla.components.concept.engine.EngineView;

import org.immersiveL.firefox.R;

public final class FragmentAddOnInternalSettingsBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final EngineView addonSettingsEngineView;

  public FragmentAddOnInternalSettingsBinding(CoordinatorLayout rootView,
      EngineView addonSettingsEngineView) {
    this.rootView = rootView;
    this.addonSettingsEngineView = addonSettingsEngineView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddOnInternalSettingsBinding bind(@NonNull View rootView) {
    // The cast assumes the child with this ID implements EngineView. A view of another type fails
    // with a ClassCastException instead of the missing-view exception.
    EngineView addonSettingsEngineView = (EngineView) ViewBindings.findChildViewById(R.id.addonSettingsEngineView, rootView);
    if (addonSettingsEngineView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.addonSettingsEngineView)));
    }
    return new FragmentAddOnInternalSettingsBinding((CoordinatorLayout) rootView, addonSettingsEngineView);
  }
}
