/*
 * Holds one of two sets of captured values and, when called with one argument, either updates a
 * form list row for a list of error messages or passes a block's fields to a block mapper's item
 * dispatcher. Both constructors store their values in the same untyped fields. invoke then picks a
 * branch by kind and casts the fields and the argument back to the types that branch expects. A
 * kind that does not match the constructor used fails with a ClassCastException when called.
 */
package app.form2.render

import android.content.Context
import runtime.Flow2
import li.yapp.sdk.databinding.ItemForm2ListBinding
import li.yapp.sdk.features.atom.data.api.mapper.block.CarouselBlockMapper
import li.yapp.sdk.features.atom.data.api.mapper.block.GridBlockMapper
import li.yapp.sdk.features.atom.data.api.mapper.block.HorizontalScrollBlockMapper
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.presentation.extension.decorateErrorMessages
import li.yapp.sdk.features.form2.presentation.view.util.binding.setBackgroundShape

/**
 * Single-argument function shared by the form list item (error display) and the
 * carousel, grid and horizontal scroll block mappers (ItemMapperDispatcher.mapToItems).
 */
class BlockItemsMapperLambda : Function1<Any?, Any?> {
    /**
     * Set once by a constructor. Every call to invoke branches on this value alone.
     */
    private val kind: Int // 0 list item errors, 1 carousel, 2 grid, otherwise horizontal scroll
    private val receiver: Any
    private val argument: Any
    private val block: Any
    private val extra: Any
    private val flag: Boolean

    /**
     * Used by the carousel, grid and horizontal scroll mappers, which pass their own kind. flag is
     * later handed on as additionalData.
     */
    constructor(
        receiver: Any,
        argument: String,
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        extra: Map<*, *>,
        flag: Boolean,
        kind: Int,
    ) {
        this.kind = kind
        this.receiver = receiver
        this.argument = argument
        this.block = block
        this.extra = extra
        this.flag = flag
    }

    /**
     * Always sets kind to 0. The fields are reused: receiver holds the binding, argument the
     * appearance, block the component info and extra the context.
     */
    constructor(
        flag: Boolean,
        binding: ItemForm2ListBinding,
        appearance: ListScreenAppearance,
        info: InputComponentInfo,
        context: Context,
    ) {
        this.kind = 0
        this.flag = flag
        this.receiver = binding
        this.argument = appearance
        this.block = info
        this.extra = context
    }

    /**
     * For kind 0 this returns Unit. For any other kind it returns whatever mapToItems produces.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val errors = p1 as List<String>
            val receiver = receiver as ItemForm2ListBinding
            val appearance = argument as ListScreenAppearance
            val info = block as InputComponentInfo
            val context = extra as Context
            val required = flag

            // The row background changes only when flag is false. Errors take priority over a
            // value, so a row with a value and one error still gets the error background.
            if (!required) {
                receiver.root.setBackgroundShape(
                    when {
                        errors.isNotEmpty() -> appearance.error.background
                        info.hasValue() -> appearance.itemCompleteBackground
                        else -> appearance.itemIncompleteBackground
                    }
                )
            }
            // The error text is rewritten on every call, whatever flag is. An empty list is passed
            // on to decorateErrorMessages as is.
            receiver.errorMessage.text =
                appearance.error.decorateErrorMessages(context, errors)
            Unit
        }
        1 -> {
            val flow2 = p1 as Flow2
            val receiver = receiver as CarouselBlockMapper
            val modelName = argument as String
            val b = block as AtomLayoutJSON.Layout.Page.Space.Group.Block
            val data = extra as Map<String, String>
            val additionalData = flag
            // Only id, item and datasource are read from the block.
            receiver.itemMapperDispatcher.mapToItems(modelName, b.id, b.item, b.datasource, data, flow2, additionalData)
        }
        2 -> {
            val flow2 = p1 as Flow2
            val receiver = receiver as GridBlockMapper
            val modelName = argument as String
            val b = block as AtomLayoutJSON.Layout.Page.Space.Group.Block
            val data = extra as Map<String, String>
            val additionalData = flag
            receiver.itemMapperDispatcher.mapToItems(modelName, b.id, b.item, b.datasource, data, flow2, additionalData)
        }
        else -> {
            val flow2 = p1 as Flow2
            val receiver = receiver as HorizontalScrollBlockMapper
            val modelName = argument as String
            val b = block as AtomLayoutJSON.Layout.Page.Space.Group.Block
            val data = extra as Map<String, String>
            val additionalData = flag
            receiver.itemMapperDispatcher.mapToItems(modelName, b.id, b.item, b.datasource, data, flow2, additionalData)
        }
    }
}
