/*
 * A protobuf-lite message with name and value strings, both starting empty, and a nested message.
 * The static block registers one default instance with the base class when the class loads.
 * dynamicMethod answers the runtime by number: 1 gives byte 1, 3 gives message info built on the
 * default instance, 4 gives a new instance, 5 gives a factory around the default, and 6 gives the
 * default itself.
 */
package com.garmera.morespace.app;

public final class NameValueMessage extends GeneratedMessageLiteBase  {
      private int bitField0_;
      private String name_;
      private String value_;
      private NestedMessage  nested;
      public NameValueMessage(){
          this.name_="";
          this.value_="";
      }
    private static final NameValueMessage DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE=new NameValueMessage();
        GeneratedMessageLiteBase.registerDefaultInstance(NameValueMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int typeInt) {
     switch (typeInt - 1){
           case 0:{
               return (byte) 1;
           }
           case 2:{
               Object[] objects=new Object[]{"","","",""};
                NameValueMessage msg=DEFAULT_INSTANCE;
                return new RawMessageInfo(msg,"",objects);
           }
           case 3:{
               return new NameValueMessage();
           }
           case 4:{
               return new MessageFactoryNested(DEFAULT_INSTANCE);
           }
           case 5:{
              return DEFAULT_INSTANCE;
           }
           default:
               break;
       }


    // Reached for typeInt 2, for values below 1 and for values above 6. Throwing null raises a
    // NullPointerException.
    throw null;
    }
}
