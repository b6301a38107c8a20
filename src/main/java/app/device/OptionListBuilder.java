/*
 * Builds an OptionList by appending options to a working instance and handing out only a read-only
 * view of its option list.
 */
package app.device;

import java.util.Collections;
import java.util.List;

public final class OptionListBuilder extends q7.s0_2 implements q7.u1_2 {
   public OptionListBuilder() {
      super(OptionList.defaultInstance());
   }
   public final void addAllOptions(Iterable values) {
      this.copyOnWrite();
      OptionList.addAllOptions((OptionList)this.instance, values);
   }
   /**
    * The unmodifiable wrapper blocks writes through the returned list, so additions must go
    * through addAllOptions.
    */
   public final List getOptionsList() {
      return Collections.unmodifiableList(((OptionList)this.instance).getOptionsList());
   }
}
