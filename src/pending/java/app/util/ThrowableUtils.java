/*
 * Helpers for annotation arrays and for results that may hold a failure. Annotations are matched
 * or wrapped one by one in AnnotationWrapper. A ResultFailure made by toFailure is turned back
 * into its exception by throwIfFailure.
 */
package app.util;

import checks.Intrinsics;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import names.QualifiedName;
import reflection.AnnotationWrapper;
import reflection.ClassIds;
import results.ResultFailure;
import support.ClassWrapper;

public abstract class ThrowableUtils {
    /**
     * Returns the first annotation, in array order, whose class id has the given qualified name,
     * wrapped; returns null when none matches or the array is empty.
     */
    public static final AnnotationWrapper findAnnotation(Annotation[] annotations, QualifiedName fqName) {
        Annotation annotation;
        Intrinsics.checkNotNullParameter(annotations, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        int length = annotations.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                annotation = null;
                break;
            }
            annotation = annotations[index];
            if (Intrinsics.areEqual(ClassIds.classIdOf(ClassWrapper.javaClassOf(ClassWrapper.annotationClass(annotation))).asQualifiedName(), fqName)) {
                break;
            }
            index++;
        }
        if (annotation != null) {
            return new AnnotationWrapper(annotation);
        }
        return null;
    }

    public static final void throwIfFailure(Object result) {
        if (result instanceof ResultFailure) {
            // sneakyThrow always throws, so this outer throw only satisfies the compiler; the
            // stored exception leaves unchanged, even a checked one. Any other result returns
            // normally.
            throw ThrowableUtils.<RuntimeException>sneakyThrow(((ResultFailure) result).exception);
        }
    }

    public static final ArrayList toAnnotationList(Annotation[] annotations) {
        Intrinsics.checkNotNullParameter(annotations, "<this>");
        ArrayList list = new ArrayList(annotations.length);
        for (Annotation annotation : annotations) {
            list.add(new AnnotationWrapper(annotation));
        }
        return list;
    }

    public static final ResultFailure toFailure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new ResultFailure(exception);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // With T erased, the cast never fails at run time.
        throw (T) thrown;
    }
}
