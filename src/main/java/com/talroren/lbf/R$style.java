/*
 * Defines one public static final int per style name so that code needing a style or theme
 * identifier can pass a named compile-time constant instead of a raw number. There are no methods
 * and no mutable state: the class holds 713 constants, and callers only read them. The values run
 * from 2131820544 to 2131821256, and each is exactly one greater than the constant declared before
 * it, so declaration order and numeric order always agree. Every initializer is a constant
 * expression, so the Java compiler copies each number into any class that uses it rather than
 * reading this class at run time.
 */
package com.talroren.lbf;

/**
 * Marked final, so no subclass can add or hide members. Every field is static and there are no
 * instance fields, so an instance would carry nothing; callers refer to the constants through the
 * class name. The dollar sign is a legal Java identifier character, so the class name works as
 * written in source references.
 */
public final class R$style {
  /**
   * This anchor value fixes the whole sequence. A constant's value equals 2131820544 plus its
   * zero-based position in declaration order. For example, ActivityTurnStyle is the fourth
   * constant (position 3), so its value is 2131820544 + 3 = 2131820547. Inserting, removing or
   * reordering a declaration would shift every later value by one only if the numbers were also
   * rewritten, because each value is a literal and nothing recalculates it.
   */
  public static final int ACPLDialog = 2131820544;
  
  /**
   * All values are distinct because each one is strictly greater than the last. That means any
   * subset of these constants can be used as case labels in one switch statement without a
   * duplicate-label compile error. The reason is that Java accepts a static final int with a
   * literal initializer as a constant expression.
   */
  public static final int ActivityHomeStyle = 2131820545;
  
  public static final int ActivityTurn = 2131820546;
  
  public static final int ActivityTurnStyle = 2131820547;
  
  public static final int ActivityWebTurnStyle = 2131820548;
  
  /**
   * Each field is a plain int. The compiler cannot tell a style constant from any other int, so
   * passing a neighbouring constant by mistake still compiles. For example, AgreementDialog
   * (2131820549) and ActivityWebTurnStyle (2131820548) differ by only 1. Only a run-time lookup
   * could reveal the mix-up.
   */
  public static final int AgreementDialog = 2131820549;
  
  public static final int AlertDialog_AppCompat = 2131820550;
  
  public static final int AlertDialog_AppCompat_Light = 2131820551;
  
  public static final int AnimBottom = 2131820552;
  
  public static final int AnimBottomWeb = 2131820553;
  
  /**
   * Underscores are kept exactly as they appear in the field names, so Anim_alpha and AnimBottom
   * are separate identifiers. In declaration order, Anim_alpha is the eleventh constant (position
   * 10), which gives 2131820544 + 10 = 2131820554. Anim_scale follows it at 2131820555.
   */
  public static final int Anim_alpha = 2131820554;
  
  public static final int Anim_scale = 2131820555;
  
  public static final int Animation_AppCompat_Dialog = 2131820556;
  
  public static final int Animation_AppCompat_DropDownUp = 2131820557;
  
  public static final int Animation_AppCompat_Tooltip = 2131820558;
  
  public static final int Animation_Design_BottomSheetDialog = 2131820559;
  
  public static final int AnimationActivity = 2131820560;
  
  public static final int AppBaseTheme = 2131820561;
  
  public static final int AppTheme = 2131820562;
  
  public static final int AppThemeprice = 2131820563;
  
  /**
   * The Base_AlertDialog pair starts at position 20, which gives 2131820564 and 2131820565. These
   * are separate constants from AlertDialog_AppCompat (2131820550) and AlertDialog_AppCompat_Light
   * (2131820551). A name that differs only by the Base_ prefix gets its own, unrelated value.
   */
  public static final int Base_AlertDialog_AppCompat = 2131820564;
  
  public static final int Base_AlertDialog_AppCompat_Light = 2131820565;
  
  public static final int Base_Animation_AppCompat_Dialog = 2131820566;
  
  public static final int Base_Animation_AppCompat_DropDownUp = 2131820567;
  
  public static final int Base_Animation_AppCompat_Tooltip = 2131820568;
  
  public static final int Base_CardView = 2131820569;
  
  public static final int Base_DialogWindowTitle_AppCompat = 2131820570;
  
  public static final int Base_DialogWindowTitleBackground_AppCompat = 2131820571;
  
  /**
   * This run of 48 Base_TextAppearance constants covers values 2131820572 to 2131820619, that is,
   * positions 28 through 75. It ends with the three Base_TextAppearance_Widget_AppCompat names.
   * Base_TextAppearance_AppCompat (2131820572) and TextAppearance_AppCompat (2131820806) are 234
   * apart, so one cannot stand in for the other even though their names are close.
   */
  public static final int Base_TextAppearance_AppCompat = 2131820572;
  
  public static final int Base_TextAppearance_AppCompat_Body1 = 2131820573;
  
  public static final int Base_TextAppearance_AppCompat_Body2 = 2131820574;
  
  public static final int Base_TextAppearance_AppCompat_Button = 2131820575;
  
  public static final int Base_TextAppearance_AppCompat_Caption = 2131820576;
  
  public static final int Base_TextAppearance_AppCompat_Display1 = 2131820577;
  
  public static final int Base_TextAppearance_AppCompat_Display2 = 2131820578;
  
  public static final int Base_TextAppearance_AppCompat_Display3 = 2131820579;
  
  public static final int Base_TextAppearance_AppCompat_Display4 = 2131820580;
  
  public static final int Base_TextAppearance_AppCompat_Headline = 2131820581;
  
  public static final int Base_TextAppearance_AppCompat_Inverse = 2131820582;
  
  public static final int Base_TextAppearance_AppCompat_Large = 2131820583;
  
  public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131820584;
  
  /**
   * Case matters, and so does every segment of the name.
   * Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large (2131820585) and
   * Base_TextAppearance_AppCompat_Widget_PopupMenu_Large (2131820613) are different fields, 28
   * apart. A reference must spell out the full name, including the Light segment, to get the
   * intended value.
   */
  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131820585;
  
  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131820586;
  
  public static final int Base_TextAppearance_AppCompat_Medium = 2131820587;
  
  public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131820588;
  
  public static final int Base_TextAppearance_AppCompat_Menu = 2131820589;
  
  public static final int Base_TextAppearance_AppCompat_SearchResult = 2131820590;
  
  public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131820591;
  
  public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131820592;
  
  public static final int Base_TextAppearance_AppCompat_Small = 2131820593;
  
  public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131820594;
  
  public static final int Base_TextAppearance_AppCompat_Subhead = 2131820595;
  
  public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131820596;
  
  public static final int Base_TextAppearance_AppCompat_Title = 2131820597;
  
  public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131820598;
  
  public static final int Base_TextAppearance_AppCompat_Tooltip = 2131820599;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131820600;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131820601;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131820602;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131820603;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131820604;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131820605;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131820606;
  
