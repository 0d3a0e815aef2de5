/*
 * Provides two static helpers, one that obtains date symbols for a locale and one that fills a map
 * of zones, next to a shared AtomicReference.
 */
package dh;

import java.text.DateFormatSymbols;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.DateTimeZone;

public abstract class c_2 {
	public static final AtomicReference a = new AtomicReference<>();

	/**
	 * Looks up DateFormatSymbols.getInstance(Locale) by reflection. If the lookup or the call
	 * throws, it falls back to the DateFormatSymbols constructor for the same locale.
	 */
	public static final DateFormatSymbols a(Locale locale) {
		try {
			Class[] parameterTypes = {Locale.class};
			return (DateFormatSymbols) DateFormatSymbols.class.getMethod("getInstance", parameterTypes).invoke(null, locale);
		} catch (Exception e) {
			return new DateFormatSymbols(locale);
		}
	}

	/**
	 * Stores the zone built by DateTimeZone.c from id under key. A RuntimeException from that call
	 * is swallowed and the map is left unchanged.
	 */
	public static void b(LinkedHashMap map, String key, String id) {
		try {
			map.put(key, DateTimeZone.c(id));
		} catch (RuntimeException e) {
		}
	}
}
