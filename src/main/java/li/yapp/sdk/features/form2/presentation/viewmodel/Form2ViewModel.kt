/*
 * Holds the state of a multi-page form. It loads the form's layout by id, moves between input
 * pages and the list, confirm, complete and exit screens, validates inputs and sends the entered
 * values. Setting formId starts a collector that runs loadLayout whenever state becomes
 * LayoutLoading. A loaded layout goes into data, which picks the first screen and feeds pages,
 * title, appearance and designSettings. The navigation methods replace the screen value and then
 * call updateNextButton, which reads the new Input screen. Validation messages are kept per
 * component key in two maps of LiveData sets, filled through updateSets and merged by
 * errorMessageForComponent and getRegisterButtonEnabled.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

import android.app.Application
import android.location.Location
import android.net.Uri
import android.view.View
import android.webkit.CookieManager
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.api.ResolvableApiException
import com.newrelic.agent.android.NewRelic
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.security.InvalidParameterException
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.LocationRepository
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.features.form2.data.Form2Repository
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.components.ComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.CompositeInputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputShopSelectComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputDateComponentValidator
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputSelectComponentValidator
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputTextComponentValidator

/**
 * Also a DefaultLifecycleObserver: onResume re-sends the screen tracking, but only after it has
 * been registered with a lifecycle and a layout has loaded.
 */
