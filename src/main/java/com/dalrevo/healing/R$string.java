/*
 * Declares a fixed table of named int constants, one per string entry, and runs no logic of its
 * own: other code reads a field by name to get its number. The values share the high half 0x7f11,
 * and their low 16 bits count up from 0x0000 for the first name to 0x0253 for the last, in the
 * order the names are listed. Names run in ascending character-code order, so a name's place in
 * the list and the low part of its id agree. There is no state beyond these constants and no call
 * order to respect.
 */
package com.dalrevo.healing;

/**
 * The class is final and holds nothing but static final int fields. Each field has a constant
 * initializer, so Java treats it as a compile-time constant. That means a using class gets a copy
 * of the value when it is compiled, and the field can serve as a switch case label. A value
 * changed here reaches other classes only after they are recompiled as well.
 */
public final class R$string {

    /**
     * First entry, at position 0. Printed as a plain int, 0x7f110000 reads 2131820544. Any entry
     * at position n therefore prints as 2131820544 + n, and masking an id with 0xFFFF recovers n.
     */
    public static final int abc_action_bar_home_description = 0x7f110000;

    public static final int abc_action_bar_up_description = 0x7f110001;

    public static final int abc_action_menu_overflow_description = 0x7f110002;

    public static final int abc_action_mode_done = 0x7f110003;

    public static final int abc_activity_chooser_view_see_all = 0x7f110004;

    public static final int abc_activitychooserview_choose_application = 0x7f110005;

    public static final int abc_capital_off = 0x7f110006;

    public static final int abc_capital_on = 0x7f110007;

    public static final int abc_menu_alt_shortcut_label = 0x7f110008;

    public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;

    public static final int abc_menu_delete_shortcut_label = 0x7f11000a;

    public static final int abc_menu_enter_shortcut_label = 0x7f11000b;

    public static final int abc_menu_function_shortcut_label = 0x7f11000c;

    public static final int abc_menu_meta_shortcut_label = 0x7f11000d;

    public static final int abc_menu_shift_shortcut_label = 0x7f11000e;

    public static final int abc_menu_space_shortcut_label = 0x7f11000f;

    public static final int abc_menu_sym_shortcut_label = 0x7f110010;

    public static final int abc_prepend_shortcut_label = 0x7f110011;

    public static final int abc_search_hint = 0x7f110012;

    public static final int abc_searchview_description_clear = 0x7f110013;

    public static final int abc_searchview_description_query = 0x7f110014;

    public static final int abc_searchview_description_search = 0x7f110015;

    public static final int abc_searchview_description_submit = 0x7f110016;

    public static final int abc_searchview_description_voice = 0x7f110017;

    public static final int abc_shareactionprovider_share_with = 0x7f110018;

    public static final int abc_shareactionprovider_share_with_application = 0x7f110019;

    /**
     * Last of the 27 abc_ entries, which fill positions 0 to 26. Here 0x1a equals 26, and the
     * first line of the group sits at 0x00.
     */
    public static final int abc_toolbar_collapse_description = 0x7f11001a;

    /**
     * Position 27 (0x1b), the next id after the abc_ run with no gap. "add" sorts after "abc"
     * because 'd' has a higher character code than 'b'.
     */
    public static final int add_to_download = 0x7f11001b;

    /**
     * Start of 25 agc_ entries at positions 0x1c to 0x34 (28 to 52). Each name ends in a long
     * hexadecimal suffix, used as it stands. Because digits have lower character codes than
     * uppercase letters, suffixes beginning 0–9 come before those beginning A–F. So 039… is first
     * and F56… is last, and a lookup by name must match the whole identifier exactly.
     */
    public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 0x7f11001c;

    public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f11001d;

    public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 0x7f11001e;

    public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f11001f;

    public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f110020;

    public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 0x7f110021;

    public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f110022;

    public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 0x7f110023;

    public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 0x7f110024;

    public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f110025;

    public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f110026;

    public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f110027;

    public static final int agc_6C6B3B93A39A541F47CB95B8F08281F4958C96852C1DF3FBF88375A342464B0F = 0x7f110028;

    public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 0x7f110029;

    public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 0x7f11002a;

    public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 0x7f11002b;

    public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f11002c;

    public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f11002d;

    public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 0x7f11002e;

    public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 0x7f11002f;

    public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 0x7f110030;

    public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 0x7f110031;

    public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 0x7f110032;

    public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 0x7f110033;

    /**
     * Last agc_ entry, at 0x34 = 52. The run ends here because "alb" in the next name sorts after
     * "agc".
     */
    public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 0x7f110034;

    /**
     * Position 53 (0x35). "album" comes before "alipay" and "alivc" because 'b' has a lower code
     * than 'i'.
     */
    public static final int album_name_all = 0x7f110035;

    public static final int alipay_sdk_version_is = 0x7f110036;

    /**
     * Start of the alivc_ run, the largest prefix group in the table. It holds 106 entries from
     * 0x37 (55) to 0xa0 (160), and the ids stay contiguous because the sort keeps shared prefixes
     * together.
     */
    public static final int alivc_alivc_replay_msg = 0x7f110037;

    public static final int alivc_brightness = 0x7f110038;

    public static final int alivc_btn_download = 0x7f110039;

    public static final int alivc_btn_projection = 0x7f11003a;

    public static final int alivc_center = 0x7f11003b;

    public static final int alivc_check_list_close = 0x7f11003c;

    public static final int alivc_checkbox_all_select = 0x7f11003d;

    public static final int alivc_common_cancel = 0x7f11003e;

    public static final int alivc_common_confirm = 0x7f11003f;

    public static final int alivc_common_creating_video_remind = 0x7f110040;

    public static final int alivc_common_device_memory_not_enough = 0x7f110041;

    public static final int alivc_common_download = 0x7f110042;

    public static final int alivc_common_loading = 0x7f110043;

    public static final int alivc_common_no_camera_permission = 0x7f110044;

