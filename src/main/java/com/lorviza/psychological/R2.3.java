package com.lorviza.psychological;

/**
 * This file holds one section of the R2 resource-index class. It contains the
 * styleable index constants for a range of view attributes; the other sections
 * of the class are defined in separate files.
 */
public final class R2 {
  public static final class styleable {
      
      public static final int LinearLayoutCompat_divider = 13220;
      
      public static final int LinearLayoutCompat_dividerPadding = 13221;
      
      public static final int LinearLayoutCompat_measureWithLargestChild = 13222;
      
      public static final int LinearLayoutCompat_showDividers = 13223;
      
      public static final int LinearProgressIndicator_indeterminateAnimationType = 13228;
      
      public static final int LinearProgressIndicator_indicatorDirectionLinear = 13229;
      
      public static final int LinkageWheelLayout_wheel_firstLabel = 13230;
      
      public static final int LinkageWheelLayout_wheel_firstVisible = 13231;
      
      public static final int LinkageWheelLayout_wheel_secondLabel = 13232;
      
      public static final int LinkageWheelLayout_wheel_thirdLabel = 13233;
      
      public static final int LinkageWheelLayout_wheel_thirdVisible = 13234;
      
      public static final int ListPopupWindow_android_dropDownHorizontalOffset = 13235;
      
      public static final int ListPopupWindow_android_dropDownVerticalOffset = 13236;
      
      public static final int LoadingViewFinal_loadMoreMode = 13237;
      
      public static final int LoadingViewFinal_loadMoreView = 13238;
      
      public static final int LoadingViewFinal_noLoadMoreHideView = 13239;
      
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
      
      public static final int MaterialAlertDialog_backgroundInsetBottom = 13256;
      
      public static final int MaterialAlertDialog_backgroundInsetEnd = 13257;
      
      public static final int MaterialAlertDialog_backgroundInsetStart = 13258;
      
      public static final int MaterialAlertDialog_backgroundInsetTop = 13259;
      
      public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 13260;
      
      public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 13261;
      
      public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 13262;
      
      public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 13263;
      
      public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 13264;
      
      public static final int MaterialAutoCompleteTextView_android_inputType = 13265;
      
      public static final int MaterialButton_android_background = 13266;
      
      public static final int MaterialButton_android_insetBottom = 13270;
      
      public static final int MaterialButton_android_insetLeft = 13267;
      
      public static final int MaterialButton_android_insetRight = 13268;
      
      public static final int MaterialButton_android_insetTop = 13269;
      
      public static final int MaterialButton_android_checkable = 13271;
      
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
      
      public static final int MaterialButtonToggleGroup_checkedButton = 13287;
      
      public static final int MaterialButtonToggleGroup_selectionRequired = 13288;
      
      public static final int MaterialButtonToggleGroup_singleSelection = 13289;
      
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
      
      public static final int MaterialCheckBox_buttonTint = 13322;
      
      public static final int MaterialCheckBox_useMaterialThemeColors = 13323;
      
      public static final int MaterialRadioButton_buttonTint = 13324;
      
      public static final int MaterialRadioButton_useMaterialThemeColors = 13325;
      
      public static final int MaterialShape_shapeAppearance = 13326;
      
      public static final int MaterialShape_shapeAppearanceOverlay = 13327;
      
      public static final int MaterialTextAppearance_android_letterSpacing = 13328;
      
      public static final int MaterialTextAppearance_android_lineHeight = 13329;
      
      public static final int MaterialTextAppearance_lineHeight = 13330;
      
      public static final int MaterialTextView_android_textAppearance = 13331;
      
      public static final int MaterialTextView_android_lineHeight = 13332;
      
      public static final int MaterialTextView_lineHeight = 13333;
      
      public static final int MaterialTimePicker_clockIcon = 13334;
      
      public static final int MaterialTimePicker_keyboardIcon = 13335;
      
      public static final int MaterialToolbar_navigationIconTint = 13336;
      
      public static final int MaterialToolbar_subtitleCentered = 13337;
      
      public static final int MaterialToolbar_titleCentered = 13338;
      
      public static final int MenuGroup_android_enabled = 13339;
      
      public static final int MenuGroup_android_id = 13340;
      
      public static final int MenuGroup_android_visible = 13341;
      
      public static final int MenuGroup_android_menuCategory = 13342;
      
      public static final int MenuGroup_android_orderInCategory = 13343;
      
      public static final int MenuGroup_android_checkableBehavior = 13344;
      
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
      
      public static final int MenuView_android_windowAnimationStyle = 13368;
      
      public static final int MenuView_android_itemTextAppearance = 13369;
      
      public static final int MenuView_android_horizontalDivider = 13370;
      
      public static final int MenuView_android_verticalDivider = 13371;
      
      public static final int MenuView_android_headerBackground = 13372;
      
      public static final int MenuView_android_itemBackground = 13373;
      
      public static final int MenuView_android_itemIconDisabledAlpha = 13374;
      
      public static final int MenuView_preserveIconSpacing = 13375;
      
