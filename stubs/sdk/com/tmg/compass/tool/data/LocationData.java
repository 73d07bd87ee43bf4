// Stand-in for the compass/location library (com.tmg.compass): the result of CompassTool.getLocation.
package com.tmg.compass.tool.data;

public class LocationData {
    private final boolean succeed;
    private final String city;

    /** city is "" when the location or its city could not be found. */
    public LocationData(boolean succeed, String city) {
        this.succeed = succeed;
        this.city = city;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public String getCity() {
        return city;
    }
}
