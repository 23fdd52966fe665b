/*
 * Binds a view tree to typed fields for the custom search engine form. bind looks up each required
 * child by id, and the constructor only stores what it receives. The labeled block gives every
 * failed lookup a single exit, where the last id assigned names the view, so the order of lookups
 * decides which view is reported when several are missing.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.immersiveL.firefox.R;
import org.mozilla.fenix.utils.LinkTextView;

/**
 * Binds the custom search engine form: a LinearLayout root that is also the customSearchEngine
 * field. The progress bar must exist but is not kept.
 */
public final class CustomSearchEngineBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout customSearchEngine;

  public final TextInputLayout customSearchEngineNameField;

  public final TextInputLayout customSearchEngineSearchStringField;

  public final LinkTextView customSearchEnginesLearnMore;

  public final TextInputEditText editEngineName;

  public final TextInputEditText editSearchString;

  /**
   * Stores the views without checks. Only bind ensures none is null, so a direct call can leave
   * fields null.
   */
  public CustomSearchEngineBinding(LinearLayout rootView, LinearLayout customSearchEngine,
      TextInputLayout customSearchEngineNameField,
      TextInputLayout customSearchEngineSearchStringField,
      LinkTextView customSearchEnginesLearnMore, TextInputEditText editEngineName,
      TextInputEditText editSearchString) {
    this.rootView = rootView;
    this.customSearchEngine = customSearchEngine;
    this.customSearchEngineNameField = customSearchEngineNameField;
    this.customSearchEngineSearchStringField = customSearchEngineSearchStringField;
    this.customSearchEnginesLearnMore = customSearchEnginesLearnMore;
    this.editEngineName = editEngineName;
    this.editSearchString = editSearchString;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSearchEngineBinding bind(@NonNull View rootView) {
    // The first missing view ends the call with an exception naming it.
    int id;
    // Each lookup assigns id before searching, so a break leaves id on the view that failed;
    // assigning it after the search would name the wrong view.
    missingId: {
      id = R.id.custom_search_engine_name_field;
      // findChildViewById searches below the root, not the root itself. A view of another type
      // under this id throws ClassCastException here instead of reaching the exit.
      TextInputLayout customSearchEngineNameField = (TextInputLayout) ViewBindings.findChildViewById(id, rootView);
      if (customSearchEngineNameField == null) {
        break missingId;
      }

      id = R.id.custom_search_engine_search_string_field;
      TextInputLayout customSearchEngineSearchStringField = (TextInputLayout) ViewBindings.findChildViewById(id, rootView);
      if (customSearchEngineSearchStringField == null) {
        break missingId;
      }

      id = R.id.custom_search_engines_learn_more;
      LinkTextView customSearchEnginesLearnMore = (LinkTextView) ViewBindings.findChildViewById(id, rootView);
      if (customSearchEnginesLearnMore == null) {
        break missingId;
      }

      id = R.id.edit_engine_name;
      TextInputEditText editEngineName = (TextInputEditText) ViewBindings.findChildViewById(id, rootView);
      if (editEngineName == null) {
        break missingId;
      }

      id = R.id.edit_search_string;
      TextInputEditText editSearchString = (TextInputEditText) ViewBindings.findChildViewById(id, rootView);
      if (editSearchString == null) {
        break missingId;
      }

      id = R.id.progress;
      if (ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      // The root is also the customSearchEngine field.
      LinearLayout customSearchEngine = (LinearLayout) rootView;
      // The root is cast only after all lookups pass, so a root that is not a LinearLayout but has
      // every child throws ClassCastException, not the missing view message.
      return new CustomSearchEngineBinding(customSearchEngine, customSearchEngine, customSearchEngineNameField, customSearchEngineSearchStringField, customSearchEnginesLearnMore, editEngineName, editSearchString);
    }
    // Reached only by break: if editEngineName is absent, id still holds its id, and the message
    // ends with its resource name in the form package:id/edit_engine_name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
