/*
 * Collects every String passed to h and, when d is called, hands them as one array to the
 * subclass's handleStrings. hasMatchingSource separately walks a V_2 tree, looking for a B0.a_2
 * child that l_2.a accepts against a given value.
 */
package matcher;

import B0.V_2;

import Fb.m_2;

import Rb.f_2;

import Za.l_2;

import java.util.ArrayList;

public abstract class StringCollector implements m_2 {
    public final ArrayList strings;

    /**
     * Both variants create the same empty list.
     */
    public StringCollector(int variant) {
        switch (variant) {
            case 1:
                strings = new ArrayList<>();
                return;
            default:
                strings = new ArrayList<>();
                return;
        }
    }

    /**
     * Recurses depth-first. A null children list counts as a match and an empty one as none. A
     * child that is neither B0.a_2 nor V_2 throws IllegalStateException.
     */
    public boolean hasMatchingSource(V_2 source, Object value) {
        ArrayList children = source.a;
        if (children == null) {
            return true;
        }
        int count = children.size();
        for (int i = 0; i < count; i++) {
            var child = children.get(i);
            if (child instanceof B0.a_2) {
                if (l_2.a(child, value)) {
                    return true;
                }
            } else if (child instanceof V_2) {
                if (hasMatchingSource((V_2) child, value)) {
                    return true;
                }
            } else {
                throw new IllegalStateException(("Unexpected child source info " + child).toString());
            }
        }
        return false;
    }

    @Override
    public Fb.l_2 b(Mb.b_2 context) {
        return null;
    }

    @Override
    public void c(f_2 attachment) {
    }

    @Override
    public void d() {
        // Array order follows the order of the h calls, and non-String matches were already
        // dropped in h.
        String[] stringsArray = (String[]) this.strings.toArray(new String[0]);
        handleStrings(stringsArray);
    }

    public void visitMatch(V_2 source, Object value) {
    }

    public abstract void handleStrings(String[] strings);

    @Override
    public void h(Object match) {
        if (!(match instanceof String)) {
            return;
        }
        this.strings.add((String) match);
    }

    @Override
    public void i(Mb.b_2 context, Mb.f_2 event) {
    }
}
