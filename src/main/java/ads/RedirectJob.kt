package ads

/**
 * A one-off job used to resolve the final URL for a single click.
 *
 * It asks the resolver's client for the redirect target of the URL and feeds the
 * result to [RedirectResolver.deliver].
 *
 * @property resolver The [RedirectResolver] instance managing the flow.
 * @property url The original destination URL captured when the click occurred.
 * @property logger The [AdLogger] instance for diagnostic logging.
 * @property listener The [RedirectListener] to be notified upon final URL resolution.
 */
internal class RedirectJob(
    private val resolver: RedirectResolver,
    private val url: String,
    private val logger: AdLogger,
    private val listener: RedirectListener
) {
    
    /**
     * Every returned Result leads to a delivered URL: the resolved target, the URL a
     * RedirectException carries, or else the original click URL.
     */
    suspend operator fun invoke() {

            // Resolve the redirect target of the original URL.
            resolver.client.resolve(10, url).let { result ->
                result.exceptionOrNull()?.also {
                    // Failures are logged before the fallback, so a RedirectException shows here
                    // as an error even though its URL is still delivered.
                    logger.error("Redirection failed for $url: $it")
                } ?: run {
                    logger.info("Redirection successful from $url to ${result.getOrNull()}")
                }

                // Use the resolved URL; on a RedirectException use the URL it carries,
                // on any other failure fall back to the original URL.
                result.getOrElse { error -> if (error is RedirectException) error.url else url }

            }.let {
                // Pass the final URL and the original listener on to the resolver.
                RedirectResolver.deliver(
                    resolver,
                    UrlArgs(it, listener),
                    logger
                )
            }

    }

}
