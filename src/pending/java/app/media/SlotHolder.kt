/*
 * Holds one of several unrelated roles, picked by the constructor, which sets kind and stores
 * role-specific objects in payload, count and extra. Every method casts those fields back to the
 * types one constructor stored, so it works only on a holder built for that role; otherwise a cast
 * fails at run time. Span lists keep a running total in count and cache the last span found in
 * extra. The seek search scans transport packets read into the buffer that the kind 3 constructor
 * creates. Pair-array builders and the index-to-key window treat count as a fill level or a base
 * index.
 */
package app.media

import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.SparseArray
import android.widget.ImageView
import attrs.StyleableAttributes
import auth.TokenResult
import bytes.ByteArrays
import bytes.ParsableBytes
import bytes.TimeAdjuster
import checks.Errors
import collect.CapacityMath
import collect.DuplicateEntry
import collect.EntryChecks
import collect.PackedMap
import collection.KeyIndexMap
import collection.KeyIndexMaps
import compat.HttpVersion
import compat.TintInfo
import editing.EditBuffer
import editing.EditSession
import encoding.EncoderConfig
import encoding.LogOptions
import encoding.LogOptionsBuilder
import encoding.LogPayload
import encoding.ObjectEncoder
import encoding.PacketTimestamps
import encoding.ProtoEncoder
import entries.Binding
import entries.Subscriber
import extractor.SeekInput
import extractor.SeekResult
import extractor.TimestampSearcher
import json.JsonEncoderBuilder
import json.JsonEncoderContext
import layout.DefaultKey
import layout.IntervalContent
import layout.Span
import layout.SpanContent
import listeners.ValueListener
import logs.LogEvent
import matching.NoMatch
import matching.SplitIterator
import pipeline.Dispatcher
import ranges.IndexRange
import registry.Hook
import registry.PositionMapping
import resources.ResourceLoader
import snapshot.StateList
import split.SplitStrategy
import styled.TintedAttributes
import tasks.HolderTask
import timing.Debouncer
import undo.MergePolicy
import vector.SpanList
import viewcompat.ViewAttributes
import viewcompat.ViewRegistry
import widget.DrawableFixer
import widget.DrawableTinter
import java.io.IOException
import java.io.StringWriter
import java.io.UnsupportedEncodingException
import java.util.Arrays
import java.util.Collections

// What payload, count and extra hold depends on kind.
class SlotHolder : TimestampSearcher, PositionMapping {
    @JvmField val kind: Int
    @JvmField var payload: Any? = null
    @JvmField var count = 0
    @JvmField var extra: Any? = null

    /**
     * Kind 14 starts an empty span list with room for 16 spans; count then holds the total length
     * added by addSpan. Kind 19 keeps a capacity of 100 in count and two empty state lists, undo
     * in payload and redo in extra, and rejects a combined size over that capacity. Any other kind
     * starts an 8-slot array in which putEntry and putPair keep key/value pairs.
     */
    constructor(kind: Int, unused: Byte) {
        this.kind = kind
        when (kind) {
            14 -> payload = SpanList(0, arrayOfNulls<Span>(16))
            19 -> {
                val initial = emptyList<Any?>()
                count = 100
                val undo = StateList<Any?>()
                undo.addAll(initial)
                payload = undo
                val redo = StateList<Any?>()
                redo.addAll(initial)
                extra = redo
                val size = (payload as StateList<*>).size
                if ((extra as StateList<*>).size + size > 100) {
                    Errors.throwIllegalArgument(
                        "Initial list of undo and redo operations have a size greater than the given capacity."
                    )
                }
            }
            else -> {
                payload = arrayOfNulls<Any>(8)
                count = 0
            }
        }
    }

    /**
     * Kind 20 only keeps the dispatcher; count and extra stay at their defaults.
     */
    constructor(displayDispatcher: Dispatcher) {
        kind = 20
        payload = displayDispatcher
    }

