/*
 * Supplies the static helpers of a small script interpreter, along with logging and Android
 * utilities. JSON definitions flow through parseFunctionDefinition, parseStatement, parseValue,
 * parseRules and parseRuleList into Instruction, Reference2, ValueBuilder, Rule and RuleSet
 * objects. At run time, evaluate resolves a Reference2 through the context and
 * evaluateFunctionCall, and firstTruthyValue runs a statement list until a completion interrupts
 * flow. Operand helpers apply JavaScript-style coercion, equality, ordering, truthiness and
 * number-to-text rules, and throw on unevaluated calls and control completions. Converters move
 * data between interpreter values and Java collections, Bundles and Serializable forms. Shared
 * static state is the lazily created executor, a cached service-enabled flag and the logger used
 * by reportError.
 */
package interp.builtins;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import reactivex.LruCache;
import checks.Preconditions;
import crash.CrashReporter;
import errors.ErrorSink;
import eval.EvalContext;
import logging.Logger2;
import loggers.DefaultLogger;
import store.ObjectCache;
import strings.StringBuilderFactory;
import text.TextConcat;
import app.media.ThreadFactoryImpl;

/**
 * Holds only static members; being abstract it cannot be instantiated directly, and its static
 * fields are shared across the whole process.
 */
public abstract class TagLogger {
   /**
    * Created lazily by getExecutor under the class lock; volatile so that the unlocked first check
    * sees a fully published instance.
    */
   public static volatile TagExecutor executor;
   public static Boolean receiverEnabled;
   /**
    * Caches the answer of isAnalyticsServiceEnabled after its first lookup; null means the lookup
    * has not happened yet.
    */
   public static Boolean analyticsServiceEnabled;
   /**
    * reportError reads this logger's level threshold and also sends every reported message to it;
    * volatile so that a replaced logger is seen by all threads.
    */
   public static volatile Logger2 logger = new DefaultLogger(8);
   public static final LruCache lruCache = new LruCache(8);
   public static final ObjectCache objectCache = new ObjectCache(8);

   /**
    * Deletes, in place, the properties of an object value whose value is the shared UNDEFINED
    * completion; values of any other kind are left untouched.
    */
   public static void removeUndefinedValues(AbstractValue value) {
      if (!(value instanceof ObjectValue)) {
         return;
      }
      HashSet undefinedKeys = new HashSet<>();
      HashMap properties = ((ObjectValue) value).properties;
      for (Map.Entry entry : (Set<Map.Entry>) properties.entrySet()) {
         if (entry.getValue() == Completion.UNDEFINED) {
            undefinedKeys.add((String) entry.getKey());
         }
      }
      // Keys are gathered first and removed here, because removing from the HashMap while
      // iterating its entry set would throw ConcurrentModificationException.
      for (String key : (HashSet<String>) undefinedKeys) {
         properties.remove(key);
      }
   }

   /**
    * Follows JavaScript loose equality. Unevaluated statements and control completions are
    * rejected first. Operands of the same type compare directly, and mixed types are coerced one
    * step at a time and passed back in recursively until the types match or no rule applies.
    */
   public static boolean abstractEquals(AbstractValue left, AbstractValue right) {
      Preconditions.checkArgument(left != null);
      Preconditions.checkArgument(right != null);
      if (isIllegalType(left)) {
         throw new IllegalArgumentException(StringBuilderFactory.concat("Illegal type given to abstractEqualityCompare: ",
               left.toString(), "."));
      }
      if (isIllegalType(right)) {
         throw new IllegalArgumentException(StringBuilderFactory.concat("Illegal type given to abstractEqualityCompare: ",
               right.toString(), "."));
      }
      String leftType = typeName(left);
      String rightType = typeName(right);
      if (leftType.equals(rightType)) {
         // Arrays, functions and objects all report the type Object here, so they are equal only
         // when they are the same instance.
         switch (leftType) {
            case "Undefined":
            case "Null":
               return true;
            case "Number":
               double leftNumber = ((NumberValue) left).value;
               double rightNumber = ((NumberValue) right).value;
               // NaN is never equal to anything, itself included, while 0.0 and -0.0 compare equal
               // under Java's primitive ==.
               return !Double.isNaN(leftNumber) && !Double.isNaN(rightNumber) && leftNumber == rightNumber;
            case "String":
               return ((StringValue) left).value.equals(((StringValue) right).value);
            case "Boolean":
               return ((BooleanValue) left).value.equals(((BooleanValue) right).value);
            case "Object":
               return left == right;
            default:
               return false;
         }
      }
      // The types differ at this point, so this holds only for one undefined and one null operand,
      // which are loosely equal.
      Completion undefined = Completion.UNDEFINED;
      Completion nullValue = Completion.NULL;
      if ((left == undefined || left == nullValue) && (right == undefined || right == nullValue)) {
         return true;
      }
      // The string side is parsed with toNumber: for 5 and "5.0" the string becomes 5.0, and the
      // recursive call compares two numbers and returns true.
      if (leftType.equals("Number") && rightType.equals("String")) {
         return abstractEquals(left, new NumberValue(toNumber(right)));
      }
      if (leftType.equals("String") && rightType.equals("Number")) {
         return abstractEquals(new NumberValue(toNumber(left)), right);
      }
      // Booleans become 1 or 0 before any other rule applies, so true == "1" becomes 1 == "1", and
      // then 1 == 1 after the next recursion.
      if (leftType.equals("Boolean")) {
         return abstractEquals(new NumberValue(toNumber(left)), right);
      }
      if (rightType.equals("Boolean")) {
         return abstractEquals(left, new NumberValue(toNumber(right)));
      }
      // Arrays and objects are reduced to their string form: an array holding 7 yields "7", which
      // then equals the number 7 through the string-to-number rule.
      if ((leftType.equals("String") || leftType.equals("Number")) && rightType.equals("Object")) {
         return abstractEquals(left, new StringValue(toStringValue(right)));
      }
      if (leftType.equals("Object") && (rightType.equals("String") || rightType.equals("Number"))) {
         return abstractEquals(new StringValue(toStringValue(left)), right);
      }
      // Remaining mixes, such as undefined against a number or a boolean-free object against null,
      // are unequal.
      return false;
   }

