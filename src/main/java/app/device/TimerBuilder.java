/*
 * Applies Timer's six no-argument operations to a working Timer instance, each calling copyOnWrite
 * first and then the matching static Timer method.
 */
package app.device;

public final class TimerBuilder extends q7.s0_2 implements q7.u1_2 {
   public TimerBuilder() {
      super(Timer.defaultInstance());
   }
   /**
    * This builder passes calls through in the order they arrive and checks no state transitions
    * itself.
    */
   public final void start() {
      this.copyOnWrite();
      Timer.start((Timer)this.instance);
   }
   public final void reset() {
      this.copyOnWrite();
      Timer.reset((Timer)this.instance);
   }
   public final void stop() {
      this.copyOnWrite();
      Timer.stop((Timer)this.instance);
   }
   public final void resume() {
      this.copyOnWrite();
      Timer.resume((Timer)this.instance);
   }
   public final void pause() {
      this.copyOnWrite();
      Timer.pause((Timer)this.instance);
   }
   public final void lap() {
      this.copyOnWrite();
      Timer.lap((Timer)this.instance);
   }
}
