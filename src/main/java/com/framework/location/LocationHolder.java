/*
 * Mutable holder for one LocationInfo reference, null until set; the setter stores the given
 * reference as is.
 */
package com.framework.location;

public class LocationHolder
{
    private LocationInfo location;

    public LocationHolder()
    {
        
    }

    public LocationInfo getLocation()
    {
        return location;
    }

    public void setLocation(LocationInfo location)
    {
        this.location = location;
    }

}
