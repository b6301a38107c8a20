package Z9;

/** Stand-in for kotlinx.coroutines' ScopeCoroutine (obfuscated), the job type app.actions.ActionLambda skips. */
public interface A_2<T> {
}
