/*
 * Packs many zero-argument lambdas into one Function0: each instance holds a target object and an
 * integer kind, and invoke picks the branch for that kind, casts target to the type that branch
 * expects and returns that branch's result. Most branches are one-line reads, lookups or iterator
 * creations. The longer ones drain invalidated state observations, size an in-memory cache from
 * the device's heap class, build an AEAD primitive from a stored keyset, and decode a bitmap with
 * EXIF orientation and density-based scaling. Instances share no state; each call works only on
 * its own target and on objects reached from it.
 */
package app.callables

import helpers.DecodeSizing
import helpers.PairAdapters

import extensions.BundleHelpers
import extensions.CreationExtrasHelpers
import extensions.SourceBuffering

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri

import builders.PrimitiveCollectionBuilder

import collections.CollectionMerging

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.GsonInstrumentation

import crypto.EncryptionUtil

import cryptography.AeadPrimitive
import cryptography.CryptoUtil
import cryptography.KeyRegistry
import cryptography.KeyTemplateSpec
import cryptography.KeysetManager
import cryptography.PrimitiveEntry
import cryptography.PrimitiveWrapperSpec

import decoding.BitmapDecoderTask
import decoding.DecodeResult
import decoding.DecoderPaint
import decoding.ExifData
import decoding.ForwardingInputStream
import decoding.ImageSource

import deferred.DerivedValue

import exif.ExifReader

import fallbacks.FallbackCache

import holders.ContextHolder

import images.ImageAdapters
import images.ImageLoaderRef

import imagesources.SourceFetchResult

import java.io.File
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

import keyproto.KeyStatusType
import keyproto.KeysetMessage
import keyproto.MaterialType
import keyproto.PrefixType

import keysets.KeysetManagerBuilder

import kotlin.coroutines.resume
import kotlin.math.roundToInt

import li.yapp.sdk.R
import li.yapp.sdk.core.data.`DeeplinkAllowListRepository$settings_delegate$lambda$1$$inlined$map$1`
import li.yapp.sdk.core.data.api.ActivationRemoteDataSource
import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteSerializer
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultCallback
import li.yapp.sdk.core.presentation.util.DataLoadingState
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceKt
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
import li.yapp.sdk.features.telretor.view.YLBioViewHolder
import li.yapp.sdk.features.point1.presentation.viewmodel.MyPageTwoViewModel
import li.yapp.sdk.features.point1.presentation.viewmodel.`MyPageTwoViewModel$statusBarBackgroundColor_delegate$lambda$1$$inlined$map$1`
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment
import li.yapp.sdk.features.redirect.presentation.viewmodel.YLRedirectViewModel
import li.yapp.sdk.model.gson.YLLink

import locks.SyncToken

import lru.BoundedStrongCache

import memory.CombinedMemoryCache
import memory.StrongCache

import monitoring.MonitoringData

import okio.BufferedSource

import playback.PlayerController

import pools.WeakCacheStore

import primitives.PrimitiveCollection

import requests.DecodeKeys
import requests.SizeKeys

import saveable.SaveableHolder
import saveable.StateHost

import sizes.SizePrecision

import snapshot.ScopeMap
import snapshot.StateObserver

import sources.ByteSource
import sources.ExceptionCapturingSource

import vector.ObjectVector

import wrappers.SourceHolder

/**
 * The caller must pair kind with a target of the matching type: every branch casts target
 * unconditionally, so a mismatch throws ClassCastException, and any kind outside 0 to 28 falls
 * through to the else branch.
 */
