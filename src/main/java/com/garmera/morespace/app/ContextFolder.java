/*
 * Provides a fold step for CoroutineContext.fold, chosen by kind. Kind 2 carries a Boolean
 * accumulator; any other kind carries a CoroutineContext that the elements are added to one by
 * one.
 */
package com.garmera.morespace.app;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CopyableThreadContextElement;

// Folds over coroutine context elements: 2 tells whether any element is copyable, 3 copies the copyable ones for a child.
public final class ContextFolder implements Function2 {
    public final byte kind;

    public ContextFolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result, Object element) {
        switch (kind) {
            case 2:
                // Once the accumulator is true it stays true, so the fold answers whether at least
                // one element is copyable.
                return Boolean.valueOf(((Boolean) result).booleanValue() || element instanceof CopyableThreadContextElement);
            default:
                if (element instanceof CopyableThreadContextElement) {
                    // Copyable elements are replaced by their child copy; all others are added
                    // unchanged.
                    return ((CoroutineContext) result).plus(((CopyableThreadContextElement) element).copyForChild());
                }
                return ((CoroutineContext) result).plus((CoroutineContext) element);
        }
    }
}
