package com.garmera.morespace.app;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CopyableThreadContextElement;

// Folds the original context: a copyable element is merged with the appended context's element of the same key
// (taken out of holder.value), or copied for a new coroutine.
public final class ContextMerger implements Function2 {
    public final ValueHolder holder;
    public final boolean isNewContext;

    public ContextMerger(ValueHolder holder, boolean isNewContext) {
        this.holder = holder;
        this.isNewContext = isNewContext;
    }

    @Override
    public final Object invoke(Object result, Object item) {
        CoroutineContext merged = (CoroutineContext) result;
        CoroutineContext.Element element = (CoroutineContext.Element) item;
        if (!(element instanceof CopyableThreadContextElement)) {
            return merged.plus(element);
        }
        CoroutineContext appended = (CoroutineContext) holder.value;
        CoroutineContext.Element newElement = appended.get(element.getKey());
        if (newElement == null) {
            return merged.plus(isNewContext ? ((CopyableThreadContextElement) element).copyForChild() : element);
        }
        holder.value = appended.minusKey(element.getKey());
        return merged.plus(((CopyableThreadContextElement) element).mergeForChild(newElement));
    }
}
