/*
 * Runs one interpreter operation chosen by an integer opcode, all inside the single execute
 * method. The operations cover value identity and typeof, method application, variable assignment,
 * object and array construction, property reads and writes, control flow over arrays of
 * instructions, arithmetic with explicit NaN and infinity rules, and string methods. Each branch
 * checks its arguments with checkArgument, then computes its result from the arguments and the
 * Interpreter context, which holds the variables. Control-flow branches run instructions through
 * resolve or evaluateBlock and pass BREAK, NORMAL and abrupt Completion markers back to the
 * caller. Any opcode without its own case runs the SUBSTRING code.
 */
package interp.builtins;

import static interp.builtins.Completion.NULL_VALUE;
import static interp.builtins.Completion.UNDEFINED;
import static interp.builtins.TagLogger.addNumbers;
import static interp.builtins.TagLogger.evaluateBlock;
import static interp.builtins.TagLogger.isInternal;
import static interp.builtins.TagLogger.isPrimitive;
import static interp.builtins.TagLogger.isTruthy;
import static interp.builtins.TagLogger.resolve;
import static interp.builtins.TagLogger.strictEquals;
import static interp.builtins.TagLogger.toInteger;
import static interp.builtins.TagLogger.toJsString;
import static interp.builtins.TagLogger.toNumber;
import static util.Checks.checkArgument;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import runtime.Interpreter;
import util.Checks;

/**
 * Implements the operations on values that can each be performed as a single
 * instruction, selected by the opcode given at construction.
 */
public final class BuiltinOperation extends Builtin {

    /**
     * Opcode values matched by the switch in execute; a value not listed here reaches the default
     * branch, which is SUBSTRING.
     */
    static final int IDENTITY = 0;
    static final int ERROR = 1;
    static final int TYPE_OF = 2;

    static final int DYNAMIC_APPLY = 3;
    static final int ASSIGN_VARIABLE = 4;
    static final int THROW = 5;
    static final int CREATE_ARRAY = 6;
    static final int CREATE_OBJECT = 7;
    static final int RETURN = 8;
    static final int FOR_VAR_IN = 9;

    static final int GET_TABLE = 10;
    static final int IF_THEN_ELSE = 11;
    static final int COMPLETION = 12;
    static final int SET_TABLE = 13;
    static final int SWITCH = 14;

    static final int ADD = 15;
    static final int DIV = 16;
    static final int MOD = 17;
    static final int MUL = 18;
    static final int SUB = 19;

    static final int CHAR_AT = 20;
    static final int CONCAT_STRING = 21;
    static final int INDEX_OF = 22;
    static final int INDEX_OF_LAST = 23;
    static final int MATCH = 24;
    static final int REPLACE = 25;
    static final int SEARCH = 26;
    static final int SLICE = 27;
    static final int SPLIT = 28;
    static final int SUBSTRING = 29;

    /**
     * Fixed at construction and the only thing that selects the branch execute runs; the
     * constructor does not check its range.
     */
    public final int opcode;

    public BuiltinOperation(int opcode) {
        this.opcode = opcode;
    }

