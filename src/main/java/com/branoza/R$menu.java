package com.branoza;

/**
 * Menu resource ids, type 0x0C (2131492864 = 0x7F0C0000).
 */
public final class R$menu {
    /**
     * Entry 0 of the menu type. The field shares its name with R$id.home, but the two are separate
     * values in separate types and are not interchangeable.
     */
    public static final int home = 2131492864;

    public R$menu() {
    }
}
