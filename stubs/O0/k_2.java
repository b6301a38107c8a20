package O0;

/** Stand-in for an obfuscated androidx.navigation state holder (app.lambdas.ActionLambda kind 8). */
public class k_2 {
}
