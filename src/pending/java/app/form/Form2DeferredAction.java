/*
 * Function0 that holds one of two deferred jobs, chosen by which constructor built it. Invoking a
 * kind 0 instance posts a DispatchRunnable to the page's content view, carrying an
 * InputItemFocusRequester for the item together with the stored index. Invoking a kind 1 instance
 * matches the stored string and returns MatcherUtils.findNext from the stored index.
 */
package app.form;

import app.util.MatcherUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import java.util.regex.Matcher;

import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;
import li.yapp.sdk.features.form2.presentation.view.item.input.BaseInputComponentItem;

public final class Form2DeferredAction implements Function0 {
    public final int kind;
    public final Object payload;
    public final int index;
    public final Object item;

    public Form2DeferredAction(Form2InputPageFragment target, int index, BaseInputComponentItem item) {
        this.kind = 0;
        this.payload = target;
        this.index = index;
        this.item = item;
    }

    public Form2DeferredAction(pc.g_2 payload, String item, int index) {
        this.kind = 1;
        this.payload = payload;
        this.item = item;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Only the pc.g_2 constructor sets kind 1, so this branch handles that kind; the
            // payload and item casts rely on it.
            default:
                pc.g_2 regex = (pc.g_2) payload;
                String input = (String) item;
                Intrinsics.checkNotNullParameter(input, "input");
                Matcher matcher = regex.X.matcher(input);
                Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                return MatcherUtils.findNext(matcher, index, input);

            case 0:
                Form2InputPageFragment.Companion companion = Form2InputPageFragment.Companion;
                InputItemFocusRequester focusRequester = new InputItemFocusRequester((BaseInputComponentItem) item, 1);
                Form2InputPageFragment page = (Form2InputPageFragment)payload;

                View view = page.contentView;
                // Without a content view nothing is posted and Unit is still returned, so the
                // focus request is silently dropped.
                if (view != null)
                    view.post(new DispatchRunnable((Form2InputPageFragment)payload, focusRequester, index));
                return Unit.INSTANCE;
        }
    }
}
