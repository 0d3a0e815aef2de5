/*
 * Bundles two captured values and an int with a branch selector, so one Function2 can later call
 * any of nine render functions with a Composer and a flags number. Every branch except 4 ignores
 * the incoming int, sets the low bit of the stored int through ComposerKt.updateChangedFlags, and
 * passes the two captured objects, cast to the types that branch expects, to one target function.
 * Branch 4 instead reads the incoming flags and either runs CompositionScope.provide or skips to
 * the group end. Every branch returns Unit.INSTANCE.
 */
package app.ui.popup;

import app.callables.Composer;
import app.callables.ComposerImpl;
import app.callables.ComposerKt;
import app.concurrent2.Modifier;
import app.draw.DrawResource;
import app.font.FontFamily;
import app.font.FontResource;
import app.function.Function2;
import app.function.OneArgFunction;
import app.lang.Lambda;
import app.repo.RowKt;
import app.scopes.CompositionScope;
import app.state.StateKey;
import app.state.Stateful;
import app.storage.Prop;
import app.types.Unit;
import app.ui.components.ContentKt;
import app.ui.platform.AndroidComposeView;
import app.widgets.ContentFrameKt;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import ui.animation.AnimatedContentKt;
import ui.animation.TextKt2;

/**
 * An instance works only when $this_bind and $xorValue hold the types its selected branch casts
 * them to. A mismatch fails with ClassCastException when invoke runs, not when the object is
 * built.
 */
public final class ComposableWrapper extends Lambda implements Function2 {
    /**
     * Picks the branch in invoke. Values 0 to 7 have their own case, and any other value falls
     * through to the default branch.
     */
    public final int $arity;
    public final Object $this_bind;
    public final int $xorSentinel;
    public final Object $xorValue;

    /**
     * The last argument becomes the selector and the third becomes the stored int. The two objects
     * are kept as they are for the chosen branch.
     */
    public ComposableWrapper(Object obj, Object obj2, int i, int i2) {
        super(2);
        this.$arity = i2;
        this.$this_bind = obj;
        this.$xorValue = obj2;
        this.$xorSentinel = i;
    }

    /**
     * Fixes the selector at 4, so the scope becomes $this_bind and provide later receives i and
     * obj. The argument order differs from the other constructor.
     */
    public ComposableWrapper(int i, Object obj, CompositionScope compositionScope) {
        super(2);
        this.$arity = 4;
        this.$this_bind = compositionScope;
        this.$xorSentinel = i;
        this.$xorValue = obj;
    }

    @Override // app.function.Function2
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.$arity) {
            case 0:
                Composer it = (Composer) arg1;
                ((Number) arg2).intValue();
                int i = this.$xorSentinel;
                // Bit 0 of the stored int is set before it is passed on, so a stored value of 6
                // becomes updateChangedFlags(7). The incoming arg2 is only unboxed: a non-Number
                // still throws, but its value is not used.
                int currentChangedFlags = ComposerKt.updateChangedFlags(i | 1);
                ContentKt.surface((Modifier) this.$this_bind, (Function2) this.$xorValue, it, currentChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer it2 = (Composer) arg1;
                ((Number) arg2).intValue();
                int i2 = this.$xorSentinel;
                int currentChangedFlags2 = ComposerKt.updateChangedFlags(i2 | 1);
                Prop prop = (Prop) this.$this_bind;
                Object obj = this.$xorValue;
                prop.render(obj, it2, currentChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer it3 = (Composer) arg1;
                ((Number) arg2).intValue();
                int i3 = this.$xorSentinel;
                int currentChangedFlags3 = ComposerKt.updateChangedFlags(i3 | 1);
                ContentFrameKt.contentFrame((Modifier) this.$this_bind, (OneArgFunction) this.$xorValue, it3, currentChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                Composer it4 = (Composer) arg1;
                ((Number) arg2).intValue();
                int currentChangedFlags4 = ComposerKt.updateChangedFlags(this.$xorSentinel | 1);
                Stateful stateful = (Stateful) this.$this_bind;
                StateKey key = (StateKey) this.$xorValue;
                stateful.bind(key, it4, currentChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                Composer it5 = (Composer) arg1;
                int currentChangedFlags5 = ((Number) arg2).intValue();
                // When the low two bits equal 2, changed is false; for 0, 1 or 3 it is true. For
                // example, flags 6 give 6 & 3 = 2, so changed is false. Together with bit 0, this
                // lets shouldExecute decide whether the body runs.
                boolean changed = (currentChangedFlags5 & 3) != 2;
                int changedBit = currentChangedFlags5 & 1;
                ComposerImpl composerImpl = (ComposerImpl) it5;
                if (composerImpl.shouldExecute(changedBit, changed)) {
                    ((CompositionScope) this.$this_bind).provide(this.$xorSentinel, this.$xorValue, composerImpl);
                } else {
                    // Taken when shouldExecute returns false, so provide is not called on this
                    // pass.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer it6 = (Composer) arg1;
                ((Number) arg2).intValue();
                int currentChangedFlags6 = ComposerKt.updateChangedFlags(this.$xorSentinel | 1);
                AndroidComposeView androidComposeView = (AndroidComposeView) this.$this_bind;
                // Hands the view and the draw resource to the platform helper a, along with the
                // adjusted flags.
                AndroidCompositionLocals_androidKt.a(androidComposeView, (DrawResource) this.$xorValue, it6, currentChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                Composer it7 = (Composer) arg1;
                ((Number) arg2).intValue();
                int i4 = this.$xorSentinel;
                int currentChangedFlags7 = ComposerKt.updateChangedFlags(i4 | 1);
                RowKt.row((FontFamily) this.$this_bind, (List) this.$xorValue, it7, currentChangedFlags7);
                return Unit.INSTANCE;
            case 7:
                Composer it8 = (Composer) arg1;
                ((Number) arg2).intValue();
                int i5 = this.$xorSentinel;
                int currentChangedFlags8 = ComposerKt.updateChangedFlags(i5 | 1);
                DrawResource drawResource = (DrawResource) this.$this_bind;
                AnimatedContentKt.animate(drawResource, (DrawResource) this.$xorValue, it8, currentChangedFlags8);
                return Unit.INSTANCE;
            // Any selector outside 0 to 7 lands here and treats the captured objects as a
            // FontResource and a Function2.
            default:
                Composer it9 = (Composer) arg1;
                ((Number) arg2).intValue();
                int i6 = this.$xorSentinel;
                int currentChangedFlags9 = ComposerKt.updateChangedFlags(i6 | 1);
                FontResource fontResource = (FontResource) this.$this_bind;
                TextKt2.styledText(fontResource, (Function2) this.$xorValue, it9, currentChangedFlags9);
                return Unit.INSTANCE;
        }
    }
}
