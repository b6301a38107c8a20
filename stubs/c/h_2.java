package c;

import M0.k_2;

/**
 * Stand-in for an obfuscated androidx.navigation lambda class that app.lambdas.ActionLambda kind 8
 * builds from a kind, a state holder and an entry; it keeps them.
 */
public final class h_2 {
    public final int kind;
    public final O0.k_2 state;
    public final k_2 entry;

    public h_2(int kind, O0.k_2 state, k_2 entry) {
        this.kind = kind;
        this.state = state;
        this.entry = entry;
    }
}
