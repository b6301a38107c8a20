// Stand-in for two Firebase Crashlytics internal report-file comparators, under the obfuscated
// names guitar.core.SortComparator calls: d orders files latest first by name, c oldest first.
package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;

public final class CrashlyticsReportPersistence {
    private CrashlyticsReportPersistence() {
    }

    public static int d(File f1, File f2) {
        return f2.getName().compareTo(f1.getName());
    }

    public static int c(File f1, File f2) {
        return f1.getName().compareTo(f2.getName());
    }
}
