package com.lorviza.psychological;

/**
 * Every field in this file is a static final int with a constant initializer, which makes it a
 * compile-time constant. Any class that reads one gets the number copied into its own code, and
 * such reads can serve as switch case labels or annotation arguments. If a value here is edited,
 * classes compiled earlier keep the old number until they are rebuilt.
 */
public final class R2 {

  /**
   * Names here are in character-code order, and each value is one more than the one before,
   * running 1 to 90. Inserting a name at its sorted place would shift every later anim value by
   * one. Because array continues straight on at 91, it would shift every array value too.
   */
  public static final class anim {
    public static final int abc_fade_in = 1;
    public static final int abc_fade_out = 2;
    public static final int abc_grow_fade_in_from_bottom = 3;
    public static final int abc_popup_enter = 4;
    public static final int abc_popup_exit = 5;
    public static final int abc_shrink_fade_out_from_bottom = 6;
    public static final int abc_slide_in_bottom = 7;
    public static final int abc_slide_in_top = 8;
    public static final int abc_slide_out_bottom = 9;
    public static final int abc_slide_out_top = 10;
    public static final int abc_tooltip_enter = 11;
    public static final int abc_tooltip_exit = 12;
    public static final int anim_dialog_hide = 13;
    public static final int anim_dialog_show = 14;
    public static final int authsdk_anim_loading = 15;
    public static final int bottom_in = 16;
    public static final int bottom_out = 17;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 18;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 19;
    public static final int btn_checkbox_to_checked_icon_null_animation = 20;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 21;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 22;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 23;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 24;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 25;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 26;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 27;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 28;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 29;
    public static final int design_bottom_sheet_slide_in = 30;
    public static final int design_bottom_sheet_slide_out = 31;
    public static final int design_snackbar_in = 32;
    public static final int design_snackbar_out = 33;
    public static final int dialog_bottom_in_anim = 34;
    public static final int dialog_bottom_out_anim = 35;
    public static final int dialog_sheet_enter = 36;
    public static final int dialog_sheet_exit = 37;
    public static final int enter_bottom_menu = 38;
    public static final int exit_bottom_menu = 39;
    public static final int fade_in_center = 40;
    public static final int fade_out_center = 41;
    public static final int floating_action_button_hide = 42;
    public static final int floating_action_button_show = 43;
    public static final int fragment_fast_out_extra_slow_in = 44;
    public static final int mtrl_bottom_sheet_slide_in = 45;
    public static final int mtrl_bottom_sheet_slide_out = 46;
    public static final int mtrl_card_lowers_interpolator = 47;
    public static final int pickerview_dialog_scale_in = 48;
    public static final int pickerview_dialog_scale_out = 49;
    public static final int pickerview_slide_in_bottom = 50;
    public static final int pickerview_slide_out_bottom = 51;
    public static final int pop_center_enter_anim = 52;
    public static final int pop_center_exit_anim = 53;
    public static final int pop_from_bottom_anim_in = 54;
    public static final int pop_from_bottom_anim_out = 55;
    public static final int rc_picture_anim_album_dismiss = 56;
    public static final int rc_picture_anim_album_show = 57;
    public static final int rc_picture_anim_anticipate_interpolator = 58;
    public static final int rc_picture_anim_down_out = 59;
    public static final int rc_picture_anim_enter = 60;
    public static final int rc_picture_anim_exit = 61;
    public static final int rc_picture_anim_fade_in = 62;
    public static final int rc_picture_anim_fade_out = 63;
    public static final int rc_picture_anim_modal_in = 64;
    public static final int rc_picture_anim_modal_out = 65;
    public static final int rc_picture_anim_overshoot_interpolator = 66;
    public static final int rc_picture_anim_up_in = 67;
    public static final int rotation = 68;
    public static final int scale_and_alpha_anim = 69;
    public static final int scale_and_alpha_anim_i2 = 70;
    public static final int scale_and_alpha_anim_i3 = 71;
    public static final int scale_down = 72;
    public static final int scale_up = 73;
    public static final int slide_in_bottom = 74;
    public static final int slide_in_halfbottom = 75;
    public static final int slide_out_bottom = 76;
    public static final int slide_out_halfbottom = 77;
    public static final int sobot_pickerview_dialog_scale_in = 78;
    public static final int sobot_pickerview_dialog_scale_out = 79;
    public static final int sobot_pickerview_slide_in_bottom = 80;
    public static final int sobot_pickerview_slide_out_bottom = 81;
    public static final int sobot_popupwindow_in = 82;
    public static final int sobot_popupwindow_out = 83;
    public static final int sobot_push_left_in = 84;
    public static final int sobot_push_left_out = 85;
    public static final int sobot_push_right_in = 86;
    public static final int sobot_push_right_out = 87;
    /**
     * ucrop_anim_loading, ucrop_loader_circle_path and ucrop_loader_circle_scale close the anim
     * block at 88, 89 and 90. A new anim name that sorts after them would take 91, which array
     * already uses for branch_integer_array.
     */
    public static final int ucrop_anim_loading = 88;
    public static final int ucrop_loader_circle_path = 89;
    public static final int ucrop_loader_circle_scale = 90;
  }

