/*
 * Turns the search screen's raw appearance response into the SearchViewAppearance domain entity.
 * The layout is a tree of nodes. Each node is resolved through findResource against a resource map
 * keyed by Int, and the resolved resource's componentName decides which role the node plays.
 * mapToEntity walks the root's children to find the header, the footer and every search parameter.
 * It hands each resource's properties to one of the five injected sub-mappers, and uses a
 * default-constructed appearance when a node or resource is missing. Category and brand parameters
 * go through buildSimpleDrillDown, colour and size through buildDrillDown, and both also read a
 * separate selection-screen tree with its own resource map, while the companion isHidden decides
 * each parameter's visibility.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

import android.graphics.Color

import li.yapp.sdk.features.ecconnect.data.api.AppearanceInfo
import li.yapp.sdk.features.ecconnect.data.api.AppearanceResponse
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.extension.findColorProperty
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.extension.findResource
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.ContainerAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.IconImageAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.PriceTextBoxAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.RadioButtonAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchTextButtonAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchViewAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.TextAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.constants.SearchDrillDownParameterType

/**
 * Holds no state beyond the five sub-mappers, so one instance can map any number of responses.
 * Each sub-mapper turns a resource's property list into one appearance entity, and the builders
 * below only choose which resource goes to which mapper.
 */
