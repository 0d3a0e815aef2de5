/*
 * Resumes a suspended coroutine with either a purchase result or a failure, depending on a billing
 * response. The purchases, products and message are captured at construction. onBillingResult
 * checks only the response code to decide which of the two values is passed to the continuation.
 */
package li.yapp.sdk.core.support;

import coroutine.ComponentLambda;

import app.util.ThrowableUtils;

import intrinsics.Intrinsics;

import java.util.List;

import billing.ResultCallback;
import billing.BillingResult;

public final class BillingPurchaseCallback implements ResultCallback {

    public final ComponentLambda continuation;
    public final List purchases;
    public final List products;
    public final String message;

    public BillingPurchaseCallback(ComponentLambda continuation, List purchases, List products, String message) {
        this.continuation = continuation;
        this.purchases = purchases;
        this.products = products;
        this.message = message;
    }

    @Override
    public final void onBillingResult(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // A response code of 0 means the request succeeded
        if (billingResult.responseCode == 0) {
            // The success result carries the purchases and products captured at construction, not
            // any data taken from billingResult.
            continuation.resumeWith(new BillingClientMapper.BillingPurchaseResult(
                    BillingClientMapper.BillingClientResultType.OK, purchases, products));
        } else {
            // Any nonzero code, for example 1, leads here, and the stored message goes into a
            // BillingClientException that ThrowableUtils.toFailure wraps.
            continuation.resumeWith(ThrowableUtils.toFailure(new BillingClientMapper.BillingClientException(message)));
        }
    }
}
