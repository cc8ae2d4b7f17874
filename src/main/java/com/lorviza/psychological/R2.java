/*
 * Declares a large table of int constants, sorted into seven nested static classes named
 * styleable, style, dimen, color, anim, array and attr, with no methods and no state that changes.
 * Every field is public static final with a literal initializer, so Java treats it as a constant
 * variable: the compiler copies the number into each class that names it, and an edited value
 * reaches those classes only when they are recompiled too. The number ranges of the nested classes
 * do not overlap: anim 1 to 90, array 91 to 132, attr 1441 to 1778, color 1803 to 1943, dimen 3284
 * to 3590, style 11021 to 11700 and styleable 12207 to 14157. Within a class, the order of lines
 * and the order of numbers often disagree, so neighbouring lines do not always hold neighbouring
 * numbers.
 */
package com.lorviza.psychological;

/**
 * Used only through its nested classes, as in R2.color.black, which yields 1860. A read of a
 * constant variable compiles to the literal itself, so such reads do not initialise this class at
 * run time. The values are also legal as switch case labels and annotation arguments; constants
 * from two different nested classes can share one switch without a duplicate-label error, because
 * the class ranges are disjoint.
 */
public final class R2 {
	
	
	/**
	 * Holds the largest part of the table, from BottomBarItem_iconSelected at 12207 to
	 * ucrop_UCropView_ucrop_show_oval_crop_frame at 14157. Each name is a group prefix, an
	 * underscore and an attribute name. A run of one prefix usually takes consecutive numbers, but
	 * android_ members inside a group, and sub-groups named Group_Layout_ or Group_Behavior_, are
	 * often numbered in an order of their own, traced at those lines below.
	 */
	public static final class styleable {
		/**
		 * BottomBarItem takes the twenty numbers 12207 to 12226, one per line with no skips, so a
		 * member can be checked by its offset from this one: unreadThreshold sits nineteen lines
		 * down and holds 12207 + 19 = 12226.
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
		 * BottomBarLayout picks up at 12227, one past the last BottomBarItem value; groups do not
		 * restart their count, so within styleable a value is enough to tell which group it falls
		 * in.
		 */
		public static final int BottomBarLayout_smoothScroll = 12227;
		public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 12228;
		/**
		 * elevation holds 12230 yet is declared before maxWidth at 12229: the two android_ members
		 * of this group are numbered in the reverse of their line order, and the plain members
		 * from backgroundTint at 12231 onward climb by one again. Code that walks from one
		 * constant to the next by adding one would read these two crossed.
		 */
		public static final int BottomSheetBehavior_Layout_android_elevation = 12230;
		public static final int BottomSheetBehavior_Layout_android_maxWidth = 12229;
		public static final int BottomSheetBehavior_Layout_backgroundTint = 12231;
		public static final int BottomSheetBehavior_Layout_behavior_draggable = 12232;
		public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 12233;
		public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 12234;
		public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 12235;
		public static final int BottomSheetBehavior_Layout_behavior_hideable = 12236;
		public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 12237;
		public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 12238;
		public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 12239;
		public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 12240;
		public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 12241;
		public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 12242;
		public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 12243;
		public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 12244;
		public static final int BottomSheetBehavior_Layout_shapeAppearance = 12245;
		public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 12246;
		/**
		 * ButtonBarContainerTheme takes 12247 and 12248 and ButtonBarLayout the single value
		 * 12249, each one past the last with no gap.
		 */
		public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 12247;
		public static final int ButtonBarContainerTheme_metaButtonBarStyle = 12248;
		public static final int ButtonBarLayout_allowStacking = 12249;
		/**
		 * CalendarLayout uses 12250 to 12253, and CalendarView continues at 12254 and runs
		 * sixty-six lines to year_view_week_text_size at 12319, rising by exactly one per line.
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
		/**
		 * Members sort by name, not by meaning, so max_year at 12267 and min_year at 12271 are
		 * four apart: max_year_day 12268, max_year_month 12269 and min_select_range 12270 fall
		 * between them.
		 */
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
		/**
		 * The year_view members fill 12299 to 12319, twenty-one numbers for twenty-one lines;
		 * year_view itself is the lowest because a shorter name sorts before the longer names it
		 * begins.
		 */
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
		 * CallUserGridView holds 12320 and 12321 and Capability the next two, 12322 and 12323.
		 */
		public static final int CallUserGridView_CallGridViewChildrenPerLine = 12320;
		public static final int CallUserGridView_CallGridViewOrientation = 12321;
		public static final int Capability_queryPatterns = 12322;
		public static final int Capability_shortcutMatchRequired = 12323;
		/**
		 * CardView repeats the swap seen in BottomSheetBehavior_Layout: android_minHeight is
		 * declared first yet holds 12325, one above android_minWidth at 12324. From
		 * cardBackgroundColor at 12326 through contentPaddingTop at 12336 the values climb by one
		 * per line.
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
		 * The seven android_ members of Chip share 12337 to 12343 in an order unlike their lines:
		 * textAppearance 12337, textSize 12338, textColor 12339, ellipsize 12340, maxWidth 12341,
		 * text 12342, checkable 12343. Only the set of numbers, not their line positions, runs
		 * without gaps.
		 */
		public static final int Chip_android_checkable = 12343;
		public static final int Chip_android_ellipsize = 12340;
		public static final int Chip_android_maxWidth = 12341;
		public static final int Chip_android_text = 12342;
		public static final int Chip_android_textAppearance = 12337;
		public static final int Chip_android_textColor = 12339;
		public static final int Chip_android_textSize = 12338;
		/**
		 * From checkedIcon on, thirty-five Chip members take 12344 through 12378 in line order;
		 * for example closeIcon, eighteen lines below, holds 12344 + 18 = 12362.
		 */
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
		 * ChipGroup holds 12379 to 12385. Its selectionRequired and singleSelection share their
		 * suffixes with MaterialButtonToggleGroup at 13288 and 13289, so the group prefix, not the
		 * suffix, decides the number.
		 */
		public static final int ChipGroup_checkedChip = 12379;
		public static final int ChipGroup_chipSpacing = 12380;
		public static final int ChipGroup_chipSpacingHorizontal = 12381;
		public static final int ChipGroup_chipSpacingVertical = 12382;
		public static final int ChipGroup_selectionRequired = 12383;
		public static final int ChipGroup_singleLine = 12384;
		public static final int ChipGroup_singleSelection = 12385;
		/**
		 * CircleImageView takes 12386 to 12390, five lines and five numbers.
		 */
		public static final int CircleImageView_civ_border_color = 12386;
		public static final int CircleImageView_civ_border_overlay = 12387;
		public static final int CircleImageView_civ_border_width = 12388;
		public static final int CircleImageView_civ_circle_background_color = 12389;
		public static final int CircleImageView_civ_fill_color = 12390;
		/**
		 * CircleProgress takes 12391 to 12394 and CircularProgressIndicator 12395 to 12397, again
		 * one per line.
		 */
		public static final int CircleProgress_backgroundColor = 12391;
		public static final int CircleProgress_circleCorner = 12392;
		public static final int CircleProgress_circleProgress = 12393;
		public static final int CircleProgress_startAngle = 12394;
		public static final int CircularProgressIndicator_indicatorDirectionCircular = 12395;
		public static final int CircularProgressIndicator_indicatorInset = 12396;
		public static final int CircularProgressIndicator_indicatorSize = 12397;
		/**
		 * ClassicsFooter takes eleven numbers, 12398 to 12408, and ClassicsHeader fourteen, 12409
		 * to 12422. Members with equal suffixes, such as srlAccentColor at 12398 and 12409, hold
		 * different numbers, so a footer constant cannot stand in for the header one of the same
		 * suffix.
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
		public static final int ClassicsHeader_srlAccentColor = 12409;
		public static final int ClassicsHeader_srlClassicsSpinnerStyle = 12410;
		public static final int ClassicsHeader_srlDrawableArrow = 12411;
		public static final int ClassicsHeader_srlDrawableArrowSize = 12412;
		public static final int ClassicsHeader_srlDrawableMarginRight = 12413;
		public static final int ClassicsHeader_srlDrawableProgress = 12414;
		public static final int ClassicsHeader_srlDrawableProgressSize = 12415;
		public static final int ClassicsHeader_srlDrawableSize = 12416;
		/**
		 * srlEnableLastTime, srlTextSizeTime and srlTextTimeMarginTop have no ClassicsFooter
		 * counterpart, which is why the header block is three numbers longer; the header
		 * srlTextSizeTitle at 12421 differs from the footer one at 12408 and from
		 * attr.srlTextSizeTitle at 1444.
		 */
		public static final int ClassicsHeader_srlEnableLastTime = 12417;
		public static final int ClassicsHeader_srlFinishDuration = 12418;
		public static final int ClassicsHeader_srlPrimaryColor = 12419;
		public static final int ClassicsHeader_srlTextSizeTime = 12420;
		public static final int ClassicsHeader_srlTextSizeTitle = 12421;
		public static final int ClassicsHeader_srlTextTimeMarginTop = 12422;
		/**
		 * ClockFaceView takes 12423 and 12424 and ClockHandView 12425 to 12427;
		 * ClockHandView_materialCircleRadius at 12426 is a separate number from
		 * RadialViewGroup_materialCircleRadius at 13518.
		 */
		public static final int ClockFaceView_clockFaceBackgroundColor = 12423;
		public static final int ClockFaceView_clockNumberTextColor = 12424;
		public static final int ClockHandView_clockHandColor = 12425;
		public static final int ClockHandView_materialCircleRadius = 12426;
		public static final int ClockHandView_selectorSize = 12427;
		/**
		 * CollapsibleTextView takes 12428 to 12432, one per line.
		 */
		public static final int CollapsibleTextView_collapsedLines = 12428;
		public static final int CollapsibleTextView_collapsedText = 12429;
		public static final int CollapsibleTextView_expandedText = 12430;
		public static final int CollapsibleTextView_suffixColor = 12431;
		public static final int CollapsibleTextView_suffixTrigger = 12432;
		/**
		 * CollapsingToolbarLayout runs twenty lines from 12433 to 12452; its title at 12449 is
		 * distinct from Toolbar_title 13966, ToolBarLayout_title 13941 and TitleBar_title 13934.
		 */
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
		/**
		 * The two CollapsingToolbarLayout_Layout members come after their parent group in lines
		 * and in numbers, 12453 and 12454; in FlexboxLayout and SmartRefreshLayout below, the
		 * Layout sub-group is declared first but still numbered last, so neither placement can be
		 * assumed.
		 */
		public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 12453;
		public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 12454;
		/**
		 * ColorStateListItem gives its android_ members the lower numbers, color 12455, alpha
		 * 12456 and lStar 12457, while the plain alpha and lStar take 12458 and 12459; alpha and
		 * android_alpha are two constants two apart.
		 */
		public static final int ColorStateListItem_alpha = 12458;
		public static final int ColorStateListItem_android_alpha = 12456;
		public static final int ColorStateListItem_android_color = 12455;
		public static final int ColorStateListItem_android_lStar = 12457;
		public static final int ColorStateListItem_lStar = 12459;
		/**
		 * CommonTextView is one block of eighty-one members from 12460 to 12540, a line per
		 * number, so cRightTextSize, sixty-two lines below, holds 12460 + 62 = 12522.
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
		 * CompoundButton takes 12541 to 12544 in line order.
		 */
		public static final int CompoundButton_android_button = 12541;
		public static final int CompoundButton_buttonCompat = 12542;
		public static final int CompoundButton_buttonTint = 12543;
		public static final int CompoundButton_buttonTintMode = 12544;
		/**
		 * The ConstraintLayout_Layout android_ members shown do not form a run: orientation 12655,
		 * padding 12656, maxWidth 12662, maxHeight 12663, minWidth 12664, minHeight 12665 and
		 * elevation 12668. A loop over 12655 to 12668 would also visit numbers that no name on
		 * these lines holds.
		 */
		public static final int ConstraintLayout_Layout_android_elevation = 12668;
		public static final int ConstraintLayout_Layout_android_maxHeight = 12663;
		public static final int ConstraintLayout_Layout_android_maxWidth = 12662;
		public static final int ConstraintLayout_Layout_android_minHeight = 12665;
		public static final int ConstraintLayout_Layout_android_minWidth = 12664;
		public static final int ConstraintLayout_Layout_android_orientation = 12655;
		public static final int ConstraintLayout_Layout_android_padding = 12656;
        /**
         * Numbering here is not adjacent to the line above: 12656 is followed by 12861, and
         * CountDownView on the next line starts at 12869. Anything that derives a number from its
         * neighbour must not cross this point.
         */
        public static final int CoordinatorLayout_statusBarBackground = 12861;
        /**
         * CountDownView takes 12869 to 12874; its text_color and text_size are separate from
         * attr.text_color 1568 and attr.text_size 1569.
         */
        public static final int CountDownView_background_color = 12869;
        public static final int CountDownView_border_color = 12870;
        public static final int CountDownView_border_width = 12871;
        public static final int CountDownView_text = 12872;
        public static final int CountDownView_text_color = 12873;
        public static final int CountDownView_text_size = 12874;
        /**
         * CustomAttribute runs nine lines from 12875 to 12883 with no gaps.
         */
        public static final int CustomAttribute_attributeName = 12875;
        public static final int CustomAttribute_customBoolean = 12876;
        public static final int CustomAttribute_customColorDrawableValue = 12877;
        public static final int CustomAttribute_customColorValue = 12878;
        public static final int CustomAttribute_customDimension = 12879;
        public static final int CustomAttribute_customFloatValue = 12880;
        public static final int CustomAttribute_customIntegerValue = 12881;
        public static final int CustomAttribute_customPixelDimension = 12882;
        public static final int CustomAttribute_customStringValue = 12883;
        /**
         * DateWheelLayout takes 12884 to 12887 and DatimeWheelLayout 12888 to 12895; both have a
         * wheel_dateMode, at 12884 and 12888, and attr.wheel_dateMode is yet another number, 1706.
         */
        public static final int DateWheelLayout_wheel_dateMode = 12884;
        public static final int DateWheelLayout_wheel_dayLabel = 12885;
        public static final int DateWheelLayout_wheel_monthLabel = 12886;
        public static final int DateWheelLayout_wheel_yearLabel = 12887;
        public static final int DatimeWheelLayout_wheel_dateMode = 12888;
        public static final int DatimeWheelLayout_wheel_dayLabel = 12889;
        public static final int DatimeWheelLayout_wheel_hourLabel = 12890;
        public static final int DatimeWheelLayout_wheel_minuteLabel = 12891;
        public static final int DatimeWheelLayout_wheel_monthLabel = 12892;
        public static final int DatimeWheelLayout_wheel_secondLabel = 12893;
        public static final int DatimeWheelLayout_wheel_timeMode = 12894;
        public static final int DatimeWheelLayout_wheel_yearLabel = 12895;
        /**
         * DotsIndicator takes 12896 to 12900 and DrawerArrowToggle 12901 to 12908, one per line.
         */
        public static final int DotsIndicator_dotsColor = 12896;
        public static final int DotsIndicator_dotsCornerRadius = 12897;
        public static final int DotsIndicator_dotsSize = 12898;
        public static final int DotsIndicator_dotsSpacing = 12899;
        public static final int DotsIndicator_dotsWidthFactor = 12900;
        public static final int DrawerArrowToggle_arrowHeadLength = 12901;
        public static final int DrawerArrowToggle_arrowShaftLength = 12902;
        public static final int DrawerArrowToggle_barLength = 12903;
        public static final int DrawerArrowToggle_color = 12904;
        public static final int DrawerArrowToggle_drawableSize = 12905;
        public static final int DrawerArrowToggle_gapBetweenBars = 12906;
        public static final int DrawerArrowToggle_spinBars = 12907;
        public static final int DrawerArrowToggle_thickness = 12908;
        /**
         * DynamicRecycleView takes 12909 to 12912 and DynamicSoreView 12913 to 12916; names are
         * kept exactly as declared, since any caller must spell them the same way.
         */
        public static final int DynamicRecycleView_count_dynamic = 12909;
        public static final int DynamicRecycleView_multiple_choice = 12910;
        public static final int DynamicRecycleView_textColor = 12911;
        public static final int DynamicRecycleView_textSize_dynamic = 12912;
        public static final int DynamicSoreView_SoreDistance = 12913;
        public static final int DynamicSoreView_SoreNumber = 12914;
        public static final int DynamicSoreView_SoreRadioSelect = 12915;
        public static final int DynamicSoreView_SoreRadioUnselected = 12916;
        /**
         * EllipsizeTextView holds just 12917 and 12918.
         */
        public static final int EllipsizeTextView_RCEllipsizeIndex = 12917;
        public static final int EllipsizeTextView_RCEllipsizeText = 12918;
        /**
         * ExpandableTextView mixes two name families in one group: the ep_ members take 12919 to
         * 12936 and the etv_ members 12937 to 12950, thirty-two numbers for thirty-two lines.
         */
        public static final int ExpandableTextView_ep_contract_color = 12919;
        public static final int ExpandableTextView_ep_contract_text = 12920;
        public static final int ExpandableTextView_ep_end_color = 12921;
        public static final int ExpandableTextView_ep_expand_color = 12922;
        public static final int ExpandableTextView_ep_expand_text = 12923;
        public static final int ExpandableTextView_ep_link_color = 12924;
        public static final int ExpandableTextView_ep_link_res = 12925;
        public static final int ExpandableTextView_ep_max_line = 12926;
        public static final int ExpandableTextView_ep_mention_color = 12927;
        public static final int ExpandableTextView_ep_need_always_showright = 12928;
        public static final int ExpandableTextView_ep_need_animation = 12929;
        public static final int ExpandableTextView_ep_need_contract = 12930;
        public static final int ExpandableTextView_ep_need_convert_url = 12931;
        public static final int ExpandableTextView_ep_need_expand = 12932;
        public static final int ExpandableTextView_ep_need_link = 12933;
        public static final int ExpandableTextView_ep_need_mention = 12934;
        public static final int ExpandableTextView_ep_need_self = 12935;
        public static final int ExpandableTextView_ep_self_color = 12936;
        /**
         * The first etv_ member sits at 12937, straight after ep_self_color at 12936, because ep_
         * sorts before etv_ and the count simply continues.
         */
        public static final int ExpandableTextView_etv_EllipsisHint = 12937;
        public static final int ExpandableTextView_etv_EnableToggle = 12938;
        public static final int ExpandableTextView_etv_GapToExpandHint = 12939;
        public static final int ExpandableTextView_etv_GapToShrinkHint = 12940;
        public static final int ExpandableTextView_etv_InitState = 12941;
        public static final int ExpandableTextView_etv_MaxLinesOnShrink = 12942;
        public static final int ExpandableTextView_etv_ToExpandHint = 12943;
        public static final int ExpandableTextView_etv_ToExpandHintColor = 12944;
        public static final int ExpandableTextView_etv_ToExpandHintColorBgPressed = 12945;
        public static final int ExpandableTextView_etv_ToExpandHintShow = 12946;
        public static final int ExpandableTextView_etv_ToShrinkHint = 12947;
        public static final int ExpandableTextView_etv_ToShrinkHintColor = 12948;
        public static final int ExpandableTextView_etv_ToShrinkHintColorBgPressed = 12949;
        public static final int ExpandableTextView_etv_ToShrinkHintShow = 12950;
        /**
         * The two Behavior_Layout members are declared first yet hold the highest numbers, 12957
         * and 12958; the base members from collapsedSize 12951 to shrinkMotionSpec 12956 come
         * after them in lines but before them in value.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 12957;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 12958;
        public static final int ExtendedFloatingActionButton_collapsedSize = 12951;
        public static final int ExtendedFloatingActionButton_elevation = 12952;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 12953;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 12954;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 12955;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 12956;
        /**
         * FlexboxLayout_Layout members are declared first with 12971 to 12980, while the container
         * members below, alignContent to showDividerVertical, hold the lower 12959 to 12970; line
         * order and value order are reversed between the two runs.
         */
        public static final int FlexboxLayout_Layout_layout_alignSelf = 12971;
        public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 12972;
        public static final int FlexboxLayout_Layout_layout_flexGrow = 12973;
        public static final int FlexboxLayout_Layout_layout_flexShrink = 12974;
        public static final int FlexboxLayout_Layout_layout_maxHeight = 12975;
        public static final int FlexboxLayout_Layout_layout_maxWidth = 12976;
        public static final int FlexboxLayout_Layout_layout_minHeight = 12977;
        public static final int FlexboxLayout_Layout_layout_minWidth = 12978;
        public static final int FlexboxLayout_Layout_layout_order = 12979;
        public static final int FlexboxLayout_Layout_layout_wrapBefore = 12980;
        public static final int FlexboxLayout_alignContent = 12959;
        public static final int FlexboxLayout_alignItems = 12960;
        public static final int FlexboxLayout_dividerDrawable = 12961;
        public static final int FlexboxLayout_dividerDrawableHorizontal = 12962;
        public static final int FlexboxLayout_dividerDrawableVertical = 12963;
        public static final int FlexboxLayout_flexDirection = 12964;
        public static final int FlexboxLayout_flexWrap = 12965;
        public static final int FlexboxLayout_justifyContent = 12966;
        public static final int FlexboxLayout_maxLine = 12967;
        public static final int FlexboxLayout_showDivider = 12968;
        public static final int FlexboxLayout_showDividerHorizontal = 12969;
        public static final int FlexboxLayout_showDividerVertical = 12970;
        /**
         * FloatingActionButton repeats the Behavior_Layout pattern: behavior_autoHide on this line
         * holds 12998, the highest in the group, while android_enabled through useCompatPadding
         * below take 12981 to 12997.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 12998;
        public static final int FloatingActionButton_android_enabled = 12981;
        public static final int FloatingActionButton_backgroundTint = 12982;
        public static final int FloatingActionButton_backgroundTintMode = 12983;
        public static final int FloatingActionButton_borderWidth = 12984;
        public static final int FloatingActionButton_elevation = 12985;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 12986;
        public static final int FloatingActionButton_fabCustomSize = 12987;
        public static final int FloatingActionButton_fabSize = 12988;
        public static final int FloatingActionButton_hideMotionSpec = 12989;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 12990;
        public static final int FloatingActionButton_maxImageSize = 12991;
        public static final int FloatingActionButton_pressedTranslationZ = 12992;
        public static final int FloatingActionButton_rippleColor = 12993;
        public static final int FloatingActionButton_shapeAppearance = 12994;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 12995;
        public static final int FloatingActionButton_showMotionSpec = 12996;
        public static final int FloatingActionButton_useCompatPadding = 12997;
        /**
         * FlowLayout takes 12999 to 13002; its itemSpacing and lineSpacing are separate constants
         * from any other spacing member.
         */
        public static final int FlowLayout_height_space = 12999;
        public static final int FlowLayout_itemSpacing = 13000;
        public static final int FlowLayout_lineSpacing = 13001;
        public static final int FlowLayout_width_space = 13002;
        /**
         * FontFamilyFont is declared before FontFamily but numbered after it, 13010 to 13019
         * against 13003 to 13009. Its android_ members run font 13010, fontWeight 13011, fontStyle
         * 13012, ttcIndex 13013, fontVariationSettings 13014, unlike their line order.
         */
        public static final int FontFamilyFont_android_font = 13010;
        public static final int FontFamilyFont_android_fontStyle = 13012;
        public static final int FontFamilyFont_android_fontVariationSettings = 13014;
        public static final int FontFamilyFont_android_fontWeight = 13011;
        public static final int FontFamilyFont_android_ttcIndex = 13013;
        /**
         * Plain and android_ versions of one attribute hold separate numbers with no fixed offset:
         * android_font 13010 against font 13015, but android_fontStyle 13012 against fontStyle
         * 13016.
         */
        public static final int FontFamilyFont_font = 13015;
        public static final int FontFamilyFont_fontStyle = 13016;
        public static final int FontFamilyFont_fontVariationSettings = 13017;
        public static final int FontFamilyFont_fontWeight = 13018;
        public static final int FontFamilyFont_ttcIndex = 13019;
        /**
         * FontFamily runs 13003 to 13009 in line order; the lowest FontFamily value is seven below
         * the lowest FontFamilyFont value declared above it.
         */
        public static final int FontFamily_fontProviderAuthority = 13003;
        public static final int FontFamily_fontProviderCerts = 13004;
        public static final int FontFamily_fontProviderFetchStrategy = 13005;
        public static final int FontFamily_fontProviderFetchTimeout = 13006;
        public static final int FontFamily_fontProviderPackage = 13007;
        public static final int FontFamily_fontProviderQuery = 13008;
        public static final int FontFamily_fontProviderSystemFontFamily = 13009;
        /**
         * ForegroundLinearLayout takes 13020 to 13022.
         */
        public static final int ForegroundLinearLayout_android_foreground = 13020;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 13021;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 13022;
        /**
         * Fragment numbers its members name 13023, id 13024, tag 13025, while the lines read id,
         * name, tag.
         */
        public static final int Fragment_android_id = 13024;
        public static final int Fragment_android_name = 13023;
        public static final int Fragment_android_tag = 13025;
        /**
         * FragmentContainerView takes 13026 and 13027; its android_name and android_tag are
         * distinct from Fragment's 13023 and 13025.
         */
        public static final int FragmentContainerView_android_name = 13026;
        public static final int FragmentContainerView_android_tag = 13027;
        /**
         * GradientColorItem is declared before GradientColor yet holds the higher 13040 and 13041.
         */
        public static final int GradientColorItem_android_color = 13040;
        public static final int GradientColorItem_android_offset = 13041;
        /**
         * GradientColor spans 13028 to 13039 in an order unlike its lines: startColor 13028,
         * endColor 13029, type 13030, centerX 13031, centerY 13032, gradientRadius 13033, tileMode
         * 13034, centerColor 13035, startX 13036, startY 13037, endX 13038, endY 13039.
         */
        public static final int GradientColor_android_centerColor = 13035;
        public static final int GradientColor_android_centerX = 13031;
        public static final int GradientColor_android_centerY = 13032;
        public static final int GradientColor_android_endColor = 13029;
        public static final int GradientColor_android_endX = 13038;
        public static final int GradientColor_android_endY = 13039;
        public static final int GradientColor_android_gradientRadius = 13033;
        public static final int GradientColor_android_startColor = 13028;
        public static final int GradientColor_android_startX = 13036;
        public static final int GradientColor_android_startY = 13037;
        public static final int GradientColor_android_tileMode = 13034;
        public static final int GradientColor_android_type = 13030;
        /**
         * HeaderViewPager has the single value 13042, and ImageFilterView takes the next nine,
         * 13043 to 13051.
         */
        public static final int HeaderViewPager_hvp_topOffset = 13042;
        public static final int ImageFilterView_altSrc = 13043;
        public static final int ImageFilterView_brightness = 13044;
        public static final int ImageFilterView_contrast = 13045;
        public static final int ImageFilterView_crossfade = 13046;
        public static final int ImageFilterView_overlay = 13047;
        public static final int ImageFilterView_round = 13048;
        public static final int ImageFilterView_roundPercent = 13049;
        public static final int ImageFilterView_saturation = 13050;
        public static final int ImageFilterView_warmth = 13051;
        /**
         * Insets takes 13052 to 13055; the same four padding suffixes in
         * BottomSheetBehavior_Layout hold 12241 to 12244, so each group must use its own
         * constants.
         */
        public static final int Insets_paddingBottomSystemWindowInsets = 13052;
        public static final int Insets_paddingLeftSystemWindowInsets = 13053;
        public static final int Insets_paddingRightSystemWindowInsets = 13054;
        public static final int Insets_paddingTopSystemWindowInsets = 13055;
        /**
         * KeyAttribute numbers its android_ members alpha 13056, transformPivotX 13057,
         * transformPivotY 13058, translationX 13059, translationY 13060, scaleX 13061, scaleY
         * 13062, rotation 13063, rotationX 13064, rotationY 13065, translationZ 13066, elevation
         * 13067, so the line order is no guide to the value.
         */
        public static final int KeyAttribute_android_alpha = 13056;
        public static final int KeyAttribute_android_elevation = 13067;
        public static final int KeyAttribute_android_rotation = 13063;
        public static final int KeyAttribute_android_rotationX = 13064;
        public static final int KeyAttribute_android_rotationY = 13065;
        public static final int KeyAttribute_android_scaleX = 13061;
        public static final int KeyAttribute_android_scaleY = 13062;
        public static final int KeyAttribute_android_transformPivotX = 13057;
        public static final int KeyAttribute_android_transformPivotY = 13058;
        public static final int KeyAttribute_android_translationX = 13059;
        public static final int KeyAttribute_android_translationY = 13060;
        public static final int KeyAttribute_android_translationZ = 13066;
        /**
         * The plain KeyAttribute members, curveFit to transitionPathRotate, take 13068 to 13073 in
         * line order.
         */
        public static final int KeyAttribute_curveFit = 13068;
        public static final int KeyAttribute_framePosition = 13069;
        public static final int KeyAttribute_motionProgress = 13070;
        public static final int KeyAttribute_motionTarget = 13071;
        public static final int KeyAttribute_transitionEasing = 13072;
        public static final int KeyAttribute_transitionPathRotate = 13073;
        /**
         * KeyCycle uses the KeyAttribute order without the two pivots: alpha 13074, translationX
         * 13075, translationY 13076, scaleX 13077, scaleY 13078, rotation 13079 to rotationY
         * 13081, translationZ 13082, elevation 13083.
         */
        public static final int KeyCycle_android_alpha = 13074;
        public static final int KeyCycle_android_elevation = 13083;
        public static final int KeyCycle_android_rotation = 13079;
        public static final int KeyCycle_android_rotationX = 13080;
        public static final int KeyCycle_android_rotationY = 13081;
        public static final int KeyCycle_android_scaleX = 13077;
        public static final int KeyCycle_android_scaleY = 13078;
        public static final int KeyCycle_android_translationX = 13075;
        public static final int KeyCycle_android_translationY = 13076;
        public static final int KeyCycle_android_translationZ = 13082;
        /**
         * The plain KeyCycle members take 13084 to 13093 one per line, ending with waveVariesBy.
         */
        public static final int KeyCycle_curveFit = 13084;
        public static final int KeyCycle_framePosition = 13085;
        public static final int KeyCycle_motionProgress = 13086;
        public static final int KeyCycle_motionTarget = 13087;
        public static final int KeyCycle_transitionEasing = 13088;
        public static final int KeyCycle_transitionPathRotate = 13089;
        public static final int KeyCycle_waveOffset = 13090;
        public static final int KeyCycle_wavePeriod = 13091;
        public static final int KeyCycle_waveShape = 13092;
        public static final int KeyCycle_waveVariesBy = 13093;
        /**
         * KeyPosition is a clean run of twelve from 13094 to 13105; its pathMotionArc at 13099 is
         * separate from Motion_pathMotionArc 13388 and Transition_pathMotionArc 14000.
         */
        public static final int KeyPosition_curveFit = 13094;
        public static final int KeyPosition_drawPath = 13095;
        public static final int KeyPosition_framePosition = 13096;
        public static final int KeyPosition_keyPositionType = 13097;
        public static final int KeyPosition_motionTarget = 13098;
        public static final int KeyPosition_pathMotionArc = 13099;
        public static final int KeyPosition_percentHeight = 13100;
        public static final int KeyPosition_percentWidth = 13101;
        public static final int KeyPosition_percentX = 13102;
        public static final int KeyPosition_percentY = 13103;
        public static final int KeyPosition_sizePercent = 13104;
        public static final int KeyPosition_transitionEasing = 13105;
        /**
         * KeyTimeCycle copies the KeyCycle android_ order, from alpha 13106 to elevation 13115.
         */
        public static final int KeyTimeCycle_android_alpha = 13106;
        public static final int KeyTimeCycle_android_elevation = 13115;
        public static final int KeyTimeCycle_android_rotation = 13111;
        public static final int KeyTimeCycle_android_rotationX = 13112;
        public static final int KeyTimeCycle_android_rotationY = 13113;
        public static final int KeyTimeCycle_android_scaleX = 13109;
        public static final int KeyTimeCycle_android_scaleY = 13110;
        public static final int KeyTimeCycle_android_translationX = 13107;
        public static final int KeyTimeCycle_android_translationY = 13108;
        public static final int KeyTimeCycle_android_translationZ = 13114;
        /**
         * The plain KeyTimeCycle members run 13116 to 13125; this group has waveDecay at 13122
         * where KeyCycle has waveVariesBy, so the two groups are not offset copies of each other.
         */
        public static final int KeyTimeCycle_curveFit = 13116;
        public static final int KeyTimeCycle_framePosition = 13117;
        public static final int KeyTimeCycle_motionProgress = 13118;
        public static final int KeyTimeCycle_motionTarget = 13119;
        public static final int KeyTimeCycle_transitionEasing = 13120;
        public static final int KeyTimeCycle_transitionPathRotate = 13121;
        public static final int KeyTimeCycle_waveDecay = 13122;
        public static final int KeyTimeCycle_waveOffset = 13123;
        public static final int KeyTimeCycle_wavePeriod = 13124;
        public static final int KeyTimeCycle_waveShape = 13125;
        /**
         * KeyTrigger takes ten numbers, 13126 to 13135, one per line.
         */
        public static final int KeyTrigger_framePosition = 13126;
        public static final int KeyTrigger_motionTarget = 13127;
        public static final int KeyTrigger_motion_postLayoutCollision = 13128;
        public static final int KeyTrigger_motion_triggerOnCollision = 13129;
        public static final int KeyTrigger_onCross = 13130;
        public static final int KeyTrigger_onNegativeCross = 13131;
        public static final int KeyTrigger_onPositiveCross = 13132;
        public static final int KeyTrigger_triggerId = 13133;
        public static final int KeyTrigger_triggerReceiver = 13134;
        public static final int KeyTrigger_triggerSlack = 13135;
        /**
         * LabelView takes eleven numbers, 13136 to 13146.
         */
        public static final int LabelView_label_backgroundColor = 13136;
        public static final int LabelView_label_distance = 13137;
        public static final int LabelView_label_height = 13138;
        public static final int LabelView_label_orientation = 13139;
        public static final int LabelView_label_strokeColor = 13140;
        public static final int LabelView_label_strokeWidth = 13141;
        public static final int LabelView_label_text = 13142;
        public static final int LabelView_label_textColor = 13143;
        public static final int LabelView_label_textSize = 13144;
        public static final int LabelView_label_textStyle = 13145;
        public static final int LabelView_label_visual = 13146;
        /**
         * Layout's android_ members are numbered orientation 13147, layout_width 13148,
         * layout_height 13149, marginLeft 13150, marginTop 13151, marginRight 13152, marginBottom
         * 13153, marginStart 13154, marginEnd 13155, while the lines list them by name.
         */
        public static final int Layout_android_layout_height = 13149;
        public static final int Layout_android_layout_marginBottom = 13153;
        public static final int Layout_android_layout_marginEnd = 13155;
        public static final int Layout_android_layout_marginLeft = 13150;
        public static final int Layout_android_layout_marginRight = 13152;
        public static final int Layout_android_layout_marginStart = 13154;
        public static final int Layout_android_layout_marginTop = 13151;
        public static final int Layout_android_layout_width = 13148;
        public static final int Layout_android_orientation = 13147;
        /**
         * From barrierAllowsGoneWidgets at 13156 to minWidth at 13214, Layout runs fifty-nine
         * lines with one number each, so layout_constraintCircle, thirteen lines below, holds
         * 13156 + 13 = 13169.
         */
        public static final int Layout_barrierAllowsGoneWidgets = 13156;
        public static final int Layout_barrierDirection = 13157;
        public static final int Layout_barrierMargin = 13158;
        public static final int Layout_chainUseRtl = 13159;
        public static final int Layout_constraint_referenced_ids = 13160;
        public static final int Layout_constraint_referenced_tags = 13161;
        public static final int Layout_layout_constrainedHeight = 13162;
        public static final int Layout_layout_constrainedWidth = 13163;
        public static final int Layout_layout_constraintBaseline_creator = 13164;
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 13165;
        public static final int Layout_layout_constraintBottom_creator = 13166;
        public static final int Layout_layout_constraintBottom_toBottomOf = 13167;
        public static final int Layout_layout_constraintBottom_toTopOf = 13168;
        public static final int Layout_layout_constraintCircle = 13169;
        public static final int Layout_layout_constraintCircleAngle = 13170;
        public static final int Layout_layout_constraintCircleRadius = 13171;
        public static final int Layout_layout_constraintDimensionRatio = 13172;
        public static final int Layout_layout_constraintEnd_toEndOf = 13173;
        public static final int Layout_layout_constraintEnd_toStartOf = 13174;
        public static final int Layout_layout_constraintGuide_begin = 13175;
        public static final int Layout_layout_constraintGuide_end = 13176;
        public static final int Layout_layout_constraintGuide_percent = 13177;
        public static final int Layout_layout_constraintHeight_default = 13178;
        public static final int Layout_layout_constraintHeight_max = 13179;
        public static final int Layout_layout_constraintHeight_min = 13180;
        public static final int Layout_layout_constraintHeight_percent = 13181;
        public static final int Layout_layout_constraintHorizontal_bias = 13182;
        public static final int Layout_layout_constraintHorizontal_chainStyle = 13183;
        public static final int Layout_layout_constraintHorizontal_weight = 13184;
        public static final int Layout_layout_constraintLeft_creator = 13185;
        public static final int Layout_layout_constraintLeft_toLeftOf = 13186;
        public static final int Layout_layout_constraintLeft_toRightOf = 13187;
        public static final int Layout_layout_constraintRight_creator = 13188;
        public static final int Layout_layout_constraintRight_toLeftOf = 13189;
        public static final int Layout_layout_constraintRight_toRightOf = 13190;
        public static final int Layout_layout_constraintStart_toEndOf = 13191;
        public static final int Layout_layout_constraintStart_toStartOf = 13192;
        public static final int Layout_layout_constraintTop_creator = 13193;
        public static final int Layout_layout_constraintTop_toBottomOf = 13194;
        public static final int Layout_layout_constraintTop_toTopOf = 13195;
        public static final int Layout_layout_constraintVertical_bias = 13196;
        public static final int Layout_layout_constraintVertical_chainStyle = 13197;
        public static final int Layout_layout_constraintVertical_weight = 13198;
        public static final int Layout_layout_constraintWidth_default = 13199;
        public static final int Layout_layout_constraintWidth_max = 13200;
        public static final int Layout_layout_constraintWidth_min = 13201;
        public static final int Layout_layout_constraintWidth_percent = 13202;
        public static final int Layout_layout_editor_absoluteX = 13203;
        public static final int Layout_layout_editor_absoluteY = 13204;
        public static final int Layout_layout_goneMarginBottom = 13205;
        public static final int Layout_layout_goneMarginEnd = 13206;
        public static final int Layout_layout_goneMarginLeft = 13207;
        public static final int Layout_layout_goneMarginRight = 13208;
        public static final int Layout_layout_goneMarginStart = 13209;
        public static final int Layout_layout_goneMarginTop = 13210;
        /**
         * Layout_maxHeight at 13211 and the ConstraintLayout_Layout android_maxHeight at 13663 are
         * separate constants despite their similar names.
         */
        public static final int Layout_maxHeight = 13211;
        public static final int Layout_maxWidth = 13212;
        public static final int Layout_minHeight = 13213;
        public static final int Layout_minWidth = 13214;
        /**
         * The four LinearLayoutCompat_Layout members are declared first but hold 13224 to 13227,
         * above every other member of the group, and are numbered layout_gravity, layout_width,
         * layout_height, layout_weight rather than by line.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 13224;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 13226;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 13227;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 13225;
        /**
         * LinearLayoutCompat's android_ members are numbered gravity 13215, orientation 13216,
         * baselineAligned 13217, baselineAlignedChildIndex 13218, weightSum 13219.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 13217;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 13218;
        public static final int LinearLayoutCompat_android_gravity = 13215;
        public static final int LinearLayoutCompat_android_orientation = 13216;
        public static final int LinearLayoutCompat_android_weightSum = 13219;
      
      /**
       * From divider at 13220 to showDividers at 13223 the values rise by one; they fill the space
       * between the android_ members and the Layout sub-group.
       */
      public static final int LinearLayoutCompat_divider = 13220;
      
