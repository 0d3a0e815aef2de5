/*
 * Holds a screen appearance parsed by Gson: a layout tree of nodes, a map of resources keyed by
 * integer id, and a global header. Each class implements `Parcelable` by hand. `writeToParcel`
 * emits fields in a fixed order and the matching `CREATOR.createFromParcel` reads them back in
 * that same order. Nested objects delegate to their own parcel code, and every list or map is
 * written as a count followed by its elements. Any change to one side's field order must be
 * mirrored on the other, or later reads shift onto the wrong values.
 */
package li.yapp.sdk.features.ecconnect.data.api

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppearanceInfo(
    val layout: Layout,
    @SerializedName("resource_map") val resourceMap: Map<Int, Resource>,
    val global: Global
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AppearanceInfo> {
        override fun createFromParcel(parcel: Parcel): AppearanceInfo {
            return with(parcel) {
                AppearanceInfo(
                    layout = Layout.CREATOR.createFromParcel(this),
                    resourceMap = List(readInt()) { readInt() to Resource.CREATOR.createFromParcel(this) }.associate { it },
                    global = Global.CREATOR.createFromParcel(this)
                )
            }
        }

        override fun newArray(size: Int): Array<AppearanceInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means none of these objects carry file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is layout, then the resource count, then each key and resource pair, then global,
     * matching `createFromParcel` above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        layout.writeToParcel(parcel, flags)
        val size = resourceMap.size
        parcel.writeInt(size)
        // For example, `{3: r1, 7: r2}` is written as 2, 3, r1, 7, r2.
        resourceMap.forEach {
            parcel.writeInt(it.key)
            it.value.writeToParcel(parcel, flags)
        }
        global.writeToParcel(parcel, flags)
    }


    @Keep
    data class Layout(
        val node: Node
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Layout> {
            override fun createFromParcel(parcel: Parcel): Layout {
                return parcel.run {
                    Layout(
                        node = Node.CREATOR.createFromParcel(parcel = this),
                    )
                }
            }

            override fun newArray(size: Int): Array<Layout?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                node.writeToParcel(this, flags)
            }
        }
    }

    /**
     * A recursive tree node whose `resourceId` is stored as a plain integer; children are written
     * and read depth-first.
     */
    @Keep
    data class Node(
        @SerializedName("resource_id") val resourceId: Int,
        val children: List<Node>
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Node> {
            override fun createFromParcel(parcel: Parcel): Node {
                return parcel.run {
                    Node(
                        resourceId = readInt(),
                        children = mutableListOf<Node>().apply {
                            // `this@run` is the parcel, because inside `apply` the bare `this` is
                            // the list being filled; the count is read once before the loop.
                            repeat(this@run.readInt()) {
                                this.add(Node.CREATOR.createFromParcel(this@run))
                            }
                        }
                    )
                }
            }

            override fun newArray(size: Int): Array<Node?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * A node with id 1 and one leaf child with id 2 writes 1, 1, 2, 0, since a leaf
         * contributes its id and a zero child count.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(resourceId)
                writeInt(children.size)
                children.forEach {
                    it.writeToParcel(this, flags)
                }
            }
        }
    }

    /**
     * Written as `id`, `componentName`, the property count, then each property in list order.
     */
    @Keep
    data class Resource(
        val id: Int,
        @SerializedName("component_name") val componentName: String,
        val properties: List<Property>
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Resource> {
            override fun createFromParcel(parcel: Parcel): Resource {
                return parcel.run {
                    Resource(
                        id = readInt(),
                        componentName = readString()!!,
                        properties = mutableListOf<Property>().apply {
                            // The property count is read once and that many properties follow in
                            // the parcel.
                            repeat(this@run.readInt()) {
                                this.add(Property.CREATOR.createFromParcel(this@run))
                            }
                        }
                    )
                }
            }

            override fun newArray(size: Int): Array<Resource?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(id)
                writeString(componentName)
                writeInt(properties.size)
                properties.forEach {
                    it.writeToParcel(this, flags)
                }
            }
        }
    }

    /**
     * A name and value pair, both written as strings in that order.
     */
    @Keep
    data class Property(
        val name: String,
        val value: String
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Property> {
            override fun createFromParcel(parcel: Parcel): Property {
                return parcel.run {
                    Property(
                        name = readString()!!,
                        value = readString()!!
                    )
                }
            }

            override fun newArray(size: Int): Array<Property?> {
                return arrayOfNulls(size)
            }
        }
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(name)
                writeString(value)
            }
        }
    }

    /**
     * Wraps only the header, so its parcel form is exactly the header's three strings.
     */
    @Keep
    data class Global(
        val header: Header
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Global> {
            override fun createFromParcel(parcel: Parcel): Global {
                return parcel.run {
                    Global(
                        header = Header.CREATOR.createFromParcel(this)
                    )
                }
            }

            override fun newArray(size: Int): Array<Global?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                header.writeToParcel(this, flags)
            }
        }
    }

    /**
     * The Gson keys are `image`, `forground_color` and `background_color`, spelled exactly as
     * given in `SerializedName`.
     */
    @Keep
    data class Header(
        val image: String,
        @SerializedName("forground_color") val foregroundColor: String,
        @SerializedName("background_color") val backgroundColor: String
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Header> {
            override fun createFromParcel(parcel: Parcel): Header {
                return parcel.run {
                    // Strings are read in the order `image`, `foregroundColor`, `backgroundColor`,
                    // the same order `writeToParcel` writes them.
                    Header(
                        image = readString()!!,
                        foregroundColor = readString()!!,
                        backgroundColor = readString()!!
                    )
                }
            }

            override fun newArray(size: Int): Array<Header?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(image)
                writeString(foregroundColor)
                writeString(backgroundColor)
            }
        }
    }
}
