package com.lorviza.psychological;

/**
 * Excerpt of a larger resource-id class. This portion declares the nested
 * dimen and color constant holders, which map resource names to numeric ids.
 */
public final class R2 {
  /**
   * Each field is a compile-time constant, so javac copies its value into every class that reads
   * it. Changing a number here has no effect on an already compiled caller until that caller is
   * recompiled. Because they are constants, these ids can also be used as switch case labels and
   * annotation values.
   */
  public static final class dimen {
    /**
     * Within this holder the numbers follow the ASCII order of the names, not the order of the
     * fields in the file. That is why the txt_ ids (3548 to 3562) come before the rc_ block, which
     * starts at the lower 3284. Any new or renamed name moves every id that sorts after it.
     */
    public static final int txt_10=3548;

    public static final int txt_12=3549;

    public static final int txt_13=3550;

    public static final int txt_14=3551;

    public static final int txt_16=3552;

    public static final int txt_18=3553;

    public static final int txt_20=3554;

    public static final int txt_22=3555;

    public static final int txt_24=3556;

    public static final int txt_26=3557;

    public static final int txt_28=3558;

    public static final int txt_30=3559;

    public static final int txt_34=3560;

    public static final int txt_38=3561;

    /**
     * Ordering is by characters, not by the number inside the name. "txt_8" sorts after "txt_38"
     * because '8' > '3', so it gets 3562, one past txt_38 at 3561.
     */
    public static final int txt_8=3562;

    /**
     * The user... names take the last ids in this holder, 3585 to 3590, after the ucrop_ block
     * ends at 3584.
     */
    public static final int user_profile_left=3586;

    public static final int user_profile_title_size=3587;

    public static final int user_profile_top=3588;

    public static final int user_profile_value_size=3589;

    /**
     * Uppercase letters sort before '_' in ASCII ('N' is 78, '_' is 95). So userNameMarginTop17dp
     * gets 3585, below user_profile_left at 3586, even though it is written after the
     * user_profile_ fields.
     */
    public static final int userNameMarginTop17dp=3585;

    /**
     * A lowercase 'h' (104) sorts after '_' (95). That puts userhead90dp last in the user... group
     * at 3590.
     */
    public static final int userhead90dp=3590;

    /**
     * The rc_ ids run without a gap from 3284 to 3361, one per name, in ASCII order.
     */
    public static final int rc_divider_height=3284;

    public static final int rc_ext_input_panel_editbox_height=3285;

    public static final int rc_ext_input_panel_editbox_width=3286;

    public static final int rc_ext_input_panel_height=3287;

    public static final int rc_ext_input_panel_send_height=3288;

    public static final int rc_ext_input_panel_send_width=3289;

    public static final int rc_ext_more_imgage_height=3290;

    public static final int rc_ext_more_imgage_width=3291;

    public static final int rc_extension_board_height=3292;

    public static final int rc_file_item_cancel_size=3293;

    public static final int rc_file_item_content_height=3294;

    public static final int rc_file_item_content_width=3295;

    public static final int rc_file_item_height=3296;

    public static final int rc_file_item_icon_size=3297;

    public static final int rc_file_item_name_size=3298;

    public static final int rc_file_item_size=3299;

    public static final int rc_file_item_width=3300;

    public static final int rc_file_preview_download_button_height=3301;

    public static final int rc_file_preview_download_button_left_margin=3302;

    public static final int rc_file_preview_download_button_text_size=3303;

    public static final int rc_file_preview_image_size=3304;

    public static final int rc_file_preview_margin_bottom=3305;

    public static final int rc_file_preview_margin_top=3306;

    public static final int rc_file_preview_name_margin_top=3307;

    public static final int rc_file_preview_name_size=3308;

    public static final int rc_file_preview_size=3309;

    public static final int rc_font_auxiliary_size=3310;

    public static final int rc_font_describe_size=3311;

    public static final int rc_font_nav_or_date_size=3312;

    public static final int rc_font_secondary_size=3313;

    public static final int rc_font_text_third_size=3314;

    public static final int rc_font_title_size=3315;

    public static final int rc_gif_item_progress_size=3316;

    public static final int rc_margin_size_10=3317;

    public static final int rc_margin_size_12=3318;

    /**
     * The digit order applies here as well: "127" sorts after "12" and before "14".
     * rc_margin_size_127 therefore sits at 3319, between 3318 and 3320.
     */
    public static final int rc_margin_size_127=3319;

    public static final int rc_margin_size_14=3320;

