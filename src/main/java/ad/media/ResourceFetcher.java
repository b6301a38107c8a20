/*
 * Opens one resource ID through a ResourceOpener on request and hands the result to the callback;
 * the result is kept so cleanup can close it later.
 */
package ad.media;

import android.content.res.Resources;

import dataload.FetchCallback;
import dataload.Fetcher;
import datasource.DataOrigin;
import priority.LoadPriority;

import java.io.IOException;

/**
 * A {@link Fetcher} that loads resources from a {@link android.content.res.Resources} instance.
 *
 */
public final class ResourceFetcher implements Fetcher {
  public final Resources.Theme theme;
  public final Resources resources;
  public final ResourceOpener loader;
  public final int resourceId;

  /**
   * Set by loadData and closed by cleanup; it stays null if the resource was not found, in which
   * case cleanup does nothing.
   */
  public Object fetchedData;

  public ResourceFetcher(Resources.Theme theme, Resources resources, ResourceOpener loader, int resourceId) {
    this.theme = theme;
    this.resources = resources;
    this.loader = loader;
    this.resourceId = resourceId;
  }

  @Override
  public void cleanup() {
    Object data = this.fetchedData;
    if (data != null) {
      try {
        // Errors while closing are ignored, so cleanup never throws IOException.
        loader.close(data);
      } catch (IOException ignored) {
      }
    }
  }

  @Override
  public void cancel() {
    // Do nothing.
  }

  @Override
  public Class getDataClass() {
    return loader.getDataClass();
  }

  @Override
  public DataOrigin getDataSource() {
    return DataOrigin.LOCAL;
  }

  @Override
  public void loadData(LoadPriority priority, FetchCallback callback) {
    try {
      // Only Resources.NotFoundException is reported through onLoadFailed; any other exception
      // from open propagates to the caller.
      fetchedData = loader.open(resources, resourceId, theme);
      callback.onDataReady(fetchedData);
    } catch (Resources.NotFoundException e) {
      callback.onLoadFailed(e);
    }
  }
}
