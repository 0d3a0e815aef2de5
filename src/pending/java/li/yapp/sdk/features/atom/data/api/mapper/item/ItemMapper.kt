/*
 * Turns one layout item definition into a flow of domain items. mapToItems reads the item's type
 * string, maps the item's raw appearance properties into a typed appearance, optionally builds a
 * placeholder item, and pairs that appearance with a type-specific factory. createItemsFlow then
 * chooses the data source: a remote URL, a list of embedded records, or one embedded map. It runs
 * the factory once per record, passing the record's index. Every emission is a successful Result
 * holding a Cacheable list. The remote path emits a Noop-wrapped placeholder list before the
 * fetched list, while the other paths emit exactly once.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import android.net.Uri

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.data.AtomDataRemoteDataSource
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON.Layout.Page.Space.Group
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource
import li.yapp.sdk.features.atom.data.api.response.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.AccessoryMapper
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.ImageAppearance as Image
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.ImageAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.TextAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalDItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalEItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.CardAItem
import li.yapp.sdk.features.atom.domain.entity.item.CardBItem
import li.yapp.sdk.features.atom.domain.entity.item.CardCItem
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalAItem
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalBItem
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalCItem
import li.yapp.sdk.features.atom.domain.entity.item.ImageAItem
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.item.TextAItem
import li.yapp.sdk.features.atom.domain.entity.item.UnknownItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalAItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalBItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalCItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalDItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalEItem
import li.yapp.sdk.features.atom.domain.entity.item.VideoAItem

/**
 * Holds no mutable state of its own, so each call builds new appearances, placeholders and flows.
 * The mapper passes itself to every factory as this@ItemMapper, which lets a factory reach the
 * public mappers and the remote data source held in these properties.
 */