    public static final int alivc_common_no_free_memory = 0x7f110045;

    public static final int alivc_common_no_permission = 0x7f110046;

    public static final int alivc_common_no_read_external_storage_permission = 0x7f110047;

    public static final int alivc_common_no_read_phone_state_permission = 0x7f110048;

    public static final int alivc_common_no_record_audio_permission = 0x7f110049;

    public static final int alivc_common_no_record_bluetooth_permission = 0x7f11004a;

    public static final int alivc_common_no_write_external_storage_permission = 0x7f11004b;

    public static final int alivc_common_note = 0x7f11004c;

    public static final int alivc_common_operate_fail = 0x7f11004d;

    public static final int alivc_common_operate_success = 0x7f11004e;

    public static final int alivc_control = 0x7f11004f;

    /**
     * This comes before alivc_danmaku_position_half because uppercase 'T' (0x54) has a lower code
     * than lowercase 'h' (0x68). The order is case-sensitive character-code order, not
     * case-insensitive alphabetical order. Its id is 0x50, position 80.
     */
    public static final int alivc_danmaku_position_Three_fourths = 0x7f110050;

    public static final int alivc_danmaku_position_half = 0x7f110051;

    public static final int alivc_danmaku_position_quarter = 0x7f110052;

    public static final int alivc_danmaku_position_unlimit = 0x7f110053;

    public static final int alivc_danmaku_screen_cost_title = 0x7f110054;

    public static final int alivc_danmaku_setting_alpha = 0x7f110055;

    public static final int alivc_danmaku_setting_default = 0x7f110056;

    public static final int alivc_danmaku_setting_region = 0x7f110057;

    public static final int alivc_danmaku_setting_speed = 0x7f110058;

    public static final int alivc_danmaku_setting_title = 0x7f110059;

    /**
     * The three numbered text entries take 0x5a, 0x5b and 0x5c. They fall in numeric order only
     * because each suffix is a single digit; under character-code order a suffix "10" would sort
     * between "1" and "2".
     */
    public static final int alivc_danmaku_text_1 = 0x7f11005a;

    public static final int alivc_danmaku_text_2 = 0x7f11005b;

    public static final int alivc_danmaku_text_3 = 0x7f11005c;

    public static final int alivc_delete_confirm = 0x7f11005d;

    public static final int alivc_dialog_cancle = 0x7f11005e;

    public static final int alivc_dialog_sure = 0x7f11005f;

    public static final int alivc_download_delete = 0x7f110060;

    public static final int alivc_download_edit = 0x7f110061;

    public static final int alivc_download_video = 0x7f110062;

    public static final int alivc_error_code = 0x7f110063;

    public static final int alivc_error_msg = 0x7f110064;

    /**
     * The *_definition entries are spread out by name rather than grouped: fd 0x65, hd 0x66, hq
     * 0x67, k2 0x68, k4 0x69, ld 0x6a, od 0x7d, sd 0x8b, sq 0x93. Code that picks one of these by
     * some level must name each field explicitly, since no fixed offset links them.
     */
    public static final int alivc_fd_definition = 0x7f110065;

    public static final int alivc_hd_definition = 0x7f110066;

    public static final int alivc_hq_definition = 0x7f110067;

    public static final int alivc_k2_definition = 0x7f110068;

    public static final int alivc_k4_definition = 0x7f110069;

    public static final int alivc_ld_definition = 0x7f11006a;

    public static final int alivc_left_side = 0x7f11006b;

    public static final int alivc_loading = 0x7f11006c;

    public static final int alivc_local_video_deleted = 0x7f11006d;

    public static final int alivc_marquee_test = 0x7f11006e;

    /**
     * The five alivc_mts_ entries sit together at 0x6f to 0x73 because they share the longer
     * prefix. The non-mts definition names stay scattered around them.
     */
    public static final int alivc_mts_fhd_definition = 0x7f11006f;

    public static final int alivc_mts_hd_definition = 0x7f110070;

    public static final int alivc_mts_ld_definition = 0x7f110071;

    public static final int alivc_mts_sd_definition = 0x7f110072;

    public static final int alivc_mts_xld_definition = 0x7f110073;

    public static final int alivc_native_video = 0x7f110074;

    public static final int alivc_net_disable = 0x7f110075;

    public static final int alivc_net_disable_refresh = 0x7f110076;

    public static final int alivc_net_state_mobile = 0x7f110077;

    public static final int alivc_net_state_mobile_no = 0x7f110078;

    public static final int alivc_net_state_mobile_yes = 0x7f110079;

    public static final int alivc_not_choose_video = 0x7f11007a;

    public static final int alivc_not_support_trailer = 0x7f11007b;

    public static final int alivc_not_support_url = 0x7f11007c;

    public static final int alivc_od_definition = 0x7f11007d;

    public static final int alivc_player_delete_failed = 0x7f11007e;

    public static final int alivc_player_device_name = 0x7f11007f;

    public static final int alivc_player_get_sts_failed = 0x7f110080;

    public static final int alivc_player_redownload = 0x7f110081;

    public static final int alivc_player_settings_title = 0x7f110082;

    public static final int alivc_progress = 0x7f110083;

    public static final int alivc_replay = 0x7f110084;

    public static final int alivc_retry = 0x7f110085;

    public static final int alivc_right_side = 0x7f110086;

    public static final int alivc_screen_cost_exit = 0x7f110087;

    public static final int alivc_screen_cost_select_devices = 0x7f110088;

    public static final int alivc_screen_costting = 0x7f110089;

    public static final int alivc_sd_card_permission = 0x7f11008a;

    public static final int alivc_sd_definition = 0x7f11008b;

    /**
     * The speed entries run 0x8c to 0x92. The bare alivc_speed comes first because a name that is
     * a prefix of another sorts before it. alivc_speed_opt_times (0x8f) comes before
     * alivc_speed_optf_times (0x90) because '_' (0x5f) has a lower code than 'f' (0x66).
     */
    public static final int alivc_speed = 0x7f11008c;

