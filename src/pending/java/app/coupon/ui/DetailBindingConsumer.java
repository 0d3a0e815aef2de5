/*
 * Pushes values from the coupon detail view model into the fragment's view binding, with one
 * instance for each kind of value. invoke casts its argument according to the kind. Kinds 0 and 2
 * take an Integer text color, and kinds 1, 3 and 4 take a String. Any other kind takes a whole
 * YLCouponDetailCell, which sets the layout's visibilities, colors, texts and click handlers.
 * Every branch reads the binding from the fragment at call time, so the binding must be non-null
 * whenever a value arrives, and each branch returns the same Ja.r_2.a value.
 */
package app.coupon.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import li.yapp.sdk.core.presentation.extension.ImageViewExtKt;
import li.yapp.sdk.databinding.FragmentCouponDetailBinding;
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;

/**
 * The kind is fixed per instance, so each observed value needs its own consumer; a value of the
 * wrong type for the kind fails the cast with a ClassCastException.
 */
public final class DetailBindingConsumer implements Ya.k_2 {
    public final int $kind;
    public final YLCouponDetailFragment $fragment;

    public DetailBindingConsumer(YLCouponDetailFragment yLCouponDetailFragment, int i) {
        this.$kind = i;
        this.$fragment = yLCouponDetailFragment;
    }

