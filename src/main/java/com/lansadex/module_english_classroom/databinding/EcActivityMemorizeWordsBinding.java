/*
 * Holds typed references to the views of ec_activity_memorize_words. Both inflate overloads end in
 * bind, which looks up the five child views by ID in a fixed order and passes them with the root
 * to the private constructor; any missing view makes bind throw rather than return a partial
 * binding.
 */
package com.lansadex.module_english_classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_english_classroom.R;

/**
 * Binding for ec_activity_memorize_words, whose root must be a LinearLayout holding ad, tv_desc, tv_next, tv_phonetic, tv_word.
 */
public final class EcActivityMemorizeWordsBinding implements ViewBinding {
  /**
   * The inflated or given root, kept as a LinearLayout so getRoot returns it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhonetic;

  @NonNull
  public final TextView tvWord;

  /**
   * Private so that bind is the only way in, and only after all five lookups have succeeded.
   */
  private EcActivityMemorizeWordsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout ad, @NonNull TextView tvDesc, @NonNull TextView tvNext,
      @NonNull TextView tvPhonetic, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.ad = ad;
    this.tvDesc = tvDesc;
    this.tvNext = tvNext;
    this.tvPhonetic = tvPhonetic;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcActivityMemorizeWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root comes back detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcActivityMemorizeWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs, while parent
    // still supplies the layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.ec_activity_memorize_words, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcActivityMemorizeWordsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_phonetic;
      TextView tvPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonetic == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      return new EcActivityMemorizeWordsBinding((LinearLayout) rootView, ad, tvDesc, tvNext, tvPhonetic, tvWord);
    }
    // id still holds the lookup that failed: if tv_next is absent, ad and tv_desc were found and
    // the message names tv_next's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
