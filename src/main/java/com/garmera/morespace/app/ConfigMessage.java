/*
 * Holds one configuration record for a generated-message runtime: a score, a kind code, a list of
 * items, a name, a title, an enabled flag, and presence bits for optional fields. One default
 * instance is built and registered when the class loads. dynamicMethod hands the runtime that
 * instance, fresh instances or message info, picked by a numeric request code, while the getters
 * only read the stored fields.
 */
package com.garmera.morespace.app;

import java.util.List;

public final class ConfigMessage extends GeneratedMessageLiteBase {

    private static final ConfigMessage DEFAULT_INSTANCE;
    private double score_;
    /**
     * Presence bits for optional fields: 0x4 is read by hasRatio, 0x8 by hasLimit and 0x10 by
     * hasWeight.
     */
    private int bitField0;
    private int kind_;
    private FieldList items_ = ObjectFieldList.EMPTY_LIST;
    private String name_ = "";
    private String title_ = "";
    private boolean enabled_;

    @Override
    public final Object dynamicMethod(int i) {
        // The request code is shifted down by one. So i=1 returns the byte 1, i=3 builds message
        // info over the default instance, i=4 a new empty message, i=5 a factory over the default
        // instance, and i=6 the default itself. Any other code, including 2, reaches throw null
        // and raises a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(

                        DEFAULT_INSTANCE,

                        "",

                        new Object[]{
                                "",
                                "",
                                FieldTypeHolder.VERIFIER,
                                "",
                                ConfigMessage.class,
                                "",
                                "",
                                "",
                                ""
                        });

            case 3:
                return new ConfigMessage();
            case 4:
                return new MessageFactoryNested(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }

    }



    /**
     * 获取项目
     * 
     * @return {@link List}
     */
    public final List getItems() {
        return items_;
    }



    public final String getName() {
        return name_;
    }



    public final boolean hasRatio() {
        return (bitField0 & 0x00000004) != 0;
    }



    public final String getTitle() {
        return title_;
    }




    public final boolean hasLimit() {
        return (bitField0 & 8) != 0;
    }



    /**
     * 已启用
     * 
     * @return boolean
     */
    public final boolean isEnabled() {
        return enabled_;
    }



    public final boolean hasWeight() {
        return (bitField0 & 0x00000010) != 0;
    }


    /**
     * 得到分数
     * 
     * @return double
     */
    public final double getScore() {
        return score_;
    }





    static {
        // This must run before dynamicMethod is used, since its codes 3, 5 and 6 read
        // DEFAULT_INSTANCE.
        ConfigMessage message = new ConfigMessage();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(ConfigMessage.class, message);
    }


    /**
     * 得到种类
     * 
     * @return int
     */
    public final int getKind() {

        int value;

        // Maps the stored codes 0 to 4 onto 1 to 5, so kind_=3 gives 4; any other stored value
        // falls to 0.
        switch (kind_) {
            case 0:
                value = 1;
                break;
            case 1:
                value = 2;
                break;
            case 2:
                value = 3;
                break;

            case 3:
                value = 4;
                break;

            case 4:
                value = 5;
                break;

            default:
                value = 0;
                break;

        }

        // A 0 from the default branch becomes 1, so kind_=9 also returns 1 and the result always
        // lies between 1 and 5.
        return (value == 0) ? 1 : value;

    }
}