    /**
     * A null Integer for kind 0 or 2 fails on unboxing with a NullPointerException, and a null
     * cell fails on its first getter.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.$kind) {
            case 0:
                // restTime and restLabel receive the same color, so the value and its label always
                // change color together.
                Integer num = (Integer) obj;
                FragmentCouponDetailBinding fragmentCouponDetailBinding = this.$fragment.binding;
                TextView textView = fragmentCouponDetailBinding.restTime;
                textView.setTextColor(num.intValue());
                FragmentCouponDetailBinding fragmentCouponDetailBinding2 = this.$fragment.binding;
                fragmentCouponDetailBinding2.restLabel.setTextColor(num.intValue());
                return Ja.r_2.a;
            case 1:
                // Kind 1 replaces only the rest-time text; its color comes from kind 0.
                String str = (String) obj;
                FragmentCouponDetailBinding fragmentCouponDetailBinding3 = this.$fragment.binding;
                fragmentCouponDetailBinding3.restTime.setText(str);
                return Ja.r_2.a;
            case 2:
                // Kind 2 colors only the expiration date; its text comes from kind 3 and its
                // visibility from the cell branch.
                Integer num2 = (Integer) obj;
                FragmentCouponDetailBinding fragmentCouponDetailBinding4 = this.$fragment.binding;
                TextView textView2 = fragmentCouponDetailBinding4.expirationDate;
                textView2.setTextColor(num2.intValue());
                return Ja.r_2.a;
            case 3:
                String str2 = (String) obj;
                FragmentCouponDetailBinding fragmentCouponDetailBinding5 = this.$fragment.binding;
                fragmentCouponDetailBinding5.expirationDate.setText(str2);
                return Ja.r_2.a;
            case 4:
                // Kind 4 sets only the used-date text; its color and visibility come from the cell
                // branch.
                String str3 = (String) obj;
                FragmentCouponDetailBinding fragmentCouponDetailBinding6 = this.$fragment.binding;
                fragmentCouponDetailBinding6.expirationUsedDate.setText(str3);
                return Ja.r_2.a;
            default:
                // Any other kind, negative values included, lands here and expects the full cell.
                YLCouponDetailCell yLCouponDetailCell = (YLCouponDetailCell) obj;
                FragmentCouponDetailBinding fragmentCouponDetailBinding7 = this.$fragment.binding;
                // The image and the text-only title block have separate visibilities from the
                // cell. The title text is written to both imageTitle and title, so whichever one
                // is shown has it.
                fragmentCouponDetailBinding7.image.setVisibility(yLCouponDetailCell.getImageVisibility());
                FragmentCouponDetailBinding fragmentCouponDetailBinding8 = this.$fragment.binding;
                fragmentCouponDetailBinding8.imageTitleContainer.setVisibility(yLCouponDetailCell.getTextOnlyImageVisibility());
                FragmentCouponDetailBinding fragmentCouponDetailBinding9 = this.$fragment.binding;
                TextView textView3 = fragmentCouponDetailBinding9.imageTitle;
                textView3.setText(yLCouponDetailCell.getTitle());
                textView3.setTextColor(yLCouponDetailCell.getDesignConfig().getTitleNoImageColor());
                FragmentCouponDetailBinding fragmentCouponDetailBinding10 = this.$fragment.binding;
                TextView textView4 = fragmentCouponDetailBinding10.title;
                textView4.setText(yLCouponDetailCell.getTitle());
                textView4.setBackgroundColor(yLCouponDetailCell.getDesignConfig().getTitleBackgroundColor());
                textView4.setTextColor(yLCouponDetailCell.getDesignConfig().getTitleColor());
                textView4.setVisibility(yLCouponDetailCell.getTitleVisibility());
                FragmentCouponDetailBinding fragmentCouponDetailBinding11 = this.$fragment.binding;
                // The expiration row takes the expiration background color, which couponContainer
                // below reuses.
                View expirationContainer = fragmentCouponDetailBinding11.expirationContainer;
                expirationContainer.setBackgroundColor(yLCouponDetailCell.getDesignConfig().getExpirationBackgroundColor());
                expirationContainer.setVisibility(yLCouponDetailCell.getExpirationContainerVisibility());
                FragmentCouponDetailBinding fragmentCouponDetailBinding12 = this.$fragment.binding;
                fragmentCouponDetailBinding12.expirationDate.setVisibility(yLCouponDetailCell.getExpirationDateVisibility());
                FragmentCouponDetailBinding fragmentCouponDetailBinding13 = this.$fragment.binding;
                TextView textView5 = fragmentCouponDetailBinding13.expirationDateLabel;
                textView5.setText(yLCouponDetailCell.getExpirationLabel());
                textView5.setTextColor(yLCouponDetailCell.getDesignConfig().getExpirationLabelColor());
                textView5.setVisibility(yLCouponDetailCell.getExpirationLabelVisibility());
                FragmentCouponDetailBinding fragmentCouponDetailBinding14 = this.$fragment.binding;
                TextView textView6 = fragmentCouponDetailBinding14.expirationUsedLabel;
                textView6.setVisibility(yLCouponDetailCell.getUsedLabelVisibility());
                textView6.setTextColor(yLCouponDetailCell.getDesignConfig().getUsedLabelColor());
                textView6.setText(yLCouponDetailCell.getUsedLabelText());
                FragmentCouponDetailBinding fragmentCouponDetailBinding15 = this.$fragment.binding;
                TextView textView7 = fragmentCouponDetailBinding15.expirationUsedDate;
                textView7.setTextColor(yLCouponDetailCell.getDesignConfig().getUsedDateColor());
                textView7.setVisibility(yLCouponDetailCell.getUsedDateVisibility());
                FragmentCouponDetailBinding fragmentCouponDetailBinding16 = this.$fragment.binding;
                // The coupon container's visibility follows the cell's use-button visibility, not
                // a value of its own.
                View couponContainer = fragmentCouponDetailBinding16.couponContainer;
                couponContainer.setBackgroundColor(yLCouponDetailCell.getDesignConfig().getExpirationBackgroundColor());
                couponContainer.setVisibility(yLCouponDetailCell.getUseButtonVisibility());
                FragmentCouponDetailBinding fragmentCouponDetailBinding17 = this.$fragment.binding;
                CardView cardView = fragmentCouponDetailBinding17.useContainer;
                cardView.setCardBackgroundColor(yLCouponDetailCell.getDesignConfig().getContainerBackgroundColor());
                // Background, alpha and elevation of the use container are all set from the cell
                // on each update.
                cardView.setAlpha(yLCouponDetailCell.getUseButtonAlpha());
                cardView.setCardElevation(yLCouponDetailCell.getUseButtonElevation());
                FragmentCouponDetailBinding fragmentCouponDetailBinding18 = this.$fragment.binding;
                CardView cardView2 = fragmentCouponDetailBinding18.useButton;
                // Click listeners are created anew for every cell and replace the earlier ones.
                // Kind 0 here and kind 1 on confirmationUse both lead to onUseClick.
                cardView2.setOnClickListener(new DetailClickListener(this.$fragment, 0));
                cardView2.setCardBackgroundColor(yLCouponDetailCell.getDesignConfig().getUseButtonBackgroundColor());
                FragmentCouponDetailBinding fragmentCouponDetailBinding19 = this.$fragment.binding;
                // useCouponButtonText and useButtonText get the same text and color because the
                // button animators cross-fade one into the other; a mismatch would show as a
                // change of wording mid-animation.
                TextView textView8 = fragmentCouponDetailBinding19.useCouponButtonText;
                textView8.setText(yLCouponDetailCell.getUseButtonText());
                textView8.setTextColor(yLCouponDetailCell.getDesignConfig().getUseButtonTextColor());
                FragmentCouponDetailBinding fragmentCouponDetailBinding20 = this.$fragment.binding;
                TextView textView9 = fragmentCouponDetailBinding20.useButtonText;
                textView9.setText(yLCouponDetailCell.getUseButtonText());
                textView9.setTextColor(yLCouponDetailCell.getDesignConfig().getUseButtonTextColor());
                FragmentCouponDetailBinding fragmentCouponDetailBinding21 = this.$fragment.binding;
                TextView textView10 = fragmentCouponDetailBinding21.startDateWaitText;
                textView10.setTextColor(yLCouponDetailCell.getDesignConfig().getStartDateWaitTextColor());
                textView10.setVisibility(yLCouponDetailCell.getStartDateWaitTextVisibility());
                FragmentCouponDetailBinding fragmentCouponDetailBinding22 = this.$fragment.binding;
                TextView textView11 = fragmentCouponDetailBinding22.confirmationNotice;
                textView11.setText(yLCouponDetailCell.getConfirmationTitle());
                textView11.setTextColor(yLCouponDetailCell.getDesignConfig().getConfirmationTextColor());
                FragmentCouponDetailBinding fragmentCouponDetailBinding23 = this.$fragment.binding;
                TextView textView12 = fragmentCouponDetailBinding23.confirmationTitle;
                textView12.setText(yLCouponDetailCell.getConfirmationSubTitle());
                textView12.setTextColor(yLCouponDetailCell.getDesignConfig().getConfirmationNoticeColor());
                FragmentCouponDetailBinding fragmentCouponDetailBinding24 = this.$fragment.binding;
                TextView textView13 = fragmentCouponDetailBinding24.confirmationDescription;
                textView13.setText(yLCouponDetailCell.getConfirmationMessage());
                textView13.setTextColor(yLCouponDetailCell.getDesignConfig().getConfirmationTextColor());
                FragmentCouponDetailBinding fragmentCouponDetailBinding25 = this.$fragment.binding;
                CardView cardView3 = fragmentCouponDetailBinding25.confirmationUse;
                cardView3.setCardBackgroundColor(yLCouponDetailCell.getDesignConfig().getUseButtonBackgroundColor());
                cardView3.setOnClickListener(new DetailClickListener(this.$fragment, 1));
                FragmentCouponDetailBinding fragmentCouponDetailBinding26 = this.$fragment.binding;
                TextView textView14 = fragmentCouponDetailBinding26.confirmationUseButtonText;
                // The confirmation button repeats the use button's text and text color.
                textView14.setText(yLCouponDetailCell.getUseButtonText());
                textView14.setTextColor(yLCouponDetailCell.getDesignConfig().getUseButtonTextColor());
                FragmentCouponDetailBinding fragmentCouponDetailBinding27 = this.$fragment.binding;
                // Visibility of countdownContainer is set here, while ConfirmationFadeAnimator
                // drives its alpha and top margin during the hand-over.
                fragmentCouponDetailBinding27.countdownContainer.setVisibility(yLCouponDetailCell.getCountdownContainerVisibility());
                FragmentCouponDetailBinding fragmentCouponDetailBinding28 = this.$fragment.binding;
                fragmentCouponDetailBinding28.restContainer.setVisibility(yLCouponDetailCell.getCountdownRemainVisibility());
                FragmentCouponDetailBinding fragmentCouponDetailBinding29 = this.$fragment.binding;
                ImageView imageView = fragmentCouponDetailBinding29.barcode;
                // Tapping the barcode goes to onBarcodeClick. The image is loaded from the cell's
                // URL through urlFitXY after its visibility is set.
                imageView.setOnClickListener(new DetailClickListener(this.$fragment, 2));
                imageView.setVisibility(yLCouponDetailCell.getBarcodeVisibility());
                ImageViewExtKt.urlFitXY(imageView, yLCouponDetailCell.getBarcodeImageUrl());
                FragmentCouponDetailBinding fragmentCouponDetailBinding30 = this.$fragment.binding;
                View view = fragmentCouponDetailBinding30.codeImageDivider;
                view.setVisibility(yLCouponDetailCell.getDividerVisibility());
                FragmentCouponDetailBinding fragmentCouponDetailBinding31 = this.$fragment.binding;
                TextView textView15 = fragmentCouponDetailBinding31.codeLabel;
                // codeLabel gets only its color and visibility in this branch; its text is not set
                // here.
                textView15.setTextColor(yLCouponDetailCell.getDesignConfig().getCountdownCouponCodeColor());
                textView15.setVisibility(yLCouponDetailCell.getCouponCodeTextVisibility());
                FragmentCouponDetailBinding fragmentCouponDetailBinding32 = this.$fragment.binding;
                // The container's visibility and the click listener go on different views: the
                // listener sits on favorite, and kind 3 sends its click to onFavoriteClick.
                fragmentCouponDetailBinding32.favoriteContainer.setVisibility(yLCouponDetailCell.getFavoriteVisibility());
                FragmentCouponDetailBinding fragmentCouponDetailBinding33 = this.$fragment.binding;
                fragmentCouponDetailBinding33.favorite.setOnClickListener(new DetailClickListener(this.$fragment, 3));
                return Ja.r_2.a;
        }
    }
}
