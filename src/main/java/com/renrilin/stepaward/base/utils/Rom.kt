/*
 * Thin wrappers over RomUtils for telling which system build the device runs, callable from Java
 * as static methods.
 */
package com.renrilin.stepaward.base.utils

import com.blankj.utilcode.util.RomUtils

/**
 * Which maker's system the phone runs.
 */
object Rom {
    @JvmStatic
    fun getVersion(): String = RomUtils.getRomInfo().version

    @JvmStatic
    fun isMiui() = RomUtils.isXiaomi()

    @JvmStatic
    fun isEmui() = RomUtils.isHuawei()

    @JvmStatic
    fun isFlyme() = RomUtils.isMeizu()

    /**
     * True also wherever isOppo is true, since it ORs that same check.
     */
    @JvmStatic
    fun isColorOs() = RomUtils.isOppo() || RomUtils.isOneplus()

    @JvmStatic
    fun isVivo() = RomUtils.isVivo()

    @JvmStatic
    fun isOppo() = RomUtils.isOppo()

    @JvmStatic
    fun isSmartisan() = RomUtils.isSmartisan()
}
