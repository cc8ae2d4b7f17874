package com.lorviza.psychological;

// Generated resource-ID class R2: integer constants for the styleable and style resources.
public final class R2 {
  /**
   * Each field is a static final int set from a literal, so it is a compile-time constant. Java
   * copies the number into any class that uses it, and a changed value only reaches callers when
   * they are recompiled. Being constants, these fields can also be used as switch case labels and
   * annotation arguments, which plain runtime-looked-up ints cannot.
   */
  public static final class styleable {
    /**
     * The styleable values form one unbroken run from 13928 to 14157, with each number used
     * exactly once across the 230 fields. Editing a value by hand can make it collide with another
     * field.
     */
    public static final int TitleBar_left_text_color = 13928;
    public static final int TitleBar_right_icon = 13929;
    public static final int TitleBar_right_text = 13930;
    public static final int TitleBar_right_text_color = 13931;
    public static final int TitleBar_show_back_icon = 13932;
    public static final int TitleBar_show_middle = 13933;
    public static final int TitleBar_title = 13934;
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
     * Declaration order and numeric order differ here. The Tooltip values run from 13975 on
     * textAppearance through 13981 on backgroundTint. So layout_margin is 13977 while minWidth is
     * 13978 and minHeight is 13979. Code must not assume a field's value is its neighbour's plus
     * one.
     */
    public static final int Tooltip_android_layout_margin = 13977;
    public static final int Tooltip_android_minHeight = 13979;
    public static final int Tooltip_android_minWidth = 13978;
    public static final int Tooltip_android_padding = 13976;
    public static final int Tooltip_android_text = 13980;
    public static final int Tooltip_android_textAppearance = 13975;
    public static final int Tooltip_backgroundTint = 13981;
    /**
     * The Transform group covers 13982 to 13992, but not in declaration order. Pivot X and Y take
     * 13982 and 13983, translationX and Y take 13984 and 13985, elevation is last at 13992, and
     * translationZ is 13991. Any index arithmetic over this group would pick the wrong attribute.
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
    public static final int UserHeadView_corner = 14014;
    public static final int UserHeadView_headHeight = 14015;
    public static final int UserHeadView_headWidth = 14016;
    /**
     * The Variant values 14017 to 14021 follow straight after the UserHeadView values, which end
     * at 14016.
     */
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
     * ViewStubCompat is declared before the View fields, yet its values 14044 to 14046 come after
     * the ViewPagerIndicator block that ends at 14043. Within the group, layout is 14045 and
     * inflatedId is 14046, which is not declaration order either.
     */
    public static final int ViewStubCompat_android_id = 14044;
    public static final int ViewStubCompat_android_inflatedId = 14046;
    public static final int ViewStubCompat_android_layout = 14045;
    /**
     * The View group starts at 14029 with android_theme, even though android_focusable is declared
     * first and has 14030.
     */
    public static final int View_android_focusable = 14030;
    public static final int View_android_theme = 14029;
    public static final int View_paddingEnd = 14031;
    public static final int View_paddingStart = 14032;
    public static final int View_theme = 14033;
    /**
     * ViewBackgroundHelper is declared after the View fields, and its numbers 14034 to 14036 also
     * come straight after View_theme at 14033. Here declaration order and value order agree.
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
     * The lower-case prefixed groups come after every upper-case group, both in declaration and in
     * value, starting at 14069. Names here are used exactly as spelled, because callers refer to
     * them by these identifiers.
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
    public static final int pickerview_wheelview_dividerColor = 14086;
    public static final int pickerview_wheelview_dividerWidth = 14087;
    public static final int pickerview_wheelview_gravity = 14088;
    public static final int pickerview_wheelview_lineSpacingMultiplier = 14089;
    public static final int pickerview_wheelview_textColorCenter = 14090;
    public static final int pickerview_wheelview_textColorOut = 14091;
    public static final int pickerview_wheelview_textSize = 14092;
    public static final int sobot_ExpandableTextView_sobot_CollapseStrResId = 14093;
    public static final int sobot_ExpandableTextView_sobot_ExpandStrResId = 14094;
    public static final int sobot_ExpandableTextView_sobot_maxCollapsedLines = 14095;
    public static final int sobot_GifView2_sobot_gif = 14096;
    public static final int sobot_GifView2_sobot_paused = 14097;
    public static final int sobot_MHLinearLayout_sobot_mhH_HeightDimen = 14098;
    public static final int sobot_MHLinearLayout_sobot_mhH_HeightRatio = 14099;
    public static final int sobot_MHLinearLayout_sobot_mhv_HeightDimen = 14100;
    public static final int sobot_MHLinearLayout_sobot_mhv_HeightRatio = 14101;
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
     * The ucrop_UCropView_ucrop_show_oval_crop_frame value, 14157, is the highest styleable value
     * in this class.
     */
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 14142;
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 14143;
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 14144;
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
   * The style values are a separate numbering from styleable. Here they run from 11021 to 11102
   * and from 11136 to 11147, so a style value and a styleable value never coincide in this class.
   * Within style, each number is used once.
   */
  public static final class style {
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
     * AnimationPicker is declared before the Animation_ fields but holds 11035, after them. The
     * Animation_ fields take 11030 to 11034, one past AndroidThemeColorAccentYellow at 11029.
     */
    public static final int AnimationPicker = 11035;
    public static final int Animation_AppCompat_Dialog = 11030;
    public static final int Animation_AppCompat_DropDownUp = 11031;
    public static final int Animation_AppCompat_Tooltip = 11032;
    public static final int Animation_Design_BottomSheetDialog = 11033;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 11034;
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
     * The declaration order puts DialogWindowTitleBackground first, but its value 11046 is one
     * above DialogWindowTitle_AppCompat at 11045.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 11046;
    public static final int Base_DialogWindowTitle_AppCompat = 11045;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 11047;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 11048;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 11049;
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
     * The Base_ThemeOverlay group jumps from 11101 to 11136, leaving 11102 to 11135 outside it.
     * Base_Theme_AppCompat, declared after this group, holds 11102, the value directly after
     * Base_TextAppearance_Widget_AppCompat_Toolbar_Title at 11101.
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
    /**
     * Base_Theme_AppCompat is declared last but has a lower value than every Base_ThemeOverlay
     * field above it. Sorting by value rather than by name moves it up to follow the
     * Base_TextAppearance group.
     */
    public static final int Base_Theme_AppCompat = 11102;
  }
}
