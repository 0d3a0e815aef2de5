/*
 * Acts as a reusable preload target with no view behind it. It reports a width and height that the
 * caller sets before each load, and it keeps the attached request so the request can later be
 * cleared. Every lifecycle and resource callback does nothing, so a loaded resource is never held
 * here.
 */
package com.bumptech.glide;

import android.graphics.drawable.Drawable;

import request.Request;
import request.SingleRequest;
import target.SizeReadyCallback;
import target.Target;
import transition.Transition;

public final class PreloadTarget implements Target {
    public int height;
    public Request request;
    public int width;

    @Override
    public final Request getRequest() {
        return this.request;
    }

    /**
     * Reports the stored size at once, and the callback must be a SingleRequest or the cast
     * throws.
     */
    @Override
    public final void getSize(SizeReadyCallback cb2) {
        ((SingleRequest) cb2).onSizeReady(this.width, this.height);
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {

    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }


    @Override
    public final void removeCallback(SizeReadyCallback cb2) {

    }
    @Override
    public final void setRequest(Request request) {
        this.request = request;
    }
}
