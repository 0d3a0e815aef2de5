/*
 * Adapts a four-argument item callback to $itemContent, passing the index along with $pagerWidth
 * and $pageSoftWrapSize wrapped in J1.f_2. Variants 0 and 1 run identical list-item code that
 * checks the item scope and may skip. The default path checks a pager scope and always calls
 * $itemContent.
 */
package app.ebook.reader;

public final class ThumbnailPagerItem implements Ya.p_2 {
    // 0 and 1: content of a lazy list item; any other value: content of a pager page
    public final int variant;
    public final Ya.q_2 $itemContent;
    public final float $pagerWidth;
    public final float $pageSoftWrapSize;

    public ThumbnailPagerItem(Ya.q_2 itemContent, float pagerWidth, float pageSoftWrapSize, int variant) {
        this.variant = variant;
        this.$itemContent = itemContent;
        this.$pagerWidth = pagerWidth;
        this.$pageSoftWrapSize = pageSoftWrapSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Cases 0 and 1 have the same body, so a change to one must be mirrored in the other to
        // keep both list variants alike.
        switch (variant) {
            case 0:
                {
                    k0.b_2 lazyItemScope = (k0.b_2) obj;
                    int index = ((Number) obj2).intValue();
                    B0.m_2 composer = (B0.m_2) obj3;
                    int changed = ((Number) obj4).intValue();
                    Za.l_2.e(lazyItemScope, "$this$items");
                    // Missing index bits under 0x70 are filled from d(index): 32 when it returns
                    // true, 16 otherwise.
                    if ((changed & 0x70) == 0) {
                        changed |= ((B0.t_2) composer).d(index) ? 32 : 16;
                    }
                    B0.t_2 composerImpl;
                    // When the bits under 0x2d1 equal 144 and y() returns true, Q() is called and
                    // $itemContent is not invoked.
                    if ((changed & 0x2d1) == 144 && (composerImpl = (B0.t_2) composer).y()) {
                        composerImpl.Q();
                    } else {
                        Integer valueOf = Integer.valueOf(index);
                        // Shifting right by 3 and masking with 0xe moves the index bits into the
                        // first argument's slot: 32 becomes 4 and 16 becomes 2.
                        this.$itemContent.a(valueOf, new J1.f_2(this.$pagerWidth), new J1.f_2(this.$pageSoftWrapSize), composer, Integer.valueOf((changed >> 3) & 0xe));
                    }
                    return Ja.r_2.a;
                }
            case 1:
                {
                    k0.b_2 lazyItemScope = (k0.b_2) obj;
                    int index = ((Number) obj2).intValue();
                    B0.m_2 composer = (B0.m_2) obj3;
                    int changed = ((Number) obj4).intValue();
                    Za.l_2.e(lazyItemScope, "$this$items");
                    if ((changed & 0x70) == 0) {
                        changed |= ((B0.t_2) composer).d(index) ? 32 : 16;
                    }
                    B0.t_2 composerImpl;
                    if ((changed & 0x2d1) == 144 && (composerImpl = (B0.t_2) composer).y()) {
                        composerImpl.Q();
                    } else {
                        Integer valueOf = Integer.valueOf(index);
                        this.$itemContent.a(valueOf, new J1.f_2(this.$pagerWidth), new J1.f_2(this.$pageSoftWrapSize), composer, Integer.valueOf((changed >> 3) & 0xe));
                    }
                    return Ja.r_2.a;
                }
            default:
                {
                    n0.A_2 pagerScope = (n0.A_2) obj;
                    int index = ((Number) obj2).intValue();
                    B0.m_2 composer = (B0.m_2) obj3;
                    int changed = ((Number) obj4).intValue();
                    Za.l_2.e(pagerScope, "$this$HorizontalPager");
                    // The pager path neither fills the index bits nor checks for skipping, so
                    // $itemContent runs on every call and receives the caller's bits shifted the
                    // same way.
                    Integer valueOf = Integer.valueOf(index);
                    this.$itemContent.a(valueOf, new J1.f_2(this.$pagerWidth), new J1.f_2(this.$pageSoftWrapSize), composer, Integer.valueOf((changed >> 3) & 0xe));
                    return Ja.r_2.a;
                }
        }
    }
}
