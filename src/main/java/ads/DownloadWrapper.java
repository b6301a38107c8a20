/*
 * Wraps an e5.d_2 download and exposes its id and URI as strings; equality and hashing follow the
 * wrapped download.
 */
package ads;

public final class DownloadWrapper {
   public final e5.d_2 download;

   public DownloadWrapper(e5.d_2 download) {
      super();
      K9.j_2.e(download, "download");
      this.download = download;
   }

   public final String getId() {
      // Reads field b of the download's a member; K9.j_2.d is applied to it with the label id
      // before it is returned.
      String id = this.download.a.b;
      K9.j_2.d(id, "id");
      return id;
   }

   public final String getUri() {
      // The URI comes from toString on field c of the same a member.
      String uri = this.download.a.c.toString();
      K9.j_2.d(uri, "toString(...)");
      return uri;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DownloadWrapper)) {
         return false;
      } else {
         DownloadWrapper wrapper = (DownloadWrapper)other;
         if (!K9.j_2.a(this.download, wrapper.download)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.download.hashCode();
   }

   @Override
   public final String toString() {
      return "DownloadWrapper(download=" + this.download + ")";
   }
}