      public static final int LinearLayoutCompat_dividerPadding = 13221;
      
      public static final int LinearLayoutCompat_measureWithLargestChild = 13222;
      
      public static final int LinearLayoutCompat_showDividers = 13223;
      
      /**
       * LinearProgressIndicator takes 13228 and 13229, and LinkageWheelLayout the next five, 13230
       * to 13234.
       */
      public static final int LinearProgressIndicator_indeterminateAnimationType = 13228;
      
      public static final int LinearProgressIndicator_indicatorDirectionLinear = 13229;
      
      public static final int LinkageWheelLayout_wheel_firstLabel = 13230;
      
      public static final int LinkageWheelLayout_wheel_firstVisible = 13231;
      
      public static final int LinkageWheelLayout_wheel_secondLabel = 13232;
      
      public static final int LinkageWheelLayout_wheel_thirdLabel = 13233;
      
      public static final int LinkageWheelLayout_wheel_thirdVisible = 13234;
      
      /**
       * ListPopupWindow holds 13235 and 13236, and LoadingViewFinal 13237 to 13239.
       */
      public static final int ListPopupWindow_android_dropDownHorizontalOffset = 13235;
      
      public static final int ListPopupWindow_android_dropDownVerticalOffset = 13236;
      
      public static final int LoadingViewFinal_loadMoreMode = 13237;
      
