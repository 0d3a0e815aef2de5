/*
 * Lists target platforms, each with a fixed integer code returned by getCode; code 0 marks an
 * unknown OS.
 */
package messaging.model;

import encoding.CodedEnum;

public enum TargetOs implements CodedEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);
    
    public final int code;

    private TargetOs(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