    public static final int rc_margin_size_15=3321;

    public static final int rc_margin_size_16=3322;

    public static final int rc_margin_size_2=3323;

    public static final int rc_margin_size_20=3324;

    public static final int rc_margin_size_28=3325;

    public static final int rc_margin_size_30=3326;

    public static final int rc_margin_size_4=3327;

    public static final int rc_margin_size_51=3328;

    public static final int rc_margin_size_74=3329;

    public static final int rc_margin_size_8=3330;

    public static final int rc_margin_size_80=3331;

    public static final int rc_message_edit_size=3332;

    public static final int rc_message_portrait_size=3333;

    public static final int rc_notice_icon_text_spacing=3334;

    public static final int rc_notice_item_height=3335;

    public static final int rc_notice_item_icon_size=3336;

    public static final int rc_notice_item_padding=3337;

    public static final int rc_reference_content_margin_left=3338;

    public static final int rc_reference_content_margin_right=3339;

    public static final int rc_reference_content_margin_top=3340;

    public static final int rc_reference_content_send_margin_bottom=3341;

    public static final int rc_reference_content_send_size=3342;

    public static final int rc_reference_content_size=3343;

    public static final int rc_reference_divider_height=3344;

    public static final int rc_reference_divider_margin_left=3345;

    public static final int rc_reference_divider_margin_right=3346;

    public static final int rc_reference_divider_margin_top=3347;

    public static final int rc_reference_divider_width=3348;

    public static final int rc_reference_ext_view_height=3349;

    public static final int rc_reference_image_size=3350;

    public static final int rc_reference_margin_right=3351;

    public static final int rc_reference_margin_top=3352;

    public static final int rc_reference_name_margin_left=3353;

    public static final int rc_reference_name_margin_right=3354;

    public static final int rc_reference_name_size=3355;

    public static final int rc_reference_width=3356;

    public static final int rc_sight_play_size=3357;

    public static final int rc_sight_progress_size=3358;

    public static final int rc_title_bar_height=3359;

    public static final int rc_unread_height=3360;

    public static final int rc_widget_setting_item_height=3361;

    public static final int sight_capture_button_circle_size_inner=3362;

    public static final int sight_capture_button_circle_size_outer=3363;

    public static final int sight_capture_button_record_circle_size_inner=3364;

    public static final int sight_capture_button_record_circle_size_outer=3365;

    public static final int sight_record_control_icon_margin_bottom=3366;

    public static final int sight_record_control_icon_margin_left=3367;

    public static final int sight_record_control_icon_size=3368;

    public static final int sight_record_icon_padding=3369;

    public static final int sight_record_top_icon_margin=3370;

    public static final int sight_record_top_icon_size=3371;

    public static final int sight_text_size_14=3372;

    public static final int sight_text_view_padding_horizontal=3373;

    public static final int sight_text_view_padding_vertical=3374;

    public static final int size_divier=3375;

    /**
     * The ids are ordered by the name, not by the size it mentions. "100PX" < "1037PX" < "107PX" <
     * "108PX" < "10PX" gives 3376, 3377, 3378, 3379, 3380. Whatever dimension the name suggests,
     * the field holds only the resource id.
     */
    public static final int sobot_DIMEN_100PX=3376;

    public static final int sobot_DIMEN_1037PX=3377;

    public static final int sobot_DIMEN_107PX=3378;

    public static final int sobot_DIMEN_108PX=3379;

    public static final int sobot_DIMEN_10PX=3380;

    public static final int sobot_DIMEN_116PX=3381;

    public static final int sobot_DIMEN_120PX=3382;

    public static final int sobot_DIMEN_12PX=3383;

    public static final int sobot_DIMEN_13PX=3384;

    public static final int sobot_DIMEN_1400PX=3385;

    public static final int sobot_DIMEN_144PX=3386;

    public static final int sobot_DIMEN_14PX=3387;

    public static final int sobot_DIMEN_15PX=3388;

    public static final int sobot_DIMEN_168PX=3389;

    public static final int sobot_DIMEN_180PX=3390;

    public static final int sobot_DIMEN_192PX=3391;

    public static final int sobot_DIMEN_20PX=3392;

    public static final int sobot_DIMEN_21PX=3393;

    public static final int sobot_DIMEN_240PX=3394;

    public static final int sobot_DIMEN_24PX=3395;

    public static final int sobot_DIMEN_264PX=3396;

    public static final int sobot_DIMEN_26PX=3397;

