/*
 * Holds three argument slots, a flags int and a case number. On invoke it casts the slots to the
 * types the chosen case expects and passes them, with the composer and derived flags, to one of
 * thirty calls: the book reader error screen, the health care UI, two lambda holders, atom blocks
 * and items, and the error and more screens. Nothing changes between calls, since each invoke
 * derives its flags afresh from changedFlags.
 */
package app.ebook.reader;

import li.yapp.sdk.core.presentation.entity.MoreItem;
import li.yapp.sdk.core.presentation.view.composable.ErrorScreenKt;
import li.yapp.sdk.core.presentation.view.composable.MoreScreenKt;
import li.yapp.sdk.core.presentation.view.model.ErrorActionType;
import li.yapp.sdk.core.presentation.view.model.ErrorType;
import li.yapp.sdk.features.atom.domain.entity.appearance.ErrorAppearance;
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.WebSearchBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemCViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemCViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.ImageItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.TextItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemCViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemDViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemEViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.page.BasicPageViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.BlockErrorViewKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.TitleButtonKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.WebSearchBlockKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardBarcodeKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardNoLoginKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardQRCodeKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.CardItemAKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.CardItemBKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.CardItemCKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.HorizontalItemAKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.HorizontalItemBKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.HorizontalItemCKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.ImageItemAKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.TextItemAKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemAKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemBKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemCKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemDKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemEKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.OuterAccessoryContainerKt;
import li.yapp.sdk.features.atom.presentation.view.composable.page.BasicPageKt;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderScreenKt;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;
import li.yapp.sdk.features.healthcare.presentation.HealthCareInterface;
import li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareState;
import li.yapp.sdk.support.HealthCare;

/* Restart lambda of a composable: calls the composable selected by caseIndex again
 * with the captured arguments and the updated changed flags. */
public final class ComposeContentRouter implements Ya.n_2
{
    /**
     * Values 0 to 28 select their own branch; every other value, negatives included, falls to the
     * MoreList branch.
     */
    public final int caseIndex;
    /**
     * Second argument slot. Its required type depends on caseIndex, for example a HealthCareState
     * for case 1 or a List of more items for the default branch.
     */
    public final Object content;
    /**
     * Third argument slot, usually a callback: an AtomInterface for case 7 and cases 9 to 24, a
     * Ya.p_2 for cases 5, 6 and 26, and a Ya.a_2 for cases 0, 8 and 28.
     */
    public final Object extra;
    /**
     * First argument slot. It is an O0.s_2 in case 4, cases 7 to 28 and the default branch;
     * otherwise it holds the error state, the HealthCare companion, the lambda, the holder or the
     * blueprint of that case.
     */
    public final Object receiver;
    /**
     * Flags captured at construction. Invoke never changes this value, so repeated invokes pass
     * the same derived flags.
     */
    public final int changedFlags;