   /**
    * Level 5 is Log.WARN; the message is dropped unless that level is enabled for the fixed tag.
    */
   public static void logWarning(String message) {
      if (isLoggable(5)) {
         LogInstrumentation.w("GoogleTagManager", message);
      }
   }

   /**
    * Runs the statements in order and stops at the first result that isTrueValue accepts,
    * returning that completion so that a break or continue inside a block reaches its caller. If
    * none interrupts, the result is UNDEFINED. Every entry must be an unevaluated call, and
    * ordinary results of earlier calls are discarded.
    */
   public static Completion firstTruthyValue(EvalContext context, ArrayList statements) {
      for (AbstractValue statement : (ArrayList<AbstractValue>) statements) {
         Preconditions.checkArgument(statement instanceof Reference2);
         AbstractValue result = evaluate(context, statement);
         if (isTrueValue(result)) {
            return (Completion) result;
         }
      }
      return Completion.UNDEFINED;
   }

   public static void logWarningWithException(String message, Exception exception) {
      if (isLoggable(5)) {
         LogInstrumentation.w("GoogleTagManager", message, exception);
      }
   }

   /**
    * Returns whether left is less than right under JavaScript-style rules. Arrays, objects and
    * functions are first turned into strings. Two strings compare with String.compareTo on UTF-16
    * code units, so "B" < "a". Anything else compares numerically after toNumber.
    */
   public static boolean abstractRelationalCompare(AbstractValue left, AbstractValue right) {
      Preconditions.checkArgument(left != null);
      Preconditions.checkArgument(right != null);
      if (isIllegalType(left)) {
         throw new IllegalArgumentException(StringBuilderFactory.concat("Illegal type given to abstractRelationalCompare: ",
               left.toString(), "."));
      }
      if (isIllegalType(right)) {
         throw new IllegalArgumentException(StringBuilderFactory.concat("Illegal type given to abstractRelationalCompare: ",
               right.toString(), "."));
      }
      if (left instanceof ObjectValue || left instanceof ArrayValue || left instanceof FunctionValue) {
         left = new StringValue(toStringValue(left));
      }
      if (right instanceof ObjectValue || right instanceof ArrayValue || right instanceof FunctionValue) {
         right = new StringValue(toStringValue(right));
      }
      if (left instanceof StringValue && right instanceof StringValue) {
         return ((StringValue) left).value.compareTo(((StringValue) right).value) < 0;
      }
      double leftNumber = toNumber(left);
      double rightNumber = toNumber(right);
      // Any NaN operand, such as undefined or a non-numeric string, makes the result false.
      if (!Double.isNaN(leftNumber) && !Double.isNaN(rightNumber)) {
         // Two zeros give false before Double.compare runs, because Double.compare orders -0.0
         // below 0.0 and would otherwise report -0 < 0 as true.
         if (leftNumber == 0.0 && rightNumber == 0.0 || leftNumber == 0.0 && rightNumber == 0.0) {
            return false;
         }
         // Infinities are decided explicitly: positive infinity on the left is never less,
         // positive infinity on the right is greater than any finite value, and the negative cases
         // mirror this.
         if (leftNumber == Double.POSITIVE_INFINITY) {
            return false;
         }
         if (rightNumber == Double.POSITIVE_INFINITY) {
            return true;
         }
         if (rightNumber == Double.NEGATIVE_INFINITY) {
            return false;
         }
         if (leftNumber == Double.NEGATIVE_INFINITY) {
            return true;
         }
         if (Double.compare(leftNumber, rightNumber) < 0) {
            return true;
         }
      }
      return false;
   }

   /**
    * Converts an interpreter value into plain Java data: booleans and strings are unwrapped,
    * arrays become ArrayList and objects become HashMap with the same keys. Null input and the
    * NULL completion both yield null. Null is also the failure result, so a nested null, undefined
    * or unsupported element makes the whole array or map conversion return null after logging.
    */
   public static Serializable toSerializable(AbstractValue value) {
      if (value == null) {
         return null;
      }
      if (value == Completion.NULL) {
         return null;
      }
      if (value instanceof BooleanValue) {
         return ((BooleanValue) value).value;
      }
      if (value instanceof NumberValue) {
         Double boxed = ((NumberValue) value).value;
         double number = boxed;
         // Near-whole numbers become int: 3.000001 leaves a fraction below 1e-05 and returns 3,
         // while 2.5 returns the string "2.5". Negative values work the same way because floor
         // rounds down, so -2.5 leaves 0.5 and stays a string. NaN fails the comparison and
         // becomes "NaN".
         if (!Double.isInfinite(number) && number - Math.floor(number) < 1e-05) {
            return (int) number;
         }
         return boxed.toString();
      }
      if (value instanceof StringValue) {
         return ((StringValue) value).value;
      }
      if (value instanceof ArrayValue) {
         ArrayList list = new ArrayList<>();
         for (AbstractValue element : (ArrayList<AbstractValue>) ((ArrayValue) value).values) {
            Serializable converted = toSerializable(element);
            if (converted == null) {
               logError(String.format("Failure to convert a list element to object: %s (%s)", element,
                     element.getClass().getCanonicalName()));
               return null;
            }
            list.add(converted);
         }
         return list;
      }
      if (value instanceof ObjectValue) {
         HashMap map = new HashMap<>();
         for (Map.Entry entry : (Set<Map.Entry>) ((ObjectValue) value).properties.entrySet()) {
            Serializable converted = toSerializable((AbstractValue) entry.getValue());
            if (converted == null) {
               logError(String.format("Failure to convert a map's value to object: %s (%s)", entry.getValue(),
                     ((AbstractValue) entry.getValue()).getClass().getCanonicalName()));
               return null;
            }
            map.put((String) entry.getKey(), converted);
         }
         return map;
      }
      logError("Converting to Object from unknown abstract type: ".concat(String.valueOf(value.getClass())));
      return null;
   }

