/*
 * Binds the fragment_barcode_reader_history layout: a ConstraintLayout root with an ImageView, a
 * RecyclerView, a nested ConstraintLayout and a TextView. inflate builds the tree and hands it to
 * bind. bind looks the four ids up in order and throws on the first one it cannot find, so a
 * binding returned by bind holds all four views.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentBarcodeReaderHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView historyList;

  /**
   * A second ConstraintLayout, separate from rootView; it comes from the navigation_bar lookup,
   * not the root.
   */
  @NonNull
  public final ConstraintLayout navigationBar;

  @NonNull
  public final TextView readerHistoryEmptyMessage;

  public FragmentBarcodeReaderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RecyclerView historyList,
      @NonNull ConstraintLayout navigationBar, @NonNull TextView readerHistoryEmptyMessage) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.historyList = historyList;
    this.navigationBar = navigationBar;
    this.readerHistoryEmptyMessage = readerHistoryEmptyMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarcodeReaderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarcodeReaderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; a true attachToParent then adds it with addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_barcode_reader_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarcodeReaderHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_button;
      // Each lookup searches below rootView; a view with this id but of another class throws
      // ClassCastException at the cast.
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.history_list;
      RecyclerView historyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      ConstraintLayout navigationBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // Checked last, so if both it and back_button were absent, the exception would name
      // back_button.
      id = R.id.reader_history_empty_message;
      TextView readerHistoryEmptyMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readerHistoryEmptyMessage == null) {
        break missingId;
      }

      // Here the root cast comes after all lookups, so a missing child is reported before a wrong
      // root type.
      return new FragmentBarcodeReaderHistoryBinding((ConstraintLayout) rootView, backButton,
          historyList, navigationBar, readerHistoryEmptyMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