  public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131820607;
  
  public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131820608;
  
  public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131820609;
  
  public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131820610;
  
  public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131820611;
  
  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131820612;
  
  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131820613;
  
  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131820614;
  
  public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131820615;
  
  public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131820616;
  
  public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131820617;
  
  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131820618;
  
  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131820619;
  
  /**
   * The 31 Base_Theme constants start here at position 76, so the first value is 2131820620. The
   * last, Base_Theme_MaterialComponents_Light_DialogWhenLarge, is 2131820650. Because the values
   * are consecutive, the run occupies exactly 2131820650 - 2131820620 + 1 = 31 numbers, with no
   * gaps for later additions.
   */
  public static final int Base_Theme_AppCompat = 2131820620;
  
  public static final int Base_Theme_AppCompat_CompactMenu = 2131820621;
  
  public static final int Base_Theme_AppCompat_Dialog = 2131820622;
  
  public static final int Base_Theme_AppCompat_Dialog_Alert = 2131820623;
  
  public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131820624;
  
  public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131820625;
  
  public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131820626;
  
  public static final int Base_Theme_AppCompat_Light = 2131820627;
  
  public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131820628;
  
  public static final int Base_Theme_AppCompat_Light_Dialog = 2131820629;
  
  public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131820630;
  
  public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131820631;
  
  public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131820632;
  
  public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131820633;
  
  public static final int Base_Theme_MaterialComponents = 2131820634;
  
  public static final int Base_Theme_MaterialComponents_Bridge = 2131820635;
  
  public static final int Base_Theme_MaterialComponents_CompactMenu = 2131820636;
  
  public static final int Base_Theme_MaterialComponents_Dialog = 2131820637;
  
  public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2131820638;
  
  public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2131820639;
  
  public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2131820640;
  
  public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2131820641;
  
  public static final int Base_Theme_MaterialComponents_Light = 2131820642;
  
  public static final int Base_Theme_MaterialComponents_Light_Bridge = 2131820643;
  
  public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2131820644;
  
  public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131820645;
  
  public static final int Base_Theme_MaterialComponents_Light_Dialog = 2131820646;
  
  public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2131820647;
  
  public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2131820648;
  
  public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2131820649;
  
  public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2131820650;
  
  /**
   * The nine Base_ThemeOverlay constants run from 2131820651 to 2131820659. Each value depends
   * only on its place in the declaration order, not on what the name means.
   */
  public static final int Base_ThemeOverlay_AppCompat = 2131820651;
  
  public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131820652;
  
  public static final int Base_ThemeOverlay_AppCompat_Dark = 2131820653;
  
  public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131820654;
  
  public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131820655;
  
  public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131820656;
  
  public static final int Base_ThemeOverlay_AppCompat_Light = 2131820657;
  
  public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2131820658;
  
  public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131820659;
  
  /**
   * Digits after V in these names, such as V14, V21 and V28, are only part of the identifiers.
   * Nothing in this class picks one of them based on a run-time condition.
   * Base_V14_Theme_MaterialComponents is at position 116, so its value is 2131820660.
   */
  public static final int Base_V14_Theme_MaterialComponents = 2131820660;
  
  public static final int Base_V14_Theme_MaterialComponents_Bridge = 2131820661;
  
  public static final int Base_V14_Theme_MaterialComponents_Dialog = 2131820662;
  
  public static final int Base_V14_Theme_MaterialComponents_Light = 2131820663;
  
  public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2131820664;
  
  public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131820665;
  
  public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2131820666;
  
  public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2131820667;
  
  public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131820668;
  
  /**
   * The Base_V21 run holds five constants, from 2131820669 to 2131820673. It is followed by two
   * each for V22, V23 and V28, three for V26, and eight for V7. That ordering shows that the
   * numeric part of a name does not control position: V7 comes after V28.
   */
  public static final int Base_V21_Theme_AppCompat = 2131820669;
  
  public static final int Base_V21_Theme_AppCompat_Dialog = 2131820670;
  
  public static final int Base_V21_Theme_AppCompat_Light = 2131820671;
  
  public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131820672;
  
  public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131820673;
  
  public static final int Base_V22_Theme_AppCompat = 2131820674;
  
  public static final int Base_V22_Theme_AppCompat_Light = 2131820675;
  
  public static final int Base_V23_Theme_AppCompat = 2131820676;
  
  public static final int Base_V23_Theme_AppCompat_Light = 2131820677;
  
  public static final int Base_V26_Theme_AppCompat = 2131820678;
  
  public static final int Base_V26_Theme_AppCompat_Light = 2131820679;
  
  public static final int Base_V26_Widget_AppCompat_Toolbar = 2131820680;
  
  public static final int Base_V28_Theme_AppCompat = 2131820681;
  
  public static final int Base_V28_Theme_AppCompat_Light = 2131820682;
  
  /**
   * The Base_V7 block starts at 2131820683 and ends with Base_V7_Widget_AppCompat_Toolbar at
   * 2131820690. Code referring to one of these by name keeps working only while that exact name
   * exists. If the field is removed, any source that uses it fails to compile.
   */
  public static final int Base_V7_Theme_AppCompat = 2131820683;
  
  public static final int Base_V7_Theme_AppCompat_Dialog = 2131820684;
  
  public static final int Base_V7_Theme_AppCompat_Light = 2131820685;
  
  public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131820686;
  
  public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131820687;
  
  public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131820688;
  
  public static final int Base_V7_Widget_AppCompat_EditText = 2131820689;
  
  public static final int Base_V7_Widget_AppCompat_Toolbar = 2131820690;
  
  /**
   * The Base_Widget run holds 61 constants, from 2131820691 to 2131820751. Its first 57 names
   * start with Base_Widget_AppCompat. Base_Widget_AppCompat_ActionBar (2131820691) and
   * Widget_AppCompat_ActionBar (2131820960) differ by 269.
   */
  public static final int Base_Widget_AppCompat_ActionBar = 2131820691;
  
  public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131820692;
  
  public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131820693;
  
  public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131820694;
  
  public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131820695;
  
  public static final int Base_Widget_AppCompat_ActionButton = 2131820696;
  
  public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131820697;
  
  public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131820698;
  
  public static final int Base_Widget_AppCompat_ActionMode = 2131820699;
  
  public static final int Base_Widget_AppCompat_ActivityChooserView = 2131820700;
  
  public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131820701;
  
  public static final int Base_Widget_AppCompat_Button = 2131820702;
  
  public static final int Base_Widget_AppCompat_Button_Borderless = 2131820703;
  
  public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131820704;
  
  public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131820705;
  
  public static final int Base_Widget_AppCompat_Button_Colored = 2131820706;
  
  public static final int Base_Widget_AppCompat_Button_Small = 2131820707;
  
