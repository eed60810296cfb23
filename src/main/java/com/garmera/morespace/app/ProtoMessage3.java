package com.garmera.morespace.app;

public final class ProtoMessage3 extends GeneratedMessageLiteBase  {
      private int bitField0_;
      private String name_;
      private String value_;
      private NestedMessage  nested;
      public ProtoMessage3(){
          this.name_="";
          this.value_="";
      }
    private static final ProtoMessage3 DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE=new ProtoMessage3();
        GeneratedMessageLiteBase.registerDefaultInstance(ProtoMessage3.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int typeInt) {
     switch (typeInt - 1){
           case 0:{
               return (byte) 1;
           }
           case 2:{
               Object[] objects=new Object[]{"","","",""};
                ProtoMessage3 msg=DEFAULT_INSTANCE;
                return new RawMessageInfo(msg,"",objects);
           }
           case 3:{
               return new ProtoMessage3();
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


    throw null;
    }
}