    public static final int alivc_speed_mode = 0x7f11008d;

    public static final int alivc_speed_one_times = 0x7f11008e;

    public static final int alivc_speed_opt_times = 0x7f11008f;

    public static final int alivc_speed_optf_times = 0x7f110090;

    public static final int alivc_speed_tips = 0x7f110091;

    public static final int alivc_speed_twice_times = 0x7f110092;

    public static final int alivc_sq_definition = 0x7f110093;

    public static final int alivc_start_download = 0x7f110094;

    public static final int alivc_tab_url = 0x7f110095;

    public static final int alivc_tab_vid = 0x7f110096;

    public static final int alivc_tab_video_list = 0x7f110097;

    public static final int alivc_tab_video_log = 0x7f110098;

    public static final int alivc_tips_trailer = 0x7f110099;

    public static final int alivc_tips_trailer_end = 0x7f11009a;

    public static final int alivc_video_adv_picture = 0x7f11009b;

    public static final int alivc_video_download_finish_tips = 0x7f11009c;

    public static final int alivc_video_downloading_tips = 0x7f11009d;

    public static final int alivc_video_not_found = 0x7f11009e;

    public static final int alivc_video_not_support_download = 0x7f11009f;

    /**
     * Last alivc_ entry, at 0xa0 = 160. With the start at 55, that gives 160 − 55 + 1 = 106
     * entries.
     */
    public static final int alivc_volume = 0x7f1100a0;

    public static final int already_downloaded = 0x7f1100a1;

    public static final int android_animations_lib_name = 0x7f1100a2;

    /**
     * Position 0xa3 = 163, so this id prints as 2131820544 + 163 = 2131820707 when shown as a
     * decimal int.
     */
    public static final int app_name = 0x7f1100a3;

    public static final int appbar_scrolling_view_behavior = 0x7f1100a4;

    public static final int auth_failed = 0x7f1100a5;

    public static final int auth_success = 0x7f1100a6;

    public static final int auth_with_alipay = 0x7f1100a7;

    public static final int banner_adapter_null_error = 0x7f1100a8;

    public static final int base_cancel = 0x7f1100a9;

    public static final int base_confirm = 0x7f1100aa;

    public static final int before_yesterday = 0x7f1100ab;

    public static final int bottom_sheet_behavior = 0x7f1100ac;

    /**
     * Start of eight button_ entries at 0xad to 0xb4. button_apply (0xad) directly precedes
     * button_apply_default (0xae), and button_sure (0xb3) precedes button_sure_default (0xb4),
     * because the shorter name is a prefix of the longer one.
     */
    public static final int button_apply = 0x7f1100ad;

    public static final int button_apply_default = 0x7f1100ae;

    public static final int button_back = 0x7f1100af;

    public static final int button_ok = 0x7f1100b0;

    public static final int button_original = 0x7f1100b1;

    public static final int button_preview = 0x7f1100b2;

    public static final int button_sure = 0x7f1100b3;

    public static final int button_sure_default = 0x7f1100b4;

    public static final int chapter_index = 0x7f1100b5;

    public static final int character_counter_content_description = 0x7f1100b6;

    public static final int character_counter_overflowed_content_description = 0x7f1100b7;

    public static final int character_counter_pattern = 0x7f1100b8;

    public static final int chat_item = 0x7f1100b9;

    public static final int check_sdk_version = 0x7f1100ba;

    public static final int chip_text = 0x7f1100bb;

    public static final int choose_a_definition_to_download = 0x7f1100bc;

    public static final int choose_download_sharpness = 0x7f1100bd;

    public static final int choose_downloaditem = 0x7f1100be;

    public static final int clear_logs = 0x7f1100bf;

    public static final int clear_text_end_icon_content_description = 0x7f1100c0;

    public static final int click_me_to_retry = 0x7f1100c1;

    public static final int code_text = 0x7f1100c2;

    /**
     * confirm sits at 0xc3. It is a separate id from base_confirm (0xaa), alivc_common_confirm
     * (0x3f), dialog_confirm (0xd9), hms_confirm (0x115) and translate_confirm (0x209). Names that
     * look alike never share a number in this table, so swapping one field for another changes
     * which entry is read.
     */
    public static final int confirm = 0x7f1100c3;

    public static final int course_live_hint = 0x7f1100c4;

    /**
     * Start of nine customactivityoncrash_ entries at 0xc5 to 0xcd. They stay contiguous because
     * of the long shared prefix.
     */
    public static final int customactivityoncrash_error_activity_close_app = 0x7f1100c5;

    public static final int customactivityoncrash_error_activity_error_details = 0x7f1100c6;

    public static final int customactivityoncrash_error_activity_error_details_clipboard_label = 0x7f1100c7;

    public static final int customactivityoncrash_error_activity_error_details_close = 0x7f1100c8;

    /**
     * The _copied entry (0xc9) precedes the _copy entry (0xca) because 'i' has a lower character
     * code than 'y'. Both names share "cop" before that letter.
     */
    public static final int customactivityoncrash_error_activity_error_details_copied = 0x7f1100c9;

    public static final int customactivityoncrash_error_activity_error_details_copy = 0x7f1100ca;

    public static final int customactivityoncrash_error_activity_error_details_title = 0x7f1100cb;

    public static final int customactivityoncrash_error_activity_error_occurred_explanation = 0x7f1100cc;

    public static final int customactivityoncrash_error_activity_restart_app = 0x7f1100cd;

    public static final int cv_app_name = 0x7f1100ce;

    public static final int default_filedownloader_notification_content = 0x7f1100cf;

    public static final int default_filedownloader_notification_title = 0x7f1100d0;

    public static final int delete = 0x7f1100d1;

    public static final int demo_info_text = 0x7f1100d2;

    public static final int dencode_qrcode = 0x7f1100d3;