class SearchViewAppearanceMapper(
    val containerAppearanceMapper: ContainerAppearanceMapper,
    val iconImageAppearanceMapper: IconImageAppearanceMapper,
    val priceTextBoxAppearanceMapper: PriceTextBoxAppearanceMapper,
    val radioButtonAppearanceMapper: RadioButtonAppearanceMapper,
    val textAppearanceMapper: TextAppearanceMapper
) {

    /**
     * Reads the searchViewAppearance tree for the root, header, footer and parameter list. The
     * category, brand, colour and size trees of the same response are read only when a matching
     * parameter child is found. A root with no children yields default header and footer
     * appearances and an empty parameter list.
     */
    fun mapToEntity(response: AppearanceResponse): SearchViewAppearance {
        // Every node of the search view tree is resolved against this one map. The drill-down
        // builders switch to the child tree's own map for the selection screen.
        val resourceMap = response.searchViewAppearance.resourceMap
        // The root node itself carries the screen's background and border. Its children are
        // scanned three separate times: for header and footer, for nothing else, and once more for
        // the parameter list.
        val rootNode = response.searchViewAppearance.layout.node
        // The root resource is kept only when it is named SearchViewRoot; any other or missing
        // resource leaves rootResource null. The nullable cast accepts null but throws
        // ClassCastException if findResource returns a non-null AppearanceInfo of another type,
        // and the same holds for every such cast below.
        val rootResource = (findResource(rootNode, resourceMap) as AppearanceInfo.Resource?)
            ?.takeIf { it.componentName == "SearchViewRoot" }

        // When several children share a component name, the last one wins.
        val (headerNode, footerNode) = rootNode
            .children
            .map { child -> child to (findResource(child, resourceMap) as AppearanceInfo.Resource?) }
            .let { children ->
                children.lastOrNull { child ->
                    child.second?.componentName == "SearchViewHeader"
                }?.first to children.lastOrNull { child ->
                    child.second?.componentName == "SearchViewFooter"
                }?.first
            }

        // Header children are mapped straight to resources and their nodes are dropped, because
        // neither the title nor the close button is searched any deeper. With no header node both
        // stay null, and the last match wins for repeated names.
        val (headerTitleResource, headerCloseResource) = headerNode
            ?.children
            ?.map { child ->
                findResource(child, resourceMap) as AppearanceInfo.Resource?
            }
            ?.let { children ->
                children.lastOrNull { node ->
                    node?.componentName == "SearchViewHeaderTitle"
                } to children.lastOrNull { node ->
                    node?.componentName == "SearchViewHeaderCloseButton"
                }
            } ?: (null to null)

        // Footer children keep their node paired with the resource, because each button's text
        // sits one level further down. The first element of a pair feeds the text lookup and the
        // second feeds the container mapping.
        val (footerClearNode, footerSearchNode) = footerNode
            ?.children
            ?.map { child ->
                child to (findResource(child, resourceMap) as AppearanceInfo.Resource?)
            }?.let { children ->
                children.lastOrNull { node ->
                    node.second?.componentName == "SearchViewFooterClear"
                } to children.lastOrNull { node ->
                    node.second?.componentName == "SearchViewFooterSearch"
                }
            } ?: (null to null)
        // Inside a button the text child is found with firstOrNull, so the first match wins here,
        // unlike the last-match rule for siblings above. findResource runs once in the filter and
        // once more on the chosen child to get its resource.
        val footerClearTextResource = footerClearNode?.first?.children
            ?.firstOrNull { child ->
                (findResource(child, resourceMap) as AppearanceInfo.Resource?)?.componentName == "SearchViewFooterClearText"
            }?.let { node -> findResource(node, resourceMap) as AppearanceInfo.Resource? }
        // This is the same lookup for the search button's text. If the search button or its text
        // child is absent, the value stays null and falls back to TextAppearance() below.
        val footerSearchTextResource = footerSearchNode?.first?.children
            ?.firstOrNull { child ->
                (findResource(child, resourceMap) as AppearanceInfo.Resource?)?.componentName == "SearchViewFooterSearchText"
            }?.let { node -> findResource(node, resourceMap) as AppearanceInfo.Resource? }

        // From here each resource found above goes to its sub-mapper, and a missing one becomes a
        // default-constructed appearance. That way every later field read works without null
        // checks.
        val headerTitleAppearance = headerTitleResource?.let { textAppearanceMapper.mapToEntity(it.properties) } ?: TextAppearance()
        val headerCloseAppearance = headerCloseResource?.let { iconImageAppearanceMapper.mapToEntity(it.properties) } ?: IconImageAppearance()
        // The button containers are mapped from the resource half of each footer pair, while their
        // labels come from the separately found text resources.
        val footerClearAppearance = footerClearNode?.second?.let { containerAppearanceMapper.mapToEntity(it.properties) } ?: ContainerAppearance()
        val footerClearTextAppearance = footerClearTextResource?.let { textAppearanceMapper.mapToEntity(it.properties) } ?: TextAppearance()
        val footerSearchAppearance = footerSearchNode?.second?.let { containerAppearanceMapper.mapToEntity(it.properties) } ?: ContainerAppearance()
        // After this line nothing from the header or footer subtree is read again; the parameter
        // list below is built only from the root's direct children.
        val footerSearchTextAppearance = footerSearchTextResource?.let { textAppearanceMapper.mapToEntity(it.properties) } ?: TextAppearance()

        // Builds one parameter entry per root child, in layout order. mapNotNull drops children
        // without a resource, children with an unknown name, and the header and footer. Example:
        // children Header, Sort, Price, Footer give the list [Sort, Price].
        val searchComponentNodes = response.searchViewAppearance.layout.node.children.mapNotNull<_, SearchViewAppearance.SearchParameterComponent>{ componentLayout ->
            val componentAppearance = findResource(componentLayout, resourceMap) as AppearanceInfo.Resource?
                ?: return@mapNotNull null
            // Each branch returns a SearchParameterComponent subtype, and the else branch
            // returning null is what removes a child from the list. SearchViewCategory and
            // SearchViewBrand are routed to buildSimpleDrillDown, while SearchViewColor and
            // SearchViewSize go to buildDrillDown, each with its own child appearance tree.
            when (componentAppearance.componentName) {

                "SearchViewSort" -> {
                    // This branch looks the sort node up again from the root with firstOrNull
                    // instead of using componentLayout, so with two sort children both entries are
                    // built from the first. The current child has already matched against the same
                    // map, so sortLayout is non-null whenever this runs.
                    val (sortLayout, sortAppearance) = response
                        .searchViewAppearance
                        .let { root ->
                            root.layout.node.children
                                .firstOrNull { component ->
                                    (findResource(component, root.resourceMap) as AppearanceInfo.Resource?)?.componentName == "SearchViewSort"
                                }?.let { layout ->
                                    layout to (findResource(layout, root.resourceMap) as AppearanceInfo.Resource?)
                                } ?: (null to null)
                        }

                    // The title keeps only its resource, while the radio button keeps its node so
                    // its text child can be read next. For repeated names among the sort node's
                    // children, the last one wins.
                    val (titleResource, radioButtonLayout) = sortLayout
                        ?.children
                        ?.map { child ->
                            child to (findResource(child, resourceMap) as AppearanceInfo.Resource?)
                        }
                        ?.let { children ->
                            children.lastOrNull { node ->
                                node.second?.componentName == "SearchViewParamTitle"
                            }?.second to children.lastOrNull { node ->
                                node.second?.componentName == "SearchViewParamItemRadioButton"
                            }
                        } ?: (null to null)
                    // Takes the first child of the radio button whose resource is named
                    // SearchViewParamItemRadioButtonText. This value is null when there is no
                    // radio button or no such child.
                    val radioButtonTextResource = radioButtonLayout?.first?.children
                        ?.firstOrNull { child ->
                            (findResource(child, resourceMap) as AppearanceInfo.Resource?)?.componentName == "SearchViewParamItemRadioButtonText"
                        }?.let { node -> findResource(node, resourceMap) as AppearanceInfo.Resource? }

                    // Only the title's active font colour, style and size reach the Sort entity.
                    // The radio button and its text supply both normal and active values.
                    val titleAppearance = titleResource?.let { textAppearanceMapper.mapToEntity(it.properties) } ?: TextAppearance()
                    val radioButtonAppearance = radioButtonLayout?.second?.let { radioButtonAppearanceMapper.mapToEntity(it.properties) } ?: RadioButtonAppearance()
                    val radioButtonTextAppearance = radioButtonTextResource?.let { textAppearanceMapper.mapToEntity(it.properties) } ?: TextAppearance()

                    // Arguments are positional, so their order must follow the Sort constructor.
                    // Neighbouring colour, style and size slots share types, and the compiler
                    // cannot catch a swap.
                    SearchViewAppearance.SearchParameterComponent.Sort(
                        sortLayout.isHidden(sortAppearance),
                        titleAppearance.activeFontColor,
                        titleAppearance.activeFontStyle,
                        titleAppearance.activeFontSize,
                        radioButtonAppearance.buttonColor,
                        radioButtonTextAppearance.fontColor,
                        radioButtonTextAppearance.fontStyle,
                        radioButtonTextAppearance.fontSize,
                        radioButtonAppearance.activeButtonColor,
                        radioButtonTextAppearance.activeFontColor,
                        radioButtonTextAppearance.activeFontStyle,
                        radioButtonTextAppearance.activeFontSize,
                    )
                }

                "SearchViewFlagButton" -> {
                    // As with sort, the flag node is found again from the root by first match
                    // rather than taken from componentLayout.
                    val (flagButtonNode, flagButtonAppearance) = response
                        .searchViewAppearance
                        .let { root ->
                            root.layout.node.children
                                .firstOrNull { component ->
                                    (findResource(component, root.resourceMap) as AppearanceInfo.Resource?)?.componentName == "SearchViewFlagButton"
                                }?.let { layout ->
                                    layout to (findResource(layout, root.resourceMap) as AppearanceInfo.Resource?)
                                } ?: (null to null)
                        }
                    // Only the first child named SearchViewParamItemButton is used, and its
                    // resource is looked up again after the filter. A missing flag node or button
                    // yields a pair of nulls.
                    val (buttonNode, buttonResource) = flagButtonNode?.let { node ->
                        val buttonNode = node.children
                            .firstOrNull { child ->
                                (findResource(child, resourceMap) as AppearanceInfo.Resource?)?.componentName == "SearchViewParamItemButton"
                            }
                        val buttonResource = buttonNode?.let { findResource(it, resourceMap) as AppearanceInfo.Resource? }
                        // The button node is kept alongside its resource because the button's text
                        // is one level below it.
                        buttonNode to buttonResource
                    } ?: (null to null)
                    // The button's text is its first child named SearchViewParamItemButtonText.
                    // The value is null when the button node is missing.
                    val buttonTextResource = buttonNode?.let { node ->
                        node.children
                            .firstOrNull { child ->
                                (findResource(child, resourceMap) as AppearanceInfo.Resource?)?.componentName == "SearchViewParamItemButtonText"
                            }?.let { findResource(it, resourceMap) as AppearanceInfo.Resource? }
                    }

                    // The button is mapped as a container, which gives background, border, border
                    // width and corner values. Its text gives the font values.
                    val buttonAppearance = buttonResource?.let { containerAppearanceMapper.mapToEntity(it.properties) } ?: ContainerAppearance()
                    val buttonTextAppearance = buttonTextResource?.let { textAppearanceMapper.mapToEntity(it.properties) } ?: TextAppearance()
                    // Toggle takes positional arguments: the normal background, border and font
                    // values first, then the active ones, then border width and corner radius.
                    SearchViewAppearance.SearchParameterComponent.Toggle(
                        flagButtonNode.isHidden(flagButtonAppearance),
                        buttonAppearance.backgroundColor,
                        buttonAppearance.borderColor,
                        buttonTextAppearance.fontSize,
                        buttonTextAppearance.fontColor,
                        buttonTextAppearance.fontStyle,
                        buttonAppearance.activeBackgroundColor,
                        buttonAppearance.activeBorderColor,
                        buttonTextAppearance.fontSize,
                        buttonTextAppearance.activeFontColor,
                        buttonTextAppearance.activeFontStyle,
                        buttonAppearance.borderWidth,
                        buttonAppearance.cornerRadius,
                        )
                }

                "SearchViewCategory" -> buildSimpleDrillDown(
                    type = SearchDrillDownParameterType.CATEGORY,
                    componentLayout = componentLayout,
                    componentAppearance = componentAppearance,
                    resourceMap = resourceMap,
                    appearanceInfo = response.searchCategoryViewAppearance
                )
                "SearchViewBrand" -> buildSimpleDrillDown(
                    type = SearchDrillDownParameterType.BRAND,
                    componentLayout = componentLayout,
                    componentAppearance = componentAppearance,
                    resourceMap = resourceMap,
                    appearanceInfo = response.searchBrandViewAppearance
                )

                "SearchViewPrice" -> {
                    // The price node is again taken as the first root child named SearchViewPrice,
                    // looked up from the root rather than from componentLayout.
                    val (priceLayout, priceAppearance) = response
                        .searchViewAppearance
                        .let { root ->
                            root.layout.node.children
                                .firstOrNull { component ->
                                    (findResource(component, root.resourceMap) as AppearanceInfo.Resource?)?.componentName == "SearchViewPrice"
                                }?.let { layout ->
                                    layout to (findResource(layout, root.resourceMap) as AppearanceInfo.Resource?)
                                } ?: (null to null)
                        }

                    // Only resources are kept here, the title and the text-box group, each chosen
                    // by last match among the price node's children. No deeper level is read for
                    // price.
                    val (titleResource, priceTextboxResource) = priceLayout
                        ?.children
                        ?.map { child ->
                            findResource(child, resourceMap) as AppearanceInfo.Resource?
                        }
                        ?.let { children ->
                            children.lastOrNull { node ->
                                node?.componentName == "SearchViewParamTitle"
                            } to children.lastOrNull { node ->
                                node?.componentName == "SearchViewParamItemPriceTextBoxes"
                            }
                        } ?: (null to null)

                    // As with sort, the Price entity reads only the title's active font values.
                    // The text-box mapper supplies the box background, font, border, corner radius
                    // and tilde colour.
                    val titleAppearance = titleResource?.let { textAppearanceMapper.mapToEntity(it.properties) } ?: TextAppearance()
                    val priceTextboxAppearance = priceTextboxResource?.let { priceTextBoxAppearanceMapper.mapToEntity(it.properties) } ?: PriceTextBoxAppearance()

                    // The hidden flag uses the node and resource found above; because the node
                    // matched, only a true Hidden property can make it hidden.
                    SearchViewAppearance.SearchParameterComponent.Price(
                        priceLayout.isHidden(priceAppearance),
                        titleAppearance.activeFontColor,
                        titleAppearance.activeFontStyle,
                        titleAppearance.activeFontSize,
                        priceTextboxAppearance.backgroundColor,
                        priceTextboxAppearance.fontColor,
                        priceTextboxAppearance.fontStyle,
                        priceTextboxAppearance.fontSize,
                        priceTextboxAppearance.borderColor,
                        priceTextboxAppearance.borderWidth,
                        priceTextboxAppearance.cornerRadius,
                        priceTextboxAppearance.tildeColor,
                    )
                }

                "SearchViewColor" -> buildDrillDown(
                    type = SearchDrillDownParameterType.COLOR,
                    componentLayout = componentLayout,
                    componentAppearance = componentAppearance,
                    resourceMap = resourceMap,
                    appearanceInfo = response.searchColorViewAppearance
                )

                "SearchViewSize" -> buildDrillDown(
                    type = SearchDrillDownParameterType.SIZE,
                    componentLayout = componentLayout,
                    componentAppearance = componentAppearance,
                    resourceMap = resourceMap,
                    appearanceInfo = response.searchSizeViewAppearance
                )

                else -> null
            }
        }

        // The root background and border come from the root resource's colour properties, with
        // WHITE and BLACK passed as the fallbacks. The header title appearance is passed whole,
        // while the close button contributes only its colour. Both footer buttons use the same
        // field order: background, text colour, size and style, then border colour, width and
        // corner radius.
        return SearchViewAppearance(
            rootResource.findColorProperty("BackgroundColor", Color.WHITE),
            rootResource.findColorProperty("BorderColor", Color.BLACK),
            headerTitleAppearance,
            SearchViewAppearance.Close(
                headerCloseAppearance.color
            ),
            SearchTextButtonAppearance(
                footerClearAppearance.backgroundColor,
                footerClearTextAppearance.fontColor,
                footerClearTextAppearance.fontSize,
                footerClearTextAppearance.fontStyle,
                footerClearAppearance.borderColor,
                footerClearAppearance.borderWidth,
                footerClearAppearance.cornerRadius
            ),
            SearchTextButtonAppearance(
                footerSearchAppearance.backgroundColor,
                footerSearchTextAppearance.fontColor,
                footerSearchTextAppearance.fontSize,
                footerSearchTextAppearance.fontStyle,
                footerSearchAppearance.borderColor,
                footerSearchAppearance.borderWidth,
                footerSearchAppearance.cornerRadius
            ),
            searchComponentNodes
        )
    }

    /**
     * Builds a drill-down parameter and its selection screen for category and brand. The parameter
     * row is read from componentLayout in the search view's map, and the selection screen from
     * appearanceInfo with its own map. Unlike buildDrillDown, it maps the child root resource
     * whatever its name, reads no footer, and builds SearchSelectionAppearance from four parts
     * only.
     */
    fun buildSimpleDrillDown(
        type: SearchDrillDownParameterType,
        componentLayout: AppearanceInfo.Node,
        componentAppearance: AppearanceInfo.Resource,
        resourceMap: Map<Int, AppearanceInfo.Resource>,
        appearanceInfo: AppearanceInfo
    ) : SearchViewAppearance.SearchParameterComponent.DrillDown {
        // The row's title, text and drill-down arrow are each picked by last match among the
        // component's children. A missing one stays null and falls back to a default below.
        val (titleResource, itemTextResource, itemDrillDownResource) = componentLayout.children
            .map { node -> findResource(node, resourceMap) as AppearanceInfo.Resource? }
            .let { nodes ->
                val title = nodes.lastOrNull { node ->
                    node?.componentName == "SearchViewParamTitle"
                }
                // The item text is the row's label, separate from the parameter title above it.
                val itemText = nodes.lastOrNull { node ->
                    node?.componentName == "SearchViewParamItemText"
                }
                // The drill-down resource styles the arrow on the parameter row, not the icons
                // inside the selection list.
                val drillDown = nodes.lastOrNull { node ->
                    node?.componentName == "SearchViewParamItemDrillDown"
                }

                // The Triple's destructuring order must match the names on the left of the
                // assignment, since all three elements have the same type.
                Triple(title, itemText, drillDown)
            }

        // The title and text both go through the text mapper, and the arrow goes through the icon
        // mapper.
        val itemTitleAppearance = titleResource?.let { textAppearanceMapper.mapToEntity(it.properties) } ?: TextAppearance()
        val itemTextAppearance = itemTextResource?.let { textAppearanceMapper.mapToEntity(it.properties) } ?: TextAppearance()
        val itemDrillDownAppearance = itemDrillDownResource?.let { iconImageAppearanceMapper.mapToEntity(it.properties) } ?: IconImageAppearance()

        // From here on, the child tree's nodes are looked up in its own resourceMap, not in the
        // search view's resourceMap parameter.
        val childResourceMap = appearanceInfo.resourceMap
        val containerLayout = appearanceInfo.layout.node
        // No componentName check is made here, so whatever resource the child root resolves to is
        // mapped as the selection background.
        val containerResource = findResource(containerLayout, childResourceMap) as AppearanceInfo.Resource?

        val (headerLayout, itemLayout) = containerLayout.children
            .map { node -> node to (findResource(node, childResourceMap) as AppearanceInfo.Resource?) }
            .let { nodes ->
                val header = nodes.lastOrNull { node ->
                    node.second?.componentName == "SearchChildViewHeader"
                }?.first
                // The item row keeps its node-resource pair: the node leads to its children, and
                // the resource is mapped as the row container.
                val item = nodes.lastOrNull { node ->
                    node.second?.componentName == "SearchChildViewItemRow"
                }
                // The header keeps only its node because its own resource is never mapped; only
                // its children are.
                header to item
            }

        // Finds the back icon and title of the selection header, by last match each. With no
        // header node both are null.
        val (headerBackIconResource, headerTitleResource) = headerLayout?.children
            ?.map { node -> findResource(node, childResourceMap) as AppearanceInfo.Resource? }
            ?.let { nodes ->
                val backIcon = nodes.lastOrNull { node ->
                    node?.componentName == "SearchChildViewHeaderBackIcon"
                }
                val title = nodes.lastOrNull { node ->
                    node?.componentName == "SearchChildViewHeaderTitle"
                }

                // The Pair order is back icon then title, which must match the destructuring on
                // the left.
                Pair(backIcon, title)
            } ?: (null to null)

        // The name, check icon and drill-down icon are read from the item row's children. A
        // missing row gives three nulls through the Triple fallback.
        val (itemNameResource, itemCheckIconResource, itemDrillDownIconResource) = itemLayout?.first?.children
            ?.map { node -> findResource(node, childResourceMap) as AppearanceInfo.Resource? }
            ?.let { nodes ->
                val name = nodes.lastOrNull { node ->
                    node?.componentName == "SearchChildViewItemName"
                }
                val checkIcon = nodes.lastOrNull { node ->
                    node?.componentName == "SearchChildViewItemCheckIcon"
                }
                val drillDownIcon = nodes.lastOrNull { node ->
                    node?.componentName == "SearchChildViewItemDrillDownIcon"
                }
                Triple(name, checkIcon, drillDownIcon)
            } ?: Triple(null, null, null)

        // Each missing resource becomes a default appearance, so the constructors below can read
        // fields unconditionally.
        val containerAppearance = containerResource?.let { containerAppearanceMapper.mapToEntity(it.properties) } ?: ContainerAppearance()
        val headerBackIconAppearance = headerBackIconResource?.let { iconImageAppearanceMapper.mapToEntity(it.properties) } ?: IconImageAppearance()
        val headerTitleAppearance = headerTitleResource?.let { textAppearanceMapper.mapToEntity(it.properties) } ?: TextAppearance()
        // The item row resource feeds three places: the list's active background, the list's
        // border, and the selection title's border colour and width.
        val itemRowAppearance = itemLayout?.second?.let { containerAppearanceMapper.mapToEntity(it.properties) } ?: ContainerAppearance()
        val itemNameAppearance = itemNameResource?.let { textAppearanceMapper.mapToEntity(it.properties) } ?: TextAppearance()
        val itemDrillDownIconAppearance = itemDrillDownIconResource?.let { iconImageAppearanceMapper.mapToEntity(it.properties) } ?: IconImageAppearance()
        val itemCheckIconAppearance = itemCheckIconResource?.let { iconImageAppearanceMapper.mapToEntity(it.properties) } ?: IconImageAppearance()

        // Without a footer the selection screen keeps the default buttons and loading indicator.
        val selectionAppearance = SearchSelectionAppearance(
            SearchSelectionAppearance.Background(
                containerAppearance.backgroundColor
            ),
            SearchSelectionAppearance.Title(
                headerTitleAppearance.fontColor,
                headerTitleAppearance.fontStyle,
                headerTitleAppearance.fontSize,
                itemRowAppearance.borderColor,
                itemRowAppearance.borderWidth
            ),
            SearchSelectionAppearance.Back(
                headerBackIconAppearance.color,
            ),
            SearchSelectionAppearance.List(
                itemRowAppearance.activeBackgroundColor,
                itemNameAppearance.fontColor,
                itemNameAppearance.activeFontColor,
                itemNameAppearance.fontStyle,
                itemNameAppearance.activeFontStyle,
                itemNameAppearance.fontSize,
                itemNameAppearance.activeFontSize,
                itemDrillDownIconAppearance.color,
                itemCheckIconAppearance.color,
                itemRowAppearance.borderWidth,
                itemRowAppearance.borderColor
            )
        )

        // The drill-down entity pairs active then normal values for the title, the text and the
        // arrow, followed by the selection appearance. isHidden receives the component node that
        // was already resolved, so only a true Hidden property can hide it.
        return SearchViewAppearance.SearchParameterComponent.DrillDown(
            type,
            componentLayout.isHidden(componentAppearance),
            itemTitleAppearance.activeFontColor,
            itemTitleAppearance.fontColor,
            itemTitleAppearance.activeFontSize,
            itemTitleAppearance.fontSize,
            itemTitleAppearance.activeFontStyle,
            itemTitleAppearance.fontStyle,
            itemTextAppearance.activeFontColor,
            itemTextAppearance.fontColor,
            itemTextAppearance.activeFontSize,
            itemTextAppearance.fontSize,
            itemTextAppearance.activeFontStyle,
            itemTextAppearance.fontStyle,
            itemDrillDownAppearance.activeColor,
            itemDrillDownAppearance.color,
            selectionAppearance
        )
    }

    /**
     * Builds the same parameter row and selection list as buildSimpleDrillDown, and also reads the
     * selection footer's clear and enter buttons and sets a fixed loading colour. It is used for
     * colour and size. The child root resource counts only when it is named SearchChildViewRoot;
     * otherwise the background falls back to ContainerAppearance().
     */
    fun buildDrillDown(
        type: SearchDrillDownParameterType,
        componentLayout: AppearanceInfo.Node,
        componentAppearance: AppearanceInfo.Resource,
        resourceMap: Map<Int, AppearanceInfo.Resource>,
        appearanceInfo: AppearanceInfo
    ) : SearchViewAppearance.SearchParameterComponent.DrillDown {
        // The parameter row's parts come from the search view's map by last match, exactly as in
        // buildSimpleDrillDown.
        val (titleResource, itemTextResource, itemDrillDownResource) = componentLayout.children
            .map { node -> findResource(node, resourceMap) as AppearanceInfo.Resource? }
            .let { nodes ->
                val title = nodes.lastOrNull { node ->
                    node?.componentName == "SearchViewParamTitle"
                }
                // When the row has no SearchViewParamItemText child, the text falls back to
                // TextAppearance() below.
                val itemText = nodes.lastOrNull { node ->
                    node?.componentName == "SearchViewParamItemText"
                }
                val drillDown = nodes.lastOrNull { node ->
                    node?.componentName == "SearchViewParamItemDrillDown"
                }

                Triple(title, itemText, drillDown)
            }

        // These three appearances describe the row on the search screen; everything after this
        // line describes the selection screen.
        val itemTitleAppearance = titleResource?.let { textAppearanceMapper.mapToEntity(it.properties) } ?: TextAppearance()
        val itemTextAppearance = itemTextResource?.let { textAppearanceMapper.mapToEntity(it.properties) } ?: TextAppearance()
        val itemDrillDownAppearance = itemDrillDownResource?.let { iconImageAppearanceMapper.mapToEntity(it.properties) } ?: IconImageAppearance()

        // Switches to the child tree and its own map for everything that follows.
        val childResourceMap = appearanceInfo.resourceMap
        val containerLayout = appearanceInfo.layout.node
        // Example: a child root resolving to a resource named SearchChildViewHeader is discarded
        // here, so the selection background uses ContainerAppearance() defaults.
        val containerResource = (findResource(containerLayout, childResourceMap) as AppearanceInfo.Resource?)
            ?.takeIf { it.componentName == "SearchChildViewRoot" }

        // The header and footer keep just the node, because only their children are read. The item
        // row keeps the pair because its resource is mapped as the row container.
        val (headerLayout, itemLayout, footerLayout) = containerLayout.children
            .map { node -> node to (findResource(node, childResourceMap) as AppearanceInfo.Resource?) }
            .let { nodes ->
                val header = nodes.lastOrNull { node ->
                    node.second?.componentName == "SearchChildViewHeader"
                }?.first
                val item = nodes.lastOrNull { node ->
                    node.second?.componentName == "SearchChildViewItemRow"
                }
                // A child tree without a footer leaves footerLayout null, which turns both footer
                // buttons and their texts into defaults.
                val footer = nodes.lastOrNull { node ->
                    node.second?.componentName == "SearchChildViewFooter"
                }?.first
                Triple(header, item, footer)
            }

        // Finds the back icon and title inside the selection header, by last match. A missing
        // header gives two nulls.
        val (headerBackIconResource, headerTitleResource) = headerLayout?.children
            ?.map { node -> findResource(node, childResourceMap) as AppearanceInfo.Resource? }
            ?.let { nodes ->
                val backIcon = nodes.lastOrNull { node ->
                    node?.componentName == "SearchChildViewHeaderBackIcon"
                }
                val title = nodes.lastOrNull { node ->
                    node?.componentName == "SearchChildViewHeaderTitle"
                }

                Pair(backIcon, title)
            } ?: (null to null)

        // Finds the name, check icon and drill-down icon inside the item row, by last match. A
        // missing row gives three nulls.
        val (itemNameResource, itemCheckIconResource, itemDrillDownIconResource) = itemLayout?.first?.children
            ?.map { node -> findResource(node, childResourceMap) as AppearanceInfo.Resource? }
            ?.let { nodes ->
                val name = nodes.lastOrNull { node ->
                    node?.componentName == "SearchChildViewItemName"
                }
                val itemCheck = nodes.lastOrNull { node ->
                    node?.componentName == "SearchChildViewItemCheckIcon"
                }
                val itemDrillDown = nodes.lastOrNull { node ->
                    node?.componentName == "SearchChildViewItemDrillDownIcon"
                }

                Triple(name, itemCheck, itemDrillDown)
            } ?: Triple(null, null, null)

        // The clear and enter buttons keep both node and resource: the resource styles the button
        // container, and the node leads to its text child. For repeated names the last one wins.
        val (footerResetLayout, footerEnterLayout) = footerLayout?.children
            ?.map { node -> node to (findResource(node, childResourceMap) as AppearanceInfo.Resource?) }
            ?.let { nodes ->
                val reset = nodes.lastOrNull { node ->
                    node.second?.componentName == "SearchChildViewFooterClear"
                }
                val enter = nodes.lastOrNull { node ->
                    node.second?.componentName == "SearchChildViewFooterEnter"
                }

                Pair(reset, enter)
            } ?: (null to null)

        // Button texts are found by first match, unlike the last-match rule used for the buttons
        // themselves.
        val footerClearTextResource = footerResetLayout?.first?.children
            ?.firstOrNull { node ->
                (findResource(node, childResourceMap) as AppearanceInfo.Resource?)?.componentName == "SearchChildViewFooterClearText"
            }?.let { node -> findResource(node, childResourceMap) as AppearanceInfo.Resource? }

        // A missing enter button or enter text leaves this null, so the label falls back to
        // TextAppearance().
        val footerEnterTextResource = footerEnterLayout?.first?.children
            ?.firstOrNull { node ->
                (findResource(node, childResourceMap) as AppearanceInfo.Resource?)?.componentName == "SearchChildViewFooterEnterText"
            }?.let { node -> findResource(node, childResourceMap) as AppearanceInfo.Resource? }

        // All eleven appearances fall back to default-constructed values when their resource is
        // missing.
        val containerAppearance = containerResource?.let { containerAppearanceMapper.mapToEntity(it.properties) } ?: ContainerAppearance()
        val headerBackIconAppearance = headerBackIconResource?.let { iconImageAppearanceMapper.mapToEntity(it.properties) } ?: IconImageAppearance()
        val headerTitleAppearance = headerTitleResource?.let { textAppearanceMapper.mapToEntity(it.properties) } ?: TextAppearance()
        val itemRowAppearance = itemLayout?.second?.let { containerAppearanceMapper.mapToEntity(it.properties) } ?: ContainerAppearance()
        val itemNameAppearance = itemNameResource?.let { textAppearanceMapper.mapToEntity(it.properties) } ?: TextAppearance()
        val itemDrillDownIconAppearance = itemDrillDownIconResource?.let { iconImageAppearanceMapper.mapToEntity(it.properties) } ?: IconImageAppearance()
        val itemCheckIconAppearance = itemCheckIconResource?.let { iconImageAppearanceMapper.mapToEntity(it.properties) } ?: IconImageAppearance()
        val footerClearAppearance = footerResetLayout?.second?.let { containerAppearanceMapper.mapToEntity(it.properties) } ?: ContainerAppearance()
        val footerClearTextAppearance = footerClearTextResource?.let { textAppearanceMapper.mapToEntity(it.properties) } ?: TextAppearance()
        val footerEnterAppearance = footerEnterLayout?.second?.let { containerAppearanceMapper.mapToEntity(it.properties) } ?: ContainerAppearance()
        val footerEnterTextAppearance = footerEnterTextResource?.let { textAppearanceMapper.mapToEntity(it.properties) } ?: TextAppearance()

        // The loading colour is a fixed hex value parsed by Color.parseColor, not read from the
        // response. The footer buttons use the same field order as the search view's own footer
        // buttons in mapToEntity.
        return SearchViewAppearance.SearchParameterComponent.DrillDown(
            type,
            componentLayout.isHidden(componentAppearance),
            itemTitleAppearance.activeFontColor,
            itemTitleAppearance.fontColor,
            itemTitleAppearance.activeFontSize,
            itemTitleAppearance.fontSize,
            itemTitleAppearance.activeFontStyle,
            itemTitleAppearance.fontStyle,
            itemTextAppearance.activeFontColor,
            itemTextAppearance.fontColor,
            itemTextAppearance.activeFontSize,
            itemTextAppearance.fontSize,
            itemTextAppearance.activeFontStyle,
            itemTextAppearance.fontStyle,
            itemDrillDownAppearance.activeColor,
            itemDrillDownAppearance.color,
            SearchSelectionAppearance(
                SearchSelectionAppearance.Background(
                    containerAppearance.backgroundColor
                ),
                SearchSelectionAppearance.Title(
                    headerTitleAppearance.fontColor,
                    headerTitleAppearance.fontStyle,
                    headerTitleAppearance.fontSize,
                    itemRowAppearance.borderColor,
                    itemRowAppearance.borderWidth
                ),
                SearchSelectionAppearance.Back(
                    headerBackIconAppearance.color,
                ),
                SearchSelectionAppearance.List(
                    itemRowAppearance.activeBackgroundColor,
                    itemNameAppearance.fontColor,
                    itemNameAppearance.activeFontColor,
                    itemNameAppearance.fontStyle,
                    itemNameAppearance.activeFontStyle,
                    itemNameAppearance.fontSize,
                    itemNameAppearance.activeFontSize,
                    itemDrillDownIconAppearance.color,
                    itemCheckIconAppearance.color,
                    itemRowAppearance.borderWidth,
                    itemRowAppearance.borderColor
                ),
                SearchTextButtonAppearance(
                    footerClearAppearance.backgroundColor,
                    footerClearTextAppearance.fontColor,
                    footerClearTextAppearance.fontSize,
                    footerClearTextAppearance.fontStyle,
                    footerClearAppearance.borderColor,
                    footerClearAppearance.borderWidth,
                    footerClearAppearance.cornerRadius
                ),
                SearchTextButtonAppearance(
                    footerEnterAppearance.backgroundColor,
                    footerEnterTextAppearance.fontColor,
                    footerEnterTextAppearance.fontSize,
                    footerEnterTextAppearance.fontStyle,
                    footerEnterAppearance.borderColor,
                    footerEnterAppearance.borderWidth,
                    footerEnterAppearance.cornerRadius
                ),
                SearchSelectionAppearance.Loading(
                    Color.parseColor("#4f5158")
                )
            )
        )
    }

    companion object {
        // A component counts as hidden when its layout node is missing or it carries a true "Hidden" property.
        @JvmStatic
        fun AppearanceInfo.Node?.isHidden(resource: AppearanceInfo.Resource?): Boolean {
            // Example: a property named Hidden with the value TRUE counts as hidden, because
            // String.toBoolean ignores case, while 1, false or a null value do not. A null
            // resource makes the first half false, and a null node alone is enough to return true.
            return (resource?.properties?.any{ it.name == "Hidden" && it.value?.toBoolean() == true } == true) || (this == null)
        }
    }
}
