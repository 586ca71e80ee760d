/*
 * Plain pair of a message text and a sender label, filled by the constructor.
 */
package com.belvilor.bean;

public class SixinBean {

    public String msg;
    public String who;

    public SixinBean(String msg, String who) {
        this.msg = msg;
        this.who = who;
    }
}