    /**
     * Start of 15 dialog_ entries at 0xd4 to 0xe2 (212 to 226). Within them, dialog_exit,
     * dialog_exit_handed and dialog_exit_jiaojuan take 0xdb, 0xdc and 0xdd, with the prefix-only
     * name first.
     */
    public static final int dialog_apply_permission = 0x7f1100d4;

    public static final int dialog_apply_permission_content = 0x7f1100d5;

    public static final int dialog_apply_permission_phone = 0x7f1100d6;

    public static final int dialog_cancel = 0x7f1100d7;

    public static final int dialog_complete_information = 0x7f1100d8;

    public static final int dialog_confirm = 0x7f1100d9;

    public static final int dialog_delete_cache = 0x7f1100da;

    public static final int dialog_exit = 0x7f1100db;

    public static final int dialog_exit_handed = 0x7f1100dc;

    public static final int dialog_exit_jiaojuan = 0x7f1100dd;

    public static final int dialog_hint = 0x7f1100de;

    public static final int dialog_phone_exist = 0x7f1100df;

    public static final int dialog_retry = 0x7f1100e0;

    public static final int dialog_setting = 0x7f1100e1;

    public static final int dialog_submit_handed = 0x7f1100e2;

    /**
     * Start of nine download_ entries at 0xe3 to 0xeb. download_no_downloaded (0xe7) precedes
     * download_no_downloaded_tips (0xe8) under the prefix-first rule.
     */
    public static final int download_caching = 0x7f1100e3;

    public static final int download_delete_count = 0x7f1100e4;

    public static final int download_downloading = 0x7f1100e5;

    public static final int download_error = 0x7f1100e6;

    public static final int download_no_downloaded = 0x7f1100e7;

    public static final int download_no_downloaded_tips = 0x7f1100e8;

    public static final int download_pause = 0x7f1100e9;

    public static final int download_prepare = 0x7f1100ea;

    public static final int download_wait = 0x7f1100eb;

    public static final int empty_text = 0x7f1100ec;

    public static final int encode_qrcode = 0x7f1100ed;

    public static final int encrypted = 0x7f1100ee;

    public static final int encrypted_no = 0x7f1100ef;

    /**
     * The bare name error takes 0xf0 = 240. Its error_-prefixed neighbours follow directly,
     * because a name sorts before any longer name that starts with it.
     */
    public static final int error = 0x7f1100f0;

    public static final int error_auth_missing_partner_appid_rsa_private_target_id = 0x7f1100f1;

    public static final int error_file_type = 0x7f1100f2;

    public static final int error_icon_content_description = 0x7f1100f3;

    public static final int error_missing_appid_rsa_private = 0x7f1100f4;

    public static final int error_missing_global_partner_seller_rsa_private = 0x7f1100f5;

    public static final int error_missing_h5_pay_url = 0x7f1100f6;

    public static final int error_missing_hk_partner_seller_rsa_private = 0x7f1100f7;

    public static final int error_no_video_activity = 0x7f1100f8;

    public static final int error_over_count = 0x7f1100f9;

    public static final int error_over_count_default = 0x7f1100fa;

    public static final int error_over_original_count = 0x7f1100fb;

    public static final int error_over_original_size = 0x7f1100fc;

    public static final int error_over_quality = 0x7f1100fd;

    public static final int error_type_conflict = 0x7f1100fe;

    /**
     * Position 0xff = 255, the 256th entry. Positions are not limited to one byte, so the next
     * entry moves on to 0x100 rather than wrapping.
     */
    public static final int error_under_quality = 0x7f1100ff;

    /**
     * Position 0x100 = 256 carries into the third hex digit, giving 2131820544 + 256 = 2131820800.
     * Only the low 16 bits change, so the shared 0x7f11 high half is untouched.
     */
    public static final int exposed_dropdown_menu_content_description = 0x7f110100;

    public static final int fab_transformation_scrim_behavior = 0x7f110101;

    public static final int fab_transformation_sheet_behavior = 0x7f110102;

    public static final int fine_no_data = 0x7f110103;

    public static final int fine_no_data_teacher = 0x7f110104;

    /**
     * fri takes 0x105. The weekday names are spread by name order: fri 0x105, mon 0x17b, sat
     * 0x1c6, sun 0x1de, thu 0x1ec, tue 0x22b, wed 0x24e. Code that turns a weekday into an id
     * cannot add an offset to a base and must list the fields one by one.
     */
    public static final int fri = 0x7f110105;

    public static final int gravity_center = 0x7f110106;

    public static final int gravity_left = 0x7f110107;

    public static final int gravity_right = 0x7f110108;

    public static final int hello_blank_fragment = 0x7f110109;

    public static final int hide_bottom_view_on_scroll_behavior = 0x7f11010a;

    public static final int hint_phone = 0x7f11010b;

    /**
     * Start of 29 hms_ entries at 0x10c to 0x128 (268 to 296). hms_downloading,
     * hms_downloading_loading and hms_downloading_new take 0x119 to 0x11b, again with the shorter
     * name first.
     */
    public static final int hms_abort = 0x7f11010c;

    public static final int hms_abort_message = 0x7f11010d;

    public static final int hms_base_vmall = 0x7f11010e;

    public static final int hms_bindfaildlg_message = 0x7f11010f;

    public static final int hms_bindfaildlg_title = 0x7f110110;

    public static final int hms_cancel = 0x7f110111;

    public static final int hms_check_failure = 0x7f110112;

    public static final int hms_check_no_update = 0x7f110113;

    public static final int hms_checking = 0x7f110114;

    public static final int hms_confirm = 0x7f110115;

    public static final int hms_download_failure = 0x7f110116;

    public static final int hms_download_no_space = 0x7f110117;

    public static final int hms_download_retry = 0x7f110118;

    public static final int hms_downloading = 0x7f110119;

    public static final int hms_downloading_loading = 0x7f11011a;

    public static final int hms_downloading_new = 0x7f11011b;

