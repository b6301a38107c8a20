/*
 * FileProvider subclass with no members of its own; all its behaviour is inherited.
 */
package com.pririria.guitarinstrumenst;

import androidx.core.content.FileProvider;

public final class AppFileProvider extends FileProvider {
}
