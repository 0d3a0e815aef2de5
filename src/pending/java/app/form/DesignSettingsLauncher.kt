package app.form

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.databinding.FragmentForm2Binding
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment

/**
 * While the fragment is at least STARTED, collects the view model's design settings
 * with a [DesignSettingsCollector] for [binding].
 */
suspend fun Form2Fragment.launchDesignSettings(binding: FragmentForm2Binding) {
    // Collection is cancelled below STARTED and restarted on the next start, so each restart
    // collects again.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.designSettings.collect(DesignSettingsCollector(binding, this@launchDesignSettings))
    }
}
