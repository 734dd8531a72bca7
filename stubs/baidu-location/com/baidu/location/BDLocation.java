// Stand-in for the Baidu location SDK (not served): a location result (the stand-in never makes one); only the members this app calls.
package com.baidu.location;

public final class BDLocation {
    private String country;
    private String city;
    private double longitude;
    private double latitude;

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public boolean hasAddr() {
        return country != null;
    }
}
