package li.yapp.sdk.support

import android.app.Application
import android.content.Context
import kotlin.reflect.full.companionObject

/**
 * Facade over an optional Repro module: every companion method forwards to the resolved instance,
 * and the base class ignores all calls.
 */
open class YLRepro {

  companion object {

    private var instance: YLRepro? = null

    // Uses the Repro module's companion object when that module is on the classpath.
    fun loadInstance(): YLRepro {
      // The first call resolves and caches the instance; a missing module caches the no-op base,
      // so the class lookup is never retried.
      return instance ?: run {
        val instance: YLRepro = try {
          Class.forName("li.yapp.repro.YLReproModule")
            .kotlin.companionObject?.objectInstance?.let {
              // A companion object of any other type falls back to the no-op base instead of
              // throwing.
              it as? YLRepro
            } ?: YLRepro()
        } catch (e: Exception) {
          YLRepro()
        }.also {
          // Written into the companion's field; the local val of the same name shadows it only
          // inside this block.
          YLRepro.instance = it
        }
        instance
      }
    }

    fun dispose(application: Application) {
      loadInstance().dispose(application)
    }

    /**
     * Without the module this always answers false, so callers treat no message as a Repro push.
     */
    fun isReproPush(context: Context, data: Map<String, String>): Boolean {
      return loadInstance().isReproPush(context, data)
    }

    fun setRegistrationID(token: String?) {
      loadInstance().setRegistrationID(token)
    }

    fun setup(application: Application) {
      loadInstance().setup(application)
    }

    /**
     * The companion methods supply the defaults; the open methods below take no defaults, so
     * overrides receive every argument explicitly.
     */
    fun track(name: String, extras: Map<String, Any?>? = null) {
      loadInstance().track(name, extras)
    }

    fun trackAddPaymentInfo(
      contentId: String? = null,
      contentCategory: String? = null,
      value: Double? = null,
      currency: String? = null,
      extras: Map<String, Any?>? = null
    ) {
      loadInstance().trackAddPaymentInfo(
        contentId,
        contentCategory,
        value,
        currency,
        extras
      )
    }

    fun trackAddToCart(
      contentId: String,
      contentName: String? = null,
      contentCategory: String? = null,
      value: Double? = null,
      currency: String? = null,
      extras: Map<String, Any?>? = null
    ) {
      loadInstance().trackAddToCart(
        contentId,
        contentName,
        contentCategory,
        value,
        currency,
        extras
      )
    }

    fun trackAddToWishlist(
      contentId: String? = null,
      contentName: String? = null,
      contentCategory: String? = null,
      value: Double? = null,
      currency: String? = null,
      extras: Map<String, Any?>? = null
    ) {
      loadInstance().trackAddToWishlist(
        contentId,
        contentName,
        contentCategory,
        value,
        currency,
        extras
      )
    }

    fun trackCompleteRegistration(
      contentName: String? = null,
      value: Double? = null,
      currency: String? = null,
      status: String? = null,
      extras: Map<String, Any?>? = null
    ) {
      loadInstance().trackCompleteRegistration(
        contentName,
        value,
        currency,
        status,
        extras
      )
    }

    fun trackInitiateCheckout(
      contentId: String? = null,
      contentName: String? = null,
      contentCategory: String? = null,
      value: Double? = null,
      currency: String? = null,
      numItems: Int? = null,
      extras: Map<String, Any?>? = null
    ) {
      loadInstance().trackInitiateCheckout(
        contentId,
        contentName,
        contentCategory,
        value,
        currency,
        numItems,
        extras
      )
    }

    fun trackLead(
      contentName: String? = null,
      contentCategory: String? = null,
      value: Double? = null,
      currency: String? = null,
      extras: Map<String, Any?>? = null
    ) {
      loadInstance().trackLead(
        contentName,
        contentCategory,
        value,
        currency,
        extras
      )
    }

    /**
     * Unlike the other events, a purchase requires contentId, value and currency.
     */
    fun trackPurchase(
      contentId: String,
      value: Double,
      currency: String,
      contentName: String? = null,
      contentCategory: String? = null,
      numItems: Int? = null,
      extras: Map<String, Any?>? = null
    ) {
      loadInstance().trackPurchase(
        contentId,
        value,
        currency,
        contentName,
        contentCategory,
        numItems,
        extras
      )
    }

    fun trackSearch(
      contentId: String? = null,
      contentCategory: String? = null,
      value: Double? = null,
      currency: String? = null,
      searchString: String? = null,
      extras: Map<String, Any?>? = null
    ) {
      loadInstance().trackSearch(
        contentId,
        contentCategory,
        value,
        currency,
        searchString,
        extras
      )
    }

    fun trackShare(
      contentId: String? = null,
      contentName: String? = null,
      contentCategory: String? = null,
      serviceName: String? = null,
      extras: Map<String, Any?>? = null
    ) {
      loadInstance().trackShare(
        contentId,
        contentName,
        contentCategory,
        serviceName,
        extras
      )
    }

    /**
     * contentId is required here, as in trackAddToCart.
     */
    fun trackViewContent(
      contentId: String,
      contentName: String? = null,
      contentCategory: String? = null,
      value: Double? = null,
      currency: String? = null,
      extras: Map<String, Any?>? = null
    ) {
      loadInstance().trackViewContent(
        contentId,
        contentName,
        contentCategory,
        value,
        currency,
        extras
      )
    }
  }