   /**
    * Keeps the first value stored for a key. A null value is never inserted, so a later non-null
    * value can still fill that slot.
    */
   public static void putIfAbsentNonNull(String key, String value, HashMap map) {
      if (value != null && !map.containsKey(key)) {
         map.put(key, value);
      }
   }

   /**
    * Applies JavaScript truthiness: undefined, null, false, 0, -0, NaN and the empty string are
    * false. Every other legal value is true, including empty arrays and objects.
    */
   public static boolean isTruthy(AbstractValue value) {
      Preconditions.checkArgument(value != null);
      if (value != Completion.UNDEFINED && value != Completion.NULL) {
         if (value instanceof BooleanValue) {
            return ((BooleanValue) value).value;
         }

         if (value instanceof NumberValue) {
            NumberValue number = (NumberValue) value;
            // Java's == treats -0.0 as equal to 0.0, so negative zero is falsy as well.
            if (number.value == 0.0D || number.value.doubleValue() == 0.0D || Double.isNaN(number.value.doubleValue())) {
               return false;
            }
            return true;
         }

         if (value instanceof StringValue) {
            if (((StringValue) value).value.isEmpty()) {
               return false;
            }
         } else if (isIllegalType(value)) {
            throw new IllegalArgumentException(StringBuilderFactory.concat("Illegal type given to isTruthy: ",
                  value.toString(), "."));
         }

         return true;
      }
      return false;
   }

   /**
    * Copies a Bundle into a HashMap recursively. Nested Bundles become maps, and Lists go through
    * parseList, which calls back here for Bundles inside lists. All other values are stored
    * unchanged.
    */
   public static HashMap bundleToMap(Bundle bundle) {
      HashMap map = new HashMap<>();
      for (String key : bundle.keySet()) {
         Object item = bundle.get(key);
         if (item instanceof Bundle) {
            map.put(key, bundleToMap((Bundle) item));
         } else if (item instanceof List) {
            map.put(key, parseList((List) item));
         } else {
            map.put(key, item);
         }
      }
      return map;
   }

   /**
    * Applies JavaScript strict equality with no coercion, so values of different type names are
    * unequal: 1 and "1" give false. Same-type primitives compare by value with NaN never equal,
    * and arrays, functions and objects compare by identity.
    */
   public static boolean strictEquals(AbstractValue left, AbstractValue right) {
      Preconditions.checkArgument(left != null);
      Preconditions.checkArgument(right != null);
      if (isIllegalType(left)) {
         throw new IllegalArgumentException(StringBuilderFactory.concat("Illegal type given to strictEqualityCompare: ",
               left.toString(), "."));
      }
      if (isIllegalType(right)) {
         throw new IllegalArgumentException(StringBuilderFactory.concat("Illegal type given to strictEqualityCompare: ",
               right.toString(), "."));
      }
      String type = typeName(left);
      if (!type.equals(typeName(right))) {
         return false;
      }
      switch (type) {
         case "Undefined":
         case "Null":
            return true;
         case "Number":
            double leftNumber = ((NumberValue) left).value;
            double rightNumber = ((NumberValue) right).value;
            return !Double.isNaN(leftNumber) && !Double.isNaN(rightNumber) && leftNumber == rightNumber;
         case "String":
            return ((StringValue) left).value.equals(((StringValue) right).value);
         case "Boolean":
            return ((BooleanValue) left).value.equals(((BooleanValue) right).value);
         default:
            return left == right;
      }
   }

   /**
    * Looks up the analytics service component by class name in the app's package and reports
    * whether it is declared and enabled. The answer is stored in the static field and returned for
    * the rest of the process, including false for a missing component. Later changes to the
    * component's state are therefore not seen.
    */
   public static boolean isAnalyticsServiceEnabled(Context context) {
      Preconditions.checkNotNull(context);
      Boolean cached = analyticsServiceEnabled;
      if (cached != null) {
         return cached;
      }
      boolean enabled = false;
      try {
         ServiceInfo serviceInfo = context.getPackageManager()
               .getServiceInfo(new ComponentName(context, "com.google.android.gms.analytics.AnalyticsService"), 0);
         if (serviceInfo != null && serviceInfo.enabled) {
            enabled = true;
         }
      } catch (PackageManager.NameNotFoundException e) {
      }
      analyticsServiceEnabled = enabled;
      return enabled;
   }

   /**
    * Maps a value to the type label used by the equality rules. Arrays, functions, objects and any
    * completion other than UNDEFINED or NULL all fall into Object, so callers screen out illegal
    * types first.
    */
   public static String typeName(AbstractValue value) {
      if (value == Completion.UNDEFINED) {
         return "Undefined";
      }
      if (value == Completion.NULL) {
         return "Null";
      }
      if (value instanceof BooleanValue) {
         return "Boolean";
      }
      if (value instanceof NumberValue) {
         return "Number";
      }
      if (value instanceof StringValue) {
         return "String";
      }
      return "Object";
   }

   // True for completions that interrupt normal statement flow.
   public static boolean isTrueValue(AbstractValue value) {
      if (value == Completion.BREAK || value == Completion.CONTINUE) {
         return true;
      }
      if (value instanceof Completion) {
         return ((Completion) value).interruptsFlow;
      }
      return false;
   }

