/*
 * Three traversal callbacks share this class, and mode decides how test, visit and result read the
 * shared state. In mode 0, state is an ObjectRef that receives the first descriptor the argument
 * predicate accepts. In mode 1, state is a one-element boolean array that is set once the
 * predicate holds. In other modes, state is an ObjectRef that receives the Visibility for the
 * signature built from each class and the string argument. In every mode, test returns true only
 * while nothing has been recorded.
 */
package app.descriptor;

import functions.OneArgFunction;

import jvminternal.Intrinsics;
import jvminternal.ObjectRef;

import app.util.JavaSignatures;

import java.io.Serializable;

import traversal.Filter;

import builtins.ListedSignatures;
import builtins.Visibility;

import descriptors.ClassDescriptor;
import descriptors.DeclarationDescriptor;

/**
 * Mode 0 keeps the first descriptor accepted by the predicate, mode 1 stops once the
 * predicate holds, any other mode classifies a class by its listed JDK signature.
 */
public final class ElementFilter extends Filter {

    public final int mode;
    public final Object argument;
    public final Serializable state;

    /**
     * n becomes the mode; capturedValue and filter must have the types that mode casts them to, or
     * the casts in test and result throw.
     */
    public ElementFilter(Object capturedValue, Serializable filter, int n) {
        this.mode = n;
        super();
        this.argument = capturedValue;
        this.state = filter;
    }
    /**
     * Mode 0 form: action is the predicate that visit applies, and the ObjectRef receives the
     * match.
     */
    public ElementFilter(ObjectRef state, OneArgFunction action) {
        super();
        this.mode = 0;
        this.state = state;
        this.argument = action;
    }
    @Override
    public final Object result() {
        switch (this.mode) {
            case 0:
                // Null when no visited descriptor satisfied the predicate.
                return (DeclarationDescriptor) ((ObjectRef) this.state).element;
            case 1:
                boolean[] flags = (boolean[]) this.state;
                return Boolean.valueOf(flags[0]);
            default:
                Visibility visibility = (Visibility) ((ObjectRef) this.state).element;
                // No tested signature was found in any list, so NOT_CONSIDERED is returned in
                // place of null.
                if (visibility == null) {
                    visibility = Visibility.NOT_CONSIDERED;
                }
                return visibility;
        }
    }

    @Override
    public final boolean test(Object value) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter((DeclarationDescriptor) value, "current");
                // Only reads the slot; the match itself is recorded in visit.
                return ((ObjectRef) this.state).element == null;
            case 1:
                OneArgFunction function = (OneArgFunction) this.argument;
                Object invoked = function.invoke(value);
                boolean matched = ((Boolean) invoked).booleanValue();
                boolean[] flags = (boolean[]) this.state;
                if (matched) {
                    flags[0] = true;
                }
                // Once the predicate has returned true the flag stays set, so every later call
                // returns false even when the predicate fails.
                return !flags[0];
            default:
                ClassDescriptor classDescriptor = (ClassDescriptor) value;
                Intrinsics.checkNotNullParameter(classDescriptor, "javaClassDescriptor");
                String signature = JavaSignatures.signatureOf(classDescriptor, (String) this.argument);
                Visibility visibility = Visibility.VISIBLE;
                Visibility hidden = Visibility.HIDDEN;
                // The lists are checked in the order hidden, visible, deprecated list methods,
                // drop, and the first list that contains the signature wins: a signature on both
                // the hidden and visible lists becomes HIDDEN.
                if (ListedSignatures.hidden.contains(signature)) {
                    ((ObjectRef) this.state).element = hidden;
                } else {
                    if (ListedSignatures.visible.contains(signature)) {
                        ((ObjectRef) this.state).element = visibility;
                    } else {
                        Visibility deprecatedListMethods = Visibility.DEPRECATED_LIST_METHODS;
                        if (ListedSignatures.deprecatedListMethods.contains(signature)) {
                            ((ObjectRef) this.state).element = deprecatedListMethods;
                        } else {
                            if (ListedSignatures.drop.contains(signature)) {
                                ((ObjectRef) this.state).element = Visibility.DROP;
                            }
                        }
                    }
                }
                // Returns true only while no call has stored a Visibility yet; a later unmatched
                // signature keeps the earlier value and returns false.
                if (((ObjectRef) this.state).element == null) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public void visit(Object value) {
        switch (this.mode) {
            case 0:
                DeclarationDescriptor declarationDescriptor = (DeclarationDescriptor) value;
                Intrinsics.checkNotNullParameter(declarationDescriptor, "current");
                ObjectRef objectRef = (ObjectRef) this.state;
                // Stores only the first accepted descriptor; once the slot is set, the predicate
                // is not invoked again.
                if (objectRef.element == null && ((Boolean) ((OneArgFunction) this.argument).invoke(declarationDescriptor)).booleanValue()) {
                    objectRef.element = declarationDescriptor;
                    return;
                }
                return;
            // Modes other than 0 record nothing here.
            default:
                return;
        }
    }

}
