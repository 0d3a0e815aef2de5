/*
 * Serializes a value into a JSON request body: the type adapter writes it through a UTF-8 writer
 * into an in-memory buffer, and the buffer's bytes become the body, tagged with the JSON media
 * type.
 */
package app.network.gson;

import Kg.J_2;
import Kg.MediaType;

import S8.JsonWriter;

import V6.I5_2;

import Yg.ByteString;
import Yg.g_2;
import Yg.h_2;

import Za.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import hh.Converter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

public final class GsonRequestBodyConverter implements Converter {
    public static final MediaType MEDIA_TYPE;
    public final TypeAdapter adapter;
    public final Gson gson;

    static {
        Pattern pattern = MediaType.d;
        // Built once when the class loads and shared by every body this converter creates.
        MEDIA_TYPE = I5_2.e("application/json; charset=UTF-8");
    }

    public GsonRequestBodyConverter(Gson gson, TypeAdapter typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    @Override
    public final Object convert(Object value) throws IOException {
        h_2 buffer = new h_2(0);
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new g_2(buffer), StandardCharsets.UTF_8);
        JsonWriter jsonWriter = this.gson.newJsonWriter(outputStreamWriter);
        this.adapter.write(jsonWriter, value);
        // Closing the writer flushes the characters still held by the UTF-8 encoder into the
        // buffer; reading the buffer before this would give a truncated body.
        jsonWriter.close();
        ByteString content = buffer.m(buffer.Y);
        Intrinsics.e(content, "content");
        return new J_2(MEDIA_TYPE, content);
    }
}