      public static final int LoadingViewFinal_loadMoreView = 13238;
      
      public static final int LoadingViewFinal_noLoadMoreHideView = 13239;
      
      /**
       * LottieAnimationView runs sixteen members from 13240 to 13255, one per declaration.
       */
      public static final int LottieAnimationView_lottie_autoPlay = 13240;
      
      public static final int LottieAnimationView_lottie_cacheComposition = 13241;
      
      public static final int LottieAnimationView_lottie_colorFilter = 13242;
      
      public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 13243;
      
      public static final int LottieAnimationView_lottie_fallbackRes = 13244;
      
      public static final int LottieAnimationView_lottie_fileName = 13245;
      
      public static final int LottieAnimationView_lottie_imageAssetsFolder = 13246;
      
      public static final int LottieAnimationView_lottie_loop = 13247;
      
      public static final int LottieAnimationView_lottie_progress = 13248;
      
      public static final int LottieAnimationView_lottie_rawRes = 13249;
      
      public static final int LottieAnimationView_lottie_renderMode = 13250;
      
      public static final int LottieAnimationView_lottie_repeatCount = 13251;
      
      public static final int LottieAnimationView_lottie_repeatMode = 13252;
      
      public static final int LottieAnimationView_lottie_scale = 13253;
      
      public static final int LottieAnimationView_lottie_speed = 13254;
      
      public static final int LottieAnimationView_lottie_url = 13255;
      
      /**
       * MaterialAlertDialog takes 13256 to 13259 and MaterialAlertDialogTheme 13260 to 13264; the
       * shorter prefix sorts first and is numbered first.
       */
      public static final int MaterialAlertDialog_backgroundInsetBottom = 13256;
      
      public static final int MaterialAlertDialog_backgroundInsetEnd = 13257;
      
      public static final int MaterialAlertDialog_backgroundInsetStart = 13258;
      
      public static final int MaterialAlertDialog_backgroundInsetTop = 13259;
      
      public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 13260;
      
      public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 13261;
      
      public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 13262;
      
      public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 13263;
      
      public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 13264;
      
      /**
       * MaterialAutoCompleteTextView has the single value 13265.
       */
      public static final int MaterialAutoCompleteTextView_android_inputType = 13265;
      
      /**
       * MaterialButton's android_ members are numbered background 13266, insetLeft 13267,
       * insetRight 13268, insetTop 13269, insetBottom 13270, checkable 13271; insetBottom is the
       * second line but the fifth number.
       */
      public static final int MaterialButton_android_background = 13266;
      
      public static final int MaterialButton_android_insetBottom = 13270;
      
      public static final int MaterialButton_android_insetLeft = 13267;
      
      public static final int MaterialButton_android_insetRight = 13268;
      
      public static final int MaterialButton_android_insetTop = 13269;
      
      public static final int MaterialButton_android_checkable = 13271;
      
      /**
       * From backgroundTint at 13272 to strokeWidth at 13286 the MaterialButton members rise by
       * one per line; strokeColor at 13285 is separate from the strokeColor of MaterialCardView
       * 13320, ShapeableImageView 13621 and SignatureView 13628.
       */
      public static final int MaterialButton_backgroundTint = 13272;
      
      public static final int MaterialButton_backgroundTintMode = 13273;
      
      public static final int MaterialButton_cornerRadius = 13274;
      
      public static final int MaterialButton_elevation = 13275;
      
      public static final int MaterialButton_icon = 13276;
      
      public static final int MaterialButton_iconGravity = 13277;
      
      public static final int MaterialButton_iconPadding = 13278;
      
      public static final int MaterialButton_iconSize = 13279;
      
      public static final int MaterialButton_iconTint = 13280;
      
      public static final int MaterialButton_iconTintMode = 13281;
      
      public static final int MaterialButton_rippleColor = 13282;
      
      public static final int MaterialButton_shapeAppearance = 13283;
      
      public static final int MaterialButton_shapeAppearanceOverlay = 13284;
      
      public static final int MaterialButton_strokeColor = 13285;
      
      public static final int MaterialButton_strokeWidth = 13286;
      
      /**
       * MaterialButtonToggleGroup takes 13287 to 13289.
       */
      public static final int MaterialButtonToggleGroup_checkedButton = 13287;
      
      public static final int MaterialButtonToggleGroup_selectionRequired = 13288;
      
      public static final int MaterialButtonToggleGroup_singleSelection = 13289;
      
      /**
       * MaterialCalendar runs ten members from 13290 to 13299.
       */
      public static final int MaterialCalendar_android_windowFullscreen = 13290;
      
      public static final int MaterialCalendar_dayInvalidStyle = 13291;
      
      public static final int MaterialCalendar_daySelectedStyle = 13292;
      
      public static final int MaterialCalendar_dayStyle = 13293;
      
      public static final int MaterialCalendar_dayTodayStyle = 13294;
      
      public static final int MaterialCalendar_nestedScrollable = 13295;
      
      public static final int MaterialCalendar_rangeFillColor = 13296;
      
      public static final int MaterialCalendar_yearSelectedStyle = 13297;
      
      public static final int MaterialCalendar_yearStyle = 13298;
      
      public static final int MaterialCalendar_yearTodayStyle = 13299;
      
      /**
       * MaterialCalendarItem declares its insets in value order, left 13300, right 13301, top
       * 13302, bottom 13303, unlike MaterialButton where insetBottom is written first;
       * itemFillColor to itemTextColor then take 13304 to 13309.
       */
      public static final int MaterialCalendarItem_android_insetLeft = 13300;
      
      public static final int MaterialCalendarItem_android_insetRight = 13301;
      
      public static final int MaterialCalendarItem_android_insetTop = 13302;
      
      public static final int MaterialCalendarItem_android_insetBottom = 13303;
      
      public static final int MaterialCalendarItem_itemFillColor = 13304;
      
      public static final int MaterialCalendarItem_itemShapeAppearance = 13305;
      
      public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 13306;
      
      public static final int MaterialCalendarItem_itemStrokeColor = 13307;
      
      public static final int MaterialCalendarItem_itemStrokeWidth = 13308;
      
      public static final int MaterialCalendarItem_itemTextColor = 13309;
      
      /**
       * MaterialCardView takes twelve numbers, 13310 to 13321, one per line.
       */
      public static final int MaterialCardView_android_checkable = 13310;
      
      public static final int MaterialCardView_cardForegroundColor = 13311;
      
      public static final int MaterialCardView_checkedIcon = 13312;
      
      public static final int MaterialCardView_checkedIconMargin = 13313;
      
      public static final int MaterialCardView_checkedIconSize = 13314;
      
      public static final int MaterialCardView_checkedIconTint = 13315;
      
      public static final int MaterialCardView_rippleColor = 13316;
      
      public static final int MaterialCardView_shapeAppearance = 13317;
      
      public static final int MaterialCardView_shapeAppearanceOverlay = 13318;
      
      public static final int MaterialCardView_state_dragged = 13319;
      
      public static final int MaterialCardView_strokeColor = 13320;
      
      public static final int MaterialCardView_strokeWidth = 13321;
      
      /**
       * MaterialCheckBox takes 13322 and 13323 and MaterialRadioButton 13324 and 13325; each has
       * its own buttonTint and useMaterialThemeColors, and SwitchMaterial has a third
       * useMaterialThemeColors at 13785.
       */
      public static final int MaterialCheckBox_buttonTint = 13322;
      
      public static final int MaterialCheckBox_useMaterialThemeColors = 13323;
      
      public static final int MaterialRadioButton_buttonTint = 13324;
      
      public static final int MaterialRadioButton_useMaterialThemeColors = 13325;
      
      /**
       * MaterialShape holds 13326 and 13327 for the same two shape suffixes that many other groups
       * also declare with their own numbers.
       */
      public static final int MaterialShape_shapeAppearance = 13326;
      
      public static final int MaterialShape_shapeAppearanceOverlay = 13327;
      
