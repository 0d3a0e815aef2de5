/*
 * Supplies the models to preload per row and builds their requests.
 */
package com.bumptech.glide;

import java.util.List;

public interface PreloadModelProvider {

  public List getPreloadItems(int i);


  public RequestBuilder getPreloadRequestBuilder(Object spinnerAdapter);


}
