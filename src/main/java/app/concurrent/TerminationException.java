package app.concurrent;

/**
 * A lightweight exception that does not capture a stack trace.
 */
public final class TerminationException extends Throwable {
    public TerminationException(final String message) {
        super(message);
    }

    /**
     * Returning this without filling in the stack keeps creating the exception cheap.
     */
    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }
}