    /**
     * Kind 17 keeps the hook in payload and a queue of pending edit functions in extra, and
     * finishBatch drains that queue; count is the batch nesting depth.
     */
    constructor(idEncoder: Hook) {
        kind = 17
        payload = idEncoder
        extra = SpanList(0, arrayOfNulls<(EditBuffer) -> Any?>(16))
    }

    /**
     * Each span starts where the previous one ended, so count is both the next start and the total
     * length. For example, sizes 3, 0, 2 give spans (0,3) and (3,2) with count 5, because a zero
     * size adds nothing.
     */
    fun addSpan(size: Int, item: SpanContent) {
        if (size < 0) Errors.throwIllegalArgument("size should be >=0")
        if (size == 0) return
        val node = Span(count, size, item)
        count += size
        (payload as SpanList).add(node)
    }

    /**
     * Kind 12 uses count as a cursor into the sparse array; -1 marks that no lookup has run yet.
     */
    constructor(listener: ValueListener) {
        kind = 12
        payload = SparseArray<Any?>()
        extra = listener
        count = -1
    }

    /**
     * Moves the cursor from its last place instead of searching from the start, so lookups with
     * nearby positions are cheap. It steps back while the position is below the key at the cursor,
     * then forward while the next key is still at or below it. With keys 0, 10, 20 and position
     * 15, the cursor ends at index 1, and the value stored under key 10 is returned.
     */
    fun findValue(position: Int): Any? {
        if (count == -1) count = 0

        while (count > 0 && position < (payload as SparseArray<Any?>).keyAt(count)) {
            count--
        }

        val sparseArray = payload as SparseArray<Any?>
        while (count < sparseArray.size() - 1 && position >= sparseArray.keyAt(count + 1)) {
            count++
        }

        return sparseArray.valueAt(count)
    }

    /**
     * Kind 8 starts an array with two slots per display index and an empty fill level.
     */
    constructor(displayIndex: Int) {
        kind = 8
        payload = arrayOfNulls<Any>(displayIndex * 2)
        count = 0
    }

    /**
     * Walks the three-long entries that appendSample writes and compares the low 26 bits of each
     * third long, the entry id, with the same bits of target. On the first match it unpacks the
     * two coordinate longs and passes left, top, right and bottom to forEach, then stops. If
     * nothing matches, forEach is never called. The scan is bounded by count, the number of longs
     * in use.
     */
    fun findEntry(
        target: Int,
        forEach: (Int, Int, Int, Int) -> Unit) {
        val targetLow26 = target and 0x3ffffff
        val elements = payload as LongArray
        val size = count

        var cursor = 0
        while (cursor < elements.size - 2 && cursor < size) {
            if ((elements[cursor + 2].toInt() and 0x3ffffff) == targetLow26) {
                val currentKey = elements[cursor]
                val currentState = elements[cursor + 1]
                forEach(
                    (currentKey shr 32).toInt(), currentKey.toInt(),
                    (currentState shr 32).toInt(), currentState.toInt()
                )
                return
            }
            cursor += 3
        }
    }

    /**
     * Sets only kind, leaving payload and extra null and count 0.
     */
    constructor(kind: Int, unused: Char) {
        this.kind = kind
    }

    /**
     * For kind 5, toString prints the protocol, code and message stored here as a status line.
     */
    constructor(message: String, code: Int, kind: Int, protocol: Any?) {
        this.kind = kind
        payload = protocol
        count = code
        extra = message
    }

    /**
     * Kind 9 keeps the event to encode and a fresh options builder that encodeLog fills in; the
     * encoder configuration is set up at once.
     */
    constructor(event: LogEvent, value: Int) {
        kind = 9
        extra = LogOptionsBuilder()
        payload = event
        EncoderConfig.ensureInitialized()
        count = value
    }

    constructor(text: String, value: Int) {
        kind = 13
        payload = text
        count = value
    }