    public static final int hms_gamebox_name = 0x7f11011c;

    public static final int hms_install = 0x7f11011d;

    public static final int hms_install_message = 0x7f11011e;

    public static final int hms_push_channel = 0x7f11011f;

    public static final int hms_push_google = 0x7f110120;

    public static final int hms_push_vmall = 0x7f110121;

    public static final int hms_retry = 0x7f110122;

    public static final int hms_update = 0x7f110123;

    public static final int hms_update_continue = 0x7f110124;

    public static final int hms_update_message = 0x7f110125;

    public static final int hms_update_message_new = 0x7f110126;

    public static final int hms_update_nettype = 0x7f110127;

    public static final int hms_update_title = 0x7f110128;

    public static final int icon_content_description = 0x7f110129;

    public static final int ijkplayer_dummy = 0x7f11012a;

    public static final int indicator_color_error = 0x7f11012b;

    /**
     * Position 0x12c. This name sorts before input_accesskeysecret_here (0x12d) because "ino"
     * comes before "inp", 'o' having a lower code than 'p'. It is referenced by the exact spelling
     * shown.
     */
    public static final int inout_accesskeyid_here = 0x7f11012c;

    public static final int input_accesskeysecret_here = 0x7f11012d;

    public static final int input_securitytoken_here = 0x7f11012e;

    public static final int input_url_here = 0x7f11012f;

    public static final int input_vid_here = 0x7f110130;

    /**
     * Four jg_channel_name_p_ entries at 0x131 to 0x134. They are ordered default, high, low, min
     * by their suffix letters, not by any level those words might suggest.
     */
    public static final int jg_channel_name_p_default = 0x7f110131;

    public static final int jg_channel_name_p_high = 0x7f110132;

    public static final int jg_channel_name_p_low = 0x7f110133;

    public static final int jg_channel_name_p_min = 0x7f110134;

    public static final int kickbt = 0x7f110135;

    /**
     * Start of 32 leak_canary_ entries at 0x136 to 0x155 (310 to 341). leak_canary_delete and
     * leak_canary_delete_all take 0x13b and 0x13c under the prefix-first rule.
     */
    public static final int leak_canary_analysis_failed = 0x7f110136;

    public static final int leak_canary_class_has_leaked = 0x7f110137;

    public static final int leak_canary_class_has_leaked_retaining = 0x7f110138;

    public static final int leak_canary_could_not_save_text = 0x7f110139;

    public static final int leak_canary_could_not_save_title = 0x7f11013a;

    public static final int leak_canary_delete = 0x7f11013b;

    public static final int leak_canary_delete_all = 0x7f11013c;

    public static final int leak_canary_delete_all_leaks_title = 0x7f11013d;

    public static final int leak_canary_display_activity_label = 0x7f11013e;

    public static final int leak_canary_excluded_row = 0x7f11013f;

    public static final int leak_canary_failure_report = 0x7f110140;

    public static final int leak_canary_help_detail = 0x7f110141;

    public static final int leak_canary_help_title = 0x7f110142;

    public static final int leak_canary_leak_excluded = 0x7f110143;

    public static final int leak_canary_leak_excluded_retaining = 0x7f110144;

    public static final int leak_canary_leak_list_title = 0x7f110145;

    public static final int leak_canary_no_leak_text = 0x7f110146;

    public static final int leak_canary_no_leak_title = 0x7f110147;

    public static final int leak_canary_notification_analysing = 0x7f110148;

    public static final int leak_canary_notification_channel = 0x7f110149;

    public static final int leak_canary_notification_dumping = 0x7f11014a;

    public static final int leak_canary_notification_foreground_text = 0x7f11014b;

    public static final int leak_canary_notification_message = 0x7f11014c;

    public static final int leak_canary_notification_reporting = 0x7f11014d;

    public static final int leak_canary_permission_not_granted = 0x7f11014e;

    public static final int leak_canary_permission_notification_text = 0x7f11014f;

    public static final int leak_canary_permission_notification_title = 0x7f110150;

    public static final int leak_canary_share_heap_dump = 0x7f110151;

    public static final int leak_canary_share_leak = 0x7f110152;

    public static final int leak_canary_share_with = 0x7f110153;

    public static final int leak_canary_storage_permission_activity_label = 0x7f110154;

    public static final int leak_canary_toast_heap_dump = 0x7f110155;

    /**
     * Position 0x156. "learning" follows the "leak" run because 'r' has a higher code than 'k'.
     */
    public static final int learning_my_course = 0x7f110156;

    public static final int learning_my_download = 0x7f110157;

    public static final int learning_my_question_bank = 0x7f110158;

    public static final int live_course_catalog = 0x7f110159;

    public static final int live_course_catalog_adapter_chapter_count = 0x7f11015a;

    public static final int live_course_catalog_adapter_play_live = 0x7f11015b;

    public static final int live_course_catalog_adapter_play_not_start = 0x7f11015c;

    /**
     * play_time (0x15d), play_time2, play_time4 and play_time5 (0x160) all come before playback
     * (0x161). They share "play", and '_' (0x5f) has a lower code than 'b' (0x62).
     */
    public static final int live_course_catalog_adapter_play_time = 0x7f11015d;

    public static final int live_course_catalog_adapter_play_time2 = 0x7f11015e;

    public static final int live_course_catalog_adapter_play_time4 = 0x7f11015f;

    public static final int live_course_catalog_adapter_play_time5 = 0x7f110160;

    public static final int live_course_catalog_adapter_playback = 0x7f110161;

    /**
     * loading takes 0x162. It is distinct from alivc_loading (0x6c), alivc_common_loading (0x43)
     * and translate_loading (0x217), so each of these names leads to its own entry.
     */
    public static final int loading = 0x7f110162;

    /**
     * Start of 16 log_ entries at 0x163 to 0x172. They are ordered by name only; for example
     * log_first_frame_played (0x165) comes before log_player_create_success (0x16b).
     */
    public static final int log_change_quality_fail = 0x7f110163;

