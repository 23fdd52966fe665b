/*
 * Inflates the home screen layout and binds its views in one step. inflate checks seventeen child
 * IDs in a fixed order inside a labeled block. The first one missing sets id and breaks out to a
 * single NullPointerException that names it. If every check passes, the block returns a binding
 * that holds fourteen of those views plus the CoordinatorLayout root.
 */
package org.mozilla.fenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import mozilla.components.browser.menu.view.MenuButton;
import mozilla.components.ui.tabcounter.TabCounter;

import org.immersiveL.firefox.R;
import org.mozilla.fenix.search.toolbar.SearchSelector;

public final class FragmentHomeBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  /**
   * Typed as plain View, so callers get no widget-specific API on the bottom bar or its shadow
   * without casting.
   */
  public final View bottomBar;

  public final View bottomBarShadow;

  public final AppBarLayout homeAppBar;

  @NonNull
  public final  MenuButton menuButton;

  public final ImageButton privateBrowsingButton;

  public final ImageView searchEngineIcon;

  public final SearchSelector searchSelectorButton;

  public final RecyclerView sessionControlRecyclerView;

  @NonNull
  public final  TabCounter tabButton;

  public final TextView toolbar;

  public final ConstraintLayout toolbarLayout;

  public final LinearLayout toolbarWrapper;

  public final AppCompatImageView wallpaperImageView;

  public final ImageView wordmarkText;

  /**
   * Arguments are stored as given. inflate is the path that guarantees none of them is null.
   */
  public FragmentHomeBinding(CoordinatorLayout rootView, View bottomBar, View bottomBarShadow,
      AppBarLayout homeAppBar, MenuButton menuButton, ImageButton privateBrowsingButton,
      ImageView searchEngineIcon, SearchSelector searchSelectorButton,
      RecyclerView sessionControlRecyclerView, TabCounter tabButton, TextView toolbar,
      ConstraintLayout toolbarLayout, LinearLayout toolbarWrapper,
      AppCompatImageView wallpaperImageView, ImageView wordmarkText) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.bottomBarShadow = bottomBarShadow;
    this.homeAppBar = homeAppBar;
    this.menuButton = menuButton;
    this.privateBrowsingButton = privateBrowsingButton;
    this.searchEngineIcon = searchEngineIcon;
    this.searchSelectorButton = searchSelectorButton;
    this.sessionControlRecyclerView = sessionControlRecyclerView;
    this.tabButton = tabButton;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarWrapper = toolbarWrapper;
    this.wallpaperImageView = wallpaperImageView;
    this.wordmarkText = wordmarkText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // With attachToParent false the inflated tree is not added to parent. parent may be null and
    // only affects the root's layout parameters.
    View rootView = inflater.inflate(R.layout.fragment_home, parent, false);

    // Assigned on every path that breaks out of the block, so the throw after it always has an ID
    // to report.
    int id;
    // Leaving this block means a required view is missing; id names it
    missingId: {
      // The barrier is required but not kept. Its check comes first, so a layout lacking it
      // reports this ID even when later views are also missing.
      if (ViewBindings.findChildViewById(R.id.accessory_button_barrier, rootView) == null) {
        id = R.id.accessory_button_barrier;
        break missingId;
      }

      View bottomBar = ViewBindings.findChildViewById(R.id.bottom_bar, rootView);
      if (bottomBar == null) {
        id = R.id.bottom_bar;
        break missingId;
      }

      View bottomBarShadow = ViewBindings.findChildViewById(R.id.bottomBarShadow, rootView);
      if (bottomBarShadow == null) {
        id = R.id.bottomBarShadow;
        break missingId;
      }

      AppBarLayout homeAppBar = (AppBarLayout) ViewBindings.findChildViewById(R.id.homeAppBar, rootView);
      if (homeAppBar == null) {
        id = R.id.homeAppBar;
        break missingId;
      }

      // The root is cast only after the first four lookups succeed. If it is not a
      // CoordinatorLayout, the failure is a ClassCastException, not the missing-view message.
      CoordinatorLayout homeRoot = (CoordinatorLayout) rootView;

      // Like every lookup here, this searches the descendants of rootView's children, so the view
      // may sit at any depth below the root.
      MenuButton menuButton = (MenuButton) ViewBindings.findChildViewById(R.id.menuButton, rootView);
      if (menuButton == null) {
        id = R.id.menuButton;
        break missingId;
      }

      ImageButton privateBrowsingButton = (ImageButton) ViewBindings.findChildViewById(R.id.privateBrowsingButton, rootView);
      if (privateBrowsingButton == null) {
        id = R.id.privateBrowsingButton;
        break missingId;
      }

      ImageView searchEngineIcon = (ImageView) ViewBindings.findChildViewById(R.id.search_engine_icon, rootView);
      if (searchEngineIcon == null) {
        id = R.id.search_engine_icon;
        break missingId;
      }

      SearchSelector searchSelectorButton = (SearchSelector) ViewBindings.findChildViewById(R.id.search_selector_button, rootView);
      if (searchSelectorButton == null) {
        id = R.id.search_selector_button;
        break missingId;
      }

      RecyclerView sessionControlRecyclerView = (RecyclerView) ViewBindings.findChildViewById(R.id.sessionControlRecyclerView, rootView);
      if (sessionControlRecyclerView == null) {
        id = R.id.sessionControlRecyclerView;
        break missingId;
      }

      // tab_button is bound as a TabCounter. The null check above is what makes the field's
      // @NonNull annotation hold, as it does for menuButton.
      TabCounter tabButton = (TabCounter) ViewBindings.findChildViewById(R.id.tab_button, rootView);
      if (tabButton == null) {
        id = R.id.tab_button;
        break missingId;
      }

      TextView toolbar = (TextView) ViewBindings.findChildViewById(R.id.toolbar, rootView);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      ConstraintLayout toolbarLayout = (ConstraintLayout) ViewBindings.findChildViewById(R.id.toolbarLayout, rootView);
      if (toolbarLayout == null) {
        id = R.id.toolbarLayout;
        break missingId;
      }

      LinearLayout toolbarWrapper = (LinearLayout) ViewBindings.findChildViewById(R.id.toolbar_wrapper, rootView);
      if (toolbarWrapper == null) {
        id = R.id.toolbar_wrapper;
        break missingId;
      }

      AppCompatImageView wallpaperImageView = (AppCompatImageView) ViewBindings.findChildViewById(R.id.wallpaperImageView, rootView);
      if (wallpaperImageView == null) {
        id = R.id.wallpaperImageView;
        break missingId;
      }

      // The wordmark and wordmarkLogo views are only required to exist. Of this group, only
      // wordmarkText is stored.
      if (ViewBindings.findChildViewById(R.id.wordmark, rootView) == null) {
        id = R.id.wordmark;
        break missingId;
      }

      if (ViewBindings.findChildViewById(R.id.wordmarkLogo, rootView) == null) {
        id = R.id.wordmarkLogo;
        break missingId;
      }

      ImageView wordmarkText = (ImageView) ViewBindings.findChildViewById(R.id.wordmarkText, rootView);
      if (wordmarkText == null) {
        id = R.id.wordmarkText;
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. Because the block returns here, control
      // reaches the throw below only through a break.
      return new FragmentHomeBinding(homeRoot, bottomBar, bottomBarShadow, homeAppBar, menuButton, privateBrowsingButton, searchEngineIcon, searchSelectorButton, sessionControlRecyclerView, tabButton, toolbar, toolbarLayout, toolbarWrapper, wallpaperImageView, wordmarkText);
    }
    // getResourceName returns the package-qualified name, so the message fully identifies the
    // first missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
