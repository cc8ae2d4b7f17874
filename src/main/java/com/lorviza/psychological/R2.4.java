package com.lorviza.psychological;

// This file shows one section of the R2 class: the nested styleable holder of
// resource index constants for custom view attributes, from SettingItemView through TitleBar.
public final class R2 {
    /**
     * Holder of int constants for view attributes, each named by the attribute's group and
     * attribute name. All fields are static final ints with literal values, so Java inlines them
     * into every class that reads them. A changed value here reaches other classes only after they
     * are recompiled. Being constant expressions, they can also serve as switch case labels and
     * annotation arguments. In this section every value from 0x350c through 0x3667 appears exactly
     * once, so no two names can clash as case labels.
     */
    public static final class styleable {
        /**
         * The SettingItemView group runs 0x350c to 0x3516, eleven entries in name order. Here name
         * order and value order agree, but several groups below break that.
         */
        public static final int SettingItemView_item_null_background = 0x0000350c;
        public static final int SettingItemView_item_right_image = 0x0000350d;
        public static final int SettingItemView_item_selected_image = 0x0000350e;
        public static final int SettingItemView_item_show_selected = 0x0000350f;
        public static final int SettingItemView_item_switch = 0x00003510;
        public static final int SettingItemView_item_tag_image = 0x00003511;
        public static final int SettingItemView_item_tag_image_height = 0x00003512;
        public static final int SettingItemView_item_tag_image_width = 0x00003513;
        public static final int SettingItemView_item_value = 0x00003514;
        public static final int SettingItemView_item_value_text_color = 0x00003515;
        public static final int SettingItemView_item_value_text_size = 0x00003516;
        public static final int ShapeAppearance_cornerFamily = 0x00003517;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 0x00003518;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 0x00003519;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 0x0000351a;
        public static final int ShapeAppearance_cornerFamilyTopRight = 0x0000351b;
        public static final int ShapeAppearance_cornerSize = 0x0000351c;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 0x0000351d;
        public static final int ShapeAppearance_cornerSizeBottomRight = 0x0000351e;
        public static final int ShapeAppearance_cornerSizeTopLeft = 0x0000351f;
        public static final int ShapeAppearance_cornerSizeTopRight = 0x00003520;
        /**
         * The ShapeBlurView corner radius has one overall entry (0x3523) and four per-corner
         * entries (0x3524 to 0x3527). They are separate attributes with separate values, so
         * reading one does not return the others.
         */
        public static final int ShapeBlurView_blur_border_color = 0x00003521;
        public static final int ShapeBlurView_blur_border_width = 0x00003522;
        public static final int ShapeBlurView_blur_corner_radius = 0x00003523;
        public static final int ShapeBlurView_blur_corner_radius_bottom_left = 0x00003524;
        public static final int ShapeBlurView_blur_corner_radius_bottom_right = 0x00003525;
        public static final int ShapeBlurView_blur_corner_radius_top_left = 0x00003526;
        public static final int ShapeBlurView_blur_corner_radius_top_right = 0x00003527;
        public static final int ShapeBlurView_blur_down_sample = 0x00003528;
        public static final int ShapeBlurView_blur_mode = 0x00003529;
        public static final int ShapeBlurView_blur_overlay_color = 0x0000352a;
        public static final int ShapeBlurView_blur_radius = 0x0000352b;
        public static final int ShapeableImageView_contentPadding = 0x0000352c;
        public static final int ShapeableImageView_contentPaddingBottom = 0x0000352d;
        public static final int ShapeableImageView_contentPaddingEnd = 0x0000352e;
        public static final int ShapeableImageView_contentPaddingLeft = 0x0000352f;
        public static final int ShapeableImageView_contentPaddingRight = 0x00003530;
        public static final int ShapeableImageView_contentPaddingStart = 0x00003531;
        public static final int ShapeableImageView_contentPaddingTop = 0x00003532;
        /**
         * The same attribute name under another group prefix gets a different value.
         * ShapeableImageView_shapeAppearance is 0x3533, while TextInputLayout_shapeAppearance is
         * 0x3656. Always use the constant whose prefix matches the group being read.
         */
        public static final int ShapeableImageView_shapeAppearance = 0x00003533;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 0x00003534;
        /**
         * strokeColor and strokeWidth also occur under SignatureView (0x353c, 0x353d). The two
         * pairs are not interchangeable.
         */
        public static final int ShapeableImageView_strokeColor = 0x00003535;
        public static final int ShapeableImageView_strokeWidth = 0x00003536;
        public static final int SideslipSwipeItem_drag_edge = 0x00003537;
        public static final int SideslipSwipeItem_horizontalSwipeOffset = 0x00003538;
        public static final int SideslipSwipeItem_show_mode = 0x00003539;
        public static final int SideslipSwipeItem_verticalSwipeOffset = 0x0000353a;
        public static final int SignatureView_dir = 0x0000353b;
        public static final int SignatureView_strokeColor = 0x0000353c;
        public static final int SignatureView_strokeWidth = 0x0000353d;
        public static final int SlantedTextView_slantedBackgroundColor = 0x0000353e;
        public static final int SlantedTextView_slantedLength = 0x0000353f;
        public static final int SlantedTextView_slantedMode = 0x00003540;
        public static final int SlantedTextView_slantedText = 0x00003541;
        public static final int SlantedTextView_slantedTextColor = 0x00003542;
        public static final int SlantedTextView_slantedTextSize = 0x00003543;
        /**
         * Within Slider, listing order and value order differ: enabled 0x3544, value 0x3545,
         * stepSize 0x3546. Code that assumes the nth listed name holds the nth value would read
         * stepSize where value is meant.
         */
        public static final int Slider_android_enabled = 0x00003544;
        public static final int Slider_android_stepSize = 0x00003546;
        public static final int Slider_android_value = 0x00003545;
        public static final int Slider_android_valueFrom = 0x00003547;
        public static final int Slider_android_valueTo = 0x00003548;
        public static final int Slider_haloColor = 0x00003549;
        public static final int Slider_haloRadius = 0x0000354a;
        public static final int Slider_labelBehavior = 0x0000354b;
        public static final int Slider_labelStyle = 0x0000354c;
        public static final int Slider_thumbColor = 0x0000354d;
        public static final int Slider_thumbElevation = 0x0000354e;
        public static final int Slider_thumbRadius = 0x0000354f;
        public static final int Slider_thumbStrokeColor = 0x00003550;
        public static final int Slider_thumbStrokeWidth = 0x00003551;
        public static final int Slider_tickColor = 0x00003552;
        public static final int Slider_tickColorActive = 0x00003553;
        public static final int Slider_tickColorInactive = 0x00003554;
        public static final int Slider_tickVisible = 0x00003555;
        public static final int Slider_trackColor = 0x00003556;
        public static final int Slider_trackColorActive = 0x00003557;
        public static final int Slider_trackColorInactive = 0x00003558;
        public static final int Slider_trackHeight = 0x00003559;
        /**
         * The SmartRefreshLayout_Layout_ entries come first by name but hold 0x357f and 0x3580.
         * Those values follow the last plain SmartRefreshLayout_ entry, srlReboundDuration at
         * 0x357e. The main group itself starts at 0x355a.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 0x0000357f;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 0x00003580;
        /**
         * In every group shown here, the android_ attributes take the lowest values of the group.
         * The group's own attributes follow. Here clipChildren is 0x355a and clipToPadding is
         * 0x355b, ahead of srlAccentColor at 0x355c.
         */
        public static final int SmartRefreshLayout_android_clipChildren = 0x0000355a;
        public static final int SmartRefreshLayout_android_clipToPadding = 0x0000355b;
        public static final int SmartRefreshLayout_srlAccentColor = 0x0000355c;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 0x0000355d;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 0x0000355e;
        public static final int SmartRefreshLayout_srlDragRate = 0x0000355f;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 0x00003560;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 0x00003561;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 0x00003562;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 0x00003563;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 0x00003564;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 0x00003565;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 0x00003566;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 0x00003567;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 0x00003568;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 0x00003569;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 0x0000356a;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 0x0000356b;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 0x0000356c;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 0x0000356d;
        public static final int SmartRefreshLayout_srlEnableRefresh = 0x0000356e;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 0x0000356f;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 0x00003570;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 0x00003571;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 0x00003572;
        public static final int SmartRefreshLayout_srlFooterHeight = 0x00003573;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 0x00003574;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 0x00003575;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 0x00003576;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 0x00003577;
        public static final int SmartRefreshLayout_srlHeaderHeight = 0x00003578;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 0x00003579;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 0x0000357a;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 0x0000357b;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 0x0000357c;
        public static final int SmartRefreshLayout_srlPrimaryColor = 0x0000357d;
        public static final int SmartRefreshLayout_srlReboundDuration = 0x0000357e;
        /**
         * Snackbar_ entries, listed after this group, hold lower values (0x3581 to 0x3583) than
         * SnackbarLayout_ (0x3584 to 0x358b). Within SnackbarLayout, android_maxWidth takes the
         * first value, 0x3584, although it is listed second.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 0x00003585;
        public static final int SnackbarLayout_android_maxWidth = 0x00003584;
        public static final int SnackbarLayout_animationMode = 0x00003586;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 0x00003587;
        public static final int SnackbarLayout_backgroundTint = 0x00003588;
        public static final int SnackbarLayout_backgroundTintMode = 0x00003589;
        public static final int SnackbarLayout_elevation = 0x0000358a;
        public static final int SnackbarLayout_maxActionInlineWidth = 0x0000358b;
        public static final int Snackbar_snackbarButtonStyle = 0x00003581;
        public static final int Snackbar_snackbarStyle = 0x00003582;
        public static final int Snackbar_snackbarTextViewStyle = 0x00003583;
        public static final int SobotRCAttrs_sobot_clip_background = 0x0000358c;
        public static final int SobotRCAttrs_sobot_round_as_circle = 0x0000358d;
        public static final int SobotRCAttrs_sobot_round_corner = 0x0000358e;
        public static final int SobotRCAttrs_sobot_round_corner_bottom_left = 0x0000358f;
        public static final int SobotRCAttrs_sobot_round_corner_bottom_right = 0x00003590;
        public static final int SobotRCAttrs_sobot_round_corner_top_left = 0x00003591;
        public static final int SobotRCAttrs_sobot_round_corner_top_right = 0x00003592;
        public static final int SobotRCAttrs_sobot_stroke_color = 0x00003593;
        public static final int SobotRCAttrs_sobot_stroke_width = 0x00003594;
        /**
         * Spinner values follow a different order from the listing: entries 0x3595,
         * popupBackground 0x3596, prompt 0x3597, dropDownWidth 0x3598, then popupTheme 0x3599.
         */
        public static final int Spinner_android_dropDownWidth = 0x00003598;
        public static final int Spinner_android_entries = 0x00003595;
        public static final int Spinner_android_popupBackground = 0x00003596;
        public static final int Spinner_android_prompt = 0x00003597;
        public static final int Spinner_popupTheme = 0x00003599;
        /**
         * Three groups with overlapping name prefixes interleave by value. State_ is 0x359a and
         * 0x359b. StateListDrawable_ is 0x359c to 0x35a1. StateListDrawableItem_ is 0x35a2.
         * StateSet_ is 0x35a3.
         */
        public static final int StateListDrawableItem_android_drawable = 0x000035a2;
        /**
         * Within StateListDrawable: dither 0x359c, visible 0x359d, variablePadding 0x359e,
         * constantSize 0x359f, then the two fade durations 0x35a0 and 0x35a1.
         */
        public static final int StateListDrawable_android_constantSize = 0x0000359f;
        public static final int StateListDrawable_android_dither = 0x0000359c;
        public static final int StateListDrawable_android_enterFadeDuration = 0x000035a0;
        public static final int StateListDrawable_android_exitFadeDuration = 0x000035a1;
        public static final int StateListDrawable_android_variablePadding = 0x0000359e;
        public static final int StateListDrawable_android_visible = 0x0000359d;
        public static final int StateSet_defaultState = 0x000035a3;
        public static final int State_android_id = 0x0000359a;
        public static final int State_constraints = 0x0000359b;
        public static final int SubsamplingScaleImageView_assetName = 0x000035a4;
        public static final int SubsamplingScaleImageView_panEnabled = 0x000035a5;
        public static final int SubsamplingScaleImageView_quickScaleEnabled = 0x000035a6;
        public static final int SubsamplingScaleImageView_src = 0x000035a7;
        public static final int SubsamplingScaleImageView_tileBackgroundColor = 0x000035a8;
        public static final int SubsamplingScaleImageView_zoomEnabled = 0x000035a9;
        public static final int SuperSideBar_super_sidebar_backgrond = 0x000035aa;
        public static final int SuperSideBar_super_sidebar_backgrond_press = 0x000035ab;
        public static final int SuperSideBar_super_sidebar_textcolor = 0x000035ac;
        public static final int SuperSideBar_super_sidebar_textcolor_press = 0x000035ad;
        public static final int SuperSideBar_super_sidebar_textsize = 0x000035ae;
        public static final int SwipeMenuLayout_contentViewId = 0x000035af;
        public static final int SwipeMenuLayout_ios = 0x000035b0;
        public static final int SwipeMenuLayout_leftSwipe = 0x000035b1;
        public static final int SwipeMenuLayout_leftViewId = 0x000035b2;
        public static final int SwipeMenuLayout_rightViewId = 0x000035b3;
        public static final int SwipeMenuLayout_swipeEnable = 0x000035b4;
        /**
         * SwipeRefreshLayoutFinal is listed first but holds 0x35b6, one above SwipeRefreshLayout
         * at 0x35b5. Each group has a single entry.
         */
        public static final int SwipeRefreshLayoutFinal_refreshLoadingColor = 0x000035b6;
        public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 0x000035b5;
        public static final int SwitchButton_kswAnimationDuration = 0x000035b7;
        public static final int SwitchButton_kswBackColor = 0x000035b8;
        public static final int SwitchButton_kswBackDrawable = 0x000035b9;
        public static final int SwitchButton_kswBackMeasureRatio = 0x000035ba;
        public static final int SwitchButton_kswBackRadius = 0x000035bb;
        public static final int SwitchButton_kswFadeBack = 0x000035bc;
        public static final int SwitchButton_kswTextMarginH = 0x000035bd;
        public static final int SwitchButton_kswTextOff = 0x000035be;
        public static final int SwitchButton_kswTextOn = 0x000035bf;
        public static final int SwitchButton_kswThumbColor = 0x000035c0;
        public static final int SwitchButton_kswThumbDrawable = 0x000035c1;
        public static final int SwitchButton_kswThumbHeight = 0x000035c2;
        public static final int SwitchButton_kswThumbMargin = 0x000035c3;
        public static final int SwitchButton_kswThumbMarginBottom = 0x000035c4;
        public static final int SwitchButton_kswThumbMarginLeft = 0x000035c5;
        public static final int SwitchButton_kswThumbMarginRight = 0x000035c6;
        public static final int SwitchButton_kswThumbMarginTop = 0x000035c7;
        public static final int SwitchButton_kswThumbRadius = 0x000035c8;
        public static final int SwitchButton_kswThumbWidth = 0x000035c9;
        public static final int SwitchButton_kswTintColor = 0x000035ca;
        /**
         * textOn (0x35cb) holds a lower value than textOff (0x35cc), even though textOff is listed
         * first.
         */
        public static final int SwitchCompat_android_textOff = 0x000035cc;
        public static final int SwitchCompat_android_textOn = 0x000035cb;
        public static final int SwitchCompat_android_thumb = 0x000035cd;
        public static final int SwitchCompat_showText = 0x000035ce;
        public static final int SwitchCompat_splitTrack = 0x000035cf;
        public static final int SwitchCompat_switchMinWidth = 0x000035d0;
        public static final int SwitchCompat_switchPadding = 0x000035d1;
        public static final int SwitchCompat_switchTextAppearance = 0x000035d2;
        public static final int SwitchCompat_thumbTextPadding = 0x000035d3;
        public static final int SwitchCompat_thumbTint = 0x000035d4;
        public static final int SwitchCompat_thumbTintMode = 0x000035d5;
        public static final int SwitchCompat_track = 0x000035d6;
        public static final int SwitchCompat_trackTint = 0x000035d7;
        public static final int SwitchCompat_trackTintMode = 0x000035d8;
        public static final int SwitchMaterial_useMaterialThemeColors = 0x000035d9;
        public static final int TabItem_android_icon = 0x000035da;
        public static final int TabItem_android_layout = 0x000035db;
        public static final int TabItem_android_text = 0x000035dc;
        public static final int TabLayout_tabBackground = 0x000035dd;
        public static final int TabLayout_tabContentStart = 0x000035de;
        public static final int TabLayout_tabGravity = 0x000035df;
        public static final int TabLayout_tabIconTint = 0x000035e0;
        public static final int TabLayout_tabIconTintMode = 0x000035e1;
        public static final int TabLayout_tabIndicator = 0x000035e2;
        public static final int TabLayout_tabIndicatorAnimationDuration = 0x000035e3;
        public static final int TabLayout_tabIndicatorAnimationMode = 0x000035e4;
        public static final int TabLayout_tabIndicatorColor = 0x000035e5;
        public static final int TabLayout_tabIndicatorFullWidth = 0x000035e6;
        public static final int TabLayout_tabIndicatorGravity = 0x000035e7;
        public static final int TabLayout_tabIndicatorHeight = 0x000035e8;
        public static final int TabLayout_tabInlineLabel = 0x000035e9;
        public static final int TabLayout_tabMaxWidth = 0x000035ea;
        public static final int TabLayout_tabMinWidth = 0x000035eb;
        public static final int TabLayout_tabMode = 0x000035ec;
        public static final int TabLayout_tabPadding = 0x000035ed;
        public static final int TabLayout_tabPaddingBottom = 0x000035ee;
        public static final int TabLayout_tabPaddingEnd = 0x000035ef;
        public static final int TabLayout_tabPaddingStart = 0x000035f0;
        public static final int TabLayout_tabPaddingTop = 0x000035f1;
        public static final int TabLayout_tabRippleColor = 0x000035f2;
        public static final int TabLayout_tabSelectedTextColor = 0x000035f3;
        public static final int TabLayout_tabTextAppearance = 0x000035f4;
        public static final int TabLayout_tabTextColor = 0x000035f5;
        public static final int TabLayout_tabUnboundedRipple = 0x000035f6;
        /**
         * textSize (0x35f7) comes before textColor (0x35f8) by value. The vpi_ entries then
         * continue from 0x35f9 to 0x35fb.
         */
        public static final int TabPageIndicator_android_textColor = 0x000035f8;
        public static final int TabPageIndicator_android_textSize = 0x000035f7;
        public static final int TabPageIndicator_vpi_iconDirection = 0x000035f9;
        public static final int TabPageIndicator_vpi_iconHeight = 0x000035fa;
        public static final int TabPageIndicator_vpi_iconWidth = 0x000035fb;
        public static final int TagFlowLayout_max_select = 0x000035fc;
        public static final int TagFlowLayout_tag_gravity = 0x000035fd;
        public static final int TagView_bgColor = 0x000035fe;
        public static final int TagView_defaultTextColor = 0x000035ff;
        public static final int TagView_isHollowOut = 0x00003600;
        public static final int TagView_isRounded = 0x00003601;
        public static final int TagView_isSelect = 0x00003602;
        public static final int TagView_leftBgColor = 0x00003603;
        public static final int TagView_marginBottom = 0x00003604;
        public static final int TagView_marginRight = 0x00003605;
        public static final int TagView_rightBgColor = 0x00003606;
        public static final int TagView_roundedCorners = 0x00003607;
        public static final int TagView_selectTextColor = 0x00003608;
        public static final int TagView_sizeMode = 0x00003609;
        public static final int TagView_styleMode = 0x0000360a;
        public static final int TagView_tagMinHeight = 0x0000360b;
        public static final int TagView_tagMinWidth = 0x0000360c;
        public static final int TagView_textList = 0x0000360d;
        /**
         * The TextAppearance android_ entries span 0x360e to 0x3619 in an order unrelated to their
         * names. By value they run textSize, typeface, textStyle, textColor, textColorHint,
         * textColorLink, the four shadow entries, then fontFamily at 0x3618 and textFontWeight at
         * 0x3619.
         */
        public static final int TextAppearance_android_fontFamily = 0x00003618;
        public static final int TextAppearance_android_shadowColor = 0x00003614;
        public static final int TextAppearance_android_shadowDx = 0x00003615;
        public static final int TextAppearance_android_shadowDy = 0x00003616;
        public static final int TextAppearance_android_shadowRadius = 0x00003617;
        public static final int TextAppearance_android_textColor = 0x00003611;
        public static final int TextAppearance_android_textColorHint = 0x00003612;
        public static final int TextAppearance_android_textColorLink = 0x00003613;
        public static final int TextAppearance_android_textFontWeight = 0x00003619;
        public static final int TextAppearance_android_textSize = 0x0000360e;
        public static final int TextAppearance_android_textStyle = 0x00003610;
        public static final int TextAppearance_android_typeface = 0x0000360f;
        /**
         * This fontFamily (0x361a) is separate from android_fontFamily (0x3618). A lookup must use
         * whichever of the two the caller means; one does not stand in for the other.
         */
        public static final int TextAppearance_fontFamily = 0x0000361a;
        public static final int TextAppearance_fontVariationSettings = 0x0000361b;
        public static final int TextAppearance_textAllCaps = 0x0000361c;
        public static final int TextAppearance_textLocale = 0x0000361d;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 0x0000361e;
        /**
         * The TextInputLayout android_ entries, by value: enabled 0x361f, textColorHint 0x3620,
         * maxWidth 0x3621, minWidth 0x3622, hint 0x3623. The group's own attributes start at
         * 0x3624.
         */
        public static final int TextInputLayout_android_enabled = 0x0000361f;
        public static final int TextInputLayout_android_hint = 0x00003623;
        /**
         * maxWidth under TextInputLayout (0x3621) and under SnackbarLayout (0x3584) are distinct
         * constants.
         */
        public static final int TextInputLayout_android_maxWidth = 0x00003621;
        public static final int TextInputLayout_android_minWidth = 0x00003622;
        public static final int TextInputLayout_android_textColorHint = 0x00003620;
        public static final int TextInputLayout_boxBackgroundColor = 0x00003624;
        public static final int TextInputLayout_boxBackgroundMode = 0x00003625;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 0x00003626;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 0x00003627;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 0x00003628;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 0x00003629;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 0x0000362a;
        public static final int TextInputLayout_boxStrokeColor = 0x0000362b;
        public static final int TextInputLayout_boxStrokeErrorColor = 0x0000362c;
        public static final int TextInputLayout_boxStrokeWidth = 0x0000362d;
        public static final int TextInputLayout_boxStrokeWidthFocused = 0x0000362e;
        public static final int TextInputLayout_counterEnabled = 0x0000362f;
        public static final int TextInputLayout_counterMaxLength = 0x00003630;
        public static final int TextInputLayout_counterOverflowTextAppearance = 0x00003631;
        public static final int TextInputLayout_counterOverflowTextColor = 0x00003632;
        public static final int TextInputLayout_counterTextAppearance = 0x00003633;
        public static final int TextInputLayout_counterTextColor = 0x00003634;
        public static final int TextInputLayout_endIconCheckable = 0x00003635;
        public static final int TextInputLayout_endIconContentDescription = 0x00003636;
        public static final int TextInputLayout_endIconDrawable = 0x00003637;
        public static final int TextInputLayout_endIconMode = 0x00003638;
        public static final int TextInputLayout_endIconTint = 0x00003639;
        public static final int TextInputLayout_endIconTintMode = 0x0000363a;
        public static final int TextInputLayout_errorContentDescription = 0x0000363b;
        public static final int TextInputLayout_errorEnabled = 0x0000363c;
        public static final int TextInputLayout_errorIconDrawable = 0x0000363d;
        public static final int TextInputLayout_errorIconTint = 0x0000363e;
        public static final int TextInputLayout_errorIconTintMode = 0x0000363f;
        public static final int TextInputLayout_errorTextAppearance = 0x00003640;
        public static final int TextInputLayout_errorTextColor = 0x00003641;
        public static final int TextInputLayout_expandedHintEnabled = 0x00003642;
        public static final int TextInputLayout_helperText = 0x00003643;
        public static final int TextInputLayout_helperTextEnabled = 0x00003644;
        public static final int TextInputLayout_helperTextTextAppearance = 0x00003645;
        public static final int TextInputLayout_helperTextTextColor = 0x00003646;
        public static final int TextInputLayout_hintAnimationEnabled = 0x00003647;
        public static final int TextInputLayout_hintEnabled = 0x00003648;
        public static final int TextInputLayout_hintTextAppearance = 0x00003649;
        public static final int TextInputLayout_hintTextColor = 0x0000364a;
        /**
         * The passwordToggle entries (0x364b to 0x364f) are attributes of their own, separate from
         * the endIcon entries (0x3635 to 0x363a). Setting one set does not change what the other
         * constants read.
         */
        public static final int TextInputLayout_passwordToggleContentDescription = 0x0000364b;
        public static final int TextInputLayout_passwordToggleDrawable = 0x0000364c;
        public static final int TextInputLayout_passwordToggleEnabled = 0x0000364d;
        public static final int TextInputLayout_passwordToggleTint = 0x0000364e;
        public static final int TextInputLayout_passwordToggleTintMode = 0x0000364f;
        public static final int TextInputLayout_placeholderText = 0x00003650;
        public static final int TextInputLayout_placeholderTextAppearance = 0x00003651;
        public static final int TextInputLayout_placeholderTextColor = 0x00003652;
        public static final int TextInputLayout_prefixText = 0x00003653;
        public static final int TextInputLayout_prefixTextAppearance = 0x00003654;
        public static final int TextInputLayout_prefixTextColor = 0x00003655;
        public static final int TextInputLayout_shapeAppearance = 0x00003656;
        public static final int TextInputLayout_shapeAppearanceOverlay = 0x00003657;
        public static final int TextInputLayout_startIconCheckable = 0x00003658;
        public static final int TextInputLayout_startIconContentDescription = 0x00003659;
        public static final int TextInputLayout_startIconDrawable = 0x0000365a;
        public static final int TextInputLayout_startIconTint = 0x0000365b;
        public static final int TextInputLayout_startIconTintMode = 0x0000365c;
        public static final int TextInputLayout_suffixText = 0x0000365d;
        public static final int TextInputLayout_suffixTextAppearance = 0x0000365e;
        public static final int TextInputLayout_suffixTextColor = 0x0000365f;
        public static final int ThemeEnforcement_android_textAppearance = 0x00003660;
        public static final int ThemeEnforcement_enforceMaterialTheme = 0x00003661;
        public static final int ThemeEnforcement_enforceTextAppearance = 0x00003662;
        /**
         * The hour, minute and second label entries run 0x3663 to 0x3665, and timeMode follows at
         * 0x3666.
         */
        public static final int TimeWheelLayout_wheel_hourLabel = 0x00003663;
        public static final int TimeWheelLayout_wheel_minuteLabel = 0x00003664;
        public static final int TimeWheelLayout_wheel_secondLabel = 0x00003665;
        public static final int TimeWheelLayout_wheel_timeMode = 0x00003666;
        /**
         * TitleBar_left_text, at 0x3667, holds the highest value in this section.
         */
        public static final int TitleBar_left_text = 0x00003667;
    }
}
