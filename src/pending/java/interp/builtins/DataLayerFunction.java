/*
 * Builtins that read from or act on the current TagEvent reached through the TagContext's
 * ContainerRef, with the int kind choosing the behaviour on each call. Kind 0 disables the event.
 * Kind 1 reads a parameter from the string stored under "_ldl". Kind 2 returns the event's value.
 * Any other kind looks up a data-map key, with an optional fallback.
 */
package interp.builtins;

import android.content.Context;

import common.Preconditions;
import container.ContainerRef;
import evaluation.EvalContext;
import tagging.TagContext;

public final class DataLayerFunction extends Builtin {
    public final int kind;
    public final TagContext container;

    /**
     * The Android Context is only checked for null and is not stored; this constructor always
     * yields kind 1.
     */
    public DataLayerFunction(Context context, TagContext tagContext) {
        kind = 1;
        Preconditions.checkNotNull(context);
        container = tagContext;
    }

    public DataLayerFunction(TagContext tagContext, int i) {
        this.kind = i;
        this.container = tagContext;
    }

    @Override
    public final AbstractValue evaluate(EvalContext evalContext, AbstractValue... abstractValueArr) {
        AbstractValue abstractValue = SpecialValue.UNDEFINED;
        switch (this.kind) {
            case 0:
                // Kind 0 takes no arguments and returns UNDEFINED after setting the event's
                // enabled flag to false.
                Preconditions.checkArgument(abstractValueArr.length == 0);
                ((TagEvent) ((ContainerRef) this.container.containerRef).tagEvent).enabled = false;
                return abstractValue;
            case 1:
                int length = abstractValueArr.length;
                // Kind 1 never fails on bad input: a missing or UNDEFINED first argument, a
                // missing "_ldl" entry, a non-string entry or a mismatch all return an empty
                // string.
                if (length == 0 || abstractValueArr[0] == abstractValue) {
                    return new StringValue("");
                }
                Object obj = ((TagEvent) ((ContainerRef) this.container.containerRef).tagEvent).dataMap().get("_ldl");
                if (obj == null) {
                    return new StringValue("");
                }
                AbstractValue value = TagLogger.toValue(obj);
                if (!(value instanceof StringValue)) {
                    return new StringValue("");
                }
                StringValue stringValue = (StringValue) value;
                // The first argument acts as a guard. It must equal the "conv" parameter extracted
                // from the "_ldl" string before any other parameter is read from it.
                if (!TagLogger.toStringValue(abstractValueArr[0]).equals(DataLayerUtil.getParameter(stringValue.value, "conv"))) {
                    return new StringValue("");
                }
                String toStringValue;
                // With no second argument, or an UNDEFINED one, getParameter is called with a null
                // name.
                if (length <= 1 || abstractValueArr[1] == abstractValue) {
                    toStringValue = null;
                } else {
                    toStringValue = TagLogger.toStringValue(abstractValueArr[1]);
                }
                // For example, with arguments ("a", "b") and an "_ldl" string whose "conv"
                // parameter is "a", the result is that string's "b" parameter, or "" if
                // getParameter returns null.
                String parameter = DataLayerUtil.getParameter(stringValue.value, toStringValue);
                if (parameter != null) {
                    return new StringValue(parameter);
                }
                return new StringValue("");
            case 2:
                Preconditions.checkArgument(abstractValueArr.length == 0);
                return TagLogger.toValue(((TagEvent) ((ContainerRef) this.container.containerRef).tagEvent).value);
            default:
                // The default kind requires a key argument and converts whatever the data map
                // holds under its string form.
                int length2 = abstractValueArr.length;
                Preconditions.checkArgument(length2 > 0);
                String toStringValue2 = TagLogger.toStringValue(abstractValueArr[0]);
                Object obj2 = ((TagEvent) ((ContainerRef) this.container.containerRef).tagEvent).dataMap().get(toStringValue2);
                // The second argument is a fallback used only when the key is absent or maps to
                // null. With a single argument, a null lookup is passed straight to toValue.
                if (obj2 == null && length2 > 1) {
                    obj2 = abstractValueArr[1];
                }
                return TagLogger.toValue(obj2);
        }
    }
}