  /**
   * This block picks up right after anim's 90. It runs from 91 to 132, so 132 - 91 + 1 = 42
   * entries, and its names follow the same character-code order. sobot_fileEndingAll comes after
   * rc_word_file_suffix because 's' follows 'r'. Mixed-case names such as sobot_fileEndingPPT sort
   * by the code of each character, not by a case-blind comparison.
   */
  public static final class array {
    public static final int branch_integer_array = 91;
    public static final int branch_string_array = 92;
    public static final int com_google_android_gms_fonts_certs = 93;
    public static final int com_google_android_gms_fonts_certs_dev = 94;
    public static final int com_google_android_gms_fonts_certs_prod = 95;
    public static final int lunar_first_of_month = 96;
    public static final int lunar_str = 97;
    public static final int month_string_array = 98;
    public static final int rc_apk_file_suffix = 99;
    public static final int rc_audio_file_suffix = 100;
    public static final int rc_emoji_code = 101;
    public static final int rc_emoji_description = 102;
    public static final int rc_emoji_res = 103;
    public static final int rc_excel_file_suffix = 104;
    public static final int rc_file_file_suffix = 105;
    public static final int rc_image_file_suffix = 106;
    public static final int rc_key_file_suffix = 107;
    public static final int rc_numbers_file_suffix = 108;
    public static final int rc_other_file_suffix = 109;
    public static final int rc_pages_file_suffix = 110;
    public static final int rc_pdf_file_suffix = 111;
    public static final int rc_ppt_file_suffix = 112;
    public static final int rc_video_file_suffix = 113;
    public static final int rc_word_file_suffix = 114;
    public static final int sobot_fileEndingAll = 115;
    public static final int sobot_fileEndingAudio = 116;
    public static final int sobot_fileEndingExcel = 117;
    public static final int sobot_fileEndingImage = 118;
    public static final int sobot_fileEndingPPT = 119;
    public static final int sobot_fileEndingPackage = 120;
    public static final int sobot_fileEndingPdf = 121;
    public static final int sobot_fileEndingText = 122;
    public static final int sobot_fileEndingVideo = 123;
    public static final int sobot_fileEndingWord = 124;
    public static final int solar_festival = 125;
    public static final int solar_term = 126;
    public static final int special_festivals = 127;
    public static final int tradition_festival = 128;
    public static final int trunk_integer_array = 129;
    public static final int trunk_string_array = 130;
    public static final int week_string_array = 131;
    public static final int year_view_week_string_array = 132;
  }

