/*
 * Maps each color name used by the app to a distinct int constant, with no methods, state or
 * behaviour beyond the values themselves. The names are listed in strict character-code order:
 * uppercase letters first, then the underscore, then lowercase, with digits before letters inside
 * a name. Values start at 0x7f060000 and rise by exactly one per entry in that same order, ending
 * at 0x7f060235, which gives 566 constants. Callers should use the field names rather than the
 * numbers, because each number only reflects the entry's position in this sequence.
 */
package com.dalrevo.healing;

/**
 * Holds only public static final int fields and declares no constructor, so Java supplies a public
 * no-argument one, and an instance would carry no data. Each field is a compile-time constant.
 * Java copies its value into every class that reads it at compile time, so a class compiled
 * against an older copy of this table keeps the old number until it is recompiled. Every value is
 * distinct, so any set of these fields can serve as case labels in one switch without a
 * duplicate-label error.
 */
public final class R$color {
    /**
     * Capitalised names come first because uppercase letters have lower character codes than the
     * underscore and lowercase letters. Blue, Green, Orange and Yellow are separate fields from
     * the lowercase blue, green, orange and yellow further down, and they hold different values.
     * For example, Blue is 0x7f060000 while blue is 0x7f06006f, so mixing up the case picks a
     * different entry.
     */
    public static final int Blue = 0x7f060000;
    public static final int Green = 0x7f060001;
    public static final int Orange = 0x7f060002;
    public static final int Yellow = 0x7f060003;
    /**
     * Names that start with an underscore fall between the capitalised names and the lowercase
     * ones, because the underscore code (95) lies between 'Z' (90) and 'a' (97). Numbering simply
     * continues: Yellow ends at 0x7f060003, so the first underscore name takes 0x7f060004.
     */
    public static final int _xpopup_content_color = 0x7f060004;
    public static final int _xpopup_dark_color = 0x7f060005;
    public static final int _xpopup_light_color = 0x7f060006;
    public static final int _xpopup_list_dark_divider = 0x7f060007;
    public static final int _xpopup_list_divider = 0x7f060008;
    public static final int _xpopup_title_color = 0x7f060009;
    public static final int _xpopup_white_color = 0x7f06000a;
    /**
     * This prefix group begins the lowercase names. Within the group, entries sort by the text
     * after the prefix, so background_cache comes before btn, and btn before color. Suffix pairs
     * ending in _dark and _light are separate fields with adjacent values; the _dark variant is
     * listed first because 'd' sorts before 'l'.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f06000b;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f06000c;
    public static final int abc_btn_colored_borderless_text_material = 0x7f06000d;
    public static final int abc_btn_colored_text_material = 0x7f06000e;
    public static final int abc_color_highlight_material = 0x7f06000f;
    public static final int abc_decor_view_status_guard = 0x7f060010;
    public static final int abc_decor_view_status_guard_light = 0x7f060011;
    public static final int abc_hint_foreground_material_dark = 0x7f060012;
    public static final int abc_hint_foreground_material_light = 0x7f060013;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f060014;
    public static final int abc_primary_text_disable_only_material_light = 0x7f060015;
    public static final int abc_primary_text_material_dark = 0x7f060016;
    public static final int abc_primary_text_material_light = 0x7f060017;
    public static final int abc_search_url_text = 0x7f060018;
    public static final int abc_search_url_text_normal = 0x7f060019;
    public static final int abc_search_url_text_pressed = 0x7f06001a;
    public static final int abc_search_url_text_selected = 0x7f06001b;
    public static final int abc_secondary_text_material_dark = 0x7f06001c;
    public static final int abc_secondary_text_material_light = 0x7f06001d;
    public static final int abc_tint_btn_checkable = 0x7f06001e;
    public static final int abc_tint_default = 0x7f06001f;
    public static final int abc_tint_edittext = 0x7f060020;
    public static final int abc_tint_seek_thumb = 0x7f060021;
    public static final int abc_tint_spinner = 0x7f060022;
    public static final int abc_tint_switch_track = 0x7f060023;
    public static final int accent_material_dark = 0x7f060024;
    public static final int accent_material_light = 0x7f060025;
    /**
     * Numeric suffixes such as alpha_30 through alpha_90 are part of the name only. The value
     * comes solely from position; alpha_30 is 0x7f060027, not anything built from 30. Sorting is
     * by text, not by number. So font_gray_333 sits ahead of font_gray_75 because the character
     * '3' precedes '7', even though 333 is the larger number.
     */
    public static final int alivc_common_bg_black = 0x7f060026;
    public static final int alivc_common_bg_black_alpha_30 = 0x7f060027;
    public static final int alivc_common_bg_black_alpha_40 = 0x7f060028;
    public static final int alivc_common_bg_black_alpha_50 = 0x7f060029;
    public static final int alivc_common_bg_black_alpha_60 = 0x7f06002a;
    public static final int alivc_common_bg_black_alpha_70 = 0x7f06002b;
    public static final int alivc_common_bg_black_alpha_80 = 0x7f06002c;
    public static final int alivc_common_bg_black_alpha_90 = 0x7f06002d;
    public static final int alivc_common_bg_cyan = 0x7f06002e;
    public static final int alivc_common_bg_cyan_light = 0x7f06002f;
    public static final int alivc_common_bg_gray_bright = 0x7f060030;
    public static final int alivc_common_bg_gray_darker = 0x7f060031;
    public static final int alivc_common_bg_gray_light = 0x7f060032;
    public static final int alivc_common_bg_orange = 0x7f060033;
    public static final int alivc_common_bg_pink = 0x7f060034;
    public static final int alivc_common_bg_red = 0x7f060035;
    public static final int alivc_common_bg_transparent = 0x7f060036;
    public static final int alivc_common_bg_white = 0x7f060037;
    /**
     * The white alpha variants run alpha_10, alpha_15, alpha_20 and so on. This matches numeric
     * order only because every suffix has the same number of digits, so text order and number
     * order agree here. A single-digit suffix added to this run would break that match.
     */
    public static final int alivc_common_bg_white_alpha_10 = 0x7f060038;
    public static final int alivc_common_bg_white_alpha_15 = 0x7f060039;
    public static final int alivc_common_bg_white_alpha_20 = 0x7f06003a;
    public static final int alivc_common_bg_white_alpha_30 = 0x7f06003b;
    public static final int alivc_common_bg_white_alpha_40 = 0x7f06003c;
    public static final int alivc_common_bg_white_alpha_50 = 0x7f06003d;
    public static final int alivc_common_bg_white_alpha_60 = 0x7f06003e;
    public static final int alivc_common_bg_white_bright = 0x7f06003f;
    public static final int alivc_common_cyan_light = 0x7f060040;
    public static final int alivc_common_font_black = 0x7f060041;
    public static final int alivc_common_font_black_alpha_30 = 0x7f060042;
    public static final int alivc_common_font_black_alpha_70 = 0x7f060043;
    public static final int alivc_common_font_cyan_light = 0x7f060044;
    public static final int alivc_common_font_gray_333 = 0x7f060045;
    public static final int alivc_common_font_gray_75 = 0x7f060046;
    public static final int alivc_common_font_gray_darker = 0x7f060047;
    public static final int alivc_common_font_gray_light = 0x7f060048;
    public static final int alivc_common_font_red = 0x7f060049;
    public static final int alivc_common_font_white = 0x7f06004a;
    public static final int alivc_common_font_white_alpha_50 = 0x7f06004b;
    public static final int alivc_common_font_white_light = 0x7f06004c;
    public static final int alivc_common_gray_999 = 0x7f06004d;
    public static final int alivc_common_line_cyan_light = 0x7f06004e;
    public static final int alivc_common_line_gray_bright = 0x7f06004f;
    public static final int alivc_common_line_gray_darker = 0x7f060050;
    public static final int alivc_common_line_gray_light = 0x7f060051;
    public static final int alivc_common_line_red = 0x7f060052;
    public static final int alivc_common_line_white_alpha_30 = 0x7f060053;
    public static final int alivc_common_theme_primary = 0x7f060054;
    public static final int alivc_common_theme_primary_alpha_50 = 0x7f060055;
    public static final int alivc_common_theme_primary_dark = 0x7f060056;
    public static final int alivc_common_theme_primary_darker = 0x7f060057;
    public static final int alivc_common_theme_primary_light = 0x7f060058;
    public static final int alivc_common_theme_primary_light_alpha_90 = 0x7f060059;
    public static final int alivc_common_white = 0x7f06005a;
    /**
     * The player-specific entries follow the common ones because "player" sorts after "common".
     * Four speed font colors and four theme colors share the suffixes blue, green, orange and red,
     * yet each is its own field with its own value.
     */
    public static final int alivc_player_bg_action_list_dialog = 0x7f06005b;
    public static final int alivc_player_bg_barrage_switch = 0x7f06005c;
    public static final int alivc_player_font_info_duration = 0x7f06005d;
    public static final int alivc_player_font_speed_blue = 0x7f06005e;
    public static final int alivc_player_font_speed_green = 0x7f06005f;
    public static final int alivc_player_font_speed_orange = 0x7f060060;
    public static final int alivc_player_font_speed_red = 0x7f060061;
    public static final int alivc_player_list_item_press = 0x7f060062;
    public static final int alivc_player_theme_blue = 0x7f060063;
    public static final int alivc_player_theme_green = 0x7f060064;
    public static final int alivc_player_theme_orange = 0x7f060065;
    public static final int alivc_player_theme_red = 0x7f060066;
    public static final int androidx_core_ripple_material_light = 0x7f060067;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f060068;
    /**
     * A name that is a prefix of another sorts first, so background (0x7f060069) comes before
     * background_floating_material_dark (0x7f06006a). The same rule puts blue before
     * blue_background and orange before orange_background later in the table.
     */
    public static final int background = 0x7f060069;
    public static final int background_floating_material_dark = 0x7f06006a;
    public static final int background_floating_material_light = 0x7f06006b;
    public static final int background_material_dark = 0x7f06006c;
    public static final int background_material_light = 0x7f06006d;
    public static final int black = 0x7f06006e;
    public static final int blue = 0x7f06006f;
    public static final int blue_background = 0x7f060070;
    public static final int bright_foreground_disabled_material_dark = 0x7f060071;
    public static final int bright_foreground_disabled_material_light = 0x7f060072;
    public static final int bright_foreground_inverse_material_dark = 0x7f060073;
    public static final int bright_foreground_inverse_material_light = 0x7f060074;
    public static final int bright_foreground_material_dark = 0x7f060075;
    public static final int bright_foreground_material_light = 0x7f060076;
    public static final int button_material_dark = 0x7f060077;
    public static final int button_material_light = 0x7f060078;
    /**
     * The four cardview entries are ordered by the full text after the prefix: dark_background,
     * light_background, shadow_end_color, shadow_start_color. Their values run 0x7f060079 to
     * 0x7f06007c, one apart.
     */
    public static final int cardview_dark_background = 0x7f060079;
    public static final int cardview_light_background = 0x7f06007a;
    public static final int cardview_shadow_end_color = 0x7f06007b;
    public static final int cardview_shadow_start_color = 0x7f06007c;
    public static final int checkbox_themeable_attribute_color = 0x7f06007d;
    /**
     * Camel-case names such as colorAccent come before every color_ name. The fifth character
     * decides: 'A', 'N' and 'P' all have lower codes than the underscore. So colorPrimaryDark
     * (0x7f060081) directly precedes color_000000 (0x7f060082).
     */
    public static final int colorAccent = 0x7f06007e;
    public static final int colorNormal = 0x7f06007f;
    public static final int colorPrimary = 0x7f060080;
    public static final int colorPrimaryDark = 0x7f060081;
    /**
     * The hex digits in a color_ name are not the field's value. color_000000 holds 0x7f060082,
     * not zero, and color_FFFFFF holds 0x7f06011a. Code that needs the actual color must look it
     * up through the name's int value rather than parse the name. Reading the name as a number
     * gives an unrelated result.
     */
    public static final int color_000000 = 0x7f060082;
    public static final int color_00000000 = 0x7f060083;
    public static final int color_002600 = 0x7f060084;
    public static final int color_002700 = 0x7f060085;
    /**
     * Names with eight hex digits and names with six are mixed and sorted as text. color_00FFFFFF
     * therefore follows color_002700, because at the fifth digit 'F' sorts after '7'. Do not
     * assume the six- and eight-digit names form separate blocks.
     */
    public static final int color_00FFFFFF = 0x7f060086;
    public static final int color_05000000 = 0x7f060087;
    public static final int color_0D1C4C = 0x7f060088;
    public static final int color_0DFFFFFF = 0x7f060089;
    public static final int color_10FF6636 = 0x7f06008a;
    public static final int color_181D33 = 0x7f06008b;
    public static final int color_1AFFFFFF = 0x7f06008c;
    public static final int color_22000000 = 0x7f06008d;
    public static final int color_242C5B = 0x7f06008e;
    public static final int color_26FFFFFF = 0x7f06008f;
    public static final int color_333333 = 0x7f060090;
    public static final int color_33F75631 = 0x7f060091;
    public static final int color_33FFFFFF = 0x7f060092;
    public static final int color_3475BB = 0x7f060093;
    public static final int color_373737 = 0x7f060094;
    public static final int color_37A9F6 = 0x7f060095;
    public static final int color_3F465A = 0x7f060096;
    public static final int color_40000000 = 0x7f060097;
    public static final int color_404557 = 0x7f060098;
    public static final int color_40FFFFFF = 0x7f060099;
    public static final int color_4B4B4B = 0x7f06009a;
    public static final int color_4DFFFFFF = 0x7f06009b;
    public static final int color_50000000 = 0x7f06009c;
    public static final int color_5270D1 = 0x7f06009d;
    public static final int color_59FFFFFF = 0x7f06009e;
    public static final int color_656565 = 0x7f06009f;
    public static final int color_666666 = 0x7f0600a0;
    public static final int color_66FFFFFF = 0x7f0600a1;
    public static final int color_6BCC9B = 0x7f0600a2;
    public static final int color_70000000 = 0x7f0600a3;
    public static final int color_73FFFFFF = 0x7f0600a4;
    /**
     * Lowercase hex in a name sorts after every digit and uppercase letter at the same position.
     * color_7d000000 lands after color_73FFFFFF, because 'd' is above '3', and before
     * color_80000000, because '7' is below '8'. Its value, 0x7f0600a5, simply follows 0x7f0600a4.
     */
    public static final int color_7d000000 = 0x7f0600a5;
    public static final int color_80000000 = 0x7f0600a6;
    public static final int color_80FF6636 = 0x7f0600a7;
    public static final int color_80FFFFFF = 0x7f0600a8;
    public static final int color_8A8A8A = 0x7f0600a9;
    public static final int color_8B1A2A = 0x7f0600aa;
    public static final int color_8CFFFFFF = 0x7f0600ab;
    public static final int color_8E8E8E = 0x7f0600ac;
    public static final int color_999990 = 0x7f0600ad;
    public static final int color_999999 = 0x7f0600ae;
    public static final int color_99FF6636 = 0x7f0600af;
    public static final int color_99FFFFFF = 0x7f0600b0;
    public static final int color_A6FFFFFF = 0x7f0600b1;
    public static final int color_AE6517 = 0x7f0600b2;
    public static final int color_B3FFFFFF = 0x7f0600b3;
    public static final int color_B9B9B9 = 0x7f0600b4;
    public static final int color_BABABA = 0x7f0600b5;
    public static final int color_BEBEBE = 0x7f0600b6;
    public static final int color_BFBFBF = 0x7f0600b7;
    public static final int color_BFFFFFFF = 0x7f0600b8;
    public static final int color_C0C0C0 = 0x7f0600b9;
    public static final int color_C0C1C2 = 0x7f0600ba;
    public static final int color_C19380 = 0x7f0600bb;
    public static final int color_C28A00 = 0x7f0600bc;
    public static final int color_C7C7C7 = 0x7f0600bd;
    public static final int color_C9C9C9 = 0x7f0600be;
    public static final int color_CB5959 = 0x7f0600bf;
    public static final int color_CBCBCB = 0x7f0600c0;
    public static final int color_CC000000 = 0x7f0600c1;
    public static final int color_CCCCCC = 0x7f0600c2;
    public static final int color_CCDCDCDC = 0x7f0600c3;
    public static final int color_CCEEEEEE = 0x7f0600c4;
    public static final int color_CCF5F7F8 = 0x7f0600c5;
    public static final int color_CCFEE8E3 = 0x7f0600c6;
    public static final int color_CCFFFFFF = 0x7f0600c7;
    public static final int color_CECECE = 0x7f0600c8;
    public static final int color_CFCFCF = 0x7f0600c9;
    public static final int color_D4D4D4 = 0x7f0600ca;
    public static final int color_D6D6D6 = 0x7f0600cb;
    public static final int color_D74A28 = 0x7f0600cc;
    public static final int color_D7D7D7 = 0x7f0600cd;
    public static final int color_D8D8D8 = 0x7f0600ce;
    public static final int color_D9FFFFFF = 0x7f0600cf;
    public static final int color_DADADA = 0x7f0600d0;
    public static final int color_DC6B19 = 0x7f0600d1;
    public static final int color_DCDCDC = 0x7f0600d2;
    public static final int color_DDDDDD = 0x7f0600d3;
    public static final int color_DEDEDE = 0x7f0600d4;
    public static final int color_E0E0E0 = 0x7f0600d5;
    public static final int color_E12D2D = 0x7f0600d6;
    public static final int color_E1E1E1 = 0x7f0600d7;
    public static final int color_E3EEF4 = 0x7f0600d8;
    public static final int color_E5E5E5 = 0x7f0600d9;
    public static final int color_E5E6E7 = 0x7f0600da;
    public static final int color_E6FFFFFF = 0x7f0600db;
    public static final int color_E74A34 = 0x7f0600dc;
    public static final int color_E7615F = 0x7f0600dd;
    public static final int color_E7A834 = 0x7f0600de;
    public static final int color_E7E7E7 = 0x7f0600df;
    public static final int color_E89617 = 0x7f0600e0;
    public static final int color_E9E9E9 = 0x7f0600e1;
    public static final int color_EAEBEC = 0x7f0600e2;
    public static final int color_EBEBEB = 0x7f0600e3;
    public static final int color_EBECEC = 0x7f0600e4;
    public static final int color_ECECEC = 0x7f0600e5;
    public static final int color_EDF8F3 = 0x7f0600e6;
    public static final int color_EE3D3D = 0x7f0600e7;
    public static final int color_EEEEEE = 0x7f0600e8;
    public static final int color_EFEFEF = 0x7f0600e9;
    public static final int color_F0F0F0 = 0x7f0600ea;
    public static final int color_F2F2F2 = 0x7f0600eb;
    public static final int color_F2F5F7F8 = 0x7f0600ec;
    public static final int color_F2FFFFFF = 0x7f0600ed;
    public static final int color_F3F3F3 = 0x7f0600ee;
    public static final int color_F3F4F6 = 0x7f0600ef;
    public static final int color_F3F5F7 = 0x7f0600f0;
    public static final int color_F3F9FF = 0x7f0600f1;
    public static final int color_F4F4F4 = 0x7f0600f2;
    public static final int color_F5F5F5 = 0x7f0600f3;
    public static final int color_F5F7F8 = 0x7f0600f4;
    public static final int color_F69044 = 0x7f0600f5;
    public static final int color_F6F7F8 = 0x7f0600f6;
    public static final int color_F6F7F9 = 0x7f0600f7;
    public static final int color_F72633 = 0x7f0600f8;
    public static final int color_F75631 = 0x7f0600f9;
    public static final int color_F7C55A = 0x7f0600fa;
    public static final int color_F7F7F7 = 0x7f0600fb;
    public static final int color_F7F8F9 = 0x7f0600fc;
    public static final int color_F8F8F8 = 0x7f0600fd;
    public static final int color_F8F9FA = 0x7f0600fe;
    public static final int color_F9F9F9 = 0x7f0600ff;
    public static final int color_FA7347 = 0x7f060100;
    public static final int color_FA9696 = 0x7f060101;
    public static final int color_FAFAFA = 0x7f060102;
    public static final int color_FCECEB = 0x7f060103;
    public static final int color_FD905F = 0x7f060104;
    public static final int color_FE986D = 0x7f060105;
    public static final int color_FEE8E3 = 0x7f060106;
    public static final int color_FEEEEA = 0x7f060107;
    public static final int color_FEF3FB = 0x7f060108;
    public static final int color_FF5E5E = 0x7f060109;
    /**
     * color_FF6636 (0x7f06010a), color_ff6636 (0x7f06011e) and healing_main_FF6636 (0x7f06016e)
     * are three separate fields. Java names are case-sensitive and these sit in different places
     * in the sort. Swapping one for another compiles fine but selects a different entry.
     */
    public static final int color_FF6636 = 0x7f06010a;
    public static final int color_FF8484 = 0x7f06010b;
    public static final int color_FF8D8D = 0x7f06010c;
    public static final int color_FF9C00 = 0x7f06010d;
    public static final int color_FFA840 = 0x7f06010e;
    public static final int color_FFE7E4 = 0x7f06010f;
    public static final int color_FFECE6 = 0x7f060110;
    public static final int color_FFEFEA = 0x7f060111;
    public static final int color_FFEFEC = 0x7f060112;
    public static final int color_FFF0D9 = 0x7f060113;
    public static final int color_FFF3F3 = 0x7f060114;
    public static final int color_FFF4D9 = 0x7f060115;
    public static final int color_FFF4EC = 0x7f060116;
    public static final int color_FFF5F5 = 0x7f060117;
    public static final int color_FFF8EA = 0x7f060118;
    public static final int color_FFF9F0 = 0x7f060119;
    public static final int color_FFFFFF = 0x7f06011a;
    /**
     * After the last uppercase hex name, color_FFFFFF, come names whose suffix starts with a
     * lowercase letter: base, error, fb5959, ff6636 and transtion. They follow because every
     * lowercase letter sorts after 'F'. The name color_transtion is used as written.
     */
    public static final int color_base_1D1D1D = 0x7f06011b;
    public static final int color_error = 0x7f06011c;
    public static final int color_fb5959 = 0x7f06011d;
    public static final int color_ff6636 = 0x7f06011e;
    public static final int color_transtion = 0x7f06011f;
    public static final int controller_bg_dark = 0x7f060120;
    public static final int controller_bg_light = 0x7f060121;
    public static final int corner_color = 0x7f060122;
    /**
     * The design_dark_default_ run and the design_default_ run that follows both hold thirteen
     * entries with the same thirteen suffixes, from color_background to color_surface. Matching
     * suffixes are always 13 apart in value. For example, color_background is 0x7f060125 in the
     * dark run and 0x7f060132 in the other, a difference of 0xd.
     */
    public static final int design_bottom_navigation_shadow_color = 0x7f060123;
    public static final int design_box_stroke_color = 0x7f060124;
    public static final int design_dark_default_color_background = 0x7f060125;
    public static final int design_dark_default_color_error = 0x7f060126;
    public static final int design_dark_default_color_on_background = 0x7f060127;
    public static final int design_dark_default_color_on_error = 0x7f060128;
    public static final int design_dark_default_color_on_primary = 0x7f060129;
    public static final int design_dark_default_color_on_secondary = 0x7f06012a;
    public static final int design_dark_default_color_on_surface = 0x7f06012b;
    public static final int design_dark_default_color_primary = 0x7f06012c;
    public static final int design_dark_default_color_primary_dark = 0x7f06012d;
    public static final int design_dark_default_color_primary_variant = 0x7f06012e;
    public static final int design_dark_default_color_secondary = 0x7f06012f;
    public static final int design_dark_default_color_secondary_variant = 0x7f060130;
    public static final int design_dark_default_color_surface = 0x7f060131;
    public static final int design_default_color_background = 0x7f060132;
    public static final int design_default_color_error = 0x7f060133;
    public static final int design_default_color_on_background = 0x7f060134;
    public static final int design_default_color_on_error = 0x7f060135;
    public static final int design_default_color_on_primary = 0x7f060136;
    public static final int design_default_color_on_secondary = 0x7f060137;
    public static final int design_default_color_on_surface = 0x7f060138;
    public static final int design_default_color_primary = 0x7f060139;
    public static final int design_default_color_primary_dark = 0x7f06013a;
    public static final int design_default_color_primary_variant = 0x7f06013b;
    public static final int design_default_color_secondary = 0x7f06013c;
    public static final int design_default_color_secondary_variant = 0x7f06013d;
    public static final int design_default_color_surface = 0x7f06013e;
    public static final int design_error = 0x7f06013f;
    public static final int design_fab_shadow_end_color = 0x7f060140;
    public static final int design_fab_shadow_mid_color = 0x7f060141;
    public static final int design_fab_shadow_start_color = 0x7f060142;
    public static final int design_fab_stroke_end_inner_color = 0x7f060143;
    public static final int design_fab_stroke_end_outer_color = 0x7f060144;
    public static final int design_fab_stroke_top_inner_color = 0x7f060145;
    public static final int design_fab_stroke_top_outer_color = 0x7f060146;
    public static final int design_icon_tint = 0x7f060147;
    public static final int design_snackbar_background_color = 0x7f060148;
    public static final int dim_foreground_disabled_material_dark = 0x7f060149;
    public static final int dim_foreground_disabled_material_light = 0x7f06014a;
    public static final int dim_foreground_material_dark = 0x7f06014b;
    public static final int dim_foreground_material_light = 0x7f06014c;
    /**
     * This prefix group has twenty-three entries. Its suffixes match, one for one, the group that
     * closes the table, which has one extra entry. The values of the two groups never overlap, so
     * a suffix picked from the wrong group still compiles but refers to a different field.
     * Mixed-case suffixes like item_checkCircle_backgroundColor sort by character code, so
     * backgroundColor precedes borderColor.
     */
    public static final int dracula_album_dropdown_count_text = 0x7f06014d;
    public static final int dracula_album_dropdown_thumbnail_placeholder = 0x7f06014e;
    public static final int dracula_album_dropdown_title_text = 0x7f06014f;
    public static final int dracula_album_empty_view = 0x7f060150;
    public static final int dracula_album_popup_bg = 0x7f060151;
    public static final int dracula_bottom_toolbar_apply = 0x7f060152;
    public static final int dracula_bottom_toolbar_apply_text = 0x7f060153;
    public static final int dracula_bottom_toolbar_apply_text_disable = 0x7f060154;
    public static final int dracula_bottom_toolbar_bg = 0x7f060155;
    public static final int dracula_bottom_toolbar_preview = 0x7f060156;
    public static final int dracula_bottom_toolbar_preview_text = 0x7f060157;
    public static final int dracula_bottom_toolbar_preview_text_disable = 0x7f060158;
    public static final int dracula_capture = 0x7f060159;
    public static final int dracula_item_checkCircle_backgroundColor = 0x7f06015a;
    public static final int dracula_item_checkCircle_borderColor = 0x7f06015b;
    public static final int dracula_item_placeholder = 0x7f06015c;
    public static final int dracula_page_bg = 0x7f06015d;
    public static final int dracula_preview_bottom_toolbar_apply = 0x7f06015e;
    public static final int dracula_preview_bottom_toolbar_apply_text = 0x7f06015f;
    public static final int dracula_preview_bottom_toolbar_apply_text_disable = 0x7f060160;
    public static final int dracula_preview_bottom_toolbar_back_text = 0x7f060161;
    public static final int dracula_primary = 0x7f060162;
    public static final int dracula_primary_dark = 0x7f060163;
    /**
     * The three gray entries run gray_1, gray_10, gray_7 because the names compare as text. After
     * the shared "1", the longer name "10" follows the shorter "1", and both come before "7". A
     * later group repeats the same pattern with the same three suffixes.
     */
    public static final int emui_color_gray_1 = 0x7f060164;
    public static final int emui_color_gray_10 = 0x7f060165;
    public static final int emui_color_gray_7 = 0x7f060166;
    public static final int error_color_material_dark = 0x7f060167;
    public static final int error_color_material_light = 0x7f060168;
    public static final int foreground_material_dark = 0x7f060169;
    public static final int foreground_material_light = 0x7f06016a;
    /**
     * gray, green and the healing_main pair are single entries placed between longer groups purely
     * by alphabetical position. healing_main (0x7f06016d) precedes healing_main_FF6636
     * (0x7f06016e) because the shorter name is a prefix of the longer.
     */
    public static final int gray = 0x7f06016b;
    public static final int green = 0x7f06016c;
    public static final int healing_main = 0x7f06016d;
    public static final int healing_main_FF6636 = 0x7f06016e;
    public static final int highlighted_text_material_dark = 0x7f06016f;
    public static final int highlighted_text_material_light = 0x7f060170;
    public static final int laser_color = 0x7f060171;
    public static final int leak_canary_background_color = 0x7f060172;
    public static final int leak_canary_class_name = 0x7f060173;
    public static final int leak_canary_extra = 0x7f060174;
    public static final int leak_canary_help = 0x7f060175;
    public static final int leak_canary_icon_background = 0x7f060176;
    public static final int leak_canary_leak = 0x7f060177;
    public static final int leak_canary_reference = 0x7f060178;
    /**
     * The grey scale entries follow text order: grey_100, grey_300, grey_50, grey_600, grey_800,
     * grey_850, grey_900. grey_50 sits after grey_300 because '5' is above '3', not because of the
     * numbers' size. Code iterating over these fields in declaration order gets that order, not
     * numeric order.
     */
    public static final int material_blue_grey_800 = 0x7f060179;
    public static final int material_blue_grey_900 = 0x7f06017a;
    public static final int material_blue_grey_950 = 0x7f06017b;
    public static final int material_deep_teal_200 = 0x7f06017c;
    public static final int material_deep_teal_500 = 0x7f06017d;
    public static final int material_grey_100 = 0x7f06017e;
    public static final int material_grey_300 = 0x7f06017f;
    public static final int material_grey_50 = 0x7f060180;
    public static final int material_grey_600 = 0x7f060181;
    public static final int material_grey_800 = 0x7f060182;
    public static final int material_grey_850 = 0x7f060183;
    public static final int material_grey_900 = 0x7f060184;
    /**
     * The on_background, on_primary and on_surface runs each hold three entries with the same
     * suffixes: disabled, emphasis_high_type and emphasis_medium. Within each run, disabled comes
     * first because 'd' precedes 'e'.
     */
    public static final int material_on_background_disabled = 0x7f060185;
    public static final int material_on_background_emphasis_high_type = 0x7f060186;
    public static final int material_on_background_emphasis_medium = 0x7f060187;
    public static final int material_on_primary_disabled = 0x7f060188;
    public static final int material_on_primary_emphasis_high_type = 0x7f060189;
    public static final int material_on_primary_emphasis_medium = 0x7f06018a;
    public static final int material_on_surface_disabled = 0x7f06018b;
    public static final int material_on_surface_emphasis_high_type = 0x7f06018c;
    public static final int material_on_surface_emphasis_medium = 0x7f06018d;
    public static final int md_btn_selected = 0x7f06018e;
    public static final int md_btn_selected_dark = 0x7f06018f;
    public static final int md_divider_black = 0x7f060190;
    public static final int md_divider_white = 0x7f060191;
    public static final int md_edittext_error = 0x7f060192;
    public static final int md_material_blue_600 = 0x7f060193;
    public static final int md_material_blue_800 = 0x7f060194;
    /**
     * This is the largest prefix group, running from 0x7f060195 to 0x7f0601c8 with no gaps.
     * Entries with _selector or _color suffixes are plain int fields like the rest. Nothing in
     * this class tells a single color apart from a state-dependent one, so the type of each entry
     * can only be learned from wherever the value is looked up.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 0x7f060195;
    public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f060196;
    public static final int mtrl_bottom_nav_item_tint = 0x7f060197;
    public static final int mtrl_bottom_nav_ripple_color = 0x7f060198;
    public static final int mtrl_btn_bg_color_selector = 0x7f060199;
    public static final int mtrl_btn_ripple_color = 0x7f06019a;
    public static final int mtrl_btn_stroke_color_selector = 0x7f06019b;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f06019c;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f06019d;
    public static final int mtrl_btn_text_color_disabled = 0x7f06019e;
    public static final int mtrl_btn_text_color_selector = 0x7f06019f;
    public static final int mtrl_btn_transparent_bg_color = 0x7f0601a0;
    public static final int mtrl_calendar_item_stroke_color = 0x7f0601a1;
    public static final int mtrl_calendar_selected_range = 0x7f0601a2;
    public static final int mtrl_card_view_foreground = 0x7f0601a3;
    public static final int mtrl_card_view_ripple = 0x7f0601a4;
    public static final int mtrl_chip_background_color = 0x7f0601a5;
    public static final int mtrl_chip_close_icon_tint = 0x7f0601a6;
    public static final int mtrl_chip_ripple_color = 0x7f0601a7;
    public static final int mtrl_chip_surface_color = 0x7f0601a8;
    public static final int mtrl_chip_text_color = 0x7f0601a9;
    public static final int mtrl_choice_chip_background_color = 0x7f0601aa;
    public static final int mtrl_choice_chip_ripple_color = 0x7f0601ab;
    public static final int mtrl_choice_chip_text_color = 0x7f0601ac;
    public static final int mtrl_error = 0x7f0601ad;
    public static final int mtrl_extended_fab_bg_color_selector = 0x7f0601ae;
    public static final int mtrl_extended_fab_ripple_color = 0x7f0601af;
    public static final int mtrl_extended_fab_text_color_selector = 0x7f0601b0;
    public static final int mtrl_fab_ripple_color = 0x7f0601b1;
    public static final int mtrl_filled_background_color = 0x7f0601b2;
    public static final int mtrl_filled_icon_tint = 0x7f0601b3;
    public static final int mtrl_filled_stroke_color = 0x7f0601b4;
    public static final int mtrl_indicator_text_color = 0x7f0601b5;
    public static final int mtrl_navigation_item_background_color = 0x7f0601b6;
    public static final int mtrl_navigation_item_icon_tint = 0x7f0601b7;
    public static final int mtrl_navigation_item_text_color = 0x7f0601b8;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0601b9;
    public static final int mtrl_outlined_icon_tint = 0x7f0601ba;
    public static final int mtrl_outlined_stroke_color = 0x7f0601bb;
    public static final int mtrl_popupmenu_overlay_color = 0x7f0601bc;
    public static final int mtrl_scrim_color = 0x7f0601bd;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f0601be;
    public static final int mtrl_tabs_icon_color_selector = 0x7f0601bf;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0601c0;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0601c1;
    public static final int mtrl_tabs_ripple_color = 0x7f0601c2;
    public static final int mtrl_text_btn_text_color_selector = 0x7f0601c3;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f0601c4;
    public static final int mtrl_textinput_disabled_color = 0x7f0601c5;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0601c6;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0601c7;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0601c8;
    public static final int notification_action_color_filter = 0x7f0601c9;
    public static final int notification_icon_bg_color = 0x7f0601ca;
    public static final int notification_material_background_media_default_color = 0x7f0601cb;
    public static final int orange = 0x7f0601cc;
    public static final int orange_background = 0x7f0601cd;
    /**
     * The picker entries mix camelCase suffixes such as bgColor_default with snake_case ones such
     * as bg_topbar. bgColor_default sorts before bg_topbar because 'C' (67) is below '_' (95).
     * Keep that rule in mind when looking for a name by scanning the list.
     */
    public static final int pickerview_bgColor_default = 0x7f0601ce;
    public static final int pickerview_bgColor_overlay = 0x7f0601cf;
    public static final int pickerview_bg_topbar = 0x7f0601d0;
    public static final int pickerview_timebtn_nor = 0x7f0601d1;
    public static final int pickerview_timebtn_pre = 0x7f0601d2;
    public static final int pickerview_topbar_title = 0x7f0601d3;
    public static final int pickerview_wheelview_textcolor_center = 0x7f0601d4;
    public static final int pickerview_wheelview_textcolor_divider = 0x7f0601d5;
    public static final int pickerview_wheelview_textcolor_out = 0x7f0601d6;
    /**
     * The two preview_ entries are followed by the primary_ entries. preview_bottom_size is
     * declared in this color table like every other field here, and its value, 0x7f0601d7, fits
     * the same one-step sequence.
     */
    public static final int preview_bottom_size = 0x7f0601d7;
    public static final int preview_bottom_toolbar_bg = 0x7f0601d8;
    public static final int primary_dark_material_dark = 0x7f0601d9;
    public static final int primary_dark_material_light = 0x7f0601da;
    public static final int primary_material_dark = 0x7f0601db;
    public static final int primary_material_light = 0x7f0601dc;
    public static final int primary_text_default_material_dark = 0x7f0601dd;
    public static final int primary_text_default_material_light = 0x7f0601de;
    public static final int primary_text_disabled_material_dark = 0x7f0601df;
    public static final int primary_text_disabled_material_light = 0x7f0601e0;
    public static final int purple_background = 0x7f0601e1;
    public static final int red_background = 0x7f0601e2;
    public static final int result_point_color = 0x7f0601e3;
    public static final int result_view = 0x7f0601e4;
    public static final int ripple_material_dark = 0x7f0601e5;
    public static final int ripple_material_light = 0x7f0601e6;
    public static final int secondary_text_default_material_dark = 0x7f0601e7;
    public static final int secondary_text_default_material_light = 0x7f0601e8;
    public static final int secondary_text_disabled_material_dark = 0x7f0601e9;
    public static final int secondary_text_disabled_material_light = 0x7f0601ea;
    /**
     * The six switch_thumb entries form three dark/light pairs: plain, disabled and normal.
     * disabled comes before the plain pair because 'd' sorts before 'm' at the position where
     * "material" begins in the plain names.
     */
    public static final int shimmer_color_for_image = 0x7f0601eb;
    public static final int switch_thumb_disabled_material_dark = 0x7f0601ec;
    public static final int switch_thumb_disabled_material_light = 0x7f0601ed;
    public static final int switch_thumb_material_dark = 0x7f0601ee;
    public static final int switch_thumb_material_light = 0x7f0601ef;
    public static final int switch_thumb_normal_material_dark = 0x7f0601f0;
    public static final int switch_thumb_normal_material_light = 0x7f0601f1;
    /**
     * The two test_ entries are ordinary fields with values in the normal sequence, 0x7f0601f3 and
     * 0x7f0601f4. Nothing in this class stops other code from reading them.
     */
    public static final int teal_background = 0x7f0601f2;
    public static final int test_mtrl_calendar_day = 0x7f0601f3;
    public static final int test_mtrl_calendar_day_selected = 0x7f0601f4;
    /**
     * textColor, textColorHint and textColorVice follow the shorter-prefix-first rule and get
     * consecutive values 0x7f0601f5 to 0x7f0601f7. They come after test_ entries because 'x' sorts
     * after 's' at the third character.
     */
    public static final int textColor = 0x7f0601f5;
    public static final int textColorHint = 0x7f0601f6;
    public static final int textColorVice = 0x7f0601f7;
    public static final int tooltip_background_dark = 0x7f0601f8;
    public static final int tooltip_background_light = 0x7f0601f9;
    /**
     * This run of twenty-five entries keeps the same "_color_" word after its prefix for all but
     * the last. That last entry ends in _selector and sorts after the rest because "scale" follows
     * "color". The widget_ suffixes are ordered by the text after "widget": plain widget first,
     * then _active, _background, _rotate_angle, _rotate_mid_line and _text.
     */
    public static final int ucrop_color_active_aspect_ratio = 0x7f0601fa;
    public static final int ucrop_color_active_controls_color = 0x7f0601fb;
    public static final int ucrop_color_black = 0x7f0601fc;
    public static final int ucrop_color_blaze_orange = 0x7f0601fd;
    public static final int ucrop_color_crop_background = 0x7f0601fe;
    public static final int ucrop_color_default_crop_frame = 0x7f0601ff;
    public static final int ucrop_color_default_crop_grid = 0x7f060200;
    public static final int ucrop_color_default_dimmed = 0x7f060201;
    public static final int ucrop_color_default_logo = 0x7f060202;
    public static final int ucrop_color_ebony_clay = 0x7f060203;
    public static final int ucrop_color_heather = 0x7f060204;
    public static final int ucrop_color_inactive_aspect_ratio = 0x7f060205;
    public static final int ucrop_color_inactive_controls_color = 0x7f060206;
    public static final int ucrop_color_progress_wheel_line = 0x7f060207;
    public static final int ucrop_color_statusbar = 0x7f060208;
    public static final int ucrop_color_toolbar = 0x7f060209;
    public static final int ucrop_color_toolbar_widget = 0x7f06020a;
    public static final int ucrop_color_white = 0x7f06020b;
    public static final int ucrop_color_widget = 0x7f06020c;
    public static final int ucrop_color_widget_active = 0x7f06020d;
    public static final int ucrop_color_widget_background = 0x7f06020e;
    public static final int ucrop_color_widget_rotate_angle = 0x7f06020f;
    public static final int ucrop_color_widget_rotate_mid_line = 0x7f060210;
    public static final int ucrop_color_widget_text = 0x7f060211;
    public static final int ucrop_scale_text_view_selector = 0x7f060212;
    /**
     * The gray entries here repeat the 1, 10, 7 order seen in an earlier group for the same
     * text-sorting reason. upsdk_blue_text_007dff carries lowercase hex in its name, but like
     * every color_ name its value (0x7f060213) is positional and unrelated to those digits.
     */
    public static final int upsdk_blue_text_007dff = 0x7f060213;
    public static final int upsdk_category_button_select_pressed = 0x7f060214;
    public static final int upsdk_color_gray_1 = 0x7f060215;
    public static final int upsdk_color_gray_10 = 0x7f060216;
    public static final int upsdk_color_gray_7 = 0x7f060217;
    public static final int upsdk_white = 0x7f060218;
    /**
     * viewLineColor comes before viewfinder_frame because at the fifth character 'L' (76) is below
     * 'f' (102). Case alone decides this order, so a reader scanning the list in dictionary order
     * would expect the opposite.
     */
    public static final int viewLineColor = 0x7f060219;
    public static final int viewfinder_frame = 0x7f06021a;
    public static final int viewfinder_mask = 0x7f06021b;
    /**
     * white and yellow are the last two-word-free names before the final prefix group. Both are
     * distinct from Yellow near the top of the table, which holds 0x7f060003 against yellow's
     * 0x7f06021d.
     */
    public static final int white = 0x7f06021c;
    public static final int yellow = 0x7f06021d;
    /**
     * This closing prefix group mirrors the twenty-three-entry group earlier in the table, suffix
     * for suffix, and adds one more. Every matching suffix here has a value 0xd1 higher than its
     * earlier counterpart until the extra entry, and 0xd2 higher after it. For example,
     * album_dropdown_count_text is 0x7f06014d earlier and 0x7f06021e here.
     */
    public static final int zhihu_album_dropdown_count_text = 0x7f06021e;
    public static final int zhihu_album_dropdown_thumbnail_placeholder = 0x7f06021f;
    public static final int zhihu_album_dropdown_title_text = 0x7f060220;
    public static final int zhihu_album_empty_view = 0x7f060221;
    public static final int zhihu_album_popup_bg = 0x7f060222;
    public static final int zhihu_bottom_toolbar_apply = 0x7f060223;
    public static final int zhihu_bottom_toolbar_apply_text = 0x7f060224;
    public static final int zhihu_bottom_toolbar_apply_text_disable = 0x7f060225;
    public static final int zhihu_bottom_toolbar_bg = 0x7f060226;
    public static final int zhihu_bottom_toolbar_preview = 0x7f060227;
    public static final int zhihu_bottom_toolbar_preview_text = 0x7f060228;
    public static final int zhihu_bottom_toolbar_preview_text_disable = 0x7f060229;
    public static final int zhihu_capture = 0x7f06022a;
    /**
     * This entry has no counterpart in the earlier mirrored group. It fits between capture and
     * item_checkCircle because "che" sorts after "cap" and before "ite". Its presence shifts each
     * following entry in this group one step further from its match in the earlier group.
     */
    public static final int zhihu_check_original_radio_disable = 0x7f06022b;
    public static final int zhihu_item_checkCircle_backgroundColor = 0x7f06022c;
    public static final int zhihu_item_checkCircle_borderColor = 0x7f06022d;
    public static final int zhihu_item_placeholder = 0x7f06022e;
    public static final int zhihu_page_bg = 0x7f06022f;
    public static final int zhihu_preview_bottom_toolbar_apply = 0x7f060230;
    public static final int zhihu_preview_bottom_toolbar_apply_text = 0x7f060231;
    public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 0x7f060232;
    public static final int zhihu_preview_bottom_toolbar_back_text = 0x7f060233;
    public static final int zhihu_primary = 0x7f060234;
    /**
     * The table ends at 0x7f060235. That is 0x235, or 565, steps past the first value, which
     * matches the 566 fields declared. Any field added at its sorted position would sit between
     * two current values that are already one apart, so the numbering after it could not stay as
     * it is.
     */
    public static final int zhihu_primary_dark = 0x7f060235;
}
