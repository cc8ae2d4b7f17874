package com.lorviza.psychological;

/**
 * Every field here is a static final int set from a literal, so each one is a compile-time
 * constant. Such constants can appear in annotation arguments and switch case labels. The compiler
 * copies their values into every class that reads them, so changing a value here only takes effect
 * in callers after they are recompiled too.
 */
public final class R2 {

  /**
   * Holds only style constants, read as R2.style.NAME. All values shown lie in one unbroken run
   * from 0x2c92 to 0x2db4, with no gaps and no value used twice. A new entry needs a value outside
   * that run. Reusing a value would make two names stand for the same style.
   */
  public static final class style {
    /**
     * Declarations follow plain character order, in which '_' sorts after every letter. Values
     * instead ascend in an order where '_' sorts before any letter. The two orders therefore split
     * apart wherever a name continues with '_' at the same spot another continues with a letter.
     * Do not infer a value from its neighbour in the file.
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

    public static final int TextStyle_Alignment=0x2cc4;

    /**
     * Declared before ThemeOverlay_AppCompat because 'C' sorts before '_'. Its value, 0x2d45,
     * comes right after the whole ThemeOverlay_ run (0x2d15 to 0x2d44) because the value order
     * places '_' first.
     */
    public static final int ThemeOverlayColorAccentRed=0x2d45;

    /**
     * Starts the ThemeOverlay_ run, 0x2d15 through 0x2d44 (0x2d44 - 0x2d15 + 1 = 48 entries). That
     * run follows on directly from the last Theme_ value, 0x2d14, even though Theme_ is declared
     * below it.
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
     * Starts the Theme_ run, 0x2cc5 through 0x2d14 (0x2d14 - 0x2cc5 + 1 = 80 entries). It
     * continues one past TextStyle_Alignment at 0x2cc4. In value order, then, Theme_ sits between
     * the TextAppearance/TextStyle names and the ThemeOverlay names.
     */
    public static final int Theme_AppCompat=0x2cc5;

    public static final int Theme_AppCompat_CompactMenu=0x2cc6;

    public static final int Theme_AppCompat_DayNight=0x2cc7;

    public static final int Theme_AppCompat_DayNight_DarkActionBar=0x2cc8;

    public static final int Theme_AppCompat_DayNight_Dialog=0x2cc9;

    /**
     * Declared before the Dialog_ names because 'W' sorts before '_'. Its value still comes after
     * them: Dialog 0x2cc9, Dialog_Alert 0x2cca, Dialog_MinWidth 0x2ccb, then this at 0x2ccc.
     */
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x2ccc;

    public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x2cca;

    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x2ccb;

    public static final int Theme_AppCompat_DayNight_NoActionBar=0x2ccd;

    public static final int Theme_AppCompat_Dialog=0x2cce;

    /**
     * Same split as the DayNight group: Dialog 0x2cce, Dialog_Alert 0x2ccf, Dialog_MinWidth
     * 0x2cd0, then DialogWhenLarge at 0x2cd1. Empty then takes 0x2cd2.
     */
    public static final int Theme_AppCompat_DialogWhenLarge=0x2cd1;

    public static final int Theme_AppCompat_Dialog_Alert=0x2ccf;

    public static final int Theme_AppCompat_Dialog_MinWidth=0x2cd0;

    public static final int Theme_AppCompat_Empty=0x2cd2;

    public static final int Theme_AppCompat_Light=0x2cd3;

    public static final int Theme_AppCompat_Light_DarkActionBar=0x2cd4;

    public static final int Theme_AppCompat_Light_Dialog=0x2cd5;

    /**
     * The Light dialog group repeats the pattern with one extra member. Dialog_Alert 0x2cd6,
     * Dialog_Alert_Self 0x2cd7 and Dialog_MinWidth 0x2cd8 all come before DialogWhenLarge at
     * 0x2cd9.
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
     * Here the gap is larger because eight Dialog_ names sit ahead of it, from Dialog_Alert 0x2cee
     * to Dialog_MinWidth_Bridge 0x2cf4. That puts DialogWhenLarge at 0x2cf5, eight past Dialog at
     * 0x2ced.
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
     * Same eight-name gap: Dialog is 0x2cf8, its Dialog_ variants fill 0x2cf9 to 0x2cff, and
     * DialogWhenLarge lands on 0x2d00.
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
     * Again Dialog 0x2d07, Dialog_ variants 0x2d08 to 0x2d0e, then DialogWhenLarge 0x2d0f.
     * LargeTouch follows at 0x2d10 because 'L' sorts after 'D'.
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
     * Picks up at 0x2d46, right after ThemeOverlayColorAccentRed (0x2d45). From here to the end of
     * the class, declaration order and value order agree again.
     */
    public static final int TranslucentTheme=0x2d46;

    public static final int UpdateAppNumberProgressBar_Red=0x2d47;

    public static final int WheelDefault=0x2d48;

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
     * ButtonBar is declared before the Button_ names but valued after them. Button is 0x2d54,
     * Button_ variants fill 0x2d55 to 0x2d59, and ButtonBar follows at 0x2d5a.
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
     * Last value shown, 0x2db4. The run from 0x2c92 holds 0x2db4 - 0x2c92 + 1 = 291 values, one
     * per field declared here.
     */
    public static final int Widget_MaterialComponents_Button_Icon=0x2db4;
  }
}
