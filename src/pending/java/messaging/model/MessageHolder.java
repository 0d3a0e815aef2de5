/*
 * Holds one ViewModelModule message in a final field set at construction.
 */
package messaging.model;

public final class MessageHolder {
    public final ViewModelModule message;
    public MessageHolder(ViewModelModule message) {
        this.message = message;
    }
}