public class DispatchCallable(@JvmField val target: Any, @JvmField val kind: Int) : Function0<Any?> {
  /**
   * Reports every invalidated key of every scope map to that map's onChanged callback, then
   * empties each invalidated set, repeating until the observer has no pending changes.
   */
  private fun drainPendingEntries(): Any {
    val s = target as StateObserver
    do {
      synchronized(s.lock) {
        // Only one notifier runs at a time; if sendingNotifications is already set, this pass does
        // nothing and the outer loop just re-checks hasPendingChanges.
        if (!s.sendingNotifications) {
          s.sendingNotifications = true
          try {
            val callback = s.scopeMaps as ObjectVector
            val content = callback.content
            val count = callback.size
            for (index in 0 until count) {
              val observerNode = content[index] as ScopeMap
              val keySet = observerNode.invalidated
              val keys = keySet.elements
              val states = keySet.metadata
              // size is the index of the last metadata word scanned; with 3 words it is 1, and
              // fewer than 2 words gives a negative size, so the set is not scanned.
              val size = states.size - 2
              if (size >= 0) {
                var i = 0
                while (true) {
                  var state = states[i]
                  // Skip metadata groups that hold no full slot
                  if ((state.inv() shl 7 and state and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val inc = i - size
                    // mask is 0 while i is below size and 1 when i equals size: for size=1 and
                    // i=0, inc=-1 and inv() is 0, so bitCount=8; for i=1, inc=0 and inv() is -1,
                    // so ushr 31 gives 1, bitCount=7, and the scan stops after that word.
                    val mask = inc.inv() ushr 31
                    val bitCount = 8 - mask

                    var j = 0
                    while (j < bitCount) {
                      // A low byte below 128 marks a full slot whose key sits at index i*8+j, so
                      // word 1, byte 3 reads keys[11].
                      if ((state and 0xffL) < 128L) {
                        val key = keys[(i shl 3) + j]
                        observerNode.onChanged.invoke(key)
                      }
                      state = state shr 8
                      j++
                    }
                    if (bitCount != 8) {
                      break
                    }
                  }
                  if (i == size) {
                    break
                  }
                  i++
                }
              }
              // Clearing after the scan keeps the keys just reported from being reported again on
              // the next outer pass.
              keySet.clear()
            }
          } finally {
            // Reset in finally so an exception thrown by an onChanged callback does not leave
            // later drains blocked.
            s.sendingNotifications = false
          }
        }
      }
    } while (s.hasPendingChanges())
    return Unit
  }

  public override fun invoke(): Any? = when (kind) {
    0 -> {
      val awaiter = target as FrameScheduler
      // The awaiter is taken and the shutdown check made under stateLock, so both observe the same
      // scheduler state.
      val continuation = synchronized(awaiter.stateLock) {
        val pending = awaiter.takeFrameAwaiter()
        // Any state ordered at or below ShuttingDown makes this call throw, with closeCause
        // attached, instead of resuming the awaiter.
        if ((awaiter.state.value as SchedulerState) <= SchedulerState.ShuttingDown) {
          throw CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
            .apply { initCause(awaiter.closeCause) }
        }
        pending
      }
      // Resumed after the lock is released, so the continuation's code never runs while stateLock
      // is held; a null awaiter means nothing was waiting.
      continuation?.resume(Unit)
      Unit
    }
    1 -> (target as BookPagesData).pageCount
    2 -> (target as DataLoadingState) !is DataLoadingState.Loading
    3 -> (target as ApplicationEntryPoint).prSearchActivityResultCallbackFactory().get()
    4 -> `DeeplinkAllowListRepository$settings_delegate$lambda$1$$inlined$map$1`((target as ActivationRemoteDataSource).observe())
    5 -> PairAdapters.adapt(target as Pair<*, *>)
    6 -> {
      val context = (target as ContextHolder).context as Context
      // Low-RAM devices get 15% of the heap class, others 20%; if the system service cannot be
      // read, 20% is used.
      val percent = try {
        val activityManager = context.getSystemService(ActivityManager::class.java)!!
        if (activityManager.isLowRamDevice) 0.15 else 0.2
      } catch (_: Exception) {
        0.2
      }
      require(percent in 0.0..1.0) { "percent must be in the range [0.0, 1.0]." }

      val appContainer = WeakCacheStore(5)
      // Apps with FLAG_LARGE_HEAP use largeMemoryClass; any failure falls back to 256 MB.
      val applicationMemoryClass = try {
        val activityManager = context.getSystemService(ActivityManager::class.java)!!
        val applicationFlags: Int = context.applicationInfo.flags
        if (applicationFlags and ApplicationInfo.FLAG_LARGE_HEAP != 0) {
          activityManager.largeMemoryClass
        } else {
          activityManager.memoryClass
        }
      } catch (_: Exception) {
        256
      }
      // Megabytes become bytes: 0.2 * 256 * 1048576 = 53687091.2, truncated to 53687091.
      val cacheSize = (percent * (applicationMemoryClass * (1024L * 1024L))).toLong()
      // A positive byte budget gets a size-bounded strong cache; a zero budget uses FallbackCache
      // instead.
      val consumableCache: StrongCache =
        if (cacheSize > 0) BoundedStrongCache(cacheSize, appContainer)
        else FallbackCache(appContainer, 22)
      // The same WeakCacheStore backs both the strong cache and the combined cache.
      CombinedMemoryCache(consumableCache, appContainer)
    }
    7 -> (target as Array<*>).iterator()
    8 -> (target as Iterable<*>).iterator()
    // Resolves to filesDir/datastore/webFormAutoComplete under the application context.
    9 -> File(
        (target as Context).applicationContext.filesDir,
        "datastore/" + "webFormAutoComplete"
      )
    10 -> {
      val serializer = target as WebFormAutoCompleteSerializer
      // AEAD registration comes first so the AES256_GCM template and the AEAD wrapper looked up
      // below exist.
      EncryptionUtil.registerAead()
      // All builder fields start cleared so only the values assigned below take effect.
      val autoCompleteTemplateWrappedWrapper = KeysetManagerBuilder()
      autoCompleteTemplateWrappedWrapper.reader = null
      autoCompleteTemplateWrappedWrapper.writer = null
      autoCompleteTemplateWrappedWrapper.masterKeyUri = null
      autoCompleteTemplateWrappedWrapper.masterKey = null
      autoCompleteTemplateWrappedWrapper.keyTemplate = null

      // A serializer without a context fails before any key material is read.
      val context = serializer.context
        ?: throw IllegalArgumentException("need an Android context")

      autoCompleteTemplateWrappedWrapper.reader = com.bumptech.glide.d_2(context)
      autoCompleteTemplateWrappedWrapper.writer =
        com.bumptech.glide.j(context)
      val registryLogger = KeyRegistry.logger
      // The registry's template map is read under the registry's class lock and exposed read-only.
      val templates = synchronized(KeyRegistry::class.java) {
        Collections.unmodifiableMap(KeyRegistry.templates)
      }
      val template = templates["AES256_GCM"] as KeyTemplateSpec?
        ?: throw GeneralSecurityException("cannot find key template: AES256_GCM")
      autoCompleteTemplateWrappedWrapper.keyTemplate = template
      autoCompleteTemplateWrappedWrapper.masterKeyUri = "android-keystore://web_form_autocomplete_master_key"

      val reader: SyncToken
      val keysetManager: KeysetManager
      // masterKey is filled in before readOrGenerateKeyset runs, and both steps hold the builder's
      // lock.
      synchronized(autoCompleteTemplateWrappedWrapper) {
        val autoCompleteMasterKeyUri = autoCompleteTemplateWrappedWrapper.masterKeyUri as String?
        if (autoCompleteMasterKeyUri != null) {
          autoCompleteTemplateWrappedWrapper.masterKey =
            autoCompleteTemplateWrappedWrapper.readMasterKey()
        }
        autoCompleteTemplateWrappedWrapper.keysetManager =
          autoCompleteTemplateWrappedWrapper.readOrGenerateKeyset()
        reader = SyncToken(16)
        keysetManager = autoCompleteTemplateWrappedWrapper.keysetManager as KeysetManager
      }
      val handle = synchronized(reader) {
        keysetManager.getKeysetHandle()
      }
      val aeadClass = AeadPrimitive::class.java
      // Looking up the AEAD wrapper before validating the keyset fails fast when AEAD is not
      // registered.
      val aeadWrapper = KeyRegistry.wrappers[aeadClass] as PrimitiveWrapperSpec?
      val aeadInterfaceClass = aeadWrapper?.primitiveClass()
        ?: throw GeneralSecurityException(
          "No wrapper found for " + aeadClass.name
        )

      val log = CryptoUtil.level

      val keyset = handle.keyset as KeysetMessage
      val primaryKeyId = keyset.primaryKeyId()
      var containsPrimary = false
      var containsAsym = true
      var validCount = 0
      // Only ENABLED keys are checked and counted; each must carry key data and a known prefix,
      // and at most one may match primaryKeyId.
      for (key in keyset.keyList()) {
        if (key.status() != KeyStatusType.ENABLED) continue
        if (!key.hasKeyData()) {
          throw GeneralSecurityException("key %d has no key data".format(key.keyId()))
        }
        if (key.outputPrefixType() == PrefixType.UNKNOWN_PREFIX) {
          throw GeneralSecurityException("key %d has unknown prefix".format(key.keyId()))
        }
        if (key.status() == KeyStatusType.UNKNOWN_STATUS) {
          throw GeneralSecurityException("key %d has unknown status".format(key.keyId()))
        }
        if (key.keyId() == primaryKeyId) {
          if (containsPrimary) {
            throw GeneralSecurityException("keyset contains multiple primary keys")
          }
          containsPrimary = true
        }
        // containsAsym stays true only if every enabled key is public asymmetric material.
        if (key.keyData().keyMaterialType() != MaterialType.ASYMMETRIC_PUBLIC) {
          containsAsym = false
        }
        validCount++
      }
      // For keys 1 (ENABLED, primary) and 2 (DISABLED), validCount is 1 and containsPrimary is
      // true, so both checks pass and key 2 is ignored.
      if (validCount == 0) {
        throw GeneralSecurityException("keyset must contain at least one ENABLED key")
      }
      // Without a primary, the keyset is accepted only if all enabled keys are public asymmetric
      // ones.
      if (!containsPrimary && !containsAsym) {
        throw GeneralSecurityException("keyset doesn't contain a valid primary key")
      }

      val builder = PrimitiveCollectionBuilder(aeadInterfaceClass)
      // A null entries map means the builder has already been built, so annotations may no longer
      // be set.
      if ((builder.entries as ConcurrentHashMap<*, *>?) == null) throw IllegalStateException("setAnnotations cannot be called after build")
      builder.annotations = handle.annotations as MonitoringData

      // The second pass adds one primitive per ENABLED key, flagging the entry whose id equals
      // primaryKeyId as primary.
      for (key in keyset.keyList()) {
        if (key.status() != KeyStatusType.ENABLED) continue
        val rawKeyData = key.keyData()
        val primitiveLog = KeyRegistry.logger
        val primitiveKey = KeyRegistry.getPrimitive(
          rawKeyData.typeUrl(), rawKeyData.value(), aeadInterfaceClass
        )
        if (key.keyId() == keyset.primaryKeyId()) {
          builder.addEntry(primitiveKey, key, true)
        } else {
          builder.addEntry(primitiveKey, key, false)
        }
      }

      // entries is captured and then set to null, so a second build on the same builder throws.
      val entries = builder.entries as ConcurrentHashMap<*, *>?
        ?: throw IllegalStateException("build cannot be called twice")
      val field = builder.primary as PrimitiveEntry?
      val annotations = builder.annotations as MonitoringData?
      val elementType = builder.primitiveClass as Class<*>
      val aeadPrimitiveSet = PrimitiveCollection(entries, field, annotations, elementType)
      builder.entries = null

      val wrapper =
        KeyRegistry.wrappers[aeadClass] as PrimitiveWrapperSpec?
          ?: throw GeneralSecurityException("No wrapper found for " + elementType.name)

      // The wrapper must accept exactly the element class the collection was built with.
      if (!wrapper.primitiveClass().equals(elementType)) {
        throw GeneralSecurityException(
          "Wrong input primitive class, expected " + wrapper.primitiveClass() + ", got " + elementType
        )
      }
      // The AEAD returned wraps every enabled key, with the primary entry marked in the
      // collection.
      wrapper.wrap(aeadPrimitiveSet) as AeadPrimitive
    }
    11 -> `MyPageTwoViewModel$statusBarBackgroundColor_delegate$lambda$1$$inlined$map$1`((target as MyPageTwoViewModel).dataSource.observe())
    12 -> {
      val delegate = target as SaveableHolder
      // Saving requires an initialized value; a null value throws IllegalArgumentException before
      // the saver runs.
      delegate.saver.save(delegate, delegate.value ?: throw IllegalArgumentException("Value should be initialized"))
    }
    13 -> {
      val extras = BundleHelpers.bundleOf()
      (target as StateHost).registry.saveInto(extras)
      // Returns null rather than an empty bundle when the registry saved nothing.
      if (extras.isEmpty) null else extras
    }
    14 -> {
      val options = BitmapFactory.Options()
      val request = target as BitmapDecoderTask
      val bufferedSource: BufferedSource = (request.source as ImageSource).source()
      val sink = ExceptionCapturingSource(bufferedSource)
      // Every read below goes through sink, which records source errors instead of throwing them.
      val buffered = SourceBuffering.buffer(sink)
      options.inJustDecodeBounds = true
      // Bounds-only pass over a peek, so the buffered bytes stay available for the full decode.
      BitmapFactoryInstrumentation.decodeStream(SourceInputStream(buffered.peek(), 1), null, options)
      // A source read error is rethrown here, so a read failure surfaces as that exception rather
      // than as missing bounds.
      val boundsError = sink.exception as Exception?
      if (boundsError != null) throw boundsError
      options.inJustDecodeBounds = false
      val paint: Paint = DecoderPaint.paint
      val outMimeType = options.outMimeType
      val decoder: ExifData
      // EXIF orientation is read only for these formats; every other format gets ExifData.NONE.
      if (
        outMimeType != null && (
          outMimeType == "image/jpeg" ||
            outMimeType == "image/webp" ||
            outMimeType == "image/heic" ||
            outMimeType == "image/heif")
      ) {
        val exif = ExifReader.verbose
        val exifInterfaceInstance = ExifReader(ForwardingInputStream(SourceInputStream(buffered.peek(), 1)))
        val orientation = exifInterfaceInstance.attributeInt(1, "Orientation")
        // Orientation values 2, 4, 5 and 7 mean a horizontal flip; 3 and 4 rotate 180, 5 and 8
        // rotate 270, 6 and 7 rotate 90, so 7 becomes a flip plus a 90-degree turn.
        val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
        val rotation = when (exifInterfaceInstance.attributeInt(1, "Orientation")) {
          3, 4 -> 180
          5, 8 -> 270
          6, 7 -> 90
          else -> 0
        }
        decoder = ExifData(rotation, isFlipped)
      } else {
        decoder = ExifData.NONE
      }

      val exifError = sink.exception as Exception?
      if (exifError != null) throw exifError

      options.inMutable = false
      val settings = request.settings
      val colorSpaceKey = DecodeKeys.COLOR_SPACE
      // The preferred color space is changed only when the request supplies one.
      if (ImageAdapters.option(settings, colorSpaceKey) as ColorSpace? != null) {
        options.inPreferredColorSpace = ImageAdapters.option(settings, colorSpaceKey) as ColorSpace?
      }
      options.inPremultiplied = ImageAdapters.option(settings, DecodeKeys.PREMULTIPLIED) as Boolean
      var requestedConfig = ImageAdapters.option(settings, DecodeKeys.BITMAP_CONFIG) as Bitmap.Config?

      val rotation = decoder.rotationDegrees
      val flipHorizontal = decoder.isFlipped
      val needsScalingTransformation = flipHorizontal || rotation > 0
      if (needsScalingTransformation) {
        // A flip or rotation is drawn into a new bitmap later, so a missing or HARDWARE config is
        // replaced by ARGB_8888.
        if (requestedConfig == null || requestedConfig == Bitmap.Config.HARDWARE) {
          requestedConfig = Bitmap.Config.ARGB_8888
        }
      }

      // RGB_565 is chosen only for JPEG sources when it is allowed and ARGB_8888 would otherwise
      // be used.
      if (ImageAdapters.option(settings, DecodeKeys.ALLOW_RGB565) as Boolean && requestedConfig == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
        requestedConfig = Bitmap.Config.RGB_565
      }

      val skiaConfig = options.outConfig
      // An RGBA_F16 source keeps that config unless HARDWARE was requested.
      options.inPreferredConfig = if (skiaConfig == Bitmap.Config.RGBA_F16 && requestedConfig != Bitmap.Config.HARDWARE) {
        Bitmap.Config.RGBA_F16
      } else {
        requestedConfig
      }

      val imageWidth = options.outWidth
      val imageHeight = options.outHeight
      // Scaling is computed only when the bounds pass reported a positive width and height.
      if (imageWidth > 0 && imageHeight > 0) {
        // For 90 or 270 degrees the source sides are swapped, so a 4000x3000 image is sized as
        // 3000x4000.
        val srcWidth = if (rotation == 90 || rotation == 270) imageHeight else imageWidth
        val srcHeight = if (rotation == 90 || rotation == 270) imageWidth else imageHeight
        val maxSize = ImageAdapters.option(settings, SizeKeys.MAX_SIZE)
        val dstSize = settings.size
        val scaleMode = settings.scale
        // Target width and height come back packed into one long
        val packedSize = DecodeSizing.destinationSize(
          srcWidth, srcHeight, dstSize, scaleMode, maxSize
        )
        // The high 32 bits carry the width and the low 32 bits the height.
        val dstWidthPx = (packedSize shr 32).toInt()
        val dstHeightPx = (packedSize and 0xffffffffL).toInt()

        // For 3000x4000 into 1000x1000, 3000/1000=3 gives 2 and 4000/1000=4 gives 4, so scale mode
        // ordinal 0 takes 2 and ordinal 1 takes 4.
        val widthSampleSize = Integer.highestOneBit(srcWidth / dstWidthPx)
        val heightSampleSize = Integer.highestOneBit(srcHeight / dstHeightPx)
        var inSampleSize = when (scaleMode.ordinal) {
          0 -> minOf(widthSampleSize, heightSampleSize)
          1 -> maxOf(widthSampleSize, heightSampleSize)
          else -> throw NoWhenBranchMatchedException()
        }
        // A target larger than the source makes the quotient 0 and highestOneBit(0) 0, so the
        // sample size is raised to 1.
        if (inSampleSize < 1) {
          inSampleSize = 1
        }
        options.inSampleSize = inSampleSize

        // With sample size 2 the source becomes 1500x2000, giving ratios 0.667 and 0.5; ordinal 0
        // picks 0.667 and ordinal 1 picks 0.5.
        var scale = run {
          val sampledSrcWidth = srcWidth / inSampleSize.toDouble()
          val sampledSrcHeight = srcHeight / inSampleSize.toDouble()
          val widthRatio = dstWidthPx / sampledSrcWidth
          val heightRatio = dstHeightPx / sampledSrcHeight
          when (scaleMode.ordinal) {
            0 -> maxOf(widthRatio, heightRatio)
            1 -> minOf(widthRatio, heightRatio)
            else -> throw NoWhenBranchMatchedException()
          }
        }
        // INEXACT requests never upscale, so any scale above 1.0 is capped at 1.0.
        if (settings.precision == SizePrecision.INEXACT && scale > 1.0) {
          scale = 1.0
        }
        val isScaled = scale != 1.0

        // Determine the density to use with the bitmap. Only set the inDensity/inTargetDensity if the bitmap
        // will be scaled as supplying a density scales the bitmap when it's decoded.
        options.inScaled = isScaled
        // Using Int.MAX_VALUE as one density keeps the ratio precise: a scale of 0.5 sets
        // inTargetDensity to half of inDensity.
        if (isScaled) {
          if (scale > 1.0) { // Upscale
            options.inDensity = (Int.MAX_VALUE / scale).roundToInt()
            options.inTargetDensity = Int.MAX_VALUE
          } else { // Downscale
            options.inDensity = Int.MAX_VALUE
            options.inTargetDensity = (Int.MAX_VALUE * scale).roundToInt()
          }
        }
      } else {
        // If we don't know the bitmap's size, we can't scale it.
        options.inSampleSize = 1
        options.inScaled = false
      }

      // use closes the buffered source once the full decode finishes.
      var bitmapFromDecoder = buffered.use {
        BitmapFactoryInstrumentation.decodeStream(SourceInputStream(it, 1), null, options)
      }

      // A read error recorded during the full decode is rethrown before the null check, so it is
      // not reported as undecodable data.
      val decodeError = sink.exception as Exception?
      if (decodeError != null) throw decodeError
      checkNotNull(bitmapFromDecoder) { "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format." }

      val context = settings.context
      // The bitmap is tagged with the display's density so the drawable created from it is sized
      // for that screen.
      bitmapFromDecoder.density = context.resources.displayMetrics.densityDpi

      // The flip is applied before the rotation, both around the bitmap's centre.
      if (needsScalingTransformation) {
        val matrix = Matrix()
        val centerX = bitmapFromDecoder.width / 2.0f
        val centerY = bitmapFromDecoder.height / 2.0f
        if (flipHorizontal) {
          matrix.postScale(-1f, 1f, centerX, centerY)
        }
        if (rotation > 0) {
          matrix.postRotate(rotation.toFloat(), centerX, centerY)
        }
        val dstRect = RectF(0f, 0f, bitmapFromDecoder.width.toFloat(), bitmapFromDecoder.height.toFloat())
        // Rotating 100x50 by 90 around (50,25) maps the rect to left 25, top -25, so the translate
        // by (-25, 25) moves it into a 50x100 output.
        matrix.mapRect(dstRect)
        if (dstRect.left != 0f || dstRect.top != 0f) {
          matrix.postTranslate(-dstRect.left, -dstRect.top)
        }
        val outWidth = if (rotation == 90 || rotation == 270) bitmapFromDecoder.height else bitmapFromDecoder.width
        val outHeight = if (rotation == 90 || rotation == 270) bitmapFromDecoder.width else bitmapFromDecoder.height

        // The new bitmap keeps the decoded config, or uses ARGB_8888 when the decoded bitmap
        // reports none.
        val transformedBitmap = Bitmap.createBitmap(
          outWidth,
          outHeight,
          bitmapFromDecoder.config ?: Bitmap.Config.ARGB_8888
        )
        Canvas(transformedBitmap).drawBitmap(
          bitmapFromDecoder,
          matrix,
          DecoderPaint.paint
        )
        // The untransformed bitmap is recycled only after it has been drawn into the new one.
        bitmapFromDecoder.recycle()
        bitmapFromDecoder = transformedBitmap
      }

      val resources = context.resources
      // The flag is true when sampling or density scaling reduced or enlarged the decoded image.
      DecodeResult(
        ImageAdapters.fromDrawable(BitmapDrawable(resources, bitmapFromDecoder)),
        options.inSampleSize > 1 || options.inScaled
      )
    }
    15 -> (target as DerivedValue).compute()
    16 -> {
      val fragment = target as Form2Fragment
      // An "id" argument wins; otherwise the "link" JSON is parsed and its href's last path
      // segment is used, so "/forms/123" yields "123", and if neither gives a value an
      // IllegalStateException is thrown.
      var itemId: String = fragment.arguments?.getString("id") ?: fragment.arguments?.getString("link")?.let {
        GsonInstrumentation.fromJson(YLGsonUtil.gson(), it, YLLink::class.java) as YLLink?
      }?.href?.let { href: String -> Uri.parse(href) }?.lastPathSegment
        ?: throw IllegalStateException()
      itemId
    }
    17 -> drainPendingEntries()
    18 -> ((target as YLPointCardContentFragment).requireParentFragment() as YLPointCardFragment).viewModel
    19 -> {
      val fragment = target as YLPointCardFragment
      CreationExtrasHelpers.withCallback(fragment.defaultViewModelCreationExtras, DispatchFunction(fragment, 24))
    }
    20 -> {
      val controller = target as PlayerController
      // prepare is called only when playbackState returns 1; play-when-ready is set in every case.
      if (controller.playbackState() == 1) controller.prepare()
      controller.setPlayWhenReady(true)
      Unit
    }
    21 -> {
      val manager = target as ActivationManager
      val configurationLocale = manager.context.resources.configuration.locales[0]
      // Uses the code for the first configured locale, falling back to the string resource when
      // that code is null or empty.
      manager.activationCodeFor(configurationLocale).takeUnless {
        it.isNullOrEmpty()
      } ?: manager.context.getString(R.string.activation_code)
    }
    22 -> {
      val manager = target as PermissionManager
      manager.pendingCallback = null
      Unit
    }
    23 -> {
      val sources = target as List<androidx.lifecycle.d0_2>
      val values = ArrayList<Set<*>>()
      for (source in sources) {
        // Sources whose value is null are skipped, so only the non-null sets are merged.
        val set = source.d() as Set<*>?
        if (set != null) {
          values.add(set)
        }
      }
      CollectionMerging.merge(values)
    }
    24 -> (target as ImageLoaderRef).loader.memoryCache.value
    // Requires a public or accessible no-argument constructor; otherwise reflection throws.
    25 -> (target as Class<*>).getDeclaredConstructor().newInstance() as AnywhereActivityResultCallback
    26 -> MainSpaceKt.`_access$MainSpaceContents$lambda$6`(target as ContentState)
    // A missing or non-string ARG_TAB_BAR_ID entry ends in IllegalArgumentException.
    27 -> (target as YLRedirectViewModel).savedStateHandle.get("ARG_TAB_BAR_ID") as String? ?: throw IllegalArgumentException("id is required")
    28 -> SourceFetchResult((target as SourceHolder).source as ByteSource)
    else -> (target as YLBioViewHolder).binding.root
  }
}
