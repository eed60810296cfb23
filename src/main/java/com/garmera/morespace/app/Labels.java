/*
 * Annotation kept at runtime that attaches an array of names to the element it marks.
 */
package com.garmera.morespace.app;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Labels {
    String[] names();
}