    public static final int log_change_quality_success = 0x7f110164;

    public static final int log_first_frame_played = 0x7f110165;

    public static final int log_open_url_success = 0x7f110166;

    public static final int log_play_completion = 0x7f110167;

    public static final int log_play_pause = 0x7f110168;

    public static final int log_play_start = 0x7f110169;

    public static final int log_play_stopped = 0x7f11016a;

    public static final int log_player_create_success = 0x7f11016b;

    public static final int log_prepare_success = 0x7f11016c;

    public static final int log_request_stream_success = 0x7f11016d;

    public static final int log_seek_completed = 0x7f11016e;

    public static final int log_seek_start = 0x7f11016f;

    public static final int log_start_get_data = 0x7f110170;

    public static final int log_start_open_stream = 0x7f110171;

    public static final int log_strart_play = 0x7f110172;

    /**
     * Eight md_ entries at 0x173 to 0x17a. They are followed by mon at 0x17b, since "mo" sorts
     * after "md".
     */
    public static final int md_back_label = 0x7f110173;

    public static final int md_cancel_label = 0x7f110174;

    public static final int md_choose_label = 0x7f110175;

    public static final int md_custom_label = 0x7f110176;

    public static final int md_done_label = 0x7f110177;

    public static final int md_error_label = 0x7f110178;

    public static final int md_presets_label = 0x7f110179;

    public static final int md_storage_perm_error = 0x7f11017a;

    public static final int mon = 0x7f11017b;

    /**
     * Start of 34 mtrl_ entries at 0x17c to 0x19d (380 to 413), the third-largest group.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f11017c;

    public static final int mtrl_chip_close_icon_content_description = 0x7f11017d;

    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f11017e;

    public static final int mtrl_picker_a11y_next_month = 0x7f11017f;

    public static final int mtrl_picker_a11y_prev_month = 0x7f110180;

    public static final int mtrl_picker_announce_current_selection = 0x7f110181;

    public static final int mtrl_picker_cancel = 0x7f110182;

    public static final int mtrl_picker_confirm = 0x7f110183;

    public static final int mtrl_picker_date_header_selected = 0x7f110184;

    public static final int mtrl_picker_date_header_title = 0x7f110185;

    public static final int mtrl_picker_date_header_unselected = 0x7f110186;

    public static final int mtrl_picker_day_of_week_column_header = 0x7f110187;

    public static final int mtrl_picker_invalid_format = 0x7f110188;

    public static final int mtrl_picker_invalid_format_example = 0x7f110189;

    public static final int mtrl_picker_invalid_format_use = 0x7f11018a;

    public static final int mtrl_picker_invalid_range = 0x7f11018b;

    public static final int mtrl_picker_navigate_to_year_description = 0x7f11018c;

    public static final int mtrl_picker_out_of_range = 0x7f11018d;

    public static final int mtrl_picker_range_header_only_end_selected = 0x7f11018e;

    public static final int mtrl_picker_range_header_only_start_selected = 0x7f11018f;

    public static final int mtrl_picker_range_header_selected = 0x7f110190;

    public static final int mtrl_picker_range_header_title = 0x7f110191;

    public static final int mtrl_picker_range_header_unselected = 0x7f110192;

    public static final int mtrl_picker_save = 0x7f110193;

    public static final int mtrl_picker_text_input_date_hint = 0x7f110194;

    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f110195;

    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f110196;

    public static final int mtrl_picker_text_input_day_abbr = 0x7f110197;

    public static final int mtrl_picker_text_input_month_abbr = 0x7f110198;

    public static final int mtrl_picker_text_input_year_abbr = 0x7f110199;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f11019a;

    public static final int mtrl_picker_toggle_to_day_selection = 0x7f11019b;

    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f11019c;

    public static final int mtrl_picker_toggle_to_year_selection = 0x7f11019d;

    public static final int mycourse_player_play = 0x7f11019e;

    /**
     * Position 0x19f. The digits after "net_" compare by character code like letters, and '2' is
     * lower than 'h' in the following net_has_none (0x1a1).
     */
    public static final int net_234_alert_message = 0x7f11019f;

    public static final int net_234_toast_message = 0x7f1101a0;

    public static final int net_has_none = 0x7f1101a1;

    public static final int new_folder = 0x7f1101a2;

    public static final int no_download_right = 0x7f1101a3;

    public static final int password_toggle_content_description = 0x7f1101a4;

    public static final int path_password_eye = 0x7f1101a5;

    public static final int path_password_eye_mask_strike_through = 0x7f1101a6;

    public static final int path_password_eye_mask_visible = 0x7f1101a7;

    public static final int path_password_strike_through = 0x7f1101a8;

    public static final int pause = 0x7f1101a9;

    /**
     * The pay_ entries (0x1aa to 0x1b0) precede payment_inst_cn and payment_inst_hk (0x1b1, 0x1b2)
     * because '_' has a lower code than 'm'.
     */
    public static final int pay_cross_border = 0x7f1101aa;

    public static final int pay_failed = 0x7f1101ab;

    public static final int pay_result = 0x7f1101ac;

    public static final int pay_result_callback_msg = 0x7f1101ad;

    public static final int pay_success = 0x7f1101ae;

    public static final int pay_with_alipay = 0x7f1101af;

    public static final int pay_with_alipay_hk = 0x7f1101b0;

    public static final int payment_inst_cn = 0x7f1101b1;

    public static final int payment_inst_hk = 0x7f1101b2;

    public static final int permission_storage = 0x7f1101b3;

    public static final int photo_grid_capture = 0x7f1101b4;

    /**
     * Eight pickerview_ entries at 0x1b5 to 0x1bc. Name order puts hours, minutes, month and
     * seconds in that sequence, so month (0x1b9) lands between minutes and seconds rather than
     * next to day or year.
     */
    public static final int pickerview_cancel = 0x7f1101b5;

