/*
 * Interface with no members, usable only as a type tag.
 */
package com.talroren.lbw.activity.base;

public interface ActivityMarker {
}