      /**
       * MaterialTextAppearance takes 13328 to 13330; android_lineHeight at 13329 and lineHeight at
       * 13330 are two constants, not one.
       */
      public static final int MaterialTextAppearance_android_letterSpacing = 13328;
      
      public static final int MaterialTextAppearance_android_lineHeight = 13329;
      
      public static final int MaterialTextAppearance_lineHeight = 13330;
      
      /**
       * MaterialTextView takes 13331 to 13333 with the same split between android_lineHeight and
       * lineHeight.
       */
      public static final int MaterialTextView_android_textAppearance = 13331;
      
      public static final int MaterialTextView_android_lineHeight = 13332;
      
      public static final int MaterialTextView_lineHeight = 13333;
      
      /**
       * MaterialTimePicker holds 13334 and 13335, and MaterialToolbar 13336 to 13338.
       */
      public static final int MaterialTimePicker_clockIcon = 13334;
      
      public static final int MaterialTimePicker_keyboardIcon = 13335;
      
      public static final int MaterialToolbar_navigationIconTint = 13336;
      
      public static final int MaterialToolbar_subtitleCentered = 13337;
      
      public static final int MaterialToolbar_titleCentered = 13338;
      
      /**
       * MenuGroup is written in value order, not name order: enabled 13339, id 13340, visible
       * 13341, menuCategory 13342, orderInCategory 13343, checkableBehavior 13344.
       */
      public static final int MenuGroup_android_enabled = 13339;
      
      public static final int MenuGroup_android_id = 13340;
      
      public static final int MenuGroup_android_visible = 13341;
      
      public static final int MenuGroup_android_menuCategory = 13342;
      
      public static final int MenuGroup_android_orderInCategory = 13343;
      
      public static final int MenuGroup_android_checkableBehavior = 13344;
      
      /**
       * MenuItem's thirteen android_ members take 13345 to 13357 in line order;
       * MenuItem_android_enabled at 13346 is not MenuGroup_android_enabled at 13339.
       */
      public static final int MenuItem_android_icon = 13345;
      
      public static final int MenuItem_android_enabled = 13346;
      
      public static final int MenuItem_android_id = 13347;
      
      public static final int MenuItem_android_checked = 13348;
      
      public static final int MenuItem_android_visible = 13349;
      
      public static final int MenuItem_android_menuCategory = 13350;
      
      public static final int MenuItem_android_orderInCategory = 13351;
      
      public static final int MenuItem_android_title = 13352;
      
      public static final int MenuItem_android_titleCondensed = 13353;
      
      public static final int MenuItem_android_alphabeticShortcut = 13354;
      
      public static final int MenuItem_android_numericShortcut = 13355;
      
      public static final int MenuItem_android_checkable = 13356;
      
      public static final int MenuItem_android_onClick = 13357;
      
      /**
       * The plain MenuItem members, actionLayout to tooltipText, take 13358 to 13367.
       */
      public static final int MenuItem_actionLayout = 13358;
      
      public static final int MenuItem_actionProviderClass = 13359;
      
      public static final int MenuItem_actionViewClass = 13360;
      
      public static final int MenuItem_alphabeticModifiers = 13361;
      
      public static final int MenuItem_contentDescription = 13362;
      
      public static final int MenuItem_iconTint = 13363;
      
      public static final int MenuItem_iconTintMode = 13364;
      
      public static final int MenuItem_numericModifiers = 13365;
      
      public static final int MenuItem_showAsAction = 13366;
      
      public static final int MenuItem_tooltipText = 13367;
      
      /**
       * MenuView takes 13368 to 13376: seven android_ members first, then preserveIconSpacing and
       * subMenuArrow.
       */
      public static final int MenuView_android_windowAnimationStyle = 13368;
      
      public static final int MenuView_android_itemTextAppearance = 13369;
      
      public static final int MenuView_android_horizontalDivider = 13370;
      
      public static final int MenuView_android_verticalDivider = 13371;
      
      public static final int MenuView_android_headerBackground = 13372;
      
      public static final int MenuView_android_itemBackground = 13373;
      
      public static final int MenuView_android_itemIconDisabledAlpha = 13374;
      
      public static final int MenuView_preserveIconSpacing = 13375;
      
      public static final int MenuView_subMenuArrow = 13376;
      
      /**
       * MetroLayout has one value, 13377, and MockView the six after it, 13378 to 13383.
       */
      public static final int MetroLayout_metro_divider = 13377;
      
      public static final int MockView_mock_diagonalsColor = 13378;
      
      public static final int MockView_mock_label = 13379;
      
      public static final int MockView_mock_labelBackgroundColor = 13380;
      
      public static final int MockView_mock_labelColor = 13381;
      
      public static final int MockView_mock_showDiagonals = 13382;
      
      public static final int MockView_mock_showLabel = 13383;
      
      /**
       * Motion takes 13384 to 13389, MotionHelper 13390 and 13391, and MotionLayout from the line
       * below 13392 to 13397; the prefixes sort by length where one starts the other, so Motion
       * comes before MotionHelper.
       */
      public static final int Motion_animate_relativeTo = 13384;
      
      public static final int Motion_drawPath = 13385;
      
      public static final int Motion_motionPathRotate = 13386;
      
      public static final int Motion_motionStagger = 13387;
      
      public static final int Motion_pathMotionArc = 13388;
      
      public static final int Motion_transitionEasing = 13389;
      
      public static final int MotionHelper_onHide = 13390;
      
      public static final int MotionHelper_onShow = 13391;
      
      public static final int MotionLayout_applyMotionScene = 13392;
      
      public static final int MotionLayout_currentState = 13393;
      
      public static final int MotionLayout_layoutDescription = 13394;
      
      public static final int MotionLayout_motionDebug = 13395;
      
      /**
       * MotionLayout_motionProgress at 13396 differs from the KeyAttribute, KeyCycle, KeyTimeCycle
       * and PropertySet members of the same suffix.
       */
      public static final int MotionLayout_motionProgress = 13396;
      
      public static final int MotionLayout_showPaths = 13397;
      
      /**
       * MotionScene holds 13398 and 13399 and MotionTelltales 13400 to 13402.
       */
      public static final int MotionScene_defaultDuration = 13398;
      
      public static final int MotionScene_layoutDuringTransition = 13399;
      
      public static final int MotionTelltales_telltales_tailColor = 13400;
      
      public static final int MotionTelltales_telltales_tailScale = 13401;
      
      public static final int MotionTelltales_telltales_velocityMode = 13402;
      
      /**
       * MyCircleProgressBar takes 13403 to 13406.
       */
      public static final int MyCircleProgressBar_cpb_duration = 13403;
      
      public static final int MyCircleProgressBar_cpb_endColor = 13404;
      
      public static final int MyCircleProgressBar_cpb_startColor = 13405;
      
      public static final int MyCircleProgressBar_cpb_strokeWidth = 13406;
      
      /**
       * NavigationBar takes 13407 to 13411, NavigationBarView 13412 to 13422 and
       * NavigationRailView 13423 and 13424; three prefixes that share a start are still separate
       * groups with separate numbers.
       */
      public static final int NavigationBar_canScroll = 13407;
      
      public static final int NavigationBar_iconSize = 13408;
      
      public static final int NavigationBar_normalColor = 13409;
      
      public static final int NavigationBar_selectColor = 13410;
      
      public static final int NavigationBar_textSize = 13411;
      
      public static final int NavigationBarView_backgroundTint = 13412;
      
      public static final int NavigationBarView_elevation = 13413;
      
      public static final int NavigationBarView_itemBackground = 13414;
      
      public static final int NavigationBarView_itemIconSize = 13415;
      
      public static final int NavigationBarView_itemIconTint = 13416;
      
      public static final int NavigationBarView_itemRippleColor = 13417;
      
      public static final int NavigationBarView_itemTextAppearanceActive = 13418;
      
      public static final int NavigationBarView_itemTextAppearanceInactive = 13419;
      
      public static final int NavigationBarView_itemTextColor = 13420;
      
      public static final int NavigationBarView_labelVisibilityMode = 13421;
      
      public static final int NavigationBarView_menu = 13422;
      
      public static final int NavigationRailView_headerLayout = 13423;
      
      public static final int NavigationRailView_menuGravity = 13424;
      
      /**
       * NavigationView runs twenty-three members from 13425 to 13447, one per line; its
       * android_maxWidth at 13427 is one of several maxWidth constants, with others at 12229,
       * 12341, 13556, 13700 and 13857.
       */
      public static final int NavigationView_android_background = 13425;
      
      public static final int NavigationView_android_fitsSystemWindows = 13426;
      
      public static final int NavigationView_android_maxWidth = 13427;
      
      public static final int NavigationView_elevation = 13428;
      
      public static final int NavigationView_headerLayout = 13429;
      
      public static final int NavigationView_itemBackground = 13430;
      
      public static final int NavigationView_itemHorizontalPadding = 13431;
      
      public static final int NavigationView_itemIconPadding = 13432;
      
      public static final int NavigationView_itemIconSize = 13433;
      
      public static final int NavigationView_itemIconTint = 13434;
      
      public static final int NavigationView_itemMaxLines = 13435;
      
      public static final int NavigationView_itemShapeAppearance = 13436;
      
      public static final int NavigationView_itemShapeAppearanceOverlay = 13437;
      
      public static final int NavigationView_itemShapeFillColor = 13438;
      
      public static final int NavigationView_itemShapeInsetBottom = 13439;
      
      public static final int NavigationView_itemShapeInsetEnd = 13440;
      
      public static final int NavigationView_itemShapeInsetStart = 13441;
      
      public static final int NavigationView_itemShapeInsetTop = 13442;
      
      public static final int NavigationView_itemTextAppearance = 13443;
      
      public static final int NavigationView_itemTextColor = 13444;
      
      public static final int NavigationView_menu = 13445;
      
      public static final int NavigationView_shapeAppearance = 13446;
      
      public static final int NavigationView_shapeAppearanceOverlay = 13447;
      
      /**
       * NumberWheelLayout takes 13448 to 13451.
       */
      public static final int NumberWheelLayout_wheel_isDecimal = 13448;
      
      public static final int NumberWheelLayout_wheel_maxNumber = 13449;
      
      public static final int NumberWheelLayout_wheel_minNumber = 13450;
      
      public static final int NumberWheelLayout_wheel_stepNumber = 13451;
      
      /**
       * OnClick holds 13452 and 13453 and OnSwipe the next twelve, 13454 to 13465.
       */
      public static final int OnClick_clickAction = 13452;
      
      public static final int OnClick_targetId = 13453;
      
      public static final int OnSwipe_dragDirection = 13454;
      
      public static final int OnSwipe_dragScale = 13455;
      
      public static final int OnSwipe_dragThreshold = 13456;
      
      public static final int OnSwipe_limitBoundsTo = 13457;
      
      public static final int OnSwipe_maxAcceleration = 13458;
      
      public static final int OnSwipe_maxVelocity = 13459;
      
      public static final int OnSwipe_moveWhenScrollAtTop = 13460;
      
      public static final int OnSwipe_nestedScrollFlags = 13461;
      
      public static final int OnSwipe_onTouchUp = 13462;
      
      public static final int OnSwipe_touchAnchorId = 13463;
      
      public static final int OnSwipe_touchAnchorSide = 13464;
      
      public static final int OnSwipe_touchRegionId = 13465;
      
      /**
       * OptionWheelLayout has one value, 13466, and PageNavigationView two, 13467 and 13468.
       */
      public static final int OptionWheelLayout_wheel_label = 13466;
      
      public static final int PageNavigationView_NavigationPaddingBottom = 13467;
      
      public static final int PageNavigationView_NavigationPaddingTop = 13468;
      
      /**
       * PagerSlidingTab takes 13469 to 13479 and PagerSlidingTabStrip 13480 to 13490;
       * sobot_PagerSlidingTab further down repeats several suffixes with values from 14102 on.
       */
      public static final int PagerSlidingTab_dividerColor = 13469;
      
      public static final int PagerSlidingTab_indicatorColor = 13470;
      
      public static final int PagerSlidingTab_indicatorHeight = 13471;
      
      public static final int PagerSlidingTab_pst_dividerPadding = 13472;
      
      public static final int PagerSlidingTab_pst_textAllCaps = 13473;
      
      public static final int PagerSlidingTab_sameLine = 13474;
      
      public static final int PagerSlidingTab_scrollOffset = 13475;
      
      public static final int PagerSlidingTab_tabBackgrounds = 13476;
      
      public static final int PagerSlidingTab_tabPaddingLeftRight = 13477;
      
      public static final int PagerSlidingTab_underlineColor = 13478;
      
      public static final int PagerSlidingTab_underlineHeight = 13479;
      
      public static final int PagerSlidingTabStrip_pstsDividerColor = 13480;
      
      public static final int PagerSlidingTabStrip_pstsDividerPadding = 13481;
      
      public static final int PagerSlidingTabStrip_pstsIndicatorColor = 13482;
      
      public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 13483;
      
      public static final int PagerSlidingTabStrip_pstsScrollOffset = 13484;
      
      public static final int PagerSlidingTabStrip_pstsShouldExpand = 13485;
      
      public static final int PagerSlidingTabStrip_pstsTabBackground = 13486;
      
      public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 13487;
      
      public static final int PagerSlidingTabStrip_pstsTextAllCaps = 13488;
      
      public static final int PagerSlidingTabStrip_pstsUnderlineColor = 13489;
      
      public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 13490;
      
      /**
       * PopupWindow takes 13491 to 13493 and PopupWindowBackgroundState 13494;
       * PopupWindow_android_popupBackground is separate from Spinner_android_popupBackground at
       * 13718.
       */
      public static final int PopupWindow_android_popupBackground = 13491;
      
      public static final int PopupWindow_android_popupAnimationStyle = 13492;
      
      public static final int PopupWindow_overlapAnchor = 13493;
      
      public static final int PopupWindowBackgroundState_state_above_anchor = 13494;
      
      /**
       * PropertySet takes 13495 to 13499.
       */
      public static final int PropertySet_android_visibility = 13495;
      
      public static final int PropertySet_android_alpha = 13496;
      
      public static final int PropertySet_layout_constraintTag = 13497;
      
      public static final int PropertySet_motionProgress = 13498;
      
      public static final int PropertySet_visibilityMode = 13499;
      
      /**
       * PtrClassicHeader holds 13500 and PtrFrameLayout 13501 to 13508.
       */
      public static final int PtrClassicHeader_ptr_rotate_ani_time = 13500;
      
      public static final int PtrFrameLayout_ptr_content = 13501;
      
      public static final int PtrFrameLayout_ptr_duration_to_close = 13502;
      
      public static final int PtrFrameLayout_ptr_duration_to_close_header = 13503;
      
      public static final int PtrFrameLayout_ptr_header = 13504;
      
      public static final int PtrFrameLayout_ptr_keep_header_when_refresh = 13505;
      
      public static final int PtrFrameLayout_ptr_pull_to_fresh = 13506;
      
      public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh = 13507;
      
      public static final int PtrFrameLayout_ptr_resistance = 13508;
      
      /**
       * PuzzleView runs nine members from 13509 to 13517.
       */
      public static final int PuzzleView_animation_duration = 13509;
      
      public static final int PuzzleView_handle_bar_color = 13510;
      
      public static final int PuzzleView_line_color = 13511;
      
      public static final int PuzzleView_line_size = 13512;
      
      public static final int PuzzleView_need_draw_line = 13513;
      
      public static final int PuzzleView_need_draw_outer_line = 13514;
      
      public static final int PuzzleView_piece_padding = 13515;
      
      public static final int PuzzleView_radian = 13516;
      
      public static final int PuzzleView_selected_line_color = 13517;
      
      /**
       * RadialViewGroup holds 13518, RangeSlider 13519 and 13520, and RecycleListView 13521 and
       * 13522.
       */
      public static final int RadialViewGroup_materialCircleRadius = 13518;
      
      public static final int RangeSlider_minSeparation = 13519;
      
      public static final int RangeSlider_values = 13520;
      
      public static final int RecycleListView_paddingBottomNoButtons = 13521;
      
      public static final int RecycleListView_paddingTopNoTitle = 13522;
      
      /**
       * RecyclerView's three android_ members come first in both lines and values, 13523 to 13525,
       * and the plain members continue to 13534; its android_clipToPadding differs from
       * SmartRefreshLayout's at 13659.
       */
      public static final int RecyclerView_android_orientation = 13523;
      
      public static final int RecyclerView_android_clipToPadding = 13524;
      
      public static final int RecyclerView_android_descendantFocusability = 13525;
      
      public static final int RecyclerView_fastScrollEnabled = 13526;
      
      public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 13527;
      
      public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 13528;
      
