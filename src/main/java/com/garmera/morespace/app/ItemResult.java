/*
 * Holds an item's source, start and end values, config and count, all set once; the getters
 * override BaseResult's and return these fields, and the base constructor always receives the byte
 * 8.
 */
package com.garmera.morespace.app;

public final class ItemResult extends BaseResult {
    public final ItemSource source;
    public final DelegateHolder startValue;
    public final DelegateHolder endValue;
    public final ItemConfig config;
    public final Integer count;

    public ItemResult(ItemSource source, DelegateHolder startValue, DelegateHolder endValue, ItemConfig config, Integer count) {
        super((byte) 8);
        this.source = source;
        this.startValue = startValue;
        this.endValue = endValue;
        this.config = config;
        this.count = count;
    }

    @Override
    public final Integer getCount() {
        return count;
    }

    @Override
    public final ResultSource getSource() {
        return source;
    }

    @Override
    public final ItemConfig getConfig() {
        return config;
    }
}
