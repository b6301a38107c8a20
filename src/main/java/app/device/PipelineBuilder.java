/*
 * Builds a Pipeline: each setter calls copyOnWrite and then passes the wrapped instance to the
 * matching static setter on Pipeline.
 */
package app.device;

public final class PipelineBuilder extends q7.s0_2 implements q7.u1_2 {
   public PipelineBuilder() {
      super(Pipeline.defaultInstance());
   }
   public final void setTimer(Timer timer) {
      this.copyOnWrite();
      Pipeline.setTimer((Pipeline)this.instance, timer);
   }
   public final void setStage(Stage stage) {
      this.copyOnWrite();
      Pipeline.setStage((Pipeline)this.instance, stage);
   }
}
