package M0;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

/**
 * Stand-in for an obfuscated androidx.navigation deep-link class that app.lambdas.ActionLambda
 * kind 7 reads: its lazy query-argument map (h), lazy fragment-argument list (k) and path
 * argument names (d).
 */
public final class x_2 {
    public Lazy<?> h;
    public Lazy<?> k;
    public List<String> d = new ArrayList<>();
}
