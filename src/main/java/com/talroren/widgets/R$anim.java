/*
 * Maps animation resource names to int identifiers as constants; the class holds no state or
 * logic, and callers read the fields directly.
 */
package com.talroren.widgets;

public final class R$anim {
    /**
     * Each field is a compile-time constant, so Java copies its value into every class that reads
     * it; a changed number takes effect there only after recompiling.
     */
    public static final int abc_fade_in = 2130771970;
    public static final int abc_fade_out = 2130771971;
    public static final int abc_grow_fade_in_from_bottom = 2130771972;
    public static final int abc_popup_enter = 2130771973;
    public static final int abc_popup_exit = 2130771974;
    public static final int abc_shrink_fade_out_from_bottom = 2130771975;
    public static final int abc_slide_in_bottom = 2130771976;
    public static final int abc_slide_in_top = 2130771977;
    public static final int abc_slide_out_bottom = 2130771978;
    public static final int abc_slide_out_top = 2130771979;
    public static final int abc_tooltip_enter = 2130771980;
    public static final int abc_tooltip_exit = 2130771981;
    public static final int alpha_to_one = 2130771982;
    public static final int alpha_to_zero = 2130771983;
    /**
     * The fields are not in value order: a3 and a5 hold the two lowest values, and every value
     * here is distinct.
     */
    public static final int a3 = 2130771968;
    public static final int a5 = 2130771969;
    public static final int down_out = 2130771996;
    public static final int fade_in = 2130771998;
    public static final int fade_out = 2130771999;
    public static final int modal_in = 2130772005;
    public static final int modal_out = 2130772006;
    public static final int photo_album_dismiss = 2130772009;
    public static final int photo_album_show = 2130772010;
    public static final int photo_anticipate_interpolator = 2130772011;
    public static final int photo_overshoot_interpolator = 2130772014;
    public static final int top_in = 2130772043;
    public static final int top_out = 2130772044;
    public static final int up_in = 2130772053;

    /**
     * Private, so the class is never instantiated; only its static fields are used.
     */
    private R$anim() {
    }
}
