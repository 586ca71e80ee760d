/*
 * Plain holder with no JSON mapping; price is an int, and the rest are strings.
 */
package com.belvilor.bean;

public class MerchantInBillingBean {
    public String photoUrl;
    public String merchantName;
    public String merchantType;
    public String merchantIntroduce;
    public int price;
}
