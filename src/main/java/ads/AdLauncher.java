package ads;

import kotlin.jvm.functions.Function0;

public final class AdLauncher {
    /**
     * The action is not run here. It is wrapped in a FunctionInvokeContinuation and passed on.
     */
    public static void launch(Function0 action) {
        aa.d_2 dispatcher = U9.N_2.a;
        K9.C_2.C(g2.c_2.a(Z9.w_2.a), null, 0, new FunctionInvokeContinuation(action, null), 3);
    }
}