class Form2ViewModel(
    application: Application,
    private val inputTextComponentValidator: InputTextComponentValidator,
    private val inputSelectComponentValidator: InputSelectComponentValidator,
    private val inputDateComponentValidator: InputDateComponentValidator,
    getApplicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
    private val form2Repository: Form2Repository,
    private val webFormAutoCompleteRepository: WebFormAutoCompleteRepository,
    private val locationRepository: LocationRepository,
    private val defaultManager: YLDefaultManager,
    private val cookieManager: CookieManager
) : AndroidViewModel(application), DefaultLifecycleObserver {
    
    /**
     * Covers the phases of loading the layout and of sending values. LayoutLoading is also the
     * trigger for loadLayout through the collector started in the formId setter, so
     * retryLoadingLayout only has to set it.
     */
    sealed class State {
        object LayoutLoading : State()

        object LayoutLoaded : State()

        object LayoutLoadError : State()

        object InputValueSending : State()

        class InputValueSendError(val errorMessage: String) : State()

        object InputValueSent : State()
    }

    /**
     * An Input screen carries the page index and from, the non-Input screen it was opened from, or
     * null. updateNextButton reads from to decide whether editing may go on to the next page.
     */
    sealed class Screen {
        class Input(
            val appearance: InputScreenAppearance,
            val index: Int,
            val from: Screen?
        ) : Screen()

        class List(val appearance: ListScreenAppearance) : Screen()

        class Confirm(val appearance: ListScreenAppearance) : Screen()

        class Complete(
            val page: FormLayoutInfo.Page,
            val appearance: CompleteScreenAppearance
        ) : Screen()

        /**
         * Every Exit built in this class has an empty nextScreenUrl.
         */
        class Exit(val nextScreenUrl: String) : Screen()
    }

    /**
     * Cleared whenever screen emits (see _bottomSheet), so a sheet shown on one screen is dropped
     * when the screen changes.
     */
    data class BottomSheet(
        val groupLabels: List<String>,
        val adapters: List<RecyclerView.Adapter<*>>,
        val multipleSelection: Boolean,
        val appearance: BottomSheetAppearance,
        val itemAnimator: RecyclerView.ItemAnimator?,
        val actionChannel: Channel<BottomSheet.Action>?
    ) {

        /**
         * Sent to the sheet's view through actionChannel. This class only ever sends Collapse,
         * from collapseBottomSheet.
         */
        sealed class Action(val message: String) {
            class Collapse(message: String = "") : Action(message)

            class Expand(message: String = "") : Action(message)
        }
    }

    /**
     * One-off requests to the view, held in a StateFlow. A StateFlow skips a value equal to its
     * current one, and ScanBarcode is a data class. So an identical second request is only
     * delivered after consumeViewAction has reset the flow to null.
     */
    sealed class ViewAction {
        data class ScanBarcode(
            val target: InputTextComponentInfo,
            val availableBarcodeTypes: Int
        ) : ViewAction(
        )
    }

    data class DesignSettings(val progressBarColor: Int, val backgroundImageUri: Uri, val backgroundColor: Int)

    /**
     * Setting the same id again does nothing. A new id sets LayoutLoading and starts a collector
     * in viewModelScope that loads the layout for that and every later LayoutLoading.
     */
    var formId: String = ""
        set(value) {
            if (value != field) {
                field = value
                viewModelScope.launch {
                    // This is set before collecting, because the flow from asFlow emits the
                    // current value when collection starts; that makes the first load happen at
                    // once.
                    _state.value = State.LayoutLoading
                    // Reloads the layout each time the state goes back to LayoutLoading (first load and retries)
                    state.asFlow().filter { it is State.LayoutLoading }.collect {
                        loadLayout()
                    }
                }
            }
        }

    /**
     * Set by moveToInput(componentInfo). It is cleared by onComponentLostFocus only while it is
     * still that same component.
     */
    var focusComponent: InputComponentInfo? = null
        private set

    private val _data = MutableLiveData<FormLayoutInfo>()
    val data: LiveData<FormLayoutInfo> get() = _data

    /** The look of the loaded form, for the screens' background. */
    val appearance: LiveData<FormLayoutInfo.Appearance?> get() = data.map { it.appearance }

    private val _state = MutableLiveData<State>()
    val state: LiveData<Form2ViewModel.State> get() = _state

    /**
     * Each new layout resets the screen: to the list when showList is set, otherwise to input page
     * 0 with no from. The form's screen name is then tracked.
     */
    private val _pages = MutableLiveData<Screen?>().also { screenLiveData ->
        data.observeForever { formLayoutInfo ->
            screenLiveData.value = if (formLayoutInfo.appearance.showList) {
                Screen.List(formLayoutInfo.appearance.list)
            } else {
                Screen.Input(formLayoutInfo.appearance.input, 0, null)
            }
            trackScreen(formLayoutInfo.trackingScreenName)
        }
    }
    val screen: LiveData<Screen?> get() = _pages

    private val _viewAction = MutableStateFlow<ViewAction?>(null)
    val viewAction: Flow<ViewAction> = _viewAction.filterNotNull()

    /**
     * onStart emits null so that combine yields a value before any layout has loaded. Until then
     * the background Uri is Uri.EMPTY and the color is the app's background color. The progress
     * bar color always comes from the app's list title color.
     */
    val designSettings: Flow<DesignSettings> = combine(
        getApplicationDesignSettingsUseCase.observe(),
        data.map { it?.appearance }.asFlow().onStart { emit(null) }
    ) { applicationDesignSettings, appearance ->
        DesignSettings(
            applicationDesignSettings.list.titleColor,
            appearance?.backgroundImageUri ?: Uri.EMPTY,
            appearance?.backgroundColor ?: applicationDesignSettings.background.backgroundColor
        )
    }

    /**
     * Recomputed from data and currentLocation, so shop lists are reordered when a location
     * arrives. A MediatorLiveData only takes values from its sources while it is observed, and
     * moveToNextInput counts a null value as 0 pages. Being lazy also keeps currentLocation,
     * declared below, from being read before it is initialised.
     */
    val pages: LiveData<List<FormLayoutInfo.Page>?> by lazy {
        MediatorLiveData<List<FormLayoutInfo.Page>?>().apply {
            addSource(data) { value = sortedShopListByNearCurrentLocation() }
            addSource(currentLocation) { value = sortedShopListByNearCurrentLocation() }
        }
    }

    val title: LiveData<String> by lazy {
        data.map { it.title }
    }

    /**
     * True on any screen, including List, Confirm and Complete; false only while no screen is set.
     */
    val prevButtonEnabled = screen.map { it != null }

    /**
     * Starts disabled and changes only through updateNextButton.
     */
    private val _nextButtonEnabled = MutableLiveData<Boolean>(false)
    val nextButtonEnabled: LiveData<Boolean> get() = _nextButtonEnabled

    val nextButtonLabel: LiveData<String> by lazy {
        data.map { it.appearance.input.nextButtonString }
    }

    /**
     * Any screen emission resets the sheet to null; as a MediatorLiveData, this only happens while
     * bottomSheet is observed.
     */
    private val _bottomSheet = MediatorLiveData<BottomSheet?>().apply {
        addSource(screen) { value = null }
    }
    val bottomSheet: LiveData<BottomSheet?> = _bottomSheet

    private val _keyboardAccessoryViews = MutableLiveData<View?>(null)
    val keyboardAccessoryViews: LiveData<View?> get() = _keyboardAccessoryViews

    /**
     * Per component key, a set of messages: D is reached through getValidationLiveData and E
     * through getErrorLiveData. Entries are created on first access, and components that share a
     * key share one entry.
     */
    private val componentValueMapD = HashMap<String, MutableLiveData<Set<String>>>()
    private val componentValueMapE = HashMap<String, MutableLiveData<Set<String>>>()

    /**
     * Stays null until updateCurrentLocation finds a location; each new value re-sorts pages.
     */
    private val currentLocation = MutableLiveData<Location?>(null)

    internal fun trackScreen(screenName: String) {
        AnalyticsManager.sendScreenTrackingForForm2(getApplication(), screenName, formId)
    }

    /**
     * Delivered to the view through viewAction; the view should call consumeViewAction once it has
     * handled the request.
     */
    fun scanBarCode(target: InputTextComponentInfo, availableBarcodeTypes: Int) {
        val viewAction = ViewAction.ScanBarcode(target, availableBarcodeTypes)
        _viewAction.value = viewAction
    }

    /**
     * Throws UnsupportedOperationException unless the current screen is an Input page; sheets are
     * only shown while editing.
     */
    fun showBottomSheet(groupLabels: List<String>, adapters: List<RecyclerView.Adapter<*>>, multipleSelection: Boolean, appearance: BottomSheetAppearance, itemAnimator: RecyclerView.ItemAnimator? = null, actionChannel: Channel<BottomSheet.Action>? = null) {
        if (screen.value !is Screen.Input) {
            throw UnsupportedOperationException()
        }
        _bottomSheet.value = BottomSheet(groupLabels, adapters, multipleSelection, appearance, itemAnimator, actionChannel)
    }

    fun hideBottomSheet() {
        _bottomSheet.value = null
    }

    /**
     * Launched because Channel.send suspends. Nothing is sent when no sheet is shown or the sheet
     * has no channel.
     */
    fun collapseBottomSheet() {
        viewModelScope.launch {
            _bottomSheet.value?.actionChannel?.send(BottomSheet.Action.Collapse())
        }
    }

    /**
     * Like showBottomSheet, this throws when the current screen is not an Input page.
     */
    fun showKeyboardAccessoryView(view: View) {
        if (screen.value !is Screen.Input) {
            throw UnsupportedOperationException()
        }
        _keyboardAccessoryViews.value = view
    }

    /**
     * Clears only if the given view is the one shown. This way a late hide from one input does not
     * remove an accessory view that another input has put up since.
     */
    fun hideKeyboardAccessoryView(view: View) {
        if (_keyboardAccessoryViews.value == view) {
            _keyboardAccessoryViews.value = null
        }
    }

    /**
     * Opens the input page that holds a component tapped on the list or confirm screen. It throws
     * when already on an Input page and returns silently when no layout is loaded.
     */
    fun moveToInput(componentInfo: InputComponentInfo) {
        val scr = screen.value
        if (scr is Screen.Input) {
            throw UnsupportedOperationException()
        }

        val formData = data.value ?: return
        val pageIndex = findPageIndex(componentInfo) ?: return

        focusComponent = componentInfo
        // The current List or Confirm screen becomes from, which updateNextButton uses to limit
        // moving on from this page.
        _pages.value = Screen.Input(formData.appearance.input, pageIndex, screen.value)
        updateNextButton()

        // A component that already has a value counts as an edit, an empty one as a new input.
        // Both events use the list page's tracking settings.
        if (componentInfo.hasValue()) {
            AnalyticsManager.sendEventForForm2EditInput(
                getApplication(), formData.listPageEventTrackingSettings.category, formData.listPageEventTrackingSettings.label
            )
        } else {
            AnalyticsManager.sendEventForForm2NewInput(
                getApplication(), formData.listPageEventTrackingSettings.category, formData.listPageEventTrackingSettings.label
            )
        }
    }

    /**
     * Jumps to a page by index; asking for the page already shown does nothing.
     */
    fun moveToInput(index: Int) {

        val scr = (screen.value as? Screen.Input)

        if (scr?.index == index) {
            return
        }

        val formData = data.value ?: return

        val prevPageIndex = (screen.value as? Screen.Input)?.index
        val currentScreen = screen.value
        // When coming from another Input page its from is carried over, so from always names the
        // List, Confirm or null screen the editing started at, never another Input.
        _pages.value = Screen.Input(
            formData.appearance.input,
            index,
            if (currentScreen is Screen.Input) currentScreen.from else currentScreen
        )

        updateNextButton()

        // Only a move between Input pages is tracked, using the page being left. For example,
        // going from page 1 to 3 sends a next-button event with page 1's settings, and going from
        // 3 to 1 sends a prev-button event with page 3's settings.
        if (prevPageIndex != null) {
            val page = formData.pages[prevPageIndex]
            if (prevPageIndex < index) {
                AnalyticsManager.sendEventForForm2NextButtonTapped(
                    getApplication(), page.eventTrackingSettings.category, page.eventTrackingSettings.label
                )
            } else {
                AnalyticsManager.sendEventForForm2PrevButtonTapped(
                    getApplication(), page.eventTrackingSettings.category, page.eventTrackingSettings.label
                )
            }
        }
    }

    // Puts a group of the shops nearest to the current location in front of every shop select component
    private fun sortedShopListByNearCurrentLocation(): List<FormLayoutInfo.Page>? {
        // It always starts from data.value, so the near group is never added on top of one from an
        // earlier run.
        val pages = data.value?.pages ?: return null
        return pages.map { page ->
            page.copy(rows = page.rows.map { row ->
                row.copy(components = row.components.map { component ->
                    if (component is InputShopSelectComponentInfo) {
                        val application = getApplication<Application>()
                        val nearLocationLabel = application.getString(R.string.form2_shop_select_near_location_group_label)
                        // When the resource flag is off, shop selects are left exactly as loaded,
                        // with no near group.
                        if (application.resources.getBoolean(R.bool.use_location_permission)) {
                            val location = currentLocation.value
                            // Without a location the near group is still added in front, but it
                            // holds no items.
                            val nearItems = if (location != null) {
                                component.itemGroups.flatMap { it.items }.map { item ->
                                    val latLng = component.locationMap[item.id]
                                    val distance = if (latLng != null) {
                                        val results = FloatArray(1)
                                        Location.distanceBetween(
                                            location.latitude, location.longitude,
                                            latLng.latitude, latLng.longitude, results
                                        )
                                        results[0]
                                    } else {
                                        null
                                    }
                                    // Shops without coordinates get no distance and sort last
                                    // through Float.MAX_VALUE. Only the nearest 30 are kept, so
                                    // shops without coordinates only appear when fewer than 30
                                    // have coordinates.
                                    item to distance
                                }.sortedBy { it.second ?: Float.MAX_VALUE }.take(30).map { (item, distance) ->
                                    item.copy(
                                        description = item.description + if (distance != null) {
                                            // The distance is in meters; for example 2400 m gives
                                            // " (2.4 km)". String.format uses the default locale,
                                            // so the decimal mark follows the device.
                                            String.format(" (%.1f km)", distance / 1000.0f)
                                        } else {
                                            ""
                                        }
                                    )
                                }
                            } else {
                                emptyList()
                            }
                            // The near items are copies with the extended description. The same
                            // item ids also stay in their original groups, after the near group.
                            component.copy(
                                itemGroups = listOf(SelectComponentInfo.ItemGroup(nearLocationLabel, nearItems, true)) + component.itemGroups
                            )
                        } else {
                            component
                        }
                    } else {
                        component
                    }
                })
            })
        }
    }

    /**
     * Each page's components are gathered together with the inner inputs of composite components,
     * so an inner field maps to the page of its composite. Matching uses equals. The result is
     * null only when no layout is loaded; when no page holds the component, indexOfFirst gives -1.
     */
    private fun findPageIndex(componentInfo: InputComponentInfo): Int? {
        val pages = data.value?.pages ?: return null
        return pages.indexOfFirst { page ->
            val inputComponents = page.rows.fold(ArrayList<ComponentInfo>()) { inputComponents: ArrayList<ComponentInfo>, row ->
                row.components.fold(inputComponents) { list, comp ->
                    list.addAll(listOf(comp) + (comp as? CompositeInputComponentInfo)?.inputComponents.orEmpty())
                    list
                }
                inputComponents
            }
            inputComponents.contains(componentInfo)
        }
    }

    /**
     * Fills the prefecture, city and town fields from the zip code. This happens only while the
     * component is on the Input page now shown and its zip code value is exactly 8 characters
     * long; otherwise the result is null.
     */
    suspend fun autoFillAddress(componentInfo: InputAddressComponentInfo): InputAddressComponentInfo? {
        val current = _pages.value as? Screen.Input ?: return null

        val currentIndex = current.index
        val componentIndex = findPageIndex(componentInfo)

        return if (componentIndex == null || currentIndex != componentIndex) {
            null
        } else if (componentInfo.zipCodeFieldInfo.value.length != 8) {
            null
        } else {
            // Lookup failures are recorded as handled exceptions and give null.
            try {
                // A screen change while the address is being looked up ends the lookup with null
                merge(
                    flow<InputAddressComponentInfo?> {
                        val address = form2Repository.getAddress(componentInfo.zipCodeFieldInfo.value)
                        if (address != null) {
                            // The fields are filled before emitting, so the caller gets back the
                            // same component already updated.
                            componentInfo.prefectureFieldInfo.select(address.prefecture, true)
                            componentInfo.cityFieldInfo.select(address.city, true)
                            componentInfo.townFieldInfo.select(address.town, true)
                            emit(componentInfo)
                        } else {
                            emit(null)
                        }
                    },
                    screen.asFlow().drop(1).map { null }
                ).first()
            } catch (e: Exception) {
                NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-178"))
                null
            }
        }
    }

    /**
     * A required input can change whether its page is complete, so the next button is recomputed
     * before revalidating.
     */
    fun onComponentValueChanged(componentInfo: InputComponentInfo, oldValue: Any) {
        if (componentInfo.required) {
            updateNextButton()
        }

        updateSets(componentInfo) { comp, dSet, eSet ->
            validate(comp, dSet, eSet)
        }
    }

    /**
     * Revalidates on blur too, so a field left untouched after focus still gets its messages.
     */
    fun onComponentLostFocus(componentInfo: InputComponentInfo) {
        if (focusComponent == componentInfo) {
            focusComponent = null
        }

        updateSets(componentInfo) { comp, dSet, eSet ->
            validate(comp, dSet, eSet)
        }
    }

    /** Checks the input's current value with the validator of its kind (app.form2.InputChangeValidationAction). */
    private fun validate(comp: InputComponentInfo, dSet: MutableSet<String>, eSet: MutableSet<String>) {
        // Each validator gets the value in its own form: the text, the selected items, or Unit for
        // a date field. Other kinds leave both sets as they were.
        when (comp) {
            is InputTextComponentInfo -> inputTextComponentValidator.validateAtInputValueChanged(comp, comp.value, dSet, eSet)
            is SelectComponentInfo -> inputSelectComponentValidator.validateAtInputValueChanged(comp, comp.selectedItems(), dSet, eSet)
            is InputDateComponentInfo.Field -> inputDateComponentValidator.validateAtInputValueChanged(comp, Unit, dSet, eSet)
            else -> {}
        }
    }

    /**
     * On the last page this goes to Confirm instead. For example, with 3 pages index 1 moves to 2,
     * and index 2 moves to Confirm. Only the Input case recomputes the next button.
     */
    fun moveToNextInput() {
        val current = screen.value as? Screen.Input ?: return
        val formData = data.value ?: return
        val pageIndex = current.index
        val pageSize = pages.value?.size ?: 0

        viewModelScope.launch {
            if (pageIndex < pageSize - 1) {
                _pages.value = Screen.Input(formData.appearance.input, pageIndex + 1, current.from)
                updateNextButton()
            } else {
                _pages.value = Screen.Confirm(formData.appearance.list)
            }
        }
    }

    /**
     * Does nothing on page 0. The tracking uses the page being left, not the one opened.
     */
    fun moveToPrevInput() {
        val current = (screen.value as? Screen.Input) ?: return
        val formData = data.value ?: return

        val pageIndex = current.index

        if (pageIndex > 0) {
            _pages.value = Screen.Input(formData.appearance.input, pageIndex - 1, current.from)
            updateNextButton()

            val page = formData.pages[pageIndex]
            AnalyticsManager.sendEventForForm2PrevButtonTapped(
                getApplication(), page.eventTrackingSettings.category, page.eventTrackingSettings.label
            )
        }
    }

    /**
     * Input goes back to List, or to Confirm when the form has no list. Confirm goes to the last
     * input page with no from. Any other screen throws UnsupportedOperationException.
     */
    fun moveToPrevScreen(withTracking: Boolean) {
        val current = screen.value
        when (current) {
            is Screen.Input -> {
                val formData = data.value ?: return
                _pages.value = if (formData.appearance.showList) {
                    Screen.List(formData.appearance.list)
                } else {
                    Screen.Confirm(formData.appearance.list)
                }
                if (withTracking) {
                    // The tracked page is the Input page being left.
                    val page = formData.pages[current.index]
                    AnalyticsManager.sendEventForForm2PrevButtonTapped(
                        getApplication(), page.eventTrackingSettings.category, page.eventTrackingSettings.label
                    )
                }
            }
            is Screen.Confirm -> {
                val formData = data.value ?: return
                // from is null here, so updateNextButton judges this page by its required inputs
                // instead of disabling it for being last.
                _pages.value = Screen.Input(formData.appearance.input, formData.pages.size - 1, null)
                if (withTracking) {
                    AnalyticsManager.sendEventForForm2PrevButtonTapped(
                        getApplication(), formData.listPageEventTrackingSettings.category, formData.listPageEventTrackingSettings.label
                    )
                }
            }
            else -> {
                throw UnsupportedOperationException()
            }
        }
        // Only takes effect when the new screen is an Input page; updateNextButton returns early
        // otherwise.
        updateNextButton()
    }

    /**
     * Leaves an Input page the same way as moveToPrevScreen, but sends no tracking event. It does
     * nothing on other screens.
     */
    fun dismissInput() {
        val current = _pages.value
        if (current !is Screen.Input) {
            return
        }
        moveToPrevScreen(withTracking = false)
    }

    fun consumeViewAction() {
        _viewAction.value = null
    }

    /**
     * Leaves the value as it is when not on an Input page or without a layout. Editing that
     * started from Confirm never enables it. Editing from List disables it on the last page.
     * Otherwise it is enabled only when every required input placed directly in the page's rows
     * has a value; for example, with two required inputs and one empty, it stays disabled.
     */
    private fun updateNextButton() {
        val currentPage = _pages.value as? Screen.Input ?: return
        val formData = data.value ?: return

        _nextButtonEnabled.value = when {
            currentPage.from is Screen.Confirm -> {
                false
            }
            (currentPage.from is Screen.List) && (currentPage.index >= formData.pages.size - 1) -> {
                false
            }
            else -> {
                val componentList = formData.pages[currentPage.index].rows.fold(ArrayList<InputComponentInfo>()) { list, row ->
                    list.addAll(row.components.filterIsInstance<InputComponentInfo>())
                    list
                }
                componentList.filter { it.required }.all { it.hasValue() }
            }
        }
    }

    /**
     * Flattens pages into rows and rows into components, keeping only inputs. Composite components
     * stay whole, and callers expand their inner inputs themselves. The result is empty without a
     * layout.
     */
    fun getInputItems(): List<InputComponentInfo> {
        val formData = _data.value ?: return emptyList()
        val rows = ArrayList<FormLayoutInfo.Row>()
        formData.pages.forEach { page ->
            rows += page.rows
        }
        val components = ArrayList<ComponentInfo?>()
        rows.forEach { row ->
            components += row.components
        }
        return components.filterIsInstance<InputComponentInfo>()
    }

    /**
     * For a composite the messages of its inner inputs are merged, not its own key's. The result
     * is the union of the validation and error sets; for example, {"a"} from one field and {"b"}
     * from another give {"a", "b"}.
     */
    fun errorMessageForComponent(componentInfo: InputComponentInfo): LiveData<Set<String>> {
        val components = if (componentInfo is CompositeInputComponentInfo) {
            componentInfo.inputComponents.map {
                listOf(getValidationLiveData(it), getErrorLiveData(it))
            }.flatten()
        } else {
            listOf(getValidationLiveData(componentInfo), getErrorLiveData(componentInfo))
        }

        val liveData = MediatorLiveData<Set<String>>()
        // postValue delivers later on the main thread. Each added source also reports its value
        // once the result becomes active, and that recomputes the same union.
        liveData.postValue(components.map { it.value ?: emptySet<String>() }.flatten().toSet())

        components.forEach { component ->
            liveData.addSource(component) {
                liveData.value = components.map { it.value ?: emptySet() }.flatten().toSet()
            }
        }
        return liveData
    }

    /**
     * Throws IllegalStateException without a layout. Inputs placed directly in rows are the
     * sources, but each change checks every entry in both maps, including inner inputs created by
     * errorMessageForComponent or updateSets. It is enabled only when every set is empty.
     */
    fun getRegisterButtonEnabled(): LiveData<Boolean> {
        val formData = _data.value ?: throw IllegalStateException()

        val rows = ArrayList<FormLayoutInfo.Row>()
        formData.pages.forEach { page ->
            rows += page.rows
        }
        val components = ArrayList<ComponentInfo?>()
        rows.forEach { row ->
            components += row.components
        }
        val inputComponentList = components.filterIsInstance<InputComponentInfo>()

        return MediatorLiveData<Boolean>().apply {
            val observer = Observer<Set<String>> {
                value = componentValueMapD.values.all { it.value.isNullOrEmpty() } &&
                    componentValueMapE.values.all { it.value.isNullOrEmpty() }
            }
            inputComponentList.forEach {
                // distinctUntilChanged passes on only changed sets; updateSets writes both sets on
                // every call, even when they are unchanged.
                addSource(getErrorLiveData(it).distinctUntilChanged(), observer)
                addSource(getValidationLiveData(it).distinctUntilChanged(), observer)
            }
        }
    }

    /**
     * Uses the last known location when there is one. Otherwise it checks the location settings,
     * letting settingResolveHandler try to resolve a ResolvableApiException, and then takes the
     * first update. When the settings stay unusable, currentLocation is left unchanged.
     */
    fun updateCurrentLocation(settingResolveHandler: suspend (ResolvableApiException) -> Boolean) {
        viewModelScope.launch {
            // The last known location is used when there is one; otherwise the first update is
            // taken once the location settings are usable.
            currentLocation.value = locationRepository.getLastLocation()
                ?: if (locationRepository.checkLocationSettings(settingResolveHandler)) {
                    locationRepository.requestLocationUpdates().first()
                } else {
                    return@launch
                }
        }
    }

    /**
     * Copies the current sets so the validator can edit them, then writes both back. Every call
     * therefore emits on both LiveData, and creates them if the key is new.
     */
    private fun updateSets(componentInfo: InputComponentInfo, update: (componentInfo: InputComponentInfo, dSet: MutableSet<String>, eSet: MutableSet<String>) -> Unit) {
        val dLiveData = getValidationLiveData(componentInfo)
        val eLiveData = getErrorLiveData(componentInfo)

        val dSet = dLiveData.value?.toMutableSet() ?: mutableSetOf()
        val eSet = eLiveData.value?.toMutableSet() ?: mutableSetOf()

        update(componentInfo, dSet, eSet)

        dLiveData.value = dSet
        eLiveData.value = eSet
    }

    /**
     * Created on first use with an empty set, so callers never see null for a known key.
     */
    private fun getValidationLiveData(componentInfo: InputComponentInfo): MutableLiveData<Set<String>> {
        return componentValueMapD.getOrPut(componentInfo.key) { MutableLiveData(emptySet<String>()) }
    }

    private fun getErrorLiveData(componentInfo: InputComponentInfo): MutableLiveData<Set<String>> {
        return componentValueMapE.getOrPut(componentInfo.key) { MutableLiveData(emptySet<String>()) }
    }

    /**
     * With a current activity, this asks before discarding and exits only on the positive button.
     * Without one it exits at once.
     */
    fun close() {

        val activity = getApplication<BaseApplication>().currentActivity()
        if (activity != null) {
            AlertDialog.Builder(activity)
                .setMessage(R.string.form2_message_for_exit_confirmation)
                .setPositiveButton(R.string.discard) { _, _ ->
                    discardAndExit()
                }
                .setNegativeButton(android.R.string.cancel, null)
                .create()
                .show()
        } else {
            _pages.value = Screen.Exit("")
        }

        // Tracking runs right after the dialog is shown, whatever the user then picks. When there
        // was no activity the screen is already Exit, so no close event is sent.
        val formData = data.value ?: return

        when (val currentScreen = _pages.value) {
            is Screen.Input -> {
                val page = formData.pages[currentScreen.index]
                AnalyticsManager.sendEventForForm2Close(
                    getApplication(), page.eventTrackingSettings.category, page.eventTrackingSettings.label
                )
            }
            is Screen.List, is Screen.Confirm -> {
                AnalyticsManager.sendEventForForm2Close(
                    getApplication(), formData.listPageEventTrackingSettings.category, formData.listPageEventTrackingSettings.label
                )
            }
            is Screen.Complete, is Screen.Exit, null -> {}
        }
    }

    private fun discardAndExit() {
        _pages.value = Screen.Exit("")
    }

    /**
     * Leaves without sending. The event is only tracked when a layout is loaded.
     */
    fun skipFormInput() {
        _pages.value = Screen.Exit("")
        val formData = data.value
        if (formData != null) {
            AnalyticsManager.sendEventForForm2SkipRegisterButtonTapped(
                getApplication(), formData.listPageEventTrackingSettings.category,
                formData.listPageEventTrackingSettings.label
            )
        }
    }

    /**
     * Checks required inputs placed directly in rows, then builds one value per input, expanding
     * composites into their inner inputs. It throws IllegalStateException without a layout, and
     * InvalidParameterException for an input kind it cannot convert.
     */
    fun sendInputValues() {
        val formData = _data.value ?: throw IllegalStateException()

        val rows = ArrayList<FormLayoutInfo.Row>()
        formData.pages.forEach { page ->
            rows += page.rows
        }
        val components = ArrayList<ComponentInfo?>()
        rows.forEach { row ->
            components += row.components
        }
        val inputComponentList = components.filterIsInstance<InputComponentInfo>()

        if (inputComponentList.isNotEmpty()) {
            for(inputComponent in inputComponentList) {
                if(inputComponent.required && !inputComponent.hasValue()) {
                    val errorMessage: String = getApplication<Application>().resources.getString(R.string.form2_validation_error_message_required)
                    // postValue sets the error state later on the main thread; nothing is sent.
                    _state.postValue(State.InputValueSendError(errorMessage))
                    return
                }
            }
        }

        // With no form id, this returns before any state change or tracking.
        val currentFormId = formId.takeIf { it.isNotEmpty() } ?: return
        _state.value = State.InputValueSending

        val inputComponents = getInputItems().fold(ArrayList<InputComponentInfo>()) { collection: ArrayList<InputComponentInfo>, component ->
            if (component is CompositeInputComponentInfo) {
                collection += component.inputComponents
            } else {
                collection += component
            }
            collection
        }

        val inputValues = inputComponents.fold(ArrayList<Form2Repository.InputValue>()) { collection: ArrayList<Form2Repository.InputValue>, component ->
            when (component) {
                is InputTextComponentInfo -> {
                    collection += Form2Repository.InputValue(component.key, listOf(component.value))
                }
                is InputDateComponentInfo.Field -> {
                    val dataString = if (component.hasValue()) {
                        // Year is padded to 4 digits and month and day to 2. A part that is not a
                        // number becomes 0; for example a year of 12, month 3 and a non-numeric
                        // day give 0012-03-00. An empty date is sent as an empty string.
                        String.format("%04d-%02d-%02d", component.year.toIntOrNull() ?: 0, component.month.toIntOrNull() ?: 0, component.day.toIntOrNull() ?: 0)
                    } else {
                        ""
                    }
                    collection += Form2Repository.InputValue(component.key, listOf(dataString))
                }
                is SelectComponentInfo -> {
                    collection += Form2Repository.InputValue(component.key, component.selectionIds)
                }
                else -> {
                    throw InvalidParameterException()
                }
            }
            collection
        }

        // The send is not awaited, so the tracking below runs before the request completes; its
        // result then opens the complete screen or posts the send error.
        viewModelScope.launch {
            form2Repository.sendInputValues(currentFormId, inputValues)
                .onSuccess {
                    _state.value = State.InputValueSent
                    // Uses the layout captured when the send began, even if data has changed
                    // since.
                    _pages.value = Screen.Complete(formData.complete, formData.appearance.complete)
                }.onFailure {
                    _state.value = State.InputValueSendError(getApplication<Application>().getString(R.string.unknown_error_message))
                }
        }

        val formDataValue = data.value
        if (formDataValue != null) {
            // Input pages track with that page's settings, while List and Confirm use the list
            // page's settings.
            val currentPage = _pages.value
            when (currentPage) {
                is Screen.Input -> {
                    val page = formDataValue.pages[currentPage.index]
                    AnalyticsManager.sendEventForForm2RegisterButtonTapped(
                        getApplication(), page.eventTrackingSettings.category, page.eventTrackingSettings.label
                    )
                }
                is Screen.List, is Screen.Confirm -> {
                    AnalyticsManager.sendEventForForm2RegisterButtonTapped(
                        getApplication(), formDataValue.listPageEventTrackingSettings.category,
                        formDataValue.listPageEventTrackingSettings.label
                    )
                }
                else -> {}
            }
        }
    }

    /** A row of the list screen was tapped: its input is opened. */
    fun onClickListItem(componentInfo: InputComponentInfo) = moveToInput(componentInfo)

    /** The send button of the list screen was tapped. */
    fun onFinish() = sendInputValues()

    /** The skip button of the list screen was tapped. */
    fun onSkip() = skipFormInput()

    /**
     * Puts [value] into the text input with [key], as when a barcode was read for it. Inputs inside
     * names and addresses are searched too.
     */
    fun setVariable(key: String, value: String) {
        // Only the first text input with a matching key gets the value.
        val target = getInputItems().flatMap { component ->
            listOf(component) + (component as? CompositeInputComponentInfo)?.inputComponents.orEmpty()
        }.filterIsInstance<InputTextComponentInfo>().firstOrNull { it.key == key } ?: return
        val oldValue = target.value
        target.value = value
        // Runs the same next-button update and revalidation as a typed change.
        onComponentValueChanged(target, oldValue)
    }

    /**
     * Only takes effect after formId has been set, since the setter starts the collector that
     * reacts to LayoutLoading.
     */
    fun retryLoadingLayout() {
        _state.value = State.LayoutLoading
    }

    /**
     * With an empty id, state stays LayoutLoading. On success data is set before LayoutLoaded, so
     * observers of the state already find the layout.
     */
    private suspend fun loadLayout() {
        val currentFormId = formId.takeIf { it.isNotEmpty() } ?: return
        form2Repository.getFormLayout(currentFormId)
            .onSuccess {
                _data.value = it
                _state.value = State.LayoutLoaded
            }.onFailure {
                _state.value = State.LayoutLoadError
            }
    }

    /**
     * Repeats the screen tracking sent when the layout loaded, each time the observed lifecycle
     * resumes.
     */
    override fun onResume(owner: LifecycleOwner) {
        val formData = data.value ?: return
        AnalyticsManager.sendScreenTrackingForForm2(getApplication(), formData.trackingScreenName, formId)
    }
}
