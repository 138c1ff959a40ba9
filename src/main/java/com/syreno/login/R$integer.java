/*
 * Holds one int constant per named integer resource, so code can refer to values such as animation
 * durations, alpha levels and line limits by identifier rather than by value; the class only
 * carries identifiers and cannot be instantiated.
 */
package com.syreno.login;

public final class R$integer {
    /**
     * The identifiers run consecutively, each one greater than the field before it, so the field
     * order matches their numeric order.
     */
    public static final int abc_config_activityDefaultDur = 2131361792;
    public static final int abc_config_activityShortDur = 2131361793;
    public static final int app_bar_elevation_anim_duration = 2131361794;
    public static final int bottom_sheet_slide_duration = 2131361795;
    public static final int cancel_button_image_alpha = 2131361796;
    public static final int config_tooltipAnimTime = 2131361797;
    public static final int design_snackbar_text_max_lines = 2131361798;
    public static final int design_tab_indicator_anim_duration_ms = 2131361799;
    public static final int hide_password_duration = 2131361800;
    public static final int mtrl_btn_anim_delay_ms = 2131361801;
    public static final int mtrl_btn_anim_duration_ms = 2131361802;
    public static final int mtrl_chip_anim_duration = 2131361803;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131361804;
    public static final int show_password_duration = 2131361805;
    public static final int status_bar_notification_info_maxnum = 2131361806;

    private R$integer() {
    }
}
