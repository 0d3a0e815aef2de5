/*
 * Supplies four no-argument callbacks for the book detail fragment, selected by kind. Kinds 0 and
 * 1 both parse the href of the fragment's tab bar link. Kind 0 returns the last path segment, and
 * kind 1 builds a view model from the "id" query parameter and the fragment's default creation
 * extras. Kind 2 reloads the data, and any other kind hands the back action to the activity's
 * back-press dispatcher; both return the unit value.
 */
package app.callbacks;

import B0.I0_2;

import W6.m4_2;

import android.net.Uri;

import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment;

public final class BookDetailAction implements Ya.a_2 {
    public final int kind;
    public final YLBookDetailFragment fragment;

    public BookDetailAction(YLBookDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Fallback for a missing segment or id. For example, an href of "/books/42?id=7" gives
        // "42" in kind 0 and "7" in kind 1.
        String empty = "";
        Ja.r_2 unit = Ja.r_2.a;
        YLBookDetailFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    YLBookDetailFragment.Companion companion = YLBookDetailFragment.Companion;
                    String lastPathSegment = Uri.parse(fragment.getTabbarLink().href).getLastPathSegment();
                    return lastPathSegment != null ? lastPathSegment : empty;
                }
            case 1:
                {
                    // Creates the view model for the "id" query parameter of the tab bar link
                    YLBookDetailFragment.Companion companion = YLBookDetailFragment.Companion;
                    String queryParameter = Uri.parse(fragment.getTabbarLink().href).getQueryParameter("id");
                    String id = queryParameter != null ? queryParameter : empty;
                    K2.c_2 defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                    Za.l_2.d(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                    return m4_2.a(defaultViewModelCreationExtras, new I0_2(3, fragment, id));
                }
            case 2:
                fragment.reloadData();
                return unit;
            default:
                {
                    // The activity is null when the fragment is not attached. In that case, or
                    // when there is no dispatcher, nothing happens and unit is still returned.
                    c.j activity = fragment.getActivity();
                    if (activity != null) {
                        c.x_2 onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                        if (onBackPressedDispatcher != null) {
                            onBackPressedDispatcher.d();
                        }
                    }
                    return unit;
                }
        }
    }
}
