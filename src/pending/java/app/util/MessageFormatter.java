/*
 * Builds a message by putting the string form of each argument, in order, in place of each "%s" in
 * a template. A first pass turns every argument into a string in place; a toString that throws
 * yields a warning log and a substitute text instead of an error. A second pass fills the
 * placeholders and appends leftover arguments in brackets.
 */
package app.util;

import java.util.logging.Level;
import java.util.logging.Logger;
import util.ProtoChecks;

public abstract class MessageFormatter {
    public static String format(String template, Object... args) {
        int convertIndex = 0;
        int argIndex = 0;
        int length;
        while (true) {
            length = args.length;
            if (convertIndex >= length) {
                break;
            }
            Object arg = args[convertIndex];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    // The substitute text is built from the class name and identity hash, not from
                    // the failing toString.
                    String objectName = arg.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectName), e);
                    arg = ProtoChecks.builderOf("<", objectName, " threw ").append(e.getClass().getName()).append(">").toString();
                }
            }
            // This writes into the caller's args array, so an array passed directly as the varargs
            // ends up holding strings.
            args[convertIndex] = arg;
            convertIndex++;
        }
        // The capacity guesses 16 characters per argument; the builder grows if that is too small.
        StringBuilder builder = new StringBuilder(template.length() + (length * 16));
        int templateStart = 0;
        int argCount;
        while (true) {
            argCount = args.length;
            if (argIndex >= argCount) {
                break;
            }
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[argIndex]);
            argIndex++;
            // Skip the two characters of "%s"; placeholders beyond the last argument stay in the
            // output as literal text.
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());
        // Example: format("a=%s", 1, 2) gives "a=1 [2]", and format("%s %s", 1) gives "1 %s".
        if (argIndex < argCount) {
            builder.append(" [");
            int next = argIndex + 1;
            builder.append(args[argIndex]);
            while (next < args.length) {
                builder.append(", ");
                int following = next + 1;
                builder.append(args[next]);
                next = following;
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
