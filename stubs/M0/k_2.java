package M0;

/** Stand-in for an obfuscated androidx.navigation back-stack entry (app.lambdas.ActionLambda kind 8). */
public class k_2 {
}
