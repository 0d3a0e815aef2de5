/*
 * Lists message lifecycle events, each with a fixed integer code that getCode returns for
 * CodedEnum; UNKNOWN_EVENT has code 0.
 */
package messaging.model;

import encoding.CodedEnum;

public enum MessageEvent implements CodedEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);
    
    public final int code;

    private MessageEvent(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
