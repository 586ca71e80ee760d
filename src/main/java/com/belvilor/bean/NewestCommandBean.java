/*
 * Plain holder with no JSON mapping: an image URL, a title and an introduction string.
 */
package com.belvilor.bean;

public class NewestCommandBean {
    public String photoUrl;
    public String itemTitle;
    public String itemIntroduce;
}
