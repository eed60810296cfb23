/*
 * Final class with no fields or methods beyond Object's; instances carry only their type.
 */
package com.garmera.morespace.app;

public final class Placeholder {

}
