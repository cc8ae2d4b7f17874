package com.lorviza.psychological;

/**
 * Every field in this class is a static final int with a constant initializer, so Java treats it
 * as a compile-time constant. Code that reads one gets the number copied into its own class file,
 * and the field is not read at run time. After changing any value here, recompile every class that
 * uses it, or those classes keep the old number. Because these are constants, they can also appear
 * where Java requires one, such as switch case labels and annotation element values.
 */
public final class R2 {

    /**
     * The nested class name is lower-case and must stay exactly as written, because callers refer
     * to these values as R2.styleable.NAME. Field names follow an Owner_attribute pattern, and the
     * fields are sorted by name, not by value.
     */
    public static final class styleable {
        /**
         * This value stands apart from the rest. CoordinatorLayout_statusBarBackground is 12861,
         * and the next field starts the dense run at 12869. No other field shown here uses a
         * number between them. A new field that takes one of those numbers would still be
         * distinct, but check first that nothing else already relies on it.
         */
        public static final int CoordinatorLayout_statusBarBackground = 12861;
        /**
         * From here to the end of the class, each owner's fields form a block of consecutive
         * values. CountDownView, for example, uses 12869 through 12874, six fields and six
         * numbers, and the next owner, CustomAttribute, starts at 12875. Giving one owner another
         * value shifts the boundary against its neighbour, so check both blocks.
         */
        public static final int CountDownView_background_color = 12869;
        public static final int CountDownView_border_color = 12870;
        public static final int CountDownView_border_width = 12871;
        public static final int CountDownView_text = 12872;
        public static final int CountDownView_text_color = 12873;
        public static final int CountDownView_text_size = 12874;
        public static final int CustomAttribute_attributeName = 12875;
        public static final int CustomAttribute_customBoolean = 12876;
        public static final int CustomAttribute_customColorDrawableValue = 12877;
        public static final int CustomAttribute_customColorValue = 12878;
        public static final int CustomAttribute_customDimension = 12879;
        public static final int CustomAttribute_customFloatValue = 12880;
        public static final int CustomAttribute_customIntegerValue = 12881;
        public static final int CustomAttribute_customPixelDimension = 12882;
        public static final int CustomAttribute_customStringValue = 12883;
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
        public static final int DynamicRecycleView_count_dynamic = 12909;
        public static final int DynamicRecycleView_multiple_choice = 12910;
        public static final int DynamicRecycleView_textColor = 12911;
        public static final int DynamicRecycleView_textSize_dynamic = 12912;
        public static final int DynamicSoreView_SoreDistance = 12913;
        public static final int DynamicSoreView_SoreNumber = 12914;
        public static final int DynamicSoreView_SoreRadioSelect = 12915;
        public static final int DynamicSoreView_SoreRadioUnselected = 12916;
        public static final int EllipsizeTextView_RCEllipsizeIndex = 12917;
        public static final int EllipsizeTextView_RCEllipsizeText = 12918;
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
         * Alphabetical order puts these two Behavior_Layout fields ahead of the parent's own
         * fields, but their values (12957, 12958) come after the parent's (12951 to 12956). Don't
         * infer a value from a field's position in the listing. Read the number.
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
         * The same split happens here. FlexboxLayout_Layout_* lists first but holds 12971 to
         * 12980, after plain FlexboxLayout_* at 12959 to 12970. The whole FlexboxLayout family
         * covers 12959 through 12980, twenty-two consecutive values for twenty-two fields.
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
        /**
         * These FlexboxLayout fields hold the lower part of the family's range, 12959 to 12970,
         * even though they are listed after the Layout_ sub-block.
         */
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
         * FloatingActionButton's Behavior_Layout entry is 12998, the highest number in its family.
         * The plain FloatingActionButton_* fields run 12981 to 12997. The whole family is
         * therefore 12981 through 12998, and FlowLayout continues at 12999.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 12998;
        /**
         * Throughout this class, an owner's android_-prefixed fields take the lowest numbers in
         * its block. Here android_enabled is 12981, ahead of backgroundTint at 12982. The same
         * rule holds for FontFamilyFont, KeyAttribute, KeyCycle, KeyTimeCycle, Layout and
         * LinearLayoutCompat.
         */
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
        public static final int FlowLayout_height_space = 12999;
        public static final int FlowLayout_itemSpacing = 13000;
        public static final int FlowLayout_lineSpacing = 13001;
        public static final int FlowLayout_width_space = 13002;
        /**
         * FontFamilyFont lists after FontFamily by name but is numbered after it, at 13010 to
         * 13019. Its android_ fields also skip around within their part of the range: font 13010,
         * fontWeight 13011, fontStyle 13012, ttcIndex 13013, fontVariationSettings 13014. The
         * plain-named twins then follow at 13015 to 13019.
         */
        public static final int FontFamilyFont_android_font = 13010;
        public static final int FontFamilyFont_android_fontStyle = 13012;
        public static final int FontFamilyFont_android_fontVariationSettings = 13014;
        public static final int FontFamilyFont_android_fontWeight = 13011;
        public static final int FontFamilyFont_android_ttcIndex = 13013;
        public static final int FontFamilyFont_font = 13015;
        public static final int FontFamilyFont_fontStyle = 13016;
        public static final int FontFamilyFont_fontVariationSettings = 13017;
        public static final int FontFamilyFont_fontWeight = 13018;
        public static final int FontFamilyFont_ttcIndex = 13019;
        /**
         * FontFamily holds 13003 to 13009, seven fields. It sits between FlowLayout (ends at
         * 13002) and FontFamilyFont (starts at 13010).
         */
        public static final int FontFamily_fontProviderAuthority = 13003;
        public static final int FontFamily_fontProviderCerts = 13004;
        public static final int FontFamily_fontProviderFetchStrategy = 13005;
        public static final int FontFamily_fontProviderFetchTimeout = 13006;
        public static final int FontFamily_fontProviderPackage = 13007;
        public static final int FontFamily_fontProviderQuery = 13008;
        public static final int FontFamily_fontProviderSystemFontFamily = 13009;
        public static final int ForegroundLinearLayout_android_foreground = 13020;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 13021;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 13022;
        /**
         * Within Fragment the values do not follow the names. android_name is 13023, android_id
         * 13024 and android_tag 13025. FragmentContainerView continues at 13026 and 13027.
         */
        public static final int Fragment_android_id = 13024;
        public static final int Fragment_android_name = 13023;
        public static final int Fragment_android_tag = 13025;
        public static final int FragmentContainerView_android_name = 13026;
        public static final int FragmentContainerView_android_tag = 13027;
        /**
         * GradientColorItem (13040, 13041) is listed before GradientColor but numbered after it.
         * GradientColor covers 13028 through 13039.
         */
        public static final int GradientColorItem_android_color = 13040;
        public static final int GradientColorItem_android_offset = 13041;
        /**
         * The twelve GradientColor fields cover 13028 to 13039 with no repeats. Their order by
         * value is startColor, endColor, type, centerX, centerY, gradientRadius, tileMode,
         * centerColor, startX, startY, endX, endY. That differs from the alphabetical listing, so
         * a lookup by position in this file gives the wrong field.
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
        public static final int Insets_paddingBottomSystemWindowInsets = 13052;
        public static final int Insets_paddingLeftSystemWindowInsets = 13053;
        public static final int Insets_paddingRightSystemWindowInsets = 13054;
        public static final int Insets_paddingTopSystemWindowInsets = 13055;
        /**
         * KeyAttribute's android_ fields occupy 13056 to 13067, and the curveFit to
         * transitionPathRotate fields follow at 13068 to 13073. KeyCycle (13074 to 13093),
         * KeyPosition (13094 to 13105), KeyTimeCycle (13106 to 13125) and KeyTrigger (13126 to
         * 13135) then follow back to back.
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
        public static final int KeyAttribute_curveFit = 13068;
        public static final int KeyAttribute_framePosition = 13069;
        public static final int KeyAttribute_motionProgress = 13070;
        public static final int KeyAttribute_motionTarget = 13071;
        public static final int KeyAttribute_transitionEasing = 13072;
        public static final int KeyAttribute_transitionPathRotate = 13073;
        /**
         * KeyCycle repeats KeyAttribute's attribute names but with its own numbers, 13074 onward.
         * KeyCycle_android_alpha and KeyAttribute_android_alpha are different constants, so use
         * the one whose prefix matches the owner being read.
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
         * KeyTimeCycle also reuses these names at 13106 onward. It differs from KeyCycle in having
         * waveDecay (13122) and no waveVariesBy.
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
         * Layout's android_ fields take 13147 to 13155, with orientation lowest at 13147, then
         * layout_width 13148 and layout_height 13149. The remaining Layout fields run 13156 to
         * 13214. Layout and LabelView (13136 to 13146) meet at 13146 and 13147.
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
        public static final int Layout_maxHeight = 13211;
        public static final int Layout_maxWidth = 13212;
        public static final int Layout_minHeight = 13213;
        public static final int Layout_minWidth = 13214;
        /**
         * LinearLayoutCompat_Layout_* lists before the plain LinearLayoutCompat_* fields but holds
         * the higher values, 13224 to 13227. Within it, the values do not follow the names:
         * layout_gravity 13224, layout_width 13225, layout_height 13226, layout_weight 13227.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 13224;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 13226;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 13227;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 13225;
        /**
         * The plain LinearLayoutCompat fields use 13215 to 13219, with gravity lowest at 13215,
         * then orientation 13216. No field in this class takes 13220 to 13223, so the Layout_
         * sub-block starts at 13224.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 13217;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 13218;
        public static final int LinearLayoutCompat_android_gravity = 13215;
        public static final int LinearLayoutCompat_android_orientation = 13216;
        public static final int LinearLayoutCompat_android_weightSum = 13219;
    }
}