    public static final int sobot_DIMEN_276PX=3398;

    public static final int sobot_DIMEN_288PX=3399;

    public static final int sobot_DIMEN_289PX=3400;

    public static final int sobot_DIMEN_300PX=3401;

    public static final int sobot_DIMEN_36PX=3402;

    public static final int sobot_DIMEN_40PX=3403;

    public static final int sobot_DIMEN_432PX=3404;

    public static final int sobot_DIMEN_44PX=3405;

    public static final int sobot_DIMEN_480PX=3406;

    public static final int sobot_DIMEN_481PX=3407;

    public static final int sobot_DIMEN_48PX=3408;

    public static final int sobot_DIMEN_504PX=3409;

    public static final int sobot_DIMEN_552PX=3410;

    public static final int sobot_DIMEN_576PX=3411;

    public static final int sobot_DIMEN_5PX=3412;

    public static final int sobot_DIMEN_60PX=3413;

    public static final int sobot_DIMEN_624PX=3414;

    public static final int sobot_DIMEN_625PX=3415;

    public static final int sobot_DIMEN_68PX=3416;

    public static final int sobot_DIMEN_72PX=3417;

    public static final int sobot_DIMEN_77PX=3418;

    public static final int sobot_DIMEN_7PX=3419;

    public static final int sobot_DIMEN_84PX=3420;

    public static final int sobot_DIMEN_96PX=3421;

    /**
     * The capital 'F' sorts after 'D', so sobot_FUDIMEN_7PX gets 3422, right after the last
     * sobot_DIMEN_ entry at 3421.
     */
    public static final int sobot_FUDIMEN_7PX=3422;

    /**
     * The lowercase sobot_ names follow the uppercase ones (3423 onward) because every uppercase
     * letter sorts before every lowercase letter.
     */
    public static final int sobot_activity_horizontal_margin=3423;

    public static final int sobot_activity_vertical_margin=3424;

    public static final int sobot_bbuton_rounded_corner_radius=3425;

    public static final int sobot_btn_send_text_size=3426;

    public static final int sobot_emoticon_view_indicator_height=3427;

    public static final int sobot_emoticon_view_indicator_margin_t=3428;

    public static final int sobot_emoticon_view_indicator_padding_b=3429;

    public static final int sobot_item_emoticon_size_default=3430;

    public static final int sobot_item_plus_size_default=3431;

    public static final int sobot_item_qr_divider=3432;

    public static final int sobot_layout_lable_margin_right=3433;

    public static final int sobot_line_height_0_4_dp=3434;

    public static final int sobot_list_divider_height=3435;

    public static final int sobot_listview_remind_text_size=3436;

    public static final int sobot_max_panel_height=3437;

    public static final int sobot_min_keyboard_height=3438;

    public static final int sobot_min_panel_height=3439;

    public static final int sobot_msg_text_size=3440;

    public static final int sobot_msg_voice_text_size=3441;

    public static final int sobot_robot_msg_text_size=3442;

    public static final int sobot_text_font_large=3443;

    public static final int sobot_text_font_normal=3444;

    public static final int sobot_text_font_small=3445;

    public static final int sobot_text_font_small_16sp=3446;

    public static final int sobot_text_title=3447;

    public static final int sobot_xlistview_layout_width_10=3448;

    public static final int sobot_xlistview_layout_width_3=3449;

    public static final int sobot_xlistview_layout_width_30=3450;

    public static final int sobot_xlistview_layout_width_35=3451;

    public static final int sobot_xlistview_layout_width_40=3452;

    public static final int sobot_xlistview_layout_width_60=3453;

    public static final int sobot_xlistview_ts_layout_width_12=3454;

    public static final int sp_12=3455;

    public static final int sp_14=3456;

    public static final int sp_16=3457;

    /**
     * space_1, space_10 and space_100 are 3458, 3459 and 3460. So space_N + 1 is not the id of the
     * next larger spacing, and arithmetic on these ids does not step through sizes.
     */
    public static final int space_1=3458;

    public static final int space_10=3459;

    public static final int space_100=3460;

    public static final int space_11=3461;

    public static final int space_110=3462;

    public static final int space_12=3463;

    public static final int space_120=3464;

    public static final int space_13=3465;

    public static final int space_14=3466;

    public static final int space_140=3467;

    public static final int space_15=3468;

    public static final int space_150=3469;

    public static final int space_16=3470;

    public static final int space_160=3471;

    public static final int space_17=3472;

    public static final int space_18=3473;