      public static final int RecyclerView_fastScrollVerticalThumbDrawable = 13529;
      
      public static final int RecyclerView_fastScrollVerticalTrackDrawable = 13530;
      
      public static final int RecyclerView_layoutManager = 13531;
      
      public static final int RecyclerView_reverseLayout = 13532;
      
      public static final int RecyclerView_spanCount = 13533;
      
      public static final int RecyclerView_stackFromEnd = 13534;
      
      /**
       * RongExtension has one value, 13535, and RoundImageView the four after it, 13536 to 13539.
       */
      public static final int RongExtension_RCStyle = 13535;
      
      public static final int RoundImageView_border = 13536;
      
      public static final int RoundImageView_borderColor = 13537;
      
      public static final int RoundImageView_cornerRadius = 13538;
      
      public static final int RoundImageView_imageType = 13539;
      
      /**
       * ScrimInsetsFrameLayout holds 13540 and ScrollingViewBehavior_Layout 13541.
       */
      public static final int ScrimInsetsFrameLayout_insetForeground = 13540;
      
      public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 13541;
      
      /**
       * SearchBarLayout runs thirteen members from 13542 to 13554.
       */
      public static final int SearchBarLayout_search_bar_et_hint_text = 13542;
      
      public static final int SearchBarLayout_search_bar_et_hint_text_color = 13543;
      
      public static final int SearchBarLayout_search_bar_et_left_img = 13544;
      
      public static final int SearchBarLayout_search_bar_et_right_img = 13545;
      
      public static final int SearchBarLayout_search_bar_et_text = 13546;
      
      public static final int SearchBarLayout_search_bar_et_text_color = 13547;
      
      public static final int SearchBarLayout_search_bar_layout_bg_color = 13548;
      
      public static final int SearchBarLayout_search_bar_left_img = 13549;
      
      public static final int SearchBarLayout_search_bar_left_text = 13550;
      
      public static final int SearchBarLayout_search_bar_left_text_color = 13551;
      
      public static final int SearchBarLayout_search_bar_right_img = 13552;
      
      public static final int SearchBarLayout_search_bar_right_text = 13553;
      
      public static final int SearchBarLayout_search_bar_right_text_color = 13554;
      
      /**
       * SearchView writes its android_ members in value order, focusable 13555, maxWidth 13556,
       * inputType 13557, imeOptions 13558, and the plain ones continue to voiceIcon at 13571.
       */
      public static final int SearchView_android_focusable = 13555;
      
      public static final int SearchView_android_maxWidth = 13556;
      
      public static final int SearchView_android_inputType = 13557;
      
      public static final int SearchView_android_imeOptions = 13558;
      
      public static final int SearchView_closeIcon = 13559;
      
      public static final int SearchView_commitIcon = 13560;
      
      public static final int SearchView_defaultQueryHint = 13561;
      
      public static final int SearchView_goIcon = 13562;
      
      public static final int SearchView_iconifiedByDefault = 13563;
      
      public static final int SearchView_layout = 13564;
      
      public static final int SearchView_queryBackground = 13565;
      
      public static final int SearchView_queryHint = 13566;
      
      public static final int SearchView_searchHintIcon = 13567;
      
      public static final int SearchView_searchIcon = 13568;
      
      public static final int SearchView_submitBackground = 13569;
      
      public static final int SearchView_suggestionRowLayout = 13570;
      
      public static final int SearchView_voiceIcon = 13571;
      
      /**
       * SettingItemView spans nineteen numbers, 13572 to 13590, but only its first eight lines are
       * written in decimal.
       */
      public static final int SettingItemView_item_background = 13572;
      
      public static final int SettingItemView_item_content = 13573;
      
      public static final int SettingItemView_item_content_text_color = 13574;
      
      public static final int SettingItemView_item_content_text_size = 13575;
      
      public static final int SettingItemView_item_divider = 13576;
      
      public static final int SettingItemView_item_image = 13577;
      
      public static final int SettingItemView_item_image_height = 13578;
      
