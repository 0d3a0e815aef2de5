/*
 * Seven composable content lambdas, one per variant, each taking a composer and a changed-flags
 * integer as invoke's two arguments. Variant 0 draws nothing, variant 1 draws a grey square of
 * size 64, and variants 2 to 6 each call BookRecommendDialogKt.BookRecommendDialog_nBX6wN0 with a
 * different mix of strings and colours. Each dialog variant remembers its two callbacks in the
 * composer inside a replace group, so the same DefaultValueProvider instances come back on
 * recomposition. Every variant first tests the changed flags and, when the composer is skipping,
 * skips to the group end instead of emitting anything.
 */
package app.ebook.reader;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import base.Unit;
import functions.Function0;
import functions.Function2;
import graphics.Color2;
import graphics.ColorConversionKt;
import helpers.FloatHashUtils;
import app.compose.lambdas.DefaultValueProvider;
import layout.BoxKt;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookRecommendDialogKt;
import app.callables.Composer;
import app.callables.ComposerCompanion;
import app.callables.ComposerEmptyMarker;
import app.callables.ComposerImpl;
import app.concurrent2.ModifierCompanion;

public final class BookRecommendDialogPreviews implements Function2 {
    /**
     * The constructor is public, so any int can be passed; values other than 0 to 5 all fall to
     * the default branch, which renders the BUTTON_ONLY layout.
     */
    public static final BookRecommendDialogPreviews EMPTY = new BookRecommendDialogPreviews(0);

    public static final BookRecommendDialogPreviews BOX = new BookRecommendDialogPreviews(1);

    public static final BookRecommendDialogPreviews FINISHED_READING = new BookRecommendDialogPreviews(2);

    public static final BookRecommendDialogPreviews IMAGE_WITH_TITLE = new BookRecommendDialogPreviews(3);

    public static final BookRecommendDialogPreviews BONUS_OFFER = new BookRecommendDialogPreviews(4);

    public static final BookRecommendDialogPreviews IMAGE_ONLY = new BookRecommendDialogPreviews(5);

    public static final BookRecommendDialogPreviews BUTTON_ONLY = new BookRecommendDialogPreviews(6);

    /**
     * Fixed at construction, so each instance always renders the same branch.
     */
    public final int variant;

