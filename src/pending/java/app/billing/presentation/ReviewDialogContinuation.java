/*
 * Holds a resume value for ReviewDialogManager's showReviewDialogIfNeed step. invokeSuspend stores
 * the value in result, marks label and calls BillingManager-style accessor
 * _access$showReviewDialogIfNeed on the manager with a null second argument and this object.
 */
package app.billing.presentation;

import li.yapp.sdk.core.domain.entity.ReviewTrigger;
import li.yapp.sdk.core.presentation.ReviewDialogManager;
import li.yapp.sdk.core.presentation.view.YLMainActivity;

public final class ReviewDialogContinuation extends Pa.c_2 {
    public ReviewDialogManager savedDialogManager;
    public YLMainActivity savedActivity;
    public ReviewTrigger savedTrigger;
    public Object result;
    public int label;
    public final ReviewDialogManager manager;

    public ReviewDialogContinuation(ReviewDialogManager reviewDialogManager, Na.c_2 continuation) {
        super(continuation);
        this.manager = reviewDialogManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit of label is set; the bits below it stay as they were.
        this.label |= Integer.MIN_VALUE;
        return ReviewDialogManager._access$showReviewDialogIfNeed(this.manager, null, this);
    }
}