      public static final int SettingItemView_item_image_width = 13579;
        /**
         * The literals switch to hexadecimal here without breaking the count: 0x0000350c is 3 ×
         * 4096 + 5 × 256 + 12 = 13580, one past item_image_width at 13579. The leading zeros
         * change nothing. Compare values across this point only after converting.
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
        /**
         * ShapeAppearance takes 0x3517 to 0x3520, that is 13591 to 13600, one per line.
         */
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
         * ShapeBlurView continues at 0x3521 = 13601 and ends at 0x352b = 13611.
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
        /**
         * ShapeableImageView runs 0x352c to 0x3536, 13612 to 13622.
         */
        public static final int ShapeableImageView_contentPadding = 0x0000352c;
        public static final int ShapeableImageView_contentPaddingBottom = 0x0000352d;
        public static final int ShapeableImageView_contentPaddingEnd = 0x0000352e;
        public static final int ShapeableImageView_contentPaddingLeft = 0x0000352f;
        public static final int ShapeableImageView_contentPaddingRight = 0x00003530;
        public static final int ShapeableImageView_contentPaddingStart = 0x00003531;
        public static final int ShapeableImageView_contentPaddingTop = 0x00003532;
        public static final int ShapeableImageView_shapeAppearance = 0x00003533;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 0x00003534;
        public static final int ShapeableImageView_strokeColor = 0x00003535;
        public static final int ShapeableImageView_strokeWidth = 0x00003536;
        /**
         * SideslipSwipeItem takes 0x3537 to 0x353a (13623 to 13626) and SignatureView 0x353b to
         * 0x353d (13627 to 13629).
         */
        public static final int SideslipSwipeItem_drag_edge = 0x00003537;
        public static final int SideslipSwipeItem_horizontalSwipeOffset = 0x00003538;
        public static final int SideslipSwipeItem_show_mode = 0x00003539;
        public static final int SideslipSwipeItem_verticalSwipeOffset = 0x0000353a;
        public static final int SignatureView_dir = 0x0000353b;
        public static final int SignatureView_strokeColor = 0x0000353c;
        public static final int SignatureView_strokeWidth = 0x0000353d;
        /**
         * SlantedTextView takes 0x353e to 0x3543, 13630 to 13635.
         */
        public static final int SlantedTextView_slantedBackgroundColor = 0x0000353e;
        public static final int SlantedTextView_slantedLength = 0x0000353f;
        public static final int SlantedTextView_slantedMode = 0x00003540;
        public static final int SlantedTextView_slantedText = 0x00003541;
        public static final int SlantedTextView_slantedTextColor = 0x00003542;
        public static final int SlantedTextView_slantedTextSize = 0x00003543;
        /**
         * Slider's android_ members are numbered enabled 0x3544, value 0x3545, stepSize 0x3546,
         * valueFrom 0x3547, valueTo 0x3548, so stepSize is declared before value but numbered
         * after it.
         */
        public static final int Slider_android_enabled = 0x00003544;
        public static final int Slider_android_stepSize = 0x00003546;
        public static final int Slider_android_value = 0x00003545;
        public static final int Slider_android_valueFrom = 0x00003547;
        public static final int Slider_android_valueTo = 0x00003548;
        /**
         * From haloColor at 0x3549 (13641) to trackHeight at 0x3559 (13657) the Slider members
         * rise by one per line.
         */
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
         * The two SmartRefreshLayout_Layout members are declared first yet hold 0x357f and 0x3580,
         * 13695 and 13696, the highest numbers of the group.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 0x0000357f;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 0x00003580;
        /**
         * The main SmartRefreshLayout members run from android_clipChildren at 0x355a (13658) to
         * srlReboundDuration at 0x357e (13694), thirty-seven numbers for thirty-seven lines.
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
         * SnackbarLayout is declared before Snackbar but numbered after it: Snackbar holds 0x3581
         * to 0x3583 (13697 to 13699) and SnackbarLayout 0x3584 to 0x358b (13700 to 13707). Within
         * SnackbarLayout, actionTextColorAlpha at 0x3585 is written before android_maxWidth at
         * 0x3584.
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
        /**
         * SobotRCAttrs takes 0x358c to 0x3594, 13708 to 13716; sobot_RCImageView and
         * sobot_RCRelativeLayout below repeat these suffixes at 14115 and 14124 onward.
         */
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
         * Spinner is numbered entries 0x3595, popupBackground 0x3596, prompt 0x3597, dropDownWidth
         * 0x3598, popupTheme 0x3599, so dropDownWidth, the first line, holds the fourth number.
         */
        public static final int Spinner_android_dropDownWidth = 0x00003598;
        public static final int Spinner_android_entries = 0x00003595;
        public static final int Spinner_android_popupBackground = 0x00003596;
        public static final int Spinner_android_prompt = 0x00003597;
        public static final int Spinner_popupTheme = 0x00003599;
        /**
         * Four groups interleave here. State, declared last, holds the lowest two numbers, 0x359a
         * and 0x359b. StateListDrawable follows with 0x359c to 0x35a1 in the order dither,
         * visible, variablePadding, constantSize, enterFadeDuration, exitFadeDuration. Then
         * StateListDrawableItem takes 0x35a2 (13730) and StateSet 0x35a3 (13731).
         */
        public static final int StateListDrawableItem_android_drawable = 0x000035a2;
        public static final int StateListDrawable_android_constantSize = 0x0000359f;
        public static final int StateListDrawable_android_dither = 0x0000359c;
        public static final int StateListDrawable_android_enterFadeDuration = 0x000035a0;
        public static final int StateListDrawable_android_exitFadeDuration = 0x000035a1;
        public static final int StateListDrawable_android_variablePadding = 0x0000359e;
        public static final int StateListDrawable_android_visible = 0x0000359d;
        public static final int StateSet_defaultState = 0x000035a3;
        public static final int State_android_id = 0x0000359a;
        public static final int State_constraints = 0x0000359b;
        /**
         * SubsamplingScaleImageView takes 0x35a4 to 0x35a9, 13732 to 13737;
         * sobot_SubsamplingScaleImageView repeats these six suffixes at 14133 to 14138.
         */
        public static final int SubsamplingScaleImageView_assetName = 0x000035a4;
        public static final int SubsamplingScaleImageView_panEnabled = 0x000035a5;
        public static final int SubsamplingScaleImageView_quickScaleEnabled = 0x000035a6;
        public static final int SubsamplingScaleImageView_src = 0x000035a7;
        public static final int SubsamplingScaleImageView_tileBackgroundColor = 0x000035a8;
        public static final int SubsamplingScaleImageView_zoomEnabled = 0x000035a9;
        /**
         * SuperSideBar takes 0x35aa to 0x35ae (13738 to 13742) and SwipeMenuLayout 0x35af to
         * 0x35b4 (13743 to 13748).
         */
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
         * SwipeRefreshLayoutFinal is declared first but holds 0x35b6 (13750), one above
         * SwipeRefreshLayout at 0x35b5 (13749).
         */
        public static final int SwipeRefreshLayoutFinal_refreshLoadingColor = 0x000035b6;
        public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 0x000035b5;
        /**
         * SwitchButton runs twenty members from 0x35b7 to 0x35ca, 13751 to 13770.
         */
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
         * SwitchCompat writes textOff, 0x35cc, before textOn, 0x35cb; from android_thumb at 0x35cd
         * the group climbs to trackTintMode at 0x35d8 (13784).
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
        /**
         * SwitchMaterial holds 0x35d9 (13785), and TabItem the next three, 0x35da to 0x35dc.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 0x000035d9;
        public static final int TabItem_android_icon = 0x000035da;
        public static final int TabItem_android_layout = 0x000035db;
        public static final int TabItem_android_text = 0x000035dc;
        /**
         * TabLayout runs twenty-six members from 0x35dd to 0x35f6, 13789 to 13814.
         */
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
         * TabPageIndicator writes android_textColor, 0x35f8, before android_textSize, 0x35f7; its
         * vpi_ members take 0x35f9 to 0x35fb.
         */
        public static final int TabPageIndicator_android_textColor = 0x000035f8;
        public static final int TabPageIndicator_android_textSize = 0x000035f7;
        public static final int TabPageIndicator_vpi_iconDirection = 0x000035f9;
        public static final int TabPageIndicator_vpi_iconHeight = 0x000035fa;
        public static final int TabPageIndicator_vpi_iconWidth = 0x000035fb;
        /**
         * TagFlowLayout holds 0x35fc and 0x35fd, and TagView sixteen numbers from 0x35fe to
         * 0x360d, 13822 to 13837.
         */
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
         * TextAppearance's android_ members span 0x360e to 0x3619 in the order textSize, typeface,
         * textStyle, textColor, textColorHint, textColorLink, shadowColor, shadowDx, shadowDy,
         * shadowRadius, fontFamily, textFontWeight, so fontFamily, the first line, holds 0x3618 =
         * 13848.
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
         * The plain fontFamily holds 0x361a = 13850, two above android_fontFamily at 13848; the
         * plain members end with textLocale at 0x361d.
         */
        public static final int TextAppearance_fontFamily = 0x0000361a;
        public static final int TextAppearance_fontVariationSettings = 0x0000361b;
        public static final int TextAppearance_textAllCaps = 0x0000361c;
        public static final int TextAppearance_textLocale = 0x0000361d;
        /**
         * TextInputEditText holds the single value 0x361e, 13854.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 0x0000361e;
        /**
         * TextInputLayout's android_ members are numbered enabled 0x361f, textColorHint 0x3620,
         * maxWidth 0x3621, minWidth 0x3622, hint 0x3623, so hint, the second line, holds the fifth
         * number.
         */
        public static final int TextInputLayout_android_enabled = 0x0000361f;
        public static final int TextInputLayout_android_hint = 0x00003623;
        public static final int TextInputLayout_android_maxWidth = 0x00003621;
        public static final int TextInputLayout_android_minWidth = 0x00003622;
        public static final int TextInputLayout_android_textColorHint = 0x00003620;
        /**
         * The plain TextInputLayout members run sixty lines from boxBackgroundColor at 0x3624
         * (13860) to suffixTextColor at 0x365f (13919), one number each.
         */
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
        /**
         * ThemeEnforcement takes 0x3660 to 0x3662, and TimeWheelLayout 0x3663 to 0x3666.
         */
        public static final int ThemeEnforcement_android_textAppearance = 0x00003660;
        public static final int ThemeEnforcement_enforceMaterialTheme = 0x00003661;
        public static final int ThemeEnforcement_enforceTextAppearance = 0x00003662;
        public static final int TimeWheelLayout_wheel_hourLabel = 0x00003663;
        public static final int TimeWheelLayout_wheel_minuteLabel = 0x00003664;
        public static final int TimeWheelLayout_wheel_secondLabel = 0x00003665;
        public static final int TimeWheelLayout_wheel_timeMode = 0x00003666;
        /**
         * TitleBar_left_text is the last hexadecimal literal in this class: 0x3667 is 13824 + 103
         * = 13927, and the next line carries on in decimal at 13928.
         */
        public static final int TitleBar_left_text = 0x00003667;
    public static final int TitleBar_left_text_color = 13928;
    public static final int TitleBar_right_icon = 13929;
    public static final int TitleBar_right_text = 13930;
    public static final int TitleBar_right_text_color = 13931;
    public static final int TitleBar_show_back_icon = 13932;
    public static final int TitleBar_show_middle = 13933;
    public static final int TitleBar_title = 13934;
    /**
     * ToolBarLayout takes 13935 to 13944; its left_text and title members are separate from the
     * TitleBar ones at 13927 and 13934.
     */
    public static final int ToolBarLayout_left_img = 13935;
    public static final int ToolBarLayout_left_text = 13936;
    public static final int ToolBarLayout_left_text_color = 13937;
    public static final int ToolBarLayout_right_img = 13938;
    public static final int ToolBarLayout_right_text = 13939;
    public static final int ToolBarLayout_right_text_color = 13940;
    public static final int ToolBarLayout_title = 13941;
    public static final int ToolBarLayout_title_bg_color = 13942;
    public static final int ToolBarLayout_title_color = 13943;
    public static final int ToolBarLayout_title_size = 13944;
    /**
     * Toolbar runs thirty members from android_gravity at 13945 to titleTextColor at 13974, one
     * per line.
     */
    public static final int Toolbar_android_gravity = 13945;
    public static final int Toolbar_android_minHeight = 13946;
    public static final int Toolbar_buttonGravity = 13947;
    public static final int Toolbar_collapseContentDescription = 13948;
    public static final int Toolbar_collapseIcon = 13949;
    public static final int Toolbar_contentInsetEnd = 13950;
    public static final int Toolbar_contentInsetEndWithActions = 13951;
    public static final int Toolbar_contentInsetLeft = 13952;
    public static final int Toolbar_contentInsetRight = 13953;
    public static final int Toolbar_contentInsetStart = 13954;
    public static final int Toolbar_contentInsetStartWithNavigation = 13955;
    public static final int Toolbar_logo = 13956;
    public static final int Toolbar_logoDescription = 13957;
    public static final int Toolbar_maxButtonHeight = 13958;
    public static final int Toolbar_menu = 13959;
    public static final int Toolbar_navigationContentDescription = 13960;
    public static final int Toolbar_navigationIcon = 13961;
    public static final int Toolbar_popupTheme = 13962;
    public static final int Toolbar_subtitle = 13963;
    public static final int Toolbar_subtitleTextAppearance = 13964;
    public static final int Toolbar_subtitleTextColor = 13965;
    public static final int Toolbar_title = 13966;
    public static final int Toolbar_titleMargin = 13967;
    public static final int Toolbar_titleMarginBottom = 13968;
    public static final int Toolbar_titleMarginEnd = 13969;
    public static final int Toolbar_titleMarginStart = 13970;
    public static final int Toolbar_titleMarginTop = 13971;
    public static final int Toolbar_titleMargins = 13972;
    public static final int Toolbar_titleTextAppearance = 13973;
    public static final int Toolbar_titleTextColor = 13974;
    /**
     * Tooltip is numbered textAppearance 13975, padding 13976, layout_margin 13977, minWidth
     * 13978, minHeight 13979, text 13980, so layout_margin on this line is the third number;
     * backgroundTint follows at 13981.
     */
    public static final int Tooltip_android_layout_margin = 13977;
    public static final int Tooltip_android_minHeight = 13979;
    public static final int Tooltip_android_minWidth = 13978;
    public static final int Tooltip_android_padding = 13976;
    public static final int Tooltip_android_text = 13980;
    public static final int Tooltip_android_textAppearance = 13975;
    public static final int Tooltip_backgroundTint = 13981;
    /**
     * Transform follows the KeyAttribute order without alpha: transformPivotX 13982,
     * transformPivotY 13983, translationX 13984, translationY 13985, scaleX 13986, scaleY 13987,
     * rotation 13988 to rotationY 13990, translationZ 13991 and elevation 13992.
     */
    public static final int Transform_android_elevation = 13992;
    public static final int Transform_android_rotation = 13988;
    public static final int Transform_android_rotationX = 13989;
    public static final int Transform_android_rotationY = 13990;
    public static final int Transform_android_scaleX = 13986;
    public static final int Transform_android_scaleY = 13987;
    public static final int Transform_android_transformPivotX = 13982;
    public static final int Transform_android_transformPivotY = 13983;
    public static final int Transform_android_translationX = 13984;
    public static final int Transform_android_translationY = 13985;
    public static final int Transform_android_translationZ = 13991;
    /**
     * Transition runs eleven members from android_id at 13993 to transitionFlags at 14003.
     */
    public static final int Transition_android_id = 13993;
    public static final int Transition_autoTransition = 13994;
    public static final int Transition_constraintSetEnd = 13995;
    public static final int Transition_constraintSetStart = 13996;
    public static final int Transition_duration = 13997;
    public static final int Transition_layoutDuringTransition = 13998;
    public static final int Transition_motionInterpolator = 13999;
    public static final int Transition_pathMotionArc = 14000;
    public static final int Transition_staggered = 14001;
    public static final int Transition_transitionDisable = 14002;
    public static final int Transition_transitionFlags = 14003;
    /**
     * UpdateAppNumberProgressBar takes ten numbers, 14004 to 14013.
     */
    public static final int UpdateAppNumberProgressBar_progress_current = 14004;
    public static final int UpdateAppNumberProgressBar_progress_max = 14005;
    public static final int UpdateAppNumberProgressBar_progress_reached_bar_height = 14006;
    public static final int UpdateAppNumberProgressBar_progress_reached_color = 14007;
    public static final int UpdateAppNumberProgressBar_progress_text_color = 14008;
    public static final int UpdateAppNumberProgressBar_progress_text_offset = 14009;
    public static final int UpdateAppNumberProgressBar_progress_text_size = 14010;
    public static final int UpdateAppNumberProgressBar_progress_text_visibility = 14011;
    public static final int UpdateAppNumberProgressBar_progress_unreached_bar_height = 14012;
    public static final int UpdateAppNumberProgressBar_progress_unreached_color = 14013;
    /**
     * UserHeadView holds 14014 to 14016, Variant 14017 to 14021, and VerticalTabLayout below 14022
     * to 14028.
     */
    public static final int UserHeadView_corner = 14014;
    public static final int UserHeadView_headHeight = 14015;
    public static final int UserHeadView_headWidth = 14016;
    public static final int Variant_constraints = 14017;
    public static final int Variant_region_heightLessThan = 14018;
    public static final int Variant_region_heightMoreThan = 14019;
    public static final int Variant_region_widthLessThan = 14020;
    public static final int Variant_region_widthMoreThan = 14021;
    public static final int VerticalTabLayout_indicator_color = 14022;
    public static final int VerticalTabLayout_indicator_corners = 14023;
    public static final int VerticalTabLayout_indicator_gravity = 14024;
    public static final int VerticalTabLayout_indicator_width = 14025;
    public static final int VerticalTabLayout_tab_height = 14026;
    public static final int VerticalTabLayout_tab_margin = 14027;
    public static final int VerticalTabLayout_tab_mode = 14028;
    /**
     * ViewStubCompat is declared before View yet holds the highest numbers of the View groups:
     * android_id 14044, android_layout 14045, android_inflatedId 14046, so inflatedId, the second
     * line, carries the last value.
     */
    public static final int ViewStubCompat_android_id = 14044;
    public static final int ViewStubCompat_android_inflatedId = 14046;
    public static final int ViewStubCompat_android_layout = 14045;
    /**
     * View is numbered android_theme 14029, android_focusable 14030, paddingEnd 14031,
     * paddingStart 14032, theme 14033; android_theme and theme are separate constants four apart.
     */
    public static final int View_android_focusable = 14030;
    public static final int View_android_theme = 14029;
    public static final int View_paddingEnd = 14031;
    public static final int View_paddingStart = 14032;
    public static final int View_theme = 14033;
    /**
     * ViewBackgroundHelper takes 14034 to 14036, ViewPager2 14037 and ViewPagerIndicator 14038 to
     * 14043, filling the span up to ViewStubCompat's 14044.
     */
    public static final int ViewBackgroundHelper_android_background = 14034;
    public static final int ViewBackgroundHelper_backgroundTint = 14035;
    public static final int ViewBackgroundHelper_backgroundTintMode = 14036;
    public static final int ViewPager2_android_orientation = 14037;
    public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 14038;
    public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 14039;
    public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 14040;
    public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 14041;
    public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 14042;
    public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 14043;
    /**
     * WheelView runs twenty-two members from 14047 to 14068; attr holds the same wheel_ names at
     * 1697 onward, and the two sets cannot be swapped for one another.
     */
    public static final int WheelView_wheel_atmosphericEnabled = 14047;
    public static final int WheelView_wheel_curtainColor = 14048;
    public static final int WheelView_wheel_curtainCorner = 14049;
    public static final int WheelView_wheel_curtainEnabled = 14050;
    public static final int WheelView_wheel_curtainRadius = 14051;
    public static final int WheelView_wheel_curvedEnabled = 14052;
    public static final int WheelView_wheel_curvedIndicatorSpace = 14053;
    public static final int WheelView_wheel_curvedMaxAngle = 14054;
    public static final int WheelView_wheel_cyclicEnabled = 14055;
    public static final int WheelView_wheel_indicatorColor = 14056;
    public static final int WheelView_wheel_indicatorEnabled = 14057;
    public static final int WheelView_wheel_indicatorSize = 14058;
    public static final int WheelView_wheel_itemSpace = 14059;
    public static final int WheelView_wheel_itemTextAlign = 14060;
    public static final int WheelView_wheel_itemTextBoldSelected = 14061;
    public static final int WheelView_wheel_itemTextColor = 14062;
    public static final int WheelView_wheel_itemTextColorSelected = 14063;
    public static final int WheelView_wheel_itemTextSize = 14064;
    public static final int WheelView_wheel_itemTextSizeSelected = 14065;
    public static final int WheelView_wheel_maxWidthText = 14066;
    public static final int WheelView_wheel_sameWidthEnabled = 14067;
    public static final int WheelView_wheel_visibleItemCount = 14068;
    /**
     * The groups with a lower-case prefix start here and carry on from WheelView's 14068: banner
     * takes seventeen numbers, 14069 to 14085. Lower-case names come after upper-case ones because
     * upper-case letters sort first.
     */
    public static final int banner_AutoPlayTime = 14069;
    public static final int banner_isAutoPlay = 14070;
    public static final int banner_isShowIndicatorOnlyOne = 14071;
    public static final int banner_isShowNumberIndicator = 14072;
    public static final int banner_numberIndicatorBacgroud = 14073;
    public static final int banner_pageChangeDuration = 14074;
    public static final int banner_pointContainerLeftRightPadding = 14075;
    public static final int banner_pointContainerPosition = 14076;
    public static final int banner_pointLeftRightPadding = 14077;
    public static final int banner_pointNormal = 14078;
    public static final int banner_pointSelect = 14079;
    public static final int banner_pointTopBottomPadding = 14080;
    public static final int banner_pointsContainerBackground = 14081;
    public static final int banner_pointsPosition = 14082;
    public static final int banner_pointsVisibility = 14083;
    public static final int banner_tipTextColor = 14084;
    public static final int banner_tipTextSize = 14085;
    /**
     * pickerview takes 14086 to 14092.
     */
    public static final int pickerview_wheelview_dividerColor = 14086;
    public static final int pickerview_wheelview_dividerWidth = 14087;
    public static final int pickerview_wheelview_gravity = 14088;
    public static final int pickerview_wheelview_lineSpacingMultiplier = 14089;
    public static final int pickerview_wheelview_textColorCenter = 14090;
    public static final int pickerview_wheelview_textColorOut = 14091;
    public static final int pickerview_wheelview_textSize = 14092;
    /**
     * The sobot_ groups run from 14093 to 14141: ExpandableTextView 14093 to 14095, GifView2 14096
     * and 14097, and MHLinearLayout 14098 to 14101.
     */
    public static final int sobot_ExpandableTextView_sobot_CollapseStrResId = 14093;
    public static final int sobot_ExpandableTextView_sobot_ExpandStrResId = 14094;
    public static final int sobot_ExpandableTextView_sobot_maxCollapsedLines = 14095;
    public static final int sobot_GifView2_sobot_gif = 14096;
    public static final int sobot_GifView2_sobot_paused = 14097;
    public static final int sobot_MHLinearLayout_sobot_mhH_HeightDimen = 14098;
    public static final int sobot_MHLinearLayout_sobot_mhH_HeightRatio = 14099;
    public static final int sobot_MHLinearLayout_sobot_mhv_HeightDimen = 14100;
    public static final int sobot_MHLinearLayout_sobot_mhv_HeightRatio = 14101;
    /**
     * sobot_PagerSlidingTab takes thirteen numbers, 14102 to 14114; its indicatorColor at 14103 is
     * separate from PagerSlidingTab_indicatorColor at 13470.
     */
    public static final int sobot_PagerSlidingTab_curTabTextColor = 14102;
    public static final int sobot_PagerSlidingTab_indicatorColor = 14103;
    public static final int sobot_PagerSlidingTab_indicatorHeight = 14104;
    public static final int sobot_PagerSlidingTab_pst_dividerPadding = 14105;
    public static final int sobot_PagerSlidingTab_pst_textAllCaps = 14106;
    public static final int sobot_PagerSlidingTab_scrollOffset = 14107;
    public static final int sobot_PagerSlidingTab_shouldExpand = 14108;
    public static final int sobot_PagerSlidingTab_sobotdividerColor = 14109;
    public static final int sobot_PagerSlidingTab_tabBackground = 14110;
    public static final int sobot_PagerSlidingTab_tabPaddingLeftRight = 14111;
    public static final int sobot_PagerSlidingTab_tabTextColor = 14112;
    public static final int sobot_PagerSlidingTab_underlineColor = 14113;
    public static final int sobot_PagerSlidingTab_underlineHeight = 14114;
    /**
     * sobot_RCImageView takes 14115 to 14123 and sobot_RCRelativeLayout 14124 to 14132; the same
     * nine suffixes appear three times in this class, with SobotRCAttrs at 13708.
     */
    public static final int sobot_RCImageView_sobot_clip_background = 14115;
    public static final int sobot_RCImageView_sobot_round_as_circle = 14116;
    public static final int sobot_RCImageView_sobot_round_corner = 14117;
    public static final int sobot_RCImageView_sobot_round_corner_bottom_left = 14118;
    public static final int sobot_RCImageView_sobot_round_corner_bottom_right = 14119;
    public static final int sobot_RCImageView_sobot_round_corner_top_left = 14120;
    public static final int sobot_RCImageView_sobot_round_corner_top_right = 14121;
    public static final int sobot_RCImageView_sobot_stroke_color = 14122;
    public static final int sobot_RCImageView_sobot_stroke_width = 14123;
    public static final int sobot_RCRelativeLayout_sobot_clip_background = 14124;
    public static final int sobot_RCRelativeLayout_sobot_round_as_circle = 14125;
    public static final int sobot_RCRelativeLayout_sobot_round_corner = 14126;
    public static final int sobot_RCRelativeLayout_sobot_round_corner_bottom_left = 14127;
    public static final int sobot_RCRelativeLayout_sobot_round_corner_bottom_right = 14128;
    public static final int sobot_RCRelativeLayout_sobot_round_corner_top_left = 14129;
    public static final int sobot_RCRelativeLayout_sobot_round_corner_top_right = 14130;
    public static final int sobot_RCRelativeLayout_sobot_stroke_color = 14131;
    public static final int sobot_RCRelativeLayout_sobot_stroke_width = 14132;
    /**
     * sobot_SubsamplingScaleImageView takes 14133 to 14138, and sobot_autoWrapLineLayout, whose
     * lower-case 'a' sorts after the capitals, takes 14139 to 14141.
     */
    public static final int sobot_SubsamplingScaleImageView_sobot_assetName = 14133;
    public static final int sobot_SubsamplingScaleImageView_sobot_panEnabled = 14134;
    public static final int sobot_SubsamplingScaleImageView_sobot_quickScaleEnabled = 14135;
    public static final int sobot_SubsamplingScaleImageView_sobot_src = 14136;
    public static final int sobot_SubsamplingScaleImageView_sobot_tileBackgroundColor = 14137;
    public static final int sobot_SubsamplingScaleImageView_sobot_zoomEnabled = 14138;
    public static final int sobot_autoWrapLineLayout_sobot_fillMode = 14139;
    public static final int sobot_autoWrapLineLayout_sobot_horizontalGap = 14140;
    public static final int sobot_autoWrapLineLayout_sobot_verticalGap = 14141;
    /**
     * ucrop_AspectRatioTextView takes 14142 to 14144; attr.ucrop_artv_ratio_title at 1642 is a
     * separate constant, not the same one under a shorter name.
     */
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 14142;
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 14143;
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 14144;
    /**
     * ucrop_UCropView runs thirteen members from 14145 to 14157; the last one, on the final line
     * of this class, is the highest value in the whole table.
     */
    public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 14145;
    public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 14146;
    public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 14147;
    public static final int ucrop_UCropView_ucrop_dimmed_color = 14148;
    public static final int ucrop_UCropView_ucrop_frame_color = 14149;
    public static final int ucrop_UCropView_ucrop_frame_stroke_size = 14150;
    public static final int ucrop_UCropView_ucrop_grid_color = 14151;
    public static final int ucrop_UCropView_ucrop_grid_column_count = 14152;
    public static final int ucrop_UCropView_ucrop_grid_row_count = 14153;
    public static final int ucrop_UCropView_ucrop_grid_stroke_size = 14154;
    public static final int ucrop_UCropView_ucrop_show_frame = 14155;
    public static final int ucrop_UCropView_ucrop_show_grid = 14156;
    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 14157;
	}

