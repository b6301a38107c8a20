/*
 * Returns one member of a ComponentSet, chosen by an index fixed at construction, read through
 * getValue on each call.
 */
package ads;

public final class ComponentProvider2 extends K9.k_2 implements J9.a_2 {
   public final int index;
   public final ComponentSet components;

   public ComponentProvider2(ComponentSet components, int index) {
      super(0);
      this.index = index;
      this.components = components;
   }

   @Override
   public final Object invoke() {
      Object result;
      // 0 gives sessionParams, 1 tracker, 2 viewState; any other value, negatives included, gives
      // settings.
      switch(this.index) {
      case 0:
         result = this.components.sessionParams.getValue();
         break;
      case 1:
         result = this.components.tracker.getValue();
         break;
      case 2:
         result = this.components.viewState.getValue();
         break;
      default:
         result = this.components.settings.getValue();
      }

      return result;
   }
}
