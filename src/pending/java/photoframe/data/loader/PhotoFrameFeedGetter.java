/*
 * Stateless function object, shared through INSTANCE, that takes a YLPhotoFrameJSON and returns
 * its feed after passing the argument to l_2.e under the name "it".
 */
package photoframe.data.loader;

import Ya.k_2;

import Za.l_2;

import li.yapp.sdk.features.photoframe.data.api.YLPhotoFrameJSON;

public final class PhotoFrameFeedGetter implements k_2 {
    public static final PhotoFrameFeedGetter INSTANCE = new PhotoFrameFeedGetter();

    @Override
    public final Object invoke(Object obj) {
        YLPhotoFrameJSON json = (YLPhotoFrameJSON) obj;
        l_2.e(json, "it");
        return json.getFeed();
    }
}
