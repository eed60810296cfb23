/*
 * A Kotlin Function type that takes one Object and returns an Object.
 */
package com.garmera.morespace.app;

import kotlin.Function;

public interface ResultFunction extends Function {
    Object invoke(Object obj);
}
