/*
 * Declares a lookup that maps an event name and parameter key to a string.
 */
package app.tracking;

public interface ParameterResolver {
  String resolve(String eventName, String paramKey);
}