  public static final int Base_Widget_AppCompat_ButtonBar = 2131820708;
  
  public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131820709;
  
  public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131820710;
  
  public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131820711;
  
  public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131820712;
  
  public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131820713;
  
  public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131820714;
  
  public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131820715;
  
  public static final int Base_Widget_AppCompat_EditText = 2131820716;
  
  public static final int Base_Widget_AppCompat_ImageButton = 2131820717;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar = 2131820718;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131820719;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131820720;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131820721;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131820722;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131820723;
  
  public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131820724;
  
  public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131820725;
  
  public static final int Base_Widget_AppCompat_ListMenuView = 2131820726;
  
  public static final int Base_Widget_AppCompat_ListPopupWindow = 2131820727;
  
  public static final int Base_Widget_AppCompat_ListView = 2131820728;
  
  public static final int Base_Widget_AppCompat_ListView_DropDown = 2131820729;
  
  public static final int Base_Widget_AppCompat_ListView_Menu = 2131820730;
  
  public static final int Base_Widget_AppCompat_PopupMenu = 2131820731;
  
  public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131820732;
  
  public static final int Base_Widget_AppCompat_PopupWindow = 2131820733;
  
  public static final int Base_Widget_AppCompat_ProgressBar = 2131820734;
  
  public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131820735;
  
  public static final int Base_Widget_AppCompat_RatingBar = 2131820736;
  
  public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131820737;
  
  public static final int Base_Widget_AppCompat_RatingBar_Small = 2131820738;
  
  public static final int Base_Widget_AppCompat_SearchView = 2131820739;
  
  public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131820740;
  
  public static final int Base_Widget_AppCompat_SeekBar = 2131820741;
  
  public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2131820742;
  
  public static final int Base_Widget_AppCompat_Spinner = 2131820743;
  
  public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131820744;
  
  public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131820745;
  
  public static final int Base_Widget_AppCompat_Toolbar = 2131820746;
  
  public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131820747;
  
  /**
   * Base_Widget_Design_TabLayout (2131820748) is followed by three Base_Widget_MaterialComponents
   * constants, ending at 2131820751. Widget_Design_TabLayout later in the class has its own value
   * of 2131821042.
   */
  public static final int Base_Widget_Design_TabLayout = 2131820748;
  
  public static final int Base_Widget_MaterialComponents_Chip = 2131820749;
  
  public static final int Base_Widget_MaterialComponents_TextInputEditText = 2131820750;
  
  public static final int Base_Widget_MaterialComponents_TextInputLayout = 2131820751;
  
  /**
   * CardView is at position 208, so its value is 2131820544 + 208 = 2131820752. CardView_Dark
   * (2131820753) and CardView_Light (2131820754) come right after it. Base_CardView is a separate
   * field with the value 2131820569.
   */
  public static final int CardView = 2131820752;
  
  public static final int CardView_Dark = 2131820753;
  
  public static final int CardView_Light = 2131820754;
  
  /**
   * From here to Myactivity_style, names that look application-specific sit among the rest with no
   * separate numbering. For example, DialogWindowTitle (2131820760) and Dialog_Audio_StyleAnim
   * (2131820761) are simply adjacent integers.
   */
  public static final int CompatTheme = 2131820755;
  
  public static final int ContentOverlay = 2131820756;
  
  public static final int DialogAnimation = 2131820757;
  
  public static final int DialogStyle = 2131820758;
  
  public static final int DialogWindowStyle = 2131820759;
  
  public static final int DialogWindowTitle = 2131820760;
  
  /**
   * Mixed naming styles, such as Dialog_Audio_StyleAnim, MyHyalineStyle and Myactivity_style, are
   * each used exactly as written. Java identifiers are case-sensitive, so Myactivity_style and a
   * differently cased spelling would be two different names.
   */
  public static final int Dialog_Audio_StyleAnim = 2131820761;
  
  public static final int MineCustomTabText = 2131820762;
  
  public static final int MyAppTheme = 2131820763;
  
  public static final int MyDialogStyle = 2131820764;
  
  public static final int MyDialogTheme = 2131820765;
  
  public static final int MyDialogTopRight = 2131820766;
  
  public static final int MyHyalineStyle = 2131820767;
  
  public static final int Myactivity_style = 2131820768;
  
  /**
   * The 14 Platform constants start at position 225, so the first value is 2131820769 and the
   * last, Platform_Widget_AppCompat_Spinner, is 2131820782.
   */
  public static final int Platform_AppCompat = 2131820769;
  
  public static final int Platform_AppCompat_Light = 2131820770;
  
  public static final int Platform_MaterialComponents = 2131820771;
  
  public static final int Platform_MaterialComponents_Dialog = 2131820772;
  
  public static final int Platform_MaterialComponents_Light = 2131820773;
  
  public static final int Platform_MaterialComponents_Light_Dialog = 2131820774;
  
  public static final int Platform_ThemeOverlay_AppCompat = 2131820775;
  
  public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131820776;
  
  public static final int Platform_ThemeOverlay_AppCompat_Light = 2131820777;
  
  public static final int Platform_V21_AppCompat = 2131820778;
  
  public static final int Platform_V21_AppCompat_Light = 2131820779;
  
  public static final int Platform_V25_AppCompat = 2131820780;
  
  public static final int Platform_V25_AppCompat_Light = 2131820781;
  
  public static final int Platform_Widget_AppCompat_Spinner = 2131820782;
  
  /**
   * The 15 RtlOverlay constants run from 2131820783 to 2131820797. The two RtlUnderlay constants
   * follow at 2131820798 and 2131820799.
   */
  public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131820783;
  
  public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131820784;
  
  public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131820785;
  
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131820786;
  
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131820787;
  
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2131820788;
  
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2131820789;
  
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131820790;
  
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2131820791;
  
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131820792;
  
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131820793;
  
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131820794;
  
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131820795;
  
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131820796;
  
  public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131820797;
  
  public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131820798;
  
  public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131820799;
  
  /**
   * SpreadAnimation (2131820800) and the five TabLayout constants that follow (2131820801 to
   * 2131820805) keep the one-step pattern. Any value in this class can be turned back into its
   * position by subtracting 2131820544. For example, 2131820805 - 2131820544 = 261.
   */
  public static final int SpreadAnimation = 2131820800;
  
  public static final int TabLayoutStyle = 2131820801;
  
  public static final int TabLayoutTextStyle = 2131820802;
  
  public static final int TabLayoutThemeNormalStyle = 2131820803;
  
  public static final int TabLayoutThemeSizeStyle = 2131820804;
  
  public static final int TabLayoutThemeStyle = 2131820805;
  
  /**
   * This run of 48 TextAppearance_AppCompat constants covers 2131820806 to 2131820853. It has the
   * same count as the Base_TextAppearance run earlier, but the names do not pair one to one. For
   * example, the two Light_SearchResult names have no Base_ counterpart with a matching spelling.
   */
  public static final int TextAppearance_AppCompat = 2131820806;
  
