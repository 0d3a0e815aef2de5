/*
 * Shows a preview image for a button icon at a fixed square size. invoke either skips or draws an
 * asynchronous image from the stored URI, with a placeholder from AtomButtonKt. It passes a
 * remembered callback built around the shared mutable state. The side is the stored integer
 * converted through the density.
 */
package app.atom.media;

import android.net.Uri;

import androidx.compose.foundation.layout.SizeKt;

import app.callables.Composer;
import app.callables.ComposerCompanion;
import app.callables.ComposerImpl;
import app.callables.MutableState;

import app.concurrent2.Modifier;
import app.concurrent2.ModifierCompanion;

import app.graphics.PreviewPlaceholder;

import app.image.SubcomposeAsyncImageKt;

import app.ebook.reader.UiStateSetter;

import app.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomButtonKt;

public final class AtomButtonPreview implements Function2 {
    public final Density density;
    /**
     * Handed to the remembered callback, so image-loading events can update state outside this
     * lambda.
     */
    public final MutableState didReceive;
    /**
     * Converted with density.toDp to give both width and height of the image.
     */
    public final int padding;
    public final Uri uri;

    public AtomButtonPreview(Density density, Uri uri, int i, MutableState mutableState) {
        this.density = density;
        this.uri = uri;
        this.padding = i;
        this.didReceive = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Drawing is skipped only when the flags masked with 11 equal 2 and the composer is
        // skipping. For example, 2 & 11 = 2 skips, while 3 & 11 = 3 draws.
        if ((((Number) obj2).intValue() & 11) != 2 || true != ((ComposerImpl) composer).getSkipping()) {
            Modifier size = SizeKt.size(ModifierCompanion.INSTANCE, this.density.toDp(this.padding));
            Uri uri = this.uri;
            PreviewPlaceholder previewPlaceholder = AtomButtonKt._access$previewPlaceholder(uri, composer, 8);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceableGroup(-75089785);
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == ComposerCompanion.EMPTY) {
                // The callback is built once per composition slot around didReceive. Later
                // recompositions reuse it even if this lambda instance changes.
                rememberedValue = new UiStateSetter(this.didReceive, 4);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            composerImpl.endGroup(false);
            // The URI is the image model, the sized modifier sets its bounds and the remembered
            // callback goes in the fifth argument; the remaining slots are null or defaults.
            SubcomposeAsyncImageKt.SubcomposeAsyncImage(uri, size, previewPlaceholder, null, (Function1) rememberedValue, composer, 100667448, 32496);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
