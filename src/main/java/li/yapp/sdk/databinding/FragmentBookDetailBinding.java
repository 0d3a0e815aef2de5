/*
 * Binds the book detail layout to typed fields so callers can reach its views without repeated
 * lookups. Either inflate overload inflates the layout and passes the root to bind; callers can
 * also call bind directly on a root they already hold. bind resolves the sixteen child ids one
 * after another and stops at the first one it cannot find, throwing an error that names that id.
 * Otherwise it builds an instance whose final fields point at the live views, and getRoot returns
 * the same view that was bound.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ebook.presentation.view.customview.YLHorizontalScrollView;

import androidx.viewbinding.ViewBinding;

public final class FragmentBookDetailBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView author;

  public final TextView authorTitle;

  public final ImageView bg;

  public final Button buttonBuy;

  public final Button buttonRead;

  public final ConstraintLayout buttons;

  public final LinearLayout cell;

  public final ScrollView containerInformation;

  public final TableLayout infoTable;

  public final ImageView light;

  public final ComposeView progress;

  public final LinearLayout scrollContent;

  /**
   * This field uses the app's own YLHorizontalScrollView type, so the cast in bind only succeeds
   * if the layout declares that class or a subclass of it.
   */
  public final YLHorizontalScrollView scrollView;

  public final ImageView shadow;

  public final TextView summary;

  public final TextView title;

  /**
   * The views are stored as given, with no null checks. The guarantee that every field is non-null
   * holds only for instances built through bind, which calls this constructor after all lookups
   * have succeeded.
   */
  public FragmentBookDetailBinding(FrameLayout rootView, TextView author,
      TextView authorTitle, ImageView bg, Button buttonBuy,
      Button buttonRead, ConstraintLayout buttons, LinearLayout cell,
      ScrollView containerInformation, TableLayout infoTable,
      ImageView light, ComposeView progress, LinearLayout scrollContent,
      YLHorizontalScrollView scrollView, ImageView shadow,
      TextView summary, TextView title) {
    this.rootView = rootView;
    this.author = author;
    this.authorTitle = authorTitle;
    this.bg = bg;
    this.buttonBuy = buttonBuy;
    this.buttonRead = buttonRead;
    this.buttons = buttons;
    this.cell = cell;
    this.containerInformation = containerInformation;
    this.infoTable = infoTable;
    this.light = light;
    this.progress = progress;
    this.scrollContent = scrollContent;
    this.scrollView = scrollView;
    this.shadow = shadow;
    this.summary = summary;
    this.title = title;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach. The root is left detached, and its layout parameters are
   * not built for any container.
   */
  public static FragmentBookDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBookDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, even when attachToParent is true. A non-null parent
    // still lets it build layout parameters that suit that parent. The add is done separately
    // below, so bind receives the same root in both cases.
    View root = inflater.inflate(R.layout.fragment_book_detail, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBookDetailBinding bind(View rootView) {
    // id holds the lookup in progress so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error code after it.
    // Reaching the return inside the block means every view was found. Lookups run in the order
    // shown, so when several ids are missing only the first one is reported.
    missingId: {
      id = R.id.author;
      TextView author = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.author_title;
      TextView authorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (authorTitle == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.button_buy;
      Button buttonBuy = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.button_read;
      Button buttonRead = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonRead == null) {
        break missingId;
      }

      id = R.id.buttons;
      ConstraintLayout buttons = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.cell;
      LinearLayout cell = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cell == null) {
        break missingId;
      }

      id = R.id.container_information;
      ScrollView containerInformation = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (containerInformation == null) {
        break missingId;
      }

      id = R.id.info_table;
      TableLayout infoTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoTable == null) {
        break missingId;
      }

      id = R.id.light;
      ImageView light = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (light == null) {
        break missingId;
      }

      id = R.id.progress;
      ComposeView progress = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      LinearLayout scrollContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      YLHorizontalScrollView scrollView = (YLHorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shadow;
      ImageView shadow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout's top view has
      // another type. Each child cast above fails the same way when a view has an unexpected
      // class.
      return new FragmentBookDetailBinding((FrameLayout) rootView, author, authorTitle, bg,
          buttonBuy, buttonRead, buttons, cell, containerInformation, infoTable, light, progress,
          scrollContent, scrollView, shadow, summary, title);
    }
    // id still holds the failed lookup. For example, if author through buttons are found but cell
    // is not, id is R.id.cell, and getResourceName returns that view's full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