  public static final int TextAppearance_AppCompat_Body1 = 2131820807;
  
  public static final int TextAppearance_AppCompat_Body2 = 2131820808;
  
  public static final int TextAppearance_AppCompat_Button = 2131820809;
  
  public static final int TextAppearance_AppCompat_Caption = 2131820810;
  
  public static final int TextAppearance_AppCompat_Display1 = 2131820811;
  
  public static final int TextAppearance_AppCompat_Display2 = 2131820812;
  
  public static final int TextAppearance_AppCompat_Display3 = 2131820813;
  
  public static final int TextAppearance_AppCompat_Display4 = 2131820814;
  
  public static final int TextAppearance_AppCompat_Headline = 2131820815;
  
  public static final int TextAppearance_AppCompat_Inverse = 2131820816;
  
  public static final int TextAppearance_AppCompat_Large = 2131820817;
  
  public static final int TextAppearance_AppCompat_Large_Inverse = 2131820818;
  
  public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131820819;
  
  public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131820820;
  
  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131820821;
  
  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131820822;
  
  public static final int TextAppearance_AppCompat_Medium = 2131820823;
  
  public static final int TextAppearance_AppCompat_Medium_Inverse = 2131820824;
  
  public static final int TextAppearance_AppCompat_Menu = 2131820825;
  
  public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131820826;
  
  public static final int TextAppearance_AppCompat_SearchResult_Title = 2131820827;
  
  public static final int TextAppearance_AppCompat_Small = 2131820828;
  
  public static final int TextAppearance_AppCompat_Small_Inverse = 2131820829;
  
  public static final int TextAppearance_AppCompat_Subhead = 2131820830;
  
  public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131820831;
  
  public static final int TextAppearance_AppCompat_Title = 2131820832;
  
  public static final int TextAppearance_AppCompat_Title_Inverse = 2131820833;
  
  public static final int TextAppearance_AppCompat_Tooltip = 2131820834;
  
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131820835;
  
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131820836;
  
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131820837;
  
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131820838;
  
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131820839;
  
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131820840;
  
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131820841;
  
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131820842;
  
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131820843;
  
  public static final int TextAppearance_AppCompat_Widget_Button = 2131820844;
  
  public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131820845;
  
  public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2131820846;
  
  public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131820847;
  
  public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131820848;
  
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131820849;
  
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131820850;
  
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131820851;
  
  public static final int TextAppearance_AppCompat_Widget_Switch = 2131820852;
  
  public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131820853;
  
  /**
   * The ten TextAppearance_Compat_Notification constants run from 2131820854 to 2131820863. Each
   * _Media variant directly follows its plain name. For example, Info is 2131820855 and Info_Media
   * is 2131820856.
   */
  public static final int TextAppearance_Compat_Notification = 2131820854;
  
  public static final int TextAppearance_Compat_Notification_Info = 2131820855;
  
  public static final int TextAppearance_Compat_Notification_Info_Media = 2131820856;
  
  public static final int TextAppearance_Compat_Notification_Line2 = 2131820857;
  
  public static final int TextAppearance_Compat_Notification_Line2_Media = 2131820858;
  
  public static final int TextAppearance_Compat_Notification_Media = 2131820859;
  
  public static final int TextAppearance_Compat_Notification_Time = 2131820860;
  
  public static final int TextAppearance_Compat_Notification_Time_Media = 2131820861;
  
  public static final int TextAppearance_Compat_Notification_Title = 2131820862;
  
  public static final int TextAppearance_Compat_Notification_Title_Media = 2131820863;
  
  /**
   * The eight TextAppearance_Design constants run from 2131820864 to 2131820871. The 15
   * TextAppearance_MaterialComponents constants follow, from 2131820872 to 2131820886.
   */
  public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2131820864;
  
  public static final int TextAppearance_Design_Counter = 2131820865;
  
  public static final int TextAppearance_Design_Counter_Overflow = 2131820866;
  
  public static final int TextAppearance_Design_Error = 2131820867;
  
  public static final int TextAppearance_Design_HelperText = 2131820868;
  
  public static final int TextAppearance_Design_Hint = 2131820869;
  
  public static final int TextAppearance_Design_Snackbar_Message = 2131820870;
  
  public static final int TextAppearance_Design_Tab = 2131820871;
  
  public static final int TextAppearance_MaterialComponents_Body1 = 2131820872;
  
  public static final int TextAppearance_MaterialComponents_Body2 = 2131820873;
  
  public static final int TextAppearance_MaterialComponents_Button = 2131820874;
  
  public static final int TextAppearance_MaterialComponents_Caption = 2131820875;
  
  public static final int TextAppearance_MaterialComponents_Chip = 2131820876;
  
  public static final int TextAppearance_MaterialComponents_Headline1 = 2131820877;
  
  public static final int TextAppearance_MaterialComponents_Headline2 = 2131820878;
  
  public static final int TextAppearance_MaterialComponents_Headline3 = 2131820879;
  
  public static final int TextAppearance_MaterialComponents_Headline4 = 2131820880;
  
  public static final int TextAppearance_MaterialComponents_Headline5 = 2131820881;
  
  public static final int TextAppearance_MaterialComponents_Headline6 = 2131820882;
  
  public static final int TextAppearance_MaterialComponents_Overline = 2131820883;
  
  public static final int TextAppearance_MaterialComponents_Subtitle1 = 2131820884;
  
  public static final int TextAppearance_MaterialComponents_Subtitle2 = 2131820885;
  
  public static final int TextAppearance_MaterialComponents_Tab = 2131820886;
  
  /**
   * Three TextAppearance_Widget_AppCompat constants (2131820887 to 2131820889) close the
   * TextAppearance group. Their Base_ counterparts earlier in the class have the values 2131820617
   * to 2131820619.
   */
  public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131820887;
  
  public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131820888;
  
  public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131820889;
  
  /**
   * Theme_AppCompat is at position 346, which gives 2131820890. The 21 Theme_AppCompat constants
   * end with Theme_AppCompat_NoActionBar at 2131820910. Six Theme_Design constants follow.
   */
  public static final int Theme_AppCompat = 2131820890;
  
  public static final int Theme_AppCompat_CompactMenu = 2131820891;
  
  public static final int Theme_AppCompat_DayNight = 2131820892;
  
  public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131820893;
  
  public static final int Theme_AppCompat_DayNight_Dialog = 2131820894;
  
  public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131820895;
  
  public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131820896;
  
  public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131820897;
  
  public static final int Theme_AppCompat_DayNight_NoActionBar = 2131820898;
  
  public static final int Theme_AppCompat_Dialog = 2131820899;
  
  public static final int Theme_AppCompat_Dialog_Alert = 2131820900;
  
