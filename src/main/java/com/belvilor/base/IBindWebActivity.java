/*
 * Implementers supply one string for the right button through a single method.
 */
package com.belvilor.base;

/**
 * 右侧按钮的详情网页需实现本接口
 */

public interface IBindWebActivity {
    public String getRightButtonText();
}
