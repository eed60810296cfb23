/*
 * Base date adapter whose adapt returns its argument unchanged; DATE_ADAPTER is the shared
 * default.
 */
package com.garmera.morespace.app;

import java.util.Date;

public abstract class DateAdapter {
    public static final DefaultDateAdapter DATE_ADAPTER = new DefaultDateAdapter(Date.class);

    public DateAdapter(Class type) {
    }

    public Date adapt(Date date) {
        return date;
    }
}