  public static final int Theme_AppCompat_Dialog_MinWidth = 2131820901;
  
  public static final int Theme_AppCompat_DialogWhenLarge = 2131820902;
  
  public static final int Theme_AppCompat_Light = 2131820903;
  
  public static final int Theme_AppCompat_Light_DarkActionBar = 2131820904;
  
  public static final int Theme_AppCompat_Light_Dialog = 2131820905;
  
  public static final int Theme_AppCompat_Light_Dialog_Alert = 2131820906;
  
  public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131820907;
  
  public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131820908;
  
  public static final int Theme_AppCompat_Light_NoActionBar = 2131820909;
  
  public static final int Theme_AppCompat_NoActionBar = 2131820910;
  
  public static final int Theme_Design = 2131820911;
  
  public static final int Theme_Design_BottomSheetDialog = 2131820912;
  
  public static final int Theme_Design_Light = 2131820913;
  
  public static final int Theme_Design_Light_BottomSheetDialog = 2131820914;
  
  public static final int Theme_Design_Light_NoActionBar = 2131820915;
  
  public static final int Theme_Design_NoActionBar = 2131820916;
  
  /**
   * The 21 Theme_MaterialComponents constants start at position 373, so they cover 2131820917 to
   * 2131820937. The _Bridge variants follow their plain names. For example,
   * Theme_MaterialComponents_Light is 2131820925 and Theme_MaterialComponents_Light_Bridge is
   * 2131820927, with Light_BottomSheetDialog between them.
   */
  public static final int Theme_MaterialComponents = 2131820917;
  
  public static final int Theme_MaterialComponents_BottomSheetDialog = 2131820918;
  
  public static final int Theme_MaterialComponents_Bridge = 2131820919;
  
  public static final int Theme_MaterialComponents_CompactMenu = 2131820920;
  
  public static final int Theme_MaterialComponents_Dialog = 2131820921;
  
  public static final int Theme_MaterialComponents_Dialog_Alert = 2131820922;
  
  public static final int Theme_MaterialComponents_Dialog_MinWidth = 2131820923;
  
  public static final int Theme_MaterialComponents_DialogWhenLarge = 2131820924;
  
  public static final int Theme_MaterialComponents_Light = 2131820925;
  
  public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2131820926;
  
  public static final int Theme_MaterialComponents_Light_Bridge = 2131820927;
  
  public static final int Theme_MaterialComponents_Light_DarkActionBar = 2131820928;
  
  public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131820929;
  
  public static final int Theme_MaterialComponents_Light_Dialog = 2131820930;
  
  public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2131820931;
  
  public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2131820932;
  
  public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2131820933;
  
  public static final int Theme_MaterialComponents_Light_NoActionBar = 2131820934;
  
  public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2131820935;
  
  public static final int Theme_MaterialComponents_NoActionBar = 2131820936;
  
  public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2131820937;
  
  /**
   * Theme_UMDefault (2131820938) and Theme_UMDialog (2131820939) come before the ThemeOverlay
   * block, but Theme_dialog appears after it at 2131820959. Names that share the Theme_ prefix are
   * not kept together. To find a constant, search by its full name instead of assuming a sorted
   * position.
   */
  public static final int Theme_UMDefault = 2131820938;
  
  public static final int Theme_UMDialog = 2131820939;
  
  /**
   * The 19 ThemeOverlay constants start at position 396, so they run from 2131820940 to
   * 2131820958. The four TextInputEditText variants at the end differ only by FilledBox or
   * OutlinedBox and an optional Dense suffix. Each of those four is still a separate integer.
   */
  public static final int ThemeOverlay_AppCompat = 2131820940;
  
  public static final int ThemeOverlay_AppCompat_ActionBar = 2131820941;
  
  public static final int ThemeOverlay_AppCompat_Dark = 2131820942;
  
  public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131820943;
  
  public static final int ThemeOverlay_AppCompat_Dialog = 2131820944;
  
  public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131820945;
  
  public static final int ThemeOverlay_AppCompat_Light = 2131820946;
  
  public static final int ThemeOverlay_MaterialComponents = 2131820947;
  
  public static final int ThemeOverlay_MaterialComponents_ActionBar = 2131820948;
  
  public static final int ThemeOverlay_MaterialComponents_Dark = 2131820949;
  
  public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2131820950;
  
  public static final int ThemeOverlay_MaterialComponents_Dialog = 2131820951;
  
  public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2131820952;
  
  public static final int ThemeOverlay_MaterialComponents_Light = 2131820953;
  
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2131820954;
  
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2131820955;
  
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131820956;
  
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2131820957;
  
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131820958;
  
  public static final int Theme_dialog = 2131820959;
  
  /**
   * The 72 Widget_AppCompat constants run from 2131820960 (position 416) to 2131821031. This is
   * the largest run with one shared prefix in the class. Light variants are mixed in
   * alphabetically rather than grouped at the end.
   */
  public static final int Widget_AppCompat_ActionBar = 2131820960;
  
  public static final int Widget_AppCompat_ActionBar_Solid = 2131820961;
  
  public static final int Widget_AppCompat_ActionBar_TabBar = 2131820962;
  
  public static final int Widget_AppCompat_ActionBar_TabText = 2131820963;
  
  public static final int Widget_AppCompat_ActionBar_TabView = 2131820964;
  
  public static final int Widget_AppCompat_ActionButton = 2131820965;
  
  public static final int Widget_AppCompat_ActionButton_CloseMode = 2131820966;
  
  public static final int Widget_AppCompat_ActionButton_Overflow = 2131820967;
  
  public static final int Widget_AppCompat_ActionMode = 2131820968;
  
  public static final int Widget_AppCompat_ActivityChooserView = 2131820969;
  
  public static final int Widget_AppCompat_AutoCompleteTextView = 2131820970;
  
  public static final int Widget_AppCompat_Button = 2131820971;
  
  public static final int Widget_AppCompat_Button_Borderless = 2131820972;
  
  public static final int Widget_AppCompat_Button_Borderless_Colored = 2131820973;
  
  public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131820974;
  
  public static final int Widget_AppCompat_Button_Colored = 2131820975;
  
  public static final int Widget_AppCompat_Button_Small = 2131820976;
  
  public static final int Widget_AppCompat_ButtonBar = 2131820977;
  
  public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131820978;
  
  public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131820979;
  
  public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131820980;
  
  public static final int Widget_AppCompat_CompoundButton_Switch = 2131820981;
  
  public static final int Widget_AppCompat_DrawerArrowToggle = 2131820982;
  
  public static final int Widget_AppCompat_DropDownItem_Spinner = 2131820983;
  
  public static final int Widget_AppCompat_EditText = 2131820984;
  
  public static final int Widget_AppCompat_ImageButton = 2131820985;
  
  public static final int Widget_AppCompat_Light_ActionBar = 2131820986;
  
  public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131820987;
  
