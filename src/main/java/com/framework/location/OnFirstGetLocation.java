/*
 * Empty class with no fields or methods, so it carries no behaviour.
 */
package com.framework.location;

public class OnFirstGetLocation
{
}
