/*
 * Converts Date values to and from JSON strings for Gson, writing with the first pattern and
 * reading by trying each pattern in turn. JSON null maps to null in both directions.
 */
package com.google.gson

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's Date adapter for Gson (YLGsonUtil registers it): dates travel as ISO 8601 strings
 * such as "2024-01-31T09:00:00+09:00". A value that does not parse becomes null.
 */
class YLDateTypeAdapter : TypeAdapter<Date>() {

    override fun write(out: JsonWriter, value: Date?) {
        if (value == null) {
            out.nullValue()
        } else {
            // A fresh formatter per call means no SimpleDateFormat, which is not thread-safe, is
            // shared; Locale.US keeps the digits and text the same on every device.
            out.value(SimpleDateFormat(PATTERNS[0], Locale.US).format(value))
        }
    }

    override fun read(reader: JsonReader): Date? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val text = reader.nextString()
        for (pattern in PATTERNS) {
            try {
                // Patterns are tried in list order and the first that parses wins; a string with
                // fractional seconds fails the first pattern and matches the second.
                return SimpleDateFormat(pattern, Locale.US).parse(text)
            } catch (e: ParseException) {
                // try the next form
            }
        }
        return null
    }

    private companion object {
        /**
         * XXX reads zones written like +09:00 or Z, and the plain Z pattern reads the colonless
         * form like +0900.
         */
        val PATTERNS = listOf("yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssZ")
    }
}
