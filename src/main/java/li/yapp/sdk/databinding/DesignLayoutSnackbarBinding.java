/*
 * Wraps a layout whose root view is a Snackbar.SnackbarLayout and exposes that root with its exact
 * type. Both inflate overloads end in bind, which looks up no child views; it only rejects null
 * and casts the root.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class DesignLayoutSnackbarBinding implements ViewBinding {
  @NonNull
  public final Snackbar.SnackbarLayout root;

  public DesignLayoutSnackbarBinding(@NonNull Snackbar.SnackbarLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public Snackbar.SnackbarLayout getRoot() {
    return root;
  }

  @NonNull
  public static DesignLayoutSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignLayoutSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the layout's own root as the returned view, while
    // a non-null parent still supplies its layout params. Attaching is done by hand afterwards,
    // which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.design_layout_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignLayoutSnackbarBinding bind(@NonNull View rootView) {
    // An explicit null check gives an exception that names the argument. A non-null root of any
    // other type fails the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DesignLayoutSnackbarBinding((Snackbar.SnackbarLayout) rootView);
  }
}
