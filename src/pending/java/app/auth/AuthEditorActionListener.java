/*
 * Routes soft-keyboard editor actions to the view model owned by the wrapped target: id 0 the auth
 * password field, 1 the auth email field, anything else the search activity. The view model's
 * boolean goes back to the platform, where true marks the action as consumed.
 */
package app.auth;

import android.view.KeyEvent;
import android.widget.TextView;

import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity;

public final class AuthEditorActionListener implements TextView.OnEditorActionListener {
    public final int classId;
    /**
     * Held as Object and cast per id, so pairing an id with the wrong target type fails with a
     * ClassCastException on the first action, not at construction.
     */
    public final Object target;

    public AuthEditorActionListener(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (this.classId) {
            case 0:
                YLAuthFragment.Companion companion = YLAuthFragment.Companion;
                YLAuthFragment authFragment = (YLAuthFragment) this.target;
                return authFragment.getViewModel().onPasswordEditorAction(actionId);
            case 1:
                YLAuthFragment.Companion companion2 = YLAuthFragment.Companion;
                YLAuthFragment authFragment2 = (YLAuthFragment) this.target;
                return authFragment2.getViewModel().onEmailEditorAction(actionId);
            default:
                YLPrSearchActivity.Companion companion3 = YLPrSearchActivity.Companion;
                YLPrSearchActivity searchActivity = (YLPrSearchActivity) this.target;
                return searchActivity.getViewModel().onSearchAction(actionId, keyEvent);
        }
    }
}
