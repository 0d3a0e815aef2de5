/*
 * Provides twenty-four shared two-argument content lambdas for the item content previews. Indices
 * 0 through 11 call into HorizontalItemContentLayoutKt, and 12 through 23 call into
 * VerticalItemContentLayoutKt. Each index emits either an image piece or a sample-text piece.
 * Every branch reads the composer from the first argument and the changed flags from the second,
 * applies the same bit test, and returns Unit.
 */
package app.atom.composables;

import B0.m_2;
import B0.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayoutKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayoutKt;

// Composable content pieces for the item layout previews; each instance renders one piece selected by index.
public final class ItemContentPreviews implements Function2 {
    /**
     * Each instance carries nothing but its index, so the field chosen fixes the branch.
     * Horizontal image placeholders are at 0, 2, 5, 7, 9 and 11, and horizontal sample text is at
     * 1, 3, 4, 6, 8 and 10.
     */
    public static final ItemContentPreviews variant0 = new ItemContentPreviews(0);
    public static final ItemContentPreviews variant1 = new ItemContentPreviews(1);
    public static final ItemContentPreviews variant2 = new ItemContentPreviews(2);
    public static final ItemContentPreviews variant3 = new ItemContentPreviews(3);
    public static final ItemContentPreviews variant4 = new ItemContentPreviews(4);
    public static final ItemContentPreviews variant5 = new ItemContentPreviews(5);
    public static final ItemContentPreviews variant6 = new ItemContentPreviews(6);
    public static final ItemContentPreviews variant7 = new ItemContentPreviews(7);
    public static final ItemContentPreviews variant8 = new ItemContentPreviews(8);
    public static final ItemContentPreviews variant9 = new ItemContentPreviews(9);
    public static final ItemContentPreviews variant10 = new ItemContentPreviews(10);
    public static final ItemContentPreviews variant11 = new ItemContentPreviews(11);
    /**
     * Vertical image previews are at 12, 14, 17, 19, 21 and 23. Vertical sample text uses the
     * arguments 20, 0 at 13, 16 and 20, and 0, 20 at 15, 18 and 22.
     */
    public static final ItemContentPreviews variant12 = new ItemContentPreviews(12);
    public static final ItemContentPreviews variant13 = new ItemContentPreviews(13);
    public static final ItemContentPreviews variant14 = new ItemContentPreviews(14);
    public static final ItemContentPreviews variant15 = new ItemContentPreviews(15);
    public static final ItemContentPreviews variant16 = new ItemContentPreviews(16);
    public static final ItemContentPreviews variant17 = new ItemContentPreviews(17);
    public static final ItemContentPreviews variant18 = new ItemContentPreviews(18);
    public static final ItemContentPreviews variant19 = new ItemContentPreviews(19);
    public static final ItemContentPreviews variant20 = new ItemContentPreviews(20);
    public static final ItemContentPreviews variant21 = new ItemContentPreviews(21);
    public static final ItemContentPreviews variant22 = new ItemContentPreviews(22);
    public static final ItemContentPreviews variant23 = new ItemContentPreviews(23);
    /**
     * Any value outside 0 to 22 reaches the default branch. For example, new
     * ItemContentPreviews(99) or a negative index renders the vertical image preview, just like
     * index 23.
     */
    public final int index;

    /**
     * The constructor does no range check, so an out-of-range index only shows up at invoke time
     * as the default branch.
     */
    public ItemContentPreviews(int index) { this.index = index; }