    public static final int space_180=3474;

    public static final int space_19=3475;

    public static final int space_2=3476;

    public static final int space_20=3477;

    public static final int space_200=3478;

    public static final int space_21=3479;

    public static final int space_22=3480;

    public static final int space_23=3481;

    public static final int space_24=3482;

    public static final int space_25=3483;

    public static final int space_26=3484;

    public static final int space_27=3485;

    public static final int space_28=3486;

    public static final int space_29=3487;

    public static final int space_3=3488;

    public static final int space_30=3489;

    public static final int space_31=3490;

    public static final int space_32=3491;

    public static final int space_33=3492;

    public static final int space_34=3493;

    public static final int space_35=3494;

    public static final int space_4=3495;

    public static final int space_40=3496;

    public static final int space_41=3497;

    public static final int space_42=3498;

    public static final int space_43=3499;

    public static final int space_44=3500;

    public static final int space_46=3501;

    public static final int space_49=3502;

    public static final int space_5=3503;

    public static final int space_50=3504;

    public static final int space_52=3505;

    public static final int space_55=3506;

    public static final int space_6=3507;

    public static final int space_60=3508;

    public static final int space_65=3509;

    public static final int space_7=3510;

    public static final int space_70=3511;

    public static final int space_75=3512;

    public static final int space_8=3513;

    public static final int space_80=3514;

    public static final int space_9=3515;

    public static final int space_90=3516;

    public static final int sticker_text_size_easy_photos=3517;

    /**
     * The test_ names take 3518 to 3529 because "tes" sorts before "tex". That puts them ahead of
     * textSize_ at 3530.
     */
    public static final int test_mtrl_calendar_day_cornerSize=3518;

    public static final int test_navigation_bar_active_item_max_width=3519;

    public static final int test_navigation_bar_active_item_min_width=3520;

    public static final int test_navigation_bar_active_text_size=3521;

    public static final int test_navigation_bar_elevation=3522;

    public static final int test_navigation_bar_height=3523;

    public static final int test_navigation_bar_icon_size=3524;

    public static final int test_navigation_bar_item_max_width=3525;

    public static final int test_navigation_bar_item_min_width=3526;

    public static final int test_navigation_bar_label_padding=3527;

    public static final int test_navigation_bar_shadow_height=3528;

    public static final int test_navigation_bar_text_size=3529;

    public static final int textSize_actionsheet_msg=3530;

    public static final int textSize_actionsheet_title=3531;

    public static final int textSize_alert_button=3532;

    public static final int textSize_alert_msg=3533;

    public static final int textSize_alert_title=3534;

    /**
     * textandiconmargin (3535) comes after the textSize_ group: in ASCII 'S' (83) sorts before 'a'
     * (97).
     */
    public static final int textandiconmargin=3535;

    public static final int textview_default_padding=3536;

    /**
     * toolBarHeight (3537) precedes toolbar_size_easy_photos (3538) because 'B' sorts before 'b'.
     */
    public static final int toolBarHeight=3537;

    public static final int toolbar_size_easy_photos=3538;

    public static final int tooltip_corner_radius=3539;

    public static final int tooltip_horizontal_padding=3540;

    public static final int tooltip_margin=3541;

    public static final int tooltip_precise_anchor_extra_offset=3542;

    public static final int tooltip_precise_anchor_threshold=3543;

    public static final int tooltip_vertical_padding=3544;

    public static final int tooltip_y_offset_non_touch=3545;

    public static final int tooltip_y_offset_touch=3546;

    /**
     * trade_text at 3547 sits just below txt_10 at 3548, so the txt_ fields at the top of this
     * holder continue the sequence from here.
     */
    public static final int trade_text=3547;

    /**
     * The ucrop_ ids resume at 3563, right after txt_8 (3562), and run to 3584. The user... group
     * at 3585 follows directly.
     */
    public static final int ucrop_default_crop_frame_stoke_width=3563;

    public static final int ucrop_default_crop_grid_stoke_width=3564;

    public static final int ucrop_default_crop_logo_size=3565;

    public static final int ucrop_default_crop_rect_corner_touch_area_line_length=3566;

    public static final int ucrop_default_crop_rect_corner_touch_threshold=3567;

    public static final int ucrop_default_crop_rect_min_size=3568;

    public static final int ucrop_height_crop_aspect_ratio_text=3569;

    public static final int ucrop_height_divider_shadow=3570;

    public static final int ucrop_height_horizontal_wheel_progress_line=3571;

