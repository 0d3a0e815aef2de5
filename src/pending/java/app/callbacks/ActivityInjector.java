/*
 * Runs one injection step for one activity, chosen by the integer kind fixed at construction. The
 * callback a(...) ignores its context argument. It casts the stored target to the activity class
 * that matches kind and calls that class's inject(). Kind 8 instead sets up the appcompat
 * delegate: it installs the delegate as the inflater's Factory2 when no factory is set yet, calls
 * a("androidx:appcompat") on the saved-state registry, and then calls c() on the delegate. The
 * target's runtime class must match the kind, or the cast throws ClassCastException.
 */
package app.callbacks;

import android.view.LayoutInflater;

import li.yapp.sdk.YLSplashActivity;
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity;
import li.yapp.sdk.core.presentation.view.NoNavigationBarActivity;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity;
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity;
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity;
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity;
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity;
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFullScreenActivity;

public final class ActivityInjector implements e.a_2 {
    /**
     * Selects the branch in a. The values 0 to 12 have their own cases, and every other value,
     * including negative ones, reaches the default branch.
     */
    public final int kind;
    /**
     * Activity to act on. It is stored untyped and cast only when a runs, so a mismatch shows up
     * only at call time.
     */
    public final C2.J_2 target;

    public ActivityInjector(C2.J_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(c.j context) {
        switch (kind) {
            case 0:
                ((YLBookReaderActivity) this.target).inject();
                return;
            case 1:
                ((YLPdfJsReaderActivity) this.target).inject();
                return;
            case 2:
                ((YLSplashActivity) this.target).inject();
                return;
            case 3:
                ((YLPhotoFrameActivity) this.target).inject();
                return;
            case 4:
                ((YLPointCardFullScreenActivity) this.target).inject();
                return;
            case 5:
                ((YLAuthActivity) this.target).inject();
                return;
            case 6:
                ((YLBarcodeReaderActivity) this.target).inject();
                return;
            case 7:
                ((YLWelcomeActivity) this.target).inject();
                return;
            case 8:
                {
                    // Installs the delegate as layout inflater factory and restores its saved state
                    i.i_2 appCompatActivity = (i.i_2) this.target;
                    i.m_2 delegate;
                    i.m_2 appCompatDelegate = delegate = appCompatActivity.getDelegate();
                    // The delegate returned by getDelegate must be the i.w_2 implementation,
                    // because its k0 field supplies the context for the inflater.
                    i.w_2 delegateImpl = (i.w_2) delegate;
                    LayoutInflater inflater = LayoutInflater.from(delegateImpl.k0);
                    // setFactory2 is called only when the inflater has no factory yet, because
                    // LayoutInflater throws IllegalStateException if a factory is set a second
                    // time.
                    if (inflater.getFactory() == null) {
                        inflater.setFactory2(delegateImpl);
                    } else {
                        boolean isDelegateFactory = inflater.getFactory2() instanceof i.w_2;
                    }
                    appCompatActivity.getSavedStateRegistry().a("androidx:appcompat");
                    appCompatDelegate.c();
                    return;
                }
            case 9:
                ((FullScreenFragmentActivity) this.target).inject();
                return;
            case 10:
                ((NoNavigationBarActivity) this.target).inject();
                return;
            case 11:
                ((YLMainActivity) this.target).inject();
                return;
            case 12:
                ((YLPrSearchActivity) this.target).inject();
                return;
            // Handles kind 13 and every value not listed above.
            default:
                ((YLARCoreActivity) this.target).inject();
                return;
        }
    }
}
