/*
 * Implements many single-method interfaces in one class, and the classId given at construction
 * picks the behaviour for each call. Window insets, the SQLite read of transport contexts, the
 * easing curve, the extractor constructor lookup and provide each branch on classId. components,
 * fromBundle, toLayoutState, allowed, verify and invoke ignore it. The methods share no state
 * besides that id, so an instance's id must match the role it is used for, and any unmatched id
 * falls to that method's else branch.
 */
package app.registry

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import bundleable.Restorable
import bundleable.RestoreCreator
import bundleable.TrackGroupData
import callback.ValueCallback
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.datatransport.TransportRegistrar
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation
import components.InstanceFactory
import components.IntCondition
import container.DependencyContainer
import executors.MainThreadExecutor
import extractor.MediaExtractor
import functional.Transform
import insets.InsetsListener
import insets.WindowInsetsState
import interpolation.EasingCurve
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import layoutstate.CrossingState
import layoutstate.LayoutState
import layoutstate.StateSource
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity
import li.yapp.sdk.features.video.presentation.view.YoutubeVideoPlayerActivity
import mapping.StateMapper
import priority.PriorityCodec
import progress.ProgressView
import state.RangeValues
import support.BundleLists
import support.RegistrarProcessor
import tracks.TrackGroupList
import tracks.TrackHolder
import transport.BackendContext

