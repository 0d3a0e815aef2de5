/*
 * Serves as a one-argument callback whose behaviour is chosen by the constructor that was used.
 * Mode 0 prunes stale entries from a recompose scope's tracked set, mode 1 copies a measured width
 * into state when a saved value matches, and mode 2 places layout items relative to a top offset.
 * The three generic fields are reused by each mode, so their casts in invoke must match what the
 * constructor stored.
 */
package app.callables;

import java.util.ArrayList;

import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MeasureResult$LayoutItem;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookThumbnailKt;

public final class MultiModeAction implements Ya.k_2 {

    public final Object target;
    public final int slot;
    public final Object operand;

    /**
     * 0 for the scope pruner, 1 for the width callback, 2 for the placement callback.
     */
    public final int mode;

    public MultiModeAction(int slot, k0_2 saveable, j0_2 imgWidth) {
        this.mode = 1;
        this.target = saveable;
        this.slot = slot;
        this.operand = imgWidth;
    }

    public MultiModeAction(ArrayList<MeasureResult$LayoutItem> layoutVariations, MainSpaceState self, int slot) {
        this.mode = 2;
        this.target = layoutVariations;
        this.operand = self;
        this.slot = slot;
    }

    public MultiModeAction(F0_2 scope, int slot, W.C_2 scopeSet) {
        this.mode = 0;
        this.target = scope;
        this.slot = slot;
        this.operand = scopeSet;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.mode) {
            case 0:
                {
                    y composition = (y) o;
                    F0_2 scope = (F0_2) this.target;
                    // Pruning runs only while the scope's token still equals the captured one, and
                    // only when the captured set passes the Za.l_2.a check against the scope's own
                    // set and the composition is a C_2.
                    int currentToken = scope.e;
                    int token = this.slot;
                    if (currentToken == token) {
                        W.C_2 tracked = scope.f;
                        W.C_2 scopeSet = (W.C_2) this.operand;
                        if (Za.l_2.a(scopeSet, tracked) && composition instanceof C_2) {
                            // Scans the occupied slots of the map and drops the instances recorded under another token
                            long[] metadata = scopeSet.a;
                            // Each long in metadata packs eight one-byte slot markers. With three
                            // longs, lastGroup is 1, so only groups 0 and 1 are scanned.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int groupIndex = 0;
                                while (true) {
                                    long group = metadata[groupIndex];
                                    // The decimal constant equals 0x8080808080808080L. A group is
                                    // skipped as a whole when every byte has its high bit set and
                                    // its low bit clear.
                                    if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                        // This gives 8 for every group before the last and 7 for
                                        // the last. Example: groupIndex 1 and lastGroup 1 give ~0
                                        // >>> 31 = 1, so 7 slots are scanned.
                                        int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                                        for (int j = 0; j < slotCount; j++) {
                                            // A byte below 128 marks a slot to visit, and its
                                            // index is groupIndex × 8 + j.
                                            if ((0xffL & group) < 128L) {
                                                int index = (groupIndex << 3) + j;
                                                Object instance = scopeSet.b[index];
                                                // An entry whose recorded token differs from the
                                                // current token was not read in the latest pass, so
                                                // it is dropped.
                                                boolean remove = scopeSet.c[index] != token;
                                                if (remove) {
                                                    C_2 compositionImpl = (C_2) composition;
                                                    V6.m0_2.d(compositionImpl.g0, instance, scope);
                                                    if (instance instanceof M_2) {
                                                        M_2 derivedState = (M_2) instance;
                                                        // The derived state is passed to j0 only when g0 no
                                                        // longer reports it after this scope's removal.
                                                        if (!compositionImpl.g0.c(derivedState)) {
                                                            V6.m0_2.e(compositionImpl.j0, derivedState);
                                                        }
                                                        W.H_2 dependencies = scope.g;
                                                        if (dependencies != null) {
                                                            dependencies.k(instance);
                                                        }
                                                    }
                                                }
                                                if (remove) {
                                                    scopeSet.f(index);
                                                }
                                            }
                                            group >>= 8;
                                        }
                                        // Only the last group scans fewer than 8 slots, so a short
                                        // group ends the loop.
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (groupIndex == lastGroup) {
                                        break;
                                    }
                                    groupIndex++;
                                }
                            }
                        }
                    }
                    return Ja.r_2.a;
                }
            case 1:
                {
                    J1.l_2 size = (J1.l_2) o;
                    if (BookThumbnailKt._access$BookThumbNail$lambda$1((k0_2) this.target) == this.slot) {
                        // the width is held in the upper 32 bits of the packed size
                        float width = (int) (size.a >> 32);
                        BookThumbnailKt._access$BookThumbNail$lambda$21((j0_2) this.operand, width);
                    }
                    return Ja.r_2.a;
                }
            default:
                {
                    k1.Y_2 placementScope = (k1.Y_2) o;
                    for (MeasureResult$LayoutItem item : (ArrayList<MeasureResult$LayoutItem>) this.target) {
                        int top = item.getTop();
                        int bottom = item.getHeight() + top;
                        MainSpaceState self = (MainSpaceState) this.operand;
                        // Items that end above the top offset are not placed at all.
                        if (bottom >= self.getLayoutTopOffset$YappliSDK_release()) {
                            // Bottom of the placed content minus its bottom margin, measured from
                            // the top offset. Example: top 150, placeable height 80, margin 10 and
                            // offset 100 give 120.
                            int visibleBottom = item.getTop() + item.getPlaceable().Y - item.getBottomMargin()
                                    - self.getLayoutTopOffset$YappliSDK_release();
                            if (item.getHeight() != item.getPlaceable().Y) {
                                int minBottom = this.slot;
                                // An item whose measured height differs from its placeable height
                                // is held so its margin-adjusted bottom sits at slot. With the
                                // numbers above and a slot of 200, it is placed at 200 − 70 = 130
                                // instead of 50.
                                if (visibleBottom < minBottom) {
                                    k1.Y_2.f(placementScope, item.getPlaceable(), item.getLeft(),
                                            minBottom - (item.getPlaceable().Y - item.getBottomMargin()));
                                    continue;
                                }
                            }
                            k1.Y_2.f(placementScope, item.getPlaceable(), item.getLeft(),
                                    item.getTop() - self.getLayoutTopOffset$YappliSDK_release());
                        }
                    }
                    return Ja.r_2.a;
                }
        }
    }
}