    /**
     * Kind 16 wraps an image view for loadImageAttributes and refreshTint; extra can later hold
     * tint data.
     */
    constructor(view: ImageView) {
        kind = 16
        count = 0
        payload = view
    }

    /**
     * Kind 3 keeps the packet id to read timestamps for in count and the timestamp adjuster in
     * payload. extra holds a byte buffer that getSeekPosition reuses for each search.
     */
    constructor(pcrPid: Int, adjuster: TimeAdjuster) {
        kind = 3
        count = pcrPid
        payload = adjuster
        extra = ParsableBytes()
    }

    /**
     * Kind 6 holds the split strategy in extra. payload and count are read by the split iterator,
     * which receives this holder.
     */
    constructor(strategy: SplitStrategy) {
        kind = 6
        extra = strategy
        payload = NoMatch.INSTANCE
        count = Int.MAX_VALUE
    }

    /**
     * Kind 0 keeps the subscriber and a debouncer created with 150 and a task that refers back to
     * this holder.
     */
    constructor(subscriber: Subscriber) {
        kind = 0
        extra = Debouncer.create(150, HolderTask(this, 2))
        payload = subscriber
    }

    /**
     * Checks the cached span in extra first, so repeated lookups inside one span skip the search.
     * On a miss it searches the span list and caches the span found. For example, with spans (0,3)
     * and (3,2), position 4 returns the second span, and a later call for 3 is served from the
     * cache.
     */
    fun getNode(position: Int): Span {
        if (position < 0 || position >= count) Errors.throwIndexOutOfBounds("Index $position, size $count")
        var node = extra as Span?
        if (node != null) {
            val nodeStart = node.start
            val nodeEnd = node.start + node.length
            if (position in nodeStart until nodeEnd) return node
        }
        val list = payload as SpanList
        val result = IntervalContent.find(position, list)
        node = list.items[result] as Span
        extra = node
        return node
    }

    /**
     * Does nothing without a drawable. Tint is applied only when extra holds tint data, using the
     * view's current drawable state.
     */
    fun refreshTint() {
        val container = payload as ImageView
        val image = container.drawable
        if (image != null) DrawableFixer.fix(image)
        if (image != null) {
            val tintList = extra as TintInfo?
            if (tintList != null) DrawableTinter.tint(image, tintList, container.drawableState)
        }
    }

    /**
     * The duplicate check runs before and after create, which receives this holder, so a duplicate
     * recorded in extra while the map is built still causes a throw instead of a result.
     */
    fun buildList(): PackedMap {
        val err = extra as DuplicateEntry?
        if (err != null) throw err.exception()
        val result = PackedMap.create(count, payload as Array<Any?>, this)
        val err2 = extra as DuplicateEntry?
        if (err2 != null) throw err2.exception()
        return result
    }

    /**
     * extra must hold the expiration time as a Long; the token text comes from payload and the
     * number from count.
     */
    fun buildTokenResult(): TokenResult {
        val missingFields = if (extra as Long? == null) " tokenExpirationTimestamp" else ""
        if (missingFields.isNotEmpty()) throw IllegalStateException("Missing required properties:$missingFields")
        return TokenResult(payload as String?, extra as Long, count)
    }

    /**
     * Both directions delegate to the hook in payload.
     */
    override fun adjustTimeUs(timeUs: Long): Long = (payload as Hook).mapOffset(timeUs)
    override fun unadjustTimeUs(adjustedTimeUs: Long): Long = (payload as Hook).unmapOffset(adjustedTimeUs)