    public static final int pickerview_day = 0x7f1101b6;

    public static final int pickerview_hours = 0x7f1101b7;

    public static final int pickerview_minutes = 0x7f1101b8;

    public static final int pickerview_month = 0x7f1101b9;

    public static final int pickerview_seconds = 0x7f1101ba;

    public static final int pickerview_submit = 0x7f1101bb;

    public static final int pickerview_year = 0x7f1101bc;

    public static final int play_url_null_toast = 0x7f1101bd;

    public static final int player_log = 0x7f1101be;

    public static final int prepare_download_item = 0x7f1101bf;

    public static final int push_cat_body = 0x7f1101c0;

    public static final int push_cat_head = 0x7f1101c1;

    public static final int qrcodetext = 0x7f1101c2;

    public static final int request_vidsts_fail = 0x7f1101c3;

    public static final int resend_verify_code = 0x7f1101c4;

    /**
     * Position 0x1c5, directly before sat at 0x1c6. "s_" sorts before "sa" because '_' (0x5f) has
     * a lower code than 'a' (0x61).
     */
    public static final int s_skip_count = 0x7f1101c5;

    public static final int sat = 0x7f1101c6;

    public static final int search_menu_title = 0x7f1101c7;

    public static final int section_index = 0x7f1101c8;

    /**
     * Start of 17 srl_ entries at 0x1c9 to 0x1d9. All srl_footer_ entries (0x1cb to 0x1d1) come
     * before all srl_header_ entries (0x1d2 to 0x1d9), because 'f' sorts before 'h'.
     */
    public static final int srl_component_falsify = 0x7f1101c9;

    public static final int srl_content_empty = 0x7f1101ca;

    public static final int srl_footer_failed = 0x7f1101cb;

    public static final int srl_footer_finish = 0x7f1101cc;

    public static final int srl_footer_loading = 0x7f1101cd;

    public static final int srl_footer_nothing = 0x7f1101ce;

    public static final int srl_footer_pulling = 0x7f1101cf;

    public static final int srl_footer_refreshing = 0x7f1101d0;

    public static final int srl_footer_release = 0x7f1101d1;

    public static final int srl_header_failed = 0x7f1101d2;

    public static final int srl_header_finish = 0x7f1101d3;

    public static final int srl_header_loading = 0x7f1101d4;

    public static final int srl_header_pulling = 0x7f1101d5;

    public static final int srl_header_refreshing = 0x7f1101d6;

    public static final int srl_header_release = 0x7f1101d7;

    public static final int srl_header_secondary = 0x7f1101d8;

    public static final int srl_header_update = 0x7f1101d9;

    public static final int start = 0x7f1101da;

    public static final int start_player_setting = 0x7f1101db;

    public static final int start_player_ui = 0x7f1101dc;

    public static final int status_bar_notification_info_overflow = 0x7f1101dd;

    public static final int sun = 0x7f1101de;

    /**
     * Twelve tasks_manager_demo_ entries at 0x1df to 0x1ea. The bare name comes first, then the
     * status_ entries, then _title last.
     */
    public static final int tasks_manager_demo_name = 0x7f1101df;

    public static final int tasks_manager_demo_status_completed = 0x7f1101e0;

    public static final int tasks_manager_demo_status_connected = 0x7f1101e1;

    public static final int tasks_manager_demo_status_downloading = 0x7f1101e2;

    public static final int tasks_manager_demo_status_error = 0x7f1101e3;

    public static final int tasks_manager_demo_status_loading = 0x7f1101e4;

    public static final int tasks_manager_demo_status_not_downloaded = 0x7f1101e5;

    public static final int tasks_manager_demo_status_paused = 0x7f1101e6;

    public static final int tasks_manager_demo_status_pending = 0x7f1101e7;

    public static final int tasks_manager_demo_status_progress = 0x7f1101e8;

    public static final int tasks_manager_demo_status_started = 0x7f1101e9;

    public static final int tasks_manager_demo_title = 0x7f1101ea;

    public static final int text_coupons_available = 0x7f1101eb;

    public static final int thu = 0x7f1101ec;

    /**
     * Start of 17 time_ entries at 0x1ed to 0x1fd (493 to 509). time_yesterday (0x1fc) directly
     * precedes time_yesterday_hour_minute (0x1fd).
     */
    public static final int time_after_tomorrow = 0x7f1101ed;

    public static final int time_before_yesterday = 0x7f1101ee;

    public static final int time_day = 0x7f1101ef;

    public static final int time_hour = 0x7f1101f0;

    public static final int time_just_now = 0x7f1101f1;

    public static final int time_last_month = 0x7f1101f2;

    public static final int time_last_week = 0x7f1101f3;

    public static final int time_minute = 0x7f1101f4;

    public static final int time_month = 0x7f1101f5;

    public static final int time_remain = 0x7f1101f6;

    public static final int time_this_month = 0x7f1101f7;

    public static final int time_this_week = 0x7f1101f8;

    public static final int time_today = 0x7f1101f9;

    public static final int time_tomorrow = 0x7f1101fa;

    public static final int time_year = 0x7f1101fb;

    /**
     * Related names sit far apart: time_yesterday 0x1fc, yesterday 0x253, before_yesterday 0xab
     * and time_before_yesterday 0x1ee. Each is its own entry with no numeric link to the others.
     */
    public static final int time_yesterday = 0x7f1101fc;

    public static final int time_yesterday_hour_minute = 0x7f1101fd;

    public static final int title_index_class = 0x7f1101fe;

    public static final int title_index_index = 0x7f1101ff;

    /**
     * Position 0x200 = 512. title_index_index at 0x1ff and this entry straddle another hex digit
     * carry, which leaves the 0x7f11 high half unchanged.
     */
    public static final int title_index_lesson = 0x7f110200;

    public static final int title_index_my = 0x7f110201;

    public static final int toast_play_compleion = 0x7f110202;

