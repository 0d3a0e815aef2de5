/*
 * Supplies Retrofit converters that turn values to and from JSON with one shared Gson instance;
 * each converter is built from the Gson type adapter for the requested type.
 */
package app.network.gson;

import b7.GsonResponseBodyConverter;

import com.google.gson.Gson;

import hh.Converter;
import hh.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import R8.TypeToken;

public final class GsonConverterFactory extends Converter.Factory {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * Annotations and the Retrofit instance are ignored, so every type is handled by Gson alone.
     */
    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] annotationArr, Annotation[] annotationArr2, Retrofit retrofit) {
        return new GsonRequestBodyConverter(this.gson, this.gson.getAdapter(TypeToken.get(type)));
    }

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        return new GsonResponseBodyConverter(this.gson, this.gson.getAdapter(TypeToken.get(type)));
    }
}
