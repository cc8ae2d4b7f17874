package com.lorviza.psychological;

/**
 * Every constant below is a static final int initialised with a literal, so Java copies the number
 * into each class that reads it at compile time. If a value here changes, every class that reads
 * it must be recompiled, or it keeps the old number. Because they are constant expressions, these
 * names can serve as switch case labels and annotation arguments.
 */
public final class R2 {
	
	
	/**
	 * Constants are named Group_attribute and listed by name, not by value. Each value is distinct
	 * across the class, which matters when several appear as case labels in one switch: two equal
	 * labels do not compile. A new entry needs a number no other constant here uses.
	 */
	public static final class styleable {
		/**
		 * The BottomBarItem group runs from 12207 to 12226 with no gap, and name order matches
		 * value order.
		 */
		public static final int BottomBarItem_iconSelected = 12207;
		public static final int BottomBarItem_iconWidth = 12208;
		public static final int BottomBarItem_itemMarginTop = 12209;
		public static final int BottomBarItem_itemPadding = 12210;
		public static final int BottomBarItem_itemText = 12211;
		public static final int BottomBarItem_itemTextBold = 12212;
		public static final int BottomBarItem_itemTextSize = 12213;
		public static final int BottomBarItem_lottieJson = 12214;
		public static final int BottomBarItem_msgTextBg = 12215;
		public static final int BottomBarItem_msgTextColor = 12216;
		public static final int BottomBarItem_msgTextSize = 12217;
		public static final int BottomBarItem_notifyPointBg = 12218;
		public static final int BottomBarItem_openTouchBg = 12219;
		public static final int BottomBarItem_textColorNormal = 12220;
		public static final int BottomBarItem_textColorSelected = 12221;
		public static final int BottomBarItem_touchDrawable = 12222;
		public static final int BottomBarItem_unreadTextBg = 12223;
		public static final int BottomBarItem_unreadTextColor = 12224;
		public static final int BottomBarItem_unreadTextSize = 12225;
		public static final int BottomBarItem_unreadThreshold = 12226;
		/**
		 * A new group continues the previous count rather than restarting:
		 * BottomBarLayout_smoothScroll is 12227, one past BottomBarItem_unreadThreshold at 12226.
		 */
		public static final int BottomBarLayout_smoothScroll = 12227;
		public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 12228;
		/**
		 * Name order and value order split here. android_maxWidth holds 12229 and
		 * android_elevation 12230, so the android-prefixed pair takes the group's lowest numbers.
		 * The other attributes continue from 12231 in name order.
		 */
		public static final int BottomSheetBehavior_Layout_android_elevation = 12230;
		public static final int BottomSheetBehavior_Layout_android_maxWidth = 12229;
		public static final int BottomSheetBehavior_Layout_backgroundTint = 12231;
		public static final int BottomSheetBehavior_Layout_behavior_draggable = 12232;
		public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 12233;
		public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 12234;
		public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 12235;
		/**
		 * BottomSheetBehavior_Layout_behavior_hideable is 12236. Code that picks group members by
		 * numeric range must take the ends from these literals, not from the listing order.
		 */
		public static final int BottomSheetBehavior_Layout_behavior_hideable = 12236;
		public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 12237;
		public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 12238;
		public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 12239;
		public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 12240;
		public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 12241;
		public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 12242;
		public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 12243;
		public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 12244;
		/**
		 * The same attribute name has a different number in each group. shapeAppearance is 12245
		 * here and 12374 under Chip, so a constant from one group cannot stand in for another.
		 */
		public static final int BottomSheetBehavior_Layout_shapeAppearance = 12245;
		public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 12246;
		public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 12247;
		public static final int ButtonBarContainerTheme_metaButtonBarStyle = 12248;
		public static final int ButtonBarLayout_allowStacking = 12249;
		/**
		 * CalendarLayout covers 12250 to 12253. CalendarView then runs from 12254 to 12319 with
		 * values in the same order as names.
		 */
		public static final int CalendarLayout_calendar_content_view_id = 12250;
		public static final int CalendarLayout_calendar_show_mode = 12251;
		public static final int CalendarLayout_default_status = 12252;
		public static final int CalendarLayout_gesture_mode = 12253;
		public static final int CalendarView_calendar_height = 12254;
		public static final int CalendarView_calendar_match_parent = 12255;
		public static final int CalendarView_calendar_padding = 12256;
		public static final int CalendarView_calendar_padding_left = 12257;
		public static final int CalendarView_calendar_padding_right = 12258;
		public static final int CalendarView_current_day_lunar_text_color = 12259;
		public static final int CalendarView_current_day_text_color = 12260;
		public static final int CalendarView_current_month_lunar_text_color = 12261;
		public static final int CalendarView_current_month_text_color = 12262;
		public static final int CalendarView_day_text_size = 12263;
		public static final int CalendarView_lunar_text_size = 12264;
		public static final int CalendarView_max_multi_select_size = 12265;
		public static final int CalendarView_max_select_range = 12266;
		public static final int CalendarView_max_year = 12267;
		public static final int CalendarView_max_year_day = 12268;
		public static final int CalendarView_max_year_month = 12269;
		public static final int CalendarView_min_select_range = 12270;
		public static final int CalendarView_min_year = 12271;
		public static final int CalendarView_min_year_day = 12272;
		public static final int CalendarView_min_year_month = 12273;
		public static final int CalendarView_month_view = 12274;
		public static final int CalendarView_month_view_auto_select_day = 12275;
		public static final int CalendarView_month_view_scrollable = 12276;
		public static final int CalendarView_month_view_show_mode = 12277;
		public static final int CalendarView_other_month_lunar_text_color = 12278;
		public static final int CalendarView_other_month_text_color = 12279;
		public static final int CalendarView_scheme_lunar_text_color = 12280;
		public static final int CalendarView_scheme_month_text_color = 12281;
		public static final int CalendarView_scheme_text = 12282;
		public static final int CalendarView_scheme_text_color = 12283;
		public static final int CalendarView_scheme_theme_color = 12284;
		public static final int CalendarView_select_mode = 12285;
		public static final int CalendarView_selected_lunar_text_color = 12286;
		public static final int CalendarView_selected_text_color = 12287;
		public static final int CalendarView_selected_theme_color = 12288;
		public static final int CalendarView_week_background = 12289;
		public static final int CalendarView_week_bar_height = 12290;
		public static final int CalendarView_week_bar_view = 12291;
		public static final int CalendarView_week_line_background = 12292;
		public static final int CalendarView_week_line_margin = 12293;
		public static final int CalendarView_week_start_with = 12294;
		public static final int CalendarView_week_text_color = 12295;
		public static final int CalendarView_week_text_size = 12296;
		public static final int CalendarView_week_view = 12297;
		public static final int CalendarView_week_view_scrollable = 12298;
		public static final int CalendarView_year_view = 12299;
		public static final int CalendarView_year_view_background = 12300;
		public static final int CalendarView_year_view_current_day_text_color = 12301;
		public static final int CalendarView_year_view_day_text_color = 12302;
		public static final int CalendarView_year_view_day_text_size = 12303;
		public static final int CalendarView_year_view_month_height = 12304;
		public static final int CalendarView_year_view_month_padding_bottom = 12305;
		public static final int CalendarView_year_view_month_padding_left = 12306;
		public static final int CalendarView_year_view_month_padding_right = 12307;
		public static final int CalendarView_year_view_month_padding_top = 12308;
		public static final int CalendarView_year_view_month_text_color = 12309;
		public static final int CalendarView_year_view_month_text_size = 12310;
		public static final int CalendarView_year_view_padding = 12311;
		public static final int CalendarView_year_view_padding_left = 12312;
		public static final int CalendarView_year_view_padding_right = 12313;
		public static final int CalendarView_year_view_scheme_color = 12314;
		public static final int CalendarView_year_view_scrollable = 12315;
		public static final int CalendarView_year_view_select_text_color = 12316;
		public static final int CalendarView_year_view_week_height = 12317;
		public static final int CalendarView_year_view_week_text_color = 12318;
		public static final int CalendarView_year_view_week_text_size = 12319;
		/**
		 * These attribute names start with a capital letter, unlike the rest. They are used
		 * exactly as spelled, because the constant name must match character for character.
		 */
		public static final int CallUserGridView_CallGridViewChildrenPerLine = 12320;
		public static final int CallUserGridView_CallGridViewOrientation = 12321;
		public static final int Capability_queryPatterns = 12322;
		public static final int Capability_shortcutMatchRequired = 12323;
		/**
		 * CardView repeats the android-first pattern in reverse name order: android_minWidth is
		 * 12324 and android_minHeight 12325. cardBackgroundColor follows at 12326.
		 */
		public static final int CardView_android_minHeight = 12325;
		public static final int CardView_android_minWidth = 12324;
		public static final int CardView_cardBackgroundColor = 12326;
		public static final int CardView_cardCornerRadius = 12327;
		public static final int CardView_cardElevation = 12328;
		public static final int CardView_cardMaxElevation = 12329;
		public static final int CardView_cardPreventCornerOverlap = 12330;
		public static final int CardView_cardUseCompatPadding = 12331;
		public static final int CardView_contentPadding = 12332;
		public static final int CardView_contentPaddingBottom = 12333;
		public static final int CardView_contentPaddingLeft = 12334;
		public static final int CardView_contentPaddingRight = 12335;
		public static final int CardView_contentPaddingTop = 12336;
		/**
		 * The seven android-prefixed Chip constants span 12337 to 12343, in value order
		 * textAppearance, textSize, textColor, ellipsize, maxWidth, text, checkable. That order
		 * differs from the alphabetical listing. Chip_checkedIcon then resumes at 12344 in name
		 * order.
		 */
		public static final int Chip_android_checkable = 12343;
		public static final int Chip_android_ellipsize = 12340;
		public static final int Chip_android_maxWidth = 12341;
		public static final int Chip_android_text = 12342;
		public static final int Chip_android_textAppearance = 12337;
		public static final int Chip_android_textColor = 12339;
		public static final int Chip_android_textSize = 12338;
		public static final int Chip_checkedIcon = 12344;
		public static final int Chip_checkedIconEnabled = 12345;
		public static final int Chip_checkedIconTint = 12346;
		public static final int Chip_checkedIconVisible = 12347;
		public static final int Chip_chipBackgroundColor = 12348;
		public static final int Chip_chipCornerRadius = 12349;
		public static final int Chip_chipEndPadding = 12350;
		public static final int Chip_chipIcon = 12351;
		public static final int Chip_chipIconEnabled = 12352;
		public static final int Chip_chipIconSize = 12353;
		public static final int Chip_chipIconTint = 12354;
		public static final int Chip_chipIconVisible = 12355;
		public static final int Chip_chipMinHeight = 12356;
		public static final int Chip_chipMinTouchTargetSize = 12357;
		public static final int Chip_chipStartPadding = 12358;
		public static final int Chip_chipStrokeColor = 12359;
		public static final int Chip_chipStrokeWidth = 12360;
		public static final int Chip_chipSurfaceColor = 12361;
		public static final int Chip_closeIcon = 12362;
		public static final int Chip_closeIconEnabled = 12363;
		public static final int Chip_closeIconEndPadding = 12364;
		public static final int Chip_closeIconSize = 12365;
		public static final int Chip_closeIconStartPadding = 12366;
		public static final int Chip_closeIconTint = 12367;
		public static final int Chip_closeIconVisible = 12368;
		public static final int Chip_ensureMinTouchTargetSize = 12369;
		public static final int Chip_hideMotionSpec = 12370;
		public static final int Chip_iconEndPadding = 12371;
		public static final int Chip_iconStartPadding = 12372;
		public static final int Chip_rippleColor = 12373;
		public static final int Chip_shapeAppearance = 12374;
		public static final int Chip_shapeAppearanceOverlay = 12375;
		public static final int Chip_showMotionSpec = 12376;
		public static final int Chip_textEndPadding = 12377;
		public static final int Chip_textStartPadding = 12378;
		/**
		 * ChipGroup starts at 12379, right after Chip_textStartPadding at 12378. A chip attribute
		 * and a chip-group attribute therefore never share a number.
		 */
		public static final int ChipGroup_checkedChip = 12379;
		public static final int ChipGroup_chipSpacing = 12380;
		public static final int ChipGroup_chipSpacingHorizontal = 12381;
		public static final int ChipGroup_chipSpacingVertical = 12382;
		public static final int ChipGroup_selectionRequired = 12383;
		public static final int ChipGroup_singleLine = 12384;
		public static final int ChipGroup_singleSelection = 12385;
		public static final int CircleImageView_civ_border_color = 12386;
		public static final int CircleImageView_civ_border_overlay = 12387;
		public static final int CircleImageView_civ_border_width = 12388;
		public static final int CircleImageView_civ_circle_background_color = 12389;
		public static final int CircleImageView_civ_fill_color = 12390;
		public static final int CircleProgress_backgroundColor = 12391;
		public static final int CircleProgress_circleCorner = 12392;
		public static final int CircleProgress_circleProgress = 12393;
		public static final int CircleProgress_startAngle = 12394;
		public static final int CircularProgressIndicator_indicatorDirectionCircular = 12395;
		public static final int CircularProgressIndicator_indicatorInset = 12396;
		public static final int CircularProgressIndicator_indicatorSize = 12397;
		/**
		 * ClassicsFooter and ClassicsHeader share most attribute names but not numbers. For
		 * example, srlAccentColor is 12398 for the footer and 12409 for the header.
		 */
		public static final int ClassicsFooter_srlAccentColor = 12398;
		public static final int ClassicsFooter_srlClassicsSpinnerStyle = 12399;
		public static final int ClassicsFooter_srlDrawableArrow = 12400;
		public static final int ClassicsFooter_srlDrawableArrowSize = 12401;
		public static final int ClassicsFooter_srlDrawableMarginRight = 12402;
		public static final int ClassicsFooter_srlDrawableProgress = 12403;
		public static final int ClassicsFooter_srlDrawableProgressSize = 12404;
		public static final int ClassicsFooter_srlDrawableSize = 12405;
		public static final int ClassicsFooter_srlFinishDuration = 12406;
		public static final int ClassicsFooter_srlPrimaryColor = 12407;
		public static final int ClassicsFooter_srlTextSizeTitle = 12408;
		/**
		 * The header group has four attributes the footer group lacks (srlEnableLastTime,
		 * srlTextSizeTime, srlTextTimeMarginTop and the shared ones renumbered), so the two ranges
		 * differ in length: 11 versus 14 values.
		 */
		public static final int ClassicsHeader_srlAccentColor = 12409;
		public static final int ClassicsHeader_srlClassicsSpinnerStyle = 12410;
		public static final int ClassicsHeader_srlDrawableArrow = 12411;
		public static final int ClassicsHeader_srlDrawableArrowSize = 12412;
		public static final int ClassicsHeader_srlDrawableMarginRight = 12413;
		public static final int ClassicsHeader_srlDrawableProgress = 12414;
		public static final int ClassicsHeader_srlDrawableProgressSize = 12415;
		public static final int ClassicsHeader_srlDrawableSize = 12416;
		public static final int ClassicsHeader_srlEnableLastTime = 12417;
		public static final int ClassicsHeader_srlFinishDuration = 12418;
		public static final int ClassicsHeader_srlPrimaryColor = 12419;
		public static final int ClassicsHeader_srlTextSizeTime = 12420;
		public static final int ClassicsHeader_srlTextSizeTitle = 12421;
		public static final int ClassicsHeader_srlTextTimeMarginTop = 12422;
		public static final int ClockFaceView_clockFaceBackgroundColor = 12423;
		public static final int ClockFaceView_clockNumberTextColor = 12424;
		public static final int ClockHandView_clockHandColor = 12425;
		public static final int ClockHandView_materialCircleRadius = 12426;
		public static final int ClockHandView_selectorSize = 12427;
		public static final int CollapsibleTextView_collapsedLines = 12428;
		public static final int CollapsibleTextView_collapsedText = 12429;
		public static final int CollapsibleTextView_expandedText = 12430;
		public static final int CollapsibleTextView_suffixColor = 12431;
		public static final int CollapsibleTextView_suffixTrigger = 12432;
		public static final int CollapsingToolbarLayout_collapsedTitleGravity = 12433;
		public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 12434;
		public static final int CollapsingToolbarLayout_contentScrim = 12435;
		public static final int CollapsingToolbarLayout_expandedTitleGravity = 12436;
		public static final int CollapsingToolbarLayout_expandedTitleMargin = 12437;
		public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 12438;
		public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 12439;
		public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 12440;
		public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 12441;
		public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 12442;
		public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 12443;
		public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 12444;
		public static final int CollapsingToolbarLayout_maxLines = 12445;
		public static final int CollapsingToolbarLayout_scrimAnimationDuration = 12446;
		public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 12447;
		public static final int CollapsingToolbarLayout_statusBarScrim = 12448;
		public static final int CollapsingToolbarLayout_title = 12449;
		public static final int CollapsingToolbarLayout_titleCollapseMode = 12450;
		public static final int CollapsingToolbarLayout_titleEnabled = 12451;
		public static final int CollapsingToolbarLayout_toolbarId = 12452;
		public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 12453;
		public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 12454;
		/**
		 * android_alpha (12456) and alpha (12458) are separate constants, as are android_lStar
		 * (12457) and lStar (12459). The android-prefixed three take 12455 to 12457, starting with
		 * android_color.
		 */
		public static final int ColorStateListItem_alpha = 12458;
		public static final int ColorStateListItem_android_alpha = 12456;
		public static final int ColorStateListItem_android_color = 12455;
		public static final int ColorStateListItem_android_lStar = 12457;
		public static final int ColorStateListItem_lStar = 12459;
		/**
		 * CommonTextView is the largest group here, running from 12460 to 12540 with values in
		 * name order and no gap.
		 */
		public static final int CommonTextView_cBackgroundColor = 12460;
		public static final int CommonTextView_cBackgroundDrawableRes = 12461;
		public static final int CommonTextView_cBothDividerLineMarginLeft = 12462;
		public static final int CommonTextView_cBothDividerLineMarginRight = 12463;
		public static final int CommonTextView_cBottomDividerLineMarginLR = 12464;
		public static final int CommonTextView_cBottomDividerLineMarginLeft = 12465;
		public static final int CommonTextView_cBottomDividerLineMarginRight = 12466;
		public static final int CommonTextView_cCenterBottomTextColor = 12467;
		public static final int CommonTextView_cCenterBottomTextSize = 12468;
		public static final int CommonTextView_cCenterBottomTextString = 12469;
		public static final int CommonTextView_cCenterIconDrawablePadding = 12470;
		public static final int CommonTextView_cCenterIconResForDrawableBottom = 12471;
		public static final int CommonTextView_cCenterIconResForDrawableLeft = 12472;
		public static final int CommonTextView_cCenterIconResForDrawableRight = 12473;
		public static final int CommonTextView_cCenterIconResForDrawableTop = 12474;
		public static final int CommonTextView_cCenterSpaceHeight = 12475;
		public static final int CommonTextView_cCenterTextColor = 12476;
		public static final int CommonTextView_cCenterTextSize = 12477;
		public static final int CommonTextView_cCenterTextString = 12478;
		public static final int CommonTextView_cCenterTextViewGravity = 12479;
		public static final int CommonTextView_cCenterTextViewLineSpacingExtra = 12480;
		public static final int CommonTextView_cCenterTopTextColor = 12481;
		public static final int CommonTextView_cCenterTopTextSize = 12482;
		public static final int CommonTextView_cCenterTopTextString = 12483;
		public static final int CommonTextView_cCenterViewIsClickable = 12484;
		public static final int CommonTextView_cCenterViewMarginLeft = 12485;
		public static final int CommonTextView_cCenterViewPaddingLeft = 12486;
		public static final int CommonTextView_cCenterViewPaddingRight = 12487;
		public static final int CommonTextView_cDividerLineColor = 12488;
		public static final int CommonTextView_cDividerLineHeight = 12489;
		public static final int CommonTextView_cIsCenterAlignLeft = 12490;
		public static final int CommonTextView_cLeftBottomTextColor = 12491;
		public static final int CommonTextView_cLeftBottomTextSize = 12492;
		public static final int CommonTextView_cLeftBottomTextString = 12493;
		public static final int CommonTextView_cLeftIconDrawablePadding = 12494;
		public static final int CommonTextView_cLeftIconResForDrawableBottom = 12495;
		public static final int CommonTextView_cLeftIconResForDrawableLeft = 12496;
		public static final int CommonTextView_cLeftIconResForDrawableRight = 12497;
		public static final int CommonTextView_cLeftIconResForDrawableTop = 12498;
		public static final int CommonTextView_cLeftImageViewDrawableRes = 12499;
		public static final int CommonTextView_cLeftImageViewMarginLeft = 12500;
		public static final int CommonTextView_cLeftTextColor = 12501;
		public static final int CommonTextView_cLeftTextSize = 12502;
		public static final int CommonTextView_cLeftTextString = 12503;
		public static final int CommonTextView_cLeftTextViewGravity = 12504;
		public static final int CommonTextView_cLeftTextViewLineSpacingExtra = 12505;
		public static final int CommonTextView_cLeftTopTextColor = 12506;
		public static final int CommonTextView_cLeftTopTextSize = 12507;
		public static final int CommonTextView_cLeftTopTextString = 12508;
		public static final int CommonTextView_cLeftViewIsClickable = 12509;
		public static final int CommonTextView_cLeftViewPaddingLeft = 12510;
		public static final int CommonTextView_cLeftViewPaddingRight = 12511;
		public static final int CommonTextView_cRightBottomTextColor = 12512;
		public static final int CommonTextView_cRightBottomTextSize = 12513;
		public static final int CommonTextView_cRightBottomTextString = 12514;
		public static final int CommonTextView_cRightIconDrawablePadding = 12515;
		public static final int CommonTextView_cRightIconResForDrawableBottom = 12516;
		public static final int CommonTextView_cRightIconResForDrawableLeft = 12517;
		public static final int CommonTextView_cRightIconResForDrawableRight = 12518;
		public static final int CommonTextView_cRightIconResForDrawableTop = 12519;
		public static final int CommonTextView_cRightImageViewDrawableRes = 12520;
		public static final int CommonTextView_cRightImageViewMarginRight = 12521;
		public static final int CommonTextView_cRightTextColor = 12522;
		public static final int CommonTextView_cRightTextSize = 12523;
		public static final int CommonTextView_cRightTextString = 12524;
		public static final int CommonTextView_cRightTextViewGravity = 12525;
		public static final int CommonTextView_cRightTextViewLineSpacingExtra = 12526;
		public static final int CommonTextView_cRightTopTextColor = 12527;
		public static final int CommonTextView_cRightTopTextSize = 12528;
		public static final int CommonTextView_cRightTopTextString = 12529;
		public static final int CommonTextView_cRightViewIsClickable = 12530;
		public static final int CommonTextView_cRightViewPaddingLeft = 12531;
		public static final int CommonTextView_cRightViewPaddingRight = 12532;
		public static final int CommonTextView_cSetLines = 12533;
		public static final int CommonTextView_cSetMaxEms = 12534;
		public static final int CommonTextView_cSetSingleLine = 12535;
		public static final int CommonTextView_cShowDividerLineType = 12536;
		public static final int CommonTextView_cTopDividerLineMarginLR = 12537;
		public static final int CommonTextView_cTopDividerLineMarginLeft = 12538;
		public static final int CommonTextView_cTopDividerLineMarginRight = 12539;
		public static final int CommonTextView_cUseRipple = 12540;
		/**
		 * CompoundButton runs from 12541 to 12544, with its one android-prefixed attribute first.
		 */
		public static final int CompoundButton_android_button = 12541;
		public static final int CompoundButton_buttonCompat = 12542;
		public static final int CompoundButton_buttonTint = 12543;
		public static final int CompoundButton_buttonTintMode = 12544;
		/**
		 * Numbering jumps here: the previous constant is 12544 and this group's lowest value is
		 * 12655. No constant in this class uses 12545 to 12654, nor 12657 to 12661, 12666 or
		 * 12667. The shown ConstraintLayout_Layout values in numeric order are orientation 12655,
		 * padding 12656, maxWidth 12662, maxHeight 12663, minWidth 12664, minHeight 12665 and
		 * elevation 12668. No "previous plus one" rule holds across groups, so each value must be
		 * read from its own literal.
		 */
		public static final int ConstraintLayout_Layout_android_elevation = 12668;
		public static final int ConstraintLayout_Layout_android_maxHeight = 12663;
		public static final int ConstraintLayout_Layout_android_maxWidth = 12662;
		public static final int ConstraintLayout_Layout_android_minHeight = 12665;
		public static final int ConstraintLayout_Layout_android_minWidth = 12664;
		public static final int ConstraintLayout_Layout_android_orientation = 12655;
		public static final int ConstraintLayout_Layout_android_padding = 12656;
	}
}