    public BookRecommendDialogPreviews(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Each branch casts its first argument to Composer and its second to Number; other
        // argument types throw ClassCastException.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // Nothing to draw; only honour a skip request.
                if ((((Number) changedObject).intValue() & 11) == 2) {
                    // The cast to ComposerImpl happens only once the flag test has matched.
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ComposerImpl composerImpl;
                // The flag test runs first and, through &&, the cast and getSkipping only when it
                // matches; e.g. changed 2 or 6 with a skipping composer skips, while changed 3 (3
                // & 11 = 3) always draws.
                if ((((Number) changedObject).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // A Box sized 64 on the companion modifier, with a Color2.Gray background in
                    // ColorConversionKt.RectangleShape; the trailing 6 is a fixed int passed to
                    // Box.
                    BoxKt.Box(BackgroundKt.background(SizeKt.size(ModifierCompanion.INSTANCE, 64), Color2.Gray, ColorConversionKt.RectangleShape), composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                ComposerImpl composerImpl;
                if ((((Number) changedObject).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Accent and text colours are built from packed ARGB longs through fromArgb;
                    // cases 2 to 4 share this accent, case 5 and the default use a second one, and
                    // all share the same text colour.
                    long accentColor = ColorConversionKt.fromArgb(4294002466L);
                    long textColor = ColorConversionKt.fromArgb(4294967295L);
                    ComposerImpl dialogComposer = (ComposerImpl) composer;
                    // The replace group opened with this key wraps only the two remember slots;
                    // end(false) closes it before the dialog call.
                    dialogComposer.startReplaceGroup(-1864693534);
                    // rememberedValue returns ComposerCompanion.Empty on first composition; only
                    // then is a new DefaultValueProvider(5) created and stored, so later
                    // recompositions get the stored instance back.
                    Object remembered = dialogComposer.rememberedValue();
                    ComposerEmptyMarker empty = ComposerCompanion.Empty;
                    if (remembered == empty) {
                        remembered = new DefaultValueProvider(5);
                        dialogComposer.updateRememberedValue(remembered);
                    }
                    Function0 firstCallback = (Function0) remembered;
                    // The second slot is fetched through FloatHashUtils.nextRememberedValue with
                    // its own key and filled the same way when it comes back as Empty.
                    Object remembered1 = FloatHashUtils.nextRememberedValue(-1864692478, dialogComposer, false);
                    if (remembered1 == empty) {
                        remembered1 = new DefaultValueProvider(5);
                        dialogComposer.updateRememberedValue(remembered1);
                    }
                    Function0 secondCallback = (Function0) remembered1;
                    dialogComposer.end(false);
                    // Arguments run four strings, accent colour, text colour, the two remembered
                    // callbacks, the composer and a fixed int; FINISHED_READING leaves the first
                    // and fourth strings empty and fills the second and third.
                    BookRecommendDialogKt.BookRecommendDialog_nBX6wN0("",
                            "\u8aad\u4e86\u3042\u308a\u304c\u3068\u3046\u3054\u3056\u3044\u307e\u3059\u3002",
                            "\u5f15\u304d\u7d9a\u304d\u3001XXX\u30a2\u30d7\u30ea\u3092\u304a\u697d\u3057\u307f\u304f\u3060\u3055\u3044\u3002",
                            "", accentColor, textColor, firstCallback, secondCallback, dialogComposer, 14380470);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                ComposerImpl composerImpl;
                if ((((Number) changedObject).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    long accentColor = ColorConversionKt.fromArgb(4294002466L);
                    long textColor = ColorConversionKt.fromArgb(4294967295L);
                    ComposerImpl dialogComposer = (ComposerImpl) composer;
                    // Same remember pattern as the FINISHED_READING branch, under its own pair of
                    // group and slot keys.
                    dialogComposer.startReplaceGroup(-357126525);
                    Object remembered = dialogComposer.rememberedValue();
                    ComposerEmptyMarker empty = ComposerCompanion.Empty;
                    if (remembered == empty) {
                        remembered = new DefaultValueProvider(5);
                        dialogComposer.updateRememberedValue(remembered);
                    }
                    Function0 firstCallback = (Function0) remembered;
                    Object remembered1 = FloatHashUtils.nextRememberedValue(-357125469, dialogComposer, false);
                    if (remembered1 == empty) {
                        remembered1 = new DefaultValueProvider(5);
                        dialogComposer.updateRememberedValue(remembered1);
                    }
                    Function0 secondCallback = (Function0) remembered1;
                    dialogComposer.end(false);
                    // IMAGE_WITH_TITLE fills the first and second strings and leaves the third and
                    // fourth empty.
                    BookRecommendDialogKt.BookRecommendDialog_nBX6wN0("https://via.placeholder.com/150",
                            "\u6700\u5f8c\u307e\u3067\u304a\u8aad\u307f\u3044\u305f\u3060\u304d\u3001\u3042\u308a\u304c\u3068\u3046\u3054\u3056\u3044\u307e\u3059\u3002",
                            "", "", accentColor, textColor, firstCallback, secondCallback, dialogComposer, 14380470);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                ComposerImpl composerImpl;
                if ((((Number) changedObject).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    long accentColor = ColorConversionKt.fromArgb(4294002466L);
                    long textColor = ColorConversionKt.fromArgb(4294967295L);
                    ComposerImpl dialogComposer = (ComposerImpl) composer;
                    // Same remember pattern again, with keys of its own for the group and both
                    // slots.
                    dialogComposer.startReplaceGroup(1150440676);
                    Object remembered = dialogComposer.rememberedValue();
                    ComposerEmptyMarker empty = ComposerCompanion.Empty;
                    if (remembered == empty) {
                        remembered = new DefaultValueProvider(5);
                        dialogComposer.updateRememberedValue(remembered);
                    }
                    Function0 firstCallback = (Function0) remembered;
                    Object remembered1 = FloatHashUtils.nextRememberedValue(1150441732, dialogComposer, false);
                    if (remembered1 == empty) {
                        remembered1 = new DefaultValueProvider(5);
                        dialogComposer.updateRememberedValue(remembered1);
                    }
                    Function0 secondCallback = (Function0) remembered1;
                    dialogComposer.end(false);
                    // BONUS_OFFER leaves only the first string empty and fills the other three,
                    // including the fourth.
                    BookRecommendDialogKt.BookRecommendDialog_nBX6wN0("",
                            "\u95b2\u89a7\u3042\u308a\u304c\u3068\u3046\u3054\u3056\u3044\u307e\u3059\uff01",
                            "XXX\u3092\u304a\u8aad\u307f\u3044\u305f\u3060\u3044\u305f\u304a\u5ba2\u69d8\u306b\u3001\u30b9\u30da\u30b7\u30e3\u30eb\u306a\u30d7\u30ec\u30bc\u30f3\u30c8\u30b3\u30f3\u30c6\u30f3\u30c4\u3092\u3054\u7528\u610f\u3057\u3066\u3044\u307e\u3059\u3002}",
                            "\u7279\u5178\u3092\u3082\u3089\u3046", accentColor, textColor, firstCallback, secondCallback, dialogComposer, 14380470);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                ComposerImpl composerImpl;
                if ((((Number) changedObject).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // This branch and the default switch to the second accent constant; the text
                    // colour stays the same.
                    long accentColor = ColorConversionKt.fromArgb(4288124823L);
                    long textColor = ColorConversionKt.fromArgb(4294967295L);
                    ComposerImpl dialogComposer = (ComposerImpl) composer;
                    dialogComposer.startReplaceGroup(-1636960379);
                    Object remembered = dialogComposer.rememberedValue();
                    ComposerEmptyMarker empty = ComposerCompanion.Empty;
                    if (remembered == empty) {
                        remembered = new DefaultValueProvider(5);
                        dialogComposer.updateRememberedValue(remembered);
                    }
                    Function0 firstCallback = (Function0) remembered;
                    Object remembered1 = FloatHashUtils.nextRememberedValue(-1636959323, dialogComposer, false);
                    if (remembered1 == empty) {
                        remembered1 = new DefaultValueProvider(5);
                        dialogComposer.updateRememberedValue(remembered1);
                    }
                    Function0 secondCallback = (Function0) remembered1;
                    dialogComposer.end(false);
                    // IMAGE_ONLY passes a non-empty first string and empties the other three.
                    BookRecommendDialogKt.BookRecommendDialog_nBX6wN0("https://via.placeholder.com/150", "", "", "",
                            accentColor, textColor, firstCallback, secondCallback, dialogComposer, 14380470);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ComposerImpl composerImpl;
                // Every variant not 0 to 5 lands here; e.g. new BookRecommendDialogPreviews(9)
                // renders this same BUTTON_ONLY layout.
                if ((((Number) changedObject).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    long accentColor = ColorConversionKt.fromArgb(4288124823L);
                    long textColor = ColorConversionKt.fromArgb(4294967295L);
                    ComposerImpl dialogComposer = (ComposerImpl) composer;
                    dialogComposer.startReplaceGroup(-129394906);
                    Object remembered = dialogComposer.rememberedValue();
                    ComposerEmptyMarker empty = ComposerCompanion.Empty;
                    if (remembered == empty) {
                        remembered = new DefaultValueProvider(5);
                        dialogComposer.updateRememberedValue(remembered);
                    }
                    Function0 firstCallback = (Function0) remembered;
                    Object remembered1 = FloatHashUtils.nextRememberedValue(-129393850, dialogComposer, false);
                    if (remembered1 == empty) {
                        remembered1 = new DefaultValueProvider(5);
                        dialogComposer.updateRememberedValue(remembered1);
                    }
                    Function0 secondCallback = (Function0) remembered1;
                    dialogComposer.end(false);
                    // Only the fourth string is set, with the same escaped text BONUS_OFFER passes
                    // as its fourth argument.
                    BookRecommendDialogKt.BookRecommendDialog_nBX6wN0("", "", "",
                            "\u7279\u5178\u3092\u3082\u3089\u3046", accentColor, textColor, firstCallback, secondCallback, dialogComposer, 14380470);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
