/*
 * Preloads images for list rows just beyond the visible area as the user scrolls. onScroll turns
 * each move of the first visible row into a preload call with the edge row and the direction.
 * preload picks a window of up to ten rows past that edge, skipping rows already covered by the
 * previous window. It loads each row's items through preloadItem into targets taken in turn from a
 * fixed pool; a change of direction first clears every pooled target.
 */
package com.bumptech.glide;

import android.widget.AbsListView;

import java.util.ArrayDeque;
import java.util.List;

import executors.Executors;
import pool.PreloadTargetQueue;

public final class ListPreloader implements AbsListView.OnScrollListener {
  private static final int MAX_ITEMS_TO_INCLUDE = 10;
  public final PreloadTargetQueue requestPool;
  public final PreloadModelProvider modelProvider;
  public final PreloadSizeProvider sizeProvider;
  public final RequestManager requestManager;
  /**
   * Starts at -1 so the first onScroll, with first visible row 0 or more, counts as scrolling
   * down.
   */
  public int lastFirstVisible = -1;
  public int itemCount;
  public int lastPreloadStart;
  public int lastPreloadEnd;
  public boolean scrollingDown = true;

  public ListPreloader(
      RequestManager requestManager,
      PreloadModelProvider modelProvider,
      PreloadSizeProvider sizeProvider)
  {
    this.requestManager = requestManager;
    this.modelProvider = modelProvider;
    this.sizeProvider = sizeProvider;
    this.requestPool = new PreloadTargetQueue(MAX_ITEMS_TO_INCLUDE + 1);
  }

  public final void preload(int i, boolean b) {
    if (this.scrollingDown != b) {
      this.scrollingDown = b;
      // direction changed: cancel every pending preload
      for (int i2 = 0; i2 < this.requestPool.queue.size(); i2++) {
        ArrayDeque queue = this.requestPool.queue;
        PreloadTarget preloadTarget = (PreloadTarget) queue.poll();
        queue.offer(preloadTarget);
        preloadTarget.width = 0;
        preloadTarget.height = 0;
        this.requestManager.clear(preloadTarget);
      }
    }
    // Downward the window is [max(lastPreloadEnd, i), i+10); upward it is [i-10,
    // min(lastPreloadStart, i)). E.g. down with i=20, lastPreloadEnd=25 gives rows 25 to 29; up
    // with i=15, lastPreloadStart=20 gives rows 5 to 14.
    int min = (b ? 10 : -10) + i;
    int min2 = i < min
        ? Math.max(this.lastPreloadEnd, i)
        : min;
    int min3 = i < min
        ? min
        : Math.min(this.lastPreloadStart, i);
    // Clamps the window to the list, so rows at or past itemCount are never requested.
    int min4 = Math.min(this.itemCount, Math.max(0, min2));
    int min5 = Math.min(this.itemCount, min3);
    if (i < min) {
      for (int i3 = min4; i3 < min5; i3++) {
        preloadItems(i3, this.modelProvider.getPreloadItems(i3), true);
      }
    } else {
      // Upward windows run from the row nearest the visible edge outward, so the closest rows
      // start loading first.
      for (int i4 = min5 - 1; i4 >= min4; i4--) {
        preloadItems(i4, this.modelProvider.getPreloadItems(i4), false);
      }
    }
    this.lastPreloadStart = min4;
    this.lastPreloadEnd = min5;
  }

  public final void preloadItems(int i, List<Object> list, boolean b) {
    int size = list.size();
    if (b) {
      for (int i2 = 0; i2 < size; i2++) {
        preloadItem(i, i2, list.get(i2));
      }
      return;
    }
    for (int i3 = size - 1; i3 >= 0; i3--) {
      preloadItem(i, i3, list.get(i3));
    }
  }

  public final void preloadItem(int i, int i2, Object obj) {
    if (obj == null) {
      return;
    }
    int[] preloadSize = this.sizeProvider.getPreloadSize(obj, i, i2);
    if (preloadSize == null) {
      return;
    }
    RequestBuilder preloadRequestBuilder = this.modelProvider.getPreloadRequestBuilder(obj);
    if (preloadRequestBuilder != null) {

      ArrayDeque queue = this.requestPool.queue;
      // Takes the oldest target and puts it back at the tail, so targets are handed out in
      // rotation.
      PreloadTarget preloadTarget = (PreloadTarget) queue.poll();
      queue.offer(preloadTarget);
      preloadTarget.width = preloadSize[0];
      preloadTarget.height = preloadSize[1];
      preloadRequestBuilder.into(preloadTarget, null, preloadRequestBuilder, Executors.direct);
    }
  }

  @Override
  public final void onScroll(AbsListView view, int i, int i2, int i3) {
    // i is the first visible row, i2 the visible count and i3 the total; downward preloads start
    // just past the last visible row.
    this.itemCount = i3;
    if (i > this.lastFirstVisible) {
      preload(i2 + i, true);
    } else if (i < this.lastFirstVisible) {
      preload(i, false);
    }
    this.lastFirstVisible = i;
  }

  @Override
  public final void onScrollStateChanged(AbsListView view, int scrollState) {

  }
}