  /**
   * The attr values begin at 1441 and run one per name to 1778, so 1778 - 1441 + 1 = 338 entries.
   * No entry in this file takes 133 through 1440. Renumbering this block to start at 133 would
   * change every attr value that callers have already compiled in.
   */
  public static final class attr {
    /**
     * The first attr name is srlTextRelease, so every attr constant whose name sorts after it has
     * a value above 1441. Adding a name that sorts before it would either need a value below 1441
     * or push every value here up by one.
     */
    public static final int srlTextRelease = 1441;
    public static final int srlTextSecondary = 1442;
    public static final int srlTextSizeTime = 1443;
    public static final int srlTextSizeTitle = 1444;
    public static final int srlTextTimeMarginTop = 1445;
    public static final int srlTextUpdate = 1446;
    public static final int stackFromEnd = 1447;
    public static final int staggered = 1448;
    public static final int startAngle = 1449;
    public static final int startIconCheckable = 1450;
    public static final int startIconContentDescription = 1451;
    public static final int startIconDrawable = 1452;
    public static final int startIconTint = 1453;
    public static final int startIconTintMode = 1454;
    public static final int state_above_anchor = 1455;
    public static final int state_collapsed = 1456;
    public static final int state_collapsible = 1457;
    public static final int state_dragged = 1458;
    public static final int state_liftable = 1459;
    public static final int state_lifted = 1460;
    public static final int statusBarBackground = 1461;
    public static final int statusBarForeground = 1462;
    public static final int statusBarScrim = 1463;
    public static final int stiffness = 1464;
    public static final int strokeColor = 1465;
    public static final int strokeWidth = 1466;
    public static final int styleMode = 1467;
    public static final int subMenuArrow = 1468;
    public static final int submitBackground = 1469;
    public static final int subtitle = 1470;
    public static final int subtitleCentered = 1471;
    public static final int subtitleTextAppearance = 1472;
    public static final int subtitleTextColor = 1473;
    public static final int subtitleTextStyle = 1474;
    public static final int suffixColor = 1475;
    public static final int suffixText = 1476;
    public static final int suffixTextAppearance = 1477;
    public static final int suffixTextColor = 1478;
    public static final int suffixTrigger = 1479;
    public static final int suggestionRowLayout = 1480;
    public static final int super_sidebar_backgrond = 1481;
    public static final int super_sidebar_backgrond_press = 1482;
    public static final int super_sidebar_textcolor = 1483;
    public static final int super_sidebar_textcolor_press = 1484;
    public static final int super_sidebar_textsize = 1485;
    public static final int swipeEnable = 1486;
    public static final int swipeRefreshLayoutProgressSpinnerBackgroundColor = 1487;
    public static final int switchMinWidth = 1488;
    public static final int switchPadding = 1489;
    public static final int switchStyle = 1490;
    public static final int switchTextAppearance = 1491;
    public static final int tabBackground = 1492;
    /**
     * tabBackgrounds is its own entry, one above tabBackground, not a duplicate of it. The shorter
     * name sorts first because it is a prefix of the longer one.
     */
    public static final int tabBackgrounds = 1493;
    public static final int tabContentStart = 1494;
    public static final int tabGravity = 1495;
    public static final int tabIconTint = 1496;
    public static final int tabIconTintMode = 1497;
    public static final int tabIndicator = 1498;
    public static final int tabIndicatorAnimationDuration = 1499;
    public static final int tabIndicatorAnimationMode = 1500;
    public static final int tabIndicatorColor = 1501;
    public static final int tabIndicatorFullWidth = 1502;
    public static final int tabIndicatorGravity = 1503;
    public static final int tabIndicatorHeight = 1504;
    public static final int tabInlineLabel = 1505;
    public static final int tabMaxWidth = 1506;
    public static final int tabMinWidth = 1507;
    public static final int tabMode = 1508;
    public static final int tabPadding = 1509;
    public static final int tabPaddingBottom = 1510;
    public static final int tabPaddingEnd = 1511;
    public static final int tabPaddingLeftRight = 1512;
    public static final int tabPaddingStart = 1513;
    public static final int tabPaddingTop = 1514;
    public static final int tabRippleColor = 1515;
    public static final int tabSelectedTextColor = 1516;
    public static final int tabStyle = 1517;
    public static final int tabTextAppearance = 1518;
    public static final int tabTextColor = 1519;
    public static final int tabUnboundedRipple = 1520;
    /**
     * tab_height follows tabUnboundedRipple because '_' has a higher ASCII code than every capital
     * letter and a lower one than every small letter. The same rule places text_color after
     * textStartPadding and wheelview_dividerColor after wheel_yearLabel.
     */
    public static final int tab_height = 1521;
    public static final int tab_margin = 1522;
    /**
     * tab_mode (1523) and tabMode (1508) are separate entries with separate values. The same holds
     * for text_size and textSize, text_color and textColor, and title_textcolor and
     * titleTextColor. Reading one of a pair in place of the other yields a different number.
     */
    public static final int tab_mode = 1523;
    public static final int tagMinHeight = 1524;
    public static final int tagMinWidth = 1525;
    public static final int tag_gravity = 1526;
    public static final int targetId = 1527;
    public static final int telltales_tailColor = 1528;
    public static final int telltales_tailScale = 1529;
    public static final int telltales_velocityMode = 1530;
    public static final int text = 1531;
    public static final int textAllCaps = 1532;
    public static final int textAppearanceBody1 = 1533;
    public static final int textAppearanceBody2 = 1534;
    public static final int textAppearanceButton = 1535;
    public static final int textAppearanceCaption = 1536;
    public static final int textAppearanceHeadline1 = 1537;
    public static final int textAppearanceHeadline2 = 1538;
    public static final int textAppearanceHeadline3 = 1539;
    public static final int textAppearanceHeadline4 = 1540;
    public static final int textAppearanceHeadline5 = 1541;
    public static final int textAppearanceHeadline6 = 1542;
    public static final int textAppearanceLargePopupMenu = 1543;
    public static final int textAppearanceLineHeightEnabled = 1544;
    public static final int textAppearanceListItem = 1545;
    public static final int textAppearanceListItemSecondary = 1546;
    public static final int textAppearanceListItemSmall = 1547;
    public static final int textAppearanceOverline = 1548;
    public static final int textAppearancePopupMenuHeader = 1549;
    public static final int textAppearanceSearchResultSubtitle = 1550;
    public static final int textAppearanceSearchResultTitle = 1551;
    public static final int textAppearanceSmallPopupMenu = 1552;
    public static final int textAppearanceSubtitle1 = 1553;
    public static final int textAppearanceSubtitle2 = 1554;
    public static final int textColor = 1555;
    public static final int textColorAlertDialogListItem = 1556;
    public static final int textColorNormal = 1557;
    public static final int textColorSearchUrl = 1558;
    public static final int textColorSelected = 1559;
    public static final int textEndPadding = 1560;
    public static final int textInputLayoutFocusedRectEnabled = 1561;
    public static final int textInputStyle = 1562;
    public static final int textList = 1563;
    public static final int textLocale = 1564;
    public static final int textSize = 1565;
    /**
     * textSize_dynamic sits directly after textSize because a name that extends another name sorts
     * right behind it. It still comes before textStartPadding because 'i' precedes 't'.
     */
    public static final int textSize_dynamic = 1566;
    public static final int textStartPadding = 1567;
    public static final int text_color = 1568;
    public static final int text_size = 1569;
    public static final int theme = 1570;
    public static final int themeLineHeight = 1571;
    public static final int thickness = 1572;
    public static final int thumbColor = 1573;
    public static final int thumbElevation = 1574;
    public static final int thumbRadius = 1575;
    public static final int thumbStrokeColor = 1576;
    public static final int thumbStrokeWidth = 1577;
    public static final int thumbTextPadding = 1578;
    public static final int thumbTint = 1579;
    public static final int thumbTintMode = 1580;
    public static final int tickColor = 1581;
    public static final int tickColorActive = 1582;
    public static final int tickColorInactive = 1583;
    public static final int tickMark = 1584;
    public static final int tickMarkTint = 1585;
    public static final int tickMarkTintMode = 1586;
    public static final int tickVisible = 1587;
    public static final int tileBackgroundColor = 1588;
    public static final int tint = 1589;
    public static final int tintMode = 1590;
    public static final int tipTextColor = 1591;
    public static final int tipTextSize = 1592;
    public static final int title = 1593;
    public static final int titleCentered = 1594;
    public static final int titleCollapseMode = 1595;
    public static final int titleEnabled = 1596;
    public static final int titleMargin = 1597;
    public static final int titleMarginBottom = 1598;
    public static final int titleMarginEnd = 1599;
    public static final int titleMarginStart = 1600;
    public static final int titleMarginTop = 1601;
    public static final int titleMargins = 1602;
    public static final int titleTextAppearance = 1603;
    public static final int titleTextColor = 1604;
    public static final int titleTextStyle = 1605;
    public static final int title_background = 1606;
    public static final int title_bg_color = 1607;
    public static final int title_color = 1608;
    public static final int title_height = 1609;
    public static final int title_size = 1610;
    public static final int title_textcolor = 1611;
    public static final int title_textsize = 1612;
    public static final int toolbarId = 1613;
    public static final int toolbarNavigationButtonStyle = 1614;
    public static final int toolbarStyle = 1615;
    public static final int tooltipForegroundColor = 1616;
    public static final int tooltipFrameBackground = 1617;
    public static final int tooltipStyle = 1618;
    public static final int tooltipText = 1619;
    public static final int touchAnchorId = 1620;
    public static final int touchAnchorSide = 1621;
    public static final int touchDrawable = 1622;
    public static final int touchRegionId = 1623;
    public static final int track = 1624;
    public static final int trackColor = 1625;
    public static final int trackColorActive = 1626;
    public static final int trackColorInactive = 1627;
    public static final int trackCornerRadius = 1628;
    public static final int trackHeight = 1629;
    public static final int trackThickness = 1630;
    public static final int trackTint = 1631;
    public static final int trackTintMode = 1632;
    public static final int transitionDisable = 1633;
    public static final int transitionEasing = 1634;
    public static final int transitionFlags = 1635;
    public static final int transitionPathRotate = 1636;
    public static final int transitionShapeAppearance = 1637;
    public static final int triggerId = 1638;
    public static final int triggerReceiver = 1639;
    public static final int triggerSlack = 1640;
    public static final int ttcIndex = 1641;
    /**
     * The ucrop_ names sort after ttcIndex and before underlineColor purely by character codes.
     * Their values are consecutive from 1642 to 1658 like the rest of the block and carry no
     * grouping of their own.
     */
    public static final int ucrop_artv_ratio_title = 1642;
    public static final int ucrop_artv_ratio_x = 1643;
    public static final int ucrop_artv_ratio_y = 1644;
    public static final int ucrop_aspect_ratio_x = 1645;
    public static final int ucrop_aspect_ratio_y = 1646;
    public static final int ucrop_circle_dimmed_layer = 1647;
    public static final int ucrop_dimmed_color = 1648;
    public static final int ucrop_frame_color = 1649;
    public static final int ucrop_frame_stroke_size = 1650;
    public static final int ucrop_grid_color = 1651;
    public static final int ucrop_grid_column_count = 1652;
    public static final int ucrop_grid_row_count = 1653;
    public static final int ucrop_grid_stroke_size = 1654;
    public static final int ucrop_show_frame = 1655;
    public static final int ucrop_show_grid = 1656;
    public static final int ucrop_show_oval_crop_frame = 1657;
    public static final int underlineColor = 1658;
    public static final int underlineHeight = 1659;
    public static final int unreadTextBg = 1660;
    public static final int unreadTextColor = 1661;
    public static final int unreadTextSize = 1662;
    public static final int unreadThreshold = 1663;
    public static final int useCompatPadding = 1664;
    public static final int useMaterialThemeColors = 1665;
    public static final int values = 1666;
    public static final int verticalOffset = 1667;
    public static final int verticalSwipeOffset = 1668;
    public static final int viewInflaterClass = 1669;
    public static final int visibilityMode = 1670;
    public static final int voiceIcon = 1671;
    public static final int vpiCirclePageIndicatorStyle = 1672;
    public static final int vpiIconPageIndicatorStyle = 1673;
    public static final int vpiLinePageIndicatorStyle = 1674;
    public static final int vpiTabPageIndicatorStyle = 1675;
    public static final int vpiTitlePageIndicatorStyle = 1676;
    public static final int vpiUnderlinePageIndicatorStyle = 1677;
    public static final int vpi_iconDirection = 1678;
    public static final int vpi_iconHeight = 1679;
    public static final int vpi_iconWidth = 1680;
    public static final int warmth = 1681;
    public static final int waveDecay = 1682;
    public static final int waveOffset = 1683;
    public static final int wavePeriod = 1684;
    public static final int waveShape = 1685;
    public static final int waveVariesBy = 1686;
    public static final int week_background = 1687;
    public static final int week_bar_height = 1688;
    public static final int week_bar_view = 1689;
    public static final int week_line_background = 1690;
    public static final int week_line_margin = 1691;
    public static final int week_start_with = 1692;
    public static final int week_text_color = 1693;
    public static final int week_text_size = 1694;
    public static final int week_view = 1695;
    public static final int week_view_scrollable = 1696;
    public static final int wheel_atmosphericEnabled = 1697;
    public static final int wheel_curtainColor = 1698;
    public static final int wheel_curtainCorner = 1699;
    public static final int wheel_curtainEnabled = 1700;
    public static final int wheel_curtainRadius = 1701;
    public static final int wheel_curvedEnabled = 1702;
    public static final int wheel_curvedIndicatorSpace = 1703;
    public static final int wheel_curvedMaxAngle = 1704;
    public static final int wheel_cyclicEnabled = 1705;
    public static final int wheel_dateMode = 1706;
    public static final int wheel_dayLabel = 1707;
    public static final int wheel_firstLabel = 1708;
    public static final int wheel_firstVisible = 1709;
    public static final int wheel_hourLabel = 1710;
    public static final int wheel_indicatorColor = 1711;
    public static final int wheel_indicatorEnabled = 1712;
    public static final int wheel_indicatorSize = 1713;
    public static final int wheel_isDecimal = 1714;
    public static final int wheel_itemSpace = 1715;
    public static final int wheel_itemTextAlign = 1716;
    public static final int wheel_itemTextBoldSelected = 1717;
    public static final int wheel_itemTextColor = 1718;
    public static final int wheel_itemTextColorSelected = 1719;
    public static final int wheel_itemTextSize = 1720;
    public static final int wheel_itemTextSizeSelected = 1721;
    public static final int wheel_label = 1722;
    public static final int wheel_maxNumber = 1723;
    public static final int wheel_maxWidthText = 1724;
    public static final int wheel_minNumber = 1725;
    public static final int wheel_minuteLabel = 1726;
    public static final int wheel_monthLabel = 1727;
    public static final int wheel_sameWidthEnabled = 1728;
    public static final int wheel_secondLabel = 1729;
    public static final int wheel_stepNumber = 1730;
    public static final int wheel_thirdLabel = 1731;
    public static final int wheel_thirdVisible = 1732;
    public static final int wheel_timeMode = 1733;
    public static final int wheel_visibleItemCount = 1734;
    public static final int wheel_yearLabel = 1735;
    public static final int wheelview_dividerColor = 1736;
    public static final int wheelview_dividerWidth = 1737;
    public static final int wheelview_gravity = 1738;
    public static final int wheelview_lineSpacingMultiplier = 1739;
    public static final int wheelview_textColorCenter = 1740;
    public static final int wheelview_textColorOut = 1741;
    public static final int wheelview_textSize = 1742;
    public static final int width_space = 1743;
    public static final int windowActionBar = 1744;
    public static final int windowActionBarOverlay = 1745;
    public static final int windowActionModeOverlay = 1746;
    public static final int windowFixedHeightMajor = 1747;
    public static final int windowFixedHeightMinor = 1748;
    public static final int windowFixedWidthMajor = 1749;
    public static final int windowFixedWidthMinor = 1750;
    public static final int windowMinWidthMajor = 1751;
    public static final int windowMinWidthMinor = 1752;
    public static final int windowNoTitle = 1753;
    /**
     * yearSelectedStyle, yearStyle and yearTodayStyle come before year_view for the same
     * underscore rule. Within that run, 'S' sorts before 'T', so yearStyle (1755) sits between the
     * other two.
     */
    public static final int yearSelectedStyle = 1754;
    public static final int yearStyle = 1755;
    public static final int yearTodayStyle = 1756;
    public static final int year_view = 1757;
    public static final int year_view_background = 1758;
    public static final int year_view_current_day_text_color = 1759;
    public static final int year_view_day_text_color = 1760;
    public static final int year_view_day_text_size = 1761;
    public static final int year_view_month_height = 1762;
    public static final int year_view_month_padding_bottom = 1763;
    public static final int year_view_month_padding_left = 1764;
    public static final int year_view_month_padding_right = 1765;
    public static final int year_view_month_padding_top = 1766;
    public static final int year_view_month_text_color = 1767;
    public static final int year_view_month_text_size = 1768;
    public static final int year_view_padding = 1769;
    public static final int year_view_padding_left = 1770;
    public static final int year_view_padding_right = 1771;
    public static final int year_view_scheme_color = 1772;
    public static final int year_view_scrollable = 1773;
    public static final int year_view_select_text_color = 1774;
    public static final int year_view_week_height = 1775;
    public static final int year_view_week_text_color = 1776;
    public static final int year_view_week_text_size = 1777;
    /**
     * zoomEnabled holds the highest value in the file, 1778. Any name added after it in sort order
     * would take 1779 without moving an existing value.
     */
    public static final int zoomEnabled = 1778;
  }
}