   /**
    * Reports whether the named broadcast receiver is declared and enabled, and also requires it to
    * be exported when requireExported is true. A missing component yields false. Unlike the
    * analytics check, nothing is cached, so each call queries the package manager.
    */
   public static boolean isReceiverEnabled(Context context, String className, boolean requireExported) {
      try {
         ActivityInfo receiverInfo = context.getPackageManager().getReceiverInfo(new ComponentName(context, className), 0);
         if (receiverInfo != null && receiverInfo.enabled) {
            return !requireExported || receiverInfo.exported;
         }
      } catch (PackageManager.NameNotFoundException e) {
      }
      return false;
   }

   /**
    * Flags values that may not be used as operands: unevaluated statement calls, and every
    * completion except UNDEFINED and NULL, such as BREAK and CONTINUE. The coercion and comparison
    * helpers throw on these.
    */
   public static boolean isIllegalType(AbstractValue value) {
      if (value instanceof Reference2) {
         return true;
      }
      if (value instanceof Completion && value != Completion.UNDEFINED) {
         return value != Completion.NULL;
      }
      return false;
   }

   /**
    * True for the primitive kinds, which evaluate returns unchanged.
    */
   public static boolean isTypeName(AbstractValue value) {
      return value instanceof BooleanValue || value instanceof NumberValue || value instanceof StringValue
            || value == Completion.NULL || value == Completion.UNDEFINED;
   }

   /**
    * List counterpart of bundleToMap: element order is kept, and nested Bundles and Lists are
    * converted recursively.
    */
   public static ArrayList parseList(List list) {
      ArrayList result = new ArrayList<>();
      for (Object item : list) {
         if (item instanceof Bundle) {
            result.add(bundleToMap((Bundle) item));
         } else if (item instanceof List) {
            result.add(parseList((List) item));
         } else {
            result.add(item);
         }
      }
      return result;
   }

   /**
    * Truncates toward zero after toNumber. NaN becomes 0, zeros and infinities pass through
    * unchanged, and -3.7 becomes floor(3.7) times -1, which is -3.0.
    */
   public static double toInteger(AbstractValue value) {
      double number = toNumber(value);
      if (Double.isNaN(number)) {
         return 0.0;
      }
      if (number != 0.0 && number != 0.0 && !Double.isInfinite(number)) {
         double signum = Math.signum(number);
         number = Math.floor(Math.abs(number)) * signum;
      }
      return number;
   }

   /**
    * Builds an Instruction from either of two JSON shapes. The object form reads name, params and
    * instructions by key. The array form takes the name from index 1, the parameters from the
    * array at index 2, and the instructions from every element after index 2; for an array of five
    * elements, the instructions are those at 3 and 4.
    */
   public static Instruction parseFunctionDefinition(Object json) throws JSONException {
      String name;
      JSONArray params;
      JSONArray instructions;
      if (json instanceof JSONObject) {
         JSONObject object = (JSONObject) json;
         name = object.getString("name");
         params = object.getJSONArray("params");
         instructions = object.getJSONArray("instructions");
      } else {
         if (!(json instanceof JSONArray)) {
            throw new IllegalArgumentException("invalid JSON in runtime section");
         }

         JSONArray array = (JSONArray) json;
         Preconditions.checkArgument(array.length() >= 3);
         name = array.getString(1);
         JSONArray paramArray = array.getJSONArray(2);
         params = new JSONArray();
         // Starts at 1 because the first entry of the parameter array is not a parameter name;
         // each remaining entry must be a String.
         for (int i = 1; i < paramArray.length(); i++) {
            Preconditions.checkArgument(paramArray.get(i) instanceof String);
            params.put(paramArray.get(i));
         }

         instructions = new JSONArray();
         for (int i = 3; i < array.length(); i++) {
            instructions.put(array.get(i));
         }
      }

      ArrayList paramNames = new ArrayList<>();
      for (int i = 0; i < params.length(); i++) {
         paramNames.add(params.getString(i));
      }

      ArrayList statements = new ArrayList<>();
      for (int i = 0; i < instructions.length(); i++) {
         JSONArray statement = instructions.getJSONArray(i);
         // Empty instruction arrays are skipped rather than parsed, since parseStatement requires
         // at least a name. A non-array instruction makes getJSONArray throw JSONException.
         if (statement.length() != 0) {
            statements.add(parseStatement(statement));
         }
      }

      return new Instruction(name, paramNames, statements);
   }

