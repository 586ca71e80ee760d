/*
 * Declares no fields, so each comment image element parsed into it keeps nothing.
 */
package com.belvilor.bean;

public class ShaidanImgBean {
}
