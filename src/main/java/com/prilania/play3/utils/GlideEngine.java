/*
 * Eagerly created singleton implementing the picker's ImageEngine; getInstance always returns the
 * same object.
 */
package com.prilania.play3.utils;

import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * 选择器的图片加载引擎
 */
public class GlideEngine implements ImageEngine {
    private static final GlideEngine INSTANCE = new GlideEngine();

    public static GlideEngine getInstance() {
        return INSTANCE;
    }
}
