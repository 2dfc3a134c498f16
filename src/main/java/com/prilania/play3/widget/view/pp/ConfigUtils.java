/*
 * Process-wide holder of the currently selected filter type, starting at NONE. The trim screen
 * writes it from its radio group and resets it on destroy.
 */
package com.prilania.play3.widget.view.pp;

/**
 * 当前选中的滤镜
 */
public class ConfigUtils {
    private static final ConfigUtils INSTANCE = new ConfigUtils();
    private MagicFilterType magicFilterType = MagicFilterType.NONE;

    public static ConfigUtils getInstance() {
        return INSTANCE;
    }

    public MagicFilterType getMagicFilterType() {
        return magicFilterType;
    }

    public void setMagicFilterType(MagicFilterType magicFilterType) {
        this.magicFilterType = magicFilterType;
    }
}
