/*
 * Refreshes the auth screen from the repository and pushes the result into the view model's state
 * and callbacks. On success it stores the data and updates the logo and forgot-password fields. It
 * then picks a video or image background, hides the splash, starts the intro animation and reports
 * the screen name. On failure it logs the error and shows a snackbar whose reload action retries.
 * Background images arrive later through Glide, so the background field can change after the
 * splash is hidden.
 */
package li.yapp.sdk.features.auth.presentation.viewmodel

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.flow.update
import li.yapp.sdk.R
import li.yapp.sdk.support.YLGlideSupport

/**
 * Loads the auth data and applies its design, background and analytics to the view model.
 */
internal suspend fun YLAuthViewModel.reloadDataBody() {
                    val result = repository.reloadData()
                    // Stores the loaded data on the view model first, because the retry action and
                    // the failure-time screen report below both read this field.
                    result.onSuccess { data ->
                        this.data = data
                        val existBackgroundVideoUrl = data.design.backgroundVideoUrl
                        val existBackgroundImageUrl = data.design.backgroundImageUrl
                        val forgetPasswordOptionText = data.design.forgetPasswordOptionText
                        _uiState.update {
                            it.copy(
                                logoImageUrl = data.design.logoUrl,
                                logoText = data.design.logoText,
                                forgetPasswordOptionText = if(forgetPasswordOptionText.isEmpty()) {
                                    _uiState.value.forgetPasswordOptionText
                                } else {
                                    forgetPasswordOptionText
                                },
                                forgetPasswordOptionVisibility = if(forgetPasswordOptionText.isNotEmpty()) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                },
                            )
                        }
                        // 背景の設定が存在する場合それを使い、存在しない場合は初期値をそのまま使う
                        if(existBackgroundImageUrl.isNotEmpty() && existBackgroundVideoUrl.isNotEmpty()) {
                            backgroundCallback?.setBackground(existBackgroundVideoUrl)
                        } else if(existBackgroundImageUrl.isNotEmpty() && existBackgroundVideoUrl.isEmpty()) {
                            // The image loads asynchronously and reaches the state only in
                            // onResourceReady, which may run after the splash has already been
                            // hidden.
                            YLGlideSupport.with(application)
                                .load(existBackgroundImageUrl, object : CustomTarget<Drawable>(){
                                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                        _uiState.update {
                                            it.copy(
                                                background = resource
                                            )
                                        }
                                    }
                                    // Clearing the load leaves the last delivered drawable in the
                                    // state.
                                    override fun onLoadCleared(placeholder: Drawable?) {
                                        //do nothing
                                    }
                                })
                        } else if(existBackgroundImageUrl.isEmpty() && existBackgroundVideoUrl.isNotEmpty()) {
                            backgroundCallback?.setBackground(existBackgroundVideoUrl)
                        }
                        _uiState.update {
                            it.copy(
                                splashContainerVisibility = 0f
                            )
                        }
                        loginCallback?.startInitAnimation()
                        backgroundCallback?.sendScreenName(
                            screenName = data.analytics.screenName,
                            screenNameId = data.analytics.screenNameId
                        )
                    }
                    result.onFailure { error ->
                        LogInstrumentation.e(YLAuthViewModel.TAG, "[reloadData][error] error.message=${error.message}")
                        backgroundCallback?.showSnackBar(
                            message = R.string.no_data_found,
                            actionTitle = R.string.common_text_reload,
                            action = View.OnClickListener {
                                // Checked when the button is tapped, not when the failure
                                // occurred: with no data ever loaded it retries this load,
                                // otherwise it reruns init as a non-first, valid-token
                                // initialisation.
                                if(data == null) {
                                    reloadData()
                                } else {
                                    init(
                                        isFirstInit = false,
                                        isInvalidToken = false
                                    )
                                }
                            }
                        )
                    }
                    // Runs only after a failure, as a success reports the screen above; it reads
                    // the stored data, so it reports the screen of the last successful load, and
                    // nothing if none has succeeded.
                    if (result.isFailure) data?.analytics?.let { analytics ->
                        backgroundCallback?.sendScreenName(
                            screenName = analytics.screenName,
                            screenNameId = analytics.screenNameId
                        )
                    }
}