    // Ends one nesting level; when the outermost level ends, queued edits are applied and committed.
    fun finishBatch(): Boolean {
        // Only the call that brings the depth to zero applies the queue. Edits run in the order
        // they were queued, after the buffer tracker is reset, and then the hook is told and the
        // session is committed with merging allowed. The queue is then cleared so the same edits
        // are not applied again. The result tells whether a batch is still open.
        val remaining = --count
        if (remaining == 0) {
            val pending = extra as SpanList
            if (pending.size != 0) {
                val hook = payload as Hook
                val session = hook.session
                val policy = MergePolicy.MergeIfPossible
                session.buffer.tracker().reset()
                val buffer = session.buffer
                val edits = pending.items
                val size = pending.size
                for (index in 0 until size) {
                    (edits[index] as (EditBuffer) -> Any?).invoke(buffer)
                }
                hook.onEdited(buffer)
                EditSession.commit(session, false, policy)
                pending.clear()
            }
        }
        return count > 0
    }

    /**
     * The iterator reads strategy and limits from this holder. The collected pieces come back in
     * an unmodifiable list.
     */
    fun split(delegate: CharSequence): List<String> {
        val splitter = SplitIterator(extra as SplitStrategy, this, delegate)
        val list = ArrayList<String>()
        while (splitter.hasNext()) {
            list.add(splitter.next() as String)
        }
        return Collections.unmodifiableList(list)
    }

    /**
     * Pairs sit side by side in payload, the key at 2*count and the value at 2*count+1. When the
     * array is too small it grows by half plus one, or to the next power of two when that is still
     * short. For example, capacity 8 with count 4 needs 10 slots, and growth gives 8+4+1 = 13. A
     * negative needed size stops with an AssertionError, and a negative grown size is capped at
     * Int.MAX_VALUE.
     */
    fun putEntry(key: String, value: Binding) {
        val newSize = count + 1
        val backing = payload as Array<Any?>
        val capacity = backing.size
        val newCapacity = newSize + newSize

        if (newCapacity > capacity) {
            if (newCapacity < 0) throw AssertionError("cannot store more than MAX_VALUE elements")
            val doubled = capacity + (capacity shr 1) + 1
            val finalCapacity = if (doubled < newCapacity) {
                val next = Integer.highestOneBit(newCapacity - 1)
                next + next
            } else {
                doubled
            }
            payload = Arrays.copyOf(backing, if (finalCapacity < 0) Int.MAX_VALUE else finalCapacity)
        }

        val array = payload as Array<Any?>
        val entryIndex = count * 2
        array[entryIndex] = key
        array[entryIndex + 1] = value
        count++
    }

    /**
     * Same layout as putEntry, but growth follows CapacityMath. The null check runs after any
     * growth and before the pair is stored or count changes.
     */
    fun putPair(key: Any?, `object`: Any?) {
        val newSize = (count + 1) * 2
        val backing = payload as Array<Any?>
        if (newSize > backing.size) {
            payload = Arrays.copyOf(backing, CapacityMath.expandedCapacity(backing.size, newSize))
        }
        EntryChecks.checkEntryNotNull(key, `object`)
        val array = payload as Array<Any?>
        val pairIndex = count * 2
        array[pairIndex] = key
        array[pairIndex + 1] = `object`
        count++
    }

    /**
     * Points the reusable buffer at an empty array, dropping data from earlier searches.
     */
    override fun writePadding() {
        val b = ByteArrays.EMPTY
        val n = extra as ParsableBytes
        n.resetData(b.size, b)
    }

    /**
     * Returns the index stored for the key in the kind 15 map, or -1 when the key is unknown.
     */
    fun indexOf(`object`: Any?): Int {
        val config = payload as KeyIndexMap
        val mix = config.findKeyIndex(`object`)
        return if (mix >= 0) {
            config.values[mix]
        } else {
            -1
        }
    }