  /**
   * The _Inverse names sit right after their base names. For example,
   * Widget_AppCompat_Light_ActionBar_Solid is 2131820987 and
   * Widget_AppCompat_Light_ActionBar_Solid_Inverse is 2131820988. So the Inverse form is always
   * the base value plus one here, but that holds only for these particular neighbours.
   */
  public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131820988;
  
  public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131820989;
  
  public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131820990;
  
  public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131820991;
  
  public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131820992;
  
  public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131820993;
  
  public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131820994;
  
  public static final int Widget_AppCompat_Light_ActionButton = 2131820995;
  
  public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131820996;
  
  public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131820997;
  
  public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131820998;
  
  public static final int Widget_AppCompat_Light_ActivityChooserView = 2131820999;
  
  public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131821000;
  
  public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131821001;
  
  public static final int Widget_AppCompat_Light_ListPopupWindow = 2131821002;
  
  public static final int Widget_AppCompat_Light_ListView_DropDown = 2131821003;
  
  public static final int Widget_AppCompat_Light_PopupMenu = 2131821004;
  
  public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131821005;
  
  public static final int Widget_AppCompat_Light_SearchView = 2131821006;
  
  public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131821007;
  
  public static final int Widget_AppCompat_ListMenuView = 2131821008;
  
  public static final int Widget_AppCompat_ListPopupWindow = 2131821009;
  
  public static final int Widget_AppCompat_ListView = 2131821010;
  
  public static final int Widget_AppCompat_ListView_DropDown = 2131821011;
  
  public static final int Widget_AppCompat_ListView_Menu = 2131821012;
  
  public static final int Widget_AppCompat_PopupMenu = 2131821013;
  
  public static final int Widget_AppCompat_PopupMenu_Overflow = 2131821014;
  
  public static final int Widget_AppCompat_PopupWindow = 2131821015;
  
  public static final int Widget_AppCompat_ProgressBar = 2131821016;
  
  public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131821017;
  
  public static final int Widget_AppCompat_RatingBar = 2131821018;
  
  public static final int Widget_AppCompat_RatingBar_Indicator = 2131821019;
  
  public static final int Widget_AppCompat_RatingBar_Small = 2131821020;
  
  public static final int Widget_AppCompat_SearchView = 2131821021;
  
  public static final int Widget_AppCompat_SearchView_ActionBar = 2131821022;
  
  public static final int Widget_AppCompat_SeekBar = 2131821023;
  
  public static final int Widget_AppCompat_SeekBar_Discrete = 2131821024;
  
  public static final int Widget_AppCompat_Spinner = 2131821025;
  
  public static final int Widget_AppCompat_Spinner_DropDown = 2131821026;
  
  public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131821027;
  
  public static final int Widget_AppCompat_Spinner_Underlined = 2131821028;
  
  public static final int Widget_AppCompat_TextView_SpinnerItem = 2131821029;
  
  public static final int Widget_AppCompat_Toolbar = 2131821030;
  
  public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131821031;
  
  /**
   * Two Widget_Compat constants (2131821032 and 2131821033) are followed by ten Widget_Design
   * constants, which run from 2131821034 to 2131821043.
   */
  public static final int Widget_Compat_NotificationActionContainer = 2131821032;
  
  public static final int Widget_Compat_NotificationActionText = 2131821033;
  
  public static final int Widget_Design_AppBarLayout = 2131821034;
  
  public static final int Widget_Design_BottomNavigationView = 2131821035;
  
  public static final int Widget_Design_BottomSheet_Modal = 2131821036;
  
  public static final int Widget_Design_CollapsingToolbar = 2131821037;
  
  public static final int Widget_Design_FloatingActionButton = 2131821038;
  
  public static final int Widget_Design_NavigationView = 2131821039;
  
  public static final int Widget_Design_ScrimInsetsFrameLayout = 2131821040;
  
  public static final int Widget_Design_Snackbar = 2131821041;
  
  public static final int Widget_Design_TabLayout = 2131821042;
  
  public static final int Widget_Design_TextInputLayout = 2131821043;
  
  /**
   * Widget_GifMoviewView (2131821044) is used with exactly this spelling, so any reference must
   * match it character for character.
   */
  public static final int Widget_GifMoviewView = 2131821044;
  
  /**
   * The 36 Widget_MaterialComponents constants start at position 501, which gives 2131821045, and
   * end at 2131821080. The Button family alone takes ten values, from 2131821050 to 2131821059,
   * including the Icon, Dialog and Unelevated variants.
   */
  public static final int Widget_MaterialComponents_BottomAppBar = 2131821045;
  
  public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2131821046;
  
  public static final int Widget_MaterialComponents_BottomNavigationView = 2131821047;
  
  public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2131821048;
  
  public static final int Widget_MaterialComponents_BottomSheet_Modal = 2131821049;
  
  public static final int Widget_MaterialComponents_Button = 2131821050;
  
  public static final int Widget_MaterialComponents_Button_Icon = 2131821051;
  
  public static final int Widget_MaterialComponents_Button_OutlinedButton = 2131821052;
  
  public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2131821053;
  
  public static final int Widget_MaterialComponents_Button_TextButton = 2131821054;
  
  public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2131821055;
  
  public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2131821056;
  
  public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2131821057;
  
  public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2131821058;
  
  public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2131821059;
  
  public static final int Widget_MaterialComponents_CardView = 2131821060;
  
  public static final int Widget_MaterialComponents_Chip_Action = 2131821061;
  
  public static final int Widget_MaterialComponents_Chip_Choice = 2131821062;
  
  public static final int Widget_MaterialComponents_Chip_Entry = 2131821063;
  
  public static final int Widget_MaterialComponents_Chip_Filter = 2131821064;
  
  public static final int Widget_MaterialComponents_ChipGroup = 2131821065;
  
  public static final int Widget_MaterialComponents_FloatingActionButton = 2131821066;
  
  public static final int Widget_MaterialComponents_NavigationView = 2131821067;
  
  public static final int Widget_MaterialComponents_Snackbar = 2131821068;
  
  public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2131821069;
  
  public static final int Widget_MaterialComponents_TabLayout = 2131821070;
  
  public static final int Widget_MaterialComponents_TabLayout_Colored = 2131821071;
  
  public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2131821072;
  
  public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131821073;
  
  public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2131821074;
  
  public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131821075;
  
  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2131821076;
  
  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2131821077;
  
  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2131821078;
  
  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2131821079;
  
  public static final int Widget_MaterialComponents_Toolbar = 2131821080;
  
  public static final int Widget_Support_CoordinatorLayout = 2131821081;
  
  public static final int WindowStyle = 2131821082;
  
  /**
   * XNDialog is at position 539, so its value is 2131820544 + 539 = 2131821083. Names that start
   * with a lowercase letter begin right after it.
   */
  public static final int XNDialog = 2131821083;
  
