/*
 * Shows a stamp card: the card feed is loaded from the link in the arguments, then the header,
 * footer and grid are rendered, and a footer button opens a barcode scanner to add stamps.
 * onResume drives the flow: it skips reloading after a scan or a redirect, otherwise it advances
 * the queue of pending redirects and fetches only when nothing is pending. Each fetch diffs the
 * new entries against the previous list, queues newly stamped entries that have links, updates the
 * WeldetorGridAdapter and redirects to the first queued entry. A confirmed scan or a stamp event
 * query sends a stamp request, then refetches after a second.
 */
package li.yapp.sdk.features.weldetor.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.weldetor.observeClosedDialogCoroutine
import app.weldetor.observeFooterMarginCoroutine
import app.weldetor.emitReloadFragment
import app.weldetor.WeldetorGridAdapter
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.extension.showConfirmErrorMessageDialog
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.presentation.view.util.ActivityInsetsController
import li.yapp.sdk.core.rx.Gsonizer
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.databinding.FragmentWeldetorBinding
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import li.yapp.sdk.features.scrollmenu.presentation.view.isInScrollMenu
import li.yapp.sdk.features.weldetor.data.api.YLWeldetorJSON
import li.yapp.sdk.features.weldetor.data.api.YLWeldetorResultJSON
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.YLNotice
import li.yapp.sdk.support.YLGlideSupport
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.joda.time.DateTime
import java.io.IOException
import kotlin.coroutines.resume


@AndroidEntryPoint
class YLWeldetorFragment : Hilt_YLWeldetorFragment() {

	companion object {

		internal const val TAG = "YLWeldetorFragment"

		/**
		 * Shared instance that serializes the link into the arguments in newInstance and parses it
		 * back in fetchWeldeTor.
		 */
		private val gson: Gson = YLGsonUtil.gson()

		/**
		 * A null link is written as the JSON text null, which fetchWeldeTor parses back to null
		 * and then stops without loading.
		 */
		fun newInstance(link: YLLink?, stampEventQuery: String?): YLWeldetorFragment {
			val bundle = Bundle()

			bundle.putString("link", gson.toJson(link))

			// Left out when null, so onCreate reads null and updateAdapter sends no stamp request.
			if (stampEventQuery != null) {
				bundle.putString("BUNDLE_KEY_STAMP_EVENT_QUERY", stampEventQuery)
			}

			val fragment = YLWeldetorFragment()
			fragment.arguments = bundle

			return fragment
		}

	}

	/**
	 * Non-null only between onCreateView and onDestroyView; updateViews returns early while it is
	 * null.
	 */
	internal var binding: FragmentWeldetorBinding? = null

	@Inject
	lateinit var apiService: YLService

	// 更新日時
	private var updatedAt: String? = null

	/**
	 * Created in onCreateView and cleared in onDestroyView; updateAdapter skips its work while it
	 * is null.
	 */
	private var adapter: WeldetorGridAdapter? = null

	/**
	 * Set when a scan result arrives, so the onResume that follows the return from the scanner
	 * neither reloads nor advances the queue; onResume clears it again.
	 */
	private var barcodeScanned: Boolean = false

	// スタンプカードID
	private var screenId: String? = null

	private var screenName: String? = null

	/**
	 * Consumed once by updateAdapter after the first successful load, then set to null.
	 */
	private var stampEventQuery: String? = null

	// スタンプカード内のエントリー一覧
	private var entries: List<YLWeldetorJSON.Entry> = ArrayList()

	@Inject
	lateinit var activityInsetsController: ActivityInsetsController

	/**
	 * スタンプカード完成済フラグ
	 */
	private var stampCompleted: Boolean = false

	/**
	 * 飛び先へ遷移済みなら true にする
	 */
	internal var redirected: Boolean = false

	// ********************************************************************************
	// Waiting dialogs
	private var waitDialogEntries: ArrayList<YLWeldetorJSON.Entry> = ArrayList<YLWeldetorJSON.Entry>()

