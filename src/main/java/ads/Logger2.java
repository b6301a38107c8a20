/*
 * Static logging helpers that each pass a severity, message and optional throwable to log, which
 * prefixes the message with the caller's class and method read from the current thread's stack
 * trace. logLevel is fixed at INTEGRATION, so the level check in log always passes and output
 * depends only on the severity.
 */
package ads;

import android.util.Log;
import kotlin.jvm.internal.Intrinsics;
import logging.LogLevel;

public abstract class Logger2 {
    public static final LogLevel logLevel = LogLevel.INTEGRATION;

    /**
     * Each public helper checks msg for null first, so a null message throws before any stack
     * inspection.
     */
    public static final void debug(final String msg, final Throwable th) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        log(LogSeverity.DEBUG, msg, th);
    }

    public static void log(LogSeverity logSeverity, String msg, Throwable th) {
        String string;
        if (logLevel == LogLevel.ALL || logLevel == LogLevel.INTEGRATION) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            // Uses the frame at index 8 only when the trace has more than 8 entries; shallower
            // traces get an empty prefix.
            StackTraceElement stackTraceElement = stackTrace.length > 8 ? stackTrace[8] : null;
            if (stackTraceElement != null) {
                String className = stackTraceElement.getClassName();
                Intrinsics.checkNotNullExpressionValue(className, "getClassName(...)");
                // The prefix ends with the caller's method name followed by "():" and is joined to
                // the message with one space.
                string = S9.k_2.f1(className, className) + "." + stackTraceElement.getMethodName() + "():";
                if (string == null) {
                    string = "";
                }
            } else {
                string = "";
            }
            // Only the severity with ordinal 5 is written out, at assert level.
            switch (logSeverity.ordinal()) {
                case 5:
                    Log.wtf("[ChartboostMonetization]", string + " " + msg, th);
                    return;
                default:

            }
        }
    }

    public static void info(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        log(LogSeverity.INFO, str, null);
    }

    public static void warning(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        log(LogSeverity.WARNING, str, null);
    }


    public static final void verbose(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        log(LogSeverity.VERBOSE, msg, null);
    }

    public static final void error(String msg, Throwable th) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        log(LogSeverity.ERROR, msg, th);
    }
}
