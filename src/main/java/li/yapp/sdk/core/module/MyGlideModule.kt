/*
 * Sets up the app-wide Glide instance so that default requests decode bitmaps and GIF frames as
 * ARGB_8888, and URL loads go through the application's shared OkHttp client from Hilt. Glide
 * calls applyOptions before registerComponents, so the client captured in the first is ready for
 * the second. If getApplication() returns null, the field stays null and Glide keeps its own URL
 * loader.
 */
package li.yapp.sdk.core.module

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.EntryPoints
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.di.ApplicationEntryPoint
import okhttp3.OkHttpClient
import java.io.InputStream

@GlideModule
class MyGlideModule : AppGlideModule() {

    /**
     * Written only in applyOptions and read only in registerComponents.
     */
    private var okHttpClient: OkHttpClient? = null

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.setDefaultRequestOptions(
            RequestOptions()
                .set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888)
                .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888)
        )
        BaseApplication.getApplication()?.let {
            okHttpClient = EntryPoints.get(it, ApplicationEntryPoint::class.java).okHttpClient()
        }
    }

    /**
     * Returning false stops Glide from scanning the manifest for older-style modules, so this
     * annotated module alone configures it.
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        okHttpClient?.let {
            registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory((it)))
        }

    }

}
