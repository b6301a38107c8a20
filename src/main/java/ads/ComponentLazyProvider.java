/*
 * Picks one value out of a shared component host according to an index fixed at construction.
 */
package ads;

public final class ComponentLazyProvider extends K9.k_2 implements J9.a_2 {
   public final int index;
   public final x9.f_2 lazyComponents;

   public ComponentLazyProvider(x9.f_2 lazyComponents, int index) {
      super(0);
      this.index = index;
      this.lazyComponents = lazyComponents;
   }

   @Override
   public final Object invoke() {
      // 0 builds an AndroidTracker and needs the component to be an AndroidComponentImpl. 1 builds
      // SessionParams from the snapshot's primary and secondary values. 2 returns the host's
      // current value, and any other index returns the snapshot itself.
      switch(this.index) {
      case 0:
         AndroidComponent androidComponent = (AndroidComponent)this.lazyComponents.getValue();
         return new AndroidTracker(((AndroidComponentImpl)androidComponent).view, (DisplayMeasurement)((AndroidComponentImpl)androidComponent).measurement.getValue());
      case 1:
         ConfigSnapshot settings = ((ConfigHolder)((LazyHost)this.lazyComponents.getValue()).provider().get()).snapshot;
         return new SessionParams(settings.primary, settings.secondary);
      case 2:
         return ((LazyHost)this.lazyComponents.getValue()).current();
      default:
         return ((ConfigHolder)((LazyHost)this.lazyComponents.getValue()).provider().get()).snapshot;
      }
   }
}
