/*
 * Binds a history list row from an inflated LinearLayout. bind finds five required children in
 * order and wraps the recently-closed entry in its own RecentlyClosedNavItemBinding. It throws a
 * NullPointerException naming the first missing ID.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.immersiveL.firefox.R;
import org.mozilla.fenix.library.LibrarySiteItemView;

public final class HistoryListItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final View bottomSpacer;

  public final TextView headerTitle;

  public final LibrarySiteItemView historyLayout;

  /**
   * A nested binding rather than a raw view, so callers reach the entry's own children through it.
   */
  public final RecentlyClosedNavItemBinding recentlyClosedNavEmpty;

  public final View topSpacer;

  /**
   * No checks happen here. bind is what guarantees each argument came from the row's view tree.
   */
  public HistoryListItemBinding(LinearLayout rootView, View bottomSpacer, TextView headerTitle,
      LibrarySiteItemView historyLayout, RecentlyClosedNavItemBinding recentlyClosedNavEmpty,
      View topSpacer) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
    this.headerTitle = headerTitle;
    this.historyLayout = historyLayout;
    this.recentlyClosedNavEmpty = recentlyClosedNavEmpty;
    this.topSpacer = topSpacer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryListItemBinding bind(@NonNull View rootView) {
    View bottomSpacer = ViewBindings.findChildViewById(R.id.bottom_spacer, rootView);
    if (bottomSpacer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bottom_spacer)));
    }
    TextView headerTitle = (TextView) ViewBindings.findChildViewById(R.id.header_title, rootView);
    if (headerTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.header_title)));
    }
    LibrarySiteItemView historyLayout = (LibrarySiteItemView) ViewBindings.findChildViewById(R.id.history_layout, rootView);
    if (historyLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.history_layout)));
    }
    // Found first as a plain View, so the null check can report its resource name before the
    // nested bind runs.
    View recentlyClosedNavEmpty = ViewBindings.findChildViewById(R.id.recently_closed_nav_empty, rootView);
    if (recentlyClosedNavEmpty == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recently_closed_nav_empty)));
    }
    // Any exception from this nested bind surfaces before top_spacer is checked. A failure inside
    // the included entry is therefore reported ahead of a missing top_spacer.
    RecentlyClosedNavItemBinding bindingRecentlyClosedNavEmpty = RecentlyClosedNavItemBinding.bind(recentlyClosedNavEmpty);
    View topSpacer = ViewBindings.findChildViewById(R.id.top_spacer, rootView);
    if (topSpacer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.top_spacer)));
    }
    // The root is cast to LinearLayout only after every child is found, so a wrong root type shows
    // up as a ClassCastException.
    return new HistoryListItemBinding((LinearLayout) rootView, bottomSpacer, headerTitle, historyLayout, bindingRecentlyClosedNavEmpty, topSpacer);
  }
}
