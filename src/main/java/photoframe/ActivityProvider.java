/*
 * Adapts a FragmentActivity to a no-argument Kotlin function: with kind 0, calling it finishes the
 * activity and returns Unit, and with any other kind it returns the activity itself.
 */
package photoframe;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ActivityProvider implements Function0 {
    public final int kind;
    public final FragmentActivity activity;

    public ActivityProvider(FragmentActivity fragmentActivity, int kind) {
        this.kind = kind;
        this.activity = fragmentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return Unit.INSTANCE;
            default:
                return this.activity;
        }
    }
}