  /**
   * Holds values from 11021 to 11700, written in decimal up to 11147 and in hexadecimal from
   * 0x2c92 on. Across the class, a name with a letter right after a shared prefix is written
   * before the same prefix followed by an underscore, yet is numbered after it.
   */
  public static final class style {
    /**
     * The three AVLoadingIndicatorView styles take 11021 to 11023, and ActivityTranslucent follows
     * at 11024.
     */
    public static final int AVLoadingIndicatorView = 11021;
    public static final int AVLoadingIndicatorView_Large = 11022;
    public static final int AVLoadingIndicatorView_Small = 11023;
    public static final int ActivityTranslucent = 11024;
    public static final int AlertActivity_AlertStyle = 11025;
    public static final int AlertDialog_AppCompat = 11026;
    public static final int AlertDialog_AppCompat_Light = 11027;
    public static final int AlphaAnim = 11028;
    public static final int AndroidThemeColorAccentYellow = 11029;
    /**
     * AnimationPicker is written before the Animation_ styles yet holds 11035, after
     * Animation_AppCompat_Dialog at 11030 through Animation_MaterialComponents_BottomSheetDialog
     * at 11034.
     */
    public static final int AnimationPicker = 11035;
    public static final int Animation_AppCompat_Dialog = 11030;
    public static final int Animation_AppCompat_DropDownUp = 11031;
    public static final int Animation_AppCompat_Tooltip = 11032;
    public static final int Animation_Design_BottomSheetDialog = 11033;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 11034;
    /**
     * AppTheme, AppTheme_NoActionBar and AppTheme_Toolbar take 11036 to 11038.
     */
    public static final int AppTheme = 11036;
    public static final int AppTheme_NoActionBar = 11037;
    public static final int AppTheme_Toolbar = 11038;
    public static final int Base_AlertDialog_AppCompat = 11039;
    public static final int Base_AlertDialog_AppCompat_Light = 11040;
    public static final int Base_Animation_AppCompat_Dialog = 11041;
    public static final int Base_Animation_AppCompat_DropDownUp = 11042;
    public static final int Base_Animation_AppCompat_Tooltip = 11043;
    public static final int Base_CardView = 11044;
    /**
     * Base_DialogWindowTitleBackground_AppCompat holds 11046 and is written before
     * Base_DialogWindowTitle_AppCompat at 11045, the same letter-before-underscore swap as
     * AnimationPicker.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 11046;
    public static final int Base_DialogWindowTitle_AppCompat = 11045;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 11047;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 11048;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 11049;
    /**
     * The Base_TextAppearance styles form one run of fifty-two lines from 11050 to 11101 with no
     * gaps.
     */
    public static final int Base_TextAppearance_AppCompat = 11050;
    public static final int Base_TextAppearance_AppCompat_Body1 = 11051;
    public static final int Base_TextAppearance_AppCompat_Body2 = 11052;
    public static final int Base_TextAppearance_AppCompat_Button = 11053;
    public static final int Base_TextAppearance_AppCompat_Caption = 11054;
    public static final int Base_TextAppearance_AppCompat_Display1 = 11055;
    public static final int Base_TextAppearance_AppCompat_Display2 = 11056;
    public static final int Base_TextAppearance_AppCompat_Display3 = 11057;
    public static final int Base_TextAppearance_AppCompat_Display4 = 11058;
    public static final int Base_TextAppearance_AppCompat_Headline = 11059;
    public static final int Base_TextAppearance_AppCompat_Inverse = 11060;
    public static final int Base_TextAppearance_AppCompat_Large = 11061;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 11062;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 11063;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 11064;
    public static final int Base_TextAppearance_AppCompat_Medium = 11065;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 11066;
    public static final int Base_TextAppearance_AppCompat_Menu = 11067;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 11068;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 11069;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 11070;
    public static final int Base_TextAppearance_AppCompat_Small = 11071;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 11072;
    public static final int Base_TextAppearance_AppCompat_Subhead = 11073;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 11074;
    public static final int Base_TextAppearance_AppCompat_Title = 11075;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 11076;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 11077;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 11078;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 11079;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 11080;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 11081;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 11082;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 11083;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 11084;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 11085;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 11086;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 11087;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 11088;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 11089;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 11090;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 11091;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 11092;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 11093;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 11094;
    public static final int Base_TextAppearance_MaterialComponents_Badge = 11095;
    public static final int Base_TextAppearance_MaterialComponents_Button = 11096;
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 11097;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 11098;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 11099;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 11100;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 11101;
    /**
     * The twelve Base_ThemeOverlay styles hold 11136 to 11147 and are written before
     * Base_Theme_AppCompat, whose value 11102 is one past the last Base_TextAppearance entry.
     */
    public static final int Base_ThemeOverlay_AppCompat = 11136;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 11137;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 11138;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 11139;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 11140;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 11141;
    public static final int Base_ThemeOverlay_AppCompat_Light = 11142;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 11143;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 11144;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 11145;
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 11146;
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 11147;
    public static final int Base_Theme_AppCompat = 11102;
    /**
     * The literal switches to hexadecimal: 0x2c92 is 2 × 4096 + 12 × 256 + 9 × 16 + 2 = 11410. The
     * TextAppearance run from here to Widget_AppCompat_Toolbar_Title at 0x2cc3 covers fifty lines
     * and fifty numbers.
     */
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x2c92;

    public static final int TextAppearance_AppCompat_Widget_Button_Colored=0x2c93;

    public static final int TextAppearance_AppCompat_Widget_Button_Inverse=0x2c94;

    public static final int TextAppearance_AppCompat_Widget_DropDownItem=0x2c95;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=0x2c96;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=0x2c97;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=0x2c98;

    public static final int TextAppearance_AppCompat_Widget_Switch=0x2c99;

    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x2c9a;

    /**
     * The TextAppearance_Compat_Notification styles run from 0x2c9b, 11419, to 0x2ca4, 11428.
     */
    public static final int TextAppearance_Compat_Notification=0x2c9b;

    public static final int TextAppearance_Compat_Notification_Info=0x2c9c;

    public static final int TextAppearance_Compat_Notification_Info_Media=0x2c9d;

    public static final int TextAppearance_Compat_Notification_Line2=0x2c9e;

    public static final int TextAppearance_Compat_Notification_Line2_Media=0x2c9f;

    public static final int TextAppearance_Compat_Notification_Media=0x2ca0;

    public static final int TextAppearance_Compat_Notification_Time=0x2ca1;

    public static final int TextAppearance_Compat_Notification_Time_Media=0x2ca2;

    public static final int TextAppearance_Compat_Notification_Title=0x2ca3;

    public static final int TextAppearance_Compat_Notification_Title_Media=0x2ca4;

    public static final int TextAppearance_Design_CollapsingToolbar_Expanded=0x2ca5;

    public static final int TextAppearance_Design_Counter=0x2ca6;

    public static final int TextAppearance_Design_Counter_Overflow=0x2ca7;

    public static final int TextAppearance_Design_Error=0x2ca8;

    public static final int TextAppearance_Design_HelperText=0x2ca9;

    public static final int TextAppearance_Design_Hint=0x2caa;

    public static final int TextAppearance_Design_Placeholder=0x2cab;

    public static final int TextAppearance_Design_Prefix=0x2cac;

    public static final int TextAppearance_Design_Snackbar_Message=0x2cad;

    public static final int TextAppearance_Design_Suffix=0x2cae;

    public static final int TextAppearance_Design_Tab=0x2caf;

    /**
     * The TextAppearance_MaterialComponents styles start at 0x2cb0, 11440, and end with Tooltip at
     * 0x2cc0, 11456.
     */
    public static final int TextAppearance_MaterialComponents_Badge=0x2cb0;

    public static final int TextAppearance_MaterialComponents_Body1=0x2cb1;

    public static final int TextAppearance_MaterialComponents_Body2=0x2cb2;

    public static final int TextAppearance_MaterialComponents_Button=0x2cb3;

    public static final int TextAppearance_MaterialComponents_Caption=0x2cb4;

    public static final int TextAppearance_MaterialComponents_Chip=0x2cb5;

    public static final int TextAppearance_MaterialComponents_Headline1=0x2cb6;

    public static final int TextAppearance_MaterialComponents_Headline2=0x2cb7;

    public static final int TextAppearance_MaterialComponents_Headline3=0x2cb8;

    public static final int TextAppearance_MaterialComponents_Headline4=0x2cb9;

    public static final int TextAppearance_MaterialComponents_Headline5=0x2cba;

    public static final int TextAppearance_MaterialComponents_Headline6=0x2cbb;

    public static final int TextAppearance_MaterialComponents_Overline=0x2cbc;

    public static final int TextAppearance_MaterialComponents_Subtitle1=0x2cbd;

    public static final int TextAppearance_MaterialComponents_Subtitle2=0x2cbe;

    public static final int TextAppearance_MaterialComponents_TimePicker_Title=0x2cbf;

    public static final int TextAppearance_MaterialComponents_Tooltip=0x2cc0;

    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x2cc1;

    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x2cc2;

    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x2cc3;

    /**
     * TextStyle_Alignment at 0x2cc4, 11460, is numbered directly before Theme_AppCompat at 0x2cc5,
     * although the ThemeOverlay lines sit between them.
     */
    public static final int TextStyle_Alignment=0x2cc4;

    /**
     * ThemeOverlayColorAccentRed holds 0x2d45 = 11589, one above the last ThemeOverlay_ style at
     * 0x2d44, yet is written first because a letter sorts before an underscore.
     */
    public static final int ThemeOverlayColorAccentRed=0x2d45;

    /**
     * The ThemeOverlay_ styles fill 0x2d15 to 0x2d44, 11541 to 11588, after every Theme_ style
     * below them in value.
     */
    public static final int ThemeOverlay_AppCompat=0x2d15;

    public static final int ThemeOverlay_AppCompat_ActionBar=0x2d16;

    public static final int ThemeOverlay_AppCompat_Dark=0x2d17;

    public static final int ThemeOverlay_AppCompat_Dark_ActionBar=0x2d18;

    public static final int ThemeOverlay_AppCompat_DayNight=0x2d19;

    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=0x2d1a;

    public static final int ThemeOverlay_AppCompat_Dialog=0x2d1b;

    public static final int ThemeOverlay_AppCompat_Dialog_Alert=0x2d1c;

    public static final int ThemeOverlay_AppCompat_Light=0x2d1d;

    public static final int ThemeOverlay_Design_TextInputEditText=0x2d1e;

    public static final int ThemeOverlay_MaterialComponents=0x2d1f;

    public static final int ThemeOverlay_MaterialComponents_ActionBar=0x2d20;

    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=0x2d21;

    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=0x2d22;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=0x2d23;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=0x2d24;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x2d25;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x2d26;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x2d27;

    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=0x2d28;

    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=0x2d29;

    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=0x2d2a;

    public static final int ThemeOverlay_MaterialComponents_Dark=0x2d2b;

    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=0x2d2c;

    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=0x2d2d;

    public static final int ThemeOverlay_MaterialComponents_Dialog=0x2d2e;

    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=0x2d2f;

    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x2d30;

    public static final int ThemeOverlay_MaterialComponents_Light=0x2d31;

    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x2d32;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x2d33;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=0x2d34;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=0x2d35;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=0x2d36;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=0x2d37;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=0x2d38;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=0x2d39;

    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=0x2d3a;

    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=0x2d3b;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText=0x2d3c;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=0x2d3d;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=0x2d3e;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=0x2d3f;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x2d40;

    public static final int ThemeOverlay_MaterialComponents_TimePicker=0x2d41;

    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display=0x2d42;

    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=0x2d43;

    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=0x2d44;

    /**
     * The Theme_ styles start at 0x2cc5 = 11461 and run to 0x2d14 = 11540, so they come before
     * ThemeOverlay_ in value while sitting after it in the file.
     */
    public static final int Theme_AppCompat=0x2cc5;

    public static final int Theme_AppCompat_CompactMenu=0x2cc6;

    public static final int Theme_AppCompat_DayNight=0x2cc7;

    public static final int Theme_AppCompat_DayNight_DarkActionBar=0x2cc8;

    public static final int Theme_AppCompat_DayNight_Dialog=0x2cc9;

    /**
     * Theme_AppCompat_DayNight_DialogWhenLarge holds 0x2ccc, after Dialog_Alert at 0x2cca and
     * Dialog_MinWidth at 0x2ccb, though it is written before them; the same swap recurs for every
     * DialogWhenLarge below.
     */
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x2ccc;

    public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x2cca;

    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x2ccb;

    public static final int Theme_AppCompat_DayNight_NoActionBar=0x2ccd;

    public static final int Theme_AppCompat_Dialog=0x2cce;

    /**
     * Theme_AppCompat_DialogWhenLarge holds 0x2cd1, after Dialog_Alert 0x2ccf and Dialog_MinWidth
     * 0x2cd0.
     */
    public static final int Theme_AppCompat_DialogWhenLarge=0x2cd1;

    public static final int Theme_AppCompat_Dialog_Alert=0x2ccf;

    public static final int Theme_AppCompat_Dialog_MinWidth=0x2cd0;

    public static final int Theme_AppCompat_Empty=0x2cd2;

    public static final int Theme_AppCompat_Light=0x2cd3;

    public static final int Theme_AppCompat_Light_DarkActionBar=0x2cd4;

    public static final int Theme_AppCompat_Light_Dialog=0x2cd5;

    /**
     * Theme_AppCompat_Light_DialogWhenLarge holds 0x2cd9, three past Dialog_Alert at 0x2cd6.
     */
    public static final int Theme_AppCompat_Light_DialogWhenLarge=0x2cd9;

    public static final int Theme_AppCompat_Light_Dialog_Alert=0x2cd6;

    public static final int Theme_AppCompat_Light_Dialog_Alert_Self=0x2cd7;

    public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x2cd8;

    public static final int Theme_AppCompat_Light_NoActionBar=0x2cda;

    public static final int Theme_AppCompat_NoActionBar=0x2cdb;

    public static final int Theme_Design=0x2cdc;

    public static final int Theme_Design_BottomSheetDialog=0x2cdd;

    public static final int Theme_Design_BottomSheetDialog_NoActionBar=0x2cde;

    public static final int Theme_Design_Light=0x2cdf;

    public static final int Theme_Design_Light_BottomSheetDialog=0x2ce0;

    public static final int Theme_Design_Light_NoActionBar=0x2ce1;

    public static final int Theme_Design_NoActionBar=0x2ce2;

    public static final int Theme_Letian=0x2ce3;

    public static final int Theme_MaterialComponents=0x2ce4;

    public static final int Theme_MaterialComponents_BottomSheetDialog=0x2ce5;

    public static final int Theme_MaterialComponents_Bridge=0x2ce6;

    public static final int Theme_MaterialComponents_CompactMenu=0x2ce7;

    public static final int Theme_MaterialComponents_DayNight=0x2ce8;

    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=0x2ce9;

    public static final int Theme_MaterialComponents_DayNight_Bridge=0x2cea;

    public static final int Theme_MaterialComponents_DayNight_DarkActionBar=0x2ceb;

    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=0x2cec;

    public static final int Theme_MaterialComponents_DayNight_Dialog=0x2ced;

    /**
     * Theme_MaterialComponents_DayNight_DialogWhenLarge holds 0x2cf5, the last number of the
     * DayNight dialog styles from 0x2ced to 0x2cf4.
     */
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=0x2cf5;

    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=0x2cee;

    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=0x2cef;

    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge=0x2cf0;

    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize=0x2cf1;

    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=0x2cf2;

    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=0x2cf3;

    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=0x2cf4;

    public static final int Theme_MaterialComponents_DayNight_NoActionBar=0x2cf6;

    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=0x2cf7;

    public static final int Theme_MaterialComponents_Dialog=0x2cf8;

    /**
     * Theme_MaterialComponents_DialogWhenLarge holds 0x2d00 = 11520, after the dialog styles
     * 0x2cf9 to 0x2cff.
     */
    public static final int Theme_MaterialComponents_DialogWhenLarge=0x2d00;

    public static final int Theme_MaterialComponents_Dialog_Alert=0x2cf9;

    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=0x2cfa;

    public static final int Theme_MaterialComponents_Dialog_Bridge=0x2cfb;

    public static final int Theme_MaterialComponents_Dialog_FixedSize=0x2cfc;

    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge=0x2cfd;

    public static final int Theme_MaterialComponents_Dialog_MinWidth=0x2cfe;

    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge=0x2cff;

    public static final int Theme_MaterialComponents_Light=0x2d01;

    public static final int Theme_MaterialComponents_Light_BarSize=0x2d02;

    public static final int Theme_MaterialComponents_Light_BottomSheetDialog=0x2d03;

    public static final int Theme_MaterialComponents_Light_Bridge=0x2d04;

    public static final int Theme_MaterialComponents_Light_DarkActionBar=0x2d05;

    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x2d06;

    public static final int Theme_MaterialComponents_Light_Dialog=0x2d07;

    /**
     * Theme_MaterialComponents_Light_DialogWhenLarge holds 0x2d0f, after
     * Light_Dialog_MinWidth_Bridge at 0x2d0e.
     */
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge=0x2d0f;