  /**
   * From actionBarShare (2131821084) to the end, every name starts with a lowercase letter. The
   * one-step numbering continues without a break, so the lowercase names are not set apart
   * numerically from the earlier ones.
   */
  public static final int actionBarShare = 2131821084;
  
  public static final int actionBarToggleButton = 2131821085;
  
  public static final int activity_Theme = 2131821086;
  
  public static final int base_AnimBottom = 2131821087;
  
  public static final int base_app_theme = 2131821088;
  
  public static final int base_dialog_loading = 2131821089;
  
  public static final int cardSemiOtherStyle = 2131821090;
  
  public static final int chat_content_date_style = 2131821091;
  
  public static final int chat_text_date_style = 2131821092;
  
  public static final int chat_text_name_style = 2131821093;
  
  public static final int common_layout_match_wrap = 2131821094;
  
  public static final int common_layout_wrap = 2131821095;
  
  public static final int cp_Animation = 2131821096;
  
  public static final int cp_AnimationActivity = 2131821097;
  
  public static final int dashedGrayStyle = 2131821098;
  
  /**
   * Numeric suffixes here sort as text, not as numbers. The values are dialog 2131821099, dialog11
   * 2131821100, dialog12 2131821101, dialog2 2131821102 and dialog3 2131821103. A larger suffix
   * does not mean a larger value.
   */
  public static final int dialog = 2131821099;
  
  public static final int dialog11 = 2131821100;
  
  public static final int dialog12 = 2131821101;
  
  public static final int dialog2 = 2131821102;
  
  public static final int dialog3 = 2131821103;
  
  public static final int dialog_animation = 2131821104;
  
  public static final int dialog_umeng_share = 2131821105;
  
  public static final int downUpStyle = 2131821106;
  
  public static final int edtAddressStyle = 2131821107;
  
  public static final int edtStyle = 2131821108;
  
  public static final int fixedIncome_theme = 2131821109;
  
  public static final int fixedincome_main_item = 2131821110;
  
  public static final int fixedincome_main_item2 = 2131821111;
  
  public static final int fixedincome_radiobutton = 2131821112;
  
  public static final int fragment_text = 2131821113;
  
  public static final int fundt0_main_item = 2131821114;
  
  public static final int fundt0_redeem = 2131821115;
  
  public static final int fundt0_redeem_radiobutton = 2131821116;
  
  public static final int item_text_info = 2131821117;
  
  public static final int layout_match_content = 2131821118;
  
  public static final int layout_match_wrap = 2131821119;
  
  public static final int layout_wrap_content = 2131821120;
  
  /**
   * The 67 lbw_ constants start at position 577, which gives 2131821121, and end with
   * lbw_tvStyleProductNew2 at 2131821187. lbwedtStyle (2131821188) has no underscore after lbw, so
   * it is not part of that prefix group when searching by name.
   */
  public static final int lbw_AppTheme = 2131821121;
  
  public static final int lbw_AppThemeNoActionBar = 2131821122;
  
  public static final int lbw_MyAppTheme = 2131821123;
  
  public static final int lbw_actionBarStyle = 2131821124;
  
  public static final int lbw_layoutHeightWrap = 2131821125;
  
  public static final int lbw_layoutMatch = 2131821126;
  
  public static final int lbw_layoutWidthWrap = 2131821127;
  
  public static final int lbw_layoutWrap = 2131821128;
  
  public static final int lbw_line = 2131821129;
  
  public static final int lbw_line_0_5 = 2131821130;
  
  public static final int lbw_style_dialog = 2131821131;
  
  /**
   * The 38 lbw_textViewStyle constants run from 2131821132 to 2131821169. The letter case in their
   * suffixes is not consistent. For example, lbw_textViewStyle_11_3c7d6e is lowercase and
   * lbw_textViewStyle_14_3C7D6E is uppercase. Because Java is case-sensitive, a reference must
   * copy the exact case of the field it wants.
   */
  public static final int lbw_textViewStyle_10_a01e23 = 2131821132;
  
  public static final int lbw_textViewStyle_11_3c7d6e = 2131821133;
  
  public static final int lbw_textViewStyle_11_505055 = 2131821134;
  
  public static final int lbw_textViewStyle_11_96969B = 2131821135;
  
  public static final int lbw_textViewStyle_11_FFFFFF = 2131821136;
  
  public static final int lbw_textViewStyle_11_a01e23 = 2131821137;
  
  public static final int lbw_textViewStyle_12_0d0d00 = 2131821138;
  
  public static final int lbw_textViewStyle_12_19191E = 2131821139;
  
  public static final int lbw_textViewStyle_12_505055 = 2131821140;
  
  public static final int lbw_textViewStyle_12_96969B = 2131821141;
  
  public static final int lbw_textViewStyle_12_FFFFFF = 2131821142;
  
  public static final int lbw_textViewStyle_12_a01e23 = 2131821143;
  
  public static final int lbw_textViewStyle_12_b48237 = 2131821144;
  
  public static final int lbw_textViewStyle_14_19191E = 2131821145;
  
  public static final int lbw_textViewStyle_14_3C7D6E = 2131821146;
  
  public static final int lbw_textViewStyle_14_505055 = 2131821147;
  
  public static final int lbw_textViewStyle_14_96969B = 2131821148;
  
  public static final int lbw_textViewStyle_14_A01E23 = 2131821149;
  
  public static final int lbw_textViewStyle_15_19191E = 2131821150;
  
  public static final int lbw_textViewStyle_15_505055 = 2131821151;
  
  public static final int lbw_textViewStyle_15_96969B = 2131821152;
  
  public static final int lbw_textViewStyle_15_A01E23 = 2131821153;
  
  public static final int lbw_textViewStyle_15_FFFFFF = 2131821154;
  
  public static final int lbw_textViewStyle_16_505055 = 2131821155;
  
  public static final int lbw_textViewStyle_18_19191E = 2131821156;
  
  public static final int lbw_textViewStyle_18_FFFFFF = 2131821157;
  
  public static final int lbw_textViewStyle_18_a01e23 = 2131821158;
  
  public static final int lbw_textViewStyle_20_19191E = 2131821159;
  
  public static final int lbw_textViewStyle_20_FFFFFF = 2131821160;
  
  public static final int lbw_textViewStyle_20_a01e23 = 2131821161;
  
  public static final int lbw_textViewStyle_23_19191E = 2131821162;
  
  public static final int lbw_textViewStyle_24_FFFFFF = 2131821163;
  
  public static final int lbw_textViewStyle_24_a01e23 = 2131821164;
  
  public static final int lbw_textViewStyle_25_19191E = 2131821165;
  
  public static final int lbw_textViewStyle_30_19191E = 2131821166;
  
  public static final int lbw_textViewStyle_30_3c7d6e = 2131821167;
  