    /**
     * The argument order differs from the field order: receiver, content and extra come first and
     * caseIndex comes last. For example, new ComposeContentRouter(modifier, item, onClick, 0, 28)
     * draws a MoreItemRow.
     */
    public ComposeContentRouter(Object receiver, Object content, Object extra, int changedFlags, int caseIndex)
    {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.content = content;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    @Override @SuppressWarnings("unchecked")
    public Object invoke(Object argument, Object flags)
    {
        // The first argument must be the composer; any other type throws ClassCastException here,
        // before any branch runs.
        B0.m_2 composer = (B0.m_2) argument;
        // Bit 0x1 is forced on before B0.b_2.B, so changedFlags 6 gives B(7). Every branch except
        // case 2 passes this value.
        int bindingFlags = B0.b_2.B(changedFlags | 1);
        // Each branch casts its three slots before the call, so a slot of the wrong type throws
        // ClassCastException and nothing is drawn. A null slot passes the cast unchanged.
        switch (caseIndex) {
            case 0: {
                // Case 0 needs an error state, a ViewModelActionAdapter and a Ya.a_2, in that slot
                // order.
                BookReaderViewModel.State.Error error = (BookReaderViewModel.State.Error) receiver;
                ViewModelActionAdapter callback = (ViewModelActionAdapter) content;
                Ya.a_2 onClose = (Ya.a_2) extra;
                BookReaderScreenKt.BookReaderErrorScreen(error, callback, onClose, composer, bindingFlags);
                break;
            }
            case 1: {
                // Case 1 calls UI on the HealthCare companion itself, so receiver is the call
                // target here, not an argument.
                HealthCare.Companion healthCare = (HealthCare.Companion) receiver;
                HealthCareState state = (HealthCareState) content;
                HealthCareInterface callback = (HealthCareInterface) extra;
                healthCare.UI(state, callback, composer, bindingFlags);
                break;
            }
            case 2: {
                // Here receiver is the J0.c_2 whose j method is called, and content and extra
                // reach it uncast as plain Objects.
                J0.c_2 lambda = (J0.c_2) receiver;
                Object first = content;
                Object second = extra;
                // the flag bit is set after updating the flags here
                int lambdaFlags = B0.b_2.B(changedFlags) | 1;
                lambda.j(first, second, composer, lambdaFlags);
                break;
            }
            case 3: {
                // Case 3 also calls a method on receiver: d on the L0.e_2 holder. The key is
                // uncast and extra must be a J0.c_2.
                L0.e_2 holder = (L0.e_2) receiver;
                Object key = content;
                J0.c_2 lambda = (J0.c_2) extra;
                holder.d(key, lambda, composer, bindingFlags);
                break;
            }
            case 4: {
                // Case 4 hands the message String to BlockErrorView as given, null included.
                O0.s_2 modifier = (O0.s_2) receiver;
                ErrorAppearance appearance = (ErrorAppearance) content;
                java.lang.String message = (java.lang.String) extra;
                BlockErrorViewKt.BlockErrorView(modifier, appearance, message, composer, bindingFlags);
                break;
            }
            case 5: {
                // Cases 5 and 6 take a blueprint in receiver and its nested Content type in
                // content, so both slots must belong to the same block class.
                CarouselBlockViewBlueprint blueprint = (CarouselBlockViewBlueprint) receiver;
                CarouselBlockViewBlueprint.Content blueprintContent = (CarouselBlockViewBlueprint.Content) content;
                Ya.p_2 onAction = (Ya.p_2) extra;
                CarouselKt.carouselContent(blueprint, blueprintContent, onAction, composer, bindingFlags);
                break;
            }
            case 6: {
                // Same slot shape as case 5, with the horizontal scroll blueprint and its Content.
                HorizontalScrollBlockViewBlueprint blueprint = (HorizontalScrollBlockViewBlueprint) receiver;
                HorizontalScrollBlockViewBlueprint.Content blueprintContent = (HorizontalScrollBlockViewBlueprint.Content) content;
                Ya.p_2 onAction = (Ya.p_2) extra;
                HorizontalScrollKt.InnerHorizontalScroll(blueprint, blueprintContent, onAction, composer, bindingFlags);
                break;
            }
            case 7: {
                // Case 7 and cases 9 to 24 share one shape: modifier, blueprint and AtomInterface.
                // Only the blueprint type and the target composable differ.
                O0.s_2 modifier = (O0.s_2) receiver;
                TitleButtonBlockViewBlueprint blueprint = (TitleButtonBlockViewBlueprint) content;
                AtomInterface callback = (AtomInterface) extra;
                TitleButtonKt.TitleButton(modifier, blueprint, callback, composer, bindingFlags);
                break;
            }
            case 8: {
                // Case 8 is the one branch in that run whose third slot is a Ya.a_2 rather than an
                // AtomInterface.
                O0.s_2 modifier = (O0.s_2) receiver;
                WebSearchBlockViewBlueprint blueprint = (WebSearchBlockViewBlueprint) content;
                Ya.a_2 onInteraction = (Ya.a_2) extra;
                WebSearchBlockKt.WebSearchBlock(modifier, blueprint, onInteraction, composer, bindingFlags);
                break;
            }
            case 9: {
                O0.s_2 modifier = (O0.s_2) receiver;
                // Cases 9 to 11 each need a different PointCardBlockViewBlueprint.Item subtype, so
                // a QRCode item given with caseIndex 9 fails the Barcode cast.
                PointCardBlockViewBlueprint.Item.Barcode item = (PointCardBlockViewBlueprint.Item.Barcode) content;
                AtomInterface callback = (AtomInterface) extra;
                PointCardBarcodeKt.PointCardBarcode(modifier, item, callback, composer, bindingFlags);
                break;
            }
            case 10: {
                O0.s_2 modifier = (O0.s_2) receiver;
                // The no-login point card item goes with case 10 only.
                PointCardBlockViewBlueprint.Item.NoLogin item = (PointCardBlockViewBlueprint.Item.NoLogin) content;
                AtomInterface callback = (AtomInterface) extra;
                PointCardNoLoginKt.PointCardNoLogin(modifier, item, callback, composer, bindingFlags);
                break;
            }
            case 11: {
                O0.s_2 modifier = (O0.s_2) receiver;
                PointCardBlockViewBlueprint.Item.QRCode item = (PointCardBlockViewBlueprint.Item.QRCode) content;
                AtomInterface callback = (AtomInterface) extra;
                PointCardQRCodeKt.PointCardQRCode(modifier, item, callback, composer, bindingFlags);
                break;
            }
            case 12: {
                O0.s_2 modifier = (O0.s_2) receiver;
                // Cases 12 to 14 draw card items A to C, each cast to its own blueprint class.
                CardItemAViewBlueprint blueprint = (CardItemAViewBlueprint) content;
                AtomInterface callback = (AtomInterface) extra;
                CardItemAKt.CardItemA(modifier, blueprint, callback, composer, bindingFlags);
                break;
            }
            case 13: {
                O0.s_2 modifier = (O0.s_2) receiver;
                CardItemBViewBlueprint blueprint = (CardItemBViewBlueprint) content;
                AtomInterface callback = (AtomInterface) extra;
                CardItemBKt.CardItemB(modifier, blueprint, callback, composer, bindingFlags);
                break;
            }
            case 14: {
                O0.s_2 modifier = (O0.s_2) receiver;
                CardItemCViewBlueprint blueprint = (CardItemCViewBlueprint) content;
                AtomInterface callback = (AtomInterface) extra;
                CardItemCKt.CardItemC(modifier, blueprint, callback, composer, bindingFlags);
                break;
            }
            case 15: {
                O0.s_2 modifier = (O0.s_2) receiver;
                // Cases 15 to 17 draw horizontal items A to C.
                HorizontalItemAViewBlueprint blueprint = (HorizontalItemAViewBlueprint) content;
                AtomInterface callback = (AtomInterface) extra;
                HorizontalItemAKt.HorizontalItemA(modifier, blueprint, callback, composer, bindingFlags);
                break;
            }
            case 16: {
                O0.s_2 modifier = (O0.s_2) receiver;
                HorizontalItemBViewBlueprint blueprint = (HorizontalItemBViewBlueprint) content;
                AtomInterface callback = (AtomInterface) extra;
                HorizontalItemBKt.HorizontalItemB(modifier, blueprint, callback, composer, bindingFlags);
                break;
            }
            case 17: {
                O0.s_2 modifier = (O0.s_2) receiver;
                HorizontalItemCViewBlueprint blueprint = (HorizontalItemCViewBlueprint) content;
                AtomInterface callback = (AtomInterface) extra;
                HorizontalItemCKt.HorizontalItemC(modifier, blueprint, callback, composer, bindingFlags);
                break;
            }
            case 18: {
                O0.s_2 modifier = (O0.s_2) receiver;
                // Cases 18 and 19 draw the image item and the text item.
                ImageItemAViewBlueprint blueprint = (ImageItemAViewBlueprint) content;
                AtomInterface callback = (AtomInterface) extra;
                ImageItemAKt.ImageItemA(modifier, blueprint, callback, composer, bindingFlags);
                break;
            }
            case 19: {
                O0.s_2 modifier = (O0.s_2) receiver;
                TextItemAViewBlueprint blueprint = (TextItemAViewBlueprint) content;
                AtomInterface callback = (AtomInterface) extra;
                TextItemAKt.TextItemA(modifier, blueprint, callback, composer, bindingFlags);
                break;
            }
            case 20: {
                O0.s_2 modifier = (O0.s_2) receiver;
                // Cases 20 to 24 draw vertical items A to E. A new item type needs its own case
                // number here and that number passed as caseIndex at construction.
                VerticalItemAViewBlueprint blueprint = (VerticalItemAViewBlueprint) content;
                AtomInterface callback = (AtomInterface) extra;
                VerticalItemAKt.VerticalItemA(modifier, blueprint, callback, composer, bindingFlags);
                break;
            }
            case 21: {
                O0.s_2 modifier = (O0.s_2) receiver;
                VerticalItemBViewBlueprint blueprint = (VerticalItemBViewBlueprint) content;
                AtomInterface callback = (AtomInterface) extra;
                VerticalItemBKt.VerticalItemB(modifier, blueprint, callback, composer, bindingFlags);
                break;
            }
            case 22: {
                O0.s_2 modifier = (O0.s_2) receiver;
                VerticalItemCViewBlueprint blueprint = (VerticalItemCViewBlueprint) content;
                AtomInterface callback = (AtomInterface) extra;
                VerticalItemCKt.VerticalItemC(modifier, blueprint, callback, composer, bindingFlags);
                break;
            }
            case 23: {
                O0.s_2 modifier = (O0.s_2) receiver;
                VerticalItemDViewBlueprint blueprint = (VerticalItemDViewBlueprint) content;
                AtomInterface callback = (AtomInterface) extra;
                VerticalItemDKt.VerticalItemD(modifier, blueprint, callback, composer, bindingFlags);
                break;
            }
            case 24: {
                O0.s_2 modifier = (O0.s_2) receiver;
                VerticalItemEViewBlueprint blueprint = (VerticalItemEViewBlueprint) content;
                AtomInterface callback = (AtomInterface) extra;
                VerticalItemEKt.VerticalItemE(modifier, blueprint, callback, composer, bindingFlags);
                break;
            }
            case 25: {
                O0.s_2 modifier = (O0.s_2) receiver;
                // Case 25 takes a List of any element type, since this cast does not check
                // elements, and a three-argument Ya.o_2 body.
                java.util.List<?> badges = (java.util.List<?>) content;
                Ya.o_2 body = (Ya.o_2) extra;
                OuterAccessoryContainerKt.OuterAccessoryContainer(modifier, badges, body, composer, bindingFlags);
                break;
            }
            case 26: {
                O0.s_2 modifier = (O0.s_2) receiver;
                // Case 26 takes the page blueprint and a Ya.p_2 action callback, the same callback
                // type as cases 5 and 6.
                BasicPageViewBlueprint blueprint = (BasicPageViewBlueprint) content;
                Ya.p_2 onAction = (Ya.p_2) extra;
                BasicPageKt.BasicPage(modifier, blueprint, onAction, composer, bindingFlags);
                break;
            }
            case 27: {
                O0.s_2 modifier = (O0.s_2) receiver;
                // Case 27 needs an ErrorType in content and an ErrorActionType in extra; the two
                // are not interchangeable.
                ErrorType errorType = (ErrorType) content;
                ErrorActionType actionType = (ErrorActionType) extra;
                ErrorScreenKt.ErrorScreen(modifier, errorType, actionType, composer, bindingFlags);
                break;
            }
            case 28: {
                O0.s_2 modifier = (O0.s_2) receiver;
                // Case 28 draws one row for a single MoreItem with a no-argument click callback.
                // The default branch draws the whole list with a one-argument Ya.k_2.
                MoreItem item = (MoreItem) content;
                Ya.a_2 onClick = (Ya.a_2) extra;
                MoreScreenKt.MoreItemRow(modifier, item, onClick, composer, bindingFlags);
                break;
            }
            default: {
                // Reached for caseIndex 29 and any value outside 0 to 28, so an out-of-range index
                // still casts its slots as MoreList arguments.
                O0.s_2 modifier = (O0.s_2) receiver;
                java.util.List moreItems = (java.util.List) content;
                Ya.k_2 onMoreItemClick = (Ya.k_2) extra;
                MoreScreenKt.MoreList(modifier, moreItems, onMoreItemClick, composer, bindingFlags);
                break;
            }
        }
        // Every branch breaks to this line, so the result is Ja.r_2.a whichever call ran.
        return Ja.r_2.a;
    }
}