    @Throws(IOException::class)
    override fun getSeekPosition(input: SeekInput, targetTimeUs: Long): SeekResult {
        val startPos = input.position
        val bytesToSearch = Math.min(112800L, input.length - startPos).toInt()
        val buffer = extra as ParsableBytes
        buffer.resetLimit(bytesToSearch)
        input.peekFully(buffer.data, 0, bytesToSearch, false)
        val limit = buffer.limit
        var lastTargetPos = -1L
        var sawFileEnd = -1L
        var targetProgramTimeUs = -9223372036854775807L
        while (buffer.bytesLeft() >= 188) {
            val data = buffer.data
            var currentPos = buffer.position
            // 71 (0x47) is the packet sync byte.
            while (currentPos < limit && data[currentPos].toInt() != 71) currentPos++
            val nextTsPos = currentPos + 188
            if (nextTsPos > limit) break
            // For example, with target 1000000, a packet at 700000 is only recorded, while one at
            // 950000 satisfies 950000+100000 > 1000000 and is returned.
            val packetTimeUs = PacketTimestamps.readPcr(buffer, currentPos, count)
            if (packetTimeUs != -9223372036854775807L) {
                val adjustedTimeUs = (payload as TimeAdjuster).adjustTimestamp(packetTimeUs)
                if (adjustedTimeUs > targetTimeUs) {
                    return if (targetProgramTimeUs == -9223372036854775807L) {
                        SeekResult(-1, adjustedTimeUs, startPos)
                    } else {
                        SeekResult(0, -9223372036854775807L, startPos + sawFileEnd)
                    }
                } else if (100000 + adjustedTimeUs > targetTimeUs) {
                    return SeekResult(0, -9223372036854775807L, startPos + currentPos)
                }
                targetProgramTimeUs = adjustedTimeUs
                sawFileEnd = currentPos.toLong()
            }
            buffer.setPosition(nextTsPos)
            lastTargetPos = nextTsPos.toLong()
        }
        return if (targetProgramTimeUs != -9223372036854775807L) {
            SeekResult(-2, targetProgramTimeUs, startPos + lastTargetPos)
        } else {
            SeekResult.NONE
        }
    }

