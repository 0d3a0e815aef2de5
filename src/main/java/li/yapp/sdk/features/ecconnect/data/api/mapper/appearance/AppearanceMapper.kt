/*
 * Builds the list, detail, free-word search and search screen appearances from one response. Each
 * screen has its own layout tree and resource map. Nodes resolve to resources through
 * findResource, and parts are picked from a node's direct children by component name. Each lookup
 * has a fallback: a missing part gets a default appearance, and a missing or bad property gets a
 * fixed default.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

import android.graphics.Color
import li.yapp.sdk.features.ecconnect.data.api.AppearanceInfo
import li.yapp.sdk.features.ecconnect.data.api.AppearanceResponse
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.extension.findColor
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.extension.findColorProperty
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.extension.findResource
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.extension.findValue
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.Appearance
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.ContainerAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.FreeWordSearchViewAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.ListAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.TextAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.ThumbnailImageAppearance

/**
 * appearance API のレスポンスを各画面の見た目 [Appearance] にする。
 *
 * 部品はレイアウトの木から部品名 (component_name) で探す。見つからない部品は既定の見た目になる。
 * 絞り込み画面の見た目が作れないときは searchView を null にする。
 */
internal class AppearanceMapper(
    private val searchViewAppearanceMapper: SearchViewAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper,
    private val containerAppearanceMapper: ContainerAppearanceMapper,
) {
    /**
     * Only the search view is wrapped in runCatching; an exception in the other three mappings
     * escapes and fails the whole call.
     */
    fun mapToEntity(response: AppearanceResponse): Appearance = Appearance(
        listView = mapListView(response.listViewAppearance),
        detailView = mapDetailView(response.detailViewAppearance),
        freeWordSearchView = mapFreeWordSearchView(response.freeWordSearchViewAppearance),
        searchView = runCatching { searchViewAppearanceMapper.mapToEntity(response) }.getOrNull(),
    )

    private fun mapListView(info: AppearanceInfo): ListAppearance {
        val resourceMap = info.resourceMap
        val root = info.layout.node
        val rootResource = findResource(root, resourceMap)
        // Header and toolbar need only their resources. The cell keeps its node, because its parts
        // are nested children looked up below.
        val header = root.findChild("ListViewHeader", resourceMap)?.second
        val toolBar = root.findChild("ListViewToolBar", resourceMap)?.second
        val cellNode = root.findChild("ListViewCell", resourceMap)?.first

        val cell = cellNode?.let { node ->
            val thumbnail = node.findChild("ListCellThumbnail", resourceMap)?.second?.properties
            // AspectRatio needs two positive integers after dropping non-numeric parts. "3:4"
            // gives 3:4, and so does "3:x:4". "3:x", "0:4" and "3:4:5" give the default ratio.
            ListAppearance.ListCellAppearance(
                thumbnail = ThumbnailImageAppearance(
                    aspectRatio = thumbnail.findValue("AspectRatio")
                        ?.split(":")
                        ?.mapNotNull { it.trim().toIntOrNull() }
                        ?.takeIf { it.size == 2 && it[0] > 0 && it[1] > 0 }
                        ?.let { ThumbnailImageAppearance.AspectRatio(it[0], it[1]) }
                        ?: ThumbnailImageAppearance.AspectRatio(),
                    backgroundColor = thumbnail.findColor("BackgroundColor", Color.TRANSPARENT),
                    trimType = if (thumbnail.findValue("TrimType").equals("inscribed", ignoreCase = true)) {
                        ThumbnailImageAppearance.TrimType.Inscribed
                    } else {
                        // Any TrimType other than inscribed in any letter case, including no
                        // value, gives Circumscribed.
                        ThumbnailImageAppearance.TrimType.Circumscribed
                    },
                ),
                brandName = node.findText("ListCellBrandName", resourceMap),
                name = node.findText("ListCellName", resourceMap),
                price = node.findText("ListCellPrice", resourceMap),
                arrivalBadge = node.findBadge("ListCellArrivalBadge", resourceMap),
                saleBadge = node.findBadge("ListCellSaleBadge", resourceMap),
                noStockBadge = node.findBadge("ListCellNoStockBadge", resourceMap),
            )
        } ?: ListAppearance.ListCellAppearance()

        // The background defaults to white. Grid columns come from the root's Column property: "3"
        // gives 3, while a missing, non-numeric, zero or negative value gives 2.
        return ListAppearance(
            backgroundColor = rootResource.findColorProperty("BackgroundColor", Color.WHITE),
            headerAppearance = header?.let {
                // A header without ImageUrl gets an empty URL; its colors default to a white
                // background and black foreground.
                ListAppearance.HeaderAppearance(
                    imageUrl = it.properties.findValue("ImageUrl") ?: "",
                    backgroundColor = it.findColorProperty("BackgroundColor", Color.WHITE),
                    foregroundColor = it.findColorProperty("ForegroundColor", Color.BLACK),
                )
            },
            toolBarAppearance = ListAppearance.ToolBarAppearance(
                toolBar?.let { containerAppearanceMapper.mapToEntity(it.properties) } ?: ContainerAppearance(),
            ),
            cellAppearance = cell,
            layout = ListAppearance.Layout.Grid(
                rootResource?.properties.findValue("Column")?.toIntOrNull()?.takeIf { it > 0 } ?: 2,
            ),
        )
    }

    private fun mapDetailView(info: AppearanceInfo): DetailViewAppearance {
        // Each child that resolves to a resource becomes a component holding its own converted
        // children. A child without a resource is dropped along with its whole subtree.
        fun AppearanceInfo.Node.toComponents(): List<DetailViewAppearance.Component> =
            children.mapNotNull { child ->
                findResource(child, info.resourceMap)?.let { resource ->
                    DetailViewAppearance.Component(resource, child.toComponents())
                }
            }
        // The root node yields no component itself; only its children become top-level components.
        return DetailViewAppearance(info.layout.node.toComponents())
    }

    private fun mapFreeWordSearchView(info: AppearanceInfo): FreeWordSearchViewAppearance {
        val root = info.layout.node
        val rootResource = findResource(root, info.resourceMap)
        val history = root.findChild("FreeWordSearchHistory", info.resourceMap)?.second
        // The background color is kept as a raw string, empty when missing, while the history font
        // color is parsed with black as the default.
        return FreeWordSearchViewAppearance(
            background = FreeWordSearchViewAppearance.Background(
                rootResource?.properties.findValue("BackgroundColor") ?: "",
            ),
            history = FreeWordSearchViewAppearance.History(
                history?.properties.findColor("FontColor", Color.BLACK),
            ),
        )
    }

    /** 直下の子から部品名が [componentName] の最後のものを探す */
    private fun AppearanceInfo.Node.findChild(
        componentName: String,
        resourceMap: Map<Int, AppearanceInfo.Resource>,
    ): Pair<AppearanceInfo.Node, AppearanceInfo.Resource>? =
        children
            .mapNotNull { child -> findResource(child, resourceMap)?.let { child to it } }
            .lastOrNull { it.second.componentName == componentName }

    private fun AppearanceInfo.Node.findText(
        componentName: String,
        resourceMap: Map<Int, AppearanceInfo.Resource>,
    ): TextAppearance =
        findChild(componentName, resourceMap)?.second
            ?.let { textAppearanceMapper.mapToEntity(it.properties) }
            ?: TextAppearance()

    /** 印は枠の見た目と、最初の子の文字の見た目を持つ */
    private fun AppearanceInfo.Node.findBadge(
        componentName: String,
        resourceMap: Map<Int, AppearanceInfo.Resource>,
    ): ListAppearance.Badge {
        val (node, resource) = findChild(componentName, resourceMap) ?: return ListAppearance.Badge()
        // The text style comes from the first child that resolves to a resource; later children
        // are ignored, and a badge without such a child gets a default TextAppearance.
        val textResource = node.children.firstNotNullOfOrNull { findResource(it, resourceMap) }
        // The background is read from the badge's own properties, and hidden reuses the isHidden
        // check of SearchViewAppearanceMapper.
        return ListAppearance.Badge(
            hidden = SearchViewAppearanceMapper.run { node.isHidden(resource) },
            text = textResource?.let { textAppearanceMapper.mapToEntity(it.properties) } ?: TextAppearance(),
            background = containerAppearanceMapper.mapToEntity(resource.properties),
        )
    }
}
