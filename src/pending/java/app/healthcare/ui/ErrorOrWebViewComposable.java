/*
 * Replays one of two composable calls, chosen by which constructor built the object. classId 0
 * renders HealthCareErrorKt.HealthCareErrorBody with the visible flag and a Function0. classId 1
 * calls Content on a TabWebViewFragment with the same flag. Both paths set the low bit of the
 * stored change flags before passing them on.
 */
package app.healthcare.ui;

import functions.Function0;
import functions.Function2;

import lang.Unit;

import li.yapp.sdk.features.atom.presentation.view.composable.block.healthcare.HealthCareErrorKt;
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment;

import app.callables.Composer;
import app.callables.ComposerKt;

public final class ErrorOrWebViewComposable implements Function2 {
    public final int classId;
    /**
     * target holds a Function0 for classId 0 and a TabWebViewFragment otherwise. invoke casts it
     * by classId, so the pairing set in the constructors must be kept.
     */
    public final Object target;
    public final boolean visible;
    public final int changed;

    public ErrorOrWebViewComposable(TabWebViewFragment tabWebViewFragment, boolean z, int i) {
        this.classId = 1;
        this.target = tabWebViewFragment;
        this.visible = z;
        this.changed = i;
    }

    public ErrorOrWebViewComposable(boolean z, Function0 function0, int i) {
        this.classId = 0;
        this.visible = z;
        this.target = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        boolean z = this.visible;
        Object target = this.target;
        int i = this.changed;
        int classId = this.classId;
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        switch (classId) {
            case 0:
                {
                    integer.intValue();
                    int updateChangedFlags = ComposerKt.updateChangedFlags(i | 1);
                    HealthCareErrorKt.HealthCareErrorBody(z, (Function0) target, composer, updateChangedFlags);
                    return unit;
                }
            // Every classId other than 0 takes this branch.
            default:
                {
                    integer.intValue();
                    TabWebViewFragment.Companion companion = TabWebViewFragment.Companion;
                    int updateChangedFlags = ComposerKt.updateChangedFlags(i | 1);
                    ((TabWebViewFragment) target).Content(z, composer, updateChangedFlags);
                    return unit;
                }
        }
    }
}