    // A non-zero mode encodes with the binary encoder, zero with the JSON encoder.
    fun encodeLog(mode: Int): ByteArray {
        (extra as LogOptionsBuilder).isJson = 1 == (mode xor 1)
        val optionsBuilder = extra as LogOptionsBuilder
        optionsBuilder.enabled = false
        val options = LogOptions(optionsBuilder)
        val event = payload as LogEvent
        event.options = options
        try {
            EncoderConfig.ensureInitialized()
            val config = EncoderConfig.INSTANCE
            if (mode != 0) {
                val logPayload = LogPayload(event)
                val protoBuilder = ProtoEncoder()
                protoBuilder.encoders = HashMap()
                protoBuilder.valueEncoders = HashMap()
                protoBuilder.fallback = ProtoEncoder.DEFAULT_FALLBACK
                // The configured maps are copied into a fresh encoder, so the encoder that writes
                // is separate from the builder that was configured.
                config.configure(protoBuilder)
                val encoders = HashMap(protoBuilder.encoders as HashMap<*, *>)
                val valueEncoders = HashMap(protoBuilder.valueEncoders as HashMap<*, *>)
                val fallback = protoBuilder.fallback as ObjectEncoder?
                val encoder = ProtoEncoder()
                encoder.encoders = encoders
                encoder.valueEncoders = valueEncoders
                encoder.fallback = fallback
                return encoder.encode(logPayload)
            }
            val logPayload = LogPayload(event)
            val jsonBuilder = JsonEncoderBuilder()
            config.configure(jsonBuilder)
            // Null values are skipped in the JSON output. An IOException while writing is caught,
            // and the text written so far is still returned as UTF-8 bytes.
            jsonBuilder.ignoreNulls = true
            val writer = StringWriter()
            try {
                val context = JsonEncoderContext(
                    writer,
                    jsonBuilder.encoders,
                    jsonBuilder.valueEncoders,
                    jsonBuilder.fallback,
                    jsonBuilder.ignoreNulls
                )
                context.add(logPayload)
                context.close()
                context.writer.flush()
            } catch (e: IOException) {
            }
            return writer.toString().toByteArray(charset("utf-8"))
        } catch (e: UnsupportedEncodingException) {
            throw UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e)
        }
    }

    /**
     * Only kind 5 builds a status line from protocol, code and message. For example, HTTP_1_0, 404
     * and "Not Found" give "HTTP/1.0 404 Not Found"; any other protocol, including null, prints
     * HTTP/1.1.
     */
    override fun toString(): String {
        return if (kind != 5) {
            super.toString()
        } else {
            val status = payload as HttpVersion?
            StringBuilder().apply {
                if (status == HttpVersion.HTTP_1_0) {
                    append("HTTP/1.0")
                } else {
                    append("HTTP/1.1")
                }
                append(' ').append(count).append(' ').append(extra as String?)
            }.toString()
        }
    }

    /**
     * count is the first index of the kind 15 window and extra holds its keys. With count 5 and
     * three keys, indexes 5 to 7 return keys, while 4 or 8 return null.
     */
    fun getItem(idx: Int): Any? {
        val slot = idx - count
        if (slot >= 0) {
            val array = extra as Array<Any?>
            if (slot <= array.lastIndex) return array[slot]
        }
        return null
    }

    /**
     * Saves the attribute data on the view first. It loads the drawable from attribute index 1
     * only when the view has none, then applies a tint list from index 2 and a tint mode from
     * index 3 when present. The tinted attributes are recycled even if a step throws.
     */
    fun loadImageAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val container = payload as ImageView
        val styleable = StyleableAttributes.imageView
        val tinted = TintedAttributes.obtain(container.context, attrs, styleable, defStyleAttr)
        val viewContext = container.context
        ViewRegistry.views
        ViewAttributes.saveAttributeData(
            container, viewContext, styleable,
            attrs, tinted.array as TypedArray, defStyleAttr, 0
        )
        try {
            var image = container.drawable
            val array = tinted.array as TypedArray
            if (image == null) {
                val resourceId = array.getResourceId(1, -1)
                if (resourceId != -1) {
                    image = ResourceLoader.getDrawable(container.context, resourceId)
                    if (image != null) container.setImageDrawable(image)
                }
            }
            if (image != null) DrawableFixer.fix(image)
            if (array.hasValue(2)) {
                container.imageTintList = tinted.getColorStateList(2)
            }
            if (array.hasValue(3)) {
                container.imageTintMode = DrawableFixer.parseTintMode(array.getInt(3, -1), null)
            }
        } finally {
            tinted.recycle()
        }
    }

    /**
     * Builds keys for the item indexes in the range, with the end clamped to the last item. An
     * empty result leaves an empty map and key array. The loop starts at the span holding the
     * first index and moves span by span until a span starts past the end. Each index gets the
     * span's own key for its offset inside the span, or a default key. For example, spans of five
     * items each and range 3..6 give keys for 3 and 4 from the first span, offsets 3 and 4, and
     * for 5 and 6 from the second, offsets 0 and 1.
     */
    constructor(range: IndexRange, content: IntervalContent) {
        kind = 15
        val layoutNodes = content.intervals()
        val firstIdxToPath = range.first
        if (firstIdxToPath < 0) {
            Errors.throwIllegalState("negative nearestRange.first")
        }
        val adjustedLastIdxFinal = Math.min(range.last, layoutNodes.count - 1)
        if (adjustedLastIdxFinal < firstIdxToPath) {
            payload = KeyIndexMaps.EMPTY
            extra = arrayOfNulls<Any>(0)
            count = 0
        } else {
            val rangeSize = adjustedLastIdxFinal - firstIdxToPath + 1
            extra = arrayOfNulls<Any>(rangeSize)
            count = firstIdxToPath
            val enumeratedIndices = KeyIndexMap(rangeSize)
            val startIndex = firstIdxToPath
            if (startIndex < 0 || startIndex >= layoutNodes.count) {
                Errors.throwIndexOutOfBounds("Index $startIndex, size ${layoutNodes.count}")
            }
            if (adjustedLastIdxFinal < 0 || adjustedLastIdxFinal >= layoutNodes.count) {
                Errors.throwIndexOutOfBounds("Index $adjustedLastIdxFinal, size ${layoutNodes.count}")
            }
            if (adjustedLastIdxFinal < startIndex) {
                Errors.throwIllegalArgument("toIndex ($adjustedLastIdxFinal) should be not smaller than fromIndex ($startIndex)")
            }
            val list = layoutNodes.payload as SpanList
            var lastRangeIndex = IntervalContent.find(startIndex, list)
            var nodeStartDocIndex = (list.items[lastRangeIndex] as Span).start
            while (nodeStartDocIndex <= adjustedLastIdxFinal) {
                val node = list.items[lastRangeIndex] as Span
                val lambda = node.content.key
                val startBlockIndex = node.start
                var docIndex = Math.max(startIndex, startBlockIndex)
                val rangeEndInBlock = Math.min(adjustedLastIdxFinal, node.length + startBlockIndex - 1)
                if (docIndex <= rangeEndInBlock) {
                    while (true) {
                        val key = lambda?.invoke(docIndex - startBlockIndex) ?: DefaultKey(docIndex)
                        enumeratedIndices.put(docIndex, key)
                        (extra as Array<Any?>)[docIndex - count] = key
                        if (docIndex == rangeEndInBlock) {
                            break
                        }
                        docIndex++
                    }
                }
                nodeStartDocIndex += node.length
                lastRangeIndex += 1
            }
            payload = enumeratedIndices
        }
    }

    companion object {
        // Each entry takes three longs: packed left/top, packed right/bottom, and a word with id, parent id and flags.
        @JvmStatic
        fun appendSample(
            chunk: SlotHolder,
            id: Int,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            parentId: Int
        ) {
            // extra must be a LongArray kept at the same length as payload, because both grow
            // together. Growth doubles the size, or uses the needed size if that is larger, and it
            // happens even when the new entry would exactly fill the array.
            val sampleChunkBuffer = chunk.payload as LongArray
            val offset = chunk.count
            val newCount = offset + 3
            chunk.count = newCount
            val length = sampleChunkBuffer.size
            if (length <= newCount) {
                val samples = maxOf(length * 2, newCount)
                chunk.payload = sampleChunkBuffer.copyOf(samples)
                chunk.extra = ((chunk.extra as LongArray).copyOf(samples))
            }
            val newFormatEntry = chunk.payload as LongArray
            newFormatEntry[offset + 0] = (left.toLong() shl 32) or (top.toLong() and 0xFFFFFFFF)
            newFormatEntry[offset + 1] = (bottom.toLong() and 0xFFFFFFFF) or (right.toLong() shl 32)
            val parent = parentId and 0x3ffffff
            // Bit 61 is always set, the parent id fills bits 26 to 51 and the id fills bits 0 to
            // 25, each cut to 26 bits.
            newFormatEntry[offset + 2] =
                (1L shl 61) or
                (parent.toLong() shl 26) or
                (id and 0x3ffffff).toLong()
            // Searches backward, so the link goes to the most recent entry with the parent's id.
            // For example, a parent at offset 3 and a new entry at offset 9 record a distance of
            // 6. A negative parentId skips the link, though its low bits still fill the parent
            // field.
            if (parentId >= 0) {
                for (cursor in offset - 3 downTo 0 step 3) {
                    val meta = newFormatEntry[cursor + 2]
                    if ((meta.toInt() and 0x3ffffff) == parent) {
                        // Store the distance from the parent to this entry in bits 52..60.
                        newFormatEntry[cursor + 2] = (meta and (0x1ffL shl 52).inv()) or
                            (((offset - cursor) and 0x1ff).toLong() shl 52)
                        return
                    }
                }
            }
        }
    }
}