class ItemMapper(
    val appearanceMapper: LayoutAppearanceMapper,
    val accessoryAppearanceMapper: AccessoryMapper,
    val actionMapper: ActionMapper,
    val dataRemoteDataSource: AtomDataRemoteDataSource
) {

    /**
     * Builds the item flow for one layout item. blockId is used both to look up the block's
     * properties and as a value forwarded to the factory, while pageId is only forwarded.
     * isPlaceholder only decides whether a placeholder item is built; it never changes which data
     * source is read. runtimeParameters is not collected here and is handed on untouched. For
     * video_a the block must have a property entry, otherwise requireNotNull throws
     * IllegalArgumentException while mapToItems is still running, before any flow exists.
     */
    fun mapToItems(
        pageId: String,
        blockId: String,
        item: Group.Block.Item,
        dataSource: DataSource,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        runtimeParameters: Flow<Set<RuntimeParameter>>,
        isPlaceholder: Boolean
    ): Flow<Result<Cacheable<List<Item>>>> {
        // The length limit is read from the block's properties, not the item's. A missing property
        // or a value that does not parse as an integer both become 0 before being passed to the
        // remote fetch.
        val dataMaxLength = propertyMap[blockId]?.appearance?.get("dataMaxLength")?.toIntOrNull() ?: 0
        // A missing property entry for this item gives an empty appearance map, so the appearance
        // mapper always receives a map and never null.
        val appearance = propertyMap[item.id]?.appearance.orEmpty()
        // Each known type builds its own appearance class and factory. Any other type string falls
        // through to a single UnknownItem rather than failing.
        return when (item.type) {
            "card_a" -> {
                // The mapper gets a one-element array holding only the item's own appearance map;
                // video_a is the one type that also passes the block's map. The copy calls below
                // read background, border, elevation and image from the mapped result.
                val itemAppearance = appearanceMapper.mapToAppearance(arrayOf(appearance), CardAItemAppearance::class)
                // The factory receives both the mapped appearance and the raw map, plus the page
                // and block ids. createItemsFlow calls it as a function of a record map and that
                // record's index.
                createItemsFlow(
                    dataSource,
                    dataMaxLength,
                    runtimeParameters,
                    (if (isPlaceholder) {
                        // The placeholder copies the real appearance but removes the background,
                        // border colour and elevation, so only the layout shape stays visible
                        // while the remote data loads. The same placeholder pattern is repeated
                        // for the other card, vertical, horizontal and image types below.
                        CardAItem(
                            item.id,
                            itemAppearance.copy(
                                background = Background(0, Uri.EMPTY),
                                border = itemAppearance.border.copy(color = 0),
                                elevation = 0.dp,
                                image = if (itemAppearance.image.aspectRatio == Ratio.AUTO) {
                                    // Only a ratio equal to Ratio.AUTO is replaced, with
                                    // Ratio(1.0f, 1.0f), so the placeholder image area gets a
                                    // fixed square shape. errorContent is set to Space in the same
                                    // copy.
                                    itemAppearance.image.copy(
                                        aspectRatio = Ratio(1.0f, 1.0f),
                                        errorContent = Image.ErrorContent.Space,
                                    )
                                } else {
                                    // An explicit ratio such as Ratio(16.0f, 9.0f) is kept exactly
                                    // as mapped, so the placeholder keeps the mapped image
                                    // proportions; only errorContent becomes Space.
                                    itemAppearance.image.copy(errorContent = Image.ErrorContent.Space)
                                },
                            ),
                            Uri.EMPTY,
                            "",
                            emptyList(),
                            emptyList(),
                            Action.EMPTY,
                            EventAnalytics("", ""),
                        )
                    } else {
                        // Without a placeholder, the URL path emits an empty list first. The other
                        // paths never emit a placeholder at all.
                        null
                    }),
                    CardAItemFactory(
                        item,
                        itemAppearance,
                        this@ItemMapper,
                        appearance,
                        pageId,
                        blockId,
                    ),
                )
            }
            "card_b" -> {
                // Mapped the same way as card_a, from the item's map alone, but into
                // CardBItemAppearance.
                val itemAppearance = appearanceMapper.mapToAppearance(arrayOf(appearance), CardBItemAppearance::class)
                // Follows the same flow and placeholder rules as card_a; only the appearance
                // class, the item class and the factory differ.
                createItemsFlow(
                    dataSource,
                    dataMaxLength,
                    runtimeParameters,
                    (if (isPlaceholder) {
                        // CardBItem takes two string arguments where CardAItem takes one. The
                        // placeholder fills both with empty strings, and its remaining positional
                        // values are the same empty ones card_a uses.
                        CardBItem(
                            item.id,
                            itemAppearance.copy(
                                background = Background(0, Uri.EMPTY),
                                border = itemAppearance.border.copy(color = 0),
                                elevation = 0.dp,
                                image = if (itemAppearance.image.aspectRatio == Ratio.AUTO) {
                                    // Worked case: a mapped Ratio.AUTO compares equal here and
                                    // becomes Ratio(1.0f, 1.0f). A mapped Ratio(4.0f, 3.0f) fails
                                    // the check and takes the else branch.
                                    itemAppearance.image.copy(
                                        aspectRatio = Ratio(1.0f, 1.0f),
                                        errorContent = Image.ErrorContent.Space,
                                    )
                                } else {
                                    // The non-AUTO path still produces a new image value through
                                    // copy, so the mapped itemAppearance that is passed to the
                                    // factory is left unchanged.
                                    itemAppearance.image.copy(errorContent = Image.ErrorContent.Space)
                                },
                            ),
                            Uri.EMPTY,
                            "",
                            "",
                            emptyList(),
                            emptyList(),
                            Action.EMPTY,
                            EventAnalytics("", ""),
                        )
                    } else {
                        // A null placeholder reaches listOfNotNull in the URL path and is dropped,
                        // which is why that path's first list is then empty.
                        null
                    }),
                    CardBItemFactory(
                        item,
                        itemAppearance,
                        this@ItemMapper,
                        appearance,
                        pageId,
                        blockId,
                    ),
                )
            }
            "card_c" -> {
                // Maps card_c from the item's map alone, into CardCItemAppearance.
                val itemAppearance = appearanceMapper.mapToAppearance(arrayOf(appearance), CardCItemAppearance::class)
                // The placeholder argument here is an if-expression written without the extra
                // parentheses that card_a and card_b use. The value passed is the same.
                createItemsFlow(
                    dataSource,
                    dataMaxLength,
                    runtimeParameters,
                    if (isPlaceholder) {
                        // CardCItem takes three string arguments before its two lists, one more
                        // than CardBItem. The placeholder fills all three with empty strings.
                        CardCItem(
                            item.id,
                            itemAppearance.copy(
                                background = Background(0, Uri.EMPTY),
                                border = itemAppearance.border.copy(color = 0),
                                elevation = 0.dp,
                                image = if (itemAppearance.image.aspectRatio == Ratio.AUTO) {
                                    // Applies the same AUTO-to-square rule as the other
                                    // image-based placeholders.
                                    itemAppearance.image.copy(
                                        aspectRatio = Ratio(1.0f, 1.0f),
                                        errorContent = Image.ErrorContent.Space,
                                    )
                                } else {
                                    // Keeps any explicit ratio for card_c, changing only
                                    // errorContent to Space.
                                    itemAppearance.image.copy(errorContent = Image.ErrorContent.Space)
                                },
                            ),
                            Uri.EMPTY,
                            "",
                            "",
                            "",
                            emptyList(),
                            emptyList(),
                            Action.EMPTY,
                            EventAnalytics("", ""),
                        )
                    } else {
                        null
                    },
                    CardCItemFactory(
                        item,
                        itemAppearance,
                        this@ItemMapper,
                        appearance,
                        pageId,
                        blockId,
                    ),
                )
            }
            "vertical_a" -> {
                // Maps vertical_a from the item's map alone, into VerticalAItemAppearance.
                val itemAppearance = appearanceMapper.mapToAppearance(arrayOf(appearance), VerticalAItemAppearance::class)
                // vertical_a goes through the same data-source selection as every other known
                // type. The type only changes which item class the factory and the placeholder
                // produce.
                createItemsFlow(
                    dataSource,
                    dataMaxLength,
                    runtimeParameters,
                    (if (isPlaceholder) {
                        // VerticalAItem takes three list arguments, where the card types take two.
                        // The placeholder passes emptyList() for each, after one empty string.
                        VerticalAItem(
                            item.id,
                            itemAppearance.copy(
                                background = Background(0, Uri.EMPTY),
                                border = itemAppearance.border.copy(color = 0),
                                elevation = 0.dp,
                                image = if (itemAppearance.image.aspectRatio == Ratio.AUTO) {
                                    // The AUTO check runs on the mapped vertical_a image settings,
                                    // so the result depends only on what the appearance mapper
                                    // produced from the item's map.
                                    itemAppearance.image.copy(
                                        aspectRatio = Ratio(1.0f, 1.0f),
                                        errorContent = Image.ErrorContent.Space,
                                    )
                                } else {
                                    // Keeps any explicit ratio for vertical_a, changing only
                                    // errorContent to Space.
                                    itemAppearance.image.copy(errorContent = Image.ErrorContent.Space)
                                },
                            ),
                            Uri.EMPTY,
                            "",
                            emptyList(),
                            emptyList(),
                            emptyList(),
                            Action.EMPTY,
                            EventAnalytics("", ""),
                        )
                    } else {
                        null
                    }),
                    VerticalAItemFactory(
                        item,
                        itemAppearance,
                        this@ItemMapper,
                        appearance,
                        pageId,
                        blockId,
                    ),
                )
            }
            "vertical_b" -> {
                // Maps vertical_b from the item's map alone, into VerticalBItemAppearance.
                val itemAppearance = appearanceMapper.mapToAppearance(arrayOf(appearance), VerticalBItemAppearance::class)
                // Passes the block-level dataMaxLength, which is read once in mapToItems, so every
                // item type in the block gets the same limit.
                createItemsFlow(
                    dataSource,
                    dataMaxLength,
                    runtimeParameters,
                    (if (isPlaceholder) {
                        // VerticalBItem takes two strings and three lists. The placeholder fills
                        // them with empty values in that order.
                        VerticalBItem(
                            item.id,
                            itemAppearance.copy(
                                background = Background(0, Uri.EMPTY),
                                border = itemAppearance.border.copy(color = 0),
                                elevation = 0.dp,
                                image = if (itemAppearance.image.aspectRatio == Ratio.AUTO) {
                                    // Applies the AUTO-to-square rule to the vertical_b
                                    // placeholder image.
                                    itemAppearance.image.copy(
                                        aspectRatio = Ratio(1.0f, 1.0f),
                                        errorContent = Image.ErrorContent.Space,
                                    )
                                } else {
                                    // Keeps any explicit ratio for vertical_b, changing only
                                    // errorContent to Space.
                                    itemAppearance.image.copy(errorContent = Image.ErrorContent.Space)
                                },
                            ),
                            Uri.EMPTY,
                            "",
                            "",
                            emptyList(),
                            emptyList(),
                            emptyList(),
                            Action.EMPTY,
                            EventAnalytics("", ""),
                        )
                    } else {
                        // With no placeholder, embedded sources behave exactly as they do with
                        // one, because only the URL path emits the placeholder value.
                        null
                    }),
                    VerticalBItemFactory(
                        item,
                        itemAppearance,
                        this@ItemMapper,
                        appearance,
                        pageId,
                        blockId,
                    ),
                )
            }
            "vertical_c" -> {
                // Maps vertical_c from the item's map alone, into VerticalCItemAppearance.
                val itemAppearance = appearanceMapper.mapToAppearance(arrayOf(appearance), VerticalCItemAppearance::class)
                // vertical_c follows the same flow as vertical_a and vertical_b. Only the number
                // of empty placeholder fields differs.
                createItemsFlow(
                    dataSource,
                    dataMaxLength,
                    runtimeParameters,
                    (if (isPlaceholder) {
                        // VerticalCItem takes three strings and three lists, the most positional
                        // text and list arguments of any placeholder here.
                        VerticalCItem(
                            item.id,
                            itemAppearance.copy(
                                background = Background(0, Uri.EMPTY),
                                border = itemAppearance.border.copy(color = 0),
                                elevation = 0.dp,
                                image = if (itemAppearance.image.aspectRatio == Ratio.AUTO) {
                                    // Applies the AUTO-to-square rule to the vertical_c
                                    // placeholder image.
                                    itemAppearance.image.copy(
                                        aspectRatio = Ratio(1.0f, 1.0f),
                                        errorContent = Image.ErrorContent.Space,
                                    )
                                } else {
                                    // Keeps any explicit ratio for vertical_c, changing only
                                    // errorContent to Space.
                                    itemAppearance.image.copy(errorContent = Image.ErrorContent.Space)
                                },
                            ),
                            Uri.EMPTY,
                            "",
                            "",
                            "",
                            emptyList(),
                            emptyList(),
                            emptyList(),
                            Action.EMPTY,
                            EventAnalytics("", ""),
                        )
                    } else {
                        // The same null rule applies as in the other branches: a null here reaches
                        // listOfNotNull only when the data source has a URL.
                        null
                    }),
                    VerticalCItemFactory(
                        item,
                        itemAppearance,
                        this@ItemMapper,
                        appearance,
                        pageId,
                        blockId,
                    ),
                )
            }
            "vertical_d" -> {
                // Maps vertical_d from the item's map alone, into VerticalDItemAppearance. Its
                // result is not copied or adjusted before use.
                val itemAppearance = appearanceMapper.mapToAppearance(arrayOf(appearance), VerticalDItemAppearance::class)
                // The same itemAppearance object is given to both the placeholder and the factory
                // here, because no copy is made for vertical_d.
                createItemsFlow(
                    dataSource,
                    dataMaxLength,
                    runtimeParameters,
                    if (isPlaceholder) {
                        // Unlike the card, horizontal and image types, the vertical_d placeholder
                        // keeps the full appearance unchanged, including its background, border
                        // and elevation.
                        VerticalDItem(
                            item.id,
                            itemAppearance,
                            "",
                            "",
                            emptyList(),
                            emptyList(),
                            Action.EMPTY,
                            EventAnalytics("", ""),
                        )
                    } else {
                        // Without a placeholder, vertical_d on a URL source emits an empty list
                        // first, like the other types.
                        null
                    },
                    VerticalDItemFactory(
                        item,
                        itemAppearance,
                        this@ItemMapper,
                        appearance,
                        pageId,
                        blockId,
                    ),
                )
            }
            "vertical_e" -> {
                // Maps vertical_e from the item's map alone, into VerticalEItemAppearance, which
                // is used without any copy.
                val itemAppearance = appearanceMapper.mapToAppearance(arrayOf(appearance), VerticalEItemAppearance::class)
                // vertical_e goes through the same data-source selection, with the unmodified
                // appearance shared by the placeholder and the factory.
                createItemsFlow(
                    dataSource,
                    dataMaxLength,
                    runtimeParameters,
                    if (isPlaceholder) {
                        // As with vertical_d, the vertical_e placeholder keeps the full item
                        // appearance unchanged.
                        VerticalEItem(
                            item.id,
                            itemAppearance,
                            "",
                            "",
                            "",
                            emptyList(),
                            emptyList(),
                            Action.EMPTY,
                            EventAnalytics("", ""),
                        )
                    } else {
                        // A null placeholder for vertical_e yields an empty first list only on the
                        // URL path.
                        null
                    },
                    VerticalEItemFactory(
                        item,
                        itemAppearance,
                        this@ItemMapper,
                        appearance,
                        pageId,
                        blockId,
                    ),
                )
            }
            "horizontal_a" -> {
                // Maps horizontal_a from the item's map alone, into HorizontalAItemAppearance.
                val itemAppearance = appearanceMapper.mapToAppearance(arrayOf(appearance), HorizontalAItemAppearance::class)
                // horizontal_a follows the same flow as the card and vertical types. Its
                // placeholder is stripped of background, border colour and elevation.
                createItemsFlow(
                    dataSource,
                    dataMaxLength,
                    runtimeParameters,
                    (if (isPlaceholder) {
                        // HorizontalAItem's placeholder uses the same argument layout as
                        // VerticalAItem's: a Uri, one string and three lists.
                        HorizontalAItem(
                            item.id,
                            itemAppearance.copy(
                                background = Background(0, Uri.EMPTY),
                                border = itemAppearance.border.copy(color = 0),
                                elevation = 0.dp,
                                image = if (itemAppearance.image.aspectRatio == Ratio.AUTO) {
                                    // Applies the AUTO-to-square rule to the horizontal_a
                                    // placeholder image.
                                    itemAppearance.image.copy(
                                        aspectRatio = Ratio(1.0f, 1.0f),
                                        errorContent = Image.ErrorContent.Space,
                                    )
                                } else {
                                    // Keeps any explicit ratio for horizontal_a, changing only
                                    // errorContent to Space.
                                    itemAppearance.image.copy(errorContent = Image.ErrorContent.Space)
                                },
                            ),
                            Uri.EMPTY,
                            "",
                            emptyList(),
                            emptyList(),
                            emptyList(),
                            Action.EMPTY,
                            EventAnalytics("", ""),
                        )
                    } else {
                        // Without a placeholder, horizontal_a on a URL source emits an empty list
                        // before the fetched items.
                        null
                    }),
                    HorizontalAItemFactory(
                        item,
                        itemAppearance,
                        this@ItemMapper,
                        appearance,
                        pageId,
                        blockId,
                    ),
                )
            }
            "horizontal_b" -> {
                // Maps horizontal_b from the item's map alone, into HorizontalBItemAppearance.
                val itemAppearance = appearanceMapper.mapToAppearance(arrayOf(appearance), HorizontalBItemAppearance::class)
                // horizontal_b uses the same data-source selection, with HorizontalBItemFactory
                // called once per record.
                createItemsFlow(
                    dataSource,
                    dataMaxLength,
                    runtimeParameters,
                    (if (isPlaceholder) {
                        // HorizontalBItem takes two strings and three lists after its Uri. All of
                        // them are left empty in the placeholder.
                        HorizontalBItem(
                            item.id,
                            itemAppearance.copy(
                                background = Background(0, Uri.EMPTY),
                                border = itemAppearance.border.copy(color = 0),
                                elevation = 0.dp,
                                image = if (itemAppearance.image.aspectRatio == Ratio.AUTO) {
                                    // Applies the AUTO-to-square rule to the horizontal_b
                                    // placeholder image.
                                    itemAppearance.image.copy(
                                        aspectRatio = Ratio(1.0f, 1.0f),
                                        errorContent = Image.ErrorContent.Space,
                                    )
                                } else {
                                    // Keeps any explicit ratio for horizontal_b, changing only
                                    // errorContent to Space.
                                    itemAppearance.image.copy(errorContent = Image.ErrorContent.Space)
                                },
                            ),
                            Uri.EMPTY,
                            "",
                            "",
                            emptyList(),
                            emptyList(),
                            emptyList(),
                            Action.EMPTY,
                            EventAnalytics("", ""),
                        )
                    } else {
                        // A null placeholder for horizontal_b has effect only on the URL path.
                        null
                    }),
                    HorizontalBItemFactory(
                        item,
                        itemAppearance,
                        this@ItemMapper,
                        appearance,
                        pageId,
                        blockId,
                    ),
                )
            }
            "horizontal_c" -> {
                // Maps horizontal_c from the item's map alone, into HorizontalCItemAppearance.
                val itemAppearance = appearanceMapper.mapToAppearance(arrayOf(appearance), HorizontalCItemAppearance::class)
                // horizontal_c uses the same data-source selection, with HorizontalCItemFactory
                // called once per record.
                createItemsFlow(
                    dataSource,
                    dataMaxLength,
                    runtimeParameters,
                    (if (isPlaceholder) {
                        // HorizontalCItem takes three strings and three lists after its Uri,
                        // matching the VerticalCItem layout.
                        HorizontalCItem(
                            item.id,
                            itemAppearance.copy(
                                background = Background(0, Uri.EMPTY),
                                border = itemAppearance.border.copy(color = 0),
                                elevation = 0.dp,
                                image = if (itemAppearance.image.aspectRatio == Ratio.AUTO) {
                                    // Applies the AUTO-to-square rule to the horizontal_c
                                    // placeholder image.
                                    itemAppearance.image.copy(
                                        aspectRatio = Ratio(1.0f, 1.0f),
                                        errorContent = Image.ErrorContent.Space,
                                    )
                                } else {
                                    // Keeps any explicit ratio for horizontal_c, changing only
                                    // errorContent to Space.
                                    itemAppearance.image.copy(errorContent = Image.ErrorContent.Space)
                                },
                            ),
                            Uri.EMPTY,
                            "",
                            "",
                            "",
                            emptyList(),
                            emptyList(),
                            emptyList(),
                            Action.EMPTY,
                            EventAnalytics("", ""),
                        )
                    } else {
                        // A null placeholder for horizontal_c has effect only on the URL path.
                        null
                    }),
                    HorizontalCItemFactory(
                        item,
                        itemAppearance,
                        this@ItemMapper,
                        appearance,
                        pageId,
                        blockId,
                    ),
                )
            }
            "image_a" -> {
                // Maps image_a from the item's map alone, into ImageAItemAppearance.
                val itemAppearance = appearanceMapper.mapToAppearance(arrayOf(appearance), ImageAItemAppearance::class)
                // image_a uses the same data-source selection, with ImageAItemFactory called once
                // per record.
                createItemsFlow(
                    dataSource,
                    dataMaxLength,
                    runtimeParameters,
                    (if (isPlaceholder) {
                        // ImageAItem takes no string arguments at all: only a Uri, one list, an
                        // action and analytics. Each of them is given an empty value.
                        ImageAItem(
                            item.id,
                            itemAppearance.copy(
                                background = Background(0, Uri.EMPTY),
                                border = itemAppearance.border.copy(color = 0),
                                elevation = 0.dp,
                                image = if (itemAppearance.image.aspectRatio == Ratio.AUTO) {
                                    // Applies the AUTO-to-square rule to the image_a placeholder
                                    // image.
                                    itemAppearance.image.copy(
                                        aspectRatio = Ratio(1.0f, 1.0f),
                                        errorContent = Image.ErrorContent.Space,
                                    )
                                } else {
                                    // Keeps any explicit ratio for image_a, changing only
                                    // errorContent to Space.
                                    itemAppearance.image.copy(errorContent = Image.ErrorContent.Space)
                                },
                            ),
                            Uri.EMPTY,
                            emptyList(),
                            Action.EMPTY,
                            EventAnalytics("", ""),
                        )
                    } else {
                        // A null placeholder for image_a has effect only on the URL path.
                        null
                    }),
                    ImageAItemFactory(
                        item,
                        itemAppearance,
                        this@ItemMapper,
                        appearance,
                        pageId,
                        blockId,
                    ),
                )
            }
            "video_a" -> {
                // Video items merge the block appearance with the item appearance
                val videoAppearance = appearanceMapper.mapToAppearance(
                    arrayOf(
                        requireNotNull(propertyMap[blockId]?.appearance),
                        appearance
                    ),
                    VideoAItemAppearance::class
                )

                // The video factory receives the merged appearance and no raw appearance map,
                // unlike every other factory here.
                createItemsFlow(
                    dataSource,
                    dataMaxLength,
                    runtimeParameters,
                    if (isPlaceholder) {
                        // The video placeholder strips the background, border colour and elevation
                        // but leaves the image settings untouched, because this appearance is not
                        // adjusted the way the image-based types are.
                        VideoAItem(
                            item.id,
                            videoAppearance.copy(
                                background = Background(0, Uri.EMPTY),
                                border = videoAppearance.border.copy(color = 0),
                                elevation = 0.dp,
                            ),
                            Uri.EMPTY,
                            Uri.EMPTY,
                            Action.EMPTY,
                            EventAnalytics("", ""),
                        )
                    } else {
                        null
                    },
                    VideoAItemFactory(
                        item,
                        videoAppearance,
                        this@ItemMapper,
                        pageId,
                        blockId,
                    ),
                )
            }
            "text_a" -> {
                // Maps text_a from the item's map alone, into TextAItemAppearance. No image
                // settings are read from it.
                val itemAppearance = appearanceMapper.mapToAppearance(arrayOf(appearance), TextAItemAppearance::class)
                // text_a goes through the same data-source selection, with TextAItemFactory called
                // once per record.
                createItemsFlow(
                    dataSource,
                    dataMaxLength,
                    runtimeParameters,
                    (if (isPlaceholder) {
                        // The text placeholder has no image, so only the background, border colour
                        // and elevation are neutralised.
                        TextAItem(
                            item.id,
                            itemAppearance.copy(
                                background = Background(0, Uri.EMPTY),
                                border = itemAppearance.border.copy(color = 0),
                                elevation = 0.dp,
                            ),
                            "",
                            emptyList(),
                            Action.EMPTY,
                            EventAnalytics("", ""),
                        )
                    } else {
                        null
                    }),
                    TextAItemFactory(
                        item,
                        itemAppearance,
                        this@ItemMapper,
                        appearance,
                        pageId,
                        blockId,
                    ),
                )
            }
            else -> {
                // Unknown types are returned as one-item lists and are marked with
                // Cacheable.valueOf, so they are not treated as placeholders.
                flowOf(Result.success(Cacheable.valueOf(listOf(UnknownItem))))
            }
        }
    }

    // A remote URL takes priority over embedded records, which take priority over a single embedded record.
    fun createItemsFlow(
        dataSource: DataSource,
        dataMaxLength: Int,
        runtimeParameters: Flow<Set<RuntimeParameter>>,
        placeholder: Item?,
        itemFactory: (Map<String, String>, Int) -> Item,
    ): Flow<Result<Cacheable<List<Item>>>> {
        // Exactly one branch runs, and each check only tests for emptiness. An empty url string
        // therefore counts as no URL. For example, url "" with three embedded records goes to the
        // second branch and yields three items with indices 0, 1 and 2.
        return when {
            // The URL branch is checked first, so a block that has both a URL and embedded records
            // always loads remotely and ignores the embedded data.
            dataSource.url.isNotEmpty() -> {
                // Emits exactly two values: the placeholder list first, then the fetched items.
                // With no placeholder the first emission is an empty list, so collectors must not
                // treat an empty first result as "no data".
                flow<Result<Cacheable<List<Item>>>> {
                    // Wrapped in Cacheable.Noop rather than Cacheable.valueOf, so the placeholder
                    // list is marked differently from the real result that follows.
                    emit(Result.success(Cacheable.Noop(listOfNotNull(placeholder))))
                    // Any exception thrown by getData or by the item factory escapes the flow as
                    // an exception instead of becoming a failed Result; only success values are
                    // emitted here.
                    emit(
                        Result.success(
                            Cacheable.valueOf(
                                dataRemoteDataSource
                                    .getData(dataSource.url, dataMaxLength, runtimeParameters)
                                    .mapIndexed { index, record -> itemFactory(record, index) },
                            ),
                        ),
                    )
                }
            }
            // Each embedded record is passed with its position, so the factory sees indices 0, 1,
            // 2 and so on in record order; no placeholder is emitted because the data is already
            // present.
            dataSource.embeddedRecords.isNotEmpty() -> {
                // The records are mapped eagerly, before flowOf wraps the list, so every factory
                // call happens while createItemsFlow runs. A factory exception is thrown from
                // mapToItems itself, whereas on the URL path nothing runs until the flow is
                // collected.
                flowOf(
                    Result.success(
                        Cacheable.valueOf(
                            dataSource.embeddedRecords.mapIndexed { index, embeddedRecord ->
                                itemFactory(embeddedRecord.item, index)
                            },
                        ),
                    ),
                )
            }
            // A single embedded map always gets index 0, the same index the first entry of a
            // record list would get.
            dataSource.embedded.isNotEmpty() -> {
                // Also eager: the factory runs once, immediately, and the flow simply replays that
                // single-item list to each collector.
                flowOf(Result.success(Cacheable.valueOf(listOf(itemFactory(dataSource.embedded, 0)))))
            }
            else -> {
                // A data source with no URL, no records and no embedded map yields one empty list,
                // not a failure and not a placeholder.
                flowOf(Result.success(Cacheable.valueOf(emptyList())))
            }
        }
    }

    /**
     * Declares no members in the class body.
     */
    companion object
}
