/*
 * Shared, stateless callback that emits no content and returns Ja.r_2.a on every path.
 */
package li.yapp.sdk.core.presentation.view;

public final class ComposeContentLambda implements Ya.n_2 {
    public static final ComposeContentLambda INSTANCE;

    static {
        INSTANCE = new ComposeContentLambda();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.m_2 composer = (B0.m_2) obj;
        // Skips this composition when nothing changed and skipping is allowed
        if ((((Number) obj2).intValue() & 11) == 2) {
            B0.t_2 composerImpl = (B0.t_2) composer;
            // Q() runs only when the mask test passes and y() is true. For example, flags 2 give 2
            // & 11 = 2 and pass, while flags 3 give 3 and do not.
            if (composerImpl.y()) {
                composerImpl.Q();
                return Ja.r_2.a;
            }
        }
        return Ja.r_2.a;
    }
}