	fun existsWaitDialog(): Boolean {
		return (waitDialogEntries.size > 0)
	}

	/**
	 * Returns true when it started a redirect or a reload, so onResume skips its fetch. Example:
	 * with queue [A, B], the first call removes A, redirects to B and returns true; the next call
	 * removes B, and then returns true only if stampCompleted triggers a reload, otherwise false.
	 */
	internal fun advanceWaitDialog(): Boolean {
		if (existsWaitDialog()) {
			waitDialogEntries.removeAt(0)

			if (existsWaitDialog()) {
				redirectToNextEntry()
				return true
			}
		}

		if (stampCompleted) {
			stampCompleted = false
			// runBlocking holds the calling thread until the reload event has been emitted.
			runBlocking {
				emitReloadFragment()
			}
			return true
		}


		return false
	}

	// ********************************************************************************


	override fun observeNavigationTitle(): Flow<String?> {
		// When nested in the scroll weldetor fragment, that parent supplies the title.
		return when (val fragment: Fragment? = parentFragment) {
			is YLScrollWeldetorFragment -> fragment.observeNavigationTitle()
			else -> super.observeNavigationTitle()
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Request code 2 is the one the footer button uses to start the scanner.
		val perform: Boolean = (requestCode == 2 && resultCode == Activity.RESULT_OK)
		if (!perform) {
			return
		}

		val extras: Bundle? = data?.extras

		var valid = false

		// The scanner reports validity in this extra; a missing extra counts as invalid.
		val isValidBarcode: Boolean = (data?.getBooleanExtra("EX_IS_VALID_BARCODE", false)==true)
		if (!isValidBarcode) {
			showInvalidCodeMessage()
			return
		}

		// 読み取り結果は「INTENT_RESULT_BARCODE」というキーで保存されている
		if (extras != null && extras.containsKey("INTENT_RESULT_BARCODE")) {
			val barcode: String? = extras.getString("INTENT_RESULT_BARCODE")

			// Set before the URL is checked, so even an invalid code keeps the next onResume from
			// reloading.
			barcodeScanned = true

			if (barcode != null && URLUtil.isValidUrl(barcode)) {
				val ctx = requireContext()
				val uri: YLUri = YLUri.from(ctx, barcode)
				// APIホストの /qr/ を含むURL、または例外ホストのみ受け付ける
				val matchStrict: Boolean
					= (uri.isApiHost() && uri.toString().indexOf("/qr/")>-1)
				val exception: Boolean = uri.isExceptionHost()

				valid = matchStrict || exception
			}

			if (valid) {
				// Captured now for use when the button is tapped later; requestPutStamp returns at
				// once if it is null.
				val activity: FragmentActivity? = this.activity

				val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())

				builder.setTitle(R.string.dialog_weldetor_stamped_title)

				// OK sends the scanned URL as the stamp request in the fragment's lifecycle scope.
				builder.setPositiveButton(android.R.string.ok) { _, _ ->
					lifecycleScope.launch {
						requestPutStamp(activity, barcode)
					}
				}

				builder.setNegativeButton(
					R.string.dialog_weldetor_stamped_try_again
				) { _, _ -> } // 何もしない

				val yes: AlertDialog = builder.create()
				yes.show()
			} else {
				showInvalidCodeMessage()
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Launched in the fragment's lifecycle scope, so it runs until the fragment itself is
		// destroyed, not just its view.
		lifecycleScope.launch {
			observeClosedDialogCoroutine(this@YLWeldetorFragment)
		}

		val args = arguments
		stampEventQuery = args?.getString("BUNDLE_KEY_STAMP_EVENT_QUERY")
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View? {
		val newlyBinding = FragmentWeldetorBinding.inflate(inflater, container, false)
		binding = newlyBinding

		// Only created when none exists; onDestroyView clears it, so a recreated view normally
		// gets a fresh adapter.
		if (adapter == null) {
			adapter = WeldetorGridAdapter(this)
		}

		newlyBinding.gridView.adapter = adapter

		Handler(Looper.getMainLooper())

		val root: View? = newlyBinding.root
		return root
	}

	/**
	 * Only view-bound state is cleared; entries and waitDialogEntries remain, so the next fetch
	 * still diffs against the previous list.
	 */
	override fun onDestroyView() {
		super.onDestroyView()

		binding = null

		this.adapter = null

		this.updatedAt = null
	}

	override fun onResume() {
		super.onResume()

		// Android calls onActivityResult before onResume, so the scan result is handled first and
		// this return skips the reload.
		if (barcodeScanned) {
			barcodeScanned = false
			return
		}

		if (redirected) {
			return
		}

		// Pops the entry the user just returned from, and either redirects to the next one or
		// emits the completion reload.
		val advanced: Boolean = advanceWaitDialog()
		if (advanced) {
			return
		}

		val justAfterStamped = false

		fetchWeldeTor(justAfterStamped)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Tied to the view lifecycle, so it stops in onDestroyView.
		viewLifecycleOwner.lifecycleScope.launch {
			observeFooterMarginCoroutine(this@YLWeldetorFragment)
		}
	}

	/**
	 * スタンプカードをロードする
	 *
	 * @param justAfterStamped スタンプ付与直後の再読み込みかどうか
	 */
	private fun fetchWeldeTor(justAfterStamped: Boolean) {
		Log.d(TAG, "justAfterStamped = $justAfterStamped")

		val ctx: Context? = this.getContext()
		// Connectivity is checked before launching; when offline, a generic error is shown and no
		// request is made.
		val online = (ctx != null && YLNetworkUtil.isOnline(ctx))

		viewLifecycleOwner.lifecycleScope.launch {
			val context: Context = ctx ?: return@launch
			if (!online) {
				showErrorDialog(ErrorType.UnknownError)
				return@launch
			}

			// A null link, including one serialized as null, ends the load silently; a null href
			// becomes an empty URL.
			val link: YLLink = gson.fromJson(arguments?.getString("link"), YLLink::class.java) ?: return@launch
			val request: Request = YLNetworkUtil.requestOnlyBuilder(link.href.orEmpty()).build()
			requestNewCall(YLNetworkUtil.noCacheClient(context), request)
				.onSuccess { response ->
					val json: YLWeldetorJSON = try {
						// A parse failure is shown through the network error mapping and stops
						// before any view or state is touched.
						Gsonizer(YLWeldetorJSON::class.java).apply(response)
					} catch (e: Exception) {
						Log.e(TAG, "[fetchWeldeTor] e.message=${e.message}", e)
						showErrorDialog(ErrorType.fromNetWorkError(e))
						return@onSuccess
					}
					updateViews(context, json)
					val newEntries: List<YLWeldetorJSON.Entry> = json.feed.entry
					// Must run before entries is replaced, because it diffs the new list against
					// the old one.
					setWaitDialogEntry(newEntries, entries)
					entries = newEntries
					// Must run before the adapter's list is replaced inside it, because
					// justAfterStamped reads the old stamped count; it may also send the pending
					// stamp event request.
					updateAdapter(json, justAfterStamped)
					sendScreenTracking()
					// Runs last, after the views and the adapter are updated, and leaves for the
					// first queued entry if one exists.
					redirectToNextEntry()
				}
				.onFailure {
					showErrorDialog(ErrorType.fromNetWorkError(it))
				}
		}
	}

	/**
	 * スタンプ付与URLへリクエストし、成功したら少し待ってから再読み込みする
	 */
	private suspend fun requestPutStamp(activity: Activity?, url: String?) {
		Log.d(TAG, "[requestPutStamp] activity=$activity, url=$url")
		if (activity == null) {
			return
		}

		val client: OkHttpClient = YLNetworkUtil.noCacheClient(activity)
		// A null URL becomes an empty string.
		val request: Request = YLNetworkUtil.requestOnlyBuilder(url ?: "").build()
		requestNewCall(client, request)
			.onSuccess { response ->
				if (!response.isSuccessful) {
					showStampErrorDialog(response)
				} else {
					// Waits one second before refetching with justAfterStamped = true, so the
					// adapter receives the pre-stamp count.
					delay(1000L)
					fetchWeldeTor(true)
				}
			}
			.onFailure {
				showErrorDialog(ErrorType.fromNetWorkError(it))
			}
	}

	private fun showStampErrorDialog(response: Response) {
		Log.d(TAG, "[showStampErrorDialog] response=$response")
		try {
			val notice: List<YLNotice>? =
				Gsonizer(YLWeldetorResultJSON::class.java).apply(response).feed.notice
			var shown = false
			if (notice != null) {
				for (item in notice) {
					val v: View? = view
					if (v != null) {
						val summary: String? = item.summary
						if (!summary.isNullOrEmpty()) {
							activity?.makeSnackbar(v, summary)?.show()
						}
					}
					// Counted as shown even when the summary is empty or no view exists, so a
					// non-empty list never falls back to the generic error.
					shown = true
				}
			}
			// お知らせが無い場合は汎用のエラーを表示
			if (!shown) {
				showErrorDialog(ErrorType.UnknownError)
			}
		} catch (e: Exception) {
			Log.e(TAG, "[showStampErrorDialog] e.message=${e.message}", e)
			showErrorDialog(ErrorType.fromNetWorkError(e))
		}
	}

	/**
	 * Turns OkHttp's enqueue callback into a suspend call: an IOException, or any throw from
	 * newCall or enqueue, becomes Result.failure, and any HTTP reply becomes Result.success
	 * regardless of its status.
	 */
	private suspend fun requestNewCall(client: OkHttpClient, request: Request): Result<Response> =
		suspendCancellableCoroutine { continuation ->
			try {
				client.newCall(request).enqueue(object : Callback {
					override fun onFailure(call: Call, e: IOException) {
						Log.e(TAG, "[requestPutStamp][onFailure] call=$call, e.message=${e.message}", e)
						continuation.resume(Result.failure(e))
					}

					override fun onResponse(call: Call, response: Response) {
						Log.d(TAG, "[requestPutStamp][onResponse] call=$call, response=$response")
						continuation.resume(Result.success(response))
					}
				})
			} catch (exception: Throwable) {
				continuation.resume(Result.failure(exception))
			}
		}

	private fun sendScreenTracking() {
		// Tracking is sent only when the fragment sits inside a scroll menu.
		if (isInScrollMenu()) {
			val activity: FragmentActivity? = this.activity
			if (activity != null) {
				AnalyticsManager.sendScreenTrackingForWeldeTor(activity, screenId, screenName)
			}
		}
	}

	/**
	 * 新たに押されたスタンプのうち、リンクを持つものを遷移待ちに積む
	 */
	private fun setWaitDialogEntry(
		newEntries: List<YLWeldetorJSON.Entry>,
		oldEntries: List<YLWeldetorJSON.Entry>,
	) {
		// Rebuilt on every load, which drops any entries still pending from earlier loads.
		waitDialogEntries = ArrayList()
		val size = newEntries.size
		val oldSize = oldEntries.size
		for (i in 0 until size) {
			val entry: YLWeldetorJSON.Entry = newEntries[i]
			// Entries are compared by index, and an index beyond the old list has no counterpart.
			val oldEntry: YLWeldetorJSON.Entry? = if (i < oldSize) oldEntries[i] else null
			val type: String = entry.image.stamp.type
			val src: String = entry.image.stamp.src
			// With an old counterpart, the stamp type and the src must both differ; a change in
			// only one of them is not counted.
			val stamped: Boolean =
				(oldEntry == null && type.startsWith("image/") && src.isNotEmpty()) ||
					(oldEntry != null && type != oldEntry.image.stamp.type && src != oldEntry.image.stamp.src)
			if (stamped) {
				if (!entry.urlLink.isNullOrEmpty()) {
					waitDialogEntries.add(entry)
					// Card completion is flagged for the reload only when the last entry also has
					// a link.
					if (i == size - 1) {
						stampCompleted = true
					}
				}
				// 最後のスタンプが押されたらカード完成
				if (i == size - 1) {
					// The completion event is sent for the last entry whether or not it has a
					// link, and falls back to an event built from screenId.
					val analytics: YLAnalyticsEvent = entry.analytics ?: YLAnalyticsEvent(screenId)
					val activity: FragmentActivity? = this.activity
					if (activity != null) {
						AnalyticsManager.sendEventWeldeTorComplete(activity, analytics)
					}
				}
			}
		}
	}

	private fun updateAdapter(json: YLWeldetorJSON, justAfterStamped: Boolean) {
		updatedAt = json.feed.updated.toString()
		val adapter = this.adapter
		if (adapter != null) {
			val listItems: List<YLWeldetorJSON.Entry> = json.feed.entry
			// スタンプ付与直後は更新前の押印数を渡してアニメーションさせる
			val stampedCount: Int = if (justAfterStamped) {
				// Example: the old list has 3 image stamps and the new one has 4; after a stamp
				// this gives 3, while a normal load gives 4.
				adapter.listItems.filter { it.image.stamp.type.startsWith("image/") }.size
			} else {
				listItems.filter { it.image.stamp.type.startsWith("image/") }.size
			}
			adapter.stampedCount = stampedCount
			// Cleared here; StampImageTranslucentAnimationListener sets it back to true when the
			// stamp animation ends.
			adapter.stampsComplete = false
			adapter.lastUpdated = DateTime()
			adapter.listItems = listItems
		}
		// Does nothing when the adapter is null.
		this.adapter?.notifyDataSetChanged()
		if (stampEventQuery != null) {
			viewLifecycleOwner.lifecycleScope.launch {
				val query: String? = stampEventQuery
				// Cleared before the request, so the fetchWeldeTor(true) that follows a successful
				// stamp does not send it again.
				stampEventQuery = null
				requestPutStamp(activity, query)
			}
		}
	}

	private fun updateViews(context: Context, json: YLWeldetorJSON) {
		val header: YLWeldetorJSON.Header? = json.feed.header
		val binding = binding ?: return

		if (header != null) {
			val summary: String = header.summary
			val links: List<YLLink> = header.link.filter { !it.href.isNullOrEmpty() }
			// The header shows only when there is a summary or at least one link with a non-empty
			// href.
			if (summary.isNotEmpty() || links.isNotEmpty()) {
				val appearance = header.appearance
				binding.headerContainer.setBackgroundColor(appearance.backgroundColorAsAndroidColor)
				val layoutParams = binding.summaryText.layoutParams as RelativeLayout.LayoutParams?
				if (links.isNotEmpty()) {
					binding.titleText.setTextColor(appearance.textColorAsAndroidColor)
					binding.titleText.textSize = appearance.textFontSize
					binding.titleText.text = header.title
					val content = header.content
					if (content.isImage()) {
						// The title image is tinted with the header text color.
						binding.titleImage.setColorFilter(
							appearance.textColorAsAndroidColor,
							PorterDuff.Mode.SRC_ATOP
						)
						YLGlideSupport.with(context).fitCenter(content.src, binding.titleImage, null, true)
					}
					binding.headerContainer.setOnClickListener {
						YLRedirectConfig.from(this@YLWeldetorFragment).fakeEntry(links.first())
							.redirect(requireActivity())
					}
					binding.titleContainer.visibility = View.VISIBLE
					binding.summaryText.layoutParams = layoutParams?.apply {
						removeRule(RelativeLayout.CENTER_HORIZONTAL)
						marginStart = resources.getDimension(R.dimen.weldetor_text_start_margin).toInt()
					}
				} else {
					binding.titleContainer.visibility = View.GONE
					binding.summaryText.layoutParams = layoutParams?.apply {
						addRule(RelativeLayout.CENTER_HORIZONTAL)
					}
				}
				if (summary.isNotEmpty()) {
					binding.summaryText.text = summary
					binding.summaryText.setTextColor(appearance.textColorAsAndroidColor)
					binding.summaryText.textSize = appearance.textFontSize
					binding.summaryText.visibility = View.VISIBLE
				} else {
					binding.summaryText.visibility = View.GONE
				}
				binding.headerContainer.visibility = View.VISIBLE
			} else {
				binding.headerContainer.visibility = View.GONE
			}
		} else {
			binding.headerContainer.visibility = View.GONE
		}

		// The footer becomes the camera button; its request code 2 matches the check in
		// onActivityResult.
		val footer: YLWeldetorJSON.Header? = json.feed.footer
		if (footer != null) {
			val appearance = footer.appearance
			binding.footerText.setTextColor(appearance.textColorAsAndroidColor)
			binding.footerText.text = footer.title
			binding.footerImage.imageTintList = ColorStateList.valueOf(appearance.textColorAsAndroidColor)
			binding.footerContainer.setBackgroundResource(R.drawable.bg_button_weldetor_camera)
			binding.footerContainer.backgroundTintList =
				ColorStateList.valueOf(appearance.backgroundColorAsAndroidColor)
			binding.footerContainer.setOnClickListener {
				startActivityForResult(Intent(context, YLBarcodeReaderActivity::class.java), 2)
			}
			binding.footerContainer.visibility = View.VISIBLE
		} else {
			binding.footerContainer.visibility = View.GONE
		}

		val appearance = json.feed.appearance
		// The card margin is converted with the screen density before it is used as grid padding.
		val margin = appearance.margin.withDensity(context)
		// フッターがある場合はボタン分の余白を下に追加
		val bottomMargin: Int =
			if (footer != null) resources.getDimension(R.dimen.weldetor_bottom_margin).toInt() else 0
		val gridView = binding.gridView
		gridView.setPadding(margin.left, margin.top, margin.right, margin.bottom + bottomMargin)
		// Lets grid content scroll into the padding area instead of being clipped at it.
		gridView.clipToPadding = false
		gridView.numColumns = appearance.columnNumber
		gridView.setBackgroundColor(appearance.backgroundColorAsAndroidColor)
	}

	/**
	 * スタンプカード完成後の飛び先モーダルの表示
	 */
	private fun redirectToNextEntry() {
		// The head entry is not removed here; advanceWaitDialog removes it when the user returns.
		val exists: Boolean = existsWaitDialog()
		if (!exists) {
			return
		}

		val entry: YLWeldetorJSON.Entry = waitDialogEntries[0]
		val fragment: YLBaseFragment = this
		val builder: YLRedirectConfig.Builder = YLRedirectConfig.from(fragment).entry(entry)
		val activity: Activity = requireActivity()
		builder.redirect(activity)

		// Makes the next onResume return early.
		redirected = true
	}

	override fun reloadData() {
		val justAfterStamped = false
		// A plain reload with no stamp animation count.
		fetchWeldeTor(justAfterStamped)
	}

	private fun showErrorDialog(type: ErrorType) {
		Log.d(TAG, "[showTemplateStampErrorDialog]")

		val ctx: Context? = this.getContext()
		// Shows nothing while the fragment has no context.
		if (ctx != null) {
			ctx.showConfirmErrorMessageDialog(type, R.string.error_stamped)
		}
	}

	private fun showInvalidCodeMessage() {
		// Shows nothing while the fragment has no view.
		val v: View = this.view ?: return

		val activity: Activity? = this.activity
		if (activity != null) {
			activity.makeSnackbar(v, this.getString(R.string.invalid_code))?.show()
		}
	}

}