  public static final int lbw_textViewStyle_30_FFFFFF = 2131821168;
  
  public static final int lbw_textViewStyle_30_a01e23 = 2131821169;
  
  /**
   * The 18 lbw_tvStyle constants run from 2131821170 to 2131821187. Names with a trailing 2, such
   * as lbw_tvStyleGain2, directly follow their base names. For example, lbw_tvStyleGain is
   * 2131821174 and lbw_tvStyleGain2 is 2131821175.
   */
  public static final int lbw_tvStyle1 = 2131821170;
  
  public static final int lbw_tvStyle2 = 2131821171;
  
  public static final int lbw_tvStyle3 = 2131821172;
  
  public static final int lbw_tvStyleDetail = 2131821173;
  
  public static final int lbw_tvStyleGain = 2131821174;
  
  public static final int lbw_tvStyleGain2 = 2131821175;
  
  public static final int lbw_tvStyleMyAsset = 2131821176;
  
  public static final int lbw_tvStyleMyAssetStatus = 2131821177;
  
  public static final int lbw_tvStyleMyAssetValue = 2131821178;
  
  public static final int lbw_tvStyleMyLb = 2131821179;
  
  public static final int lbw_tvStyleMyLogin = 2131821180;
  
  public static final int lbw_tvStyleMyMoneyBlack = 2131821181;
  
  public static final int lbw_tvStyleMyMoneyBlackRecord = 2131821182;
  
  public static final int lbw_tvStyleMyMoneyGray = 2131821183;
  
  public static final int lbw_tvStyleMyMoneyRed = 2131821184;
  
  public static final int lbw_tvStyleMyShare = 2131821185;
  
  public static final int lbw_tvStyleProductNew = 2131821186;
  
  public static final int lbw_tvStyleProductNew2 = 2131821187;
  
  public static final int lbwedtStyle = 2131821188;
  
  public static final int login_theme = 2131821189;
  
  public static final int main_menu_photo_anim = 2131821190;
  
  public static final int myDialog = 2131821191;
  
  public static final int myDialogScalexyAnimation = 2131821192;
  
  public static final int pbStyle = 2131821193;
  
  public static final int pbStyle2 = 2131821194;
  
  public static final int photo = 2131821195;
  
  /**
   * picture_default_style (2131821196) is declared before picture_alert_dialog (2131821197), even
   * though alert would come first alphabetically. The values follow declaration order, not name
   * order.
   */
  public static final int picture_default_style = 2131821196;
  
  public static final int picture_alert_dialog = 2131821197;
  
  public static final int pwdEdtStyle = 2131821198;
  
  public static final int radiobutton_daygain_left = 2131821199;
  
  public static final int radiobutton_daygain_right = 2131821200;
  
  public static final int scalexyDialog = 2131821201;
  
  public static final int showpicturedialog = 2131821202;
  
  public static final int split_line = 2131821203;
  
  public static final int style_divider = 2131821204;
  
  public static final int style_divider_10 = 2131821205;
  
  public static final int style_divider_shu = 2131821206;
  
  public static final int style_main = 2131821207;
  
  public static final int style_normal_item = 2131821208;
  
  /**
   * The 29 style_text_ constants start at position 665, which gives 2131821209. The 21 whose names
   * end in two underscore-separated segments run up to style_text_40_FFFFFF at 2131821229. The
   * rest, such as style_text_label and style_text_title_center, run up to 2131821237.
   */
  public static final int style_text_12_19191E = 2131821209;
  
  public static final int style_text_12_96969B = 2131821210;
  
  public static final int style_text_12_DCDCDC = 2131821211;
  
  public static final int style_text_12_FFA041 = 2131821212;
  
  public static final int style_text_12_FFFFFF = 2131821213;
  
  public static final int style_text_14_19191E = 2131821214;
  
  public static final int style_text_14_96969B = 2131821215;
  
  public static final int style_text_14_FFFFFF = 2131821216;
  
  public static final int style_text_15_19191E = 2131821217;
  
  public static final int style_text_15_333333 = 2131821218;
  
  public static final int style_text_15_59B395 = 2131821219;
  
  public static final int style_text_15_96969B = 2131821220;
  
  public static final int style_text_15_DC2828 = 2131821221;
  
  public static final int style_text_15_FFA041 = 2131821222;
  
  public static final int style_text_15_FFFFFF = 2131821223;
  
  public static final int style_text_18_19191E = 2131821224;
  
  public static final int style_text_18_DC2828 = 2131821225;
  
  public static final int style_text_18_FFFFFF = 2131821226;
  
  public static final int style_text_20_19191E = 2131821227;
  
  public static final int style_text_25_DC2828 = 2131821228;
  
  public static final int style_text_40_FFFFFF = 2131821229;
  
  public static final int style_text_date_label = 2131821230;
  
  public static final int style_text_flag = 2131821231;
  
  public static final int style_text_flag_mc = 2131821232;
  
  public static final int style_text_label = 2131821233;
  
  public static final int style_text_normal_content = 2131821234;
  
  public static final int style_text_normal_content_ww = 2131821235;
  
  public static final int style_text_title = 2131821236;
  
  public static final int style_text_title_center = 2131821237;
  
  public static final int textview_company_detail = 2131821238;
  
  public static final int textview_company_detail2 = 2131821239;
  
  public static final int textview_daygain_list_item = 2131821240;
  
  public static final int textview_daygain_top = 2131821241;
  
  public static final int textview_fund_manager = 2131821242;
  
  public static final int textview_layout_textview4 = 2131821243;
  
  /**
   * The 11 umeng_socialize constants run from 2131821244 to 2131821254. As everywhere else in the
   * class, each one is a plain int and does nothing until some caller passes it on.
   */
  public static final int umeng_socialize_action_bar_item_im = 2131821244;
  
  public static final int umeng_socialize_action_bar_item_tv = 2131821245;
  
  public static final int umeng_socialize_action_bar_itemlayout = 2131821246;
  
  public static final int umeng_socialize_dialog_anim_fade = 2131821247;
  
  public static final int umeng_socialize_dialog_animations = 2131821248;
  
  public static final int umeng_socialize_divider = 2131821249;
  
  public static final int umeng_socialize_edit_padding = 2131821250;
  
  public static final int umeng_socialize_list_item = 2131821251;
  
  public static final int umeng_socialize_popup_dialog = 2131821252;
  
  public static final int umeng_socialize_popup_dialog_anim = 2131821253;
  
  public static final int umeng_socialize_shareboard_animation = 2131821254;
  
  public static final int valuationdialog = 2131821255;
  
  /**
   * This is the last and largest value, 2131821256, at position 712. It sits 15662391 below
   * Integer.MAX_VALUE (2147483647), so every constant fits in a positive int. A new constant that
   * continued the one-step sequence would take 2131821257.
   */
  public static final int xn_activity_my_pg_bar = 2131821256;
}
