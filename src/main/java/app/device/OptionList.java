package app.device;

import java.util.ArrayList;
import java.util.List;

public final class OptionList extends q7.A0_2 implements q7.u1_2 {
   public static final int OPTIONS_FIELD_NUMBER = 1;

   private static volatile q7.F1_2 PARSER;

   private static final OptionList DEFAULT_INSTANCE;

   static {
      OptionList defaultOptionList = new OptionList();
      DEFAULT_INSTANCE = defaultOptionList;
      registerDefaultInstance(OptionList.class, defaultOptionList);
   }

   private q7.M0_2 options_;

   public OptionList() {
      options_ = emptyProtobufList();
   }

   public static OptionList defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void addAllOptions(OptionList instance, Iterable values) {
      // Copy the list first if it is still the shared immutable one
      if (!instance.options_.isModifiable()) {
         instance.options_ = q7.A0_2.mutableCopy(instance.options_);
      }

      q7.c_2.addAll(values, instance.options_);
   }

   public static OptionListBuilder newBuilder() {
      return (OptionListBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   public final List getOptionsList() {
      return this.options_;
   }

   @Override
   public final Object dynamicMethod(q7.z0_2 method, Object arg0, Object arg1) {
      List messageInfoObjects;
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new OptionList();
         case NEW_BUILDER:
            return new OptionListBuilder();
         case BUILD_MESSAGE_INFO:
            messageInfoObjects = new ArrayList();
            messageInfoObjects.add("options_");
            messageInfoObjects.add(Option.class);
            return q7.A0_2.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", messageInfoObjects.toArray());
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            // Lazily create the parser with double-checked locking
            arg0 = PARSER;
            if (arg0 == null) {
               synchronized (OptionList.class) {
                  arg0 = PARSER;
                  if (arg0 == null) {
                     arg0 = new q7.t0_2(DEFAULT_INSTANCE);
                     PARSER = (q7.F1_2) arg0;
                  }
               }
            }

            return arg0;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte) 1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }
}
