/*
 * Holds a default instance, an info string and an object array. The constructor derives an int of
 * flags from the leading chars of info, and getSyntax reads two bits of those flags.
 */
package com.garmera.morespace.app;

public final class MessageInfo {
    public final ProtoMessage defaultInstance;
    public final int flags;
    public final String info;
    public final Object[] objects;
    public MessageInfo(ProtoMessage defaultInstance, String info, Object[] objects){
        this.defaultInstance=defaultInstance;
        this.info=info;
        this.objects=objects;
        final char first=info.charAt(0);
        // For example, chars 0xD801 then 0x0005 give 0x0001 | (5 << 13) = 40961. An empty info
        // throws StringIndexOutOfBoundsException.
        if(first<0xD800){
            flags=first;
        }else{
            // Flags continue over further chars, 13 bits each, while a char is >= 0xD800.
            int result=first&0x1FFF;
            int shift=13;
            int pos=1;
            char c;
            while((c=info.charAt(pos++))>=0xD800){
                result|=(c&0x1FFF)<<shift;
                shift+=13;
            }
            flags=result|(c<<shift);
        }

    }
    public final int getSyntax(){
        final int flags=this.flags;
        // Bit 0 is tested before bit 2, so flags 5 gives 1, flags 4 gives 3 and flags 0 gives 2.
        if((flags &0x1)!=0){
            return 1;
        }
        if((flags&0x4)==0x4){
            return 3;
        }
        return 2;
    }

}
