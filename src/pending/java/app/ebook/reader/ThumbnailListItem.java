/*
 * Draws one entry of the thumbnail strip for a given list index. Index 0 and index getPageCount()
 * + 1 become spacers of width spacingStart and spacingEnd. Every index between them draws page
 * index - 1 inside a clickable box, whose width depends on whether selectedState holds that list
 * index. The box remembers a B0.E0_2 built from selectedState and lazyListState, and a
 * SelectionCallback built from onClick, pageState and pageIndexState, and rebuilds each only when
 * its inputs change. Image pages draw from the page list, and PDF pages draw from the pages loaded
 * in pagesHolder.
 */
package app.ebook.reader;

import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData;
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData;
import li.yapp.sdk.features.ebook.domain.entity.PdfPages;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookThumbnailKt;
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData;

public final class ThumbnailListItem implements Ya.p_2 {
    public final float spacingEnd;
    public final BookPagesData thumbnailData;
    public final float spacingStart;
    public final float selectedWidth;
    public final float unselectedWidth;
    public final Ya.k_2 onClick;
    public final BookReaderPageState pageState;
    public final B0.k0_2 selectedState;
    public final B0.j0_2 lazyListState;
    public final B0.k0_2 pageIndexState;
    public final ThumbnailViewData pagesHolder;

