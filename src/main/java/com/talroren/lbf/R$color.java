/*
 * Gives each of 489 color names a fixed int value, from 0x7f060000 to 0x7f0601e8 with no gaps or
 * repeats. The class has no methods and no changing state, so callers only read these fields. Each
 * value is a compile-time constant, so Java copies the number into every class that names the
 * field, and those classes keep the old number until they are recompiled. Names are sorted by
 * plain character code, so the low 16 bits of each value equal that field's zero-based position in
 * the list.
 */
package com.talroren.lbf;

/**
 * Declared final, so no subclass can add or hide entries. Every member is static, so an instance
 * made through the implicit public constructor holds nothing of use. Since the values are constant
 * expressions, they can also serve as case labels in a switch.
 */
public final class R$color {
    /**
     * Names that start with an uppercase letter sort first because uppercase codes (65 to 90) are
     * below lowercase ones (97 to 122). That puts Blue at index 0, while the separate field blue
     * sits at 0x7f060036, index 54.
     */
    public static final int Blue = 0x7f060000;
    public static final int Green = 0x7f060001;
    public static final int Orange = 0x7f060002;
    /**
     * Yellow, at index 3, ends the uppercase-initial run, so the lowercase names start at index 4
     * with abc_background_cache_hint_selector_material_dark.
     */
    public static final int Yellow = 0x7f060003;
    /**
     * The abc_ names fill indexes 4 through 27 (0x7f060004 to 0x7f06001b). In each pair the dark
     * form comes before the light form because 'd' sorts before 'l'.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060004;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060005;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060006;
    public static final int abc_btn_colored_text_material = 0x7f060007;
    public static final int abc_color_highlight_material = 0x7f060008;
    public static final int abc_hint_foreground_material_dark = 0x7f060009;
    public static final int abc_hint_foreground_material_light = 0x7f06000a;
    public static final int abc_input_method_navigation_guard = 0x7f06000b;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f06000c;
    public static final int abc_primary_text_disable_only_material_light = 0x7f06000d;
    public static final int abc_primary_text_material_dark = 0x7f06000e;
    public static final int abc_primary_text_material_light = 0x7f06000f;
    /**
     * A name that is a prefix of another always sorts first. So abc_search_url_text (index 16)
     * comes before its _normal, _pressed and _selected forms (17 to 19), which are ordered among
     * themselves by their next letter.
     */
    public static final int abc_search_url_text = 0x7f060010;
    public static final int abc_search_url_text_normal = 0x7f060011;
    public static final int abc_search_url_text_pressed = 0x7f060012;
    public static final int abc_search_url_text_selected = 0x7f060013;
    public static final int abc_secondary_text_material_dark = 0x7f060014;
    public static final int abc_secondary_text_material_light = 0x7f060015;
    public static final int abc_tint_btn_checkable = 0x7f060016;
    public static final int abc_tint_default = 0x7f060017;
    public static final int abc_tint_edittext = 0x7f060018;
    public static final int abc_tint_seek_thumb = 0x7f060019;
    public static final int abc_tint_spinner = 0x7f06001a;
    public static final int abc_tint_switch_track = 0x7f06001b;
    public static final int accent_material_dark = 0x7f06001c;
    public static final int accent_material_light = 0x7f06001d;
    /**
     * b_c_fafafa takes index 30 (0x1e), ahead of background_ names, because '_' (95) is below 'a'
     * (97). Inserting any name here would push every later value up by one, which is why code
     * compiled against the old numbers must be rebuilt.
     */
    public static final int b_c_fafafa = 0x7f06001e;
    public static final int background_floating_material_dark = 0x7f06001f;
    public static final int background_floating_material_light = 0x7f060020;
    public static final int background_material_dark = 0x7f060021;
    public static final int background_material_light = 0x7f060022;
    public static final int bar_grey = 0x7f060023;
    public static final int bar_grey_90 = 0x7f060024;
    /**
     * The base_color_ and base_ names fill indexes 37 to 46. The three base_color_main names
     * follow the prefix rule: plain main, then main_hint, then main_text.
     */
    public static final int base_color_333333 = 0x7f060025;
    public static final int base_color_background_dcdcdc = 0x7f060026;
    public static final int base_color_background_f5f5f5 = 0x7f060027;
    public static final int base_color_f74c4c = 0x7f060028;
    public static final int base_color_fffbe8 = 0x7f060029;
    public static final int base_color_main = 0x7f06002a;
    public static final int base_color_main_hint = 0x7f06002b;
    public static final int base_color_main_text = 0x7f06002c;
    public static final int base_transparent = 0x7f06002d;
    public static final int base_white = 0x7f06002e;
    public static final int beiji = 0x7f06002f;
    public static final int bg_color = 0x7f060030;
    public static final int bg_color_f5f5f5 = 0x7f060031;
    public static final int bg_title_backcolor = 0x7f060032;
    /**
     * black is index 51 (0x33). black_5a626d and black_p50 come right after it because a longer
     * name that extends it sorts later, and '5' (53) is below 'p' (112).
     */
    public static final int black = 0x7f060033;
    public static final int black_5a626d = 0x7f060034;
    public static final int black_p50 = 0x7f060035;
    /**
     * blue (0x36) and Blue (0x7f060000) are different Java identifiers because names are
     * case-sensitive, so they are separate fields with separate values.
     */
    public static final int blue = 0x7f060036;
    public static final int blue_4285f4 = 0x7f060037;
    public static final int blue_normal = 0x7f060038;
    public static final int bright_foreground_disabled_material_dark = 0x7f060039;
    public static final int bright_foreground_disabled_material_light = 0x7f06003a;
    public static final int bright_foreground_inverse_material_dark = 0x7f06003b;
    public static final int bright_foreground_inverse_material_light = 0x7f06003c;
    public static final int bright_foreground_material_dark = 0x7f06003d;
    public static final int bright_foreground_material_light = 0x7f06003e;
    public static final int btn = 0x7f06003f;
    public static final int button_material_dark = 0x7f060040;
    public static final int button_material_light = 0x7f060041;
    public static final int cardview_dark_background = 0x7f060042;
    public static final int cardview_light_background = 0x7f060043;
    public static final int cardview_shadow_end_color = 0x7f060044;
    public static final int cardview_shadow_start_color = 0x7f060045;
    /**
     * colorAccent, colorPrimary and colorPrimaryDark (indexes 70 to 72) come before every color_
     * name because 'A' (65) and 'P' (80) are below '_' (95) at the sixth character.
     */
    public static final int colorAccent = 0x7f060046;
    public static final int colorPrimary = 0x7f060047;
    public static final int colorPrimaryDark = 0x7f060048;
    /**
     * The color_ run covers indexes 73 to 261 (0x49 to 0x105). Within it, names whose suffix
     * starts with a digit come first, then uppercase-led suffixes, then lowercase ones.
     */
    public static final int color_000000 = 0x7f060049;
    public static final int color_000000_P50 = 0x7f06004a;
    public static final int color_00ffffff = 0x7f06004b;
    public static final int color_07f65450 = 0x7f06004c;
    public static final int color_08FFAA35 = 0x7f06004d;
    /**
     * color_3296FF (78), color_3296FF_P40 (79) and color_32BE96 (80) are in that order: the _P40
     * form extends the first name, and '9' (57) is below 'B' (66) at the ninth character.
     */
    public static final int color_3296FF = 0x7f06004e;
    public static final int color_3296FF_P40 = 0x7f06004f;
    /**
     * color_32BE96 (index 80) and color_32be96 (index 81) differ only in letter case but are
     * separate fields with separate values. The uppercase form sorts first.
     */
    public static final int color_32BE96 = 0x7f060050;
    public static final int color_32be96 = 0x7f060051;
    public static final int color_333333 = 0x7f060052;
    public static final int color_3A3A3A = 0x7f060053;
    public static final int color_4d = 0x7f060054;
    public static final int color_50555B = 0x7f060055;
    public static final int color_50555B_P30 = 0x7f060056;
    public static final int color_53 = 0x7f060057;
    /**
     * color_5E77B6 (index 88) comes before color_5a626d (89) because 'E' (69) is below 'a' (97).
     */
    public static final int color_5E77B6 = 0x7f060058;
    public static final int color_5a626d = 0x7f060059;
    public static final int color_666666 = 0x7f06005a;
    public static final int color_69 = 0x7f06005b;
    public static final int color_6A6A6A = 0x7f06005c;
    public static final int color_70f74c4c = 0x7f06005d;
    public static final int color_76CB76 = 0x7f06005e;
    public static final int color_78A7FF = 0x7f06005f;
    public static final int color_7CABE8 = 0x7f060060;
    public static final int color_7CABE8_P30 = 0x7f060061;
    public static final int color_83888E = 0x7f060062;
    public static final int color_83888E_P30 = 0x7f060063;
    public static final int color_926044 = 0x7f060064;
    public static final int color_96786e = 0x7f060065;
    /**
     * color_9BBAFF and color_9bbaff are another pair that differs only in case, at indexes 102 and
     * 103.
     */
    public static final int color_9BBAFF = 0x7f060066;
    public static final int color_9bbaff = 0x7f060067;
    public static final int color_A01E23 = 0x7f060068;
    public static final int color_B46D00 = 0x7f060069;
    public static final int color_BDCDDD = 0x7f06006a;
    public static final int color_C18766 = 0x7f06006b;
    public static final int color_C18766_P30 = 0x7f06006c;
    public static final int color_C1C1C8 = 0x7f06006d;
    public static final int color_C67200 = 0x7f06006e;
    public static final int color_CCCCCC = 0x7f06006f;
    public static final int color_D21C08 = 0x7f060070;
    public static final int color_D21C08_P30 = 0x7f060071;
    public static final int color_DA9A36 = 0x7f060072;
    public static final int color_DA9A36_p30 = 0x7f060073;
    /**
     * color_DC2828 (index 116) and color_dc2828 (index 211) are separate entries. So are the
     * color_main_DC2828, color_text_DC2828 and color_assit_DC2828_ names; each has its own value.
     */
    public static final int color_DC2828 = 0x7f060074;
    public static final int color_DC2828_P40 = 0x7f060075;
    public static final int color_DCD2D2 = 0x7f060076;
    public static final int color_E1ECFF = 0x7f060077;
    public static final int color_E2F6E2 = 0x7f060078;
    public static final int color_E4E4E4 = 0x7f060079;
    public static final int color_E5CCAF = 0x7f06007a;
    public static final int color_E68F50 = 0x7f06007b;
    public static final int color_E98B42 = 0x7f06007c;
    public static final int color_F0CF85 = 0x7f06007d;
    public static final int color_F2FCF2 = 0x7f06007e;
    public static final int color_F3F9FF = 0x7f06007f;
    public static final int color_F49A88 = 0x7f060080;
    public static final int color_F4C08C = 0x7f060081;
    public static final int color_F5F5F5 = 0x7f060082;
    public static final int color_F84040 = 0x7f060083;
    public static final int color_F9BD30 = 0x7f060084;
    public static final int color_FB6666 = 0x7f060085;
    public static final int color_FCFF81 = 0x7f060086;
    public static final int color_FDF3F3 = 0x7f060087;
    public static final int color_FEFAEF = 0x7f060088;
    public static final int color_FF8888 = 0x7f060089;
    public static final int color_FFA023 = 0x7f06008a;
    public static final int color_FFA041 = 0x7f06008b;
    public static final int color_FFA041_P40 = 0x7f06008c;
    public static final int color_FFAA35 = 0x7f06008d;
    public static final int color_FFDD89 = 0x7f06008e;
    public static final int color_FFE6E2 = 0x7f06008f;
    public static final int color_FFE6E6 = 0x7f060090;
    public static final int color_FFEBB6 = 0x7f060091;
    public static final int color_FFF0D6 = 0x7f060092;
    public static final int color_FFF3D0 = 0x7f060093;
    public static final int color_FFF5E0 = 0x7f060094;
    public static final int color_FFF5F5 = 0x7f060095;
    public static final int color_FFF6F4 = 0x7f060096;
    public static final int color_FFF7F7 = 0x7f060097;
    public static final int color_FFFBE8 = 0x7f060098;
    public static final int color_FFFFE7E7 = 0x7f060099;
    /**
     * color_FFFFFF (154), color_FFFFFFFF (155) and color_FFFFFF_P10 (156) sort this way because
     * 'F' (70) is below '_' (95). That places the eight-character name between the six-character
     * one and its _P forms.
     */
    public static final int color_FFFFFF = 0x7f06009a;
    public static final int color_FFFFFFFF = 0x7f06009b;
    public static final int color_FFFFFF_P10 = 0x7f06009c;
    public static final int color_FFFFFF_P50 = 0x7f06009d;
    public static final int color_FFFFFF_P70 = 0x7f06009e;
    /**
     * The color_assit_ names fill indexes 159 to 193 (0x9f to 0xc1) and follow every uppercase-led
     * color_ name. The _P20 to _P90 forms of color_assit_FFA041 sort by their digits.
     */
    public static final int color_assit_1AFFA041 = 0x7f06009f;
    public static final int color_assit_3296FF = 0x7f0600a0;
    public static final int color_assit_3296FF_P20 = 0x7f0600a1;
    public static final int color_assit_3296FF_P40 = 0x7f0600a2;
    public static final int color_assit_3296FF_P50 = 0x7f0600a3;
    public static final int color_assit_66FFA041 = 0x7f0600a4;
    public static final int color_assit_84C0FF = 0x7f0600a5;
    public static final int color_assit_8BC1FA = 0x7f0600a6;
    public static final int color_assit_D199ED = 0x7f0600a7;
    public static final int color_assit_D199ED_P20 = 0x7f0600a8;
    public static final int color_assit_D199ED_P40 = 0x7f0600a9;
    public static final int color_assit_D6D6E3 = 0x7f0600aa;
    public static final int color_assit_DC2828_P20 = 0x7f0600ab;
    public static final int color_assit_DC2828_P40 = 0x7f0600ac;
    public static final int color_assit_E23030 = 0x7f0600ad;
    public static final int color_assit_E73E31 = 0x7f0600ae;
    public static final int color_assit_EA7E7E = 0x7f0600af;
    public static final int color_assit_EB9191 = 0x7f0600b0;
    public static final int color_assit_EB9191_P14 = 0x7f0600b1;
    public static final int color_assit_EB9191_P28 = 0x7f0600b2;
    public static final int color_assit_EB9191_P60 = 0x7f0600b3;
    public static final int color_assit_F4F4F4 = 0x7f0600b4;
    public static final int color_assit_FBCC98 = 0x7f0600b5;
    public static final int color_assit_FD9284 = 0x7f0600b6;
    public static final int color_assit_FFA041 = 0x7f0600b7;
    public static final int color_assit_FFA041_P20 = 0x7f0600b8;
    public static final int color_assit_FFA041_P40 = 0x7f0600b9;
    public static final int color_assit_FFA041_P50 = 0x7f0600ba;
    public static final int color_assit_FFA041_P80 = 0x7f0600bb;
    public static final int color_assit_FFA041_P90 = 0x7f0600bc;
    public static final int color_assit_FFC68D = 0x7f0600bd;
    public static final int color_assit_FFCF40 = 0x7f0600be;
    public static final int color_assit_fee8e8 = 0x7f0600bf;
    public static final int color_assit_ffecd9 = 0x7f0600c0;
    public static final int color_assit_line = 0x7f0600c1;
    /**
     * The color_background_ names fill indexes 194 to 205 (0xc2 to 0xcd).
     * color_background_DCDCDC_90 follows its base name under the prefix rule.
     */
    public static final int color_background_DCDCDC = 0x7f0600c2;
    public static final int color_background_DCDCDC_90 = 0x7f0600c3;
    public static final int color_background_E0B269 = 0x7f0600c4;
    public static final int color_background_F0F0F0 = 0x7f0600c5;
    public static final int color_background_F1F1F1 = 0x7f0600c6;
    public static final int color_background_F2F2F2 = 0x7f0600c7;
    public static final int color_background_F5F5F5 = 0x7f0600c8;
    public static final int color_background_F9F9F9 = 0x7f0600c9;
    public static final int color_background_FAFAFA = 0x7f0600ca;
    public static final int color_background_FFD9B4 = 0x7f0600cb;
    public static final int color_background_FFF5F5 = 0x7f0600cc;
    public static final int color_background_FFF9F0 = 0x7f0600cd;
    public static final int color_black_p50 = 0x7f0600ce;
    public static final int color_btn_will = 0x7f0600cf;
    public static final int color_c6c6c6 = 0x7f0600d0;
    public static final int color_c86ef6 = 0x7f0600d1;
    public static final int color_c8b4b4 = 0x7f0600d2;
    public static final int color_dc2828 = 0x7f0600d3;
    public static final int color_dcdcdc = 0x7f0600d4;
    public static final int color_dddddd = 0x7f0600d5;
    public static final int color_divide_DCDCDC = 0x7f0600d6;
    public static final int color_e6dcdc = 0x7f0600d7;
    public static final int color_e6e6e6 = 0x7f0600d8;
    /**
     * color_f0 (217) comes before color_f0f0f0 (218) because it is a prefix of it. color_f2 (219)
     * comes after both because '2' is above '0'.
     */
    public static final int color_f0 = 0x7f0600d9;
    public static final int color_f0f0f0 = 0x7f0600da;
    public static final int color_f2 = 0x7f0600db;
    public static final int color_f74c4c = 0x7f0600dc;
    public static final int color_f77c7c = 0x7f0600dd;
    public static final int color_f7f7f7 = 0x7f0600de;
    public static final int color_fa = 0x7f0600df;
    public static final int color_faf5f5 = 0x7f0600e0;
    public static final int color_fafafa = 0x7f0600e1;
    public static final int color_fd6565 = 0x7f0600e2;
    public static final int color_ff6969 = 0x7f0600e3;
    public static final int color_ff7a7a = 0x7f0600e4;
    public static final int color_ffa2a2 = 0x7f0600e5;
    public static final int color_ffda68 = 0x7f0600e6;
    public static final int color_ffee90 = 0x7f0600e7;
    public static final int color_fff000 = 0x7f0600e8;
    public static final int color_fffcf8 = 0x7f0600e9;
    /**
     * color_ffffff (index 234) is a separate entry from color_FFFFFF (154) and from color_FFFFFFFF
     * (155).
     */
    public static final int color_ffffff = 0x7f0600ea;
    public static final int color_gray = 0x7f0600eb;
    public static final int color_icon_19191E = 0x7f0600ec;
    public static final int color_icon_96969B = 0x7f0600ed;
    public static final int color_main_DC2828 = 0x7f0600ee;
    public static final int color_main_DC2828_P50 = 0x7f0600ef;
    public static final int color_main_DC2828_P70 = 0x7f0600f0;
    public static final int color_main_FFC8C8_P50 = 0x7f0600f1;
    public static final int color_orange = 0x7f0600f2;
    /**
     * color_t000000 (index 243) comes before the color_text_ names because '0' (48) is below 'e'
     * (101).
     */
    public static final int color_t000000 = 0x7f0600f3;
    /**
     * The color_text_ names fill indexes 244 to 259 (0xf4 to 0x103). color_text_19191E_P50 follows
     * its base name under the prefix rule.
     */
    public static final int color_text_19191E = 0x7f0600f4;
    public static final int color_text_19191E_P50 = 0x7f0600f5;
    public static final int color_text_32BE96 = 0x7f0600f6;
    public static final int color_text_3C3C00 = 0x7f0600f7;
    public static final int color_text_4A4A4A = 0x7f0600f8;
    public static final int color_text_505055 = 0x7f0600f9;
    public static final int color_text_59B395 = 0x7f0600fa;
    public static final int color_text_96969B = 0x7f0600fb;
    public static final int color_text_D8D8D8 = 0x7f0600fc;
    public static final int color_text_DC2828 = 0x7f0600fd;
    public static final int color_text_DCDCDC = 0x7f0600fe;
    public static final int color_text_F0CF85 = 0x7f0600ff;
    public static final int color_text_FDFF81 = 0x7f060100;
    public static final int color_text_FF0000 = 0x7f060101;
    public static final int color_text_FFA041 = 0x7f060102;
    public static final int color_text_FFFFFFF_P30 = 0x7f060103;
    /**
     * color_white and color_white_P50 (260, 261) end the color_ run, since 'w' is the highest
     * first letter among the color_ suffixes.
     */
    public static final int color_white = 0x7f060104;
    public static final int color_white_P50 = 0x7f060105;
    public static final int darkred = 0x7f060106;
    /**
     * The design_ names fill indexes 263 to 275 (0x107 to 0x113). The fab_shadow names sort end,
     * mid, start by the letter after the underscore.
     */
    public static final int design_bottom_navigation_shadow_color = 0x7f060107;
    public static final int design_default_color_primary = 0x7f060108;
    public static final int design_default_color_primary_dark = 0x7f060109;
    public static final int design_error = 0x7f06010a;
    public static final int design_fab_shadow_end_color = 0x7f06010b;
    public static final int design_fab_shadow_mid_color = 0x7f06010c;
    public static final int design_fab_shadow_start_color = 0x7f06010d;
    public static final int design_fab_stroke_end_inner_color = 0x7f06010e;
    public static final int design_fab_stroke_end_outer_color = 0x7f06010f;
    public static final int design_fab_stroke_top_inner_color = 0x7f060110;
    public static final int design_fab_stroke_top_outer_color = 0x7f060111;
    public static final int design_snackbar_background_color = 0x7f060112;
    public static final int design_tint_password_toggle = 0x7f060113;
    public static final int dialog_bg = 0x7f060114;
    public static final int dialog_title = 0x7f060115;
    public static final int dim_foreground_disabled_material_dark = 0x7f060116;
    public static final int dim_foreground_disabled_material_light = 0x7f060117;
    public static final int dim_foreground_material_dark = 0x7f060118;
    public static final int dim_foreground_material_light = 0x7f060119;
    public static final int error_color_material_dark = 0x7f06011a;
    public static final int error_color_material_light = 0x7f06011b;
    /**
     * f0f0f0 and f1f1f1 (280, 281) are ordinary identifiers that start with 'f'. They sort before
     * foreground_ because '0' and '1' are below 'o'.
     */
    public static final int f0f0f0 = 0x7f06011c;
    public static final int f1f1f1 = 0x7f06011d;
    public static final int foreground_material_dark = 0x7f06011e;
    public static final int foreground_material_light = 0x7f06011f;
    public static final int g_bj = 0x7f060120;
    public static final int gray = 0x7f060121;
    public static final int gray_e7e7e7 = 0x7f060122;
    public static final int green_normal = 0x7f060123;
    public static final int highlighted_text_material_dark = 0x7f060124;
    public static final int highlighted_text_material_light = 0x7f060125;
    public static final int holo_purple2 = 0x7f060126;
    public static final int huise = 0x7f060127;
    /**
     * image_overlay_false (296) comes before image_overlay_true (297) because 'f' is below 't'.
     * The same rule orders tab_color_false and tab_color_true.
     */
    public static final int image_overlay_false = 0x7f060128;
    public static final int image_overlay_true = 0x7f060129;
    /**
     * The lbw_color_ names fill indexes 298 to 339 (0x12a to 0x153): first the hex-style suffixes,
     * then lbw_color_a319191E, then the bg_ group, the font_ group and lbw_color_translate.
     */
    public static final int lbw_color_000000 = 0x7f06012a;
    public static final int lbw_color_0D0D00 = 0x7f06012b;
    public static final int lbw_color_19191E = 0x7f06012c;
    public static final int lbw_color_333332 = 0x7f06012d;
    public static final int lbw_color_333333 = 0x7f06012e;
    public static final int lbw_color_3C7D6E = 0x7f06012f;
    public static final int lbw_color_45F0E6E6 = 0x7f060130;
    public static final int lbw_color_505055 = 0x7f060131;
    public static final int lbw_color_7B94BB = 0x7f060132;
    public static final int lbw_color_96969B = 0x7f060133;
    public static final int lbw_color_A01E23 = 0x7f060134;
    public static final int lbw_color_ABABAB = 0x7f060135;
    public static final int lbw_color_B46E6E = 0x7f060136;
    public static final int lbw_color_B48237 = 0x7f060137;
    public static final int lbw_color_B6B6BF = 0x7f060138;
    public static final int lbw_color_C5C5C5 = 0x7f060139;
    public static final int lbw_color_D9C2A3 = 0x7f06013a;
    public static final int lbw_color_DCDCDC = 0x7f06013b;
    public static final int lbw_color_F0E6E6 = 0x7f06013c;
    public static final int lbw_color_F0F0F0 = 0x7f06013d;
    public static final int lbw_color_FFFFFF = 0x7f06013e;
    /**
     * lbw_color_a319191E (index 314) comes after lbw_color_FFFFFF (313) because lowercase 'a'
     * follows all uppercase letters. It comes before lbw_color_bg_ because 'a' is below 'b'.
     */
    public static final int lbw_color_a319191E = 0x7f06013f;
    /**
     * The bg_ and font_ forms are separate from the plain lbw_color_ name with the same suffix.
     * For example, lbw_color_19191E is index 300, lbw_color_bg_19191E is 320 (0x140) and
     * lbw_color_font_19191E is 329 (0x149).
     */
    public static final int lbw_color_bg_19191E = 0x7f060140;
    public static final int lbw_color_bg_333333 = 0x7f060141;
    public static final int lbw_color_bg_505055 = 0x7f060142;
    public static final int lbw_color_bg_96969B = 0x7f060143;
    public static final int lbw_color_bg_A01E23 = 0x7f060144;
    public static final int lbw_color_bg_C5C5C5 = 0x7f060145;
    public static final int lbw_color_bg_DCDCDC = 0x7f060146;
    public static final int lbw_color_bg_F0F0F0 = 0x7f060147;
    public static final int lbw_color_bg_FFFFFF = 0x7f060148;
    public static final int lbw_color_font_19191E = 0x7f060149;
    public static final int lbw_color_font_3C7D6E = 0x7f06014a;
    public static final int lbw_color_font_505055 = 0x7f06014b;
    public static final int lbw_color_font_96969B = 0x7f06014c;
    public static final int lbw_color_font_A01E23 = 0x7f06014d;
    public static final int lbw_color_font_ABABAB = 0x7f06014e;
    public static final int lbw_color_font_B48237 = 0x7f06014f;
    public static final int lbw_color_font_B6B6BF = 0x7f060150;
    public static final int lbw_color_font_DCDCDC = 0x7f060151;
    public static final int lbw_color_font_FFFFFF = 0x7f060152;
    public static final int lbw_color_translate = 0x7f060153;
    public static final int lessgray = 0x7f060154;
    public static final int line_color = 0x7f060155;
    public static final int line_dcdcdc = 0x7f060156;
    public static final int linecolor_normal = 0x7f060157;
    public static final int linecolor_pad = 0x7f060158;
    public static final int list_btn = 0x7f060159;
    /**
     * The material_ names fill indexes 346 to 357. Their numeric suffixes sort as text, not as
     * numbers, so material_grey_50 (353) falls between grey_300 (352) and grey_600 (354).
     */
    public static final int material_blue_grey_800 = 0x7f06015a;
    public static final int material_blue_grey_900 = 0x7f06015b;
    public static final int material_blue_grey_950 = 0x7f06015c;
    public static final int material_deep_teal_200 = 0x7f06015d;
    public static final int material_deep_teal_500 = 0x7f06015e;
    public static final int material_grey_100 = 0x7f06015f;
    public static final int material_grey_300 = 0x7f060160;
    public static final int material_grey_50 = 0x7f060161;
    public static final int material_grey_600 = 0x7f060162;
    public static final int material_grey_800 = 0x7f060163;
    public static final int material_grey_850 = 0x7f060164;
    public static final int material_grey_900 = 0x7f060165;
    /**
     * The mtrl_ names fill indexes 358 to 383 (0x166 to 0x17f). mtrl_tabs_icon_color_selector
     * comes just before its _colored form under the prefix rule.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 0x7f060166;
    public static final int mtrl_bottom_nav_item_tint = 0x7f060167;
    public static final int mtrl_btn_bg_color_disabled = 0x7f060168;
    public static final int mtrl_btn_bg_color_selector = 0x7f060169;
    public static final int mtrl_btn_ripple_color = 0x7f06016a;
    public static final int mtrl_btn_stroke_color_selector = 0x7f06016b;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f06016c;
    public static final int mtrl_btn_text_color_disabled = 0x7f06016d;
    public static final int mtrl_btn_text_color_selector = 0x7f06016e;
    public static final int mtrl_btn_transparent_bg_color = 0x7f06016f;
    public static final int mtrl_chip_background_color = 0x7f060170;
    public static final int mtrl_chip_close_icon_tint = 0x7f060171;
    public static final int mtrl_chip_ripple_color = 0x7f060172;
    public static final int mtrl_chip_text_color = 0x7f060173;
    public static final int mtrl_fab_ripple_color = 0x7f060174;
    public static final int mtrl_scrim_color = 0x7f060175;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f060176;
    public static final int mtrl_tabs_icon_color_selector = 0x7f060177;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060178;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060179;
    public static final int mtrl_tabs_ripple_color = 0x7f06017a;
    public static final int mtrl_text_btn_text_color_selector = 0x7f06017b;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f06017c;
    public static final int mtrl_textinput_disabled_color = 0x7f06017d;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f06017e;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f06017f;
    /**
     * The three notification_ names take indexes 384 to 386, ordered by the letter after the first
     * underscore.
     */
    public static final int notification_action_color_filter = 0x7f060180;
    public static final int notification_icon_bg_color = 0x7f060181;
    public static final int notification_material_background_media_default_color = 0x7f060182;
    public static final int orange_normal = 0x7f060183;
    /**
     * The primary_ names fill indexes 388 to 395. Each dark/light pair keeps dark first, as
     * elsewhere in the list.
     */
    public static final int primary_dark_material_dark = 0x7f060184;
    public static final int primary_dark_material_light = 0x7f060185;
    public static final int primary_material_dark = 0x7f060186;
    public static final int primary_material_light = 0x7f060187;
    public static final int primary_text_default_material_dark = 0x7f060188;
    public static final int primary_text_default_material_light = 0x7f060189;
    public static final int primary_text_disabled_material_dark = 0x7f06018a;
    public static final int primary_text_disabled_material_light = 0x7f06018b;
    /**
     * radiobutton_daygain_select_textcolor (396) comes before radiobutton_select_text_color (397)
     * because 'd' is below 's'.
     */
    public static final int radiobutton_daygain_select_textcolor = 0x7f06018c;
    public static final int radiobutton_select_text_color = 0x7f06018d;
    /**
     * red, red_ and red_normal take indexes 398, 399 and 400. red_ is a legal Java identifier and
     * a separate field, and under the prefix rule each longer name follows the shorter one.
     */
    public static final int red = 0x7f06018e;
    public static final int red_ = 0x7f06018f;
    public static final int red_normal = 0x7f060190;
    public static final int ripple_material_dark = 0x7f060191;
    public static final int ripple_material_light = 0x7f060192;
    public static final int secondary_text_default_material_dark = 0x7f060193;
    public static final int secondary_text_default_material_light = 0x7f060194;
    public static final int secondary_text_disabled_material_dark = 0x7f060195;
    public static final int secondary_text_disabled_material_light = 0x7f060196;
    public static final int sel_text_red_white = 0x7f060197;
    public static final int sel_text_red_white_reverse = 0x7f060198;
    public static final int select_fund_radio_textcolor = 0x7f060199;
    /**
     * The six switch_thumb_ names take indexes 410 to 415. The disabled forms come before the
     * plain and normal forms by spelling order.
     */
    public static final int switch_thumb_disabled_material_dark = 0x7f06019a;
    public static final int switch_thumb_disabled_material_light = 0x7f06019b;
    public static final int switch_thumb_material_dark = 0x7f06019c;
    public static final int switch_thumb_material_light = 0x7f06019d;
    public static final int switch_thumb_normal_material_dark = 0x7f06019e;
    public static final int switch_thumb_normal_material_light = 0x7f06019f;
    public static final int tab_color_false = 0x7f0601a0;
    public static final int tab_color_true = 0x7f0601a1;
    /**
     * text_color (414) and text_color_19191E come before textcolor (417) because '_' (95) is below
     * 'c' (99) at the fifth character.
     */
    public static final int text_color = 0x7f0601a2;
    public static final int text_color_19191E = 0x7f0601a3;
    public static final int text_green = 0x7f0601a4;
    public static final int textcolor = 0x7f0601a5;
    public static final int textcolor_deep = 0x7f0601a6;
    public static final int textcolor_normal = 0x7f0601a7;
    public static final int tooltip_background_dark = 0x7f0601a8;
    public static final int tooltip_background_light = 0x7f0601a9;
    /**
     * transparent, transparent_db, transparent_white and transport take indexes 421 to 424.
     * transport is last because 'o' is above 'a' after "transp".
     */
    public static final int transparent = 0x7f0601aa;
    public static final int transparent_db = 0x7f0601ab;
    public static final int transparent_white = 0x7f0601ac;
    public static final int transport = 0x7f0601ad;
    public static final int tv_color_333333 = 0x7f0601ae;
    public static final int tv_color_f78c8c = 0x7f0601af;
    /**
     * The thirteen umeng_socialize_ names fill indexes 427 to 439 (0x1b0 to 0x1bc) in spelling
     * order.
     */
    public static final int umeng_socialize_color_group = 0x7f0601b0;
    public static final int umeng_socialize_comments_bg = 0x7f0601b1;
    public static final int umeng_socialize_divider = 0x7f0601b2;
    public static final int umeng_socialize_edit_bg = 0x7f0601b3;
    public static final int umeng_socialize_grid_divider_line = 0x7f0601b4;
    public static final int umeng_socialize_list_item_bgcolor = 0x7f0601b5;
    public static final int umeng_socialize_list_item_textcolor = 0x7f0601b6;
    public static final int umeng_socialize_text_friends_list = 0x7f0601b7;
    public static final int umeng_socialize_text_share_content = 0x7f0601b8;
    public static final int umeng_socialize_text_time = 0x7f0601b9;
    public static final int umeng_socialize_text_title = 0x7f0601ba;
    public static final int umeng_socialize_text_ucenter = 0x7f0601bb;
    public static final int umeng_socialize_ucenter_bg = 0x7f0601bc;
    /**
     * white, at index 440 (0x1bd), is separate from color_white, base_white, lbw_color_FFFFFF and
     * xn_white.
     */
    public static final int white = 0x7f0601bd;
    /**
     * The xn_ names fill indexes 441 to 487 (0x1be to 0x1e7). xn_gray and xn_grey are separate
     * entries, and the xn_sdk_ names form their own sorted run.
     */
    public static final int xn_background_color = 0x7f0601be;
    public static final int xn_bg_color = 0x7f0601bf;
    public static final int xn_bg_color_deep = 0x7f0601c0;
    public static final int xn_bg_goods = 0x7f0601c1;
    public static final int xn_black = 0x7f0601c2;
    public static final int xn_black_half = 0x7f0601c3;
    public static final int xn_blue = 0x7f0601c4;
    public static final int xn_card_title = 0x7f0601c5;
    public static final int xn_centercontent = 0x7f0601c6;
    public static final int xn_edge = 0x7f0601c7;
    public static final int xn_function_bg = 0x7f0601c8;
    public static final int xn_function_text = 0x7f0601c9;
    public static final int xn_gray = 0x7f0601ca;
    public static final int xn_grey = 0x7f0601cb;
    public static final int xn_head_explo_bg = 0x7f0601cc;
    public static final int xn_leave_head_bg = 0x7f0601cd;
    public static final int xn_leave_text_bg = 0x7f0601ce;
    public static final int xn_no_color = 0x7f0601cf;
    public static final int xn_normal_text = 0x7f0601d0;
    public static final int xn_press_text = 0x7f0601d1;
    public static final int xn_red = 0x7f0601d2;
    public static final int xn_robot_listtext = 0x7f0601d3;
    public static final int xn_sdk_chat_face_color = 0x7f0601d4;
    public static final int xn_sdk_chat_left_color = 0x7f0601d5;
    public static final int xn_sdk_chat_ll_facechoose_color = 0x7f0601d6;
    public static final int xn_sdk_chat_ll_pluschoose_color = 0x7f0601d7;
    public static final int xn_sdk_chat_right_color = 0x7f0601d8;
    public static final int xn_sdk_dialog_bg = 0x7f0601d9;
    public static final int xn_sdk_edittext_normal = 0x7f0601da;
    public static final int xn_sdk_head_bg = 0x7f0601db;
    public static final int xn_sdk_hint = 0x7f0601dc;
    public static final int xn_sdk_sendtime_color = 0x7f0601dd;
    public static final int xn_text_color = 0x7f0601de;
    public static final int xn_tips = 0x7f0601df;
    public static final int xn_transparent = 0x7f0601e0;
    public static final int xn_user_list_public_bg = 0x7f0601e1;
    public static final int xn_username_color = 0x7f0601e2;
    public static final int xn_valu_text_bg = 0x7f0601e3;
    /**
     * xn_valuation_text, xn_valuation_text2 and xn_valuationsolve_text follow the prefix rule
     * first, then '2' (50) before 's' (115).
     */
    public static final int xn_valuation_text = 0x7f0601e4;
    public static final int xn_valuation_text2 = 0x7f0601e5;
    public static final int xn_valuationsolve_text = 0x7f0601e6;
    public static final int xn_white = 0x7f0601e7;
    /**
     * yinying is the last entry, at index 488 (0x1e8), which gives 489 fields counting from index
     * 0.
     */
    public static final int yinying = 0x7f0601e8;
}
