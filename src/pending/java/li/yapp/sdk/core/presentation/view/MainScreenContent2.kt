/*
 * Renders the main screen from the view model's UI state: a full-screen loader, a content
 * scaffold, or an error screen with a retry action. In the content state, the top bar composable
 * receives a shared int state for the top margin. Each change to that value restarts an effect
 * that copies it onto the activity's content container through ApplyContentTopMargin.
 */
package li.yapp.sdk.core.presentation.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.screens.AtomFragmentContent
import li.yapp.sdk.core.presentation.view.composable.ApplicationBackground
import li.yapp.sdk.core.presentation.view.composable.ErrorScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel

@Composable
private fun MainScreenContent(
    activity: YLMainActivity,
) {
    // collectAsState recomposes this function each time the view model emits a new UiState.
    val uiState by activity.viewModel.uiState.collectAsState()
    ApplicationBackground()
    // Binding the state to a local value lets the Error branch smart-cast and read state.type.
    when (val state = uiState) {
        is YLMainViewModel.UiState.Loading -> {
            LoadingScreen(LoadingScreenType.FullScreen)
        }

        is YLMainViewModel.UiState.Content -> {
            // remember keeps the margin across recompositions. It starts at 0, so the container
            // has no top margin until the value changes.
            val currentTopMargin = remember { mutableIntStateOf(0) }
            // Keying on the int value cancels the running effect and launches a new one whenever
            // the margin changes.
            LaunchedEffect(currentTopMargin.intValue) {
                ApplyContentTopMargin(activity, currentTopMargin)
            }
            // The transparent background lets ApplicationBackground show through behind the
            // scaffold.
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                topBar = {
                    AtomFragmentContent(
                        activity,
                        currentTopMargin,
                    )
                },
                bottomBar = {},
                backgroundColor = Color.Transparent,
            ) { innerPadding ->
            }
        }

        is YLMainViewModel.UiState.Error -> {
            ErrorScreen(
                modifier = Modifier.fillMaxSize(),
                errorType = state.type,
                primaryAction = ErrorActionType.fromErrorType(state.type, {
                    activity.viewModel.retry()
                })
            )
        }
    }
}
