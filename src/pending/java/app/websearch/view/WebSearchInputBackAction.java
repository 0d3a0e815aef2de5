/*
 * A no-argument callback for the web search input screen. Its action code picks the effect: code 0
 * sets result code 0 on the host activity and finishes it, and any other code asks the fragment's
 * view model to reload the screen settings. Both paths return Unit.
 */
package app.websearch.view;

import common.Unit;

import functions.Function0;

import android.app.Activity;

import li.yapp.sdk.features.websearch.presentation.view.WebSearchInputFragment;

public final class WebSearchInputBackAction implements Function0 {
    public final int action;
    public final WebSearchInputFragment fragment;

    public WebSearchInputBackAction(WebSearchInputFragment webSearchInputFragment, int action) {
        this.action = action;
        this.fragment = webSearchInputFragment;
    }

    @Override
    public final Object invoke() {
        // 0 closes the screen, any other value reloads the screen settings
        switch (this.action) {
            case 0:
                Activity activity2 = this.fragment.getActivity();
                if (activity2 != null) {
                    activity2.setResult(0);
                }
                // The activity is fetched again before finish. Each null check turns its step into
                // a no-op when the fragment has no activity.
                Activity activity = this.fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            default:
                WebSearchInputFragment._access$getViewModel(this.fragment).loadScreenSettings();
                return Unit.INSTANCE;
        }
    }
}