    public static final int ucrop_height_wrapper_controls=3572;

    public static final int ucrop_height_wrapper_states=3573;

    public static final int ucrop_margin_horizontal_wheel_progress_line=3574;

    public static final int ucrop_margin_top_controls_text=3575;

    public static final int ucrop_margin_top_widget_text=3576;

    public static final int ucrop_padding_crop_frame=3577;

    public static final int ucrop_progress_size=3578;

    public static final int ucrop_size_dot_scale_text_view=3579;

    public static final int ucrop_size_wrapper_rotate_button=3580;

    public static final int ucrop_text_size_controls_text=3581;

    public static final int ucrop_text_size_widget_text=3582;

    public static final int ucrop_width_horizontal_wheel_progress_line=3583;

    public static final int ucrop_width_middle_wheel_progress_line=3584;
  }

  /**
   * Colour ids use a separate number range (1803 to 1943 here) from the dimen ids. The same ASCII
   * name order applies, and in this holder the file order matches it. An id identifies a colour
   * resource; it is not itself an ARGB colour value.
   */
  public static final class color {
    /**
     * These ids run without a gap, one per name, from 1803 upward. Inserting or removing a name
     * shifts every later id by one.
     */
    public static final int abc_background_cache_hint_selector_material_dark=1803;

    public static final int abc_background_cache_hint_selector_material_light=1804;

    public static final int abc_btn_colored_borderless_text_material=1805;

    public static final int abc_btn_colored_text_material=1806;

    public static final int abc_color_highlight_material=1807;

    public static final int abc_decor_view_status_guard=1808;

    public static final int abc_decor_view_status_guard_light=1809;

    public static final int abc_hint_foreground_material_dark=1810;

    public static final int abc_hint_foreground_material_light=1811;

    public static final int abc_primary_text_disable_only_material_dark=1812;

    public static final int abc_primary_text_disable_only_material_light=1813;

    public static final int abc_primary_text_material_dark=1814;

    public static final int abc_primary_text_material_light=1815;

    public static final int abc_search_url_text=1816;

    public static final int abc_search_url_text_normal=1817;

    public static final int abc_search_url_text_pressed=1818;

    public static final int abc_search_url_text_selected=1819;

    public static final int abc_secondary_text_material_dark=1820;

    public static final int abc_secondary_text_material_light=1821;

    public static final int abc_tint_btn_checkable=1822;

    public static final int abc_tint_default=1823;

    public static final int abc_tint_edittext=1824;

    public static final int abc_tint_seek_thumb=1825;

    public static final int abc_tint_spinner=1826;

    public static final int abc_tint_switch_track=1827;

    public static final int accent_material_dark=1828;

    public static final int accent_material_light=1829;

    public static final int album_item_count_easy_photos=1830;

    public static final int album_item_name_easy_photos=1831;

    public static final int album_items_background_easy_photos=1832;

    public static final int androidx_core_ripple_material_light=1833;

    public static final int androidx_core_secondary_text_default_material_light=1834;

    public static final int app_color_black=1835;

    public static final int app_color_blue=1836;

    public static final int app_color_burn=1837;

    public static final int app_color_grey=1838;

    public static final int app_color_white=1839;

    public static final int background_floating_material_dark=1840;

    public static final int background_floating_material_light=1841;

    public static final int background_material_dark=1842;

    public static final int background_material_light=1843;

    public static final int background_progress_color=1844;

    public static final int background_tab_pressed=1845;

    public static final int background_video_color=1846;

    /**
     * A hex-looking suffix in a name is only part of the key. bbl_ff0000 is the id 1848, not the
     * colour value written in its name.
     */
    public static final int bbl_999999=1847;

    public static final int bbl_ff0000=1848;

    public static final int bgColor_actionsheet_cancel_nor=1849;

    public static final int bgColor_alert_button_press=1850;

    public static final int bgColor_alertview_alert=1851;

    public static final int bgColor_alertview_alert_start=1852;

    public static final int bgColor_divier=1853;

    public static final int bgColor_overlay=1854;

    public static final int bg_color=1855;

    public static final int bg_color_blue=1856;

    public static final int bg_color_blue_light=1857;

    public static final int bg_color_pink=1858;

    public static final int bg_default=1859;

    public static final int black=1860;

    public static final int black_alpha_112=1861;

    public static final int black_alpha_50=1862;

    public static final int black_translucent=1863;

    public static final int black_transparent=1864;

    public static final int blue=1865;

