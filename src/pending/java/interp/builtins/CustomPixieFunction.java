/*
 * Runs a function definition passed in as a JSON string. The single string argument is parsed as a
 * JSON array, and its first element becomes an Instruction. That Instruction is bound to the
 * EvalContext captured at construction and executed with the caller's context.
 */
package interp.builtins;

import common.Preconditions;
import evaluation.EvalContext;

import org.json.JSONArray;
import org.json.JSONException;

public final class CustomPixieFunction extends Builtin {
    public final int returnsResult;
    public final EvalContext evaluator;

    public CustomPixieFunction(int i, EvalContext evalContext) {
        this.returnsResult = i;
        this.evaluator = evalContext;
    }

    @Override
    public final AbstractValue evaluate(EvalContext evalContext, AbstractValue... abstractValueArr) {
        AbstractValue abstractValue = SpecialValue.UNDEFINED;
        boolean z = true;
        Preconditions.checkArgument(abstractValueArr.length == 1);
        if (!(abstractValueArr[0] instanceof StringValue)) {
            z = false;
        }
        Preconditions.checkArgument(z);
        try {
            // Only element 0 of the outer array is read. Invalid JSON, or a first element that is
            // not an array, throws JSONException and ends in the catch below.
            Instruction parseFunctionDefinition = TagLogger.parseFunctionDefinition(new JSONArray(((StringValue) abstractValueArr[0]).value).getJSONArray(0));
            parseFunctionDefinition.context = this.evaluator;
            AbstractValue result = parseFunctionDefinition.execute(evalContext);
            // A returnsResult of 0 still executes the instruction for its effects but discards the
            // result, returning UNDEFINED.
            if (this.returnsResult == 0) {
                return abstractValue;
            }
            return result;
        } catch (JSONException e) {
            TagLogger.logErrorWithThrowable("Unable to convert Custom Pixie to instruction", e);
            return abstractValue;
        }
    }
}
