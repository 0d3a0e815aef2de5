/*
 * Base class for the player fragment. Its concrete class is created by name at runtime and given
 * the request URL in its arguments; subclasses supply the fade-out and service stop.
 */
package li.yapp.sdk.features.music.presentation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

internal abstract class MusicFragment : Fragment() {
    companion object {
        private const val BUNDLE_REQUEST_URL = "BUNDLE_REQUEST_URL"

        fun newInstance(classLoader: ClassLoader, requestUrl: String): Result<MusicFragment> {
            return runCatching {
                // If creating the class or casting it fails, runCatching turns the failure into a
                // failed Result.
                val instance = FragmentFactory().instantiate(classLoader, "li.yapp.music.presentation.view.MusicFragmentImpl")

                instance.apply {
                    arguments = bundleOf(BUNDLE_REQUEST_URL to requestUrl)
                } as MusicFragment
            }
        }
    }

    /**
     * A missing URL yields an empty string, but a fragment with no arguments makes
     * requireArguments throw.
     */
    val requestUrl: String by lazy { requireArguments().getString(BUNDLE_REQUEST_URL).orEmpty() }

    abstract fun fadeoutStop()
    abstract fun stopMusicService()

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}
