/*
 * Bridges script calls to two host actions, with the owner object cast according to kind. For kind
 * 0, the owner is a CustomEventHandler given an event name and a map of unwrapped parameters. For
 * other kinds, the owner is a PixelSender given a URL built from a base plus query parameters,
 * with an optional unique id. Arguments are validated with Preconditions before the owner is
 * touched.
 */
package interp.builtins;

import android.net.Uri;

import common.Preconditions;
import evaluation.EvalContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class TrackingFunction extends Builtin {
    public final int kind;
    public final Object owner;

    public TrackingFunction(Object obj, int i) {
        this.owner = obj;
        this.kind = i;
    }

    // Kind 0 dispatches a custom event; every other kind sends a pixel request.
    @Override
    public final AbstractValue evaluate(EvalContext evalContext, AbstractValue... abstractValueArr) {
        AbstractValue value;
        AbstractValue abstractValue = SpecialValue.UNDEFINED;
        HashMap linkedHashMap;
        switch (this.kind) {
            case 0:
                // Kind 0 expects a string event name and, optionally, a MapValue of parameters.
                // UNDEFINED in the second slot means no parameters.
                int length = abstractValueArr.length;
                Preconditions.checkArgument(length > 0);
                Preconditions.checkArgument(abstractValueArr[0] instanceof StringValue);
                String str = ((StringValue) abstractValueArr[0]).value;
                linkedHashMap = new HashMap();
                if (length >= 2 && abstractValueArr[1] != SpecialValue.UNDEFINED) {
                    Preconditions.checkArgument(abstractValueArr[1] instanceof MapValue);
                    for (Map.Entry entry2 : (Set<Map.Entry>) ((MapValue) abstractValueArr[1]).map.entrySet()) {
                        // Each parameter value is checked before unwrapping: it must not be a
                        // FunctionCall and must fail isTrueValue. Otherwise checkState throws and
                        // nothing is dispatched.
                        Preconditions.checkState(!(entry2.getValue() instanceof FunctionCall));
                        Preconditions.checkState(!TagLogger.isTrueValue((AbstractValue) entry2.getValue()));
                        linkedHashMap.put((String) entry2.getKey(), ((AbstractValue) entry2.getValue()).unwrap());
                    }
                }
                // The parameters go into a HashMap, so the handler receives them without the
                // MapValue's iteration order. The handler's return value is converted back into a
                // script value.
                return TagLogger.toValue(((CustomEventHandler) this.owner).handle(str, linkedHashMap));
            default:
                int length3 = abstractValueArr.length;
                Preconditions.checkArgument(length3 > 0);
                AbstractValue urlValue = abstractValueArr[0];
                // The URL argument may be any non-special value; it is converted with
                // toStringValue and parsed by Uri.
                Preconditions.checkArgument(!(urlValue instanceof SpecialValue));
                if (length3 > 1) {
                    value = abstractValueArr[1];
                } else {
                    value = abstractValue;
                }
                boolean z3;
                // The optional second argument must be either absent, UNDEFINED, or a ListValue of
                // MapValues describing query parameters.
                if (value == abstractValue || (value instanceof ListValue)) {
                    z3 = true;
                } else {
                    z3 = false;
                }
                Preconditions.checkArgument(z3);
                AbstractValue uniqueIdValue;
                if (length3 > 2) {
                    uniqueIdValue = abstractValueArr[2];
                } else {
                    uniqueIdValue = abstractValue;
                }
                // The optional third argument, when present and not UNDEFINED, must not be any
                // other SpecialValue. It is sent as the unique id.
                Preconditions.checkArgument(uniqueIdValue == abstractValue || !(uniqueIdValue instanceof SpecialValue));
                android.net.Uri.Builder buildUpon2 = Uri.parse(TagLogger.toStringValue(urlValue)).buildUpon();
                if (value != abstractValue) {
                    // Parameters are appended in list order and then in each map's entry order,
                    // and duplicate names are appended again rather than replaced. For example,
                    // base "u" with list [{a: "x"}, {a: "y"}] becomes "u?a=x&a=y".
                    for (AbstractValue abstractValue4 : (ArrayList<AbstractValue>) ((ListValue) value).items) {
                        Preconditions.checkArgument(abstractValue4 instanceof MapValue);
                        for (Map.Entry entry32 : (Set<Map.Entry>) ((MapValue) abstractValue4).map.entrySet()) {
                            // Each value is evaluated in the caller's context before being
                            // stringified, so a map value can be an expression rather than a
                            // literal.
                            buildUpon2.appendQueryParameter(((String) entry32.getKey()).toString(), TagLogger.toStringValue(TagLogger.evaluate(evalContext, (AbstractValue) entry32.getValue())));
                        }
                    }
                }
                String uri = buildUpon2.build().toString();
                // Only the third send argument differs between the two branches: it is null
                // without a unique id, otherwise the id's string.
                if (uniqueIdValue == abstractValue) {
                    ((PixelSender) this.owner).send(uri, null, null, null, null);
                    TagLogger.logVerbose("SendPixel: url = ".concat(String.valueOf(uri)));
                } else {
                    String uniqueId = TagLogger.toStringValue(uniqueIdValue);
                    ((PixelSender) this.owner).send(uri, null, uniqueId, null, null);
                    TagLogger.logVerbose("SendPixel: url = " + uri + ", uniqueId = " + uniqueId);
                }
                // Pixel sending always returns UNDEFINED; the outcome of send is not reported back
                // to the script.
                return abstractValue;
        }
    }
}