    public static final int blue_7F89F3=1866;

    public static final int bright_foreground_disabled_material_dark=1867;

    public static final int bright_foreground_disabled_material_light=1868;

    public static final int bright_foreground_inverse_material_dark=1869;

    public static final int bright_foreground_inverse_material_light=1870;

    public static final int bright_foreground_material_dark=1871;

    public static final int bright_foreground_material_light=1872;

    public static final int button_material_dark=1873;

    public static final int button_material_light=1874;

    /**
     * The same applies to these bare hex-style names. Only the resource they point to decides the
     * colour, and the field stays an id.
     */
    public static final int c2c2c2=1875;

    public static final int c2f2f2f=1876;

    public static final int c555555=1877;

    public static final int c697A9F=1878;

    public static final int callkit_black=1879;

    public static final int callkit_color_90mask=1880;

    public static final int callkit_color_actionbar_bg=1881;

    public static final int callkit_color_bar_bg=1882;

    public static final int callkit_color_normal_text=1883;

    public static final int callkit_color_primary=1884;

    public static final int callkit_color_text_operation_disable=1885;

    public static final int callkit_conference_call_list_divider=1886;

    public static final int callkit_conference_select_member_bottom_color=1887;

    public static final int callkit_divider=1888;

    public static final int callkit_groupchatmembers=1889;

    public static final int callkit_mutlaudiouserinfobackgroud=1890;

    public static final int callkit_normal_text=1891;

    public static final int callkit_search_edit_text_underline=1892;

    public static final int callkit_search_edit_text_underline_focused=1893;

    public static final int callkit_search_highlight=1894;

    public static final int callkit_search_more_items=1895;

    public static final int callkit_search_text_color=1896;

    public static final int callkit_search_text_color_hint=1897;

    public static final int callkit_shadowcolor=1898;

    public static final int cardview_dark_background=1899;

    public static final int cardview_light_background=1900;

    public static final int cardview_shadow_end_color=1901;

    public static final int cardview_shadow_start_color=1902;

    public static final int cd8d8d8=1903;

    public static final int cdcdcdc=1904;

    public static final int cf2f2f2=1905;

    public static final int cfcfcf=1906;

    public static final int checkbox_themeable_attribute_color=1907;

    public static final int colorAccent=1908;

    public static final int colorPrimary=1909;

    public static final int colorPrimaryDark=1910;

    /**
     * The color_ names are ordered character by character, with digits before uppercase and
     * uppercase before lowercase. This block therefore does not follow the numeric value of the
     * hex text.
     */
    public static final int color_000000=1911;

    public static final int color_002074=1912;

    public static final int color_006ee4=1913;

    public static final int color_0091ff=1914;

    public static final int color_00adff=1915;

    public static final int color_030303=1916;

    public static final int color_111111=1917;

    public static final int color_131313=1918;

    public static final int color_198D84=1919;

    public static final int color_20ACF7=1920;

    public static final int color_232323=1921;

    public static final int color_24cf5f=1922;

    public static final int color_262626=1923;

    public static final int color_292929=1924;

    /**
     * Names are case-sensitive, so color_298EFD and color_298efd are two separate resources with
     * ids 1925 and 1926. Swapping one for the other in code selects the other resource.
     */
    public static final int color_298EFD=1925;

    public static final int color_298efd=1926;

    /**
     * 'E' (69) sorts before 'a' (97), so color_2E2E2E is 1927 and color_2a2a2a follows at 1928.
     */
    public static final int color_2E2E2E=1927;

    public static final int color_2a2a2a=1928;

    public static final int color_2a86c9=1929;

    public static final int color_2b2b2b=1930;

    public static final int color_2c2c2c=1931;

    public static final int color_2f2f2f=1932;

    public static final int color_333333=1933;

    public static final int color_363636=1934;

    public static final int color_3a3a3a=1935;

    public static final int color_3e3e3e=1936;

    public static final int color_4090FF=1937;

    /**
     * Comparing the second character of the hex text, '4' (52) < 'a'... no: '4' (52) < 'A' (65).
     * This orders color_444444 (1938), color_44a5fb (1939) and color_4A4E4E (1940), with the
     * lowercase 'a' in the third character deciding only against nothing here.
     */
    public static final int color_444444=1938;

    public static final int color_44a5fb=1939;

    public static final int color_4A4E4E=1940;

    public static final int color_4d4d4d=1941;

    public static final int color_4db2ff=1942;

    public static final int color_5885e1=1943;
  }
}