    public ThumbnailListItem(float spacingStart, float spacingEnd, float selectedWidth, float unselectedWidth, B0.j0_2 lazyListState, B0.k0_2 selectedState, B0.k0_2 pageIndexState, Ya.k_2 onClick, BookPagesData thumbnailData, BookReaderPageState pageState, ThumbnailViewData pagesHolder) {
        this.spacingStart = spacingStart;
        this.thumbnailData = thumbnailData;
        this.spacingEnd = spacingEnd;
        this.selectedWidth = selectedWidth;
        this.unselectedWidth = unselectedWidth;
        this.onClick = onClick;
        this.pageState = pageState;
        this.selectedState = selectedState;
        this.lazyListState = lazyListState;
        this.pageIndexState = pageIndexState;
        this.pagesHolder = pagesHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        k0.b_2 lazyItemScope = (k0.b_2) obj;
        int index = ((Number) obj2).intValue();
        B0.m_2 composer = (B0.m_2) obj3;
        int changed = ((Number) obj4).intValue();
        Za.l_2.e(lazyItemScope, "$this$items");
        // When the caller passed no index bits under mask 0x70, d(index) supplies them: 32 when it
        // returns true, 16 otherwise. These bits later decide whether the remembered callbacks are
        // rebuilt.
        if ((changed & 0x70) == 0) {
            changed |= ((B0.t_2) composer).d(index) ? 32 : 16;
        }
        B0.t_2 composerImpl;
        // When the bits under 0x2d1 equal 144 and y() returns true, Q() is called and nothing is
        // drawn.
        if ((changed & 0x2d1) == 144 && (composerImpl = (B0.t_2) composer).y()) {
            composerImpl.Q();
        } else {
            ih.e_2 shape = V0.G_2.a;
            O0.p_2 modifier = O0.p_2.X;
            if (index == 0) {
                // leading spacer before the first page
                B0.t_2 groupComposer = (B0.t_2) composer;
                // Each W call here is matched by a later p(false) on the same path, including
                // inside the nested PDF checks; keep them paired when adding branches.
                groupComposer.W(-242665953);
                i0.s_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.n(modifier, this.spacingStart), V0.q_2.l, shape), groupComposer, 0);
                groupComposer.p(false);
            } else {
                BookPagesData bookPagesData = this.thumbnailData;
                // With 10 pages the list spans indices 0 to 11: 0 and 11 are spacers, and 1 to 10
                // show pages 0 to 9.
                if (index == bookPagesData.getPageCount() + 1) {
                    // trailing spacer after the last page
                    B0.t_2 groupComposer = (B0.t_2) composer;
                    groupComposer.W(-242389247);
                    i0.s_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.n(modifier, this.spacingEnd), V0.q_2.l, shape), groupComposer, 0);
                    groupComposer.p(false);
                } else {
                    B0.t_2 groupComposer = (B0.t_2) composer;
                    groupComposer.W(-242063840);
                    int pageIndex = index - 1;
                    // selectedState is compared with the list index, not with pageIndex, so when
                    // list index 3 is selected, page 2 gets selectedWidth.
                    float width = BookThumbnailKt._access$BookThumbNail$lambda$1(this.selectedState) == index ? this.selectedWidth : this.unselectedWidth;
                    groupComposer.W(1100577917);
                    int indexChanged = changed & 0x70;
                    Object rememberedValue = groupComposer.K();
                    B0.f0_2 emptyValue = B0.l_2.a;
                    // K() returning B0.l_2.a means nothing is remembered yet; the callback is also
                    // rebuilt whenever the index bits equal 32.
                    if (indexChanged == 32 || rememberedValue == emptyValue) {
                        rememberedValue = new B0.E0_2(index, this.selectedState, this.lazyListState);
                        groupComposer.h0(rememberedValue);
                    }
                    Ya.k_2 onPositioned = (Ya.k_2) rememberedValue;
                    groupComposer.p(false);
                    // The remembered B0.E0_2 is attached through layout.a_2.f to the same box that
                    // later receives the click handling.
                    O0.s_2 positionedModifier = androidx.compose.foundation.a_2.b(androidx.compose.ui.layout.a_2.f(modifier, onPositioned), V0.q_2.g, shape);
                    groupComposer.W(1100588643);
                    // The non-short-circuit | runs every f and d comparison on each pass, even
                    // after one has already returned true, so the same comparisons are made in the
                    // same order every time.
                    boolean changed2 = indexChanged == 32 | groupComposer.f(this.onClick) | groupComposer.f(this.pageState) | groupComposer.d(pageIndex);
                    Object rememberedValue2 = groupComposer.K();
                    if (changed2 || rememberedValue2 == emptyValue) {
                        SelectionCallback selectionCallback = new SelectionCallback(index, this.onClick, this.pageState, pageIndex, this.pageIndexState);
                        groupComposer.h0(selectionCallback);
                        rememberedValue2 = selectionCallback;
                    }
                    Ya.a_2 onSelect = (Ya.a_2) rememberedValue2;
                    groupComposer.p(false);
                    O0.s_2 clickableModifier = androidx.compose.foundation.a_2.e(positionedModifier, false, null, onSelect, 7);
                    // box node holding the page thumbnail
                    k1.L_2 measurePolicy = i0.s_2.d(O0.d_2.X, false);
                    int compositeKeyHash = Long.hashCode(groupComposer.S);
                    B0.z0_2 compositionLocalMap = groupComposer.l();
                    O0.s_2 materializedModifier = O0.a_2.d(groupComposer, clickableModifier);
                    m1.z_2 constructor = m1.i_2.b;
                    // a0() is closed by the p(true) near the end of this branch, after the page
                    // content has been emitted into the box.
                    groupComposer.a0();
                    if (groupComposer.R) {
                        groupComposer.k(constructor);
                    } else {
                        groupComposer.k0();
                    }
                    B0.b_2.y(groupComposer, m1.i_2.e, measurePolicy);
                    B0.b_2.y(groupComposer, m1.i_2.d, compositionLocalMap);
                    m1.h_2 setCompositeKeyHash = m1.i_2.f;
                    // The key hash is written only when R is set or when K() differs from the
                    // current hash.
                    if (groupComposer.R || !Za.l_2.a(groupComposer.K(), compositeKeyHash)) {
                        X5.p_2.q(compositeKeyHash, groupComposer, compositeKeyHash, setCompositeKeyHash);
                    }
                    B0.b_2.y(groupComposer, m1.i_2.c, materializedModifier);
                    if (bookPagesData instanceof BookImageListPagesData) {
                        groupComposer.W(-1529709251);
                        // get(pageIndex) indexes the image list directly, so the list must hold at
                        // least getPageCount() entries.
                        BookThumbnailKt._access$ImageContent_TDGSqEk((BookImageListPagesData.PageData) ((BookImageListPagesData) bookPagesData).getPageData().get(pageIndex), pageIndex, width, groupComposer, 0);
                        groupComposer.p(false);
                    } else {
                        if (!(bookPagesData instanceof BookPdfPagesData)) {
                            // Data that is neither image nor PDF throws the value returned by
                            // c8.a_2.h.
                            throw c8.a_2.h(781936883, groupComposer, false);
                        }
                        groupComposer.W(-1529344257);
                        // No thumbnail is drawn when pagesHolder has no pages, when getPage
                        // returns null, or when J1.f_2.a(width, 0) returns true.
                        PdfPages pages = this.pagesHolder.getPages();
                        if (pages != null) {
                            PdfPages.Page page = pages.getPage(pageIndex);
                            groupComposer.W(781954699);
                            if (page != null) {
                                groupComposer.W(514205507);
                                if (!J1.f_2.a(width, 0)) {
                                    BookThumbnailKt._access$PdfContent_rAjV9yQ(page, width, ((BookPdfPagesData) bookPagesData).getPageSize(pageIndex), groupComposer, 512);
                                }
                                groupComposer.p(false);
                            }
                            groupComposer.p(false);
                        }
                        groupComposer.p(false);
                    }
                    groupComposer.p(true);
                    groupComposer.p(false);
                }
            }
        }
        return Ja.r_2.a;
    }
}
