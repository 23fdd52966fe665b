/*
 * Binds the add-search-engine screen from an inflated view tree. bind first resolves the included
 * custom engine form and six required children inside it, and builds a CustomSearchEngineBinding
 * from them. It then finds the radio group and checks for the wrapper under the root. Any missing
 * view ends in a NullPointerException naming that view's resource, so callers get a binding only
 * when every required view exists.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.immersiveL.firefox.R;
import org.mozilla.fenix.utils.LinkTextView;

public final class FragmentAddSearchEngineBinding implements ViewBinding {
  public final ScrollView rootView;

  public final CustomSearchEngineBinding customSearchEngine;

  public final RadioGroup searchEngineGroup;

  public FragmentAddSearchEngineBinding(ScrollView rootView,
      CustomSearchEngineBinding customSearchEngine, RadioGroup searchEngineGroup) {
    this.rootView = rootView;
    this.customSearchEngine = customSearchEngine;
    this.searchEngineGroup = searchEngineGroup;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddSearchEngineBinding bind(@NonNull View rootView) {
    // Holds the resource ID of the lookup in progress, so the ID set last before a failure is the
    // one reported in the exception.
    int id;
    // Leaving this block means a required view of rootView is missing; id names it
    missingId: {
      View customSearchEngine = ViewBindings.findChildViewById(R.id.custom_search_engine, rootView);
      if (customSearchEngine != null) {
        // The included form's root is passed as both of the first two arguments to
        // CustomSearchEngineBinding.
        LinearLayout customSearchEngineRoot = (LinearLayout) customSearchEngine;
        // Each ID is assigned before its lookup, so a null result leaves id naming the missing
        // child. For example, a missing name field falls through every closing brace to the
        // form-level throw with this ID.
        id = R.id.custom_search_engine_name_field;
        TextInputLayout customSearchEngineNameField = (TextInputLayout) ViewBindings.findChildViewById(id, customSearchEngine);
        if (customSearchEngineNameField != null) {
          id = R.id.custom_search_engine_search_string_field;
          TextInputLayout customSearchEngineSearchStringField = (TextInputLayout) ViewBindings.findChildViewById(id, customSearchEngine);
          if (customSearchEngineSearchStringField != null) {
            id = R.id.custom_search_engines_learn_more;
            LinkTextView customSearchEnginesLearnMore = (LinkTextView) ViewBindings.findChildViewById(id, customSearchEngine);
            if (customSearchEnginesLearnMore != null) {
              id = R.id.edit_engine_name;
              TextInputEditText editEngineName = (TextInputEditText) ViewBindings.findChildViewById(id, customSearchEngine);
              if (editEngineName != null) {
                id = R.id.edit_search_string;
                TextInputEditText editSearchString = (TextInputEditText) ViewBindings.findChildViewById(id, customSearchEngine);
                if (editSearchString != null) {
                  id = R.id.progress;
                  // The progress bar must exist, but it is not passed to
                  // CustomSearchEngineBinding.
                  ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(id, customSearchEngine);
                  if (progress != null) {
                    CustomSearchEngineBinding bindingCustomSearchEngine = new CustomSearchEngineBinding(customSearchEngineRoot, customSearchEngineRoot, customSearchEngineNameField, customSearchEngineSearchStringField, customSearchEnginesLearnMore, editEngineName, editSearchString);

                    id = R.id.search_engine_group;
                    // Unlike the form's children, the radio group is looked up under rootView.
                    RadioGroup searchEngineGroup = (RadioGroup) ViewBindings.findChildViewById(id, rootView);
                    if (searchEngineGroup != null) {
                      ScrollView searchEngineRoot = (ScrollView) rootView;

                      // The wrapper is only checked and not stored. id is set inside this branch
                      // because otherwise it would still hold search_engine_group and report the
                      // wrong view.
                      if (ViewBindings.findChildViewById(R.id.search_engine_wrapper, rootView) == null) {
                        id = R.id.search_engine_wrapper;
                        break missingId;
                      }

                      return new FragmentAddSearchEngineBinding(searchEngineRoot, bindingCustomSearchEngine, searchEngineGroup);
                    }
                    // Reached only when the radio group is missing, with id still equal to
                    // search_engine_group.
                    break missingId;
                  } else {
                    id = R.id.progress;
                  }
                } else {
                  id = R.id.edit_search_string;
                }
              } else {
                id = R.id.edit_engine_name;
              }
            }
          }
        }
        // Failures inside the included form take their resource name from the form view's
        // Resources, while the throw below uses rootView's.
        throw new NullPointerException("Missing required view with ID: ".concat(customSearchEngine.getResources().getResourceName(id)));
      } else {
        id = R.id.custom_search_engine;
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