    /**
     * The locals declared at the top are shared by every case, because all cases of a switch share
     * one scope; later cases reuse names such as n, position and index. The only case sharing a
     * body is SUBSTRING, which is grouped with default.
     */
    @Override @SuppressWarnings("fallthrough")
    public Value execute(Interpreter context, Value... arguments) {
        String name;
        Value object;
        Value value;
        String string;
        StringBuilder result;
        Matcher matcher;

        Value key;
        switch (opcode) {

            case IDENTITY:
                checkArgument(arguments.length == 1);
                return arguments[0];

            // Returns its single argument unchanged, exactly as IDENTITY does.
            case ERROR:
                checkArgument(arguments.length == 1);
                return arguments[0];

            case TYPE_OF:
                checkArgument(arguments.length == 1);
                // References and internal values are rejected before classification, so only plain
                // values get a type name.
                checkArgument(!(arguments[0] instanceof Reference));
                checkArgument(!isInternal(arguments[0]));

                value = arguments[0];
                // Anything that matches none of the five earlier tests yields "object".
                return new StringValue(
                        (value == UNDEFINED) ? "undefined"
                        : (value instanceof BooleanValue) ? "boolean"
                        : (value instanceof NumberValue) ? "number"
                        : (value instanceof StringValue) ? "string"
                        : (value instanceof FunctionValue) ? "function"
                        : "object");

            // Arguments are the receiver, a method name and an ArrayValue of call arguments.
            case DYNAMIC_APPLY:
                checkArgument(arguments.length == 3);
                checkArgument(arguments[1] instanceof StringValue);
                checkArgument(arguments[2] instanceof ArrayValue);
                object = arguments[0];
                name = ((StringValue) arguments[1]).value;
                List<Value> parameters = ((ArrayValue) arguments[2]).elements;
                // The null check covers receivers with no property map. A property held directly
                // in that map must be a FunctionValue, and it is called with the given arguments
                // only.
                if (object.properties != null && object.properties.containsKey(name)) {
                    value = object.get(name);
                    if (!(value instanceof FunctionValue)) {
                        throw new IllegalArgumentException("Apply TypeError: " + name + " is not a function");
                    }
                    return ((FunctionValue) value).function.call(
                            context, parameters.toArray(new Value[parameters.size()]));
                } else if (object.hasProperty(name)) {
                    Callable function = object.getCallable(name);
                    parameters.add(0, object);
                    return function.call(
                            context, parameters.toArray(new Value[parameters.size()]));
                } else {
                    throw new IllegalArgumentException("Apply TypeError: object has no " + name + " property");
                }

            case ASSIGN_VARIABLE:
                checkArgument(arguments.length == 2);
                checkArgument(arguments[0] instanceof StringValue);
                name = ((StringValue) arguments[0]).value;
                // Only variables that already exist can be assigned; this operation never creates
                // one.
                if (!context.hasVariable(name)) {
                    throw new IllegalStateException("Attempting to assign to undefined variable " + name);
                }
                context.setVariable(name, arguments[1]);
                // The assigned value is returned so the assignment can also act as an expression.
                return arguments[1];

            // Resolves each instruction of the array argument in order. It stops at the first
            // result that is BREAK, NORMAL or an abrupt Completion and returns that result; if the
            // list runs out, UNDEFINED is returned.
            case THROW:
                checkArgument(arguments.length == 1);
                checkArgument(arguments[0] instanceof ArrayValue);
                for (Value instruction : ((ArrayValue) arguments[0]).elements) {
                    value = resolve(context, instruction);
                    if (value instanceof Completion
                            && (value == Completion.BREAK
                            || value == Completion.NORMAL
                            || ((Completion) value).abrupt)) {
                        return value;
                    }
                }
                return UNDEFINED;

            // There is no arity check, so zero arguments give an empty array. Completion markers
            // other than UNDEFINED and NULL_VALUE are rejected, so control-flow markers can never
            // be stored as elements.
            case CREATE_ARRAY:
                ArrayList<Value> evaluated = new java.util.ArrayList<>();
                for (Value argument : arguments) {
                    checkArgument(
                            !(argument instanceof Completion)
                                    || argument == Completion.UNDEFINED
                                    || argument == Completion.NULL_VALUE);
                    evaluated.add(argument);
                }
                return new ArrayValue(evaluated);

            case CREATE_OBJECT:
                HashMap<String, Value> elements = new java.util.HashMap<>();
                // Arguments alternate between keys and values; a trailing key is ignored.
                for (int i = 0; i < arguments.length-1; i = i + 2) {
                    // Keys go through toJsString, and HashMap.put keeps the later pair for a
                    // duplicate key: ("a", 1, "a", 2) gives a single property a holding 2.
                    String k = toJsString(arguments[i]);
                    Value v = arguments[i+1];
                    // The same marker rule as CREATE_ARRAY applies, but a violation throws
                    // IllegalStateException instead of failing checkArgument.
                    if (v instanceof Completion &&
                                v != Completion.NULL_VALUE &&
                                v != Completion.UNDEFINED) {
                        throw new IllegalStateException("Illegal InternalType found in CreateObject.");
                    }
                    elements.put(k, v);
                }
                return new ObjectValue(elements);

            // Needs at least one argument and returns the last one, so (x, y, z) returns z.
            case RETURN:
                int numArguments = arguments.length;
                checkArgument(numArguments > 0);
                return arguments[numArguments -1];

            case FOR_VAR_IN:
                checkArgument(arguments.length == 3);
                checkArgument(arguments[0] instanceof StringValue);
                name = ((StringValue) arguments[0]).value;
                // The loop variable must already exist; each property id is written into it before
                // the body block runs.
                checkArgument(context.hasVariable(name));
                Value objectOrArray = arguments[1];
                Checks.checkIterable(objectOrArray);
                checkArgument(arguments[2] instanceof ArrayValue);
                ArrayList<Value> statements = ((ArrayValue) arguments[2]).elements;
                Iterator<?> ids = objectOrArray.propertyIterator();
                while (ids.hasNext()) {
                    context.setVariable(name, (Value) ids.next());
                    Completion completion = evaluateBlock(context, statements);
                    // BREAK is tested before abrupt so that it ends only this loop and yields
                    // UNDEFINED. Any other abrupt completion leaves the loop and is returned to
                    // the caller.
                    if (completion == Completion.BREAK) { break; }
                    if (completion.abrupt) { return completion; }
                }
                return UNDEFINED;

            case GET_TABLE:
                checkArgument(arguments.length == 2);
                object = arguments[0];
                key = arguments[1];
                // The receiver must be a string or a non-primitive; the key is turned into a
                // string accessor for every lookup path below.
                checkArgument(object instanceof StringValue || !isPrimitive(object));
                checkArgument(!isInternal(object));
                checkArgument(!isInternal(key));

                String accessor = toJsString(key);
                if (object instanceof ArrayValue) {
                    ArrayValue self = (ArrayValue) object;
                    if ("length".equals(accessor)) {
                        return new NumberValue((double) self.elements.size());
                    } else {
                        // A non-numeric key gives NaN, and NaN never equals its floor, so such
                        // keys skip index handling and fall to the named lookup.
                        double d = toNumber(key);
                        if (d == Math.floor(d)) {
                            int index = (int) d;
                            // Only canonical integer text counts as an index. For [a, b, c], key
                            // "2" gives index 2 and returns c, but "1.0" or "01" fail the string
                            // comparison and are looked up as named properties.
                            if (accessor.equals(Integer.toString(index))) {
                                Value selected = self.getIndex(index);
                                // An UNDEFINED element, such as an out-of-range index, is not
                                // returned here; it falls through to object.get with the same
                                // accessor.
                                if (selected != UNDEFINED) { return selected; }
                            }
                        }
                    }
                } else if (object instanceof StringValue) {
                    StringValue self = (StringValue) object;
                    if ("length".equals(accessor)) {
                        return new NumberValue((double) self.value.length());
                    } else {
                        double d = toNumber(key);
                        if (d == Math.floor(d)) {
                            int index = (int) d;
                            // For example, key "-1" on a string fails index >= 0, so it gives
                            // UNDEFINED.
                            if (accessor.equals(Integer.toString(index))
                                    && index >= 0
                                    && index < self.value.length()) {
                                return new StringValue(String.valueOf(self.value.charAt(index)));
                            }
                        }
                    }
                    // Strings expose only length and character indexes; every other key on a
                    // string yields UNDEFINED.
                    return UNDEFINED;
                }
                return object.get(accessor);
                
            // Arguments are a condition, a then-block and an optional else-block, each block being
            // an ArrayValue of statements.
            case IF_THEN_ELSE:
                int len = arguments.length;
                checkArgument(len == 2 || len == 3);
                checkArgument(arguments[1] instanceof ArrayValue);
                if (len == 3) {
                    checkArgument(arguments[2] instanceof ArrayValue);
                }
                final ArrayList<Value> ifStatements;
                
                if (isTruthy(arguments[0])) {
                    ifStatements = ((ArrayValue) arguments[1]).elements;
                } else {
                    if (len > 2) {
                        ifStatements = ((ArrayValue) arguments[2]).elements;    
                    } else {
                        // With no else-block a false condition runs an empty block, so both paths
                        // return through the same evaluation.
                        ifStatements = new java.util.ArrayList<>();
                    }
                }
                Completion ifResult = evaluateBlock(context, ifStatements);
                // Only an internal completion from the block is passed on; any other result
                // becomes UNDEFINED.
                return isInternal(ifResult) ? ifResult : UNDEFINED;

            case COMPLETION:
                len = arguments.length;
                // Allows at most one argument, which is wrapped in a new Completion; with no
                // argument, UNDEFINED is wrapped.
                checkArgument(len > 1 ? false : true);
                Value completionValue = len > 0 ?
                        arguments[0] : UNDEFINED;
                return new Completion(completionValue);

            case SET_TABLE:
                /* Setting a dot property (v1.v2=v3) is different from an index,
                because only array indexes actually affect the length
                property. */
                checkArgument(arguments.length == 3);
                object = arguments[0];
                key = arguments[1];
                value = arguments[2];
                // Writing to NULL_VALUE or UNDEFINED fails the argument check rather than being
                // silently ignored like other primitives.
                checkArgument(object != NULL_VALUE);
                checkArgument(object != UNDEFINED);
                checkArgument(!isInternal(object));
                checkArgument(!isInternal(key));
                checkArgument(!isInternal(value));
                if (isPrimitive(object)) {
                    /* Assigning properties on primitive types just throws the
                    value away. */
                    return value;
                } else {
                    string = toJsString(key);
                    if (object instanceof ObjectValue) {
                        ObjectValue o = (ObjectValue) object;
                        // A frozen object ignores the write without any error, but the value is
                        // still returned.
                        if (!o.frozen) {
                            o.put(string, value);
                        }
                    } else if (object instanceof ArrayValue) {
                        ArrayValue a = (ArrayValue) object;
                        if ("length".equals(string)) {
                            double d = toNumber(value);
                            // The new length must be finite and whole; NaN also fails, because NaN
                            // never equals its floor.
                            checkArgument(!Double.isInfinite(d) && d == Math.floor(d));
                            a.setLength((int) d);
                            return value;
                        } else {
                            double d = toNumber(key);
                            if (!Double.isInfinite(d)
                                    && d >= 0
                                    && string.equals(Integer.toString((int) d))) {
                                int k = (int) d;
                                if (k < 0) {
                                    throw new IndexOutOfBoundsException();
                                } else if (k >= a.elements.size()) {
                                    // Writing past the end grows the array first: setting index 5
                                    // on a length-3 array calls setLength(6), then stores element
                                    // 5.
                                    a.setLength(k + 1);
                                }
                                List<Value> vector = a.elements;
                                vector.set(k, value);
                                return value;
                            }
                        }
                        // Non-index keys on an array, and keys on other non-primitive values, are
                        // stored as named properties through put.
                        object.put(string, value);
                    } else {
                        object.put(string, value);
                    }
                    return value;
                }

            // Arguments are the test value, an array of case expressions and an array of bodies;
            // one extra body beyond the cases acts as the default.
            case SWITCH:
                checkArgument(arguments.length == 3);
                checkArgument(arguments[1] instanceof ArrayValue);
                checkArgument(arguments[2] instanceof ArrayValue);
                Value test = arguments[0];
                List<Value> cases = ((ArrayValue) arguments[1]).elements;
                List<Value> bodies = ((ArrayValue) arguments[2]).elements;
                checkArgument(bodies.size() <= cases.size() + 1);

                // The ff flag records fall-through: once a matched body resolves to a
                // non-Completion value, every later body runs without evaluating its case
                // expression, because the || short-circuits.
                boolean ff = false;
                Value body;
                for (int i = 0; i < cases.size(); i++) {
                    if (ff || strictEquals(test, resolve(context, cases.get(i)))) {
                        body = resolve(context, bodies.get(i));
                        if (body instanceof Completion) {
                            // NORMAL or an abrupt completion is returned as is, and BREAK ends the
                            // switch with UNDEFINED. Any other Completion neither returns nor sets
                            // ff.
                            if (body == Completion.NORMAL || ((Completion) body).abrupt) {
                                return body;
                            } else if (body == Completion.BREAK) {
                                return UNDEFINED;
                            }
                        } else {
                            ff = true;
                        }
                    }
                }
                // The default body runs after the loop whenever one exists and no earlier body
                // returned, whether or not a case matched.
                if (cases.size() < bodies.size()) {
                    body = resolve(context, bodies.get(bodies.size() - 1));
                    if (body instanceof Completion
                            && (body == Completion.NORMAL || ((Completion) body).abrupt)) {
                        return body;
                    }
                }
                return UNDEFINED;

            case ADD: /* v0 + v1 */
                checkArgument(arguments.length == 2);
                Value l = arguments[0];
                Value r = arguments[1];
                // Completion markers other than UNDEFINED and NULL_VALUE cannot be added.
                if ((l instanceof Completion && l != UNDEFINED && l != NULL_VALUE)
                        || (r instanceof Completion && r != UNDEFINED && r != NULL_VALUE)) {
                    throw new IllegalArgumentException("Illegal InternalType passed to Add.");
                }
                // Objects, arrays and functions are first turned into strings, so adding any of
                // them to a value always takes the concatenation path below.
                if (l instanceof ObjectValue
                        || l instanceof ArrayValue
                        || l instanceof FunctionValue) {
                    l = new StringValue(toJsString(l));
                }
                if (r instanceof ObjectValue
                        || r instanceof ArrayValue
                        || r instanceof FunctionValue) {
                    r = new StringValue(toJsString(r));
                }
                // If either side is a string after that step, the result is the concatenation of
                // both sides through toJsString. Otherwise addNumbers is used, so true + 2 is
                // numeric addition.
                if (l instanceof StringValue || r instanceof StringValue) {
                    string = toJsString(l);
                    String string2 = toJsString(r);
                    return new StringValue(string + string2);
                } else {
                    return new NumberValue(addNumbers(l, r));
                }

            case DIV: /* v0 / v1 */
                checkArgument(arguments.length == 2);
                double l0 = toNumber(arguments[0]);
                double r0 = toNumber(arguments[1]);
                if (Double.isNaN(l0) || Double.isNaN(r0)) {
                    return new NumberValue(Double.NaN);
                }
                if (Double.isInfinite(l0) && Double.isInfinite(r0)) {
                    return new NumberValue(Double.NaN);
                }
                // The sign is the XOR of the operands' negativity, and Double.compare counts -0.0
                // as negative. So -6 / 0.0 gives -Infinity, while -6 / -0.0 gives +Infinity.
                boolean sign = Double.compare(l0, 0) < 0 ^ Double.compare(r0, 0) < 0;
                if (Double.isInfinite(l0) && !Double.isInfinite(r0)) {
                    double signedInfinity = sign ? Double.NEGATIVE_INFINITY :
                            Double.POSITIVE_INFINITY;
                    return new NumberValue(signedInfinity);
                }
                if (!Double.isInfinite(l0) && Double.isInfinite(r0)) {
                    // A finite value divided by an infinity always gives positive 0.0 here,
                    // whatever the signs.
                    return new NumberValue(0.0);
                }
                // A zero dividend gives NaN for 0 / 0 and positive 0.0 for any other divisor.
                if (l0 == 0) {
                    return r0 == 0 ? new NumberValue(Double.NaN) : new NumberValue(0.0);
                }
                if (!Double.isInfinite(l0) && !(l0 == 0) && r0 == 0) {
                    double signedInfinity = sign ? Double.NEGATIVE_INFINITY :
                            Double.POSITIVE_INFINITY;
                    return new NumberValue(signedInfinity);
                }
                return (new NumberValue(l0 / r0));

            case MOD: /* v0 % v1 */
                checkArgument(arguments.length == 2);
                double l1 = toNumber(arguments[0]);
                double r1 = toNumber(arguments[1]);
                // The result is NaN for NaN operands, an infinite dividend or a zero divisor. A
                // zero dividend, or a finite dividend with an infinite divisor, is returned as it
                // is. Otherwise Java's % applies, which keeps the dividend's sign, so -7 % 3 gives
                // -1.
                return (Double.isNaN(l1) || Double.isNaN(r1))
                        ? new NumberValue(Double.NaN)
                        : (Double.isInfinite(l1) || r1 == 0)
                            ? new NumberValue(Double.NaN)
                            : ((l1 == 0) && r1 != 0 && !Double.isInfinite(r1))
                                ? new NumberValue(l1)
                                : (!Double.isInfinite(l1) && Double.isInfinite(r1))
                                    ? new NumberValue(l1)
                                    : new NumberValue(l1 % r1);
            
            case MUL: /* v0 * v1 */
                checkArgument(arguments.length == 2);
                double l2 = toNumber(arguments[0]);
                double r2 = toNumber(arguments[1]);
                // Infinity times zero is NaN, and two finite operands give the plain product. An
                // infinite operand otherwise gives an infinity whose sign is the XOR of the
                // operands' negativity, so -Infinity * 2 gives -Infinity.
                return (Double.isNaN(l2) || Double.isNaN(r2))
                        ? new NumberValue(Double.NaN)
                        : ((Double.isInfinite(l2) && r2 == 0) || (l2 == 0 && Double.isInfinite(r2)))
                            ? new NumberValue(Double.NaN)
                            : (!Double.isInfinite(l2) && !Double.isInfinite(r2))
                                ? new NumberValue(l2 * r2)
                                : new NumberValue((Double.compare(l2, 0) < 0
                                    ^ Double.compare(r2, 0) < 0) ? Double.NEGATIVE_INFINITY
                                    : Double.POSITIVE_INFINITY);

            case SUB: /* v0 - v1 */
                checkArgument(arguments.length == 2);
                // Subtraction reuses addNumbers with the right operand negated, so 5 - 3 is
                // computed as addNumbers(5, -3); the left operand is passed on without conversion.
                NumberValue negated = new NumberValue(-toNumber(arguments[1]));
                return new NumberValue(addNumbers(arguments[0], negated));

            case CHAR_AT:
                int n = arguments.length;
                checkArgument(n == 1 || n == 2);

                checkArgument(arguments[0] instanceof StringValue);
                string = ((StringValue) arguments[0]).value;
                // The index defaults to 0 and is not clamped; an index outside the string gives an
                // empty string, so "abc" with index 5 gives "".
                double index = (n == 1) ? 0 : toInteger(arguments[1]);
                return (index >= 0 && index < string.length()) ?
                        (new StringValue(String.valueOf(string.charAt((int) index)))) :
                        new StringValue("");

            case CONCAT_STRING:
                checkArgument(arguments.length > 0);
                // The receiver must already be a string, while the remaining arguments are
                // converted with toJsString and appended in order.
                checkArgument(arguments[0] instanceof StringValue);
                result = new StringBuilder(
                        ((StringValue) arguments[0]).value);
                for (int i = 1; i < arguments.length; i++) {
                    result.append(toJsString(arguments[i]));
                }
                return new StringValue(result.toString());

            case INDEX_OF:
                n = arguments.length;
                checkArgument(n == 2 || n == 3);

                checkArgument(arguments[0] instanceof StringValue);
                string = ((StringValue) arguments[0]).value;
                String search = toJsString(arguments[1]);

                double position = (n < 3) ?
                        0 : toInteger(arguments[2]);
                // The start position is clamped into 0..length, so "abcabc" searching for "c" from
                // 4 gives 5, and a negative start behaves like 0.
                position = Math.max(position, 0);
                position = Math.min(position, string.length());

                return new NumberValue((double) string.indexOf(search, (int) position));

            case INDEX_OF_LAST:
                n = arguments.length;
                checkArgument(n == 2 || n == 3);

                checkArgument(arguments[0] instanceof StringValue);
                string = ((StringValue) arguments[0]).value;
                search = toJsString(arguments[1]);

                // A missing or NaN position means searching from the end: infinity is clamped to
                // the length, so "abcabc" searching for "b" gives 4.
                position = n < 3 || Double.isNaN(toNumber(arguments[2])) ?
                        Double.POSITIVE_INFINITY : toInteger(arguments[2]);
                position = Math.max(position, 0);
                position = Math.min(position, string.length());

                return new NumberValue((double) string.lastIndexOf(search, (int) position));

            case MATCH:
                n = arguments.length;
                checkArgument(n == 1 || n == 2);

                checkArgument(arguments[0] instanceof StringValue);
                string = ((StringValue) arguments[0]).value;

                // The argument is compiled as a Java regular expression, and only the first match
                // is put into a one-element array; no match gives NULL_VALUE.
                String pattern = n < 2 ? "" : toJsString(arguments[1]);
                matcher = Pattern.compile(pattern).matcher(string);
                if (matcher.find()) {
                    ArrayList<Value> matches = new ArrayList<Value>();
                    matches.add(new StringValue(matcher.group()));
                    return new ArrayValue(matches);
                }
                return NULL_VALUE;

            case REPLACE:
                n = arguments.length;
                checkArgument(n > 0 && n <= 3);

                checkArgument(arguments[0] instanceof StringValue);
                string = ((StringValue) arguments[0]).value;

                // With no search argument the string is returned unchanged.
                if (n == 1) {
                    return new StringValue(string);
                }

                search = toJsString(arguments[1]);
                Value replacement = (n < 3) ? UNDEFINED : arguments[2];
                // Only the first literal occurrence is replaced; the result is assigned to the
                // double index declared for CHAR_AT.
                index = string.indexOf(search);
                if (index == -1) {
                    return new StringValue(string);
                }
                // A function replacement is called with the matched text, its position and the
                // whole string, and its result is converted with toJsString. A non-function
                // replacement, including UNDEFINED when it is missing, is converted directly, so
                // "a-b-c" with "-" and "+" gives "a+b-c".
                value = (replacement instanceof FunctionValue) ?
                        ((FunctionValue) replacement).function.call(
                                context,
                                new StringValue(search),
                                new NumberValue(index),
                                new StringValue(string)
                        ) : replacement;
                String s = toJsString(value);

                return new StringValue(string.substring(0, (int) index) +
                        s + string.substring((int) index + search.length()));

            case SEARCH:
                n = arguments.length;
                checkArgument(n == 1 || n == 2);

                checkArgument(arguments[0] instanceof StringValue);
                string = ((StringValue) arguments[0]).value;

                // The argument is compiled as a Java regular expression; the result is the start
                // of the first match or -1.
                pattern = n < 2 ? "" : toJsString(arguments[1]);
                matcher = Pattern.compile(pattern).matcher(string);

                return matcher.find() ?
                        new NumberValue((double) matcher.start()) : new NumberValue(-1.0);

            case SLICE:
                n = arguments.length;
                checkArgument(n > 0 && n <= 3);
                checkArgument(arguments[0] instanceof StringValue);
                string = ((StringValue) arguments[0]).value;

                double start, end;
                start = (n < 2) ? 0 : toInteger(arguments[1]);
                end = string.length();
                if (n == 3 && arguments[2] != UNDEFINED) {
                    end = toInteger(arguments[2]);
                }

                // Negative bounds count back from the end, and all bounds are clamped to the
                // string, so "hello" with -3 and -1 gives start 2 and end 4, which is "ll".
                start = start < 0 ?
                            Math.max(string.length() + start, 0) :
                            Math.min(start, string.length());
                end = end < 0 ?
                            Math.max(string.length() + end, 0) :
                            Math.min(end, string.length());

                int realStart = (int) start;
                // An end before the start gives length 0, and so an empty string, instead of
                // swapping the bounds as SUBSTRING does.
                int length = Math.max(0, (int) end - realStart);

                return new StringValue(string.substring(realStart, realStart + length));

            case SPLIT:
                n = arguments.length;
                checkArgument(n == 1 || n == 2);

                checkArgument(arguments[0] instanceof StringValue);
                string = ((StringValue) arguments[0]).value;

                ArrayList<Value> segments = new ArrayList<Value>();

                if (n == 1) {
                    // With no separator the result holds the original string value as its only
                    // element.
                    segments.add(arguments[0]);
                    return new ArrayValue(segments);
                }

                String separator = toJsString(arguments[1]);
                // The separator is quoted, so it is matched as literal text. A non-empty separator
                // uses limit -1, so trailing empty segments are kept. For example "a,b," gives "a",
                // "b" and "". An empty separator uses limit 0, which drops trailing empties.
                String[] splits =
                        string.split(Pattern.quote(separator), (separator.isEmpty() ? 0 : -1));
                // With an empty separator an empty first piece is dropped, so splitting an empty
                // string by an empty separator gives an empty array.
                boolean skipHead =
                        separator.isEmpty() && splits.length > 0 && splits[0].isEmpty();

                for (int i = skipHead ? 1 : 0; i < splits.length; i++) {
                    segments.add(new StringValue(splits[i]));
                }
                return new ArrayValue(new ArrayList<>(segments));

            // SUBSTRING shares this body with default, so any opcode without its own case also
            // runs it.
            case SUBSTRING:
            default:
                n = arguments.length;
                checkArgument(n > 0 && n <= 3);
                checkArgument(arguments[0] instanceof StringValue);
                string = ((StringValue) arguments[0]).value;

                // A missing start is converted from UNDEFINED by toInteger.
                int s0 = (int) toInteger((n < 2) ? UNDEFINED
                        : arguments[1]);

                int e0 = string.length();
                if (n == 3 && arguments[2] != UNDEFINED) {
                    // Unlike SLICE, the end argument is passed through resolve in the context
                    // before it is converted.
                    e0 = (int) toInteger(resolve(context, arguments[2]));
                }

                // Negative bounds clamp to 0 and large ones to the length, then the smaller bound
                // is used as the start, so "hello" with 4 and 1 gives substring(1, 4), which is
                // "ell".
                int start0 = Math.min(Math.max(s0, 0),
                        string.length());
                int end0 = Math.min(Math.max(e0, 0),
                        string.length());

                return new StringValue(
                        string.substring(Math.min(start0, end0),
                                Math.max(start0, end0))
                );
        }
    }
}
