// Stand-in for the androidx data-binding runtime's androidx.databinding.BindingAdapter (the runtime is
// not served by any registry here): marks a static method that sets a layout attribute.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface BindingAdapter {
    String[] value();

    boolean requireAll() default true;
}
