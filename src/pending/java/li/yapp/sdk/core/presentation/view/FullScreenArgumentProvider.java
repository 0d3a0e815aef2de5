/*
 * Supplies values and actions for a FullScreenFragmentActivity, selected by mode. Modes 0 to 2
 * read the activity's intent: the fragment class named by fragmentClassName, the fragmentArguments
 * Bundle and the transitionAnimation. Each has a fallback for when it is missing. Mode 3 calls
 * popFragment and any other mode finishes the activity. Any throwable is rethrown unchanged.
 */
package li.yapp.sdk.core.presentation.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import li.yapp.sdk.core.presentation.view.model.FullScreenTransitionAnimation;

public final class FullScreenArgumentProvider implements Ya.a_2 {
    public final int mode;
    public final FullScreenFragmentActivity activity;

    public FullScreenArgumentProvider(FullScreenFragmentActivity fullScreenFragmentActivity, int mode) {
        this.mode = mode;
        activity = fullScreenFragmentActivity;
    }

    @Override
    public final Object invoke() {
        try {
            Class<?> cls;
            switch (mode) {
                case 0: {
                    FullScreenFragmentActivity.Companion companion = FullScreenFragmentActivity.Companion;
                    String stringExtra = activity.getIntent().getStringExtra("fragmentClassName");
                    // A missing extra falls through break to the fallback return below. A name
                    // that cannot be loaded throws ClassNotFoundException, which the catch
                    // rethrows instead of swallowing.
                    if (stringExtra != null && (cls = activity.getClassLoader().loadClass(stringExtra)) != null) {
                        return cls;
                    }
                    break;
                }
                case 1: {
                    FullScreenFragmentActivity.Companion companion = FullScreenFragmentActivity.Companion;
                    Intent intent = activity.getIntent();
                    Za.l_2.d(intent, "getIntent(...)");
                    Parcelable fragmentArguments;
                    // From API 33 the value is read through Ce.w_2.x. Older releases use the
                    // untyped getParcelableExtra, and anything that is not a Bundle is dropped to
                    // null.
                    if (Build.VERSION.SDK_INT >= 33) {
                        fragmentArguments = (Parcelable) Ce.w_2.x(intent);
                    } else {
                        Parcelable parcelableExtra = intent.getParcelableExtra("fragmentArguments");
                        fragmentArguments = parcelableExtra instanceof Bundle ? parcelableExtra : null;
                    }
                    Bundle bundle = (Bundle) fragmentArguments;
                    // A missing or non-Bundle extra yields a new empty Bundle, so callers never
                    // get null.
                    return bundle == null ? new Bundle() : bundle;
                }
                case 2: {
                    FullScreenFragmentActivity.Companion companion = FullScreenFragmentActivity.Companion;
                    Bundle extras = activity.getIntent().getExtras();
                    if (extras != null) {
                        Parcelable parcelable;
                        if (Build.VERSION.SDK_INT >= 33) {
                            parcelable = (Parcelable) Ce.w_2.D(extras);
                        } else {
                            Parcelable transitionAnimation = extras.getParcelable("transitionAnimation");
                            // A parcelable of any other type is treated as missing.
                            parcelable = transitionAnimation instanceof FullScreenTransitionAnimation ? transitionAnimation : null;
                        }
                        FullScreenTransitionAnimation animation = (FullScreenTransitionAnimation) parcelable;
                        if (animation != null) {
                            return animation;
                        }
                    }
                    // No extras at all and no usable animation both end here with None.
                    return FullScreenTransitionAnimation.None.INSTANCE;
                }
                case 3:
                    activity.popFragment();
                    return Ja.r_2.a;
                default:
                    activity.finish();
                    return Ja.r_2.a;
            }
            // Only mode 0 reaches this line, when the class-name extra is missing; C2.E_2.class is
            // the fallback fragment class.
            return C2.E_2.class;
        } catch (Throwable thrown) {
            // This throw never completes normally, because sneakyThrow throws first; its
            // RuntimeException return type only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as ClassNotFoundException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
