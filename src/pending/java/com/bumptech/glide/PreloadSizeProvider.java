/*
 * Gives an item's preload width and height, or null to skip it.
 */
package com.bumptech.glide;

public interface PreloadSizeProvider {

    int[] getPreloadSize(Object item, int i, int i2);
}