    // In every case the piece is skipped when nothing changed and the composer is skipping.
    @Override public final Object invoke(Object p1, Object p2) {
        // Mask 0xB keeps bits 0, 1 and 3, and only a result of exactly 2 can skip. Flags 2
        // qualify, while 3 (bit 0 set) or 10 (bit 3 set) always emit. Because of &&, the composer
        // is cast to t_2 and y() is called only when the bits match.
        switch (index) {
            // This is the horizontal image placeholder, always called with flags 0 whatever flags
            // arrived.
            case 0: {
                m_2 composer = (m_2) p1;
                t_2 composerImpl;
                if ((((Number) p2).intValue() & 0xB) == 2 && (composerImpl = (t_2) composer).y()) {
                    // When the test passes, Q() is the only call and the branch emits nothing
                    // before returning Unit.
                    composerImpl.Q();
                } else {
                    HorizontalItemContentLayoutKt.ImagePlaceholder(composer, 0);
                }
                return Unit.INSTANCE;
            }
            // This is horizontal sample text with fixed arguments 0 and 20 and child flags 54. The
            // incoming flags are tested but never forwarded.
            case 1: {
                m_2 composer = (m_2) p1;
                t_2 composerImpl;
                if ((((Number) p2).intValue() & 0xB) == 2 && (composerImpl = (t_2) composer).y()) {
                    composerImpl.Q();
                } else {
                    HorizontalItemContentLayoutKt._access$SampleText_i1RSzL4(0, 20, composer, 54);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                m_2 composer = (m_2) p1;
                t_2 composerImpl;
                if ((((Number) p2).intValue() & 0xB) == 2 && (composerImpl = (t_2) composer).y()) {
                    composerImpl.Q();
                } else {
                    HorizontalItemContentLayoutKt.ImagePlaceholder(composer, 0);
                }
                return Unit.INSTANCE;
            }
            // Indices 3 and 4 emit the same sample text back to back, so the horizontal set does
            // not strictly alternate between image and text.
            case 3: {
                m_2 composer = (m_2) p1;
                t_2 composerImpl;
                if ((((Number) p2).intValue() & 0xB) == 2 && (composerImpl = (t_2) composer).y()) {
                    composerImpl.Q();
                } else {
                    HorizontalItemContentLayoutKt._access$SampleText_i1RSzL4(0, 20, composer, 54);
                }
                return Unit.INSTANCE;
            }
            // This is text again, immediately after index 3, with the same call.
            case 4: {
                m_2 composer = (m_2) p1;
                t_2 composerImpl;
                if ((((Number) p2).intValue() & 0xB) == 2 && (composerImpl = (t_2) composer).y()) {
                    composerImpl.Q();
                } else {
                    HorizontalItemContentLayoutKt._access$SampleText_i1RSzL4(0, 20, composer, 54);
                }
                return Unit.INSTANCE;
            }
            // This is the image placeholder again, identical to indices 0 and 2.
            case 5: {
                m_2 composer = (m_2) p1;
                t_2 composerImpl;
                if ((((Number) p2).intValue() & 0xB) == 2 && (composerImpl = (t_2) composer).y()) {
                    composerImpl.Q();
                } else {
                    HorizontalItemContentLayoutKt.ImagePlaceholder(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                m_2 composer = (m_2) p1;
                t_2 composerImpl;
                if ((((Number) p2).intValue() & 0xB) == 2 && (composerImpl = (t_2) composer).y()) {
                    composerImpl.Q();
                } else {
                    HorizontalItemContentLayoutKt._access$SampleText_i1RSzL4(0, 20, composer, 54);
                }
                return Unit.INSTANCE;
            }
            // This is the image placeholder, the same call as indices 0, 2, 5, 9 and 11.
            case 7: {
                m_2 composer = (m_2) p1;
                t_2 composerImpl;
                if ((((Number) p2).intValue() & 0xB) == 2 && (composerImpl = (t_2) composer).y()) {
                    composerImpl.Q();
                } else {
                    HorizontalItemContentLayoutKt.ImagePlaceholder(composer, 0);
                }
                return Unit.INSTANCE;
            }
            // This is sample text with the same arguments as indices 1, 3, 4, 6 and 10.
            case 8: {
                m_2 composer = (m_2) p1;
                t_2 composerImpl;
                if ((((Number) p2).intValue() & 0xB) == 2 && (composerImpl = (t_2) composer).y()) {
                    composerImpl.Q();
                } else {
                    HorizontalItemContentLayoutKt._access$SampleText_i1RSzL4(0, 20, composer, 54);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                m_2 composer = (m_2) p1;
                t_2 composerImpl;
                if ((((Number) p2).intValue() & 0xB) == 2 && (composerImpl = (t_2) composer).y()) {
                    composerImpl.Q();
                } else {
                    HorizontalItemContentLayoutKt.ImagePlaceholder(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                m_2 composer = (m_2) p1;
                t_2 composerImpl;
                if ((((Number) p2).intValue() & 0xB) == 2 && (composerImpl = (t_2) composer).y()) {
                    composerImpl.Q();
                } else {
                    HorizontalItemContentLayoutKt._access$SampleText_i1RSzL4(0, 20, composer, 54);
                }
                return Unit.INSTANCE;
            }
            // This is the last horizontal piece; from the next index on, the branches call the
            // vertical helpers.
            case 11: {
                m_2 composer = (m_2) p1;
                t_2 composerImpl;
                if ((((Number) p2).intValue() & 0xB) == 2 && (composerImpl = (t_2) composer).y()) {
                    composerImpl.Q();
                } else {
                    HorizontalItemContentLayoutKt.ImagePlaceholder(composer, 0);
                }
                return Unit.INSTANCE;
            }
            // This is the first vertical piece: ImagePreview with flags 0.
            case 12: {
                m_2 composer = (m_2) p1;
                t_2 composerImpl;
                if ((((Number) p2).intValue() & 0xB) == 2 && (composerImpl = (t_2) composer).y()) {
                    composerImpl.Q();
                } else {
                    VerticalItemContentLayoutKt.ImagePreview(composer, 0);
                }
                return Unit.INSTANCE;
            }
            // This is vertical sample text with its first two arguments as 20, 0, the reverse of
            // the horizontal calls; indices 16 and 20 use the same order.
            case 13: {
                m_2 composer = (m_2) p1;
                t_2 composerImpl;
                if ((((Number) p2).intValue() & 0xB) == 2 && (composerImpl = (t_2) composer).y()) {
                    composerImpl.Q();
                } else {
                    VerticalItemContentLayoutKt._access$SampleText_i1RSzL4(20, 0, composer, 54);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                m_2 composer = (m_2) p1;
                t_2 composerImpl;
                if ((((Number) p2).intValue() & 0xB) == 2 && (composerImpl = (t_2) composer).y()) {
                    composerImpl.Q();
                } else {
                    VerticalItemContentLayoutKt.ImagePreview(composer, 0);
                }
                return Unit.INSTANCE;
            }
            // This vertical sample text takes 0, 20, the order the horizontal pieces use; indices
            // 18 and 22 repeat this call.
            case 15: {
                m_2 composer = (m_2) p1;
                t_2 composerImpl;
                if ((((Number) p2).intValue() & 0xB) == 2 && (composerImpl = (t_2) composer).y()) {
                    composerImpl.Q();
                } else {
                    VerticalItemContentLayoutKt._access$SampleText_i1RSzL4(0, 20, composer, 54);
                }
                return Unit.INSTANCE;
            }
            // Index 16 is text rather than an image, so 15 and 16 are both text and the vertical
            // set also breaks strict alternation.
            case 16: {
                m_2 composer = (m_2) p1;
                t_2 composerImpl;
                if ((((Number) p2).intValue() & 0xB) == 2 && (composerImpl = (t_2) composer).y()) {
                    composerImpl.Q();
                } else {
                    VerticalItemContentLayoutKt._access$SampleText_i1RSzL4(20, 0, composer, 54);
                }
                return Unit.INSTANCE;
            }
            // This is the vertical image preview, the same call as indices 12, 14, 19, 21 and 23.
            case 17: {
                m_2 composer = (m_2) p1;
                t_2 composerImpl;
                if ((((Number) p2).intValue() & 0xB) == 2 && (composerImpl = (t_2) composer).y()) {
                    composerImpl.Q();
                } else {
                    VerticalItemContentLayoutKt.ImagePreview(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                m_2 composer = (m_2) p1;
                t_2 composerImpl;
                if ((((Number) p2).intValue() & 0xB) == 2 && (composerImpl = (t_2) composer).y()) {
                    composerImpl.Q();
                } else {
                    VerticalItemContentLayoutKt._access$SampleText_i1RSzL4(0, 20, composer, 54);
                }
                return Unit.INSTANCE;
            }
            // This is the vertical image preview, matching indices 12, 14, 17, 21 and 23.
            case 19: {
                m_2 composer = (m_2) p1;
                t_2 composerImpl;
                if ((((Number) p2).intValue() & 0xB) == 2 && (composerImpl = (t_2) composer).y()) {
                    composerImpl.Q();
                } else {
                    VerticalItemContentLayoutKt.ImagePreview(composer, 0);
                }
                return Unit.INSTANCE;
            }
            // This is sample text in the 20, 0 order, matching indices 13 and 16.
            case 20: {
                m_2 composer = (m_2) p1;
                t_2 composerImpl;
                if ((((Number) p2).intValue() & 0xB) == 2 && (composerImpl = (t_2) composer).y()) {
                    composerImpl.Q();
                } else {
                    VerticalItemContentLayoutKt._access$SampleText_i1RSzL4(20, 0, composer, 54);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                m_2 composer = (m_2) p1;
                t_2 composerImpl;
                if ((((Number) p2).intValue() & 0xB) == 2 && (composerImpl = (t_2) composer).y()) {
                    composerImpl.Q();
                } else {
                    VerticalItemContentLayoutKt.ImagePreview(composer, 0);
                }
                return Unit.INSTANCE;
            }
            // This is sample text in the 0, 20 order, matching indices 15 and 18.
            case 22: {
                m_2 composer = (m_2) p1;
                t_2 composerImpl;
                if ((((Number) p2).intValue() & 0xB) == 2 && (composerImpl = (t_2) composer).y()) {
                    composerImpl.Q();
                } else {
                    VerticalItemContentLayoutKt._access$SampleText_i1RSzL4(0, 20, composer, 54);
                }
                return Unit.INSTANCE;
            }
            // This branch covers index 23 and any out-of-range index, and all of them render the
            // vertical image preview.
            default: {
                m_2 composer = (m_2) p1;
                t_2 composerImpl;
                if ((((Number) p2).intValue() & 0xB) == 2 && (composerImpl = (t_2) composer).y()) {
                    composerImpl.Q();
                } else {
                    VerticalItemContentLayoutKt.ImagePreview(composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
