/*
 * Declares no fields, so any JSON parsed into it keeps nothing.
 */
package com.belvilor.bean;

public class DestinationBean {
}
