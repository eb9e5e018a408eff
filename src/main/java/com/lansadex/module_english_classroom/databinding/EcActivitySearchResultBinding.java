/*
 * Wraps the ec_activity_search_result layout in typed references to its three text views. inflate
 * produces the view tree and bind checks tv_desc, tv_phonetic and tv_word in that order, throwing
 * on the first that is absent, so every field of a returned binding is set.
 */
package com.lansadex.module_english_classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_english_classroom.R;

/**
 * Binding for ec_activity_search_result, whose root must be a LinearLayout holding tv_desc, tv_phonetic, tv_word.
 */
public final class EcActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPhonetic;

  @NonNull
  public final TextView tvWord;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private EcActivitySearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDesc, @NonNull TextView tvPhonetic, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvPhonetic = tvPhonetic;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from returning parent in place of the layout root, which bind needs to
    // search.
    View root = inflater.inflate(R.layout.ec_activity_search_result, parent, false);
    if (attachToParent) {
      // parent must not be null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcActivitySearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_phonetic;
      // Each lookup reuses id, so on failure id names the view that was missing.
      TextView tvPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonetic == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      return new EcActivitySearchResultBinding((LinearLayout) rootView, tvDesc, tvPhonetic, tvWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking tv_word, for example, fails with that name after tv_desc and tv_phonetic
    // were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