  open fun dispose(application: Application) {
  }

  /**
   * The default reports false so that, with no module present, every message is handled as an
   * ordinary push.
   */
  open fun isReproPush(context: Context, data: Map<String, String>): Boolean {
    return false
  }

  open fun setRegistrationID(token: String?) {
  }

  open fun setup(application: Application) {
  }

  open fun track(name: String, extras: Map<String, Any?>?) {
  }

  open fun trackAddPaymentInfo(
    contentId: String?,
    contentCategory: String?,
    value: Double?,
    currency: String?,
    extras: Map<String, Any?>?
  ) {
  }

  open fun trackAddToCart(
    contentId: String,
    contentName: String?,
    contentCategory: String?,
    value: Double?,
    currency: String?,
    extras: Map<String, Any?>?
  ) {
  }

  open fun trackAddToWishlist(
    contentId: String?,
    contentName: String?,
    contentCategory: String?,
    value: Double?,
    currency: String?,
    extras: Map<String, Any?>?
  ) {
  }

  open fun trackCompleteRegistration(
    contentName: String?,
    value: Double?,
    currency: String?,
    status: String?,
    extras: Map<String, Any?>?
  ) {
  }

  open fun trackInitiateCheckout(
    contentId: String?,
    contentName: String?,
    contentCategory: String?,
    value: Double?,
    currency: String?,
    numItems: Int?,
    extras: Map<String, Any?>?
  ) {
  }

  open fun trackLead(
    contentName: String?,
    contentCategory: String?,
    value: Double?,
    currency: String?,
    extras: Map<String, Any?>?
  ) {
  }

  open fun trackPurchase(
    contentId: String,
    value: Double,
    currency: String,
    contentName: String?,
    contentCategory: String?,
    numItems: Int?,
    extras: Map<String, Any?>?
  ) {
  }

  open fun trackSearch(
    contentId: String?,
    contentCategory: String?,
    value: Double?,
    currency: String?,
    searchString: String?,
    extras: Map<String, Any?>?
  ) {
  }

  open fun trackShare(
    contentId: String?,
    contentName: String?,
    contentCategory: String?,
    serviceName: String?,
    extras: Map<String, Any?>?
  ) {
  }

  open fun trackViewContent(
    contentId: String,
    contentName: String?,
    contentCategory: String?,
    value: Double?,
    currency: String?,
    extras: Map<String, Any?>?
  ) {
  }
}
