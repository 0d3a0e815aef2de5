/*
 * Mutable pair of a payload dispatcher and a one-argument handler, both null until assigned.
 */
package app.callables;

import app.functions.OneArgFunction;
import app.jobs.PayloadSink;

public final class PendingRequest {

    public PayloadSink dispatcher;

    public OneArgFunction handler;
}