      public static final int MenuView_subMenuArrow = 13376;
      
      public static final int MetroLayout_metro_divider = 13377;
      
      public static final int MockView_mock_diagonalsColor = 13378;
      
      public static final int MockView_mock_label = 13379;
      
      public static final int MockView_mock_labelBackgroundColor = 13380;
      
      public static final int MockView_mock_labelColor = 13381;
      
      public static final int MockView_mock_showDiagonals = 13382;
      
      public static final int MockView_mock_showLabel = 13383;
      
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
      
      public static final int MotionLayout_motionProgress = 13396;
      
      public static final int MotionLayout_showPaths = 13397;
      
      public static final int MotionScene_defaultDuration = 13398;
      
      public static final int MotionScene_layoutDuringTransition = 13399;
      
      public static final int MotionTelltales_telltales_tailColor = 13400;
      
      public static final int MotionTelltales_telltales_tailScale = 13401;
      
      public static final int MotionTelltales_telltales_velocityMode = 13402;
      
      public static final int MyCircleProgressBar_cpb_duration = 13403;
      
      public static final int MyCircleProgressBar_cpb_endColor = 13404;
      
      public static final int MyCircleProgressBar_cpb_startColor = 13405;
      
      public static final int MyCircleProgressBar_cpb_strokeWidth = 13406;
      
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
      
      public static final int NumberWheelLayout_wheel_isDecimal = 13448;
      
      public static final int NumberWheelLayout_wheel_maxNumber = 13449;
      
      public static final int NumberWheelLayout_wheel_minNumber = 13450;
      
      public static final int NumberWheelLayout_wheel_stepNumber = 13451;
      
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
      
      public static final int OptionWheelLayout_wheel_label = 13466;
      
      public static final int PageNavigationView_NavigationPaddingBottom = 13467;
      
      public static final int PageNavigationView_NavigationPaddingTop = 13468;
      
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
      
      public static final int PopupWindow_android_popupBackground = 13491;
      
      public static final int PopupWindow_android_popupAnimationStyle = 13492;
      
      public static final int PopupWindow_overlapAnchor = 13493;
      
      public static final int PopupWindowBackgroundState_state_above_anchor = 13494;
      
      public static final int PropertySet_android_visibility = 13495;
      
      public static final int PropertySet_android_alpha = 13496;
      
      public static final int PropertySet_layout_constraintTag = 13497;
      
      public static final int PropertySet_motionProgress = 13498;
      
      public static final int PropertySet_visibilityMode = 13499;
      
      public static final int PtrClassicHeader_ptr_rotate_ani_time = 13500;
      
      public static final int PtrFrameLayout_ptr_content = 13501;
      
      public static final int PtrFrameLayout_ptr_duration_to_close = 13502;
      
      public static final int PtrFrameLayout_ptr_duration_to_close_header = 13503;
      
      public static final int PtrFrameLayout_ptr_header = 13504;
      
      public static final int PtrFrameLayout_ptr_keep_header_when_refresh = 13505;
      
      public static final int PtrFrameLayout_ptr_pull_to_fresh = 13506;
      
      public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh = 13507;
      
      public static final int PtrFrameLayout_ptr_resistance = 13508;
      
      public static final int PuzzleView_animation_duration = 13509;
      
      public static final int PuzzleView_handle_bar_color = 13510;
      
      public static final int PuzzleView_line_color = 13511;
      
      public static final int PuzzleView_line_size = 13512;
      
      public static final int PuzzleView_need_draw_line = 13513;
      
      public static final int PuzzleView_need_draw_outer_line = 13514;
      
      public static final int PuzzleView_piece_padding = 13515;
      
      public static final int PuzzleView_radian = 13516;
      
      public static final int PuzzleView_selected_line_color = 13517;
      
      public static final int RadialViewGroup_materialCircleRadius = 13518;
      
      public static final int RangeSlider_minSeparation = 13519;
      
      public static final int RangeSlider_values = 13520;
      
      public static final int RecycleListView_paddingBottomNoButtons = 13521;
      
      public static final int RecycleListView_paddingTopNoTitle = 13522;
      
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
      
      public static final int RongExtension_RCStyle = 13535;
      
      public static final int RoundImageView_border = 13536;
      
      public static final int RoundImageView_borderColor = 13537;
      
      public static final int RoundImageView_cornerRadius = 13538;
      
      public static final int RoundImageView_imageType = 13539;
      
      public static final int ScrimInsetsFrameLayout_insetForeground = 13540;
      
      public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 13541;
      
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
      
      public static final int SettingItemView_item_background = 13572;
      
      public static final int SettingItemView_item_content = 13573;
      
      public static final int SettingItemView_item_content_text_color = 13574;
      
      public static final int SettingItemView_item_content_text_size = 13575;
      
      public static final int SettingItemView_item_divider = 13576;
      
      public static final int SettingItemView_item_image = 13577;
      
      public static final int SettingItemView_item_image_height = 13578;
      
      public static final int SettingItemView_item_image_width = 13579;
  }
}