    public static final int Theme_MaterialComponents_Light_Dialog_Alert=0x2d08;

    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=0x2d09;

    public static final int Theme_MaterialComponents_Light_Dialog_Bridge=0x2d0a;

    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=0x2d0b;

    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=0x2d0c;

    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=0x2d0d;

    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=0x2d0e;

    public static final int Theme_MaterialComponents_Light_LargeTouch=0x2d10;

    public static final int Theme_MaterialComponents_Light_NoActionBar=0x2d11;

    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=0x2d12;

    public static final int Theme_MaterialComponents_NoActionBar=0x2d13;

    public static final int Theme_MaterialComponents_NoActionBar_Bridge=0x2d14;

    /**
     * TranslucentTheme holds 0x2d46, next after ThemeOverlayColorAccentRed, and
     * UpdateAppNumberProgressBar_Red and WheelDefault follow at 0x2d47 and 0x2d48.
     */
    public static final int TranslucentTheme=0x2d46;

    public static final int UpdateAppNumberProgressBar_Red=0x2d47;

    public static final int WheelDefault=0x2d48;

    /**
     * The Widget_ styles start at 0x2d49 = 11593.
     */
    public static final int Widget_AppCompat_ActionBar=0x2d49;

    public static final int Widget_AppCompat_ActionBar_Solid=0x2d4a;

    public static final int Widget_AppCompat_ActionBar_TabBar=0x2d4b;

    public static final int Widget_AppCompat_ActionBar_TabText=0x2d4c;

    public static final int Widget_AppCompat_ActionBar_TabView=0x2d4d;

    public static final int Widget_AppCompat_ActionButton=0x2d4e;

    public static final int Widget_AppCompat_ActionButton_CloseMode=0x2d4f;

    public static final int Widget_AppCompat_ActionButton_Overflow=0x2d50;

    public static final int Widget_AppCompat_ActionMode=0x2d51;

    public static final int Widget_AppCompat_ActivityChooserView=0x2d52;

    public static final int Widget_AppCompat_AutoCompleteTextView=0x2d53;

    public static final int Widget_AppCompat_Button=0x2d54;

    /**
     * Widget_AppCompat_ButtonBar holds 0x2d5a and is written before
     * Widget_AppCompat_Button_Borderless at 0x2d55, the letter-before-underscore swap once more.
     */
    public static final int Widget_AppCompat_ButtonBar=0x2d5a;

    public static final int Widget_AppCompat_ButtonBar_AlertDialog=0x2d5b;

    public static final int Widget_AppCompat_Button_Borderless=0x2d55;

    public static final int Widget_AppCompat_Button_Borderless_Colored=0x2d56;

    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=0x2d57;

    public static final int Widget_AppCompat_Button_Colored=0x2d58;

    public static final int Widget_AppCompat_Button_Small=0x2d59;

    public static final int Widget_AppCompat_CompoundButton_CheckBox=0x2d5c;

    public static final int Widget_AppCompat_CompoundButton_RadioButton=0x2d5d;

    public static final int Widget_AppCompat_CompoundButton_Switch=0x2d5e;

    public static final int Widget_AppCompat_DrawerArrowToggle=0x2d5f;

    public static final int Widget_AppCompat_DropDownItem_Spinner=0x2d60;

    public static final int Widget_AppCompat_EditText=0x2d61;

    public static final int Widget_AppCompat_ImageButton=0x2d62;

    public static final int Widget_AppCompat_Light_ActionBar=0x2d63;

    public static final int Widget_AppCompat_Light_ActionBar_Solid=0x2d64;

    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=0x2d65;

    public static final int Widget_AppCompat_Light_ActionBar_TabBar=0x2d66;

    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=0x2d67;

    public static final int Widget_AppCompat_Light_ActionBar_TabText=0x2d68;

    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x2d69;

    public static final int Widget_AppCompat_Light_ActionBar_TabView=0x2d6a;

    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=0x2d6b;

    public static final int Widget_AppCompat_Light_ActionButton=0x2d6c;

    public static final int Widget_AppCompat_Light_ActionButton_CloseMode=0x2d6d;

    public static final int Widget_AppCompat_Light_ActionButton_Overflow=0x2d6e;

    public static final int Widget_AppCompat_Light_ActionMode_Inverse=0x2d6f;

    public static final int Widget_AppCompat_Light_ActivityChooserView=0x2d70;

    public static final int Widget_AppCompat_Light_AutoCompleteTextView=0x2d71;

    public static final int Widget_AppCompat_Light_DropDownItem_Spinner=0x2d72;

    public static final int Widget_AppCompat_Light_ListPopupWindow=0x2d73;

    public static final int Widget_AppCompat_Light_ListView_DropDown=0x2d74;

    public static final int Widget_AppCompat_Light_PopupMenu=0x2d75;

    public static final int Widget_AppCompat_Light_PopupMenu_Overflow=0x2d76;

    public static final int Widget_AppCompat_Light_SearchView=0x2d77;

    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=0x2d78;

    public static final int Widget_AppCompat_ListMenuView=0x2d79;

    public static final int Widget_AppCompat_ListPopupWindow=0x2d7a;

    public static final int Widget_AppCompat_ListView=0x2d7b;

    public static final int Widget_AppCompat_ListView_DropDown=0x2d7c;

    public static final int Widget_AppCompat_ListView_Menu=0x2d7d;

    public static final int Widget_AppCompat_PopupMenu=0x2d7e;

    public static final int Widget_AppCompat_PopupMenu_Overflow=0x2d7f;

    public static final int Widget_AppCompat_PopupWindow=0x2d80;

    public static final int Widget_AppCompat_ProgressBar=0x2d81;

    public static final int Widget_AppCompat_ProgressBar_Horizontal=0x2d82;

    public static final int Widget_AppCompat_RatingBar=0x2d83;

    public static final int Widget_AppCompat_RatingBar_Indicator=0x2d84;

    public static final int Widget_AppCompat_RatingBar_Small=0x2d85;

    public static final int Widget_AppCompat_SearchView=0x2d86;

    public static final int Widget_AppCompat_SearchView_ActionBar=0x2d87;

    public static final int Widget_AppCompat_SeekBar=0x2d88;

    public static final int Widget_AppCompat_SeekBar_Discrete=0x2d89;

    public static final int Widget_AppCompat_Spinner=0x2d8a;

    public static final int Widget_AppCompat_Spinner_DropDown=0x2d8b;

    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=0x2d8c;

    public static final int Widget_AppCompat_Spinner_Underlined=0x2d8d;

    public static final int Widget_AppCompat_TextView=0x2d8e;

    public static final int Widget_AppCompat_TextView_SpinnerItem=0x2d8f;

    public static final int Widget_AppCompat_Toolbar=0x2d90;

    public static final int Widget_AppCompat_Toolbar_Button_Navigation=0x2d91;

    public static final int Widget_Compat_NotificationActionContainer=0x2d92;

    public static final int Widget_Compat_NotificationActionText=0x2d93;

    public static final int Widget_Design_AppBarLayout=0x2d94;

    public static final int Widget_Design_BottomNavigationView=0x2d95;

    public static final int Widget_Design_BottomSheet_Modal=0x2d96;

    public static final int Widget_Design_CollapsingToolbar=0x2d97;

    public static final int Widget_Design_FloatingActionButton=0x2d98;

    public static final int Widget_Design_NavigationView=0x2d99;

    public static final int Widget_Design_ScrimInsetsFrameLayout=0x2d9a;

    public static final int Widget_Design_Snackbar=0x2d9b;

    public static final int Widget_Design_TabLayout=0x2d9c;

    public static final int Widget_Design_TextInputEditText=0x2d9d;

    public static final int Widget_Design_TextInputLayout=0x2d9e;

    public static final int Widget_MaterialComponents_ActionBar_Primary=0x2d9f;

    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=0x2da0;

    public static final int Widget_MaterialComponents_ActionBar_Solid=0x2da1;

    public static final int Widget_MaterialComponents_ActionBar_Surface=0x2da2;

    public static final int Widget_MaterialComponents_AppBarLayout_Primary=0x2da3;

    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface=0x2da4;

    public static final int Widget_MaterialComponents_AppBarLayout_Surface=0x2da5;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=0x2da6;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x2da7;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x2da8;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x2da9;

    public static final int Widget_MaterialComponents_Badge=0x2daa;

    public static final int Widget_MaterialComponents_BottomAppBar=0x2dab;

    public static final int Widget_MaterialComponents_BottomAppBar_Colored=0x2dac;

    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface=0x2dad;

    public static final int Widget_MaterialComponents_BottomNavigationView=0x2dae;

    public static final int Widget_MaterialComponents_BottomNavigationView_Colored=0x2daf;

    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface=0x2db0;

    public static final int Widget_MaterialComponents_BottomSheet=0x2db1;

    public static final int Widget_MaterialComponents_BottomSheet_Modal=0x2db2;

    public static final int Widget_MaterialComponents_Button=0x2db3;

    /**
     * The last style, Widget_MaterialComponents_Button_Icon, holds 0x2db4 = 11520 + 180 = 11700,
     * the top of this class.
     */
    public static final int Widget_MaterialComponents_Button_Icon=0x2db4;
	}

  /**
   * Holds values from 3284 to 3590, but the lines do not start at the lowest: txt_ and user_
   * entries come first while the lowest value, rc_divider_height at 3284, appears after them.
   */
  public static final class dimen {
    /**
     * The txt_ entries sort by text, not by number, so txt_10 holds 3548 and txt_8, the last line,
     * holds 3562; the digits in a name say nothing about its value.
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

    public static final int txt_8=3562;

    /**
     * The user_profile_ entries take 3586 to 3589, and userNameMarginTop17dp, written after them,
     * holds 3585, one below.
     */
    public static final int user_profile_left=3586;

    public static final int user_profile_title_size=3587;

    public static final int user_profile_top=3588;

    public static final int user_profile_value_size=3589;

    public static final int userNameMarginTop17dp=3585;

    /**
     * userhead90dp holds 3590, the highest dimen value.
     */
    public static final int userhead90dp=3590;

    /**
     * The rc_ entries run seventy-eight lines from 3284 to 3361, one number each, so
     * rc_margin_size_10, thirty-three entries in, holds 3284 + 33 = 3317.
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

    /**
     * The sight_ entries take 3362 to 3374 and size_divier 3375.
     */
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
     * The sobot_DIMEN_ entries run forty-six lines from 3376 to 3421 in text order, so 100PX holds
     * 3376, 1037PX 3377 and 107PX 3378, while 5PX holds 3412 and 96PX the last value, 3421.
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
     * sobot_FUDIMEN_7PX holds 3422, and the remaining sobot_ entries continue from 3423 to 3454.
     */
    public static final int sobot_FUDIMEN_7PX=3422;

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

    /**
     * sp_12, sp_14 and sp_16 hold 3455 to 3457.
     */
    public static final int sp_12=3455;

    public static final int sp_14=3456;

    public static final int sp_16=3457;

    /**
     * The space_ entries run fifty-nine lines from 3458 to 3516 in text order: space_1 is 3458,
     * space_10 3459, space_100 3460 and space_11 3461, while space_2 only comes at 3476.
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

    /**
     * After sticker_text_size_easy_photos at 3517, the test_ entries take 3518 to 3529 and
     * textSize_ 3530 to 3534.
     */
    public static final int sticker_text_size_easy_photos=3517;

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
     * textandiconmargin holds 3535, after the textSize_ entries, because the capital S sorts
     * before the lower-case a.
     */
    public static final int textandiconmargin=3535;

    public static final int textview_default_padding=3536;

    /**
     * toolBarHeight holds 3537 and toolbar_size_easy_photos 3538, a capital B sorting before an
     * underscore.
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
     * trade_text holds 3547, and the txt_ entries at the top of the class continue from 3548, so
     * the value order runs on from here to those earlier lines.
     */
    public static final int trade_text=3547;

    /**
     * The ucrop_ entries take 3563 to 3584, straight after txt_8 at 3562; userNameMarginTop17dp at
     * 3585 then follows them.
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
   * Holds 141 values, 1803 to 1943, one per entry in line order with no gaps, so an entry n
   * entries down holds 1803 + n.
   */
  public static final class color {
    /**
     * The abc_ colors take 1803 to 1827.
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
     * Digits or letters in a color name are part of the identifier only: bbl_999999 holds 1847 and
     * bbl_ff0000 1848, numbers given by position alone.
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

    /**
     * black holds 1860, fifty-seven entries after abc_background_cache_hint_selector_material_dark
     * at 1803.
     */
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

    public static final int c2c2c2=1875;

    public static final int c2f2f2f=1876;

    public static final int c555555=1877;

    public static final int c697A9F=1878;

    /**
     * The callkit_ colors take 1879 to 1898.
     */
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
     * The color_ entries start at 1911 with color_000000 and run to color_5885e1 at 1943, ordered
     * by the text of their names.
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
     * color_298EFD at 1925 and color_298efd at 1926 differ only in letter case; Java names are
     * case-sensitive, so both exist, and the capital form sorts first and gets the lower number.
     */
    public static final int color_298EFD=1925;

    public static final int color_298efd=1926;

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

    public static final int color_444444=1938;

    public static final int color_44a5fb=1939;

    public static final int color_4A4E4E=1940;

    public static final int color_4d4d4d=1941;

    public static final int color_4db2ff=1942;

    public static final int color_5885e1=1943;
	}

  /**
   * Holds 1 to 90, one per line in order, from abc_fade_in to ucrop_loader_circle_scale; 1 is the
   * lowest value in the table, and no constant in the table is 0.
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
    /**
     * The rc_picture_anim_ entries take 56 to 67.
     */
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
    /**
     * The sobot_ animations take 78 to 87, and the ucrop_ ones the last three, 88 to 90.
     */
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
    public static final int ucrop_anim_loading = 88;
    public static final int ucrop_loader_circle_path = 89;
    public static final int ucrop_loader_circle_scale = 90;
	}

  /**
   * Holds 91 to 132, carrying on from anim's 90 with one number per line, so the two classes
   * together cover 1 to 132 with no gap.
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
    /**
     * The fourteen rc_ suffix arrays take 99 to 114 in name order, and the ten sobot_fileEnding
     * arrays follow at 115 to 124.
     */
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
   * Holds 1441 to 1778, rising by one per line: text, ninety lines below, holds 1441 + 90 = 1531,
   * and zoomEnabled, the last line, 1778.
   */
  public static final class attr {
    public static final int srlTextRelease = 1441;
    public static final int srlTextSecondary = 1442;
    /**
     * srlTextSizeTime and srlTextSizeTitle here hold 1443 and 1444, unrelated to the
     * ClassicsHeader and ClassicsFooter constants of the same suffix in styleable at 12408, 12420
     * and 12421.
     */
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
    /**
     * strokeColor at 1465 and strokeWidth at 1466 are single attr constants, while styleable has
     * one per group that uses them, each with its own number.
     */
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
    public static final int tab_height = 1521;
    public static final int tab_margin = 1522;
    public static final int tab_mode = 1523;
    public static final int tagMinHeight = 1524;
    public static final int tagMinWidth = 1525;
    public static final int tag_gravity = 1526;
    public static final int targetId = 1527;
    public static final int telltales_tailColor = 1528;
    public static final int telltales_tailScale = 1529;
    public static final int telltales_velocityMode = 1530;
    /**
     * text at 1531, textColor at 1555 and textSize at 1565 are separate from CountDownView_text
     * 12872 and DynamicRecycleView_textColor 12911.
     */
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
    /**
     * title holds 1593; the title_ names below, from title_background 1606 to title_textsize 1612,
     * sort after the titleX names because a letter comes before an underscore.
     */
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
     * The ucrop_ attributes take 1642 to 1657, the same suffixes as ucrop_AspectRatioTextView and
     * ucrop_UCropView in styleable at 14142 to 14157, which differ by 12500.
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
    /**
     * The wheel_ attributes take 1697 to 1735, and the wheelview_ ones 1736 to 1742, because
     * wheel_ sorts before wheelv.
     */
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
    /**
     * The window attributes take 1744 to 1753.
     */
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
    public static final int yearSelectedStyle = 1754;
    public static final int yearStyle = 1755;
    public static final int yearTodayStyle = 1756;
    /**
     * The year_view attributes take 1757 to 1777, in the same name order as the
     * CalendarView_year_view members of styleable at 12299 to 12319.
     */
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
     * zoomEnabled at 1778 is the top of attr, leaving 1779 to 1802 between attr and the first
     * color value, 1803.
     */
    public static final int zoomEnabled = 1778;
	}
}
