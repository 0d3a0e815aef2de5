/*
 * Single-method callback that receives an activity result as an untyped object.
 */
package result;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