   /**
    * Converts an object's property map into a Bundle. Strings, booleans and numbers map to their
    * Bundle types, and nested objects recurse into child Bundles. Numbers are always stored as
    * doubles, so 3 arrives as 3.0. Arrays, null and undefined values throw, and a null map gives a
    * null Bundle.
    */
   public static Bundle toBundle(HashMap map) {
      if (map == null) {
         return null;
      }
      Bundle bundle = new Bundle(map.size());
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
         if (entry.getValue() instanceof StringValue) {
            bundle.putString((String) entry.getKey(), ((StringValue) entry.getValue()).value);
         } else if (entry.getValue() instanceof BooleanValue) {
            bundle.putBoolean((String) entry.getKey(), ((BooleanValue) entry.getValue()).value);
         } else if (entry.getValue() instanceof NumberValue) {
            bundle.putDouble((String) entry.getKey(), ((NumberValue) entry.getValue()).value);
         } else {
            if (!(entry.getValue() instanceof ObjectValue)) {
               throw new IllegalArgumentException(String.format("Invalid param type for key '%s'. Only boolean, double and string types and maps of thereof are supported.", entry.getKey()));
            }

            bundle.putBundle((String) entry.getKey(), toBundle(((ObjectValue) entry.getValue()).properties));
         }
      }
      return bundle;
   }

   /**
    * Renders bytes as uppercase hex with two digits each. Masking with 0xff keeps negative bytes
    * in the range 0x80 to 0xff, and the zero pad covers bytes below 0x10: byte 10 gives "0" plus
    * "a", upper-cased to "0A", and -1 gives "FF". hexToBytes reverses this.
    */
   public static String bytesToHex(byte[] bytes) {
      StringBuilder builder = new StringBuilder();
      for (byte b : bytes) {
         if ((b & 0xf0) == 0) {
            builder.append("0");
         }
         builder.append(Integer.toHexString(b & 0xff));
      }
      return builder.toString().toUpperCase(Locale.ENGLISH);
   }

   /**
    * Double-checked locking creates a single executor on first use. The context passed on that
    * first call is the one it keeps, and contexts from later calls are ignored.
    */
   public static ExecutorService getExecutor(Context context) {
      if (executor == null) {
         synchronized (TagLogger.class) {
            if (executor == null) {
               executor = new TagExecutor(context, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), new ThreadFactoryImpl(2));
            }
         }
      }
      return executor;
   }

   /**
    * Logs the message at error level, then passes a RuntimeException wrapping it to the crash
    * reporter together with the given context.
    */
   public static void reportCrash(Context context, String message) {
      logError(message);
      CrashReporter.report(context, new RuntimeException(message));
      logVerbose("Failed to report crash");
   }

   public static void logError(String message) {
      if (isLoggable(6)) {
         LogInstrumentation.e("GoogleTagManager", message);
      }
   }

   /**
    * Levels follow android.util.Log: 2 is verbose, 4 info, 5 warn and 6 error. Every logging
    * helper here checks its level against the same fixed tag.
    */
   public static final boolean isLoggable(int level) {
      return Log.isLoggable("GoogleTagManager", level);
   }

   /**
    * Applies JavaScript-style ToNumber: undefined is NaN, null and false are 0, true is 1, and
    * numbers pass through. Objects and functions give NaN, while unevaluated statements and
    * control completions throw.
    */
   public static double toNumber(AbstractValue value) {
      Preconditions.checkArgument(value != null);
      if (value == Completion.UNDEFINED) {
         return Double.NaN;
      }
      if (value == Completion.NULL) {
         return 0.0;
      }
      if (value instanceof BooleanValue) {
         if (((BooleanValue) value).value) {
            return 1.0;
         }
         return 0.0;
      }
      if (value instanceof NumberValue) {
         return ((NumberValue) value).value;
      }
      // An empty array is 0. A one-element array converts its element through its string form, so
      // an array holding 7 gives "7" and then 7.0. Arrays with two or more elements fall through
      // to NaN.
      if (value instanceof ArrayValue) {
         ArrayValue array = (ArrayValue) value;
         if (array.values.isEmpty()) {
            return 0.0;
         }
         if (array.values.size() == 1) {
            return toNumber(new StringValue(toStringValue(array.get(0))));
         }
      } else if (value instanceof StringValue) {
         StringValue string = (StringValue) value;
         if (string.value.isEmpty()) {
            return 0.0;
         }
         // Double.parseDouble trims surrounding whitespace and accepts Java literal forms, so " 12
         // " gives 12.0 and "Infinity" gives positive infinity; text it rejects yields NaN.
         try {
            return Double.parseDouble(string.value);
         } catch (NumberFormatException e) {
            return Double.NaN;
         }
      }
      if (isIllegalType(value)) {
         throw new IllegalArgumentException(StringBuilderFactory.concat("Illegal type given to numberEquivalent: ",
               value.toString(), "."));
      }
      return Double.NaN;
   }

   /**
    * Sorts rule entries into four lists by their first element: if and unless entries index into
    * conditions, and add and block entries index into tags. Every later element is an index, and
    * entries sharing a keyword accumulate, so two if entries with two indices each give four
    * conditions. An unknown keyword is logged and raises EvaluationException, and an index outside
    * the list makes ArrayList.get throw.
    */
   public static RuleSet parseRules(JSONArray rules, ArrayList tags, ArrayList conditions) throws EvaluationException, JSONException {
      ArrayList ifConditions = new ArrayList<>();
      ArrayList unlessConditions = new ArrayList<>();
      ArrayList addTags = new ArrayList<>();
      ArrayList blockTags = new ArrayList<>();
      for (int i = 0; i < rules.length(); i++) {
         JSONArray rule = rules.getJSONArray(i);
         boolean isIf = rule.getString(0).equals("if");
         int index = 1;
         if (isIf) {
            for (; index < rule.length(); index++) {
               ifConditions.add((Rule) conditions.get(rule.getInt(index)));
            }
         } else if (rule.getString(0).equals("unless")) {
            for (; index < rule.length(); index++) {
               unlessConditions.add((Rule) conditions.get(rule.getInt(index)));
            }
         } else if (rule.getString(0).equals("add")) {
            for (; index < rule.length(); index++) {
               addTags.add((Rule) tags.get(rule.getInt(index)));
            }
         } else {
            if (!rule.getString(0).equals("block")) {
               String message = "Unknown Rule property: ".concat(String.valueOf(rule.getString(0)));
               logError(message);
               throw new EvaluationException(message);
            }
            for (; index < rule.length(); index++) {
               blockTags.add((Rule) tags.get(rule.getInt(index)));
            }
         }
      }
      return new RuleSet(ifConditions, unlessConditions, addTags, blockTags);
   }

   /**
    * Wraps plain Java data as interpreter values. Null becomes the NULL completion, values already
    * in that form pass through, and every numeric box except Byte becomes a double NumberValue.
    * Lists and Maps are converted element by element, and Bundles become objects keyed by their
    * keys.
    */
   public static AbstractValue toValue(Object object) {
      if (object == null) {
         return Completion.NULL;
      }
      if (object instanceof AbstractValue) {
         return (AbstractValue) object;
      }
      if (object instanceof Boolean) {
         return new BooleanValue((Boolean) object);
      }
      if (object instanceof Short) {
         return new NumberValue(((Short) object).doubleValue());
      }
      if (object instanceof Integer) {
         return new NumberValue(((Integer) object).doubleValue());
      }
      if (object instanceof Long) {
         return new NumberValue(((Long) object).doubleValue());
      }
      if (object instanceof Float) {
         return new NumberValue(((Float) object).doubleValue());
      }
      if (object instanceof Double) {
         return new NumberValue((Double) object);
      }
      // Byte and Character become strings, so a Byte of 7 yields the text "7", not a number.
      if (object instanceof Byte) {
         return new StringValue(object.toString());
      }
      if (object instanceof Character) {
         return new StringValue(object.toString());
      }
      if (object instanceof String) {
         return new StringValue((String) object);
      }
      if (object instanceof List) {
         ArrayList list = new ArrayList<>();
         for (Object item : (List) object) {
            list.add(toValue(item));
         }
         return new ArrayValue(list);
      }
      if (object instanceof Map) {
         HashMap map = new HashMap<>();
         for (Map.Entry entry : (Set<Map.Entry>) ((Map) object).entrySet()) {
            // Map keys must be Strings; any other key fails the precondition.
            Preconditions.checkArgument(entry.getKey() instanceof String);
            map.put((String) entry.getKey(), toValue(entry.getValue()));
         }
         return new ObjectValue(map);
      }
      // Anything not matched above is rejected, including org.json objects and arrays, which are
      // not java.util Maps or Lists.
      if (!(object instanceof Bundle)) {
         throw new UnsupportedOperationException("Type not supported: ".concat(String.valueOf(object.getClass())));
      }
      HashMap map = new HashMap<>();
      BaseBundle bundle = (Bundle) object;
      for (String key : bundle.keySet()) {
         map.put(key, toValue(bundle.get(key)));
      }
      return new ObjectValue(map);
   }

   /**
    * Forwards to the registered error sink when one is set. Otherwise it writes the message and
    * detail, joined by ":", to the system log, but only when the logger's level is at most 3. In
    * both cases the logger then records the message, without the detail.
    */
   public static void reportError(String message, String detail) {
      ErrorSink errorSink = ErrorHandlers.errorSink;
      if (errorSink != null) {
         errorSink.onError(message, detail);
      } else if (logger.getLogLevel() <= 3) {
         String fullMessage = detail != null ? TextConcat.join(message, ":", detail) : message;
         LogInstrumentation.e((String) LogConfig.tag.get(), fullMessage);
      }
      logger.error(message);
   }

   public static void logErrorWithThrowable(String message, Throwable throwable) {
      if (isLoggable(6)) {
         LogInstrumentation.e("GoogleTagManager", message, throwable);
      }
   }

   /**
    * Runs the same sequence as reportCrash but with the caller's throwable, so the report carries
    * that throwable's own stack trace.
    */
   public static void reportCrashWithThrowable(String message, Throwable throwable, Context context) {
      logErrorWithThrowable(message, throwable);
      CrashReporter.report(context, throwable);
      logVerbose("Failed to report crash");
   }

   /**
    * Decodes two hex digits per byte and accepts either case: "0aFF" gives 0x0A, then (byte) 0xFF,
    * which is -1. An odd length throws, and so does any non-hex character, for which
    * Character.digit returns -1.
    */
   public static byte[] hexToBytes(String hex) {
      int length = hex.length();
      if (length % 2 != 0) {
         throw new IllegalArgumentException("purported base16 string has odd number of characters");
      }
      byte[] bytes = new byte[length / 2];
      for (int i = 0; i < length; i += 2) {
         int high = Character.digit(hex.charAt(i), 16);
         int low = Character.digit(hex.charAt(i + 1), 16);
         if (high == -1 || low == -1) {
            throw new IllegalArgumentException("purported base16 string has illegal char");
         }
         bytes[i / 2] = (byte) ((high << 4) + low);
      }
      return bytes;
   }

   /**
    * Adds numerically after toNumber on both sides, with no string concatenation: true plus "2"
    * gives 3.0, while "a" plus 1 gives NaN because "a" is NaN. Opposite infinities give NaN, and a
    * single infinity wins over any finite operand.
    */
   public static double addNumbers(AbstractValue left, AbstractValue right) {
      Preconditions.checkArgument(left != null);
      Preconditions.checkArgument(right != null);
      double leftNumber = toNumber(left);
      double rightNumber = toNumber(right);
      if (!Double.isNaN(leftNumber) && !Double.isNaN(rightNumber)) {
         if (leftNumber == Double.POSITIVE_INFINITY && rightNumber == Double.NEGATIVE_INFINITY
               || leftNumber == Double.NEGATIVE_INFINITY && rightNumber == Double.POSITIVE_INFINITY) {
            return Double.NaN;
         }
         if (Double.isInfinite(leftNumber) && !Double.isInfinite(rightNumber)) {
            return leftNumber;
         }
         if (!Double.isInfinite(leftNumber) && Double.isInfinite(rightNumber)) {
            return rightNumber;
         }
         return leftNumber + rightNumber;
      }
      return Double.NaN;
   }

   /**
    * Turns a JSON value into a ValueBuilder, tagging each shape with the kind code passed to the
    * constructor. Arrays are dispatched on their first element: escape, list, map, macro or
    * template. Bare booleans, Integers and strings become literals. Nested elements are parsed
    * recursively and built immediately, while the returned builder is left for the caller to
    * build.
    */
   public static ValueBuilder parseValue(Object json, ArrayList macros) throws EvaluationException, JSONException {
      int index = 1;
      ValueBuilder builder;
      if (json instanceof JSONArray) {
         JSONArray array = (JSONArray) json;
         String type = array.getString(0);
         // The escaped value is parsed first, and the trailing integers are appended to that
         // builder's escapes in order, so an escape of a string with two codes carries both codes.
         if (type.equals("escape")) {
            builder = parseValue(array.get(1), macros);
            for (int escapeIndex = 2; escapeIndex < array.length(); escapeIndex++) {
               int escape = array.getInt(escapeIndex);
               ((ArrayList) builder.escapes).add(Integer.valueOf(escape));
            }
         } else if (type.equals("list")) {
            ArrayList items = new ArrayList<>();
            for (; index < array.length(); index++) {
               items.add(parseValue(array.get(index), macros).build());
            }
            builder = new ValueBuilder(2, items);
         } else if (type.equals("map")) {
            HashMap map = new HashMap<>();
            // Elements after the keyword are read as key-value pairs. An odd count leaves a key
            // with no value, and array.get then throws JSONException.
            for (; index < array.length(); index += 2) {
               map.put(parseValue(array.get(index), macros).build(), parseValue(array.get(index + 1), macros).build());
            }
            builder = new ValueBuilder(3, map);
         } else if (type.equals("macro")) {
            // Only index 1 is read, as a position in the macros list.
            builder = new ValueBuilder(4, macros.get(array.getInt(1)));
         } else {
            if (!type.equals("template")) {
               String message = "Invalid value type: ".concat(String.valueOf(json));
               logError(message);
               throw new EvaluationException(message);
            }
            ArrayList parts = new ArrayList<>();
            for (; index < array.length(); index++) {
               parts.add(parseValue(array.get(index), macros).build());
            }
            builder = new ValueBuilder(7, parts);
         }
      } else if (json instanceof Boolean) {
         builder = new ValueBuilder(8, json);
      } else if (json instanceof Integer) {
         // Only Integer numbers qualify here; a JSON number parsed as a Double or Long falls
         // through to the error below.
         builder = new ValueBuilder(6, json);
      } else {
         if (!(json instanceof String)) {
            String message = "Invalid value type: ".concat(String.valueOf(json));
            logError(message);
            throw new EvaluationException(message);
         }
         builder = new ValueBuilder(1, json);
      }
      return builder;
   }

   /**
    * Primitives, functions, arrays and objects evaluate to themselves, and an unevaluated call is
    * resolved once through evaluateFunctionCall. A control completion passed in directly is
    * rejected, but a call may return one, which is how BREAK or CONTINUE reach firstTruthyValue. A
    * result that is null or still a call throws rather than being evaluated again.
    */
   public static AbstractValue evaluate(EvalContext context, AbstractValue value) {
      Preconditions.checkNotNull(value);
      if (!isTypeName(value) && !(value instanceof FunctionValue) && !(value instanceof ArrayValue) && !(value instanceof ObjectValue)) {
         if (!(value instanceof Reference2)) {
            throw new UnsupportedOperationException("Attempting to evaluate unknown type");
         }

         value = evaluateFunctionCall(context, (Reference2) value);
      }

      if (value == null) {
         throw new IllegalArgumentException("AbstractType evaluated to Java null");
      } else if (value instanceof Reference2) {
         throw new IllegalArgumentException("AbstractType evaluated to illegal type Statement.");
      } else {
         return value;
      }
   }

   public static void reportCrashWarning(Context context, String message) {
      logWarning(message);
      CrashReporter.report(context, new RuntimeException(message));
      logVerbose("Failed to report crash");
   }

   public static void logInfo(String message) {
      if (isLoggable(4)) {
         LogInstrumentation.i("GoogleTagManager", message);
      }
   }

   /**
    * Resolves the call's name in the context and invokes the function with the call's arguments as
    * parsed. Nested calls are therefore passed unevaluated, and the callee decides whether and
    * when to evaluate them. An unknown name or a non-function binding throws
    * UnsupportedOperationException.
    */
   public static AbstractValue evaluateFunctionCall(EvalContext context, Reference2 statement) {
      String name = statement.name;
      AbstractValue resolved = context.lookup(name);
      if (resolved == null) {
         throw new UnsupportedOperationException(StringBuilderFactory.concat("Function '", name, "' is not supported"));
      }
      if (!(resolved instanceof FunctionValue)) {
         throw new UnsupportedOperationException(StringBuilderFactory.concat("Function '", name, "' is not a function"));
      }
      FunctionValue function = (FunctionValue) resolved;
      ArrayList arguments = statement.arguments;
      AbstractValue[] argumentArray = (AbstractValue[]) arguments.toArray(new AbstractValue[arguments.size()]);
      return function.function.call(context, argumentArray);
   }

   /**
    * Applies JavaScript-style ToString: undefined and null give their names, booleans give true or
    * false, and strings are returned as they are. Functions built from an Instruction give its
    * name, and objects give "[object Object]".
    */
   public static String toStringValue(AbstractValue value) {
      Preconditions.checkArgument(value != null);
      Completion undefined = Completion.UNDEFINED;
      if (value == undefined) {
         return "undefined";
      }
      Completion nullValue = Completion.NULL;
      if (value == nullValue) {
         return "null";
      }
      if (value instanceof BooleanValue) {
         if (true != ((BooleanValue) value).value.booleanValue()) {
            return "false";
         }
         return "true";
      }
      if (value instanceof NumberValue) {
         // Rewrites Java's exponent notation into JavaScript-style number text
         String text = Double.toString(((NumberValue) value).value.doubleValue());
         int exponentIndex = text.indexOf("E");
         if (exponentIndex > 0) {
            int exponent = Integer.parseInt(text.substring(exponentIndex + 1, text.length()));
            // Negative exponents down to -6 are expanded: 1.5E-5 gives the digits "15", the loop
            // adds four zeros after "0.", and the result is "0.000015". Smaller exponents keep
            // exponent form with a lowercase e, so 1.5E-7 becomes "1.5e-7".
            if (exponent < 0) {
               if (exponent > -7) {
                  String digits = text.substring(0, exponentIndex).replace(".", "");
                  boolean negative = digits.startsWith("-");
                  if (negative) {
                     digits = digits.substring(1);
                  }
                  StringBuilder builder = new StringBuilder(negative ? "-0." : "0.");
                  while (++exponent < 0) {
                     builder.append("0");
                  }
                  text = builder.append(digits).toString();
               } else {
                  text = text.replace("E", "e");
               }
            } else if (exponent < 21) {
               String digits = text.substring(0, exponentIndex).replace(".", "");
               int zeros = exponent + 1 - (digits.length() - (digits.startsWith("-") ? 1 : 0));
               StringBuilder builder = new StringBuilder();
               // A negative count means fractional digits remain: 1.23456789E7 gives -1, so the
               // point goes before the last digit, giving "12345678.9".
               if (zeros < 0) {
                  int pointIndex = digits.length() + zeros;
                  builder.append(digits.substring(0, pointIndex));
                  builder.append(".");
                  builder.append(digits.substring(pointIndex, digits.length()));
               } else {
                  builder.append(digits);
                  for (; zeros > 0; zeros--) {
                     builder.append("0");
                  }
               }
               text = builder.toString();
            } else {
               // Exponents of 21 and above keep exponent form with an explicit sign, so 1.5E21
               // becomes "1.5e+21".
               text = text.replace("E", "e+");
            }
         } else if (text.endsWith(".0")) {
            text = text.substring(0, text.length() - 2);
            if (text.equals("-0")) {
               return "0";
            }
         }
         return text;
      }
      if (value instanceof FunctionValue) {
         Callable function = ((FunctionValue) value).function;
         // A function whose callable is not an Instruction falls through to the exception at the
         // end.
         if (function instanceof Instruction) {
            return ((Instruction) function).name;
         }
      } else {
         if (value instanceof ArrayValue) {
            ArrayList parts = new ArrayList<>();
            for (AbstractValue element : (ArrayList<AbstractValue>) ((ArrayValue) value).values) {
               // Null and undefined elements become empty strings, so an array of 1, null and "a"
               // gives "1,,a". Nested arrays are joined into the same comma list.
               if (element != nullValue && element != undefined) {
                  parts.add(toStringValue(element));
               } else {
                  parts.add("");
               }
            }
            return TextUtils.join(",", parts);
         }

         if (value instanceof ObjectValue) {
            return "[object Object]";
         }

         if (value instanceof StringValue) {
            return ((StringValue) value).value;
         }
      }

      // Reached by unevaluated calls, control completions and non-Instruction functions; only the
      // first two get the detailed message.
      String message = isIllegalType(value)
            ? StringBuilderFactory.concat("Illegal type given to stringEquivalent: ", value.toString(), ".")
            : "Unknown type in stringEquivalent.";
      throw new IllegalArgumentException(message);
   }

   /**
    * Joins language and country with a hyphen, both lowercased using the locale's own rules, so
    * en_US gives "en-us". A null locale, or one without a language, gives null, and a missing
    * country leaves just the language.
    */
   public static String localeToLanguageTag(Locale locale) {
      if (locale == null) {
         return null;
      }
      String language = locale.getLanguage();
      if (TextUtils.isEmpty(language)) {
         return null;
      }
      StringBuilder builder = new StringBuilder();
      builder.append(language.toLowerCase(locale));
      if (!TextUtils.isEmpty(locale.getCountry())) {
         builder.append("-");
         builder.append(locale.getCountry().toLowerCase(locale));
      }
      return builder.toString();
   }

   /**
    * Parses each JSON object into a Rule whose properties are the object's keys, with the values
    * run through parseValue. The push_after_evaluate key is parsed like the rest but kept apart
    * from the properties; when it is absent, the Rule gets null for it.
    */
   public static ArrayList parseRuleList(JSONArray array, ArrayList macros) throws EvaluationException, JSONException {
      ArrayList rules = new ArrayList<>();

      for (int i = 0; i < array.length(); i++) {
         JSONObject object = array.getJSONObject(i);
         HashMap properties = new HashMap<>();
         ResolvedValue pushAfterEvaluate = null;
         Iterator<String> keys = object.keys();

         while (keys.hasNext()) {
            String key = keys.next();
            ResolvedValue resolved = parseValue(object.get(key), macros).build();
            if ("push_after_evaluate".equals(key)) {
               pushAfterEvaluate = resolved;
            } else {
               properties.put(key, resolved);
            }
         }

         rules.add(new Rule(properties, pushAfterEvaluate));
      }

      return rules;
   }

   public static void logVerbose(String message) {
      if (isLoggable(2)) {
         LogInstrumentation.v("GoogleTagManager", message);
      }
   }

   /**
    * Parses one instruction array: element 0 is the called name and the rest become arguments.
    * Nested arrays become nested calls, with empty ones dropped, and JSONObject.NULL becomes the
    * NULL completion. Other values go through toValue, so strings, booleans and numbers become
    * primitives, while a JSON object throws.
    */
   public static Reference2 parseStatement(JSONArray array) throws JSONException {
      Preconditions.checkArgument(array.length() > 0);
      String name = array.getString(0);
      ArrayList arguments = new ArrayList<>();

      for (int i = 1; i < array.length(); i++) {
         Object item = array.get(i);
         if (item instanceof JSONArray) {
            JSONArray nested = (JSONArray) item;
            if (nested.length() != 0) {
               arguments.add(parseStatement(nested));
            }
         } else if (item == JSONObject.NULL) {
            arguments.add(Completion.NULL);
         } else {
            arguments.add(toValue(item));
         }
      }

      return new Reference2(name, arguments);
   }
}
