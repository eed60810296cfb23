/*
 * Extends ResultCallback without adding any members.
 */
package com.garmera.morespace.app;

public interface ResultListener2 extends ResultCallback {
}
