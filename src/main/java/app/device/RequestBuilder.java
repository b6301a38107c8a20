/*
 * Builds a Request field by field: each of its seven setters calls copyOnWrite and then passes the
 * wrapped instance, cast to Request, to the matching static setter on Request.
 */
package app.device;

import q7.n2_2;

public final class RequestBuilder extends q7.s0_2 implements q7.u1_2 {
   public RequestBuilder() {
      super(Request.defaultInstance());
   }
   public final void setMetadata(n2_2 metadata) {
      // copyOnWrite comes first so the static setter acts on whatever instance this.instance holds
      // after that call.
      this.copyOnWrite();
      Request.setMetadata((Request)this.instance, metadata);
   }
   public final void setOptions(OptionList options) {
      this.copyOnWrite();
      Request.setOptions((Request)this.instance, options);
   }
   public final void setHeader(Header header) {
      this.copyOnWrite();
      Request.setHeader((Request)this.instance, header);
   }
   public final void setBody(Body body) {
      this.copyOnWrite();
      Request.setBody((Request)this.instance, body);
   }
   public final void setTrailer(n2_2 trailer) {
      this.copyOnWrite();
      Request.setTrailer((Request)this.instance, trailer);
   }
   public final void setDeadline(q7.y deadline) {
      this.copyOnWrite();
      Request.setDeadline((Request)this.instance, deadline);
   }
   public final void setAuth(Auth auth) {
      this.copyOnWrite();
      Request.setAuth((Request)this.instance, auth);
   }
}
