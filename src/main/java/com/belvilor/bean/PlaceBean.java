/*
 * Plain holder pairing a place name with a price, both strings.
 */
package com.belvilor.bean;

public class PlaceBean {
    public String placeName;
    public String placePrice;
}
