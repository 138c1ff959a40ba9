/*
 * A marker interface with no members; AppStorage implements it.
 */
package com.talroren.lbf.storage;

public interface StorageLocations {
}