class SwitchHandler(val classId: Int) : RegistrarProcessor, Transform, InsetsListener, RestoreCreator, EasingCurve,
	InstanceFactory, IntCondition, ValueCallback, StateMapper, StateSource {
	/**
	 * Copies the insets for one type mask into the view's margins and returns CONSUMED, so the
	 * insets are not passed on to children. Id 6 uses mask 7 and every other id uses mask 135. The
	 * view's layout params must be MarginLayoutParams, or the cast throws.
	 */
	override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsState): WindowInsetsState {
		when (classId) {
			6 -> {
				YLAuthActivity.Companion
				val margins = windowInsets.impl.getInsets(7)
				val params = v.getLayoutParams() as ViewGroup.MarginLayoutParams
				params.leftMargin = margins.left
				params.topMargin = margins.top
				params.rightMargin = margins.right
				params.bottomMargin = margins.bottom
				// Setting the params again is what makes the view apply the changed margins and
				// request a new layout.
				v.setLayoutParams(params)
			}
			else -> {
				YoutubeVideoPlayerActivity.Companion
				val margins = windowInsets.impl.getInsets(135)
				val params = v.getLayoutParams() as ViewGroup.MarginLayoutParams
				params.leftMargin = margins.left
				params.topMargin = margins.top
				params.rightMargin = margins.right
				params.bottomMargin = margins.bottom
				v.setLayoutParams(params)
			}
		}
		return WindowInsetsState.CONSUMED
	}

	/**
	 * Returns the registrar's component list as it comes, without filtering.
	 */
	override fun components(componentRegistrar: ComponentRegistrar): List<*> {
		val componentList: MutableList<*> = componentRegistrar.getComponents()
		return componentList
	}

	/**
	 * For id 9, reads every transport context that has at least one event and builds one
	 * BackendContext per row. Any other id only casts the input to a list and returns null.
	 */
	override fun apply(input: Any?): Any? {
		when (classId) {
			9 -> {
				val sQLiteDatabase = input as SQLiteDatabase?
				val arrayOf = arrayOf<String?>()
				val cursor: Cursor
				if (sQLiteDatabase == null) {
					cursor = sQLiteDatabase!!.rawQuery(
						"SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
						arrayOf
					)
				} else {
					// Runs the query through the SQLiteInstrumentation wrapper instead of calling
					// the database directly.
					cursor = SQLiteInstrumentation.rawQuery(
						sQLiteDatabase,
						"SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
						arrayOf
					)
				}
				val arrayList = ArrayList<Any?>()
				try {
					// Column indexes follow the SELECT order: 0 is _id, which is not read, 1 is
					// backend_name, 2 is priority and 3 is extras.
					while (cursor.moveToNext()) {
						val builder = BackendContext.newBuilder()
						builder.setBackendName(cursor.getString(1))
						// PriorityCodec maps the stored integer back to a priority value.
						builder.priority = PriorityCodec.fromValue(cursor.getInt(2))
						val string = cursor.getString(3)
						// Extras are stored as Base64 text, and flag 0 is Base64.DEFAULT. A null
						// column stays null and is not decoded.
						builder.extras = if (string == null) null else Base64.decode(string, 0)
						arrayList.add(builder.build())
					}
					return arrayList
				} finally {
					cursor.close()
				}
			}
			else -> {
				@Suppress("UNUSED_VARIABLE") val list = input as List<*>?
				return null
			}
		}
	}

	/**
	 * For id 4, the curve is a piecewise bounce made of four parabolas with coefficient 7.5625,
	 * split at 36/99, 72/99 and 90/99 of the input. Every other id returns f unchanged.
	 */
	override fun interpolate(f: Float): Float {
		when (classId) {
			4 -> {
				var f2 = 7.5625f
				// Example: f = 0.2 is below 36/99 ≈ 0.364, so the result is 7.5625 × 0.04 =
				// 0.3025.
				return if (f < 36 / 99.toFloat()) 7.5625f * f * f
				else if (f < 72 / 99.toFloat()) {
					val t = f - 54 / 99.toFloat()
					f2 * t * t + 0.75f
				} else if (f < 90 / 99.toFloat()) {
					val t2 = f - 81 / 99.toFloat()
					f2 * t2 * t2 + 0.9375f
				} else {
					// At f = 1, t3 ≈ 0.04545 and 7.5625 × t3² ≈ 0.015625, so the result lands on
					// 1.0.
					val t3 = f - 0.95454544f
					f2 * t3 * t3 + 0.984375f
				}
			}
			else -> return f
		}
	}

	/**
	 * Restores a TrackGroupList from the bundle's stored groups. A missing list gives an empty
	 * TrackGroupList instead of null.
	 */
	override fun fromBundle(bundle: Bundle): Restorable {
		val arrayList = bundle.getParcelableArrayList<Bundle>(TrackGroupList.FIELD_GROUPS)
		return if (arrayList == null) TrackGroupList()
		else TrackGroupList(*BundleLists.fromBundleList(TrackGroupData.CREATOR, arrayList).toTypedArray())
	}

	/**
	 * Resolves both ends of the progress view's range and records whether the view reports
	 * CROSSED. The range must be a RangeValues, or the cast throws.
	 */
	override fun toLayoutState(progressView: ProgressView): LayoutState {
		val state = progressView.range as RangeValues
		val start = state.resolve(state.start)
		val end = state.resolve(state.end)
		val crossed = progressView.crossingState() == CrossingState.CROSSED
		return LayoutState(start, end, crossed)
	}

	override fun allowed(
		mediaPeriod: Int,
		samplePaused: Int,
		offsetUs: Int,
		trackOpened: Int,
		isPaddingPacket: Int
	): Boolean {
		// The arguments are never read, so every combination is rejected.
		return false
	}

	fun verify(allocation: Any?) {
		// An argument that is not a TrackHolder throws ClassCastException here.
		val al = allocation as TrackHolder
		// Fails with a NullPointerException when the held value is missing.
		al.value!!
	}

	@Throws(
		ClassNotFoundException::class,
		IllegalAccessException::class,
		NoSuchMethodException::class,
		InvocationTargetException::class
	)
	/**
	 * For id 10, returns FlacExtractor's int constructor only when FlacLibrary.isAvailable()
	 * returns true, and null otherwise. Any other id returns MidiExtractor's no-argument
	 * constructor. Classes are looked up by name, so a class that is not present reaches the
	 * caller as ClassNotFoundException.
	 */
	fun findExtractorConstructor(): Constructor<*>? {
		val constructor = null
		when (classId) {
			// Comparing against true covers the reflective result being a boxed Boolean or null.
			10 -> return if (true == Class.forName("androidx.media3.decoder.flac.FlacLibrary")
					.getMethod("isAvailable").invoke(null)
			) Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(MediaExtractor::class.java)
				.getConstructor(Int::class.javaPrimitiveType)
			else constructor
			else -> return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(MediaExtractor::class.java)
				.getConstructor()
		}
	}

	override fun invoke(t: Any?) {
		// Only casts the argument: a value that is not an ApplicationComponent throws, and
		// otherwise nothing happens.
		@Suppress("UNUSED_VARIABLE") val applicationComponent = t as ApplicationComponent
	}

	/**
	 * Ids 18 to 20 return the three ExecutorsRegistrar suppliers and id 21 returns the main-thread
	 * executor. Id 22, id 23 and the fallback each pass the container to a TransportRegistrar
	 * factory.
	 */
	override fun provide(componentContainer: DependencyContainer): Any? {
		when (classId) {
			18 -> return ExecutorsRegistrar.a.get()
			19 -> return ExecutorsRegistrar.c.get()
			20 -> return ExecutorsRegistrar.b.get()
			21 -> {
				// Reading the field makes sure ExecutorsRegistrar is initialized.
				@Suppress("UNUSED_VARIABLE") val executor = ExecutorsRegistrar.a
				return MainThreadExecutor.INSTANCE
			}
			22 -> return TransportRegistrar.c(componentContainer)
			23 -> return TransportRegistrar.b(componentContainer)
			else -> return TransportRegistrar.a(componentContainer)
		}
	}
}