    public static final int toast_prepare_success = 0x7f110203;

    /**
     * today takes 0x204, unrelated to time_today at 0x1f9. The two are read through different
     * fields.
     */
    public static final int today = 0x7f110204;

    /**
     * Start of 38 translate_ entries at 0x205 to 0x22a (517 to 554), the second-largest group
     * after alivc_.
     */
    public static final int translate_again_new_pwd = 0x7f110205;

    public static final int translate_back = 0x7f110206;

    public static final int translate_change_pwd = 0x7f110207;

    public static final int translate_commit = 0x7f110208;

    public static final int translate_confirm = 0x7f110209;

    public static final int translate_confirm_password = 0x7f11020a;

    public static final int translate_course_desc = 0x7f11020b;

    public static final int translate_download_count = 0x7f11020c;

    public static final int translate_download_speed = 0x7f11020d;

    public static final int translate_exit_account = 0x7f11020e;

    public static final int translate_forget_next = 0x7f11020f;

    public static final int translate_get_ver_code_again = 0x7f110210;

    public static final int translate_has_account = 0x7f110211;

    public static final int translate_has_no_account = 0x7f110212;

    public static final int translate_information = 0x7f110213;

    public static final int translate_live_class_begins = 0x7f110214;

    public static final int translate_live_status_end = 0x7f110215;

    public static final int translate_live_status_prepare = 0x7f110216;

    public static final int translate_loading = 0x7f110217;

    public static final int translate_login = 0x7f110218;

    public static final int translate_login_hint_text = 0x7f110219;

    public static final int translate_new_pwd = 0x7f11021a;

    public static final int translate_old_pwd = 0x7f11021b;

    public static final int translate_open_course = 0x7f11021c;

    public static final int translate_order_now = 0x7f11021d;

    public static final int translate_password = 0x7f11021e;

    public static final int translate_password_length_hint = 0x7f11021f;

    public static final int translate_please_code_login = 0x7f110220;

    public static final int translate_please_forget_pwd = 0x7f110221;

    public static final int translate_please_input_code = 0x7f110222;

    public static final int translate_please_input_password = 0x7f110223;

    public static final int translate_please_input_phone = 0x7f110224;

    public static final int translate_pwd_login = 0x7f110225;

    public static final int translate_register = 0x7f110226;

    /**
     * translate_send_ver_code (0x227) precedes translate_send_verify_code (0x228) because '_' has
     * a lower code than 'i'. The two are distinct entries.
     */
    public static final int translate_send_ver_code = 0x7f110227;

    public static final int translate_send_verify_code = 0x7f110228;

    public static final int translate_start_do_exam = 0x7f110229;

    public static final int translate_ver_code = 0x7f11022a;

    public static final int tue = 0x7f11022b;

    /**
     * Eight ucrop_ entries at 0x22c to 0x233, followed directly by the upsdk_ run.
     */
    public static final int ucrop_crop = 0x7f11022c;

    public static final int ucrop_error_input_data_is_absent = 0x7f11022d;

    public static final int ucrop_label_edit_photo = 0x7f11022e;

    public static final int ucrop_label_original = 0x7f11022f;

    public static final int ucrop_menu_crop = 0x7f110230;

    public static final int ucrop_mutate_exception_hint = 0x7f110231;

    public static final int ucrop_rotate = 0x7f110232;

    public static final int ucrop_scale = 0x7f110233;

    /**
     * Start of 25 upsdk_ entries at 0x234 to 0x24c (564 to 588).
     */
    public static final int upsdk_app_dl_installing = 0x7f110234;

    public static final int upsdk_app_download_info_new = 0x7f110235;

    public static final int upsdk_app_download_installing = 0x7f110236;

    public static final int upsdk_app_size = 0x7f110237;

    public static final int upsdk_app_version = 0x7f110238;

    public static final int upsdk_appstore_install = 0x7f110239;

    public static final int upsdk_apptouch_store_url = 0x7f11023a;

    public static final int upsdk_cancel = 0x7f11023b;

    public static final int upsdk_checking_update_prompt = 0x7f11023c;

    public static final int upsdk_choice_update = 0x7f11023d;

    public static final int upsdk_connect_server_fail_prompt_toast = 0x7f11023e;

    public static final int upsdk_detail = 0x7f11023f;

    public static final int upsdk_getting_message_fail_prompt_toast = 0x7f110240;

    public static final int upsdk_no_available_network_prompt_toast = 0x7f110241;

    public static final int upsdk_ota_app_name = 0x7f110242;

    public static final int upsdk_ota_cancel = 0x7f110243;

    public static final int upsdk_ota_force_cancel_new = 0x7f110244;

    public static final int upsdk_ota_notify_updatebtn = 0x7f110245;

    public static final int upsdk_ota_title = 0x7f110246;

    public static final int upsdk_storage_utils = 0x7f110247;

    public static final int upsdk_store_url = 0x7f110248;

    public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f110249;

    public static final int upsdk_third_app_dl_install_failed = 0x7f11024a;

    public static final int upsdk_third_app_dl_sure_cancel_download = 0x7f11024b;

    public static final int upsdk_update_check_no_new_version = 0x7f11024c;

    public static final int web_to_native = 0x7f11024d;

    public static final int wed = 0x7f11024e;

    public static final int welcome = 0x7f11024f;

    /**
     * Three xpopup_ entries at 0x250 to 0x252, ordered cancel, ok, save by name.
     */
    public static final int xpopup_cancel = 0x7f110250;

    public static final int xpopup_ok = 0x7f110251;

    public static final int xpopup_save = 0x7f110252;

    /**
     * Last entry, at 0x253 = 595, which with position 0 at the top gives 596 entries in total. It
     * prints as 2131820544 + 595 = 2131821139. That is well below Integer.MAX_VALUE (2147483647),
     * so none of the ids is negative.
     */
    public static final int yesterday = 0x7f110253;
}
