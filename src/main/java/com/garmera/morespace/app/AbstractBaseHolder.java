/*
 * Abstract subclass of ItemBase that adds no members of its own.
 */
package com.garmera.morespace.app;

public abstract class AbstractBaseHolder extends ItemBase {
}
